package app.ui.activity.dashboard;

import a1.x;

import java.util.List;

import kotlin.Pair;

import u0.k.b.g;

/**
 * Keeps argument order: the activity response is first and the step list second.
 * ActivityDashboardDataConsumer casts the pair in exactly that order.
 */
public final class ActivityStepsZipper<T1, T2, R> implements s0.c.y.b {
    public static final ActivityStepsZipper INSTANCE = new ActivityStepsZipper<>();

    @Override
    public Object a(Object first, Object second) {
        x activityResponse = (x) first;
        List stepList = (List) second;
        g.d(activityResponse, "activityResponse");
        g.d(stepList, "stepList");
        return new Pair<>(activityResponse, stepList);
    }
}
