// Stand-in for the maker's servers: registers the SDK's own endpoints (settings, session init,
// analytics uploads and crash reports) with the HTTP stand-in.
package stubs.server;

import com.talrator.mysdk.core.net.http.TalraTorService;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;

class SdkEndpoints implements Endpoints {

    @Override
    public void register(StandInHttpServer http, StandInBroker broker) {
        String analyticsUrl = http.getBaseUrl() + "/analytics";
        SettingsHandler settings = new SettingsHandler();
        SessionInitHandler sessionInit = new SessionInitHandler(broker, analyticsUrl);
        for (TalratorHttpURL url : TalratorHttpURL.values()) {
            if (url.name().startsWith("URL_TARGET_LOCATION_")) {
                http.register(TalraTorService.getUrl(url, TalraTorService.UrlEndPoint.URL_ENDPOINT_SETTINGS), settings);
            } else if (url.name().startsWith("URL_INIT_")) {
                http.register(TalraTorService.getUrl(url, TalraTorService.UrlEndPoint.URL_ENDPOINT_SESSION_INIT), sessionInit);
            }
        }
        http.register(analyticsUrl, new AnalyticsHandler());
    }
}
