package app.di2;

import java.util.Objects;

import app.scheduler.SchedulerProvider;

/**
 * Builds the retrofit instance from the HTTP client, the JSON instance and the scheduler provider.
 */
public final class RetrofitFactory2 implements r0.b.b {
    public final ApplicationModule applicationModule;
    public final t0.a.a<x0.a0> httpClient;
    public final t0.a.a<q0.g.e.j> gson;
    public final t0.a.a<SchedulerProvider> schedulerProvider;

    public RetrofitFactory2(ApplicationModule applicationModule, t0.a.a<x0.a0> httpClient,
            t0.a.a<SchedulerProvider> schedulerProvider, t0.a.a<q0.g.e.j> gson) {
        this.applicationModule = applicationModule;
        this.httpClient = httpClient;
        this.schedulerProvider = schedulerProvider;
        this.gson = gson;
    }

    @Override
    public Object get() {
        // All three providers are resolved before the module check, so a null module still
        // triggers their creation.
        ApplicationModule applicationModule = this.applicationModule;
        x0.a0 client = httpClient.get();
        SchedulerProvider schedulers = schedulerProvider.get();
        q0.g.e.j gsonInstance = gson.get();
        if (applicationModule != null) {
            u0.k.b.g.d(client, "httpClient");
            u0.k.b.g.d(schedulers, "schedulerProvider");
            u0.k.b.g.d(gsonInstance, "gson");
            a1.y.b builder = new a1.y.b();
            builder.a("https://backend.example/");
            a1.e0.a.a converterFactory = a1.e0.a.a.a(gsonInstance);
            // requireNonNull throws a NullPointerException with "factory == null" if the converter
            // factory is missing.
            builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
            // The call adapter factory is built with the provider's io scheduler.
            a1.d0.a.g callAdapterFactory = a1.d0.a.g.a(schedulers.io());
            builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            builder.a(client);
            a1.y retrofit = builder.a();
            u0.k.b.g.a(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
            q0.g.d.w.h.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
            return retrofit;
        }
        // A null module ends here in a NullPointerException.
        throw null;
    }
}
