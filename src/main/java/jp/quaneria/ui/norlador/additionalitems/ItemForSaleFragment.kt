/*
 * Lists the locked items of one additional-item group passed as a navigation argument. Each row
 * can either open the detail screen or start a purchase directly, and both row callbacks go
 * through startPurchase, whose flag chooses between the two. The view model comes from the
 * activity's store, so purchases started here are observed through the same purchaseResult as on
 * the detail screen. A purchase result opens the purchase dialog, and its callbacks dismiss it,
 * leave this screen and reload the category's items; onClose waits for purchaseLevel to pick the
 * kit-main destination.
 */
package jp.quaneria.ui.norlador.additionalitems

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DividerItemDecoration
import app.kit.main.nav.KitMainDirections
import app.norlador.billing.ItemPurchaseViewModel
import app.core.ui.norlador.billing.ItemForSaleFragmentArgs
import app.norlador.billing.ActionItemForSaleFragmentToItemForSaleDetailFragment
import app.progress.BaseViewModelFragment
import com.android.billingclient.api.SkuDetails
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.data.network.billing.PurchaseListResponse
import jp.quaneria.data.network.norlador.AdditionalItem
import jp.quaneria.ui.mydna.product.ProductPendingDialogFragment
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment

class ItemForSaleFragment : BaseViewModelFragment<ItemPurchaseViewModel>() , ProductPurchaseDialogFragment.PurchaseListener {

    /**
     * Sets toolbarTitle as a side effect on every call, before returning the toolbar from the
     * current view, which is null before the view exists.
     */
    override fun getToolbar(): Toolbar? {
            toolbarTitle = getString(R.string.see_all_sale_items)
            return view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)
        }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_sale_items

    override fun getViewModelClass(): Class<ItemPurchaseViewModel> = ItemPurchaseViewModel::class.java

    private val args by navArgs<ItemForSaleFragmentArgs>()

    override fun bindViewModel(
        argumentBundle: Bundle?,
        viewModel: ItemPurchaseViewModel
    ) {
        showNavBackButton()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_sale_items).layoutManager =
            layoutManager
        // The divider is added only when there is a context and the drawable resolves.
        context?.getDrawable(R.drawable.inset_recyclerview_divider_no_inset)?.apply {
            requireView().findViewById<RecyclerView>(R.id.recycler_sale_items).addItemDecoration(DividerItemDecoration(this))
        }

        // Only LOCKED items are listed. For example, a group with three items of which one is
        // LOCKED shows a single row, and a group with none shows an empty list.
        val filtered = args.additionalItem.items.filter {
            it.purchase.status == PurchaseListResponse.Status.LOCKED
        }
        // The first callback passes false to startPurchase, which navigates; the second passes
        // true, which purchases.
        requireView().findViewById<RecyclerView>(R.id.recycler_sale_items).adapter =
            ItemForSaleAdapter(filtered, {
                //navigate to item detail
                startPurchase(it, args.additionalItem, false)
            }, {
                //prompt user for purchase
                startPurchase(it, args.additionalItem, true)
            })

        this.viewModel.purchaseResult.observe(viewLifecycleOwner, Observer {
            showPurchaseDialog()
        })
    }

    private fun startPurchase(
        item: AdditionalItem.Data.ResultItem,
        groupedItem: AdditionalItem.Data,
        showPurchasePrompt: Boolean
    ) {
        // The detail action carries the group, the chosen item and the category from this screen's
        // arguments.
        val action =
            ActionItemForSaleFragmentToItemForSaleDetailFragment(
                additionalItem = groupedItem, saleItem = item, additionalItemsCategory = args.additionalItemsCategory
            )
        if (showPurchasePrompt) {
            // With no SKU JSON, the purchase prompt does nothing; with it, SkuDetails is rebuilt
            // from that JSON and passed with the item's salesItem.
            item.skuDetailsOriginalJson?.also { skuInfo ->
                viewModel.startPurchase(SkuDetails(skuInfo), item.purchase.salesItem)
            }
        } else {
            // If the LiveData holds no nav controller, the row tap does nothing.
            bottomNavigationManager.navControllerLiveData.value?.navigate(action)
        }
    }

    fun showPurchaseDialog() {
        // Finds an existing dialog by tag or creates one, and sets the listener each time so its
        // callbacks reach this fragment.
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
        // Leaves this screen one step up, then reloads the category's items.
        bottomNavigationManager.navControllerLiveData.value?.navigateUp()
        viewModel.loadAdditionalItems(args.additionalItemsCategory)
    }

    override fun onClose(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.dismiss()

        // Each onClose call adds an observer. If purchaseLevel already holds a value, LiveData
        // delivers it at once while the view is started; each emission pops the list screen
        // inclusively, navigates to kit-main with that level and reloads the category.
        viewModel.purchaseLevel.observe(viewLifecycleOwner, Observer {
            val dir = KitMainDirections.create("GE2.0", args.additionalItemsCategory, it, true)
            val nav = bottomNavigationManager.navControllerLiveData.value
            nav?.popBackStack(R.id.itemForSaleFragment, true)
            bottomNavigationManager.navControllerLiveData.value?.navigate(dir)
            viewModel.loadAdditionalItems(args.additionalItemsCategory)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Replaces the view model with the activity-scoped instance before
        // super.onActivityCreated, so it is set before the base fragment's method runs.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ItemPurchaseViewModel::class.java
        )
        super.onActivityCreated(savedInstanceState)
    }

}
