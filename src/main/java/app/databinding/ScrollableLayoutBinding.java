/*
 * Concrete binding for a layout with a coordinator, app bar, content column and nested scroll
 * view: the public constructor maps the view tree into four slots, then the private one passes
 * slot 3 to ScrollViewBinding and keeps slots 0 to 2 in fields. A single flag, guarded by the
 * instance lock, marks pending work: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.quaneria.R;

public class ScrollableLayoutBinding extends ScrollViewBinding {
    public static final SparseIntArray sparseIds;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout layoutContent;
    public long pendingFlags;

    // View ids mapped to their slot in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        // Only the scroll view is mapped by id, to slot 3.
        sparseIntArray.put(R.id.scrollView, 3);
    }

    public ScrollableLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private ScrollableLayoutBinding(Object obj, View view, Object[] objArr) {
        super(obj, view, 0, (NestedScrollView) objArr[3]);
        // Starts as -1 so a pending rebind is reported even before invalidateAll sets it to 1.
        this.pendingFlags = -1L;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.coordinatorLayout = coordinatorLayout;
        // The tag of each view kept in a field is cleared once the array has been built.
        coordinatorLayout.setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
        this.appBarLayout = appBarLayout;
        appBarLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.layoutContent = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        // The new array only supplies the slot count 4; mapBindings returns a separate filled
        // array.
        Object[] objArr = new Object[4];
        objArr = ViewDataBinding.mapBindings(bindingComponent, view, objArr.length, null, sparseIds);
        return objArr;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so hasPendingBindings already reports true while the rebind
            // waits to run.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change needs a rebind.
        return false;
    }
}
