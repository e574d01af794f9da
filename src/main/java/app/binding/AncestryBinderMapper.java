/*
 * Creates data-binding objects for two layouts, after checking that the root view's tag is the one
 * expected for that layout. getDataBinder goes from a layout resource id through layoutIds to a
 * small code, and from the code to a binding class. getLayoutId goes the other way, from a tag
 * string through LayoutTagMap to the resource id. Bindings for other layouts are left to the
 * base-adapters mapper returned by collectDependencies.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AncestryBottomSheetBinding;
import app.databinding.ScrollableLayoutBinding;

import jp.quaneria.R;

public class AncestryBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the codes 1 and 2 that getDataBinder tests; the
     * capacity of 2 matches the two entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.fragment_ancesstry_bottom_sheet, 1);
        layoutIds.put(R.layout.fragment_ancestry, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout not registered above skips
        // every check and ends at the null return.
        int i = layoutIds.get(layoutId);
        if (i > 0) {
            Object tag = view.getTag();
            // The tag is compared with one exact string per layout. For code 2, only
            // "layout/fragment_ancestry_0" is accepted, and any other tag throws
            // IllegalArgumentException.
            if (tag != null) {
                if (i == 1) {
                    if (!"layout/fragment_ancesstry_bottom_sheet_0".equals(tag)) {
                        throw new IllegalArgumentException(GeneratedOutlineSupport.a("The tag for fragment_ancesstry_bottom_sheet is invalid. Received: ", tag));
                    }
                    return new AncestryBottomSheetBinding(bindingComponent, view);
                } else if (i == 2) {
                    if (!"layout/fragment_ancestry_0".equals(tag)) {
                        throw new IllegalArgumentException(GeneratedOutlineSupport.a("The tag for fragment_ancestry is invalid. Received: ", tag));
                    }
                    return new ScrollableLayoutBinding(bindingComponent, view);
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // Returns 0 for a null tag and for a tag missing from LayoutTagMap; 0 is also the code
        // getDataBinder treats as an unknown layout.
        if (str == null || (num = LayoutTagMap.layoutTags.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Neither layout above has a <merge> root, so none binds from several root views.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables; only the catch-all id 0 has a name.
        return localId == 0 ? "_all" : null;
    }

    public static class LayoutTagMap {

        public static final HashMap<String, Integer> layoutTags = new HashMap<>(2);

        static {
            layoutTags.put("layout/fragment_ancesstry_bottom_sheet_0", Integer.valueOf(R.layout.fragment_ancesstry_bottom_sheet));
            layoutTags.put("layout/fragment_ancestry_0", Integer.valueOf(R.layout.fragment_ancestry));
        }
    }
}
