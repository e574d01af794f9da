package app.di2;

import java.util.concurrent.TimeUnit;

import jp.quaneria.QuaneRiaApp;
import app.health.AppInfoKt;
import app.locale.LocaleSwitcher;

/**
 * Like HeaderInterceptor but never sends a token; it also applies the zero-second value built
 * below before the other headers.
 */
public final class CacheControlInterceptor implements x0.x {
  public final QuaneRiaApp app;
  
  public final LocaleSwitcher languageProvider;
  
  public CacheControlInterceptor(QuaneRiaApp app, LocaleSwitcher languageProvider) {
    this.app = app;
    this.languageProvider = languageProvider;
  }
  
  @Override
  public final x0.h0 a(x0.x.a chain) {
    x0.l0.h.f realChain = (x0.l0.h.f) chain;
    x0.c0 original = realChain.e;
    if (original == null) {
      throw null;
    }
    x0.c0.a builder = new x0.c0.a(original);
    x0.h.a cacheControlBuilder = new x0.h.a();
    cacheControlBuilder.a(0, TimeUnit.SECONDS);
    builder.a(new x0.h(cacheControlBuilder));
    builder.a("Content-Type", "application/json");
    builder.a("User-Agent", AppInfoKt.getUserAgent(this.app));
    builder.a("Accept-Language", this.languageProvider.getLanguage());
    return realChain.a(builder.a(), realChain.b, realChain.c);
  }
}
