package app.myweight.dashboard;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

/**
 * Every get() builds a new view model and pulls a fresh value from each provider.
 */
public final class MyWeightDashboardViewModel_Factory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> settingsProvider;
    public final t0.a.a<MyCoachRepository> repositoryProvider;

    public MyWeightDashboardViewModel_Factory(t0.a.a<MyCoachRepository> repositoryProvider, t0.a.a<LocaleSwitcher> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        MyWeightDashboardViewModel myWeightDashboardViewModel = new MyWeightDashboardViewModel(repositoryProvider.get());
        ((BaseViewModel) myWeightDashboardViewModel).localeManager = settingsProvider.get();
        return myWeightDashboardViewModel;
    }
}
