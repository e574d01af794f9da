/*
 * Click function for one haplogroup row: ignores the clicked view and passes the bound haplogroup
 * to the adapter's onClick.
 */
package jp.quaneria.ui.norlador.generations.reference

import android.view.View
import app.ui.norlador.reference.HaplogroupAdapter
import jp.quaneria.model.norlador.Haplogroups

class HaplogroupItemClick(
    private val adapter: HaplogroupAdapter,
    private val item: Haplogroups
) : Function1<@ParameterName(name = "it") View, Unit> {
    override fun invoke(view: View) {
        adapter.onClick(item)
    }
}
