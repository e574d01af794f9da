/*
 * Lists the items inside a bundle, showing each one's unit name in an item_bundle_item row. The
 * view holder only wraps the inflated row, and binding reads the name view straight off itemView
 * through the synthetic view accessors.
 */
package app.norlador.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.quaneria.R
import jp.quaneria.data.network.norlador.AdditionalItem
import kotlinx.android.synthetic.main.item_bundle_item.view.*

class BundleItemAdapter(
    private val data: List<AdditionalItem.Data.ResultItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BundleItemViewHolder
        val item = data[position] ?: return

        viewHolder.itemView.apply {
            label_item_name.text = item.unit.name
        }
    }

    override fun getItemCount(): Int = data.size

    // Inflating with attachToRoot false leaves the attaching to RecyclerView, which needs parent
    // only for layout parameters.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BundleItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_bundle_item, parent, false)
        )
    }

    inner class BundleItemViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView)
}
