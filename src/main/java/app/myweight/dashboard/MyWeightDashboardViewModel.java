/*
 * Holds the weight dashboard's state as LiveData. loadWeights records the requested date in
 * currentDate and then requests weights for a window of months ending with that date's month.
 * WeightsResponseConsumer later reads currentDate back to filter the response into weights and to
 * average it into monthlyAverages, so currentDate must be set before any response arrives.
 */
package app.myweight.dashboard;

import java.util.List;

import app.progress.BaseViewModel;
import app.progress.ProgressTransformer;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.weight.Weight;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class MyWeightDashboardViewModel extends BaseViewModel {
    public final MutableLiveData<DateTime> currentDate;
    public final MyCoachRepository repository;
    public final MutableLiveData<List<Double>> monthlyAverages;
    public final MutableLiveData<String> trackingText;
    public final MutableLiveData<List<Weight>> weights;

    public MyWeightDashboardViewModel(MyCoachRepository myCoachRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(myCoachRepository, "myCoachRepository");
        this.repository = myCoachRepository;
        this.currentDate = new MutableLiveData<>();
        this.weights = new MutableLiveData<>();
        this.monthlyAverages = new MutableLiveData<>();
        this.trackingText = new MutableLiveData<>();
    }

    // Loads the weights from six months before the month of the date up to the end of that month
    public final void loadWeights(DateTime dateTime) {
        Intrinsics.checkParameterIsNotNull(dateTime, "dateTime");
        // Set before the request starts, since the response consumer throws on a null currentDate.
        currentDate.setValue(dateTime);
        // Example: for any day in August, the window runs from six months before the start of
        // August, in February, through the end of August. That is seven months in all, matching
        // the seven averages built from the response.
        DateTime start = app.util.time.CoroutineIntrinsics.startOfMonth(dateTime).plusMonths(-6);
        Intrinsics.checkExpressionValueIsNotNull(start, "dateTime.getFirstDayOfMonth().plusMonths(-6)");
        String startTime = app.util.time.CoroutineIntrinsics.format(start);
        String endTime = app.util.time.CoroutineIntrinsics.format(app.util.time.CoroutineIntrinsics.endOfMonth(dateTime));
        Intrinsics.checkParameterIsNotNull(startTime, "startTime");
        Intrinsics.checkParameterIsNotNull(endTime, "endTime");
        // HTTP failures still arrive as a Response in WeightsResponseConsumer; only stream errors
        // reach ThrowableLogger.
        io.reactivex.disposables.Disposable disposable = repository.getWeights(startTime, endTime).compose(new ProgressTransformer(this)).subscribe(new WeightsResponseConsumer(this), ThrowableLogger.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "myCoachRepository.getWei…mber.e(it)\n            })");
        disposables.add(disposable);
    }
}
