/*
 * RxJava consumer for a Retrofit response carrying a my-page token. For an accepted response, it
 * builds a my-page URL from the token's key id and the stored kit type, then sets it on the view
 * model's urlLiveData. A rejected response leaves urlLiveData untouched and signals nothing.
 */
package app.norlador.kitlist;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

import jp.quaneria.data.network.sngwbff.MypageToken;

import kotlin.jvm.internal.Intrinsics;

public final class MypageTokenObserver<T> implements Consumer {

    public final MypageTokenViewModel viewModel;
    public final String kitType;

    @Override
    public void accept(Object o) {
        Response it = (Response) o;
        // A URL is published only when isSuccessful() is true and the body status is "ok". A null key id is
        // formatted as "null".
        if (it.isSuccessful()) {
            MypageToken token = (MypageToken) it.body();
            if (Intrinsics.areEqual(token != null ? (Object) token.getStatus() : (Object) null, (Object) "ok")) {
                MypageToken body = (MypageToken) it.body();
                // For example, key id "k1" and kit type "GE" produce key_id=k1 and kit_type=GE in
                // the query, and both values are inserted exactly as given.
                String url = String.format("https://token-api.example/mypage-tokens/?key_id=%s&redirect_url=/mypage/kitstart?kit_type=%s",
                        body != null ? body.getKeyId() : null, this.kitType);
                viewModel.urlLiveData.setValue(url);
            }
        }
    }

    public MypageTokenObserver(MypageTokenViewModel viewModel, String kitType) {
        this.viewModel = viewModel;
        this.kitType = kitType;
    }
}
