/*
 * Loads the points history for "all" through the repository and exposes it as LiveData. On
 * success, the response body's data is emitted. An error body goes to extractMessage, and any
 * thrown exception goes to handleException.
 */
package jp.quaneria.ui.dalvilor.pointshistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository
import jp.quaneria.model.dalvilor.DalvilorPointsHistory

class DalvilorPointsHistoryViewModel(private val dalvilorSurveyRepository: DalvilorSurveyRepository)
    : BaseViewModel() {

    val pointsHistory: LiveData<DalvilorPointsHistory.Data> = liveData {
        try {
            val response = dalvilorSurveyRepository.getPointsHistory("all")
            val errorBody = response.errorBody()

            // An error body takes precedence, and a null success body emits nothing, so observers
            // then get no value.
            if (errorBody != null) {
                extractMessage(errorBody)
            }

            else response.body()?.let {
                emit(it.data)
            }
        }

        catch (e: Exception) {
            handleException(e)
        }
    }
}
