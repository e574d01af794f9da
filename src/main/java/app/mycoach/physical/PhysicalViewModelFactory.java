package app.mycoach.physical;

import app.locale.LocaleSwitcher;
import app.main.data.preferences.SharedPreferenceStore;

import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalSettingsViewModal;

/**
 * Each get() resolves all three providers and builds a new view model.
 */
public final class PhysicalViewModelFactory implements r0.b.b {
	public final t0.a.a<UserRepository> userRepositoryProvider;
	public final t0.a.a<SharedPreferenceStore> preferenceProvider;
	public final t0.a.a<LocaleSwitcher> schedulerProvider;

	public PhysicalViewModelFactory(t0.a.a<UserRepository> userRepository, t0.a.a<SharedPreferenceStore>
			mSharedPrefs, t0.a.a<LocaleSwitcher> scheduler) {
		this.userRepositoryProvider = userRepository;
		this.preferenceProvider = mSharedPrefs;
		this.schedulerProvider = scheduler;
	}

	@Override
	public Object get() {
		MyCoachSettingsPhysicalSettingsViewModal viewModel = new MyCoachSettingsPhysicalSettingsViewModal(this.userRepositoryProvider.get(), this.preferenceProvider.get());
		// localeManager is assigned after construction, so the view model's constructor cannot use
		// it.
		viewModel.localeManager = this.schedulerProvider.get();
		return viewModel;
	}
}
