/*
 * Sends weight updates and profile changes through the repositories and reports weight results to
 * the UI through LiveData. Each subscription is added to the inherited disposables. Every failure
 * is only logged, by the one shared ErrorLogger.
 */
package app.mycoach.weight

import androidx.lifecycle.MutableLiveData
import app.common.SingleEventLiveData
import app.preferences.PreferenceStore
import app.progress.BaseViewModel
import io.reactivex.functions.Consumer
import jp.quaneria.data.network.mycoach.MyCoachRepository
import jp.quaneria.data.network.mycoach.weight.WeightRequest
import jp.quaneria.data.network.user.UserAttributes
import jp.quaneria.data.network.user.UserRepository
import timber.log.Timber

class WeightViewModel(
    private val myCoachRepository: MyCoachRepository,
    private val userRepository: UserRepository,
    private val preferenceHelper: PreferenceStore
) : BaseViewModel() {
    @JvmField
    val loadingState = SingleEventLiveData<Boolean>()

    /**
     * 第1引数：API成功時に渡される値
     * 第2引数：リクエストの最初のデータに voidedAt が設定されているか
     */
    val weightResult = MutableLiveData<Pair<Boolean, Boolean>>()

    fun updateWeight(weightRequest: WeightRequest) {
        disposables.add(
            myCoachRepository.updateWeight(weightRequest)
                .subscribe({
                    // An unsuccessful response posts nothing, so observers of weightResult only
                    // see true as the first value.
                    if (it.isSuccessful()) {
                        // The voided flag is read from the request that was sent, not from the
                        // response.
                        val response = weightRequest.data.first()
                        weightResult.value = Pair(true, response.voidedAt != null)
                    }
                }, ErrorLogger.instance
                )
        )
    }

    /**
     * Puts the profile (latest weight) into the stored user attributes and posts them to
     * user/attribute; without stored attributes nothing is sent. Failures are only logged.
     */
    fun updateProfile(profile: UserAttributes.Profile) {
        val attributes = preferenceHelper.getUserAttributes() ?: return
        attributes.profile = profile
        // Saved before the post, so the stored attributes hold the new profile even if posting
        // fails.
        preferenceHelper.saveUserAttributes(attributes)
        disposables.add(userRepository.postProfile(attributes).subscribe(Consumer {}, ErrorLogger.instance))
    }

    /**
     * Logs any stream error through Timber; it keeps no state, so one instance serves all
     * subscriptions.
     */
    private class ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Timber.e(t)
        }

        companion object {
            val instance = ErrorLogger()
        }
    }
}
