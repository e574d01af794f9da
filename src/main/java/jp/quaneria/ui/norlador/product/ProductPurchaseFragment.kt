/*
 * Shows one purchasable product, builds its screen from navigation arguments and per-product
 * lookups in the view model, and starts a billing purchase from the buy button. bindViewModel
 * fills the toolbar title and price from the serialized SkuDetails JSON, fills the image and texts
 * from view-model functions keyed by product code, and inflates extra section layouts into one
 * container. Purchase results go to the view model through consumer objects, and purchase errors
 * come back to this fragment through a LiveData observer. The three dialog callbacks each return
 * to the kit list, and onClose then moves on to a product-specific screen.
 */
package jp.quaneria.ui.norlador.product

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.norlador.kitlist.KitListToGenesisAction
import app.ui.norlador.purchase.ProductPurchaseFragmentArgs
import app.ui.norlador.purchase.ProductPurchaseObserver
import app.ui.norlador.purchase.ProductPurchaseStatusConsumer
import app.ui.norlador.purchase.ProductPurchaseSubmitErrorConsumer
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.android.billingclient.api.SkuDetails
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.ui.mydna.product.ProductPendingDialogFragment
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment

class ProductPurchaseFragment : BaseViewModelFragment<ProductPurchaseViewModel>(),
    ProductPurchaseDialogFragment.PurchaseListener {
    override fun getLayoutId(): Int = R.layout.fragment_product_purchase
    override fun getViewModelClass(): Class<ProductPurchaseViewModel> = ProductPurchaseViewModel::class.java

    /**
     * Read lazily from the fragment arguments; data carries productCode, an optional SkuDetails
     * JSON string and an optional product.
     */
    val args by navArgs<ProductPurchaseFragmentArgs>()

    override fun getToolbar(): Toolbar = requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: ProductPurchaseViewModel) {
        showNavBackButton()

        // When the JSON is null, the title and price keep whatever the layout sets. The JSON is
        // parsed into a new SkuDetails for each use.
        args.data.skuDetailsOriginalJson?.let {
            val titleToolbar = requireView().findViewById<TextView>(ViewIds.title_toolbar)
            checkNotNull(titleToolbar).apply {
                text = SkuDetails(it).title
            }
        }

        args.data.skuDetailsOriginalJson?.let {
            val textPrice = requireView().findViewById<TextView>(ViewIds.text_price)
            checkNotNull(textPrice).apply {
                text = SkuDetails(it).price
            }
        }

        // Init product information
        val product = args.data
        val productImageView = requireView().findViewById<ImageView>(ViewIds.image_product)
        // Each underscore member of the view model is a function from product code to the value
        // shown, so adding a product means covering it in each of these functions.
        val productImage = viewModel._productImage.invoke(product.productCode)
        productImageView.setImageDrawable(productImage)
        requireView().findViewById<TextView>(ViewIds.text_snippet).text =
            viewModel._snippet.invoke(product.productCode)

        requireView().findViewById<TextView>(ViewIds.text_about_title_1).text =
            viewModel._aboutTitle1.invoke(product.productCode)

        requireView().findViewById<TextView>(ViewIds.text_about_desc_1).text =
            viewModel._aboutDescription1.invoke(product.productCode)
        // Make link in text clickable
        requireView().findViewById<TextView>(ViewIds.text_about_desc_1).movementMethod =
            LinkMovementMethod.getInstance()

        requireView().findViewById<TextView>(ViewIds.text_about_title_2).text =
            viewModel._aboutTitle2.invoke(product.productCode)
        requireView().findViewById<TextView>(ViewIds.text_about_desc_2).text =
            viewModel._aboutDescription2.invoke(product.productCode)
        requireView().findViewById<TextView>(ViewIds.text_short_description).text =
            viewModel._shortDescription.invoke(product.productCode)
        // Each returned value is inflated as a layout resource and attached to linear_container in
        // list order, after any children the container already holds.
        viewModel._sections.invoke(product.productCode).forEach {
            layoutInflater.inflate(
                it,
                requireView().findViewById(ViewIds.linear_container),
                true
            )
        }

        // Buy now
        requireView().findViewById<Button>(ViewIds.button_buy_now)
            .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                // With no SkuDetails JSON the click does nothing. Adding the subscription to the
                // view model's disposables ties its disposal to the view model rather than to this
                // view. The debounce wrapper stops quick repeat taps from starting several flows.
                args.data.skuDetailsOriginalJson?.let {
                    val salesItem = args.data.product?.salesItem
                    viewModel.disposables.add(
                        viewModel.billingRepository.startPurchaseFlow(
                            SkuDetails(it)
                        ).subscribe(
                            ProductPurchaseStatusConsumer<Any>(viewModel, salesItem),
                            ProductPurchaseSubmitErrorConsumer<Any>(viewModel)
                        )
                    )
                }
            }))

        requireView().findViewById<LinearLayout>(ViewIds.linear_container).apply {
            // "1F" in base 16 is 31 on the 0 to 255 alpha scale, so the dividers are drawn at
            // about 12% opacity.
            dividerDrawable.alpha = "1F".toInt(16)
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next bind.
        viewModel.purchaseError.observe(
            viewLifecycleOwner,
            ProductPurchaseObserver<Pair<com.android.billingclient.api.BillingResult, Int>>(this)
        )
    }

    override fun onClose(fragment: ProductPurchaseDialogFragment) {
        fragment.dismiss()
        // Runs before the switch below so the kit list is the current destination when the action
        // ids, which start from the kit list, are resolved.
        navigateToKits()
        val skuName = args.data.productCode
        // Matching is exact and case-sensitive. "GE2.0" is the only code that passes itself on,
        // through KitListToGenesisAction. An unknown code throws only after the move to the kit
        // list has already happened.
        val directions: NavDirections = when (skuName) {
            "SPORTS" -> ActionOnlyNavDirections(R.id.action_kitListFragment_to_sportReportFragment)
            "Generations" -> ActionOnlyNavDirections(R.id.action_kitListFragment_to_kits_generations)
            "DIET" -> ActionOnlyNavDirections(R.id.action_kitListFragment_to_dietMainFragment)
            "SKIN" -> ActionOnlyNavDirections(R.id.action_kitListFragment_to_skinMainFragment)
            "GE2.0" -> KitListToGenesisAction(skuName)
            "Myself2.0" -> ActionOnlyNavDirections(R.id.action_kitListFragment_to_kits_myself)
            else -> {
                throw IllegalArgumentException("Not found product code.")
            }
        }
        findNavController().navigate(directions)
    }

    override fun onPending(fragment: ProductPurchaseDialogFragment) {
        fragment.dismiss()
        navigateToKits()
    }

    override fun onPurchase(fragment: ProductPurchaseDialogFragment) {
        fragment.dismiss()
        navigateToKits()
    }

    /**
     * Navigate to KitList Screen
     */
    fun navigateToKits() {
        // popUpTo kits, inclusive, pops every entry down to and including kits before the kit list
        // is opened. Launch single top reuses the kit list if it is already on top.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.kits, true)
            .build()
        findNavController().navigate(R.id.kitListFragment, null, options, null)
    }

    companion object {
        /**
         * Shows the [ProductPendingDialogFragment]
         */
        fun showPendingDialog(fragment: ProductPurchaseFragment) {
            val manager = fragment.parentFragmentManager
            val tag = ProductPendingDialogFragment.TAG
            // Reuses a dialog already registered under the tag, for example one restored by the
            // fragment manager. The listener is set again in either case, and the isAdded check
            // stops the same dialog from being shown twice.
            val dialog = (manager.findFragmentByTag(tag) as? ProductPendingDialogFragment)
                ?: ProductPendingDialogFragment()
            dialog.listener = fragment
            if (!dialog.isAdded) dialog.show(manager, tag)
        }
    }
}
