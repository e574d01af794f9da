/*
 * Lets dagger.android inject a MaintenanceDialogFragment; Builder is the factory that creates this
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.metaversioninfo.MaintenanceDialogFragment;

public interface MaintenanceDialogFragmentInjector extends AndroidInjector<MaintenanceDialogFragment> {

    interface Builder extends AndroidInjector.Factory<MaintenanceDialogFragment> {}
}
