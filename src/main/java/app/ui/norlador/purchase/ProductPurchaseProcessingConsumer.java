/*
 * RxJava consumer that calls showProgress on the view model for every value it receives; the value
 * itself is not read.
 */
package app.ui.norlador.purchase;

import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

public final class ProductPurchaseProcessingConsumer<T> implements io.reactivex.functions.Consumer {
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseProcessingConsumer(ProductPurchaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object value) {
      this.viewModel.showProgress();
   }
}
