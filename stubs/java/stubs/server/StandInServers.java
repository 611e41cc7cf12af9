// Stand-in for the maker's servers (settings, session, analytics, crash reports, MQTT broker and
// the other parts' endpoints), which can't be had: starts an HTTP server and the served moquette
// MQTT broker on 127.0.0.1 and points the app's URLs at them. Tests and the start command call start().
package stubs.server;

import com.talrator.mysdk.core.net.http.TalratorHttpURL;

import java.io.IOException;

public final class StandInServers {

    /**
     * One registrar per part of the app; each registers its endpoints and broker responders.
     * A part adds its own class here.
     */
    private static final Endpoints[] PARTS = {
            new SdkEndpoints(),
            new LoginEndpoints(),
            new PaymentEndpoints(),
            new UpdateEndpoints(),
            new FeaturesEndpoints(),
            new AntiAddictionEndpoints(),
            new LiveOpsEndpoints(),
    };

    private static StandInHttpServer http;
    private static StandInBroker broker;

    private StandInServers() {
    }

    /**
     * Starts both servers on free ports of 127.0.0.1, once per process, and sets the
     * TalratorHttpURL.LOCAL_SERVER_PROPERTY setting to the HTTP server.
     */
    public static synchronized void start() throws IOException {
        if (http != null) {
            return;
        }
        broker = new StandInBroker();
        StandInHttpServer server = new StandInHttpServer();
        System.setProperty(TalratorHttpURL.LOCAL_SERVER_PROPERTY, server.getBaseUrl());
        for (Endpoints part : PARTS) {
            part.register(server, broker);
        }
        server.start();
        http = server;
    }

    public static StandInHttpServer http() {
        return http;
    }

    public static StandInBroker broker() {
        return broker;
    }
}
