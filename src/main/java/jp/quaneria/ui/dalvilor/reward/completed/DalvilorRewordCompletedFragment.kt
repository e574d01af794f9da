/*
 * Shows the onboarding completion screen, whose single debounced "next" button navigates on and
 * then records completion. It navigates to the next destination first, and only then sets the
 * boolean "isGeneRewardCompleted" to true in the app's shared preferences. Because `apply()`
 * writes asynchronously, the flag is in memory at once but may reach disk after the navigation has
 * already started.
 */
package jp.quaneria.ui.dalvilor.reward.completed

import android.os.Bundle
import androidx.navigation.NavDirections
import app.binding.ViewIds
import app.dalvilor.reward.settings.di.RewardViewModel
import app.di2.AppModule
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R

class DalvilorRewordCompletedFragment : BaseViewModelFragment<RewardViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_onboard_complete

    override fun getViewModelClass(): Class<RewardViewModel> = RewardViewModel::class.java

    /**
     * Runs once the base class has created the `RewardViewModel`. The view model itself is not
     * read here, since this screen only wires the button.
     */
    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: RewardViewModel) {
        val buttonNext: FloatingActionButton =
            requireView().findViewById(ViewIds.button_next)

        // The debounce wrapper keeps a quick double tap from navigating twice, which would also
        // fail once this fragment is no longer the current destination.
        buttonNext.setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                val direction: NavDirections =
                    DalvilorRewordCompletedFragmentDirections.actionDalvilorRewordCompletedToDalvilor()
                navigateWithDirections(direction)
                // The store's own file, where isDarkModeEnabled reads this key.
                AppModule.provideSharedPreferences(requireActivity().application as QuaneRiaApp)
                    .edit()
                    .putBoolean("isGeneRewardCompleted", true)
                    .apply()
            })
        )
    }
}
