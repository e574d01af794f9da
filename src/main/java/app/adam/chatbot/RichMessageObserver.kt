/*
 * Shows the buttons of a rich message as chips under the chat, and sends a button's payload as a
 * chat message when its chip is tapped. onChanged rebuilds the chip group from the observed list,
 * which may be null, then shows or hides the bottom app bar and resets the bottom padding. Each
 * chip's listener holds its button and this observer. Through the observer it gets the activity's
 * view model, which sends the chat request.
 */
package app.adam.chatbot

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.util.dpToPx
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import jp.quaneria.R
import jp.quaneria.data.network.adam.AdamChatRequest
import jp.quaneria.data.network.adam.Button
import jp.quaneria.ui.adam.AdamChatBotActivity
import androidx.lifecycle.Observer

class RichMessageObserver<T>(
    private val chatBotActivity: AdamChatBotActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        // A null value is accepted: no chips are added and the bar is hidden below.
        val buttons = t as List<Button>?
        chatBotActivity.findViewById<ChipGroup>(R.id.chip_group_rich_message).apply {
            removeAllViews()
            buttons?.forEach {
                addView(
                    Chip(chatBotActivity).apply {
                        text = it.title
                        isClickable = true
                        isCheckable = false
                        setOnClickListener(
                            RichMessageClickListener(
                                it,
                                this@RichMessageObserver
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
        // Both null and an empty list hide the bar; one or more buttons show it.
        chatBotActivity.findViewById<BottomAppBar>(R.id.bottom_app_bar_adam_chat_bot).visibility =
            if (buttons == null || buttons.isEmpty()) View.GONE else View.VISIBLE
        chatBotActivity.setBottomPadding(
            chatBotActivity.resources.getDimension(
                R.dimen.base_footer_height
            ).toInt()
        )
    }

    class RichMessageClickListener(
        private val button: Button,
        private val richMessageObserver: RichMessageObserver<*>
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The activity's view model must be an AdamChatViewModel, or this cast throws on tap.
            val viewModel = richMessageObserver.chatBotActivity.viewModel as AdamChatViewModel
            val request =
                AdamChatRequest.Data(
                    message = button.payload
                )
            // ButtonMessageSender runs at subscription, before any reply arrives, and the reply
            // goes to ChatReplyConsumer. Errors go to ErrorLoggerAlt, and the disposable is kept
            // in the view model.
            viewModel.disposables.add(
                viewModel.repository.chat(request)
                    .doOnSubscribe(ButtonMessageSender<Any>(viewModel, button))
                    .subscribe(
                        ChatReplyConsumer<Any>(viewModel),
                        ErrorLoggerAlt.INSTANCE
                    )
            )
        }
    }
}
