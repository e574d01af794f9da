/*
 * Click listener that finishes the activity it holds on any click, whatever view it is attached
 * to.
 */
package app.auth.rakuten;

import android.view.View;

import jp.quaneria.ui.login.start.rakuten.SigninRakutenErrorActivity;

public final class RakutenErrorCloseClickListener implements View.OnClickListener {
    public final SigninRakutenErrorActivity activity;

    public RakutenErrorCloseClickListener(SigninRakutenErrorActivity signinRakutenErrorActivity) {
        this.activity = signinRakutenErrorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
