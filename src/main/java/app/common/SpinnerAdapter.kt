/*
 * Supplies spinner rows that each show one string from the list in the tv_spinnervalue text view
 * of layout_input_text.
 */
package app.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import jp.quaneria.R

class SpinnerAdapter(
    context: Context,
    private val objects: ArrayList<String>
) : ArrayAdapter<String>(context, R.layout.layout_input_spinner, objects) {

    /**
     * A new row is inflated on every call and convertView is not reused, so the layout passed to
     * the ArrayAdapter constructor is never shown.
     */
    private fun getItemView(position: Int, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val row = inflater.inflate(R.layout.layout_input_text, parent, false)
        (row.findViewById<View>(R.id.tv_spinnervalue) as TextView).text = objects[position]
        return row
    }

    /**
     * The closed spinner and its dropdown list use the same row builder, so they look alike.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = getItemView(position, parent)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = getItemView(position, parent)
}
