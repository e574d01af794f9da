package app.ui.norlador.purchase;

import a1.x;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import java.util.List;

import jp.quaneria.common.Constant$ProductCode;
import jp.quaneria.data.network.billing.PurchaseReceiptReq;
import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;
import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel$isValidate$1;

import kotlin.Pair;

import o0.r.t;

import u0.k.a.q_2;
import u0.k.b.Intrinsics;

/**
 * Handles the purchase list for userId, one purchase at a time by state. Nothing happens when
 * response.a() is false or the list is null.
 */
public final class ProductPurchaseReceiptConsumer<T> implements s0.c.y.d {
   public final String userId;
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseReceiptConsumer(ProductPurchaseViewModel viewModel, String userId) {
      this.viewModel = viewModel;
      this.userId = userId;
   }

   @Override
   public void accept(Object value) {
      x response = (x)value;
      Intrinsics.a(response, "it");
      if (response.a()) {
         Iterable purchases = (List)response.b;
         if (purchases != null) {
            for (q0.b.a.a.i purchase : (Iterable<q0.b.a.a.i>)purchases) {
               int state = purchase.c();
               // Any state other than 1 or 2 posts a default error and moves on to the next
               // purchase.
               if (state != 1) {
                  if (state != 2) {
                     BaseViewModel.postError$default(this.viewModel, null, 1, null);
                     continue;
                  }
                  // State 2 stores the purchase token for this user, then posts a pair of a result
                  // with a = 0 and state 2. That is the shape ProductPurchaseObserver treats as
                  // pending.
                  PreferenceStore2 preferences = this.viewModel.preferenceHelper;
                  String user = this.userId;
                  String purchaseToken = purchase.e();
                  Intrinsics.a(purchaseToken, "purchase.purchaseToken");
                  preferences.saveCredentials(user, purchaseToken);
                  q0.b.a.a.f result = new q0.b.a.a.f();
                  result.a = 0;
                  result.b = "";
                  t purchaseError = this.viewModel.purchaseError;
                  Integer pending = 2;
                  purchaseError.b(new Pair(result, pending));
                  continue;
               }
               // State 1 builds a "consumed" receipt carrying both the raw sku and the code
               // skuMapper derives from it, then hands it to
               // ProductPurchaseViewModel$isValidate$1.
               String fcmToken = this.viewModel.preferenceHelper.getFcmToken();
               String sku = purchase.f();
               Intrinsics.a(sku, "purchase.sku");
               q_2<String, Integer, String, String> skuMapper = Constant$ProductCode.skuMapper;
               String mappedSku = purchase.f();
               Intrinsics.a(mappedSku, "purchase.sku");
               // skuMapper is given only the sku; its other two arguments are null.
               String productCode = skuMapper.invoke(mappedSku, null, null);
               long purchaseTime = purchase.d();
               String packageName = purchase.b();
               Intrinsics.a(packageName, "purchase.packageName");
               String token = purchase.e();
               Intrinsics.a(token, "purchase.purchaseToken");
               String orderId = purchase.a();
               Intrinsics.a(orderId, "purchase.orderId");
               PurchaseReceiptReq.ReceiptInfo info = new PurchaseReceiptReq.ReceiptInfo("consumed", purchaseTime, packageName, token, orderId);
               String user = this.userId;
               PurchaseReceiptReq.Data data = new PurchaseReceiptReq.Data(fcmToken, info, productCode, sku, user);
               PurchaseReceiptReq request = new PurchaseReceiptReq(data);
               ProductPurchaseViewModel target = this.viewModel;
               if (target == null) {
                  throw null;
               }

               u0.o.r.a.o.m.y0.a.a(n0.a.b.a.a.a(target), null, null,
                       new ProductPurchaseViewModel$isValidate$1(target, request, null), 3, null);
            }
         }
      }

   }
}
