/*
 * Passes each value emitted by the observed LiveData to the fragment's exercise adapter through
 * submitList.
 */
package app.mycoach.addexercise;

import java.util.List;

import jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseByCategoryFragment;

import androidx.lifecycle.Observer;

public final class AddExerciseByCategoryObserver<T> implements Observer<T> {
  public final AddExerciseByCategoryFragment fragment;

  @Override
  public final void onChanged(T it) {
    // The value is cast to a raw List, so a non-list emission fails here with ClassCastException.
    List list = (List) it;
    this.fragment.getExerciseAdapter().submitList(list);
  }

  public AddExerciseByCategoryObserver(AddExerciseByCategoryFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
