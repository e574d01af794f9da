package app.ui.norlador.purchase;

import retrofit2.Response;

import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPurchaseResultConsumer<T> implements io.reactivex.functions.Consumer {
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseResultConsumer(ProductPurchaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   /**
    * Progress is hidden on every response first. purchaseError gets the body paired with 1 only
    * when response.isSuccessful() is true.
    */
   @Override
   public void accept(Object value) {
      Response response = (Response)value;
      this.viewModel.hideProgress();
      Intrinsics.checkExpressionValueIsNotNull(response, "it");
      if (response.isSuccessful()) {
         this.viewModel.getPurchaseError().setValue(new Pair(response.body(), Integer.valueOf(1)));
      }

   }
}
