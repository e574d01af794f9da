package app.ui.activity.dashboard;

import app.progress.BaseViewModel;

import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

import u0.k.b.g;

public final class ActivityDashboardErrorConsumer<T> implements s0.c.y.d {
    public final ActivityDashboardViewModel viewModel;

    public ActivityDashboardErrorConsumer(ActivityDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        // Progress is hidden before the error is posted, so it does not stay visible after a
        // failure.
        this.viewModel.hideProgress();
        BaseViewModel baseViewModel = this.viewModel;
        g.a((Object) it, "it");
        baseViewModel.postError(it);
    }
}
