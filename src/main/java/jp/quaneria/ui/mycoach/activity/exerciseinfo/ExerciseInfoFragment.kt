/*
 * Shows one exercise activity taken from the navigation arguments, lets the user change its
 * duration through a time picker, and saves or deletes it through ExerciseSyncViewModel.
 * bindViewModel wires the buttons and the view model's update events, copies navArgs.activity into
 * the mutable activity field, then draws the labels; every later step reads and writes that same
 * field. onTimeSelected rewrites duration and calories on the field and redraws, while the save
 * menu and submitActivityNow send the field to the view model as a one-element list. The companion
 * helpers are static entry points that take the fragment explicitly.
 */
package jp.quaneria.ui.mycoach.activity.exerciseinfo

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.progress.BaseViewModelFragment
import app.mycoach.exercise.sync.ExerciseInfoDeleteListener
import app.mycoach.exercise.sync.ExerciseInfoFragmentArgs
import app.mycoach.exercise.sync.ExerciseInfoObserver
import app.mycoach.exercise.sync.ExerciseSyncViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quaneria.R
import jp.quaneria.common.TimePickerDialogFragment
import jp.quaneria.data.network.mycoach.ExerciseRequest
import jp.quaneria.data.network.mycoach.activity.Activity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.ExerciseTimePickerClickListener

class ExerciseInfoFragment : BaseViewModelFragment<ExerciseSyncViewModel>(),
    TimePickerDialogFragment.Callback {
    /**
     * Generated navigation arguments; activity supplies the starting exercise and isAdd is
     * forwarded on save and decides the delete button's visibility.
     */
    val navArgs by navArgs<ExerciseInfoFragmentArgs>()
    /**
     * Working copy edited by the time picker and sent on save; lateinit, so it must be assigned in
     * bindViewModel before updateDurationAndCalories, onTimeSelected or either save path touches
     * it.
     */
    internal lateinit var activity: Activity

    override fun getViewModelClass() = ExerciseSyncViewModel::class.java

    override fun getToolbar(): Toolbar {
        // Sets the title as a side effect each time the base class asks for the toolbar.
        toolbarTitle = getString(R.string.add_exercise)
        return requireView().findViewById(app.binding.ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: ExerciseSyncViewModel) {
        showNavBackButton()

        requireView().findViewById<Button>(app.binding.ViewIds.spinner_exercise_minute)
            .setOnClickListener(ExerciseTimePickerClickListener(0, this))

        requireView().findViewById<Button>(app.binding.ViewIds.button_exercise_delete)
            .setOnClickListener(ExerciseTimePickerClickListener(1, this))

        (this.viewModel as ExerciseSyncViewModel).updateEvents.observe(viewLifecycleOwner, ExerciseInfoObserver<Any>(this))

        requireView().findViewById<Button>(app.binding.ViewIds.button_exercise_delete).apply {
            // INVISIBLE rather than GONE keeps the button's layout space, so the screen lines up
            // the same way when adding and when editing.
            visibility = if (navArgs.isAdd) View.INVISIBLE else View.VISIBLE
        }

        requireView().findViewById<TextView>(app.binding.ViewIds.textView_exerciseinfo_name).apply {
            text = navArgs.activity.sports.name
        }

        // Assigned just before updateDurationAndCalories, which reads the field and would throw an
        // uninitialized-property error if called earlier.
        activity = navArgs.activity

        updateDurationAndCalories()
    }

    /**
     * Redraws the three labels from activity; duration is in minutes and is split into hours and
     * remaining minutes, so 95 shows as 1 hour and 35 minutes.
     */
    private fun updateDurationAndCalories() {
        val spinnerMinute =
            requireView().findViewById<Button>(app.binding.ViewIds.spinner_exercise_minute)
        val context = requireContext()
        spinnerMinute.text =
            "${activity.duration / 60} ${context.getString(R.string.label_hours)} ${activity.duration % 60} ${
                context.getString(R.string.label_minutes)
            }"

        val viewModel = this.viewModel as ExerciseSyncViewModel
        // Per-minute calories come from the view model using the sport's mets value, while the
        // total below shows the stored activity.calories, which only onTimeSelected recomputes.
        requireView().findViewById<TextView>(app.binding.ViewIds.textView_exerciseinfo_calories_per_min)
            .apply {
                text = getString(
                    R.string.my_coach_exercise_calories_per_min,
                    viewModel.calculateCalories(activity.sports.mets)
                )
            }

        requireView().findViewById<TextView>(app.binding.ViewIds.textView_exerciseinfo_calories_total)
            .apply {
                text = getString(
                    R.string.my_coach_exercise_calories_total,
                    activity.calories
                )
            }
    }

    override fun getLayoutId() = R.layout.fragment_mycoach_activity_exerciseinfo

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                val viewModel = this.viewModel as ExerciseSyncViewModel
                // Sends the current activity as a one-element list and forwards navArgs.isAdd; the
                // method returns false for every item, this one included.
                viewModel.saveExercises(
                    listOf(
                        ExerciseRequest.Data(
                            activity
                        )
                    ), navArgs.isAdd
                )
            }
        }

        return false
    }

    override fun onCancel(timePickerDialogFragment: TimePickerDialogFragment) {
        timePickerDialogFragment.dismiss()
    }

    /**
     * Dismisses the picker first, then updates the shared activity field in place before
     * redrawing.
     */
    override fun onTimeSelected(timePickerDialogFragment: TimePickerDialogFragment, minutes: Int) {
        timePickerDialogFragment.dismiss()

        activity.duration = minutes

        val viewModel = this.viewModel as ExerciseSyncViewModel
        // Total is per-minute calories times the chosen minutes, so 5 per minute over 30 minutes
        // stores 150.
        activity.calories = viewModel.calculateCalories(activity.sports.mets) * minutes

        updateDurationAndCalories()
    }

    companion object {
        @JvmStatic
        fun getActionTitle(fragment: ExerciseInfoFragment, action: String?): String {
            return when (action) {
                "insert" -> fragment.requireContext()
                    .getString(R.string.add_activity)
                "update" -> fragment.requireContext()
                    .getString(R.string.update_activity)
                else -> fragment.requireContext().getString(R.string.delete_activity)
            }
        }

        @JvmStatic
        fun showDeleteConfirmDialog(fragment: ExerciseInfoFragment) {
            // Not cancelable, so the user must press a button; the positive button hands off to
            // ExerciseInfoDeleteListener and the negative one has no listener and just closes the
            // dialog.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.alert_delete_mycoach_data)
                .setPositiveButton(
                    R.string.alert_delete,
                    ExerciseInfoDeleteListener(fragment)
                )
                .setNegativeButton(R.string.alert_cancel, null)
                .setCancelable(false)
                .show()
        }

        @JvmStatic
        fun submitActivityNow(fragment: ExerciseInfoFragment) {
            // Saves the current activity stamped with the present UTC time, always passing false
            // as the second argument whatever navArgs.isAdd holds.
            val viewModel = fragment.viewModel as ExerciseSyncViewModel
            viewModel.saveExercises(
                listOf(
                    ExerciseRequest.Data(fragment.activity, DateTime.now(DateTimeZone.UTC))
                ),
                false
            )
        }
    }
}
