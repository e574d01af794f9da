/*
 * Shows a newly observed questionnaire history in the fragment. The history list goes to the
 * fragment's adapter, and the no-info placeholder is shown only when that list is empty.
 */
package app.dalvilor.questionnaire;

import android.widget.LinearLayout;

import jp.quaneria.model.dalvilor.DalvilorPointsHistory;
import jp.quaneria.ui.genebank.questionnairehistory.DalvilorQuestionnaireHistoryFragment;

import androidx.lifecycle.Observer;

import app.binding.ViewIds;

public final class QuestionnaireHistoryObserver<T> implements Observer<T> {
    public final DalvilorQuestionnaireHistoryFragment fragment;

    public QuestionnaireHistoryObserver(DalvilorQuestionnaireHistoryFragment dalvilorQuestionnaireHistoryFragment) {
        this.fragment = dalvilorQuestionnaireHistoryFragment;
    }

    @Override
    public final void onChanged(T t) {
        DalvilorPointsHistory.Data data = (DalvilorPointsHistory.Data) t;
        // The data type is the same DalvilorPointsHistory.Data that the points history screen
        // reads.
        this.fragment.getAdapter().submitList(data.getHistories());
        // The placeholder is cast to LinearLayout, so the layout must declare that id as one.
        // requireView() throws while the fragment has no view.
        LinearLayout linearLayout = (LinearLayout) this.fragment.requireView().findViewById(ViewIds.relative_my_coach_no_info);
        // 0 is View.VISIBLE and 8 is View.GONE, so only an empty history shows the placeholder.
        linearLayout.setVisibility(data.getHistories().isEmpty() ? 0 : 8);
    }
}
