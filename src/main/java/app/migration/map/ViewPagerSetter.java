/*
 * Runnable that moves the migration pager, with smooth scrolling, to the page given by the
 * navigation args' tabIndex. The fragment's view must exist when it runs, because requireView
 * throws otherwise.
 */
package app.migration.map;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ViewIds;
import jp.quaneria.ui.norlador.generations.migration.map.MapMigrationFragment;

public final class ViewPagerSetter implements Runnable {
    public final MapMigrationFragment fragment;

    public ViewPagerSetter(MapMigrationFragment mapMigrationFragment) {
        this.fragment = mapMigrationFragment;
    }

    @Override
    public final void run() {
        ViewPager2 viewPager2 = (ViewPager2) this.fragment.requireView().findViewById(ViewIds.viewpager_migrations);
        MapMigrationFragmentArgs args = this.fragment.getNavArgs();
        viewPager2.setCurrentItem(args.tabIndex, true);
    }
}
