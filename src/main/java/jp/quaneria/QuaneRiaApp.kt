package jp.quaneria

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import app.locale.LocaleManager
import java.io.IOException
import org.joda.time.DateTimeZone
import r0.a.e.c
import w0.a.a.a.b
import w0.a.a.a.e
import w0.a.a.a.f

/**
 * アプリのApplication
 */
class QuaneRiaApp : c() {

    override fun attachBaseContext(base: Context?) {
        // A null base skips both the language wrapping and the call below, so nothing is attached.
        base?.let { context ->
            super.attachBaseContext(LocaleManager.wrapWithSavedLanguage(context))

            q0.g.a.d.a.e.a.b(this, false)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // joda-time for Androidの初期化
        if (b.a.not()) {
            // The flag is set before the provider is installed, so this block runs at most once
            // per process, even if the try throws.
            b.a = true
            try {
                // For Android
                DateTimeZone.setProvider(e(this))
            } catch (e: IOException) {
                throw RuntimeException(
                    "Could not read ZoneInfoMap. You are probably using Proguard wrong.", e
                )
            }
            applicationContext.registerReceiver(
                f(), IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
            )
        }
    }

    // ナイトモードなら "dark"、それ以外は "light"
    val uiMode by lazy {
        // The mask keeps only the night bits, so "not night" and "undefined" both give "light".
        // The value is computed once and not refreshed on later configuration changes.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            else -> "light"
        }
    }
}
