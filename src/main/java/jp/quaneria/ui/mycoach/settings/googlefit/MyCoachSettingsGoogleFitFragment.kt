/*
 * Obtains Google Fit permissions for the last signed-in Google account from a settings screen. The
 * button handler checks the view model's fitness options against that account, then either starts
 * a permission request with code 999 or navigates up. The result of that request returns through
 * onActivityResult, where RESULT_OK makes the view model record completion before the screen
 * closes.
 */
package jp.quaneria.ui.mycoach.settings.googlefit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import jp.quaneria.R
import app.progress.BaseViewModelFragment
import app.mycoach.welcome.ui.WelcomeViewModelImpl
import kotlinx.android.synthetic.main.fragment_my_coach_settings_google_fit.*

class MyCoachSettingsGoogleFitFragment : BaseViewModelFragment<WelcomeViewModelImpl>() {
  override fun getLayoutId() = R.layout.fragment_my_coach_settings_google_fit

  override fun getViewModelClass() = WelcomeViewModelImpl::class.java

  override fun getToolbar(): Toolbar = custom_toolbar

  override fun bindViewModel(savedInstanceState: Bundle?, viewModel: WelcomeViewModelImpl) {
    showNavBackButton(null, R.drawable.ic_outline_close_24)
    button_my_coach_settings_google_fit.setOnClickListener(onAccessGoogleFit)
  }

  // Asks for the Google Fit permissions, or leaves the screen when they are already granted.
  private val onAccessGoogleFit: (View) -> Unit = {
    if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(requireContext()), viewModel.fitnessOptions)) {
      // Request code 999 must match the branch in onActivityResult, or the permission result is
      // ignored.
      GoogleSignIn.requestPermissions(this, 999, GoogleSignIn.getLastSignedInAccount(requireContext()), viewModel.fitnessOptions)
    } else {
      // Navigation is skipped when the LiveData holds no controller yet.
      bottomNavigationManager.navControllerLiveData.value?.navigateUp()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Result of the Google Fit permission request.
      999 -> {
        if (resultCode == Activity.RESULT_OK) {
          // A cancelled or failed request leaves the screen open, and navigation waits until this
          // LiveData emits while the view lifecycle is active.
          viewModel.setGoogleFitCompleted().observe(viewLifecycleOwner, Observer {
            bottomNavigationManager.navControllerLiveData.value?.navigateUp()
          })
        }
      }
    }
  }
}
