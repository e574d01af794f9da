package app.ui.personalitytest.adapter

import io.reactivex.functions.Consumer
import jp.quaneria.model.norlador.PersonalityTestQuestion
import retrofit2.Response

/**
 * Publishes the loaded questions, each with the answer already saved for it (if any).
 */
class QuestionLoadedConsumer(private val viewModel: PersonalityTestViewModel) : Consumer<Any> {
    override fun accept(response: Any) {
        val loaded = (response as Response<*>).body() as PersonalityTestQuestion? ?: return
        val saved = viewModel.preferences.personalityTestQuestion?.data
        loaded.data.forEach { question ->
            saved?.firstOrNull { it.id == question.id }?.let { question.answerIndex = it.answerIndex }
        }
        viewModel.questions.value = loaded
    }
}
