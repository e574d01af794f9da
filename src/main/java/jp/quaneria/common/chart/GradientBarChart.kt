/*
 * Draws a bar chart as a stack of labelled horizontal grid lines with coloured bars sized against
 * the top grid value, plus an optional ratio label and a result label placed over one bar.
 * bindData does all the work: it clears old lines and bars, derives grid values from the data's
 * min and max, inflates one weighted row per value, then adds one weighted bar per item. The
 * result label's vertical offset is set at once, while its horizontal offset waits for a posted
 * ResultLabelPositioner, since that needs the bar container's measured width.
 */
package jp.quaneria.common.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import app.binding.ViewIds
import app.ui.chart.GradientBarGraphData
import com.extension.ui.util.DpToPxF
import jp.quaneria.R
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.roundToInt

class GradientBarChart
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container = View.inflate(context, R.layout.layout_gradient_bar_chart, this) as FrameLayout
    // Receives taps on the ratio label; the click is wired in bindData only when a ratio is
    // passed.
    var listener: OnRatioClickListener? = null

    fun bindData(data: List<GradientBarGraphData>, ratio: Float?) {
        container.findViewById<LinearLayout>(ViewIds.container_line).removeAllViews()
        // When ratio is null the ratio label is left as an earlier call set it.
        if (ratio != null) {
            container.findViewById<TextView>(ViewIds.text_odd).text = context.getString(R.string.bar_ratio, ratio.toString())
            container.findViewById<TextView>(ViewIds.text_odd).visibility = View.VISIBLE
            container.findViewById<TextView>(ViewIds.text_odd).setOnClickListener { listener?.onRatioClicked() }
        }
        val dataList = data.map { it.value }
        val origMax = dataList.maxOrNull() ?: 0f
        val origMin = dataList.minOrNull() ?: 0f
        val horizontalLineValues = mutableListOf<Int>()
        var max =origMax
        var min = origMin
        if (origMax == origMin) {
            val padding = 10f
            max += padding
            min -= padding
        }
        val base = 10f
        val range = base

        // Grid step: the range scaled to its next power of ten, rounded up to a tenth
        val magnitude = Math.pow(base.toDouble(), log10(range).toInt() + 1.0)
        // range is the constant 10, so magnitude is 100, the ratio is 0.1, the first branch
        // matches and the step comes out as ten.
        val normalizedStep = (range / magnitude).let {
            when {
                it == 0.1 -> 0.1
                it <= 0.2 -> 0.2
                it <= 0.3 -> 0.3
                it <= 0.4 -> 0.4
                it <= 0.5 -> 0.5
                it <= 0.6 -> 0.6
                it <= 0.7 -> 0.7
                it <= 0.8 -> 0.8
                it <= 0.9 -> 0.9
                it <= 1.0 -> 1.0
                else -> it
            }
        }

        val step = (normalizedStep * magnitude)
        var startValue = floor(min / step) * step
        val endValue = ceil(max / step) * step
        do {
            horizontalLineValues.add(startValue.toInt())
            startValue += step
        } while (startValue <= endValue)
        // Reversed so the highest value is inflated first, at the top; that first entry becomes
        // maxValue, the value a full-height bar stands for.
        val reversedValues = horizontalLineValues.asReversed()
        val maxValue = reversedValues.firstOrNull() ?: 0

        reversedValues.forEach { number ->
            val horizontalView = View.inflate(context, R.layout.item_gradient_bar_horizontal_line, null)
            horizontalView.findViewById<TextView>(ViewIds.text_number).text = number.toString()
            // addView gives the row LinearLayout params, which the next line casts to give every
            // row an equal weight.
            container.findViewById<LinearLayout>(ViewIds.container_line).addView(horizontalView)
            (horizontalView.layoutParams as LinearLayout.LayoutParams).weight = 1f
        }

        // Clearing first lets bindData be called again without piling up bars from the last call.
        findCachedView<LinearLayout>(ViewIds.container_bar).removeAllViews()
        data.forEachIndexed { position, item ->

            val height = resources.getDimension(R.dimen.gradient_bar_height) / resources.displayMetrics.density
            // Heights are in dp here; one row's share is taken off so bars span the rows below the
            // top label. E.g. 200 dp with five lines gives 160 dp, and a value of 30 against
            // maxValue 60 gives an 80 dp bar, then converted to pixels.
            val realHeight = height - height / reversedValues.size
            val barHeightDp = item.value / maxValue * realHeight
            val barViewHeight = barHeightDp * resources.displayMetrics.density

            val barView = View(context)
            val layoutParams = LinearLayout.LayoutParams(
                0,
                barViewHeight.roundToInt()
            )
            layoutParams.weight = 1f
            barView.layoutParams = layoutParams
            barView.background = context.getDrawable(item.colorDrawable)
            barView.id = View.generateViewId()
            findCachedView<LinearLayout>(ViewIds.container_bar).addView(barView)

            // Only items with popUp set move the result label; if several do, the last one's text
            // and position win.
            if (item.popUp) {
                container.findViewById<TextView>(ViewIds.text_result).text =
                    context.getString(R.string.test_result, item.value)
                // The label sits at the bar's top but never lower than 30 dp above the bottom,
                // then shifted 4 dp further down.
                val positionY = Math.min(height - barHeightDp, height - 30)
                container.findViewById<TextView>(ViewIds.text_result).translationY =
                    (positionY + 4).DpToPxF(context)
                findCachedView<LinearLayout>(ViewIds.container_bar).apply {
                    // Posted so it runs after layout, once the bar container has a width.
                    post(ResultLabelPositioner(position, this@GradientBarChart, reversedValues, maxValue, data))
                }
            }
        }
    }

    // Centres the result label over the bar at position: the container width in dp is split into
    // equal slots and 80 dp is taken off the slot's centre. E.g. 300 dp with five bars gives 60 dp
    // slots, so bar 2 gets 70 dp.
    class ResultLabelPositioner(
        private val position: Int,
        private val chart: GradientBarChart,
        private val reversedValues: List<Int>,
        private val maxValue: Int,
        private val data: List<GradientBarGraphData>
    ) : Runnable {
        override fun run() {
            val width = chart.findCachedView<LinearLayout>(ViewIds.container_bar).width.toFloat()
            val realWidth = width / chart.resources.displayMetrics.density
            val mainLabelWidth = realWidth / data.size
            val positionX = (mainLabelWidth * position) + (mainLabelWidth / 2) - 80
            chart.container.findViewById<TextView>(ViewIds.text_result).translationX =
                positionX.DpToPxF(chart.context)
        }
    }

    private var viewCache: HashMap<Int, View>? = null
    // Looks each id up once and keeps the view in a lazily created map; the cast to V is
    // unchecked, so callers must ask for the right type.
    private fun <V> findCachedView(@IdRes id: Int): V {
        val cache: HashMap<Int, View> = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        return cache.getOrPut(id) { findViewById<View>(id) } as V
    }

    // Only onRatioClicked is called by this chart.
    interface OnRatioClickListener : OnClickListener {
        fun onRatioClicked()
    }
}
