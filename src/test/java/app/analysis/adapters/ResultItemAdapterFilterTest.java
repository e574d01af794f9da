/*
 * Runs the result adapter's Filter with a category id, then reads the names left in the same list
 * the adapter was built on. Each result is checked against the adapter's item count. Under
 * Robolectric the filter result is delivered through the main looper, so the helper keeps idling
 * that looper until the filter's listener fires.
 */
package app.analysis.adapters;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import jp.quaneria.data.network.norlador.GeneticResult;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The genetic result list's category filter (what the filter dialog's choice leaves in the list). */
@RunWith(RobolectricTestRunner.class)
public class ResultItemAdapterFilterTest {
    /**
     * The fourth argument is the value the filter matches: Memory and Focus share 3, and Curiosity
     * has 2. The helper reads this list after filtering, so the assertions depend on the adapter
     * rewriting this list in place.
     */
    private final List<GeneticResult.Data.ResultItem> shown = new ArrayList<>(Arrays.asList(
            new GeneticResult.Data.ResultItem(1, "Curiosity", "high", 2),
            new GeneticResult.Data.ResultItem(2, "Memory", "average", 3),
            new GeneticResult.Data.ResultItem(3, "Focus", null, 3)));
    private final ResultItemAdapter adapter = new ResultItemAdapter(shown, item -> Unit.INSTANCE);

    private List<String> filter(String categoryId) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        adapter.getFilter().filter(categoryId, count -> done.countDown());
        // The loop polls at most 500 times with a 10 ms wait each, about five seconds. If the
        // listener never fires, the loop just ends and the assertions run on whatever the list
        // holds.
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            done.await(10, TimeUnit.MILLISECONDS);
        }
        List<String> names = new ArrayList<>();
        for (GeneticResult.Data.ResultItem item : shown) {
            names.add(item.getName());
        }
        assertEquals(names.size(), adapter.getItemCount());
        return names;
    }

    @Test
    public void aCategoryKeepsOnlyItsResultsAndAllCategoriesBringsEveryResultBack() throws Exception {
        assertEquals(Arrays.asList("Memory", "Focus"), filter("3"));
        // Each choice filters the full list, not what the previous choice left.
        assertEquals(Arrays.asList("Curiosity"), filter("2"));
        // No item has category 7, so the list is empty. The next call still brings every item back
        // from the full set.
        assertEquals(Arrays.asList(), filter("7"));
        assertEquals(Arrays.asList("Curiosity", "Memory", "Focus"), filter(String.valueOf(GeneticResult.Data.AllCategories.INSTANCE.getData().getId())));
    }
}
