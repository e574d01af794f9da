/*
 * OkHttp interceptor that sets the JSON content type, user agent and language headers on every
 * request, plus a Bearer Authorization header whenever the stored ID token is non-empty, with no
 * cache or URL-type rules. Its constructor takes the application first and the token storage last,
 * an order unlike CacheAuthInterceptor's.
 */
package app.di2;

import jp.quaneria.QuaneRiaApp;
import app.auth.TokenStorage;
import app.health.AppInfoKt;
import app.locale.LocaleSwitcher;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
  public final QuaneRiaApp app;
  
  public final LocaleSwitcher languageProvider;
  
  public final TokenStorage tokenProvider;
  
  public HeaderInterceptor(QuaneRiaApp app, LocaleSwitcher languageProvider, TokenStorage tokenProvider) {
    this.app = app;
    this.languageProvider = languageProvider;
    this.tokenProvider = tokenProvider;
  }
  
  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request original = chain.request();
    if (original == null) {
      throw null;
    }
    Request.Builder builder = original.newBuilder();
    builder.header("Content-Type", "application/json");
    builder.header("User-Agent", AppInfoKt.getUserAgent(this.app));
    builder.header("Accept-Language", this.languageProvider.getLanguage());
    String token = this.tokenProvider.getIdToken();
    boolean hasToken;
    // Example: token "abc" yields Authorization: Bearer abc; an empty token leaves the header off.
    if (token.length() > 0) {
      hasToken = true;
    } else {
      hasToken = false;
    } 
    if (hasToken)
      builder.header("Authorization", "Bearer " + token); 
    return chain.proceed(builder.build());
  }
}
