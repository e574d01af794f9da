/*
 * Shows a list of strings in a RecyclerView, each row pairing a two-digit, 1-based number with its
 * string.
 */
package app.references

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.quaneria.R

class ReferenceAdapter(private val data: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReferenceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_references, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 shows "01" and position 8 shows "09"; from position 99 on, the number has
        // three digits, such as "100".
        val no = ("%02d".format((position + 1)))
        val content = data[position]
        (holder as ReferenceViewHolder).apply {
            itemView.findViewById<TextView>(R.id.text_no).text = no
            itemView.findViewById<TextView>(R.id.text_content).text = content
        }
    }

    /**
     * The holder keeps only the inflated row, so both TextViews are looked up again on every bind.
     */
    inner class ReferenceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
