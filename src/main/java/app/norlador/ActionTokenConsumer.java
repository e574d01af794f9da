package app.norlador;

import a1.x;

import jp.quaneria.data.network.asia.ActionToken;
import jp.quaneria.ui.norlador.NorlaDorViewModel;

/**
 * アクショントークン取得成功時にキット登録用URLを通知するコンシューマ.
 */
public final class ActionTokenConsumer<T> implements s0.c.y.d<x> {

    public final NorlaDorViewModel viewModel;

    public ActionTokenConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * Posts a URL only when response.a() is true and the token status equals "ok"; otherwise
     * nothing is posted.
     */
    @Override
    public void accept(x response) {
        u0.k.b.g.a(response, "it");
        if (response.a()) {
            ActionToken actionToken = (ActionToken) response.b;
            // A null token gives a null status here, so the status is never read from a null
            // token.
            if (u0.k.b.g.a((Object) (actionToken != null ? actionToken.getStatus() : null), (Object) "ok")) {
                Object[] objArr = new Object[1];
                ActionToken actionToken2 = (ActionToken) response.b;
                objArr[0] = actionToken2 == null ? null : actionToken2.getToken();
                // The token fills the single %s slot; objArr holds exactly one argument to match
                // it.
                String url = q0.b.b.a.a.a(objArr, 1, "https://kits.example/action_tokens/kits/new?action_token=%s", "java.lang.String.format(this, *args)");
                this.viewModel.errorMessage.b(url);
            }
        }
    }
}
