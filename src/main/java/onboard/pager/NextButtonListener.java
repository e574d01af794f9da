/*
 * Click listener that forwards each click to the pager adapter's onNextClick callback, read from
 * the adapter at click time.
 */
package onboard.pager;

import android.view.View;

public final class NextButtonListener implements View.OnClickListener {
    public final OnBoardPagerAdapter adapter;

    public NextButtonListener(OnBoardPagerAdapter onBoardPagerAdapter) {
        this.adapter = onBoardPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onNextClick.invoke();
    }
}
