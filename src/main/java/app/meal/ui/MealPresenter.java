package app.meal.ui;

import app.scheduler.SchedulerProvider;

import jp.quaneria.data.network.meal.MealApi;

import u0.k.b.g;

public final class MealPresenter {
    /**
     * Not final, unlike schedulerProvider, so the api can be replaced after construction.
     */
    public MealApi mealApi;
    public final SchedulerProvider schedulerProvider;

    public MealPresenter(MealApi mealApi, SchedulerProvider schedulerProvider) {
        g.d(mealApi, "mealApi");
        g.d(schedulerProvider, "schedulerProvider");
        this.mealApi = mealApi;
        this.schedulerProvider = schedulerProvider;
    }
}
