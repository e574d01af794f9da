/*
 * Reacts to an accepted answer. It shows the questionnaire success dialog, then compares the
 * answered question with the last question of the current survey. It schedules an advance with
 * false when the answered question is the last one, and with true otherwise.
 */
package app.dalvilor.survey.ui;

import java.util.List;

import androidx.lifecycle.Observer;

import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.model.dalvilor.Question;
import jp.quaneria.ui.dalvilor.survey.DalvilorSurveyFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LastQuestionObserver<T> implements Observer {
    public final DalvilorSurveyFragment fragment;

    public LastQuestionObserver(DalvilorSurveyFragment dalvilorSurveyFragment) {
        this.fragment = dalvilorSurveyFragment;
    }

    @Override
    public final void onChanged(Object realType) {
        Question it = (Question) realType;
        // The dialog is shown on every change, before the last-question check runs.
        this.fragment.showQuestionnaireSuccessDialog(this.fragment);
        DalvilorSurveyQuestion value = this.fragment.getViewModel(this.fragment).surveyQuestion.getValue();
        // When there is no current survey, nothing is scheduled, although the dialog has already
        // been shown.
        if (value != null) {
            Data data = value.getData();
            List<Question> questions;
            Question lastQuestion;
            if (data != null && (questions = data.getQuestions()) != null) {
                // CollectionsKt.last throws NoSuchElementException on an empty question list.
                lastQuestion = kotlin.collections.CollectionsKt.last(questions);
            } else {
                lastQuestion = null;
            }

            // Ids are compared as strings, so missing ids compare as "null"
            if (Intrinsics.areEqual((Object) String.valueOf(lastQuestion != null ? lastQuestion.getId() : null),
                    (Object) String.valueOf(it.getId()))) {
                // Example: a last question id of 7 and an answered id of 7 compare as "7" and "7",
                // so the advance is scheduled with false.
                this.fragment.scheduleAdvance(Boolean.valueOf(false));
            } else {
                this.fragment.scheduleAdvance(Boolean.valueOf(true));
            }
        }
    }
}
