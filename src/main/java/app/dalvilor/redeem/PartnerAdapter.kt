/*
 * Shows partners in a RecyclerView list with an icon, a title, an optional subtitle and a trailing
 * arrow. Lists arrive through submitList; once the base class commits the diff, the committed list
 * is copied into partners, which item count, item lookup and binding all read. Rows whose partner
 * id is -1 are shown but not clickable, and other rows forward a debounced click to
 * onItemClickListener.
 */
package app.dalvilor.redeem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.bumptech.glide.Glide
import jp.quaneria.R
import jp.quaneria.model.dalvilor.Partner

class PartnerAdapter(val onItemClickListener: (partner: Partner) -> Unit) :
    ListAdapter<Partner, PartnerAdapter.PartnerViewHolder>(DIFF_CALLBACK) {

    /**
     * Empty until the first submitted list commits, so the adapter reports zero items before then.
     */
    private var partners: List<Partner> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {
        return PartnerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_dalvilor_partner,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = partners.size

    override fun getItem(position: Int): Partner = partners[position]

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        val partner = partners[position]
        holder.itemView.apply {
            // Glide loads the icon asynchronously and shows a placeholder until it arrives.
            Glide.with(context).load(partner.icon)
                .placeholder(2131231548)
                .into(findViewById<ImageView>(ViewIds.image_icon))

            with(findViewById<TextView>(ViewIds.text_title)) {
                text = partner.title
            }
            findViewById<TextView>(ViewIds.text_subtitle).apply {
                text = partner.description
                // An empty or null description hides the subtitle with GONE, so it takes no layout
                // space.
                visibility = if (!partner.description.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // A recycled view may still hold a listener from an earlier row, so it is cleared
            // here; INVISIBLE hides the arrow but keeps its space.
            if (partner.id == -1) {
                setOnClickListener(null)
                findViewById<ImageView>(ViewIds.image_next).apply {
                    visibility = View.INVISIBLE
                }
            } else {
                findViewById<ImageView>(ViewIds.image_next).visibility = View.VISIBLE
                setOnClickListener(
                    DebounceClickListener(ViewCallbackClickListener {
                        onItemClickListener.invoke(partner)
                    })
                )
            }
        }
    }

    inner class PartnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun submitList(list: MutableList<Partner>?) {
        /**
         * The partners used for count and binding follow the base class's list once it is committed.
         */
        super.submitList(list) { partners = currentList }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Partner> =
            object : DiffUtil.ItemCallback<Partner>() {
                // Both checks compare the title only, so two partners with the same title are
                // treated as the same, unchanged item.
                override fun areItemsTheSame(oldItem: Partner, newItem: Partner): Boolean {
                    return oldItem.title == newItem.title
                }

                override fun areContentsTheSame(oldItem: Partner, newItem: Partner): Boolean {
                    return oldItem.title == newItem.title
                }
            }
    }
}
