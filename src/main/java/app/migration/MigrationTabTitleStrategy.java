/*
 * Gives each tab of the migration TabLayout its title. TabLayoutMediator calls onConfigureTab with
 * each tab and its position, and the text is read from the parent fragment's string resources.
 */
package app.migration;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.generations.migration.OverviewMigrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationTabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final OverviewMigrationFragment fragment;

    public MigrationTabTitleStrategy(OverviewMigrationFragment overviewMigrationFragment) {
        this.fragment = overviewMigrationFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String str;
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // Position 0 is maternal and 1 is paternal, matching MigrationPagerAdapter; any other
        // position throws, which would arise if the adapter's count grew past two.
        if (i == 0) {
            str = this.fragment.getString(R.string.tab_title_maternal);
        } else if (i == 1) {
            str = this.fragment.getString(R.string.tab_title_paternal);
        } else {
            throw new IllegalArgumentException("Fragment title not found for " + i);
        }
        tab.setText(str);
    }
}
