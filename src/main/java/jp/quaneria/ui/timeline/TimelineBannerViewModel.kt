/*
 * Loads survey data for the timeline banner through the reward and survey repositories, and reads
 * the participation flag from stored user attributes. Both requests send error bodies to
 * extractMessage and exceptions to handleException.
 */
package jp.quaneria.ui.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import app.preferences.PreferenceStore2
import app.progress.BaseViewModel

import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository
import jp.quaneria.data.network.reward.RewardRepository
import jp.quaneria.data.network.reward.Survey

class TimelineBannerViewModel(
    private val rewardRepository: RewardRepository,
    private val dalvilorSurveyRepository: DalvilorSurveyRepository,
    private val preferenceHelper: PreferenceStore2
) :
    BaseViewModel() {

    init {
        getPoints()
    }

    /**
     * Called once from init. It fetches points and emits the response data only when there is no
     * error body and the body is non-null.
     */
    private fun getPoints() {
        liveData {
            try {
                val response = dalvilorSurveyRepository.getPoints()
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    val resource = response.body()
                    resource?.let {
                        emit(it.data)
                    }
                } else {
                    extractMessage(errorBody)
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    /**
     * This is a getter, so each read builds a new LiveData and starts a new request. Only surveys
     * whose payload says they were not answered are kept. A null payload or null flag drops the
     * survey, since null == false is false.
     */
    val surveys: LiveData<List<Survey.Data>>
        get() = liveData {
            try {
                val response = rewardRepository.getSurveys()
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    val resource = response.body()
                    resource?.let {
                        emit(it.component1()
                            .filter { survey ->
                                survey.payload?.isUserAnswered == false
                            })
                    }
                } else {
                    extractMessage(errorBody)
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }

    /**
     * Returns false when the user attributes or agreements are missing.
     */
    fun isParticipating(): Boolean {
        return preferenceHelper.getUserAttributes()?.agreements?.participation == true
    }
}
