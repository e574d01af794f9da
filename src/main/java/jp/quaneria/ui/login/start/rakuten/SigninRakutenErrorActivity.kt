/*
 * Shows the sign-in error screen with the same view model type as the sign-in screen; its one
 * binding gives the OK button a RakutenErrorCloseClickListener holding this activity.
 */
package jp.quaneria.ui.login.start.rakuten

import android.os.Bundle
import android.widget.Button
import jp.quaneria.R
import app.progress.BaseActivity
import app.auth.rakuten.RakutenErrorCloseClickListener
import app.auth.rakuten.RakutenSignin

class SigninRakutenErrorActivity: BaseActivity<RakutenSignin>() {
    override fun viewModelClass(): Class<RakutenSignin> = RakutenSignin::class.java
    override fun layoutId() = R.layout.activity_signin_rakuten_error

    override fun bindEvent(savedInstanceState: Bundle?, viewModel: RakutenSignin) {
        findViewById<Button>(R.id.text_ok).setOnClickListener(RakutenErrorCloseClickListener(this))
    }
}
