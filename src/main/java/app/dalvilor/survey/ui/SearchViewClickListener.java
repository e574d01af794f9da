/*
 * On a click, clears focus from the SearchView with the id search_view_container under the stored
 * root view; the clicked view itself is ignored.
 */
package app.dalvilor.survey.ui;

import android.view.View;
import android.widget.SearchView;

import app.binding.ViewIds;

public final class SearchViewClickListener implements View.OnClickListener {
    public final View rootView;

    public SearchViewClickListener(View view) {
        this.rootView = view;
    }

    @Override
    public final void onClick(View view) {
        ((SearchView) rootView.findViewById(ViewIds.search_view_container)).clearFocus();
    }
}
