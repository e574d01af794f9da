/*
 * Shows a horizontal strip of survey banners on the timeline and opens the chosen survey through
 * the bottom navigation controller. The view model's survey stream is observed through
 * BannerListObserver. The strip and the parent's invitation text stay hidden unless there are
 * banners and the user participates.
 */
package jp.quaneria.ui.timeline

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.progress.BaseViewModelFragment
import app.timeline.ActionTimelineToDalvilorSurvey
import app.timeline.BannerAdapter
import app.timeline.BannerListObserver

import jp.quaneria.R
import jp.quaneria.data.network.reward.Survey

class TimelineBannerFragment : BaseViewModelFragment<TimelineBannerViewModel>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_timeline_banner

    override fun getViewModelClass(): Class<TimelineBannerViewModel>
        = TimelineBannerViewModel::class.java

    companion object {
        /**
         * Does nothing when the navigation controller LiveData holds no value yet. The survey
         * destination also receives the timeline fragment id.
         */
        private fun navigateToSurvey(fragment: TimelineBannerFragment, surveyName: String) {
            val directions = ActionTimelineToDalvilorSurvey(surveyName, R.id.timelinefragment)
            val controller = fragment.bottomNavigationManager.navControllerLiveData.value
            if (controller != null) {
                controller.navigate(directions)
            }
        }
    }

    /**
     * Takes a banner count: with 3 and participation both views show, and with 0 both hide. The
     * invitation text lives in the parent fragment's view, so it is skipped when that view is
     * absent.
     */
    fun updateBannerVisibility(i: Int) {
        parentFragment?.view?.let { view ->
            view.findViewById<TextView>(R.id.text_invitation).visibility =
                if (i > 0 && viewModel.isParticipating()) View.VISIBLE else View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view_banner).visibility =
            if (i > 0 && viewModel.isParticipating()) View.VISIBLE else View.GONE
    }

    /**
     * Starts hidden with an empty adapter, so nothing stale shows before the survey request
     * answers.
     */
    override fun onViewModelReady(bundle: Bundle?, viewModel: TimelineBannerViewModel) {
        updateBannerVisibility(0)
        setupBanner(emptyList())

        val surveys = this.viewModel.surveys
        surveys.observe(viewLifecycleOwner, BannerListObserver(this))

        if (this.viewModel.isParticipating()) {
            this.viewModel.surveys
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.surveys
        }
    }

    /**
     * Each call installs a fresh layout manager and adapter. The adapter's callback receives a
     * survey name and navigates to that survey.
     */
    fun setupBanner(list: List<Survey.Data>) {
        val manager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_banner).layoutManager = manager

        requireView().findViewById<RecyclerView>(R.id.recycler_view_banner).adapter = BannerAdapter(
            list, object : Function1<String, Unit> {
                override fun invoke(surveyName: String) {
                    navigateToSurvey(this@TimelineBannerFragment, surveyName)
                }
            }
        )
    }
}
