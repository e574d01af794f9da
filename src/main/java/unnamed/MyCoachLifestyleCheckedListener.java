/*
 * Saves the day-off switches on the lifestyle settings screen, with one instance per weekday. The
 * checked state goes to setDayOff together with a three-letter day key, and kind chooses which
 * day. Any kind outside 0 to 6 throws a NullPointerException on change.
 */
package unnamed;

import android.widget.CompoundButton;

import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleFragment;

public final class MyCoachLifestyleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public MyCoachLifestyleCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onCheckedChanged(CompoundButton switch_, boolean selected) {
        // Kind maps to the day key from Saturday onward: 0 is "sat", 1 is "sun", 2 is "mon", and
        // so on up to 6, which is "fri".
        switch (this.kind) {
            case 0:
                ((MyCoachSettingsLifestyleFragment) this.target).setDayOff(selected, "sat");
                return;
            case 1:
                ((MyCoachSettingsLifestyleFragment) this.target).setDayOff(selected, "sun");
                return;
            case 2:
                ((MyCoachSettingsLifestyleFragment) this.target).setDayOff(selected, "mon");
                return;
            case 3:
                ((MyCoachSettingsLifestyleFragment) this.target).setDayOff(selected, "tue");
                return;
            case 4:
                ((MyCoachSettingsLifestyleFragment) this.target).setDayOff(selected, "wed");
                return;
            case 5:
                ((MyCoachSettingsLifestyleFragment) this.target).setDayOff(selected, "thu");
                return;
            case 6:
                ((MyCoachSettingsLifestyleFragment) this.target).setDayOff(selected, "fri");
                return;
            default:
                throw null;
        }
    }
}
