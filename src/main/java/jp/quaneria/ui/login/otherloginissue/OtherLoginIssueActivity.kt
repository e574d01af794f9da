/*
 * Screen giving phone and email contact options for other login problems, chosen by the language
 * from the view model's locale manager. Both buttons are debounced. The call button opens a dialer
 * with a language-specific number, and the email button opens a mail app addressed to a
 * language-specific inbox. The call button is hidden when the language is "en".
 */
package jp.quaneria.ui.login.otherloginissue

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.progress.BaseActivity
import app.ui.login.placeholder.PlaceholderFragment
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import jp.quaneria.R
import kotlinx.android.synthetic.main.activity_other_login_issue.*

/*
 * Other login issue activity.
 */
class OtherLoginIssueActivity : BaseActivity<PlaceholderFragment>() {
    override fun viewModelClass(): Class<PlaceholderFragment> = PlaceholderFragment::class.java

    override fun toolbar(): Toolbar = custom_toolbar

    override fun layoutId(): Int = R.layout.activity_other_login_issue

    override fun onBindViewModel(savedInstanceState: Bundle?, viewModel: PlaceholderFragment) {
        setupToolbar()
        button_call.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val locale = this.viewModel.localeManager.language
            val callIntent = Intent(Intent.ACTION_DIAL)
            // Only "zh-Hant" gets its own number; any other language, "ja" included, uses the
            // default.
            val uri = when (locale) {
                "zh-Hant" -> "tel:+886-2-5550-0100"
                else -> "tel:+81-0120-555-010"
            }

            // With no dialer installed, startActivity throws ActivityNotFoundException, which is
            // only logged so the tap does nothing.
            try {
                callIntent.data = Uri.parse(uri)
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                timber.log.Timber.d("No Calling Client")
            }
        }))
        button_email.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val locale = this.viewModel.localeManager.language
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a bare "mailto:" limits handlers to email apps; the recipient
                // goes in EXTRA_EMAIL as an array.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(if (locale == "ja") "support-ja@contact.example" else "support@contact.example"))
            }
            // Unlike the call button, this checks for a handler first, so with no mail app the tap
            // is silently ignored.
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(emailIntent)
            }
        }))
        // The language is checked once here at bind, while the click handlers re-read it on every
        // tap.
        if (this.viewModel.localeManager.language == "en") button_call.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The home arrow closes this screen outright rather than going through onBackPressed.
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
