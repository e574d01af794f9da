/*
 * Dagger factory that creates a new MealPresenter on every get() call, using the current values of
 * the API and scheduler providers.
 */
package app.meal.ui;

import app.scheduler.SchedulerProvider;

import jp.quaneria.data.network.meal.MealApi;

public final class MealPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MealApi> mealApiProvider;
    public final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    @Override
    public Object get() {
        // MealPresenter's constructor rejects null arguments, so a provider that yields null fails
        // here.
        MealPresenter mealPresenter = new MealPresenter(mealApiProvider.get(), schedulerProvider.get());
        return mealPresenter;
    }

    public MealPresenterFactory(javax.inject.Provider<MealApi> mealApiProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        super();
        this.mealApiProvider = mealApiProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
