// Stand-in for the maker's settings endpoint (not reachable): answers the settings POST that
// SettingsInitializer sends with the app-info settings, computed from the request's sections, and
// the cross-promotion a test published.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoData;
import com.talrator.mysdk.core.settings.Config;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsHandler implements HttpHandler {

    private static volatile int publishedVersionCode;
    private static volatile String publishedVersionUrl;
    private static volatile CrossPromoData publishedCrossPromo;

    /**
     * Makes the server announce a newer build: apps reporting a lower version code are told to
     * update from apkUrl.
     */
    public static void publishVersion(int versionCode, String apkUrl) {
        publishedVersionUrl = apkUrl;
        publishedVersionCode = versionCode;
    }

    /**
     * Makes the server send this cross-promotion with the settings, in the form SettingsInitializer
     * reads.
     */
    public static void publishCrossPromo(CrossPromoData crossPromo) {
        publishedCrossPromo = crossPromo;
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
            // SettingsInitializer reads the cross-promotion from the object under its crossPromoKey,
            // built to the same key as appInfoKey. It loads it only once the app's features have
            // started (CrossPromoManager drops data that comes earlier), so, like a remote
            // server's, this answer comes after the start.
            if (publishedCrossPromo != null) {
                settings.put(crossPromoDataKey(), crossPromoJson(publishedCrossPromo));
                Thread.sleep(1000);
            }
            StandInHttpServer.respond(exchange, 200, new JSONObject().put(appInfoKey(), settings).toString());
        } catch (JSONException e) {
            StandInHttpServer.respond(exchange, 400, JSONObject.quote(e.getMessage()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static JSONObject crossPromoJson(CrossPromoData data) throws JSONException {
        final String firstIntKey = new String(firstIntKeyChars(2015864155 - 83230628 - 43)).intern();
        final String secondIntKey = new String(secondIntKeyChars((0x28b19ece ^ 0x5ac51dd6) - 105)).intern();
        final String sharedStringKey = new String(sharedStringKeyChars(1302788888 - -719434020 + 9)).intern();
        final String sharedIntKey = new String(sharedIntKeyChars((0x7aa875f7 ^ 0x26b91e1b) + 48)).intern();
        JSONArray images = new JSONArray();
        for (CrossPromoData.Image image : data.getImages()) {
            images.put(new JSONObject().put(firstIntKey, image.getId()).put(sharedIntKey, image.getLocation())
                    .put(sharedStringKey, image.getUrl())
                    .put(new String(imageLongKeyChars(750159600 - -1369768897 - 106)).intern(), image.getUpdateDate()));
        }
        JSONArray buttons = new JSONArray();
        for (CrossPromoData.Button button : data.getButtons()) {
            buttons.put(new JSONObject().put(sharedIntKey, button.getLocation())
                    .put(new String(buttonStringKeyChars(1364361029 + 768808159 + 48)).intern(), button.getText())
                    .put(sharedStringKey, button.getUrl()).put(secondIntKey, button.getType()));
        }
        return new JSONObject().put(firstIntKey, data.getId()).put(secondIntKey, data.getType())
                .put(new String(intervalKeyChars(31 - 581467202 ^ 0xdb44063a)).intern(), data.getInterval())
                .put(new String(imagesKeyChars((0x5837127 ^ 0x3aeb7439) + 85)).intern(), images)
                .put(new String(buttonsKeyChars(317916588 - 284975803 - 22)).intern(), buttons);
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

    /**
     * The reply keys SettingsInitializer reads the cross-promo data from, each built by the same
     * expression as there (crossPromoDataKey, and the helpers with their seeds).
     */
    private static String crossPromoDataKey() {
        char[] crossPromoDataKeyChars = new char[14];
        crossPromoDataKeyChars[13] = (char) (0x73b1 ^ 0x73df);
        crossPromoDataKeyChars[3] = (char) (crossPromoDataKeyChars[13] ^ 0x1d);
        crossPromoDataKeyChars[4] = (char) (crossPromoDataKeyChars[13] ^ 0x1d);
        crossPromoDataKeyChars[5] = (char) (crossPromoDataKeyChars[3] ^ 3);
        crossPromoDataKeyChars[1] = (char) (crossPromoDataKeyChars[5] ^ 2);
        crossPromoDataKeyChars[12] = (char) (crossPromoDataKeyChars[4] ^ 0x1c);
        crossPromoDataKeyChars[0] = (char) (crossPromoDataKeyChars[1] ^ 0x11);
        crossPromoDataKeyChars[7] = (char) (crossPromoDataKeyChars[0] ^ 0xc);
        crossPromoDataKeyChars[11] = (char) (crossPromoDataKeyChars[12] ^ 6);
        crossPromoDataKeyChars[6] = (char) (crossPromoDataKeyChars[11] ^ 0x1b);
        crossPromoDataKeyChars[8] = (char) (crossPromoDataKeyChars[6] ^ 0x1f);
        crossPromoDataKeyChars[9] = (char) (crossPromoDataKeyChars[6] ^ 0x1d);
        crossPromoDataKeyChars[10] = (char) (crossPromoDataKeyChars[13] ^ 0x1a);
        crossPromoDataKeyChars[2] = (char) (crossPromoDataKeyChars[10] ^ 0x1b);
        return new String(crossPromoDataKeyChars).intern();
    }

    private static char[] firstIntKeyChars(int seed) {
        char[] value = new char[2];
        value[0] = (char) (seed ^ 0xffffa5e5);
        value[1] = (char) (value[0] ^ 0XD);
        return value;
    }

    private static char[] secondIntKeyChars(int seed) {
        char[] value = new char[4];
        value[0] = (char) (seed ^ 0xffff82db);
        value[1] = (char) (value[0] ^ 0XD);
        value[3] = (char) (value[1] ^ 0X1C);
        value[2] = (char) (value[3] ^ 0X15);
        return value;
    }

    private static char[] intervalKeyChars(int seed) {
        char[] value = new char[8];
        value[4] = (char) (seed ^ 0xffff8595);
        value[0] = (char) (value[4] ^ 0X1B);
        value[2] = (char) (value[4] ^ 0X6);
        value[5] = (char) (value[0] ^ 0X1F);
        value[7] = (char) (value[4] ^ 0X1E);
        value[1] = (char) (value[5] ^ 0X18);
        value[6] = (char) (value[7] ^ 0XD);
        value[3] = (char) (value[1] ^ 0XB);
        return value;
    }

    private static char[] imagesKeyChars(int seed) {
        char[] value = new char[6];
        value[0] = (char) (seed ^ 0X51A);
        value[1] = (char) (value[0] ^ 0X4);
        value[3] = (char) (value[0] ^ 0XE);
        value[4] = (char) (value[3] ^ 0X2);
        value[5] = (char) (value[0] ^ 0X1A);
        value[2] = (char) (value[4] ^ 0X4);
        return value;
    }

    private static char[] sharedStringKeyChars(int seed) {
        char[] value = new char[3];
        value[1] = (char) (seed ^ 0xffffac37);
        value[2] = (char) (value[1] ^ 0X1E);
        value[0] = (char) (value[2] ^ 0X19);
        return value;
    }

    private static char[] sharedIntKeyChars(int seed) {
        char[] value = new char[8];
        value[7] = (char) (seed ^ 0x6c72);
        value[1] = (char) (value[7] ^ 0X1);
        value[2] = (char) (value[1] ^ 0XC);
        value[3] = (char) (value[2] ^ 0X2);
        value[6] = (char) (value[3] ^ 0XE);
        value[0] = (char) (value[1] ^ 0X3);
        value[4] = (char) (value[7] ^ 0X1A);
        value[5] = (char) (value[2] ^ 0XA);
        return value;
    }

    private static char[] imageLongKeyChars(int seed) {
        char[] value = new char[11];
        value[7] = (char) (seed ^ 0xffff8a23);
        value[6] = (char) (value[7] ^ 0X3B);
        value[0] = (char) (value[7] ^ 0X11);
        value[2] = (char) (value[6] ^ 0X3B);
        value[4] = (char) (value[6] ^ 0X2B);
        value[8] = (char) (value[0] ^ 0X14);
        value[1] = (char) (value[8] ^ 0X11);
        value[9] = (char) (value[1] ^ 0X4);
        value[3] = (char) (value[8] ^ 0X0);
        value[10] = (char) (value[1] ^ 0X15);
        value[5] = (char) (value[1] ^ 0X15);
        return value;
    }

    private static char[] buttonsKeyChars(int seed) {
        char[] value = new char[7];
        value[3] = (char) (seed ^ 0xffffa2af);
        value[0] = (char) (value[3] ^ 0X16);
        value[1] = (char) (value[0] ^ 0X17);
        value[5] = (char) (value[0] ^ 0XC);
        value[2] = (char) (value[5] ^ 0X1A);
        value[4] = (char) (value[0] ^ 0XD);
        value[6] = (char) (value[3] ^ 0X7);
        return value;
    }

    private static char[] buttonStringKeyChars(int seed) {
        char[] value = new char[4];
        value[2] = (char) (seed ^ 0xffff942c);
        value[0] = (char) (value[2] ^ 0XC);
        value[1] = (char) (value[2] ^ 0X1D);
        value[3] = (char) (value[0] ^ 0X0);
        return value;
    }
}
