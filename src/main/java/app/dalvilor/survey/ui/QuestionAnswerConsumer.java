/*
 * Publishes a successful autocomplete response body, paired with the question it was requested
 * for, to the view model's autoCompleteData. Failed responses are ignored.
 */
package app.dalvilor.survey.ui;

import jp.quaneria.model.dalvilor.Question;

import kotlin.Pair;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswerConsumer<T> implements Consumer {
    public final Question question;
    public final DalvilorSurveyViewModel viewModel;

    public QuestionAnswerConsumer(DalvilorSurveyViewModel viewModel, Question question) {
        this.viewModel = viewModel;
        this.question = question;
    }

    @Override
    public final void accept(Object realType) {
        retrofit2.Response it = (retrofit2.Response) realType;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.isSuccessful()) {
            // A null body is still posted, paired with the question.
            this.viewModel.autoCompleteData.postValue(new Pair(this.question, it.body()));
        }
    }
}
