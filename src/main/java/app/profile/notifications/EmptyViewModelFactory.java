/*
 * Dagger factory that returns a new EmptyViewModel on each get(), whose only injected dependency
 * is the localeManager field set from the LocaleSwitcher provider.
 */
package app.profile.notifications;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class EmptyViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> dispatcherProvider;

    public EmptyViewModelFactory(javax.inject.Provider<LocaleSwitcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new EmptyViewModel();
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
