/*
 * Shows a product's questionnaire as a pager of questions and moves the user through it.
 * onViewModelReady sets up the pager and app bar, hands this fragment to the observers of the view
 * model's currentQuestion and selectedQuestion LiveData, and requests the survey for the product
 * code and category from the navigation arguments. bindData fills the header and progress and
 * builds the QuestionnaireAdapter once; its callbacks move forward, submit answers or step back.
 * scheduleAutoNavigate waits 800 ms, then jumps to the next unanswered page or opens the product
 * screen. Its pending timer lives in disposables and is cancelled in onStop.
 */
package jp.quaneria.ui.norlador.lockedcategory

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import app.product.survey.AppBarVisibilityListener
import app.product.survey.LastQuestionObserver
import app.product.survey.ProductDirections
import app.product.survey.QuestionObserver
import app.product.survey.QuestionnaireAdapter
import app.product.survey.QuestionnaireFragmentArgs
import app.product.survey.QuestionnairePageListener
import app.product.survey.QuestionnaireViewModel2
import app.product.survey.ToolbarTitleListener
import app.progress.BaseViewModelFragment
import app.scheduler.SchedulerProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import jp.quaneria.R
import jp.quaneria.common.widget.CustomViewPager
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion
import java.util.concurrent.TimeUnit

class QuestionnaireFragment : BaseViewModelFragment<QuestionnaireViewModel2>() {
    val args by navArgs<QuestionnaireFragmentArgs>()
    /**
     * Must be assigned before scheduleAutoNavigate runs, because the timer subscription reads
     * mainThread() from it and a lateinit read before assignment throws.
     */
    lateinit var schedulerProvider: SchedulerProvider
    /**
     * Holds at most the one pending auto-navigation timer, because scheduleAutoNavigate clears it
     * before adding a new one.
     */
    private val disposables = CompositeDisposable()

    override fun getStatusBarColorOverride(): Int? = R.color.color_nutrition_end

    override fun getViewModelClass(): Class<QuestionnaireViewModel2> = QuestionnaireViewModel2::class.java

    override fun getLayoutId(): Int = R.layout.fragment_nutrition_questionnaire

