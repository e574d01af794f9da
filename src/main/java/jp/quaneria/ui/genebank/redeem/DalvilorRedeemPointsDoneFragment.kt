/*
 * Shows the last screen of a points redemption. It fills the email address from the navigation
 * args and sets two messages whose wording depends on whether the stored country is "sg". It also
 * wires a done button that pops the back stack of the controller held in
 * bottomNavigationManager.navControllerLiveData.
 */
package jp.quaneria.ui.genebank.redeem

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.dalvilor.redeem.RedeemDoneArgs
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsViewModel

class DalvilorRedeemPointsDoneFragment:
    BaseViewModelFragment<DalvilorRedeemPointsViewModel>() {

    override fun getViewModelClass(): Class<DalvilorRedeemPointsViewModel> =
        DalvilorRedeemPointsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_redeem_points_done

    override fun getToolbar(): Toolbar = requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    val args: RedeemDoneArgs by navArgs()

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: DalvilorRedeemPointsViewModel
    ) {

        requireView().findViewById<TextView>(
            ViewIds.text_email_address
        ).text = args.mailAddress

        // With no userAttributes or personalInformation, both message views keep their layout
        // text.
        preferenceHelper.userAttributes?.personalInformation?.let {
            val isSG = it.country == "sg"

            requireView().findViewById<TextView>(
                ViewIds.text_point_redemption_has_sent_to_your_email
            ).text =
                if (isSG)
                    getString(R.string.giftcard_redemption_has_sent_to_your_email, args.provider)
                else
                    getString(R.string.point_redemption_has_sent_to_your_email, args.provider)


            // For "sg", the message is formatted with redeemedCount × 5 and the provider, so 4
            // redeemed gives 20. Other countries get the unformatted redeem_confrimation_message.
            requireView().findViewById<TextView>(
                ViewIds.text_redeem_confrimation_message
            ).text = if (isSG) getString(R.string.redeem_giftcard_confrimation_message).format(
                args.redeemedCount * 5, args.provider)
            else getString(R.string.redeem_confrimation_message)

        }

        requireView().findViewById<Button>(
            ViewIds.button_done
        ).setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener{
                    // If the LiveData holds no controller yet, the tap does nothing.
                    bottomNavigationManager.navControllerLiveData.value?.popBackStack()
                }
            )
        )

    }
}
