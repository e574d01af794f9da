/*
 * Handles the sleep screen's controls by mode. Mode 0 opens the time picker labelled "wakeup" with
 * the fragment's wakeUpTime. Mode 1 opens it labelled "bedtime" with bedTime. Mode 2 shows the
 * delete dialog.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.mycoach.sleep.yournight.YourNightFragment;

public final class YourNightClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public YourNightClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                YourNightFragment yourNightFragment = (YourNightFragment) this.fragment;
                // bedTime is read when the tap happens, so the picker opens on whatever value the
                // fragment holds at that moment.
                YourNightFragment.showTimePicker(yourNightFragment, "bedtime", yourNightFragment.bedTime);
            } else if (i == 2) {
                YourNightFragment.showDeleteDialog((YourNightFragment) this.fragment);
            } else {
                // Any mode other than 0, 1 and 2 throws a NullPointerException.
                throw null;
            }
        } else {
            YourNightFragment yourNightFragment2 = (YourNightFragment) this.fragment;
            YourNightFragment.showTimePicker(yourNightFragment2, "wakeup", yourNightFragment2.wakeUpTime);
        }
    }
}
