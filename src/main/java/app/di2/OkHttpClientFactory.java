/*
 * Dagger factory that builds a new OkHttpClient on each get() from the provided logging
 * interceptor via NetworkModule.provideOkHttpClient, so the client has a 20-second connect timeout
 * and 30-second read and write timeouts.
 */
package app.di2;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  
  public OkHttpClientFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }
  
  @Override
  public Object get() {
    OkHttpClient client = NetworkModule.provideOkHttpClient(loggingInterceptorProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
