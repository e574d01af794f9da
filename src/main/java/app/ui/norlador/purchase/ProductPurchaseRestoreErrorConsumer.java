package app.ui.norlador.purchase;

import app.progress.BaseViewModel;

import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

import u0.k.b.Intrinsics;

public final class ProductPurchaseRestoreErrorConsumer<T> implements s0.c.y.d {
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseRestoreErrorConsumer(ProductPurchaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   /**
    * Posts the error without touching progress. It serves receipt query failures from
    * ProductPurchaseStatusConsumer.
    */
   @Override
   public void accept(Object value) {
      Throwable error = (Throwable)value;
      BaseViewModel target = this.viewModel;
      Intrinsics.a((Object)error, "it");
      target.postError(error);
   }
}
