/*
 * Exposes BillingApi to the injection graph: get() fetches Retrofit from its provider and returns
 * the implementation Retrofit generates for the BillingApi interface.
 */
package app.di2;

import jp.quaneria.data.network.billing.BillingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class BillingApiFactory implements Factory {
    public final ApiModule networkModule;
    public final Provider<Retrofit> retrofit;

    public BillingApiFactory(ApiModule apiModule, Provider<Retrofit> retrofit) {
        this.networkModule = apiModule;
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        ApiModule apiModule = this.networkModule;
        // Retrofit is fetched before the module null check, so its provider runs even on the path
        // that ends in throw null.
        Retrofit retrofit = this.retrofit.get();
        if (apiModule != null) {
            Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
            // create() returns a proxy whose calls go through this Retrofit's converter, call
            // adapter and client.
            Object created = retrofit.create(BillingApi.class);
            Intrinsics.checkExpressionValueIsNotNull(created, "retrofit.create(BillingApi::class.java)");
            BillingApi billingApi = (BillingApi) created;
            Preconditions.checkNotNull(billingApi, "Cannot return null from a non-@Nullable @Provides method");
            return billingApi;
        }
        throw null;
    }
}
