/*
 * Adapter for the contents entries of one migration map section, drawn as a timeline. Each row
 * shows either an image or a text description, depending on the entry's type. The isLast flag
 * given to the whole adapter decides whether the connecting line is drawn, and a null contents
 * list is treated as empty.
 */
package app.migration.map

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.ResourceUtilsKt.resizeImageUrl
import com.bumptech.glide.Glide
import jp.quaneria.R
import jp.quaneria.data.network.norlador.Contents

/**
 * isLast is one value for the whole adapter, so it applies to every row it binds, not only to the
 * final position.
 */
class MigrationContentsAdapter(private val isLast: Boolean, private val contents: List<Contents>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_migration_map_contents,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // With null contents the count is 0, so onBindViewHolder is never asked to bind and the
        // let below is only a guard.
        return contents?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        contents?.let {
            val viewHolder = holder as ContentsViewHolder

            val content = it[position]

            // The timeline line is hidden for the last entry
            if (isLast) {
                viewHolder.itemView.findViewById<View>(R.id.content_contents_line)
                    .setBackgroundColor(Color.TRANSPARENT)
            } else if (!isLast) {
                // Each bind sets the line's colour explicitly in both cases, so the row does not
                // depend on the colour in the inflated layout.
                viewHolder.itemView.findViewById<View>(R.id.content_contents_line)
                    .setBackgroundColor(
                        viewHolder.itemView.resources.getColor(
                            R.color.migration_timeline,
                            null
                        )
                    )
            }

            // Non-text contents carry an image URL in their description
            if (content.type != "text") {
                // Any type other than exactly "text" takes this image path; for example, type
                // "image" shows the picture and hides the description.
                Glide
                    .with(viewHolder.itemView)
                    .load(
                        resizeImageUrl(content.description,
                            viewHolder.itemView.resources.displayMetrics.densityDpi
                        )
                    )
                    .centerCrop()
                    .placeholder(R.drawable.ic_show_more_black_24dp)
                    .into(viewHolder.itemView.findViewById<ImageView>(R.id.content_contents_image))
                // Both branches set both visibilities because a recycled row may still show the
                // view that the other kind of entry used.
                viewHolder.itemView.findViewById<ImageView>(R.id.content_contents_image).visibility =
                    View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.content_contents_description).visibility =
                    View.GONE
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.content_contents_description).text =
                    content.description
                viewHolder.itemView.findViewById<TextView>(R.id.content_contents_description).visibility =
                    View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.content_contents_image).visibility =
                    View.GONE
            }
        }
    }

    inner class ContentsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
