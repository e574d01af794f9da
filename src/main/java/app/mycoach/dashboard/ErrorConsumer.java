package app.mycoach.dashboard;

import app.progress.BaseViewModel;

import u0.k.b.g;

public final class ErrorConsumer<T> implements s0.c.y.d {
    public final MyCoachDashboardViewModel viewModel;

    public ErrorConsumer(MyCoachDashboardViewModel myCoachDashboardViewModel) {
        this.viewModel = myCoachDashboardViewModel;
    }

    /**
     * Progress is hidden before the error is reported, so a failed load never leaves it showing.
     * The throwable goes to postError unchanged.
     */
    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        this.viewModel.hideProgress();
        BaseViewModel baseViewModel = this.viewModel;
        g.a((Object) throwable, "it");
        baseViewModel.postError(throwable);
    }
}
