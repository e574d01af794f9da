/*
 * Adapter for the fun-fact entries of one migration map section, drawn as a timeline. Each row
 * always shows the introduction and the description, and shows an image only when the fun fact has
 * one. The isLast flag given to the whole adapter decides whether the connecting line is drawn,
 * and a null list is treated as empty.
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
import jp.quaneria.data.network.norlador.FunFacts

/**
 * isLast holds for every row this adapter binds, not just for its final position.
 */
class MigrationFunFactAdapter(private val isLast: Boolean, private val funFacts: List<FunFacts>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MigrationFunFactViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_migration_map_fun_fact,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list gives a count of 0, so no bind happens and the let below is only a guard.
        return funFacts?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        funFacts?.let {
            val viewHolder = holder as MigrationFunFactViewHolder

            val funFact = it[position]

            // The timeline line is hidden for the last entry
            if (isLast) {
                viewHolder.itemView.findViewById<View>(R.id.content_fun_fact_line)
                    .setBackgroundColor(Color.TRANSPARENT)
            } else if (!isLast) {
                // Both cases set the line colour explicitly, so nothing is left to the colour in
                // the inflated layout.
                viewHolder.itemView.findViewById<View>(R.id.content_fun_fact_line)
                    .setBackgroundColor(
                        viewHolder.itemView.resources.getColor(
                            R.color.migration_timeline,
                            null
                        )
                    )
            }

            viewHolder.itemView.findViewById<TextView>(R.id.content_fun_fact_introduction).text =
                funFact.introduction
            viewHolder.itemView.findViewById<TextView>(R.id.content_fun_fact_description).text =
                funFact.description
            // Only a null image hides the image view; any non-null value is handed to
            // resizeImageUrl and Glide.
            if (funFact.image != null) {
                Glide
                    .with(viewHolder.itemView)
                    .load(
                        resizeImageUrl(funFact.image,
                            viewHolder.itemView.resources.displayMetrics.densityDpi
                        )
                    )
                    .centerCrop()
                    .placeholder(R.drawable.ic_show_more_black_24dp)
                    .into(viewHolder.itemView.findViewById<ImageView>(R.id.content_fun_fact_image))
                viewHolder.itemView.findViewById<ImageView>(R.id.content_fun_fact_image).visibility =
                    View.VISIBLE
            } else {
                // Hiding the image again here matters because a recycled row may still be showing
                // the image of a fun fact bound earlier.
                viewHolder.itemView.findViewById<ImageView>(R.id.content_fun_fact_image).visibility =
                    View.GONE
            }
        }
    }

    inner class MigrationFunFactViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
