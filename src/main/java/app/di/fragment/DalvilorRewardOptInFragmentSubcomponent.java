package app.di.fragment;

import jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardOptInFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface DalvilorRewardOptInFragmentSubcomponent extends r0.a.a<DalvilorRewardOptInFragment> {
  interface Factory extends r0.a.a.a_2<DalvilorRewardOptInFragment> { }
}
