package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import host.AppDriver;
import jp.quaneria.R;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19-J22: the Kits tab, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class KitsJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        phone.tap("Got it");
        phone.tap("Kits");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private NavController kitsNavigation() {
        return Navigation.findNavController(phone.current(), R.id.nav_host_fragment);
    }

    @Test
    public void browseMyKits() {
        assertTrue(phone.describe(), phone.shows("All kits") && phone.shows("My kits"));
        phone.tap("My kits");
        // The kits with a state: Genesis, Myself, Diet, Sports and Generations.
        assertEquals(5, ((RecyclerView) phone.find("recycler_view_my_kits")).getAdapter().getItemCount());
        // Each tile carries its kit's title over its picture.
        assertTrue(phone.describe(), phone.shows("Genesis 2.0") && phone.shows("Generations"));
        // Sports is being analysed.
        phone.tapItem("recycler_view_my_kits", 3);
        assertTrue(phone.describe(), phone.shows("Your kit is being analysed"));
    }

    @Test
    public void aKitNotBoughtOpensItsDescriptionPage() {
        // All kits: Genesis, Premium, Myself, Diet, Skin, Sports, Generations and the registration.
        assertEquals(8, ((RecyclerView) phone.find("recycler_view_all_kits")).getAdapter().getItemCount());
        phone.tapItem("recycler_view_all_kits", 1);
        assertEquals(phone.describe(), "WebViewActivity", phone.current().getClass().getSimpleName());
        assertTrue(phone.current().getIntent().getStringExtra("BUNDLE_URL").endsWith("premium_en.html"));
        assertTrue(phone.describe(), phone.describe().contains("web page ") && phone.describe().contains("premium_en.html (webview)"));
        // The page's purchase link: the promo code, then the store's address for the user's country.
        phone.link("sampleapp://purchase?product_code=DIET");
        Intent store = phone.handedOut.get(phone.handedOut.size() - 1);
        assertEquals("https://sales.shop.example/product/diet?discount=DIETSPRING", store.getDataString());
    }

    @Test
    public void buyAKitTheStoreAnswersUnpaid() {
        // Skin is on sale (locked): the purchase screen.
        phone.tapItem("recycler_view_all_kits", 4);
        assertEquals(R.id.productPurchaseFragment, kitsNavigation().getCurrentDestination().getId());
        phone.tap("Buy now");
        // The store's flow ends without a purchase (the user cancelled): no dialog, the screen stays.
        assertFalse(phone.describe(), phone.shows("Thank you for your purchase!"));
        assertEquals(R.id.productPurchaseFragment, kitsNavigation().getCurrentDestination().getId());
    }

    /** J22: when the purchase list asks for the in-app message, the timeline opens the product pager. */
    @Test
    public void theTimelineOffersTheKitsOnSaleInTheProductPager() throws Exception {
        int port = backend.port();
        backend.stop();
        Path data = Files.createTempFile("data", ".json");
        Files.write(data, new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
                .replace("\"in_app_message\": false", "\"in_app_message\": true").getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.DATA_PROPERTY, data.toString());
        try {
            backend = BackendServer.start(port);
        } finally {
            System.clearProperty(BackendServer.DATA_PROPERTY);
        }
        // The user opens the app again: the timeline, then the pager over it.
        phone.launch(SplashActivity.class);
        // Skin, the one kit on sale (locked) that the user lacks, as the store lists it.
        assertTrue(phone.describe(), phone.shows("Skin") && phone.shows("¥5,980") && phone.shows("Your skin type and the care it needs."));
        assertFalse(phone.describe(), phone.shows("Diet"));
        // The user buys it: the confirmation dialog, then the store's flow (the test stands for the paying user).
        phone.tap("button_buy_product");
        assertTrue(phone.describe(), phone.shows("Skin\n¥5,980"));
        BillingClient.addTestPurchase(new Purchase("{\"productId\":\"skin\",\"purchaseToken\":\"token-skin\",\"purchaseState\":1}", "signature"));
        try {
            phone.tap("Buy now");
        } finally {
            BillingClient.clearTestPurchases();
        }
        assertTrue(phone.describe(), phone.shows("Thank you for your purchase!"));
    }

    @Test
    public void registerAKitOpensTheRegistrationPageInTheBrowser() {
        // The last tile's word opens the registration.
        phone.tap("Register a kit");
        assertEquals(phone.describe(), "KitRegistrationActivity", phone.current().getClass().getSimpleName());
        phone.tap("image_genesis_registration");
        Intent browser = phone.handedOut.get(phone.handedOut.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().contains("kit_type=GE"));
    }
}
