/*
 * Shows recommended items under a single header row, with the header present only when the list
 * isn't empty. getItemCount rebuilds two position tables on each call: one mapping adapter
 * positions to view types and one mapping them to list indexes. getItemViewType and
 * onBindViewHolder read those tables, so they depend on getItemCount having run after the list
 * last changed. Item rows show a relative publish label, a category icon and label, and a cover
 * image loaded by Glide.
 */
package app.timeline

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.setOnClickListenerWithDebounce
import app.util.dpToPx
import base.common.date.ext.isYesterday
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import core.util.time.ext.isToday
import jp.quaneria.R
import jp.quaneria.data.network.list.Recommended
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Collections

class RecommendedAdapter(
    val list: MutableList<Recommended.Data> = mutableListOf(),
    val onItemClick: (Recommended.Data) -> Unit,
    onPageSelected: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val positionViewType = Collections.synchronizedMap(HashMap<Int, Boolean>())
    private val positionUniqueId = Collections.synchronizedMap(HashMap<Int, Long>())
    private val uniqueIds = Collections.synchronizedSet(HashSet<Long>())
    /**
     * A position that was never filled reads as 0, which both when-blocks reject with
     * IllegalArgumentException.
     */
    private val viewTypes = SparseIntArray()
    /**
     * With the header present, adapter position 1 maps to list index 0 and position 3 maps to
     * index 2.
     */
    private val positionIndex = HashMap<Int, Int>()

    private val requestOptions = Shimmer.AlphaHighlightBuilder().setDuration(1800L).setBaseAlpha(0.7f).setHighlightAlpha(0.6f).setDirection(Shimmer.Direction.LEFT_TO_RIGHT).setAutoStart(true).build()
    /**
     * One shimmer drawable is shared as the cover placeholder by all item rows.
     */
    private val transitionOptions = ShimmerDrawable().apply {
        setShimmer(requestOptions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER_VIEW_TYPE -> RecommendedHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timeline_recommended_header, parent, false))
            RECOMMENDED_ITEM_VIEW_TYPE -> RecommendedItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timeline_recommended, parent, false))
            else -> throw IllegalArgumentException("$viewType didn't match with supported types")
        }

    /**
     * This reads the table that getItemCount fills, so it returns 0 for positions that
     * getItemCount has not set.
     */
    override fun getItemViewType(position: Int): Int = viewTypes.get(position)

    /**
     * For a list of 3, position 0 is the header, positions 1 to 3 are the items, and the method
     * returns 4; an empty list gets no header and returns 0.
     */
    override fun getItemCount(): Int {
        val prevSize = list.size

        var adapterPosition = 0

        if (prevSize > 0) {
            // SparseIntArray.append falls back to put when the key isn't the largest, so repeated
            // calls overwrite the same positions instead of duplicating them.
            viewTypes.append(adapterPosition, HEADER_VIEW_TYPE)
            adapterPosition++
        }

        list.forEachIndexed { itemPosition, _ ->
            positionIndex[adapterPosition] = itemPosition
            viewTypes.append(adapterPosition, RECOMMENDED_ITEM_VIEW_TYPE)
            adapterPosition++
        }

        return adapterPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewTypes.get(position)) {
            HEADER_VIEW_TYPE -> {
                // The header has nothing to bind; the cast only checks the holder type.
                holder as RecommendedHeaderViewHolder
            }
            RECOMMENDED_ITEM_VIEW_TYPE -> {
                (holder as RecommendedItemViewHolder).apply {
                    // The !! relies on getItemCount having mapped this position.
                    val data = list[positionIndex[position]!!]
                    // A null publishedAt gives an empty label; today, yesterday and two days ago
                    // get fixed strings, and older dates use the localized pattern
                    // timeline_item_date_format.
                    val lastUpdated = with(itemView) {
                        val timestamp = data.publishedAt
                        if (timestamp == null) {
                            ""
                        } else {
                            try {
                                when {
                                    timestamp.isToday() -> context.getString(R.string.text_today)

                                    timestamp.isYesterday() -> context.getString(R.string.text_yesterday)

                                    // Year and day-of-year are both compared, so any time on the
                                    // day two days back matches whatever the hour, and on the
                                    // first day of a year the match falls in the previous year.
                                    DateTime.now().minusDays(2).let { date ->
                                        date.year == timestamp.year && date.dayOfYear == timestamp.dayOfYear
                                    } -> context.getString(R.string.text_two_days_ago)

                                    else -> {
                                        // An invalid pattern from resources makes forPattern throw
                                        // IllegalArgumentException, which the catch below turns
                                        // into an empty label.
                                        val outputPattern = context.getString(R.string.timeline_item_date_format)
                                        timestamp.toString(DateTimeFormat.forPattern(outputPattern))
                                    }
                                }
                            } catch (e: IllegalArgumentException) {
                                ""
                            }
                        }
                    }

                    itemView.apply {
                        // Set content data
                        findViewById<TextView>(R.id.text_last_updated).text = lastUpdated
                        // A null category sets a null text, which the TextView shows as empty.
                        findViewById<TextView>(R.id.text_category_label).text = data.category?.label
                        findViewById<TextView>(R.id.text_cover_title).text = data.payload.coverTitle

                        // Set images
                        Glide.with(itemView.context)
                            .load(data.category?.icon)
                            .into(findViewById<ImageView>(R.id.image_category_icon))

                        Glide.with(context)
                            .load(data.payload.coverImage)
                            .placeholder(transitionOptions)
                            .transform(CenterCrop(), RoundedCorners(4f.dpToPx(context).toInt()))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(findViewById<ImageView>(R.id.image_cover_background))

                        // Only layout_content takes the click, and the listener is set again on
                        // each bind so recycled rows report their current item.
                        findViewById<FrameLayout>(R.id.layout_content).setOnClickListenerWithDebounce {
                            onItemClick(data)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("ViewType didn't match with supported types")
        }
    }

    inner class RecommendedItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class RecommendedHeaderViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)

    private companion object {
        /**
         * Both constants differ from 0, the value viewTypes.get returns for a missing position.
         */
        private const val RECOMMENDED_ITEM_VIEW_TYPE = 0x00000020
        private const val HEADER_VIEW_TYPE = 0x00000010
    }
}
