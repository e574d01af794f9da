/*
 * Lets dagger.android inject a LanguageSelectionActivity; Builder is the factory that creates this
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.welcome.language.LanguageSelectionActivity;

public interface LanguageSelectionActivityInjector extends AndroidInjector<LanguageSelectionActivity> {

    interface Builder extends AndroidInjector.Factory<LanguageSelectionActivity> {}
}
