package app.di2;

import jp.quaneria.QuaneRiaApp;
import app.auth.TokenStorage;
import app.health.AppInfoKt;
import app.locale.LocaleSwitcher;

/**
 * Unlike CacheAuthInterceptor, the token goes with every request whatever the URL type.
 */
public final class HeaderInterceptor implements x0.x {
  public final QuaneRiaApp app;
  
  public final LocaleSwitcher languageProvider;
  
  public final TokenStorage tokenProvider;
  
  public HeaderInterceptor(QuaneRiaApp app, LocaleSwitcher languageProvider, TokenStorage tokenProvider) {
    this.app = app;
    this.languageProvider = languageProvider;
    this.tokenProvider = tokenProvider;
  }
  
  @Override
  public final x0.h0 a(x0.x.a chain) {
    x0.l0.h.f realChain = (x0.l0.h.f) chain;
    x0.c0 original = realChain.e;
    if (original == null) {
      throw null;
    }
    x0.c0.a builder = new x0.c0.a(original);
    builder.a("Content-Type", "application/json");
    builder.a("User-Agent", AppInfoKt.getUserAgent(this.app));
    builder.a("Accept-Language", this.languageProvider.getLanguage());
    // getIdToken() must not return null, since length() would throw; an empty token sends the
    // request without Bearer authorization.
    String token = this.tokenProvider.getIdToken();
    boolean hasToken;
    if (token.length() > 0) {
      hasToken = true;
    } else {
      hasToken = false;
    } 
    if (hasToken)
      builder.a("Authorization", "Bearer " + token); 
    return realChain.a(builder.a(), realChain.b, realChain.c);
  }
}
