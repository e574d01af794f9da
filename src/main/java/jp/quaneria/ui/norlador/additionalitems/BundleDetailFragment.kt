/*
 * Shows one bundle passed in through navigation arguments: it lists the bundle's items, fills the
 * title, offer text and price from the bundle's stored SkuDetails JSON, and starts a purchase
 * through an activity-scoped ItemPurchaseViewModel. The view model's purchaseResult is observed by
 * a BundleDetailObserver that is given this fragment. A bundle without SkuDetails JSON gets an
 * error dialog instead. The pending and close callbacks of the purchase dialog both pop the back
 * stack and reload the items of the category given in the arguments.
 */
package jp.quaneria.ui.norlador.additionalitems

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.progress.BaseViewModelFragment
import app.norlador.billing.BundleDetailArgs
import app.norlador.billing.BundleDetailObserver
import app.norlador.billing.BundleItemAdapter
import app.norlador.billing.ItemPurchaseViewModel
import app.norlador.billing.NavigationClickListener
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.android.billingclient.api.SkuDetails
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quaneria.R
import jp.quaneria.ui.mydna.product.ProductPendingDialogFragment
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment
import kotlinx.android.synthetic.main.fragment_bundle_detail.*
import app.format.formatPrice

class BundleDetailFragment: BaseViewModelFragment<ItemPurchaseViewModel>(), ProductPurchaseDialogFragment.PurchaseListener {

    /**
     * Read lazily from the fragment's arguments on first access, so it is only valid once
     * arguments are set.
     */
    val navArgs: BundleDetailArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_bundle_detail

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: ItemPurchaseViewModel) {
        showNavBackButton()

        val lm = LinearLayoutManager(context)
        recycler_bundle_items.layoutManager = lm
        recycler_bundle_items.adapter = BundleItemAdapter(navArgs.additionalItem.items)

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // new one is added each time the view is rebuilt.
        getPurchaseViewModel().purchaseResult.observe(viewLifecycleOwner,
            BundleDetailObserver(
                this
            )
        )
        // If the bundle has no SkuDetails JSON, the else branch runs and the title, detail and
        // price views are left unset.
        navArgs.additionalItem.bundle.skuDetailsOriginalJson?.let { skuDetailsOriginalJson ->
            label_bundle_title.text = navArgs.additionalItem.bundle.description
            label_bundle_detail.text = navArgs.additionalItem.bundle.offers
            // The SkuDetails constructor parses the JSON string and throws JSONException if it is
            // malformed.
            val item = SkuDetails(skuDetailsOriginalJson)
            button_price.text = item.price.formatPrice()
            // The click handler captures the parsed item, so a purchase always uses the details
            // parsed when the view was bound.
            button_buy_all_now.setOnClickListener(
                DebounceClickListener(
                    ViewCallbackClickListener { _ ->
                        getPurchaseViewModel().startPurchase(item, navArgs.additionalItem.bundle.salesItem)
                    }
                )
            )
        } ?: run {
            // The dialog has only a title and an OK button, and OK is handled by
            // NavigationClickListener with this fragment.
            val builder = MaterialAlertDialogBuilder(requireContext())
            with(builder) {
                setTitle(R.string.error_defult_title)
                setPositiveButton(android.R.string.ok, NavigationClickListener(this@BundleDetailFragment))
                show()
            }
        }
    }

    override fun getViewModelClass(): Class<ItemPurchaseViewModel> {
        return ItemPurchaseViewModel::class.java
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Scoping the view model to the activity shares one ItemPurchaseViewModel instance with
        // other fragments of that activity; it is assigned before super.onActivityCreated runs.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModelClass())
        super.onActivityCreated(savedInstanceState)
    }

    override fun getToolbar(): Toolbar? {
        return custom_toolbar
    }

    /**
     * The cast holds because getViewModelClass returns ItemPurchaseViewModel for this fragment.
     */
    private fun getPurchaseViewModel() = viewModel as ItemPurchaseViewModel

    override fun onPurchase(dialog: ProductPurchaseDialogFragment) {
    }

    /**
     * The dialog is dismissed first, then the back stack is popped inclusively to
     * itemForSaleFragment and to itemForSaleDetailFragment before navigateUp; if the nav
     * controller LiveData is empty, the navigation steps are skipped but the reload still runs.
     */
    override fun onPending(dialog: ProductPurchaseDialogFragment) {
        dialog.dismiss()
        bottomNavigationManager.navControllerLiveData.value?.popBackStack(R.id.itemForSaleFragment, true)
        bottomNavigationManager.navControllerLiveData.value?.popBackStack(R.id.itemForSaleDetailFragment, true)
        bottomNavigationManager.navControllerLiveData.value?.navigateUp()
        getPurchaseViewModel().loadAdditionalItems(navArgs.additionalItemsCategory)
    }

    override fun onClose(dialog: ProductPurchaseDialogFragment) {
        dialog.dismiss()
        bottomNavigationManager.navControllerLiveData.value?.popBackStack(R.id.itemForSaleFragment, true)
        bottomNavigationManager.navControllerLiveData.value?.popBackStack(R.id.itemForSaleDetailFragment, true)
        bottomNavigationManager.navControllerLiveData.value?.navigateUp()
        getPurchaseViewModel().loadAdditionalItems(navArgs.additionalItemsCategory)
    }

    /**
     * An already attached dialog with the same tag is reused, otherwise a new one is created; its
     * listener is set to the passed fragment, not necessarily this one.
     */
    fun showAdditionalItemsPurchaseDialog(fragment: BundleDetailFragment) {
        val dd = fragment.childFragmentManager.findFragmentByTag(AdditionalItemsPurchaseDialogFragment.TAG) as? AdditionalItemsPurchaseDialogFragment ?: AdditionalItemsPurchaseDialogFragment()
        dd.listener = fragment
        dd.show(fragment.childFragmentManager, AdditionalItemsPurchaseDialogFragment.TAG)
    }

    /**
     * Works the same way as the purchase dialog helper but uses ProductPendingDialogFragment's
     * tag.
     */
    fun showProductPendingDialog(fragment: BundleDetailFragment) {
        val dd = fragment.childFragmentManager.findFragmentByTag(ProductPendingDialogFragment.TAG) as? ProductPendingDialogFragment ?: ProductPendingDialogFragment()
        dd.listener = fragment
        dd.show(fragment.childFragmentManager, ProductPendingDialogFragment.TAG)
    }
}
