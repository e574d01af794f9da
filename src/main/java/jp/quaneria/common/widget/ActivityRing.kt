/*
 * Inflates a layout that holds a circular progress indicator and two text views, and fills them
 * from one call to updateRing. The RingType picks the gradient colours, the dot colour, how the
 * centre count is formatted and which goal text appears. STEPS and SLEEP_POINT share the burn
 * colours and leave both texts empty. Every lookup goes through findViewById, so the inflation in
 * init must run before any other method here.
 */
package jp.quaneria.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import jp.quaneria.R
import kotlin.math.roundToInt

class ActivityRing @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Passing this as the root attaches the inflated views directly as children of this
        // FrameLayout.
        View.inflate(getContext(), R.layout.layout_activity_ring, this)
    }

    /**
     * Gives the indicator's dot the gradient start colour of the ring type, which matches the
     * start colour that setRingColors gives the arc; STEPS and SLEEP_POINT reuse the burn colour.
     */
    private fun setDotColor(type: RingType) {
        when (type) {
            RingType.NUTRITION -> {
                findViewById<CircularProgressIndicator>(R.id.activity_ring)
                    .setDotColor(ContextCompat.getColor(getContext(), R.color.ring_gradient_start_eat))
            }
            RingType.EXERCISE -> {
                findViewById<CircularProgressIndicator>(R.id.activity_ring)
                    .setDotColor(ContextCompat.getColor(getContext(), R.color.ring_gradient_start_burn))
            }
            RingType.SLEEP -> {
                findViewById<CircularProgressIndicator>(R.id.activity_ring)
                    .setDotColor(ContextCompat.getColor(getContext(), R.color.ring_gradient_start_sleep))
            }
            RingType.STEPS,
            RingType.SLEEP_POINT -> {
                findViewById<CircularProgressIndicator>(R.id.activity_ring)
                    .setDotColor(ContextCompat.getColor(getContext(), R.color.ring_gradient_start_burn))
            }
        }
    }

    fun updateRing(
        value: Double,
        maxValue: Double,
        type: RingType,
        state: String = "TODAY"
    ) {
        when (type) {
            RingType.NUTRITION -> setRingColors(
                R.color.ring_gradient_start_eat,
                R.color.ring_gradient_end_eat
            )
            RingType.EXERCISE, RingType.STEPS, RingType.SLEEP_POINT -> setRingColors(
                R.color.ring_gradient_start_burn,
                R.color.ring_gradient_end_burn
            )
            RingType.SLEEP -> setRingColors(
                R.color.ring_gradient_start_sleep,
                R.color.ring_gradient_end_sleep
            )
        }
        // NUTRITION and EXERCISE are rounded and get locale grouping, so 12345.6 shows as 12,346.
        // SLEEP reads value as minutes: 135 gives 2 hours and 15 minutes on two lines, while 120
        // gives only the hours string.
        val countDisplay = when (type) {
            RingType.NUTRITION, RingType.EXERCISE -> "%,d".format(
                value.roundToInt()
            )
            RingType.SLEEP -> {
                val timeMinute = value.toInt() % 60
                val timeHour = value.toInt() / 60
                if (timeMinute != 0) {
                    """
      ${context.getString(R.string.sleep_hours_HH, timeHour)}
      ${context.getString(R.string.sleep_hours_MM, timeMinute)}
    """.trimIndent()
                } else context.getString(R.string.sleep_hours_HH, timeHour)
            }
            RingType.STEPS,
            RingType.SLEEP_POINT -> null
        }
        // A null text clears the view, so STEPS and SLEEP_POINT show no count.
        findViewById<TextView>(R.id.text_count).text = countDisplay

        // The goal is truncated, not rounded, so 1999.9 reads as 1,999.
        val goal = maxValue.toInt()
        val goalLabel = when (type) {
            RingType.NUTRITION -> context
                .getString(R.string.text_goal_calories_eaten, "%,d".format(goal))
            RingType.EXERCISE -> context
                .getString(R.string.text_goal_calories_burned, "%,d".format(goal))
            // For SLEEP the goal is shown in whole hours by integer division, so a 450-minute goal
            // reads as 7. Any state other than TODAY shows the average text instead.
            RingType.SLEEP -> if (state == "TODAY") context
                .getString(
                    R.string.text_goal_sleep,
                    "%,d".format(goal / 60)
                )
            else context.getString(R.string.text_average_sleep)
            RingType.STEPS,
            RingType.SLEEP_POINT -> null
        }
        findViewById<TextView>(R.id.text_goal).text = goalLabel
        setDotColor(type)
        // Progress is the percentage of the goal on a 0–100 scale, so 1500 of 2000 gives 75.
        findViewById<CircularProgressIndicator>(R.id.activity_ring)
            .setProgress(value / maxValue * 100, 100.0)
    }

    /**
     * Sets the arc's base colour from the start resource, then adds a gradient toward the end
     * colour with 1 passed as the gradient type.
     */
    fun setRingColors(startColorResId: Int, endColorResId: Int) {
        findViewById<CircularProgressIndicator>(R.id.activity_ring).setProgressColor(ContextCompat.getColor(context, startColorResId))
        findViewById<CircularProgressIndicator>(R.id.activity_ring).setGradient(
            1,
            context.getColor(endColorResId)
        )
    }
}
