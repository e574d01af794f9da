/*
 * Shows the survey-completed screen. It writes the point count from the navigation arguments into
 * a text view and makes the completion image navigate back. Both views are wired in
 * onViewModelReady, so they exist only after the base class has created the view and the view
 * model.
 */
package jp.quaneria.ui.dalvilor.survey

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import jp.quaneria.R
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import app.dalvilor.survey.ui.SurveyCompletedFragmentArgs
import app.dalvilor.survey.ui.SurveyCompletedViewModel

class SurveyCompletedFragment : BaseViewModelFragment<SurveyCompletedViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_survey_completed
    }

    /**
     * Arguments are read lazily on first access; the navArgs delegate throws if the fragment has
     * no arguments bundle.
     */
    private val navArgs: SurveyCompletedFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<SurveyCompletedViewModel>{
        return SurveyCompletedViewModel::class.java
    }

    override fun setupUi() {

    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: SurveyCompletedViewModel) {
        // The same value fills both sides; for example, point = 30 shows "30 / 30".
        requireView().findViewById<TextView>(ViewIds.text_survey_completed_points_earned)
            .text = "${navArgs.point} / ${navArgs.point}"
        // The click callback is wrapped in DebounceClickListener before it is set on the image.
        requireView().findViewById<ImageView>(ViewIds.image_survey_completed).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            navigateBack(this)
        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private companion object {
        /**
         * Takes the fragment explicitly because companion members have no instance of their own.
         */
        fun navigateBack(fragment: SurveyCompletedFragment) {
            // If the LiveData holds no controller yet, the ?. call makes the click do nothing.
            fragment.bottomNavigationManager.navControllerLiveData.value
                    ?.navigateUp()
        }
    }
}
