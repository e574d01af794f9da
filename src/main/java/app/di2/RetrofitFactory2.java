/*
 * Assembles the shared Retrofit instance from the injected OkHttp client, Gson and scheduler
 * provider. get() resolves the three providers and null-checks them. It then configures a builder
 * with the backend base URL, a Gson converter and an RxJava 2 call adapter bound to the IO
 * scheduler, and builds it. The API factories here turn that Retrofit into service proxies.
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

public final class RetrofitFactory2 implements Factory {
    public final ApplicationModule applicationModule;
    public final Provider<OkHttpClient> httpClient;
    public final Provider<Gson> gson;
    public final Provider<SchedulerProvider> schedulerProvider;

    public RetrofitFactory2(ApplicationModule applicationModule, Provider<OkHttpClient> httpClient,
            Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gson) {
        this.applicationModule = applicationModule;
        this.httpClient = httpClient;
        this.schedulerProvider = schedulerProvider;
        this.gson = gson;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        OkHttpClient client = httpClient.get();
        SchedulerProvider schedulers = schedulerProvider.get();
        Gson gsonInstance = gson.get();
        if (applicationModule != null) {
            Intrinsics.checkParameterIsNotNull(client, "httpClient");
            Intrinsics.checkParameterIsNotNull(schedulers, "schedulerProvider");
            Intrinsics.checkParameterIsNotNull(gsonInstance, "gson");
            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL comes from the quaneria.url.backend system property, falling back to
            // the built-in default. Retrofit rejects a value that is not an HTTP URL or whose path
            // lacks a trailing slash: a path of api/v1 fails, while api/v1/ works.
            builder.baseUrl(System.getProperty("quaneria.url.backend", "https://backend.example/"));
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gsonInstance);
            builder.addConverterFactory(converterFactory);
            // Calls from API methods that return Rx types are subscribed on schedulers.io(), so
            // callers need not add subscribeOn themselves.
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(schedulers.io());
            builder.addCallAdapterFactory(callAdapterFactory);
            builder.client(client);
            Retrofit retrofit = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
            Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
            return retrofit;
        }
        throw null;
    }
}
