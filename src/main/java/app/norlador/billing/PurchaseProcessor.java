package app.norlador.billing;

import java.util.List;

import app.common.LiveEvent;
import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;

import jp.quaneria.common.Constant$ProductCode;
import jp.quaneria.data.network.billing.PurchaseReceiptReq;
import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsBillingViewModel$isValidate$1;

import kotlin.Pair;

/**
 * Handles the purchase list for productId. Nothing happens unless apiResponse.a() is true. Each
 * purchase is handled on its own, so one list can start several validations or post several
 * results.
 */
public final class PurchaseProcessor<T> implements s0.c.y.d {
    public final String productId;
    public final ItemPurchaseViewModel viewModel;

    @Override // s0.c.y.d
    public void accept(Object o) {
        a1.x apiResponse = (a1.x) o;
        u0.k.b.g.a(apiResponse, "it");
        if (apiResponse.a()) {
            List list = (List) apiResponse.b;
            b1.a.a.a(list != null ? list.toString() : null);
            Iterable iterable = (List) apiResponse.b;
            if (iterable != null) {
                for (q0.b.a.a.i purchase : (Iterable<q0.b.a.a.i>) iterable) {
                    int purchaseState = purchase.c();
                    // States other than 1 and 2 post a generic error, with no throwable, for each
                    // such purchase.
                    if (purchaseState == 1) {
                        // Completed purchase: send the receipt for validation
                        ItemPurchaseViewModel itemPurchaseViewModel = this.viewModel;
                        String productId = this.productId;
                        String fcmToken = itemPurchaseViewModel.preferenceHelper.getFcmToken();
                        String sku = purchase.f();
                        u0.k.b.g.a(sku, "purchase.sku");
                        u0.k.a.q_2<String, Integer, String, String> skuMapper = Constant$ProductCode.skuMapper;
                        String mapperSku = purchase.f();
                        u0.k.b.g.a(mapperSku, "purchase.sku");
                        // mappedSku is built from the purchase SKU, the suffix number parsed from
                        // productId, and productCodePart.
                        Integer suffixNumber = itemPurchaseViewModel.parseSuffixNumber(productId);
                        String productCodePart;
                        try {
                            // Takes element 1 of what u0.q.h.a returns for productId and '.'. With
                            // fewer than two elements, the exception is logged and null is passed
                            // to the mapper.
                            productCodePart = (String) u0.q.h.a(productId, new char[]{'.'}, false, 0, 6).get(1);
                        } catch (IndexOutOfBoundsException e) {
                            b1.a.a.b(e);
                            productCodePart = null;
                        }
                        String mappedSku = skuMapper.invoke(mapperSku, suffixNumber, productCodePart);
                        long purchaseTime = purchase.d();
                        String packageName = purchase.b();
                        u0.k.b.g.a(packageName, "purchase.packageName");
                        String purchaseToken = purchase.e();
                        u0.k.b.g.a(purchaseToken, "purchase.purchaseToken");
                        String orderId = purchase.a();
                        u0.k.b.g.a(orderId, "purchase.orderId");
                        // The receipt state is always the literal "consumed".
                        PurchaseReceiptReq.ReceiptInfo receiptInfo = new PurchaseReceiptReq.ReceiptInfo("consumed", purchaseTime, packageName, purchaseToken, orderId);
                        PurchaseReceiptReq.Data data = new PurchaseReceiptReq.Data(fcmToken, receiptInfo, mappedSku, sku, productId);
                        PurchaseReceiptReq receiptReq = new PurchaseReceiptReq(data);
                        // Validation is only started here. The pending token is removed right
                        // after, without waiting for the result.
                        u0.o.r.a.o.m.y0.a.a(n0.a.b.a.a.a(itemPurchaseViewModel), null, null,
                                new AdditionalItemsBillingViewModel$isValidate$1(itemPurchaseViewModel, receiptReq, null), 3, null);
                        PreferenceStore preferenceStore = itemPurchaseViewModel.preferenceHelper;
                        String consumedToken = purchase.e();
                        u0.k.b.g.a(consumedToken, "purchase.purchaseToken");
                        preferenceStore.removePendingPurchase(consumedToken);
                    } else if (purchaseState != 2) {
                        BaseViewModel.postError$default(this.viewModel, (Throwable) null, 1, (Object) null);
                    } else {
                        // Pending purchase: remember its token and report a pending result
                        PreferenceStore preferenceStore = this.viewModel.preferenceHelper;
                        String productId = this.productId;
                        String pendingToken = purchase.e();
                        u0.k.b.g.a(pendingToken, "purchase.purchaseToken");
                        // Saved under productId, keyed by product rather than by token.
                        preferenceStore.savePendingPurchase(productId, pendingToken);
                        // a is 0 and b is empty, so the observers' a == 0 check passes. With state
                        // 2 they show the pending dialog.
                        q0.b.a.a.f billingResult = new q0.b.a.a.f();
                        billingResult.a = 0;
                        billingResult.b = "";
                        u0.k.b.g.a(billingResult, "BillingResult\n          \u2026                 .build()");
                        LiveEvent purchaseResult = this.viewModel.purchaseResult;
                        Integer pendingState = 2;
                        purchaseResult.b(new Pair(billingResult, pendingState));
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
