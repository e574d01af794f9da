/*
 * Handles a tap on an ethnicity item by dismissing the given dialog first, then passing the item
 * to that dialog's onClick function.
 */
package jp.quaneria.common.bottomsheet

import app.ancestry.AncestryDialogFragment
import jp.quaneria.data.network.norlador.EthnicitiesResult

class AncestryAdapterCallback(private val ancestryDialog: AncestryDialogFragment) : (EthnicitiesResult.Ethnicities) -> Unit {
    override fun invoke(item: EthnicitiesResult.Ethnicities) {
        ancestryDialog.dismiss()
        ancestryDialog.onClick.invoke(item)
    }
}
