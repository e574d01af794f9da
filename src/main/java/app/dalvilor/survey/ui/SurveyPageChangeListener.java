/*
 * Updates the survey screen as the pager moves. Page 0 shows the question list. Later pages show
 * the questionnaire view and fill the counter label and progress bar from the page position and
 * the current survey's question count.
 */
package app.dalvilor.survey.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import jp.quaneria.R;
import jp.quaneria.model.dalvilor.Data;
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion;
import jp.quaneria.ui.dalvilor.survey.DalvilorSurveyFragment;

import app.binding.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DalvilorSurveyFragment fragment;

    public SurveyPageChangeListener(DalvilorSurveyFragment dalvilorSurveyFragment) {
        super();
        this.fragment = dalvilorSurveyFragment;
    }

    // Any page after the first updates the answer counter and the progress bar
    @Override
    public void onPageSelected(int position) {
        if (position != 0) {
            this.fragment.showQuestionnaireView(this.fragment);
            DalvilorSurveyFragment surveyFragment = this.fragment;
            // Without a published survey the label is left unchanged, but the progress bar is
            // still updated.
            DalvilorSurveyQuestion question = ((DalvilorSurveyViewModel) surveyFragment.getViewModel()).surveyQuestion.getValue();
            if (question != null) {
                TextView text_answer_count = (TextView) surveyFragment.requireView().findViewById(ViewIds.text_answer_count);
                Intrinsics.checkExpressionValueIsNotNull(text_answer_count, "text_answer_count");
                // Example: on page 3 of a survey with 10 questions the format arguments are 3 and
                // 10; when the data is missing, null is passed as the count.
                Object[] objArr = {Integer.valueOf(position), null};
                Data data = question.getData();
                objArr[1] = data != null ? Integer.valueOf(data.getQuestionCount()) : null;
                text_answer_count.setText(surveyFragment.getString(R.string.label_question_count, objArr));
            }
            ProgressBar progress_answer = (ProgressBar) this.fragment.requireView().findViewById(ViewIds.progress_answer);
            Intrinsics.checkExpressionValueIsNotNull(progress_answer, "progress_answer");
            // The position is used as it is, with no scaling to the bar's maximum.
            progress_answer.setProgress(position);
            return;
        }
        // Page 0 switches back to the question list and touches neither the label nor the bar.
        this.fragment.showQuestions(this.fragment);
    }
}
