/*
 * Supplies the two pages of the migration ViewPager2. Position 0 builds a
 * MaternalMigrationFragment and position 1 a PaternalMigrationFragment, each with an empty
 * argument Bundle. Passing the parent fragment to FragmentStateAdapter hosts the pages in that
 * fragment's child fragment manager.
 */
package app.migration;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import jp.quaneria.ui.norlador.generations.migration.OverviewMigrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationPagerAdapter extends FragmentStateAdapter {
    public MigrationPagerAdapter(OverviewMigrationFragment overviewMigrationFragment) {
        super(overviewMigrationFragment);
        Intrinsics.checkParameterIsNotNull(overviewMigrationFragment, "parentFragment");
    }

    @Override
    public Fragment createFragment(int i) {
        // These positions must agree with MigrationTabTitleStrategy, which titles tab 0 maternal
        // and tab 1 paternal.
        if (i == 0) {
            Bundle bundle = new Bundle();
            MaternalMigrationFragment maternalMigrationFragment = new MaternalMigrationFragment();
            maternalMigrationFragment.setArguments(bundle);
            return maternalMigrationFragment;
        } else if (i == 1) {
            Bundle bundle3 = new Bundle();
            PaternalMigrationFragment paternalMigrationFragment = new PaternalMigrationFragment();
            paternalMigrationFragment.setArguments(bundle3);
            return paternalMigrationFragment;
        } else {
            throw new IllegalArgumentException("Fragment not found for " + i + '.');
        }
    }

    @Override
    public int getItemCount() {
        // A count of 2 keeps ViewPager2 from asking for any position that createFragment rejects.
        return 2;
    }
}
