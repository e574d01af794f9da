/*
 * Draws a row of up to seven bar columns, one per day ending at a given date. bindData must run
 * before setData, since setData reads the lateinit labels, date and bar type; bindData then draws
 * seven empty bars. setData scales each value against the list's maximum into a step from 0 to 10
 * and picks the drawable for that step and bar type. It then inflates one column per value showing
 * the formatted value, the day label, the day of month, and a highlight when that day is today.
 */
package jp.quaneria.common.chart

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.quaneria.R
import org.joda.time.DateTime
import shared.util.time.ext.toDisplayDate
import kotlin.math.ceil

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Labels matched to values by index; values past its size get no column.
     */
    private lateinit var daysOfWeek: List<String>
    /**
     * Last day of the chart; index i shows the date 6 - i days before it.
     */
    private lateinit var currentDate: DateTime
    private lateinit var barType: BarType
    /**
     * Each setData call clears and refills this row.
     */
    private val container: LinearLayout = View.inflate(context, R.layout.layout_bar_chart, this)
        .findViewById(R.id.layout_bar_chart)

    fun bindData(daysOfWeek: List<String>, currentDate: DateTime, barType: BarType) {
        this.daysOfWeek = daysOfWeek
        this.currentDate = currentDate
        this.barType = barType
        // Starts with an empty bar for each day of the week
        setData(arrayOf(0.0,0.0,0.0,0.0,0.0,0.0,0.0).asList())
    }

    fun setData(data: List<Double>){
        container.removeAllViews()
        // Null only for an empty list, in which case the let block is skipped and the row stays
        // empty.
        val max = data.maxOrNull()
        max?.let {
            data.forEachIndexed { index, value ->
                val height = if(max > 0) ceil((value / it) * 10).toInt() else 0
                // Height is ceil(value / max * 10), so the largest value gets 10; e.g. with max
                // 80, a value of 20 gives ceil(2.5) = 3, and any positive value gets at least 1.
                // When max is 0 or below, every height is 0. A height outside 0 to 10 reaches the
                // throwing branch.
                val drawableId = when(height){
                    0 -> R.drawable.bar_0
                    // WEIGHT falls to the else branch in each of these, so it shares the nutrition
                    // drawables.
                    1 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_1
                        BarType.EXERCISE -> R.drawable.bar_activity_1
                        BarType.SLEEP -> R.drawable.bar_sleep_1
                        else -> R.drawable.bar_nutrition_1
                    }
                    2 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_2
                        BarType.EXERCISE -> R.drawable.bar_activity_2
                        BarType.SLEEP -> R.drawable.bar_sleep_2
                        else -> R.drawable.bar_nutrition_2
                    }
                    3 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_3
                        BarType.EXERCISE -> R.drawable.bar_activity_3
                        BarType.SLEEP -> R.drawable.bar_sleep_3
                        else -> R.drawable.bar_nutrition_3
                    }
                    4 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_4
                        BarType.EXERCISE -> R.drawable.bar_activity_4
                        BarType.SLEEP -> R.drawable.bar_sleep_4
                        else -> R.drawable.bar_nutrition_4
                    }
                    5 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_5
                        BarType.EXERCISE -> R.drawable.bar_activity_5
                        BarType.SLEEP -> R.drawable.bar_sleep_5
                        else -> R.drawable.bar_nutrition_5
                    }
                    6 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_6
                        BarType.EXERCISE -> R.drawable.bar_activity_6
                        BarType.SLEEP -> R.drawable.bar_sleep_6
                        else -> R.drawable.bar_nutrition_6
                    }
                    7 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_7
                        BarType.EXERCISE -> R.drawable.bar_activity_7
                        BarType.SLEEP -> R.drawable.bar_sleep_7
                        else -> R.drawable.bar_nutrition_7
                    }
                    8 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_8
                        BarType.EXERCISE -> R.drawable.bar_activity_8
                        BarType.SLEEP -> R.drawable.bar_sleep_8
                        else -> R.drawable.bar_nutrition_8
                    }
                    9 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_9
                        BarType.EXERCISE -> R.drawable.bar_activity_9
                        BarType.SLEEP -> R.drawable.bar_sleep_9
                        else -> R.drawable.bar_nutrition_9
                    }
                    10 -> when(barType){
                        BarType.NUTRITION -> R.drawable.bar_nutrition_10
                        BarType.EXERCISE -> R.drawable.bar_activity_10
                        BarType.SLEEP -> R.drawable.bar_sleep_10
                        else -> R.drawable.bar_nutrition_10
                    }
                    else -> throw IllegalArgumentException("Drawable couldn't be matched with height")
                }
                // %,d drops the fraction and groups thousands with the default locale's separator,
                // e.g. 1234.7 shows as 1,234.
                val title = String.format("%,d", value.toInt())
                if(index < daysOfWeek.size){
                    // With seven values, index 6 is currentDate itself and index 0 is six days
                    // earlier, so the list is read oldest first.
                    val day = currentDate.minusDays(6 - index)
                    val dayText = daysOfWeek[index]
                    // isToday checks against the device clock, so the highlight follows the
                    // current time, not currentDate.
                    val today = DateUtils.isToday(day.millis)
                    // Zero width with weight 1 splits the row evenly between the columns.
                    val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    // Inflated without a parent, so the layout params are set by hand on the next
                    // line.
                    val layout = LayoutInflater.from(context).inflate(R.layout.layout_bar_chart_day, null)
                    layout.layoutParams = layoutParams
                    val titleTextView = layout.findViewById<TextView>(R.id.text_value)
                    val dayTextView = layout.findViewById<TextView>(R.id.text_day)
                    val dateTextView = layout.findViewById<TextView>(R.id.text_date)
                    val imageView = layout.findViewById<ImageView>(R.id.image_bar)

                    titleTextView.text = title
                    dayTextView.text = dayText
                    // WEIGHT columns leave the date text at its layout visibility; other types
                    // show the day of month.
                    if(barType != BarType.WEIGHT){
                        dateTextView.text = day.toDisplayDate().dayOfMonth.toString()
                        dateTextView.visibility = View.VISIBLE
                    }
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
                    // The highlight color is also set on the date text when it stays hidden for
                    // WEIGHT.
                    if(today){
                        dayTextView.setTextColor(context.getColor(R.color.gradient_light_dark_blue))
                        dateTextView.setTextColor(context.getColor(R.color.gradient_light_dark_blue))
                    }
                    container.addView(layout)
                }

            }

        }
    }
}
