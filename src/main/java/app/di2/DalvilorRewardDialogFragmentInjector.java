package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.dalvilor.reward.dialog.DalvilorRewardDialogFragment;

/**
 * The Builder's type argument must stay DalvilorRewardDialogFragment, matching this interface.
 */
public interface DalvilorRewardDialogFragmentInjector extends AndroidInjector<DalvilorRewardDialogFragment> {

    interface Builder extends AndroidInjector.Factory<DalvilorRewardDialogFragment> {}
}
