/*
 * Supplies a StaticContentApi service object on every get() call, made from the Retrofit instance
 * its provider returns.
 */
package app.di2;

import jp.quaneria.data.network.staticcontent.StaticContentApi;
import com.android.tools.r8.GeneratedOutlineSupport;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class StaticContentApiProvider implements Factory {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public StaticContentApiProvider(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    Retrofit retrofit = retrofitProvider.get();
    if (module == null) {
      throw null;
    }
    // The result of GeneratedOutlineSupport.a is cast to StaticContentApi; a wrong type throws
    // ClassCastException, and a null passes the cast and makes the next check throw
    // NullPointerException.
    StaticContentApi api = (StaticContentApi) GeneratedOutlineSupport.a(retrofit, "retrofit", StaticContentApi.class,
        "retrofit.create(StaticContentApi::class.java)");
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
