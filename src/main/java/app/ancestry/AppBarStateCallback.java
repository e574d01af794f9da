/*
 * Shows the fragment's app bar only while the bottom sheet has settled fully open and the
 * fragment's isShowing flag is set, and hides it on every other sheet state.
 */
package app.ancestry;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.AncestryBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final AncestryDialogFragment fragment;

    public AppBarStateCallback(AncestryDialogFragment ancestryDialogFragment) {
        this.fragment = ancestryDialogFragment;
    }

    @Override
    public void onStateChanged(View view, int i) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        AncestryDialogFragment ancestryDialogFragment = this.fragment;
        // A null binding makes the state change a no-op instead of a failure.
        AncestryBinding viewModel = ancestryDialogFragment.binding;
        if (viewModel != null) {
            AppBarLayout appBarLayout = viewModel.appBarLayout;
            if (appBarLayout != null) {
                // 3 is the expanded state
                androidx.core.view.ViewKt.setVisible(appBarLayout, ancestryDialogFragment.isShowing && i == 3);
            }
        }
    }

    @Override
    public void onSlide(View view, float f) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
