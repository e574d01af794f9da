package app.mycoach.sleep;

import app.locale.LocaleSwitcher;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

/**
 * Each get() builds a new view model from the current repository.
 */
public final class SleepDashboardViewModelFactory implements r0.b.b {
    public final t0.a.a<MyCoachRepository> myCoachRepositoryProvider;
    public final t0.a.a<LocaleSwitcher> preferenceProvider;

    public SleepDashboardViewModelFactory(t0.a.a<MyCoachRepository> myCoachRepository, t0.a.a<LocaleSwitcher> mSharedPrefs) {
        this.myCoachRepositoryProvider = myCoachRepository;
        this.preferenceProvider = mSharedPrefs;
    }

    @Override
    public Object get() {
        SleepDashboardViewModel viewModel = new SleepDashboardViewModel(this.myCoachRepositoryProvider.get());
        // localeManager is assigned after construction, so the constructor cannot use it.
        viewModel.localeManager = this.preferenceProvider.get();
        return viewModel;
    }
}
