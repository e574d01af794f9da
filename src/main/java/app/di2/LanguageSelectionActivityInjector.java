package app.di2;

import jp.quaneria.ui.welcome.language.LanguageSelectionActivity;

/**
 * The Builder's type argument must stay LanguageSelectionActivity, matching this interface.
 */
public interface LanguageSelectionActivityInjector extends r0.a.a<LanguageSelectionActivity> {

    interface Builder extends r0.a.a.a_2<LanguageSelectionActivity> {}
}
