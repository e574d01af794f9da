/*
 * Stores the index of the dialog item just chosen in a shared IntRef, for another listener to
 * read.
 */
package app.settings

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class ChoiceClickListener(private val selection: Ref.IntRef) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        selection.element = which
    }
}
