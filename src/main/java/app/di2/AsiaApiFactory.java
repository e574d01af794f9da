/*
 * Supplies AsiaApi to the injection graph by asking Retrofit to create a runtime implementation of
 * that interface from the Retrofit instance its provider yields.
 */
package app.di2;

import jp.quaneria.data.network.asia.AsiaApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class AsiaApiFactory implements Factory {
    public final ApiModule networkModule;
    public final Provider<Retrofit> retrofit;

    public AsiaApiFactory(ApiModule apiModule, Provider<Retrofit> retrofit) {
        this.networkModule = apiModule;
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.networkModule;
        Retrofit retrofit = this.retrofit.get();
        // A null module makes get() fail with a NullPointerException from throw null instead of
        // returning an API.
        if (apiModule != null) {
            Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
            // Each call returns a fresh proxy. Its base URL, converter and HTTP client all come
            // from the Retrofit passed in.
            Object created = retrofit.create(AsiaApi.class);
            Intrinsics.checkExpressionValueIsNotNull(created, "retrofit.create(AsiaApi::class.java)");
            AsiaApi asiaApi = (AsiaApi) created;
            Preconditions.checkNotNull(asiaApi, "Cannot return null from a non-@Nullable @Provides method");
            return asiaApi;
        }
        throw null;
    }
}
