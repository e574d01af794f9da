/*
 * Fills the rich-message chip group with one chip per feedback action each time the observed value
 * changes, and turns a chip tap into a reaction post. onChanged rebuilds the chips from scratch,
 * shows the bottom app bar only when there is at least one action, and resets the activity's
 * bottom padding. Each chip's listener keeps its action and this observer. Through the observer it
 * reaches the activity's view model, which posts the reaction and holds the request's
 * subscription.
 */
package app.adam.chatbot

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.util.dpToPx
import app.progress.ProgressTransformer
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import jp.quaneria.R
import jp.quaneria.data.network.adam.AdamReaction
import jp.quaneria.model.adam.FeedbackAction
import jp.quaneria.ui.adam.AdamChatBotActivity
import androidx.lifecycle.Observer

class ChatBotFeedbackObserver<T>(
    private val chatBotActivity: AdamChatBotActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        // The value is cast without a check, so the observed data must hold FeedbackAction items.
        val feedbackActions = t as List<FeedbackAction>
        chatBotActivity.findViewById<ChipGroup>(R.id.chip_group_rich_message).apply {
            // Chips from the previous value are cleared first, so repeated changes do not stack
            // chips.
            removeAllViews()
            feedbackActions.forEach {
                addView(
                    Chip(chatBotActivity).apply {
                        text = it.text
                        isClickable = true
                        isCheckable = false
                        setOnClickListener(
                            FeedbackChipClickListener(
                                it,
                                this@ChatBotFeedbackObserver
                            )
                        )
                        chipBackgroundColor = ColorStateList.valueOf(Color.WHITE)
                        chipStrokeColor =
                            ColorStateList.valueOf(Color.parseColor("#E5E5EA"))
                        chipStrokeWidth = 1f.dpToPx(context)
                    }
                )
            }
        }
        // ボタンの表示/非表示の切り替え
        chatBotActivity.findViewById<BottomAppBar>(R.id.bottom_app_bar_adam_chat_bot).visibility =
            if (feedbackActions.isEmpty()) View.GONE else View.VISIBLE
        // The padding is reset to the footer height on every change, whether the bar was just
        // hidden or shown.
        chatBotActivity.setBottomPadding(
            chatBotActivity.resources.getDimension(
                R.dimen.base_footer_height
            ).toInt()
        )
    }

    class FeedbackChipClickListener(
        private val action: FeedbackAction,
        private val chatBotFeedbackObserver: ChatBotFeedbackObserver<*>
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val viewModel =
                chatBotFeedbackObserver.chatBotActivity.viewModel as AdamChatViewModel

            // Both ids are converted to Int for the reaction body; an action with id 3 on message
            // 42 posts actionId 3 and messageId 42.
            val reaction = AdamReaction(
                data = AdamReaction.Reaction(
                    actionId = action.id.toInt(),
                    messageId = action.messageId.toInt()
                )
            )
            // The subscription is added to the view model's disposables so it is released with
            // them. The post runs through a ProgressTransformer bound to the view model, success
            // goes to FeedbackResponseConsumer and errors go to WarningLogger.
            viewModel.disposables.add(
                viewModel.repository.postReaction(reaction)
                    .compose(ProgressTransformer<Any, Any>(viewModel))
                    .subscribe(
                        FeedbackResponseConsumer<Any>(viewModel, action),
                        WarningLogger.INSTANCE
                    )
            )
        }
    }
}
