package app.mycoach.lifestyle;

import app.locale.LocaleSwitcher;
import app.main.data.preferences.SharedPreferenceStore;

import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleViewModel;

/**
 * Each get() resolves all three providers and builds a new view model.
 */
public final class LifestyleViewModelFactory implements r0.b.b {
	public final t0.a.a<UserRepository> userRepositoryProvider;
	public final t0.a.a<SharedPreferenceStore> preferenceProvider;
	public final t0.a.a<LocaleSwitcher> schedulerProvider;

	public LifestyleViewModelFactory(t0.a.a<UserRepository> userRepository, t0.a.a<SharedPreferenceStore> mSharedPrefs, t0.a.a<LocaleSwitcher> scheduler) {
		this.userRepositoryProvider = userRepository;
		this.preferenceProvider = mSharedPrefs;
		this.schedulerProvider = scheduler;
	}

    @Override
    public Object get() {
        MyCoachSettingsLifestyleViewModel viewModel = new MyCoachSettingsLifestyleViewModel(this.userRepositoryProvider.get(), this.preferenceProvider.get());
        // localeManager is assigned after construction, so the view model's constructor cannot use
        // it.
        viewModel.localeManager = this.schedulerProvider.get();
        return viewModel;
    }
}
