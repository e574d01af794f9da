/*
 * Shows a confirmation screen with one debounced button, which sends the user to login through the
 * base activity's navigator. LoadingFragment is the view model type, and no toolbar or other state
 * is bound.
 */
package jp.quaneria.ui.login.resetpasswordconfirmation

import android.os.Bundle
import jp.quaneria.R
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseActivity
import app.ui.login.loading.LoadingFragment
import kotlinx.android.synthetic.main.activity_reset_password_confirmation.*

class ResetPasswordConfirmationActivity :BaseActivity<LoadingFragment>() {

    override fun viewModelClass(): Class<LoadingFragment> {
        return LoadingFragment::class.java
    }

    override fun layoutResId(): Int {
        return R.layout.activity_reset_password_confirmation
    }

    override fun onBindViewModel(savedInstanceState: Bundle?, viewModel: LoadingFragment) {
        button_next.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            navigator.startLogin(this)
        }))
    }
}
