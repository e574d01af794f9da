/*
 * Click handler for the diet advice fragment: each of four ids pairs a localized title with a
 * fixed content key and passes both to openDietUrl.
 */
package unnamed;

import android.view.View;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.diet.DietAdviceFragment;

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
            // The title is looked up from resources on every click, so it follows the current
            // locale.
            String title = fragment.getString(R.string.diet_q_a);
            // mask 4: the flag argument takes its default value
            fragment.openDietUrl(title, "qa", false);
        } else if (i == 1) {
            DietAdviceFragment fragment = (DietAdviceFragment) this.target;
            String title = fragment.getString(R.string.diet_eating_rule);
            fragment.openDietUrl(title, "eating_rule", false);
        } else if (i == 2) {
            DietAdviceFragment fragment = (DietAdviceFragment) this.target;
            String title = fragment.getString(R.string.diet_necessity_estimate);
            // Only this case, the necessity estimate, passes true as the third argument; the other
            // three pass false.
            fragment.openDietUrl(title, "necessity", Boolean.valueOf(true));
        } else if (i == 3) {
            DietAdviceFragment fragment = (DietAdviceFragment) this.target;
            String title = fragment.getString(R.string.diet_pitfalls);
            fragment.openDietUrl(title, "pitfalls", false);
        } else {
            // Ids outside 0 to 3 throw a NullPointerException.
            throw null;
        }
    }
    }
