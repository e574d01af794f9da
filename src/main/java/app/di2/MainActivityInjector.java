/*
 * Lets dagger.android inject a MainActivity, with Builder as its injector factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.main.MainActivity;

public interface MainActivityInjector extends AndroidInjector<MainActivity> {

    interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
