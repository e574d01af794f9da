/*
 * Pages a survey in a ViewPager. Page 0 is an intro showing the about text and a start button, and
 * each later page shows one question. For each question page it builds checkbox, radio or dropdown
 * inputs from the question's items, restores earlier answers, and gates the next button on a
 * selection. The attached listeners write answers back into the items. Navigation is left to the
 * three callbacks given at construction, and questions must be set before any question page is
 * built.
 */
package app.product.survey

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import jp.quaneria.R
import jp.quaneria.model.dalvilor.Question
import jp.quaneria.model.dalvilor.QuestionType
import kotlin.jvm.internal.Ref

class QuestionnaireAdapter(
    val onQuestionStartListener: () -> Unit,
    val onNextQuestionStartListener: (Question) -> Unit,
    val onPreviousQuestionStartListener: () -> Unit,
    onBindTitleOfSurvey: () -> String,
    private val onBindAboutOfSurvey: () -> String
) : PagerAdapter() {

    /**
     * While null, the pager has no pages; once set, each question gets one page after the intro
     * page.
     */
    var questions: List<Question>? = null

    /**
     * Pages are keyed by their own view, because instantiateItem returns the inflated view itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        // Adds one page for the intro; for example, 3 questions give 4 pages, and null gives 0.
        return (questions ?: return 0).size + 1
    }

    override fun instantiateItem(container: ViewGroup, pos: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view: View
        // Question pages are shifted by one, so position p shows questions[p - 1].
        if (pos == 0) {
            view = inflater.inflate(R.layout.layout_nutrition_questionnaire_start, null)
            view.findViewById<TextView>(ViewIds.text_info).text = onBindAboutOfSurvey()
            view.findViewById<Button>(ViewIds.button_continue)
                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener { onQuestionStartListener() }))
        } else {
            view = inflater.inflate(R.layout.layout_nutrition_questionnaire, null)
            val question = questions!![pos - 1]
            val buttonNext = view.findViewById<Button>(ViewIds.button_next)
            val radioGroup = view.findViewById<RadioGroup>(ViewIds.radio_group)
            val checkboxContainer = view.findViewById<LinearLayout>(ViewIds.checkbox_container)

            // Clears and hides both input containers, so only the one matching the question type
            // is made visible below.
            arrayOf(radioGroup, checkboxContainer).forEach { layout: ViewGroup ->
                layout.removeAllViews()
                layout.visibility = View.GONE
            }
            val spinnerContainer = view.findViewById<LinearLayout>(ViewIds.spinner_container)
            spinnerContainer.visibility = View.GONE
            buttonNext.setOnClickListener(DebounceClickListener(ViewCallbackClickListener { onNextQuestionStartListener(question) }))
            val previousButton = view.findViewById<Button>(ViewIds.text_previous_question)
            previousButton.setOnClickListener(DebounceClickListener(ViewCallbackClickListener { onPreviousQuestionStartListener() }))
            // The last page's position equals the question count (for example, 3 for 3 questions),
            // so that page's next button reads finish.
            if (pos == questions!!.size) {
                buttonNext.text = view.context.getString(R.string.finish)
            }
            // The first question page, at position 1, hides the previous button but keeps its
            // space in the layout.
            previousButton.visibility = if (pos - 1 == 0) View.INVISIBLE else View.VISIBLE
            // The displayed number is the page position, which equals the one-based question
            // number.
            view.findViewById<TextView>(ViewIds.text_question).text =
                view.context.getString(R.string.format_question, (pos).toString(), question.title)
            when (question.type) {
                QuestionType.CHECKBOX -> {
                    checkboxContainer.visibility = View.VISIBLE
                    question.items?.forEachIndexed { index, item ->
                        val checkBox = LayoutInflater.from(view.context).inflate(R.layout.layout_input_checkbox, checkboxContainer, false) as CheckBox
                        checkBox.text = item.title
                        // Restores a stored answer; items that were never answered show unchecked.
                        checkBox.isChecked = item.answer?.selected ?: false
                        checkBox.id = item.id
                        // The item travels in the tag so that AnswerCheckListener can write the
                        // answer back to it.
                        checkBox.tag = item
                        checkBox.compoundDrawableTintList =
                            ColorStateList.valueOf(Color.parseColor(if (item.answer?.selected == true) "#04BEED" else "#E5E5EA"))
                        // The listener is attached after isChecked is set, so restoring the saved
                        // state does not fire it.
                        checkBox.setOnCheckedChangeListener(AnswerCheckListener(view, checkboxContainer, buttonNext, question))
                        checkboxContainer.addView(checkBox, index)
                        // This is recomputed for every item, and the final pass leaves next
                        // enabled only if some item is selected. An empty or null item list leaves
                        // the button's state unchanged.
                        buttonNext.isEnabled = question.items?.any { it.answer?.selected == true } == true
                    }
                }
                QuestionType.RADIO -> {
                    radioGroup.visibility = View.VISIBLE
                    question.items?.forEachIndexed { index, item ->
                        val radioButton = LayoutInflater.from(view.context).inflate(R.layout.layout_input_radio, radioGroup, false) as RadioButton
                        radioButton.text = item.title
                        radioButton.isChecked = item.answer?.selected ?: false
                        // Here the radio case only ever enables next; with no stored selection,
                        // the button keeps its layout default.
                        if (item.answer?.selected == true) {
                            buttonNext.isEnabled = true
                        }
                        radioButton.id = item.id
                        radioButton.tag = item
                        radioGroup.addView(radioButton, index)
                        radioGroup.setOnCheckedChangeListener(AnswerCheckedListener(view, radioGroup, buttonNext, question))
                    }
                }
                QuestionType.DROPDOWN -> {
                    spinnerContainer.visibility = View.VISIBLE
                    // Entry 0 is a placeholder, so item i sits at spinner position i + 1.
                    val items = mutableListOf("- -")
                    // Spinner position of the previously selected answer; 0 is the "- -" placeholder
                    val selectedIndex = Ref.IntRef()
                    selectedIndex.element = 0
                    question.items?.forEachIndexed { index, item ->
                        items.add(item.title)
                        if (item.answer?.selected == true) {
                            // For example, a selected item at index 2 puts the spinner at position
                            // 3; if several items are selected, the last one wins.
                            selectedIndex.element = index + 1
                        }
                    }
                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                        view.context,
                        R.layout.layout_input_text,
                        items
                    )
                    val spinner: Spinner = view.findViewById<Spinner>(ViewIds.spinner)
                    spinner.adapter = adapter
                    // The spinner reports its initial selection to this listener too, so restoring
                    // the position also sets the next button's state.
                    spinner.onItemSelectedListener = SpinnerSelectionListener(adapter, buttonNext, selectedIndex = selectedIndex, question = question)
                    spinner.setSelection(selectedIndex.element)
                }
                else -> Unit
            }
        }
        container.addView(view, pos - questions!!.size)
        return view
    }

    /**
     * Removes the view that instantiateItem returned as the page's key object.
     */
    override fun destroyItem(container: ViewGroup, pos: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
