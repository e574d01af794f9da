/*
 * Dagger factory that returns a new PlaceholderViewModel on each get(); the only dependency it
 * supplies is localeManager, taken from the LocaleSwitcher provider.
 */
package app.profile.notifications;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class PlaceholderViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> dispatcherProvider;

    public PlaceholderViewModelFactory(javax.inject.Provider<LocaleSwitcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new PlaceholderViewModel();
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
