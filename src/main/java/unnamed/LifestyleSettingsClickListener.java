/*
 * Maps three lifestyle option views to activity levels on the MyCoach settings fragment.
 */
package unnamed;

import android.view.View;

import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleFragment;

public final  class LifestyleSettingsClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public LifestyleSettingsClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void onClick(View view) {
        int i = this.id;
        // The ids do not follow level order: id 0 sets level 2, id 1 sets level 0 and id 2 sets
        // level 1.
        if (i == 0) {
            ((MyCoachSettingsLifestyleFragment) this.target).updateActivityLevel(2);
        } else if (i == 1) {
            ((MyCoachSettingsLifestyleFragment) this.target).updateActivityLevel(0);
        } else if (i == 2) {
            ((MyCoachSettingsLifestyleFragment) this.target).updateActivityLevel(1);
        } else {
            // Any other id throws a NullPointerException.
            throw null;
        }
    }
    }
