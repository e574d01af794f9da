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
import jp.quaneria.ui.norlador.kitmain.ConstitutionFragment$bindUi$$inlined$observe$1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab page for the constitution categories of the product named by the "productCode" argument. It
 * has no view model of its own: it uses the NorlaDorViewModel kept by the L() store owner, so pages
 * built against the same owner share one instance.
 */
public final class ConstitutionFragment extends BaseViewModelFragment {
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
        LiveData x = ((NorlaDorViewModel) getViewModel()).constitutionCategories;
        LifecycleOwner viewLifecycleOwner = w();
        Intrinsics.a(viewLifecycleOwner, "viewLifecycleOwner");
        // The observer is tied to the view lifecycle owner, so it stops with the view and a
        // recreated view does not stack a second observer.
        x.observe(viewLifecycleOwner, new ConstitutionFragment$bindUi$$inlined$observe$1(this));
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // The shared view model is set before super.a(...) runs, so anything the base step reads
        // through getViewModel() is already this instance.
        ViewModel viewModelProvider = new ViewModelProvider(L(), getViewModelFactory()).get(NorlaDorViewModel.class);
        Intrinsics.a(viewModelProvider, "ViewModelProvider(requir…tory).get(getViewModel())");
        setViewModel((BaseViewModel) viewModelProvider);
        super.a(savedInstanceState);
    }

    /**
     * Does nothing without a "productCode" argument or with an empty category name. Locked
     * categories go to the locked screen, which also takes the category title. Other categories go
     * to the plain category screen.
     */
    public static final void navigateToCategory(ConstitutionFragment fragment, ProductDetail.Data.Category category) {
        NavDirections directions;
        String productCode = null;
        Bundle arguments = fragment.k_2;
        if (arguments != null) {
            productCode = arguments.getString("productCode");
        }
        if ((productCode != null) && (category.getCategory().length() <= 0 ? false : true)) {
            if (!category.isLock()) {
                KitMainDirections.Factory factory = KitMainDirections.factory;
                Intrinsics.a(productCode, "this");
                String productCategory = category.getCategory();
                Intrinsics.d(productCode, "productCode");
                Intrinsics.d(productCategory, "productCategory");
                directions = new KitMainDirections.CategoryAction(productCode, productCategory);
            } else {
                KitMainDirections.Factory factory2 = KitMainDirections.factory;
                Intrinsics.a(productCode, "this");
                String productCategory2 = category.getCategory();
                String title = category.getTitle();
                Intrinsics.d(productCode, "productCode");
                Intrinsics.d(productCategory2, "productCategory");
                Intrinsics.d(title, "productCategoryTitle");
                directions = new KitMainDirections.LockedCategoryAction(productCode, productCategory2, title);
            }
            // If no NavController is available, the tap is dropped with no error.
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
        return R.layout.fragment_constitution;
    }
}
