/*
 * Supplies tab titles for a TabLayoutMediator. Position 0 gets the maternal title string and
 * position 1 the paternal one, both read through the fragment's getString, in the same order as
 * MigrationPagerAdapter's pages.
 */
package app.migration.map;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.generations.migration.map.MapMigrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MapMigrationFragment fragment;

    public TabTitleConfigurator(MapMigrationFragment mapMigrationFragment) {
        this.fragment = mapMigrationFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String title;
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        if (i == 0) {
            title = this.fragment.getString(R.string.tab_title_maternal);
        } else if (i == 1) {
            title = this.fragment.getString(R.string.tab_title_paternal);
        } else {
            // Any other position throws IllegalArgumentException, so adding a pager page also
            // needs a title branch here.
            throw new IllegalArgumentException(GeneratedOutlineSupport.a("Fragment title not found for ", i));
        }
        tab.setText(title);
    }
}
