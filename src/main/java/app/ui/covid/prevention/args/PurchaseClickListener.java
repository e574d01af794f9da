/*
 * Click handler that starts the billing purchase flow for its SkuDetails. On each click it reads
 * saleItem from the fragment's navigation arguments. It then subscribes to the repository's
 * purchase flow, with PurchaseConsumer for results and ErrorHandler for failures. The disposable
 * goes into the view model's disposables, tying the subscription to the view model.
 */
package app.ui.covid.prevention.args;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.disposables.Disposable;

import jp.quaneria.ui.norlador.covid19.Covid19PurchaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
   public final Covid19PurchaseFragment fragment;
   public final SkuDetails skuDetails;

   @Override
   public final void onClick(View it) {
      BillingViewModel viewModel = this.fragment.getViewModel();
      SkuDetails skuDetails = this.skuDetails;
      // fromBundle throws if the arguments lack sku or saleItem, so such a click fails before any
      // purchase flow starts.
      String saleItem = Covid19PurchaseFragmentArgs.fromBundle(this.fragment.requireArguments()).saleItem;
      Intrinsics.checkParameterIsNotNull(skuDetails, "skuDetails");
      Intrinsics.checkParameterIsNotNull(saleItem, "salesItem");
      Disposable disposable = viewModel.billingRepository.startPurchaseFlow(skuDetails)
            .subscribe(new PurchaseConsumer(viewModel, saleItem), new ErrorHandler(viewModel));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "billingRepository.startP…nError(it)\n            })");
      viewModel.disposables.add(disposable);
   }

   public PurchaseClickListener(Covid19PurchaseFragment fragment, SkuDetails skuDetails) {
      this.fragment = fragment;
      this.skuDetails = skuDetails;
   }
}
