package app.di2;

import java.util.Objects;

import app.scheduler.SchedulerProvider;
import u0.k.b.Intrinsics;

/**
 * Mirrors NetworkModule.provideRetrofit with a different base URL but builds inline, so edits to
 * provideRetrofit do not reach it.
 */
public final class AsiaRetrofitFactory implements r0.b.b {
  public final t0.a.a<x0.a0> clientProvider;
  
  public final t0.a.a<q0.g.e.j> gsonProvider;
  
  public final AsiaNetworkModule module;
  
  public final t0.a.a<SchedulerProvider> schedulerProvider;
  
  public AsiaRetrofitFactory(AsiaNetworkModule module, t0.a.a<x0.a0> clientProvider, t0.a.a<SchedulerProvider> schedulerProvider, t0.a.a<q0.g.e.j> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }
  
  @Override
  public Object get() {
    AsiaNetworkModule asiaModule = this.module;
    x0.a0 httpClient = this.clientProvider.get();
    SchedulerProvider schedulerProvider = this.schedulerProvider.get();
    q0.g.e.j gson = this.gsonProvider.get();
    // All three providers have already been called when a null module ends this with a
    // NullPointerException; the module is otherwise unused.
    if (asiaModule == null) {
      throw null;
    }
    Intrinsics.d(httpClient, "httpClient");
    Intrinsics.d(schedulerProvider, "schedulerProvider");
    Intrinsics.d(gson, "gson");
    a1.y.b builder = new a1.y.b();
    builder.a("https://asia.app.example/");
    a1.e0.a.a converterFactory = a1.e0.a.a.a(gson);
    builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
    a1.d0.a.g callAdapterFactory = a1.d0.a.g.a(schedulerProvider.io());
    builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
    builder.a(httpClient);
    a1.y retrofit = builder.a();
    Intrinsics.a(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    q0.g.d.w.h.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
