/*
 * View model that records the first launch as over just by being constructed: its constructor
 * writes false to the first-launch flag in the preference store.
 */
package app.ui.login.start;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StartFragment extends BaseViewModel {
    public StartFragment(PreferenceStore2 preferenceHelper) {
        super();
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        preferenceHelper.setFirstLaunch(false);
    }
}
