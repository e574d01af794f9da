/*
 * Observes chat LiveData for the chatbot activity and picks its reaction from the mode given at
 * construction. Mode 0 receives the whole message list: it hides the progress bar and hands the
 * list to the adapter. Modes 1 and 2 each receive a single message (AdamMessage or UserMessage).
 * Both insert it into the adapter, scroll the list to position 0, pass the message's deeplink to
 * the activity's static deeplink handler and reset the bottom padding to 0. Mode 2 also hides the
 * bottom app bar. If the activity has no adapter or layout manager yet, those steps are skipped
 * rather than failing.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.List;

import jp.quaneria.model.adam.AdamMessage;
import jp.quaneria.model.adam.UserMessage;
import jp.quaneria.ui.adam.AdamChatBotActivity;
import jp.quaneria.ui.adam.ChatAdapter;

import app.binding.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class AdamChatObserver<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged. Only 0, 1 and 2 are handled; any other value throws a
     * NullPointerException on the first change, not at construction.
     */
    public final int mode;
    /**
     * Stored as Object and cast to AdamChatBotActivity on every use, so passing another type fails
     * with ClassCastException only when data arrives.
     */
    public final Object activity;

    public AdamChatObserver(int i, Object obj) {
        this.mode = i;
        this.activity = obj;
    }

    @Override
    public final void onChanged(T data) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                AdamMessage adamMessage = (AdamMessage) data;
                ChatAdapter chatAdapter = ((AdamChatBotActivity) this.activity).chatAdapter;
                if (chatAdapter != null) {
                    chatAdapter.insertMessage(adamMessage);
                }
                LinearLayoutManager linearLayoutManager2 = ((AdamChatBotActivity) this.activity).layoutManager;
                if (linearLayoutManager2 != null) {
                    linearLayoutManager2.scrollToPosition(0);
                }
                // Handled after the insert and scroll, so whatever the deeplink triggers runs with
                // the new message already in the list.
                AdamChatBotActivity.handleDeeplink((AdamChatBotActivity) this.activity, adamMessage.getDeeplink());
                ((AdamChatBotActivity) this.activity).setBottomPadding(0);
            } else if (i == 2) {
                UserMessage userMessage = (UserMessage) data;
                ChatAdapter chatAdapter2 = ((AdamChatBotActivity) this.activity).chatAdapter;
                if (chatAdapter2 != null) {
                    chatAdapter2.insertMessage(userMessage);
                }
                LinearLayoutManager linearLayoutManager3 = ((AdamChatBotActivity) this.activity).layoutManager;
                if (linearLayoutManager3 != null) {
                    linearLayoutManager3.scrollToPosition(0);
                }
                AdamChatBotActivity.handleDeeplink((AdamChatBotActivity) this.activity, userMessage.getDeeplink());
                BottomAppBar bottomAppBar = (BottomAppBar) ((AdamChatBotActivity) this.activity).findViewById(ViewIds.bottom_app_bar_adam_chat_bot);
                Intrinsics.checkExpressionValueIsNotNull(bottomAppBar, "bottom_app_bar_adam_chat_bot");
                // 8 is View.GONE, so once the user has sent a message the bar stops taking layout
                // space as well as being hidden.
                bottomAppBar.setVisibility(8);
                ((AdamChatBotActivity) this.activity).setBottomPadding(0);
            } else {
                throw null;
            }
        } else {
            List list = (List) data;
            ProgressBar progressBar = (ProgressBar) ((AdamChatBotActivity) this.activity).findViewById(ViewIds.progress_bar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_bar");
            // 4 is View.INVISIBLE: the spinner disappears but keeps its space in the layout.
            progressBar.setVisibility(4);
            ChatAdapter chatAdapter3 = ((AdamChatBotActivity) this.activity).chatAdapter;
            if (chatAdapter3 != null) {
                chatAdapter3.submitList(list);
            }
        }
    }
}
