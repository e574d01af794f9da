/*
 * Saves exercise records through the repository and reports each successful save as a pair of
 * record id and the kind of change made.
 */
package app.mycoach.exercise.sync

import app.common.SingleEventLiveData
import jp.quaneria.data.network.mycoach.ExerciseRequest
import jp.quaneria.data.network.mycoach.MyCoachRepository
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import app.preferences.PreferenceStore
import retrofit2.Response

class ExerciseSyncViewModel(private val myCoachRepository: MyCoachRepository, private val preferenceHelper: PreferenceStore) : BaseViewModel() {

    /**
     * Each pair holds the first record's recordId and one of "delete", "insert" or "update".
     */
    val updateEvents = SingleEventLiveData<Pair<String, String>>()

    fun calculateCalories(time: Float): Double {
        val weight = preferenceHelper.getUserAttributes()?.profile?.latestWeight ?: return 0.0
        // A weight of 60 with time 31 gives 60 × 1.05 × 30 / 60 = 31.5; with no stored weight the
        // result is 0.0.
        return weight.toFloat() * 1.05 * (time - 1) / 60
    }

    fun saveExercises(data: List<ExerciseRequest.Data>, isInsert: Boolean) {
        val exerciseRequest = ExerciseRequest(data)
        val disposable = myCoachRepository.updateExercises(exerciseRequest)
            .compose(ProgressTransformer<Any, Any>(this))
            .subscribe({ response ->
                if ((response as Response<*>).isSuccessful()) {
                    // Only the first entry decides the event, and a set voidedAt makes it a delete
                    // whatever isInsert says; unsuccessful responses emit nothing, and errors go
                    // to ErrorLogger.
                    val event = if (exerciseRequest.data[0].voidedAt != null) {
                        "delete"
                    } else {
                        if (isInsert) "insert" else "update"
                    }
                    updateEvents.setValue(Pair(exerciseRequest.data.first().recordId, event))
                }
            }, ErrorLogger)
        disposables.add(disposable)
    }
}
