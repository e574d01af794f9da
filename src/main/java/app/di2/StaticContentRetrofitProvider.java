/*
 * Builds a static-content Retrofit instance on every get() call from a provided OkHttpClient, Gson
 * and scheduler provider. Apart from its base address it is set up like the gateway Retrofit: Gson
 * conversion, RxJava 2 call adapters on the IO scheduler, and the given client.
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

public final class StaticContentRetrofitProvider implements Factory {
  public final ApiModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public StaticContentRetrofitProvider(ApiModule module, Provider<OkHttpClient> httpClientProvider,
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
    // The providers are called before this check, so their objects are built even when the module
    // is missing.
    if (module == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");
    Intrinsics.checkParameterIsNotNull(schedulers, "schedulerProvider");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Retrofit.Builder builder = new Retrofit.Builder();
    // The quaneria.url.content system property overrides the default base; the default path ends
    // in '/', which Retrofit requires so that relative endpoint paths resolve under it instead of
    // replacing its last segment.
    builder.baseUrl(System.getProperty("quaneria.url.content", "https://content.service.example/static/"));
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(schedulers.io());
    builder.addCallAdapterFactory(callAdapterFactory);
    // Every call goes through this client, so its interceptors and timeouts apply to each request.
    builder.client(httpClient);
    Retrofit retrofit = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
