/*
 * Binds each new survey value to the fragment by passing it to bindData.
 */
package app.dalvilor.survey.ui;

import androidx.lifecycle.Observer;

import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.ui.dalvilor.survey.DalvilorSurveyFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionObserver<T> implements Observer {
    public final DalvilorSurveyFragment fragment;

    public SurveyQuestionObserver(DalvilorSurveyFragment dalvilorSurveyFragment) {
        this.fragment = dalvilorSurveyFragment;
    }

    @Override
    public void onChanged(Object realType) {
        // The value must be a DalvilorSurveyQuestion, or this cast throws.
        DalvilorSurveyQuestion it = (DalvilorSurveyQuestion) realType;
        DalvilorSurveyFragment surveyFragment = this.fragment;
        // A null value throws here, so bindData never receives null.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        surveyFragment.bindData(surveyFragment, it);
    }
}
