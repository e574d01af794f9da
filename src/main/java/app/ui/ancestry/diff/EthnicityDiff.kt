package app.ui.ancestry.diff

import androidx.recyclerview.widget.DiffUtil
import jp.quaneria.data.network.norlador.EthnicitiesResult

/**
 * Rows of the ethnicity bottom sheet are the same item when their ids match (-1 is the unassigned
 * entry) and unchanged when the entries are equal.
 */
object EthnicityDiff {
    val itemCallback: DiffUtil.ItemCallback<EthnicitiesResult.Ethnicities> =
        object : DiffUtil.ItemCallback<EthnicitiesResult.Ethnicities>() {
            override fun areItemsTheSame(oldItem: EthnicitiesResult.Ethnicities, newItem: EthnicitiesResult.Ethnicities): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: EthnicitiesResult.Ethnicities, newItem: EthnicitiesResult.Ethnicities): Boolean =
                oldItem == newItem
        }
}
