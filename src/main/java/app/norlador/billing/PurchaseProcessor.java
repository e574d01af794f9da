/*
 * Handles a Retrofit response that carries a list of Play Billing Purchase objects for one product
 * id, acting on each purchase by its state. A completed purchase (state 1) becomes a receipt
 * request passed to the view model's isValidate, and its stored pending entry is then removed. A
 * pending purchase (state 2) has its token saved against the product id, and a (code 0
 * BillingResult, 2) pair is posted to purchaseResult. Any other state reports a default error. An
 * unsuccessful response or a null body is ignored without any report.
 */
package app.norlador.billing;

import java.util.List;

import app.common.SingleEventLiveData;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.common.Constant;
import jp.quaneria.data.network.billing.PurchaseReceiptReq;

import kotlin.Pair;

public final class PurchaseProcessor<T> implements io.reactivex.functions.Consumer<T> {
    /**
     * The product id this processor was built for; pending tokens are saved under it, and it is
     * parsed for the receipt's product code.
     */
    public final String productId;
    public final ItemPurchaseViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        retrofit2.Response apiResponse = (retrofit2.Response) o;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(apiResponse, "it");
        if (apiResponse.isSuccessful()) {
            List list = (List) apiResponse.body();
            // Logs the list, or null, at debug level; the body is read a second time below for the
            // loop.
            timber.log.Timber.d(list != null ? list.toString() : null);
            Iterable iterable = (List) apiResponse.body();
            if (iterable != null) {
                for (com.android.billingclient.api.Purchase purchase : (Iterable<com.android.billingclient.api.Purchase>) iterable) {
                    int purchaseState = purchase.getPurchaseState();
                    if (purchaseState == 1) {
                        // Completed purchase: send the receipt for validation
                        ItemPurchaseViewModel itemPurchaseViewModel = this.viewModel;
                        String productId = this.productId;
                        String fcmToken = itemPurchaseViewModel.getPreferenceHelper().getFcmToken();
                        String sku = purchase.getSku();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(sku, "purchase.sku");
                        kotlin.jvm.functions.Function3<String, Integer, String, String> skuMapper = Constant.ProductCode.Companion.getMappingSKUToProductCode();
                        String mapperSku = purchase.getSku();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(mapperSku, "purchase.sku");
                        // The suffix number parsed from productId and the segment taken below are
                        // passed, together with the purchase SKU, to the SKU-to-product-code
                        // mapper.
                        Integer suffixNumber = itemPurchaseViewModel.parseSuffixNumber(productId);
                        String productCodePart;
                        try {
                            // Takes the second dot-separated segment of productId; for example,
                            // "a.b.c" yields "b". An id with no dot raises
                            // IndexOutOfBoundsException, which is logged and leaves the segment
                            // null.
                            productCodePart = (String) kotlin.text.StringsKt.split(productId, new char[]{'.'}, false, 0).get(1);
                        } catch (IndexOutOfBoundsException e) {
                            timber.log.Timber.e(e);
                            productCodePart = null;
                        }
                        String mappedSku = skuMapper.invoke(mapperSku, suffixNumber, productCodePart);
                        long purchaseTime = purchase.getPurchaseTime();
                        String packageName = purchase.getPackageName();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(packageName, "purchase.packageName");
                        String purchaseToken = purchase.getPurchaseToken();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(purchaseToken, "purchase.purchaseToken");
                        String orderId = purchase.getOrderId();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(orderId, "purchase.orderId");
                        // The receipt's state string is the fixed literal "consumed"; the time,
                        // package name, token and order id come straight from the purchase.
                        PurchaseReceiptReq.ReceiptInfo receiptInfo = new PurchaseReceiptReq.ReceiptInfo("consumed", purchaseTime, packageName, purchaseToken, orderId);
                        PurchaseReceiptReq.Data data = new PurchaseReceiptReq.Data(fcmToken, receiptInfo, mappedSku, sku, productId);
                        PurchaseReceiptReq receiptReq = new PurchaseReceiptReq(data);
                        // The receipt goes to isValidate first; the stored pending entry for this
                        // purchase is removed afterwards.
                        itemPurchaseViewModel.isValidate(receiptReq);
                        PreferenceStore2 preferenceStore = itemPurchaseViewModel.getPreferenceHelper();
                        String consumedToken = purchase.getPurchaseToken();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(consumedToken, "purchase.purchaseToken");
                        preferenceStore.removePendingPurchase(consumedToken);
                    } else if (purchaseState != 2) {
                        // Any other state, for example 0, reports an error with default arguments,
                        // and the loop moves on to the remaining purchases.
                        BaseViewModel.onError$default(this.viewModel, (String) null, 1, (Object) null);
                    } else {
                        // Pending purchase: remember its token and report a pending result
                        PreferenceStore2 preferenceStore = this.viewModel.getPreferenceHelper();
                        String productId = this.productId;
                        String pendingToken = purchase.getPurchaseToken();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pendingToken, "purchase.purchaseToken");
                        preferenceStore.savePendingPurchase(productId, pendingToken);
                        // A result with code 0 and an empty debug message is built, so observers
                        // of purchaseResult see an OK result and take their pending branch on
                        // state 2.
                        com.android.billingclient.api.BillingResult billingResult = com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).setDebugMessage("").build();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(billingResult, "BillingResult\n          \u2026                 .build()");
                        SingleEventLiveData purchaseResult = this.viewModel.getPurchaseResult();
                        Integer pendingState = 2;
                        purchaseResult.setValue(new Pair(billingResult, pendingState));
                    }
                }
            }
        }
    }

    public PurchaseProcessor(ItemPurchaseViewModel itemPurchaseViewModel, String str) {
        this.viewModel = itemPurchaseViewModel;
        this.productId = str;
    }
}
