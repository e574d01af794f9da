/*
 * Presenter for meal screens that holds a MealApi and a SchedulerProvider. The constructor rejects
 * null for either argument.
 */
package app.meal.ui;

import app.scheduler.SchedulerProvider;

import jp.quaneria.data.network.meal.MealApi;

import kotlin.jvm.internal.Intrinsics;

public final class MealPresenter {
    public MealApi mealApi;
    public final SchedulerProvider schedulerProvider;

    public MealPresenter(MealApi mealApi, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(mealApi, "mealApi");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        this.mealApi = mealApi;
        this.schedulerProvider = schedulerProvider;
    }
}
