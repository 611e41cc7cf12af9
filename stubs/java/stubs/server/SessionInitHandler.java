// Stand-in for the maker's session-init endpoint (not reachable): answers InitService's POST with
// a new session id, the broker stand-in's address, the server time and the analytics URL.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionInitHandler implements HttpHandler {

    /** The OAID that the last session init carried; null when it carried none. */
    public static volatile String lastOaid;

    private final StandInBroker broker;
    private final String analyticsUrl;

    SessionInitHandler(StandInBroker broker, String analyticsUrl) {
        this.broker = broker;
        this.analyticsUrl = analyticsUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(StandInHttpServer.readBody(exchange));
            lastOaid = request.optString("oaid", null);
            if (request.optString("installation_long").isEmpty()) {
                StandInHttpServer.respond(exchange, 400, "{\"error\":\"installation missing\"}");
                return;
            }
            JSONObject reply = new JSONObject()
                    .put(sessionIdKey(), UUID.randomUUID().toString())
                    .put(brokerAddressesKey(), new JSONArray().put(broker.getUrl()))
                    .put(serverTimestampKey(), System.currentTimeMillis())
                    .put(analyticsUrlKey(), analyticsUrl);
            StandInHttpServer.respond(exchange, 200, reply.toString());
        } catch (JSONException e) {
            StandInHttpServer.respond(exchange, 400, JSONObject.quote(e.getMessage()));
        }
    }

    // The reply keys InitService reads (the same expressions).

    private static String sessionIdKey() {
        char[] sessionIdKeyChars = new char[10];
        sessionIdKeyChars[4] = (char) (0xffffc933 ^ 0xffffc95a);
        sessionIdKeyChars[8] = (char) (sessionIdKeyChars[4] ^ 0);
        sessionIdKeyChars[7] = (char) (sessionIdKeyChars[8] ^ 0x36);
        sessionIdKeyChars[2] = (char) (sessionIdKeyChars[8] ^ 0x1a);
        sessionIdKeyChars[9] = (char) (sessionIdKeyChars[2] ^ 0x17);
        sessionIdKeyChars[0] = (char) (sessionIdKeyChars[7] ^ 0x2c);
        sessionIdKeyChars[1] = (char) (sessionIdKeyChars[4] ^ 0xc);
        sessionIdKeyChars[3] = (char) (sessionIdKeyChars[9] ^ 0x17);
        sessionIdKeyChars[6] = (char) (sessionIdKeyChars[4] ^ 7);
        sessionIdKeyChars[5] = (char) (sessionIdKeyChars[7] ^ 0x30);
        return new String(sessionIdKeyChars).intern();
    }

    private static String brokerAddressesKey() {
        char[] brokerAddressesKeyChars = new char[16];
        brokerAddressesKeyChars[10] = (char) (0x27a0 ^ 0x27d2);
        brokerAddressesKeyChars[6] = (char) (brokerAddressesKeyChars[10] ^ 0x2d);
        brokerAddressesKeyChars[3] = (char) (brokerAddressesKeyChars[6] ^ 0x34);
        brokerAddressesKeyChars[4] = (char) (brokerAddressesKeyChars[10] ^ 0x17);
        brokerAddressesKeyChars[14] = (char) (brokerAddressesKeyChars[3] ^ 0xe);
        brokerAddressesKeyChars[8] = (char) (brokerAddressesKeyChars[14] ^ 1);
        brokerAddressesKeyChars[5] = (char) (brokerAddressesKeyChars[10] ^ 0);
        brokerAddressesKeyChars[11] = (char) (brokerAddressesKeyChars[8] ^ 1);
        brokerAddressesKeyChars[13] = (char) (brokerAddressesKeyChars[10] ^ 1);
        brokerAddressesKeyChars[9] = (char) (brokerAddressesKeyChars[13] ^ 0x17);
        brokerAddressesKeyChars[0] = (char) (brokerAddressesKeyChars[5] ^ 0x10);
        brokerAddressesKeyChars[15] = (char) (brokerAddressesKeyChars[9] ^ 0x17);
        brokerAddressesKeyChars[12] = (char) (brokerAddressesKeyChars[10] ^ 1);
        brokerAddressesKeyChars[7] = (char) (brokerAddressesKeyChars[9] ^ 5);
        brokerAddressesKeyChars[1] = (char) (brokerAddressesKeyChars[13] ^ 1);
        brokerAddressesKeyChars[2] = (char) (brokerAddressesKeyChars[1] ^ 0x1d);
        return new String(brokerAddressesKeyChars).intern();
    }

    private static String serverTimestampKey() {
        char[] serverTimestampKeyChars = new char[16];
        serverTimestampKeyChars[6] = (char) (0xffff80ef ^ 0xffff80b0);
        serverTimestampKeyChars[14] = (char) (serverTimestampKeyChars[6] ^ 0x32);
        serverTimestampKeyChars[15] = (char) (serverTimestampKeyChars[6] ^ 0x2f);
        serverTimestampKeyChars[3] = (char) (serverTimestampKeyChars[6] ^ 0x29);
        serverTimestampKeyChars[13] = (char) (serverTimestampKeyChars[3] ^ 0x17);
        serverTimestampKeyChars[9] = (char) (serverTimestampKeyChars[15] ^ 0x1d);
        serverTimestampKeyChars[5] = (char) (serverTimestampKeyChars[3] ^ 4);
        serverTimestampKeyChars[1] = (char) (serverTimestampKeyChars[13] ^ 4);
        serverTimestampKeyChars[10] = (char) (serverTimestampKeyChars[15] ^ 0x15);
        serverTimestampKeyChars[7] = (char) (serverTimestampKeyChars[3] ^ 2);
        serverTimestampKeyChars[0] = (char) (serverTimestampKeyChars[14] ^ 0x1e);
        serverTimestampKeyChars[2] = (char) (serverTimestampKeyChars[7] ^ 6);
        serverTimestampKeyChars[4] = (char) (serverTimestampKeyChars[5] ^ 0x17);
        serverTimestampKeyChars[8] = (char) (serverTimestampKeyChars[1] ^ 0xc);
        serverTimestampKeyChars[11] = (char) (serverTimestampKeyChars[8] ^ 0x1a);
        serverTimestampKeyChars[12] = (char) (serverTimestampKeyChars[5] ^ 6);
        return new String(serverTimestampKeyChars).intern();
    }

    private static String analyticsUrlKey() {
        char[] analyticsUrlKeyChars = new char[13];
        analyticsUrlKeyChars[6] = (char) (0xffffce49 ^ 0xffffce20);
        analyticsUrlKeyChars[2] = (char) (analyticsUrlKeyChars[6] ^ 8);
        analyticsUrlKeyChars[0] = (char) (analyticsUrlKeyChars[2] ^ 0);
        analyticsUrlKeyChars[1] = (char) (analyticsUrlKeyChars[0] ^ 0xf);
        analyticsUrlKeyChars[10] = (char) (analyticsUrlKeyChars[1] ^ 0x1b);
        analyticsUrlKeyChars[3] = (char) (analyticsUrlKeyChars[0] ^ 0xd);
        analyticsUrlKeyChars[12] = (char) (analyticsUrlKeyChars[3] ^ 0);
        analyticsUrlKeyChars[7] = (char) (analyticsUrlKeyChars[6] ^ 0xa);
        analyticsUrlKeyChars[9] = (char) (analyticsUrlKeyChars[2] ^ 0x3e);
        analyticsUrlKeyChars[5] = (char) (analyticsUrlKeyChars[1] ^ 0x1a);
        analyticsUrlKeyChars[4] = (char) (analyticsUrlKeyChars[1] ^ 0x17);
        analyticsUrlKeyChars[8] = (char) (analyticsUrlKeyChars[4] ^ 0xa);
        analyticsUrlKeyChars[11] = (char) (analyticsUrlKeyChars[8] ^ 1);
        return new String(analyticsUrlKeyChars).intern();
    }
}
