/*
 * Lets dagger.android inject an InitialConsentActivity; Builder is the factory that creates this
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.welcome.consent.InitialConsentActivity;

public interface InitialConsentActivityInjector extends AndroidInjector<InitialConsentActivity> {

    interface Builder extends AndroidInjector.Factory<InitialConsentActivity> {}
}
