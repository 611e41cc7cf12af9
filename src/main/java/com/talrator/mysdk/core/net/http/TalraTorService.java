package com.talrator.mysdk.core.net.http;

/**
 * Builds the URLs of the SDK's HTTP endpoints: a service base from TalratorHttpURL followed by the
 * path of one endpoint.
 */
public final class TalraTorService {

    private TalraTorService() {
    }

    /**
     * Endpoints served under a TalratorHttpURL base.
     */
    public enum UrlEndPoint {
        URL_ENDPOINT_SETTINGS("api/v1/settings"),
        URL_ENDPOINT_PROMOCODE("api/v1/promocode/consume"),
        URL_ENDPOINT_SESSION_INIT("api/v1/session/init"),
        URL_ENDPOINT_BROKER_ADDRESS("api/v1/broker/addresses");

        private final String path;

        UrlEndPoint(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * Joins the base and the endpoint path with exactly one slash, since some bases end with one
     * and others do not.
     */
    public static String getUrl(TalratorHttpURL base, UrlEndPoint endPoint) {
        String baseUrl = base.getUrlStr();
        return baseUrl.endsWith("/") ? baseUrl + endPoint.getPath() : baseUrl + "/" + endPoint.getPath();
    }
}
