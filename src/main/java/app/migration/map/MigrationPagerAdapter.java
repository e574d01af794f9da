/*
 * Pager adapter with exactly two pages. Position 0 builds a MaternalMigrationFragment with the
 * maternal data under "maternal", and position 1 builds a PaternalMigrationFragment with the
 * paternal data under "paternal". MaternalSheetRunnable and PaternalSheetRunnable read those same
 * keys back, and TabTitleConfigurator titles the same two positions.
 */
package app.migration.map;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.tools.r8.GeneratedOutlineSupport;

import jp.quaneria.data.network.norlador.Maternal;
import jp.quaneria.data.network.norlador.Paternal;
import jp.quaneria.ui.norlador.generations.migration.map.MapMigrationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationPagerAdapter extends FragmentStateAdapter {

    public final Maternal maternal;
    public final Paternal paternal;

    public MigrationPagerAdapter(Maternal maternal, Paternal paternal, MapMigrationFragment mapMigrationFragment) {
        super(mapMigrationFragment);
        Intrinsics.checkParameterIsNotNull(maternal, "maternal");
        Intrinsics.checkParameterIsNotNull(mapMigrationFragment, "parentFragment");
        this.maternal = maternal;
        // paternal may be null; the paternal page then finds no "paternal" value, and its sheet
        // runnable does nothing.
        this.paternal = paternal;
    }

    @Override
    public Fragment createFragment(int i) {
        if (i == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("maternal", this.maternal);
            Fragment fragment = new MaternalMigrationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        if (i == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("paternal", this.paternal);
            Fragment fragment = new PaternalMigrationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        // Any other position throws, and getItemCount returning 2 keeps the pager from requesting
        // one.
        throw new IllegalArgumentException(GeneratedOutlineSupport.a("Fragment not found for ", i));
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
