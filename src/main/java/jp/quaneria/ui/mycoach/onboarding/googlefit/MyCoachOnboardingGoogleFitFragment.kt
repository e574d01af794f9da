/*
 * Onboarding step that gets Google Fit access for the fitness options of StepsViewModel, then
 * moves on to MyCoachOnBoardingPhysicalFragment. A button tap checks the last signed-in account's
 * permissions and then either requests them or navigates at once. The permission result comes back
 * through onActivityResult, keyed by PERMISSIONS_REQUEST_GOOGLE_FIT. The Skip menu item skips the
 * request, and every exit goes through navigateToPhysical.
 */
package jp.quaneria.ui.mycoach.onboarding.googlefit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.navigation.ActionOnlyNavDirections
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.onboarding.steps.StepsViewModel
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import com.google.android.gms.auth.api.signin.GoogleSignIn

class MyCoachOnboardingGoogleFitFragment : BaseViewModelFragment<StepsViewModel>() {

    override fun getToolbar(): Toolbar? =
        view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun getLayoutId(): Int = R.layout.fragment_my_coach_onboarding_google_fit

    override fun getViewModelClass(): Class<StepsViewModel> = StepsViewModel::class.java

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_skip, menu)
    }

    /**
     * Returns true only for the Skip item, marking it consumed; any other item returns false and
     * is left to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_skip -> {
                navigateToPhysical()
                true
            }
            else -> false
        }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: StepsViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)

        requireView().findViewById<Button>(ViewIds.button_my_coach_on_boarding_google_fit).setOnClickListener(
            onAccessGoogleFit
        )
    }

    // Asks for Google Fit permissions unless they are already granted.
    private val onAccessGoogleFit: ((View) -> Unit) = {
        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(requireContext()),
                viewModel.fitnessOptions
            )
        ) {
            // The reply to this request arrives in onActivityResult. Cancelling or denying leaves
            // the user on this screen, because only RESULT_OK navigates.
            GoogleSignIn.requestPermissions(
                this, PERMISSIONS_REQUEST_GOOGLE_FIT,
                GoogleSignIn.getLastSignedInAccount(requireContext()),
                viewModel.fitnessOptions
            )
        } else {
            navigateToPhysical()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PERMISSIONS_REQUEST_GOOGLE_FIT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The liveData block runs only once the observer below is active, so the
                    // preference write finishes before emit triggers navigation. Observing with
                    // viewLifecycleOwner drops the navigation if the view is gone first.
                    liveData {
                        viewModel.preferenceHelper.isLocationEnabled = true
                        emit(Unit)
                    }.observe(viewLifecycleOwner, Observer {
                        navigateToPhysical()
                    })
                }
            }
        }
    }

    private fun navigateToPhysical() {
        bottomNavigationManager.navControllerLiveData.value?.navigate(
            ActionOnlyNavDirections(R.id.action_myCoachOnBoardingGoogleFitFragment_to_myCoachOnBoardingPhysicalFragment)
        )
    }

    companion object {
        /**
         * Request code shared by requestPermissions and onActivityResult; both must use the same
         * value for the result to be recognised.
         */
        private const val PERMISSIONS_REQUEST_GOOGLE_FIT = 999
    }
}
