/*
 * Shows a signup screen with a primary and a secondary button, each wired to SignupClickListener
 * with index 0 or 1. When the locale manager reports any language other than "ja", the two URL
 * fields swap roles and both panels are relabeled with the Asia and Japan texts and icons;
 * otherwise the layout's own texts stay. The toolbar home item closes the screen.
 */
package jp.quaneria.ui.login.start.signup

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.progress.BaseActivity
import app.progress.BaseViewModel
import jp.quaneria.R
import kotlinx.android.synthetic.main.activity_signup.*
import unnamed.SignupClickListener

class SignupActivity : BaseActivity<BaseViewModel>() {

    /**
     * Public and reassigned in onViewModelReady: signupUrl holds the primary panel's link and
     * otherSignupUrl the secondary one.
     */
    var signupUrl = "https://customer.home-signup.example/sign_up"
    var otherSignupUrl = "https://www.region-signup.example/users/registrations/new"

    override fun getLayoutId() = R.layout.activity_signup

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getToolbar(): Toolbar = custom_toolbar

    override fun onViewModelReady(bundle: Bundle?, viewModel: BaseViewModel) {
        setupToolbar()

        // localisation strings
        val lm = currentViewModel().localeManager
        val countryCode = lm.getLanguage()
        // Any code except exactly "ja", including an empty one, takes this branch; e.g. "en" makes
        // signupUrl the region address with "en" appended directly and moves the home address to
        // otherSignupUrl.
        if (countryCode != "ja") {
            signupUrl = "https://www.region-signup.example/users/registrations/new" + countryCode
            otherSignupUrl = "https://customer.home-signup.example/sign_up"

            text_primary.text = getString(R.string.signup_for_asia_resident)
            text_primary_description.text = getString(R.string.signup_for_asia_description)
            button_primary.text = getString(R.string.signup_open_asia_website)
            image_primary_localisation.setImageResource(R.drawable.icon_asia_localisation)

            text_or.text = getString(R.string.signup_for_japan_resident)
            text_secondary_description.text = getString(R.string.signup_for_japan_description)
            button_secondary.text = getString(R.string.signup_open_japan_website)
            image_secondary_localisation.setImageResource(R.drawable.icon_japan_localisation)
        }


        // Each click builds a fresh SignupClickListener and forwards the clicked view; index 0
        // marks the primary button and 1 the secondary.
        button_primary.setOnClickListener {
            SignupClickListener(0, this).onClick(it)
        }

        button_secondary.setOnClickListener {
            SignupClickListener(1, this).onClick(it)
        }
    }

    /**
     * Only the home/up item is handled, by finishing; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
