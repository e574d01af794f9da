/*
 * Dagger Android injector for DalvilorRewardOptInFragment; its nested Factory creates the
 * subcomponent that injects that fragment.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.dalvilor.reward.welcome.DalvilorRewardOptInFragment;

public interface DalvilorRewardOptInFragmentSubcomponent extends AndroidInjector<DalvilorRewardOptInFragment> {
  interface Factory extends AndroidInjector.Factory<DalvilorRewardOptInFragment> { }
}
