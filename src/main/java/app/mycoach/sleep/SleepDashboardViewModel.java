package app.mycoach.sleep;

import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import java.util.List;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.sleep.Sleep;

import kotlin.Pair;

import o0.r.t;

import org.joda.time.DateTime;

import q0.g.d.w.h;

import u0.k.b.Intrinsics;

public final class SleepDashboardViewModel extends BaseViewModel {
    public final t<DateTime> currentDateLiveData;
    public final MyCoachRepository myCoachRepository;
    public final t<Pair<Integer, List<Double>>> ringDataLiveData;
    public final t<List<Sleep>> sleepsLiveData;

    public SleepDashboardViewModel(MyCoachRepository myCoachRepository) {
        super();
        Intrinsics.d(myCoachRepository, "myCoachRepository");
        this.myCoachRepository = myCoachRepository;
        this.currentDateLiveData = new t<>();
        this.sleepsLiveData = new t<>();
        this.ringDataLiveData = new t<>();
    }

    /**
     * Covers the seven calendar days ending on dateTime, the same span SleepResponseObserver
     * totals.
     */
    public final void loadSleeps(DateTime dateTime) {
        Intrinsics.d(dateTime, "currentDate");
        // Stored before the request so the response handler can read the current date.
        this.currentDateLiveData.b(dateTime);
        MyCoachRepository repository = this.myCoachRepository;
        // Seven days up to the end of the current day
        String startDate = h.a(dateTime.withTimeAtStartOfDay().plusDays(-6));
        String endDate = h.a(dateTime.withTime(23, 59, 59, 999));
        s0.c.w.b disposable = repository.getSleepInfo(startDate, endDate).a(new ProgressTransformer(this)).a(new SleepResponseObserver(this), SleepErrorLogger.INSTANCE);
        Intrinsics.a((Object) disposable, "myCoachRepository.getSle…mber.e(it)\n            })");
        // Kept in disposables so the request is tied to this view model's lifetime.
        this.disposables.c(disposable);
    }
}
