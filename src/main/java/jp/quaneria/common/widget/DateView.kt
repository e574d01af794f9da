/*
 * A date header with back and forward arrows and a tappable date label. setDate must run before
 * any click, because dateTime and date are lateinit and the click handler reads them. Each arrow
 * click steps one day, or one month in month mode, then reformats and refreshes the label. It then
 * notifies the navigation listener with false for back and true for forward. Forward steps happen
 * only when canGoForward allows them. Tapping the label passes the current dateTime to the date
 * listener.
 */
package jp.quaneria.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.getLocaleDateTime
import jp.quaneria.R
import kotlinx.android.synthetic.main.layout_date_view.view.*
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var dateTime: DateTime
    private lateinit var date: String
    private var monthMode: Boolean = false
    private var dateClickListener: ((DateTime) -> Unit)? = null
    private var navigationClickListener: ((DateTime, Boolean) -> Unit)? = null
    /**
     * Holds a format pattern taken from resources; setDate switches it between the day and month
     * patterns.
     */
    private var dateFormat: String

    init {
        dateFormat = context.getString(R.string.selected_date_format_eeee_mmm_dd)
        View.inflate(context, R.layout.layout_date_view, this)

        // Indices 0, 1 and 2 select the back, forward and label-tap branches of
        // DateNavigationClickListener.
        image_previous.setOnClickListener(DateNavigationClickListener(0, this))
        image_next.setOnClickListener(DateNavigationClickListener(1, this))
        text_date.setOnClickListener(DateNavigationClickListener(2, this))
    }

    fun setOnDateClickListener(listener: (DateTime) -> Unit) {
        this.dateClickListener = listener
    }

    fun setonNavigationClickListener(listener: (DateTime, Boolean) -> Unit) {
        this.navigationClickListener = listener
    }

    fun setDate(dateTime: DateTime, monthMode: Boolean = false) {
        if (monthMode) {
            dateFormat = context.getString(R.string.selected_date_format_MMMM_yyyy)
        } else {
            dateFormat = context.getString(R.string.selected_date_format_eeee_mmm_dd)
        }
        this.dateTime = dateTime
        this.monthMode = monthMode
        // Formats the getLocaleDateTime() value rather than dateTime itself.
        date = dateTime.getLocaleDateTime().toString(DateTimeFormat.forPattern(dateFormat))
        updateDateText()
    }

    private fun updateDateText() {
        text_date.text = date
    }

    private class DateNavigationClickListener(
        private val index: Int, private val dateView: DateView
    ) : OnClickListener {

        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    dateView.dateTime = if (dateView.monthMode) {
                        dateView.dateTime.minusMonths(1)
                    } else {
                        dateView.dateTime.minusDays(1)
                    }
                    // Uses the current dateFormat pattern, so in month mode the label shows the
                    // new month.
                    dateView.date = dateView.dateTime.toString(dateView.dateFormat)
                    dateView.updateDateText()
                    dateView.navigationClickListener?.invoke(dateView.dateTime, false)
                }
                1 -> {
                    if (canGoForward(dateView)) {
                        dateView.dateTime = if (dateView.monthMode) {
                            dateView.dateTime.plusMonths(1)
                        } else {
                            dateView.dateTime.plusDays(1)
                        }

                        dateView.date = dateView.dateTime.toString(dateView.dateFormat)
                        dateView.updateDateText()
                        dateView.navigationClickListener?.invoke(dateView.dateTime, true)
                    }
                }
                2 -> {
                    dateView.dateClickListener?.invoke(dateView.dateTime)
                }
            }
        }
    }

    companion object {

        /**
         * In day mode, forward is allowed only once now is at least one day past the shown moment.
         * Shown today at 09:00 with now at 15:00 gives false; shown yesterday at 09:00 gives true.
         * In month mode, the end of today's month is compared with the end of the shown month plus
         * one day. A shown March with today in March gives Mar 31 < Apr 1, so false; with today in
         * April, Apr 30 passes, so true.
         */
        fun canGoForward(view: DateView): Boolean {
            val today = DateTime.now()
            if (view.monthMode) {
                if (today.dayOfMonth().withMaximumValue().millis < view.dateTime.getLocaleDateTime()
                        .dayOfMonth().withMaximumValue().plusDays(1).millis
                ) return false
            } else {
                if (today.millis < view.dateTime.getLocaleDateTime().plusDays(1).millis) return false
            }
            return true
        }
    }
}
