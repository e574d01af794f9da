/*
 * Sends taps on the login start screen to the next screen, and kind chooses the button. Kind 0
 * opens login through the activity's Navigator. Kind 1 starts SignupActivity, and kind 2 starts
 * the other imported sign-in activity. Both of those start the activity directly and only require
 * the Navigator to be non-null. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.common.Navigator;
import jp.quaneria.ui.login.start.LoginStartActivity;
import jp.quaneria.ui.login.start.rakuten.SigninRakutenActivity;
import jp.quaneria.ui.login.start.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStartClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public LoginStartClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // zero for login
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // The navigator is fetched only so it can be checked for null: a null one throws,
                // and otherwise the intent is built here without it.
                Navigator navigator = ((LoginStartActivity)this.target).getNavigator();
                LoginStartActivity activity = (LoginStartActivity)target;
                if (navigator == null) {
                    throw null;
                }
                else {
                    Intrinsics.checkParameterIsNotNull(activity, "activity");
                    // The explicit intent uses the activity as its context, so the new screen is
                    // placed on this activity's task.
                    activity.startActivity(new Intent(activity, SigninRakutenActivity.class));
                }
            } else {
                Navigator navigator = ((LoginStartActivity)this.target).getNavigator();
                LoginStartActivity activity = (LoginStartActivity)target;
                if (navigator == null) {
                    throw null;
                }
                else {
                    Intrinsics.checkParameterIsNotNull(activity, "activity");
                    // This follows the same null-check-then-start pattern as kind 2, but it
                    // targets SignupActivity.
                    activity.startActivity(new Intent(activity, SignupActivity.class));
                }
            }
        } else {
            ((LoginStartActivity)this.target).getNavigator().openLogin((Context)target);
        }

    }
}
