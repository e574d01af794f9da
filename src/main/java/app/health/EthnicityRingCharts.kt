/*
 * Draws a stacked ring chart of ethnicity shares inside a RelativeLayout. populateRings adds a
 * full base ring, then one ring per entry whose id is not -1. Each ring is drawn to a shrinking
 * progress, so later, shorter rings cover earlier ones and each visible arc matches its entry's
 * share. createRingView styles every ring with the color getEthnicityColorRes picks for its
 * position.
 */
package app.health

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import app.binding.ViewIds
import app.widget.ActivityRingView
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult

typealias EthnicityId = Int

class EthnicityRingCharts {
    companion object {
        /**
         * The child indicator found by ViewIds.activity_ring gets one color as both its progress
         * and gradient color, with no dot and with animation on. value is a fraction of a maximum
         * of 1.0, and ringCount only affects the color for position 6.
         */
        fun createRingView(
            context: Context,
            value: Double,
            ringCount: Int,
            ringIndex: Int
        ): ActivityRingView {
            return ActivityRingView(context, null, 0)
                .apply {
                    val colorRes = getEthnicityColorRes(ringIndex, ringCount, false)

                    val progressIndicator =
                        findViewById<CircularProgressIndicator>(ViewIds.activity_ring)
                    progressIndicator.setProgressColor(ContextCompat.getColor(this.context, colorRes))
                    progressIndicator.setGradient(
                        1,
                        this.context.getColor(colorRes)
                    )

                    findViewById<CircularProgressIndicator>(ViewIds.activity_ring).apply {
                        setShouldDrawDot(false)
                        setAnimationEnabled(true)
                    }

                    findViewById<CircularProgressIndicator>(ViewIds.activity_ring)
                        .setProgress(value, 1.0)
                }
        }

        /**
         * Maps a 1-based ring position to a color resource. isUnassigned overrides id, position 6
         * takes a variant when more than six rings are shown, and any id outside 1..17 falls back
         * to the color for 17.
         */
        fun getEthnicityColorRes(id: EthnicityId, totalCount: Int, isUnassigned: Boolean): Int {
            if (isUnassigned) return R.color.ethnicity_unassigned
            return when (id) {
                1 -> R.color.ethnicity_1
                2 -> R.color.ethnicity_2
                3 -> R.color.ethnicity_3
                4 -> R.color.ethnicity_4
                5 -> R.color.ethnicity_5
                6 -> {
                    if (totalCount > 6) R.color.ethnicity_6_1
                    else R.color.ethnicity_6
                }
                7 -> R.color.ethnicity_7
                8 -> R.color.ethnicity_8
                9 -> R.color.ethnicity_9
                10 -> R.color.ethnicity_10
                11 -> R.color.ethnicity_11
                12 -> R.color.ethnicity_12
                13 -> R.color.ethnicity_13
                14 -> R.color.ethnicity_14
                15 -> R.color.ethnicity_15
                16 -> R.color.ethnicity_16
                17 -> R.color.ethnicity_17
                else -> R.color.ethnicity_17
            }
        }

        /**
         * Colors an existing indicator and makes its background transparent, so rings behind it
         * stay visible.
         */
        fun applyRingColors(
            cpi: CircularProgressIndicator,
            context: Context,
            ringColorRes: Int,
            dotColorRes: Int
        ) {
            val ringColor = ContextCompat.getColor(context, ringColorRes)
            val dotColor = context.getColor(dotColorRes)
            cpi.setProgressColor(ringColor)
            cpi.setGradient(1, dotColor)
            cpi.setProgressBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        fun populateRings(
            item: List<EthnicitiesResult.Ethnicities>,
            context: Context,
            twatchActivityRings: RelativeLayout,
            textValue: TextView,
            onProgressListener: CircularProgressIndicator.OnProgressChangeListener?
        ) {
            // Entries with id -1 are left out of the count, the total and the indexing below.
            val ethnicitiesCount = item.filter { it.id != -1 }.size

            // With nothing to show, one unstyled ring is added and textValue is not updated.
            if (ethnicitiesCount == 0) {
                twatchActivityRings.addView(ActivityRingView(context, null, 0))
                return
            }

            val total = item.filter { it.id != -1 }.sumByDouble { it.value }

            // full ring underneath the ethnicity rings
            twatchActivityRings.addView(createRingView(context, 1.0, ethnicitiesCount, 1))

            // Rings go from the last entry to the first, and each one's progress is what remains.
            // For shares 0.5, 0.3 and 0.2, the progresses are 0.95, 0.75 and 0.45 at color
            // positions 3, 2 and 1. The visible arcs are then 0.2, 0.3 and 0.45, and the base
            // ring, colored as position 1, shows from 0.95 to 1.0.
            var startValue = 0.95
            var ringId = ethnicitiesCount
            for (ringIndex in 1..ethnicitiesCount) {
                val value = item.filter { it.id != -1 }[ethnicitiesCount - ringIndex].value / total
                val ringView = createRingView(
                    context,
                    startValue,
                    ethnicitiesCount,
                    ringId
                ).also {
                    it.setStartAngle(288)
                }
                twatchActivityRings.addView(ringView)
                // Only the first ring added, the longest one, gets the listener.
                if (onProgressListener != null && ringId == ethnicitiesCount) ringView.setOnProgressListener(onProgressListener)
                ringId--
                startValue -= value
            }

            // The label shows how many entries were counted.
            textValue.text = ethnicitiesCount.toString()
        }
    }
}
