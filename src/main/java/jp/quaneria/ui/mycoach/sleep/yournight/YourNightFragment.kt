/*
 * Screen for adding or editing one night's sleep: a bed time, a wake-up time and a quality level
 * chosen on a seek bar. When the navigation arguments carry an existing sleep, its values fill the
 * public fields and views, and the mode switches from insert to update. Buttons and the seek bar
 * are wired to separate listener classes, and the companion's static helpers take the fragment as
 * an argument so those classes can drive it. Saving adjusts the bed time, wraps one record in a
 * SleepRequest and hands it to the view model with the current mode.
 */
package jp.quaneria.ui.mycoach.sleep.yournight

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.progress.BaseViewModelFragment
import app.util.getLocaleDateTime
import app.util.hoursSince
import app.util.toTimeText
import app.mycoach.sleep.yournight.SeekBarLayoutListener
import app.mycoach.sleep.yournight.SleepQualitySeekBarListener
import app.mycoach.sleep.yournight.SleepTimeSetListener
import app.mycoach.sleep.yournight.SleepToastObserver
import app.mycoach.sleep.yournight.TodayClickListener
import app.mycoach.sleep.yournight.YourNightFragmentArgs
import app.mycoach.sleep.yournight.YourNightViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.SleepRequest
import jp.quaneria.data.network.mycoach.sleep.Sleep
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import unnamed.YourNightClickListener

class YourNightFragment : BaseViewModelFragment<YourNightViewModel>() {
    override fun getViewModelClass(): Class<YourNightViewModel> =
        YourNightViewModel::class.java

    companion object {
        @JvmStatic
        fun updateQualityText(
            fragmentYourNight: YourNightFragment,
            selectedValue: Int,
            seekBar: SeekBar
        ) {
            fragmentYourNight.requireView()
                .findViewById<TextView>(R.id.sleepQualityText)
                .apply {
                    // The quality index selects the label directly, so it must stay within the
                    // bounds of the string array.
                    text =
                        fragmentYourNight.resources.getStringArray(R.array.text_sleep_quality)[selectedValue]

                    //get seek bar thumb coordinates
                    val xPos =
                        seekBar.width * 0.9 * selectedValue / seekBar.max + (seekBar.width * 0.05 + seekBar.x)

                    //set new position of textView below the thumb
                    x = (xPos - fragmentYourNight.requireView()
                        .findViewById<TextView>(R.id.sleepQualityText).getWidth() / 2).toFloat()
                }
        }

        @JvmStatic
        fun showTimePicker(fragmentYourNight: YourNightFragment, message: String, time: DateTime?) {
            //            bed time or wake up time
            val dateTime = Ref.ObjectRef<DateTime?>().apply {
                element = time ?: fragmentYourNight.navArgs.date
            }

            // The 24-hour picker opens at the local hour and minute; a null date here would throw.
            val picker = TimePickerDialog(
                fragmentYourNight.requireContext(), SleepTimeSetListener(
                    fragmentYourNight,
                    dateTime,
                    message
                ), dateTime.element!!.getLocaleDateTime().hourOfDay,
                dateTime.element!!.getLocaleDateTime().minuteOfHour, true
            )

            picker.show()
        }

        @JvmStatic
        fun showDeleteDialog(fragmentYourNight: YourNightFragment) {
            // Only the positive button runs TodayClickListener; cancel just dismisses, and back or
            // outside taps cannot close the dialog.
            MaterialAlertDialogBuilder(fragmentYourNight.requireActivity()).apply {
                setMessage(R.string.alert_delete_mycoach_data)
                setPositiveButton(
                    R.string.alert_delete,
                    TodayClickListener(fragmentYourNight)
                )
                setNegativeButton(R.string.cancel, null)
                setCancelable(false)
            }.show()
        }

        /**
         * Gives outside callers access to the private saveSleep; the time becomes the request's
         * voidedAt.
         */
        @JvmStatic
        fun saveSleepFromPicker(fragmentYourNight: YourNightFragment, time: DateTime?) {
            fragmentYourNight.saveSleep(time)
        }
    }

    val navArgs: YourNightFragmentArgs by navArgs()

    /**
     * Null until it is picked or loaded; saveSleep asserts both times are non-null.
     */
    @JvmField var bedTime: DateTime? = null
    @JvmField var wakeUpTime: DateTime? = null
    private var sleep: Sleep? = null
    @JvmField var saveMenuItem: MenuItem? = null

