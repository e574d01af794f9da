package app.di.fragment;

import jp.quaneria.ui.dalvilor.start.DalvilorStartFragment;

/**
 * Subcomponent type for DalvilorStartFragment, with its nested Builder type.
 */
public interface DalvilorStartFragmentSubcomponent extends r0.a.a<DalvilorStartFragment> {

    public interface Builder extends r0.a.a.a_2<DalvilorStartFragment> {
    }
}
