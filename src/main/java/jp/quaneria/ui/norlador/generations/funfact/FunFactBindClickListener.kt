/*
 * Holds a fun fact and its adapter position, so a view click can be passed on to the adapter's
 * onFunFactClick as a plain Kotlin function value.
 */
package jp.quaneria.ui.norlador.generations.funfact

import android.view.View
import app.generations.funfact.FunFactAdapter
import jp.quaneria.data.network.norlador.EthnicitiesResult

class FunFactBindClickListener(
    private val funFactAdapter: FunFactAdapter,
    private val funFact: EthnicitiesResult.FunFacts,
    private val position: Int
) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        funFactAdapter.onFunFactClick(funFact, position)
    }
}
