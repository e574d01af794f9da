package app.ui.norlador.purchase;

import a1.x;

import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

import kotlin.Pair;

import u0.k.b.Intrinsics;

public final class ProductPurchaseResultConsumer<T> implements s0.c.y.d {
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseResultConsumer(ProductPurchaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   /**
    * Progress is hidden on every response first. purchaseError gets the body paired with 1 only
    * when response.a() is true.
    */
   @Override
   public void accept(Object value) {
      x response = (x)value;
      this.viewModel.hideProgress();
      Intrinsics.a(response, "it");
      if (response.a()) {
         this.viewModel.purchaseError.b(new Pair(response.b, Integer.valueOf(1)));
      }

   }
}
