package app.di.fragment;

import jp.quaneria.ui.mycoach.start.MyCoachStartFragment;

/**
 * Subcomponent type for MyCoachStartFragment, with its nested Builder type.
 */
public interface MyCoachStartFragmentSubcomponent extends r0.a.a<MyCoachStartFragment> {

    public interface Builder extends r0.a.a.a_2<MyCoachStartFragment> {
    }
}
