/*
 * Feeds sleep and weight responses straight into the calendar consumers of a MyCoachViewModel and
 * reads the day map it publishes, keyed by a date string. The weight case then binds a
 * CalendarDayHolder from that map to an inflated day cell and checks its text and its circle. The
 * API proxy answers null to every call, so the consumers' accept calls are the only data source.
 */
package app.mycoach.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.scheduler.SchedulerProviderImpl;
import com.sch.calendar.entity.Date;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import jp.quaneria.R;
import jp.quaneria.data.network.mycoach.MyCoachApi;
import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.sleep.Sleep;
import jp.quaneria.data.network.mycoach.sleep.SleepResponse;
import jp.quaneria.data.network.mycoach.weight.Weight;
import jp.quaneria.data.network.mycoach.weight.WeightResponse;
import jp.quaneria.model.mycoach.calendar.CalendarData;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** The history calendar's rules: how a month's records become day values (J42). */
@RunWith(RobolectricTestRunner.class)
public class CalendarRecordsTest {
    private final MyCoachViewModel viewModel = new MyCoachViewModel(new MyCoachRepository(
            (MyCoachApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MyCoachApi.class}, (p, m, a) -> null),
            new SchedulerProviderImpl()));

    /**
     * The map reaches calendarLiveData through the main looper, so queued work is drained before
     * the value is read; with nothing published the value stays null.
     */
    private Map<String, List<CalendarData>> published() {
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.calendarLiveData.getValue();
    }

    /** A night counts toward the day it ended, in hours: 23:00 on the 4th to 06:30 on the 5th is 7.5 on the 5th. */
    @Test
    public void aNightCountsTowardTheDayItEnded() throws Exception {
        DateTime bed = new DateTime(2021, 3, 4, 23, 0);
        DateTime up = new DateTime(2021, 3, 5, 6, 30);
        new SleepCalendarConsumer<>(viewModel).accept(Response.success(new SleepResponse(Collections.singletonList(
                new Sleep("d", "r", bed, up, "JST", 3, up)))));
        Map<String, List<CalendarData>> days = published();
        // The key joins year, month and day without padding: 2021, 3, 5 gives 202135.
        assertEquals(Collections.singleton("202135"), days.keySet());
        assertEquals(7.5f, days.get("202135").get(0).getValue(), 0.001f);
    }

    /** A failed answer publishes nothing, so the calendar keeps what it shows. */
    @Test
    public void aFailedAnswerPublishesNothing() throws Exception {
        // A 500 answer with a JSON body of {} is enough to take the failure path.
        new SleepCalendarConsumer<>(viewModel).accept(Response.error(500, ResponseBody.create(MediaType.parse("application/json"), "{}")));
        assertNull(published());
    }

    /** Weights of one day are grouped, and the day's cell shows their average (60 and 62.6 show 61, on the sleep circle). */
    @Test
    public void aDayOfWeightsShowsTheirAverage() throws Exception {
        DateTime morning = new DateTime(2021, 3, 5, 7, 0);
        new WeightCalendarConsumer<>(viewModel).accept(Response.success(new WeightResponse(Arrays.asList(
                new Weight("c", "d", morning, "r1", "JST", 60f),
                new Weight("c", "d", morning.plusHours(12), "r2", "JST", 62.6f)))));
        Map<String, List<CalendarData>> days = published();
        // Both readings, 12 hours apart on the 5th, land in one list rather than one replacing the
        // other.
        assertEquals(2, days.get("202135").size());

        // Months here count from 0: month 2 is March, so onBindVague with 2021, 2, 5 looks up key
        // 202135.
        CalendarDayHolder holder = new CalendarDayHolder("weight", new Date(2021, 2, 1));
        holder.data = (Map) days;
        View cell = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_calendar_day, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        holder.onBindVague(cell, 2021, 2, 5);
        // (60 + 62.6) / 2 = 61.3, which the cell shows as 61.
        assertEquals("61", ((TextView) cell.findViewById(R.id.text_value)).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.image_circle).getVisibility());

        holder.onBindVague(cell, 2021, 2, 6);
        // The 6th has no records, so the circle is INVISIBLE, keeping its space, not GONE.
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.image_circle).getVisibility());
    }
}
