package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardWelcomeFragment;

/**
 * Subcomponent type for DalvilorRewardWelcomeFragment, with its nested Builder type.
 */
public interface DalvilorRewardWelcomeFragmentSubcomponent extends AndroidInjector<DalvilorRewardWelcomeFragment> {

    public interface Builder extends AndroidInjector.Factory<DalvilorRewardWelcomeFragment> {
    }
}
