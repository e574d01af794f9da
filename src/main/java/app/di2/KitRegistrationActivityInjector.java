/*
 * Lets dagger.android inject a KitRegistrationActivity; Builder is the factory that creates this
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.kitlist.KitRegistrationActivity;

public interface KitRegistrationActivityInjector extends AndroidInjector<KitRegistrationActivity> {

    interface Builder extends AndroidInjector.Factory<KitRegistrationActivity> {}
}
