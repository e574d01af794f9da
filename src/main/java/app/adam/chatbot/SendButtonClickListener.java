/*
 * Sends the text in the chat box when the send button is clicked. Non-empty text becomes an
 * AdamChatRequest.Data and goes through repository.chat. On subscribe, UserMessageSender echoes
 * it; the reply goes to ChatResponseConsumer and errors go to ErrorLogger. The subscription is
 * kept in the view model's disposables.
 */
package app.adam.chatbot;

import android.view.View;
import android.widget.EditText;

import app.binding.ViewIds;

import io.reactivex.disposables.Disposable;

import jp.quaneria.data.network.adam.AdamChatRequest;
import jp.quaneria.ui.adam.AdamChatBotActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SendButtonClickListener implements View.OnClickListener {
    public final AdamChatBotActivity activity;

    public SendButtonClickListener(AdamChatBotActivity adamChatBotActivity) {
        this.activity = adamChatBotActivity;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) this.activity.findViewById(ViewIds.edittext_chatbox);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "edittext_chatbox");
        String str = editText.getText().toString();
        // Only emptiness is checked, so text made only of spaces is still sent.
        if (str.length() > 0) {
            AdamChatViewModel viewModel = (AdamChatViewModel) this.activity.getViewModel();
            Intrinsics.checkParameterIsNotNull(str, "message");
            AdamChatRequest.Data data = new AdamChatRequest.Data(str);
            Disposable disposable = viewModel.repository.chat(data).doOnSubscribe(new UserMessageSender(viewModel, str)).subscribe(new ChatResponseConsumer(viewModel), ErrorLogger.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull((Object) disposable, "adamRepository.chat(data\u2026mber.d(it)\n            })");
            // Adding the subscription to disposables ties it to the view model rather than to the
            // click.
            viewModel.disposables.add(disposable);
        }
        // The box is cleared on every click, whether or not anything was sent.
        EditText editText2 = (EditText) this.activity.findViewById(ViewIds.edittext_chatbox);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "edittext_chatbox");
        editText2.getText().clear();
    }
}
