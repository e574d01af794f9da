/*
 * Shows the exchange steps for the partner chosen in the list and leads on to email confirmation.
 * The step data is requested from the view model using the partner's provider and rendered through
 * ExchangeStepsObserver. The Next button forwards the same partner to the email confirmation
 * screen.
 */
package jp.quaneria.ui.dalvilor.redeem

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.dalvilor.redeem.ExchangeStepsArgs
import app.dalvilor.redeem.ExchangeStepsObserver
import app.dalvilor.redeem.ExchangeStepsToEmailConfirmationAction
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class DalvilorRedeemPointsExchangeStepsFragment : BaseViewModelFragment<DalvilorRedeemPointsViewModel>() {

    private val navArgsLazy: ExchangeStepsArgs by navArgs()

    override fun getViewModelClass(): Class<DalvilorRedeemPointsViewModel> =
        DalvilorRedeemPointsViewModel::class.java

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: DalvilorRedeemPointsViewModel) {
        // A close icon replaces the default back arrow for this first step of the flow.
        showNavBackButton(null, R.drawable.ic_outline_close_24)
        // A fresh LiveData is requested on each bind and observed with the view lifecycle, so
        // observers do not build up across view recreation.
        viewModel.getStepsInfo(navArgsLazy.selectedPartner.provider)
            .observe(viewLifecycleOwner, ExchangeStepsObserver(this))

        requireView().findViewById<Button>(ViewIds.button_next).setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                    // Navigation is skipped silently if the nav controller LiveData holds no
                    // value.
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        ExchangeStepsToEmailConfirmationAction(navArgsLazy.selectedPartner)
                    )
                }
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_redeem_points_exchange_steps
}
