/*
 * Dagger factory that pulls an HTTP client, scheduler provider and Gson from its providers on each
 * get() and passes them to NetworkModule.provideRetrofit, giving a new Retrofit on the auth host
 * each call. Unlike AsiaRetrofitFactory, it needs no module instance; a null result throws
 * NullPointerException.
 */
package app.di2;

import app.scheduler.SchedulerProvider;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
  public final Provider<OkHttpClient> clientProvider;
  
  public final Provider<Gson> gsonProvider;
  
  public final Provider<SchedulerProvider> schedulerProvider;
  
  public RetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }
  
  @Override
  public Object get() {
    Retrofit retrofit = NetworkModule.provideRetrofit(clientProvider.get(), schedulerProvider.get(), gsonProvider.get());
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
