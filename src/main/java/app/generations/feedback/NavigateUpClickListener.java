/*
 * A click listener that moves navigation one step up, using the NavController currently published
 * in the report-problem fragment's bottom navigation manager.
 */
package app.generations.feedback;

import android.view.View;

import androidx.navigation.NavController;

import jp.quaneria.ui.norlador.generations.feedback.GenerationsReportProblemFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final GenerationsReportProblemFragment fragment;

    public NavigateUpClickListener(GenerationsReportProblemFragment reportProblemFragment) {
        this.fragment = reportProblemFragment;
    }

    @Override
    public final void onClick(View view) {
        NavController it = fragment.getBottomNavigationManager().navControllerLiveData.getValue();
        // The LiveData may not hold a controller yet; in that case the click does nothing.
        if (it != null) {
            it.navigateUp();
        }
    }
}
