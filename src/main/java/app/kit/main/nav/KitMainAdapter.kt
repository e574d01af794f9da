/*
 * Shows a fixed list of product categories in a RecyclerView, one inflated row per category with
 * its title and a thumbnail loaded through Glide. The list and the click callback are given at
 * construction and the adapter never changes the list. Binding picks the thumbnail URL from the
 * category's lock flag, and tapping a row passes that row's category to onCategoryClick.
 */
package app.kit.main.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.bumptech.glide.Glide
import jp.quaneria.R
import jp.quaneria.data.network.norlador.ProductDetail

class KitMainAdapter(
    private val data: List<ProductDetail.Data.Category>,
    val onCategoryClick: (ProductDetail.Data.Category) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_dna_kit_main, parent, false)
        return KitViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates KitViewHolder.
        val viewHolder = (holder as KitViewHolder)
        val kit = data[position]

        viewHolder.itemView.findViewById<TextView>(ViewIds.text_title).text = kit.title

        // A locked category shows its alert icon URL and any other shows its normal icon URL, so
        // every bind replaces whatever a recycled row showed before.
        if(kit.isLock){
            Glide.with(viewHolder.itemView).load(kit.iconAlertImageUrl).into(viewHolder.itemView.findViewById<ImageView>(ViewIds.image_thumbnail))
        }else{
            Glide.with(viewHolder.itemView).load(kit.iconImageUrl).into(viewHolder.itemView.findViewById<ImageView>(ViewIds.image_thumbnail))
        }

        // A new listener is set on every bind so that it captures this position's category rather
        // than one from the row's earlier use.
        viewHolder.itemView.setOnClickListener( DebounceClickListener(ViewCallbackClickListener { onCategoryClick(kit) }) )
    }

    inner class KitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Works because KitViewHolder is an inner class holding a reference to its enclosing
         * adapter.
         */
        val adapter get() = this@KitMainAdapter
    }
}
