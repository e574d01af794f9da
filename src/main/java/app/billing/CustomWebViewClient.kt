/*
 * Serves as the WebViewClient for a CustomWebView and reports page load start and finish through
 * its progressing callback. When the view has an httpClient, each intercepted resource request is
 * fetched through OkHttp, timed by Firebase Performance, and its body is returned to the WebView.
 * Link navigation is routed by URL: purchase links go to onPurchase, QuaneRia URLs to the
 * deep-link callback, and http or https links to an external activity. Any other link is dropped.
 */
package app.billing

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException

import app.health.QuaneRiaUri

import jp.quaneria.common.webview.CustomWebView

import okhttp3.Request

import timber.log.Timber

class CustomWebViewClient(private val webView: CustomWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.progressing?.invoke(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webView.progressing?.invoke(true)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // Only IOException is caught and logged before falling back to default loading; other
        // exceptions propagate.
        try {
            webView.httpClient?.let {
                val urlRequest = Request.Builder()
                    .apply {
                        // Only the URL is copied, so the method and headers are not forwarded and
                        // the request goes out as a GET.
                        url(request?.url.toString())
                    }
                    .build()
                val response = webView.httpClient?.newCall(urlRequest)?.let { call ->
                    FirebasePerfOkHttpClient.execute(call)
                }
                val body = response?.body()
                val mediaType = body?.contentType()
                // Example: "text/css; charset=utf-8" yields "text/css"; a missing Content-Type
                // yields "text/html". The encoding is always reported as UTF-8.
                val mimeType = if (
                    response == null || body == null || mediaType == null
                ) {
                    "text/html"
                } else {
                    "${mediaType.type()}/${mediaType.subtype()}"
                }
                // The WebView reads the body from this stream. The status code is not passed on.
                val inputStream = response?.body()?.source()?.inputStream()
                return WebResourceResponse(
                    mimeType,
                    "UTF-8",
                    inputStream
                )
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
        // Reached when httpClient is null or the fetch threw an IOException.
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("Url ${request?.url}")
        request?.url?.let {
            val urlString = it.toString()
            when {
                urlString.startsWith("sampleapp://purchase") -> {
                    it.getQueryParameter("product_code")?.let { productCode ->
                        (view as CustomWebView).onPurchase.invoke(productCode)
                    }
                }
                QuaneRiaUri.isQuaneRiaUrl(urlString) -> {
                    webView.onNavigateToDeepLink?.invoke(urlString)
                }
                URLUtil.isHttpsUrl(urlString) || URLUtil.isHttpUrl(urlString) -> {
                    // Starts an ACTION_VIEW activity from the view's context, so the link opens
                    // outside this WebView.
                    Intent(Intent.ACTION_VIEW, Uri.parse(urlString)).apply {
                        webView.context.startActivity(this)
                    }
                }
                else -> Unit
            }
        }
        // Returning true for every URL, including unmatched ones, stops the WebView from
        // navigating on its own.
        return true
    }
}
