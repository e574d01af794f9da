/*
 * Controls the self-analysis onboarding ViewPager inside the fragment's view. Mode 0 advances from
 * the first page, and from index 1 onward it navigates to the personality test instead. Mode 1
 * steps back one page unless already on the first. Each read looks the pager up again through
 * requireView(), so a click delivered while the fragment has no view throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import jp.quaneria.ui.norlador.myself.onboard.SelfAnalysisOnboardFragment;

import app.binding.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class SelfAnalysisPagerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public SelfAnalysisPagerClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ViewPager viewPager = (ViewPager) ((SelfAnalysisOnboardFragment) this.fragment).requireView().findViewById(ViewIds.view_pager_onboard);
                Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager_onboard");
                // A tap on the first page is ignored rather than requesting index -1.
                if (viewPager.getCurrentItem() > 0) {
                    ViewPager viewPager2 = (ViewPager) ((SelfAnalysisOnboardFragment) this.fragment).requireView().findViewById(ViewIds.view_pager_onboard);
                    Intrinsics.checkExpressionValueIsNotNull(viewPager2, "view_pager_onboard");
                    ViewPager viewPager3 = (ViewPager) ((SelfAnalysisOnboardFragment) this.fragment).requireView().findViewById(ViewIds.view_pager_onboard);
                    Intrinsics.checkExpressionValueIsNotNull(viewPager3, "view_pager_onboard");
                    viewPager2.setCurrentItem(viewPager3.getCurrentItem() - 1);
                    return;
                }
                return;
            }
            // Reached only for a mode other than 0 and 1, and throws a NullPointerException.
            throw null;
        } else if (((ViewPager) ((SelfAnalysisOnboardFragment) this.fragment).requireView().findViewById(ViewIds.view_pager_onboard)).getCurrentItem() < 1) {
            ViewPager viewPager4 = (ViewPager) ((SelfAnalysisOnboardFragment) this.fragment).requireView().findViewById(ViewIds.view_pager_onboard);
            Intrinsics.checkExpressionValueIsNotNull(viewPager4, "view_pager_onboard");
            ViewPager viewPager5 = (ViewPager) ((SelfAnalysisOnboardFragment) this.fragment).requireView().findViewById(ViewIds.view_pager_onboard);
            Intrinsics.checkExpressionValueIsNotNull(viewPager5, "view_pager_onboard");
            viewPager4.setCurrentItem(viewPager5.getCurrentItem() + 1);
        } else {
            ((SelfAnalysisOnboardFragment) this.fragment).navigateToPersonalityTest();
        }
    }
}
