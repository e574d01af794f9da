/*
 * Lists Haplogroups as clickable rows and passes the clicked item to the onClick lambda supplied
 * by the owner. Each row's text is the haplogroup_name string, then a space, then the item's name.
 * Diffing matches rows by name and compares their content by equality.
 */
package app.ui.norlador.reference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import jp.quaneria.R
import jp.quaneria.model.norlador.Haplogroups

class HaplogroupAdapter(
    val onClick: (Haplogroups) -> Unit
) : ListAdapter<Haplogroups, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Haplogroups>() {
            override fun areItemsTheSame(oldItem: Haplogroups, newItem: Haplogroups): Boolean {
                // Items that share a name are treated as the same row.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: Haplogroups, newItem: Haplogroups): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reference_haplogroup, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        (viewHolder.findCachedViewById(ViewIds.haplogroup_name) as TextView).text =
            holder.itemView.context.getString(R.string.haplogroup_name) + " " + item.name
        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows. onClick runs inside a ViewCallbackClickListener that is wrapped by a
        // DebounceClickListener.
        viewHolder.itemView.setOnClickListener(
            DebounceClickListener(ViewCallbackClickListener { onClick(item) })
        )
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        private var viewCache: HashMap<Int, View?>? = null

        // Looks up a view by id inside the item layout, caching the result
        fun findCachedViewById(id: Int): View? {
            val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
            var view = cache[id]
            // A missing id stays null in the map and is searched again on each call, while found
            // views are reused.
            if (view == null) {
                view = containerView.findViewById(id)
                cache[id] = view
            }
            return view
        }
    }
}
