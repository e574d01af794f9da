/*
 * Dependency-injection factory for the physical settings view model. Each get call constructs a
 * new view model from the user repository and preference store providers, then assigns the locale
 * switcher to it.
 */
package app.mycoach.physical;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalSettingsViewModal;

public final class PhysicalViewModelFactory implements dagger.internal.Factory {
	public final javax.inject.Provider<UserRepository> userRepositoryProvider;
	public final javax.inject.Provider<PreferenceStore2> preferenceProvider;
	public final javax.inject.Provider<LocaleSwitcher> schedulerProvider;

	public PhysicalViewModelFactory(javax.inject.Provider<UserRepository> userRepository, javax.inject.Provider<PreferenceStore2>
			mSharedPrefs, javax.inject.Provider<LocaleSwitcher> scheduler) {
		this.userRepositoryProvider = userRepository;
		this.preferenceProvider = mSharedPrefs;
		this.schedulerProvider = scheduler;
	}

	@Override
	public Object get() {
		// The locale switcher is assigned after construction, so the view model's constructor
		// cannot rely on it.
		MyCoachSettingsPhysicalSettingsViewModal viewModel = new MyCoachSettingsPhysicalSettingsViewModal(this.userRepositoryProvider.get(), this.preferenceProvider.get());
		viewModel.localeManager = this.schedulerProvider.get();
		return viewModel;
	}
}
