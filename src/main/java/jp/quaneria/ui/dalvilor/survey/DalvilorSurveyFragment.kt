/*
 * Runs a paged survey for the survey named in the navigation arguments. Questions loaded through
 * the view model's repository reach bindData, which fills the header and builds a
 * SurveyPagerAdapter once, then hands it the new question list on each later bind. Page changes
 * shown here come only from setCurrentItem calls in the adapter's answered and back callbacks and
 * in the timer of scheduleAdvance, with resolveTargetIndex choosing the target page. Availability
 * of page p is checked as question p - 1, so page 0 has no question of its own. The page reached
 * is stored in preferences under the survey name so that a later visit can resume there, and
 * clearSurvey erases it before moving to the completion screen.
 */
package jp.quaneria.ui.dalvilor.survey

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.dalvilor.survey.ui.DalvilorSurveyFragmentArgs
import app.dalvilor.survey.ui.DalvilorSurveyViewModel
import app.dalvilor.survey.ui.LastQuestionObserver
import app.dalvilor.survey.ui.PointErrorLogger
import app.dalvilor.survey.ui.SurveyAnswerObserver
import app.dalvilor.survey.ui.SurveyPageChangeListener
import app.dalvilor.survey.ui.SurveyPagerAdapter
import app.dalvilor.survey.ui.SurveyQuestionConsumer
import app.dalvilor.survey.ui.SurveyQuestionObserver
import app.dalvilor.survey.ui.clearDalvilorSurvey
import app.dalvilor.survey.ui.getDalvilorSurveyIndex
import app.dalvilor.survey.ui.saveDalvilorSurveyIndex
import app.di2.AppModule
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import app.progress.BaseViewModelFragment
import app.progress.ProgressTransformer
import jp.quaneria.common.widget.CustomViewPager
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion
import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireSuccessDialogFragment
import app.scheduler.SchedulerProvider
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DalvilorSurveyFragment : BaseViewModelFragment<DalvilorSurveyViewModel>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Supplies surveyName, which keys both the question request and the stored page, and
     * rootFragmentId, where 0 means clearSurvey resets no back stack.
     */
    private val navArgs: DalvilorSurveyFragmentArgs by navArgs()
    /**
     * Read each time the info sheet is shown; it stays empty until the first bindData copies the
     * survey description into it.
     */
    private var aboutText: String? = ""
    /**
     * Holds the question subscription and every advance timer, so that all of them are released
     * together in onDestroyView.
     */
    private val disposables = CompositeDisposable()
    override fun getLayoutId() = R.layout.fragment_dalvilor_survey

    override fun getViewModelClass() = DalvilorSurveyViewModel::class.java

    override fun getToolbar(): Toolbar? = view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)

    // The app's preference file, where the page each survey was left at is kept.
    private val preferences: SharedPreferences
        get() = AppModule.provideSharedPreferences(requireActivity().application as QuaneRiaApp)

    /**
     * Inside apply, repository and the observed LiveData belong to the view model. The observers
     * and the question subscription are set up once per view, and the LiveData observers stop with
     * the view lifecycle.
     */
    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: DalvilorSurveyViewModel) {
        viewModel.apply {
            showNavBackButton(R.color.white)
            // Page changes are made in code through setCurrentItem, so each move passes through
            // resolveTargetIndex or the back search below.
            requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).pagingEnabled = false
            requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).offscreenPageLimit = 0
            requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).addOnPageChangeListener(
                SurveyPageChangeListener(this@DalvilorSurveyFragment))

            viewModel.autoCompleteData.observe(viewLifecycleOwner, SurveyAnswerObserver(this@DalvilorSurveyFragment))
            viewModel.surveyQuestion.observe(viewLifecycleOwner, SurveyQuestionObserver<Any>(this@DalvilorSurveyFragment))
            viewModel.selectedQuestion.observe(viewLifecycleOwner, LastQuestionObserver<Any>(this@DalvilorSurveyFragment))

            // ProgressTransformer wraps the load, the loaded survey goes to
            // SurveyQuestionConsumer, and errors go to PointErrorLogger. The subscription is kept
            // in disposables so clearing them in onDestroyView also cancels a load that is still
            // running.
            disposables.add(
                repository.getQuestions(navArgs.surveyName)
                    .compose(ProgressTransformer<Any, Any>(this))
                    .subscribe(SurveyQuestionConsumer<Any>(this), PointErrorLogger.INSTANCE)
            )
        }
    }

    override fun onDestroyView() {
        // Queues a timer whose only effect would be dismissing the success dialog; the clear below
        // disposes it together with any earlier timers.
        scheduleAdvance(null)
        // Disposes pending advance timers so none of them touch the view after the view is
        // destroyed.
        disposables.clear()
        super.onDestroyView()
    }

    /* Options Menu */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_info, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_info -> {
                context?.let {
                    // The text is set in the show listener rather than up front, so the sheet
                    // displays whatever aboutText holds at the moment it opens.
                    BottomSheetDialog(it, 0).apply {
                        setContentView(R.layout.fragment_dialog_dalvilor_about_survey)
                        setOnShowListener { (this).findViewById<TextView>(R.id.text_dalvilor_about_survey)?.text = aboutText }
                    }.show()
                }
                // The info item is consumed here; other ids return false so other handlers can
                // process them.
                true
            }
            else -> false
        }
    }

    override fun getStatusBarColorOverride(): Int? = R.color.color_nutrition_start

    /**
     * Switches the header to question mode, the reverse of showQuestionnaireView, and sets the bar
     * to the answered count. With no answered count the bar shows 0; its maximum comes from
     * bindData.
     */
    fun updateProgress() {
        requireView().findViewById<ImageView>(R.id.image_question_icon).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_label).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_info_answer).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_points_earned).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.image_point).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_label_questionnaire).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_answer_count).visibility = View.INVISIBLE
        val currentQuestion = viewModel.surveyQuestion.value
        currentQuestion?.data?.apply {
            requireView().findViewById<ProgressBar>(R.id.progress_answer).progress = answeredCount ?: 0
        }
    }

    /**
     * Runs on the fragment passed in. It erases the stored page first, so a later visit starts
     * from page 0. Navigation happens only when the current survey has a point value.
     */
    fun clearSurvey(fragment: DalvilorSurveyFragment) {
        fragment.apply {
            preferences.clearDalvilorSurvey(navArgs.surveyName)
            viewModel.surveyQuestion.value?.data?.point?.toFloat()?.let { point ->
                val navController = bottomNavigationManager.navControllerLiveData.value
                // With a root id and a controller, this navigates to the root while popping up to
                // and including the existing root entry, so the completion screen opens on a fresh
                // root instead of above this survey.
                if (navArgs.rootFragmentId != 0 && navController != null) {
                    navController.navigate(
                        navArgs.rootFragmentId, null,
                        NavOptions.Builder()
                            .setPopUpTo(navArgs.rootFragmentId, true)
                            .build()
                    )
                }
                // The point travels as a string of its whole part, so a value of 12.7 goes through
                // toFloat and toInt and arrives as "12".
                navController?.navigate(
                        R.id.dalvilorSurveyCompleteFragment,
                        bundleOf("point" to point.toInt().toString())
                    )
            }
        }
    }

    fun getViewModel(fragment: DalvilorSurveyFragment) = fragment.viewModel

    /**
     * Header mode for the questionnaire intro: the title, answer count and point badge are shown,
     * while the question icon and per-question labels are hidden.
     */
    fun showQuestionnaireView(fragment: DalvilorSurveyFragment) {
        fragment.requireView().findViewById<TextView>(R.id.text_label_questionnaire).visibility = View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.text_answer_count).visibility = View.VISIBLE
        fragment.requireView().findViewById<LinearLayout>(R.id.image_point).visibility = View.VISIBLE
        fragment.requireView().findViewById<ImageView>(R.id.image_question_icon).visibility = View.INVISIBLE
        fragment.requireView().findViewById<TextView>(R.id.text_label).visibility = View.GONE
        fragment.requireView().findViewById<TextView>(R.id.text_info_answer).visibility = View.GONE
        fragment.requireView().findViewById<TextView>(R.id.text_points_earned).visibility = View.GONE
    }

    fun showQuestions(fragment: DalvilorSurveyFragment) {
        fragment.updateProgress()
    }

    /**
     * Reuses a dialog already registered under the tag and shows it only if it is not added, so
     * repeated calls never stack two copies.
     */
    fun showQuestionnaireSuccessDialog(fragment: DalvilorSurveyFragment) {
        val tag = QuestionnaireSuccessDialogFragment.TAG
        val currentFragment =
            fragment.childFragmentManager.findFragmentByTag(tag) as? QuestionnaireSuccessDialogFragment
                ?: QuestionnaireSuccessDialogFragment()
        if (!currentFragment.isAdded) {
            currentFragment.show(fragment.childFragmentManager, tag)
        }
    }

    /**
     * Does nothing when the survey has no data. The earned text reads "p / p" once the user has
     * answered and "0 / p" before, so for 20 points it reads "0 / 20" until the survey is
     * answered.
     */
    fun bindData(fragment: DalvilorSurveyFragment, surveyQuestion: DalvilorSurveyQuestion) {
        surveyQuestion.data?.apply data@{
            fragment.requireView().findViewById<TextView>(R.id.text_label).text = this.title
            fragment.requireView().findViewById<TextView>(R.id.text_label_questionnaire).text =
                this.title

            fragment.requireView().findViewById<TextView>(R.id.text_total_point).text =
                this.point?.toInt().toString()
            if (this.isUserAnswered) {
                fragment.requireView().findViewById<TextView>(R.id.text_points_earned).text =
                    "${this.point?.toInt()} / ${this.point?.toInt()}"
            } else {
                fragment.requireView().findViewById<TextView>(R.id.text_points_earned).text =
                    "0 / ${this.point?.toInt()}"
            }
            Glide.with(fragment)
                .load(this.iconImage)
                .into(fragment.requireView().findViewById<ImageView>(R.id.image_question_icon))

            val maxCount = this.questionCount
            // The bar's maximum equals questionCount, so it fills completely when answeredCount
            // reaches that count.
            fragment.requireView().findViewById<ProgressBar>(R.id.progress_answer).max = maxCount

            // The adapter and its callbacks are built only on the first bind; later binds skip
            // this block, so updateProgress and aboutText are not refreshed by them.
            if (fragment.requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).adapter == null) {
                fragment.requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).setAdapter(
                    SurveyPagerAdapter(
                        /* onAnswered = */
                        {
                            // After an answer, the pager jumps to the page chosen by
                            // resolveTargetIndex.
                            fragment.apply {
                                requireView().findViewById<CustomViewPager>(R.id.viewpager_questions)
                                    .setCurrentItem(resolveTargetIndex(this))
                            }
                        },
                        /* submit = */
                        { q, autocompletes ->
                            getViewModel(fragment).submitAnswers(q, autocompletes)
                        },
                        /* back = */
                        {
                            fragment.apply {
                                // The search starts at the page before the current one and stops
                                // at page 1, so from page 1 the range is empty and the pager
                                // returns to page 0.
                                val nextIndex =
                                    requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).currentItem

                                // nearest earlier page whose question is available, otherwise the first page
                                val availableIndex = (nextIndex - 1 downTo 1).firstOrNull {
                                    // For current page 4 with question 2 unavailable and question
                                    // 1 available, page 3 fails, page 2 passes, and the pager goes
                                    // to page 2.
                                    viewModel.isQuestionAvailable(it - 1)
                                }

                                requireView().findViewById<CustomViewPager>(R.id.viewpager_questions)
                                    .setCurrentItem(availableIndex ?: 0)
                            }
                        },
                        /* headerTitle = */
                        {
                            // first() throws NoSuchElementException on an empty list, so the
                            // header title needs at least one tag.
                            tags.first().title
                        },
                        /* headerDescription = */
                        {
                            description
                        },
                        /* openSearch = */
                        { q, search ->
                            fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar)
                                .apply {
                                    // Makes the progress bar fully visible before the view model
                                    // starts the autocomplete lookup.
                                    alpha = 1f
                                }
                            getViewModel(fragment).openAutoComplete(q, search)
                        }
                    )
                )

                fragment.updateProgress()
                // Only the description from the first bind reaches the info sheet.
                fragment.aboutText = description
            }

            (fragment.requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).adapter as SurveyPagerAdapter).apply {
                // Swapping the list and calling notifyDataSetChanged reuses the existing adapter
                // and its callbacks.
                this.questions = this@data.questions
            }.notifyDataSetChanged()

        }

    }

    /**
     * Returns 0 when no survey or data has been loaded. On page 0 it resumes at the stored page,
     * or page 1 when none is stored. On later pages it moves past unavailable questions, or
     * returns -1 once every question has been answered.
     */
    fun resolveTargetIndex(fragment: DalvilorSurveyFragment): Int {
        fragment.viewModel.surveyQuestion.value?.let {
            return it.data?.let { data ->
                val currentIndex =
                    fragment.requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).currentItem

                if (currentIndex == 0) {
                    // resume from the stored position of this survey
                    val targetId =
                        fragment.preferences.getDalvilorSurveyIndex(fragment.navArgs.surveyName)
                    Timber.d(targetId.toString())
                    // A stored value of 0 or less counts as nothing stored, so the pager moves on
                    // to page 1.
                    if (targetId > 0) {
                        targetId
                    } else {
                        currentIndex + 1
                    }
                } else {
                    // index counts the pages stepped over; target is the page whose question,
                    // target - 1, is being checked.
                    var index = currentIndex
                    var target = currentIndex + 1

                    // skip following questions that are not available
                    if (target <= data.questionCount) {
                        // With current page 2, five questions and question 2 unavailable but
                        // question 3 available, the first check fails, index and target become 3
                        // and 4, the next check passes, and the result is page 4.
                        while (!fragment.viewModel.isQuestionAvailable(target - 1)) {
                            index++
                            if (target == data.questionCount) {
                                break
                            }
                            target++
                        }
                    }

                    // Once every question has been answered, -1 is returned whatever the
                    // availability scan found, which callers read as the end of the survey.
                    if (data.answeredCount == data.questionCount) {
                        -1
                    } else {
                        index + 1
                    }
                }
            } ?: 0
        } ?: return 0
    }

    /**
     * After 800 ms on the main thread, true moves to the next page or finishes the survey, false
     * finishes it at once, and null skips both. Every timer that fires dismisses a success dialog
     * if one is showing.
     */
    fun scheduleAdvance(shouldAdvance: Boolean?) {
        disposables.add(
            Observable.timer(800, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.mainThread())
                .subscribe {
                    shouldAdvance?.apply {
                        if (this) {
                            // resolveTargetIndex is called a second time below to get the page to
                            // move to. After the move, the page now shown is saved, which
                            // resolveTargetIndex reads on a later visit that starts at page 0.
                            if (resolveTargetIndex(this@DalvilorSurveyFragment) != -1) {
                                this@DalvilorSurveyFragment.apply {
                                    requireView().findViewById<CustomViewPager>(R.id.viewpager_questions)
                                        .setCurrentItem(resolveTargetIndex(this))
                                    preferences.saveDalvilorSurveyIndex(navArgs.surveyName, requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).currentItem)
                                }
                            } else {
                                clearSurvey(this@DalvilorSurveyFragment)
                            }
                        } else {
                            // A false flag ends the survey without checking for remaining pages.
                            clearSurvey(this@DalvilorSurveyFragment)
                        }

                    }
                    // Runs after any branch, including the null case, so the success dialog shown
                    // for an answer is closed once the delay ends.
                    childFragmentManager.findFragmentByTag(
                        QuestionnaireSuccessDialogFragment.TAG)?.apply {
                        (this as? QuestionnaireSuccessDialogFragment)?.dismiss()
                    }
                }
        )
    }
}
