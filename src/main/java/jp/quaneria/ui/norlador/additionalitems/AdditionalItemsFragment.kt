/*
 * Shows one category's extra items as a purchased list, a for-sale list and a bundle image, and
 * shows or hides each section according to a computed PurchaseState. bindViewModel observes
 * additionalItemData on the ItemPurchaseViewModel that is shared with the activity. Each emission
 * rebuilds both adapters and the click listeners from the whole item list. The category comes from
 * the "additionalItemsCategory" argument, and every reload and navigation is skipped when that
 * argument is absent. The purchase dialog callbacks reset the dialog and reload the category.
 */
package jp.quaneria.ui.norlador.additionalitems

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.common.DividerItemDecoration
import app.health.ResourceUtilsKt
import app.progress.BaseViewModelFragment
import app.norlador.billing.ItemPurchaseViewModel
import app.norlador.billing.PurchaseResultObserver
import app.norlador.billing.PurchasedItemAdapter
import app.kit.main.nav.KitMainDirections
import jp.quaneria.R
import jp.quaneria.data.network.billing.PurchaseListResponse.Status
import jp.quaneria.data.network.norlador.AdditionalItem.Data
import jp.quaneria.data.network.norlador.AdditionalItem.Data.ResultItem
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment
import unnamed.AdditionalItemClickListener

/**
 * A fragment that shows the additional items of a category: the purchased items,
 * the items for sale and the bundle.
 */
