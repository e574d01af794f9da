/*
 * Page-change listener that relabels the tutorial fragment's next button each time a page is
 * selected: position 3, the fourth page, shows access_my_results, and every other position shows
 * next.
 */
package app.norlador.generations.tutorial;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.generations.tutorial.GenerationTutorialFragment;

public final class TutorialPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final GenerationTutorialFragment fragment;

    public TutorialPageListener(GenerationTutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The button is looked up again on each selection, and requireView throws
        // IllegalStateException if the fragment has no view at that moment.
        switch (position) {
            case 3:
                Button nextButton = (Button) fragment.requireView().findViewById(ViewIds.button_next);
                nextButton.setText(fragment.getString(R.string.access_my_results));
                break;
            default:
                Button buttonNext = (Button) fragment.requireView().findViewById(ViewIds.button_next);
                buttonNext.setText(fragment.getString(R.string.next));
        }
    }
}
