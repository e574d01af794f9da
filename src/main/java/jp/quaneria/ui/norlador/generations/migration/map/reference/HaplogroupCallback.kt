/*
 * A plain function that opens the reference screen for a given haplogroup through the held
 * fragment.
 */
package jp.quaneria.ui.norlador.generations.migration.map.reference

import android.view.View
import jp.quaneria.R
import app.progress.BaseViewModelFragment
import jp.quaneria.model.norlador.Haplogroups
import app.funfact.navigation.ActionReferenceFragment

class HaplogroupCallback(
    private val fragment: BaseViewModelFragment<*>,
    private val itemView: View
) : Function1<Haplogroups, Unit> {
    override fun invoke(haplogroup: Haplogroups) {
        // Title: the haplogroup_name string, a space, then the haplogroup's name; the item view
        // only supplies the context for the string lookup.
        val action = ActionReferenceFragment(
            haplogroup.references.toTypedArray(),
            "${itemView.context.getString(R.string.haplogroup_name)} ${haplogroup.name}"
        )
        fragment.navigateWithDirections(action)
    }
}
