/*
 * Serves as a (View) -> Unit click handler for an ethnicity row: on each click it casts the
 * holder's bound adapter to EthnicityAdapter and passes the stored ethnicity to onKitClick.
 */
package jp.quaneria.ui.norlador.generations.bottomsheet

import android.view.View
import app.ui.ancestry.adapter.EthnicityAdapter
import jp.quaneria.data.network.norlador.EthnicitiesResult

internal class BindClickListener(
        private val ethnicity: EthnicitiesResult.Ethnicities,
        private val withView: View,
        private val holder: EthnicityAdapter.ViewHolder,
        private val item: EthnicitiesResult.Ethnicities,
        private val position: Int,
        private val totalSize: Int
): (View) -> Unit {
    /**
     * The cast fails if the holder is bound to another adapter type or to none.
     */
    override fun invoke(it: View) {
        (holder.bindingAdapter as EthnicityAdapter).onKitClick(ethnicity)
    }
}
