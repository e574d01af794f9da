/*
 * Dagger subcomponent that injects GenerationsReportProblemFragment; its nested Builder is the
 * AndroidInjector factory that creates this injector.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.feedback.GenerationsReportProblemFragment;

public interface GenerationsReportProblemFragmentSubcomponent extends AndroidInjector<GenerationsReportProblemFragment> {

    public interface Builder extends AndroidInjector.Factory<GenerationsReportProblemFragment> {
    }
}
