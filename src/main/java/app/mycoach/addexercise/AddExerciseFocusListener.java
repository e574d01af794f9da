/*
 * Whenever the watched view gains or loses focus, hides the fragment's category RecyclerView and
 * resets the helper TextView to the first placeholder line. Both views are looked up through the
 * fragment's view cache on each call.
 */
package app.mycoach.addexercise;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddExerciseFocusListener implements View.OnFocusChangeListener {
  public final AddExerciseFragment fragment;

  @Override
  public final void onFocusChange(View it, boolean hasFocus) {
    RecyclerView categoriesView = (RecyclerView)this.fragment._$_findCachedViewById(ViewIds.recycler_view_categories);
    // Fails here if the cached lookup returns null, for example when the fragment's view is gone.
    Intrinsics.checkExpressionValueIsNotNull(categoriesView, "recycler_view_categories");
    // 4 is View.INVISIBLE, so the list is hidden but still takes up its layout space.
    categoriesView.setVisibility(4);
    TextView helperView = (TextView)this.fragment._$_findCachedViewById(ViewIds.textView_helper_add_exercise);
    Intrinsics.checkExpressionValueIsNotNull(helperView, "textView_helper_add_exercise");
    helperView.setText(this.fragment.getString(R.string.placeholder_add_exercise_line1));
  }

  public AddExerciseFocusListener(AddExerciseFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
