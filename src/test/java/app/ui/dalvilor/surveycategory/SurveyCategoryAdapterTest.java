/*
 * Binds one reused row of SurveyCategoryAdapter to two surveys in turn. It checks that the second
 * bind overwrites what the first one set, for both the progress line and the availability label.
 */
package app.ui.dalvilor.surveycategory;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import jp.quaneria.R;
import jp.quaneria.data.network.reward.Survey;
import kotlin.Unit;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Rewards tab's survey rows (J44): a row shows the points to earn, or how far its survey is answered. */
@RunWith(RobolectricTestRunner.class)
public class SurveyCategoryAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a survey due 60 days ahead with the given answered count, marked started when that
     * count is above zero, with 200 and 3 in the payload.
     */
    private static Survey.Data survey(String title, int answered) {
        return new Survey.Data(DateTime.now().plusDays(60), answered, new Survey.Data.Payload(answered, title, "", "", "",
                false, answered > 0, title, 200, 3, new ArrayList<>()), DateTime.now(), title);
    }

    @Test
    public void aRowBoundAgainForAStartedSurveyShowsItsProgress() {
        SurveyCategoryAdapter adapter = new SurveyCategoryAdapter(it -> Unit.INSTANCE);
        adapter.submitList(Arrays.asList(survey("Not started", 0), survey("Started", 1)));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // A scrolled list hands the same row to the started survey.
        adapter.onBindViewHolder(row, 1);
        TextView progress = row.itemView.findViewById(R.id.text_progress_point);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // One answered against the payload's 3 gives 33%, shown with the 200 points.
        assertEquals("33% answered · 200 points", progress.getText().toString());
    }

    @Test
    public void aRowBoundAgainForASurveyWithoutExpiryHidesTheEarlierDate() {
        // The server leaves expires_at out for a survey that stays open.
        Survey.Data open = new com.google.gson.Gson().fromJson("{\"title\": \"Open\"}", Survey.Data.class);
        SurveyCategoryAdapter adapter = new SurveyCategoryAdapter(it -> Unit.INSTANCE);
        adapter.submitList(Arrays.asList(survey("Dated", 0), open));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // After being bound to a dated survey, the row must hide the availability label once it is
        // bound to the one without an expiry.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.text_available).getVisibility());
    }
}
