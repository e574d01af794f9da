/*
 * Inflates the daily PFC layout and turns an amount into a 0–1 fill fraction against a
 * calorie-derived target.
 */
package jp.quaneria.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import jp.quaneria.R
import kotlin.math.min

class DailyPfcView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField val proteinCalories = 4.0
    @JvmField val fatCalories = 9.0
    @JvmField val carbCalories = 4.0

    init {
        View.inflate(context, R.layout.layout_daily_pfc, this)
    }

    /**
     * The target is totalCalories * ratio / calories. For example, 2000 * 0.3 / 4.0 = 150, so a
     * value of 75 gives 0.5 and a value of 200 is capped at 1.0.
     */
    fun clampedRatio(value: Float, ratio: Double, totalCalories: Double, calories: Double): Double {
        return min(1.0, value / (totalCalories * ratio / calories))
    }
}
