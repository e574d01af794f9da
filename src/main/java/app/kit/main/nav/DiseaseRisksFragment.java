package app.kit.main.nav;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.progress.BaseViewModel;
import app.progress.BaseViewModelFragment;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.ProductDetail;
import jp.quaneria.ui.norlador.NorlaDorViewModel;
import jp.quaneria.ui.norlador.kitmain.DiseaseRisksFragment$bindUi$$inlined$observe$1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab page for disease-risk categories. It shares the NorlaDorViewModel the same way as
 * ConstitutionFragment.
 */
public final class DiseaseRisksFragment extends BaseViewModelFragment {
    public HashMap viewCache;

    @Override
    public void D() {
        super.D();
        HashMap x = this.viewCache;
        if (x != null) {
            x.clear();
        }
    }

    @Override
    public Integer getStatusBarColorOverride() {
        return R.color.background;
    }

    @Override
    public Class<NorlaDorViewModel> getViewModelClass() {
        return NorlaDorViewModel.class;
    }

    @Override
    public void bindUi(Bundle savedInstanceState, BaseViewModel viewModel) {
        Intrinsics.d((NorlaDorViewModel) viewModel, "viewModel");
        LiveData x = ((NorlaDorViewModel) getViewModel()).diseaseCategories;
        LifecycleOwner viewLifecycleOwner = w();
        Intrinsics.a(viewLifecycleOwner, "viewLifecycleOwner");
        x.observe(viewLifecycleOwner, new DiseaseRisksFragment$bindUi$$inlined$observe$1(this));
    }

    @Override
    public void a(Bundle savedInstanceState) {
        ViewModel viewModelProvider = new ViewModelProvider(L(), getViewModelFactory()).get(NorlaDorViewModel.class);
        Intrinsics.a(viewModelProvider, "ViewModelProvider(requir…tory).get(getViewModel())");
        setViewModel((BaseViewModel) viewModelProvider);
        super.a(savedInstanceState);
    }

    /**
     * The locked check comes before the named special routes. A locked category whose name matches
     * a special case still opens the locked screen.
     */
    public static final void navigateToCategory(DiseaseRisksFragment fragment, ProductDetail.Data.Category category) {
        NavDirections directions;
        String productCode = null;
        Bundle arguments = fragment.k_2;
        if (arguments != null) {
            productCode = arguments.getString("productCode");
        }
        if ((productCode != null) && (category.getCategory().length() <= 0 ? false : true)) {
            KitMainDirections.Factory factory = KitMainDirections.factory;
            resolve: {
                if (category.isLock()) {
                    Intrinsics.a(productCode, "it");
                    String productCategory = category.getCategory();
                    String title = category.getTitle();
                    Intrinsics.d(productCode, "productCode");
                    Intrinsics.d(productCategory, "productCategory");
                    Intrinsics.d(title, "productCategoryTitle");
                    directions = new KitMainDirections.LockedCategoryAction(productCode, productCategory, title);
                } else {
                    String categoryName = category.getCategory();
                    // Some categories open a dedicated screen; all others open the generic category screen.
                    switch (categoryName.hashCode()) {
                        // Case labels are the String hash codes of the compared names. The equals
                        // check guards against hash collisions, and a failed match falls through
                        // to the generic route below.
                        case -2126084035:
                            if (categoryName.equals("special.first_Apr_2021")) {
                                String productCategory2 = category.getCategory();
                                Intrinsics.d(productCategory2, "productCategory");
                                Intrinsics.d("GE2.0", "productCode");
                                // This route ignores the product code from the arguments and
                                // always passes the fixed "GE2.0".
                                directions = new KitMainDirections.Covid19KitsAction(productCategory2, "GE2.0");
                                break resolve;
                            }
                            break;
                        // "disease_cancer" and "disease_seven_risk" both open the special category
                        // screen with the argument product code.
                        case -1212492125:
                            if (categoryName.equals("disease_cancer")) {
                                Intrinsics.a(productCode, "it");
                                String productCategory2 = category.getCategory();
                                Intrinsics.d(productCode, "productCode");
                                Intrinsics.d(productCategory2, "productCategory");
                                directions = new KitMainDirections.SpecialCategoryAction(productCode, productCategory2);
                                break resolve;
                            }
                            break;
                        case 1750909540:
                            if (categoryName.equals("disease_seven_risk")) {
                                Intrinsics.a(productCode, "it");
                                String productCategory2 = category.getCategory();
                                Intrinsics.d(productCode, "productCode");
                                Intrinsics.d(productCategory2, "productCategory");
                                directions = new KitMainDirections.SpecialCategoryAction(productCode, productCategory2);
                                break resolve;
                            }
                            break;
                        default:
                            break;
                    }
                    // Reached both by the default case and by a hash match whose equals check
                    // failed.
                    Intrinsics.a(productCode, "it");
                    String productCategory2 = category.getCategory();
                    Intrinsics.d(productCode, "productCode");
                    Intrinsics.d(productCategory2, "productCategory");
                    directions = new KitMainDirections.CategoryAction(productCode, productCategory2);
                }
            }
            NavController t = fragment.getBaseActivity().navController.a();
            if (t != null) {
                t.navigate(directions);
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap x = this.viewCache;
        if (x != null) {
            x.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_disease_risks;
    }
}
