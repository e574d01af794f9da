package app.migration;

import com.google.android.material.tabs.TabLayout;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.generations.migration.OverviewMigrationFragment;

import u0.k.b.g;

/**
 * Maps tab positions to titles: 0 is maternal and 1 is paternal, the same order as in
 * MigrationPagerAdapter. Any other position throws.
 */
public final class MigrationTabTitleStrategy implements q0.g.a.c.l0.b.b_2 {
    public final OverviewMigrationFragment fragment;

    public MigrationTabTitleStrategy(OverviewMigrationFragment overviewMigrationFragment) {
        this.fragment = overviewMigrationFragment;
    }

    @Override
    public final void a(TabLayout.g tab, int i) {
        String str;
        g.d(tab, "tab");
        if (i == 0) {
            str = this.fragment.a(R.string.tab_title_maternal);
        } else if (i == 1) {
            str = this.fragment.a(R.string.tab_title_paternal);
        } else {
            throw new IllegalArgumentException("Fragment title not found for " + i);
        }
        tab.a(str);
    }
}
