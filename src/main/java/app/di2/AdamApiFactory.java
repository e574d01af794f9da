/*
 * Builds the AdamApi client for dependency injection: get() takes the shared Retrofit from its
 * provider and lets Retrofit generate an implementation of the AdamApi interface, returning a new
 * proxy on each call.
 */
package app.di2;

import jp.quaneria.data.network.adam.AdamApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class AdamApiFactory implements Factory {
    public final ApiModule networkModule;
    public final Provider<Retrofit> retrofit;

    public AdamApiFactory(ApiModule apiModule, Provider<Retrofit> retrofit) {
        this.networkModule = apiModule;
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.networkModule;
        Retrofit retrofit = this.retrofit.get();
        // Only the module reference is checked here. When it is null, the throw null below raises
        // a NullPointerException, after the Retrofit provider has already been called.
        if (apiModule != null) {
            Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
            Object created = retrofit.create(AdamApi.class);
            Intrinsics.checkExpressionValueIsNotNull(created, "retrofit.create(AdamApi::class.java)");
            AdamApi adamApi = (AdamApi) created;
            Preconditions.checkNotNull(adamApi, "Cannot return null from a non-@Nullable @Provides method");
            return adamApi;
        }
        throw null;
    }
}
