package jp.quaneria.common.chart

import android.content.Context
import android.util.AttributeSet
import app.ui.chart.RadarValueRenderer
import com.github.mikephil.charting.charts.RadarChart

/**
 * Radar chart of the day's protein, fat and carbs. Its renderer marks each value with a dot and
 * draws the web's spokes without rings.
 */
class PfcChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RadarChart(context, attrs, defStyle) {

    init {
        renderer = RadarValueRenderer(this, animator, viewPortHandler)
    }
}
