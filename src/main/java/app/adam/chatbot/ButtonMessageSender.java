package app.adam.chatbot;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.UUID;

import jp.quaneria.data.network.adam.Button;
import jp.quaneria.model.adam.AdamMessage;
import jp.quaneria.model.adam.AdamTypingMessage;
import jp.quaneria.model.adam.UserMessage;

import o0.r.t;

import org.joda.time.DateTime;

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
        u0.k.b.g.a((Object) uuid, "UUID.randomUUID().toString()");
        // The button's title is echoed as the user's message, as if typed, so the chat shows what
        // was picked.
        String title = this.button.getTitle();
        DateTime now = DateTime.now();
        u0.k.b.g.a((Object) now, "DateTime.now()");
        // Posted before the typing placeholder so the placeholder follows it; both get fresh
        // random ids.
        this.viewModel.userMessage.a(new UserMessage(uuid, title, false, now, 0.0d, null, null, 96, null));
        t<AdamMessage> mutableLiveData = this.viewModel.adamMessage;
        String uuid2 = UUID.randomUUID().toString();
        u0.k.b.g.a((Object) uuid2, "UUID.randomUUID().toString()");
        mutableLiveData.a(new AdamTypingMessage(uuid2));
    }
}
