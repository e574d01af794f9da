/*
 * Checks UserRepository.getPurchaseViewList as plain logic on an owned-products record and a
 * product list. The repository's three collaborators are proxies that fail on any call, so the
 * result must come from those two arguments alone. The test compares the returned map of kit keys
 * to offer flags entry by entry.
 */
package jp.quaneria.data.network.user;

import static org.junit.Assert.assertEquals;

import app.preferences.PreferenceStore2;
import app.scheduler.SchedulerProvider;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import jp.quaneria.data.network.billing.PurchaseListResponse;
import jp.quaneria.data.network.billing.PurchaseListResponse.Product;
import jp.quaneria.data.network.billing.PurchaseListResponse.Status;
import org.junit.Test;

/** Which kits the product pager offers (its TIMELINE_TO_BILLING_BUNDLE flags). */
public class UserRepositoryTest {

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        // Each proxy implements only the one interface it is given. Any method called through it
        // throws an AssertionError naming that method, so a collaborator touched by the code under
        // test fails the test instead of quietly returning null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new AssertionError("not used: " + method);
        });
    }

    @Test
    public void aKitIsOfferedWhenItIsLockedAndTheUserHasNone() {
        UserRepository repository = new UserRepository(unused(UserAttributeApi.class), unused(SchedulerProvider.class),
                unused(PreferenceStore2.class));
        // The user has a Diet kit; Diet and Skin are on sale (locked), the others not.
        UserAttributes.Products owned = new UserAttributes.Products(null, null, null, null, "QR-DIET-1", null, null);
        // Skin is the only locked product the user does not own, so it is the only true entry
        // expected. Diet is locked but already owned. Sports, Myself2 and GE2 are unlocked,
        // pending or unavailable.
        PurchaseListResponse.ProductList list = new PurchaseListResponse.ProductList(
                new Product(Status.UNLOCKED, "sports", null), new Product(Status.LOCKED, "diet", null),
                new Product(Status.PENDING, "myself2", null), new Product(Status.LOCKED, "skin", "kit_skin"),
                new Product(Status.UNAVAILABLE, "ge2", null), new Product(Status.LOCKED, "generations", null));

        // The expected keys are spelled as the repository returns them, which differs from the
        // product names in the list (for example "diet" against "DIET"). HashMap equality compares
        // entries regardless of order.
        Map<String, Boolean> expected = new HashMap<>();
        expected.put("GE2.0", false);
        expected.put("DIET", false);
        expected.put("Myself2.0", false);
        expected.put("SKIN", true);
        expected.put("SPORTS", false);
        // Generations is never offered in the pager.
        assertEquals(expected, repository.getPurchaseViewList(owned, list));
    }
}
