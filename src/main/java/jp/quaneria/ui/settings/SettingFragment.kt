/*
 * Builds the settings screen. It shows the app version and the current language, and it sets
 * debounced taps to open the terms and privacy pages in a web view, pick a language or sign out.
 * All setup happens in onViewModelReady once the view exists. The language code is read from
 * localeManager a single time, and the click handlers capture that value, so the pages open for
 * the language that was current when the screen was built. The language dialog passes its choice
 * to LanguageClickListener. setLocale applies a code through the view model and observes the
 * result with SettingsLogoutObserver.
 */
package jp.quaneria.ui.settings

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.progress.BaseViewModelFragment
import app.settings.ChoiceClickListener
import app.settings.LanguageClickListener
import app.settings.SettingsLogoutObserver
import app.health.setOnClickListenerWithDebounce
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quaneria.R
import kotlin.jvm.internal.Ref

class SettingFragment : BaseViewModelFragment<SettingsViewModel>() {
    override fun getViewModelClass(): Class<SettingsViewModel>
        = SettingsViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_settings

    /**
     * Sets toolbarTitle as a side effect before returning the toolbar, and returns null while the
     * fragment has no view.
     */
    override fun getToolbar(): Toolbar? {
            toolbarTitle = getString(R.string.settings)
            return view?.findViewById<MaterialToolbar>(R.id.custom_toolbar)
        }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: SettingsViewModel) {
        showNavBackButton()
        context?.let {
            val tvVersion: TextView = requireView().findViewById(R.id.text_version)
            // Flag 0 asks for basic package info only, and a null versionName is passed to the
            // format string as it is.
            val version = it.packageManager?.getPackageInfo(it.packageName, 0)?.versionName
            tvVersion.text = getString(R.string.version, version)
        }
        val tvLanguage: TextView = requireView().findViewById(R.id.text_language)
        val lang = this.viewModel.localeManager.language
        // Any code other than en or zh-Hant, ja included, shows the Japanese label; for example,
        // fr displays Japanese.
        tvLanguage.text = when (lang) {
            "en" -> getString(R.string.english)
            "zh-Hant" -> getString(R.string.chinese_traditional)
            else -> getString(R.string.japanese)
        }
        // The page address ends with the language code, so every code that localeManager can
        // return needs its own terms page.
        requireView().findViewById<TextView>(R.id.text_terms).setOnClickListenerWithDebounce {
            activityNavigator.openWebView(
                context,
                bundleOf(
                    "BUNDLE_URL" to "https://app-api.example/static/app/web/service/term-of-service_$lang.html",
                    "BUNDLE_TITLE" to getString(R.string.terms_of_service)
                )
            )
        }
        requireView().findViewById<TextView>(R.id.text_privacy_policy).setOnClickListenerWithDebounce {
            // Japanese gets a fixed page, and any other code is appended directly to the end of
            // the international address.
            val url = when (lang) {
                "ja" -> "https://main.example/policy.html"
                else -> "https://intl.example/policy$lang"
            }
            activityNavigator.openWebView(
                context,
                bundleOf(
                    "BUNDLE_URL" to url,
                    "BUNDLE_TITLE" to getString(R.string.privacy_policy)
                )
            )
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_language_label)
            .setOnClickListenerWithDebounce {
                showLanguageDialog()
            }
        requireView().findViewById<TextView>(R.id.text_logout).setOnClickListenerWithDebounce {
            // Navigates to login on every emission of the sign-out LiveData, observed only while
            // the view is alive.
            this.viewModel.signOut().observe(viewLifecycleOwner) {
                activityNavigator.navigateToLogin(activity)
            }
        }
    }

    private fun showLanguageDialog() {
        val items =
            arrayOf(getString(R.string.english), getString(R.string.japanese), getString(R.string.chinese_traditional))
        // Index into items of the selected language, shared with the dialog listeners
        val checkedItem = Ref.IntRef()
        val lang = viewModel.localeManager.language
        // Follows the order of items above: en maps to 0, zh-Hant to 2, and any other code to
        // Japanese at 1. This matches the label logic in onViewModelReady, so the dialog opens
        // with the shown language selected.
        checkedItem.element = when (lang) {
            "en" -> 0
            "zh-Hant" -> 2
            else -> 1
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.select_language)
            .setPositiveButton(android.R.string.ok, LanguageClickListener(this, checkedItem))
            .setSingleChoiceItems(items, checkedItem.element, ChoiceClickListener(checkedItem))
            .show()
    }

    /**
     * viewLifecycleOwner throws when the fragment has no view, so this must only be called while
     * the view exists.
     */
    fun setLocale(lang: String) =
        viewModel.setNewLocale(lang).observe(
            viewLifecycleOwner,
            SettingsLogoutObserver(this)
        )
}
