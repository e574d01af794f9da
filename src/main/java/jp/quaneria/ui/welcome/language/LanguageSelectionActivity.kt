/*
 * Lets the user see and change the app language. When the view model is ready, the label shows the
 * current language from the view model's locale manager, and the next button and language image
 * get debounced click listeners. showLanguagePicker opens a single-choice dialog, and the selected
 * index is kept in one shared Ref.IntRef. The item listener writes to that box and the OK listener
 * reads it. changeLocale asks the view model to switch the locale and observes the result with a
 * restart observer.
 */
package jp.quaneria.ui.welcome.language

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.progress.BaseActivity
import app.language.dialog.LanguageDialogListener
import app.language.dialog.LanguageIndexListener
import app.language.dialog.LanguageRestartObserver
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jp.quaneria.R
import kotlin.jvm.internal.Ref

class LanguageSelectionActivity : BaseActivity<LanguageSelectionViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_language_selection
    override fun viewModelClass(): Class<LanguageSelectionViewModel>
        = LanguageSelectionViewModel::class.java

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: LanguageSelectionViewModel) {
        // "en" and "zh-Hant" get their own labels; any other code, including an unknown one, is
        // shown as Japanese.
        findViewById<TextView>(R.id.text_language).text =
                when (this.viewModel.localeManager.language) {
                    "en" -> getString(R.string.label_eng)
                    "zh-Hant" -> getString(R.string.label_zh)
                    else -> getString(R.string.label_jp)
                }

        findViewById<FloatingActionButton>(R.id.button_next).setOnClickListener(
                DebounceClickListener(ViewCallbackClickListener { navigateNext() })
        )

        findViewById<ImageView>(R.id.image_language_selection).setOnClickListener(
                DebounceClickListener(ViewCallbackClickListener { showLanguagePicker(this) })
        )
    }

    /**
     * A user who is not logged in goes to onboarding; a logged-in user goes to login start.
     */
    private fun navigateNext() {
        val activity = this
        if (!activity.getPreferenceHelper().isLoggedIn()) {
            activity.navigator.openOnBoard(activity)
        } else {
            activity.navigator.openLoginStart(activity)
        }
    }

    companion object {

        fun showLanguagePicker(activity: LanguageSelectionActivity) {

            // The order here sets the dialog indices: 0 English, 1 Japanese, 2 Chinese
            // traditional. The mapping below depends on this order.
            val languageOptions: Array<String> = arrayOf(
                activity.getString(R.string.english),
                activity.getString(R.string.japanese),
                activity.getString(R.string.chinese_traditional)
            )

            // A mutable box, so the item listener and the OK listener share the same selection
            // after the dialog is built.
            val languageCode: Ref.IntRef = Ref.IntRef()

            // Pre-selects the current language. For example, "zh-Hant" gives 2, the third entry.
            // Any unrecognised code gives 1 (Japanese), the same default the label uses.
            languageCode.element = when (activity.viewModel.localeManager.language) {
                "en" -> 0
                "zh-Hant" -> 2
                else -> 1
            }

            val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(activity)
            builder.setTitle(R.string.select_language)

            builder.setPositiveButton(
                android.R.string.ok,
                LanguageDialogListener(
                    activity,
                    languageCode
                ))

            // The element read here is only the initial checked item; later taps change it through
            // LanguageIndexListener.
            builder.setSingleChoiceItems(languageOptions, languageCode.element, LanguageIndexListener(languageCode))
            builder.show()
        }

        /**
         * The observer is bound to the activity's lifecycle, so it only receives the result while
         * the activity is active.
         */
        fun changeLocale(activity: LanguageSelectionActivity, locale: String) {
            activity.viewModel.setNewLocale(locale)
                    .observe(activity, LanguageRestartObserver(activity))
        }
    }
}
