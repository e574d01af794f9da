package app.billing.confirmation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;

import jp.quaneria.R;
import jp.quaneria.ui.billing.confirmation.ConfirmationFragmentOnCreateListener;
import jp.quaneria.ui.norlador.NorlaDorViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.progress.BaseViewModel;

import app.progress.BaseViewModelFragment;

import app.health.DebounceClickListener;

import app.health.ViewCallbackClickListener;

import app.binding.ViewIds;

public final class PurchaseConfirmationFragment extends BaseViewModelFragment {
    public HashMap viewCache;

    /**
     * The purchase list is refetched before super.onDestroyView() runs, then the cached views are cleared.
     */
    @Override
    public void onDestroyView() {
        ((NorlaDorViewModel) getViewModel()).getPurchaseListData();
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Class<NorlaDorViewModel> getViewModelClass() {
        return NorlaDorViewModel.class;
    }

    @Override
    public void onViewModelReady(Bundle bundle, BaseViewModel baseViewModel) {
        // The button comes from the same id cache that onDestroyView() and setupUi() clear, so it is found
        // again under a new root view.
        int buttonId = ViewIds.button_goto_norlador;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(buttonId));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(buttonId);
                this.viewCache.put(Integer.valueOf(buttonId), view);
            }
        }
        Button button = (Button) view;
        ConfirmationFragmentOnCreateListener onClick = new ConfirmationFragmentOnCreateListener(this);
        button.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(onClick)));
    }

    /**
     * The view model is set before super.onActivityCreated(bundle), so the base class sees it there.
     * It comes from a provider owned by the activity, not by this fragment.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        ViewModel viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(NorlaDorViewModel.class);
        setViewModel((BaseViewModel) viewModel);
        super.onActivityCreated(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_confirmation;
    }

    @Override
    public void setupUi() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
