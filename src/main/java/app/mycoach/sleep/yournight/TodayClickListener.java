/*
 * Dialog button handler that saves the sleep entry through the fragment's saveSleepFromPicker,
 * using the current instant in UTC. The button index is ignored.
 */
package app.mycoach.sleep.yournight;

import android.content.DialogInterface;

import jp.quaneria.ui.mycoach.sleep.yournight.YourNightFragment;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class TodayClickListener implements DialogInterface.OnClickListener {
    public final YourNightFragment fragment;

    public TodayClickListener(YourNightFragment yourNightFragment) {
        this.fragment = yourNightFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        YourNightFragment.saveSleepFromPicker(this.fragment, DateTime.now(DateTimeZone.UTC));
    }
}
