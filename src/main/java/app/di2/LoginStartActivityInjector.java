package app.di2;

import jp.quaneria.ui.login.start.LoginStartActivity;

/**
 * The Builder's type argument must stay LoginStartActivity, matching this interface.
 */
public interface LoginStartActivityInjector extends r0.a.a<LoginStartActivity> {

    interface Builder extends r0.a.a.a_2<LoginStartActivity> {}
}
