/*
 * Swaps the onboarding header image to match the selected pager page, using the fragment's
 * resources and its view cache. MyCoachSetupFragment.bindViewModel registers it on the pager.
 */
package app.mycoach.onboarding.pager;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import jp.quaneria.R;

import app.binding.ViewIds;

public final class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final MyCoachSetupFragment fragment;

    public IndicatorPageListener(MyCoachSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        Drawable resId;

        // Position 0 shows the blue indicator and 1 the yellow one; any other position, such as 2,
        // shows the violet one.
        switch (position) {
            case 0:
                resId = fragment.getResources().getDrawable(R.drawable.ic_indicator_blue, null);
                break;
            case 1:
                resId = fragment.getResources().getDrawable(R.drawable.ic_indicator_yellow, null);
                break;
            default:
                resId = fragment.getResources().getDrawable(R.drawable.ic_indicator_violet, null);
        }

        ((ImageView) fragment.findCachedView(ViewIds.image_mycoach_onboard_setup)).setImageDrawable(resId);
    }
}
