/*
 * Shows a product's constitution categories on one tab of the kit main pager and builds the
 * navigation to a category screen. onActivityCreated takes the NorlaDorViewModel from the parent
 * fragment's store. bindViewModel then watches that model's constitution categories for as long as
 * the view lives, through a ConstitutionFragmentObserver that holds this fragment.
 * navigateToCategory reads the productCode argument, turns the category into a navigation action
 * and passes it to the NavController held by the bottom navigation manager.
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
import jp.quaneria.ui.norlador.kitmain.ConstitutionFragmentObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab page for the constitution categories of the product named by the "productCode" argument. It
 * has no view model of its own: it uses the NorlaDorViewModel kept by the parent KitMainFragment as store owner, so pages
 * built against the same owner share one instance.
 */
public final class ConstitutionFragment extends BaseViewModelFragment<NorlaDorViewModel> {
    /**
     * Cleared both in onDestroyView and in clearViewCache. While it is null, both calls do
     * nothing.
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
        // Reads getViewModel() rather than the viewModel parameter, so it observes the instance
        // stored by onActivityCreated. Observing with the view lifecycle owner removes the
        // observer when the view is destroyed, so a recreated view registers a fresh one without
        // the old one staying attached.
        LiveData x = ((NorlaDorViewModel) getViewModel()).getConstitutionCategories();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        x.observe(viewLifecycleOwner, new ConstitutionFragmentObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requireParentFragment throws IllegalStateException if this fragment is not hosted inside
        // another fragment. get returns the model of this class already kept in the parent's
        // store, or has the factory create one, so every page using the same parent shares it.
        ViewModel viewModelProvider = new ViewModelProvider(requireParentFragment(), getViewModelFactory()).get(NorlaDorViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelProvider, "ViewModelProvider(requir…tory).get(getViewModel())");
        setViewModel((NorlaDorViewModel) viewModelProvider);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Does nothing when there is no productCode argument or the category name is empty. An
     * unlocked category leads to the category screen with code and name; a locked one leads to the
     * locked screen, which also receives the title. Example: productCode GE2.0 and an unlocked
     * category x give ActionKitMainFragmentToCategoryFragment(GE2.0, x).
     */
    public static final void navigateToCategory(ConstitutionFragment fragment, ProductDetail.Data.Category category) {
        NavDirections directions;
        String productCode = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            productCode = arguments.getString("productCode");
        }
        if ((productCode != null) && (category.getCategory().length() <= 0 ? false : true)) {
            if (!category.isLock()) {
                KitMainDirections.Factory factory = KitMainDirections.Factory;
                Intrinsics.checkExpressionValueIsNotNull(productCode, "this");
                String productCategory = category.getCategory();
                Intrinsics.checkParameterIsNotNull(productCode, "productCode");
                Intrinsics.checkParameterIsNotNull(productCategory, "productCategory");
                directions = new KitMainDirections.ActionKitMainFragmentToCategoryFragment(productCode, productCategory);
            } else {
                KitMainDirections.Factory factory2 = KitMainDirections.Factory;
                Intrinsics.checkExpressionValueIsNotNull(productCode, "this");
                String productCategory2 = category.getCategory();
                String title = category.getTitle();
                Intrinsics.checkParameterIsNotNull(productCode, "productCode");
                Intrinsics.checkParameterIsNotNull(productCategory2, "productCategory");
                Intrinsics.checkParameterIsNotNull(title, "productCategoryTitle");
                directions = new KitMainDirections.ActionKitMainFragmentToLockedCategoryFragment(productCode, productCategory2, title);
            }
            // The controller is read from LiveData at call time. If that LiveData holds no value
            // yet, the built action is dropped without any error.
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
        return R.layout.fragment_constitution;
    }
}
