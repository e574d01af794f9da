/*
 * Shows one nutrition entry passed in the navigation arguments and lets the user change its
 * portion count, meal type and eating time, then save or delete it through the view model.
 * bindViewModel fills the views from args, stores the entry in nutrition and wires the controls.
 * Later edits change that field, and both the save menu item and the delete dialog hand it to
 * saveNutrition. The meal picker is a child dialog that reports back through onMealTypeSelected,
 * and viewModel.updates is observed for the view's lifetime.
 */
package jp.quaneria.ui.mycoach.nutrition.nutritioninfo

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.health.setOnClickListenerWithDebounce
import app.progress.BaseViewModelFragment
import app.mycoach.nutrition2.NutritionInfoFragmentArgs
import app.mycoach.nutrition2.NutritionNavigationObserver
import app.mycoach.nutrition2.NutritionViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.MealType
import jp.quaneria.data.network.mycoach.Nutrition
import jp.quaneria.data.network.mycoach.NutritionRequest
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.text.DecimalFormat

class NutritionInfoFragment
    : BaseViewModelFragment<NutritionViewModel>(), NutritionSelectionDialogFragment.OnMealTypeSelectedListener {

    // Entry being edited, assigned in bindViewModel; changeAmount, the pickers and the save and
    // delete handlers read it, so they must not run before that.
    lateinit var nutrition: Nutrition

    val args: NutritionInfoFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_nutrition_information

    override fun getViewModelClass() = NutritionViewModel::class.java

    override fun getToolbar(): Toolbar {
        requireView().findViewById<TextView>(ViewIds.title_toolbar).text = getString(R.string.add_nutrition)

        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: NutritionViewModel) {

        showNavBackButton()

        requireView().findViewById<TextView>(ViewIds.textView_name).text = args.nutrition.food.name

        val formatTime = DateTimeFormat.forPattern("HH:mm")
        // eatenAt is converted to the device's default zone before formatting, so the label shows
        // local time; the time picker below converts the chosen value back to UTC.
        requireView().findViewById<TextView>(ViewIds.textView_time_value).text = args.nutrition.eatenAt.toDateTime(DateTimeZone.getDefault()).toString(formatTime)

        requireView().findViewById<TextView>(ViewIds.textView_meal_value).text =
            when (args.nutrition.mealType) {
                MealType.BREAKFAST -> requireContext().getString(R.string.meal_type_breakfast)
                MealType.LUNCH -> requireContext().getString(R.string.meal_type_lunch)
                MealType.SNACK -> requireContext().getString(R.string.meal_type_Snacks)
                MealType.DINNER -> requireContext().getString(R.string.meal_type_dinner)
            }

        // isInvisible hides the button but keeps its layout space, and only when args.isAdd is
        // true.
        requireView().findViewById<Button>(ViewIds.button_delete).isInvisible = args.isAdd

        val amount = args.nutrition.amount
        requireView().findViewById<ImageButton>(ViewIds.button_quantity_minus).apply {
            // The minus button is disabled and dimmed to 0.38 alpha at an amount of 1 or less;
            // changeAmount applies the same rule after each step.
            isEnabled = amount > 1
            alpha = if (isEnabled) 1F else 0.38F
        }

        // Must come before updateValues, which reads nutrition.food instead of args.
        nutrition = args.nutrition

        updateValues(args.nutrition.amount)

        requireView().findViewById<Button>(ViewIds.button_delete).setOnClickListenerWithDebounce { showDeleteDialog() }
        requireView().findViewById<ImageButton>(ViewIds.button_quantity_add).setOnClickListener { changeAmount(1.0) }
        requireView().findViewById<ImageButton>(ViewIds.button_quantity_minus).setOnClickListener { changeAmount(-1.0) }

        requireView().findViewById<ConstraintLayout>(ViewIds.label_meal).setOnClickListenerWithDebounce {
            val fm = childFragmentManager
            // Reuses a dialog already registered in childFragmentManager under TAG, otherwise
            // creates one carrying the current meal type; the listener is set again in both cases,
            // and the isAdded check keeps the dialog from being shown twice.
            val dialog = fm.findFragmentByTag(NutritionSelectionDialogFragment.TAG)
                as? NutritionSelectionDialogFragment
                ?: NutritionSelectionDialogFragment()
                    .apply {
                        arguments = Bundle().apply {
                            // This key must match the one NutritionSelectionDialogFragment reads
                            // in onViewCreated.
                            putSerializable("nutrition_info_meal_type", nutrition.mealType)
                        }
                    }

            dialog.listener = this

            if (!dialog.isAdded) {
                dialog.show(fm, NutritionSelectionDialogFragment.TAG)
            }
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.label_time).setOnClickListenerWithDebounce {
            // Opens a 24-hour picker at the stored local time. On confirm it keeps the local date,
            // replaces hour and minute, zeroes seconds and millis, then stores the result in UTC.
            // For example, picking 08:30 in a UTC+9 zone stores 23:30 UTC of the previous day.
            TimePickerDialog(
                context,
                { _, hour, minute ->
                    nutrition.eatenAt = nutrition.eatenAt.toDateTime(DateTimeZone.getDefault())
                        .withTime(hour, minute, 0, 0).withZone(DateTimeZone.UTC)

                    val format = DateTimeFormat.forPattern("HH:mm")
                    requireView().findViewById<TextView>(ViewIds.textView_time_value).text = nutrition.eatenAt.toDateTime(DateTimeZone.getDefault()).toString(format)
                },
                nutrition.eatenAt.toDateTime(DateTimeZone.getDefault()).hourOfDay,
                nutrition.eatenAt.toDateTime(DateTimeZone.getDefault()).minuteOfHour,
                true
            ).show()
        }

        this.viewModel.updates.observe(
            viewLifecycleOwner,
            NutritionNavigationObserver<Any>(
                this
            )
        )
    }

    // Deletion also goes through saveNutrition, with the current UTC time added to the request
    // data and false as the second argument; setCancelable(false) means only the two buttons close
    // the dialog.
    private fun showDeleteDialog() {

        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.alert_delete_mycoach_data)
            .setPositiveButton(R.string.alert_delete) { _: DialogInterface, _: Int ->

                viewModel.saveNutrition(
                    listOf(
                        NutritionRequest.Data(
                            nutrition,
                            DateTime.now(
                                DateTimeZone.UTC
                            )
                        )
                    ), false
                )
            }
            .setNegativeButton(R.string.alert_cancel, null)
            .setCancelable(false)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
    }

    // Saves with args.isAdd as the flag and returns true only for the save item, so other items
    // are left to default handling.
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {

        R.id.menu_save -> {
            viewModel.saveNutrition(listOf(NutritionRequest.Data(nutrition)), args.isAdd)
            true
        }

        else -> false
    }

    // Any value other than "insert" or "update", including null, gives the delete message.
    fun getToastMessage(updateType: String?) = when (updateType) {
        "insert" -> getString(R.string.toast_add_nutrition)
        "update" -> getString(R.string.toast_update_nutrition)
        else -> getString(R.string.toast_delete_nutrition)
    }


    // Rejects any step that would take the amount below 1. At 1.0, a step of -1.0 would give 0 and
    // is ignored; at 2.0 it gives 1.0, which also disables the minus button.
    fun changeAmount(value: Double) {

        if (nutrition.amount + value < 1) {
            return
        }

        nutrition.amount += value

        requireView().findViewById<ImageButton>(ViewIds.button_quantity_minus).apply {
            isEnabled = nutrition.amount > 1
            alpha = if (isEnabled) 1F else 0.38F
        }

        updateValues(nutrition.amount)
    }

    // Updates the label and then the entry, so a later save carries the chosen meal type.
    override fun onMealTypeSelected(
        dialog: NutritionSelectionDialogFragment,
        mealType: MealType
    ) {
        dialog.dismiss()

        requireView().findViewById<TextView>(ViewIds.textView_meal_value).text =
            when (mealType) {
                MealType.BREAKFAST -> requireContext().getString(
                    R.string.meal_type_breakfast
                )
                MealType.LUNCH -> requireContext().getString(R.string.meal_type_lunch)
                MealType.SNACK -> requireContext().getString(R.string.meal_type_Snacks)
                MealType.DINNER -> requireContext().getString(R.string.meal_type_dinner)
            }

        nutrition.mealType = mealType
    }

    // Each total is the food's per-unit value times amount, shown with at most one decimal and no
    // trailing zero; proteins of 3.5 at amount 2.0 show "7g". The quantity uses Double's toString,
    // so 2.0 shows "2.0".
    private fun updateValues(amount: Double) {

        requireView().findViewById<TextView>(ViewIds.textView_calories).text =
            DecimalFormat("#.#").format(nutrition.food.calories * amount)

        val gramsFormatter = DecimalFormat("#.#g")

        requireView().findViewById<TextView>(ViewIds.textView_proteines).text =
            gramsFormatter.format(nutrition.food.proteins * amount)

        requireView().findViewById<TextView>(ViewIds.textView_fat).text =
            gramsFormatter.format(nutrition.food.fat * amount)

        requireView().findViewById<TextView>(ViewIds.textView_carbs).text =
            gramsFormatter.format(nutrition.food.carbos * amount)

        requireView().findViewById<TextView>(ViewIds.textView_quantity_value).text =
            "$amount"
    }
}
