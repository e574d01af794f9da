/*
 * Stand-in for the app's REST servers (backend, auth, content, gateway, asia; not reachable here): a small
 * working replacement that serves every endpoint the app's Retrofit interfaces call, from the data file
 * stubs/backend/data.json, and keeps what the app posts (see Router for the data file's form).
 * It listens on 127.0.0.1 only. A request path is /<host-name>/<the Retrofit path>, and start() points the
 * app at it through the system properties quaneria.url.<host> that the app reads where it builds each
 * Retrofit base URL and the hosts of the report PDFs (api, app-api; it makes those files, see Router's "pdf").
 * As the real servers do, it answers 401 to a backend, gateway or asia request without a valid
 * id token (signed by the Cognito stand-in or by auth's oauth2/token; see Router), and it keeps an idle
 * connection open longer than the app's client pools one (five minutes; that client does not retry), not the
 * JDK server's default 30 s.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    /** System property naming the data file; relative paths resolve against the working directory. */
    public static final String DATA_PROPERTY = "quaneria.backend.data";
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    static {
        // Seconds an idle connection stays open; the JDK's server reads it once, when its first server is made.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Router router;

    private BackendServer(HttpServer server, ExecutorService executor, Router router) {
        this.server = server;
        this.executor = executor;
        this.router = router;
    }

    /** Starts on the given port (0: a free port), loads the data file and sets the quaneria.url.* properties. */
    public static BackendServer start(int port) {
        Path data = Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("backend: cannot listen on 127.0.0.1:" + port, e);
        }
        int actualPort = server.getAddress().getPort();
        Map<String, String> bases = new LinkedHashMap<>();
        String root = "http://127.0.0.1:" + actualPort + "/";
        bases.put("backend", root + "backend/");
        bases.put("asia", root + "asia/");
        bases.put("auth", root + "auth/");
        bases.put("content", root + "content/static/");
        bases.put("gateway", root + "gateway/");
        bases.put("api", root + "api/");
        bases.put("app-api", root + "app-api/");
        Router router = new Router(data, bases);
        router.reset();
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-" + actualPort);
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        BackendServer backend = new BackendServer(server, executor, router);
        server.createContext("/", backend::handle);
        server.start();
        for (Map.Entry<String, String> base : bases.entrySet()) {
            System.setProperty("quaneria.url." + base.getKey(), base.getValue());
        }
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops serving; the quaneria.url.* properties that still point here are cleared. */
    public void stop() {
        for (String host : new String[]{"backend", "asia", "auth", "content", "gateway", "api", "app-api"}) {
            String value = System.getProperty("quaneria.url." + host);
            if (value != null && value.startsWith("http://127.0.0.1:" + port() + "/")) {
                System.clearProperty("quaneria.url." + host);
            }
        }
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reloads the data file and forgets everything posted since. */
    public void reset() {
        router.reset();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Router.Answer answer;
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            answer = router.answer(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Content-Type"), body,
                    exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (RuntimeException e) {
            answer = Router.Answer.error(500, "backend failure: " + e);
        }
        byte[] bytes = answer.body;
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        boolean noBody = bytes.length == 0 || "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(answer.status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Starts on the port in args[0] (default 8089), prints the port and keeps running. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer backend = start(port);
        System.out.println("backend listening on http://127.0.0.1:" + backend.port() + "/");
        Thread.currentThread().join();
    }
}
