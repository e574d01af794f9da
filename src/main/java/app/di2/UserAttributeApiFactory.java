package app.di2;

import jp.quaneria.data.network.user.UserAttributeApi;

public final class UserAttributeApiFactory implements r0.b.b {
    public final t0.a.a<a1.y> retrofitProvider;
    
    public final ApiModule module;
    
    public UserAttributeApiFactory(ApiModule module, t0.a.a<a1.y> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
    
    @Override
    public Object get() {
        ApiModule apiModule = this.module;
        a1.y retrofit = this.retrofitProvider.get();
        // retrofitProvider.get() has already run by the time a null module throws here.
        if (apiModule == null) {
            throw null;
        }
        // The module is read only for the null test; the cast throws ClassCastException unless the
        // result is a UserAttributeApi.
        UserAttributeApi api = (UserAttributeApi) q0.b.b.a.a.a(retrofit, "retrofit", UserAttributeApi.class, "retrofit.create(UserAttributeApi::class.java)");
        q0.g.d.w.h.a(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
