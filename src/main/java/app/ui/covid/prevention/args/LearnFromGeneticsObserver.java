/*
 * LiveData observer that treats each emitted value as a Covid19Report.Data, takes its
 * LearnFromGenetics part and passes it to Covid19MainFragment.bindLearnFromGenetics.
 */
package app.ui.covid.prevention.args;

import androidx.lifecycle.Observer;

import jp.quaneria.data.network.norlador.Covid19Report;
import jp.quaneria.ui.norlador.covid19.Covid19MainFragment;

public final class LearnFromGeneticsObserver<T> implements Observer<T> {
    public final Covid19MainFragment fragment;

    public LearnFromGeneticsObserver(Covid19MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast means the observed LiveData must emit Covid19Report.Data; any other type fails
        // with a ClassCastException.
        this.fragment.bindLearnFromGenetics(((Covid19Report.Data) t).getLearnFromGenetics());
    }
}
