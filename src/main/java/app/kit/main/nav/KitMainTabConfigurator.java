/*
 * Sets the text of each kit main tab when TabLayoutMediator links the tab bar to the pager. Titles
 * are read through the kit main fragment's getString, and positions 0 to 2 must stay in the same
 * order as KitMainPagerAdapter's pages.
 */
package app.kit.main.nav;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.kitmain.KitMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KitMainTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String tabTitle;
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        if (position == 0) {
            tabTitle = this.fragment.getString(R.string.tab_title_constitution);
        } else if (position == 1) {
            tabTitle = this.fragment.getString(R.string.tab_title_disease_risks);
        } else if (position == 2) {
            tabTitle = this.fragment.getString(R.string.tab_title_addition);
        } else {
            // A position beyond the three pages throws, so adding a page also needs a title here.
            throw new IllegalArgumentException(GeneratedOutlineSupport.a("Fragment title not found for ", position));
        }
        tab.setText(tabTitle);
    }

    public KitMainTabConfigurator(KitMainFragment fragment) {
        this.fragment = fragment;
    }

    public final KitMainFragment fragment;
}
