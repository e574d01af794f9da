package app.norlador;

import retrofit2.Response;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

import kotlin.Pair;

/**
 * レスポンス成功時に結果を通知するコンシューマ.
 */
public final class PurchaseResultConsumer<T> implements io.reactivex.functions.Consumer<Response> {

    public final NorlaDorViewModel viewModel;

    /**
     * Keeps the view model whose validationResult receives the pair.
     */
    public PurchaseResultConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * Posts response.body() paired with 1, and only when response.isSuccessful() is true; otherwise nothing is
     * posted.
     */
    @Override
    public void accept(Response response) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.isSuccessful()) {
            this.viewModel.getValidationResult().setValue(new Pair(response.body(), Integer.valueOf(1)));
        }
    }
}
