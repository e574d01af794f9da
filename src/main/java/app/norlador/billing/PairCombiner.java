/*
 * RxJava BiFunction that joins two Retrofit responses into a Pair of their bodies, with the first
 * response's body first. It holds no state, so the one shared INSTANCE serves every caller.
 */
package app.norlador.billing;

import kotlin.Pair;

public final class PairCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    public static final PairCombiner INSTANCE = new PairCombiner<>();

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object t1, Object t2) {
        retrofit2.Response apiResponse = (retrofit2.Response) t1;
        retrofit2.Response apiResponse2 = (retrofit2.Response) t2;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(apiResponse, "t1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(apiResponse2, "t2");
        // Retrofit's body() is null for an unsuccessful response, so either half of the pair may
        // be null.
        return new Pair<>(apiResponse.body(), apiResponse2.body());
    }
}
