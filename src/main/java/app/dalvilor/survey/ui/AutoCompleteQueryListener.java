/*
 * Reacts to search text for one survey question. Each text change clears the rendered autocomplete
 * rows, drops unchosen entries from the adapter's data and hands the question and query to the
 * adapter's callback. A submit only clears focus.
 */
package app.dalvilor.survey.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import jp.quaneria.model.dalvilor.Question;

import app.binding.ViewIds;

public final class AutoCompleteQueryListener implements SearchView.OnQueryTextListener {
    public final View rootView;
    public final Question question;
    public final SurveyPagerAdapter viewModel;

    public AutoCompleteQueryListener(SurveyPagerAdapter viewModel, Question question, View rootView) {
        this.viewModel = viewModel;
        this.question = question;
        this.rootView = rootView;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        LinearLayout auto_complete_multi_container = (LinearLayout) rootView.findViewById(ViewIds.auto_complete_multi_container);
        auto_complete_multi_container.removeAllViews();
        // Keep only entries the user has already selected
        this.viewModel.getAutoCompleteData().removeIf(UnselectedAnswerFilter.INSTANCE);
        // The callback runs on every text change, including the empty query left after the field
        // is cleared.
        this.viewModel.getOnQueryTextSubmit().invoke(this.question, query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        ((SearchView) rootView.findViewById(ViewIds.search_view_container)).clearFocus();
        // Returning false lets the SearchView carry out its default submit handling.
        return false;
    }
}
