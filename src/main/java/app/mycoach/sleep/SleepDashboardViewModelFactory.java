/*
 * Dependency-injection factory for the sleep dashboard view model. Each get call builds a new view
 * model from the MyCoach repository, then assigns the locale switcher held in preferenceProvider.
 */
package app.mycoach.sleep;

import app.locale.LocaleSwitcher;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

public final class SleepDashboardViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MyCoachRepository> myCoachRepositoryProvider;
    public final javax.inject.Provider<LocaleSwitcher> preferenceProvider;

    public SleepDashboardViewModelFactory(javax.inject.Provider<MyCoachRepository> myCoachRepository, javax.inject.Provider<LocaleSwitcher> mSharedPrefs) {
        this.myCoachRepositoryProvider = myCoachRepository;
        this.preferenceProvider = mSharedPrefs;
    }

    @Override
    public Object get() {
        SleepDashboardViewModel viewModel = new SleepDashboardViewModel(this.myCoachRepositoryProvider.get());
        // The locale switcher is assigned after construction, so the constructor cannot use it.
        viewModel.localeManager = this.preferenceProvider.get();
        return viewModel;
    }
}
