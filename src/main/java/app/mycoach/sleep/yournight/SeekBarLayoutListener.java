/*
 * Waits through global layout passes until the seek bar has a nonzero measured width and height.
 * It then unregisters itself and refreshes the fragment's quality text once. The progress comes
 * from the view it was built with, but the bar handed to updateQualityText is the fragment's
 * cached seekBarSleepQuality view.
 */
package app.mycoach.sleep.yournight;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import app.binding.ViewIds;

import jp.quaneria.ui.mycoach.sleep.yournight.YourNightFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final YourNightFragment fragment;

    public SeekBarLayoutListener(View view, YourNightFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // wait until the seek bar has been measured, then update the text once
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // Removing the listener first stops later layout passes from repeating the update.
            // Passes that come before measurement fall through the size check and do nothing.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The cast requires the watched view to be a SeekBar; any other view throws
            // ClassCastException here.
            SeekBar seekBar = (SeekBar) this.view;
            YourNightFragment yourNightFragment = this.fragment;
            int progress = seekBar.getProgress();
            SeekBar seekBar2 = (SeekBar) this.fragment._$_findCachedViewById(ViewIds.seekBarSleepQuality);
            Intrinsics.checkExpressionValueIsNotNull(seekBar2, "seekBarSleepQuality");
            YourNightFragment.updateQualityText(yourNightFragment, progress, seekBar2);
        }
    }
}
