package app.profile.notifications;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

/**
 * Creates a new PlaceholderViewModel per get() call. localeManager is its only injected
 * dependency.
 */
public final class PlaceholderViewModelFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> dispatcherProvider;

    public PlaceholderViewModelFactory(t0.a.a<LocaleSwitcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new PlaceholderViewModel();
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
