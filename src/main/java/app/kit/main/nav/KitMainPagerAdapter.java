package app.kit.main.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.tools.r8.GeneratedOutlineSupport;

import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KitMainPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment c(int position) {
        if (position == 0) {
            String productCode = this.productCode;
            Intrinsics.d(productCode, "productCode");
            Bundle args = new Bundle();
            args.putString("productCode", productCode);
            Fragment fragment = new ConstitutionFragment();
            fragment.f(args);
            return fragment;
        } else if (position == 1) {
            String productCode2 = this.productCode;
            Intrinsics.d(productCode2, "productCode");
            Bundle args2 = new Bundle();
            args2.putString("productCode", productCode2);
            Fragment fragment2 = new DiseaseRisksFragment();
            fragment2.f(args2);
            return fragment2;
        } else if (position == 2) {
            String additionalItemsCategory = this.additionalItemsCategory;
            Intrinsics.d(additionalItemsCategory, "additionalItemsCategory");
            Bundle args3 = new Bundle();
            args3.putString("additionalItemsCategory", additionalItemsCategory);
            Fragment fragment3 = new AdditionalItemsFragment();
            fragment3.f(args3);
            return fragment3;
        } else {
            throw new IllegalArgumentException(GeneratedOutlineSupport.a("Fragment not found for ", position));
        }
    }

    @Override
    public int b() {
        return 3;
    }

    public KitMainPagerAdapter(String productCode, Fragment fragment, String additionalItemsCategory) {
        super(fragment);
        Intrinsics.d(productCode, "productCode");
        Intrinsics.d(fragment, "fragment");
        Intrinsics.d(additionalItemsCategory, "additionalItemsCategory");
        this.productCode = productCode;
        this.additionalItemsCategory = additionalItemsCategory;
    }

    public final String productCode;
    public final String additionalItemsCategory;
}
