package jp.quaneria.ui.login.start.rakuten

import android.os.Bundle
import android.widget.Button
import jp.quaneria.R
import app.progress.BaseActivity

class SigninRakutenErrorActivity: BaseActivity<SigninRakutenViewModel>() {
    override val viewModelClass: Class<SigninRakutenViewModel> get() = SigninRakutenViewModel::class.java
    override val layoutId = R.layout.activity_signin_rakuten_error

    override fun bindEvent(savedInstanceState: Bundle?, viewModel: SigninRakutenViewModel) {
        // This screen shares the sign-in view model type but observes nothing; OK is its only
        // action.
        findViewById<Button>(R.id.text_ok).setOnClickListener(RakutenErrorCloseClickListener(this))
    }
}
