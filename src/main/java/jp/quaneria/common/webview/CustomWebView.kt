/*
 * Holds the callbacks and settings its host screen assigns, and attaches a CustomWebViewClient
 * bound to this view when constructed.
 */
package jp.quaneria.common.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.billing.CustomWebViewClient
import okhttp3.OkHttpClient

class CustomWebView(context: Context, attributeSet: AttributeSet) : WebView(context, attributeSet) {

    var progressing: ((Boolean) -> Unit)? = null

    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var onPurchase: (String) -> Unit

    var httpClient: OkHttpClient? = null

    var onNavigateToDeepLink: ((String) -> Unit)? = null

    var country: String? = null

    var locale: String? = null

    init {
        webViewClient = CustomWebViewClient(this)
    }

}
