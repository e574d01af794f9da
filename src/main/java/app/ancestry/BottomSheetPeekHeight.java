/*
 * Sizes the ancestry bottom sheet from measured heights. It adds the theme's action bar size to
 * the list height and compares that with the full display height to choose the peek height. It
 * also records on the fragment whether the content fills the screen, then registers an
 * AppBarStateCallback that reads that flag on later sheet states. The fragment's binding and
 * behavior must already be set.
 */
package app.ancestry;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.AncestryBinding;
import app.ui.ancestry.adapter.EthnicityAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetPeekHeight implements Runnable {
    public final View view;
    public final AncestryDialogFragment fragment;

    public BottomSheetPeekHeight(View view, AncestryDialogFragment ancestryDialogFragment, EthnicityAdapter ethnicityAdapter) {
        this.view = view;
        this.fragment = ancestryDialogFragment;
    }

    @Override
    public final void run() {
        AncestryDialogFragment ancestryDialogFragment = this.fragment;
        if (ancestryDialogFragment == null) {
            throw null;
        }
        // Uses the whole display height from system resources, not the window or the fragment's
        // own view.
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        int i = system.getDisplayMetrics().heightPixels;
        int i2 = i / 2;
        AncestryBinding viewModel = ancestryDialogFragment.binding;
        if (viewModel == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ViewGroup recyclerViewList = viewModel.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerViewList, "viewModel!!.recyclerViewList");
        int height = recyclerViewList.getHeight();
        Context context = ancestryDialogFragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Resources.Theme theme = context.getTheme();
        // Height of the list plus the action bar
        TypedArray actionBarAttrs = theme.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // Content height, for example a 700px list plus a 150px action bar gives 850.
        int i4 = height
                + (int) actionBarAttrs.getDimension(0, 0.0f);
        actionBarAttrs.recycle();
        BottomSheetBehavior<View> bottomSheetBehavior = ancestryDialogFragment.behavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // Content taller than half the screen peeks at half the screen; otherwise it peeks at the list height
        if (i4 > i2) {
            // On a 2000px display, content of 1200 peeks at 1000 with isShowing false, while 2100
            // peeks at 1000 with isShowing true; the else branch leaves isShowing as it was.
            ancestryDialogFragment.isShowing = i4 >= i;
        } else {
            AncestryBinding viewModel2 = ancestryDialogFragment.binding;
            if (viewModel2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ViewGroup recyclerViewList2 = viewModel2.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerViewList2, "viewModel!!.recyclerViewList");
            // The peek here is the list height alone, without the action bar added into i4.
            i2 = recyclerViewList2.getHeight();
        }
        bottomSheetBehavior.setPeekHeight(i2);
        BottomSheetBehavior<View> bottomSheetBehavior2 = ancestryDialogFragment.behavior;
        if (bottomSheetBehavior2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        AppBarStateCallback appBarStateCallback = new AppBarStateCallback(ancestryDialogFragment);
        // Added after the peek height is set, so the callback sees the isShowing value just
        // computed.
        bottomSheetBehavior2.addBottomSheetCallback(appBarStateCallback);
    }
}
