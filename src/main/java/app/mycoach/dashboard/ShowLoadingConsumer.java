/*
 * Calls showProgress on the dashboard view model whenever it receives a value, and ignores the
 * value itself; DashboardDataConsumer and ErrorConsumer hide the indicator again.
 */
package app.mycoach.dashboard;

public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MyCoachDashboardViewModel viewModel;

    public ShowLoadingConsumer(MyCoachDashboardViewModel myCoachDashboardViewModel) {
        this.viewModel = myCoachDashboardViewModel;
    }

    @Override
    public void accept(Object disposable) {
        this.viewModel.showProgress();
    }
}
