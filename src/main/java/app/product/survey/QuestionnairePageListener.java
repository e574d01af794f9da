/*
 * Updates the questionnaire's progress views when the pager page changes. Page 0 hands off to the
 * fragment's updateProgress. Other pages show the question views, write the answer count and set
 * the progress bar, and both paths end with addOffsetListener.
 */
package app.product.survey;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnairePageListener extends ViewPager.SimpleOnPageChangeListener {
    @Override
    public void onPageSelected(final int position) {
        if (position != 0) {
            this.fragment.showQuestionViews();
            QuestionnaireFragment fragment = this.fragment;
            Data data;
            DalvilorSurveyQuestion question = ((QuestionnaireViewModel2) fragment.getViewModel()).currentQuestion.getValue();
            if (question != null) {
                TextView answerCountView = (TextView) fragment.requireView().findViewById(ViewIds.text_answer_count);
                Intrinsics.checkExpressionValueIsNotNull(answerCountView, "text_answer_count");
                // The page position is the number shown: on page 3 of a survey with 10 questions,
                // label_question_count is formatted with 3 and 10. Without data the count argument
                // is null.
                answerCountView.setText(fragment.getString(R.string.label_question_count, new Object[]{position, (question == null || (data = question.getData()) == null) ? null : data.getQuestionCount()}));
            }
            // Runs even when there is no current survey, so the bar still moves to the position.
            ProgressBar progress = (ProgressBar) this.fragment.requireView().findViewById(ViewIds.progress_answer);
            Intrinsics.checkExpressionValueIsNotNull(progress, "progress_answer");
            progress.setProgress(position);
            this.fragment.addOffsetListener();
            return;
        }
        this.fragment.updateProgress();
        this.fragment.addOffsetListener();
    }

    public QuestionnairePageListener(QuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionnaireFragment fragment;
}
