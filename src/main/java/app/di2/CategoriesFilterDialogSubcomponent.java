/*
 * Dagger-android injector for CategoriesFilterDialogFragment; its nested Builder creates the
 * injector for one fragment instance.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mydna.myself.resultlist.CategoriesFilterDialogFragment;

public interface CategoriesFilterDialogSubcomponent extends AndroidInjector<CategoriesFilterDialogFragment> {

    public interface Builder extends AndroidInjector.Factory<CategoriesFilterDialogFragment> {
    }
}
