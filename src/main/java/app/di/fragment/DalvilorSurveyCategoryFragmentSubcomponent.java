package app.di.fragment;

import jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryFragment;

/**
 * Subcomponent type for DalvilorSurveyCategoryFragment, with its nested Builder type.
 */
public interface DalvilorSurveyCategoryFragmentSubcomponent extends r0.a.a<DalvilorSurveyCategoryFragment> {

    public interface Builder extends r0.a.a.a_2<DalvilorSurveyCategoryFragment> {
    }
}
