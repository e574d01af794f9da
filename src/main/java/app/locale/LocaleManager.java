/*
 * Switches the app's language by building Android contexts whose configuration carries the chosen
 * locale. applyLanguage stores the language tag through the preference store and returns a
 * localized context for the application. wrapWithSavedLanguage reads a tag straight from shared
 * preferences to localize a bare context. getLanguage reports the stored tag, except that a Taiwan
 * default locale is reported as zh-Hant. Both localizing paths go through createLocalizedContext,
 * which also changes the JVM-wide default locale.
 */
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

import kotlin.jvm.internal.Intrinsics;

public final class LocaleManager implements LocaleSwitcher {

  public final QuaneRiaApp application;
  public final PreferenceStore2 preferenceHelper;

  public LocaleManager(QuaneRiaApp context, PreferenceStore2 preferenceHelper) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");

    this.application = context;
    this.preferenceHelper = preferenceHelper;
  }

  /**
   * Builds its own PreferenceStore over the private preference file named by
   * R.string.preference_file_key, and localizes the given context with the tag read through
   * getAccessToken.
   */
  public static final Context wrapWithSavedLanguage(Context receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "context");
    SharedPreferences sharedPreferences =
        receiver.getSharedPreferences(
            receiver.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "it");
    PreferenceStore store = new PreferenceStore(sharedPreferences, null);
    return createLocalizedContext(receiver, store.getAccessToken());
  }

  /**
   * Reads the JVM default, which createLocalizedContext overwrites, so once that method has run
   * this reflects the most recently applied language rather than the device setting.
   */
  @Override
  public Locale getDefaultLocale() {
    Locale locale = Locale.getDefault();
    Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
    return locale;
  }

  /**
   * The language is a BCP 47 tag passed to Locale.forLanguageTag, except for the literal zh-Hant.
   * An ill-formed tag does not throw; its ill-formed subtags are simply dropped.
   */
  public static final Context createLocalizedContext(Context context, String language) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(language, "language");
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    Configuration config = resources.getConfiguration();
    // Traditional Chinese is mapped to the Taiwan locale.
    Locale locale =
        Intrinsics.areEqual((Object) language, (Object) "zh-Hant")
            ? Locale.TAIWAN
            : Locale.forLanguageTag(language);
    config.setLocale(locale);
    // Also sets the JVM default, so getDefaultLocale and therefore getLanguage see this locale
    // afterwards. For example, after zh-Hant the default equals Locale.TAIWAN.
    Locale.setDefault(locale);
    // Callers must use the returned context for resources to resolve in the new language.
    Context localizedContext = context.createConfigurationContext(config);
    Intrinsics.checkExpressionValueIsNotNull(localizedContext, "context.createConfigurationContext(config)");
    return localizedContext;
  }

  /**
   * Returns a context built from the application object, and as a side effect changes the JVM
   * default locale through createLocalizedContext.
   */
  @Override
  public Context applyLanguage(String language) {
    Intrinsics.checkParameterIsNotNull(language, "language");
    preferenceHelper.setUserName(language);

    return createLocalizedContext(application, language);
  }

  @Override
  public String getLanguage() {
    // Checks the live default locale first, so whenever zh-Hant was the last language applied,
    // this answers zh-Hant regardless of what the preference store holds.
    return Intrinsics.areEqual(getDefaultLocale(), Locale.TAIWAN)
        ? "zh-Hant"
        : preferenceHelper.getAccessToken();
  }
}
