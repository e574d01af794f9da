/*
 * View model for the PDF viewer that keeps the injected scheduler provider and owns a single-event
 * live data of strings, messages.
 */
package app.net.download;

import app.common.SingleEventLiveData;
import app.scheduler.SchedulerProvider;
import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfViewModel extends BaseViewModel {
    public SchedulerProvider schedulerProvider;
    public final SingleEventLiveData<String> messages;

    public PdfViewModel(SchedulerProvider schedulerProvider) {
        // A null provider throws before any field is set.
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
        this.messages = new SingleEventLiveData<>();
    }
}
