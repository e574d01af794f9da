package app.di.fragment;

import jp.quaneria.ui.dalvilor.reward.settings.DalvilorRewardSettingsFragment;

/**
 * Declares only type parameters; every member comes from the inherited interfaces.
 */
public interface DalvilorRewardSettingsFragmentSubcomponent extends r0.a.a<DalvilorRewardSettingsFragment> {
  interface Factory extends r0.a.a.a_2<DalvilorRewardSettingsFragment> { }
}
