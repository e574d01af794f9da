/*
 * Application class: attachBaseContext hands super the context returned by
 * LocaleManager.wrapWithSavedLanguage and installs SplitCompat, onCreate initializes Joda-Time,
 * and Dagger builds the app injector from DaggerQuaneRiaAppProvider.
 */
package jp.quaneria

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import app.di.DaggerQuaneRiaAppProvider
import app.locale.LocaleManager
import java.io.IOException
import com.google.android.play.core.splitcompat.SplitCompat
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import net.danlew.android.joda.JodaTimeAndroid

/**
 * アプリのApplication
 */
class QuaneRiaApp : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerQuaneRiaAppProvider.factory().create(this)

    /**
     * When base is null, neither super.attachBaseContext nor SplitCompat.install is called.
     */
    override fun attachBaseContext(base: Context?) {
        base?.let { context ->
            super.attachBaseContext(LocaleManager.wrapWithSavedLanguage(context))

            // Runs after super, so the application already has its base context attached.
            SplitCompat.install(this)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // joda-time for Androidの初期化
        // Installs the zone provider and the TIMEZONE_CHANGED receiver, at most once per process.
        JodaTimeAndroid.init(this)
    }

    // ナイトモードなら "dark"、それ以外は "light"
    val uiMode by lazy {
        // Computed once on first read. The mask keeps only the night bits, so both
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give "light".
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            else -> "light"
        }
    }
}
