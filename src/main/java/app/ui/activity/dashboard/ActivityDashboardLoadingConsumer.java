/*
 * Subscribe-time callback that shows the dashboard's progress indicator. The Disposable it
 * receives is not used. The data and error consumers hide the progress again.
 */
package app.ui.activity.dashboard;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

public final class ActivityDashboardLoadingConsumer<T> implements Consumer {
    public final ActivityDashboardViewModel viewModel;

    public ActivityDashboardLoadingConsumer(ActivityDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Disposable it = (Disposable) o;
        this.viewModel.showProgress();
    }
}
