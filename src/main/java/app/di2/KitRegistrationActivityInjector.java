package app.di2;

import jp.quaneria.ui.norlador.kitlist.KitRegistrationActivity;

/**
 * The Builder's type argument must stay KitRegistrationActivity, matching this interface.
 */
public interface KitRegistrationActivityInjector extends r0.a.a<KitRegistrationActivity> {

    interface Builder extends r0.a.a.a_2<KitRegistrationActivity> {}
}
