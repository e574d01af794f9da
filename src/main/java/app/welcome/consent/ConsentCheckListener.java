/*
 * Enables the consent button only while the consent checkbox is checked, copying the new checked
 * flag onto the button on each change.
 */
package app.welcome.consent;

import android.widget.Button;
import android.widget.CompoundButton;

import app.binding.ViewIds;
import jp.quaneria.ui.welcome.consent.InitialConsentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final InitialConsentActivity activity;

    public ConsentCheckListener(InitialConsentActivity initialConsentActivity) {
        this.activity = initialConsentActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The button is looked up again on every change, and the check below throws
        // IllegalStateException if the activity's layout has no view with that id.
        Button button = (Button) this.activity.findViewById(ViewIds.button_initial_consent);
        Intrinsics.checkExpressionValueIsNotNull(button, "button_initial_consent");
        button.setEnabled(z);
    }
}
