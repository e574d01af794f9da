package app.mycoach.sleep.yournight;

import app.common.SingleEventLiveData;

import app.progress.BaseViewModel;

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
}
