/*
 * RxJava error handler for a purchase call. It hides the view model's progress indicator and then
 * posts the received Throwable through postError.
 */
package app.ui.norlador.purchase;

import app.progress.BaseViewModel;

import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPurchaseErrorConsumer<T> implements io.reactivex.functions.Consumer {
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseErrorConsumer(ProductPurchaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object value) {
      Throwable error = (Throwable)value;
      // Hiding progress first keeps the spinner from staying visible after a failure.
      this.viewModel.hideProgress();
      BaseViewModel target = this.viewModel;
      Intrinsics.checkExpressionValueIsNotNull((Object)error, "it");
      target.postError(error);
   }
}
