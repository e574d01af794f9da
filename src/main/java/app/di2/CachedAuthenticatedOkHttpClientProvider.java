/*
 * Builds a new OkHttpClient on every get() call with the same interceptors, authenticator and
 * timeouts as the uncached authenticated client, plus a disk response cache. The application from
 * the context provider supplies the cache directory, so it is null-checked with the other
 * dependencies before the builder runs. Connection retries are left on here.
 */
package app.di2;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.auth.TokenRefreshAuthenticator;

import jp.quaneria.QuaneRiaApp;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CachedAuthenticatedOkHttpClientProvider implements Factory {
  public final NetworkModule module;

  public final Provider<Interceptor> interceptorProvider;

  public final Provider<TokenRefreshAuthenticator> tokenAuthenticatorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<QuaneRiaApp> contextProvider;

  public CachedAuthenticatedOkHttpClientProvider(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> interceptorProvider,
      Provider<TokenRefreshAuthenticator> tokenAuthenticatorProvider,
      Provider<QuaneRiaApp> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    Interceptor interceptor = interceptorProvider.get();
    TokenRefreshAuthenticator tokenAuthenticator = tokenAuthenticatorProvider.get();
    // Only getCacheDir() is needed from the app instance, so it is typed as Application.
    Application application = contextProvider.get();
    if (module == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(loggingInterceptor, "httpLoggingInterceptor");
    Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
    Intrinsics.checkParameterIsNotNull(tokenAuthenticator, "tokenAuthenticator");
    Intrinsics.checkParameterIsNotNull(application, "context");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // The first interceptor runs before the logging interceptor, so logged requests already
    // include its changes.
    builder.addInterceptor(interceptor);
    builder.addInterceptor(loggingInterceptor);
    builder.authenticator(tokenAuthenticator);
    builder.connectTimeout(20L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.writeTimeout(30L, TimeUnit.SECONDS);
    // With this on, OkHttp may quietly retry a request after a connectivity failure such as a
    // dropped pooled connection.
    builder.retryOnConnectionFailure(true);
    // 5 MiB store in its own subdirectory of the app's cache directory
    builder.cache(new Cache(new File(application.getCacheDir(), "http_cache_authenticated"), 5242880L));
    // The cache only stores responses whose headers allow caching; the named subdirectory keeps
    // these entries apart from the unauthenticated cached client, which uses the cache directory
    // root.
    OkHttpClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "httpClient.build()");
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
