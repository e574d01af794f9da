/*
 * Observer for a points list: on each emission it hides the fragment's progress spinner and
 * submits the list to the fragment's redeem points adapter.
 */
package app.dalvilor.redeem;

import android.widget.ProgressBar;

import java.util.List;

import app.binding.ViewIds;
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PointsListObserver<T> implements Observer<T> {
    public final DalvilorRedeemPointsFragment fragment;

    @Override
    public final void onChanged(T t) {
        List list = (List) t;
        ProgressBar progressBar = (ProgressBar) this.fragment.requireView().findViewById(ViewIds.progress_dalvilor_redeem_points);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_dalvilor_redeem_points");
        // 4 is View.INVISIBLE, so the spinner keeps its layout space but is hidden; this happens
        // even for an empty list.
        progressBar.setVisibility(4);
        this.fragment.getDalvilorRedeemPointsAdapter().submitList(list);
    }

    public PointsListObserver(DalvilorRedeemPointsFragment dalvilorRedeemPointsFragment) {
        this.fragment = dalvilorRedeemPointsFragment;
    }
}
