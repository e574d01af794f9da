/*
 * Copies each seek-bar progress change into the fragment's sleepQuality and quality text. Once
 * both bed time and wake-up time are set, it also makes the save menu item visible. Touch start
 * and stop events are ignored.
 */
package app.mycoach.sleep.yournight;

import android.view.MenuItem;
import android.widget.SeekBar;

import jp.quaneria.ui.mycoach.sleep.yournight.YourNightFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SleepQualitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final YourNightFragment fragment;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        YourNightFragment yourNightFragment = this.fragment;
        // The value is stored whether the change came from the user or from code, because fromUser
        // is never checked.
        yourNightFragment.sleepQuality = progress;
        YourNightFragment.updateQualityText(yourNightFragment, progress, seekBar);
        // saving is only offered once both times are set
        if (this.fragment.bedTime != null && this.fragment.wakeUpTime != null) {
            // A null saveMenuItem is skipped silently, and this listener only ever sets the item
            // visible.
            MenuItem menuItem = this.fragment.saveMenuItem;
            if (menuItem != null) {
                menuItem.setVisible(true);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public SleepQualitySeekBarListener(YourNightFragment fragment) {
        this.fragment = fragment;
    }
}
