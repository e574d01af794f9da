/*
 * Concrete binding for the ancestry bottom-sheet layout: the public constructor first maps the
 * view tree into a four-slot array, then the private constructor hands slots 1 to 3 to
 * AncestryBinding and keeps slot 0 as the root. Binding state is one flag, set on construction and
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.quaneria.R;

public class AncestryBottomSheetBinding extends AncestryBinding {
    /**
     * Shared by every instance; each id's value is the array index where mapBindings stores the
     * matching view.
     */
    public static final SparseIntArray sparseIds;
    /**
     * Nonzero means a rebind is pending.
     */
    public long pendingFlags;
    public final RelativeLayout rootLayout;

    // View ids mapped to their slot in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_ancesstry_bottom_sheet, 1);
        sparseIntArray.put(R.id.toolbar_ancesstry_bottom_sheet, 2);
        sparseIntArray.put(R.id.recycler_view_list, 3);
    }

    public AncestryBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private AncestryBottomSheetBinding(Object obj, View view, Object[] objArr) {
        // Indices follow sparseIds (1 app bar, 3 recycler, 2 toolbar), so changing that map breaks
        // these casts.
        super(obj, view, 0, (AppBarLayout) objArr[1], (RecyclerView) objArr[3], (MaterialToolbar) objArr[2]);
        this.pendingFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        Object[] objArr = new Object[4];
        // Only the length 4 of the new array is used; mapBindings returns its own filled array.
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
