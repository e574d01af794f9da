/*
 * Keeps the add-exercise screen in step with the lists it observes, and kind chooses which list
 * this instance handles. Kind 0 only passes the emitted list to the category adapter. Kind 1
 * passes the list to the exercise adapter, hides the category list, and then sets the item list's
 * visibility and the helper text by whether the list is empty. Any other kind throws a
 * NullPointerException when a value arrives.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ViewIds;
import jp.quaneria.R;
import jp.quaneria.ui.mycoach.activity.addexercise.AddExerciseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddExerciseObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;
    public AddExerciseObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // The value is cast without a check, so this branch assumes the LiveData it observes
            // emits a List.
            List list = (List)value;
            ((AddExerciseFragment)this.target).getExerciseAdapter().submitList(list);
            RecyclerView recyclerView;
            RecyclerView recyclerView_;
            TextView textView;
            int id;
            recyclerView = (RecyclerView)((AddExerciseFragment)this.target)._$_findCachedViewById(ViewIds.recycler_view_categories);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view_categories");
            // The category list is set to View.INVISIBLE (4), not GONE, so it still takes up its
            // layout space while the items list shows.
            recyclerView.setVisibility(4);
            recyclerView_ = (RecyclerView)((AddExerciseFragment)this.target)._$_findCachedViewById(ViewIds.recycler_view_items);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView_, "recycler_view_items");
            // Visibility is View.VISIBLE (0) for a non-empty list and View.INVISIBLE (4) for an
            // empty one: three items give 0, no items give 4.
            recyclerView_.setVisibility((list.isEmpty() ^ true) ? 0 : 4);
            textView = (TextView)((AddExerciseFragment)this.target)._$_findCachedViewById(ViewIds.textView_helper_add_exercise);
            Intrinsics.checkExpressionValueIsNotNull(textView, "textView_helper_add_exercise");
            // An empty list shows the no_item_found text in place of the hidden list, and any
            // other list shows select_item.
            id = (list.isEmpty() ^ true) ? R.string.select_item : R.string.no_item_found;
            textView.setText(((AddExerciseFragment)this.target).getString(id));
        } else {
            List list = (List)value;
            ((AddExerciseFragment)this.target).getExerciseCategoryAdapter().submitList(list);
        }
    }
}
