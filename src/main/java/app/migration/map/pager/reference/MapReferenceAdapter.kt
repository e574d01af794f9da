/*
 * Shows a list of ReferenceContent entries, each as a title above a nested vertical list. When a
 * row's references are null, the nested list gets a HaplogroupAdapter fed from the row's
 * haplogroups. Clicks in that list run a HaplogroupCallback built from the fragment and that row's
 * view. Any other row gets a ReferenceDetailAdapter holding its reference strings. Diffing matches
 * rows by title, and each holder caches its view lookups.
 */
package app.migration.map.pager.reference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.ui.norlador.reference.HaplogroupAdapter
import app.ui.norlador.reference.ReferenceDetailAdapter
import jp.quaneria.R
import jp.quaneria.model.norlador.ReferenceContent
import jp.quaneria.ui.norlador.generations.migration.map.reference.HaplogroupCallback
import jp.quaneria.ui.norlador.generations.migration.map.reference.MapReferenceMigrationFragment

class MapReferenceAdapter(
    private val fragment: MapReferenceMigrationFragment
) : ListAdapter<ReferenceContent, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReferenceContent>() {
            override fun areItemsTheSame(oldItem: ReferenceContent, newItem: ReferenceContent): Boolean {
                // Two entries with the same title count as one item, so an edited entry animates
                // as a change rather than a remove and an insert.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: ReferenceContent, newItem: ReferenceContent): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_migration_map_reference, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        (viewHolder.findCachedViewById(ViewIds.reference_title) as TextView).text = item?.title
        (viewHolder.findCachedViewById(ViewIds.reference_descriptions) as RecyclerView).layoutManager =
            LinearLayoutManager(viewHolder.containerView.context, LinearLayoutManager.VERTICAL, false)
        // A null item also takes this branch, and submitList(null) then leaves the inner list
        // empty. A fresh layout manager and inner adapter are set on every bind, so a recycled row
        // never keeps the previous entry's list.
        if (item?.references == null) {
            val adapter = HaplogroupAdapter { haplogroup ->
                HaplogroupCallback(fragment, viewHolder.itemView).invoke(haplogroup)
            }
            adapter.submitList(item?.haplogroups)
            (viewHolder.findCachedViewById(ViewIds.reference_descriptions) as RecyclerView).adapter = adapter
        } else {
            val adapter = ReferenceDetailAdapter()
            // Here item is known to be non-null, because its references were non-null.
            adapter.submitList(item.references)
            (viewHolder.findCachedViewById(ViewIds.reference_descriptions) as RecyclerView).adapter = adapter
        }
    }

    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        private var viewCache: HashMap<Int, View?>? = null

        // Looks up a view by id inside the item layout, caching the result
        fun findCachedViewById(id: Int): View? {
            // The map is created on the first lookup only and reused after that.
            val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
            var view = cache[id]
            if (view == null) {
                view = containerView.findViewById(id)
                cache[id] = view
            }
            return view
        }
    }
}
