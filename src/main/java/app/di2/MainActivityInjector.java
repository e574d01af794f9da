package app.di2;

import jp.quaneria.ui.main.MainActivity;

/**
 * The Builder's type argument must stay MainActivity, matching this interface.
 */
public interface MainActivityInjector extends r0.a.a<MainActivity> {

    interface Builder extends r0.a.a.a_2<MainActivity> {}
}
