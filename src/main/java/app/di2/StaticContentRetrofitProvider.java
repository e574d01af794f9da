package app.di2;

import java.util.Objects;

import app.scheduler.SchedulerProvider;

public final class StaticContentRetrofitProvider implements r0.b.b {
  public final ApiModule module;

  public final t0.a.a<x0.a0> httpClientProvider;

  public final t0.a.a<q0.g.e.j> gsonProvider;

  public final t0.a.a<SchedulerProvider> schedulerProvider;

  public StaticContentRetrofitProvider(ApiModule module, t0.a.a<x0.a0> httpClientProvider,
      t0.a.a<SchedulerProvider> schedulerProvider, t0.a.a<q0.g.e.j> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    // Client, schedulers and gson are resolved before the module null check runs.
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
    // This address includes the /static/ path and ends with a slash, unlike the gateway provider.
    builder.a("https://content.service.example/static/");
    a1.e0.a.a converterFactory = a1.e0.a.a.a(gson);
    builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
    a1.d0.a.g callAdapterFactory = a1.d0.a.g.a(schedulers.io());
    // requireNonNull throws NullPointerException on a null factory instead of adding it.
    builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
    builder.a(httpClient);
    // Each get() call builds a new instance; nothing here caches it.
    a1.y retrofit = builder.a();
    u0.k.b.g.a(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    q0.g.d.w.h.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
