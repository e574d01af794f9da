/*
 * Publishes the question set loaded by getSurvey: the body of a successful Retrofit response
 * becomes currentQuestion, replacing any earlier set.
 */
package app.product.survey;

import retrofit2.Response;

import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionConsumer<T> implements Consumer<T> {
    public final QuestionnaireViewModel2 viewModel;

    public SurveyQuestionConsumer(QuestionnaireViewModel2 questionnaireViewModel2) {
        this.viewModel = questionnaireViewModel2;
    }

    @Override
    public void accept(Object value) {
        Response response = (Response) value;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        // Failed responses are ignored. A successful one with no body sets currentQuestion to
        // null, and isQuestionAvailable then reports every index as available.
        if (response.isSuccessful()) {
            this.viewModel.currentQuestion.setValue((DalvilorSurveyQuestion) response.body());
        }
    }
}
