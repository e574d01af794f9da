/*
 * Click handler for the COVID-19 overview fragment: id 0 opens the view model's primary URL and id
 * 1 its secondary URL through the activity navigator, both tagged with the fragment's report id.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.norlador.covid19.Covid19OverveiewFragment;

public final  class Covid19OverviewClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public Covid19OverviewClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void onClick(View view) {
        int i = this.id;
        // The URL is read from the LiveData at click time, so it reflects the latest value and is
        // null if none was ever set.
        if (i == 0) {
            ((Covid19OverveiewFragment) this.target).getActivityNavigator().openUrl(((Covid19OverveiewFragment) this.target).getReportId(), (String) Covid19OverveiewFragment.viewModelOf((Covid19OverveiewFragment) this.target).primaryUrl.getValue());
        } else if (i == 1) {
            ((Covid19OverveiewFragment) this.target).getActivityNavigator().openUrl(((Covid19OverveiewFragment) this.target).getReportId(), (String) Covid19OverveiewFragment.viewModelOf((Covid19OverveiewFragment) this.target).secondaryUrl.getValue());
        } else {
            throw null;
        }
    }
    }
