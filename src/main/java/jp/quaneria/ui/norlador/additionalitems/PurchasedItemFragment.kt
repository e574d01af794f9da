/*
 * Shows the purchased items taken from the navigation arguments and sends a tapped item to its
 * result screen. onViewModelReady adds a divider and builds the adapter from only the items whose
 * purchase status is UNLOCK, with onItemClicked as the click callback. onItemClicked either shows
 * a blocking notice or builds a navigation action from the item's unit id and the category
 * argument.
 */
package jp.quaneria.ui.norlador.additionalitems

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.progress.BaseViewModelFragment
import app.common.DividerItemDecoration
import app.progress.BaseViewModel
import app.core.ui.norlador.billing.ActionPurchasedItemFragmentToItemResultFragment
import app.core.ui.norlador.billing.PurchasedItemFragmentArgs
import app.norlador.billing.PurchasedItemAdapter
import jp.quaneria.R
import jp.quaneria.data.network.billing.PurchaseListResponse
import jp.quaneria.data.network.norlador.AdditionalItem

class PurchasedItemFragment : BaseViewModelFragment<BaseViewModel>() {

    private val args: PurchasedItemFragmentArgs by navArgs()

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_purchased_items

    override fun getToolbar(): Toolbar? {
        // The title is set before the toolbar is returned, and the toolbar is null while the
        // fragment has no view.
        toolbarTitle = getString(R.string.purchased_items)
        return view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: BaseViewModel) {
        showNavBackButton()

        val insetDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.inset_recyclerview_divider_no_inset
        )
        // If the divider drawable cannot be resolved, the list is shown without a divider instead
        // of failing.
        insetDrawable?.let {
            requireView().findViewById<RecyclerView>(R.id.recycler_purchased_items)
                .addItemDecoration(
                    DividerItemDecoration(
                        it
                    )
                )
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_purchased_items).adapter =
            PurchasedItemAdapter(args.purchasedItem.items.filter {
                it.purchase.status == PurchaseListResponse.Status.UNLOCK
            }) {
                onItemClicked(it)
            }
    }

    private fun onItemClicked(item: AdditionalItem.Data.ResultItem) {
        // A pending purchase gets a dialog that can only be closed with its button, and no
        // navigation happens.
        if (item.purchase.status == PurchaseListResponse.Status.PENDING) {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setMessage(R.string.msg_transaction_pending)
                setPositiveButton(R.string.got_next, null)
                setCancelable(false)
            }.show()
        } else {
            val action = ActionPurchasedItemFragmentToItemResultFragment(
                "GE2.0",
                args.productCategory,
                item.unit.id,
                true
            )
            // While the nav controller LiveData holds no value, the tap does nothing.
            bottomNavigationManager.navControllerLiveData.value?.navigate(action)
        }
    }
}
