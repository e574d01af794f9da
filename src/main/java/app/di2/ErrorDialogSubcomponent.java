/*
 * Dagger-android injector for ErrorDialogFragment, obtained through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.common.ErrorDialogFragment;

public interface ErrorDialogSubcomponent extends AndroidInjector<ErrorDialogFragment> {

    public interface Builder extends AndroidInjector.Factory<ErrorDialogFragment> {
    }
}
