/*
 * Loads two missing files with Glide into two AdviceCategoryTarget objects that wrap the same
 * inflated row, and checks that the first target is left without a request.
 */
package app.mycoach.advice;

import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.bumptech.glide.Glide;
import jp.quaneria.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The advice rows' category icons (J43): a row bound to another advice drops the icon load of the one before. */
@RunWith(RobolectricTestRunner.class)
public class AdviceCategoryTargetTest {
    @Test
    public void aRowBoundAgainClearsItsEarlierLoad() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.layout_advice_content, new FrameLayout(context), false);
        AdviceCategoryTarget earlier = Glide.with(context).load(new java.io.File("missing/nutrition.png"))
                .into(new AdviceCategoryTarget(row, 100, 100));
        // Binding the second load to the same row view is what clears the first; the files need
        // not exist, since only the request bookkeeping is checked.
        Glide.with(context).load(new java.io.File("missing/sleep.png")).into(new AdviceCategoryTarget(row, 100, 100));
        assertNull(earlier.getRequest());
    }
}
