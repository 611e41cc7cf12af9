// Stand-in for the LiveOps server (not reachable): answers the start-up request that
// LiveopsManager sends with settings, HTML cross-promotions and news made from the request
// (package name, locale, start count), and takes the click and impression reports. The answer's
// keys are built with the same expressions the app's parsers read them with.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.talrira.hcr2.AppActivity;
import com.talrira.liveops_sdk.utils.ApiHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveOpsEndpoints implements Endpoints {

    /** The reports (clicks, impressions) this stand-in received, as their request bodies. */
    public static final List<String> reports = new CopyOnWriteArrayList<>();

    @Override
    public void register(StandInHttpServer http, StandInBroker broker) {
        String base = http.getBaseUrl() + "/liveops/";
        System.setProperty(AppActivity.LIVEOPS_SERVER_PROPERTY, base);
        http.register(ApiHelper.getStartUpRequestUrl(base, "", "", "", "", 0, 0, ""), exchange -> {
            try {
                StandInHttpServer.respond(exchange, 200, startupAnswer(query(exchange)).toString());
            } catch (JSONException e) {
                StandInHttpServer.respond(exchange, 500, "{}");
            }
        });
        http.register(base, exchange -> {
            reports.add(StandInHttpServer.readBody(exchange));
            StandInHttpServer.respond(exchange, 200, "{}");
        });
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static JSONObject startupAnswer(Map<String, String> request) throws JSONException {
        String packageName = request.getOrDefault("package_name", "");
        String locale = request.getOrDefault("locale", "");
        JSONObject answer = new JSONObject();
        answer.put(versionKey(), 3);
        answer.put(serverTimeKey(), Long.valueOf(System.currentTimeMillis()));
        answer.put(appInfoKey(), new JSONObject().put("provider_settings", new JSONObject()));
        answer.put(settingsKey(), new JSONArray().put(new JSONObject().put("locale", locale)));
        // the asking game itself (installed, so it is passed over), then its sequel
        JSONArray promotions = new JSONArray();
        promotions.put(promotion(packageName, 0, locale));
        promotions.put(promotion(packageName + ".sequel", 1, locale));
        answer.put(promotionsKey(), promotions);
        answer.put(newsKey(), new JSONObject().put("locale", locale).put("start_count", request.getOrDefault("startCount", "0")));
        return answer;
    }

    private static JSONObject promotion(String target, int position, String locale) throws JSONException {
        JSONObject promotion = new JSONObject();
        promotion.put(promotionKey10(), Integer.toHexString((target + locale).hashCode()));
        promotion.put(promotionKey4(), position);
        promotion.put(promotionKey6(), 0);
        promotion.put(promotionKey3(), target);
        promotion.put(promotionKey8(), "<html><body onload=\"Android.promoLoaded()\">"
                + "<h1>" + target + "</h1>"
                + "<button onclick=\"Android.yesButton()\">Yes</button>"
                + "<button onclick=\"Android.noButton()\">Not now</button>"
                + "<button onclick=\"Android.neverButton()\">Never</button></body></html>");
        promotion.put(promotionKey2(), "market://details?id=" + target);
        promotion.put(promotionKey5(), 1);
        promotion.put(promotionKey7(), 24);
        promotion.put(promotionKey1(), "html");
        return promotion;
    }

    static String versionKey() {
        char[] key = new char[7];
        key[3] = (char) (0xffff8766 ^ 0xffff8708);
        key[1] = (char) (key[3] ^ 0x1d);
        key[4] = (char) (key[3] ^ 0x18);
        key[0] = (char) (key[3] ^ 4);
        key[2] = (char) (key[4] ^ 0x19);
        key[5] = (char) (key[1] ^ 0x16);
        key[6] = (char) (key[3] ^ 0x1c);
        return new String(key).intern();
    }

    static String serverTimeKey() {
        char[] key = new char[7];
        key[6] = (char) (0x66ce ^ 0x66ab);
        key[4] = (char) (key[6] ^ 0xc);
        key[2] = (char) (key[6] ^ 0x13);
        key[5] = (char) (key[2] ^ 0x1b);
        key[1] = (char) (key[4] ^ 0x1b);
        key[3] = (char) (key[4] ^ 0x1d);
        key[0] = (char) (key[4] ^ 0x1a);
        return new String(key).intern();
    }

    static String appInfoKey() {
        char[] appInfoKey = new char[11];
        appInfoKey[4] = (char) (0x7b06 ^ 0x7b6f);
        appInfoKey[7] = (char) (appInfoKey[4] ^ 0x1d);
        appInfoKey[2] = (char) (appInfoKey[4] ^ 0x19);
        appInfoKey[8] = (char) (appInfoKey[7] ^ 0x1d);
        appInfoKey[10] = (char) (appInfoKey[2] ^ 0x1e);
        appInfoKey[9] = (char) (appInfoKey[7] ^ 0x1b);
        appInfoKey[3] = (char) (appInfoKey[9] ^ 3);
        appInfoKey[1] = (char) (appInfoKey[7] ^ 4);
        appInfoKey[0] = (char) (appInfoKey[3] ^ 0xd);
        appInfoKey[6] = (char) (appInfoKey[10] ^ 0xf);
        appInfoKey[5] = (char) (appInfoKey[2] ^ 0x13);
        return new String(appInfoKey).intern();
    }

    static String settingsKey() {
        char[] settingsKey = new char[8];
        settingsKey[0] = (char) (0x2bf5 ^ 0x2b86);
        settingsKey[4] = (char) (settingsKey[0] ^ 0x1a);
        settingsKey[2] = (char) (settingsKey[0] ^ 7);
        settingsKey[3] = (char) (settingsKey[2] ^ 0);
        settingsKey[1] = (char) (settingsKey[4] ^ 0xc);
        settingsKey[6] = (char) (settingsKey[2] ^ 0x13);
        settingsKey[5] = (char) (settingsKey[1] ^ 0xb);
        settingsKey[7] = (char) (settingsKey[3] ^ 7);
        return new String(settingsKey).intern();
    }

    static String promotionsKey() {
        char[] promotionsKey = new char[10];
        promotionsKey[0] = (char) (0x748a ^ 0x74fa);
        promotionsKey[4] = (char) (promotionsKey[0] ^ 0x1f);
        promotionsKey[8] = (char) (promotionsKey[4] ^ 1);
        promotionsKey[9] = (char) (promotionsKey[0] ^ 3);
        promotionsKey[6] = (char) (promotionsKey[9] ^ 0x1a);
        promotionsKey[3] = (char) (promotionsKey[0] ^ 0x1d);
        promotionsKey[5] = (char) (promotionsKey[9] ^ 7);
        promotionsKey[7] = (char) (promotionsKey[5] ^ 0x1b);
        promotionsKey[2] = (char) (promotionsKey[7] ^ 0);
        promotionsKey[1] = (char) (promotionsKey[2] ^ 0x1d);
        return new String(promotionsKey).intern();
    }

    static String newsKey() {
        char[] newsKey = new char[4];
        newsKey[0] = (char) (0x4c5e ^ 0x4c30);
        newsKey[1] = (char) (newsKey[0] ^ 0xb);
        newsKey[2] = (char) (newsKey[1] ^ 0x12);
        newsKey[3] = (char) (newsKey[0] ^ 0x1d);
        return new String(newsKey).intern();
    }

    static String promotionKey1() {
        char[] key1Chars = new char[4];
        key1Chars[1] = (char) (0xffffa32e ^ 0xffffa357);
        key1Chars[2] = (char) (key1Chars[1] ^ 9);
        key1Chars[3] = (char) (key1Chars[2] ^ 0x15);
        key1Chars[0] = (char) (key1Chars[2] ^ 4);
        return new String(key1Chars).intern();
    }

    static String promotionKey2() {
        char[] key2Chars = new char[9];
        key2Chars[7] = (char) (0x5d9f ^ 0x5ded);
        key2Chars[3] = (char) (key2Chars[7] ^ 0x11);
        key2Chars[5] = (char) (key2Chars[3] ^ 0x3c);
        key2Chars[1] = (char) (key2Chars[3] ^ 0xf);
        key2Chars[8] = (char) (key2Chars[1] ^ 0);
        key2Chars[6] = (char) (key2Chars[8] ^ 0x19);
        key2Chars[2] = (char) (key2Chars[7] ^ 0x1b);
        key2Chars[0] = (char) (key2Chars[1] ^ 0xf);
        key2Chars[4] = (char) (key2Chars[6] ^ 0x1e);
        return new String(key2Chars).intern();
    }

    static String promotionKey3() {
        char[] key3Chars = new char[17];
        key3Chars[3] = (char) (0xffffb577 ^ 0xffffb510);
        key3Chars[10] = (char) (key3Chars[3] ^ 6);
        key3Chars[8] = (char) (key3Chars[10] ^ 2);
        key3Chars[13] = (char) (key3Chars[8] ^ 0x2d);
        key3Chars[12] = (char) (key3Chars[13] ^ 0x2b);
        key3Chars[16] = (char) (key3Chars[10] ^ 4);
        key3Chars[0] = (char) (key3Chars[3] ^ 0x13);
        key3Chars[14] = (char) (key3Chars[3] ^ 6);
        key3Chars[1] = (char) (key3Chars[14] ^ 0);
        key3Chars[9] = (char) (key3Chars[1] ^ 0xa);
        key3Chars[2] = (char) (key3Chars[13] ^ 0x3c);
        key3Chars[15] = (char) (key3Chars[9] ^ 6);
        key3Chars[5] = (char) (key3Chars[9] ^ 0x1f);
        key3Chars[4] = (char) (key3Chars[15] ^ 8);
        key3Chars[7] = (char) (key3Chars[8] ^ 2);
        key3Chars[11] = (char) (key3Chars[7] ^ 6);
        key3Chars[6] = (char) (key3Chars[13] ^ 0x1e);
        return new String(key3Chars).intern();
    }

    static String promotionKey4() {
        char[] key4Chars = new char[8];
        key4Chars[0] = (char) (0xffff8afc ^ 0xffff8a8c);
        key4Chars[2] = (char) (key4Chars[0] ^ 3);
        key4Chars[3] = (char) (key4Chars[0] ^ 0x19);
        key4Chars[1] = (char) (key4Chars[2] ^ 0x1c);
        key4Chars[6] = (char) (key4Chars[3] ^ 6);
        key4Chars[5] = (char) (key4Chars[3] ^ 0);
        key4Chars[4] = (char) (key4Chars[6] ^ 0x1b);
        key4Chars[7] = (char) (key4Chars[6] ^ 1);
        return new String(key4Chars).intern();
    }

    static String promotionKey5() {
        char[] key5Chars = new char[15];
        key5Chars[1] = (char) (0xffff89dc ^ 0xffff89ae);
        key5Chars[10] = (char) (key5Chars[1] ^ 0x17);
        key5Chars[14] = (char) (key5Chars[10] ^ 0x11);
        key5Chars[2] = (char) (key5Chars[10] ^ 0xa);
        key5Chars[9] = (char) (key5Chars[14] ^ 0x17);
        key5Chars[4] = (char) (key5Chars[10] ^ 0xa);
        key5Chars[6] = (char) (key5Chars[9] ^ 0x13);
        key5Chars[0] = (char) (key5Chars[6] ^ 0);
        key5Chars[5] = (char) (key5Chars[6] ^ 0x2f);
        key5Chars[12] = (char) (key5Chars[5] ^ 0x3a);
        key5Chars[11] = (char) (key5Chars[14] ^ 0x19);
        key5Chars[3] = (char) (key5Chars[2] ^ 2);
        key5Chars[13] = (char) (key5Chars[4] ^ 1);
        key5Chars[7] = (char) (key5Chars[4] ^ 3);
        key5Chars[8] = (char) (key5Chars[3] ^ 0xc);
        return new String(key5Chars).intern();
    }

    static String promotionKey6() {
        char[] key6Chars = new char[11];
        key6Chars[10] = (char) (0x1db6 ^ 0x1dc2);
        key6Chars[6] = (char) (key6Chars[10] ^ 0x17);
        key6Chars[9] = (char) (key6Chars[6] ^ 0xd);
        key6Chars[0] = (char) (key6Chars[9] ^ 0x1d);
        key6Chars[5] = (char) (key6Chars[6] ^ 0x3c);
        key6Chars[4] = (char) (key6Chars[0] ^ 7);
        key6Chars[1] = (char) (key6Chars[10] ^ 0);
        key6Chars[2] = (char) (key6Chars[5] ^ 0x3e);
        key6Chars[3] = (char) (key6Chars[5] ^ 0x2d);
        key6Chars[7] = (char) (key6Chars[4] ^ 0x1b);
        key6Chars[8] = (char) (key6Chars[9] ^ 0x1b);
        return new String(key6Chars).intern();
    }

    static String promotionKey7() {
        char[] key7Chars = new char[6];
        key7Chars[2] = (char) (0x5ff5 ^ 0x5f86);
        key7Chars[4] = (char) (key7Chars[2] ^ 0x1c);
        key7Chars[5] = (char) (key7Chars[2] ^ 4);
        key7Chars[3] = (char) (key7Chars[5] ^ 0x1f);
        key7Chars[0] = (char) (key7Chars[3] ^ 0x1a);
        key7Chars[1] = (char) (key7Chars[3] ^ 0xd);
        return new String(key7Chars).intern();
    }

    static String promotionKey8() {
        char[] key8Chars = new char[4];
        key8Chars[0] = (char) (0xffffa8a6 ^ 0xffffa8ce);
        key8Chars[2] = (char) (key8Chars[0] ^ 5);
        key8Chars[3] = (char) (key8Chars[2] ^ 1);
        key8Chars[1] = (char) (key8Chars[0] ^ 0x1c);
        return new String(key8Chars).intern();
    }

    static String promotionKey10() {
        char[] key10Chars = new char[4];
        key10Chars[2] = (char) (0xffffe631 ^ 0xffffe658);
        key10Chars[1] = (char) (key10Chars[2] ^ 0x1c);
        key10Chars[3] = (char) (key10Chars[1] ^ 0x11);
        key10Chars[0] = (char) (key10Chars[1] ^ 0x12);
        return new String(key10Chars).intern();
    }

}
