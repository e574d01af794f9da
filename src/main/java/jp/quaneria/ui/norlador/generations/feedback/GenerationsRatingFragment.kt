/*
 * Shows a rating prompt. The submit button sends the user to the store listing and then navigates
 * up. The later button only navigates up. It binds the base view model class.
 */
package jp.quaneria.ui.norlador.generations.feedback

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.widget.Button
import app.binding.ViewIds
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import jp.quaneria.R

class GenerationsRatingFragment : BaseViewModelFragment<BaseViewModel>() {

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: BaseViewModel) {
        showNavBackButton()

        requireView().findViewById<Button>(ViewIds.button_submit).setOnClickListener {
            openAppStore(this@GenerationsRatingFragment)
        }

        requireView().findViewById<Button>(ViewIds.button_later).setOnClickListener {
            // If there is no current NavController, the safe call makes the tap do nothing.
            this@GenerationsRatingFragment.bottomNavigationManager.navControllerLiveData.value?.navigateUp()
        }
    }

    companion object {
        fun openAppStore(fragment: GenerationsRatingFragment) {
            try {
                fragment.activityNavigator.openUrl(fragment.requireActivity(), "market://details?id=YOUR_APP_ID")
            } catch (e: ActivityNotFoundException) {
                fragment.activityNavigator.openUrl(fragment.requireActivity(), "https://play.google.com/store/apps/details?id=YOUR_APP_ID")
            }
            // This navigates up after either attempt, so the prompt closes once the store has been
            // opened.
            fragment.bottomNavigationManager.navControllerLiveData.value?.navigateUp()
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel>
        = BaseViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_generationsrating
    }
}
