/*
 * Shows exercise categories as a list of rows, each filled from the item_reward_settings layout
 * with the category name, and passes a tapped row's category to the onItemClick callback given to
 * the constructor. Lists arrive through ListAdapter's submitList, where DIFF_CALLBACK matches
 * categories by id and rebinds a row only when the category no longer equals its old value.
 */
package app.mycoach.addexercise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.activity.Sports.Category
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_reward_settings.view.*

class ExerciseCategoryAdapter(val onItemClick: (Category) -> Unit) : ListAdapter<Category, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row is inflated without attaching it to the parent, because RecyclerView attaches
        // it itself.
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reward_settings, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        (holder as CategoryViewHolder).bind(model)
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Category> = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                // Rows are matched by id, so a renamed category keeps its row and is only rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class CategoryViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        val adapter: ExerciseCategoryAdapter get() = this@ExerciseCategoryAdapter

        fun bind(category: Category) = with(containerView) {
            text_title.text = category.name

            setOnClickListener {
                onItemClick.invoke(category)
            }
        }
    }
}
