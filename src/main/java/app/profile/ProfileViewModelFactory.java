/*
 * Dagger factory that creates a fresh ProfileViewModel on each get(), passing it a
 * PreferenceStore2, then sets the inherited localeManager from the LocaleSwitcher provider.
 */
package app.profile;

import jp.quaneria.ui.profile.ProfileViewModel;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

public final class ProfileViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> dispatcherProvider;
    public final javax.inject.Provider<PreferenceStore2> profileRepositoryProvider;

    public ProfileViewModelFactory(javax.inject.Provider<PreferenceStore2> profileRepositoryProvider, javax.inject.Provider<LocaleSwitcher> dispatcherProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so whether instances are shared depends on how
        // those providers are scoped, not on this class.
        BaseViewModel viewModel = new ProfileViewModel(this.profileRepositoryProvider.get());
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
