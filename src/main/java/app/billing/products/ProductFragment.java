/*
 * Shows one store product as a pager page and runs its purchase. Once the view model is ready,
 * onViewModelReady fills the image, title, price and description. It also wires the buy button to
 * showConfirmDialog, whose listener gets this fragment. purchase starts the repository's purchase
 * flow, navigates on an OK response code and sends errors to the view model. Views are read
 * through findCachedView, and both setupUi and onDestroyView empty that cache.
 */
package app.billing.products;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ViewIds;

import app.progress.BaseViewModel;

import app.progress.BaseViewModelFragment;

import java.util.HashMap;

import jp.quaneria.R;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;

import android.widget.Button;

import jp.quaneria.ui.billing.dialog.ConfirmDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductFragment extends BaseViewModelFragment {
    public static final ProductFragment Companion = null;
    public HashMap viewCache;
    public final SkuDetails product;

    static {
        ProductFragment.class.getSimpleName();
    }

    /**
     * This constructor leaves product null. The buy button is only wired when product is set, so
     * showConfirmDialog and purchase, which dereference it, are reached only on pages built with a
     * product.
     */
    public ProductFragment() {
        this(null);
    }

    public ProductFragment(SkuDetails productDetails) {
        this.product = productDetails;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are dropped after super.onDestroyView(), so later lookups search the root view again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Class<ProductViewModel> getViewModelClass() {
        return ProductViewModel.class;
    }

    @Override
    public void onViewModelReady(Bundle bundle, BaseViewModel baseViewModel) {
        SkuDetails productDetails = this.product;
        // With no product, nothing is bound: no image, texts or buy listener.
        if (productDetails != null) {
            ImageView imageView = (ImageView) findCachedView(ViewIds.image_purchase_item);
            String sku = productDetails.getSku();
            // drawable resource of the product's image
            int imageRes = 2131231495;
            // Each known sku replaces the default image. "sports" fails every test and keeps the
            // default, while an unknown sku throws before any text is set. The match is exact and
            // case-sensitive, whereas ProductListObserver ignores case.
            if (Intrinsics.areEqual((Object) sku, (Object) "ge2")) {
                imageRes = 2131231492;
            } else if (Intrinsics.areEqual((Object) sku, (Object) "myself2")) {
                imageRes = 2131231493;
            } else if (Intrinsics.areEqual((Object) sku, (Object) "generations")) {
                imageRes = 2131231491;
            } else if (Intrinsics.areEqual((Object) sku, (Object) "diet")) {
                imageRes = 2131231490;
            } else if (Intrinsics.areEqual((Object) sku, (Object) "skin")) {
                imageRes = 2131231494;
            } else if (!Intrinsics.areEqual((Object) sku, (Object) "sports")) {
                throw new IllegalArgumentException("Sku not found.");
            }
            imageView.setImageResource(imageRes);
            TextView titleView = (TextView) findCachedView(ViewIds.text_purchase_item_title);
                    titleView.setText(productDetails.getTitle());
            TextView priceView = (TextView) findCachedView(ViewIds.text_price);
            priceView.setText(productDetails.getPrice());
            TextView descriptionView = (TextView) findCachedView(ViewIds.text_purchase_item_description);
            descriptionView.setText(productDetails.getDescription());
            // Buying starts with the confirmation dialog.
            Button buyButton = (Button) findCachedView(R.id.button_buy_product);
            buyButton.setOnClickListener(view -> showConfirmDialog());
        }
    }

    /** Asks the user to confirm buying this product; Buy now starts the store's purchase flow. */
    public void showConfirmDialog() {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        // The dialog shows the title and price on two lines.
        dialog.setConfirmDetails(this.product.getTitle() + "\n" + this.product.getPrice());
        dialog.setListener(new PurchaseConfirmListener(this));
        // The dialog goes on the child fragment manager under the tag "ConfirmDialogFragment", so
        // it belongs to this page.
        dialog.show(getChildFragmentManager(), "ConfirmDialogFragment");
    }

    /** Buys this product in the store; a completed purchase opens the purchase confirmation. */
    public void purchase() {
        // The subscription is kept in the view model's disposables, not in this fragment.
        ProductViewModel viewModel = (ProductViewModel) getViewModel();
        viewModel.disposables.add(viewModel.billingRepository.startPurchaseFlow(this.product).subscribe(
                response -> {
                    // A purchase cancelled or already owned leaves the pager as it is.
                    if (response.body().getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // This navigates with the action from the billing products screen to the
                        // purchase confirmation, through the controller currently held by the
                        // bottom navigation manager.
                        getBottomNavigationManager().navControllerLiveData.getValue()
                                .navigate(R.id.action_billingProductsFragment_to_purchaseConfirmationFragment);
                    }
                },
                viewModel::postError));
    }

    /**
     * Looks up a view by id and remembers it in viewCache, creating the map on first use. A miss
     * searches the current root view and stores the result. A stored null reads back as a miss, so
     * it is searched again next time. With no root view, the method returns null and caches
     * nothing.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public void setupUi() {
        // After this, every findCachedView searches the current root view again rather than using
        // views from an earlier layout.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
