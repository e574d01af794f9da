/*
 * Dagger subcomponent that injects GenerationsDashboardFragment; its nested Builder is the
 * AndroidInjector factory that creates this injector.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.norlador.generations.dashboard.GenerationsDashboardFragment;

public interface GenerationsDashboardFragmentSubcomponent extends AndroidInjector<GenerationsDashboardFragment> {

    public interface Builder extends AndroidInjector.Factory<GenerationsDashboardFragment> {
    }
}
