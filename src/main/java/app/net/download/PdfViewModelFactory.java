package app.net.download;

import app.locale.LocaleSwitcher;
import app.scheduler.SchedulerProvider;
import app.progress.BaseViewModel;

/**
 * Builds a new PdfViewModel on each get() call and fetches from both providers every time.
 */
public final class PdfViewModelFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> dispatcherProvider;
    public final t0.a.a<SchedulerProvider> schedulerProvider;

    public PdfViewModelFactory(t0.a.a<SchedulerProvider> schedulerProvider, t0.a.a<LocaleSwitcher> dispatcherProvider) {
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new PdfViewModel(this.schedulerProvider.get());
        // This assignment comes after construction, so PdfViewModel's constructor cannot rely on
        // localeManager.
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
