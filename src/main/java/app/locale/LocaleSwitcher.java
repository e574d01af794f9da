/*
 * Locale switching contract, implemented by LocaleManager and injected into view models.
 */
package app.locale;

import android.content.Context;

import java.util.Locale;

public interface LocaleSwitcher {
  Context applyLanguage(String language);

  String getLanguage();

  Locale getDefaultLocale();
}
