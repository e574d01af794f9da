/*
 * Shows a fixed list of region contents, each with a title, a description and an image loaded by
 * Glide. The list is set at construction and never changes, so there is no diffing. Before
 * loading, each image address goes through resizeImageUrl together with the screen's densityDpi.
 */
package app.ui.norlador.region

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.ResourceUtilsKt.resizeImageUrl
import app.core.util.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult

class RegionContentAdapter(
    val regionContents: List<EthnicitiesResult.RegionContents>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_region_content, parent, false)
        )
    }

    override fun getItemCount() = regionContents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ContentViewHolder
        val item = regionContents[position]
        viewHolder.itemView.findViewById<TextView>(ViewIds.content_title).text = item.title
        viewHolder.itemView.findViewById<TextView>(ViewIds.content_description).text = item.description
        val url = resizeImageUrl(
            item.image, holder.itemView.context.resources.displayMetrics.densityDpi
        )
        // Glide applies the transforms in order, so the image is cropped to the view's bounds
        // before its corners are rounded by 4 dp converted to pixels. The placeholder shows until
        // the image arrives, and loading into a reused ImageView replaces that view's earlier
        // request.
        Glide.with(viewHolder.itemView).load(url)
            .transform(
                CenterCrop(),
                RoundedCorners(4.dpToPx(holder.itemView.context))
            )
            .placeholder(R.drawable.bg_image_place_holder)
            .into(viewHolder.itemView.findViewById<ImageView>(ViewIds.content_image))
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
