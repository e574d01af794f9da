package app.di2;

import jp.quaneria.data.network.billing.BillingApi;

/**
 * Provides BillingApi, created from the injected retrofit instance.
 */
public final class BillingApiFactory implements r0.b.b {
    public final ApiModule networkModule;
    public final t0.a.a<a1.y> retrofit;

    public BillingApiFactory(ApiModule apiModule, t0.a.a<a1.y> retrofit) {
        this.networkModule = apiModule;
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.networkModule;
        // Retrofit is resolved before the module check, even when the module is null.
        a1.y retrofit = this.retrofit.get();
        if (apiModule != null) {
            u0.k.b.g.d(retrofit, "retrofit");
            Object created = retrofit.a(BillingApi.class);
            u0.k.b.g.a(created, "retrofit.create(BillingApi::class.java)");
            BillingApi billingApi = (BillingApi) created;
            q0.g.d.w.h.a(billingApi, "Cannot return null from a non-@Nullable @Provides method");
            return billingApi;
        }
        throw null;
    }
}
