/*
 * Click handler that moves one step up the navigation back stack, using the nav controller held in
 * live data by the fragment's bottom navigation manager.
 */
package app.profile.feedback;

import android.view.View;

import androidx.navigation.NavController;

import jp.quaneria.ui.profile.feedback.ReportProblemFragment;

public final class ReportProblemClickListener implements View.OnClickListener {
    public final ReportProblemFragment fragment;

    public ReportProblemClickListener(ReportProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController value = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
        // Before a controller is published, the click does nothing.
        if (value != null) {
            value.navigateUp();
        }
    }
}
