package app.adam.chatbot;

import a1.x;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChatReplyConsumer<T> implements Consumer {
    public final AdamChatViewModel viewModel;

    public ChatReplyConsumer(AdamChatViewModel adamChatViewModel) {
        this.viewModel = adamChatViewModel;
    }

    @Override
    public void accept(Object obj) {
        x apiResponse = (x) obj;
        u0.k.b.g.a((Object) apiResponse, "it");
        if (apiResponse.a()) {
            // Same handling as ChatResponseConsumer; a null body list is skipped by
            // processChatElements.
            AdamChatViewModel.processChatElements(this.viewModel, (List) apiResponse.b);
        }
    }
}
