package app.di2;

import jp.quaneria.ui.norlador.myself.personality.SelfAnalysisHelpDialogFragment;

public interface SelfAnalysisHelpDialogFragmentSubcomponent extends r0.a.a<SelfAnalysisHelpDialogFragment> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<SelfAnalysisHelpDialogFragment> {}
}
