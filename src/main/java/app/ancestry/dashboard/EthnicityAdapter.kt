/*
 * Shows ethnicity entries in a RecyclerView as rows with a percentage ring and labels, plus one
 * trailing footer row while remainingCount is above zero. ListAdapter diffs submitted lists with
 * DIFF_CALLBACK. getItemCount, getItemViewType and onBindViewHolder all treat the last position as
 * the footer under that same condition. remainingCount is a plain field, so changing it does not
 * notify the RecyclerView. Item rows get transition names keyed by region id and report clicks
 * through onKitClick, while the footer reports clicks through footerClickListener.
 */
package app.ancestry.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.health.EthnicityRingCharts
import app.health.setOnClickListenerWithDebounce
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult.Ethnicities
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt

internal class EthnicityAdapter(val onKitClick: (Ethnicities, View) -> Unit) :
    ListAdapter<Ethnicities, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Differs from the 0 that the base getItemViewType returns for every item row.
     */
    private val footerViewType: Int = -1
    /**
     * Highest position whose ring has been bound so far; see the animation step in
     * onBindViewHolder.
     */
    private var maxAnimatedPosition: Int = -1
    @JvmField
    var remainingCount: Int = 0
    @JvmField
    var animateProgress: Boolean = false
    @JvmField
    var footerClickListener: FooterClickListener? = null

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Ethnicities> = object : DiffUtil.ItemCallback<Ethnicities>() {
            // Rows are matched by id, so an entry whose value changes keeps its row and is rebound
            // rather than replaced.
            override fun areItemsTheSame(oldItem: Ethnicities, newItem: Ethnicities): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Ethnicities, newItem: Ethnicities): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface FooterClickListener {
        fun onFooterClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerViewType) {
            FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ancestry_footer, parent, false
                ), remainingCount, footerClickListener
            )
        } else {
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ancestry_adapter, parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra last slot is the footer; with an empty list getItemCount adds no slot, so
        // no footer appears.
        return if (remainingCount > 0 && position == itemCount - 1) {
            footerViewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 entries with remainingCount 3 give 6 positions, and position 5 is the footer.
        return if (super.getItemCount() > 0 && remainingCount > 0) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (remainingCount > 0 && position == itemCount - 1) {
            // The cast relies on getItemViewType marking this same position as the footer.
            val footerViewHolder = holder as FooterViewHolder
            footerViewHolder.bindRemainingCount(remainingCount)
        } else {
            val viewHolder = holder as ItemViewHolder
            val data = getItem(position)
            // itemCount already includes the footer slot here, so 5 entries with remainingCount 3
            // give 6 + 3 = 9.
            val totalItemCount = itemCount + remainingCount
            viewHolder.containerView.apply {
                if (animateProgress) {
                    val progressBar: CircularProgressIndicator = findViewById(R.id.progress_bar)
                    // The color lookup receives the 1-based rank, the total above, and whether
                    // this is the unassigned entry with id -1.
                    val ring = EthnicityRingCharts.getEthnicityColorRes(position + 1, totalItemCount, data.id == -1)
                    val progressValue = data.value
                    EthnicityRingCharts.applyRingColors(
                        progressBar,
                        context,
                        ring,
                        ring,
                    )
                    progressBar.setShouldDrawDot(false)
                    // Animation runs only at a position beyond every earlier one, so rows scrolled
                    // back into view draw without animating again; after positions 0 to 4 are
                    // bound, rebinding 2 leaves it off.
                    progressBar.setAnimationEnabled(maxAnimatedPosition < position)
                    maxAnimatedPosition = max(maxAnimatedPosition, position)
                    progressBar.setDirection(0)
                    // The maximum is 100, so the value is read as a percentage.
                    progressBar.setProgress(progressValue, 100.0)
                }
                val ancestryRegionId: Int = data.id
                val value = data.value

                val textViewCount: TextView = findViewById(R.id.ancestry_adapter_text_view_count)
                // Values from 0 to 1 and the unassigned entry are rounded to one decimal place
                val roundedPercent = if(value >= 0 && value <=1 || ancestryRegionId == -1 ) {
                    val multiplier = 10.0.pow(1)
                    round(data.value * multiplier) / multiplier
                } else {
                    data.value.roundToInt()
                }
                // roundedPercent is either a Double or an Int, so only the first branch shows a
                // decimal place.
                textViewCount.text = roundedPercent.toString()

                val ancestryTextViewCount =
                    findViewById<TextView>(R.id.ancestry_adapter_text_view_count)
                ancestryTextViewCount.transitionName =
                    "shared_element_ancestry_adapter_text_view_count_${ancestryRegionId}"

                // The unassigned entry shows a localized label instead of its name.
                val ethName = if (ancestryRegionId == -1) {
                    context.getString(R.string.unassigned)
                } else {
                    data.name
                }
                val textViewTitle: TextView = findViewById(R.id.ancestry_adapter_text_view_title)
                textViewTitle.text = ethName

                val ancestryTextViewTitle =
                    findViewById<TextView>(R.id.ancestry_adapter_text_view_title)
                ancestryTextViewTitle.transitionName =
                    "shared_element_ancestry_adapter_text_view_title_${ancestryRegionId}"

                val sharedProgressBar: CircularProgressIndicator = findViewById(R.id.progress_bar)
                sharedProgressBar.transitionName =
                    "shared_element_progress_bar_${ancestryRegionId}"

                val ancestryTextViewPercentage =
                    findViewById<TextView>(R.id.ancestry_adapter_text_view_percentage)
                ancestryTextViewPercentage.transitionName =
                    "shared_element_ancestry_adapter_text_view_percentage_${ancestryRegionId}"

                val ancestryContainer =
                    findViewById<LinearLayout>(R.id.ancestry_adapter_container)
                ancestryContainer.transitionName =
                    "shared_element_ancestry_adapter_container_${ancestryRegionId}"


                // The click hands the bound entry and a view to onKitClick, for use with the
                // transition names set above.
                setOnClickListenerWithDebounce {
                    onKitClick.invoke(data, this)
                }
            }
        }
    }

    internal class FooterViewHolder(
        itemView: View,
        remainingCount: Int,
        private val footerListener: FooterClickListener?,
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds once with the count captured at creation; onBindViewHolder binds again with the
         * current count each time the footer is shown.
         */
        init {
            bindRemainingCount(remainingCount)
        }

        fun bindRemainingCount(remainingCount: Int) {
            itemView.apply {
                val footerTextView: TextView = findViewById(R.id.remaining_item)
                // The click listener is replaced on every bind, and a null footerListener makes
                // the click do nothing.
                footerTextView.text = context.getString(R.string.plus_3_others, remainingCount)

                setOnClickListener {
                    footerListener?.onFooterClick()
                }
            }
        }
    }

    internal inner class ItemViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView)
}
