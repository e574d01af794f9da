package app.di2;

import jp.quaneria.ui.profile.dialog.SuccessDialogFragment;

public interface SuccessDialogFragmentSubcomponent extends r0.a.a<SuccessDialogFragment> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<SuccessDialogFragment> {}
}
