/*
 * Handles the combined result of three requests: T1 carries SkuDetails, T2 a ProductSummary and T3
 * the pending Purchase list. It hides progress and checks stored per-product preference values
 * against the pending purchase tokens. It then attaches each summary item's purchase record from
 * the purchases map and publishes sorted lists to featuredProducts and productSummaries. The
 * purchases map is looked up by product code and is only read here.
 */
package app.norlador;

import androidx.lifecycle.MutableLiveData;

import app.preferences.PreferenceStore2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quaneria.data.network.billing.PurchaseListResponse;
import jp.quaneria.data.network.norlador.Combine;
import jp.quaneria.data.network.norlador.ProductSummary;
import jp.quaneria.ui.norlador.NorlaDorViewModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 購入同期コンシューマ.
 *
 * @property purchases 商品情報
 */
public final class PurchaseSyncConsumer<T> implements io.reactivex.functions.Consumer {
    public final NorlaDorViewModel viewModel;
    /**
     * Values are PurchaseListResponse.Product; keys are looked up by product code. Read in both
     * parts of accept and never modified here.
     */
    public final Map purchases;

    public PurchaseSyncConsumer(NorlaDorViewModel norlaDorViewModel, Map map) {
        this.viewModel = norlaDorViewModel;
        this.purchases = map;
    }

