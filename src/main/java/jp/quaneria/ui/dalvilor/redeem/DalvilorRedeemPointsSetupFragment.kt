/*
 * Shows a screen where the user picks how many units of the chosen partner's offer to redeem with
 * points, then passes that choice on to a confirmation screen. The navigation args supply the
 * balance, partner and mail address. bindViewModel styles the step indicator, limits the dropdown
 * by the balance and wires the Next button. selectedCount is shared mutable state: the dropdown
 * listener receives this fragment, updateSummary reads the count, and the Next click sends it on.
 */
package jp.quaneria.ui.dalvilor.redeem

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ViewIds
import app.health.setOnClickListenerWithDebounce
import app.progress.BaseViewModelFragment
import app.dalvilor.redeem.PointsPopupClickListener
import app.dalvilor.redeem.RedeemSetupArgs
import app.dalvilor.redeem.SetupToConfirmationAction
import jp.quaneria.R
import jp.quaneria.model.dalvilor.DalvilorExchangePointsRequest

class DalvilorRedeemPointsSetupFragment : BaseViewModelFragment<DalvilorRedeemPointsViewModel>() {
    val args by navArgs<RedeemSetupArgs>()
    /**
     * Starts at 0, which keeps Next disabled until a positive count is chosen.
     */
    var selectedCount = 0

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_redeem_points_setup

    override fun getViewModelClass(): Class<DalvilorRedeemPointsViewModel> = DalvilorRedeemPointsViewModel::class.java
    override fun getToolbar(): Toolbar? {
        // Assigns toolbarTitle as a side effect whenever the toolbar is requested.
        toolbarTitle = getString(R.string.account_of_points)
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }


    override fun bindViewModel(state: Bundle?, viewModel: DalvilorRedeemPointsViewModel) {

        val colorStateList = ColorStateList.valueOf(Color.parseColor("#0072b7"))

        val step2Icon = requireView().findViewById<ImageView>(ViewIds.image_step_2_icon)
        step2Icon.backgroundTintList = colorStateList
        step2Icon.imageTintList = colorStateList
        step2Icon.backgroundTintMode = null

        val step2Line = requireView().findViewById<ImageView>(ViewIds.image_step_2_line)
        step2Line.backgroundTintList = colorStateList

        //region Setup Points Exchange Select dropdown
        val exposedDropdown = requireView().findViewById<AutoCompleteTextView>(ViewIds.filled_exposed_dropdown)
        // With input type 0 the keyboard cannot edit the field, so the value comes only from the
        // popup.
        exposedDropdown.inputType = 0
        exposedDropdown.requestFocus()

        val startText = StringBuilder("0 ").append(getString(R.string.points))
        exposedDropdown.setText(SpannableStringBuilder(startText.toString()))
        //endregion

        val balance = args.balance
        val balanceText = requireView().findViewById<TextView>(ViewIds.text_balance)
        // Groups thousands with the default locale, e.g. 12345 becomes "12,345".
        balanceText.text = String.format("%,d", balance)

        val pointsText = requireView().findViewById<TextView>(ViewIds.text_points)
        // Uses the singular label only for a balance of exactly 0 or 1.
        pointsText.text = if (balance == 0 || balance == 1) getString(R.string.point) else getString(R.string.points)


        // Populate view with selected quantity selection
        updateSummary()

        // Setup points exchange selection dropdown (Dropdown handler), at most 10 selections
        val maxSelections = balance / args.selectedPartner.quantity
        // Integer division sets the count limit: with balance 2500 and quantity 1000 the range is
        // 1..2, while 25000 would give 25 and is capped to 1..10. If the balance is below the
        // quantity, the range is 1..0, which is empty, so the dropdown is disabled.
        val range = if (maxSelections > 10) {
            1..10
        } else {
            1..maxSelections
        }

        exposedDropdown.isEnabled = range.count() > 0
        exposedDropdown.setOnClickListener(
            PointsPopupClickListener(this, range)
        )

        // redeem button handler (click)
        val nextButton = requireView().findViewById<Button>(ViewIds.button_next)
        nextButton.setOnClickListenerWithDebounce {
            // Balance, partner and mail address pass through unchanged, and the request carries
            // the count as of this click.
            val action = SetupToConfirmationAction(
                args.selectedPartner,
                args.balance,
                args.mailAddress,
                DalvilorExchangePointsRequest.Data(args.selectedPartner.id, selectedCount)
            )
            navigateWithDirections(action)

        }

        showNavBackButton()
    }

    fun updateSummary() {
        val redeemText = requireView().findViewById<TextView>(ViewIds.text_redeem_points)
        val country = preferenceHelper.getUserAttributes()?.personalInformation?.country

        // For country "sg" the caption shows selectedCount times 5 rather than the points cost,
        // e.g. 3 gives 15.
        if (country == "sg") {
            val spannedString = String.format(
                getString(R.string.redeem_giftcard_caption),
                selectedCount * 5,
                args.selectedPartner.provider
            )
            redeemText.text = spannedString
        } else {
            val spannedString = String.format(
                getString(R.string.redeem_points_caption),
                args.selectedPartner.quantity * selectedCount,
                args.selectedPartner.provider
            )
            redeemText.text = spannedString
        }

        // Update Balance
        val balance = args.balance - (args.selectedPartner.quantity * selectedCount)
        this.requireView().findViewById<TextView>(ViewIds.text_quaneria_points).text =
            balance.toString()

        val nextButton = requireView().findViewById<Button>(ViewIds.button_next)
        // Next is enabled only when the remaining balance is at least 0 and the count is at least
        // 1.
        nextButton.isEnabled = !(balance <= -1 || selectedCount <= 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dalvilorRedeemPointsSetupTextViewMinimum = view.findViewById<TextView>(ViewIds.dalvilor_redeem_points_setup_text_view_minimum)
        // The minimum-points note is formatted with the partner's per-unit quantity.
        dalvilorRedeemPointsSetupTextViewMinimum.text =
            getString(R.string.redeem_points_minimum).format(args.selectedPartner.quantity)
    }

}
