package app.mycoach.sleep.yournight;

import app.common.SingleEventLiveData;

import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import jp.quaneria.data.network.mycoach.SleepRequest;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class YourNightViewModel extends BaseViewModel {
    public final MyCoachRepository repository;
    /**
     * Carries (record id, operation) pairs to SleepToastObserver, which ignores pairs for other
     * record ids.
     */
    public final SingleEventLiveData<Pair<String, String>> toastEvents;

    public YourNightViewModel(MyCoachRepository myCoachRepository) {
        Intrinsics.checkParameterIsNotNull(myCoachRepository, "myCoachRepository");
        this.repository = myCoachRepository;
        this.toastEvents = new SingleEventLiveData<>();
    }

    /**
     * Posts the night (coach/sleeps) under the fragment's mode, "insert" or "update"; a success
     * posts (record id, operation) to toastEvents, a failure is only logged.
     */
    public final void saveSleepData(SleepRequest sleepRequest, String mode) {
        this.disposables.add(this.repository.updateSleep(sleepRequest).compose(new ProgressTransformer(this))
                .subscribe(new SleepRequestConsumer(this, sleepRequest, mode), ThrowableLogger.INSTANCE));
    }
}
