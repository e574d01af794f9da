/*
 * Shows a product's disease-risk categories on the pager's second tab and decides which screen a
 * chosen category opens. onActivityCreated stores the shared NorlaDorViewModel taken from the
 * parent. bindViewModel observes its disease categories through DiseaseRisksFragmentObserver.
 * navigateToCategory turns a category into a navigation action for the bottom navigation manager's
 * NavController. Unlike the constitution tab, an unlocked category here can lead to one of two
 * dedicated destinations before falling back to the generic category screen.
 */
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
import jp.quaneria.ui.norlador.kitmain.DiseaseRisksFragmentObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab page for disease-risk categories. It shares the NorlaDorViewModel the same way as
 * ConstitutionFragment.
 */
public final class DiseaseRisksFragment extends BaseViewModelFragment<NorlaDorViewModel> {
    /**
     * Emptied in onDestroyView and clearViewCache; a null map makes both a no-op.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void bindViewModel(Bundle savedInstanceState, NorlaDorViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull((NorlaDorViewModel) viewModel, "viewModel");
        // Observes the instance that onActivityCreated stored through setViewModel, not the
        // parameter, tied to the view lifecycle so the registration ends with the view.
        LiveData x = ((NorlaDorViewModel) getViewModel()).getDiseaseCategories();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        x.observe(viewLifecycleOwner, new DiseaseRisksFragmentObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Uses the parent fragment as store owner, so this page and its sibling pages get the same
        // model; requireParentFragment throws if there is no parent fragment.
        ViewModel viewModelProvider = new ViewModelProvider(requireParentFragment(), getViewModelFactory()).get(NorlaDorViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelProvider, "ViewModelProvider(requir…tory).get(getViewModel())");
        setViewModel((NorlaDorViewModel) viewModelProvider);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Same guard as the constitution tab: a missing productCode or an empty category name means no
     * navigation at all. A locked category always goes to the locked screen with its title,
     * whatever its name. The name-based choice below applies only to unlocked categories.
     */
    public static final void navigateToCategory(DiseaseRisksFragment fragment, ProductDetail.Data.Category category) {
        NavDirections directions;
        String productCode = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            productCode = arguments.getString("productCode");
        }
        if ((productCode != null) && (category.getCategory().length() <= 0 ? false : true)) {
            KitMainDirections.Factory factory = KitMainDirections.Factory;
            // The labelled block lets a matched special case jump past the generic fallback with
            // break resolve. Every path that leaves the block has assigned directions.
            resolve: {
                if (category.isLock()) {
                    Intrinsics.checkExpressionValueIsNotNull(productCode, "it");
                    String productCategory = category.getCategory();
                    String title = category.getTitle();
                    Intrinsics.checkParameterIsNotNull(productCode, "productCode");
                    Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
                    Intrinsics.checkParameterIsNotNull(title, "productCategoryTitle");
                    directions = new KitMainDirections.ActionKitMainFragmentToLockedCategoryFragment(productCode, productCategory, title);
                } else {
                    String categoryName = category.getCategory();
                    // Some categories open a dedicated screen; all others open the generic category screen.
                    switch (categoryName.hashCode()) {
                        // The hash only narrows the choice; equals confirms the exact name. A
                        // different name that happens to share the hash takes the inner break out
                        // of the switch and lands on the generic screen.
                        case -2126084035:
                            if (categoryName.equals("special.first_Apr_2021")) {
                                // This case ignores the productCode argument: it always passes the
                                // fixed code GE2.0, with the category name as productCategory.
                                String productCategory2 = category.getCategory();
                                Intrinsics.checkParameterIsNotNull(productCategory2, "productCategory");
                                Intrinsics.checkParameterIsNotNull("GE2.0", "productCode");
                                directions = new KitMainDirections.ActionKitMainFragmentToKitsCovid19(productCategory2, "GE2.0");
                                break resolve;
                            }
                            break;
                        case -1212492125:
                            // This name and the one in the next case both open the special
                            // category screen with the argument's product code.
                            if (categoryName.equals("disease_cancer")) {
                                Intrinsics.checkExpressionValueIsNotNull(productCode, "it");
                                String productCategory2 = category.getCategory();
                                Intrinsics.checkParameterIsNotNull(productCode, "productCode");
                                Intrinsics.checkParameterIsNotNull(productCategory2, "productCategory");
                                directions = new KitMainDirections.ActionKitMainFragmentToSpecialCategoryFragment(productCode, productCategory2);
                                break resolve;
                            }
                            break;
                        case 1750909540:
                            if (categoryName.equals("disease_seven_risk")) {
                                Intrinsics.checkExpressionValueIsNotNull(productCode, "it");
                                String productCategory2 = category.getCategory();
                                Intrinsics.checkParameterIsNotNull(productCode, "productCode");
                                Intrinsics.checkParameterIsNotNull(productCategory2, "productCategory");
                                directions = new KitMainDirections.ActionKitMainFragmentToSpecialCategoryFragment(productCode, productCategory2);
                                break resolve;
                            }
                            break;
                        default:
                            break;
                    }
                    // Reached from the default case or from any inner break: opens the generic
                    // category screen with code and name.
                    Intrinsics.checkExpressionValueIsNotNull(productCode, "it");
                    String productCategory2 = category.getCategory();
                    Intrinsics.checkParameterIsNotNull(productCode, "productCode");
                    Intrinsics.checkParameterIsNotNull(productCategory2, "productCategory");
                    directions = new KitMainDirections.ActionKitMainFragmentToCategoryFragment(productCode, productCategory2);
                }
            }
            // If the navigation manager's LiveData has no controller yet, the chosen action is
            // never used.
            NavController t = fragment.getBottomNavigationManager().navControllerLiveData.getValue();
            if (t != null) {
                t.navigate(directions);
            }
        }
    }

    public void clearViewCache() {
        HashMap x = this.viewCache;
        if (x != null) {
            x.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_disease_risks;
    }
}
