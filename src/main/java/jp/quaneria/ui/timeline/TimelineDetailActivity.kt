/*
 * Shows a web page passed in the intent extras inside a custom WebView, and logs a select_content
 * analytics event for it. onCreate sets up deep link handling, the progress bar and dark mode,
 * then parses the intent, loads the URL and logs the event. onNewIntent repeats the last three
 * steps for a reused activity.
 */
package jp.quaneria.ui.timeline

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.google.android.material.appbar.MaterialToolbar

import app.progress.BaseActivity
import app.progress.BaseViewModel

import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import jp.quaneria.common.webview.CustomWebView

import timber.log.Timber

class TimelineDetailActivity : BaseActivity<BaseViewModel>() {

    override fun viewModelClass(): Class<BaseViewModel>
        = BaseViewModel::class.java

    /**
     * Set only by parseIntent, and only when the intent has extras. Missing keys become empty
     * strings.
     */
    lateinit var url: String
    lateinit var contentType: String

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun getToolbar(): Toolbar? {
        return findViewById<MaterialToolbar>(R.id.custom_toolbar)
    }

    override fun onCreate(bundle: Bundle?, viewModel: BaseViewModel) {

        setupToolbar()
        val webView = findViewById<CustomWebView>(R.id.webview)
        // Survey deep links mark the result OK before opening, so the screen that launched this
        // one can react. Failures while opening a link are only logged.
        webView.onNavigateToDeepLink = { deeplink ->
            try {
                if (deeplink.contains("reward/survey")) {
                    setResult(Activity.RESULT_OK)
                }
                navigator.openDeepLink(this, deeplink)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setAppCacheEnabled(true)
        webView.progressing = { show ->
            findViewById<ProgressBar>(R.id.progress_web).visibility = if (show) View.VISIBLE else View.GONE
        }

        parseIntent(intent)

        // Forced darkening follows the app's uiMode value, turning on only for "dark", and only
        // when the WebView supports it.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if ((applicationContext as QuaneRiaApp).uiMode == "dark") {
                WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
            } else {
                WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
        // Where supported, darkening is limited to the page's own dark theme.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            WebSettingsCompat.setForceDarkStrategy(
                    webView.settings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
            )
        }

        loadUrl()
        logContentSelected()
    }

    /**
     * If the new intent has no extras, the previous url and content type are reused.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parseIntent(intent)
        loadUrl()
        logContentSelected()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun loadUrl() {
        // Skips loading when no intent has supplied a url yet.
        if (::url.isInitialized) {
            Timber.e("WebView load url: $url")
            findViewById<CustomWebView>(R.id.webview).loadUrl(url)
        }
    }

    private fun logContentSelected() {
        // The item name is the last path segment minus ".html". For example, a url ending in
        // /news/item12.html gives item12, and a url with no path gives an empty name.
        val itemName = Uri.parse(url).lastPathSegment?.replace(".html", "") ?: ""
        val bundle = Bundle()
        bundle.putString("content_type", contentType)
        bundle.putString("item_name", itemName)
        analyticsLogger.firebaseAnalytics.logEvent("select_content", bundle)
    }

    private fun parseIntent(intent: Intent?) {
        intent?.extras?.let {
            url = it.getString("BUNDLE_URL", "")
            contentType = it.getString("CONTENT_TYPE", "")
        }
    }
}
