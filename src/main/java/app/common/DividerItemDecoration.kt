/*
 * Draws the divider drawable across the RecyclerView's padded width under each visible child
 * except the last, on top of the item views.
 */
package app.common

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // The range ends at childCount - 2, so the last visible child gets no divider. With zero
        // or one child the range is empty; with three children, dividers go under children 0 and
        // 1.
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            // about 12% alpha
            divider.alpha = "1F".toInt(16)
            divider.draw(c)
        }
    }
}
