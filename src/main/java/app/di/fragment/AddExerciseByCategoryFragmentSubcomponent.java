/*
 * Dagger subcomponent that injects AddExerciseByCategoryFragment; its nested Builder is the
 * AndroidInjector factory that creates this injector.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseByCategoryFragment;

public interface AddExerciseByCategoryFragmentSubcomponent extends AndroidInjector<AddExerciseByCategoryFragment> {

    public interface Builder extends AndroidInjector.Factory<AddExerciseByCategoryFragment> {
    }
}
