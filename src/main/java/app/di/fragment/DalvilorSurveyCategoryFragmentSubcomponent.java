package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryFragment;

/**
 * Subcomponent type for DalvilorSurveyCategoryFragment, with its nested Builder type.
 */
public interface DalvilorSurveyCategoryFragmentSubcomponent extends AndroidInjector<DalvilorSurveyCategoryFragment> {

    public interface Builder extends AndroidInjector.Factory<DalvilorSurveyCategoryFragment> {
    }
}