    override fun getToolbar(): Toolbar? = view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: QuestionnaireViewModel2) {
        showNavBackButton(R.color.white)
        requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).pagingEnabled = false
        requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).apply {
            offscreenPageLimit = 0
            addOnPageChangeListener(QuestionnairePageListener(this@QuestionnaireFragment))
        }

        // Both observers use viewLifecycleOwner, so they stop receiving updates once the view is
        // destroyed.
        viewModel.currentQuestion.observe(viewLifecycleOwner, QuestionObserver(this))
        // This observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and registered again with the new view.
        viewModel.selectedQuestion.observe(viewLifecycleOwner, LastQuestionObserver(this))
        // Survey is requested with the product code and category from the navigation arguments;
        // the same pair is later passed to the product destination.
        viewModel.getSurvey(args.productCode, args.productCategory)
        requireView().findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(AppBarVisibilityListener(this))
    }

    /**
     * Clearing first cancels any earlier timer, so only the latest call acts. After 800 ms on the
     * main thread, null does no navigation, false opens the product, and true moves to the next
     * unanswered page or opens the product when getNextUnansweredPage reports -1.
     */
    fun scheduleAutoNavigate(autoNavToProduct: Boolean?) {
        disposables.clear()
        disposables.add(Observable.timer(800L, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.mainThread())
                .subscribe {
                    autoNavToProduct?.let {
                        if (it) {
                            if (getNextUnansweredPage() != -1) {
                                requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).currentItem = getNextUnansweredPage()
                            } else {
                                navigateToProduct()
                            }
                        } else {
                            navigateToProduct()
                        }
                    }
                    // The success dialog is dismissed in every branch, including null, as long as
                    // a dialog with this tag is in the child fragment manager.
                    val maybeDialog: QuestionnaireSuccessDialogFragment? = (childFragmentManager.findFragmentByTag(QuestionnaireSuccessDialogFragment.TAG) as? QuestionnaireSuccessDialogFragment)
                    maybeDialog?.dismiss()
                })
    }

    /**
     * Shows the questionnaire label and the answer count and hides the icon, title label and
     * percentage; updateAnswerProgress applies the reverse set.
     */
    fun showQuestionViews() {
        setViewVisibilities(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
    }

    /**
     * Solid variant: a white content area with the app bar colour on both toolbar and coordinator.
     * Each context?.let block is skipped while the fragment is detached.
     */
    fun applyBackgroundColors() {
        context?.let {
            val layoutContentBackground = ContextCompat.getColor(it, R.color.white)
            requireView().findViewById<NestedScrollView>(R.id.layout_content).setBackgroundColor(layoutContentBackground)
        }

        context?.let {
            val appBarColor = ContextCompat.getColor(it, R.color.color_nutrition_end)
            requireView().findViewById<MaterialToolbar>(R.id.custom_toolbar)?.setBackgroundColor(appBarColor)
            requireView().findViewById<CoordinatorLayout>(R.id.appbar_layout_activity)?.setBackgroundColor(appBarColor)
        }
    }

    /**
     * Drawable variant: images on the content and coordinator, with a transparent toolbar so the
     * coordinator's drawable shows behind it. A null context passes null to setBackground, which
     * clears the background.
     */
    fun applyBackgroundDrawables() {
        requireView().findViewById<NestedScrollView>(R.id.layout_content).setBackground(context?.getDrawable(
            R.drawable.background_my_dna_kits
        ))
        requireView().findViewById<CoordinatorLayout>(R.id.appbar_layout_activity).setBackground(context?.getDrawable(
            R.drawable.background_nutrition
        ))
        context?.let {
            val appBarColor = ContextCompat.getColor(it, android.R.color.transparent)
            requireView().findViewById<MaterialToolbar>(R.id.custom_toolbar)?.setBackgroundColor(appBarColor)
        }
    }

    /**
     * Navigates only once currentQuestion holds survey data, and only if the bottom navigation
     * manager's LiveData currently holds a nav controller; otherwise nothing happens.
     */
    fun navigateToProduct() {
        if (viewModel.currentQuestion.value?.data != null) {
            // Survey data is present, safe to navigate.
            val navAction =
                    ProductDirections.actionGlobalProduct(
                            args.productCode,
                            args.productCategory
                    )
            bottomNavigationManager.navControllerLiveData.value?.navigate(navAction)
        }
    }

    fun addOffsetListener() {
        // Each call registers a new ToolbarTitleListener instance on the app bar.
        requireView().findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(ToolbarTitleListener(this))
    }

    fun updateProgress() {
        updateAnswerProgress()
    }

    /**
     * An existing dialog found by tag is reused, and show is skipped when it is already added, so
     * repeated calls do not open a second copy.
     */
    fun showSuccessDialog() {
        val tag = QuestionnaireSuccessDialogFragment.TAG
        val successDialog = childFragmentManager.findFragmentByTag(tag) as? QuestionnaireSuccessDialogFragment
                ?: QuestionnaireSuccessDialogFragment()
        if (!successDialog.isAdded){
            successDialog.show(childFragmentManager, tag)
        }
    }

    /**
     * Nothing is bound when the survey has no data. Both header labels take the category title
     * from the navigation arguments, not from the survey.
     */
    fun bindData(questionnaire: DalvilorSurveyQuestion) {
        questionnaire.data?.let { data ->
            requireView().findViewById<TextView>(R.id.text_label).text =
                    args.productCategoryTitle
            requireView().findViewById<TextView>(R.id.text_label_questionnaire).text =
                    args.productCategoryTitle
            Glide.with(this)
                    .load(data.iconImage)
                    .into(requireView().findViewById<ImageView>(R.id.image_question_icon))

            val count = data.questionCount
            // The progress bar's max is the question count, so its progress is set in raw answers,
            // not percent.
            requireView().findViewById<ProgressBar>(R.id.progress_answer).max = count
            // Float division by zero gives Infinity or NaN instead of throwing, so the text is
            // left unchanged when there are no questions. Example: 3 answered of 12 gives 25.0.
            if (data.questionCount != 0) {
                val answerPercent = data.answeredCount?.toFloat()?.div(data.questionCount)?.times(100)
                        ?: 0.0f
                requireView().findViewById<TextView>(R.id.text_info_answer).text =
                        getString(R.string.label_question_answer, answerPercent)
            }
            requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).apply {
                // The adapter is built only on the first bind, so its title and description callbacks
                // keep the data from that first call. Later binds only replace the questions.
                if (adapter == null) {
                    adapter = QuestionnaireAdapter(
                        {
                            //update our current page to nextQuestion
                            currentItem = (viewModel.currentQuestion.value?.data?.answeredCount
                                    ?: currentItem) + 1
                        },
                        { question ->
                            viewModel.submitSurveyAnswer(question)
                        },
                        {
                            //move back to the nearest earlier question that is available
                            var myOffset = currentItem
                            // Walks down from currentItem - 1, stopping at the first page it whose
                            // question it - 1 is available; the target is myOffset - 1. Example:
                            // on page 5 with question 3 available the target is page 4; with
                            // question 3 unavailable and question 2 available it is page 3; if
                            // none is available it ends at page 0.
                            for (it in myOffset-1 downTo 1){
                                if (viewModel.isQuestionAvailable(it-1)) break
                                    else myOffset = it
                             }
                            currentItem = if (myOffset > 0) myOffset-1 else 0 //subtract to get previous question
                        },
                            { data.title!! },
                            { data.description!! }
                    )
                    // Runs only on the first bind, switching the header to the progress layout.
                    updateProgress()
                }
                (adapter as QuestionnaireAdapter).apply {
                    questions = data.questions!!
                    // Questions are replaced on every bind, so notifyDataSetChanged is needed for
                    // the pager to rebuild its pages.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun updateAnswerProgress() {
        setViewVisibilities(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE)
        viewModel.currentQuestion.value?.data?.let {
            // Same percentage rule as bindData, but with no questions or no answered count it
            // shows 0.0 instead of leaving the text unchanged.
            val answerPercent = if (it.answeredCount != null && it.questionCount != 0) (it.answeredCount.toFloat() / it.questionCount) * 100 else 0.0f
            requireView().findViewById<TextView>(R.id.text_info_answer).text =
                getString(R.string.label_question_answer, answerPercent)
            requireView().findViewById<ProgressBar>(R.id.progress_answer).progress = it.answeredCount ?: 0
        }
        // Expands the app bar so the progress header is visible after each update.
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true)
    }

    /**
     * Returns -1 when every question is answered and 0 when there is no survey data. The return
     * inside let exits the function, so the final line runs only without data.
     */
    fun getNextUnansweredPage(): Int {
        viewModel.currentQuestion.value?.data?.let {
            val nextPosition = requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).currentItem + 1
            var lastAvailablePosition = requireView().findViewById<CustomViewPager>(R.id.viewpager_questions).currentItem
            if (nextPosition <= it.questionCount) {
                // Skips over pages whose question index (page - 1) is unavailable. Example: on
                // page 2 of 10 with question 2 unavailable and question 3 available, the scan
                // stops at x = 4 and the result is 4; if question 2 is available, the result is 3.
                for (x in nextPosition..it.questionCount) {
                    if (!viewModel.isQuestionAvailable(x - 1)) {
                        lastAvailablePosition = x
                    } else {
                        break
                    }
                }
            }
            //if answered == question count, we are done
            return if (it.answeredCount != null && it.answeredCount == it.questionCount) {
                -1
            } else {
                lastAvailablePosition + 1
            }
        }
        return 0
    }

    /**
     * Argument order matches the views: questionnaire label, answer count, question icon, title
     * label, percentage text.
     */
    fun setViewVisibilities(labelQuestionnaireVisibility: Int, textAnswerCountVisibility: Int, imageQuestionVisibility: Int, textLabelVisibility: Int, textInfoAnswerVisibility: Int) {
        requireView().findViewById<TextView>(R.id.text_label_questionnaire).visibility = labelQuestionnaireVisibility
        requireView().findViewById<TextView>(R.id.text_answer_count).visibility = textAnswerCountVisibility
        requireView().findViewById<ImageView>(R.id.image_question_icon).visibility = imageQuestionVisibility
        requireView().findViewById<TextView>(R.id.text_label).visibility = textLabelVisibility
        requireView().findViewById<TextView>(R.id.text_info_answer).visibility = textInfoAnswerVisibility
    }

    override fun onStop() {
        scheduleAutoNavigate(null)
        // Clearing disposes any pending timer, including the one just added, so no navigation or
        // dialog dismissal runs after the fragment stops.
        disposables.clear()
        super.onStop()
    }
}
