package app.di2;

import jp.quaneria.QuaneRiaApp;

public final class SplitInstallManagerFactory implements r0.b.b {
  public final t0.a.a<QuaneRiaApp> contextProvider;
  
  public SplitInstallManagerFactory(t0.a.a<QuaneRiaApp> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  /**
   * No caching here: each get() calls provideSplitInstallManager with the current app from
   * contextProvider.
   */
  @Override
  public Object get() {
    q0.g.a.d.a.f.a splitInstallManager = AppModule.provideSplitInstallManager(contextProvider.get());
    q0.g.d.w.h.a(splitInstallManager, "Cannot return null from a non-@Nullable @Provides method");
    return splitInstallManager;
  }
}