    /**
     * A new record gets a fresh id, which is replaced by the existing record's id when editing.
     */
    @JvmField var recordId: String = UUID.randomUUID().toString()
    //    seek bar index, by default 2; sent as quality index + 1
    @JvmField var sleepQuality: Int = 2

    /**
     * Either "insert" or "update", forwarded unchanged to saveSleepData.
     */
    private var mode = "insert"

    override fun getToolbar(): Toolbar
        {
            toolbarTitle = getString(R.string.yournight_add_item)
            return requireView().findViewById<MaterialToolbar>(R.id.custom_toolbar)
        }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: YourNightViewModel) {

        showNavBackButton()

        sleep = navArgs.sleep

        if (sleep != null) {
            bedTime = sleep!!.startTime
            wakeUpTime = sleep!!.endTime
            recordId = sleep!!.recordId
            // Stored quality is 1-based and the seek bar index is 0-based: a quality of 3 becomes
            // index 2.
            sleepQuality = sleep!!.quality - 1

            requireView().findViewById<Button>(R.id.button_yournight_trash).visibility =
                View.VISIBLE
            requireView().findViewById<Button>(R.id.wake_up_button)
                .text = wakeUpTime?.getLocaleDateTime()?.toTimeText()
            requireView().findViewById<Button>(R.id.bed_time_button)
                .text = bedTime?.getLocaleDateTime()?.toTimeText()
            requireView().findViewById<TextView>(R.id.title_toolbar).text =
                getString(R.string.yournight_edit_item)
            mode = "update"
            requireView().findViewById<SeekBar>(R.id.seekBarSleepQuality).progress =
                sleepQuality

            // The save item stays hidden unless both times exist, and nothing happens if the menu
            // is not created yet.
            if (bedTime != null && wakeUpTime != null)
                saveMenuItem?.isVisible = true
        }

        val seekBar = requireView().findViewById<SeekBar>(R.id.seekBarSleepQuality)
        // Positioning the quality label needs the seek bar's measured width, which is only known
        // after layout.
        seekBar.viewTreeObserver.addOnGlobalLayoutListener(SeekBarLayoutListener(seekBar, this))

        // The codes 0, 1 and 2 tell the shared listener whether the wake-up, bed-time or trash
        // button was pressed.
        requireView().findViewById<Button>(R.id.wake_up_button)
            .setOnClickListener(YourNightClickListener(0, this))
        requireView().findViewById<Button>(R.id.bed_time_button)
            .setOnClickListener(YourNightClickListener(1, this))
        requireView().findViewById<Button>(R.id.button_yournight_trash)
            .setOnClickListener(YourNightClickListener(2, this))
        requireView().findViewById<SeekBar>(R.id.seekBarSleepQuality)
            .setOnSeekBarChangeListener(SleepQualitySeekBarListener(this))

        viewModel.toastEvents.observe(viewLifecycleOwner, SleepToastObserver(this))
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_my_coach_your_night

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared before inflating so that save items are not duplicated, and save
        // starts hidden until both times are set.
        menu.clear()
        inflater.inflate(R.menu.menu_save, menu)
        saveMenuItem = menu.findItem(R.id.menu_save)
        saveMenuItem?.isVisible = false
    }

    private fun saveSleep(time: DateTime?) {
        // When bed is not before wake-up, bed moves back one day: 23:00 and 07:00 on the 10th
        // become 23:00 on the 9th. Equal times become a 24-hour sleep.
        if (bedTime!! >= wakeUpTime!!) {
            bedTime = bedTime!!.dayOfMonth().addToCopy(-1)

        } else if (wakeUpTime!!.hoursSince(bedTime!!) > 24f) {
            // A gap over 24 hours moves bed forward one day: 22:00 on the 9th to 07:00 on the 11th
            // becomes 22:00 on the 10th. Only one of the two shifts applies per save.
            bedTime = bedTime!!.dayOfMonth().addToCopy(1)

        }
        val sleepRequestData = SleepRequest.Data(
            deviceId = preferenceHelper.deviceId,
            endTime = wakeUpTime!!,
            quality = sleepQuality + 1,
            recordId = recordId,
            startTime = bedTime!!,
            timezone = Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT),
            voidedAt = time
        )

        val sleepRequest = SleepRequest(
            data = listOf(sleepRequestData)
        )
        viewModel.saveSleepData(sleepRequest, mode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_save -> {
                // A plain save sends a null voidedAt.
                saveSleep(null)
                true
            }
            else -> false
        }

}
