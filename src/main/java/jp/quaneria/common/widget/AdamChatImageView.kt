/*
 * Clips the image view to a rounded rectangle that is rebuilt on each draw from the view's size.
 * The top-left corner gets a small radius and the other three corners get larger ones.
 */
package jp.quaneria.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util.dpToPx

class AdamChatImageView : AppCompatImageView {
    private val clipPath = Path()
    private var clipBounds: RectF? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas?) {
        // Bounds are taken from the current size and renewed whenever the size changes.
        if (clipBounds == null || clipBounds!!.width() != width.toFloat() || clipBounds!!.height() != height.toFloat()) {
            clipBounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        // 角丸の大きさをお好みで変えてください
        val r1 = 2f.dpToPx(context)
        val r2 = 18f.dpToPx(context)
        clipPath.reset()
        // Radii are given as x and y pairs per corner, clockwise from the top-left, so only the
        // top-left corner uses r1.
        clipPath.addRoundRect(
            clipBounds!!, floatArrayOf(
                r1, r1, r2, r2,
                r2, r2, r2, r2
            ), Path.Direction.CW
        )
        // Clipping before super.onDraw makes the image drawing itself follow the rounded outline.
        canvas?.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
