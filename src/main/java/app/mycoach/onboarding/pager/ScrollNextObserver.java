/*
 * Moves the onboarding pager forward one page when the view model's loading state reports true.
 * submitProfile attaches it against the fragment's view lifecycle.
 */
package app.mycoach.onboarding.pager;

import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.Observer;

import app.binding.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollNextObserver implements Observer<Object> {

    public final MyCoachSetupFragment fragment;

    public ScrollNextObserver(MyCoachSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        final Boolean it = (Boolean) obj;
        ViewPager viewPager = (ViewPager) fragment.findCachedView(ViewIds.view_pager_onboard);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager_onboard");
        // It needs both a true value and a current page below 2. From page 0 it moves to 1, but on
        // page 2, or when the value is false, the page stays where it is.
        if ((viewPager.getCurrentItem() < 2) && it) {
            ViewPager viewPager2 = (ViewPager) fragment.findCachedView(ViewIds.view_pager_onboard);
            Intrinsics.checkExpressionValueIsNotNull(viewPager2, "view_pager_onboard");
            ViewPager viewPager3 = (ViewPager) fragment.findCachedView(ViewIds.view_pager_onboard);
            Intrinsics.checkExpressionValueIsNotNull(viewPager3, "view_pager_onboard");
            viewPager2.setCurrentItem(viewPager3.getCurrentItem() + 1);
        }
    }
}
