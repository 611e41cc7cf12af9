// Stand-in for the maker's promo code server (check and consume) and its word validation server,
// which can't be had. The promo server knows a few codes, each with its rewards: a known code is
// valid once, then used; an unknown one is invalid. The word server accepts the words on its list.
// The JSON keys and result names are the app's own: each is built by the same expression as in the
// app code that reads it (DefaultPromoCodeHandler, WordValidatorImpl), never written out here.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.talrator.mysdk.core.features.wordsapi.WordValidatorImpl;
import com.talrator.mysdk.core.net.http.TalraTorService;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class FeaturesEndpoints implements Endpoints {

    /** The codes this server knows, each with its rewards (type, amount). */
    public static final Map<String, Map<String, Integer>> PROMO_CODES = new LinkedHashMap<>();
    /** The words this server accepts. */
    public static final Set<String> WORDS = new HashSet<>(Arrays.asList("racer", "driver", "climber", "hill", "rider"));

    static {
        Map<String, Integer> gems = new LinkedHashMap<>();
        gems.put("gems", 100);
        PROMO_CODES.put("STANDIN-GEMS", gems);
        Map<String, Integer> starter = new LinkedHashMap<>();
        starter.put("coins", 5000);
        starter.put("gems", 20);
        PROMO_CODES.put("STANDIN-STARTER", starter);
    }

    /** Codes that were checked valid once. */
    private final Set<String> activated = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public void register(StandInHttpServer http, StandInBroker broker) {
        HttpHandler check = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                checkPromoCode(exchange);
            }
        };
        http.register(TalratorHttpURL.URL_SERVER_PROMOCODE_PROD.getUrlStr(), check);
        http.register(TalratorHttpURL.URL_SERVER_PROMOCODE_DEV.getUrlStr(), check);
        HttpHandler consume = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                consumePromoCode(exchange);
            }
        };
        http.register(TalraTorService.getUrl(TalratorHttpURL.URL_TARGET_LOCATION_TEST,
                TalraTorService.UrlEndPoint.URL_ENDPOINT_PROMOCODE), consume);
        http.register(TalraTorService.getUrl(TalratorHttpURL.URL_TARGET_LOCATION_CHINA_MAIN,
                TalraTorService.UrlEndPoint.URL_ENDPOINT_PROMOCODE), consume);
        // The word server's address is built inside WordValidatorImpl from the app's settings, so it
        // is known only once the app runs: this handler takes what no other one does and answers
        // only at that address.
        http.register(http.getBaseUrl() + "/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                if (exchange.getRequestURI().getPath().equals(wordValidationPath())) {
                    validateWord(exchange);
                } else {
                    StandInHttpServer.respond(exchange, 404, "");
                }
            }
        });
    }

    private void checkPromoCode(HttpExchange exchange) throws IOException {
        try {
            String code = new JSONObject(StandInHttpServer.readBody(exchange)).optString(promoCodeKey());
            Map<String, Integer> rewards = PROMO_CODES.get(code);
            JSONObject response = new JSONObject();
            if (rewards == null) {
                response.put(resultCodeKey(), 1).put(resultNameKey(), invalidName());
            } else if (!activated.add(code)) {
                response.put(resultCodeKey(), 1).put(resultNameKey(), usedName());
            } else {
                JSONArray rewardArray = new JSONArray();
                for (Map.Entry<String, Integer> reward : rewards.entrySet()) {
                    rewardArray.put(new JSONObject().put(rewardNameKey(), reward.getKey()).put(amountKey(), reward.getValue()));
                }
                String payload = new JSONObject().put(promoCodeKey(), code).put(rewardsKey(), rewardArray).toString();
                response.put(resultCodeKey(), 0).put(resultNameKey(), validName())
                        .put(payloadKey(), new JSONObject().put(rewardsKey(), rewardArray))
                        .put(verificationKey(), new JSONObject()
                                .put(firstVerificationKey(), "stand-in")
                                .put(payloadKey(), payload)
                                .put(lastVerificationKey(), sign(payload)));
            }
            StandInHttpServer.respond(exchange, 200, response.toString());
        } catch (JSONException e) {
            StandInHttpServer.respond(exchange, 400, "");
        }
    }

    /** The request is the one PromoCodeConsumer sends. */
    private void consumePromoCode(HttpExchange exchange) throws IOException {
        try {
            String code = new JSONObject(StandInHttpServer.readBody(exchange)).optString(promoCodeKey());
            if (activated.contains(code)) {
                StandInHttpServer.respond(exchange, 200, new JSONObject().put("consumed", true).toString());
            } else {
                StandInHttpServer.respond(exchange, 404, "");
            }
        } catch (JSONException e) {
            StandInHttpServer.respond(exchange, 400, "");
        }
    }

    private void validateWord(HttpExchange exchange) throws IOException {
        try {
            String word = new JSONObject(StandInHttpServer.readBody(exchange)).getString(wordRequestKey());
            JSONObject response = new JSONObject().put(wordKey(), word).put(validKey(), WORDS.contains(word));
            StandInHttpServer.respond(exchange, 200, response.toString());
        } catch (JSONException e) {
            StandInHttpServer.respond(exchange, 400, "");
        }
    }

    /** The path WordValidatorImpl requests, by the app's own code. */
    private static String wordValidationPath() {
        try {
            Method method = WordValidatorImpl.class.getDeclaredMethod("getLocalValidateWordUrl");
            method.setAccessible(true);
            return URI.create((String) method.invoke(new WordValidatorImpl())).getPath();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(String payload) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(payload.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // The keys below: each the same expression as in the app's reader, named after its variable there.

    /** DefaultPromoCodeHandler.checkPromoCode: promoCodeKey. */
    private static String promoCodeKey() {
        char[] promoCodeKey = new char[10];
        promoCodeKey[3] = (char) (0xffffe3cd ^ 0xffffe3a0);
        promoCodeKey[2] = (char) (promoCodeKey[3] ^ 2);
        promoCodeKey[1] = (char) (promoCodeKey[2] ^ 0x1d);
        promoCodeKey[8] = (char) (promoCodeKey[1] ^ 0x16);
        promoCodeKey[4] = (char) (promoCodeKey[8] ^ 0xb);
        promoCodeKey[5] = (char) (promoCodeKey[8] ^ 0x3b);
        promoCodeKey[0] = (char) (promoCodeKey[8] ^ 0x14);
        promoCodeKey[7] = (char) (promoCodeKey[1] ^ 0x1d);
        promoCodeKey[6] = (char) (promoCodeKey[1] ^ 0x11);
        promoCodeKey[9] = (char) (promoCodeKey[7] ^ 0xa);
        return new String(promoCodeKey).intern();
    }

    /** DefaultPromoCodeHandler: rewardsKeyChars. */
    private static String rewardsKey() {
        char[] rewardsKeyChars = new char[7];
        rewardsKeyChars[5] = (char) (0xffffbb29 ^ 0xffffbb4d);
        rewardsKeyChars[3] = (char) (rewardsKeyChars[5] ^ 5);
        rewardsKeyChars[1] = (char) (rewardsKeyChars[5] ^ 1);
        rewardsKeyChars[2] = (char) (rewardsKeyChars[3] ^ 0x16);
        rewardsKeyChars[6] = (char) (rewardsKeyChars[3] ^ 0x12);
        rewardsKeyChars[4] = (char) (rewardsKeyChars[2] ^ 5);
        rewardsKeyChars[0] = (char) (rewardsKeyChars[1] ^ 0x17);
        return new String(rewardsKeyChars).intern();
    }

    /** DefaultPromoCodeHandler: payloadKeyChars. */
    private static String payloadKey() {
        char[] payloadKeyChars = new char[7];
        payloadKeyChars[4] = (char) (0xffffb222 ^ 0xffffb24d);
        payloadKeyChars[1] = (char) (payloadKeyChars[4] ^ 0xe);
        payloadKeyChars[3] = (char) (payloadKeyChars[1] ^ 0xd);
        payloadKeyChars[2] = (char) (payloadKeyChars[3] ^ 0x15);
        payloadKeyChars[5] = (char) (payloadKeyChars[1] ^ 0);
        payloadKeyChars[6] = (char) (payloadKeyChars[4] ^ 0xb);
        payloadKeyChars[0] = (char) (payloadKeyChars[3] ^ 0x1c);
        return new String(payloadKeyChars).intern();
    }

    /** DefaultPromoCodeHandler: resultCodeKeyChars. */
    private static String resultCodeKey() {
        char[] resultCodeKeyChars = new char[11];
        resultCodeKeyChars[1] = (char) (0x52a ^ 0x54f);
        resultCodeKeyChars[7] = (char) (resultCodeKeyChars[1] ^ 6);
        resultCodeKeyChars[8] = (char) (resultCodeKeyChars[7] ^ 0xc);
        resultCodeKeyChars[2] = (char) (resultCodeKeyChars[8] ^ 0x1c);
        resultCodeKeyChars[4] = (char) (resultCodeKeyChars[8] ^ 3);
        resultCodeKeyChars[5] = (char) (resultCodeKeyChars[7] ^ 0x17);
        resultCodeKeyChars[9] = (char) (resultCodeKeyChars[4] ^ 8);
        resultCodeKeyChars[6] = (char) (resultCodeKeyChars[7] ^ 0x3c);
        resultCodeKeyChars[10] = (char) (resultCodeKeyChars[5] ^ 0x11);
        resultCodeKeyChars[3] = (char) (resultCodeKeyChars[2] ^ 6);
        resultCodeKeyChars[0] = (char) (resultCodeKeyChars[6] ^ 0x2d);
        return new String(resultCodeKeyChars).intern();
    }

    /** DefaultPromoCodeHandler: resultNameKeyChars. */
    private static String resultNameKey() {
        char[] resultNameKeyChars = new char[7];
        resultNameKeyChars[1] = (char) (0xfffff53b ^ 0xfffff55e);
        resultNameKeyChars[5] = (char) (resultNameKeyChars[1] ^ 2);
        resultNameKeyChars[0] = (char) (resultNameKeyChars[5] ^ 0xa);
        resultNameKeyChars[4] = (char) (resultNameKeyChars[0] ^ 0xc);
        resultNameKeyChars[3] = (char) (resultNameKeyChars[5] ^ 0x14);
        resultNameKeyChars[2] = (char) (resultNameKeyChars[3] ^ 0);
        resultNameKeyChars[6] = (char) (resultNameKeyChars[2] ^ 0x16);
        return new String(resultNameKeyChars).intern();
    }

    /** DefaultPromoCodeHandler: rewardNameKey. */
    private static String rewardNameKey() {
        char[] rewardNameKey = new char[4];
        rewardNameKey[1] = (char) (0xffff919e ^ 0xffff91e7);
        rewardNameKey[2] = (char) (rewardNameKey[1] ^ 9);
        rewardNameKey[3] = (char) (rewardNameKey[2] ^ 0x15);
        rewardNameKey[0] = (char) (rewardNameKey[3] ^ 0x11);
        return new String(rewardNameKey).intern();
    }

    /** DefaultPromoCodeHandler: amountKey. */
    private static String amountKey() {
        char[] amountKey = new char[6];
        amountKey[4] = (char) (0xffffc40e ^ 0xffffc460);
        amountKey[1] = (char) (amountKey[4] ^ 3);
        amountKey[3] = (char) (amountKey[1] ^ 0x18);
        amountKey[5] = (char) (amountKey[4] ^ 0x1a);
        amountKey[0] = (char) (amountKey[4] ^ 0xf);
        amountKey[2] = (char) (amountKey[5] ^ 0x1b);
        return new String(amountKey).intern();
    }

    /** DefaultPromoCodeHandler: verificationKey. */
    private static String verificationKey() {
        char[] verificationKey = new char[17];
        verificationKey[14] = (char) (0x848 ^ 0x829);
        verificationKey[0] = (char) (verificationKey[14] ^ 0x17);
        verificationKey[5] = (char) (verificationKey[0] ^ 0x1f);
        verificationKey[8] = (char) (verificationKey[0] ^ 2);
        verificationKey[10] = (char) (verificationKey[0] ^ 0x19);
        verificationKey[2] = (char) (verificationKey[0] ^ 4);
        verificationKey[16] = (char) (verificationKey[5] ^ 8);
        verificationKey[13] = (char) (verificationKey[14] ^ 5);
        verificationKey[4] = (char) (verificationKey[0] ^ 0x10);
        verificationKey[15] = (char) (verificationKey[4] ^ 0x12);
        verificationKey[7] = (char) (verificationKey[8] ^ 0x15);
        verificationKey[9] = (char) (verificationKey[7] ^ 8);
        verificationKey[12] = (char) (verificationKey[2] ^ 0x2d);
        verificationKey[1] = (char) (verificationKey[5] ^ 0xc);
        verificationKey[3] = (char) (verificationKey[9] ^ 0);
        verificationKey[6] = (char) (verificationKey[2] ^ 0x11);
        verificationKey[11] = (char) (verificationKey[10] ^ 1);
        return new String(verificationKey).intern();
    }

    /** DefaultPromoCodeHandler: firstVerificationKey. */
    private static String firstVerificationKey() {
        char[] firstVerificationKey = new char[3];
        firstVerificationKey[2] = (char) (0x5da5 ^ 0x5dc1);
        firstVerificationKey[0] = (char) (firstVerificationKey[2] ^ 0xf);
        firstVerificationKey[1] = (char) (firstVerificationKey[0] ^ 2);
        return new String(firstVerificationKey).intern();
    }

    /** DefaultPromoCodeHandler: lastVerificationKey. */
    private static String lastVerificationKey() {
        char[] lastVerificationKey = new char[9];
        lastVerificationKey[7] = (char) (0x1be0 ^ 0x1b92);
        lastVerificationKey[3] = (char) (lastVerificationKey[7] ^ 0x1c);
        lastVerificationKey[8] = (char) (lastVerificationKey[3] ^ 0xb);
        lastVerificationKey[2] = (char) (lastVerificationKey[7] ^ 0x15);
        lastVerificationKey[5] = (char) (lastVerificationKey[7] ^ 6);
        lastVerificationKey[6] = (char) (lastVerificationKey[8] ^ 0x10);
        lastVerificationKey[1] = (char) (lastVerificationKey[3] ^ 7);
        lastVerificationKey[0] = (char) (lastVerificationKey[8] ^ 0x16);
        lastVerificationKey[4] = (char) (lastVerificationKey[8] ^ 4);
        return new String(lastVerificationKey).intern();
    }

    /** DefaultPromoCodeHandler.forName: the name it turns into VALID (hash 111972348). */
    private static String validName() {
        char[] chars = new char[5];
        chars[2] = (char) (0x68f3 ^ 0x689f);
        chars[4] = (char) (chars[2] ^ 8);
        chars[3] = (char) (chars[2] ^ 5);
        chars[1] = (char) (chars[4] ^ 5);
        chars[0] = (char) (chars[1] ^ 0x17);
        return new String(chars).intern();
    }

    /** DefaultPromoCodeHandler.forName: the name it turns into ALREADY_USED (hash 3599293). */
    private static String usedName() {
        char[] chars = new char[4];
        chars[1] = (char) (0x3e46 ^ 0x3e35);
        chars[0] = (char) (chars[1] ^ 6);
        chars[3] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 0x16);
        return new String(chars).intern();
    }

    /** DefaultPromoCodeHandler.forName: a name it turns into INVALID (hash 1959784951). */
    private static String invalidName() {
        char[] chars = new char[7];
        chars[6] = (char) (0x3f45 ^ 0x3f21);
        chars[2] = (char) (chars[6] ^ 0x12);
        chars[4] = (char) (chars[6] ^ 8);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[1] = (char) (chars[2] ^ 0x18);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[0] = (char) (chars[4] ^ 5);
        return new String(chars).intern();
    }

    /** WordValidatorImpl.validateWord: keyChars. */
    private static String wordRequestKey() {
        char[] keyChars = new char[4];
        keyChars[3] = (char) (0x6b47 ^ 0x6b23);
        keyChars[0] = (char) (keyChars[3] ^ 0x13);
        keyChars[1] = (char) (keyChars[3] ^ 0xb);
        keyChars[2] = (char) (keyChars[3] ^ 0x16);
        return new String(keyChars).intern();
    }

    /** WordValidatorImpl.handleHttpResponse: wordKeyChars. */
    private static String wordKey() {
        char[] wordKeyChars = new char[4];
        wordKeyChars[2] = (char) (0xffffd68f ^ 0xffffd6fd);
        wordKeyChars[1] = (char) (wordKeyChars[2] ^ 0x1d);
        wordKeyChars[3] = (char) (wordKeyChars[2] ^ 0x16);
        wordKeyChars[0] = (char) (wordKeyChars[3] ^ 0x13);
        return new String(wordKeyChars).intern();
    }

    /** WordValidatorImpl.handleHttpResponse: validKeyChars. */
    private static String validKey() {
        char[] validKeyChars = new char[5];
        validKeyChars[3] = (char) (0xffffd439 ^ 0xffffd450);
        validKeyChars[4] = (char) (validKeyChars[3] ^ 0xd);
        validKeyChars[1] = (char) (validKeyChars[4] ^ 5);
        validKeyChars[0] = (char) (validKeyChars[1] ^ 0x17);
        validKeyChars[2] = (char) (validKeyChars[0] ^ 0x1a);
        return new String(validKeyChars).intern();
    }
}
