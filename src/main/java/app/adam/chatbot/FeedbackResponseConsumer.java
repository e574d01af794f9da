/*
 * Confirms a feedback choice once the server accepts it. A successful response whose Status data
 * has the status string "OK" turns the chosen FeedbackAction into a user message with the action's
 * id, text, order and deeplink. Any other outcome leaves the chat unchanged.
 */
package app.adam.chatbot;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

import jp.quaneria.data.network.adam.Ok;
import jp.quaneria.data.network.adam.Status;
import jp.quaneria.model.adam.FeedbackAction;
import jp.quaneria.model.adam.UserMessage;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResponseConsumer<T> implements Consumer {
    public final FeedbackAction action;
    public final AdamChatViewModel viewModel;

    public FeedbackResponseConsumer(AdamChatViewModel adamChatViewModel, FeedbackAction feedbackAction) {
        this.viewModel = adamChatViewModel;
        this.action = feedbackAction;
    }

    @Override
    public void accept(Object obj) {
        Ok data;
        Response apiResponse = (Response) obj;
        Intrinsics.checkExpressionValueIsNotNull((Object) apiResponse, "it");
        if (apiResponse.isSuccessful()) {
            Status status = (Status) apiResponse.body();
            // A null body or null data skips the echo, and nothing is logged.
            if (status != null && (data = status.getData()) != null) {
                // areEqual accepts a null status, which simply fails the check.
                if (Intrinsics.areEqual((Object) data.getStatus(), (Object) "OK")) {
                    String id = this.action.getId();
                    String text = this.action.getText();
                    DateTime now = DateTime.now();
                    Intrinsics.checkExpressionValueIsNotNull((Object) now, "DateTime.now()");
                    // setValue needs the main thread, unlike the postValue used by the sender
                    // consumers.
                    this.viewModel.userMessage.setValue(new UserMessage(id, text, false, now, this.action.getOrder(), this.action.getDeeplink(), null));
                }
            }
        }
    }
}
