/*
 * Saves the user's agreement choices to the server and exposes the stored ones.
 * `updateUserAgreements` runs the suspending `saveUserAgreements` inside a LiveData builder. That
 * save reads the stored user attributes, puts the new agreements into them and posts the whole
 * profile. The RxJava result is bridged back to the coroutine by the two consumer classes, which
 * resume it with success or with the error. `getUserAgreements` reads the stored agreements once
 * and then keeps them.
 */
package jp.quaneria.ui.dalvilor.reward.settings

import androidx.lifecycle.liveData
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import io.reactivex.functions.Consumer
import jp.quaneria.data.network.user.UserAttributes
import jp.quaneria.data.network.user.UserRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DalvilorRewardSettingsViewModel(
    private val userRepository: UserRepository,
    val preferenceHelper: PreferenceStore2
) : BaseViewModel() {

    /**
     * The LiveData emits `Unit` only after the post succeeds. On failure it emits nothing, and the
     * exception goes to `handleException` instead.
     */
    fun updateUserAgreements(
        userAgreements: UserAttributes.Agreements
    ) = liveData {
        try {
            saveUserAgreements(userAgreements)
            emit(Unit)
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun saveUserAgreements(
        agreements: UserAttributes.Agreements
    ): Unit = suspendCoroutine { continuation ->
        val userAttributes = preferenceHelper.getUserAttributes()!!
        // The new agreements are set on the attributes object returned by the store, and that
        // object is then posted as the full profile.
        userAttributes.agreements = agreements
        // `ProgressTransformer` receives this view model. The subscription is added to the
        // inherited `disposables`, so it is kept together with the view model's other
        // subscriptions.
        val disposable = userRepository.postProfile(userAttributes)
            .compose(ProgressTransformer<Any, Any>(this))
            .subscribe(
                SaveSuccessObserver(continuation),
                SaveErrorObserver(continuation)
            )
        disposables.add(disposable)
    }

    /**
     * This is computed on the first call to `getUserAgreements` and reused afterwards, so a later
     * save does not change what it returns. Missing attributes give a default `Agreements`.
     */
    private val userAgreementsLazy =
        lazy {
            val userAttributes = preferenceHelper.getUserAttributes()
            userAttributes?.agreements ?: UserAttributes.Agreements()
        }

    fun getUserAgreements(): UserAttributes.Agreements =
        userAgreementsLazy.value

    // Resumes the suspended save once the profile has been posted.
    private class SaveSuccessObserver(
        private val continuation: Continuation<Unit>
    ) : Consumer<Any> {
        override fun accept(apiResponse: Any) {
            continuation.resume(Unit)
        }
    }

    // Resumes the suspended save with the error of the post.
    private class SaveErrorObserver(
        private val continuation: Continuation<Unit>
    ) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            continuation.resumeWithException(throwable)
        }
    }
}
