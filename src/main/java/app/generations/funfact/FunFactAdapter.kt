/*
 * Adapter that shows one row per fun fact from a fixed list. Each bind loads the fact's image
 * through Glide at a size derived from the screen density and fills in the description. It also
 * attaches a debounced click listener that reports the fact and its position to onFunFactClick.
 */
package app.generations.funfact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.health.ResourceUtilsKt.resizeImageUrl
import com.bumptech.glide.Glide
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult

class FunFactAdapter(
    private val data: List<EthnicitiesResult.FunFacts>,
    val onFunFactClick: (EthnicitiesResult.FunFacts, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_ethnicity_fun_fact, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val funFact = data[position]
        // While the image loads, the placeholder drawable fills the image view.
        Glide.with(viewHolder.itemView)
            .load(
                resizeImageUrl(funFact.image,
                    viewHolder.itemView.resources.displayMetrics.densityDpi
                )
            )
            .placeholder(R.drawable.ic_show_more_black_24dp)
            .into(viewHolder.itemView.findViewById<ImageView>(R.id.fun_fact_image))
        viewHolder.itemView.findViewById<TextView>(R.id.fun_fact_desc).text =
            funFact.description
        // The lambda captures the position at bind time, and a new listener replaces the old one
        // on every bind, so a recycled row never reports its previous item.
        val onClick: (View) -> Unit = {
            onFunFactClick(
                funFact,
                position
            )
        }
        // Clicks on the item go through a debouncing listener
        viewHolder.itemView.setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener(
                    onClick
                )
            )
        )
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
