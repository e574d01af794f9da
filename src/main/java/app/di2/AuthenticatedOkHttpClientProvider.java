/*
 * Builds a new OkHttpClient on every get() call from an interceptor, a logging interceptor and a
 * token-refresh authenticator, each taken from its provider first. The module and each dependency
 * are null-checked, then the builder is configured and built. Unlike the two cached clients, this
 * one has no response cache and turns connection retries off.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import app.auth.TokenRefreshAuthenticator;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AuthenticatedOkHttpClientProvider implements Factory {
  public final NetworkModule module;

  public final Provider<Interceptor> interceptorProvider;

  public final Provider<TokenRefreshAuthenticator> tokenAuthenticatorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public AuthenticatedOkHttpClientProvider(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> interceptorProvider,
      Provider<TokenRefreshAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    Interceptor interceptor = interceptorProvider.get();
    TokenRefreshAuthenticator tokenAuthenticator = tokenAuthenticatorProvider.get();
    if (module == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(loggingInterceptor, "httpLoggingInterceptor");
    Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
    Intrinsics.checkParameterIsNotNull(tokenAuthenticator, "tokenAuthenticator");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // OkHttp runs application interceptors in the order they are added, so the logging interceptor
    // records requests after the first interceptor has changed them.
    builder.addInterceptor(interceptor);
    builder.addInterceptor(loggingInterceptor);
    // OkHttp consults the authenticator when a server answers 401 Unauthorized.
    builder.authenticator(tokenAuthenticator);
    builder.connectTimeout(20L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.writeTimeout(30L, TimeUnit.SECONDS);
    // With retries off, a failed connection reaches the caller as an error instead of being
    // attempted again.
    builder.retryOnConnectionFailure(false);
    OkHttpClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "httpClient.build()");
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
