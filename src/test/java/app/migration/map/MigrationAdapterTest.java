/*
 * Builds a MigrationAdapter over three fixed steps and binds one row at a time into a themed
 * parent. It then reads the header texts and the line parts of each bound view.
 */
package app.migration.map;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.Migration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The steps of a migration map (J29): the title, the time span, and the frame each row draws. */
@RunWith(RobolectricTestRunner.class)
public class MigrationAdapterTest {
    /**
     * Three steps chosen for the edge cases: the second has an empty place and a start of 0, and
     * the third has a null end.
     */
    private final MigrationAdapter adapter = new MigrationAdapter(Arrays.asList(
            step("M", "South Asia", 60000, 50000),
            step("N", "", 0, 40000),
            step("D4a", "Northeast Asia", 30000, null)));
    /**
     * Wrapped in the app theme so the row layout's theme attributes resolve on inflation.
     */
    private final FrameLayout parent = new FrameLayout(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static Migration step(String haplogroup, String place, int start, Integer end) {
        return new Migration(haplogroup, place, start, end, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
    }

    private View row(int position) {
        // Each call inflates a new holder, so no row carries state from an earlier bind.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTitleAddsThePlaceOnlyWhenThereIsOne() {
        assertEquals("M - South Asia", text(row(0), R.id.content_header_title));
        assertEquals("N", text(row(1), R.id.content_header_title));
    }

    @Test
    public void theTimeSpanLeavesOutAMissingEnd() {
        // Numbers take grouping commas; a start of 0 on row 1 and a null end on row 2 each leave a
        // single year, so 40,000 and 30,000 stand alone.
        assertEquals("60,000 - 50,000 YEARS AGO", text(row(0), R.id.content_header_sub_title));
        assertEquals("40,000 YEARS AGO", text(row(1), R.id.content_header_sub_title));
        assertEquals("30,000 YEARS AGO", text(row(2), R.id.content_header_sub_title));
    }

    @Test
    public void theFirstRowOpensTheLineAndTheLastClosesIt() {
        // Row 0 shows the top part, the middle row the body and row 2 the bottom, and the last row
        // hides its top with GONE.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.content_header_top).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.content_header_body).getVisibility());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.content_header_bottom).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.content_header_top).getVisibility());
    }
}
