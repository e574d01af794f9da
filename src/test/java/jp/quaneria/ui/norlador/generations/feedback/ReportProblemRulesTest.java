package jp.quaneria.ui.norlador.generations.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.generations.feedback.FeedbackViewModel2;
import jp.quaneria.data.network.feedback.FeedbackApi;
import jp.quaneria.data.network.feedback.FeedbackRepository;
import jp.quaneria.data.network.feedback.FeedbackRequest;
import jp.quaneria.data.network.feedback.FeedbackResponse;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** When a Generations problem report counts as sent, which is when the success dialog shows (J31). */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemRulesTest {

    /** The view model, its feedback API answering with the given JSON or failing when it is null. */
    private static FeedbackViewModel2 answering(String json) {
        FeedbackApi api = (FeedbackApi) Proxy.newProxyInstance(FeedbackApi.class.getClassLoader(),
                new Class<?>[]{FeedbackApi.class}, (proxy, method, args) -> {
                    if (json == null) {
                        throw new IllegalStateException("no connection");
                    }
                    return Response.success(new Gson().fromJson(json, FeedbackResponse.class));
                });
        return new FeedbackViewModel2(new FeedbackRepository(api));
    }

    private static List<Unit> sent(FeedbackViewModel2 viewModel) {
        LiveData<Unit> result = GenerationsFeedbackViewModelKt.submitFeedback(viewModel,
                new FeedbackRequest(new FeedbackRequest.Data(null, "Generations", "The map stays blank.", null)));
        List<Unit> values = new ArrayList<>();
        result.observeForever(values::add);
        shadowOf(Looper.getMainLooper()).idle();
        return values;
    }

    @Test
    public void onlyAnOkStatusConfirmsTheReport() {
        FeedbackViewModel2 accepted = answering("{\"status\": \"OK\"}");
        assertEquals(1, sent(accepted).size());
        assertEquals(0, accepted.activeRequests.get());
        assertTrue(sent(answering("{\"status\": \"NG\"}")).isEmpty());
    }

    @Test
    public void aFailedCallConfirmsNothingAndReportsTheError() {
        FeedbackViewModel2 offline = answering(null);
        List<Throwable> errors = new ArrayList<>();
        offline.errors.observeForever(errors::add);
        assertTrue(sent(offline).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no connection", errors.get(0).getMessage());
        assertEquals(0, offline.activeRequests.get());
    }
}
