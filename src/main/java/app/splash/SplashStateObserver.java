/*
 * Routes the splash screen for each user-state value that the SplashViewModel emits, switching on
 * the enum's ordinal. Ordinals 0 and 3 both hand off to the navigator's next-screen logic, and
 * ordinal 1 passes the activity's launch intent to SplashActivity.handleLaunchIntent. Ordinal 2
 * closes the splash and opens the language selection screen. Any other ordinal does nothing.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;

import app.common.Navigator;
import jp.quaneria.ui.splash.SplashActivity;
import jp.quaneria.ui.splash.SplashViewModel;
import jp.quaneria.ui.welcome.language.LanguageSelectionActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStateObserver<T> implements Observer<T> {

    public final SplashActivity activity;

    public SplashStateObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(T t) {
        // Branching on ordinal ties each branch to the declaration order of QuaneRiaUserState, so
        // reordering or inserting constants changes which branch runs.
        int i = ((SplashViewModel.QuaneRiaUserState) t).ordinal();
        if (i == 0) {
            this.activity.getNavigator().startNextScreen(this.activity);
        } else if (i == 1) {
            SplashActivity splashActivity = this.activity;
            Intent intent = splashActivity.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            SplashActivity.handleLaunchIntent(splashActivity, intent);
        } else if (i == 2) {
            Navigator navigator = this.activity.getNavigator();
            Activity splashActivity = this.activity;
            if (navigator != null) {
                Intrinsics.checkParameterIsNotNull(splashActivity, "activity");
                // The splash is finished before the language screen is started, so it is not left
                // in the back stack behind that screen.
                splashActivity.finish();
                Intent intent = new Intent(splashActivity, LanguageSelectionActivity.class);
                intent.setFlags(335544320);
                splashActivity.startActivity(intent);
                return;
            }
            throw null;
        } else if (i == 3) {
            this.activity.getNavigator().startNextScreen(this.activity);
        }
    }
}
