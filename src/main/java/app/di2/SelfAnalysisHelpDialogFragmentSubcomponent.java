/*
 * Dagger Android subcomponent that injects SelfAnalysisHelpDialogFragment; its nested Builder
 * creates it.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.myself.personality.SelfAnalysisHelpDialogFragment;

public interface SelfAnalysisHelpDialogFragmentSubcomponent extends AndroidInjector<SelfAnalysisHelpDialogFragment> {
  public static interface Builder extends AndroidInjector.Factory<SelfAnalysisHelpDialogFragment> {}
}
