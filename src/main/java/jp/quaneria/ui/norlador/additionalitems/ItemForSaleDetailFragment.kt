/*
 * Shows one sale item's title and formatted price from its navigation arguments. From there the
 * user can open the bundle screen or start a purchase through ItemPurchaseViewModel. bindViewModel
 * wires the buttons and two observers, and any purchaseResult emission opens the purchase dialog
 * with this fragment as its listener. The dialog callbacks dismiss it, pop the list and detail
 * screens and reload the category's additional items; onClose also navigates to a kit-main
 * destination for the item's unit. The view model is taken from the activity's store, the same
 * store that ItemForSaleFragment uses.
 */
package jp.quaneria.ui.norlador.additionalitems

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import app.format.formatPrice
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.kit.main.nav.KitMainDirections
import app.norlador.billing.ItemPurchaseViewModel
import app.core.ui.norlador.billing.ItemForSaleDetailFragmentArgs
import app.norlador.billing.ActionItemForSaleDetailFragmentToBundleDetailFragment
import app.progress.BaseViewModelFragment
import com.android.billingclient.api.SkuDetails
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.ui.mydna.product.ProductPendingDialogFragment
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment

class ItemForSaleDetailFragment : BaseViewModelFragment<ItemPurchaseViewModel>(), ProductPurchaseDialogFragment.PurchaseListener {
    override fun getViewModelClass(): Class<ItemPurchaseViewModel> = ItemPurchaseViewModel::class.java
    override fun getToolbar(): Toolbar? = view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_sale_item_detail

    private val args by navArgs<ItemForSaleDetailFragmentArgs>()
    /**
     * Assigned only in bindViewModel, and only when the sale item carries SKU JSON; the buy-now
     * handler reads it, so it must be set before that tap.
     */
    lateinit var skuDetails: SkuDetails

    override fun bindViewModel(
        argumentBundle: Bundle?,
        viewModel: ItemPurchaseViewModel
    ) {
        // Title and price are filled only when SKU JSON is present; otherwise they keep their
        // layout text. The local skuDetails shadows the property, which is why the assignment
        // below needs the qualified this.
        args.saleItem.skuDetailsOriginalJson?.apply {
            val skuDetails = SkuDetails(this)
            requireView().findViewById<TextView>(R.id.label_item_title).text =
                args.saleItem.unit.name
            requireView().findViewById<TextView>(R.id.button_price).text =
                skuDetails.price.formatPrice()
            this@ItemForSaleDetailFragment.skuDetails = skuDetails
        }

        requireView().findViewById<Button>(R.id.button_goto_bundle)
            .setOnClickListener(DebounceClickListener(ViewCallbackClickListener { view ->
                val action = ActionItemForSaleDetailFragmentToBundleDetailFragment(
                    additionalItem = args.additionalItem, additionalItemsCategory = args.additionalItemsCategory
                )
                // Uses the bottom navigation's current controller; if the LiveData holds no
                // controller yet, the tap does nothing.
                bottomNavigationManager.navControllerLiveData.value?.navigate(action)
            }))

        requireView().findViewById<Button>(R.id.button_buy_now)
            .setOnClickListener(DebounceClickListener(ViewCallbackClickListener { view ->
                this.viewModel.startPurchase(skuDetails,
                    args.saleItem.purchase.salesItem)
            }))

        // Each emission of the item description triggers a reload of the category's additional
        // items.
        this.viewModel.getItemDescription(args.saleItem.unit.id).observe(viewLifecycleOwner) { text ->
            this.viewModel.loadAdditionalItems(args.additionalItemsCategory)
        }

        // Any purchase result, whatever its content, opens the purchase dialog.
        this.viewModel.purchaseResult.observe(viewLifecycleOwner) { result ->
            showPurchaseDialog()
        }
    }

    fun showPurchaseDialog() {
        // Reuses a dialog already registered under the tag, or creates one, so repeated results do
        // not stack new instances; the listener is set each time so callbacks reach this fragment.
        val dlg =
            requireFragmentManager().findFragmentByTag(AdditionalItemsPurchaseDialogFragment.TAG) as? AdditionalItemsPurchaseDialogFragment
                ?: AdditionalItemsPurchaseDialogFragment()
        dlg.listener = this
        dlg.show(requireFragmentManager(), AdditionalItemsPurchaseDialogFragment.TAG)
    }

    /**
     * Same lookup-or-create pattern as showPurchaseDialog, for the pending dialog.
     */
    fun showPendingDialog() {
        val dlg =
            requireFragmentManager().findFragmentByTag(ProductPendingDialogFragment.TAG) as? ProductPendingDialogFragment
                ?: ProductPendingDialogFragment()
        dlg.listener = this
        dlg.show(requireFragmentManager(), ProductPendingDialogFragment.TAG)
    }

    override fun onPurchase(dialogFragment: ProductPurchaseDialogFragment) {

    }

    override fun onPending(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.dismiss()
        // Pops up to and including the list screen, then tries the detail screen, and then reloads
        // the category so the list reflects the pending purchase.
        bottomNavigationManager.navControllerLiveData.value?.popBackStack(R.id.itemForSaleFragment, true)
        bottomNavigationManager.navControllerLiveData.value?.popBackStack(R.id.itemForSaleDetailFragment, true)
        viewModel.loadAdditionalItems(args.additionalItemsCategory)
    }

    override fun onClose(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.dismiss()
        // The direction is built before the pops, from the category and the sale item's unit id in
        // the arguments.
        val dir = KitMainDirections.create("GE2.0", args.additionalItemsCategory, args.saleItem.unit.id, true)

        bottomNavigationManager.navControllerLiveData.value?.popBackStack(R.id.itemForSaleFragment, true)
        bottomNavigationManager.navControllerLiveData.value?.popBackStack(R.id.itemForSaleDetailFragment, true)
        bottomNavigationManager.navControllerLiveData.value?.navigate(dir)
        viewModel.loadAdditionalItems(args.additionalItemsCategory)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The activity-scoped instance is assigned before super.onActivityCreated, so it is
        // already in place when the base fragment's method runs.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ItemPurchaseViewModel::class.java
        )
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
    }

    /**
     * The close item navigates up and consumes the event; any other item returns false for default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_close -> {
                bottomNavigationManager.navControllerLiveData.value?.navigateUp()
                true
            }
            else -> false
        }
    }
}
