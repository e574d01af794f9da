/*
 * Sends a help topic key to the onboarding pager adapter's onTapToKnowMore callback: id 0 asks for
 * the self-analysis help and id 1 for the personality test help, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import selfanalysis.onboard.OnboardPagerAdapter;

public final  class HelpClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public HelpClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            ((OnboardPagerAdapter) this.target).onTapToKnowMore.invoke("Self_Analysis_Help");
        } else if (i == 1) {
            ((OnboardPagerAdapter) this.target).onTapToKnowMore.invoke("Personality_Test_Help");
        } else {
            throw null;
        }
    }
    }
