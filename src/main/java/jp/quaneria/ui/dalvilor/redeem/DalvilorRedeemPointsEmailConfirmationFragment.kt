/*
 * Shows the email confirmation step of a points redemption and leads on to setup. The explanatory
 * text depends on the user's stored region, and the exchange email and point balance are watched
 * through two RedeemPointsObserver instances. The Next button passes the selected partner, the
 * current balance and the email on to the setup screen. The view model is fetched from the
 * activity in onCreate, so this screen reads the same instance as the other redeem fragments in
 * that activity.
 */
package jp.quaneria.ui.dalvilor.redeem

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.dalvilor.redeem.EmailConfirmationArgs
import app.dalvilor.redeem.EmailConfirmationToSetupAction
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import unnamed.RedeemPointsObserver

class DalvilorRedeemPointsEmailConfirmationFragment : BaseViewModelFragment<DalvilorRedeemPointsViewModel>() {

    /**
     * Read lazily from the fragment arguments; the selected partner drives the message text and is
     * forwarded unchanged to the next screen.
     */
    private val navArgsLazy: EmailConfirmationArgs by navArgs()

    override fun getViewModelClass(): Class<DalvilorRedeemPointsViewModel> =
        DalvilorRedeemPointsViewModel::class.java

    override fun getToolbar(): Toolbar? {
        // Setting the title here is a side effect of fetching the toolbar; the returned toolbar is
        // null while the fragment has no view.
        toolbarTitle = getString(R.string.email_confirmation)
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: DalvilorRedeemPointsViewModel) {
        showNavBackButton()

        // The second component of personalInformation is taken as the region; if the attributes or
        // personalInformation are null, the layout's default text stays in place.
        preferenceHelper.getUserAttributes()?.personalInformation?.let { (_, region) ->
            val isSgUser = region == "sg"
            requireView().findViewById<TextView>(ViewIds.text_dalvilor_redeem_points_email_confirmation).text =
                if (isSgUser)
                    getString(R.string.text_dalvilor_redeem_giftcard_email_confirmation)
                else
                    getString(R.string.text_dalvilor_redeem_points_email_confirmation, navArgsLazy.selectedPartner.provider)
        }

        // Both observers are tied to viewLifecycleOwner, so they detach when the view is
        // destroyed.
        viewModel.dalvilorExchangeEmail.observe(viewLifecycleOwner, RedeemPointsObserver(0, this))

        viewModel.points.observe(viewLifecycleOwner, RedeemPointsObserver(1, this))

        requireView().findViewById<Button>(ViewIds.button_next).setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                    // Nothing happens if the nav controller LiveData is empty; an unloaded balance
                    // is sent as 0 and an unloaded email as null.
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        EmailConfirmationToSetupAction(
                            navArgsLazy.selectedPartner,
                            viewModel.points.value?.balance ?: 0,
                            viewModel.dalvilorExchangeEmail.value?.mailAddress
                        )
                    )
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to the activity rather than to this fragment
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DalvilorRedeemPointsViewModel::class.java)
        // The view model is assigned before the superclass onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_redeem_points_email_confirmation
}
