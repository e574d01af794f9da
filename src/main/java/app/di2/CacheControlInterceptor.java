/*
 * OkHttp interceptor that forces max-age=0 revalidation and sets the content type, user agent and
 * language headers on every request; unlike CacheAuthInterceptor and HeaderInterceptor, it never
 * adds an Authorization header.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import jp.quaneria.QuaneRiaApp;
import app.health.AppInfoKt;
import app.locale.LocaleSwitcher;
import okhttp3.CacheControl;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
  public final QuaneRiaApp app;
  
  public final LocaleSwitcher languageProvider;
  
  public CacheControlInterceptor(QuaneRiaApp app, LocaleSwitcher languageProvider) {
    this.app = app;
    this.languageProvider = languageProvider;
  }
  
  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request original = chain.request();
    if (original == null) {
      throw null;
    }
    Request.Builder builder = original.newBuilder();
    CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
    cacheControlBuilder.maxAge(0, TimeUnit.SECONDS);
    builder.cacheControl(cacheControlBuilder.build());
    // header() replaces any value already set under the same name, so these three override headers
    // the caller put on the request.
    builder.header("Content-Type", "application/json");
    builder.header("User-Agent", AppInfoKt.getUserAgent(this.app));
    builder.header("Accept-Language", this.languageProvider.getLanguage());
    return chain.proceed(builder.build());
  }
}
