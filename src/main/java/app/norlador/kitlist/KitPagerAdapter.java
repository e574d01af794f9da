/*
 * ViewPager2 adapter for the two kit tabs. Index 0 creates AllKitsFragment and index 1 creates
 * MyKitsFragment, the same order in which KitTabConfigurator titles the tabs.
 */
package app.norlador.kitlist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class KitPagerAdapter extends FragmentStateAdapter {

    @Override
    public Fragment createFragment(int index) {
        Fragment fragment;
        if (index != 0) {
            if (index != 1) {
                // Any index other than 0 or 1 throws, so getItemCount must stay in step with these
                // cases.
                throw new IllegalArgumentException("Fragment not found for " + index);
            }

            Bundle bundle = new Bundle();
            fragment = new MyKitsFragment();
            // Each fragment gets an empty arguments bundle.
            fragment.setArguments(bundle);
        } else {
            Bundle bundle = new Bundle();
            fragment = new AllKitsFragment();
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public KitPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
