package app.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.setOnClickListenerWithDebounce
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import jp.quaneria.R
import jp.quaneria.data.network.reward.Survey

/**
 * Shows survey banners; a tap passes the payload's target URL to onBannerClick.
 */
class BannerAdapter(
    private val list: List<Survey.Data>,
    private val onBannerClick: (String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val requestOptions = q0.e.a.b.a().a(1800L).a(0.7f).b(0.6f).a(0).a(true).a()
    private val transition = q0.e.a.c().apply {
        a(requestOptions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_banner, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        (holder as BannerViewHolder).apply {
            itemView.findViewById<TextView>(R.id.text_description).text = data.title
            // Glide.with(itemView) ties the load to the view's lifecycle, and loading into a
            // recycled ImageView replaces its earlier request.
            Glide.with(itemView)
                .load(data.payload?.coverImage)
                .a(transition)
                .a(*arrayOf(q0.c.a.k.l.b.g(), q0.c.a.k.l.b.r(itemView.context.dpToPx(4))))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<ImageView>(R.id.image_background))
            // Taps on banners without a target URL are ignored, so onBannerClick never receives
            // null from here despite its nullable type.
            itemView.setOnClickListenerWithDebounce {
                data.payload?.targetUrl?.let { onBannerClick(it) }
            }
        }
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
