/*
 * Opens a sign-up web page in a viewer chosen by the system through an ACTION_VIEW intent. Kind 0
 * uses the activity's sign-up URL and kind 1 uses its other sign-up URL. Any other kind throws a
 * NullPointerException on click.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import jp.quaneria.ui.login.start.signup.SignupActivity;

public final class SignupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public SignupClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            SignupActivity activity = (SignupActivity)target;
            // The URL string is parsed as-is into a Uri. Which app opens it depends on what
            // handles its scheme on the device.
            Uri uri = Uri.parse(activity.getOtherSignupUrl());
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            // Without this return, kind 1 would also run the kind 0 launch below.
            return;
        }
        SignupActivity activity = (SignupActivity)target;
        Uri uri = Uri.parse(activity.getSignupUrl());
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
