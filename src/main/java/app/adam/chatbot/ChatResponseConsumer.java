package app.adam.chatbot;

import a1.x;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChatResponseConsumer<T> implements Consumer {
    public final AdamChatViewModel viewModel;

    public ChatResponseConsumer(AdamChatViewModel adamChatViewModel) {
        this.viewModel = adamChatViewModel;
    }

    @Override
    public void accept(Object obj) {
        x apiResponse = (x) obj;
        u0.k.b.g.a((Object) apiResponse, "it");
        if (apiResponse.a()) {
            // The body is passed as-is; a null list is skipped inside processChatElements, so
            // nothing is shown.
            AdamChatViewModel.processChatElements(this.viewModel, (List) apiResponse.b);
        }
    }
}
