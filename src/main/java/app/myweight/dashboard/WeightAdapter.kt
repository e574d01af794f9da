/*
 * Shows a list of weight records, with each row giving its measurement day and its weight value.
 * onBindViewHolder picks a date pattern from the language string. It adds an English ordinal
 * suffix only when language is "en", and it sets a debounced click that passes the row's Weight to
 * onEditWeightClick. The list is fixed at construction, and its size is the item count.
 */
package app.myweight.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.setOnClickListenerWithDebounce
import java.text.SimpleDateFormat
import java.util.Locale
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.weight.Weight

class WeightAdapter(
        val language: String,
        val data: List<Weight>,
        val onEditWeightClick: (Weight) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_my_coach_weight, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ItemViewHolder, so this cast holds for every holder
        // this adapter makes.
        holder as ItemViewHolder
        val weight = data[position]
        val dateTv = holder.itemView.findViewById<TextView>(ViewIds.text_date)
        val dateTime = weight.measuredAt.toDateTime()
        val day = dateTime.dayOfMonth().get()
        // English ordinal suffix for the day of month
        val subfixes = if (day in 11..13) {
            "th"
        } else
            when (day % 10) {
                // This branch is reached only for days outside 11..13. So day 21 gives "st", while
                // day 11 falls into the "th" case above.
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        // Any language other than "ja" and "zh-Hant" uses "MMMM, d". Month names come from the
        // device default locale, not from this language string.
        val pattern = if (language == "ja") {
            "MMMMd日"
        } else if (language == "zh-Hant") {
            "MMMd日"
        } else {
            "MMMM, d"
        }
        // The suffix is appended right after the formatted day. For example, day 3 with the "MMMM,
        // d" pattern ends in "3", which becomes "3rd". Other languages append an empty string.
        val content = String.format("%s%s", SimpleDateFormat(pattern, Locale.getDefault()).format(dateTime.toDate()), if (language == "en") subfixes else "")
        dateTv.text = content
        // The weight_format string resource is filled with weight.weight through String.format,
        // which formats numbers in the default locale.
        holder.itemView.findViewById<TextView>(ViewIds.text_weight).text =
                String.format(holder.itemView.context.getString(R.string.weight_format), weight.weight)
        holder.itemView.setOnClickListenerWithDebounce {
            onEditWeightClick(weight)
        }
    }

    override fun getItemCount(): Int = data.size

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Lets code that holds only the view holder reach the adapter that owns it.
         */
        val adapter: WeightAdapter get() = this@WeightAdapter
    }
}
