package app.ui.personalitytest.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.SingleEventLiveData
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import app.progress.ProgressTransformer
import io.reactivex.functions.Consumer
import jp.quaneria.data.network.norlador.NorlaDorRepository
import jp.quaneria.model.norlador.PersonalityTestAnswer
import jp.quaneria.model.norlador.PersonalityTestQuestion
import retrofit2.Response
import timber.log.Timber

/**
 * The personality test: the loaded questions, the answers kept in the preference store as the user
 * goes, and the submission of all answers at the end.
 */
class PersonalityTestViewModel(
    val norlaDorRepository: NorlaDorRepository,
    val preferences: PreferenceStore2
) : BaseViewModel() {

    val questions = MutableLiveData<PersonalityTestQuestion>()

    /** The questionnaire being answered; its last question ends the test. */
    val currentQuestion: LiveData<PersonalityTestQuestion> get() = questions

    val answer = SingleEventLiveData<PersonalityTestAnswer.Answer>()

    val completed = MutableLiveData<Boolean>()

    val language = MutableLiveData<String>(preferences.accessToken)

    /** How many questions already have a saved answer. */
    val questionCount: Int
        get() = preferences.personalityTestQuestion?.data?.count { it.answerIndex != null } ?: 0

    /** Posts every saved answer; on success the saved answers are cleared and the test completes. */
    fun submitAnswers() {
        val answers = preferences.personalityTestQuestion?.data
            ?.mapNotNull { question -> question.answerIndex?.let { PersonalityTestAnswer.Answer(question.id, it) } }
            ?: emptyList()
        disposables.add(
            norlaDorRepository.submitSurveyAnswer(PersonalityTestAnswer(answers))
                .compose(ProgressTransformer<Any, Any>(this))
                .subscribe(Consumer<Any> { response ->
                    response as Response<*>
                    if (response.isSuccessful) {
                        preferences.clearTestQuestion()
                        completed.value = true
                    } else {
                        postHttpCode(response.code())
                    }
                }, Consumer<Throwable> { error ->
                    Timber.e(error)
                    postError(error)
                })
        )
    }
}
