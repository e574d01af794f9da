/*
 * Dagger factory for the SurveyApi client: each get() takes a Retrofit from its provider, requires
 * a non-null ApiModule, and casts the object built from that Retrofit to SurveyApi.
 */
package app.di2;

import jp.quaneria.data.network.dalvilor.SurveyApi;
import com.android.tools.r8.GeneratedOutlineSupport;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SurveyApiFactory implements Factory {
  public final Provider<Retrofit> retrofitProvider;
  
  public final ApiModule module;
  
  public SurveyApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public Object get() {
    ApiModule apiModule = this.module;
    Retrofit retrofit = this.retrofitProvider.get();
    // The Retrofit is fetched before this check, so a null module still calls that provider first
    // and then throws NullPointerException.
    if (apiModule == null) {
      throw null;
    }
    SurveyApi api = (SurveyApi) GeneratedOutlineSupport.a(retrofit, "retrofit", SurveyApi.class, "retrofit.create(SurveyApi::class.java)");
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
