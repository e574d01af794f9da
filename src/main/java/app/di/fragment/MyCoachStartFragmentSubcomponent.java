package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.start.MyCoachStartFragment;

/**
 * Subcomponent type for MyCoachStartFragment, with its nested Builder type.
 */
public interface MyCoachStartFragmentSubcomponent extends AndroidInjector<MyCoachStartFragment> {

    public interface Builder extends AndroidInjector.Factory<MyCoachStartFragment> {
    }
}
