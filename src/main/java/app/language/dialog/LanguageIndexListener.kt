/*
 * Stores the tapped item index in the shared IntRef, where LanguageDialogListener reads it later.
 */
package app.language.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class LanguageIndexListener(private val elementRef: Ref.IntRef): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        elementRef.element = which
    }
}
