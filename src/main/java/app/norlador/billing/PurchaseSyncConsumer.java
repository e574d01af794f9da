/*
 * Merges Play Billing data into an AdditionalItem.Data. It receives a pair of SKU details and
 * current purchases, and drops stored pending tokens that match no current purchase. It then marks
 * locked items that still have a pending entry as PENDING and attaches SKU details JSON to the
 * other items and to the bundle. Finally it publishes the updated data through the view model's
 * LiveData. The progress indicator is hidden before any of this work.
 */
package app.norlador.billing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quaneria.data.network.billing.PurchaseListResponse;
import jp.quaneria.data.network.norlador.AdditionalItem;

import kotlin.Pair;

public final class PurchaseSyncConsumer<T> implements io.reactivex.functions.Consumer<T> {
    public final ItemPurchaseViewModel viewModel;
    public final AdditionalItem.Data additionalItem;
    /**
     * Product id strings, searched for the first one containing "unit.report.qvc.2020" and the
     * first containing "bundle.report.qvc.2020". The SKU details of these two go on the items and
     * on the bundle.
     */
    public final List productIds;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        Object unitProductId;
        Object bundleProductId;
        boolean isStale;
        boolean isBundleStale;
        AdditionalItem.Data.Bundle bundle;
        Pair pair = (Pair) o;
        // The first half is read as a list of SkuDetails and the second as a list of Purchase;
        // either may be null.
        Iterable skuDetailsList = (List) pair.component1();
        List purchases = (List) pair.component2();
        this.viewModel.hideProgress();
        ItemPurchaseViewModel itemPurchaseViewModel = this.viewModel;
        AdditionalItem.Data data = this.additionalItem;
        Iterable<AdditionalItem.Data.ResultItem> items = data != null ? data.getItems() : null;
        AdditionalItem.Data data2 = this.additionalItem;
        // The bundle's sales item, or null when there is no additionalItem or no bundle; the
        // pending-token checks handle it like one more item.
        String salesItem = (data2 == null || (bundle = data2.getBundle()) == null) ? null : bundle.getSalesItem();
        timber.log.Timber.d(String.valueOf(purchases));
        boolean noPurchases = true;
        if (purchases != null && !purchases.isEmpty()) {
            ArrayList purchaseTokens = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) purchases, 10));
            Iterator purchaseIterator = purchases.iterator();
            while (purchaseIterator.hasNext()) {
                purchaseTokens.add(((com.android.billingclient.api.Purchase) purchaseIterator.next()).getPurchaseToken());
            }
            // Stored pending tokens that match no current purchase are dropped
            if (items != null) {
                for (AdditionalItem.Data.ResultItem resultItem : items) {
                    // An item is stale when the token stored for its sales item equals none of the
                    // current purchase tokens. For example, stored "t1" against purchases with
                    // tokens "t2" and "t3" is stale and removed, while a stored "t2" is kept.
                    String pendingToken = itemPurchaseViewModel.getPreferenceHelper().getPendingPurchaseToken(resultItem.getPurchase().getSalesItem());
                    if (purchaseTokens.isEmpty()) {
                        isStale = true;
                    } else {
                        Iterator it = purchaseTokens.iterator();
                        isStale = true;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (kotlin.jvm.internal.Intrinsics.areEqual(it.next(), (Object) pendingToken)) {
                                isStale = false;
                                break;
                            }
                        }
                    }
                    if (isStale) {
                        itemPurchaseViewModel.getPreferenceHelper().removePendingPurchase(resultItem.getPurchase().getSalesItem());
                    }
                }
            }
            // The bundle's sales item goes through the same stale check as each item.
            if (salesItem != null) {
                String bundlePendingToken = itemPurchaseViewModel.getPreferenceHelper().getPendingPurchaseToken(salesItem);
                if (purchaseTokens.isEmpty()) {
                    isBundleStale = true;
                } else {
                    Iterator it2 = purchaseTokens.iterator();
                    isBundleStale = true;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(it2.next(), (Object) bundlePendingToken)) {
                            isBundleStale = false;
                            break;
                        }
                    }
                }
                if (isBundleStale) {
                    itemPurchaseViewModel.getPreferenceHelper().removePendingPurchase(salesItem);
                }
            }
        }
        // noPurchases ends up true exactly when purchases is null or empty, the case the
        // reconciliation above skipped.
        if (purchases != null && !purchases.isEmpty()) {
            noPurchases = false;
        }
        // With no current purchases, every stored pending entry for the items and the bundle is
        // cleared without comparing tokens.
        if (noPurchases) {
            if (items != null) {
                for (AdditionalItem.Data.ResultItem resultItem2 : items) {
                    itemPurchaseViewModel.getPreferenceHelper().removePendingPurchase(resultItem2.getPurchase().getSalesItem());
                }
            }
            if (salesItem != null) {
                itemPurchaseViewModel.getPreferenceHelper().removePendingPurchase(salesItem);
            }
        }
        // Finds the first product id containing "unit.report.qvc.2020", matched case-sensitively;
        // unitSku stays null when none matches.
        Iterator productIdIterator = this.productIds.iterator();
        while (true) {
            if (productIdIterator.hasNext()) {
                unitProductId = productIdIterator.next();
                if (kotlin.text.StringsKt.contains((CharSequence) (String) unitProductId, (CharSequence) "unit.report.qvc.2020", false)) {
                    break;
                }
            } else {
                unitProductId = null;
                break;
            }
        }
        String unitSku = (String) unitProductId;
        // The same search for the bundle product id; bundleSku stays null when none matches.
        Iterator productIdIterator2 = this.productIds.iterator();
        while (true) {
            if (productIdIterator2.hasNext()) {
                bundleProductId = productIdIterator2.next();
                if (kotlin.text.StringsKt.contains((CharSequence) (String) bundleProductId, (CharSequence) "bundle.report.qvc.2020", false)) {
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
                // An item becomes PENDING only if it is LOCKED and either its own sales item or
                // the bundle's has a stored pending entry; such an item keeps its previous JSON.
                // Every other item gets the SKU details of unitSku, the same for all items, or
                // null when the list is null or lacks that SKU.
                if ((this.viewModel.getPreferenceHelper().hasPendingPurchase(resultItem3.getPurchase().getSalesItem()) || this.viewModel.getPreferenceHelper().hasPendingPurchase(this.additionalItem.getBundle().getSalesItem()))
                        && resultItem3.getPurchase().getStatus() == PurchaseListResponse.Status.LOCKED) {
                    resultItem3.getPurchase().setStatus(PurchaseListResponse.Status.PENDING);
                } else {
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
                            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) ((com.android.billingclient.api.SkuDetails) matched).getSku(), (Object) unitSku)) {
                                break;
                            }
                        }
                        com.android.billingclient.api.SkuDetails skuDetails = (com.android.billingclient.api.SkuDetails) matched;
                        if (skuDetails != null) {
                            skuDetailsJson = skuDetails.getOriginalJson();
                        }
                    }
                    resultItem3.setSkuDetailsOriginalJson(skuDetailsJson);
                }
            }
        }
        AdditionalItem.Data data4 = this.additionalItem;
        // When a bundle is present, it gets the details of bundleSku or null; its pending state is
        // not checked.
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
                    if (kotlin.jvm.internal.Intrinsics.areEqual((Object) ((com.android.billingclient.api.SkuDetails) matched2).getSku(), (Object) bundleSku)) {
                        break;
                    }
                }
                com.android.billingclient.api.SkuDetails bundleSkuDetails = (com.android.billingclient.api.SkuDetails) matched2;
                if (bundleSkuDetails != null) {
                    bundleSkuDetailsJson = bundleSkuDetails.getOriginalJson();
                }
            }
            bundle.setSkuDetailsOriginalJson(bundleSkuDetailsJson);
        }
        // Publishing comes after every change above, so observers receive data with statuses and
        // JSON already applied. The posted value is the same object reference, and it may be null.
        this.viewModel.getAdditionalItemData().setValue(this.additionalItem);
    }

    public PurchaseSyncConsumer(ItemPurchaseViewModel itemPurchaseViewModel, AdditionalItem.Data data, List list) {
        this.viewModel = itemPurchaseViewModel;
        this.additionalItem = data;
        this.productIds = list;
    }
}
