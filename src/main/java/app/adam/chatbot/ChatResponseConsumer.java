/*
 * Handles the HTTP response of a chat request. The body of a successful (2xx) response goes to
 * processChatElements as a list of reply elements; an unsuccessful one is dropped silently.
 */
package app.adam.chatbot;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChatResponseConsumer<T> implements Consumer {
    public final AdamChatViewModel viewModel;

    public ChatResponseConsumer(AdamChatViewModel adamChatViewModel) {
        this.viewModel = adamChatViewModel;
    }

    @Override
    public void accept(Object obj) {
        Response apiResponse = (Response) obj;
        Intrinsics.checkExpressionValueIsNotNull((Object) apiResponse, "it");
        if (apiResponse.isSuccessful()) {
            AdamChatViewModel.processChatElements(this.viewModel, (List) apiResponse.body());
        }
    }
}
