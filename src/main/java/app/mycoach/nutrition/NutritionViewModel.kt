/*
 * Holds the nutrition screen's state as LiveData and loads records for a seven-day window ending
 * on a chosen day. loadNutrition records the date, queries the repository, routes the stream
 * through ProgressTransformer, and hands results to NutritionLoadConsumer and errors to
 * ErrorLogConsumer. The subscription is added to the inherited disposables.
 */
package app.mycoach.nutrition

import app.preferences.PreferenceStore
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import app.util.toISOString
import jp.quaneria.data.network.mycoach.MyCoachRepository
import jp.quaneria.data.network.mycoach.Nutrition
import androidx.lifecycle.MutableLiveData
import org.joda.time.DateTime

class NutritionViewModel(
    private val myCoachRepository: MyCoachRepository,
    preferenceHelper: PreferenceStore
) : BaseViewModel() {

    val selectedDate = MutableLiveData<DateTime>()
    val nutritionList = MutableLiveData<List<Nutrition>>()
    val pfcData = MutableLiveData<Pfc>()
    val dailyCalories = MutableLiveData<List<Double>>()

    data class Pfc(val protein: Float, val fat: Float, val carb: Float, val totalCalories: Double)

    fun loadNutrition(dateTime: DateTime) {
        selectedDate.setValue(dateTime)
        // Seven days ending with the last millisecond of the given day
        val startAt =
            dateTime.withTimeAtStartOfDay().plusDays(-6).toISOString()
        val endAt = dateTime.withTime(23, 59, 59, 999).toISOString()
        val disposable = myCoachRepository.getNutrition(
            startAt,
            endAt
        ).compose(ProgressTransformer<Any, Any>(this))
            .subscribe(NutritionLoadConsumer<Any>(this), ErrorLogConsumer.INSTANCE)
        disposables.add(disposable)
    }
}
