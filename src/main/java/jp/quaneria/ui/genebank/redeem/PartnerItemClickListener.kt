/*
 * Click handler that passes its bound Partner to the adapter's onItemClickListener, ignoring which
 * view was tapped.
 */
package jp.quaneria.ui.genebank.redeem

import android.view.View
import app.dalvilor.redeem.PartnerAdapter
import jp.quaneria.model.dalvilor.Partner

class PartnerItemClickListener(
    private val adapter: PartnerAdapter,
    private val item: Partner
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClickListener(item)
    }
}
