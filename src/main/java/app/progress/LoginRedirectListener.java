/*
 * Dialog click listener that starts LoginStartActivity from the stored context, whichever button
 * was pressed.
 */
package app.progress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import jp.quaneria.ui.login.start.LoginStartActivity;

public final class LoginRedirectListener implements android.content.DialogInterface.OnClickListener {
    public final Context context;

    public LoginRedirectListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(this.context, LoginStartActivity.class);
        // setFlags replaces any flags set before rather than adding to them.
        intent.setFlags(268468224);
        this.context.startActivity(intent);
    }
}
