/*
 * Fragment for the my-kits tab that passes product summaries to MyKitsObserver. Its onKitSelected
 * handles fewer cases than AllKitsFragment's: state 15 navigates to the kit's screen, and state 0
 * posts a pending or in-progress message. Every other state, null included, is ignored.
 */
package app.norlador.kitlist;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.quaneria.R;
import jp.quaneria.data.network.billing.PurchaseListResponse;
import jp.quaneria.data.network.norlador.ProductSummary;
import jp.quaneria.ui.norlador.NorlaDorViewModel;
import jp.quaneria.ui.norlador.kitlist.MyKitsObserver;

import app.progress.BaseViewModel;
import app.progress.BaseViewModelFragment;

/**
 * Uses the same activity-scoped NorlaDorViewModel as AllKitsFragment but observes only productSummaries.
 */
public final class MyKitsFragment extends BaseViewModelFragment {
    /**
     * Cleared on view destruction and in setupUi; when null, clearing is skipped.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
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
    public void bindViewModel(Bundle bundle, BaseViewModel viewModel) {
        LiveData myKits = ((NorlaDorViewModel) this.getViewModel()).getProductSummaries();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Bound to the view lifecycle owner, so LiveData removes this observer when the view is
        // destroyed.
        myKits.observe(owner, new MyKitsObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Keyed to the activity, so this returns the instance AllKitsFragment also uses. It is
        // stored before super.onActivityCreated is called.
        ViewModel viewModel = (new ViewModelProvider(this.requireActivity(), this.getViewModelFactory())).get(NorlaDorViewModel.class);
        this.setViewModel((BaseViewModel) viewModel);
        super.onActivityCreated(bundle);
    }

    public static final void onKitSelected(MyKitsFragment fragment, ProductSummary.Data data) {
        Integer state = data.getState();
        // A null state, or any state other than 0 and 15, skips both branches, so the tap has no
        // visible effect.
        if (state == null || state.intValue() != 15) {
            if (state != null && state.intValue() == 0) {
                PurchaseListResponse.Product product = data.getProduct();
                // Only a PENDING purchase gives the pending message; a missing product or any
                // other status posts the in-progress message.
                if (product != null && product.getStatus() == PurchaseListResponse.Status.PENDING) {
                    ((NorlaDorViewModel) fragment.getViewModel()).postHttpCode(R.string.msg_transaction_pending);
                } else {
                    ((NorlaDorViewModel) fragment.getViewModel()).postHttpCode(R.string.msg_analysis_in_progess);
                }
            }
        } else {
            // This navigation is not inside a try, so an exception from navigate reaches the
            // caller. A null controller means no navigation happens.
            NavDirections directions = ((NorlaDorViewModel) fragment.getViewModel()).getKitNavigationAction(data.getProductCode());
            NavController controller = fragment.getBottomNavigationManager().navControllerLiveData.getValue();
            if (controller != null) {
                controller.navigate(directions);
            }
        }
    }

    @Override
    public void setupUi() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_kits;
    }
}
