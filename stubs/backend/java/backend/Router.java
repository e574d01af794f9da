/*
 * Part of the stand-in for the app's REST servers (see BackendServer): routes each request to an entry of the
 * data file and keeps what the app posts.
 *
 * The data file (a JSON object) holds:
 *   "routes": [{ "method", "host" (default "backend"), "path" (segments; "{name}" matches a path parameter,
 *              also inside a segment; a last "**" matches the rest), "status" (default 200), "body" (the JSON
 *              answered), and optionally:
 *       "require": {param: value or "*"}   a query, form or path parameter that must be present (and equal);
 *       "list": collection                  the answer's "{{list}}" is that collection's items, narrowed by
 *           "filter": {param: field}        (field "a.b" equal to the parameter; a "~" suffix: contains, any case;
 *                                            a "?" prefix on the param: applied only if something still matches),
 *           "where": {field: value}, "range": {"start": param, "end": param} (on the collection's "date" field);
 *       "find": collection                  like list, but "{{item}}" is the first match, else "notFound"
 *                                            ({status, body}) or a 404;
 *       "cases": {"field": "body.a.b", "when": [{"contains": text, "body": ...}]}: the body of the first case whose
 *                                            text the field contains;
 *       "raw" or "base64", + "contentType"  a non-JSON answer (text, or bytes such as a placeholder image);
 *       "pdf": title, + "pages" (default 1)  a PDF made here of that many plain pages, each showing the title;
 *       "action", done before answering (each described at its method below):
 *           "add" (+ "collection", "from": member of the posted JSON, "expand": {field: catalog collection}),
 *           "replace" / "merge" (+ "target": "GET path" of the route whose body changes; merge: "into", "from", "set"),
 *           "purchase", "survey-answer", "exchange", "reaction" (+ the collection, counter and history they use) }]
 *   "collections": {name: {"key", "date", "void", "stamp", "sort", "defaults", "items": [...]}}: records kept in
 *              memory. An added record replaces the one with the same "key", or removes it when its "void" field
 *              is set; it gets "stamp" (now) and the "defaults" it lacks, and its "date" is made ISO-8601.
 *   "counters": {name: number}.
 *   "tokenKey": the key of the sign-in's tokens, base64url(payload JSON: sub, token_use, exp in epoch seconds)
 *              .base64url(HMAC-SHA256 of the first part), as the Cognito stand-in (stubs/cognito-users.json) signs them.
 *              A request to the backend, gateway or asia host without "Authorization: Bearer <valid id token>" gets a
 *              401; action "refresh" takes a valid refresh token (param refresh_token) or refuses with 400 invalid_grant.
 * Strings of the form {{token}} are filled in: at load, date:N (today+N days, yyyy-MM-dd), datetime:N HH:mm
 * (ISO-8601 with offset, local zone) and base:host (the host's base URL); per answer, now, zone, uuid, epoch:+N,
 * path.x, query.x, param.x, body.a.b, list, item, added, size, counter:name, token:use (a new token of that use,
 * lasting an hour, for the sub that action "refresh" verified) ("token|text": text when the
 * value is null). A string that is one token alone takes the token's JSON value (number, object, list).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Router {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern TOKEN = Pattern.compile("\\{\\{([^{}]+)\\}\\}");
    private static final Pattern PARAM = Pattern.compile("\\{([A-Za-z0-9_]+)\\}");
    private static final List<String> PROTECTED_HOSTS = List.of("backend", "gateway", "asia");
    private static final long TOKEN_LIFETIME_SECONDS = 3600;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final DateTimeFormatter[] LOCAL_DATE_TIMES = {
            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss][.SSS]"),
            DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm[:ss]"),
    };
    private static final DateTimeFormatter[] OFFSET_DATE_TIMES = {
            DateTimeFormatter.ISO_OFFSET_DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss[.SSS]XXX"),
    };
    private static final DateTimeFormatter[] DATES = {
            DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("yyyy/MM/dd"),
            DateTimeFormatter.BASIC_ISO_DATE,
    };

    /** What one request gets back. */
    static final class Answer {
        final int status;
        final byte[] body;
        final String contentType;

        Answer(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Answer json(int status, JsonElement body) {
            return new Answer(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Answer error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return json(status, body);
        }
    }

    /** One request, its parameters and what answering it has gathered so far. */
    private static final class Request {
        final String method;
        final String host;
        final List<String> segments;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final JsonElement json;
        JsonArray list;
        JsonElement item;
        JsonArray added;
        String subject;

        Request(String method, String host, List<String> segments, Map<String, String> query,
                Map<String, String> form, JsonElement json) {
            this.method = method;
            this.host = host;
            this.segments = segments;
            this.query = query;
            this.form = form;
            this.json = json;
        }

        String param(String name) {
            if (path.containsKey(name)) {
                return path.get(name);
            }
            if (query.containsKey(name)) {
                return query.get(name);
            }
            return form.get(name);
        }
    }

    /** A bad request found while acting on it. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Answer answer;

        Refusal(int status, String message) {
            super(message, null, false, false);
            this.answer = Answer.error(status, message);
        }

        Refusal(Answer answer) {
            super(new String(answer.body, StandardCharsets.UTF_8), null, false, false);
            this.answer = answer;
        }
    }

    private final Path dataFile;
    private final Map<String, String> bases;
    private final Map<String, Pattern[]> patterns = new HashMap<>();
    private JsonObject state;

    Router(Path dataFile, Map<String, String> bases) {
        this.dataFile = dataFile;
        this.bases = bases;
    }

    synchronized void reset() {
        JsonElement parsed;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            parsed = JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException("backend: cannot read " + dataFile.toAbsolutePath(), e);
        }
        if (!parsed.isJsonObject() || !parsed.getAsJsonObject().has("routes")) {
            throw new IllegalStateException("backend: " + dataFile + " holds no \"routes\"");
        }
        state = render(parsed, null).getAsJsonObject();
        if (!state.has("collections")) {
            state.add("collections", new JsonObject());
        }
        if (!state.has("counters")) {
            state.add("counters", new JsonObject());
        }
    }

    synchronized Answer answer(String method, String rawPath, String rawQuery, String contentType, byte[] body,
            String authorization) {
        List<String> segments = new ArrayList<>();
        for (String segment : rawPath.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(decode(segment));
            }
        }
        if (segments.isEmpty()) {
            return Answer.error(404, "no host in path " + rawPath);
        }
        if (PROTECTED_HOSTS.contains(segments.get(0)) && (authorization == null || !authorization.startsWith("Bearer ")
                || verified(authorization.substring(7).trim(), "id") == null)) {
            return Answer.error(401, "Unauthorized");
        }
        String text = new String(body, StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        JsonElement json = null;
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            form = parseQuery(text);
        } else if (!text.isBlank()) {
            try {
                json = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                return Answer.error(400, "malformed JSON body");
            }
        }
        Request request = new Request(method.toUpperCase(Locale.ROOT), segments.get(0),
                segments.subList(1, segments.size()), parseQuery(rawQuery), form, json);

        JsonObject best = null;
        Map<String, String> bestParams = null;
        int bestScore = -1;
        boolean pathKnown = false;
        for (JsonElement element : state.getAsJsonArray("routes")) {
            JsonObject route = element.getAsJsonObject();
            if (!request.host.equals(string(route, "host", "backend"))) {
                continue;
            }
            Map<String, String> params = new LinkedHashMap<>();
            int score = match(string(route, "path", ""), request.segments, params);
            if (score < 0) {
                continue;
            }
            pathKnown = true;
            if (request.method.equals(string(route, "method", "GET").toUpperCase(Locale.ROOT)) && score > bestScore) {
                best = route;
                bestParams = params;
                bestScore = score;
            }
        }
        String where = request.method + " /" + String.join("/", segments);
        if (best == null) {
            return pathKnown ? Answer.error(405, "method not allowed: " + where) : Answer.error(404, "no endpoint " + where);
        }
        request.path.putAll(bestParams);
        try {
            return evaluate(best, request);
        } catch (Refusal refusal) {
            return refusal.answer;
        }
    }

    private Answer evaluate(JsonObject route, Request request) {
        JsonObject require = object(route, "require");
        if (require != null) {
            for (Map.Entry<String, JsonElement> entry : require.entrySet()) {
                String value = request.param(entry.getKey());
                String expected = entry.getValue().getAsString();
                if (value == null || value.isEmpty() || (!"*".equals(expected) && !expected.equals(value))) {
                    return Answer.error(400, "parameter '" + entry.getKey() + "' is missing or wrong");
                }
            }
        }
        String action = string(route, "action", null);
        if (action != null) {
            act(action, route, request);
        }
        if (route.has("list")) {
            request.list = select(route.get("list").getAsString(), route, request);
        }
        if (route.has("find")) {
            JsonArray found = select(route.get("find").getAsString(), route, request);
            if (found.size() == 0) {
                JsonObject notFound = object(route, "notFound");
                if (notFound == null) {
                    return Answer.error(404, "not found: " + request.method + " " + String.join("/", request.segments));
                }
                return Answer.json(notFound.has("status") ? notFound.get("status").getAsInt() : 404,
                        render(notFound.get("body"), request));
            }
            request.item = found.get(0);
        }
        JsonElement body = route.get("body");
        JsonObject cases = object(route, "cases");
        if (cases != null) {
            JsonElement value = resolve(cases.get("field").getAsString(), request);
            String text = value == null || value.isJsonNull() ? "" : asText(value).toLowerCase(Locale.ROOT);
            for (JsonElement when : cases.getAsJsonArray("when")) {
                String contains = string(when.getAsJsonObject(), "contains", "").toLowerCase(Locale.ROOT);
                if (text.contains(contains)) {
                    body = when.getAsJsonObject().get("body");
                    break;
                }
            }
        }
        int status = route.has("status") ? route.get("status").getAsInt() : 200;
        if (route.has("raw")) {
            return new Answer(status, asText(render(route.get("raw"), request)).getBytes(StandardCharsets.UTF_8),
                    string(route, "contentType", "text/plain; charset=utf-8"));
        }
        if (route.has("pdf")) {
            return new Answer(status, pdf(asText(render(route.get("pdf"), request)),
                    route.has("pages") ? route.get("pages").getAsInt() : 1), "application/pdf");
        }
        if (route.has("base64")) {
            return new Answer(status, Base64.getDecoder().decode(route.get("base64").getAsString()),
                    string(route, "contentType", "application/octet-stream"));
        }
        return Answer.json(status, body == null ? JsonNull.INSTANCE : render(body, request));
    }

    /** A minimal PDF: plain A4 pages, each showing the title and its page number in Helvetica. */
    static byte[] pdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int page = 0; page < pages; page++) {
            kids.append(4 + 2 * page).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [ " + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int page = 0; page < pages; page++) {
            String text = (title + " - page " + (page + 1) + " of " + pages).replaceAll("[^ -~]", "?")
                    .replaceAll("[()\\\\]", "\\\\$0");
            String content = "BT /F1 18 Tf 50 780 Td (" + text + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >>"
                    + " /Contents " + (5 + 2 * page) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- actions -------------------------------------------------------------------------------------

    private void act(String action, JsonObject route, Request request) {
        switch (action) {
            case "add":
                add(route, request);
                break;
            case "replace": {
                if (request.json == null || !request.json.isJsonObject()) {
                    throw new Refusal(400, "a JSON object is expected");
                }
                targetRoute(string(route, "target", null), request).add("body", request.json.deepCopy());
                break;
            }
            case "merge":
                merge(route, request);
                break;
            case "purchase":
                purchase(route, request);
                break;
            case "survey-answer":
                surveyAnswer(route, request);
                break;
            case "exchange":
                exchange(route, request);
                break;
            case "reaction":
                reaction(route, request);
                break;
            case "refresh": {
                JsonObject payload = verified(request.param("refresh_token"), "refresh");
                if (payload == null) {
                    throw new Refusal(400, "invalid_grant");
                }
                request.subject = payload.get("sub").getAsString();
                break;
            }
            default:
                throw new IllegalStateException("backend: unknown action " + action);
        }
    }

    /** Adds the posted records to a collection: same key replaces, a set "void" field removes. */
    private void add(JsonObject route, Request request) {
        JsonObject collection = collection(string(route, "collection", null));
        JsonElement source = get(request.json, string(route, "from", null));
        if (source == null || source.isJsonNull() || source.isJsonPrimitive()) {
            throw new Refusal(400, "no record in the body");
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : source.isJsonArray() ? source.getAsJsonArray() : single(source)) {
            if (!element.isJsonObject()) {
                throw new Refusal(400, "a record must be a JSON object");
            }
            records.add(element.getAsJsonObject().deepCopy());
        }
        String key = string(collection, "key", null);
        String dateField = string(collection, "date", null);
        String voidField = string(collection, "void", null);
        String stamp = string(collection, "stamp", null);
        JsonObject expand = object(route, "expand");
        for (JsonObject record : records) {
            if (key != null && (record.get(key) == null || record.get(key).isJsonNull() || asText(record.get(key)).isEmpty())) {
                throw new Refusal(400, "record without " + key);
            }
            JsonElement date = dateField == null ? null : record.get(dateField);
            if (date != null && date.isJsonPrimitive() && normalized(date.getAsString()) != null) {
                record.addProperty(dateField, normalized(date.getAsString()));
            }
            if (expand != null) {
                for (Map.Entry<String, JsonElement> entry : expand.entrySet()) {
                    JsonElement reference = record.get(entry.getKey());
                    if (reference == null || !reference.isJsonObject()) {
                        continue;
                    }
                    JsonObject catalog = collection(entry.getValue().getAsString());
                    String catalogKey = string(catalog, "key", "id");
                    JsonObject found = byKey(catalog, catalogKey, reference.getAsJsonObject().get(catalogKey));
                    if (found == null) {
                        throw new Refusal(400, "unknown " + entry.getKey() + " " + reference.getAsJsonObject().get(catalogKey));
                    }
                    record.add(entry.getKey(), found.deepCopy());
                }
            }
        }
        JsonArray items = collection.getAsJsonArray("items");
        JsonArray added = new JsonArray();
        for (JsonObject record : records) {
            if (key != null) {
                removeByKey(items, key, record.get(key));
            }
            JsonElement voided = voidField == null ? null : record.get(voidField);
            if (voided != null && !voided.isJsonNull()) {
                continue;
            }
            if (voidField != null) {
                record.remove(voidField);
            }
            if (stamp != null && !record.has(stamp)) {
                record.addProperty(stamp, now());
            }
            JsonObject defaults = object(collection, "defaults");
            if (defaults != null) {
                for (Map.Entry<String, JsonElement> entry : render(defaults, request).getAsJsonObject().entrySet()) {
                    if (record.get(entry.getKey()) == null || record.get(entry.getKey()).isJsonNull()) {
                        record.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            items.add(record);
            added.add(record);
        }
        request.added = added;
    }

    /** Merges the posted object (its "from" member, nulls left out) into the body of another route, then sets "set". */
    private void merge(JsonObject route, Request request) {
        JsonObject target = targetRoute(string(route, "target", null), request);
        JsonElement into = get(target.get("body"), string(route, "into", null));
        if (into == null || !into.isJsonObject()) {
            throw new IllegalStateException("backend: merge target has no object at " + route.get("into"));
        }
        JsonElement source = get(request.json, string(route, "from", null));
        if (source != null && !source.isJsonNull()) {
            if (!source.isJsonObject()) {
                throw new Refusal(400, "a JSON object is expected");
            }
            deepMerge(into.getAsJsonObject(), source.getAsJsonObject());
        }
        JsonObject set = object(route, "set");
        if (set != null) {
            deepMerge(into.getAsJsonObject(), render(set, request).getAsJsonObject());
        }
    }

    /** A validated purchase unlocks every offer (object with that "sku" and a "status") in the answers. */
    private void purchase(JsonObject route, Request request) {
        JsonElement data = get(request.json, string(route, "from", null));
        JsonElement sku = data != null && data.isJsonObject() ? data.getAsJsonObject().get("sku") : null;
        if (sku == null || sku.isJsonNull() || asText(sku).isEmpty()) {
            throw new Refusal(400, "no sku in the receipt");
        }
        List<JsonObject> offers = new ArrayList<>();
        walk(state.get("routes"), element -> {
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (same(object.get("sku"), sku) && object.has("status") && object.get("status").isJsonPrimitive()) {
                    offers.add(object);
                }
            }
        });
        if (offers.isEmpty()) {
            throw new Refusal(400, "unknown sku " + asText(sku));
        }
        for (JsonObject offer : offers) {
            offer.addProperty("status", string(route, "setStatus", "un_locked"));
        }
        if (route.has("collection")) {
            JsonObject record = data.getAsJsonObject().deepCopy();
            record.addProperty("validated_at", now());
            collection(route.get("collection").getAsString()).getAsJsonArray("items").add(record);
        }
    }

    /**
     * Records the answer to one survey question (in whichever answer holds it), updates the survey's counts
     * and, when the survey becomes complete, credits its points and notes them in the history. The survey
     * lists ("payload.name") and a product's category ("product_code", "category") follow.
     */
    private void surveyAnswer(JsonObject route, Request request) {
        String questionId = request.param(string(route, "param", "question_id"));
        JsonElement answers = get(request.json, "data");
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) {
            throw new Refusal(400, "no answer in the body");
        }
        JsonObject[] hit = new JsonObject[2];
        walk(state.get("routes"), element -> {
            if (hit[0] == null && element.isJsonObject() && element.getAsJsonObject().get("questions") != null
                    && element.getAsJsonObject().get("questions").isJsonArray()) {
                for (JsonElement question : element.getAsJsonObject().getAsJsonArray("questions")) {
                    if (question.isJsonObject() && same(question.getAsJsonObject().get("id"), new JsonPrimitive(questionId))) {
                        hit[0] = element.getAsJsonObject();
                        hit[1] = question.getAsJsonObject();
                        return;
                    }
                }
            }
        });
        if (hit[0] == null) {
            throw new Refusal(404, "unknown question " + questionId);
        }
        JsonObject survey = hit[0];
        JsonObject question = hit[1];
        JsonArray items = question.has("items") && question.get("items").isJsonArray()
                ? question.getAsJsonArray("items") : new JsonArray();
        for (JsonElement item : items) {
            JsonObject chosen = null;
            for (JsonElement answer : answers.getAsJsonArray()) {
                if (answer.isJsonObject() && same(answer.getAsJsonObject().get("item_id"), item.getAsJsonObject().get("id"))) {
                    chosen = answer.getAsJsonObject();
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("selected", chosen != null);
            answer.add("value", chosen == null ? JsonNull.INSTANCE : orNull(chosen.get("value")));
            answer.add("extended_value", chosen == null ? JsonNull.INSTANCE : orNull(chosen.get("extended_value")));
            item.getAsJsonObject().add("answer", answer);
        }
        question.add("user_answers", answers.deepCopy());
        question.addProperty("is_user_answered", true);
        JsonArray questions = survey.getAsJsonArray("questions");
        int total = questions.size();
        int answered = 0;
        for (JsonElement each : questions) {
            JsonElement flag = each.getAsJsonObject().get("is_user_answered");
            if (flag != null && flag.isJsonPrimitive() && flag.getAsBoolean()) {
                answered++;
            }
        }
        boolean wasComplete = survey.has("is_user_answered") && survey.get("is_user_answered").getAsBoolean();
        boolean complete = answered >= total;
        survey.addProperty("answered_count", answered);
        survey.addProperty("is_user_answering", answered > 0 && !complete);
        survey.addProperty("is_user_answered", complete);
        survey.addProperty("updated_at", now());
        if (complete && !wasComplete && survey.has("point") && survey.get("point").getAsDouble() > 0) {
            int points = (int) Math.round(survey.get("point").getAsDouble());
            credit(string(route, "counter", "points"), points);
            JsonObject entry = new JsonObject();
            entry.add("icon", orNull(survey.get("icon_image")));
            entry.add("description", orNull(survey.get("description")));
            entry.addProperty("consume", false);
            entry.addProperty("amount", points);
            entry.add("title", orNull(survey.get("title")));
            entry.addProperty("transaction_at", now());
            entry.addProperty("kind", "survey");
            collection(string(route, "history", "point_history")).getAsJsonArray("items").add(entry);
        }
        int progress = total == 0 ? 100 : Math.round(answered * 100f / total);
        int answeredCount = answered;
        walk(state.get("routes"), element -> {
            if (!element.isJsonObject()) {
                return;
            }
            JsonObject object = element.getAsJsonObject();
            JsonElement payload = object.get("payload");
            if (payload != null && payload.isJsonObject() && survey.has("name")
                    && same(payload.getAsJsonObject().get("name"), survey.get("name"))) {
                payload.getAsJsonObject().addProperty("answered_count", answeredCount);
                payload.getAsJsonObject().addProperty("is_user_answered", complete);
                payload.getAsJsonObject().addProperty("is_user_answering", answeredCount > 0 && !complete);
            }
        });
        if (survey.has("product_code") && survey.has("category")) {
            for (JsonElement element : state.getAsJsonArray("routes")) {
                JsonObject other = element.getAsJsonObject();
                if (!("dna/products/" + asText(survey.get("product_code"))).equals(string(other, "path", ""))) {
                    continue;
                }
                walk(other.get("body"), node -> {
                    if (node.isJsonObject() && same(node.getAsJsonObject().get("category"), survey.get("category"))
                            && node.getAsJsonObject().has("is_lock")) {
                        node.getAsJsonObject().addProperty("questionnaire_progress", progress);
                        if (complete) {
                            node.getAsJsonObject().addProperty("is_lock", false);
                        }
                    }
                });
            }
        }
        request.item = survey;
    }

    /** Exchanges points for a partner's reward: quantity times the partner's unit price, if the balance allows. */
    private void exchange(JsonObject route, Request request) {
        JsonElement data = get(request.json, "data");
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("id") || !data.getAsJsonObject().has("quantity")) {
            throw new Refusal(400, "id and quantity are expected");
        }
        JsonObject partners = collection(string(route, "collection", "partners"));
        JsonObject partner = byKey(partners, string(partners, "key", "id"), data.getAsJsonObject().get("id"));
        if (partner == null) {
            throw new Refusal(404, "unknown partner " + data.getAsJsonObject().get("id"));
        }
        int quantity = data.getAsJsonObject().get("quantity").getAsInt();
        if (quantity < 1) {
            throw new Refusal(400, "quantity must be at least 1");
        }
        int cost = quantity * partner.get("quantity").getAsInt();
        String counter = string(route, "counter", "points");
        int balance = state.getAsJsonObject("counters").has(counter) ? state.getAsJsonObject("counters").get(counter).getAsInt() : 0;
        if (cost > balance) {
            JsonObject refused = new JsonObject();
            refused.addProperty("status", "NG");
            refused.addProperty("reason", "insufficient_points");
            refused.addProperty("message", "Not enough points: " + cost + " needed, " + balance + " held.");
            JsonObject error = new JsonObject();
            error.add("message", refused.get("message"));
            refused.add("error", error);
            throw new Refusal(Answer.json(400, refused));
        }
        credit(counter, -cost);
        JsonObject entry = new JsonObject();
        entry.add("icon", orNull(partner.get("icon")));
        entry.addProperty("description", quantity + " x " + asText(partner.get("title")));
        entry.addProperty("consume", true);
        entry.addProperty("amount", cost);
        entry.add("title", orNull(partner.get("title")));
        entry.addProperty("transaction_at", now());
        entry.addProperty("kind", "exchange");
        collection(string(route, "history", "point_history")).getAsJsonArray("items").add(entry);
    }

    /** Notes the user's reaction (an action of a message) on that message of the notifications. */
    private void reaction(JsonObject route, Request request) {
        JsonElement data = get(request.json, "data");
        if (data == null || !data.isJsonObject()) {
            throw new Refusal(400, "action_id and message_id are expected");
        }
        JsonElement actionId = data.getAsJsonObject().get("action_id");
        JsonElement messageId = data.getAsJsonObject().get("message_id");
        for (JsonElement entry : collection(string(route, "collection", "notifications")).getAsJsonArray("items")) {
            JsonElement messages = entry.getAsJsonObject().get("messages");
            if (messages == null || !messages.isJsonArray()) {
                continue;
            }
            for (JsonElement message : messages.getAsJsonArray()) {
                if (!same(message.getAsJsonObject().get("id"), messageId)) {
                    continue;
                }
                JsonElement actions = message.getAsJsonObject().get("actions");
                for (JsonElement action : actions == null || !actions.isJsonArray() ? new JsonArray() : actions.getAsJsonArray()) {
                    if (same(action.getAsJsonObject().get("id"), actionId)) {
                        JsonObject reaction = new JsonObject();
                        for (String field : new String[]{"id", "name", "label", "deeplink"}) {
                            reaction.add(field, orNull(action.getAsJsonObject().get(field)));
                        }
                        reaction.addProperty("reacted_at", now());
                        JsonElement reactions = message.getAsJsonObject().get("reactions");
                        if (reactions == null || !reactions.isJsonArray()) {
                            reactions = new JsonArray();
                            message.getAsJsonObject().add("reactions", reactions);
                        }
                        reactions.getAsJsonArray().add(reaction);
                        return;
                    }
                }
                throw new Refusal(404, "unknown action " + actionId + " of message " + messageId);
            }
        }
        throw new Refusal(404, "unknown message " + messageId);
    }

    // ---- collections -----------------------------------------------------------------------------------

    private JsonArray select(String name, JsonObject route, Request request) {
        JsonObject collection = collection(name);
        JsonObject filter = object(route, "filter");
        JsonObject whereFields = object(route, "where");
        JsonObject range = object(route, "range");
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : collection.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            boolean keep = true;
            if (whereFields != null) {
                for (Map.Entry<String, JsonElement> entry : whereFields.entrySet()) {
                    keep &= same(get(item, entry.getKey()), entry.getValue());
                }
            }
            if (filter != null) {
                for (Map.Entry<String, JsonElement> entry : filter.entrySet()) {
                    if (!entry.getKey().startsWith("?")) {
                        keep &= matches(item, entry.getValue().getAsString(), request.param(entry.getKey()));
                    }
                }
            }
            if (range != null && collection.has("date")) {
                keep &= inRange(get(item, collection.get("date").getAsString()),
                        request.param(string(range, "start", "")), request.param(string(range, "end", "")));
            }
            if (keep) {
                result.add(item);
            }
        }
        if (filter != null) {
            for (Map.Entry<String, JsonElement> entry : filter.entrySet()) {
                if (entry.getKey().startsWith("?")) {
                    String value = request.param(entry.getKey().substring(1));
                    List<JsonObject> narrowed = new ArrayList<>();
                    for (JsonObject item : result) {
                        if (matches(item, entry.getValue().getAsString(), value)) {
                            narrowed.add(item);
                        }
                    }
                    if (!narrowed.isEmpty()) {
                        result = narrowed;
                    }
                }
            }
        }
        String sort = string(collection, "sort", null);
        if (sort != null) {
            boolean descending = sort.startsWith("-");
            String field = descending ? sort.substring(1) : sort;
            Comparator<JsonObject> order = Comparator.comparing(item -> sortKey(get(item, field)));
            result.sort(descending ? order.reversed() : order);
        }
        JsonArray array = new JsonArray();
        result.forEach(array::add);
        return array;
    }

    private static boolean matches(JsonObject item, String field, String value) {
        if (value == null || value.isEmpty()) {
            return true;
        }
        if (field.endsWith("~")) {
            JsonElement actual = get(item, field.substring(0, field.length() - 1));
            return actual != null && !actual.isJsonNull()
                    && asText(actual).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
        }
        return same(get(item, field), new JsonPrimitive(value));
    }

    private static boolean inRange(JsonElement date, String start, String end) {
        Instant from = instant(start, false);
        Instant to = instant(end, true);
        Instant at = date == null || date.isJsonNull() ? null : instant(asText(date), false);
        if (at == null) {
            return true;
        }
        return (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to));
    }

    private static String sortKey(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "";
        }
        Instant at = instant(asText(value), false);
        return at != null ? String.format("%020d", at.toEpochMilli() + 5_000_000_000_000L) : asText(value);
    }

    private JsonObject collection(String name) {
        JsonElement collection = name == null ? null : state.getAsJsonObject("collections").get(name);
        if (collection == null || !collection.isJsonObject()) {
            throw new IllegalStateException("backend: no collection " + name + " in the data file");
        }
        if (!collection.getAsJsonObject().has("items")) {
            collection.getAsJsonObject().add("items", new JsonArray());
        }
        return collection.getAsJsonObject();
    }

    private static JsonObject byKey(JsonObject collection, String key, JsonElement value) {
        for (JsonElement item : collection.getAsJsonArray("items")) {
            if (same(item.getAsJsonObject().get(key), value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static void removeByKey(JsonArray items, String key, JsonElement value) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (same(items.get(i).getAsJsonObject().get(key), value)) {
                items.remove(i);
            }
        }
    }

    private void credit(String counter, int amount) {
        JsonObject counters = state.getAsJsonObject("counters");
        int balance = counters.has(counter) ? counters.get(counter).getAsInt() : 0;
        counters.addProperty(counter, balance + amount);
    }

    /** "GET path" or "GET host path"; the host defaults to the request's. */
    private JsonObject targetRoute(String spec, Request request) {
        if (spec == null) {
            throw new IllegalStateException("backend: route without target");
        }
        String[] parts = spec.trim().split("\\s+");
        String method = parts[0];
        String host = parts.length > 2 ? parts[1] : request.host;
        String path = parts[parts.length - 1];
        for (JsonElement element : state.getAsJsonArray("routes")) {
            JsonObject route = element.getAsJsonObject();
            if (method.equalsIgnoreCase(string(route, "method", "GET")) && host.equals(string(route, "host", "backend"))
                    && path.equals(string(route, "path", ""))) {
                return route;
            }
        }
        throw new IllegalStateException("backend: no route " + spec);
    }

    // ---- tokens ------------------------------------------------------------------------------------------

    private byte[] signature(String part) {
        JsonElement key = state.get("tokenKey");
        if (key == null || !key.isJsonPrimitive() || key.getAsString().isEmpty()) {
            throw new IllegalStateException("backend: no \"tokenKey\" in the data file");
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(part.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("backend: cannot sign tokens", e);
        }
    }

    /** The payload of a token of that use with a good signature that has not expired, else null. */
    private JsonObject verified(String token, String use) {
        int dot = token == null ? -1 : token.indexOf('.');
        if (dot < 0) {
            return null;
        }
        byte[] expected = signature(token.substring(0, dot));
        try {
            if (!MessageDigest.isEqual(Base64.getUrlDecoder().decode(token.substring(dot + 1)), expected)) {
                return null;
            }
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.substring(0, dot)),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            return use.equals(string(payload, "token_use", null)) && payload.has("sub")
                    && payload.get("exp").getAsLong() > Instant.now().getEpochSecond() ? payload : null;
        } catch (JsonParseException | IllegalArgumentException | IllegalStateException | NullPointerException
                | UnsupportedOperationException e) {
            return null;
        }
    }

    // ---- paths -------------------------------------------------------------------------------------------

    /** Matches the request segments against a route path; returns the number of literal characters, or -1. */
    private int match(String routePath, List<String> segments, Map<String, String> params) {
        String[] parts = routePath.isEmpty() ? new String[0] : routePath.split("/");
        boolean rest = parts.length > 0 && parts[parts.length - 1].equals("**");
        int fixed = rest ? parts.length - 1 : parts.length;
        if (rest ? segments.size() < fixed : segments.size() != fixed) {
            return -1;
        }
        Pattern[] compiled = patterns.computeIfAbsent(routePath, key -> {
            Pattern[] result = new Pattern[fixed];
            for (int i = 0; i < fixed; i++) {
                StringBuilder regex = new StringBuilder();
                Matcher matcher = PARAM.matcher(parts[i]);
                int last = 0;
                while (matcher.find()) {
                    regex.append(Pattern.quote(parts[i].substring(last, matcher.start())));
                    regex.append("(?<").append(matcher.group(1).replace("_", "0")).append(">.*?)");
                    last = matcher.end();
                }
                regex.append(Pattern.quote(parts[i].substring(last)));
                // Any case, as the real servers take the product codes the app lowercases (its
                // quaneria://dna/ge2.0 links: Navigator.parseDeepLink, the COVID-19 pages).
                result[i] = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
            }
            return result;
        });
        int score = 0;
        for (int i = 0; i < fixed; i++) {
            Matcher matcher = compiled[i].matcher(segments.get(i));
            if (!matcher.matches()) {
                return -1;
            }
            Matcher names = PARAM.matcher(parts[i]);
            int literal = parts[i].length();
            while (names.find()) {
                params.put(names.group(1), matcher.group(names.group(1).replace("_", "0")));
                literal -= names.group().length();
            }
            score += literal + 1;
        }
        if (rest) {
            params.put("rest", String.join("/", segments.subList(fixed, segments.size())));
        }
        return score;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq)).trim();
            result.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return result;
    }

    /** Percent-decoding; a '+' stays a '+' (clients encode a space as %20 and a plus as %2B). */
    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- templates ------------------------------------------------------------------------------------------

    /** A copy of the element with its {{tokens}} filled in; a null request fills only the load-time tokens. */
    private JsonElement render(JsonElement element, Request request) {
        if (element == null || element.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), render(entry.getValue(), request));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(render(item, request));
            }
            return copy;
        }
        if (!element.getAsJsonPrimitive().isString()) {
            return element;
        }
        String text = element.getAsString();
        Matcher whole = TOKEN.matcher(text);
        if (whole.matches()) {
            JsonElement value = resolve(whole.group(1).trim(), request);
            return value != null ? value : element;
        }
        Matcher matcher = TOKEN.matcher(text);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            JsonElement value = resolve(matcher.group(1).trim(), request);
            matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? matcher.group() : value.isJsonNull() ? "" : asText(value)));
        }
        matcher.appendTail(out);
        return new JsonPrimitive(out.toString());
    }

    /** The value of one token, or null when it is unknown (or not fillable yet). */
    private JsonElement resolve(String token, Request request) {
        int bar = token.indexOf('|');
        if (bar >= 0) {
            JsonElement value = resolve(token.substring(0, bar).trim(), request);
            return value == null || !value.isJsonNull() ? value : new JsonPrimitive(token.substring(bar + 1));
        }
        int colon = token.indexOf(':');
        String name = colon < 0 ? token : token.substring(0, colon);
        String argument = colon < 0 ? "" : token.substring(colon + 1).trim();
        switch (name) {
            case "date":
                return new JsonPrimitive(LocalDate.now().plusDays(offset(argument)).toString());
            case "datetime": {
                String[] parts = argument.split("\\s+");
                LocalTime time = parts.length > 1 ? LocalTime.parse(parts[1]) : LocalTime.MIDNIGHT;
                return new JsonPrimitive(ISO.format(LocalDate.now().plusDays(offset(parts[0])).atTime(time).atZone(ZoneId.systemDefault())));
            }
            case "base":
                return bases.containsKey(argument) ? new JsonPrimitive(bases.get(argument)) : null;
            default:
                break;
        }
        if (request == null) {
            return null;
        }
        switch (name) {
            case "now":
                return new JsonPrimitive(now());
            case "zone":
                return new JsonPrimitive(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
            case "uuid":
                return new JsonPrimitive(UUID.randomUUID().toString());
            case "epoch":
                return new JsonPrimitive(Instant.now().getEpochSecond() + offset(argument));
            case "list":
                return request.list;
            case "item":
                return request.item;
            case "added":
                return request.added;
            case "size":
                return request.list == null ? null : new JsonPrimitive(request.list.size());
            case "counter": {
                JsonElement value = state.getAsJsonObject("counters").get(argument);
                return value == null ? new JsonPrimitive(0) : value;
            }
            case "token": {
                JsonObject payload = new JsonObject();
                payload.addProperty("sub", request.subject);
                payload.addProperty("token_use", argument);
                payload.addProperty("exp", Instant.now().getEpochSecond() + TOKEN_LIFETIME_SECONDS);
                payload.addProperty("jti", UUID.randomUUID().toString());
                Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
                String part = base64.encodeToString(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
                return new JsonPrimitive(part + "." + base64.encodeToString(signature(part)));
            }
            default:
                break;
        }
        if (token.startsWith("path.") || token.startsWith("query.") || token.startsWith("param.")) {
            String key = token.substring(token.indexOf('.') + 1);
            String value = token.startsWith("path.") ? request.path.get(key)
                    : token.startsWith("query.") ? request.query.get(key) : request.param(key);
            return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
        }
        if (token.startsWith("body.")) {
            JsonElement value = get(request.json, token.substring(5));
            return value == null ? JsonNull.INSTANCE : value;
        }
        return null;
    }

    private static long offset(String argument) {
        String value = argument.startsWith("+") ? argument.substring(1) : argument;
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static String now() {
        return ISO.format(ZonedDateTime.now());
    }

    /** The date or time as ISO-8601 with offset (as the app's DateTime adapter reads it), or null if not one. */
    private static String normalized(String text) {
        for (DateTimeFormatter format : OFFSET_DATE_TIMES) {
            try {
                OffsetDateTime.parse(text.trim(), format);
                return text;
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        Instant at = instant(text, false);
        return at == null ? null : ISO.format(at.atZone(ZoneId.systemDefault()));
    }

    /** A date or time in one of the forms clients send; a bare date is its day's start (or end). */
    static Instant instant(String text, boolean endOfDay) {
        if (text == null || text.isBlank()) {
            return null;
        }
        String value = text.trim();
        if (value.matches("\\d{13}")) {
            return Instant.ofEpochMilli(Long.parseLong(value));
        }
        if (value.matches("\\d{10}")) {
            return Instant.ofEpochSecond(Long.parseLong(value));
        }
        for (DateTimeFormatter format : OFFSET_DATE_TIMES) {
            try {
                return OffsetDateTime.parse(value, format).toInstant();
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        for (DateTimeFormatter format : LOCAL_DATE_TIMES) {
            try {
                return LocalDateTime.parse(value, format).atZone(ZoneId.systemDefault()).toInstant();
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        for (DateTimeFormatter format : DATES) {
            try {
                LocalDate date = LocalDate.parse(value, format);
                LocalDateTime at = endOfDay ? date.atTime(LocalTime.MAX) : date.atStartOfDay();
                return at.atZone(ZoneId.systemDefault()).toInstant();
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        return null;
    }

    // ---- JSON helpers ----------------------------------------------------------------------------------------

    /** The member at a dotted path ("a.b"); the element itself for a null or empty path. */
    private static JsonElement get(JsonElement element, String path) {
        if (path == null || path.isEmpty()) {
            return element;
        }
        JsonElement current = element;
        for (String part : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) {
                return null;
            }
            current = current.getAsJsonObject().get(part);
        }
        return current;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull() || !a.isJsonPrimitive() || !b.isJsonPrimitive()) {
            return false;
        }
        String x = a.getAsString();
        String y = b.getAsString();
        if (x.equals(y)) {
            return true;
        }
        try {
            return new BigDecimal(x).compareTo(new BigDecimal(y)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String asText(JsonElement element) {
        return element.isJsonPrimitive() ? element.getAsString() : GSON.toJson(element);
    }

    private static JsonElement orNull(JsonElement element) {
        return element == null ? JsonNull.INSTANCE : element.deepCopy();
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static void deepMerge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            if (entry.getValue().isJsonNull()) {
                continue;
            }
            JsonElement existing = into.get(entry.getKey());
            if (existing != null && existing.isJsonObject() && entry.getValue().isJsonObject()) {
                deepMerge(existing.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else {
                into.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
    }

    private static void walk(JsonElement element, java.util.function.Consumer<JsonElement> visitor) {
        if (element == null) {
            return;
        }
        visitor.accept(element);
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                walk(entry.getValue(), visitor);
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                walk(item, visitor);
            }
        }
    }

    private static JsonObject object(JsonObject object, String member) {
        JsonElement element = object.get(member);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String string(JsonObject object, String member, String fallback) {
        JsonElement element = object.get(member);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : fallback;
    }
}
