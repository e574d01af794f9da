/*
 * Dagger factory for the UserAttributeApi client: each get() takes a Retrofit from its provider,
 * requires a non-null ApiModule, and casts the object built from that Retrofit to
 * UserAttributeApi, rejecting a null result.
 */
package app.di2;

import jp.quaneria.data.network.user.UserAttributeApi;
import com.android.tools.r8.GeneratedOutlineSupport;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserAttributeApiFactory implements Factory {
    public final Provider<Retrofit> retrofitProvider;
    
    public final ApiModule module;
    
    public UserAttributeApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
    
    @Override
    public Object get() {
        ApiModule apiModule = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // The Retrofit is fetched before this check, so a null module still calls that provider
        // first and then throws NullPointerException.
        if (apiModule == null) {
            throw null;
        }
        UserAttributeApi api = (UserAttributeApi) GeneratedOutlineSupport.a(retrofit, "retrofit", UserAttributeApi.class, "retrofit.create(UserAttributeApi::class.java)");
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
