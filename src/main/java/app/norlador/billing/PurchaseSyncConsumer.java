package app.norlador.billing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quaneria.data.network.billing.PurchaseListResponse;
import jp.quaneria.data.network.norlador.AdditionalItem;

import kotlin.Pair;

/**
 * Receives (SKU details list, purchase list). It prunes stored pending tokens, marks items,
 * attaches SKU JSON, then posts additionalItem.
 */
public final class PurchaseSyncConsumer<T> implements s0.c.y.d {
    public final ItemPurchaseViewModel viewModel;
    public final AdditionalItem.Data additionalItem;
    public final List productIds;

    @Override // s0.c.y.d
    public void accept(Object o) {
        Object unitProductId;
        Object bundleProductId;
        boolean isStale;
        boolean isBundleStale;
        AdditionalItem.Data.Bundle bundle;
        Pair pair = (Pair) o;
        Iterable skuDetailsList = (List) pair.component1();
        List purchases = (List) pair.component2();
        // Progress is hidden first, so it also ends when nothing below changes.
        this.viewModel.hideProgress();
        ItemPurchaseViewModel itemPurchaseViewModel = this.viewModel;
        AdditionalItem.Data data = this.additionalItem;
        Iterable<AdditionalItem.Data.ResultItem> items = data != null ? data.getItems() : null;
        AdditionalItem.Data data2 = this.additionalItem;
        String salesItem = (data2 == null || (bundle = data2.getBundle()) == null) ? null : bundle.getSalesItem();
        // Logs the purchase list, including a null list as the string "null".
        b1.a.a.a(String.valueOf(purchases));
        boolean noPurchases = true;
        if (purchases != null && !purchases.isEmpty()) {
            ArrayList purchaseTokens = new ArrayList(q0.g.d.w.h.a((Iterable) purchases, 10));
            Iterator purchaseIterator = purchases.iterator();
            while (purchaseIterator.hasNext()) {
                purchaseTokens.add(((q0.b.a.a.i) purchaseIterator.next()).e());
            }
            // Stored pending tokens that match no current purchase are dropped
            if (items != null) {
                for (AdditionalItem.Data.ResultItem resultItem : items) {
                    // Pending tokens are looked up by each item's sales item. An item whose token
                    // equals no current purchase token is stale.
                    String pendingToken = itemPurchaseViewModel.preferenceHelper.getPendingPurchaseToken(resultItem.getPurchase().getSalesItem());
                    if (purchaseTokens.isEmpty()) {
                        isStale = true;
                    } else {
                        Iterator it = purchaseTokens.iterator();
                        isStale = true;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (u0.k.b.g.a(it.next(), (Object) pendingToken)) {
                                isStale = false;
                                break;
                            }
                        }
                    }
                    if (isStale) {
                        itemPurchaseViewModel.preferenceHelper.removePendingPurchase(resultItem.getPurchase().getSalesItem());
                    }
                }
            }
            // The bundle's own pending entry follows the same staleness rule as the items.
            if (salesItem != null) {
                String bundlePendingToken = itemPurchaseViewModel.preferenceHelper.getPendingPurchaseToken(salesItem);
                if (purchaseTokens.isEmpty()) {
                    isBundleStale = true;
                } else {
                    Iterator it2 = purchaseTokens.iterator();
                    isBundleStale = true;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (u0.k.b.g.a(it2.next(), (Object) bundlePendingToken)) {
                            isBundleStale = false;
                            break;
                        }
                    }
                }
                if (isBundleStale) {
                    itemPurchaseViewModel.preferenceHelper.removePendingPurchase(salesItem);
                }
            }
        }
        if (purchases != null && !purchases.isEmpty()) {
            noPurchases = false;
        }
        // A null or empty purchase list drops every stored pending entry, for items and bundle
        // alike.
        if (noPurchases) {
            if (items != null) {
                for (AdditionalItem.Data.ResultItem resultItem2 : items) {
                    itemPurchaseViewModel.preferenceHelper.removePendingPurchase(resultItem2.getPurchase().getSalesItem());
                }
            }
            if (salesItem != null) {
                itemPurchaseViewModel.preferenceHelper.removePendingPurchase(salesItem);
            }
        }
        // unitSku is the first product ID that u0.q.h.a accepts against the unit literal, or null
        // when none does. Later duplicates are ignored.
        Iterator productIdIterator = this.productIds.iterator();
        while (true) {
            if (productIdIterator.hasNext()) {
                unitProductId = productIdIterator.next();
                if (u0.q.h.a((CharSequence) (String) unitProductId, (CharSequence) "unit.report.qvc.2020", false, 2)) {
                    break;
                }
            } else {
                unitProductId = null;
                break;
            }
        }
        String unitSku = (String) unitProductId;
        // bundleSku is chosen the same way against the bundle literal.
        Iterator productIdIterator2 = this.productIds.iterator();
        while (true) {
            if (productIdIterator2.hasNext()) {
                bundleProductId = productIdIterator2.next();
                if (u0.q.h.a((CharSequence) (String) bundleProductId, (CharSequence) "bundle.report.qvc.2020", false, 2)) {
                    break;
                }
            } else {
                bundleProductId = null;
                break;
            }
        }
        String bundleSku = (String) bundleProductId;
        AdditionalItem.Data data3 = this.additionalItem;
        if (!(data3 == null || (items = data3.getItems()) == null)) {
            for (AdditionalItem.Data.ResultItem resultItem3 : items) {
                // An item becomes PENDING only if it is LOCKED and a pending entry remains for its
                // own sales item or the bundle's. This check runs after pruning, so stale tokens
                // no longer count.
                if ((this.viewModel.preferenceHelper.hasPendingPurchase(resultItem3.getPurchase().getSalesItem()) || this.viewModel.preferenceHelper.hasPendingPurchase(this.additionalItem.getBundle().getSalesItem()))
                        && resultItem3.getPurchase().getStatus() == PurchaseListResponse.Status.LOCKED) {
                    resultItem3.getPurchase().setStatus(PurchaseListResponse.Status.PENDING);
                } else {
                    // Every non-pending item gets the JSON of the same unitSku details, not
                    // per-item details. With no match, or a null list, the JSON is reset to null.
                    // PENDING items keep their previous JSON.
                    String skuDetailsJson = null;
                    if (skuDetailsList != null) {
                        Object matched;
                        Iterator it5 = skuDetailsList.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                matched = null;
                                break;
                            }
                            matched = it5.next();
                            if (u0.k.b.g.a((Object) ((q0.b.a.a.k) matched).b(), (Object) unitSku)) {
                                break;
                            }
                        }
                        q0.b.a.a.k skuDetails = (q0.b.a.a.k) matched;
                        if (skuDetails != null) {
                            skuDetailsJson = skuDetails.a;
                        }
                    }
                    resultItem3.setSkuDetailsOriginalJson(skuDetailsJson);
                }
            }
        }
        AdditionalItem.Data data4 = this.additionalItem;
        if (!(data4 == null || (bundle = data4.getBundle()) == null)) {
            String bundleSkuDetailsJson = null;
            if (skuDetailsList != null) {
                Object matched2;
                Iterator it6 = skuDetailsList.iterator();
                while (true) {
                    if (!it6.hasNext()) {
                        matched2 = null;
                        break;
                    }
                    matched2 = it6.next();
                    if (u0.k.b.g.a((Object) ((q0.b.a.a.k) matched2).b(), (Object) bundleSku)) {
                        break;
                    }
                }
                q0.b.a.a.k bundleSkuDetails = (q0.b.a.a.k) matched2;
                if (bundleSkuDetails != null) {
                    bundleSkuDetailsJson = bundleSkuDetails.a;
                }
            }
            // As with items, no match overwrites the bundle's JSON with null.
            bundle.setSkuDetailsOriginalJson(bundleSkuDetailsJson);
        }
        // Posted even when additionalItem is null.
        this.viewModel.additionalItemData.b(this.additionalItem);
    }

    public PurchaseSyncConsumer(ItemPurchaseViewModel itemPurchaseViewModel, AdditionalItem.Data data, List list) {
        this.viewModel = itemPurchaseViewModel;
        this.additionalItem = data;
        this.productIds = list;
    }
}
