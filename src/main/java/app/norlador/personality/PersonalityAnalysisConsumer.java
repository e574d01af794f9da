package app.norlador.personality;

import java.util.List;

import a1.x;

import jp.quaneria.data.network.norlador.PersonalityAnalysis;

import o0.r.MutableLiveData;

import s0.c.y.Consumer;

import u0.k.b.Intrinsics;

/**
 * Publishes the analysis list from a loaded result into the view model.
 */
public final class PersonalityAnalysisConsumer<T> implements Consumer {
    public final PersonalityAnalysisViewModel viewModel;

    public PersonalityAnalysisConsumer(PersonalityAnalysisViewModel personalityAnalysisViewModel) {
        this.viewModel = personalityAnalysisViewModel;
    }

    @Override
    public void accept(Object value) {
        List<PersonalityAnalysis.Data> data;
        x response = (x) value;
        Intrinsics.a(response, "it");
        if (response.a()) {
            MutableLiveData<List<PersonalityAnalysis.Data>> liveData = this.viewModel.personalityAnalysisData;
            PersonalityAnalysis personalityAnalysis = (PersonalityAnalysis) response.b;
            // A null result produces a null list, which is passed on to liveData.b, so observers
            // see null rather than an empty list.
            if (personalityAnalysis != null) {
                data = personalityAnalysis.getData();
            } else {
                data = null;
            }
            liveData.b(data);
        }
    }
}
