/*
 * Checks that a language applied through LocaleManager is saved and then used when a context is
 * wrapped, taking the wrapped context's first configured locale as the result.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.preferences.PreferenceStore;

import java.util.Locale;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {
    private final QuaneRiaApp app = (QuaneRiaApp) RuntimeEnvironment.getApplication();
    /**
     * The store is built on the app's own preference file; the static wrapWithSavedLanguage, given
     * only the app, still sees what applyLanguage saved there.
     */
    private final LocaleManager manager = new LocaleManager(app, new PreferenceStore(
            app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE), null));

    private static Locale localeOf(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void wrapsAContextInTheSavedLanguage() {
        manager.applyLanguage("ja");
        assertEquals("ja", localeOf(LocaleManager.wrapWithSavedLanguage(app)).getLanguage());
        assertEquals("ja", manager.getLanguage());
    }

    @Test
    public void traditionalChineseIsTheTaiwanLocale() {
        manager.applyLanguage("zh-Hant");
        // "zh-Hant" becomes Locale.TAIWAN (zh_TW) on the wrapped context, while getLanguage hands
        // back the tag as it was applied.
        assertEquals(Locale.TAIWAN, localeOf(LocaleManager.wrapWithSavedLanguage(app)));
        assertEquals("zh-Hant", manager.getLanguage());
    }
}
