/*
 * Binds a list of Sleep records to RecyclerView rows, one row per record in list order. Each row
 * shows a quality label taken from a string array, the time slept as hours and optional minutes,
 * and bed and wake-up times. A click on the row passes that row's record to the callback given at
 * construction.
 */
package app.mycoach.sleep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.setOnClickListenerWithDebounce
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.sleep.Sleep
import org.joda.time.Duration

internal class SleepAdapter(
    private val data: List<Sleep>,
    private val onEditSleepClick: (Sleep) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The holder caches no views, so onBindViewHolder looks up each TextView by id on every bind.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_my_coach_sleep,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val sleep = data[position]
        val sleepQualArray =
            itemHolder.itemView.resources.getStringArray(R.array.text_sleep_quality)
        // quality is 1-based: a quality of 1 picks the first array entry, and a value below 1 or
        // above the array size throws.
        val selectedItem = sleepQualArray[sleep.quality - 1]
        itemHolder.itemView.findViewById<TextView>(ViewIds.text_sleep_quality).text = String.format(
            itemHolder.itemView.context.getString(R.string.sleep_dashboard_sleep_quality_label),
            selectedItem
        )
        val sleepDurationTxt: TextView =
            itemHolder.itemView.findViewById(ViewIds.text_sleeping_hour)
        val startTime = sleep.startTime
        val endTime = sleep.endTime
        val duration: Duration
        // Any exception while building the duration falls back to zero, so the row shows 0 hours
        // instead of failing the bind.
        duration = try {
            Duration(startTime, endTime)
        } catch (exception: Exception) {
            Duration.ZERO
        }
        // Splits the total minutes: 450 gives hours 7 and minutes 30, while 480 gives hours 8 and
        // minutes 0.
        val minutes = duration.toStandardMinutes().minutes % 60
        val hours = duration.toStandardMinutes().minutes / 60
        // With zero minutes the minutes part is left out, so only the hour string and the hours
        // suffix are joined by spaces.
        val sleepDuration: String =
            if (minutes == 0) itemHolder.itemView.context.getString(R.string.sleep_hours_HH, hours) + " " +
                    itemHolder.itemView.context.getString(R.string.sleep_hours) else itemHolder.itemView.context.getString(
                R.string.sleep_hours_HH,
                hours
            ) + " " + itemHolder.itemView.context.getString(
                R.string.sleep_hours_MM, minutes
            ) + " " + itemHolder.itemView.context.getString(R.string.sleep_hours)
        sleepDurationTxt.text = sleepDuration
        itemHolder.itemView.findViewById<TextView>(ViewIds.text_bed_time).text =
            itemHolder.itemView.context.getString(
                R.string.text_bed_time,
                sleep.startTime.toSleepTime().getSleepStartTime()
            )
        // The wake-up time goes through the same formatting call as the bed time, applied to
        // endTime instead of startTime.
        itemHolder.itemView.findViewById<TextView>(ViewIds.text_wake_up_time).text =
            itemHolder.itemView.context.getString(
                R.string.text_wake_up_time,
                sleep.endTime.toSleepTime().getSleepStartTime()
            )
        // The lambda captures the Sleep bound at this position, so the callback gets the record
        // shown in the row.
        itemHolder.itemView.setOnClickListenerWithDebounce { onEditSleepClick(sleep) }
    }
}
