/*
 * When a question is emitted, shows the fragment's success dialog. It then uses the view model's
 * current survey to pass false or true to scheduleAutoNavigate, depending on whether the emitted
 * question matches that survey's last question.
 */
package app.product.survey;

import androidx.lifecycle.Observer;

import java.util.List;

import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.model.dalvilor.Question;
import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LastQuestionObserver<T> implements Observer<T> {
    @Override
    public void onChanged(Object o) {
        Question it = (Question) o;
        Question last;
        Data data;
        List<Question> questions;
        // The dialog is shown first and in every case, even when there is no current survey and no
        // scheduling follows.
        this.fragment.showSuccessDialog();
        DalvilorSurveyQuestion question = ((QuestionnaireViewModel2) this.fragment.getViewModel()).currentQuestion.getValue();
        if (question != null) {
            data = question.getData();
            if (data == null) {
                questions = null;
            } else {
                questions = data.getQuestions();
            }
            if (questions != null) {
                // A questions list that is present but empty makes last throw
                // NoSuchElementException.
                last = kotlin.collections.CollectionsKt.last(questions);
            } else {
                last = null;
            }
            Integer noId = null;
            // The last question of the survey turns off the automatic move to the next page.
            if (Intrinsics.areEqual((Object) String.valueOf(last != null ? last.getId() : noId), (Object) String.valueOf(it.getId()))) {
                this.fragment.scheduleAutoNavigate(Boolean.valueOf(false));
            } else {
                this.fragment.scheduleAutoNavigate(Boolean.valueOf(true));
            }
        }
    }

    public LastQuestionObserver(QuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionnaireFragment fragment;
}
