/*
 * Dagger factory that passes the application from its provider to
 * AppModule.provideSharedPreferences on each get(), returning the private preferences file named
 * by the preference_file_key resource, and rejects a null result.
 */
package app.di2;

import android.content.SharedPreferences;

import jp.quaneria.QuaneRiaApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
  public final Provider<QuaneRiaApp> contextProvider;
  
  public SharedPreferencesFactory(Provider<QuaneRiaApp> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  @Override
  public Object get() {
    SharedPreferences sharedPreferences = AppModule.provideSharedPreferences(contextProvider.get());
    Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return sharedPreferences;
  }
}
