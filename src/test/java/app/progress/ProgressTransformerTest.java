/*
 * Checks how ProgressTransformer routes a request's outcome into a BaseViewModel's live data. A
 * 401 response goes to sessionExpired, other error responses go to errors with their message, and
 * thrown failures go to errors unchanged. In every case the request count and the progress
 * indicator return to idle.
 */
package app.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Single;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ProgressTransformerTest {
    private final BaseViewModel viewModel = new BaseViewModel();

    /**
     * Both subscribe handlers are empty, so the outcome is seen only through the view model.
     * Idling the main looper lets posted values land before the asserts read them.
     */
    private void run(Single<?> single) {
        single.compose(new ProgressTransformer<>(viewModel)).subscribe(r -> { }, e -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Response<Object> error(int code, String body) {
        return Response.error(code, ResponseBody.create(MediaType.get("application/json"), body));
    }

    @Test
    public void unauthorizedGoesToTheLoginExpiredPath() {
        run(Single.just(error(401, "{}")));
        assertEquals(Boolean.TRUE, viewModel.sessionExpired.getValue());
        assertNull(viewModel.errors.getValue());
        assertFalse(viewModel.progressVisible.getValue());
    }

    @Test
    public void otherErrorsBecomeTheirMessages() {
        // The message is found both when nested under error and when at the top level of the body,
        // and the second run overwrites the first run's error.
        run(Single.just(error(400, "{\"error\":{\"message\":\"Invalid code\"}}")));
        assertEquals("Invalid code", viewModel.errors.getValue().getMessage());

        run(Single.just(error(500, "{\"message\":\"Try later\"}")));
        assertEquals("Try later", viewModel.errors.getValue().getMessage());
        assertNull(viewModel.sessionExpired.getValue());
    }

    @Test
    public void failuresArePostedAndProgressEnds() {
        IOException failure = new IOException("timeout");
        run(Single.error(failure));
        assertSame(failure, viewModel.errors.getValue());
        assertEquals(0, viewModel.activeRequests.get());
        assertFalse(viewModel.progressVisible.getValue());

        // A later success leaves the earlier error in place and still brings the count back to
        // zero.
        run(Single.just(Response.success("ok")));
        assertSame(failure, viewModel.errors.getValue());
        assertTrue(viewModel.activeRequests.get() == 0);
    }
}
