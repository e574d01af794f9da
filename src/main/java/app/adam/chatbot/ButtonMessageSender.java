/*
 * Runs when a request started by a button is subscribed, so the user's choice shows before the
 * reply arrives. It posts the button title as a user message and then a typing placeholder for the
 * bot, each under a new random UUID.
 */
package app.adam.chatbot;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.UUID;

import jp.quaneria.data.network.adam.Button;
import jp.quaneria.model.adam.AdamMessage;
import jp.quaneria.model.adam.AdamTypingMessage;
import jp.quaneria.model.adam.UserMessage;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonMessageSender<T> implements Consumer {
    public final Button button;
    public final AdamChatViewModel viewModel;

    public ButtonMessageSender(AdamChatViewModel adamChatViewModel, Button button) {
        this.viewModel = adamChatViewModel;
        this.button = button;
    }

    @Override
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) uuid, "UUID.randomUUID().toString()");
        String title = this.button.getTitle();
        DateTime now = DateTime.now();
        Intrinsics.checkExpressionValueIsNotNull((Object) now, "DateTime.now()");
        // postValue lets this run off the main thread; the echo has order 0.0, the current time
        // and no deeplink.
        this.viewModel.userMessage.postValue(new UserMessage(uuid, title, false, now, 0.0d, null, null));
        MutableLiveData<AdamMessage> mutableLiveData = this.viewModel.adamMessage;
        String uuid2 = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) uuid2, "UUID.randomUUID().toString()");
        // The placeholder has its own UUID, unrelated to the echo's id.
        mutableLiveData.postValue(new AdamTypingMessage(uuid2));
    }
}
