package app.mycoach.addexercise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.activity.Sports
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_item_add_food.view.*

class FoodAdapter(
    val onItemClick: (model: Sports, isSaveCache: Boolean) -> Unit
) :
    ListAdapter<Sports, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // -1 means nothing is selected; any other value is the adapter position of the highlighted
    // row, not an item id.
    var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FoodViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_add_food, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as FoodViewHolder
        val model = getItem(position)
        itemViewHolder.itemView.run {
            // Rows are matched by adapter position, so only the row at selectedPosition gets the
            // selected background and every other row is reset.
            when (selectedPosition) {
                -1 -> itemViewHolder.setDefaultBackground()
                itemViewHolder.adapterPosition -> {
                    layout_item_add_food.setBackgroundResource(R.drawable.background_item_add_food_selected)
                }
                else -> itemViewHolder.setDefaultBackground()
            }
            text_item_add_food.run {
                text = model.name
            }
            setOnClickListener {
                // Tapping the selected item clears the selection, any other item becomes selected
                selectedPosition = if (selectedPosition == itemViewHolder.adapterPosition) -1
                else itemViewHolder.adapterPosition
                // True when this tap selected the row, false when it cleared it. Example: with
                // nothing selected, tapping row 2 sets 2 and passes true; tapping it again sets -1
                // and passes false.
                // Read before the redraw below, which leaves the row without an adapter position
                // until the next layout.
                onItemClick.invoke(model, selectedPosition == itemViewHolder.adapterPosition)
                // The whole list is redrawn so the previously highlighted row also gets its
                // default background back.
                notifyDataSetChanged()
            }
        }
    }

    inner class FoodViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        val adapter: FoodAdapter get() = this@FoodAdapter

        /**
         * Needed on every rebind because recycled views keep the last background they were given.
         */
        fun setDefaultBackground() {
            containerView.layout_item_add_food.setBackgroundResource(R.drawable.background_item_add_food)
        }

    }

    companion object {
        /**
         * Items count as the same when their ids match; a changed field with the same id is
         * rebound, because contents are compared with equals.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sports>() {
            override fun areContentsTheSame(oldItem: Sports, newItem: Sports): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Sports, newItem: Sports): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

}
