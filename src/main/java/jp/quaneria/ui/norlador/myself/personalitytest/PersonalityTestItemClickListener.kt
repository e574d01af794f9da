package jp.quaneria.ui.norlador.myself.personalitytest

import android.view.View
import app.ui.personalitytest.adapter.PersonalityTestAdapter

class PersonalityTestItemClickListener(
    private val adapter: PersonalityTestAdapter
) : (View) -> Unit {
    /**
     * The clicked view is ignored; every click just starts the question flow held by the adapter.
     */
    override fun invoke(view: View) {
        adapter.onQuestionStartListener.invoke()
    }

}
