package jp.quaneria.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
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

    @Test
    public void registerAKitOpensTheRegistrationPageInTheBrowser() {
        phone.tapItem("recycler_view_all_kits", 7);
        assertEquals(phone.describe(), "KitRegistrationActivity", phone.current().getClass().getSimpleName());
        phone.tap("image_genesis_registration");
        Intent browser = phone.handedOut.get(phone.handedOut.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().contains("kit_type=GE"));
    }
}
