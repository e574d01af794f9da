/*
 * Shows the sign-in screen and drives authorization through the RakutenSignin view model. A button
 * tap starts authorization and observes the returned result, then routes to post-sign-in
 * navigation or to the error screen. The OAuth callback comes back through onActivityResult, which
 * hands a matching intent to the same view model. The process text link is given its own click
 * listener.
 */
package jp.quaneria.ui.login.start.rakuten

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.progress.BaseActivity
import app.auth.rakuten.RakutenSignInClickListener
import app.auth.rakuten.RakutenSignin
import app.health.setOnClickListenerWithDebounce

class SigninRakutenActivity: BaseActivity<RakutenSignin>() {
    override fun viewModelClass(): Class<RakutenSignin> = RakutenSignin::class.java
    override fun layoutId() = R.layout.activity_signin_rakuten

    override fun bindEvent(savedInstanceState: Bundle?, viewModel: RakutenSignin) {
        setupToolbar()
        findViewById<ImageButton>(R.id.button_signin_rakuten).setOnClickListenerWithDebounce {
            // Each tap calls startRakutenAuthorization again and attaches a new observer bound to
            // this activity's lifecycle; it reads the activity's viewModel property, not the
            // bindEvent parameter.
            this.viewModel.startRakutenAuthorization(this).observe(this, Observer { result ->
                // A result with data means the sign-in went through; one with an error shows the error screen
                if (result.data != null) {
                    navigator.navigateAfterSignin(this)
                } else if (result.error != null) {
                    // If both data and error are null, this emission changes nothing.
                    navigator.navigateToSigninRakutenError(this)
                }
            })
        }
        findViewById<TextView>(R.id.text_signin_rakuten_process).setOnClickListener(RakutenSignInClickListener(this))
    }

    override fun toolbar() = findViewById<MaterialToolbar>(R.id.custom_toolbar)

    /**
     * The toolbar's home item finishes this screen; any other item goes to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The base handling runs first, whether or not the callback below matches.
        super.onActivityResult(requestCode, resultCode, intent)
        intent?.apply {
            if (scheme == "quaneria") {
                val uri = data ?: return
                // Only a callback with request code 49281 and host oauth-callback reaches the view
                // model; other results, a null intent or a quaneria intent without data are
                // ignored.
                if (uri.host == "oauth-callback" && requestCode == 49281) {
                    // Inside apply, this is the Intent, so the view model receives the callback
                    // intent, not the activity.
                    viewModel.onSignInCalledBack(this)
                }
            }
        }
    }
}
