/*
 * Shows the billing products pager for the keys passed in the fragment arguments. It wires the
 * close button and observes the view model's product list. It also starts a billing-history
 * request whose progress, result and error all go back to the view model. The argument map's keys
 * drive both the observer and the repository call, and the subscription is stored in the view
 * model's disposables.
 */
package jp.quaneria.ui.billing

import android.os.Bundle
import app.progress.BaseViewModelFragment
import app.progress.ProgressTransformer
import app.billing.products.BackButtonListener
import app.billing.products.ErrorConsumer
import app.billing.products.PagePaddingTransformer
import app.billing.products.ProductListObserver
import app.billing.products.ProductPagerAdapter
import app.billing.products.ProductViewModel
import app.billing.products.PurchaseResultConsumer
import jp.quaneria.R
import kotlinx.android.synthetic.main.fragment_billing_products.*

class BillingProductsFragment: BaseViewModelFragment<ProductViewModel>() {

    lateinit var pagerAdapter: ProductPagerAdapter


    override fun getLayoutId(): Int = R.layout.fragment_billing_products

    override fun getViewModelClass(): Class<ProductViewModel> = ProductViewModel::class.java

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: ProductViewModel) {

        // The arguments must hold a HashMap under this key; a missing or differently typed value
        // throws at the cast, and only the keys are used while the Boolean values are ignored.
        val pageToShowKey =  arguments?.getSerializable("TIMELINE_TO_BILLING_BUNDLE") as HashMap<String, Boolean>
        val adapterList = pageToShowKey.keys.toMutableList()


        // pagerAdapter is lateinit and is only assigned when a fragmentManager exists; otherwise
        // it stays unset and the read two steps below throws.
        fragmentManager?.let {
            pagerAdapter = ProductPagerAdapter(it)
        }



        viewpager.setPageTransformer(false, PagePaddingTransformer(this))
        viewpager.adapter = pagerAdapter
        dots.setupWithViewPager(viewpager)

        button_close.setOnClickListener(BackButtonListener(this))

        // The observer gets its own ArrayList copy of the keys, separate from adapterList, which
        // is passed to the repository call.
        viewModel.products.observe(viewLifecycleOwner, ProductListObserver<Any>(this, ArrayList(adapterList)))

        val disposable = viewModel.billingRepository.getBillingHistory(adapterList)
            .compose(ProgressTransformer<Any, Any>(viewModel))
            .subscribe(
                PurchaseResultConsumer<Any>(viewModel),
                ErrorConsumer<Any>(viewModel)
            )

        // Adding the subscription here ties its disposal to the view model's disposables rather
        // than to this view.
        viewModel.disposables.add(disposable)
    }

}
