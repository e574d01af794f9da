/*
 * Loads seven days of exercises and, when location is enabled, step data ending on a chosen date.
 * It combines both in a single zip and hands the result to data, loading and error consumers
 * defined elsewhere, which receive this view model. It also derives a step target and a profile
 * flag from stored user attributes. loadExercises sets currentDate before building the step
 * request, which reads it back.
 */
package jp.quaneria.ui.mycoach.activity

import androidx.lifecycle.MutableLiveData

import app.fitness.StepData
import app.fitness.StepsHistoryReader
import app.preferences.PreferenceStore
import app.progress.BaseViewModel
import app.ui.activity.dashboard.ActivityDashboardDataConsumer
import app.ui.activity.dashboard.ActivityDashboardErrorConsumer
import app.ui.activity.dashboard.ActivityDashboardLoadingConsumer
import app.ui.activity.dashboard.ActivityStepsZipper
import app.util.toISOString

import jp.quaneria.data.network.mycoach.MyCoachRepository
import jp.quaneria.data.network.mycoach.activity.Activity

import org.joda.time.DateTime

import io.reactivex.Single

class ActivityDashboardViewModel(
    private val myCoachRepository: MyCoachRepository,
    private val googleFitManager: StepsHistoryReader,

    val preferenceHelper: PreferenceStore
) : BaseViewModel() {
    val currentDate = MutableLiveData<DateTime>()
    val activities = MutableLiveData<List<Activity>>()
    val calories = MutableLiveData<Pair<Double, List<Double>>>()
    val googleFitData = MutableLiveData<List<StepData>>()

    /**
     * Example: for 10 March 15:00, fromDate is 4 March 00:00:00.000 and toDate is 10 March
     * 23:59:59.999, so the window covers seven calendar days.
     */
    fun loadExercises(currentDate: DateTime) {
        this.currentDate.value = currentDate
        val fromDate = currentDate.withTimeAtStartOfDay().plusDays(-6).toISOString()
        val toDate = currentDate.withTime(23, 59, 59, 999).toISOString()

        val d = Single.zip(
                myCoachRepository.getExercises(fromDate, toDate),
                if (preferenceHelper.isLocationEnabled()
                ) {
                    // The !! is sound because currentDate was assigned at the top of this method;
                    // from/to give the same seven-day window as millis, with the end set to the
                    // next midnight minus 1 ms.
                    val endDate = this.currentDate.value!!
                    val from = endDate.minusDays(6).withTimeAtStartOfDay().millis
                    val to = endDate.plusDays(1).withTimeAtStartOfDay().millis - 1
                    val steps = googleFitManager.readSteps(from, to)
                    // Fails the whole zip unless the step source emits exactly one item.
                    steps.singleOrError()
                } else {
                    Single.just(emptyList<StepData>())
                },
                ActivityStepsZipper.INSTANCE
        )
                .doOnSubscribe(ActivityDashboardLoadingConsumer<Any>(this))
                .subscribe(ActivityDashboardDataConsumer<Any>(this), ActivityDashboardErrorConsumer<Any>(this))
        // The subscription is kept in disposables; each call adds a new one.
        disposables.add(d)
    }

    /**
     * Evaluated once on first access; false when no user attributes are stored.
     */
    val hasUserProfile: Boolean by lazy {
        val userAttributes = preferenceHelper.userAttributes
        userAttributes != null && userAttributes.hasUserProfile()
    }

    val targetSteps: Int

    init {
        val userAttributes = preferenceHelper.userAttributes
        // Activity level 1 gives 8000 and level 2 gives 12000; any other level, or missing
        // attributes or lifestyle, gives 6000.
        targetSteps = when (userAttributes?.lifestyle?.activityLevel) {
            1 -> 8000
            2 -> 12000
            else -> 6000
        }
    }
}
