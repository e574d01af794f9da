/*
 * A click callback, usable as a (View) -> Unit, that hands the result item it was built with to
 * the adapter's onResultItemClick, whichever view was clicked.
 */
package jp.quaneria.ui.mydna.myself.resultlist

import android.view.View
import app.analysis.adapters.ResultItemAdapter
import jp.quaneria.data.network.norlador.GeneticResult

class ResultItemClickListener(
    private val view: View,
    private val adapter: ResultItemAdapter,
    private val item: GeneticResult.Data.ResultItem
) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        adapter.onResultItemClick(item)
    }

}
