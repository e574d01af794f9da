/*
 * Success handler for the personality analysis request started in PersonalityAnalysisViewModel.
 * When a Retrofit Response reports success, the list in its body is published to
 * personalityAnalysisData. Errors raised by the stream go to PersonalityAnalysisErrorConsumer.
 */
package app.norlador.personality;

import java.util.List;

import retrofit2.Response;

import jp.quaneria.data.network.norlador.PersonalityAnalysis;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalityAnalysisConsumer<T> implements Consumer {
    public final PersonalityAnalysisViewModel viewModel;

    public PersonalityAnalysisConsumer(PersonalityAnalysisViewModel personalityAnalysisViewModel) {
        this.viewModel = personalityAnalysisViewModel;
    }

    @Override
    public void accept(Object value) {
        List<PersonalityAnalysis.Data> data;
        Response response = (Response) value;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        // HTTP error statuses are ignored here without logging, so the screen receives no update.
        if (response.isSuccessful()) {
            MutableLiveData<List<PersonalityAnalysis.Data>> liveData = this.viewModel.personalityAnalysisData;
            PersonalityAnalysis personalityAnalysis = (PersonalityAnalysis) response.body();
            // A successful response without a body publishes a null list rather than an empty one.
            if (personalityAnalysis != null) {
                data = personalityAnalysis.getData();
            } else {
                data = null;
            }
            liveData.setValue(data);
        }
    }
}
