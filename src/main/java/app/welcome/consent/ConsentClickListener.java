/*
 * On a click, resets the stored preferences through the consent view model's preference store and
 * then moves the consent activity on to its next step.
 */
package app.welcome.consent;

import android.view.View;

import jp.quaneria.ui.welcome.consent.InitialConsentActivity;

public final class ConsentClickListener implements View.OnClickListener {

    public final InitialConsentActivity activity;

    public final ConsentViewModel viewModel;

    public ConsentClickListener(InitialConsentActivity initialConsentActivity, ConsentViewModel consentViewModel) {
        this.activity = initialConsentActivity;
        this.viewModel = consentViewModel;
    }

    @Override
    public final void onClick(View view) {
        // The reset runs before navigateNext, so the next step starts with the preferences already
        // reset.
        this.viewModel.preferenceHelper.resetPreferences();
        InitialConsentActivity.navigateNext(this.activity);
    }
}
