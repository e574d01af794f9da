/*
 * Handles a successful status response by starting the purchase-receipt query for userId.
 * ProductPurchaseReceiptConsumer handles each emitted result and
 * ProductPurchaseRestoreErrorConsumer handles failures. The Disposable from that subscription is
 * added to the view model's disposables collection.
 */
package app.ui.norlador.purchase;

import com.android.billingclient.api.BillingResult;

import retrofit2.Response;

import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queries purchase receipts for userId only when the response carries a result whose response code is 0. Any
 * other code, or none, leads to no query.
 */
public final class ProductPurchaseStatusConsumer<T> implements io.reactivex.functions.Consumer {
   public final String userId;
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseStatusConsumer(ProductPurchaseViewModel viewModel, String userId) {
      this.viewModel = viewModel;
      this.userId = userId;
   }

   @Override
   public void accept(Object value) {
      Response response = (Response)value;
      Intrinsics.checkExpressionValueIsNotNull(response, "it");
      // An unsuccessful HTTP response produces no action and no error post.
      if (response.isSuccessful()) {
         BillingResult result = (BillingResult)response.body();
         Integer code;
         if (result != null) {
            code = result.getResponseCode();
         } else {
            code = null;
         }

         if (code == null || code.intValue() != 0) {
            // Every nonzero code, including 7, leads to no side effect here; the intValue call
            // only reads the value.
            if ((code == null || code.intValue() != 7) && code != null) {
               code.intValue();
            }
         } else {
            ProductPurchaseViewModel target = this.viewModel;
            String user = this.userId;
            Disposable disposable = target.getBillingRepository().getPurchaseReceipt().subscribe(new ProductPurchaseReceiptConsumer(target, user), new ProductPurchaseRestoreErrorConsumer(target));
            Intrinsics.checkExpressionValueIsNotNull(disposable, "billingRepository.getPur\u2026nError(it)\n            })");
            // Keeping the subscription in the view model's disposables ties its lifetime to the
            // view model instead of this short-lived consumer.
            target.disposables.add(disposable);
         }
      }

   }
}
