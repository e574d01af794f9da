/*
 * Lets dagger.android inject a GenerationsFeedbackFragment; the nested Builder is the factory that
 * creates this injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.dialog.GenerationsFeedbackFragment;

public interface GenerationsFeedbackFragmentInjector extends AndroidInjector<GenerationsFeedbackFragment> {

    interface Builder extends AndroidInjector.Factory<GenerationsFeedbackFragment> {}
}
