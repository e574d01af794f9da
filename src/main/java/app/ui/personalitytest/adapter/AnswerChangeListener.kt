package app.ui.personalitytest.adapter

import android.view.View
import android.widget.RadioGroup
import jp.quaneria.model.norlador.PersonalityTestQuestion

/**
 * A checked option becomes the question's answer (option index = 5 - the button's id) and is
 * reported through the adapter's onCheckedAnswerListener.
 */
class AnswerChangeListener(
    private val adapter: PersonalityTestPagerAdapter,
    private val page: View,
    private val group: RadioGroup,
    private val question: PersonalityTestQuestion.Question
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        question.answerIndex = if (checkedId == View.NO_ID) null else 5 - checkedId
        adapter.onCheckedAnswerListener(question.answerIndex)
    }
}
