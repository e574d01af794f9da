package app.myweight.dashboard;

import java.util.List;

import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.weight.Weight;

import o0.r.t;

import org.joda.time.DateTime;

/**
 * Holds the date, the weights of its month, seven monthly averages and the tracking text for the
 * dashboard.
 */
public final class MyWeightDashboardViewModel extends BaseViewModel {
    public final t<DateTime> currentDate;
    public final MyCoachRepository repository;
    public final t<List<Double>> monthlyAverages;
    public final t<String> trackingText;
    public final t<List<Weight>> weights;

    public MyWeightDashboardViewModel(MyCoachRepository myCoachRepository) {
        super();
        u0.k.b.g.d(myCoachRepository, "myCoachRepository");
        this.repository = myCoachRepository;
        this.currentDate = new t<>();
        this.weights = new t<>();
        this.monthlyAverages = new t<>();
        this.trackingText = new t<>();
    }

    // Loads the weights from six months before the month of the date up to the end of that month
    public final void loadWeights(DateTime dateTime) {
        u0.k.b.g.d(dateTime, "dateTime");
        // Must be set before the request starts, because WeightsResponseConsumer throws if
        // currentDate is null.
        currentDate.b(dateTime);
        // Six months before the first day of the month gives the same seven-month span the
        // averages cover.
        DateTime start = q0.g.d.w.h.b(dateTime).plusMonths(-6);
        u0.k.b.g.a(start, "dateTime.getFirstDayOfMonth().plusMonths(-6)");
        String startTime = q0.g.d.w.h.a(start);
        String endTime = q0.g.d.w.h.a(q0.g.d.w.h.d(dateTime));
        u0.k.b.g.d(startTime, "startTime");
        u0.k.b.g.d(endTime, "endTime");
        // Successful emissions go to WeightsResponseConsumer and errors go to ThrowableLogger.
        s0.c.w.b disposable = repository.getWeights(startTime, endTime).a(new ProgressTransformer(this)).a(new WeightsResponseConsumer(this), ThrowableLogger.INSTANCE);
        u0.k.b.g.a(disposable, "myCoachRepository.getWei…mber.e(it)\n            })");
        // The subscription is added to the view model's disposables rather than dropped.
        disposables.c(disposable);
    }
}
