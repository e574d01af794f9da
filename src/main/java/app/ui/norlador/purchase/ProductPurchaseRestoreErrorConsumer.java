/*
 * Error handler for the purchase-receipt query started by ProductPurchaseStatusConsumer. It only
 * posts the Throwable through postError and, unlike ProductPurchaseErrorConsumer, leaves the
 * progress indicator untouched.
 */
package app.ui.norlador.purchase;

import app.progress.BaseViewModel;

import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPurchaseRestoreErrorConsumer<T> implements io.reactivex.functions.Consumer {
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseRestoreErrorConsumer(ProductPurchaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object value) {
      Throwable error = (Throwable)value;
      BaseViewModel target = this.viewModel;
      Intrinsics.checkExpressionValueIsNotNull((Object)error, "it");
      target.postError(error);
   }
}
