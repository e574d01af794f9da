/*
 * Creates a new DalvilorRewardSettingsViewModel on each get() call. The UserRepository and
 * PreferenceStore2 from their providers go into its constructor, and the LocaleSwitcher is then
 * assigned to the inherited localeManager field.
 */
package app.dalvilor.reward.settings.ui;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.dalvilor.reward.settings.DalvilorRewardSettingsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DalvilorRewardSettingsViewModelFactory implements Factory {
    public final Provider<UserRepository> userRepository;
    public final Provider<PreferenceStore2> userSession;
    public final Provider<LocaleSwitcher> schedulerProvider;

    public DalvilorRewardSettingsViewModelFactory(Provider<UserRepository> userRepository, Provider<PreferenceStore2> userSession, Provider<LocaleSwitcher> schedulerProvider) {
        this.userRepository = userRepository;
        this.userSession = userSession;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked for a value on every call, so whether instances are shared
        // depends on how those providers are bound.
        BaseViewModel viewModel = new DalvilorRewardSettingsViewModel(userRepository.get(), userSession.get());
        viewModel.localeManager = this.schedulerProvider.get();
        return viewModel;
    }
}
