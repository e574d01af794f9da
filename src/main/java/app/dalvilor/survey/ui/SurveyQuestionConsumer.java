/*
 * Takes a survey fetch response and, when it succeeded, replaces the view model's surveyQuestion
 * with its body. Unlike AnswerResultConsumer, it carries over no earlier point total.
 */
package app.dalvilor.survey.ui;

import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionConsumer<T> implements Consumer {
    public final DalvilorSurveyViewModel viewModel;

    public SurveyQuestionConsumer(DalvilorSurveyViewModel dalvilorSurveyViewModel) {
        this.viewModel = dalvilorSurveyViewModel;
    }

    @Override
    public final void accept(Object realType) {
        retrofit2.Response it = (retrofit2.Response) realType;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.isSuccessful()) {
            DalvilorSurveyQuestion response = (DalvilorSurveyQuestion) it.body();
            // A successful response with an empty body publishes null.
            this.viewModel.surveyQuestion.setValue(response);
        }
    }
}
