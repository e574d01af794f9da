/*
 * Sign-in screen: it validates the email and password fields, signs in through the AuthRepository
 * view model, and on success saves the remember-me choice before opening the web view through the
 * navigator. A PasswordResetResult shows an ErrorDialogFragment with a LoginErrorDialogListener
 * instead. The login-issue dialog reports back through the Listener callbacks, which dismiss it
 * and start either the forgot-password screen or the other-issue screen.
 */
package jp.quaneria.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.auth.PasswordResetResult
import app.auth2.AuthRepository
import app.auth2.LoginErrorDialogListener
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseActivity
import app.progress.BaseViewModel
import jp.quaneria.R
import jp.quaneria.common.ErrorDialogFragment
import jp.quaneria.ui.login.forgotpassword.ForgotPasswordActivity
import jp.quaneria.ui.login.otherloginissue.OtherLoginIssueActivity
import kotlinx.android.synthetic.main.activity_login.*
import unnamed.ValidationResultConsumer
import java.util.Locale

class LoginActivity : BaseActivity<AuthRepository>(), LoginIssueDialogFragment.Listener {

    override fun getViewModelClass(): Class<AuthRepository> = AuthRepository::class.java

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getToolbar(): Toolbar? = custom_toolbar

    override fun bindEvent(savedInstanceState: Bundle?, viewModel: AuthRepository) {

        setupToolbar()


        // Each validation result shows or clears the field's error message.
        text_input_email.asObservable.subscribe(ValidationResultConsumer(0, this))

        text_input_password.asObservable.subscribe(ValidationResultConsumer(1, this))

        // For a logged-in user the remember box starts checked, and the email field is filled from
        // the stored language value when that value is non-null.
        if (getPreferenceHelper().isLoggedIn) {
            getPreferenceHelper().language?.let { text_input_email.setText(it) }
            check_remember.isChecked = true
        }

        button_continue.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            // currentFocus can be null, and then an unattached View stands in, whose window token
            // is null.
            val view = currentFocus ?: View(this)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)

            // The && short-circuits, so the password field is validated only after the email field
            // passes.
            if (text_input_email.validate() && text_input_password.validate()) {
                val authRepository: AuthRepository = viewModel
                // The email is lowercased with the default locale before sign-in, while the
                // password is sent as typed.
                val email: String = text_input_email.getText().lowercase(Locale.getDefault())
                val password: String = text_input_password.getText()
                // Each valid click registers a new observer tied to this activity's lifecycle. Any
                // result other than a PasswordResetResult is treated as success.
                authRepository.signIn(email, password).observe(this, Observer {
                    if (it is PasswordResetResult) {
                        val title = getString(R.string.password_reset_title)
                        val message = getString(R.string.password_reset_message)
                        showErrorDialog(title, message)
                    } else {
                        persistRememberedEmail()
                        getNavigator().openWebView(this)
                    }
                })
            }
        }))

        text_issue.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            showLoginIssueDialog()
        }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home button closes this screen.
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onForgotPassword(loginIssueDialogFragment: LoginIssueDialogFragment) {
        loginIssueDialogFragment.dismiss()
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }

    override fun onOtherIssues(loginIssueDialogFragment: LoginIssueDialogFragment) {
        loginIssueDialogFragment.dismiss()
        startActivity(Intent(this, OtherLoginIssueActivity::class.java))
    }

    /**
     * When the box is checked and the email is non-blank, the email is stored as typed (not
     * lowercased like the sign-in value) and analytics is enabled. When the box is checked but the
     * email is blank, nothing changes. When the box is unchecked, the FCM token is cleared and
     * analytics is disabled.
     */
    private fun persistRememberedEmail() {
        val isRememberMe = check_remember.isChecked
        if (isRememberMe) {
            val email = text_input_email.getText()
            if (!email.isNullOrBlank()) {
                getPreferenceHelper().userEmail = email // Persisting email in the case of everything is okay
                getPreferenceHelper().isAnalyticsEnabled = isRememberMe
            }

        } else {
            getPreferenceHelper().clearFcmToken()
            getPreferenceHelper().isAnalyticsEnabled = isRememberMe
        }
    }

    fun requestPasswordReset() {
        getNavigator().openResetPassword(this, text_input_email.getText().lowercase(Locale.getDefault()))
    }

    private fun showLoginIssueDialog() {
        // The fragment found by its tag is reused and shown only when it is not yet added, so
        // repeated taps do not stack dialogs.
        var dialogFragment: LoginIssueDialogFragment? = supportFragmentManager.findFragmentByTag(LoginIssueDialogFragment.TAG) as? LoginIssueDialogFragment
        if (dialogFragment == null) {
            dialogFragment = LoginIssueDialogFragment()
        }
        if (!dialogFragment.isAdded) {
            dialogFragment.show(supportFragmentManager, LoginIssueDialogFragment.TAG)
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        var dialogFragment: ErrorDialogFragment? = supportFragmentManager
            .findFragmentByTag(ErrorDialogFragment.TAG) as? ErrorDialogFragment
        if (dialogFragment == null) {
            dialogFragment = ErrorDialogFragment()
        }
        if (!dialogFragment.isAdded) {
            dialogFragment.apply {
                // Arguments and listener are set only on a dialog that is not yet added, before
                // show commits it.
                arguments = bundleOf(Pair("title", title), Pair("message", message))
                listener = LoginErrorDialogListener(this@LoginActivity)
            }
            dialogFragment.show(supportFragmentManager, ErrorDialogFragment.TAG)
            // Runs the show transaction now, so isAdded is already true if another
            // PasswordResetResult arrives right after.
            supportFragmentManager.executePendingTransactions()
        }
    }
}
