/*
 * Lets dagger.android inject an AdamChatBotActivity, with Builder as the factory creating that
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.adam.AdamChatBotActivity;

public interface AdamChatBotActivityInjector extends AndroidInjector<AdamChatBotActivity> {

    interface Builder extends AndroidInjector.Factory<AdamChatBotActivity> {}
}
