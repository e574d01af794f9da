package app.mycoach.dashboard;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import app.fitness.StepsHistoryReader;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

/**
 * Builds a new MyCoachDashboardViewModel on each get() call with dependencies from the providers.
 * The locale switcher goes into the inherited localeManager after construction because the
 * constructor takes no such parameter.
 */
public final class MyCoachViewModelFactoryHolder implements r0.b.b {
    public final t0.a.a<StepsHistoryReader> fitManagerProvider;
    public final t0.a.a<PreferenceStore2> preferencesProvider;
    public final t0.a.a<MyCoachRepository> repositoryProvider;
    public final t0.a.a<LocaleSwitcher> settingsProvider;

    public MyCoachViewModelFactoryHolder(t0.a.a<MyCoachRepository> repositoryProvider, t0.a.a<StepsHistoryReader> fitManagerProvider, t0.a.a<PreferenceStore2> preferencesProvider, t0.a.a<LocaleSwitcher> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.fitManagerProvider = fitManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the constructor: repository, step history reader, preferences.
        MyCoachDashboardViewModel myCoachDashboardViewModel = new MyCoachDashboardViewModel(this.repositoryProvider.get(), this.fitManagerProvider.get(), this.preferencesProvider.get());
        myCoachDashboardViewModel.localeManager = (LocaleSwitcher) this.settingsProvider.get();
        return myCoachDashboardViewModel;
    }
}
