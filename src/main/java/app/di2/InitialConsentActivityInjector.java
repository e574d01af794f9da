package app.di2;

import jp.quaneria.ui.welcome.consent.InitialConsentActivity;

/**
 * The Builder's type argument must stay InitialConsentActivity, matching this interface.
 */
public interface InitialConsentActivityInjector extends r0.a.a<InitialConsentActivity> {

    interface Builder extends r0.a.a.a_2<InitialConsentActivity> {}
}
