package jp.quaneria.ui.norlador.additionalitems

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.format.formatPrice
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.kit.main.nav.KitMainDirections
import app.norlador.billing.AdditionalItemsBillingViewModel
import app.norlador.billing.ItemForSaleDetailFragmentArgs
import app.progress.BaseViewModelFragment
import com.android.billingclient.api.SkuDetails
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.ui.norlador.product.ProductPendingDialogFragment
import jp.quaneria.ui.norlador.product.ProductPurchaseDialogFragment

class ItemForSaleDetailFragment : BaseViewModelFragment<AdditionalItemsBillingViewModel>(), ProductPurchaseDialogFragment.ProductPurchaseDialogListener {
    override val viewModelClass: Class<AdditionalItemsBillingViewModel>
        get() = AdditionalItemsBillingViewModel::class.java
    override val toolbar: Toolbar?
        get() = view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)
    override val layoutId: Int
        @LayoutRes
        get() = R.layout.fragment_sale_item_detail

    private val args by navArgs<ItemForSaleDetailFragmentArgs>()
    lateinit var skuDetails: SkuDetails

    override fun bindView(
        argumentBundle: Bundle?,
        viewModel: AdditionalItemsBillingViewModel
    ) {
        // The title, price and skuDetails are set only when the sale item carries original SKU
        // JSON.
        args.saleItem.skuDetailsOriginalJson?.apply {
            val skuDetails = SkuDetails(this)
            requireView().findViewById<TextView>(R.id.label_item_title).text =
                args.saleItem.unit.name
            requireView().findViewById<TextView>(R.id.button_price).text =
                skuDetails.price.formatPrice()
            // Kept on the fragment because the buy button reads this property when clicked, not
            // when bound.
            this@ItemForSaleDetailFragment.skuDetails = skuDetails
        }

        requireView().findViewById<Button>(R.id.button_goto_bundle)
            .setOnClickListener(ViewCallbackClickListener(DebounceClickListener { view ->
                val action = ItemForSaleDetailFragmentDirections.actionItemForSaleDetailToBundleDetail(
                    additionalItem = args.additionalItem, additionalItemsCategory = args.additionalItemsCategory
                )
                // With no current nav controller on the host activity, the tap does nothing.
                hostActivity.currentNavController.value?.navigate(action)
            }))

        requireView().findViewById<Button>(R.id.button_buy_now)
            .setOnClickListener(ViewCallbackClickListener(DebounceClickListener { view ->
                this.viewModel.startPurchase(skuDetails,
                    args.saleItem.purchase.salesItem)
            }))

        // The description text itself is not shown; each emission only reloads the items for this
        // category.
        this.viewModel.getItemDescription(args.saleItem.unit.id).observe(viewLifecycleOwner) { text ->
            this.viewModel.loadAdditionalItems(args.additionalItemsCategory)
        }

        // Every purchase result opens the purchase dialog, with this fragment as its listener.
        this.viewModel.purchaseResult.observe(viewLifecycleOwner) { result ->
            showPurchaseDialog()
        }
    }

    private fun showPurchaseDialog() {
        // An existing dialog under the same tag is reused, so this fragment becomes its listener
        // instead of a second instance being added.
        val dlg =
            requireFragmentManager().findFragmentByTag(AdditionalItemsPurchaseDialogFragment.getTag()) as? AdditionalItemsPurchaseDialogFragment
                ?: AdditionalItemsPurchaseDialogFragment()
        dlg.listener = this
        dlg.show(requireFragmentManager(), AdditionalItemsPurchaseDialogFragment.getTag())
    }

    private fun showPendingDialog() {
        val dlg =
            requireFragmentManager().findFragmentByTag(ProductPendingDialogFragment.getTag()) as? ProductPendingDialogFragment
                ?: ProductPendingDialogFragment()
        dlg.listener = this
        dlg.show(requireFragmentManager(), ProductPendingDialogFragment.getTag())
    }

    override fun onPurchase(dialogFragment: ProductPurchaseDialogFragment) {

    }

    override fun onPending(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.dismiss()
        // Both the sale list and this detail screen are popped inclusively, returning to whatever
        // was below the list.
        hostActivity.currentNavController.value?.popBackStack(R.id.itemForSaleFragment, true)
        hostActivity.currentNavController.value?.popBackStack(R.id.itemForSaleDetailFragment, true)
        viewModel.loadAdditionalItems(args.additionalItemsCategory)
    }

    override fun onClose(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.dismiss()
        // Recreates the sale list for the same category with this unit's id and true. The old list
        // and this screen are popped first, so the new list sits where they were.
        val dir = KitMainDirections.actionToItemForSale("GE2.0", args.additionalItemsCategory, args.saleItem.unit.id, true)

        hostActivity.currentNavController.value?.popBackStack(R.id.itemForSaleFragment, true)
        hostActivity.currentNavController.value?.popBackStack(R.id.itemForSaleDetailFragment, true)
        hostActivity.currentNavController.value?.navigate(dir)
        viewModel.loadAdditionalItems(args.additionalItemsCategory)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Scoped to the activity, so the sale list and this detail share one view model and its
        // purchaseResult. It is assigned before super.onActivityCreated runs.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            AdditionalItemsBillingViewModel::class.java
        )
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_close -> {
                // Close goes up one destination rather than clearing the purchase flow.
                hostActivity.currentNavController.value?.navigateUp()
                true
            }
            else -> false
        }
    }
}
