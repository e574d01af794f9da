/*
 * Exposes the point balance and the unanswered surveys as LiveData, and each one is fetched once
 * it gets an active observer. Error bodies go to extractMessage and exceptions go to
 * handleException, and an exception leaves nothing emitted.
 */
package jp.quaneria.ui.dalvilor.surveycategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import jp.quaneria.QuaneRiaApp
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository
import jp.quaneria.data.network.reward.RewardRepository
import jp.quaneria.data.network.reward.Survey
import jp.quaneria.data.network.user.UserAttributes
import jp.quaneria.model.dalvilor.DalvilorPoint

class DalvilorSurveyCategoryViewModel(
    val dalvilorSurveyRepository: DalvilorSurveyRepository,
    val rewardRepository: RewardRepository,
    val preferenceHelper: PreferenceStore2,
    val context: QuaneRiaApp,
): BaseViewModel() {

    val points: LiveData<DalvilorPoint.Data?> = liveData {
        try {
            val response = dalvilorSurveyRepository.getPoints()
            // The body is read only when errorBody() is null or extractMessage returns null. A
            // response with neither an error nor a body emits nothing.
            response.errorBody()?.let { extractMessage(it) }
                ?: response.body()?.let { emit(it.data) }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * isLoaded stays false while this LiveData holds null, which is still the case after an
     * exception.
     */
    @Suppress("RemoveExplicitTypeArguments")
    val surveyList: LiveData<List<Survey.Data>?> = liveData {
        try {
            val response = rewardRepository.getSurveys(context.uiMode)
            response.errorBody()?.let { extractMessage(it) }
                ?: response.body()?.let {
                    // filter out user answered surveys
                    it.data?.filter { data -> data.payload?.isUserAnswered == false }?.let { result -> emit(result) }
                }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /** The survey list has arrived. */
    fun isLoaded(): Boolean = surveyList.value != null

    fun isParticipating(): Boolean {
        val userAttributes: UserAttributes = preferenceHelper.userAttributes ?: return false
        // Returns false when no attributes are stored, when agreements are missing, or when
        // participation is null or false.
        return userAttributes.agreements?.participation == true
    }
}
