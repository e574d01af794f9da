/*
 * Supplies exercise data to the add-exercise fragments. Sports are fetched with an Rx call
 * filtered by category id or query, and categories with a coroutine liveData block;
 * calculateCalories derives a value from the stored weight.
 */
package jp.quaneria.ui.mycoach.activity.addexercise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.mycoach.addexercise.AddExerciseRepository
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import jp.quaneria.data.network.mycoach.activity.Sports
import jp.quaneria.data.network.mycoach.activity.SportsResponse
import retrofit2.Response
import timber.log.Timber

class AddExerciseViewModel(
    private val exerciseRepository: AddExerciseRepository,
    private val preferenceHelper: PreferenceStore2
) : BaseViewModel() {
    /**
     * The request runs on the io scheduler and delivers on ui. Only a successful response updates
     * sportLiveData; errors are logged, and the subscription is kept in disposables.
     */
    fun searchSports(categoryId: Int? = null, query: String? = null) {
        val disposable = exerciseRepository.myCoachApi.getExerciseSports(categoryId, query)
            .subscribeOn(exerciseRepository.schedulerProvider.io())
            .observeOn(exerciseRepository.schedulerProvider.ui())
            .compose(ProgressTransformer<Any, Any>(this))
            .subscribe({
                if ((it as Response<SportsResponse>).isSuccessful) {
                    sportLiveData.value = it.body()?.data
                }
            }, { throwable -> Timber.e(throwable) })
        disposables.add(disposable)
    }

    val sportLiveData = MutableLiveData<List<Sports>>()

    /**
     * The block runs when the LiveData gains an active observer. With no error body, the data is
     * emitted if a body is present; an error body goes to extractMessage, and a thrown exception
     * goes to handleException.
     */
    val exerciseCategories = liveData {
        try {
            val response = exerciseRepository.myCoachApi.getExerciseCategories()

            if (response.errorBody() == null)
                response.body()?.let { emit(it.data) }
            else
                extractMessage(response.errorBody())

        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    /**
     * The 60-minute factor multiplies and then divides out, leaving weight × 1.05 × (mets − 1).
     * Weight 70 and mets 8 give 514.5, mets 1 gives 0, and a missing weight gives 0.0.
     */
    fun calculateCalories(mets: Float): Double {
        val weight = preferenceHelper.userAttributes?.profile?.latestWeight
        val durationMinute = 60 // 1 hour
        return if (weight!=null) {
             weight * 1.05 * (mets - 1) * durationMinute / durationMinute
        } else {
            0.0
        }
    }
}
