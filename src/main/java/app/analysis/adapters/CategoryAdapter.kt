/*
 * Shows categories as checkable rows and hands a clicked category to the constructor callback.
 * ListAdapter diffs each submitted list with DIFF_CALLBACK, matching rows by name and rebinding a
 * row when equals differs. The adapter keeps one selected id: each bind checks the row whose id
 * matches it, and a click updates that id and redraws every row so only the newly clicked row
 * stays checked.
 */
package app.analysis.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.quaneria.R
import jp.quaneria.data.network.norlador.GeneticResult
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_myself_categories_filter.view.*

class CategoryAdapter(val onCategoryClick: (GeneticResult.Data.Category) -> Unit) :
    ListAdapter<GeneticResult.Data.Category, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    inner class CategoryViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view), LayoutContainer {
        override val containerView = view
        val adapter get() = this@CategoryAdapter
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GeneticResult.Data.Category>() {
            // Rows are matched by name alone, so renaming a category makes DiffUtil treat it as a
            // removal plus an insertion.
            override fun areItemsTheSame(
                oldItem: GeneticResult.Data.Category,
                newItem: GeneticResult.Data.Category
            ) = oldItem.name == newItem.name

            override fun areContentsTheSame(
                oldItem: GeneticResult.Data.Category,
                newItem: GeneticResult.Data.Category
            ) = oldItem == newItem

        }
    }

    // Id of the last clicked category; while it stays at -1, no row is checked unless some
    // category carries that id.
    var selectedCategoryId = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_myself_categories_filter, parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position)

        (holder as CategoryViewHolder).run {
            itemView.check_filter_name.text = category?.name
            itemView.check_filter_name.isChecked = category?.id == selectedCategoryId
            if (category != null) {
                itemView.setOnClickListener {
                    selectedCategoryId = category.id
                    // Rebinds all rows, not just this one, so the previously checked row is
                    // unchecked before the callback runs.
                    notifyDataSetChanged()
                    onCategoryClick(category)
                }
            }
        }
    }
}
