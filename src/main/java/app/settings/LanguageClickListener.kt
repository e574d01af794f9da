/*
 * Applies a dialog's language choice by reading the shared selection index, not the clicked
 * button, and passing a locale tag to the settings fragment.
 */
package app.settings

import android.content.DialogInterface
import jp.quaneria.ui.settings.SettingFragment
import kotlin.jvm.internal.Ref

class LanguageClickListener(
    private val fragment: SettingFragment,
    private val selection: Ref.IntRef
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (selection.element) {
            0 -> fragment.setLocale("en")
            // Index 1 and every other value fall back to "ja".
            2 -> fragment.setLocale("zh-Hant")
            else -> fragment.setLocale("ja")
        }
    }
}
