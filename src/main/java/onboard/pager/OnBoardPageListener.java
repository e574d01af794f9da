/*
 * Reacts to page changes in the onboarding pager by refreshing the activity's options menu,
 * setting the text of the next button and swapping the page indicator image. Both views are looked
 * up through the activity on every change, so they must exist in its layout whenever a page is
 * selected.
 */
package onboard.pager;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;
import jp.quaneria.R;
import jp.quaneria.ui.welcome.onboard.OnBoardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final OnBoardActivity activity;

    // Called with the newly selected page position.
    @Override
    public void onPageSelected(int position) {
        // Asks the activity to rebuild its options menu so it can reflect the new page.
        this.activity.invalidateOptionsMenu();
        Button button = (Button) this.activity.findViewById(ViewIds.button_next);
        Intrinsics.checkExpressionValueIsNotNull((Object) button, "button_next");
        String str = "";
        // Only the last page, position 3, shows the "start" text; every other page clears the
        // button text to empty.
        if (position == 3) {
            str = this.activity.getString(R.string.start);
        }
        button.setText(str);
        // Position 0 shows the blue indicator, 1 the yellow, 2 the violet, and any other position,
        // including the last page 3, the green one.
        Drawable drawable = position != 0 ? position != 1 ? position != 2 ? this.activity.getResources().getDrawable(R.drawable.ic_indicator_green, null) : this.activity.getResources().getDrawable(R.drawable.ic_indicator_violet, null) : this.activity.getResources().getDrawable(R.drawable.ic_indicator_yellow, null) : this.activity.getResources().getDrawable(R.drawable.ic_indicator_blue, null);
        ((ImageView) this.activity.findViewById(ViewIds.image_indicator)).setImageDrawable(drawable);
    }

    public OnBoardPageListener(OnBoardActivity onBoardActivity) {
        super();
        this.activity = onBoardActivity;
    }
}
