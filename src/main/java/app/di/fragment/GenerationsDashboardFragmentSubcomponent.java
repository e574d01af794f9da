package app.di.fragment;

import jp.quaneria.ui.norlador.generations.dashboard.GenerationsDashboardFragment;

/**
 * Subcomponent type for GenerationsDashboardFragment, with its nested Builder type.
 */
public interface GenerationsDashboardFragmentSubcomponent extends r0.a.a<GenerationsDashboardFragment> {

    public interface Builder extends r0.a.a.a_2<GenerationsDashboardFragment> {
    }
}
