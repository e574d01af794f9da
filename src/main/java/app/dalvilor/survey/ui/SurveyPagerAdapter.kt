/*
 * Supplies the ViewPager pages for a survey: page 0 is an intro page, and every later page shows
 * one question. Each question page is inflated fresh and its input containers are emptied and
 * hidden. Then only the container matching the question type is filled, with radio buttons,
 * checkboxes, a spinner, or an autocomplete list fed by a PublishSubject stored in subjects.
 * Answers live on the question items and the shared autoCompleteData list. Button presses are
 * handed to the constructor callbacks.
 */
package app.dalvilor.survey.ui

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.ViewIds
import app.common.SpinnerAdapter
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import io.reactivex.subjects.PublishSubject
import jp.quaneria.R
import jp.quaneria.model.autocomplete.AutoCompleteData
import jp.quaneria.model.dalvilor.Question
import jp.quaneria.model.dalvilor.QuestionType
import kotlin.jvm.internal.Ref

/**
 * The constructor callbacks supply the intro and title texts and are invoked by the continue, next
 * and previous buttons; onQueryTextSubmit is kept here for the search listeners, which receive the
 * adapter.
 */
class SurveyPagerAdapter(
    val onQuestionStartListener: () -> Unit,
    val onNextQuestionStartListener: (Question, List<AutoCompleteData>) -> Unit,
    val onPreviousQuestionStartListener: () -> Unit,
    val onBindTitleOfSurvey: () -> String,
    val onBindAboutOfSurvey: () -> String,
    val onQueryTextSubmit: (Question, String) -> Unit
) : PagerAdapter() {
    /**
     * Null until assigned; while null the pager reports zero pages.
     */
    var questions: List<Question>? = null
    /**
     * Shared by every autocomplete page: AutoCompleteListBinder appends to it,
     * AutoCompleteCheckListener reads it, and the next button forwards the entries that have an
     * answer.
     */
    var autoCompleteData: MutableList<AutoCompleteData> = mutableListOf()
    /**
     * Keyed by question id; each instantiation of an autocomplete page puts a new subject under
     * its id, replacing any earlier one.
     */
    val subjects: MutableMap<Int, PublishSubject<List<AutoCompleteData>>> = mutableMapOf()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page object is its own root view, so an equality check is enough.
        return view == `object`
    }

    override fun getCount(): Int {
        // One extra page holds the intro: 5 questions give 6 pages, at positions 0 to 5.
        return questions?.count()?.plus(1) ?: 0
    }

    /**
     * Builds the page from scratch on every call; previous choices reappear only because they are
     * stored on the Question items and the shared list, not in the views.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val li = LayoutInflater.from(container.context)
        val root: View
        when (position) {
            0 -> {
                // Inflated without a parent because the root is added to the container explicitly
                // at the end.
                root = li.inflate(R.layout.layout_dalvilor_survey_start, null).apply {
                    findViewById<TextView>(ViewIds.text_info).run {
                        text = onBindAboutOfSurvey()
                    }
                    findViewById<Button>(ViewIds.button_continue).apply {
                        setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                            onQuestionStartListener()
                        }))
                    }
                }
            }
            else -> {
                // All question pages share one layout, and the per-type views inside it are
                // toggled below.
                root = li.inflate(R.layout.layout_dalvilor_survey, null).apply {
                    val surveyView = this
                    findViewById<TextView>(ViewIds.label_survey).apply {
                        text = onBindTitleOfSurvey()
                    }
                    // without questions the page only shows the survey title
                    val question = questions?.get(position - 1) ?: return@apply
                    // True on the last page: with 5 questions, position 5 shows the finish label
                    // instead of next.
                    val showFinish = position == questions?.size
                    val nextButton = findViewById<Button>(ViewIds.button_next)
                    val containers = arrayOf<ViewGroup>(
                        findViewById<RadioGroup>(ViewIds.radio_group),
                        findViewById<LinearLayout>(ViewIds.checkbox_container),
                        findViewById<LinearLayout>(ViewIds.auto_complete_multi_container)
                    )
                    // Every per-type container starts empty and hidden so that only the branch for
                    // the question type makes one visible.
                    containers.forEach {
                        it.removeAllViews()
                        it.visibility = View.GONE
                    }
                    // The spinner container is hidden but not emptied, because the spinner inside
                    // it is reused and gets a new adapter.
                    findViewById<LinearLayout>(ViewIds.spinner_container).run {
                        visibility = View.GONE
                    }
                    findViewById<Button>(ViewIds.search_view_container_cancel_button).apply {
                        setOnClickListener(SearchViewClickListener(surveyView))
                    }
                    findViewById<SearchView>(ViewIds.search_view_container).apply {
                        // The search field is visible only for AUTOCOMPLETE_MULTI questions, but
                        // its query and focus listeners are attached for every type.
                        visibility =
                            if (question.type == QuestionType.AUTOCOMPLETE_MULTI) View.VISIBLE else View.GONE
                        setOnQueryTextListener(
                            AutoCompleteQueryListener(
                                this@SurveyPagerAdapter,
                                question,
                                surveyView
                            )
                        )
                        setOnQueryTextFocusChangeListener(SearchFocusListener(this@SurveyPagerAdapter, question, surveyView))
                    }
                    nextButton.apply {
                        text = context.getString(if (showFinish) R.string.finish else R.string.next)
                        // The callback receives the question together with the autocomplete
                        // entries filtered just before the call.
                        setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                            val autoCompleteList =
                                this@SurveyPagerAdapter.autoCompleteData.filter { it.answer != null }
                            onNextQuestionStartListener(question, autoCompleteList)
                        }))
                    }
                    surveyView.findViewById<Button>(ViewIds.text_previous_question).run {
                        // INVISIBLE rather than GONE keeps the button's layout space on the first
                        // question page.
                        visibility = if (position == 1) View.INVISIBLE else View.VISIBLE
                        setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                            onPreviousQuestionStartListener()
                        }))
                    }
                    findViewById<TextView>(ViewIds.text_question).run {
                        // The question number is the page position, so the first question at
                        // position 1 is numbered 1.
                        text = context.getString(
                            R.string.format_question,
                            position.toString(),
                            question.title
                        )
                    }
                    // branches follow the declaration order of QuestionType
                    when (question.type?.ordinal) {
                        // Each radio button takes the item id as its view id, so the checked id
                        // the RadioGroup reports is that item's id.
                        0 -> {
                            surveyView.findViewById<RadioGroup>(ViewIds.radio_group).apply {
                                visibility = View.VISIBLE
                                question.items?.forEachIndexed { index, item ->
                                    li.inflate(R.layout.layout_input_radio_survey, this@apply, false)
                                        .run {
                                            this as RadioButton
                                            text = item.title
                                            isChecked = item.answer?.selected ?: false
                                            // This only turns the button on, so it ends enabled
                                            // when any item already has a selected answer.
                                            nextButton.isEnabled =
                                                nextButton.isEnabled || item.answer?.selected == true
                                            id = item.id
                                            tag = item
                                            this@apply.addView(this, index)
                                            // The listener is set on the group inside the loop,
                                            // and each call replaces the previous one, leaving one
                                            // RadioAnswerListener on the group.
                                            this@apply.setOnCheckedChangeListener(
                                                RadioAnswerListener(
                                                    surveyView,
                                                    this@apply,
                                                    nextButton,
                                                    question
                                                )
                                            )
                                        }
                                }
                            }
                        }
                        // Each checkbox carries its Item as tag, which ChoiceCheckListener reads
                        // to store the answer on toggles.
                        1 -> {
                            surveyView.findViewById<LinearLayout>(ViewIds.checkbox_container).apply {
                                visibility = View.VISIBLE
                                question.items?.forEachIndexed { index, item ->
                                    li.inflate(R.layout.layout_input_checkbox, this@apply, false)
                                        .run {
                                            this as CheckBox
                                            text = item.title
                                            isChecked = item.answer?.selected ?: false
                                            id = item.id
                                            tag = item
                                            apply {
                                                // The initial tint uses the same two colors
                                                // ChoiceCheckListener applies on toggles: the first
                                                // for a selected item, the second otherwise.
                                                val color = when (item.answer?.selected == true) {
                                                    true -> Color.parseColor("#633f87")
                                                    false -> Color.parseColor("#E5E5EA")
                                                }
                                                compoundDrawableTintList =
                                                    ColorStateList.valueOf(color)
                                            }
                                            // After each add, the button state is recomputed;
                                            // index 0 ignores the earlier state, so items that are
                                            // unselected, selected, unselected leave the button
                                            // false, true, true.
                                            this@apply.addView(this, index)
                                            // enabled as soon as any of the items is selected
                                            nextButton.isEnabled =
                                                (index > 0 && nextButton.isEnabled) || item.answer?.selected == true
                                            setOnCheckedChangeListener(
                                                ChoiceCheckListener(
                                                    view = surveyView,
                                                    layout = this@apply,
                                                    button = nextButton,
                                                    question = question
                                                )
                                            )
                                        }
                                }
                            }
                        }
                        2 -> {
                            findViewById<LinearLayout>(ViewIds.spinner_container).apply {
                                visibility = View.VISIBLE
                                val items = arrayListOf<String>()
                                // The placeholder takes position 0, so item titles start at
                                // position 1, and SpinnerItemListener subtracts one.
                                items.add("- -")
                                val selectedIndex = Ref.IntRef()
                                selectedIndex.element = 0
                                question.items?.forEachIndexed { index, item ->
                                    items.add(item.title)
                                    // The last selected item wins: with only the second item
                                    // selected, selectedIndex becomes 2. With none selected, it
                                    // stays 0 and the placeholder is shown.
                                    if (item.answer?.selected == true) selectedIndex.element =
                                        index + 1
                                }
                                val adapter = SpinnerAdapter(surveyView.context, items)
                                val spinner = surveyView.findViewById<Spinner>(ViewIds.spinner)
                                spinner.adapter = adapter
                                spinner.onItemSelectedListener = SpinnerItemListener(adapter = adapter, button = nextButton, selectedIndex = selectedIndex, question = question)
                                // Restores the saved choice in the spinner after the adapter and
                                // listener are in place.
                                spinner.setSelection(selectedIndex.element)
                            }
                        }
                        3 -> {
                            findViewById<LinearLayout>(ViewIds.auto_complete_multi_container).apply {
                                visibility = View.VISIBLE
                                // A new subject is created on each instantiation, and the binder
                                // subscribes before it is stored, so later emissions for this
                                // question id reach this page's container.
                                val subject = PublishSubject.create<List<AutoCompleteData>>()
                                subject.subscribe(AutoCompleteListBinder(this@SurveyPagerAdapter, surveyView, this@apply, nextButton))
                                // question.id must be non-null here or this throws.
                                subjects[question.id!!] = subject
                                // Empties the shared list on each instantiation of this page,
                                // discarding any entries and selections it held.
                                autoCompleteData.clear()
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown question type.")

                    }
                }
            }
        }
        container.addView(root, position - questions?.count()!!)
        return root
    }

    /**
     * Removes the root view that instantiateItem returned for this position; the casts throw if
     * either argument has another type.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container as ViewPager
        `object` as View
        container.removeView(`object`)
    }
}
