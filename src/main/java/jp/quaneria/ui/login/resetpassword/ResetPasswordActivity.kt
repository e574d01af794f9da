/*
 * Lets the user set a new password with a code for the email passed in the launching intent. A
 * debounced click on the save button hides the keyboard, clears focus and reads both inputs. It
 * then runs a liveData coroutine that calls loginWithCredentials on the view model, sending a
 * returned error to onError and a thrown exception to handleException. Observing that liveData
 * with this activity starts the coroutine, and only an emitted value finishes the screen and opens
 * login.
 */
package jp.quaneria.ui.login.resetpassword

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import jp.quaneria.R
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseActivity
import app.auth.credentials.CredentialsLoader
import jp.quaneria.ui.login.hideKeyboard
import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity :BaseActivity<CredentialsLoader>() {

    override fun viewModelClass(): Class<CredentialsLoader> {
        return CredentialsLoader::class.java
    }

    override fun layoutResId(): Int {
        return R.layout.activity_reset_password
    }

    override fun toolbar(): Toolbar? {
        return custom_toolbar
    }

    var email: String? = null

    override fun onBindViewModel(savedInstanceState: Bundle?, viewModel: CredentialsLoader) {
        setupToolbar()

        // Stays null when the extras or the key are absent.
        email = intent?.extras?.getString("email", null)

        button_save_password.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            // With nothing focused, a new View stands in, so hideKeyboard is never handed null.
            hideKeyboard(currentFocus ?: View(this))
            text_input_code.getCurrentEditText().clearFocus()
            text_input_password.clearFocus()
            // Without an email the click stops here, after focus has been cleared, and no request
            // is sent.
            val email = email ?: return@ViewCallbackClickListener Unit
            val code = text_input_code.getText()
            val password = text_input_password.getText()
            // Each click builds a new liveData and observer, and the debounce wrapper keeps
            // repeats down.
            liveData<Unit> {
                viewModel.showProgress()
                try {
                    val response = viewModel.loginWithCredentials(email, code, password)
                    response.error?.let { viewModel.onError(it) }
                    // Only a present result lets the observer finish the screen
                    if (response.success != null) {
                        emit(Unit)
                    }
                } catch (ex: Exception) {
                    viewModel.handleException(ex)
                } finally {
                    // Progress is hidden in finally, so it clears after a success, an error or an
                    // exception.
                    viewModel.hideProgress()
                }
            }.observe(this, Observer {
                finish()
                navigator.startLogin(this)
            })

        }))
    }
}
