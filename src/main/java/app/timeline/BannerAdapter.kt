/*
 * Binds each Survey.Data to a banner row: the title fills the description text, and Glide loads
 * the payload's cover image with a shimmer placeholder, center crop, rounded corners and a
 * cross-fade. The shimmer drawable is built once per adapter and is the placeholder for every row.
 */
package app.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.setOnClickListenerWithDebounce
import app.util.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import jp.quaneria.R
import jp.quaneria.data.network.reward.Survey

/**
 * Shows survey banners; a tap passes the payload's survey name to onBannerClick.
 */
class BannerAdapter(
    private val list: List<Survey.Data>,
    val onBannerClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The shimmer sweeps left to right every 1.8 seconds, from base alpha 0.7 to highlight 0.6,
     * and starts by itself.
     */
    private val requestOptions = Shimmer.AlphaHighlightBuilder().setDuration(1800L).setBaseAlpha(0.7f).setHighlightAlpha(0.6f).setDirection(Shimmer.Direction.LEFT_TO_RIGHT).setAutoStart(true).build()
    /**
     * A single ShimmerDrawable instance serves every row's placeholder instead of a new one per
     * bind.
     */
    private val transition = ShimmerDrawable().apply {
        setShimmer(requestOptions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_banner, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        (holder as BannerViewHolder).apply {
            itemView.findViewById<TextView>(R.id.text_description).text = data.title
            // The corner radius is 4dp converted to pixels for the row's display density, then
            // truncated to an Int for RoundedCorners.
            Glide.with(itemView)
                .load(data.payload?.coverImage)
                .placeholder(transition)
                .transform(CenterCrop(), RoundedCorners(4f.dpToPx(itemView.context).toInt()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<ImageView>(R.id.image_background))
            // Taps on banners without a payload are ignored.
            itemView.setOnClickListenerWithDebounce {
                // The listener is replaced on every bind, so a recycled row calls back with the
                // name of the item it now shows.
                data.payload?.name?.let { onBannerClick(it) }
            }
        }
    }

    /**
     * The holder keeps only the row view; the text and image views are looked up on each bind.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
