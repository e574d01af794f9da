package app.di2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements r0.b.b {
  public final t0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider;
  
  public OkHttpClientFactory(t0.a.a<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }
  
  /**
   * A new client on every get(); no interceptor besides the logging one is added.
   */
  @Override
  public Object get() {
    x0.a0 client = NetworkModule.provideOkHttpClient(loggingInterceptorProvider.get());
    q0.g.d.w.h.a(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
