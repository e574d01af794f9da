/*
 * Builds a gateway Retrofit instance on every get() call from an OkHttpClient, a Gson instance and
 * a scheduler provider, all fetched from their providers. The module and each dependency are
 * null-checked before the builder is configured. JSON bodies are converted with the given Gson and
 * call results are adapted to RxJava 2 types.
 */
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

public final class SngwbffRetrofitProvider implements Factory {
  public final ApiModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public SngwbffRetrofitProvider(ApiModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    OkHttpClient httpClient = httpClientProvider.get();
    SchedulerProvider schedulers = schedulerProvider.get();
    Gson gson = gsonProvider.get();
    if (module == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");
    Intrinsics.checkParameterIsNotNull(schedulers, "schedulerProvider");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Retrofit.Builder builder = new Retrofit.Builder();
    // When the quaneria.url.gateway system property is set, it replaces the built-in base address;
    // Retrofit rejects a base URL whose path does not end in '/', so an override with a path must
    // end with one.
    builder.baseUrl(System.getProperty("quaneria.url.gateway", "https://gateway.service.example"));
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    // createWithScheduler makes every returned Rx type subscribe on the IO scheduler, so calls do
    // not run on the thread that subscribes.
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(schedulers.io());
    builder.addCallAdapterFactory(callAdapterFactory);
    builder.client(httpClient);
    Retrofit retrofit = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
