/*
 * Applies a time picked in a TimePickerDialog to YourNightFragment's bed or wake-up time. The Ref
 * must hold a non-null time when the dialog fires. The type string picks which field and button
 * change, and any other value updates only the Ref.
 */
package app.mycoach.sleep.yournight

import android.app.TimePickerDialog
import android.widget.Button
import android.widget.TimePicker
import app.util.getLocaleDateTime
import jp.quaneria.ui.mycoach.sleep.yournight.YourNightFragment
import app.util.toTimeText
import jp.quaneria.R
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SleepTimeSetListener(
    private val fragment: YourNightFragment,
    private val timeRef: Ref.ObjectRef<DateTime?>,
    private val type: String
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Keeps the date of getLocaleDateTime's result and sets the picked hour and minute with
        // zero seconds and millis; withZone then gives the same instant in UTC.
        timeRef.element = timeRef.element!!.getLocaleDateTime().withTime(hourOfDay, minute, 0, 0)
            .withZone(DateTimeZone.UTC)
        when (type) {
            "bedtime" -> {
                fragment.bedTime = timeRef.element
                fragment.requireView().findViewById<Button>(R.id.bed_time_button).text =
                    fragment.bedTime?.getLocaleDateTime()?.toTimeText()
            }

            "wakeup" -> {
                fragment.wakeUpTime = timeRef.element
                fragment.requireView().findViewById<Button>(R.id.wake_up_button).text =
                    fragment.wakeUpTime?.getLocaleDateTime()?.toTimeText()
            }
        }

        if (fragment.bedTime != null && fragment.wakeUpTime != null) {
            fragment.saveMenuItem?.isVisible = true
        }
    }
}
