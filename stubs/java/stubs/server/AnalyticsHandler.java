// Stand-in for the maker's analytics server (not reachable): takes the analytics uploads (a JSON
// array of events) and the crash reports (a JSON object) posted under the analytics URL and keeps
// them for the tests to read.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AnalyticsHandler implements HttpHandler {

    private static final List<String> events = new CopyOnWriteArrayList<>();
    private static final List<String> crashReports = new CopyOnWriteArrayList<>();

    /**
     * Each uploaded event, as JSON text.
     */
    public static List<String> events() {
        return events;
    }

    public static List<String> crashReports() {
        return crashReports;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Object body = new JSONTokener(StandInHttpServer.readBody(exchange)).nextValue();
            if (body instanceof JSONArray) {
                JSONArray uploaded = (JSONArray) body;
                for (int i = 0; i < uploaded.length(); i++) {
                    events.add(uploaded.getJSONObject(i).toString());
                }
                StandInHttpServer.respond(exchange, 200, new JSONObject().put("accepted", uploaded.length()).toString());
            } else if (body instanceof JSONObject) {
                crashReports.add(body.toString());
                StandInHttpServer.respond(exchange, 200, new JSONObject().put("accepted", 1).toString());
            } else {
                StandInHttpServer.respond(exchange, 400, "{\"error\":\"not JSON\"}");
            }
        } catch (JSONException e) {
            StandInHttpServer.respond(exchange, 400, JSONObject.quote(e.getMessage()));
        }
    }
}
