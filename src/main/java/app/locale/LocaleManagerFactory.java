package app.locale;

import app.preferences.PreferenceStore2;

import jp.quaneria.QuaneRiaApp;

/**
 * Builds a new LocaleManager on each get, using the current application and preference store.
 */
public final class LocaleManagerFactory implements r0.b.b {

  public final t0.a.a<QuaneRiaApp> applicationProvider;
  public final t0.a.a<PreferenceStore2> preferenceHelperProvider;

  public LocaleManagerFactory(
      t0.a.a<QuaneRiaApp> applicationProvider,
      t0.a.a<PreferenceStore2> preferenceHelperProvider) {
    super();
    this.applicationProvider = applicationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public Object get() {
    // Each call gets whatever instances the two providers hand out.
    LocaleManager instance =
        new LocaleManager(applicationProvider.get(), preferenceHelperProvider.get());
    return instance;
  }
}
