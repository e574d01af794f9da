/*
 * Dagger factory that builds a new LocaleManager from the application and preference store
 * providers on every get call, so two calls give two separate managers.
 */
package app.locale;

import app.preferences.PreferenceStore2;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.QuaneRiaApp;

public final class LocaleManagerFactory implements Factory {

  public final Provider<QuaneRiaApp> applicationProvider;
  public final Provider<PreferenceStore2> preferenceHelperProvider;

  public LocaleManagerFactory(
      Provider<QuaneRiaApp> applicationProvider,
      Provider<PreferenceStore2> preferenceHelperProvider) {
    super();
    this.applicationProvider = applicationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public Object get() {
    LocaleManager instance =
        new LocaleManager(applicationProvider.get(), preferenceHelperProvider.get());
    return instance;
  }
}
