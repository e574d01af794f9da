/*
 * Adapts a callback and one advice item into a (View) -> Unit click handler that ignores the
 * clicked view and passes the bound item.
 */
package jp.quaneria.ui.mycoach.advice

import android.view.View
import jp.quaneria.model.mycoach.AdviceResponse

internal class AdviceItemClick(
    val function: (AdviceResponse.Advice) -> Unit,
    val model: AdviceResponse.Advice
) : (View) -> Unit {
    override fun invoke(it: View) {
        function(model)
    }
}
