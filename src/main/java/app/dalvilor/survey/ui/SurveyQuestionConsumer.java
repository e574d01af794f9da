package app.dalvilor.survey.ui;

import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;

import io.reactivex.functions.Consumer;

import u0.k.b.g;

/**
 * Stores a fetched survey question in the view model.
 */
public final class SurveyQuestionConsumer<T> implements Consumer {
    public final DalvilorSurveyViewModel viewModel;

    public SurveyQuestionConsumer(DalvilorSurveyViewModel dalvilorSurveyViewModel) {
        this.viewModel = dalvilorSurveyViewModel;
    }

    @Override
    public final void accept(Object realType) {
        a1.x it = (a1.x) realType;
        g.a(it, "it");
        // When the check fails, the previous survey question stays unchanged.
        if (it.a()) {
            DalvilorSurveyQuestion response = (DalvilorSurveyQuestion) it.b;
            this.viewModel.surveyQuestion.setValue(response);
        }
    }
}
