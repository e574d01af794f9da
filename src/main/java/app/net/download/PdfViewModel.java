package app.net.download;

import app.common.SingleEventLiveData;
import app.scheduler.SchedulerProvider;
import app.progress.BaseViewModel;

import u0.k.b.g;

/**
 * schedulerProvider is reassignable. messages is final and created once for each view model.
 */
public final class PdfViewModel extends BaseViewModel {
    public SchedulerProvider schedulerProvider;
    public final SingleEventLiveData<String> messages;

    public PdfViewModel(SchedulerProvider schedulerProvider) {
        g.d(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
        this.messages = new SingleEventLiveData<>();
    }
}
