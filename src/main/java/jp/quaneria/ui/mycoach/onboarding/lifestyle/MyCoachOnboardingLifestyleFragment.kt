/*
 * Onboarding step that offers lifestyle settings or lets the user skip the rest of onboarding. The
 * main button opens the view model's deep link. Skip first records onboarding as done through the
 * view model and only then goes to the coach destination, clearing the onboarding screens from the
 * back stack.
 */
package jp.quaneria.ui.mycoach.onboarding.lifestyle

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.navOptions
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class MyCoachOnboardingLifestyleFragment : BaseViewModelFragment<MyCoachOnboardingLifestyleViewModel>() {

    override fun getToolbar(): Toolbar? =
        view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun getLayoutId(): Int = R.layout.fragment_my_coach_onboarding_lifestyle

    override fun getViewModelClass(): Class<MyCoachOnboardingLifestyleViewModel> = MyCoachOnboardingLifestyleViewModel::class.java

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_skip, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_skip -> {
                // Navigation waits for the LiveData emission, which comes only after
                // setOnboardingDone(true) has run, so this path never reaches the coach screen
                // with the flag unset.
                viewModel.setMyCoachOnBoardCompleted().observe(viewLifecycleOwner, Observer {
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        R.id.coach,
                        null,
                        navOptions {
                            // Inclusive popUpTo clears myCoachWelcomeFragment and every onboarding
                            // screen above it.
                            popUpTo(R.id.myCoachWelcomeFragment) {
                                inclusive = true
                            }
                        }
                    )
                })
                true
            }
            else -> false
        }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MyCoachOnboardingLifestyleViewModel) {
        showNavBackButton()

        bindEvent()
    }

    private fun bindEvent() {
        requireView().findViewById<Button>(ViewIds.button_my_coach_on_boarding_lifestyle).setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                    // NavController.navigate(Uri) throws IllegalArgumentException if no
                    // destination in the graph matches the deep link.
                    bottomNavigationManager.navControllerLiveData.value?.navigate(viewModel.deepLink)
                }
            )
        )
    }
}
