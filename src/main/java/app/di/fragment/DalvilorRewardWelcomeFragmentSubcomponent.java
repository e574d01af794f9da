package app.di.fragment;

import jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardWelcomeFragment;

/**
 * Subcomponent type for DalvilorRewardWelcomeFragment, with its nested Builder type.
 */
public interface DalvilorRewardWelcomeFragmentSubcomponent extends r0.a.a<DalvilorRewardWelcomeFragment> {

    public interface Builder extends r0.a.a.a_2<DalvilorRewardWelcomeFragment> {
    }
}
