package app.di2;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import jp.quaneria.QuaneRiaApp;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CachedOkHttpClientProvider implements r0.b.b {
  public final NetworkModule module;

  public final t0.a.a<x0.x> interceptorProvider;

  public final t0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final t0.a.a<QuaneRiaApp> contextProvider;

  public CachedOkHttpClientProvider(NetworkModule module,
      t0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider, t0.a.a<x0.x> interceptorProvider,
      t0.a.a<QuaneRiaApp> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    x0.x interceptor = interceptorProvider.get();
    // The QuaneRiaApp from the provider is held as an Application, which is all getCacheDir()
    // needs.
    Application application = contextProvider.get();
    if (module == null) {
      throw null;
    }
    u0.k.b.g.d(loggingInterceptor, "httpLoggingInterceptor");
    u0.k.b.g.d(interceptor, "interceptor");
    u0.k.b.g.d(application, "context");
    x0.a0.b builder = new x0.a0.b();
    builder.a(interceptor);
    // Same order as the authenticated clients: shared interceptor first, logging interceptor
    // second.
    builder.a(loggingInterceptor);
    // No token authenticator is set here, unlike the two authenticated clients.
    builder.a(20L, TimeUnit.SECONDS);
    builder.b(30L, TimeUnit.SECONDS);
    builder.c(30L, TimeUnit.SECONDS);
    // Both cached clients set this true and put a 5 MiB store in the same getCacheDir() directory.
    builder.w = true;
    // 5 MiB store in the app's cache directory
    builder.j = new x0.g(application.getCacheDir(), 5242880L);
    builder.k_2 = null;
    x0.a0 client = new x0.a0(builder);
    u0.k.b.g.a(client, "httpClient.build()");
    q0.g.d.w.h.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
