/*
 * Stateless Dagger factory whose shared INSTANCE calls NetworkModule.provideAppAuthConfiguration
 * on each get(), so every call yields a newly built configuration, and a null result throws
 * NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import net.openid.appauth.AppAuthConfiguration;
import dagger.internal.Preconditions;

public final class AppAuthConfigurationFactory implements Factory {
  public static final AppAuthConfigurationFactory INSTANCE = new AppAuthConfigurationFactory();
  
  @Override
  public Object get() {
    AppAuthConfiguration appAuthConfiguration = NetworkModule.provideAppAuthConfiguration();
    Preconditions.checkNotNull(appAuthConfiguration, "Cannot return null from a non-@Nullable @Provides method");
    return appAuthConfiguration;
  }
}
