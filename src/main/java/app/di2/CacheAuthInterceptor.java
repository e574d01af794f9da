/*
 * OkHttp interceptor that rewrites each outgoing request. It forces revalidation of cached
 * responses and sets the JSON content type, user agent and language headers. It attaches the
 * stored ID token only for URLs whose file extension maps to a non-image MIME type. Unlike
 * HeaderInterceptor, URLs with no recognised extension go out without an Authorization header.
 */
package app.di2;

import android.webkit.MimeTypeMap;

import java.util.concurrent.TimeUnit;

import jp.quaneria.QuaneRiaApp;
import app.auth.TokenStorage;
import app.health.AppInfoKt;
import app.locale.LocaleSwitcher;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheAuthInterceptor implements Interceptor {
  public final QuaneRiaApp app;
  
  public final LocaleSwitcher languageProvider;
  
  public final TokenStorage tokenProvider;
  
  public CacheAuthInterceptor(TokenStorage tokenProvider, QuaneRiaApp app, LocaleSwitcher languageProvider) {
    this.tokenProvider = tokenProvider;
    this.app = app;
    this.languageProvider = languageProvider;
  }
  
  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request original = chain.request();
    String mimeType = null;
    if (original == null) {
      throw null;
    }
    Request.Builder builder = original.newBuilder();
    CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
    // max-age=0 tells caches that a stored response must be revalidated with the server before
    // use.
    cacheControlBuilder.maxAge(0, TimeUnit.SECONDS);
    builder.cacheControl(cacheControlBuilder.build());
    HttpUrl url = original.url();
    Intrinsics.checkExpressionValueIsNotNull(url, "original.url()");
    Intrinsics.checkParameterIsNotNull(url, "$this$getMimeType");
    // Example: .../report.pdf gives extension pdf and type application/pdf, so the token is
    // attached; .../photo.png gives image/png and no token.
    String extension = MimeTypeMap.getFileExtensionFromUrl(url.toString());
    if (extension != null)
      mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension); 
    // The token is only sent when the URL maps to a known MIME type that is not an image
    if (mimeType != null && !mimeType.startsWith("image")) {
      String token = this.tokenProvider.getIdToken();
      boolean hasToken;
      // An empty token leaves the Authorization header off.
      if (token.length() > 0) {
        hasToken = true;
      } else {
        hasToken = false;
      } 
      if (hasToken)
        builder.header("Authorization", "Bearer " + token); 
    } 
    builder.header("Content-Type", "application/json");
    builder.header("User-Agent", AppInfoKt.getUserAgent(this.app));
    builder.header("Accept-Language", this.languageProvider.getLanguage());
    return chain.proceed(builder.build());
  }
}
