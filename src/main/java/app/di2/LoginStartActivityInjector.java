/*
 * Lets dagger.android inject a LoginStartActivity, with Builder as the factory creating that
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.start.LoginStartActivity;

public interface LoginStartActivityInjector extends AndroidInjector<LoginStartActivity> {

    interface Builder extends AndroidInjector.Factory<LoginStartActivity> {}
}
