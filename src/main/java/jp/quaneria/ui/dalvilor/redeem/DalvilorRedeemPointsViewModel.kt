/*
 * Supplies a points-redeem screen with the user's points, the exchange email, the partner list and
 * per-provider redeem steps as LiveData. Each stream wraps one repository call in a liveData
 * builder, which runs once a stream gains an active observer. An error body is passed to
 * extractMessage. Otherwise the data of a non-null body is emitted. Thrown exceptions go to
 * handleException from BaseViewModel, and the stream emits nothing in any of these cases.
 */
package jp.quaneria.ui.dalvilor.redeem

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import app.preferences.PreferenceStore2
import app.common.SingleEventLiveData
import java.util.Locale
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import jp.quaneria.data.network.dalvilor.DalvilorSurveyRepository
import jp.quaneria.data.network.reward.RewardRepository
import jp.quaneria.data.network.staticcontent.StaticContentRepository
import jp.quaneria.model.dalvilor.DalvilorExchangeEmail
import jp.quaneria.model.dalvilor.DalvilorExchangePointsStatus
import jp.quaneria.model.dalvilor.DalvilorPoint
import jp.quaneria.model.dalvilor.DalvilorRedeemSteps
import jp.quaneria.model.dalvilor.Partner

class DalvilorRedeemPointsViewModel(
        private val staticContentRepository: StaticContentRepository,
        private val dalvilorSurveyRepository: DalvilorSurveyRepository,
        val rewardRepository: RewardRepository,
        private val preferenceHelper: PreferenceStore2,
        private val context: QuaneRiaApp,
) : BaseViewModel() {
    val pointsStatus: SingleEventLiveData<DalvilorExchangePointsStatus> = SingleEventLiveData()
    /**
     * Built as a property, so the request starts only when this stream is first observed, not when
     * the ViewModel is created.
     */
    val points: LiveData<DalvilorPoint.Data> = liveData {
        try {
            val response = dalvilorSurveyRepository.getPoints()
            response.errorBody()?.let {
                extractMessage(it)
            } ?: run {
                response.body()?.let {
                    emit(it.data)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    val dalvilorExchangeEmail: LiveData<DalvilorExchangeEmail.Data> = liveData {
        try {
            val response = rewardRepository.getExchangeEmail()
            response.errorBody()?.let {
                extractMessage(it)
            } ?: run {
                response.body()?.let {
                    emit(it.data)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    val dalvilorPartners: LiveData<List<Partner>> = liveData {
        try {
            val response = rewardRepository.getPartners()
            response.errorBody()?.let {
                extractMessage(it)
            } ?: run {
                response.body()?.let {
                    // Destructures the body's first component, whose items field holds the
                    // partners.
                    val (data) = it
                    val partners: List<Partner> = data.items

                    // The "redeem points" title entry is placed after all partners.
                    val placeholder = Partner(context.getString(R.string.item_title_redeem_points))
                    // Inserting the partners at index 0 pushes the placeholder to the end.
                    // Partners [A, B] give [A, B, placeholder], and an empty item list gives only
                    // the placeholder.
                    val list = mutableListOf(placeholder).apply {
                        addAll(0, partners)
                    }
                    emit(list)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Each call builds a fresh LiveData with its own request, unlike the property streams above.
     */
    fun getStepsInfo(provider: String): LiveData<DalvilorRedeemSteps> = liveData {
        try {
            // The provider name is lowercased with the device's default locale and sent with the
            // stored access token.
            val response = staticContentRepository.getGRPSteps(
                    preferenceHelper.getAccessToken(),
                    provider.lowercase(Locale.getDefault())
            )
            response.errorBody()?.let {
                extractMessage(it)
            } ?: run {
                response.body()?.let {
                    emit(it)
                }
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
