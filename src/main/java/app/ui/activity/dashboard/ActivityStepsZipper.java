/*
 * Stateless BiFunction, shared through INSTANCE, that pairs an activity Response with a step list.
 * This is the Pair shape that ActivityDashboardDataConsumer unpacks. Neither argument may be null.
 */
package app.ui.activity.dashboard;

import io.reactivex.functions.BiFunction;

import retrofit2.Response;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStepsZipper<T1, T2, R> implements BiFunction {
    public static final ActivityStepsZipper INSTANCE = new ActivityStepsZipper<>();

    @Override
    public Object apply(Object first, Object second) {
        Response activityResponse = (Response) first;
        List stepList = (List) second;
        Intrinsics.checkParameterIsNotNull(activityResponse, "activityResponse");
        Intrinsics.checkParameterIsNotNull(stepList, "stepList");
        return new Pair<>(activityResponse, stepList);
    }
}
