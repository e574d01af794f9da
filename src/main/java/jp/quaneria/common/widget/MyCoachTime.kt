/*
 * A three-tab selector (today, week, month) built from text views. Each click listener set in init
 * calls a companion highlight function, which swaps the backgrounds and sets tab. The listener
 * then recolors the labels and finally notifies the tab listener. init installs the click
 * listeners but applies no highlight, so backgrounds and colors stay as the layout defines them
 * until the first click. Calling a highlight function directly changes backgrounds and tab but not
 * the text colors, and fires no listener.
 */
package jp.quaneria.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.quaneria.R
import kotlinx.android.synthetic.main.layout_my_coach_time.view.*

class MyCoachTime @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Changed only by the companion highlight functions.
    var tab: Tab = Tab.TODAY
    private var tabChangeListener: ((MyCoachTime.Tab) -> Unit)? = null

    init {
        View.inflate(context, R.layout.layout_my_coach_time, this)

        setToday(context)
        setWeek(context)
        setMonth(context)
    }

    fun setOnTabChangeListener(listener: (MyCoachTime.Tab) -> Unit) {
        this.tabChangeListener = listener
    }

    private fun setMonth(context: Context) {
        // Order matters: highlightMonth sets tab before the listener runs, so the listener sees
        // MONTH in tab.
        text_month.setOnClickListener {
            MyCoachTime.highlightMonth(this)
            setTextColor(2)
            tabChangeListener?.invoke(Tab.MONTH)
        }
    }

    private fun setWeek(context: Context) {
        text_week.setOnClickListener {
            MyCoachTime.highlightWeek(this)
            setTextColor(1)
            tabChangeListener?.invoke(Tab.WEEK)
        }
    }

    private fun setToday(context: Context) {
        text_today.setOnClickListener {
            MyCoachTime.highlightToday(this)
            setTextColor(0)
            tabChangeListener?.invoke(Tab.TODAY)
        }
    }

    // Index 0–2 follows the list order. Every label is reset to the disabled color first, so only
    // the chosen one gets colorPrimary, and an index outside that range leaves all labels
    // disabled.
    private fun setTextColor(index: Int) {
        for ((i, view2) in listOf(text_today, text_week, text_month).withIndex()) {
            view2.setTextColor(ContextCompat.getColor(context, R.color.material_on_surface_disabled))
            if (i == index) {
                val attr = context.theme.obtainStyledAttributes(
                    intArrayOf(R.attr.colorPrimary)
                )
                // Falls back to 0, a fully transparent color, if the theme lacks colorPrimary.
                val textColor: Int = attr.getColor(0, 0)
                attr.recycle()
                view2.setTextColor(textColor)
            }
        }
    }

    enum class Tab {
        TODAY, WEEK, MONTH
    }

    companion object {

        /**
         * Each highlight function sets exactly one selected background and resets the other two.
         */
        fun highlightToday(myCoachTime: MyCoachTime) {
            myCoachTime.text_today.background =
                ContextCompat.getDrawable(myCoachTime.context, R.drawable.background_my_coach_today_selected)
            myCoachTime.text_week.background =
                myCoachTime.context.getDrawable(R.drawable.background_my_coach_week)
            myCoachTime.text_month.background =
                myCoachTime.context.getDrawable(R.drawable.background_my_coach_month)
            myCoachTime.tab = Tab.TODAY
        }

        fun highlightWeek(myCoachTime: MyCoachTime) {
            myCoachTime.text_today.background =
                ContextCompat.getDrawable(myCoachTime.context, R.drawable.background_my_coach_today)
            myCoachTime.text_week.background =
                myCoachTime.context.getDrawable(R.drawable.background_my_coach_week_selected)
            myCoachTime.text_month.background =
                myCoachTime.context.getDrawable(R.drawable.background_my_coach_month)
            myCoachTime.tab = Tab.WEEK
        }

        fun highlightMonth(myCoachTime: MyCoachTime) {
            myCoachTime.text_today.background =
                ContextCompat.getDrawable(myCoachTime.context, R.drawable.background_my_coach_today)
            myCoachTime.text_week.background =
                myCoachTime.context.getDrawable(R.drawable.background_my_coach_week)
            myCoachTime.text_month.background =
                myCoachTime.context.getDrawable(R.drawable.background_my_coach_month_selected)
            myCoachTime.tab = Tab.MONTH
        }
    }
}
