/*
 * Checks the row layout Covid19PreventionAdapter builds from a list of categories, by reading
 * every position's view type, and which banner each footer binds for its level type. Each category
 * opens with a header. Units 947 and 948 become diet footers and unit 550 a muscle footer, each
 * kept in place. Other units become content rows up to five, with a see-more row once five are
 * reached. Every category except the last ends with a blank row.
 */
package app.ui.covid.prevention.args;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.CategoryItem.Data.Item;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The prevention list: rows per category, and the diet and sports footers' images by level type. */
@RunWith(RobolectricTestRunner.class)
public class Covid19PreventionAdapterTest {
    /**
     * These are the view types as getItemViewType reports them.
     */
    private static final int HEADER = 1, CONTENT = 2, DIET = 3, MUSCLE = 4, BLANK = 5, SEE_MORE = 6;

    /**
     * Every item sits in one category with the same level text; only the unit id and level type
     * vary.
     */
    private static Item item(int unitId, Integer levelType) {
        Item.Unit.Category category = new Item.Unit.Category(1, "Body");
        return new Item(new Item.Unit(unitId, "unit " + unitId, Collections.singletonList(category)), levelType, "level");
    }

    private static Covid19PreventionAdapter adapter(List<Item[]> data) {
        // All five callbacks are no-ops; only layout and binding are checked.
        return new Covid19PreventionAdapter(data, id -> Unit.INSTANCE, id -> Unit.INSTANCE, () -> Unit.INSTANCE,
                (item, view, id) -> Unit.INSTANCE, (item, view, id) -> Unit.INSTANCE);
    }

    private static List<Integer> viewTypes(Covid19PreventionAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int position = 0, count = adapter.getItemCount(); position < count; position++) {
            types.add(adapter.getItemViewType(position));
        }
        return types;
    }

    @Test
    public void aCategoryIsCutAfterFiveContentRowsByASeeMoreRow() {
        // Seven content items in one category, two more than the five shown before the cut.
        Item[] hereditary = new Item[7];
        for (int i = 0; i < 7; i++) {
            hereditary[i] = item(100 + i, 2);
        }
        // Footer units (947/948 diet, 550 muscle) do not count towards the five.
        Item[] diet = {item(201, 3), item(947, 2)};
        Item[] sports = {item(550, 3), item(202, 1)};

        // Footers keep their place: diet's 947 follows its content row, sports' 550 comes before
        // its content row, and the sports category, being last, has no blank row.
        assertEquals(Arrays.asList(HEADER, CONTENT, CONTENT, CONTENT, CONTENT, CONTENT, SEE_MORE, BLANK,
                HEADER, CONTENT, DIET, BLANK,
                HEADER, MUSCLE, CONTENT),
                viewTypes(adapter(Arrays.asList(hereditary, diet, sports))));

        // Exactly five: still cut, with no room for a sixth.
        assertEquals(Arrays.asList(HEADER, CONTENT, CONTENT, CONTENT, CONTENT, CONTENT, SEE_MORE, BLANK),
                viewTypes(adapter(Collections.singletonList(Arrays.copyOf(hereditary, 5)))));
        // Four: no see-more row, and the last category ends without a blank.
        assertEquals(Arrays.asList(HEADER, CONTENT, CONTENT, CONTENT, CONTENT),
                viewTypes(adapter(Collections.singletonList(Arrays.copyOf(hereditary, 4)))));
    }

    @Test
    public void theFootersShowTheImageOfTheirLevelType() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Diet levels 1 to 4 map to four banners, and sports levels 1, 3 and 5 map to three
        // others.
        int[][] dietCases = {{1, R.drawable.img_banner_adam_eve}, {2, R.drawable.img_banner_apple},
                {3, R.drawable.img_banner_pear}, {4, R.drawable.img_banner_banana}};
        for (int[] c : dietCases) {
            assertEquals("diet level " + c[0], c[1], footerImage(context, item(947, c[0]), DIET));
        }
        int[][] sportsCases = {{1, R.drawable.img_banner_slow}, {3, R.drawable.img_banner_balance},
                {5, R.drawable.img_banner_fast}};
        for (int[] c : sportsCases) {
            assertEquals("sports level " + c[0], c[1], footerImage(context, item(550, c[0]), MUSCLE));
        }
        // No level yet: the placeholder image.
        assertEquals(R.drawable.cosme_no_image, footerImage(context, item(948, null), DIET));
    }

    /** Binds the footer row of one item and answers which of the banners it shows. */
    private static int footerImage(Context context, Item footerItem, int footerType) {
        // A single-item category has two rows, header then footer, so position 1 is the footer.
        Covid19PreventionAdapter adapter = adapter(Collections.singletonList(new Item[]{footerItem}));
        assertEquals(2, adapter.getItemCount());
        assertEquals(footerType, adapter.getItemViewType(1));
        FrameLayout parent = new FrameLayout(context);
        // The holder is created for the footer type asserted above and bound at its position.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, footerType);
        adapter.onBindViewHolder(holder, 1);
        ImageView image = holder.itemView.findViewById(R.id.image_covid_19_prevention_footer_of_type);
        // Candidate banners are compared in turn with the bound image. Two drawables loaded from
        // the same resource share one constant state, so a match identifies the resource.
        int[] banners = {R.drawable.img_banner_adam_eve, R.drawable.img_banner_apple, R.drawable.img_banner_pear,
                R.drawable.img_banner_banana, R.drawable.img_banner_slow, R.drawable.img_banner_balance,
                R.drawable.img_banner_fast, R.drawable.cosme_no_image};
        for (int banner : banners) {
            if (context.getDrawable(banner).getConstantState() == image.getDrawable().getConstantState()) {
                return banner;
            }
        }
        // No candidate matched; 0 is never a resource id, so the caller's assertEquals fails.
        return 0;
    }
}
