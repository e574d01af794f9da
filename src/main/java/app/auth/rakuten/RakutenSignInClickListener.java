/*
 * Click listener that has the held activity's navigator open a fixed web address, passing the
 * activity itself as the Context; the clicked view is ignored.
 */
package app.auth.rakuten;

import android.content.Context;
import android.view.View;

import jp.quaneria.ui.login.start.rakuten.SigninRakutenActivity;

public final class RakutenSignInClickListener implements View.OnClickListener {
    public final SigninRakutenActivity activity;

    public RakutenSignInClickListener(SigninRakutenActivity signinRakutenActivity) {
        this.activity = signinRakutenActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getNavigator().openUrl((Context) this.activity, "https://dnaservice.example/");
    }
}
