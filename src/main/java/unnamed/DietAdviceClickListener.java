package unnamed;

import android.view.View;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.diet.DietAdviceFragment;

/**
 * Each id pairs a title resource with a fixed key: 0 is "qa", 1 is "eating_rule", 2 is "necessity"
 * and 3 is "pitfalls". The key and the title must be changed together.
 */
public final  class DietAdviceClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public DietAdviceClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            DietAdviceFragment fragment = (DietAdviceFragment) this.target;
            String title = fragment.getString(R.string.diet_q_a);
            // mask 4: the flag argument takes its default value
            DietAdviceFragment.openDietUrlWithDefaults(fragment, title, "qa", null, 4);
        } else if (i == 1) {
            DietAdviceFragment fragment = (DietAdviceFragment) this.target;
            String title = fragment.getString(R.string.diet_eating_rule);
            DietAdviceFragment.openDietUrlWithDefaults(fragment, title, "eating_rule", null, 4);
        } else if (i == 2) {
            DietAdviceFragment fragment = (DietAdviceFragment) this.target;
            String title = fragment.getString(R.string.diet_necessity_estimate);
            // Only the necessity page passes the flag explicitly as true. The other pages leave it
            // at its default.
            DietAdviceFragment.openDietUrl(fragment, title, "necessity", Boolean.valueOf(true));
        } else if (i == 3) {
            DietAdviceFragment fragment = (DietAdviceFragment) this.target;
            String title = fragment.getString(R.string.diet_pitfalls);
            DietAdviceFragment.openDietUrlWithDefaults(fragment, title, "pitfalls", null, 4);
        } else {
            // Any id other than 0 to 3 throws a NullPointerException.
            throw null;
        }
    }
    }
