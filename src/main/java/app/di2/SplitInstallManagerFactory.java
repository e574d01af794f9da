/*
 * Dagger factory that hands the application from its provider to
 * AppModule.provideSplitInstallManager on each get(), returning a Play Core split-install manager,
 * and throws NullPointerException if that result is null.
 */
package app.di2;

import jp.quaneria.QuaneRiaApp;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplitInstallManagerFactory implements Factory {
  public final Provider<QuaneRiaApp> contextProvider;
  
  public SplitInstallManagerFactory(Provider<QuaneRiaApp> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  @Override
  public Object get() {
    SplitInstallManager splitInstallManager = AppModule.provideSplitInstallManager(contextProvider.get());
    Preconditions.checkNotNull(splitInstallManager, "Cannot return null from a non-@Nullable @Provides method");
    return splitInstallManager;
  }
}
