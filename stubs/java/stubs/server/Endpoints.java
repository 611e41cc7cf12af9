// Stand-in for the maker's servers: what each part of the app implements to add its endpoints
// to the HTTP stand-in and its topic responders to the broker stand-in.
package stubs.server;

import java.io.IOException;

public interface Endpoints {
    void register(StandInHttpServer http, StandInBroker broker) throws IOException;
}
