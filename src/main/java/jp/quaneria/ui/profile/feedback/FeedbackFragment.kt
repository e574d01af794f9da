/*
 * A screen with two buttons: one opens this app's store listing, and the other navigates up
 * through the bottom navigation controller. Clicks go through ClickHandler, whose mode value picks
 * the action. The buttons are found with requireView inside bindViewModel, so that call must come
 * after the view exists. It uses the plain BaseViewModel and loads no data of its own.
 */
package jp.quaneria.ui.profile.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class FeedbackFragment : BaseViewModelFragment<BaseViewModel>() {

    companion object {

        /**
         * Tries the market URI first. If no activity handles it, startActivity throws
         * ActivityNotFoundException, and the same listing is opened as an https URL instead. Only
         * that exception, and only from the first launch, is caught.
         */
        fun openPlayStore(feedbackFragment: FeedbackFragment) {
            try {
                feedbackFragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=jp.quaneria")
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                // if there is no Google Play on device
                feedbackFragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=jp.quaneria")
                    )
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_rating

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getToolbar(): Toolbar {
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: BaseViewModel) {
        requireView().findViewById<Button>(ViewIds.button_submit_rating).setOnClickListener(ClickHandler(0, this))
        requireView().findViewById<Button>(ViewIds.text_feedback_later).setOnClickListener(ClickHandler(1, this))
    }

    /**
     * Mode 0 opens the store, mode 1 navigates up, and any other value does nothing. For example,
     * ClickHandler(1, this) on the later button calls navigateUp.
     */
    class ClickHandler(val mode: Int, val fragment: FeedbackFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (mode) {
                0 -> openPlayStore(fragment)
                // If the LiveData holds no NavController yet, the safe call skips navigation and
                // the click has no effect.
                1 -> fragment.bottomNavigationManager.navControllerLiveData.value?.navigateUp()
            }
        }
    }
}
