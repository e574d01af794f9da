/*
 * Dagger subcomponent that injects AboutChatbotFragment; its nested Builder is the AndroidInjector
 * factory for it.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.profile.notifications.AboutChatbotFragment;

public interface AboutChatbotFragmentSubcomponent extends AndroidInjector<AboutChatbotFragment> {

    public interface Builder extends AndroidInjector.Factory<AboutChatbotFragment> {
    }
}
