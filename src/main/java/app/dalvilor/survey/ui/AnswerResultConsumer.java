/*
 * Handles the result of submitting a survey answer. On success it replaces the view model's
 * surveyQuestion with the returned body, keeping the point total from the previous value, and then
 * marks the answered question as selected.
 */
package app.dalvilor.survey.ui;

import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.model.dalvilor.Question;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerResultConsumer<T> implements Consumer {
    public final Question question;
    public final DalvilorSurveyViewModel viewModel;

    public AnswerResultConsumer(DalvilorSurveyViewModel dalvilorSurveyViewModel, Question question) {
        this.viewModel = dalvilorSurveyViewModel;
        this.question = question;
    }

    @Override
    public final void accept(Object realType) {
        retrofit2.Response it = (retrofit2.Response) realType;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // An unsuccessful response is ignored, with no state change and no error logged.
        if (it.isSuccessful()) {
            DalvilorSurveyQuestion response = (DalvilorSurveyQuestion) it.body();
            DalvilorSurveyQuestion val1 = this.viewModel.surveyQuestion.getValue();
            // Carry the current point total over to the new response
            if (val1 != null) {
                Data currentData = val1.getData();
                if (currentData != null && response != null) {
                    Data responseData = response.getData();
                    if (responseData != null) {
                        // Example: if the current data holds 50 points, the new response's data is
                        // set to 50 before it is published, whatever point value the server sent.
                        responseData.setPoint(currentData.getPoint());
                    }
                }
            }
            // surveyQuestion is updated before selectedQuestion, so observers of the selection can
            // read the new survey. A null body is published too, and it also clears the point
            // carry-over above.
            this.viewModel.surveyQuestion.setValue(response);
            this.viewModel.selectedQuestion.setValue(this.question);
        }
    }
}
