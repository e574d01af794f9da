/*
 * Builds a fresh RewardViewModel on each get() call and assigns the LocaleSwitcher from the
 * injected provider to its inherited localeManager field before returning it.
 */
package app.dalvilor.reward.settings.di;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> schedulerProvider;

    public RewardViewModelFactory(Provider<LocaleSwitcher> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new RewardViewModel();
        // The provider is queried on every call, and the field is set after construction because
        // RewardViewModel takes no constructor arguments.
        viewModel.localeManager = this.schedulerProvider.get();
        return viewModel;
    }
}
