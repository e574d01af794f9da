package app.di2;

import android.webkit.MimeTypeMap;

import java.util.concurrent.TimeUnit;

import jp.quaneria.QuaneRiaApp;
import app.auth.TokenStorage;
import app.health.AppInfoKt;
import app.locale.LocaleSwitcher;
import u0.k.b.Intrinsics;

public final class CacheAuthInterceptor implements x0.x {
  public final QuaneRiaApp app;
  
  public final LocaleSwitcher languageProvider;
  
  public final TokenStorage tokenProvider;
  
  /**
   * Constructor order differs from HeaderInterceptor: the token storage comes first.
   */
  public CacheAuthInterceptor(TokenStorage tokenProvider, QuaneRiaApp app, LocaleSwitcher languageProvider) {
    this.tokenProvider = tokenProvider;
    this.app = app;
    this.languageProvider = languageProvider;
  }
  
  @Override
  public final x0.h0 a(x0.x.a chain) {
    x0.l0.h.f realChain = (x0.l0.h.f) chain;
    x0.c0 original = realChain.e;
    String mimeType = null;
    if (original == null) {
      throw null;
    }
    x0.c0.a builder = new x0.c0.a(original);
    x0.h.a cacheControlBuilder = new x0.h.a();
    cacheControlBuilder.a(0, TimeUnit.SECONDS);
    builder.a(new x0.h(cacheControlBuilder));
    x0.w url = original.a_5;
    Intrinsics.a(url, "original.url()");
    Intrinsics.d(url, "$this$getMimeType");
    // Example: a path ending in .pdf maps to application/pdf and gets the token; .png maps to
    // image/png and does not; no extension or an unknown one gives null and no token.
    String extension = MimeTypeMap.getFileExtensionFromUrl(url.i);
    if (extension != null)
      mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension); 
    // The token is only sent when the URL maps to a known MIME type that is not an image
    if (mimeType != null && !u0.q.h.a(mimeType, "image", false, 2)) {
      String token = this.tokenProvider.getIdToken();
      boolean hasToken;
      if (token.length() > 0) {
        hasToken = true;
      } else {
        hasToken = false;
      } 
      if (hasToken)
        builder.a("Authorization", "Bearer " + token); 
    } 
    // These three are set whether or not a token was added.
    builder.a("Content-Type", "application/json");
    builder.a("User-Agent", AppInfoKt.getUserAgent(this.app));
    builder.a("Accept-Language", this.languageProvider.getLanguage());
    return realChain.a(builder.a(), realChain.b, realChain.c);
  }
}
