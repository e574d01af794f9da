package app.product.survey;

import a1.x;

import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;

import s0.c.y.Consumer;

import u0.k.b.Intrinsics;

/**
 * Stores a loaded question set as the view model's current question.
 */
public final class SurveyQuestionConsumer<T> implements Consumer {
    public final QuestionnaireViewModel2 viewModel;

    public SurveyQuestionConsumer(QuestionnaireViewModel2 questionnaireViewModel2) {
        this.viewModel = questionnaireViewModel2;
    }

    @Override
    public void accept(Object value) {
        x response = (x) value;
        Intrinsics.a(response, "it");
        // When response.a() is false, nothing is set and the old question stays in place.
        if (response.a()) {
            this.viewModel.currentQuestion.setValue((DalvilorSurveyQuestion) response.b);
        }
    }
}
