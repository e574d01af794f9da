/*
 * Dagger Android injector for DalvilorRewardSettingsFragment; its nested Factory creates the
 * subcomponent that injects this settings fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.dalvilor.reward.settings.DalvilorRewardSettingsFragment;

public interface DalvilorRewardSettingsFragmentSubcomponent extends AndroidInjector<DalvilorRewardSettingsFragment> {
  interface Factory extends AndroidInjector.Factory<DalvilorRewardSettingsFragment> { }
}
