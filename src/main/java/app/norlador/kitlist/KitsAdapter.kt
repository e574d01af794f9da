/*
 * Binds a list of ProductSummary.Data kits to inflated rows, each with an icon, a title and a tap
 * handler that passes the row's kit to onKitClick. Each view holder owns a two-level icon table,
 * keyed by product code and then by kit state, and onBindViewHolder reads it on every bind.
 * Register rows take their title from a string resource rather than from the data.
 */
package app.norlador.kitlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import jp.quaneria.R
import jp.quaneria.data.network.norlador.ProductSummary

class KitsAdapter(
    private val data: List<ProductSummary.Data>,
    internal val onKitClick: (ProductSummary.Data) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_dna_kit, parent, false)
        return KitViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as KitViewHolder)
        val kit = data[position]
        // Looks up by product code, then by kit state. An unknown code or state leaves
        // the image empty for this bind.
        viewHolder.itemView.findViewById<ImageView>(ViewIds.image_my_dna_kit).setImageDrawable(null)
        // For example, code "DIET" with state 0 gives R.drawable.ic_slim. Code "REGIST" with state
        // 0 finds no inner entry, so the image stays cleared. The inner keys mix KitState.NONE
        // with the integers 0 and 15, and lookup uses equality, so kit.state matches only a key
        // equal to it.
        viewHolder.iconMap[kit.productCode]?.let { item ->
            item[kit.state]?.let {
                viewHolder.itemView.findViewById<ImageView>(ViewIds.image_my_dna_kit).setImageResource(it)
            }
        }
        // Only a kit whose productCode equals ProductSummary.ProductCode.REGIST gets the localized
        // register text. Every other kit shows its own title.
        viewHolder.itemView.findViewById<android.widget.TextView>(R.id.text_my_dna_kit_title).text =
            if (kit.productCode == ProductSummary.ProductCode.REGIST) viewHolder.itemView.context.getString(R.string.x05_register_kit) else kit.title
        // Set on every bind so the listener captures the current kit, replacing the one from the
        // row's previous use.
        viewHolder.itemView.setOnClickListener( DebounceClickListener(ViewCallbackClickListener { onKitClick(kit) }) )
    }

    inner class KitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Built once per view holder, so each holder keeps its own copy. "Premium" maps all three
         * states to the same drawable, and "REGIST" has an entry only for KitState.NONE.
         */
        val iconMap = mapOf(
            "GE2.0" to mapOf(
                ProductSummary.KitState.NONE to R.drawable.ic_pre_buy,
                0 to R.drawable.ic_pre,
                15 to R.drawable.ic_semi_pre_received
            ),
            // Premium
            "Premium" to mapOf(
                ProductSummary.KitState.NONE to R.drawable.ic_premium_buy,
                0 to R.drawable.ic_premium_buy,
                15 to R.drawable.ic_premium_buy
            ),
            // Myself
            "Myself2.0" to mapOf(
                ProductSummary.KitState.NONE to R.drawable.ic_self_buy,
                0 to R.drawable.ic_self,
                15 to R.drawable.ic_semi_certified
            ),
            // DIET
            "DIET" to mapOf(
                ProductSummary.KitState.NONE to R.drawable.ic_slim_buy,
                0 to R.drawable.ic_slim,
                15 to R.drawable.ic_slim_normal
            ),
            // SKIN
            "SKIN" to mapOf(
                ProductSummary.KitState.NONE to R.drawable.ic_skin_buy,
                0 to R.drawable.ic_skin,
                15 to R.drawable.ic_skin_normal
            ),
            // SPORTS
            "SPORTS" to mapOf(
                ProductSummary.KitState.NONE to R.drawable.ic_health_fitness_buy,
                0 to R.drawable.ic_health_fitness,
                15 to R.drawable.ic_health_fitness_normal
            ),
            // Generation
            "Generations" to mapOf(
                ProductSummary.KitState.NONE to R.drawable.ic_generation_buy,
                0 to R.drawable.ic_generation,
                15 to R.drawable.ic_generation_normal
            ),
            // Register
            "REGIST" to mapOf(
                ProductSummary.KitState.NONE to R.drawable.ic_add_kit_buy
            )
        )

    }

}
