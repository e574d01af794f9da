/*
 * Handles a logout signal by restarting the app: it finishes the fragment's activity stack,
 * launches the splash activity, then ends the process with System.exit(0).
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;

import jp.quaneria.ui.settings.SettingFragment;
import jp.quaneria.ui.splash.SplashActivity;

import androidx.lifecycle.Observer;

import app.common.Navigator;

public final class SettingsLogoutObserver<T> implements Observer<T> {
    public final SettingFragment fragment;

    public SettingsLogoutObserver(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // The Unit payload carries no data; only the arrival of an emission matters.
        kotlin.Unit unit = (kotlin.Unit) t;
        Navigator navigator = this.fragment.getActivityNavigator();
        Activity activity = this.fragment.getActivity();
        // A null navigator ends with a NullPointerException before any activity is finished.
        if (navigator == null) {
            throw null;
        }
        // restart from the splash screen in a fresh process
        Intent intent = new Intent(activity, SplashActivity.class);
        if (activity != null) {
            activity.finishAffinity();
        }
        if (activity != null) {
            activity.startActivity(intent);
        }
        System.exit(0);
        // Reached only if System.exit returns.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
