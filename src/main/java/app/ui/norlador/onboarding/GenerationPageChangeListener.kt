/*
 * Switches the onboarding screen between its first page and every later page whenever the
 * ViewPager selects one. Position 0 shows the first indicator, uses a close icon for the back
 * button and hides the next button. Any other position shows the second indicator, sets
 * backButtonEnabled to false, hides the up arrow and shows the next button. Both branches call
 * requireView, so the fragment's view must exist when a page is selected.
 */
package app.ui.norlador.onboarding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.binding.ViewIds
import jp.quaneria.R
import jp.quaneria.ui.norlador.generations.onboarding.GenerationOnBoardingFragment

class GenerationPageChangeListener(
    private val fragment: GenerationOnBoardingFragment
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (position != 0) {
            fragment.requireView().findViewById<ImageView>(ViewIds.image_indicator).apply {
                setImageDrawable(
                    fragment.resources.getDrawable(
                        R.drawable.ic_indicator_second_generations,
                        null
                    )
                )
            }
            fragment.backButtonEnabled = false
            (fragment.activity as? AppCompatActivity)?.supportActionBar
                ?.setDisplayHomeAsUpEnabled(false)
            fragment.requireView().findViewById<Button>(ViewIds.button_next).apply {
                visibility = View.VISIBLE
            }
        } else {
            fragment.requireView().findViewById<ImageView>(ViewIds.image_indicator).apply {
                setImageDrawable(
                    fragment.resources.getDrawable(
                        R.drawable.ic_indicator_first_generations,
                        null
                    )
                )
            }
            fragment.showNavBackButton(null, R.drawable.ic_outline_close_24)
            fragment.requireView().findViewById<Button>(ViewIds.button_next).apply {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift between pages.
                visibility = View.INVISIBLE
            }
        }
    }
}
