/*
 * Forwards each survey question emitted to the observer to QuestionnaireFragment.bindData. A null
 * value throws at the Intrinsics check before bindData runs.
 */
package app.product.survey;

import androidx.lifecycle.Observer;

import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionObserver<T> implements Observer<T> {
    @Override
    public void onChanged(Object o) {
        DalvilorSurveyQuestion it = (DalvilorSurveyQuestion) o;
        QuestionnaireFragment fragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        fragment.bindData(it);
    }

    public QuestionObserver(QuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionnaireFragment fragment;
}
