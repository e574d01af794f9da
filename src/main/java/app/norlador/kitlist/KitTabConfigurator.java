/*
 * Tab-titling strategy for a TabLayoutMediator on KitListFragment. Position 0 is titled all kits
 * and position 1 my kits, matching KitPagerAdapter's fragment order.
 */
package app.norlador.kitlist;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.kitlist.KitListFragment;

public final class KitTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final KitListFragment fragment;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int pos) {
        String title;
        switch (pos) {
            case 0:
                title = fragment.getString(R.string.tab_title_all_kits);
                break;
            case 1:
                title = fragment.getString(R.string.tab_title_my_kits);
                break;
            default:
                // Positions beyond 1 throw, so a new tab needs a title here as well as a fragment
                // in the adapter.
                throw new IllegalArgumentException("Fragment title not found for " + pos);
        }
        tab.setText(title);
    }

    public KitTabConfigurator(KitListFragment kitListFragment) {
        this.fragment = kitListFragment;
    }
}
