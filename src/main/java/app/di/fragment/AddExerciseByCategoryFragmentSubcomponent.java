package app.di.fragment;

import jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseByCategoryFragment;

/**
 * Subcomponent type for AddExerciseByCategoryFragment, with its nested Builder type.
 */
public interface AddExerciseByCategoryFragmentSubcomponent extends r0.a.a<AddExerciseByCategoryFragment> {

    public interface Builder extends r0.a.a.a_2<AddExerciseByCategoryFragment> {
    }
}
