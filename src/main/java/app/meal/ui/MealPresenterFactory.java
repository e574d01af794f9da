package app.meal.ui;

import app.scheduler.SchedulerProvider;

import jp.quaneria.data.network.meal.MealApi;

public final class MealPresenterFactory implements r0.b.b {
    public final t0.a.a<MealApi> mealApiProvider;
    public final t0.a.a<SchedulerProvider> schedulerProvider;

    @Override
    public Object get() {
        // Builds a new presenter on every call. Unlike UserRepositoryFactory, it passes no
        // null-check message.
        MealPresenter mealPresenter = new MealPresenter(mealApiProvider.get(), schedulerProvider.get());
        return mealPresenter;
    }

    public MealPresenterFactory(t0.a.a<MealApi> mealApiProvider, t0.a.a<SchedulerProvider> schedulerProvider) {
        super();
        this.mealApiProvider = mealApiProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
