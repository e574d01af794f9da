/*
 * Drives BackendServer directly with java.net.http requests, using the base URLs in the
 * quaneria.url.* system properties, which the tests expect to point at the started server. signed
 * builds tokens the way the server's sign-in does: a base64url JSON payload, a dot, and the
 * base64url HMAC-SHA256 of that payload under the tokenKey from the default data file. One test
 * checks which tokens and routes are refused, and with which status codes. The other checks that a
 * posted exercise and a points exchange persist until reset restores the seeded data.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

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

    /** A token as the sign-in signs it (see Router): of that use, expiring at exp (epoch seconds). */
    static String signed(String use, long exp) throws Exception {
        String key;
        // Reading the key from the same data file the server loads keeps these tokens verifiable
        // by the server without hard-coding the key.
        try (Reader reader = Files.newBufferedReader(Paths.get(BackendServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            key = JsonParser.parseReader(reader).getAsJsonObject().get("tokenKey").getAsString();
        }
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // For example, signed("id", 1000) signs the payload
        // {"sub":"tester","token_use":"id","exp":1000}. The unpadded base64url of the 32-byte MAC
        // after the dot is 43 characters long.
        String part = base64.encodeToString(("{\"sub\":\"tester\",\"token_use\":\"" + use + "\",\"exp\":" + exp + "}")
                .getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return part + "." + base64.encodeToString(mac.doFinal(part.getBytes(StandardCharsets.UTF_8)));
    }

    private HttpResponse<String> send(String method, String url, String token, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", json != null && json.contains("=") ? "application/x-www-form-urlencoded" : "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        HttpResponse<String> response = send(method, System.getProperty("quaneria.url.backend") + path,
                signed("id", System.currentTimeMillis() / 1000 + 60), json);
        // The response body serves as the failure message, so an unexpected status shows what the
        // server said.
        assertEquals(response.body(), 200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    public void refusesWhatTheRealServersRefuse() throws Exception {
        String backend = System.getProperty("quaneria.url.backend");
        long later = System.currentTimeMillis() / 1000 + 60;
        String id = signed("id", later);
        assertEquals(401, send("GET", backend + "user/attribute", null, null).statusCode());
        // later - 120 is 60 seconds in the past, so this token has expired.
        assertEquals(401, send("GET", backend + "user/attribute", signed("id", later - 120), null).statusCode());
        assertEquals(401, send("GET", backend + "user/attribute", signed("refresh", later), null).statusCode());
        // This joins the payload of a token expiring one second later with the signature of id.
        // The signature no longer matches its payload.
        String forged = signed("id", later + 1).split("\\.")[0] + "." + id.split("\\.")[1];
        assertEquals(401, send("GET", backend + "user/attribute", forged, null).statusCode());
        assertEquals(401, send("POST", System.getProperty("quaneria.url.gateway") + "mypage-tokens", null, null).statusCode());
        assertEquals(401, send("GET", System.getProperty("quaneria.url.asia") + "extapi/v1/action_token.json", null, null).statusCode());
        assertEquals(200, send("GET", backend + "user/attribute", id, null).statusCode());
        assertEquals(404, send("GET", backend + "dna/products/XX9.9?mode=light", id, null).statusCode());
        // Static content is served without any token.
        assertEquals(200, send("GET", System.getProperty("quaneria.url.content") + "app/resource/meta/android_version_info.json",
                null, null).statusCode());

        String auth = System.getProperty("quaneria.url.auth") + "oauth2/token";
        // An id token offered as a refresh token is refused with 400, not 401.
        assertEquals(400, send("POST", auth, null, "grant_type=refresh_token&client_id=c&refresh_token=" + id).statusCode());
        HttpResponse<String> refreshed = send("POST", auth, null, "grant_type=refresh_token&client_id=c&refresh_token="
                + signed("refresh", later));
        assertEquals(200, refreshed.statusCode());
        String newId = JsonParser.parseString(refreshed.body()).getAsJsonObject().get("id_token").getAsString();
        assertEquals(200, send("GET", backend + "user/attribute", newId, null).statusCode());
    }

    @Test
    public void keepsPostedExercisesAndPoints() throws Exception {
        assertEquals("http://127.0.0.1:" + server.port() + "/backend/", System.getProperty("quaneria.url.backend"));
        // Both ends are today's date, so the listing covers only exercises recorded today.
        String today = "coach/exercises?start_time=" + LocalDate.now() + "&end_time=" + LocalDate.now();
        int before = call("GET", today, null).getAsJsonArray("data").size();

        call("POST", "coach/exercises", "{\"data\":[{\"duration\":30,\"device_id\":\"test\",\"calories\":210.0,"
                + "\"sports\":{\"id\":3},\"exercised_at\":\"" + OffsetDateTime.now() + "\",\"record_id\":\"test-run\",\"timezone\":\"JST\"}]}");
        JsonObject after = call("GET", today, null);
        assertEquals(before + 1, after.getAsJsonArray("data").size());
        // The post sends only sports id 3, so the server must resolve it to the name Jogging in
        // what it lists.
        assertTrue(after.toString().contains("\"record_id\":\"test-run\"") && after.toString().contains("\"name\":\"Jogging\""));

        int balance = call("GET", "reward/points", null).getAsJsonObject("data").get("balance").getAsInt();
        assertEquals("OK", call("POST", "reward/exchange", "{\"data\":{\"id\":2,\"quantity\":1}}").get("status").getAsString());
        // Exchanging one of reward 2 costs 300 points.
        assertEquals(balance - 300, call("GET", "reward/points", null).getAsJsonObject("data").get("balance").getAsInt());

        // reset drops what the test posted, so the count returns to its value before the post.
        server.reset();
        assertEquals(before, call("GET", today, null).getAsJsonArray("data").size());
    }
}
