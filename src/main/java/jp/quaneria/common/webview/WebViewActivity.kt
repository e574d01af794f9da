/*
 * Shows one web page in a CustomWebView, driven by extras from the starting intent: the URL,
 * toolbar title, an authorization flag, country and locale. When the view model is ready, it reads
 * those extras and hands the view its HTTP client, locale fields and callbacks. It then applies
 * WebView settings and dark-mode options, loads the page and registers a notification channel. The
 * purchase callback turns a product code into a store link carrying a promo code and opens it
 * through the navigator. A new intent re-reads the extras and reloads the page.
 */
package jp.quaneria.common.webview

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.webkit.WebSettingsCompat
import androidx.webkit.internal.WebViewFeatureInternal
import app.binding.ViewIds
import app.common.ProductLinks
import app.billing.BillingViewModel
import app.progress.BaseActivity
import app.progress.BaseViewModel
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import okhttp3.OkHttpClient
import timber.log.Timber

open class WebViewActivity : BaseActivity<BillingViewModel>() {

    /**
     * Read only when the intent sets IS_AUTHORIZATION_REQUIRED; if it is still unassigned then,
     * access throws.
     */
    lateinit var okHttpClient: OkHttpClient

    private var url: String? = null
    private var isAuthorizationRequired: Boolean = false
    private var country: String? = null
    private var locale: String? = null

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: BillingViewModel) {
        val billingViewModel = viewModel as BillingViewModel

        setupToolbar()

        // Must run before the view fields below are set, since they copy the values this call
        // stores, and before loadPage, which needs the URL.
        handleIntent(intent)
        if(isAuthorizationRequired) {
            findViewById<CustomWebView>(ViewIds.webview).httpClient = okHttpClient
        }
        findViewById<CustomWebView>(ViewIds.webview).onNavigateToDeepLink = { deeplink ->
            try {
                // Survey deep links set RESULT_OK first so the caller learns of it; any navigation
                // error is only logged.
                if (deeplink.contains("reward/survey")) {
                    setResult(Activity.RESULT_OK)
                }
                navigator.openDeepLink(this, deeplink)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        findViewById<CustomWebView>(ViewIds.webview).country = country
        findViewById<CustomWebView>(ViewIds.webview).locale = locale
        findViewById<WebView>(ViewIds.webview).settings.useWideViewPort = true
        findViewById<WebView>(ViewIds.webview).settings.loadWithOverviewMode = true
        findViewById<WebView>(ViewIds.webview).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.webview).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(ViewIds.webview).settings.setAppCacheEnabled(true)
        findViewById<CustomWebView>(ViewIds.webview).progressing = { progressing ->
            findViewById<ProgressBar>(ViewIds.progress_web).visibility =
                if (progressing) View.VISIBLE else View.GONE
        }
        findViewById<CustomWebView>(ViewIds.webview).onPurchase = { productCode ->
            liveData<String> {
                billingViewModel.showProgress()
                try {
                    val userAttributes = (billingViewModel.preferenceHelper.getUserAttributes())
                    val country = userAttributes?.personalInformation?.country
                    // A country or product with no store URL throws here, and the catch hands that
                    // to handleException.
                    val urlForProduct = ProductLinks.storeUrls[country]?.get(productCode) ?: throw NullPointerException()
                    val response = billingViewModel.billingRepository.getPromoCode(productCode)
                    val errorBody = response.errorBody()
                    if(errorBody == null) {
                        // A successful response with a null body emits nothing; otherwise the
                        // promo code is appended, so the store URL gains discount=<code> as a
                        // query parameter.
                        response.body()?.let { promoCode ->
                            val billingUrl = Uri.parse(urlForProduct).buildUpon()
                                .appendQueryParameter("discount", promoCode.promoCode)
                                .build()
                                .toString()
                            emit(billingUrl)
                        }
                    } else {
                        // Server errors go to the view model for a message, and no page is opened.
                        billingViewModel.extractMessage(errorBody)
                    }
                } catch (e: Exception) {
                    billingViewModel.handleException(e)
                } finally {
                    // Runs on every path, including errors, so the progress shown above is
                    // cleared.
                    billingViewModel.hideProgress()
                }
            }.observe(this, Observer {
                navigator.openDeepLink(this, it)
            })
        }

        if(WebViewFeatureInternal.isSupported("FORCE_DARK")){
            // Forced dark is on only when the app's uiMode is exactly "dark".
            WebSettingsCompat.setForceDark(findViewById<WebView>(ViewIds.webview).settings, if((applicationContext as QuaneRiaApp).uiMode == "dark") WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF)
        }
        if(WebViewFeatureInternal.isSupported("FORCE_DARK_STRATEGY")){
            WebSettingsCompat.setForceDarkStrategy(findViewById<WebView>(ViewIds.webview).settings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY)
        }
        loadPage()
        // Notification channels exist only from API 26; creating one again with the same id adds
        // no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(
                NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }


    /**
     * Routes back presses through the dispatcher so that registered callbacks run first.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        loadPage()
    }

    /**
     * The toolbar's up button closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun getViewModelClass(): Class<BillingViewModel> = BillingViewModel::class.java

    override fun getToolbar(): Toolbar? = findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    fun loadPage() {
        Timber.e("WebView load url: $url")
        findViewById<CustomWebView>(ViewIds.webview).loadUrl(url)
    }

    fun handleIntent(intent: Intent?) {
        // With no intent or no extras, the previous values stay; a missing flag reads as false.
        intent?.extras?.also { bundle ->
            url = bundle.getString("BUNDLE_URL")
            findViewById<TextView>(ViewIds.title_toolbar).text = bundle.getString("BUNDLE_TITLE")
            isAuthorizationRequired = bundle.getBoolean("IS_AUTHORIZATION_REQUIRED")
            country = bundle.getString("BUNDLE_COUNTRY")
            locale = bundle.getString("BUNDLE_LOCALE")
            bundle.getString("BUNDLE_PRODUCT_CODE")
        }
    }

}
