/*
 * Lets dagger.android inject a ForceUpdateDialogFragment; Builder is the factory that creates this
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.metaversioninfo.ForceUpdateDialogFragment;

public interface ForceUpdateDialogFragmentInjector extends AndroidInjector<ForceUpdateDialogFragment> {

    interface Builder extends AndroidInjector.Factory<ForceUpdateDialogFragment> {}
}
