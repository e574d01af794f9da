/*
 * Lists bought add-ons, each row showing the unit name and a status line coloured by risk level. A
 * tap on a row passes that row's item to onPurchasedItemClick.
 */
package app.norlador.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.health.ResourceUtilsKt
import jp.quaneria.R
import jp.quaneria.data.network.billing.PurchaseListResponse
import jp.quaneria.data.network.norlador.AdditionalItem
import kotlinx.android.synthetic.main.item_purchased_item.view.*

class PurchasedItemAdapter(
    private val data: List<AdditionalItem.Data.ResultItem>,
    val onPurchasedItemClick: (AdditionalItem.Data.ResultItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PurchasedItemViewHolder
        val item = data[position]

        viewHolder.itemView.apply {
            label_item_name.text = item.unit.name

            // A pending purchase shows the pending title whatever its level. Otherwise a null
            // levelId shows the not-determined text, and any other value shows subtitle.
            label_level.text = if (item.purchase.status == PurchaseListResponse.Status.PENDING) {
                label_level.context.getString(R.string.title_transaction_pending)
            } else {
                if (item.levelId == null) {
                    label_level.context.getString(R.string.not_determined)
                } else {
                    item.subtitle
                }
            }

            // The colour comes from levelType, even for pending rows.
            label_level.setTextColor(ResourceUtilsKt.getRiskLevelColor(label_level.context, item.levelType))

            // The listener is replaced on every bind, so a recycled row reports the item now bound
            // to it.
            setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                onPurchasedItemClick(item)
            }))
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PurchasedItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_purchased_item, parent, false)
        )
    }

    inner class PurchasedItemViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView)
}
