/*
 * RxJava Function4 that packs four results into one Tuple4 in a fixed order: activity, nutrition
 * and sleep Retrofit responses, then the step list. DashboardDataConsumer reads them back by
 * position as t1 to t4. A null argument throws instead of producing a tuple. INSTANCE is a shared,
 * stateless instance.
 */
package app.mycoach.dashboard;

import retrofit2.Response;

import java.util.List;

import app.fitness.Tuple4;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardCombiner<T1, T2, T3, T4, R> implements io.reactivex.functions.Function4<Object, Object, Object, Object, Object> {
    public static final DashboardCombiner INSTANCE = new DashboardCombiner<>();

    @Override
    public Object apply(Object activityResult, Object nutritionResult, Object sleepResult, Object stepResult) {
        // The casts fix the position contract: swapping the source order in the zip would fail
        // here with a ClassCastException, or later in the consumer.
        Response activityResponse = (Response) activityResult;
        Response nutritionResponse = (Response) nutritionResult;
        Response sleepResponse = (Response) sleepResult;
        List stepList = (List) stepResult;
        Intrinsics.checkParameterIsNotNull(activityResponse, "activityResponse");
        Intrinsics.checkParameterIsNotNull(nutritionResponse, "nutritionResponse");
        Intrinsics.checkParameterIsNotNull(sleepResponse, "sleepResponse");
        Intrinsics.checkParameterIsNotNull(stepList, "stepList");
        return new Tuple4<>(activityResponse, nutritionResponse, sleepResponse, stepList);
    }
}
