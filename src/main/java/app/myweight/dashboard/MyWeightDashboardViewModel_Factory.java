/*
 * Creates a MyWeightDashboardViewModel on each get call from the MyCoachRepository provider, then
 * assigns the inherited localeManager field from the LocaleSwitcher provider.
 */
package app.myweight.dashboard;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

public final class MyWeightDashboardViewModel_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> settingsProvider;
    public final javax.inject.Provider<MyCoachRepository> repositoryProvider;

    /**
     * The repository provider comes first and the settings provider second, and callers must pass
     * them in that order.
     */
    public MyWeightDashboardViewModel_Factory(javax.inject.Provider<MyCoachRepository> repositoryProvider, javax.inject.Provider<LocaleSwitcher> settingsProvider) {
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
