package app.norlador;

import a1.x;

import jp.quaneria.data.network.norlador.Combine;

public final class CombineFunction<T1, T2, T3, R> implements s0.c.y.e {
    public static final CombineFunction INSTANCE = new CombineFunction();

    /**
     * Argument order matters: PurchaseSyncConsumer reads T1 as SKU details, T2 as the product
     * summary and T3 as pending purchases.
     */
    @Override
    public Object a(Object obj, Object obj2, Object obj3) {
        x t1 = (x) obj;
        x t2 = (x) obj2;
        x t3 = (x) obj3;
        u0.k.b.g.d(t1, "t1");
        u0.k.b.g.d(t2, "t2");
        u0.k.b.g.d(t3, "t3");
        return new Combine(t1, t2, t3);
    }
}
