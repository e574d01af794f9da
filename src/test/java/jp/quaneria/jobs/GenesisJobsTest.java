package jp.quaneria.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import host.AppDriver;
import jp.quaneria.ui.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23-J25: a Genesis kit's results, a locked category's questionnaire and the add-ons, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class GenesisJobsTest {
    private BackendServer backend;
    private final AppDriver phone = new AppDriver();

    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start(0);
        phone.walkToSignInChoice(SplashActivity.class);
        phone.signInWithEmail("tester@example.com", "Quaneria#2024");
        phone.tap("Got it");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The user opens the Kits tab and its analysed Genesis kit. Until the kit list (X05) shows the kits,
     * the kit is opened by the Kits tab's own action to it; then: tap "My kits", then "Genesis 2.0".
     */
    private void openGenesis() {
        phone.tap("Kits");
        phone.tap("My kits");
        phone.tapItem("recycler_view_my_kits", 0);
    }

    @Test
    public void aKitShowsItsCategoriesAndAnItemsResult() {
        openGenesis();
        assertTrue(phone.describe(), phone.shows("Constitution") && phone.shows("Body and metabolism"));
        phone.tap("Body and metabolism");
        phone.tap("Body mass index");
        assertTrue(phone.describe(), phone.shows("Genes studied") && phone.shows("rs8438"));
        phone.back();
        phone.back();
        phone.tap("Disease risks");
        phone.tap("Cancer risks");
        assertTrue(phone.describe(), phone.shows("Stomach cancer") && phone.shows("Breast cancer"));
    }

    @Test
    public void aLockedCategoryOpensItsQuestionnaireWhoseAnswersUnlockIt() throws Exception {
        openGenesis();
        phone.tap("Nutrition");
        assertTrue(phone.describe(), phone.shows("Answer three questions to unlock your nutrition results."));
        phone.tap("Start");
        phone.tap("Rarely");
        phone.tap("Next");
        phone.tap("Vitamin D");
        phone.tap("Next");
        phone.tap("1-2");
        phone.tap("Finish");
        // The questionnaire moves on by itself a moment after the last answer.
        Thread.sleep(1500);
        phone.settle();
        assertTrue(phone.describe(), phone.shows("Questionnaire completed"));
        phone.tap("See the result");
        assertTrue(phone.describe(), phone.shows("Vitamin D levels"));
    }

    @Test
    public void theAddOnsTabListsItemsForSaleWhoseBillingAnswersUnpaid() {
        openGenesis();
        phone.tap("Add-ons");
        // The items for sale carry the store's price for their SKU.
        assertTrue(phone.describe(), phone.shows("Alcohol tolerance") && phone.shows("Hair loss tendency") && phone.shows("¥980"));
        // "See all items for sale" lists them all (the tab shows three), an item opens its detail.
        phone.tap("See all items for sale");
        phone.tap("Muscle recovery");
        assertTrue(phone.describe(), phone.shows("Buy now"));
        phone.tap("Buy now");
        assertFalse(phone.describe(), phone.shows("Thank you for your purchase!"));
        phone.tap("See the bundle");
        assertTrue(phone.describe(), phone.shows("All additional items at once.") && phone.shows("Buy all now") && phone.shows("¥10,980"));
        phone.back();
        phone.back();
        phone.back();
        phone.tap("Add-ons");
        phone.tap("Alcohol tolerance");
        assertTrue(phone.describe(), phone.shows("Purchased") && phone.shows("Genes studied"));
    }

    @Test
    public void theAddOnsBundleAndAllPurchasesOpenTheirScreens() {
        openGenesis();
        phone.tap("Add-ons");
        phone.tap("image_bundle");
        assertTrue(phone.describe(), phone.shows("All additional items at once.") && phone.shows("Buy all now"));
        phone.back();
        phone.tap("Add-ons");
        // The tab lists three of the four purchased items; "See all" lists them all.
        assertFalse(phone.describe(), phone.shows("Sleep depth"));
        phone.tap("label_see_all_purchases");
        phone.tap("Sleep depth");
        assertTrue(phone.describe(), phone.shows("Your result") && phone.shows("Sleep depth"));
    }

    @Test
    public void aDnaPushOpensTheKitWhoseCodeTheAppLowercases() {
        phone.push("TYPE=Scheme", "URL=quaneria://dna?product_code=GE2.0", "title=QuaneRia");
        assertTrue(phone.tapNotification());
        assertTrue(phone.describe(), phone.shows("Body and metabolism"));
        phone.tap("Body and metabolism");
        assertTrue(phone.describe(), phone.shows("Body mass index"));
    }

    @Test
    public void aResultOrAnotherKitsPushOpensItsOwnScreen() {
        phone.push("TYPE=Scheme", "URL=quaneria://dna?product_code=GE2.0&unit_id=101", "title=QuaneRia");
        assertTrue(phone.tapNotification());
        assertTrue(phone.describe(), phone.shows("Your result") && phone.shows("Stomach cancer"));
        phone.push("TYPE=Scheme", "URL=quaneria://dna?product_code=DIET", "title=QuaneRia");
        assertTrue(phone.tapNotification());
        assertTrue(phone.describe(), phone.shows("Diet report"));
        phone.push("TYPE=Scheme", "URL=quaneria://dna?product_code=Generations", "title=QuaneRia");
        assertTrue(phone.tapNotification());
        assertTrue(phone.describe(), phone.shows("Welcome to Generations"));
        // A dna link without its product code shows no notification.
        phone.push("TYPE=Scheme", "URL=quaneria://dna", "title=QuaneRia");
        assertFalse(phone.tapNotification());
    }

    @Test
    public void aFailedCallShowsItsError() {
        openGenesis();
        backend.stop();
        phone.tap("Body and metabolism");
        assertTrue(phone.describe(), phone.shows("Error"));
    }
}
