package app.mycoach.sleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.scheduler.SchedulerProviderImpl;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import jp.quaneria.data.network.mycoach.MyCoachApi;
import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.mycoach.sleep.Sleep;
import jp.quaneria.data.network.mycoach.sleep.SleepResponse;
import kotlin.Pair;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** The sleep dashboard's rules (J40): the day's list, the ring and the week's bars from the week's nights. */
@RunWith(RobolectricTestRunner.class)
public class SleepDashboardRulesTest {
    private final SleepDashboardViewModel viewModel = new SleepDashboardViewModel(new MyCoachRepository(
            (MyCoachApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MyCoachApi.class}, (p, m, a) -> null),
            new SchedulerProviderImpl()));

    private static Sleep night(DateTime bed, DateTime up) {
        return new Sleep("d", "r", bed, up, "JST", 3, up);
    }

    /** The list holds the nights that ended on the shown day; the ring its minutes; the bars each of the seven days' minutes. */
    @Test
    public void theShownDayTakesTheNightsThatEndedOnIt() throws Exception {
        viewModel.currentDateLiveData.setValue(new DateTime(2021, 3, 5, 10, 0));
        Sleep lastNight = night(new DateTime(2021, 3, 4, 23, 0), new DateTime(2021, 3, 5, 6, 30));
        Sleep earlier = night(new DateTime(2021, 3, 2, 23, 0), new DateTime(2021, 3, 3, 7, 0));
        new SleepResponseObserver<>(viewModel).accept(Response.success(new SleepResponse(Arrays.asList(earlier, lastNight))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(lastNight), viewModel.sleepsLiveData.getValue());
        Pair<Integer, List<Double>> ring = viewModel.ringDataLiveData.getValue();
        assertEquals(450, (int) ring.getFirst());
        assertEquals(Arrays.asList(0.0, 0.0, 0.0, 0.0, 480.0, 0.0, 450.0), ring.getSecond());
    }
}
