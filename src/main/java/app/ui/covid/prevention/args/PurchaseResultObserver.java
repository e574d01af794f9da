/*
 * Consumer that, for a successful Response, posts a Pair of the body and the integer 1 to
 * purchaseResults. Unsuccessful responses post nothing.
 */
package app.ui.covid.prevention.args;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class PurchaseResultObserver<T> implements Consumer {
   public final BillingViewModel viewModel;

   @Override
   public void accept(Object value) {
      Response it = (Response)value;
      Intrinsics.checkExpressionValueIsNotNull(it, "it");
      if (it.isSuccessful()) {
         this.viewModel.purchaseResults.setValue(new Pair(it.body(), Integer.valueOf(1)));
      }

   }

   public PurchaseResultObserver(BillingViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
