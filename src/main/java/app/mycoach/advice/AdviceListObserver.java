/*
 * Reacts to each new advice list by hiding the loading spinner, handing the list to the fragment's
 * adapter, and switching two notice layouts from the view model's GE20 flag.
 */
package app.mycoach.advice;

import android.view.View;

import app.binding.ViewIds;

import java.util.List;

import jp.quaneria.ui.mycoach.advice.AdviceFragment;

public final class AdviceListObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AdviceFragment fragment;

    @Override
    public final void onChanged(T value) {
        // This is an unchecked cast, so a null value passes through and is submitted to the
        // adapter as it is.
        List list = (List) value;
        View progress = fragment._$_findCachedViewById(ViewIds.progress_personal_advice);
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        progress.setVisibility(View.INVISIBLE);
        fragment.adapter.submitList(list);
        View ge20Only = fragment._$_findCachedViewById(ViewIds.layout_ge20_only);
        // The GE20-only notice is shown exactly when the user lacks GE20.
        ge20Only.setVisibility(
                fragment.getViewModel().getHasGE20()
                        ? View.GONE : View.VISIBLE);
        View noAdvice = fragment._$_findCachedViewById(ViewIds.layout_no_advice);
        // The empty message is shown only when the user has GE20 but no advice arrived
        boolean hasGe20 = fragment.getViewModel().getHasGE20();
        noAdvice.setVisibility(hasGe20 && (list == null || list.isEmpty()) ? View.VISIBLE : View.GONE);
    }

    public AdviceListObserver(AdviceFragment fragment) {
        this.fragment = fragment;
    }
}
