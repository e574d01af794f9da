/*
 * Reacts to focus changes of the search field, showing the cancel button only while the field has
 * focus. On gaining focus it waits 500 ms, then smoothly scrolls the survey's scroll view to
 * horizontal offset 0 and to a vertical offset equal to the question text's bottom edge.
 */
package app.dalvilor.survey.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.binding.ViewIds
import jp.quaneria.model.dalvilor.Question
import java.util.Timer
import java.util.TimerTask

class SearchFocusListener(
    adapter: SurveyPagerAdapter,
    question: Question,
    private val rootView: View
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, isFocused: Boolean) {
        rootView.findViewById<Button>(ViewIds.search_view_container_cancel_button).run {
            visibility = if (isFocused) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (isFocused) {
            rootView.postDelayed({
                    rootView.findViewById<NestedScrollView>(ViewIds.layout_dalvilor_survey_scroll_view)
                        .run {
                            val scrollY = scrollY
                            val scrollX = scrollX
                            rootView.findViewById<TextView>(ViewIds.text_question).run {
                                // The deltas are target minus current: with scrollX 30, scrollY
                                // 120 and bottom 400, it scrolls by -30 and 280 over 250 ms,
                                // ending at x 0 and y 400.
                                smoothScrollBy(0 - scrollX, bottom - scrollY, 250)
                            }
                        }
            }, 500)
        }
    }
}
