/*
 * Runs as the subscribe hook of a chat request, so the typed text shows before the reply arrives.
 * It posts the text as a user message under a new random UUID, with order 0.0 and the current
 * time. It then posts a typing placeholder for the bot under another UUID.
 */
package app.adam.chatbot;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.UUID;

import jp.quaneria.model.adam.AdamMessage;
import jp.quaneria.model.adam.AdamTypingMessage;
import jp.quaneria.model.adam.UserMessage;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class UserMessageSender<T> implements Consumer {
    public final String message;
    public final AdamChatViewModel viewModel;

    public UserMessageSender(AdamChatViewModel adamChatViewModel, String str) {
        this.viewModel = adamChatViewModel;
        this.message = str;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) uuid, "UUID.randomUUID().toString()");
        String str = this.message;
        DateTime now = DateTime.now();
        Intrinsics.checkExpressionValueIsNotNull((Object) now, "DateTime.now()");
        // postValue is used, so this works on whatever thread subscribes, not only the main
        // thread.
        this.viewModel.userMessage.postValue(new UserMessage(uuid, str, false, now, 0.0d, null, null));
        MutableLiveData<AdamMessage> mutableLiveData = this.viewModel.adamMessage;
        String uuid2 = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) uuid2, "UUID.randomUUID().toString()");
        mutableLiveData.postValue(new AdamTypingMessage(uuid2));
    }
}
