package app.di2;

import jp.quaneria.ui.adam.AdamChatBotActivity;

/**
 * The Builder's type argument must stay AdamChatBotActivity, matching this interface.
 */
public interface AdamChatBotActivityInjector extends r0.a.a<AdamChatBotActivity> {

    interface Builder extends r0.a.a.a_2<AdamChatBotActivity> {}
}
