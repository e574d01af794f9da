/*
 * Lists plain strings as rows, numbering each one by its position starting from one.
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
import jp.quaneria.R

class ReferenceDetailAdapter : ListAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                // A string is its own identity, so equal strings match and an edited string shows
                // as a remove plus an insert.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reference, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        // Numbers are zero-padded to two digits: position 0 shows 01, position 8 shows 09, and
        // position 99 shows 100.
        holder.itemView.findViewById<TextView>(ViewIds.count).text = "%02d".format(position + 1)
        viewHolder.itemView.findViewById<TextView>(ViewIds.details).text = item
    }

    /**
     * This holder has no view cache, so each bind calls findViewById again.
     */
    inner class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
}
