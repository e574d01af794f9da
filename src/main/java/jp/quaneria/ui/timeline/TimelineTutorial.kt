/*
 * A step-through tutorial view that inflates its own layout and, on each next press, fills the
 * title, description and image from three typed arrays. The arrays are obtained at construction,
 * recycled when the view leaves the window and obtained again on reattach. arraysRecycled keeps
 * them from being recycled twice. Both buttons share one listener class told apart by kind, and
 * dismissal is reported only through the callback set with setonDismissListener.
 */
package jp.quaneria.ui.timeline

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.ViewIds

import jp.quaneria.R

class TimelineTutorial(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Invoked on skip or after the last step. While it is null, dismissing does nothing, so the
     * view stays visible unless its owner hides it.
     */
    open var dismissListener: (() -> Unit)? = null

    open lateinit var descriptions: TypedArray

    open lateinit var icons: TypedArray

    /**
     * Starts at 0 and only grows. It is never reset, so next presses after it passes 9 change
     * nothing.
     */
    open var stepIndex: Int = 0

    open lateinit var titles: TypedArray

    private var arraysRecycled = false

    init {
        View.inflate(context, R.layout.layout_timeline_tutorial, this)
        icons = resources.obtainTypedArray(R.array.timeline_tutorial_icon)
        titles = resources.obtainTypedArray(R.array.timeline_tutorial_title)
        descriptions = resources.obtainTypedArray(R.array.timeline_tutorial_description)
        findViewById<Button>(ViewIds.text_next).setOnClickListener(ButtonClickListener(0, this))
        findViewById<Button>(ViewIds.text_skip).setOnClickListener(ButtonClickListener(1, this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only replaces arrays that onDetachedFromWindow released; on the first attach the arrays
        // from init are still held.
        if (arraysRecycled) {
            icons = resources.obtainTypedArray(R.array.timeline_tutorial_icon)
            titles = resources.obtainTypedArray(R.array.timeline_tutorial_title)
            descriptions = resources.obtainTypedArray(R.array.timeline_tutorial_description)
            arraysRecycled = false
        }
    }

    override fun onDetachedFromWindow() {
        if (!arraysRecycled) {
            icons.recycle()
            titles.recycle()
            descriptions.recycle()
            arraysRecycled = true
        }
        super.onDetachedFromWindow()
    }

    fun setonDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    //kind 0: 次へボタン, 1: スキップボタン
    class ButtonClickListener(open val kind: Int, open val target: Any) :
        View.OnClickListener {

        /**
         * Steps 1 to 8 read the arrays at stepIndex. For example, from 7 a press moves to 8, shows
         * entry 8, labels the button get_started and hides the image; the next press reaches 9 and
         * dismisses. Casting target throws if it is not a TimelineTutorial.
         */
        open override fun onClick(view: View) {
            when ((kind)) {
                0 -> {
                    with(target as TimelineTutorial) {
                        stepIndex++
                        if (stepIndex <= 8) {
                            val icon = icons.getDrawable(stepIndex)
                            val title = titles.getString(stepIndex)
                            val description = descriptions.getString(stepIndex)
                            findViewById<TextView>(ViewIds.text_title).text = title
                            findViewById<TextView>(ViewIds.text_description).text =
                                description
                            findViewById<ImageView>(ViewIds.image_timline_tutorial).setImageDrawable(
                                icon
                            )
                            if (stepIndex >= 8) {
                                val button = findViewById<Button>(ViewIds.text_next)
                                button.text = context.getString(R.string.get_started)
                            } else {
                                val button = findViewById<Button>(ViewIds.text_next)
                                button.text = context.getString(R.string.got_next)
                            }
                            val view =
                                findViewById<ImageView>(ViewIds.image_timline_tutorial)
                            view.setVisibility(if (stepIndex < 8) View.VISIBLE else View.GONE)
                        } else if (stepIndex == 9) {
                            dismissListener?.invoke()
                        }
                    }
                }
                1 -> {
                    with(target as TimelineTutorial) {
                        dismissListener?.invoke()
                    }
                }
            }
        }
    }
}
