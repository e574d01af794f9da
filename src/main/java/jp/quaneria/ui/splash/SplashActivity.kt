/*
 * Shows the splash screen, passes the view model's user state to a SplashStateObserver, and sends
 * a launch intent to a destination screen chosen from the extras it carries. handleLaunchIntent
 * reads the TYPE extra. WebView and InAppMessage forward selected extras, and Scheme chooses a
 * screen from the URL prefix. Anything else, including a launch with no extras, goes to
 * navigator.openUrl. Every branch except the openUrl fallbacks finishes the splash before the next
 * screen starts, so it is not left on the back stack.
 */
package jp.quaneria.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.progress.BaseActivity
import app.splash.SplashStateObserver
import jp.quaneria.R
import jp.quaneria.ui.adam.AdamChatBotActivity
import jp.quaneria.ui.main.MainActivity
import jp.quaneria.ui.timeline.TimelineDetailActivity
import logging.core.DebugLog

class SplashActivity : BaseActivity<SplashViewModel>() {

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun getLayoutResId() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?, viewModel: SplashViewModel) {
        // Lets the window extend past the screen decorations, so the splash layout can draw edge
        // to edge.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // With this activity as the lifecycle owner, the state reaches the observer only while the
        // splash is at least started, and observation ends when it is destroyed.
        viewModel.quaneRiaUserState.observe(this, SplashStateObserver(this))
    }

    companion object {

        @JvmStatic
        fun handleLaunchIntent(context: SplashActivity, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null) {
                DebugLog.debug("Launch by tap notification. Message: $bundle")
                val pushType =
                    bundle.getString("TYPE")
                // Matching is on exact strings, so a missing TYPE (null) or any unlisted value
                // falls to the else branch.
                when (pushType) {
                    "WebView" -> {
                        // Unlike the Scheme branch, a missing URL here is forwarded as null
                        // instead of being rejected.
                        val outBundle = bundleOf("BUNDLE_URL" to bundle.getString("URL"))
                        context.finish()
                        context.navigator.openWebView(context, outBundle)
                    }
                    "Scheme" -> {
                        // A Scheme push without a URL throws IllegalArgumentException out of this
                        // method, so no screen is opened.
                        val url = bundle.getString("URL") ?: throw IllegalArgumentException("URL not found.")
                        when {
                            url.startsWith("quaneria://chatbot") -> {
                                context.finish()
                                context.startActivity(Intent(context, AdamChatBotActivity::class.java))
                            }
                            url.startsWith("quaneria://dna") -> {
                                context.finish()
                                context.navigator.openDeepLink(context, url)
                            }
                            // The advice link opens the Coach tab's start screen with the advice code (coach.xml's deep link).
                            url.startsWith("quaneria://advice") -> {
                                context.finish()
                                context.navigator.openDeepLink(context, url)
                            }
                            url.startsWith("quaneria://timeline") -> {
                                val outBundle =
                                    bundleOf("BUNDLE_URL" to Uri.parse(url)
                                        .getQueryParameter("url"))
                                outBundle.putString("CONTENT_TYPE", "timeline_content_push")
                                context.finish()
                                context.startActivity(Intent(context, TimelineDetailActivity::class.java).apply {
                                    putExtras(outBundle)
                                })
                            }
                            else -> context.navigator.openUrl(context)
                        }
                    }
                    "InAppMessage" -> {
                        val outBundle = bundleOf(
                            "TYPE" to bundle.getString("TYPE"),
                            "Image" to bundle.getString("Image"),
                            "TITLE" to bundle.getString("TITLE"),
                            "DESCRIPTION" to bundle.getString("DESCRIPTION"),
                            "BUTTON_LABEL" to bundle.getString("BUTTON_LABEL"),
                            "URL" to bundle.getString("URL"),
                            "OTHER_LABEL" to bundle.getString("OTHER_LABEL")
                        )
                        // finishAffinity closes this activity and the ones below it with the same
                        // affinity, so MainActivity starts fresh and receives the message fields
                        // as extras.
                        context.finishAffinity()
                        context.startActivity(Intent(context, MainActivity::class.java).apply {
                            putExtras(outBundle)
                        })
                    }
                    else -> context.navigator.openUrl(context)
                }
            } else {
                // Open app by user clicking the Icon of App
                DebugLog.debug("Launch by tap App icon.")
                context.navigator.openUrl(context)
            }
        }
    }
}
