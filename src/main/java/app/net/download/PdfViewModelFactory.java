/*
 * Dagger factory that builds a new PdfViewModel on every get(): the scheduler comes from one
 * provider, and the inherited localeManager field is then set from a LocaleSwitcher provider.
 */
package app.net.download;

import app.locale.LocaleSwitcher;
import app.scheduler.SchedulerProvider;
import app.progress.BaseViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PdfViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> dispatcherProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public PdfViewModelFactory(Provider<SchedulerProvider> schedulerProvider, Provider<LocaleSwitcher> dispatcherProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new PdfViewModel(this.schedulerProvider.get());
        // This assignment follows construction, so nothing in the constructor can see
        // localeManager.
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
