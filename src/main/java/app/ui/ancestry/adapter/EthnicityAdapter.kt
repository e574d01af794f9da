/*
 * Shows a list of ethnicity results as RecyclerView rows, each with a name, a rounded value and a
 * colored progress ring, and passes row taps to onKitClick. ListAdapter diffs each submitted list
 * with EthnicityDiff.itemCallback. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder casts the holder to the inner ViewHolder and binds the item at that position.
 * All holders share maxAnimatedPosition, so a ring animates only the first time its position is
 * bound.
 */
package app.ui.ancestry.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.health.EthnicityRingCharts
import app.health.round
import app.health.setOnClickListenerWithDebounce
import app.ui.ancestry.diff.EthnicityDiff
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult
import kotlinx.android.synthetic.main.item_ancestry_bottom_sheet_adapter.view.*
import kotlin.math.roundToInt

internal class EthnicityAdapter(
    val onKitClick: (EthnicitiesResult.Ethnicities) -> Unit
) : ListAdapter<EthnicitiesResult.Ethnicities,
        RecyclerView.ViewHolder>(EthnicityDiff.itemCallback) {
    /**
     * Highest position whose ring has already animated. The start value of -1 means position 0
     * animates on its first bind.
     */
    var maxAnimatedPosition = -1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.item_ancestry_bottom_sheet_adapter,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(
            item = getItem(position),
            positionInAdapter = position
        )
    }

    inner class ViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        fun bind(item: EthnicitiesResult.Ethnicities, positionInAdapter: Int) {
            // An id of -1 marks the unassigned row, which shows a localized label instead of
            // item.name.
            containerView.item_name.text =
                if (item.id == -1) containerView.context.getString(R.string.unassigned)
                else item.name

            // Values within 0..1, and the unassigned row, go through round(1). Other values become
            // whole numbers, so 37.6 shows as "38".
            containerView.text_value.text = if (item.value in 0f..1f ||
                item.id == -1
            ) {
                (item.value.round(1)).toString()
            } else item.value.roundToInt().toString()

            with(itemView.item_progressbar) {
                // The color lookup offsets the index by 6 and the total by 5 from itemCount. With
                // 3 items, position 0 asks for id 6 out of totalCount 8.
                val maxDistinctEntities = itemCount + 5
                val colorId = EthnicityRingCharts.getEthnicityColorRes(
                    id = positionInAdapter + 6,
                    totalCount = maxDistinctEntities,
                    isUnassigned = item.id == -1
                )
                EthnicityRingCharts.applyRingColors(
                    cpi = this,
                    context = containerView.context,
                    ringColorRes = colorId,
                    dotColorRes = colorId
                )
                setShouldDrawDot(false)
                // Animate the ring only the first time a row at this position is bound
                setAnimationEnabled(maxAnimatedPosition < positionInAdapter)
                // The mark is raised only after the check above, so scrolling back to a position
                // rebinds it without replaying the animation.
                if (positionInAdapter > maxAnimatedPosition) maxAnimatedPosition = positionInAdapter
                setDirection(0)
                // Progress is drawn against a range of 100, so a value of 37.6 fills 37.6 of 100.
                val range: Double = 100.toDouble()
                setProgress(item.value, range)
            }
            // The lambda captures the item from this bind, so a tap reports the row's current
            // data.
            containerView.setOnClickListenerWithDebounce { onKitClick(item) }
        }
    }
}
