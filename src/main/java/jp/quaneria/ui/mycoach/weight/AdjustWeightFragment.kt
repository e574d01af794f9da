/*
 * Shows a screen for adding or editing one weight record: a spinner of weights from 20.0 to 200.9
 * in 0.1 steps, a date label that opens a date picker, and a delete button that appears only when
 * editing. bindViewModel reads the navigation args to choose add or edit mode and must run first,
 * because it sets pickedDate, which the picker, buildWeightRequest and save all read. The save
 * menu item sends a WeightRequest to WeightViewModel and may also update the stored profile's
 * latest weight. The date and delete listeners receive this fragment, and weightResult is observed
 * through AdjustWeightObserver.
 */
package jp.quaneria.ui.mycoach.weight

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.progress.BaseViewModelFragment
import app.mycoach.weight.AdjustWeightDialogClickListener
import app.mycoach.weight.AdjustWeightFragmentArgs
import app.mycoach.weight.AdjustWeightObserver
import app.mycoach.weight.WeightDateSetListener
import app.mycoach.weight.WeightSpinnerListener
import app.mycoach.weight.WeightViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.weight.WeightRequest
import jp.quaneria.data.network.user.UserAttributes
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.util.getLocaleDateTime
import app.util.toISOString
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

class AdjustWeightFragment : BaseViewModelFragment<WeightViewModel>() {

    val args: AdjustWeightFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<WeightViewModel> {
        return WeightViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_coach_adjust_weight
    }

    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    var isEditing = false
    /**
     * A new record keeps this random id, and edit mode replaces it with the id from the args.
     */
    var recordId: String? = UUID.randomUUID().toString()
    lateinit var pickedDate: DateTime

    override fun getToolbar(): Toolbar? {
        toolbarTitle = getString(R.string.my_weight)
        return view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: WeightViewModel) {
        //テキストボックス、カレンダーのボタンを設定
        val pickerValues = ArrayList<String>()
        // This gives 181 × 10 = 1810 entries; for example, w = 72 and d = 5 give 72.5f, which
        // becomes the entry "72.5".
        for (w in 20..200) {
            for (d in 0..9) {
                pickerValues.add((d / 10.0 + w).toFloat().toString())
            }
        }
        val spinner: Spinner = requireView().findViewById(R.id.spinner_weight)
        // positionFinder starts at 0 and is shared with WeightSpinnerListener.
        val positionFinder = Ref.IntRef()
        positionFinder.element = 0
        spinner.adapter = ArrayAdapter<String>(spinner.context, android.R.layout.simple_spinner_item, pickerValues)
        spinner.onItemSelectedListener = WeightSpinnerListener(positionFinder, spinner)

        // A weight arg with no recordId, or no weight arg, means a new record on args.date, which
        // needs no delete button.
        if (args.weight?.recordId == null) {
            val textCalendar = requireView().findViewById<TextView>(R.id.text_calendar)
            textCalendar.text = args.date.getLocaleDateTime().toString("yyyy/MM/dd")
            pickedDate = args.date
            requireView().findViewById<Button>(R.id.button_delete).visibility = View.GONE
        } else {
            isEditing = true
            args.weight?.let {
                // Rounding to one decimal lets the string match a spinner entry; for example, a
                // stored 65.37 becomes "65.4".
                val value = BigDecimal(it.weight.toDouble()).setScale(1, RoundingMode.HALF_EVEN)
                recordId = it.recordId
                pickedDate = it.measuredAt
                val textCalendar = requireView().findViewById<TextView>(R.id.text_calendar)
                textCalendar.text = pickedDate.getLocaleDateTime().toString("yyyy/MM/dd")

                val spinner: Spinner = requireView().findViewById(R.id.spinner_weight)
                spinner.setSelection(pickerValues.indexOf(value.toString()))
            }
        }

        requireView().findViewById<TextView>(R.id.text_calendar).setOnClickListener { showDatePicker() }
        requireView().findViewById<Button>(R.id.button_delete).setOnClickListener { showDeleteDialog() }

        //viewModelの処理完了を監視
        this.viewModel.weightResult.observe(viewLifecycleOwner, AdjustWeightObserver(this))

        showNavBackButton()
    }

    private fun showDatePicker() {
        val buttonColor = Color.rgb(22, 149, 187)
        val year = pickedDate.getLocaleDateTime().year
        val month = pickedDate.getLocaleDateTime().monthOfYear
        val day = pickedDate.getLocaleDateTime().dayOfMonth
        // DatePickerDialog months are zero-based
        val dialog = DatePickerDialog(requireContext(), WeightDateSetListener(this), year, month - 1, day)
        dialog.show()
        // The dialog's buttons are only available once show() has run, so they are colored after
        // it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor)
    }

    private fun showDeleteDialog() {
        // The dialog cannot be cancelled, so only Delete or Cancel closes it, and only Delete
        // passes control to AdjustWeightDialogClickListener.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.alert_delete_mycoach_data)
            .setPositiveButton(R.string.alert_delete, AdjustWeightDialogClickListener(this))
            .setNegativeButton(R.string.alert_cancel, null)
            .setCancelable(false)
            .show()
    }

    // Message for a deleted, updated or newly added weight record
    fun toastMessage(isDelete: Boolean): String {
        // Delete takes precedence, and otherwise isEditing picks the update or add text.
        return if (isDelete) {
            requireContext().getString(R.string.toast_delete_weight)
        } else if (isEditing) {
            requireContext().getString(R.string.toast_update_weight)
        } else {
            requireContext().getString(R.string.toast_add_weight)
        }
    }

    fun buildWeightRequest(withTimestamp: Boolean): WeightRequest{
        // Save passes false, so its requests carry a null timestamp.
        val timestamp = if(withTimestamp) DateTime.now(DateTimeZone.UTC) else null
        val userId = preferenceHelper.deviceId
        val spinner: Spinner = requireView().findViewById(R.id.spinner_weight)
        // The selected spinner string is parsed back to a number; for example, "72.5" becomes
        // 72.5.
        val weight = spinner.selectedItem.toString().toDouble()
        val measuredAt = pickedDate.toISOString()
        // This is the short name of the device's default zone without daylight time, such as
        // "JST".
        val tz = Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT)

        // recordId is non-null here because it is either the default UUID or an id the edit branch
        // checked.
        val data = WeightRequest.Data(
            userId,
            recordId!!,
            weight,
            measuredAt,
            tz,
            timestamp
        )
        // The request wraps a single-element list.
        return WeightRequest(
            listOf(data)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                // The weight is sent first, and the profile update below depends only on the
                // picked date.
                viewModel.updateWeight(buildWeightRequest(false))
                // With no stored attributes, a fresh Profile is filled in and sent instead.
                val profile = preferenceHelper.userAttributes?.profile ?: UserAttributes.Profile()
                val measuredAt = profile.latestWeightMeasuredAt
                // The profile's latest weight changes when no date is stored yet, or for a
                // later date.
                if (measuredAt == null || pickedDate.isAfter(measuredAt)) {
                    // isAfter is strict: a pick a day later than the stored date updates the
                    // profile, but a pick at the same instant does not.
                    profile.language = preferenceHelper.language
                    profile.latestWeight =
                        requireView().findViewById<Spinner>(R.id.spinner_weight).selectedItem.toString().toFloat()
                    profile.latestWeightMeasuredAt = pickedDate
                    viewModel.updateProfile(profile)
                }
                // Returning true marks menu_save as handled, and any other item returns false.
                return true
            }
            else -> return false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This inflates the menu that contains menu_save, the item handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_save, menu)
    }
}
