package app.norlador;

import a1.x;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

import kotlin.Pair;

/**
 * レスポンス成功時に結果を通知するコンシューマ.
 */
public final class PurchaseResultConsumer<T> implements s0.c.y.d<x> {

    public final NorlaDorViewModel viewModel;

    /**
     * Keeps the view model whose purchaseResult receives the pair.
     */
    public PurchaseResultConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * Posts response.b paired with 1, and only when response.a() is true; otherwise nothing is
     * posted.
     */
    @Override
    public void accept(x response) {
        u0.k.b.g.a(response, "it");
        if (response.a()) {
            this.viewModel.purchaseResult.b(new Pair(response.b, Integer.valueOf(1)));
        }
    }
}
