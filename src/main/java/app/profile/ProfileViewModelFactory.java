package app.profile;

import jp.quaneria.ui.profile.ProfileViewModel;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

/**
 * Creates a new ProfileViewModel per get() call, passing the PreferenceStore2 from
 * profileRepositoryProvider.
 */
public final class ProfileViewModelFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> dispatcherProvider;
    public final t0.a.a<PreferenceStore2> profileRepositoryProvider;

    public ProfileViewModelFactory(t0.a.a<PreferenceStore2> profileRepositoryProvider, t0.a.a<LocaleSwitcher> dispatcherProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new ProfileViewModel(this.profileRepositoryProvider.get());
        // localeManager is filled in only after the constructor returns, so the constructor must
        // not depend on it.
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
