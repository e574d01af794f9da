package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.preferences.PreferenceStore;
import app.preferences.PreferenceStore2;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.R;

import u0.k.b.g;

public final class LocaleManager implements LocaleSwitcher {

  public final QuaneRiaApp application;
  public final PreferenceStore2 preferenceHelper;

  public LocaleManager(QuaneRiaApp context, PreferenceStore2 preferenceHelper) {
    g.d(context, "context");
    g.d(preferenceHelper, "preferenceHelper");

    this.application = context;
    this.preferenceHelper = preferenceHelper;
  }

  /**
   * Static, so it needs only a Context; it reads the preference file directly, and getAccessToken
   * supplies the language tag.
   */
  public static final Context wrapWithSavedLanguage(Context receiver) {
    g.d(receiver, "context");
    SharedPreferences sharedPreferences =
        receiver.getSharedPreferences(
            receiver.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    g.a(sharedPreferences, "it");
    PreferenceStore store = new PreferenceStore(sharedPreferences, null);
    return createLocalizedContext(receiver, store.getAccessToken());
  }

  @Override
  public Locale getDefaultLocale() {
    Locale locale = Locale.getDefault();
    g.a(locale, "Locale.getDefault()");
    return locale;
  }

  public static final Context createLocalizedContext(Context context, String language) {
    g.d(context, "context");
    g.d(language, "language");
    Resources resources = context.getResources();
    g.a(resources, "context.resources");
    Configuration config = resources.getConfiguration();
    // Traditional Chinese is mapped to the Taiwan locale.
    Locale locale =
        g.a((Object) language, (Object) "zh-Hant")
            ? Locale.TAIWAN
            : Locale.forLanguageTag(language);
    config.setLocale(locale);
    // Also changes the process-wide default, which getDefaultLocale and getLanguage read
    // afterward.
    Locale.setDefault(locale);
    // Returns a new context; only callers that use it see the new language.
    Context localizedContext = context.createConfigurationContext(config);
    g.a(localizedContext, "context.createConfigurationContext(config)");
    return localizedContext;
  }

  @Override
  public Context applyLanguage(String language) {
    g.d(language, "language");
    // Stores the tag, then returns an application context in that language.
    preferenceHelper.setUserName(language);

    return createLocalizedContext(application, language);
  }

  @Override
  public String getLanguage() {
    // Locale.TAIWAN has no "zh-Hant" tag, so it is mapped back here. For example,
    // applyLanguage("zh-Hant") sets the TAIWAN default, and this then returns "zh-Hant". Any other
    // locale returns the stored value.
    return g.a(getDefaultLocale(), Locale.TAIWAN)
        ? "zh-Hant"
        : preferenceHelper.getAccessToken();
  }
}
