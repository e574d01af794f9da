/*
 * Handles the response to a submitted answer. On success it takes the returned question set and
 * copies the point value from the currently held set onto it. It then makes the returned set
 * current and publishes the submitted question as selected. Unsuccessful responses leave both
 * LiveData fields untouched.
 */
package app.product.survey;

import retrofit2.Response;

import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.model.dalvilor.Question;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyAnswerConsumer<T> implements Consumer<T> {
    /**
     * The question passed to submitSurveyAnswer, reported back unchanged once the answer is
     * accepted.
     */
    public final Question question;
    public final QuestionnaireViewModel2 viewModel;

    public SurveyAnswerConsumer(QuestionnaireViewModel2 questionnaireViewModel2, Question question2) {
        this.viewModel = questionnaireViewModel2;
        this.question = question2;
    }

    @Override
    public void accept(Object value) {
        Response response = (Response) value;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.isSuccessful()) {
            DalvilorSurveyQuestion dalvilorSurveyQuestion = (DalvilorSurveyQuestion) response.body();
            // carry the point of the current question set over to the newly loaded one
            DalvilorSurveyQuestion current = this.viewModel.currentQuestion.getValue();
            if (current != null) {
                Data data = current.getData();
                // The point is carried over only when both the old and the new set have data;
                // otherwise the new set keeps whatever point came in the response.
                if (data != null && dalvilorSurveyQuestion != null) {
                    Data data2 = dalvilorSurveyQuestion.getData();
                    if (data2 != null) {
                        data2.setPoint(data.getPoint());
                    }
                }
            }
            // currentQuestion is updated before selectedQuestion, so code reacting to the
            // selection already reads the new set from currentQuestion.
            this.viewModel.currentQuestion.setValue(dalvilorSurveyQuestion);
            this.viewModel.selectedQuestion.setValue(this.question);
        }
    }
}
