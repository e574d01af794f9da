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
    public void b(final int position) {
        if (position != 0) {
            QuestionnaireFragment.showQuestionViews(this.fragment);
            QuestionnaireFragment fragment = this.fragment;
            Data data;
            DalvilorSurveyQuestion question = ((QuestionnaireViewModel) fragment.getViewModel()).currentQuestion.a();
            if (question != null) {
                TextView answerCountView = (TextView) fragment.findViewCached(ViewIds.text_answer_count);
                Intrinsics.a(answerCountView, "text_answer_count");
                answerCountView.setText(fragment.a(R.string.label_question_count, new Object[]{position, (question == null || (data = question.getData()) == null) ? null : data.getQuestionCount()}));
            }
            ProgressBar progress = (ProgressBar) this.fragment.findViewCached(ViewIds.progress_answer);
            Intrinsics.a(progress, "progress_answer");
            progress.setProgress(position);
            QuestionnaireFragment.addOffsetListener(this.fragment);
            return;
        }
        QuestionnaireFragment.updateProgress(this.fragment);
        QuestionnaireFragment.addOffsetListener(this.fragment);
    }

    public QuestionnairePageListener(QuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionnaireFragment fragment;
}
