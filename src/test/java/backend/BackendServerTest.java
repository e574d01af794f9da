package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.time.OffsetDateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(System.getProperty("quaneria.url.backend") + path))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .build();
        HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    public void keepsPostedExercisesAndPoints() throws Exception {
        assertEquals("http://127.0.0.1:" + server.port() + "/backend/", System.getProperty("quaneria.url.backend"));
        String today = "coach/exercises?start_time=" + LocalDate.now() + "&end_time=" + LocalDate.now();
        int before = call("GET", today, null).getAsJsonArray("data").size();

        call("POST", "coach/exercises", "{\"data\":[{\"duration\":30,\"device_id\":\"test\",\"calories\":210.0,"
                + "\"sports\":{\"id\":3},\"exercised_at\":\"" + OffsetDateTime.now() + "\",\"record_id\":\"test-run\",\"timezone\":\"JST\"}]}");
        JsonObject after = call("GET", today, null);
        assertEquals(before + 1, after.getAsJsonArray("data").size());
        assertTrue(after.toString().contains("\"record_id\":\"test-run\"") && after.toString().contains("\"name\":\"Jogging\""));

        int balance = call("GET", "reward/points", null).getAsJsonObject("data").get("balance").getAsInt();
        assertEquals("OK", call("POST", "reward/exchange", "{\"data\":{\"id\":2,\"quantity\":1}}").get("status").getAsString());
        assertEquals(balance - 300, call("GET", "reward/points", null).getAsJsonObject("data").get("balance").getAsInt());

        server.reset();
        assertEquals(before, call("GET", today, null).getAsJsonArray("data").size());
    }
}
