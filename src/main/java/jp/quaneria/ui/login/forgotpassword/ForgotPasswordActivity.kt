/*
 * Screen where a user enters an email address to request a password reset. Binding sets up the
 * toolbar, attaches a text watcher to the email field, and wires a debounced button. The button
 * hides the keyboard, clears focus and sends the lowercased email to the view model's
 * resetPassword. It then observes the result with an observer tied to this activity.
 */
package jp.quaneria.ui.login.forgotpassword

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.progress.BaseActivity
import app.auth.token.ForgotPasswordResultObserver
import app.auth.token.ForgotPasswordTextWatcher
import app.auth.token.TokenLoader
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.google.android.material.textfield.TextInputLayout
import jp.quaneria.R
import jp.quaneria.ui.login.hideKeyboard
import kotlinx.android.synthetic.main.activity_forgot_password.*

/*
 * Forgot password activity.
 */
class ForgotPasswordActivity : BaseActivity<TokenLoader>() {
    override fun viewModelClass(): Class<TokenLoader> = TokenLoader::class.java

    override fun toolbar(): Toolbar = custom_toolbar

    override fun layoutId(): Int = R.layout.activity_forgot_password

    override fun onBindViewModel(savedInstanceState: Bundle?, viewModel: TokenLoader) {
        setupToolbar()
        // The edit text is found inside the included text_input layout; if it has none, the safe
        // call skips adding the watcher.
        text_input_email.findViewById<TextInputLayout>(R.id.text_input).editText
            ?.addTextChangedListener(ForgotPasswordTextWatcher(this))
        button_retrieve_password.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            // Hides the keyboard, using a new view when nothing has focus
            hideKeyboard(currentFocus ?: View(this))
            text_input_email.getCurrentEditText().clearFocus()
            // Lowercasing means "User@Mail" and "user@mail" send the same request; this activity
            // is the lifecycle owner for the observation.
            this.viewModel.resetPassword(text_input_email.getText().toLowerCase()).observe(
                this, ForgotPasswordResultObserver(
                    this
                )
            )
        }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow behaves like the back button; other items fall through to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
