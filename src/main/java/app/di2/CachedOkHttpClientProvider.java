/*
 * Builds a new OkHttpClient on every get() call with an interceptor, a logging interceptor and a
 * disk cache but no authenticator, so 401 responses reach the caller unchanged. Dependencies are
 * taken from their providers, null-checked, then applied to a builder. Timeouts match the
 * authenticated clients: 20 seconds to connect, 30 to read and to write.
 */
package app.di2;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import jp.quaneria.QuaneRiaApp;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class CachedOkHttpClientProvider implements Factory {
  public final NetworkModule module;

  public final Provider<Interceptor> interceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<QuaneRiaApp> contextProvider;

  public CachedOkHttpClientProvider(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> interceptorProvider,
      Provider<QuaneRiaApp> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    Interceptor interceptor = interceptorProvider.get();
    // The QuaneRiaApp from the provider is held as an Application, which is all getCacheDir()
    // needs.
    Application application = contextProvider.get();
    if (module == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(loggingInterceptor, "httpLoggingInterceptor");
    Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
    Intrinsics.checkParameterIsNotNull(application, "context");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // The first interceptor is added before the logging one, so logging sees the requests it has
    // already altered.
    builder.addInterceptor(interceptor);
    builder.addInterceptor(loggingInterceptor);
    builder.connectTimeout(20L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.writeTimeout(30L, TimeUnit.SECONDS);
    // Retries on connection failure stay on, as in the cached authenticated client.
    builder.retryOnConnectionFailure(true);
    // 5 MiB store in the app's cache directory
    builder.cache(new Cache(application.getCacheDir(), 5242880L));
    // This cache sits in the cache directory itself, which also holds the authenticated client's
    // cache subdirectory.
    OkHttpClient client = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(client, "httpClient.build()");
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
