/*
 * Abstract data-binding base whose constructor takes a NestedScrollView and passes the root
 * arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollViewBinding extends ViewDataBinding {
    public ScrollViewBinding(Object obj, View view, int i, NestedScrollView nestedScrollView) {
        super(obj, view, i);
    }
}
