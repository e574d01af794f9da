package app.di2;

import java.util.Objects;

import app.scheduler.SchedulerProvider;

public final class SngwbffRetrofitProvider implements r0.b.b {
  public final ApiModule module;

  public final t0.a.a<x0.a0> httpClientProvider;

  public final t0.a.a<q0.g.e.j> gsonProvider;

  public final t0.a.a<SchedulerProvider> schedulerProvider;

  public SngwbffRetrofitProvider(ApiModule module, t0.a.a<x0.a0> httpClientProvider,
      t0.a.a<SchedulerProvider> schedulerProvider, t0.a.a<q0.g.e.j> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    // Dependencies resolve before the module null check, in the order client, schedulers, gson.
    x0.a0 httpClient = httpClientProvider.get();
    SchedulerProvider schedulers = schedulerProvider.get();
    q0.g.e.j gson = gsonProvider.get();
    if (module == null) {
      throw null;
    }
    u0.k.b.g.d(httpClient, "httpClient");
    u0.k.b.g.d(schedulers, "schedulerProvider");
    u0.k.b.g.d(gson, "gson");
    a1.y.b builder = new a1.y.b();
    // A host-only address, unlike the static-content provider, whose address ends in a path and a
    // slash.
    builder.a("https://gateway.service.example");
    a1.e0.a.a converterFactory = a1.e0.a.a.a(gson);
    // requireNonNull rejects a null factory with NullPointerException before it is added.
    builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
    // The call adapter is built from the io() scheduler of the injected scheduler provider.
    a1.d0.a.g callAdapterFactory = a1.d0.a.g.a(schedulers.io());
    builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
    builder.a(httpClient);
    a1.y retrofit = builder.a();
    u0.k.b.g.a(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    q0.g.d.w.h.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
