package app.mycoach.dashboard;

import a1.x;

import java.util.List;

import app.fitness.Tuple4;

import u0.k.b.g;

/**
 * Packs the activity, nutrition and sleep responses and the step list into one Tuple4 in that
 * order. DashboardDataConsumer reads the fields by this position.
 */
public final class DashboardCombiner<T1, T2, T3, T4, R> implements s0.c.y.f {
    public static final DashboardCombiner INSTANCE = new DashboardCombiner<>();

    @Override
    public Object a(Object activityResult, Object nutritionResult, Object sleepResult, Object stepResult) {
        x activityResponse = (x) activityResult;
        x nutritionResponse = (x) nutritionResult;
        x sleepResponse = (x) sleepResult;
        List stepList = (List) stepResult;
        g.d(activityResponse, "activityResponse");
        g.d(nutritionResponse, "nutritionResponse");
        g.d(sleepResponse, "sleepResponse");
        g.d(stepList, "stepList");
        return new Tuple4<>(activityResponse, nutritionResponse, sleepResponse, stepList);
    }
}
