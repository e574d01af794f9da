package app.di2;

import jp.quaneria.ui.login.LoginActivity;

/**
 * The Builder's type argument must stay LoginActivity, matching this interface.
 */
public interface LoginActivityInjector extends r0.a.a<LoginActivity> {

    interface Builder extends r0.a.a.a_2<LoginActivity> {}
}
