/*
 * A tutorial screen: a `ViewPager` of tutorial pages, with a Next button that advances one page at
 * a time. On the last reachable index (3), pressing Next finishes onboarding instead. The toolbar
 * close button finishes onboarding too. Finishing stores a "seen" flag in shared preferences and
 * then navigates to the generations dashboard.
 */
package jp.quaneria.ui.norlador.generations.tutorial

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager.widget.ViewPager
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.norlador.generations.tutorial.GenerationsTutorialViewModel
import app.norlador.generations.tutorial.TutorialPageListener
import app.norlador.generations.tutorial.TutorialPagerAdapter
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class GenerationTutorialFragment : BaseViewModelFragment<GenerationsTutorialViewModel>() {
    override fun getViewModelClass(): Class<GenerationsTutorialViewModel>
        = GenerationsTutorialViewModel::class.java

    override fun getToolbar(): Toolbar? {
        toolbarTitle = getString(R.string.tutorial_title)
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(args: Bundle?, viewModel: GenerationsTutorialViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)
        requireView().findViewById<ViewPager>(ViewIds.view_pager_onboard).adapter = TutorialPagerAdapter()
        requireView().findViewById<ViewPager>(ViewIds.view_pager_onboard)
            .addOnPageChangeListener(TutorialPageListener(this))

        val nextButton = requireView().findViewById<Button>(ViewIds.button_next)
        nextButton.setOnClickListener(DebounceClickListener(ViewCallbackClickListener(::onNextSwipe)))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_generation_tutorial
    }

    /**
     * Only the home/close item is handled here; every other item returns false without going to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            completeOnboarding()
            return true
        }
        return false
    }

    /**
     * The preference is written with the asynchronous `apply()` before navigating, so the flag is
     * set even though the screen is leaving.
     */
    fun completeOnboarding() {
        // Mark tutorial as seen in SharedPreferences
        preferenceHelper.getSharedPreferences().edit().putBoolean(
            "isGenerationsOnboarding", true
        ).apply()

        val action =
            ActionOnlyNavDirections(R.id.action_generationTutorialFragment_to_fragment_generationsdashboard)
        navigateWithDirections(action)
    }

    /**
     * Index 3 is the turning point: from index 2, Next moves to 3; from 3 or above, onboarding
     * completes.
     */
    private fun onNextSwipe(view: View) {
        if (requireView().findViewById<ViewPager>(ViewIds.view_pager_onboard).getCurrentItem() < 3
        ) {
            requireView().findViewById<ViewPager>(ViewIds.view_pager_onboard).setCurrentItem(
                requireView().findViewById<ViewPager>(ViewIds.view_pager_onboard)
                    .getCurrentItem() + 1
            )
        } else {
            completeOnboarding()
        }
    }
}
