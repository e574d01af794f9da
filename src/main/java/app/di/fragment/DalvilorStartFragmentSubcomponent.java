package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.dalvilor.start.DalvilorStartFragment;

/**
 * Subcomponent type for DalvilorStartFragment, with its nested Builder type.
 */
public interface DalvilorStartFragmentSubcomponent extends AndroidInjector<DalvilorStartFragment> {

    public interface Builder extends AndroidInjector.Factory<DalvilorStartFragment> {
    }
}
