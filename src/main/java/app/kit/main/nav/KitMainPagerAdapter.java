/*
 * Supplies the three pages of the kit main pager: constitution, disease risks and additional
 * items. Each page is a new fragment that gets its input through an arguments Bundle. The first
 * two receive the product code under productCode, which their navigateToCategory reads back; the
 * third receives additionalItemsCategory. KitMainTabConfigurator titles the same positions, so the
 * two must change together.
 */
package app.kit.main.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.tools.r8.GeneratedOutlineSupport;

import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KitMainPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int position) {
        // Builds a new fragment on every call. Input travels in the arguments Bundle because that
        // is what the framework restores when it recreates the fragment.
        if (position == 0) {
            String productCode = this.productCode;
            Intrinsics.checkParameterIsNotNull(productCode, "productCode");
            Bundle args = new Bundle();
            args.putString("productCode", productCode);
            Fragment fragment = new ConstitutionFragment();
            fragment.setArguments(args);
            return fragment;
        } else if (position == 1) {
            String productCode2 = this.productCode;
            Intrinsics.checkParameterIsNotNull(productCode2, "productCode");
            Bundle args2 = new Bundle();
            args2.putString("productCode", productCode2);
            Fragment fragment2 = new DiseaseRisksFragment();
            fragment2.setArguments(args2);
            return fragment2;
        } else if (position == 2) {
            String additionalItemsCategory = this.additionalItemsCategory;
            Intrinsics.checkParameterIsNotNull(additionalItemsCategory, "additionalItemsCategory");
            Bundle args3 = new Bundle();
            args3.putString("additionalItemsCategory", additionalItemsCategory);
            Fragment fragment3 = new AdditionalItemsFragment();
            fragment3.setArguments(args3);
            return fragment3;
        } else {
            // Any position outside 0 to 2 throws. getItemCount keeps the pager within that range.
            throw new IllegalArgumentException(GeneratedOutlineSupport.a("Fragment not found for ", position));
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of branches in createFragment and the number of titles in
        // KitMainTabConfigurator.
        return 3;
    }

    /**
     * The host fragment becomes the parent of each page. requireParentFragment in
     * ConstitutionFragment and DiseaseRisksFragment depends on this to reach the shared view
     * model.
     */
    public KitMainPagerAdapter(String productCode, Fragment fragment, String additionalItemsCategory) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(productCode, "productCode");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(additionalItemsCategory, "additionalItemsCategory");
        this.productCode = productCode;
        this.additionalItemsCategory = additionalItemsCategory;
    }

    public final String productCode;
    public final String additionalItemsCategory;
}
