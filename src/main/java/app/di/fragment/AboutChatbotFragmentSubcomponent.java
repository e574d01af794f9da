package app.di.fragment;

import jp.quaneria.ui.profile.notifications.AboutChatbotFragment;

/**
 * Subcomponent type for AboutChatbotFragment, with its nested Builder type.
 */
public interface AboutChatbotFragmentSubcomponent extends r0.a.a<AboutChatbotFragment> {

    public interface Builder extends r0.a.a.a_2<AboutChatbotFragment> {
    }
}
