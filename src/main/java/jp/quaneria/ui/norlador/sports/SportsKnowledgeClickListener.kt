/*
 * On a view click, opens the sports basic-knowledge PDF for one gene type, titled with the basic
 * knowledge label.
 */
package jp.quaneria.ui.norlador.sports

import android.view.View
import app.health.PdfUrlBuilder
import jp.quaneria.R
import jp.quaneria.data.network.norlador.SportResult

class SportsKnowledgeClickListener(
    private val fragment: SportsMainFragment,
    private val type: SportResult.Data.Gene.GeneType
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val baseUrl = PdfUrlBuilder.INSTANCE.buildPdfUrl(fragment.preferenceHelper.userAttributes?.userId, "sports", "knowledge", type.toString(), false, "")
        val context = fragment.context
        // The URL is built before this check, but nothing opens while the fragment has no context.
        if (context != null) {
            fragment.activityNavigator.openPdfViewer(context, baseUrl, fragment.getString(R.string.label_basic_knowledge), "sports")
        }
    }
}
