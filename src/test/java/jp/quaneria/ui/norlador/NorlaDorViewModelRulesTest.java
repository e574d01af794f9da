/*
 * Checks two rules of the kits view model without any network: which screen each product code
 * navigates to, and how a product list is split into the all-kits list and the my-kits list. setUp
 * builds the view model over repositories whose APIs, scheduler and preference store are stubs
 * that throw on any call. A test therefore fails if the rules under test reach them. The list test
 * feeds a response straight to a ProductListConsumer and reads both lists back.
 */
package jp.quaneria.ui.norlador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import androidx.navigation.NavDirections;
import app.norlador.ProductListConsumer;
import app.preferences.PreferenceStore2;
import app.scheduler.SchedulerProvider;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import jp.quaneria.QuaneRiaApp;
import jp.quaneria.R;
import jp.quaneria.data.network.asia.AsiaApi;
import jp.quaneria.data.network.asia.AsiaRepository;
import jp.quaneria.data.network.billing.BillingApi;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.norlador.NorlaDorApi;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.data.network.norlador.ProductSummary;
import jp.quaneria.data.network.staticcontent.StaticContentApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** What a kit leads to, and which kits the two lists show. */
@RunWith(RobolectricTestRunner.class)
public class NorlaDorViewModelRulesTest {
    private NorlaDorViewModel viewModel;

    /**
     * Any call on the proxy throws with the called method's name, and that includes toString,
     * equals and hashCode.
     */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        });
    }

    @Before
    public void setUp() {
        // Built but not created; it is only handed to the billing repository.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SchedulerProvider schedulers = unused(SchedulerProvider.class);
        viewModel = new NorlaDorViewModel(
                new NorlaDorRepository(unused(NorlaDorApi.class), unused(StaticContentApi.class), schedulers),
                new AsiaRepository(unused(AsiaApi.class), schedulers),
                new BillingRepository(unused(BillingApi.class), schedulers, activity),
                unused(PreferenceStore2.class),
                (QuaneRiaApp) RuntimeEnvironment.getApplication());
    }

    @Test
    public void anAnalysedKitLeadsToItsProductsResults() {
        NavDirections genesis = viewModel.getKitNavigationAction("Premium");
        assertEquals(R.id.action_kitListFragment_to_kits_genesis, genesis.getActionId());
        // The genesis route also carries the code it was asked for, as its productCode argument.
        assertEquals("Premium", genesis.getArguments().getString("productCode"));
        assertEquals(R.id.action_kitListFragment_to_kits_generations,
                viewModel.getKitNavigationAction("Generations").getActionId());
        assertEquals(R.id.action_kitListFragment_to_sportReportFragment,
                viewModel.getKitNavigationAction("SPORTS").getActionId());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aKitOfNoKnownProductHasNoResults() {
        viewModel.getKitNavigationAction("REGIST");
    }

    /**
     * code and sortId each fill two of the constructor's arguments; state may be null.
     */
    private static ProductSummary.Data kit(String code, int sortId, Integer state) {
        return new ProductSummary.Data(null, "", sortId, "", code, sortId, state, "", "", null, code, "", false, null);
    }

    @Test
    public void allKitsEndWithTheRegistrationAndMyKitsHoldOnlyKitsWithAState() throws Exception {
        List<ProductSummary.Data> products = Arrays.asList(
                kit("SKIN", 5, null), kit("GE2.0", 1, 15), kit("UNKNOWN", 0, 15), kit("SPORTS", 6, 0));
        new ProductListConsumer<Object>(viewModel).accept(Response.success(new ProductSummary(products)));

        List<ProductSummary.Data> all = viewModel.getFeaturedProducts().getValue();
        // The output order follows ascending sortId (1, 5, 6), not the input order. UNKNOWN is
        // dropped even though it has a state, and REGIST is appended last.
        assertEquals(Arrays.asList("GE2.0", "SKIN", "SPORTS", "REGIST"), codes(all));
        // SPORTS stays in with state 0, while SKIN, whose state is null, is left out.
        assertEquals(Arrays.asList("GE2.0", "SPORTS"), codes(viewModel.getProductSummaries().getValue()));
        // The appended registration entry carries no state.
        assertNull(all.get(3).getState());
    }

    private static List<String> codes(List<ProductSummary.Data> kits) {
        String[] out = new String[kits.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = kits.get(i).getProductCode();
        }
        return Arrays.asList(out);
    }
}
