package app.ui.activity.dashboard;

import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

public final class ActivityDashboardLoadingConsumer<T> implements s0.c.y.d {
    public final ActivityDashboardViewModel viewModel;

    public ActivityDashboardLoadingConsumer(ActivityDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        s0.c.w.b it = (s0.c.w.b) o;
        this.viewModel.showProgress();
    }
}
