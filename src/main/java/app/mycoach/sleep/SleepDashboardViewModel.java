/*
 * View model for the sleep dashboard. loadSleeps records the chosen date and requests seven days
 * of sleep records from the repository. SleepResponseObserver handles the response: it reads
 * currentDateLiveData back and fills sleepsLiveData and ringDataLiveData for the fragment's
 * observers. SleepErrorLogger handles errors, and the subscription is added to the inherited
 * disposables.
 */
package app.mycoach.sleep;

import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import java.util.List;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.sleep.Sleep;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;


import kotlin.jvm.internal.Intrinsics;

public final class SleepDashboardViewModel extends BaseViewModel {
    public final MutableLiveData<DateTime> currentDateLiveData;
    public final MyCoachRepository myCoachRepository;
    /**
     * The first item is today's total sleep minutes, and the second is the seven daily totals.
     */
    public final MutableLiveData<Pair<Integer, List<Double>>> ringDataLiveData;
    public final MutableLiveData<List<Sleep>> sleepsLiveData;

    public SleepDashboardViewModel(MyCoachRepository myCoachRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(myCoachRepository, "myCoachRepository");
        this.myCoachRepository = myCoachRepository;
        this.currentDateLiveData = new MutableLiveData<>();
        this.sleepsLiveData = new MutableLiveData<>();
        this.ringDataLiveData = new MutableLiveData<>();
    }

    public final void loadSleeps(DateTime dateTime) {
        Intrinsics.checkParameterIsNotNull(dateTime, "currentDate");
        // This is set before subscribing because the response handler reads it and throws when it
        // is empty.
        this.currentDateLiveData.setValue(dateTime);
        MyCoachRepository repository = this.myCoachRepository;
        // Seven days up to the end of the current day
        String startDate = app.util.time.CoroutineIntrinsics.format(dateTime.withTimeAtStartOfDay().plusDays(-6));
        // For a given day at 14:00, the range runs from six days earlier at 00:00 to that day at
        // 23:59:59.999, which covers seven whole calendar days.
        String endDate = app.util.time.CoroutineIntrinsics.format(dateTime.withTime(23, 59, 59, 999));
        io.reactivex.disposables.Disposable disposable = repository.getSleepInfo(startDate, endDate).compose(new ProgressTransformer(this)).subscribe(new SleepResponseObserver(this), SleepErrorLogger.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull((Object) disposable, "myCoachRepository.getSle…mber.e(it)\n            })");
        this.disposables.add(disposable);
    }
}
