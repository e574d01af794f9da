/*
 * Injects members into CircularProgressDialogFragment; the nested Builder makes one injector per
 * fragment instance.
 */
package app.di2;

import dagger.android.AndroidInjector;

import app.common.CircularProgressDialogFragment;

public interface EntitySubcomponent extends AndroidInjector<CircularProgressDialogFragment> {

    public interface Builder extends AndroidInjector.Factory<CircularProgressDialogFragment> {
    }
}
