package app.profile.notifications;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

/**
 * Creates a new EmptyViewModel per get() call and sets only localeManager.
 */
public final class EmptyViewModelFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> dispatcherProvider;

    public EmptyViewModelFactory(t0.a.a<LocaleSwitcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new EmptyViewModel();
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
