package app.norlador;

import a1.x;

import app.store.PreferenceStore;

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

import o0.r.t;

/**
 * 購入同期コンシューマ.
 *
 * @property purchases 商品情報
 */
public final class PurchaseSyncConsumer<T> implements s0.c.y.d<Combine> {
    public final NorlaDorViewModel viewModel;
    public final Map purchases;

    public PurchaseSyncConsumer(NorlaDorViewModel norlaDorViewModel, Map map) {
        this.viewModel = norlaDorViewModel;
        this.purchases = map;
    }

    /**
     * Does two independent parts: pruning stored purchase entries when T3's a() is true, and
     * rebuilding the product lists when both T1's and T2's a() are true.
     */
    @Override
    public void accept(Combine combine) {
        ArrayList list = null;
        // Hidden first, so progress is hidden whatever the three results hold.
        this.viewModel.hideProgress();
        if (((x) combine.getT3()).a()) {
            Map purchases = this.purchases;
            // Every map value must be a PurchaseListResponse.Product or the cast fails; null sales
            // items are dropped below.
            ArrayList salesItems = new ArrayList(purchases.size());
            for (Map.Entry entry : (Set<Map.Entry>) purchases.entrySet()) {
                salesItems.add(((PurchaseListResponse.Product) entry.getValue()).getSalesItem());
            }
            u0.k.b.g.c(salesItems, "$this$filterNotNull");
            ArrayList productIds = new ArrayList();
            u0.k.b.g.c(salesItems, "$this$filterNotNullTo");
            u0.k.b.g.c(productIds, "destination");
            for (Object salesItem : salesItems) {
                if (salesItem != null) {
                    productIds.add(salesItem);
                }
            }
            NorlaDorViewModel norlaDorViewModel = this.viewModel;
            List pendingPurchases = (List) ((x) combine.getT3()).b;
            // throw null raises a NullPointerException.
            if (norlaDorViewModel == null) {
                throw null;
            }
            b1.a.a.a("handlePendingPurchases: " + pendingPurchases);
            // A stored product is kept only when its saved original JSON equals the e() value of
            // some pending purchase, e.g. pending values A and B keep only products saved as A or
            // B.
            if (!(pendingPurchases == null || pendingPurchases.isEmpty())) {
                ArrayList itemIds = new ArrayList(q0.g.d.w.h.a((Iterable) pendingPurchases, 10));
                Iterator it = pendingPurchases.iterator();
                while (it.hasNext()) {
                    itemIds.add(((q0.b.a.a.i) it.next()).e());
                }
                for (String productId : (ArrayList<String>) productIds) {
                    String originalJson = norlaDorViewModel.purchaseStore.getOriginalJson(productId);
                    // 保留中の購入のいずれにも一致しない商品は保存済み情報を削除する
                    boolean unmatched = true;
                    Iterator it2 = itemIds.iterator();
                    while (it2.hasNext()) {
                        if (u0.k.b.g.a((Object) (String) it2.next(), (Object) originalJson)) {
                            unmatched = false;
                            break;
                        }
                    }
                    if (unmatched) {
                        norlaDorViewModel.purchaseStore.remove(productId);
                    }
                }
            }
            // With a null or empty pending list, every product's stored entry is removed.
            if (pendingPurchases == null || pendingPurchases.isEmpty()) {
                for (String productId : (ArrayList<String>) productIds) {
                    norlaDorViewModel.purchaseStore.remove(productId);
                }
            }
        }
        if (((x) combine.getT1()).a() && ((x) combine.getT2()).a()) {
            ProductSummary productSummary = (ProductSummary) ((x) combine.getT2()).b;
            Iterable data;
            if (productSummary != null) {
                data = productSummary.getData();
            } else {
                data = null;
            }
            List registerProducts = q0.g.d.w.h.c(ProductSummary.RegisterProduct.INSTANCE.getData());
            Iterable skuDetailsList = (List) ((x) combine.getT1()).b;
            Map originalJsons;
            // Maps each SKU to its original JSON; stays null when T1 carries no list, and then
            // null is attached below.
            if (skuDetailsList != null) {
                ArrayList pairs = new ArrayList(q0.g.d.w.h.a(skuDetailsList, 10));
                for (q0.b.a.a.k skuDetails : (Iterable<q0.b.a.a.k>) skuDetailsList) {
                    String sku = skuDetails.b();
                    String originalJson = skuDetails.a;
                    pairs.add(new Pair(sku, originalJson));
                }
                originalJsons = u0.g.e.i(pairs);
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
                        PreferenceStore purchaseStore = this.viewModel.purchaseStore;
                        // A missing store key is looked up as the empty string.
                        if (storeKey == null) {
                            storeKey = "";
                        }
                        // JSON is attached only for a purchase that is neither already stored nor
                        // PENDING; any other purchase gets state 0 instead.
                        if (!purchaseStore.contains(storeKey) && status != PurchaseListResponse.Status.PENDING) {
                            item.setSkuDetailsOriginalJson(originalJsons != null ? (String) originalJsons.get(sku) : null);
                        } else {
                            item.setState(0);
                        }
                    }
                    // Runs for every item, so an item without a matching purchase gets a null
                    // product.
                    item.setProduct(product);
                }
            }
            Iterable sorted;
            if (data != null) {
                sorted = u0.g.e.a(data, new DataSortIdComparator());
            } else {
                sorted = null;
            }
            t<List<ProductSummary.Data>> featuredProducts = this.viewModel.featuredProducts;
            Set set;
            List featured;
            // With no product data, featured is posted as null.
            if (sorted != null && (set = u0.g.e.a(sorted, (Iterable) registerProducts)) != null) {
                featured = u0.g.e.h(set);
            } else {
                featured = null;
            }
            featuredProducts.b(featured);
            t productSummaries = this.viewModel.productSummaries;
            // Only items with a non-null state are listed; with no product data, null is posted.
            if (sorted != null) {
                list = new ArrayList();
                for (Object o : sorted) {
                    if (((ProductSummary.Data) o).getState() != null) {
                        list.add(o);
                    }
                }
            }
            productSummaries.b(list);
        }
    }
}
