/*
 * Turns a Retrofit response that carries an ActionToken into a kit-registration URL and hands it
 * to the shared NorlaDorViewModel, for use as an RxJava success callback. Failed responses and
 * statuses other than "ok" are dropped without any error being reported.
 */
package app.norlador;

import retrofit2.Response;

import jp.quaneria.data.network.asia.ActionToken;
import jp.quaneria.ui.norlador.NorlaDorViewModel;

/**
 * アクショントークン取得成功時にキット登録用URLを通知するコンシューマ.
 */
public final class ActionTokenConsumer<T> implements io.reactivex.functions.Consumer<Response> {

    public final NorlaDorViewModel viewModel;

    public ActionTokenConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * Posts a URL only when response.isSuccessful() is true and the token status equals "ok"; otherwise
     * nothing is posted.
     */
    @Override
    public void accept(Response response) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.isSuccessful()) {
            ActionToken actionToken = (ActionToken) response.body();
            // A null body makes the compared value null, which never equals "ok", so a missing
            // body skips the block without a NullPointerException.
            if (kotlin.jvm.internal.Intrinsics.areEqual((Object) (actionToken != null ? actionToken.getStatus() : null), (Object) "ok")) {
                Object[] objArr = new Object[1];
                ActionToken actionToken2 = (ActionToken) response.body();
                // The body is read a second time here; on this path it has already been checked as
                // non-null with status "ok".
                objArr[0] = actionToken2 == null ? null : actionToken2.getToken();
                String url = com.android.tools.r8.GeneratedOutlineSupport.a(objArr, 1, "https://kits.example/action_tokens/kits/new?action_token=%s", "java.lang.String.format(this, *args)");
                // The URL string is stored through the view model's errorMessage LiveData.
                this.viewModel.getErrorMessage().setValue(url);
            }
        }
    }
}
