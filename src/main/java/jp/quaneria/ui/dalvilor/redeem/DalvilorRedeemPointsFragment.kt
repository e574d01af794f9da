/*
 * Lists redeem partners and starts the exchange flow for the one tapped. The partners LiveData
 * from the view model feeds the list through PointsListObserver, which is registered on the view
 * lifecycle. A tap on a partner navigates to the exchange steps screen with that partner as its
 * argument.
 */
package jp.quaneria.ui.dalvilor.redeem

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.common.DividerItemDecoration
import app.dalvilor.redeem.PartnerAdapter
import app.dalvilor.redeem.PointsListObserver
import app.dalvilor.redeem.RedeemPointsToExchangeStepsAction
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class DalvilorRedeemPointsFragment : BaseViewModelFragment<DalvilorRedeemPointsViewModel>() {

    /**
     * The adapter is built with the fragment, but its click lambda reads the nav controller only
     * when a row is tapped; it does nothing if none is available.
     */
    val dalvilorRedeemPointsAdapter = PartnerAdapter {
        bottomNavigationManager.navControllerLiveData.value?.navigate(RedeemPointsToExchangeStepsAction(it))
    }

    override fun getViewModelClass(): Class<DalvilorRedeemPointsViewModel> =
        DalvilorRedeemPointsViewModel::class.java

    override fun getToolbar(): Toolbar? {
        toolbarTitle = getString(R.string.redeem_point)
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: DalvilorRedeemPointsViewModel) {
        showNavBackButton()
        requireView().findViewById<RecyclerView>(ViewIds.recycler_redeem_partner).adapter = dalvilorRedeemPointsAdapter

        // The divider is added only if the inset drawable resolves; otherwise the list shows no
        // separators.
        ContextCompat.getDrawable(requireContext(), R.drawable.inset_recyclerview_divider)?.let {
            requireView().findViewById<RecyclerView>(ViewIds.recycler_redeem_partner)
                .addItemDecoration(DividerItemDecoration(it))
        }

        // Registered after the adapter is attached, so the observer works against a list that
        // already has its adapter.
        viewModel.dalvilorPartners.observe(viewLifecycleOwner, PointsListObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_redeem_points
}
