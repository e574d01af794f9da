/*
 * On a view click, opens the sports advice PDF for one gene type in the PDF viewer, titled with
 * the advice label.
 */
package jp.quaneria.ui.norlador.sports

import android.view.View
import app.health.PdfUrlBuilder
import jp.quaneria.R
import jp.quaneria.data.network.norlador.SportResult

class SportsAdviceClickListener(
    private val fragment: SportsMainFragment,
    private val type: SportResult.Data.Gene.GeneType
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val baseUrl = PdfUrlBuilder.INSTANCE.buildPdfUrl(fragment.preferenceHelper.userAttributes?.userId, "sports", "advice", type.toString(), false, "")
        val context = fragment.context
        // A fragment with no context gets no viewer, so the click then does nothing.
        if (context != null) {
            fragment.activityNavigator.openPdfViewer(context, baseUrl, fragment.getString(R.string.label_advice_for_you), "sports")
        }
    }
}
