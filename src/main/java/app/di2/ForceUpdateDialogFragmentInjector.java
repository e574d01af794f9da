package app.di2;

import jp.quaneria.ui.metaversioninfo.ForceUpdateDialogFragment;

/**
 * The Builder's type argument must stay ForceUpdateDialogFragment, matching this interface.
 */
public interface ForceUpdateDialogFragmentInjector extends r0.a.a<ForceUpdateDialogFragment> {

    interface Builder extends r0.a.a.a_2<ForceUpdateDialogFragment> {}
}
