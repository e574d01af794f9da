/*
 * Pager adapter for a personality test. Page 0 is an intro page, and each later page shows one
 * question with a radio button for each shared answer option. Callbacks supply the page content:
 * onBindAboutOfSurvey fills the intro, onQuestionStartListener runs from the continue button, and
 * onCheckedAnswerListener receives a question's stored answer each time its page is built. The
 * questions list must be set before pages are created; while it is null, the pager reports no
 * pages.
 */
package app.ui.personalitytest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.forEach
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import jp.quaneria.R
import jp.quaneria.model.norlador.PersonalityTestQuestion

class PersonalityTestPagerAdapter(
    val options: List<String>,
    val onQuestionStartListener: () -> Unit,
    val onBindAboutOfSurvey: (about: TextView, info: TextView, button: Button) -> Unit,
    val onCheckedAnswerListener: (Int?) -> Unit,
) : PagerAdapter() {

    var questions: List<PersonalityTestQuestion.Question>? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view: View
        if (position == 0) {
            // Bind Start button
            view = inflater.inflate(R.layout.layout_personality_test_start, container, false)
            onBindAboutOfSurvey(
                view.findViewById(R.id.text_about),
                view.findViewById(R.id.text_info),
                view.findViewById(R.id.button_continue),
            )

            view.findViewById<Button>(R.id.button_continue).setOnClickListener(
                DebounceClickListener(
                    ViewCallbackClickListener {
                        onQuestionStartListener()
                    }
                )
            )
        } else {
            // Bind Questions
            view = inflater.inflate(R.layout.layout_personality_survey, container, false)
            if (questions != null) {
                // Pages are shifted by one for the intro page, so position 3 shows questions[2]
                // and is labelled question 3.
                val index = position - 1
                val question = questions!![index]

                // Clear previous questions if exists
                view.findViewById<RadioGroup>(R.id.radio_group).run {
                    // Each child of the inflated radio group is treated as a ViewGroup, emptied
                    // and hidden. A child that is not a ViewGroup would throw ClassCastException.
                    forEach {
                        (it as ViewGroup).removeAllViews()
                        it.visibility = View.GONE
                    }
                }

                // Bind new questions
                view.findViewById<TextView>(R.id.text_question).text =
                    view.context.getString(R.string.format_question, (index + 1).toString(), question.text)
                view.findViewById<RadioGroup>(R.id.radio_group).run group@{
                    visibility = View.VISIBLE
                    options.forEachIndexed { subIndex, option ->
                        // Create radio button
                        (LayoutInflater.from(view.context)
                            .inflate(
                                R.layout.layout_input_radio_test,
                                this,
                                false
                            ) as RadioButton).run {
                            text = option
                            // An option is checked only when the stored answerIndex equals its
                            // position; a null answerIndex leaves every option unchecked.
                            isChecked = question.answerIndex?.run { this == subIndex } ?: false
                            // Id and tag count down from the first option: subIndex 0 gets 5 and
                            // subIndex 4 gets 1, so neither matches the option index that
                            // answerIndex is compared against.
                            id = 5 - subIndex
                            tag = 5 - subIndex
                            this@group.addView(this, subIndex)
                        }

                        // Set inside the option loop, so it is replaced once per option with the
                        // same arguments; the group keeps the last one set.
                        setOnCheckedChangeListener(
                            AnswerChangeListener(
                                this@PersonalityTestPagerAdapter,
                                view,
                                this,
                                question
                            )
                        )
                    }
                }

                // Update answer
                onCheckedAnswerListener(question.answerIndex)
            }
        }
        container.addView(view, (position - questions!!.size))
        return view
    }

    /**
     * Each page's key object is its root view, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return questions?.size?.run { this + 1 } ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
