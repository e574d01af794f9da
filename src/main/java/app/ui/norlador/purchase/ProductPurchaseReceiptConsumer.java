/*
 * Acts on the successful purchase-list response that ProductPurchaseStatusConsumer subscribes to
 * after a zero response code. Every purchase in the body is handled on its own, and a continue
 * after each non-purchased case lets the loop keep going. Purchased items are sent for validation,
 * pending ones are stored and announced through purchaseError, and all other states go to onError.
 */
package app.ui.norlador.purchase;

import retrofit2.Response;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import jp.quaneria.common.Constant;
import jp.quaneria.data.network.billing.PurchaseReceiptReq;
import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the purchase list for userId, one purchase at a time by state. Nothing happens when
 * response.isSuccessful() is false or the list is null.
 */
public final class ProductPurchaseReceiptConsumer<T> implements io.reactivex.functions.Consumer {
   public final String userId;
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseReceiptConsumer(ProductPurchaseViewModel viewModel, String userId) {
      this.viewModel = viewModel;
      this.userId = userId;
   }

   @Override
   public void accept(Object value) {
      Response response = (Response)value;
      Intrinsics.checkExpressionValueIsNotNull(response, "it");
      if (response.isSuccessful()) {
         Iterable purchases = (List)response.body();
         if (purchases != null) {
            for (Purchase purchase : (Iterable<Purchase>)purchases) {
               int state = purchase.getPurchaseState();
               // These are the Play Billing purchase states, with 1 meaning purchased and 2
               // meaning pending; state 0 (unspecified) or any other value takes the error path.
               if (state != 1) {
                  if (state != 2) {
                     // In Kotlin's default-argument bridge, the mask 1 marks the first parameter
                     // as defaulted, so onError runs with its default argument.
                     BaseViewModel.onError$default(this.viewModel, null, 1, null);
                     continue;
                  }
                  // State 2 stores the purchase token for this user, then posts a pair of a result
                  // with response code 0 and state 2. That is the shape ProductPurchaseObserver treats as
                  // pending.
                  PreferenceStore2 preferences = this.viewModel.getPreferenceHelper();
                  String user = this.userId;
                  String purchaseToken = purchase.getPurchaseToken();
                  // The null checks on billing values throw if the library returns null, which
                  // ends the whole loop rather than skipping one item.
                  Intrinsics.checkExpressionValueIsNotNull(purchaseToken, "purchase.purchaseToken");
                  preferences.saveCredentials(user, purchaseToken);
                  // A result built here with code 0 makes the pair pass the observer's success
                  // check.
                  BillingResult result = BillingResult.newBuilder().setResponseCode(0).setDebugMessage("").build();
                  MutableLiveData purchaseError = this.viewModel.getPurchaseError();
                  Integer pending = 2;
                  // LiveData.setValue must be called on the main thread, so this consumer has to
                  // receive its values on that thread.
                  purchaseError.setValue(new Pair(result, pending));
                  continue;
               }
               // State 1 builds a "consumed" receipt carrying both the raw sku and the code
               // skuMapper derives from it, then hands it to
               // ProductPurchaseViewModel.isValidate.
               String fcmToken = this.viewModel.getPreferenceHelper().getFcmToken();
               String sku = purchase.getSku();
               Intrinsics.checkExpressionValueIsNotNull(sku, "purchase.sku");
               Function3<String, Integer, String, String> skuMapper = Constant.ProductCode.Companion.getMappingSKUToProductCode();
               String mappedSku = purchase.getSku();
               Intrinsics.checkExpressionValueIsNotNull(mappedSku, "purchase.sku");
               String productCode = skuMapper.invoke(mappedSku, null, null);
               long purchaseTime = purchase.getPurchaseTime();
               String packageName = purchase.getPackageName();
               Intrinsics.checkExpressionValueIsNotNull(packageName, "purchase.packageName");
               String token = purchase.getPurchaseToken();
               Intrinsics.checkExpressionValueIsNotNull(token, "purchase.purchaseToken");
               String orderId = purchase.getOrderId();
               Intrinsics.checkExpressionValueIsNotNull(orderId, "purchase.orderId");
               // The receipt status is always the fixed string "consumed", whatever the purchase
               // carries.
               PurchaseReceiptReq.ReceiptInfo info = new PurchaseReceiptReq.ReceiptInfo("consumed", purchaseTime, packageName, token, orderId);
               String user = this.userId;
               PurchaseReceiptReq.Data data = new PurchaseReceiptReq.Data(fcmToken, info, productCode, sku, user);
               PurchaseReceiptReq request = new PurchaseReceiptReq(data);
               ProductPurchaseViewModel target = this.viewModel;
               // throw null raises a NullPointerException, so a missing view model stops
               // processing here.
               if (target == null) {
                  throw null;
               }

               // Validation is requested once per purchased item, so a list with three purchased
               // entries sends three separate requests.
               target.isValidate(request);
            }
         }
      }

   }
}
