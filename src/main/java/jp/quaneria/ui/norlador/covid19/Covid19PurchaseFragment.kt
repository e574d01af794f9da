/*
 * Shows the purchase screen for the sku passed in the navigation arguments, with its price and a
 * buy button. On bind it starts loading billing history for that sku, and the results reach the
 * view model through SkuMatchConsumer and ErrorMessageConsumer. It then reacts to two LiveData
 * streams: one delivers SkuDetails that fill the price and wire the buy button, and the other
 * delivers purchase states that open a dialog. The dialogs report back through PurchaseListener,
 * and both the pending and close outcomes leave for the COVID-19 kits destination.
 */
package jp.quaneria.ui.norlador.covid19

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.SkuDetails
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.ui.covid.prevention.args.Covid19PurchaseFragmentArgs
import app.ui.covid.prevention.args.ErrorMessageConsumer
import app.ui.covid.prevention.args.PurchaseClickListener
import app.ui.covid.prevention.args.SkuMatchConsumer
import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsPurchaseDialogFragment
import jp.quaneria.ui.mydna.product.ProductPendingDialogFragment
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment

class Covid19PurchaseFragment : BaseViewModelFragment<Covid19PurchaseViewModel>(),
        ProductPurchaseDialogFragment.PurchaseListener {

    private val navArgs: Covid19PurchaseFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_covid_19_purchase
    }

    override fun getStatusBarColorOverride(): Int? {
        return  R.color.color_toolbar
    }

    override fun getViewModelClass(): Class<Covid19PurchaseViewModel> {
        return Covid19PurchaseViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: Covid19PurchaseViewModel) {
        val vm = viewModel as Covid19PurchaseViewModel
        showNavBackButton()
        // Only the second element of the pair is read: state 1 opens the additional items dialog,
        // state 2 opens the pending dialog, and any other value is ignored.
        vm.purchaseResults.observe(viewLifecycleOwner, Observer { (_, purchaseState) ->
            when (purchaseState) {
                1 -> showAdditionalItemsDialog()
                2 -> showPendingDialog()
            }
        })

        vm.purchaseLiveData.observe(viewLifecycleOwner, Observer {
            bindPriceAndBuy(it)
        })

        // when the screen is loaded, load the billing history for this sku
        val skus = navArgs.sku
        // The single sku is wrapped in a one-element list because getBillingHistory takes a list,
        // and the returned subscription is stored in vm.disposables instead of being kept by the
        // fragment.
        val disposable = vm.billingRepository.getBillingHistory(listOf(skus))
                .subscribe(SkuMatchConsumer<Any>(vm, skus), ErrorMessageConsumer<Any>(vm))
        vm.disposables.add(disposable)
    }

    override fun onPending(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.dismiss()
        bottomNavigationManager.navControllerLiveData.value?.let {
            // Pops the back stack down to kitMainFragment, keeping that entry because inclusive is
            // false, then pushes kits_covid_19. Nothing happens if the nav controller LiveData has
            // no value yet.
            it.navigate(R.id.kits_covid_19, null, NavOptions.Builder().setPopUpTo(R.id.kitMainFragment, false).build())
        }
    }

    override fun onClose(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.dismiss()
        bottomNavigationManager.navControllerLiveData.value?.let {
            // Uses the same navigation as onPending, so closing the dialog and a pending purchase
            // both end on the same screen.
            it.navigate(R.id.kits_covid_19, null, NavOptions.Builder().setPopUpTo(R.id.kitMainFragment, false).build())
        }
    }

    /**
     * Reuses a dialog already attached under this tag, such as one restored after recreation, and
     * otherwise creates a new one. In either case the listener is set again before show so that
     * the instance points at this fragment.
     */
    fun showPendingDialog() {
        (childFragmentManager.findFragmentByTag(ProductPendingDialogFragment.TAG) as? ProductPendingDialogFragment
                ?: ProductPendingDialogFragment())
                .apply {
                    listener = this@Covid19PurchaseFragment
                    // show fragment
                    show(childFragmentManager, ProductPendingDialogFragment.TAG)
                }
    }

    fun showAdditionalItemsDialog() {
        (childFragmentManager.findFragmentByTag(AdditionalItemsPurchaseDialogFragment.TAG) as? AdditionalItemsPurchaseDialogFragment
                ?: AdditionalItemsPurchaseDialogFragment())
                .apply {
                    listener = this@Covid19PurchaseFragment
                    // show fragment
                    show(childFragmentManager, AdditionalItemsPurchaseDialogFragment.TAG)
                }
    }

    override fun onPurchase(dialogFragment: ProductPurchaseDialogFragment) {}

    /**
     * Runs on each SkuDetails emission and replaces both the price text and the click listener, so
     * the buy button always purchases the latest details.
     */
    fun bindPriceAndBuy(skuDetails: SkuDetails) {
        requireView().findViewById<TextView>(ViewIds.text_price).text = skuDetails.price
        requireView().findViewById<Button>(ViewIds.button_buy_now).setOnClickListener(PurchaseClickListener(this, skuDetails))
    }
}
