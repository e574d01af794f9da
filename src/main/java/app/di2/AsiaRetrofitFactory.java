package app.di2;

import java.util.Objects;

import app.scheduler.SchedulerProvider;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AsiaRetrofitFactory implements Factory {
  public final Provider<OkHttpClient> clientProvider;
  
  public final Provider<Gson> gsonProvider;
  
  /**
   * Only checked for null; none of its members are used.
   */
  public final AsiaNetworkModule module;
  
  public final Provider<SchedulerProvider> schedulerProvider;
  
  public AsiaRetrofitFactory(AsiaNetworkModule module, Provider<OkHttpClient> clientProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }
  
  @Override
  public Object get() {
    AsiaNetworkModule asiaModule = this.module;
    OkHttpClient httpClient = this.clientProvider.get();
    SchedulerProvider schedulerProvider = this.schedulerProvider.get();
    Gson gson = this.gsonProvider.get();
    // A null module throws NullPointerException, but only after all three providers have already
    // been asked for their values.
    if (asiaModule == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");
    Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(System.getProperty("quaneria.url.asia", "https://asia.app.example/"));
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    // Rx-returning calls subscribe on the io() scheduler by default.
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.io());
    builder.addCallAdapterFactory(callAdapterFactory);
    builder.client(httpClient);
    Retrofit retrofit = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