class AdditionalItemsFragment : BaseViewModelFragment<ItemPurchaseViewModel>(),
    ProductPurchaseDialogFragment.PurchaseListener {

    override fun getStatusBarColorOverride(): Int? = R.color.background
    override fun getLayoutId(): Int = R.layout.fragment_additional_items_main

    override fun getViewModelClass(): Class<ItemPurchaseViewModel> {
        return ItemPurchaseViewModel::class.java
    }

    override fun onPurchase(dialogFragment: ProductPurchaseDialogFragment) {
        // Does nothing.
    }

    /**
     * Clears the dialog's loading and success flags, then reloads the category's items so their
     * purchase statuses are fetched again.
     */
    override fun onPending(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.updateState(
            success = false,
            loading = false
        )
        val additionalItemsCategory = arguments?.getString("additionalItemsCategory")
        additionalItemsCategory?.let { viewModel.loadAdditionalItems(it) }
    }

    /**
     * Does the same reset and reload as onPending, then opens the purchase screen for the view
     * model's current purchaseLevel. openProductPurchase does nothing when that value is null.
     */
    override fun onClose(dialogFragment: ProductPurchaseDialogFragment) {
        dialogFragment.updateState(
            success = false,
            loading = false
        )
        val additionalItemsCategory = arguments?.getString("additionalItemsCategory")
        additionalItemsCategory?.let { viewModel.loadAdditionalItems(it) }
        openProductPurchase(viewModel.purchaseLevel.value)
    }

    /**
     * Starts in LOADING, so every section and the empty text stay hidden until the first data
     * arrives.
     */
    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: ItemPurchaseViewModel) {
        updatePurchaseState(PurchaseState.LOADING)
        val linearLayoutManager1 = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val linearLayoutManager2 = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_purchased_items).layoutManager = linearLayoutManager1
        requireView().findViewById<RecyclerView>(R.id.recycler_item_for_sale).layoutManager = linearLayoutManager2

        context?.getDrawable(R.drawable.inset_recyclerview_divider_no_inset)?.let { drawable ->
            requireView().findViewById<RecyclerView>(R.id.recycler_item_for_sale).addItemDecoration(DividerItemDecoration(drawable))
        }

        // Purchased means UNLOCK or PENDING. For sale means LOCKED with both a levelId and SKU
        // JSON, since handleItemAction builds SkuDetails from that JSON.
        this.viewModel.additionalItemData.observe(viewLifecycleOwner, Observer {
            val purchasedItems = it.items.filter { item ->
                item.purchase.status == Status.UNLOCK || item.purchase.status == Status.PENDING
            }

            val notPurchasedItems = it.items.filter { item ->
                item.purchase.status == Status.LOCKED
            }.filter { item ->
                item.levelId != null
            }.filter { item ->
                item.skuDetailsOriginalJson != null
            }

            // soldOut becomes true as soon as any item, purchased or not, has a null levelId.
            // maxLimitReached is true whenever the category holds fewer than 16 items, so 15 items
            // gives true and 16 gives false.
            val soldOut = it.items.find { item -> item.levelId == null } != null
            val maxLimitReached = it.items.size < 16

            Glide.with(requireContext())
                .load(ResourceUtilsKt.resizeImageUrl(it.bundle.image, resources.displayMetrics.densityDpi))
                .into(requireView().findViewById<ImageView>(R.id.image_bundle))

            // Worked cases: 2 purchased, 1 for sale, 20 items and no null levelId gives
            // HAS_A_PURCHASE, while the same with 10 items gives SOLD_OUT through maxLimitReached.
            // Purchased items with nothing for sale always give SOLD_OUT. With nothing purchased,
            // the state is HAS_NO_PURCHASE_YET only when items are for sale and both flags are
            // false, and EMPTY otherwise.
            val purchaseState =
                if (purchasedItems.isNotEmpty() && notPurchasedItems.isNotEmpty()) {
                    when (soldOut || maxLimitReached) {
                        true -> PurchaseState.SOLD_OUT
                        else -> PurchaseState.HAS_A_PURCHASE

                    }
                } else if (purchasedItems.isNotEmpty() && notPurchasedItems.isEmpty()) {
                    PurchaseState.SOLD_OUT
                } else {
                    when (notPurchasedItems.isNotEmpty() && !soldOut && !maxLimitReached) {
                        true -> PurchaseState.HAS_NO_PURCHASE_YET
                        false -> PurchaseState.EMPTY
                    }
                }
            updatePurchaseState(purchaseState)

            // Overrides the visibility updatePurchaseState just gave this button: it is shown only
            // when more than 3 items are purchased, the bundle isn't UNLOCKED and soldOut is
            // false.
            requireView().findViewById<Button>(R.id.label_see_all_purchases).isVisible =
                purchasedItems.size > 3 &&
                    it.bundle.status != Status.UNLOCKED && !soldOut

            requireView().findViewById<Button>(R.id.label_see_all_for_sale).isVisible =
                notPurchasedItems.size > 3

            // Caps the purchased list at 3 rows while items are still for sale and soldOut is
            // false, and shows them all otherwise, so 5 purchased with none for sale shows 5. Row
            // clicks go to handlePurchaseStatus.
            requireView().findViewById<RecyclerView>(R.id.recycler_purchased_items).adapter =
                PurchasedItemAdapter(purchasedItems.take(when(notPurchasedItems.isNotEmpty() && !soldOut) {
                    true -> 3
                    else -> purchasedItems.size
                })) { di ->
                    handlePurchaseStatus(this, di)
                }

            // The first callback opens the item's detail screen. The second buys it.
            requireView().findViewById<RecyclerView>(R.id.recycler_item_for_sale).adapter =
                ItemForSaleAdapter(notPurchasedItems.take(3), { item ->
                    handleItemAction(this, item, it, false)
                }) { di ->
                    handleItemAction(this, di, it, true)
                }

            // With an UNLOCKED bundle, the click acts on the first UNLOCK item, and otherwise it
            // opens the detail of the first LOCKED item. Nothing happens when no item matches.
            requireView().findViewById<ImageView>(R.id.image_bundle).setOnClickListener { view ->
                when (it.bundle.status) {
                    Status.UNLOCKED -> {
                        it.items.firstOrNull { item -> item.purchase.status == Status.UNLOCK }
                            ?.let { item -> handlePurchaseStatus(this, item) }
                    }
                    else -> {
                        it.items.firstOrNull { item -> item.purchase.status == Status.LOCKED }
                            ?.let { item -> handleItemAction(this, item, it, false) }
                    }
                }
            }

            requireView().findViewById<Button>(R.id.label_see_all_for_sale).setOnClickListener { view ->
                it.items.firstOrNull { item -> item.purchase.status == Status.LOCKED }
                    ?.let { item -> handleItemAction(this, item, it, false) }
            }

            requireView().findViewById<Button>(R.id.label_see_all_purchases).setOnClickListener { view ->
                it.items.firstOrNull { item ->
                    item.purchase.status == Status.UNLOCK || item.purchase.status == Status.PENDING
                }?.let { item -> handlePurchaseStatus(this, item) }
            }

            // The app's own listener for these three views (AdditionalItemClickListener, taking the
            // whole category) replaces the ones above: "see all" opens the list of items for sale
            // (mode 0) or of purchased items (mode 2), and the bundle image its detail (mode 1).
            requireView().findViewById<Button>(R.id.label_see_all_for_sale).setOnClickListener(AdditionalItemClickListener(0, this, it))
            requireView().findViewById<ImageView>(R.id.image_bundle).setOnClickListener(AdditionalItemClickListener(1, this, it))
            requireView().findViewById<Button>(R.id.label_see_all_purchases).setOnClickListener(AdditionalItemClickListener(2, this, it))
        })

        // Purchase results go to PurchaseResultObserver, which is given this fragment.
        this.viewModel.purchaseResult.observe(viewLifecycleOwner, PurchaseResultObserver(this))

        // Loads only when the shared view model holds no data yet, so returning to this screen
        // reuses the cached category. Without a category argument nothing loads and the screen
        // stays in LOADING.
        if (viewModel.additionalItemData.value == null) {
            val additionalItemsCategory = arguments?.getString("additionalItemsCategory")
            additionalItemsCategory?.let { viewModel.loadAdditionalItems(it) }
        }
    }

    /**
     * The view model is swapped for the activity-scoped instance before the base class's
     * onActivityCreated runs, so the base class and this fragment see the same shared data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The view model is shared with the activity.
        val activityViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ItemPurchaseViewModel::class.java)

        viewModel = activityViewModel

        super.onActivityCreated(savedInstanceState)
    }

    // Buys the item, or otherwise opens the item's detail screen.
    private fun handleItemAction(fragment: AdditionalItemsFragment, data: ResultItem, mainData: Data, doConsume: Boolean) {
        // A purchase rebuilds SkuDetails from the stored JSON, and an item with null JSON does
        // nothing. Otherwise it navigates to the detail screen with the whole category data, the
        // item and the category name. Navigation is skipped when the category argument or the nav
        // controller value is null.
        if (doConsume) {
            data.skuDetailsOriginalJson?.let {
                val skuDetails = SkuDetails(it)
                fragment.viewModel.startPurchase(skuDetails, data.purchase.salesItem)
            }
        } else {
            val additionalItemsCategory = fragment.arguments?.getString("additionalItemsCategory")
            additionalItemsCategory?.let { category ->
                fragment.bottomNavigationManager.navControllerLiveData.value?.navigate(
                    KitMainDirections.ActionKitMainFragmentToItemForSaleDetailFragment(
                        mainData,
                        data,
                        category
                    )
                )
            }
        }
    }

    /**
     * A PENDING item gets a dialog that can't be cancelled and is closed only through its button.
     * Any other item with a non-null levelId opens the purchase screen, which is passed the item's
     * unit id rather than its levelId.
     */
    private fun handlePurchaseStatus(fragment: AdditionalItemsFragment, data: ResultItem) {
        if (data.purchase.status == Status.PENDING) {
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(R.string.msg_transaction_pending)
                .setPositiveButton(R.string.got_next, null)
                .setCancelable(false)
                .show()
        } else if (data.levelId != null) {
            fragment.openProductPurchase(data.unit.id)
        }
    }

    /**
     * Each state sets all five views, so the result never depends on the previous state. SOLD_OUT
     * shows only the purchased section, and EMPTY shows only the empty text.
     */
    fun updatePurchaseState(purchaseState: PurchaseState) {
        when (purchaseState) {
            PurchaseState.LOADING -> {
                requireView().findViewById<TextView>(R.id.text_empty_additional_items).isGone = true
                requireView().findViewById<View>(R.id.layout_items_for_sale).isGone = true
                requireView().findViewById<View>(R.id.layout_bundle).isGone = true
                requireView().findViewById<View>(R.id.layout_purchase_item).isGone = true
                requireView().findViewById<Button>(R.id.label_see_all_purchases).isGone = true
            }
            PurchaseState.HAS_A_PURCHASE -> {
                requireView().findViewById<TextView>(R.id.text_empty_additional_items).isGone = true
                requireView().findViewById<View>(R.id.layout_items_for_sale).isGone = false
                requireView().findViewById<View>(R.id.layout_bundle).isGone = false
                requireView().findViewById<View>(R.id.layout_purchase_item).isGone = false
                requireView().findViewById<Button>(R.id.label_see_all_purchases).isGone = false
            }
            PurchaseState.HAS_NO_PURCHASE_YET -> {
                requireView().findViewById<TextView>(R.id.text_empty_additional_items).isGone = true
                requireView().findViewById<View>(R.id.layout_items_for_sale).isGone = false
                requireView().findViewById<View>(R.id.layout_bundle).isGone = false
                requireView().findViewById<View>(R.id.layout_purchase_item).isGone = true
                requireView().findViewById<Button>(R.id.label_see_all_purchases).isGone = false
            }
            PurchaseState.SOLD_OUT -> {
                requireView().findViewById<TextView>(R.id.text_empty_additional_items).isGone = true
                requireView().findViewById<View>(R.id.layout_items_for_sale).isGone = true
                requireView().findViewById<View>(R.id.layout_bundle).isGone = true
                requireView().findViewById<View>(R.id.layout_purchase_item).isGone = false
                requireView().findViewById<Button>(R.id.label_see_all_purchases).isGone = true
            }
            PurchaseState.EMPTY -> {
                requireView().findViewById<TextView>(R.id.text_empty_additional_items).isGone = false
                requireView().findViewById<View>(R.id.layout_items_for_sale).isGone = true
                requireView().findViewById<View>(R.id.layout_bundle).isGone = true
                requireView().findViewById<View>(R.id.layout_purchase_item).isGone = true
                requireView().findViewById<Button>(R.id.label_see_all_purchases).isGone = true
            }
        }
    }

    /**
     * Does nothing when levelId or the category argument is null, or when the nav controller value
     * is null.
     */
    fun openProductPurchase(levelId: Int?) {
        levelId?.let { id ->
            val additionalItemsCategory =
                arguments?.getString("additionalItemsCategory")
            additionalItemsCategory?.let { category ->
                bottomNavigationManager.navControllerLiveData.value?.navigate(
                    KitMainDirections.create("GE2.0", category, id, true)
                )
            }
        }
    }

    /**
     * Selects which sections updatePurchaseState shows. LOADING is set only before data arrives.
     */
    enum class PurchaseState {
        LOADING,
        HAS_A_PURCHASE,
        HAS_NO_PURCHASE_YET,
        SOLD_OUT,
        EMPTY
    }

}
