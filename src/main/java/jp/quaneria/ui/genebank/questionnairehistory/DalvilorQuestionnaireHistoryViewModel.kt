/*
 * Loads the survey points history through the repository and exposes only its data as LiveData.
 * Error bodies go to extractMessage and exceptions go to handleException, and neither is emitted.
 */
package jp.quaneria.ui.genebank.questionnairehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository
import jp.quaneria.model.dalvilor.DalvilorPointsHistory

class DalvilorQuestionnaireHistoryViewModel(
    private val dalvilorSurveyRepository: DalvilorSurveyRepository
) : BaseViewModel() {

    /**
     * The liveData block runs once an observer becomes active; an error body, a null body or an
     * exception leaves the value unset.
     */
    val pointsHistory: LiveData<DalvilorPointsHistory.Data> = liveData {
        try {
            val response = dalvilorSurveyRepository.getPointsHistory("survey")

            val errorBody = response.errorBody()
            if (errorBody != null) {
                extractMessage(errorBody)
            } else {
                val body = response.body()
                if (body != null) {
                    emit(body.data)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
