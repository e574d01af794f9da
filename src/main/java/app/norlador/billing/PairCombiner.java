package app.norlador.billing;

import kotlin.Pair;

/**
 * Stateless, so one shared INSTANCE serves every call. It pairs the .b values of both responses in
 * argument order.
 */
public final class PairCombiner<T1, T2, R> implements s0.c.y.b {
    public static final PairCombiner INSTANCE = new PairCombiner<>();

    @Override // s0.c.y.b
    public Object a(Object t1, Object t2) {
        a1.x apiResponse = (a1.x) t1;
        a1.x apiResponse2 = (a1.x) t2;
        u0.k.b.g.d(apiResponse, "t1");
        u0.k.b.g.d(apiResponse2, "t2");
        return new Pair<>(apiResponse.b, apiResponse2.b);
    }
}
