/*
 * Shows a list of Nutrition records in a RecyclerView: submitted lists are diffed through
 * itemDiffCallback, each row is inflated from one item layout, and NutritionViewHolder.bind writes
 * the food name, meal type, amount and computed calories into that row's text views. Binding also
 * attaches a NutritionClickListener built from the holder and the bound record, so the listener
 * always refers to the record currently shown in that row.
 */
package app.mycoach.nutrition

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.MealType
import jp.quaneria.data.network.mycoach.Nutrition

class NutritionAdapter(val onEditFoodClick: (Nutrition) -> Unit) :
    ListAdapter<Nutrition, RecyclerView.ViewHolder>(itemDiffCallback) {

    companion object {
        val itemDiffCallback = object : DiffUtil.ItemCallback<Nutrition>() {
            override fun areItemsTheSame(oldItem: Nutrition, newItem: Nutrition): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Nutrition, newItem: Nutrition): Boolean {
                return oldItem.recordId == newItem.recordId
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_coach_food, parent, false)
        return NutritionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a NutritionViewHolder for every view
        // type.
        val nutritionViewHolder = (holder as NutritionViewHolder)
        val nutrition = getItem(position)
        nutritionViewHolder.bind(nutrition)
    }

    inner class NutritionViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        val adapter: NutritionAdapter get() = this@NutritionAdapter

        fun bind(nutrition: Nutrition) {
            itemView.findViewById<TextView>(ViewIds.text_food_name).text = nutrition.food.name
            // A when used as a value must be exhaustive, so these four branches cover every
            // MealType constant and a new constant will not compile until it gets a label here.
            itemView.findViewById<TextView>(ViewIds.text_meal_type).text = when (nutrition.mealType) {
                MealType.BREAKFAST -> itemView.context.getString(R.string.meal_type_breakfast)
                MealType.LUNCH -> itemView.context.getString(R.string.meal_type_lunch)
                MealType.SNACK -> itemView.context.getString(R.string.meal_type_Snacks)
                MealType.DINNER -> itemView.context.getString(R.string.meal_type_dinner)
            }
            // The amount string resource is a format pattern, and the number is substituted into
            // it with String.format.
            itemView.findViewById<TextView>(ViewIds.text_amount).text =
                itemView.context.getString(R.string.amount).format(nutrition.amount)
            // Total calories are the food's per-unit calories times the recorded amount, for
            // example calories 50 and amount 3 give 150 inserted into the total_calories pattern.
            itemView.findViewById<TextView>(ViewIds.text_calories).text =
                itemView.context.getString(R.string.total_calories)
                    .format(nutrition.food.calories * nutrition.amount)
            // Holders are recycled, so the listener is replaced on every bind so that a click
            // never reports a row's previous record.
            itemView.setOnClickListener(NutritionClickListener(this, nutrition))
        }
    }
}
