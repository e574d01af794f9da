/*
 * A pager adapter that serves a fixed sequence of two onboarding pages. getCount reports two
 * pages. instantiateItem inflates the layout for position 0 or 1 and attaches it to the container.
 * The inflated view is itself the page key that ViewPager keeps. isViewFromObject therefore
 * compares the page view with that key, and destroyItem removes the same view when the page
 * leaves.
 */
package app.ui.norlador.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for Onboarding Pager Screens
 *
 * @constructor Create empty Onboarding pager adapter
 */
public final class OnboardingPagerAdapter extends PagerAdapter {

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater =
                LayoutInflater.from(container.getContext());
        final View v;

        // Only positions 0 and 1 have layouts. Any other position throws, so this switch must stay
        // in step with the count returned by getCount.
        switch (position) {
            case 0:
                v = layoutInflater.inflate(
                        R.layout.layout_generations_onboard_first,
                        container,
                        false);
                break;
            case 1:
                v = layoutInflater.inflate(
                        R.layout.layout_generations_onboard_second,
                        container,
                        false);
                break;
            default:
                throw new IllegalArgumentException("View Position " +
                        position +
                        " is not correct "
                );
        }

        // The view must be added here because inflate was called with attachToRoot set to false.
        container.addView(v);
        if (v == null) {
            throw new NullPointerException();
        }
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object objectView) {
        return Intrinsics.areEqual(view, objectView);
    }

    /**
     * This casts the container to ViewPager. It expects the object to be the view that
     * instantiateItem returned for this page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object objectView) {
        ((ViewPager) container).removeView(((View) objectView));
    }

    @Override
    public int getCount() {
        return 2;
    }
}
