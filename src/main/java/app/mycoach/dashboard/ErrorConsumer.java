/*
 * RxJava error handler for the dashboard load: hides the progress indicator, then hands the
 * throwable to the view model's postError. A null error still hides progress but throws before
 * posting.
 */
package app.mycoach.dashboard;

import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MyCoachDashboardViewModel viewModel;

    public ErrorConsumer(MyCoachDashboardViewModel myCoachDashboardViewModel) {
        this.viewModel = myCoachDashboardViewModel;
    }

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        this.viewModel.hideProgress();
        BaseViewModel baseViewModel = this.viewModel;
        Intrinsics.checkExpressionValueIsNotNull((Object) throwable, "it");
        baseViewModel.postError(throwable);
    }
}
