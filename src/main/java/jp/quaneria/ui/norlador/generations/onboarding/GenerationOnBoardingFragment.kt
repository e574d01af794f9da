/*
 * Hosts the generation onboarding pager and sends the user on to the generation tutorial. Binding
 * attaches a fresh pager adapter and a page-change listener that receives this fragment, then
 * wires the next button. Both that button and the toolbar's home item navigate with the same
 * action to the tutorial, so closing onboarding also leads to the tutorial.
 */
package jp.quaneria.ui.norlador.generations.onboarding

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.health.setOnClickListenerWithDebounce
import app.ui.norlador.onboarding.GenerationPageChangeListener
import app.ui.norlador.onboarding.OnboardingPagerAdapter
import app.ui.norlador.onboarding.OnboardingViewModel

class GenerationOnBoardingFragment : BaseViewModelFragment<OnboardingViewModel>(){

    companion object{

        /**
         * Private to the companion yet called as a member from bindViewModel; it wraps the
         * tutorial action in ActionOnlyNavDirections, which carries no arguments.
         */
        private fun GenerationOnBoardingFragment.navigateToTutorial(){
            navigateWithDirections(ActionOnlyNavDirections(R.id.actionGotoGenerationTutorialFragment))
        }
    }

    override fun getViewModelClass(): Class<OnboardingViewModel>
        = OnboardingViewModel::class.java

    override fun getToolbar(): Toolbar {
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: OnboardingViewModel) {

        showNavBackButton(null, R.drawable.ic_outline_close_24)

        requireView().findViewById<ViewPager>(ViewIds.view_pager_onboard).apply {
            adapter = OnboardingPagerAdapter()
            addOnPageChangeListener(GenerationPageChangeListener(this@GenerationOnBoardingFragment))
        }

        requireView().findViewById<Button>(ViewIds.button_next).setOnClickListenerWithDebounce {
            navigateToTutorial()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            navigateWithDirections(ActionOnlyNavDirections(R.id.actionGotoGenerationTutorialFragment))
            return true
        }
        // Any other item reports unhandled with false, without passing through the superclass
        // implementation.
        return false
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_on_boarding


}
