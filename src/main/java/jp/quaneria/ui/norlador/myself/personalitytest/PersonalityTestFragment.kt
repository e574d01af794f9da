/*
 * Runs a paged personality questionnaire. It loads the question list through the view model's
 * repository and puts it into a pager that cannot be swiped. Pages then change only from the next
 * and previous buttons, the intro page's start action or a short timer. Observers tied to the view
 * lifecycle and several listener objects receive this fragment as their callback target. Through
 * its public methods they redraw the progress, the button labels, the backgrounds and the dialogs.
 * Page 0 of the pager is the introduction, so question pages start at position 1. The advance
 * timer lives in the fragment's own disposable bag, while the question load lives in the view
 * model's.
 */
package jp.quaneria.ui.norlador.myself.personalitytest

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.navOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import jp.quaneria.R
import jp.quaneria.common.widget.CustomViewPager
import jp.quaneria.model.norlador.PersonalityTestQuestion
import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireSuccessDialogFragment
import app.progress.BaseViewModelFragment
import app.progress.ProgressTransformer
import app.scheduler.SchedulerProvider
import app.ui.personalitytest.adapter.CollapseStateListener
import app.ui.personalitytest.adapter.ExitDialogClickListener
import app.ui.personalitytest.adapter.PersonalityTestPagerAdapter
import app.ui.personalitytest.adapter.PersonalityTestViewModel
import app.ui.personalitytest.adapter.QuestionErrorConsumer
import app.ui.personalitytest.adapter.QuestionLoadedConsumer
import app.ui.personalitytest.adapter.QuestionPageChangeListener
import app.ui.personalitytest.adapter.TitleAppBarListener
import unnamed.PersonalityTestObserver
import unnamed.PersonalityTestPagerClickListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PersonalityTestFragment :
    BaseViewModelFragment<PersonalityTestViewModel>(),
    PersonalityTestInfoDialogFragment.PersonalityTestListener {
    /**
     * Holds only the timer from scheduleQuestionAdvance. Because the bag is cleared before each
     * new timer is added and again in onStop, at most one timer is pending at a time.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    override fun getLayoutId(): Int {
        return R.layout.fragment_personality_test
    }

    override fun getToolbar(): Toolbar {
        return requireView().findViewById(R.id.custom_toolbar)
    }

    override fun getViewModelClass(): Class<PersonalityTestViewModel> {
        return PersonalityTestViewModel::class.java
    }

    override fun getStatusBarColorOverride(): Int? {
        return R.color.color_personality_end
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: PersonalityTestViewModel) {
        showNavBackButton(R.color.white)
        (requireView().findViewById<CustomViewPager>(R.id.viewpager_questions)).pagingEnabled = false
        requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).offscreenPageLimit = 0
        requireView().findViewById<CustomViewPager>(R.id.viewpager_questions)
            .addOnPageChangeListener(QuestionPageChangeListener(this))
        requireView().findViewById<Button>(R.id.button_personality_test_next)
            .setOnClickListener(
                PersonalityTestPagerClickListener(
                    0,
                    this
                )
            )
        requireView().findViewById<Button>(R.id.button_personality_test_previous)
            .setOnClickListener(
                PersonalityTestPagerClickListener(
                    1,
                    this
                )
            )

        // The three observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are registered again on the next bindViewModel.
        viewModel.questions.observe(
            viewLifecycleOwner,
            PersonalityTestObserver(0, this)
        )
        viewModel.answer.observe(
            viewLifecycleOwner,
            PersonalityTestObserver(1, this)
        )
        viewModel.completed.observe(
            viewLifecycleOwner,
            PersonalityTestObserver(2, this)
        )

        // This subscription goes into the view model's disposables, not the fragment's, so the
        // clear in onStop does not cancel a load that is still running.
        val subscription = viewModel.norlaDorRepository.getPersonalityQuestions()
            .compose(ProgressTransformer<Any, Any>(viewModel))
            .subscribe(
                QuestionLoadedConsumer(viewModel),
                QuestionErrorConsumer()
            )
        viewModel.disposables.add(subscription)

        // CollapseStateListener is handed this fragment, and the public background helpers further
        // down are methods it can call as the app bar moves.
        requireView().findViewById<AppBarLayout>(R.id.app_bar)
            .addOnOffsetChangedListener(CollapseStateListener(this))
    }

    override fun onStop() {
        // This clears any pending advance and starts a null-action timer. The clear on the next
        // line then disposes that new timer as well, so after stop neither a page advance nor a
        // dialog dismissal fires.
        scheduleQuestionAdvance(null)
        disposables.clear()
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {

            // An info dialog that already exists under the tag is reused, so a second dialog is
            // not stacked on top of it.
            var fragment = childFragmentManager.findFragmentByTag(PersonalityTestInfoDialogFragment.TAG)
            if (fragment == null || fragment !is PersonalityTestInfoDialogFragment) {
                fragment = PersonalityTestInfoDialogFragment()
            }
            // The listener is set on every open, even on a reused dialog, so its button callbacks
            // always reach this fragment instance.
            fragment.listener = this
            // The isAdded check stops show from adding the same fragment a second time while it is
            // already displayed.
            if (!fragment.isAdded) {
                fragment.show(
                    childFragmentManager,
                    PersonalityTestInfoDialogFragment.TAG
                )
            }
            return true
        }
        if (item.itemId == android.R.id.home) {

            // The leave confirmation appears only after the intro page. On page 0 the branch is
            // skipped and the method returns false, leaving the home press unhandled here.
            if (requireView().findViewById<CustomViewPager>(R.id.viewpager_questions)
                    .currentItem != 0
            ) {
                val dialogBuilder = MaterialAlertDialogBuilder(requireActivity())
                dialogBuilder.setMessage(R.string.personality_dialog_message)
                dialogBuilder.setTitle(R.string.personality_dialog_title)
                dialogBuilder.setCancelable(false)
                dialogBuilder
                    .setPositiveButton(android.R.string.ok, ExitDialogClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null)
                dialogBuilder.setCancelable(false)
                dialogBuilder.show()
                return true
            }
        }
        return false
    }

    private fun submitAnswers() {
        viewModel.submitAnswers()
    }

    fun updateProgress() {
        setQuestionViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE)
        // If the questions value or its data is null, the bar and the text keep their old values,
        // but the visibility switch and the app bar expansion still run.
        viewModel.questions.value
            ?.data
            ?.size
            ?.let { optionCount ->
                requireView().findViewById<ProgressBar>(R.id.progress_answer).max = optionCount
                // Progress is answered questions over the list size as a percentage. For example,
                // 5 answered of 20 gives 5 / 20.0 * 100 = 25.0. Converting to float avoids integer
                // division, which would give 0.
                val progressPercent = (viewModel.questionCount / optionCount.toFloat()) * 100
                requireView().findViewById<TextView>(R.id.text_info_answer).text = getString(
                    R.string.label_question_answer,
                    progressPercent
                )
                requireView().findViewById<ProgressBar>(R.id.progress_answer).progress =
                    viewModel.questionCount
            }

        // Expanding the app bar keeps the progress views visible after each update.
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true)
    }

    fun updateNavButtons(position: Int) {
        // Question pages run from 1 to size, so the last one shows the finish label. With 10
        // questions, position 10 reads finish and 9 reads next. Without loaded data the label
        // stays next.
        val nextButtonText = viewModel.questions.value?.data?.let {
            if (position == it.size) {
                getString(R.string.finish)
            } else {
                getString(R.string.next)
            }
        } ?: getString(R.string.next)

        requireView().findViewById<Button>(R.id.button_personality_test_next).text =
            nextButtonText

        // Position 1 is the first question, so going back from it leads to the introduction page
        // rather than to a previous question.
        val previousButtonText = if (position == 1) {
            getString(R.string.label_back_introduction)
        } else {
            getString(R.string.label_previous_question)
        }

        requireView().findViewById<Button>(R.id.button_personality_test_previous).text =
            previousButtonText
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openWebPage(url: String) {
        // The page opens with the authorization flag set to false in the bundle.
        activityNavigator.openWebView(
            context, bundleOf(
                "BUNDLE_URL" to url,
                "IS_AUTHORIZATION_REQUIRED" to false
            )
        )
    }

    override fun onCancelClicked(personalityTestInfoDialogFragment: PersonalityTestInfoDialogFragment) {
        personalityTestInfoDialogFragment.dismiss()
    }

    override fun onPersonalityTestClicked(personalityTestInfoDialogFragment: PersonalityTestInfoDialogFragment) {
        // The current language value is appended to the help page name, so the page opened depends
        // on the view model's language.
        val language = viewModel.language.value
        openWebPage("https://service.example/static/app/web/dna/myself/help_personality_test_$language.html")
        personalityTestInfoDialogFragment.dismiss()
    }

    override fun onSelfAnalysisClicked(personalityTestInfoDialogFragment: PersonalityTestInfoDialogFragment) {
        val language = viewModel.language.value
        openWebPage("https://service.example/static/app/web/dna/myself/help_self_analysis_$language.html")
        personalityTestInfoDialogFragment.dismiss()
    }

    fun scheduleQuestionAdvance(action: Boolean?) {
        // Any earlier timer is cleared first, so only the latest call stays pending. When the
        // 800 ms delay fires on the main thread, true moves to the next page or submits if there
        // is none, and false submits at once. With null nothing advances, and an open success
        // dialog is still dismissed.
        disposables.clear()
        // The timer emits once after 800 ms and is then done. Disposing it before then drops the
        // action entirely.
        val subscribe = Observable.timer(800L, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                action?.let {
                    if (it) {
                        // The target page is whatever getCurrentPosition computes, which is
                        // normally one past the current page.
                        if (getCurrentPosition() != -1) {
                            requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).currentItem =
                                getCurrentPosition()
                        } else {
                            submitAnswers()
                        }
                    } else {
                        submitAnswers()
                    }
                }
                (childFragmentManager.findFragmentByTag(QuestionnaireSuccessDialogFragment.TAG) as? QuestionnaireSuccessDialogFragment)?.dismiss()
            }
        disposables.add(subscribe)
    }

    // While the pager is still on the intro page, continue after the questions already answered.
    fun getCurrentPosition() =
        viewModel.questions.value?.data?.let {
            // tempIndex is the page on screen, and size is how many questions are already
            // answered.
            val tempIndex = requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).currentItem
            val size = viewModel.questionCount
            // Leaving any non-intro page goes one page forward: from page 4 the result is 5. On
            // the intro page with 3 answers it jumps to 4, the first unanswered question. With no
            // answers it goes to page 1. Without loaded data the result is 0.
            if (size == 0 || tempIndex != 0) {
                tempIndex + 1
            } else {
                size + 1
            }
        } ?: 0

    /**
     * The arguments are applied in order to the questionnaire label, the answer count, the icon,
     * the question label and the answer info text.
     */
    private fun setQuestionViewVisibility(
        completeViewVisibility: Int,
        answerCountViewVisibility: Int,
        questionIconViewVisibility: Int,
        questionLabelViewVisibility: Int,
        questionInfoViewVisibility: Int
    ) {
        requireView().findViewById<TextView>(R.id.text_label_questionnaire).visibility = completeViewVisibility
        requireView().findViewById<TextView>(R.id.text_answer_count).visibility = answerCountViewVisibility
        requireView().findViewById<ImageView>(R.id.image_question_icon).visibility = questionIconViewVisibility
        requireView().findViewById<TextView>(R.id.text_label).visibility = questionLabelViewVisibility
        requireView().findViewById<TextView>(R.id.text_info_answer).visibility = questionInfoViewVisibility
    }

    private fun hideQuestionViews() {
        setQuestionViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
    }

    fun applyToolbarBackground() {
        // With no context or no view this does nothing, so a late call after detach changes
        // nothing.
        context?.let {
            val backgroundColor = ContextCompat.getColor(it, R.color.color_personality_end)
            view?.findViewById<Toolbar>(R.id.custom_toolbar)?.setBackgroundColor(backgroundColor)
            view?.findViewById<CoordinatorLayout>(R.id.appbar_layout_activity)
                ?.setBackgroundColor(backgroundColor)
        }
    }

    fun applyBackgroundDrawable() {
        // requireView throws if the view is gone. The toolbar is made transparent so that the
        // drawable behind it shows through.
        requireView().findViewById<CoordinatorLayout>(R.id.appbar_layout_activity).background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.background_personality_test)
        context?.let {
            view?.findViewById<Toolbar>(R.id.custom_toolbar)
                ?.setBackgroundColor(it.getColor(android.R.color.transparent))
        }
    }

    fun navigateToCompleted() {
        // This first navigates to the kits screen, popping up to and including the existing one,
        // so only a single kits entry remains below.
        bottomNavigationManager
            .navControllerLiveData
            .value
            ?.navigate(
                R.id.myselfKitsFragment,
                null,
                navOptions {
                    popUpTo(R.id.myselfKitsFragment) { inclusive = true }
                }
            )
        // The completed screen is then opened from that kits entry, so going back from it returns
        // to the kits list. If the controller value is null, both navigations are skipped.
        val directions =
            ActionOnlyNavDirections(R.id.action_myselfKitsFragment_to_personalityTestCompletedFragment)
        bottomNavigationManager
            .navControllerLiveData
            .value
            ?.navigate(directions)
    }

    private fun addAppBarListener() {
        requireView().findViewById<AppBarLayout>(R.id.app_bar)
            .addOnOffsetChangedListener(TitleAppBarListener(this))
    }

    fun showSuccessDialog() {
        // An existing success dialog is reused by tag and is shown only when it is not already
        // added, so repeated calls do not stack dialogs.
        val successDialog = childFragmentManager.findFragmentByTag(
            QuestionnaireSuccessDialogFragment.TAG
        ) as? QuestionnaireSuccessDialogFragment ?: QuestionnaireSuccessDialogFragment()
        if (!successDialog.isAdded) {
            successDialog.show(
                childFragmentManager,
                QuestionnaireSuccessDialogFragment.TAG
            )
        }
    }

    fun bindData(value: PersonalityTestQuestion) {

        value.data.let { question ->

            if (requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).adapter == null) {
                // The adapter is built only on the first data. Its callbacks read
                // viewModel.questionCount at run time, so they follow answers given later.
                requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).adapter =
                    PersonalityTestPagerAdapter(
                        context?.resources?.getStringArray(R.array.personality_question_options)
                            ?.toList()!!,
                        onQuestionStartListener = {
                            (requireView().findViewById<CustomViewPager>(R.id.viewpager_questions)).setCurrentItem(
                                getCurrentPosition()
                            )
                        },
                        onBindAboutOfSurvey = { textAbout, textInfo, button ->
                            if (viewModel.questionCount > 0) {
                                // When some questions are already answered, the intro button reads
                                // continue. Pressing it reaches onQuestionStartListener, which
                                // jumps to the first unanswered page.
                                button.text = context?.getString(R.string.label_continue)
                            }
                            textAbout.text = context?.getString(R.string.personality_test_about)!!
                            textInfo.text = context?.getString(R.string.personality_test_description)!!
                        },
                        onCheckedAnswerListener = {
                            requireView().findViewById<Button>(R.id.button_personality_test_next).isEnabled = it != null
                        }
                    )
                // Progress is drawn here only once, when the adapter is first created.
                updateProgress()
            }
            (requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).adapter as PersonalityTestPagerAdapter).apply {
                // Later emissions reuse the existing adapter. They only swap in the new question
                // list and refresh the pages.
                questions = question
                notifyDataSetChanged()
            }
        }
    }
}
