/*
 * Builds the dashboard's view model over a real NorlaDorRepository. Its API is a proxy that
 * answers only getEthnicity with a fixed Retrofit response, and both schedulers are trampoline.
 * The tests read ethnicityResult right after construction, so they rely on the fetch starting
 * there and finishing on the calling thread. They cover largest-first sorting, padding to 100 with
 * an unassigned share, a failed response leaving no value, the comparator alone, and the adapter's
 * footer row.
 */
package app.ancestry.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import jp.quaneria.data.network.norlador.EthnicitiesResult;
import jp.quaneria.data.network.norlador.NorlaDorApi;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.data.network.staticcontent.StaticContentApi;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** How the dashboard turns the ethnicity answer into its list (J27). */
@RunWith(RobolectricTestRunner.class)
public class GenerationsDashboardRulesTest {

    private static EthnicitiesResult.Ethnicities share(double value) {
        return new EthnicitiesResult.Ethnicities(value);
    }

    /** The dashboard's view model, fetching from an API that answers with the given response. */
    private static GenerationsDashboardViewModel fetching(Response<EthnicitiesResult> answer) {
        // Any other API method throws UnsupportedOperationException, so a test fails loudly if the
        // view model asks for anything besides the ethnicity.
        NorlaDorApi api = (NorlaDorApi) Proxy.newProxyInstance(NorlaDorApi.class.getClassLoader(),
                new Class<?>[]{NorlaDorApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getEthnicity")) {
                        return Single.just(answer);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // Both schedulers run work at once on the current thread, so the response is handled
        // before the constructor returns.
        app.scheduler.SchedulerProvider now = new app.scheduler.SchedulerProvider() {
            @Override
            public Scheduler mainThread() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler io() {
                return Schedulers.trampoline();
            }
        };
        // The static content API is not expected to be called here, and each of its methods
        // throws.
        StaticContentApi content = (StaticContentApi) Proxy.newProxyInstance(StaticContentApi.class.getClassLoader(),
                new Class<?>[]{StaticContentApi.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        return new GenerationsDashboardViewModel(new NorlaDorRepository(api, content, now));
    }

    /**
     * Wraps the given values as shares in a successful response dated now, in the order given, so
     * the sorting is left to the code under test.
     */
    private static Response<EthnicitiesResult> answer(double... values) {
        List<EthnicitiesResult.Ethnicities> shares = new ArrayList<>();
        for (double value : values) {
            shares.add(share(value));
        }
        return Response.success(new EthnicitiesResult(new EthnicitiesResult.Data(new Date(), shares)));
    }

    @Test
    public void theSharesAreSortedLargestFirstAndTheRestUpToAHundredIsUnassigned() {
        // 3.0 + 88.0 + 7.5 = 98.5, which leaves 1.5. The list comes back as 88.0, 7.5, 3.0, then
        // 1.5 carrying the unassigned id at index 3.
        GenerationsDashboardViewModel viewModel = fetching(answer(3.0, 88.0, 7.5));
        List<EthnicitiesResult.Ethnicities> shown = viewModel.ethnicityResult.getValue().getData().getEthnicities();
        assertEquals(Arrays.asList(88.0, 7.5, 3.0, 1.5), values(shown));
        assertEquals(EthnicitiesResult.Ethnicities.UNASSIGNED_ID, shown.get(3).getId());
    }

    @Test
    public void aFullHundredLeavesNothingUnassigned() {
        // 40 + 60 = 100, so nothing is left over and no unassigned entry is added.
        GenerationsDashboardViewModel viewModel = fetching(answer(40.0, 60.0));
        assertEquals(Arrays.asList(60.0, 40.0), values(viewModel.ethnicityResult.getValue().getData().getEthnicities()));
    }

    @Test
    public void aRefusedFetchShowsNoResult() {
        // A 500 response means the LiveData is never set, so its value stays null.
        GenerationsDashboardViewModel viewModel = fetching(Response.error(500,
                ResponseBody.create(MediaType.parse("application/json"), "{}")));
        assertNull(viewModel.ethnicityResult.getValue());
    }

    @Test
    public void theComparatorOrdersByValueDescending() {
        List<EthnicitiesResult.Ethnicities> shares = new ArrayList<>(Arrays.asList(share(30), share(50), share(10)));
        shares.sort(new EthnicityValueComparator<>());
        assertEquals(Arrays.asList(50.0, 30.0, 10.0), values(shares));
    }

    @Test
    public void theListGetsAFooterOnlyWhenSharesAreLeftOver() {
        // remainingCount is set directly rather than through a fetch. With two shares it adds one
        // row at position 2, whose view type is -1. Resetting it to 0 drops that row without
        // resubmitting, so the count is recomputed on each call.
        EthnicityAdapter adapter = new EthnicityAdapter((item, view) -> kotlin.Unit.INSTANCE);
        adapter.remainingCount = 2;
        // An empty list never gets a footer.
        assertEquals(0, adapter.getItemCount());
        adapter.submitList(Arrays.asList(share(50), share(30)));
        assertEquals(3, adapter.getItemCount());
        assertEquals(-1, adapter.getItemViewType(2));
        adapter.remainingCount = 0;
        assertEquals(2, adapter.getItemCount());
    }

    private static List<Double> values(List<EthnicitiesResult.Ethnicities> shares) {
        List<Double> values = new ArrayList<>();
        for (EthnicitiesResult.Ethnicities share : shares) {
            values.add(share.getValue());
        }
        return values;
    }
}
