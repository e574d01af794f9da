package app.ui.norlador.purchase;

import a1.x;

import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

import s0.c.w.Disposable;

import u0.k.b.Intrinsics;

/**
 * Queries purchase receipts for userId only when the response carries a result whose a is 0. Any
 * other code, or none, leads to no query.
 */
public final class ProductPurchaseStatusConsumer<T> implements s0.c.y.d {
   public final String userId;
   public final ProductPurchaseViewModel viewModel;

   public ProductPurchaseStatusConsumer(ProductPurchaseViewModel viewModel, String userId) {
      this.viewModel = viewModel;
      this.userId = userId;
   }

   @Override
   public void accept(Object value) {
      x response = (x)value;
      Intrinsics.a(response, "it");
      if (response.a()) {
         q0.b.a.a.f result = (q0.b.a.a.f)response.b;
         Integer code;
         if (result != null) {
            code = result.a;
         } else {
            code = null;
         }

         if (code == null || code.intValue() != 0) {
            if ((code == null || code.intValue() != 7) && code != null) {
               code.intValue();
            }
         } else {
            ProductPurchaseViewModel target = this.viewModel;
            String user = this.userId;
            Disposable disposable = target.billingRepository.getPurchaseReceipt().a(new ProductPurchaseReceiptConsumer(target, user), new ProductPurchaseRestoreErrorConsumer(target));
            Intrinsics.a(disposable, "billingRepository.getPur\u2026nError(it)\n            })");
            // The subscription joins the view model's disposables, so it is disposed along with
            // them.
            target.disposables.c(disposable);
         }
      }

   }
}
