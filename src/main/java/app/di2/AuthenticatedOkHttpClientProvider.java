package app.di2;

import java.util.concurrent.TimeUnit;

import app.auth.TokenRefreshAuthenticator;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AuthenticatedOkHttpClientProvider implements r0.b.b {
  public final NetworkModule module;

  public final t0.a.a<x0.x> interceptorProvider;

  public final t0.a.a<TokenRefreshAuthenticator> tokenAuthenticatorProvider;

  public final t0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider;

  public AuthenticatedOkHttpClientProvider(NetworkModule module,
      t0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider, t0.a.a<x0.x> interceptorProvider,
      t0.a.a<TokenRefreshAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    // All three dependencies are fetched before the module null check, so their providers run even
    // when it fails.
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    x0.x interceptor = interceptorProvider.get();
    TokenRefreshAuthenticator tokenAuthenticator = tokenAuthenticatorProvider.get();
    if (module == null) {
      throw null;
    }
    u0.k.b.g.d(loggingInterceptor, "httpLoggingInterceptor");
    u0.k.b.g.d(interceptor, "interceptor");
    u0.k.b.g.d(tokenAuthenticator, "tokenAuthenticator");
    x0.a0.b builder = new x0.a0.b();
    // The shared interceptor is added before the logging one; keep this order when editing.
    builder.a(interceptor);
    builder.a(loggingInterceptor);
    builder.r_2 = tokenAuthenticator;
    // Timeout values: 20 seconds here, then 30 seconds for the next two.
    builder.a(20L, TimeUnit.SECONDS);
    builder.b(30L, TimeUnit.SECONDS);
    builder.c(30L, TimeUnit.SECONDS);
    // The cached providers set this flag true; this client leaves it false.
    builder.w = false;
    x0.a0 client = new x0.a0(builder);
    u0.k.b.g.a(client, "httpClient.build()");
    q0.g.d.w.h.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
