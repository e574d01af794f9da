/*
 * Dagger factory that builds a new MyCoachDashboardViewModel on each get(). The repository,
 * step-history reader and preference store come from their providers in constructor order.
 * localeManager is then assigned from the LocaleSwitcher provider, because the constructor does
 * not take it. The providers are queried on every call, so their own scoping decides whether these
 * dependencies are shared between view models.
 */
package app.mycoach.dashboard;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import app.fitness.StepsHistoryReader;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

public final class MyCoachViewModelFactoryHolder implements dagger.internal.Factory {
    public final javax.inject.Provider<StepsHistoryReader> fitManagerProvider;
    public final javax.inject.Provider<PreferenceStore2> preferencesProvider;
    public final javax.inject.Provider<MyCoachRepository> repositoryProvider;
    public final javax.inject.Provider<LocaleSwitcher> settingsProvider;

    public MyCoachViewModelFactoryHolder(javax.inject.Provider<MyCoachRepository> repositoryProvider, javax.inject.Provider<StepsHistoryReader> fitManagerProvider, javax.inject.Provider<PreferenceStore2> preferencesProvider, javax.inject.Provider<LocaleSwitcher> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.fitManagerProvider = fitManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        MyCoachDashboardViewModel myCoachDashboardViewModel = new MyCoachDashboardViewModel(this.repositoryProvider.get(), this.fitManagerProvider.get(), this.preferencesProvider.get());
        // Assigned after construction, so localeManager is unset inside the constructor.
        myCoachDashboardViewModel.localeManager = (LocaleSwitcher) this.settingsProvider.get();
        return myCoachDashboardViewModel;
    }
}
