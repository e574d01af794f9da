/*
 * Success handler that turns HTTP failures in a retrofit response into view-model events. A 401
 * sets sessionExpired, and other unsuccessful responses with an error body post the message
 * extracted from that body.
 */
package app.progress;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResponseConsumer<T> implements io.reactivex.functions.Consumer {
    public final ProgressTransformer transformer;

    public ResponseConsumer(ProgressTransformer progressTransformer) {
        this.transformer = progressTransformer;
    }

    @Override
    public final void accept(Object obj) {
        Response response = (Response) obj;
        // A 401 only flags the session as expired. Other responses are parsed for a message when
        // isSuccessful() is false and an error body exists.
        if (response.raw().code() == 401) {
            this.transformer.viewModel.sessionExpired.setValue(Boolean.valueOf(true));
        } else {
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(response, "response");
            // Successful responses, codes 200 to 299, raise no event here.
            if (!response.isSuccessful()) {
                ResponseBody body = response.errorBody();
                // A failed response other than 401 that has no error body posts nothing at all.
                if (body != null) {
                    try {
                        BaseViewModel baseViewModel = this.transformer.viewModel;
                        BaseViewModel baseViewModel2 = this.transformer.viewModel;
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(body, "body");
                        // A body with no message gives null, and onError still posts a Throwable
                        // with a null message.
                        baseViewModel.onError(baseViewModel2.extractMessage(body));
                    } catch (Exception e) {
                        // Failures from extractMessage end here, so they are recorded and posted
                        // instead of failing the Single.
                        this.transformer.viewModel.handleException(e);
                        return;
                    }
                }
            }
        }
    }
}
