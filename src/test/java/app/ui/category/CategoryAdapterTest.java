/*
 * Binds rows of a CategoryAdapter one at a time, each with a fresh holder, and checks the level
 * label's colour and badge for each level type. It then clicks two rows to see which callback each
 * one reaches: the item callback receives the row's item, and the other callback takes no
 * argument.
 */
package app.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jp.quaneria.R;
import jp.quaneria.data.network.norlador.CategoryItem;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A category's rows: a risk level picks the level's colour and badge; the COVID-19 row (unit 1022) has its own. */
@RunWith(RobolectricTestRunner.class)
public class CategoryAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each item has an empty category list and the same level text; only the unit id and level
     * type vary.
     */
    private static CategoryItem.Data.Item item(int unitId, Integer levelType) {
        return new CategoryItem.Data.Item(new CategoryItem.Data.Item.Unit(unitId, "unit " + unitId, new ArrayList<>()), levelType, "level");
    }

    private TextView levelOf(CategoryAdapter adapter, int position) {
        adapter.getItemCount();
        // View type 0 is used for every row, and the holder is new on each call, so nothing
        // carries over between binds.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.text_category_level);
    }

    @Test
    public void aRiskLevelPicksItsColourAndBadgeAndTheCovidRowItsOwn() {
        List<String> tapped = new ArrayList<>();
        // The rows have level types 1, 5 and null on regular units and 2 on unit 1022, and the
        // callbacks record the order of taps.
        CategoryAdapter adapter = new CategoryAdapter(Arrays.asList(item(201, 1), item(202, 5), item(203, null), item(1022, 2)),
                it -> { tapped.add("item " + it.getUnit().getId()); return Unit.INSTANCE; },
                () -> { tapped.add("covid"); return Unit.INSTANCE; });

        TextView low = levelOf(adapter, 0);
        assertEquals(ContextCompat.getColor(context, R.color.risk_level_low), low.getCurrentTextColor());
        // A non-null background is the badge.
        assertTrue(low.getBackground() != null);
        assertEquals(ContextCompat.getColor(context, R.color.risk_level_high), levelOf(adapter, 1).getCurrentTextColor());
        TextView none = levelOf(adapter, 2);
        assertEquals(ContextCompat.getColor(context, R.color.risk_level_default), none.getCurrentTextColor());
        assertNull(none.getBackground());
        // Level 2 is "slightly low" on a regular row, but the COVID-19 row shows it as high.
        assertEquals(ContextCompat.getColor(context, R.color.risk_level_high), levelOf(adapter, 3).getCurrentTextColor());

        // Taps closer than 500 ms apart are dropped, so the clock moves on between them.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ((android.view.View) levelOf(adapter, 3).getParent()).performClick();
        // The click listener sits on the level label's parent, and each click goes to a freshly
        // bound row.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        ((android.view.View) levelOf(adapter, 0).getParent()).performClick();
        // Row 3 (unit 1022) reaches the no-argument callback, and row 0 reaches the item callback
        // with unit 201.
        assertEquals(Arrays.asList("covid", "item 201"), tapped);
    }
}
