/*
 * Shows a newly observed points history in the fragment. The history list goes to the fragment's
 * adapter, and the no-activities layout is shown only when that list is empty.
 */
package app.dalvilor.points;

import android.widget.LinearLayout;

import jp.quaneria.model.dalvilor.DalvilorPointsHistory;
import jp.quaneria.ui.dalvilor.pointshistory.DalvilorPointsHistoryFragment;

import androidx.lifecycle.Observer;

import app.binding.ViewIds;

public final class PointsHistoryObserver<T> implements Observer<T> {
    public final DalvilorPointsHistoryFragment fragment;

    public PointsHistoryObserver(DalvilorPointsHistoryFragment dalvilorPointsHistoryFragment) {
        this.fragment = dalvilorPointsHistoryFragment;
    }

    @Override
    public final void onChanged(T t) {
        DalvilorPointsHistory.Data data = (DalvilorPointsHistory.Data) t;
        this.fragment.getAdapter().submitList(data.getHistories());
        // requireView() throws while the fragment has no view, so this must only run while its
        // view exists.
        LinearLayout linearLayout = (LinearLayout) this.fragment.requireView().findViewById(ViewIds.layout_no_activities);
        // 0 is View.VISIBLE and 8 is View.GONE. An empty list shows the placeholder, and a
        // non-empty one removes it from the layout.
        linearLayout.setVisibility(data.getHistories().isEmpty() ? 0 : 8);
    }
}
