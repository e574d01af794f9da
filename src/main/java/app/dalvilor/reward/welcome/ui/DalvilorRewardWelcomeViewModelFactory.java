/*
 * Produces a new DalvilorRewardWelcomeViewModel on each get(). The PreferenceStore2 is passed to
 * its constructor, and the LocaleSwitcher is assigned to localeManager afterwards.
 */
package app.dalvilor.reward.welcome.ui;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardWelcomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DalvilorRewardWelcomeViewModelFactory implements Factory {
    public final Provider<PreferenceStore2> userSession;
    public final Provider<LocaleSwitcher> schedulerProvider;

    public DalvilorRewardWelcomeViewModelFactory(Provider<PreferenceStore2> userSession, Provider<LocaleSwitcher> schedulerProvider) {
        this.userSession = userSession;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new DalvilorRewardWelcomeViewModel(userSession.get());
        // localeManager is assigned only after the constructor returns, so the view model's
        // constructor cannot rely on it.
        viewModel.localeManager = this.schedulerProvider.get();
        return viewModel;
    }
}
