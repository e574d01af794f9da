package app.di2;

import jp.quaneria.ui.dalvilor.reward.dialog.DalvilorRewardDialogFragment;

/**
 * The Builder's type argument must stay DalvilorRewardDialogFragment, matching this interface.
 */
public interface DalvilorRewardDialogFragmentInjector extends r0.a.a<DalvilorRewardDialogFragment> {

    interface Builder extends r0.a.a.a_2<DalvilorRewardDialogFragment> {}
}