    /**
     * Does two independent parts: pruning stored purchase entries when T3's isSuccessful() is true, and
     * rebuilding the product lists when both T1's and T2's isSuccessful() are true.
     */
    @Override
    public void accept(Object value) {
        Combine combine = (Combine) value;
        ArrayList list = null;
        // Progress is hidden first, whichever responses succeeded.
        this.viewModel.hideProgress();
        if (((Response) combine.getT3()).isSuccessful()) {
            Map purchases = this.purchases;
            // Collects each product's sales item in map iteration order; null sales items are
            // filtered out below, so productIds holds only non-null ids.
            ArrayList salesItems = new ArrayList(purchases.size());
            for (Map.Entry entry : (Set<Map.Entry>) purchases.entrySet()) {
                salesItems.add(((PurchaseListResponse.Product) entry.getValue()).getSalesItem());
            }
            Intrinsics.checkNotNullParameter(salesItems, "$this$filterNotNull");
            ArrayList productIds = new ArrayList();
            Intrinsics.checkNotNullParameter(salesItems, "$this$filterNotNullTo");
            Intrinsics.checkNotNullParameter(productIds, "destination");
            for (Object salesItem : salesItems) {
                if (salesItem != null) {
                    productIds.add(salesItem);
                }
            }
            NorlaDorViewModel norlaDorViewModel = this.viewModel;
            List pendingPurchases = (List) ((Response) combine.getT3()).body();
            // throw null raises a NullPointerException if the view model field is null.
            if (norlaDorViewModel == null) {
                throw null;
            }
            Timber.d("handlePendingPurchases: " + pendingPurchases);
            // A stored product is kept only when its saved original JSON equals the purchase token of
            // some pending purchase, e.g. pending values A and B keep only products saved as A or
            // B.
            if (!(pendingPurchases == null || pendingPurchases.isEmpty())) {
                ArrayList itemIds = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) pendingPurchases, 10));
                Iterator it = pendingPurchases.iterator();
                while (it.hasNext()) {
                    itemIds.add(((Purchase) it.next()).getPurchaseToken());
                }
                for (String productId : (ArrayList<String>) productIds) {
                    // The preference value stored under the product id is compared with each token
                    // by equality; if that value is null, it matches only a null token.
                    String originalJson = norlaDorViewModel.getPreferenceHelper().getStoredString(productId);
                    // 保留中の購入のいずれにも一致しない商品は保存済み情報を削除する
                    boolean unmatched = true;
                    Iterator it2 = itemIds.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual((Object) (String) it2.next(), (Object) originalJson)) {
                            unmatched = false;
                            break;
                        }
                    }
                    // Each unmatched product id is passed to setDeviceId.
                    if (unmatched) {
                        norlaDorViewModel.getPreferenceHelper().setDeviceId(productId);
                    }
                }
            }
            // With a null or empty pending list, every non-null sales item id goes to setDeviceId,
            // the same call the unmatched case uses, so with no pending purchases all of them are
            // handled alike.
            if (pendingPurchases == null || pendingPurchases.isEmpty()) {
                for (String productId : (ArrayList<String>) productIds) {
                    norlaDorViewModel.getPreferenceHelper().setDeviceId(productId);
                }
            }
        }
        if (((Response) combine.getT1()).isSuccessful() && ((Response) combine.getT2()).isSuccessful()) {
            ProductSummary productSummary = (ProductSummary) ((Response) combine.getT2()).body();
            Iterable data;
            if (productSummary != null) {
                data = productSummary.getData();
            } else {
                data = null;
            }
            // Same register entry as in ProductListConsumer; union below appends it after the
            // sorted items.
            List registerProducts = CollectionsKt.listOf(ProductSummary.RegisterProduct.INSTANCE.getData());
            Iterable skuDetailsList = (List) ((Response) combine.getT1()).body();
            Map originalJsons;
            if (skuDetailsList != null) {
                // Maps each SKU to its original JSON; when SKUs repeat, toMap keeps the last pair.
                ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(skuDetailsList, 10));
                for (SkuDetails skuDetails : (Iterable<SkuDetails>) skuDetailsList) {
                    String sku = skuDetails.getSku();
                    String originalJson = skuDetails.getOriginalJson();
                    pairs.add(new Pair(sku, originalJson));
                }
                originalJsons = MapsKt.toMap(pairs);
            } else {
                originalJsons = null;
            }
            if (data != null) {
                for (ProductSummary.Data item : (Iterable<ProductSummary.Data>) data) {
                    PurchaseListResponse.Product product = (PurchaseListResponse.Product) this.purchases.get(item.getProductCode());
                    if (product != null) {
                        PurchaseListResponse.Status status = product.component1();
                        String sku = product.component2();
                        String storeKey = product.component3();
                        PreferenceStore2 purchaseStore = this.viewModel.getPreferenceHelper();
                        if (storeKey == null) {
                            storeKey = "";
                        }
                        // The SKU's JSON is attached only when no value is stored under the key
                        // and the status is not PENDING; otherwise state is set to 0. For example,
                        // a PENDING product, or one whose key is already stored, ends with state 0
                        // and gets no JSON here.
                        if (!purchaseStore.hasStoredValue(storeKey) && status != PurchaseListResponse.Status.PENDING) {
                            item.setSkuDetailsOriginalJson(originalJsons != null ? (String) originalJsons.get(sku) : null);
                        } else {
                            item.setState(0);
                        }
                    }
                    // setProduct runs for every item, with null when the product code has no entry
                    // in purchases; such items keep their state and JSON unchanged.
                    item.setProduct(product);
                }
            }
            Iterable sorted;
            if (data != null) {
                // Sorting happens after the annotation loop, so the sorted items carry the updated
                // state and product; sortedWith returns a new list and leaves the order of data
                // untouched.
                sorted = CollectionsKt.sortedWith(data, new DataSortIdComparator());
            } else {
                sorted = null;
            }
            MutableLiveData<List<ProductSummary.Data>> featuredProducts = this.viewModel.getFeaturedProducts();
            Set set;
            List featured;
            // union keeps the sorted order and adds the register entry at the end unless an equal
            // item is already present.
            if (sorted != null && (set = CollectionsKt.union(sorted, (Iterable) registerProducts)) != null) {
                featured = CollectionsKt.toList(set);
            } else {
                featured = null;
            }
            featuredProducts.setValue(featured);
            MutableLiveData productSummaries = this.viewModel.getProductSummaries();
            // Items given state 0 above stay in productSummaries, because only a null state is
            // dropped; the register entry is never included, since the list is built from sorted.
            if (sorted != null) {
                list = new ArrayList();
                for (Object o : sorted) {
                    if (((ProductSummary.Data) o).getState() != null) {
                        list.add(o);
                    }
                }
            }
            productSummaries.setValue(list);
        }
    }
}
