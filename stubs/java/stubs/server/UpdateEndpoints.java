// Stand-in for the maker's download server (not reachable): serves the APK of a newer build of the
// app, as published by publish(), for the update check's HEAD request and the download screen's
// GET. Publishing also makes the settings stand-in announce that build.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpdateEndpoints implements Endpoints {

    private static final String PATH = "/update/";

    /**
     * The published builds by request path.
     */
    private static final Map<String, byte[]> builds = new ConcurrentHashMap<>();

    @Override
    public void register(StandInHttpServer http, StandInBroker broker) {
        http.register(http.getBaseUrl() + PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
    }

    /**
     * Publishes the APK of build versionCode and makes the settings stand-in announce it.
     * Returns the URL the APK is served at. The servers must have been started.
     */
    public static String publish(int versionCode, byte[] apk) {
        String path = PATH + "build-" + versionCode + ".apk";
        builds.put(path, apk);
        String url = StandInServers.http().getBaseUrl() + path;
        SettingsHandler.publishVersion(versionCode, url);
        return url;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        byte[] apk = builds.get(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        if (apk == null || !("GET".equals(method) || "HEAD".equals(method))) {
            exchange.sendResponseHeaders(apk == null ? 404 : 405, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if ("HEAD".equals(method)) {
            // No body: the length is what the update check reads.
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(apk.length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, apk.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(apk);
        }
    }
}
