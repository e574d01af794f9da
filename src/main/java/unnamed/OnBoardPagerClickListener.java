/*
 * Drives the onboarding ViewPager from its navigation buttons. Mode 0 moves forward one page while
 * the index is below 3 and otherwise finishes onboarding through the activity. Mode 1 moves back
 * one page and does nothing on the first page. The pager is fetched again through the activity's
 * _$_findCachedViewById for each read.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;
import jp.quaneria.ui.welcome.onboard.OnBoardActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardPagerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public OnBoardPagerClickListener(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ViewPager viewPager = (ViewPager) ((OnBoardActivity) this.activity)._$_findCachedViewById(ViewIds.view_pager_onboard);
                Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager_onboard");
                // Stepping back from index 0 would request -1, so a tap on the first page is
                // ignored.
                if (viewPager.getCurrentItem() > 0) {
                    ViewPager viewPager2 = (ViewPager) ((OnBoardActivity) this.activity)._$_findCachedViewById(ViewIds.view_pager_onboard);
                    Intrinsics.checkExpressionValueIsNotNull(viewPager2, "view_pager_onboard");
                    ViewPager viewPager3 = (ViewPager) ((OnBoardActivity) this.activity)._$_findCachedViewById(ViewIds.view_pager_onboard);
                    Intrinsics.checkExpressionValueIsNotNull(viewPager3, "view_pager_onboard");
                    viewPager2.setCurrentItem(viewPager3.getCurrentItem() - 1);
                    return;
                }
                return;
            }
            // Reached only for a mode other than 0 and 1, and throws a NullPointerException.
            throw null;
        } else if (((ViewPager) ((OnBoardActivity) this.activity)._$_findCachedViewById(ViewIds.view_pager_onboard)).getCurrentItem() < 3) {
            ViewPager viewPager4 = (ViewPager) ((OnBoardActivity) this.activity)._$_findCachedViewById(ViewIds.view_pager_onboard);
            Intrinsics.checkExpressionValueIsNotNull(viewPager4, "view_pager_onboard");
            ViewPager viewPager5 = (ViewPager) ((OnBoardActivity) this.activity)._$_findCachedViewById(ViewIds.view_pager_onboard);
            Intrinsics.checkExpressionValueIsNotNull(viewPager5, "view_pager_onboard");
            viewPager4.setCurrentItem(viewPager5.getCurrentItem() + 1);
        } else {
            ((OnBoardActivity) this.activity).completeOnBoard();
        }
    }
}
