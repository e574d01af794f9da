/*
 * Shows the confirmation step of a points redemption. It tints the step 2 and 3 indicators and
 * fills amounts and balances from the navigation args. The message and the points row depend on
 * the stored country. Tapping next sends the exchange request through the view model's
 * rewardRepository. ProgressTransformer, built from the view model, wraps the request, and the
 * subscription is held in the view model's disposables. RedeemStatusObserver watches the shared
 * view model's pointsStatus for this fragment.
 */
package jp.quaneria.ui.genebank.redeem

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.dalvilor.redeem.ErrorConsumer
import app.dalvilor.redeem.ExchangeStatusConsumer
import app.dalvilor.redeem.RedeemConfirmationArgs
import app.dalvilor.redeem.RedeemStatusObserver
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import app.progress.ProgressTransformer
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.model.dalvilor.DalvilorExchangePointsRequest
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsViewModel

class DalvilorRedeemPointsConfirmationFragment :
    BaseViewModelFragment<DalvilorRedeemPointsViewModel>() {

    override fun getViewModelClass(): Class<DalvilorRedeemPointsViewModel> =
        DalvilorRedeemPointsViewModel::class.java

    override fun getToolbar(): Toolbar {
            toolbarTitle = getString(R.string.redeem_points_confirmation_title)
            return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
        }

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_redeem_points_confirmation

    /**
     * Read from the fragment's arguments on first access; data, partner, balance and mailAddress
     * feed every text set below.
     */
    val args: RedeemConfirmationArgs by navArgs()

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: DalvilorRedeemPointsViewModel
    ) {
        showNavBackButton()

        // One ColorStateList from this color tints the step 2 and 3 icons, the step 2 and 3 lines,
        // and the step 3 dot.
        val color = "#0072b7"

        val colorStateList = ColorStateList.valueOf(Color.parseColor(color))

        requireView().findViewById<ImageView>(ViewIds.image_step_2_icon).apply {
            backgroundTintList = colorStateList
            imageTintList = colorStateList
            backgroundTintMode = null
        }

        requireView().findViewById<ImageView>(ViewIds.image_step_2_line)
            .apply { backgroundTintList = colorStateList }

        requireView().findViewById<ImageView>(ViewIds.image_step_3_icon).apply {
            backgroundTintList = colorStateList
            imageTintList = colorStateList
            backgroundTintMode = null
        }

        requireView().findViewById<ImageView>(ViewIds.image_step_3_line)
            .apply { backgroundTintList = colorStateList }

        requireView().findViewById<ImageView>(ViewIds.image_step_3_dot).apply {
            imageTintList = colorStateList
            imageTintMode = null
        }


        // Inside run, bare quantity is args.data.quantity; partner, balance and mailAddress are
        // still reached through args.
        args.data.run {

            // Points redeemed equal the selected quantity times the partner's quantity; for
            // example, quantity 3 and partner quantity 500 give "1500" followed by the points
            // string.
            requireView().findViewById<TextView>(ViewIds.text_redeem_points).text =
                "${quantity * args.partner.quantity} ${getString(R.string.points)}"

            requireView().findViewById<TextView>(ViewIds.text_provider_name).text =
                "${args.partner.provider} ${getString(R.string.points)}"

            requireView().findViewById<TextView>(ViewIds.text_provider_points).text =
                "${quantity * args.partner.quantity} ${getString(R.string.points)}"

            requireView().findViewById<TextView>(ViewIds.text_current_balance).text =
                "${args.balance} ${getString(R.string.points)}"

            // New balance subtracts the same product from args.balance; for example, a balance of
            // 2000 minus 3 × 500 shows 500.
            requireView().findViewById<TextView>(ViewIds.text_new_balance).text =
                "${args.balance - args.partner.quantity * quantity} ${getString(R.string.points)}"

            requireView().findViewById<TextView>(ViewIds.text_email_address).text =
                "Account ID: ${args.mailAddress}"

            // If userAttributes or personalInformation is null, the points row and the message
            // keep whatever the layout defines.
            preferenceHelper.userAttributes?.personalInformation?.let {
                // Exact, case-sensitive match: only "sg" hides the points row and switches to the
                // gift card text; any other value shows the row and the serial code text.
                val isSG = it.country == "sg"

                requireView().findViewById<RelativeLayout>(
                    ViewIds.relative_redeem_points
                ).visibility = if (isSG) View.GONE else View.VISIBLE

                requireView().findViewById<TextView>(
                    ViewIds.dalvilor_redeem_points_confirmation_text_view_message
                ).text =
                    if (isSG) getString(R.string.giftcard_will_be_sent_to_this_email)
                    else
                        getString(R.string.serial_code_will_be_sent_to_this_email, args.partner.provider)
            }

            // Observation is bound to the view lifecycle, and the observer receives this fragment
            // rather than the run receiver.
            this@DalvilorRedeemPointsConfirmationFragment.viewModel.pointsStatus.observe(viewLifecycleOwner,  RedeemStatusObserver(this@DalvilorRedeemPointsConfirmationFragment))

            // Each tap that the wrapping listeners pass on starts a new exchange request built
            // from args.data; its result goes to ExchangeStatusConsumer and errors go to
            // ErrorConsumer.instance.
            requireView().findViewById<Button>(
                ViewIds.button_next
            ).setOnClickListener(
                DebounceClickListener(
                    ViewCallbackClickListener{
                        this@DalvilorRedeemPointsConfirmationFragment.viewModel.run {
                            // The subscription is kept in the view model's disposables, not in the
                            // fragment.
                            disposables.add(
                                this.rewardRepository.exchangePoints(
                                    DalvilorExchangePointsRequest(args.data)
                                ).singleOrError()
                                .compose(
                                    ProgressTransformer<Any, Any>(
                                    this@DalvilorRedeemPointsConfirmationFragment.viewModel
                                ))
                                .subscribe(
                                    ExchangeStatusConsumer<Any>(
                                        this@DalvilorRedeemPointsConfirmationFragment.viewModel
                                    ),
                                    ErrorConsumer.instance
                                )
                            )
                        }
                    }
                )
            )

        }
    }

    /**
     * The view model comes from the activity's store, not this fragment's. Any fragment that
     * fetches it the same way shares one instance and its pointsStatus. It is assigned before
     * super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(DalvilorRedeemPointsViewModel::class.java)

        super.onCreate(savedInstanceState)
    }
}
