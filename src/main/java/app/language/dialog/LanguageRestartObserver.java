/*
 * Restarts the app when a LiveData event arrives from the language selection screen. It finishes
 * the selection activity and the activities below it that share its affinity, asks the system to
 * open the splash activity, and then ends the process.
 */
package app.language.dialog;

import android.app.Activity;
import android.content.Intent;

import app.common.Navigator;
import jp.quaneria.ui.splash.SplashActivity;
import jp.quaneria.ui.welcome.language.LanguageSelectionActivity;

import androidx.lifecycle.Observer;

public final class LanguageRestartObserver<T> implements Observer<T> {

    public final LanguageSelectionActivity activity;

    public LanguageRestartObserver(LanguageSelectionActivity languageSelectionActivity) {
        this.activity = languageSelectionActivity;
    }

    @Override
    public final void onChanged(T t) {
        // The cast throws ClassCastException if the observed value is not kotlin.Unit; the value
        // itself is not read afterwards.
        kotlin.Unit unit = (kotlin.Unit) t;
        Navigator navigator = this.activity.getNavigator();
        Activity languageSelectionActivity = this.activity;
        if (navigator != null) {
            // Restart the whole app from the splash screen so the new language takes effect
            Intent intent = new Intent(languageSelectionActivity, SplashActivity.class);
            if (languageSelectionActivity != null) {
                // finishAffinity runs before startActivity, and both run before the process is
                // stopped, so the splash start request is issued while the app is still alive.
                languageSelectionActivity.finishAffinity();
            }
            if (languageSelectionActivity != null) {
                languageSelectionActivity.startActivity(intent);
            }
            // System.exit ends the process right after the start request, so the throw on the next
            // line runs only if exit returns.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        throw null;
    }
}
