/*
 * Applies the chosen language: reads the index stored in the shared IntRef and ignores which. 0
 * gives "en", 2 gives "zh-Hant", and any other value, including 1, gives "ja".
 */
package app.language.dialog

import android.content.DialogInterface
import jp.quaneria.ui.welcome.language.LanguageSelectionActivity
import kotlin.jvm.internal.Ref

class LanguageDialogListener(private val activity: LanguageSelectionActivity, private val elementRef: Ref.IntRef): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (elementRef.element) {
            0 -> LanguageSelectionActivity.changeLocale(activity, "en")
            2 -> LanguageSelectionActivity.changeLocale(activity, "zh-Hant")
            else -> LanguageSelectionActivity.changeLocale(activity, "ja")
        }
    }
}
