/*
 * Shows a list of logged activities, with each row giving its sports category name and its sports
 * name. A tap on a row is passed back through onEditActivityClick with that row's Activity.
 */
package app.ui.activity.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.health.setOnClickListenerWithDebounce
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.activity.Activity
import kotlinx.android.synthetic.main.item_my_coach_activity.view.*

class ActivityAdapter(
    private val activities: List<Activity>,
    val onEditActivityClick: (Activity) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ActivityViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_my_coach_activity,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // The size is read from the constructor's list on every call. Nothing in this adapter
        // tells RecyclerView that the list has changed.
        return activities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val activityHolder = holder as ActivityViewHolder
        val model = activities[position]

        activityHolder.itemView.run {
            text_activity_category.run { text = model.sports.category.name }
            text_activity_name.run { text = model.sports.name }
            // The listener captures this row's model. Each bind sets a new listener, so a recycled
            // holder always reports the item it currently shows.
            setOnClickListenerWithDebounce {
                onEditActivityClick.invoke(model)
            }
        }
    }

    inner class ActivityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
