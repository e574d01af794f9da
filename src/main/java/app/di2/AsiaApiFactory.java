package app.di2;

import jp.quaneria.data.network.asia.AsiaApi;

/**
 * Provides AsiaApi, created from the injected retrofit instance.
 */
public final class AsiaApiFactory implements r0.b.b {
    public final ApiModule networkModule;
    public final t0.a.a<a1.y> retrofit;

    public AsiaApiFactory(ApiModule apiModule, t0.a.a<a1.y> retrofit) {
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
            Object created = retrofit.a(AsiaApi.class);
            u0.k.b.g.a(created, "retrofit.create(AsiaApi::class.java)");
            AsiaApi asiaApi = (AsiaApi) created;
            q0.g.d.w.h.a(asiaApi, "Cannot return null from a non-@Nullable @Provides method");
            return asiaApi;
        }
        throw null;
    }
}
