/*
 * Shows the first consent screen. Once the base activity supplies the view model, it sets up the
 * toolbar and attaches listener objects to the consent checkbox and the consent button. Both
 * listeners receive this activity, and the button listener also gets the view model. The toolbar's
 * home item closes the screen. navigateNext forwards to the login start screen through the base
 * activity's navigator.
 */
package jp.quaneria.ui.welcome.consent

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import app.progress.BaseActivity
import app.welcome.consent.ConsentCheckListener
import app.welcome.consent.ConsentClickListener
import app.welcome.consent.ConsentViewModel
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class InitialConsentActivity : BaseActivity<ConsentViewModel>() {

    override fun viewModelClass(): Class<ConsentViewModel>
        = ConsentViewModel::class.java

    override fun toolbar(): Toolbar = findViewById<MaterialToolbar>(R.id.custom_toolbar)

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: ConsentViewModel) {

        setupToolbar()

        findViewById<CheckBox>(R.id.check_initial_consent).setOnCheckedChangeListener(ConsentCheckListener(this))

        findViewById<Button>(R.id.button_initial_consent).setOnClickListener(ConsentClickListener(this, viewModel))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home (up) item only finishes this activity; every other item goes to the base
            // class.
            android.R.id.home -> {
                finish()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_initial_consent

    companion object {
        @JvmStatic
        fun navigateNext(activity: InitialConsentActivity) {
            activity.navigator.openLoginStart(activity)
        }

    }
}
