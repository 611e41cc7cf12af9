// Stand-in for the maker's settings endpoint (not reachable): answers the settings POST that
// SettingsInitializer sends with the app-info settings, computed from the request's sections.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.talrator.mysdk.core.settings.Config;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsHandler implements HttpHandler {

    private static volatile int publishedVersionCode;
    private static volatile String publishedVersionUrl;

    /**
     * Makes the server announce a newer build: apps reporting a lower version code are told to
     * update from apkUrl.
     */
    public static void publishVersion(int versionCode, String apkUrl) {
        publishedVersionUrl = apkUrl;
        publishedVersionCode = versionCode;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(StandInHttpServer.readBody(exchange));
            JSONObject appInfo = sectionWith(request, Config.GAME_VERSION_CODE.key());
            if (appInfo == null) {
                StandInHttpServer.respond(exchange, 400, "{\"error\":\"no app info\"}");
                return;
            }
            JSONObject cpInfo = sectionWith(request, Config.CP_ID.key());
            int versionCode = appInfo.getInt(Config.GAME_VERSION_CODE.key());
            boolean newVersion = publishedVersionCode > versionCode;

            JSONObject settings = new JSONObject()
                    .put(Config.IS_ACTIVATED.key(), cpInfo != null && !cpInfo.optString(Config.CP_ID.key()).isEmpty())
                    .put(Config.ADS_REWARDED_VIDEOS_ALLOWED.key(), true)
                    .put(Config.ADS_INTERSTITIALS_ALLOWED.key(), true)
                    .put(Config.ADS_SPLASH_ALLOWED.key(), true)
                    .put(Config.AA_IGNORE_TIME_LIMITS.key(), false)
                    .put(Config.NEW_VERSION_AVAILABLE.key(), newVersion);
            if (newVersion) {
                settings.put(Config.NEW_VERSION_NUMBER.key(), publishedVersionCode)
                        .put(Config.NEW_VERSION_URL.key(), publishedVersionUrl);
            }
            StandInHttpServer.respond(exchange, 200, new JSONObject().put(appInfoKey(), settings).toString());
        } catch (JSONException e) {
            StandInHttpServer.respond(exchange, 400, JSONObject.quote(e.getMessage()));
        }
    }

    /**
     * The request's sections have names only the app knows; the one holding the given setting
     * key is the one asked for.
     */
    private static JSONObject sectionWith(JSONObject request, String key) {
        for (Iterator<String> names = request.keys(); names.hasNext(); ) {
            JSONObject section = request.optJSONObject(names.next());
            if (section != null && section.has(key)) {
                return section;
            }
        }
        return null;
    }

    /**
     * The reply key SettingsInitializer reads the settings from (the same expression).
     */
    private static String appInfoKey() {
        char[] keyChars = new char[8];
        keyChars[4] = (char) (0xb1e ^ 0xb77);
        keyChars[7] = (char) (keyChars[4] ^ 0x1a);
        keyChars[0] = (char) (keyChars[7] ^ 0);
        keyChars[1] = (char) (keyChars[7] ^ 0x16);
        keyChars[6] = (char) (keyChars[4] ^ 0xe);
        keyChars[5] = (char) (keyChars[0] ^ 0x1d);
        keyChars[2] = (char) (keyChars[5] ^ 0x1a);
        keyChars[3] = (char) (keyChars[0] ^ 7);
        return new String(keyChars).intern();
    }
}
