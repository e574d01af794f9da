/*
 * Loads the personality analysis for the stored gender and exposes it as LiveData. The liveData
 * block suspends in fetchPersonalityAnalysis, which turns an Rx subscription into a coroutine
 * result: the success handler resumes with the response body, and the error handler resumes with
 * the error. Any exception raised this way reaches the block's catch and goes to postError, and
 * nothing is emitted. The subscription is added to disposables alongside the view model's other
 * subscriptions.
 */
package jp.quaneria.ui.norlador.myself.personalitytest

import androidx.lifecycle.liveData
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import io.reactivex.functions.Consumer
import jp.quaneria.data.network.norlador.NorlaDorRepository
import jp.quaneria.data.network.norlador.PersonalityAnalysis
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class PersonalityTestCompletedViewModel(
    private val preferenceHelper: PreferenceStore2 ,private val norlaDorRepository: NorlaDorRepository
) : BaseViewModel() {

    /**
     * The block starts only when this LiveData first gets an active observer. Once it has emitted,
     * the value is kept and delivered to later observers too.
     */
    val personalityAnalysis = liveData {
        try {
emit(fetchPersonalityAnalysis())
        } catch (error: Exception) {
            postError(error)
        }
    }

// Stays suspended when no gender is stored; a response with no body fails the fetch.
suspend fun fetchPersonalityAnalysis() = suspendCoroutine<PersonalityAnalysis> { continuation ->
    val userAttributes = preferenceHelper.userAttributes
    val gender = userAttributes?.personalInformation?.gender

    gender?.let {
        disposables.add(
            norlaDorRepository.getPersonalityAnalysis(it)
                .compose(ProgressTransformer<Any, Any>(this))
                .subscribe(
                    AnalysisSuccessHandler(
                        continuation, this@PersonalityTestCompletedViewModel
                    ), AnalysisErrorHandler(
                        continuation, this@PersonalityTestCompletedViewModel
                    )
                )
        )
    }

}


    class AnalysisSuccessHandler<T>(
        private val continuation: Continuation<PersonalityAnalysis>,
        viewModel: PersonalityTestCompletedViewModel
    ) : Consumer<T> {
        override fun accept(t: T) {
            // The cast expects getPersonalityAnalysis to emit a Retrofit Response. A null body
            // resumes with an IllegalStateException, which the liveData catch passes to postError.
            val body = (t as Response<*>).body() as PersonalityAnalysis?
            if (body != null) continuation.resume(body)
            else continuation.resumeWithException(IllegalStateException("Personality analysis response has no body"))
        }
    }
    class AnalysisErrorHandler<T>(
        private val continuation: Continuation<PersonalityAnalysis>,
        viewModel: PersonalityTestCompletedViewModel
    ) : Consumer<T> {
         override fun accept(error: T) {
            // Rx hands a Throwable to the error consumer, so this cast holds. Resuming with it
            // makes the suspended call throw into the liveData block.
            continuation.resumeWithException(error as Throwable)
        }
    }

}
