/*
 * Error callback for the dashboard request: it hides progress and forwards the throwable to
 * postError. This is the failure counterpart of ActivityDashboardDataConsumer.
 */
package app.ui.activity.dashboard;

import app.progress.BaseViewModel;

import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDashboardErrorConsumer<T> implements Consumer {
    public final ActivityDashboardViewModel viewModel;

    public ActivityDashboardErrorConsumer(ActivityDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        this.viewModel.hideProgress();
        BaseViewModel baseViewModel = this.viewModel;
        // A null throwable fails here, after progress has already been hidden.
        Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
        baseViewModel.postError(it);
    }
}
