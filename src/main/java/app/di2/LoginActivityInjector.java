/*
 * Lets dagger.android inject a LoginActivity, with Builder as its injector factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.LoginActivity;

public interface LoginActivityInjector extends AndroidInjector<LoginActivity> {

    interface Builder extends AndroidInjector.Factory<LoginActivity> {}
}
