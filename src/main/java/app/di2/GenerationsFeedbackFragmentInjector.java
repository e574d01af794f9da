package app.di2;

import jp.quaneria.ui.norlador.generations.dialog.GenerationsFeedbackFragment;

/**
 * The Builder's type argument must stay GenerationsFeedbackFragment, matching this interface.
 */
public interface GenerationsFeedbackFragmentInjector extends r0.a.a<GenerationsFeedbackFragment> {

    interface Builder extends r0.a.a.a_2<GenerationsFeedbackFragment> {}
}
