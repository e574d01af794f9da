/*
 * Zips three Retrofit responses into one Combine in argument order t1, t2, t3, so a single
 * downstream consumer can read all three; the shared INSTANCE holds no state.
 */
package app.norlador;

import retrofit2.Response;

import jp.quaneria.data.network.norlador.Combine;

public final class CombineFunction<T1, T2, T3, R> implements io.reactivex.functions.Function3 {
    public static final CombineFunction INSTANCE = new CombineFunction();

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        Response t1 = (Response) obj;
        Response t2 = (Response) obj2;
        Response t3 = (Response) obj3;
        // A null argument throws here, before any Combine is built.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t3, "t3");
        return new Combine(t1, t2, t3);
    }
}
