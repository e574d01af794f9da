/*
 * Checks the sports report screen once for each muscle type, each time on a new fragment fed a
 * canned backend answer. It then reads three things from the views: the muscle type's name, the
 * caption's text colour, and which gene-type chip has a background. The backend is a dynamic proxy
 * that answers only getSportsResult, and the main looper is drained before any view is read.
 */
package app.norlador.sports.ui;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.common.AnalyticsLogger;
import app.preferences.PreferenceStore2;
import app.scheduler.SchedulerProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.lang.reflect.Proxy;
import java.util.Collections;
import jp.quaneria.R;
import jp.quaneria.data.network.norlador.NorlaDorApi;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.data.network.norlador.SportResult;
import jp.quaneria.data.network.staticcontent.StaticContentApi;
import jp.quaneria.ui.norlador.sports.SportsMainFragment;
import jp.quaneria.ui.norlador.sports.SportsMainViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import retrofit2.Response;

/** The sports report's muscle type: each one shows its own name, caption colour and highlighted gene type. */
@RunWith(RobolectricTestRunner.class)
public class SportsMainObserverTest {

    /**
     * Builds a dynamic proxy of the given interface whose getSportsResult returns the given
     * answer. Any other method throws UnsupportedOperationException carrying the method's name, so
     * an unexpected call shows up instead of quietly returning null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getSportsResult")) {
                return answer;
            }
            throw new UnsupportedOperationException(method.getName());
        });
    }

    /** Opens the report on the given result, as the backend would answer it. */
    private static SportsMainFragment report(SportResult.Data.MuscleType type) {
        // setup() drives the host activity through create, start and resume, so the fragment added
        // below joins a live activity.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The gene list always holds one RR gene, whatever the muscle type, so the chip the test
        // expects follows the muscle type alone: ENDURANCE expects text_xx even with an RR gene
        // here.
        SportResult result = new SportResult(new SportResult.Data(type,
                Collections.singletonList(new SportResult.Data.Gene(SportResult.Data.Gene.GeneType.RR))));
        SportsMainFragment fragment = new SportsMainFragment();
        fragment.setViewModel(new SportsMainViewModel(new NorlaDorRepository(answering(NorlaDorApi.class, Response.success(result)),
                answering(StaticContentApi.class, null), answering(SchedulerProvider.class, null))));
        fragment.setAnalyticsLogger(new AnalyticsLogger(FirebaseAnalytics.getInstance(activity), answering(PreferenceStore2.class, null)));
        // commitNow attaches the fragment synchronously, and idling the main looper then runs
        // whatever was posted, so the views are filled when report returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String text(SportsMainFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void eachMuscleTypeShowsItsOwnNameCaptionColourAndGeneType() {
        // Each row holds a muscle type, the string for its name, the colour for its caption, and
        // the id of the one chip that must carry a background.
        Object[][] expected = {
                {SportResult.Data.MuscleType.ENDURANCE, R.string.gene_type_xx, R.color.gene_type_xx, R.id.text_xx},
                {SportResult.Data.MuscleType.POWER, R.string.gene_type_rr, R.color.gene_type_rr, R.id.text_rr},
                {SportResult.Data.MuscleType.BALANCE, R.string.gene_type_rx, R.color.gene_type_rx, R.id.text_rx},
        };
        for (Object[] row : expected) {
            SportsMainFragment fragment = report((SportResult.Data.MuscleType) row[0]);
            assertEquals(fragment.getString((Integer) row[1]), text(fragment, R.id.text_muscle_type_name));
            // The colour resource is resolved to an ARGB int so it compares directly with
            // getCurrentTextColor.
            int colour = ContextCompat.getColor(fragment.requireContext(), (Integer) row[2]);
            assertEquals(colour, ((TextView) fragment.requireView().findViewById(R.id.text_muscle_type_caption)).getCurrentTextColor());
            // Only the type's own gene-type chip is highlighted.
            for (int chip : new int[]{R.id.text_xx, R.id.text_rr, R.id.text_rx}) {
                // Highlighting is read as a non-null background, so each chip is expected to have
                // one exactly when it is the row's chip.
                assertEquals(chip == (Integer) row[3], fragment.requireView().findViewById(chip).getBackground() != null);
            }
        }
    }
}
