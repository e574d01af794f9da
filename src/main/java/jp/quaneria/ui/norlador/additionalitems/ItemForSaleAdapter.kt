/*
 * Binds a list of sale items to rows that show the item's unit name and, when the item has
 * SkuDetails JSON, its formatted price. Tapping a row is handed to ItemClickListener together with
 * the holder and the item. Tapping the price button calls onSaleItemButtonPriceClick with the item
 * at that position.
 */
package jp.quaneria.ui.norlador.additionalitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.norlador.billing.ItemClickListener
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.android.billingclient.api.SkuDetails
import jp.quaneria.R
import jp.quaneria.data.network.norlador.AdditionalItem
import kotlinx.android.synthetic.main.item_each_for_sale.view.*
import app.format.formatPrice

class ItemForSaleAdapter(
    val data: List<AdditionalItem.Data.ResultItem>,
    val onSaleItemClick: (item: AdditionalItem.Data.ResultItem) -> Unit,
    val onSaleItemButtonPriceClick: (item: AdditionalItem.Data.ResultItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ItemForSaleViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView)
    {
        /**
         * Gives code that only holds the view holder a way to reach this adapter instance.
         */
        val adapter get() = this@ItemForSaleAdapter
    }

    /**
     * Overwritten on every bind that has JSON, so it holds the details of the most recently bound
     * item, not of any particular row.
     */
    lateinit var skuDetails: SkuDetails

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemForSaleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_each_for_sale,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        holder as ItemForSaleViewHolder
        with(holder.containerView) {
            label_item_name.text =
                item.unit.name
            // Items without JSON skip parsing and leave the price text as the view had it.
            item.skuDetailsOriginalJson?.let {
                skuDetails = SkuDetails(it)
                button_price.text = skuDetails.price.formatPrice()
            }
            setOnClickListener(ItemClickListener(holder, item))
            holder.containerView.button_price.setOnClickListener(
                DebounceClickListener(
                    ViewCallbackClickListener {
                        // Position is captured at bind time; for example, a row bound at position
                        // 2 calls the callback with data[2].
                        onSaleItemButtonPriceClick(data[position])
                    }
                )
            )
        }
    }

    override fun getItemCount() = data.size
}
