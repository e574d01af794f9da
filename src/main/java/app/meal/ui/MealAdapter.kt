/*
 * Shows a list of meals in which at most one row is selected. selectedPosition holds the adapter
 * position of the selected row, or -1. Each bind paints the row's background from it. A tap
 * selects the row when nothing is selected, or clears it when it is the selected one, and reports
 * the meal and its new state through onItemClick. Rows are diffed by foodCode through
 * DIFF_CALLBACK.
 */
package app.meal.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import jp.quaneria.R
import jp.quaneria.data.network.meal.Meal
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class MealAdapter(
    val onItemClick: ((Meal, Boolean) -> Unit)
) : ListAdapter<Meal, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * -1 means nothing is selected. Any other value is compared with holder.adapterPosition.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MealViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_add_food, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MealViewHolder).apply {
            val listItem = getItem(position)
            containerView.apply {
                // Every branch sets a background because recycled views keep the last one painted,
                // so a view reused from the selected row is reset here.
                if (selectedPosition == -1 ) {
                    holder.setUnselectedBackground()
                } else if (selectedPosition == holder.adapterPosition) {
                    val layoutItemAddMealInForm = findViewById<RelativeLayout>(
                            ViewIds.layout_item_add_food
                    )
                    layoutItemAddMealInForm.setBackgroundResource(
                            R.drawable.background_item_add_food_selected
                    )
                } else {
                    holder.setUnselectedBackground()
                }
                listItem?.let {

                    val textItemAddMealInForm =  findViewById<TextView>(
                            ViewIds.text_item_add_food
                    )
                    textItemAddMealInForm.text = it.name
                    // A new listener replaces the old one on each bind and captures this row's
                    // meal.
                    setOnClickListener(
                     object : View.OnClickListener {

                         override fun onClick(view: View) {
                             holder.containerView.apply {

                                 // A tap on another row while one is selected matches neither
                                 // branch and does nothing. For example, with row 2 selected,
                                 // tapping row 5 leaves selectedPosition at 2 and calls nothing.
                                 if (selectedPosition == -1 ) {
                                     // The position is read from holder.adapterPosition at tap time, not
                                     // captured when the row was bound.
                                     selectedPosition = holder.adapterPosition
                                     // Only this row's view is repainted; no other row is rebound
                                     // here.
                                     setBackgroundResource(R.drawable.background_item_add_food_selected)
                                     onItemClick(it, true)
                                 } else if (selectedPosition == holder.adapterPosition) {
                                     // Resetting to -1 lets the next tap on any row select it.
                                     selectedPosition = -1
                                     holder.setUnselectedBackground()
                                     onItemClick(it, false)
                                 }
                             }
                         }
                     }
                    )
                }
            }
        }
    }

    inner class MealViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        /**
         * Returns the enclosing adapter, which is reachable because the holder is an inner class.
         */
        val adapter: MealAdapter get() = this@MealAdapter
        fun setUnselectedBackground() {
            val viewById = containerView.findViewById<RelativeLayout>(
                ViewIds.layout_item_add_food
            )
            viewById.setBackgroundResource(R.drawable.background_item_add_food)
        }
    }

    companion object {
        /**
         * Meals with the same foodCode are the same item, while the contents require full equality (==).
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Meal>() {
            override fun areContentsTheSame(oldItem: Meal, newItem: Meal): Boolean {
                return oldItem == newItem
            }
            // DiffUtil checks this first, and only pairs with equal foodCode are compared by
            // areContentsTheSame.
            override fun areItemsTheSame(oldItem: Meal, newItem: Meal): Boolean {
                return oldItem.foodCode == newItem.foodCode
            }
        }
    }
}
