package app.di2;

import jp.quaneria.data.network.adam.AdamApi;

/**
 * Provides AdamApi, created from the injected retrofit instance.
 */
public final class AdamApiFactory implements r0.b.b {
    public final ApiModule networkModule;
    public final t0.a.a<a1.y> retrofit;

    public AdamApiFactory(ApiModule apiModule, t0.a.a<a1.y> retrofit) {
        this.networkModule = apiModule;
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.networkModule;
        // Retrofit is resolved before the module check, so it is created even when the module is
        // null.
        a1.y retrofit = this.retrofit.get();
        if (apiModule != null) {
            u0.k.b.g.d(retrofit, "retrofit");
            Object created = retrofit.a(AdamApi.class);
            u0.k.b.g.a(created, "retrofit.create(AdamApi::class.java)");
            AdamApi adamApi = (AdamApi) created;
            q0.g.d.w.h.a(adamApi, "Cannot return null from a non-@Nullable @Provides method");
            return adamApi;
        }
        throw null;
    }
}
