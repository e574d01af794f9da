package app.di2;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import app.auth.TokenRefreshAuthenticator;

import jp.quaneria.QuaneRiaApp;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CachedAuthenticatedOkHttpClientProvider implements r0.b.b {
  public final NetworkModule module;

  public final t0.a.a<x0.x> interceptorProvider;

  public final t0.a.a<TokenRefreshAuthenticator> tokenAuthenticatorProvider;

  public final t0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final t0.a.a<QuaneRiaApp> contextProvider;

  public CachedAuthenticatedOkHttpClientProvider(NetworkModule module,
      t0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider, t0.a.a<x0.x> interceptorProvider,
      t0.a.a<TokenRefreshAuthenticator> tokenAuthenticatorProvider,
      t0.a.a<QuaneRiaApp> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    // All four providers run before the module check, so a null module fails only after every
    // lookup.
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    x0.x interceptor = interceptorProvider.get();
    TokenRefreshAuthenticator tokenAuthenticator = tokenAuthenticatorProvider.get();
    Application application = contextProvider.get();
    if (module == null) {
      throw null;
    }
    u0.k.b.g.d(loggingInterceptor, "httpLoggingInterceptor");
    u0.k.b.g.d(interceptor, "interceptor");
    u0.k.b.g.d(tokenAuthenticator, "tokenAuthenticator");
    u0.k.b.g.d(application, "context");
    x0.a0.b builder = new x0.a0.b();
    // The shared interceptor is added before the logging one, the same order as the other clients.
    builder.a(interceptor);
    builder.a(loggingInterceptor);
    // Only this client and the uncached authenticated client set the token authenticator.
    builder.r_2 = tokenAuthenticator;
    // Same 20, 30 and 30 second values as the other clients; keep them aligned.
    builder.a(20L, TimeUnit.SECONDS);
    builder.b(30L, TimeUnit.SECONDS);
    builder.c(30L, TimeUnit.SECONDS);
    // Set true here, as in the unauthenticated cached client; the uncached authenticated client
    // sets it false.
    builder.w = true;
    // 5 MiB store in the app's cache directory
    builder.j = new x0.g(application.getCacheDir(), 5242880L);
    // Cleared after the cache store is assigned, matching the order in the unauthenticated cached
    // client.
    builder.k_2 = null;
    x0.a0 client = new x0.a0(builder);
    u0.k.b.g.a(client, "httpClient.build()");
    q0.g.d.w.h.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
