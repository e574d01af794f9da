/*
 * Binds the start screen's three buttons (sign-in, sign-up and a further sign-in option) to the
 * same LoginStartClickListener type. Each listener is built with its own index, 0, 1 or 2, and
 * this activity, and unlike the other screens no debounce wrapper is added.
 */
package jp.quaneria.ui.login.start

import android.os.Bundle
import app.progress.BaseActivity
import app.ui.login.start.StartFragment
import jp.quaneria.R
import kotlinx.android.synthetic.main.activity_login_start.*
import unnamed.LoginStartClickListener

class LoginStartActivity : BaseActivity<StartFragment>() {

    override fun viewModelClass(): Class<StartFragment> {
        return StartFragment::class.java
    }

    override fun layoutResId(): Int {
        return R.layout.activity_login_start
    }

    override fun onBindViewModel(savedInstanceState: Bundle?, viewModel: StartFragment) {
        // The first argument selects which action the shared listener runs
        button_login_start_action_signin.setOnClickListener(LoginStartClickListener(0, this))
        button_login_start_action_signup.setOnClickListener(LoginStartClickListener(1, this))
        button_login_start_action_signin_of_rakuten.setOnClickListener(LoginStartClickListener(2, this))
    }



}
