// Stand-in for the maker's sign-in server (not reachable): answers the app's token check, which
// LoginService publishes on the MQTT topic vendor_login, on the asking client's topic
// players/<client id>. A request whose vendor payload holds a non-empty value is accepted, with a
// player id derived from the vendor and the payload and a verification over both; a request with
// an empty payload is refused. The reply's keys are built with the same expressions LoginService
// reads them with.
package stubs.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Iterator;
import java.util.UUID;

public class LoginEndpoints implements Endpoints {

    @Override
    public void register(StandInHttpServer http, final StandInBroker broker) {
        broker.addResponder("vendor_login", new StandInBroker.Responder() {
            @Override
            public void onPublish(String topic, String payload, String clientId) {
                try {
                    broker.publish("players/" + clientId, answer(new JSONObject(payload)));
                } catch (JSONException | NoSuchAlgorithmException e) {
                    System.err.println("login stand-in: no answer to " + payload + ": " + e);
                }
            }
        });
    }

    /**
     * The player the token check finds for a vendor's payload (a token, WeChat's auth code).
     */
    public static String playerId(String vendor, JSONObject vendorPayload) {
        return UUID.nameUUIDFromBytes((vendor + vendorPayload).getBytes(StandardCharsets.UTF_8)).toString();
    }

    static String answer(JSONObject request) throws JSONException, NoSuchAlgorithmException {
        String requestId = request.getString("request_id");
        String vendor = request.optString("vendor");
        JSONObject vendorPayload = request.optJSONObject("vendor_payload");
        boolean accepted = false;
        if (vendorPayload != null) {
            for (Iterator<String> keys = vendorPayload.keys(); keys.hasNext(); ) {
                if (!vendorPayload.optString(keys.next()).isEmpty()) {
                    accepted = true;
                }
            }
        }

        char[] sharedKeyChars = new char[7];
        sharedKeyChars[6] = (char) (0x3fdc ^ 0x3fb8);
        sharedKeyChars[3] = (char) (sharedKeyChars[6] ^ 8);
        sharedKeyChars[5] = (char) (sharedKeyChars[6] ^ 5);
        sharedKeyChars[4] = (char) (sharedKeyChars[6] ^ 0xb);
        sharedKeyChars[2] = (char) (sharedKeyChars[5] ^ 0x18);
        sharedKeyChars[0] = (char) (sharedKeyChars[2] ^ 9);
        sharedKeyChars[1] = (char) (sharedKeyChars[4] ^ 0xe);
        String sharedKey = new String(sharedKeyChars).intern();
        char[] idKeyChars = new char[10];
        idKeyChars[0] = (char) (0xffffca7e ^ 0xffffca0c);
        idKeyChars[7] = (char) (idKeyChars[0] ^ 0x2d);
        idKeyChars[3] = (char) (idKeyChars[7] ^ 0x2a);
        idKeyChars[8] = (char) (idKeyChars[7] ^ 0x36);
        idKeyChars[9] = (char) (idKeyChars[7] ^ 0x3b);
        idKeyChars[1] = (char) (idKeyChars[9] ^ 1);
        idKeyChars[5] = (char) (idKeyChars[0] ^ 1);
        idKeyChars[6] = (char) (idKeyChars[8] ^ 0x1d);
        idKeyChars[4] = (char) (idKeyChars[0] ^ 0x17);
        idKeyChars[2] = (char) (idKeyChars[3] ^ 4);
        char[] flagKeyChars = new char[7];
        flagKeyChars[2] = (char) (0x15d0 ^ 0x15b3);
        flagKeyChars[5] = (char) (flagKeyChars[2] ^ 0x10);
        flagKeyChars[1] = (char) (flagKeyChars[2] ^ 0x16);
        flagKeyChars[6] = (char) (flagKeyChars[2] ^ 0x10);
        flagKeyChars[4] = (char) (flagKeyChars[5] ^ 0x16);
        flagKeyChars[3] = (char) (flagKeyChars[1] ^ 0x16);
        flagKeyChars[0] = (char) (flagKeyChars[4] ^ 0x16);
        JSONObject data = new JSONObject().put(new String(flagKeyChars).intern(), accepted);
        if (accepted) {
            String playerId = playerId(vendor, vendorPayload);
            String signedPayload = Base64.getEncoder().encodeToString(new JSONObject()
                    .put("player_id", playerId).put("request_id", requestId).toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder signature = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(signedPayload.getBytes(StandardCharsets.UTF_8))) {
                signature.append(String.format("%02x", b));
            }
            char[] valueKeyChars = new char[17];
            valueKeyChars[1] = (char) (0x1082 ^ 0x10fb);
            valueKeyChars[0] = (char) (valueKeyChars[1] ^ 0x14);
            valueKeyChars[16] = (char) (valueKeyChars[0] ^ 9);
            valueKeyChars[11] = (char) (valueKeyChars[1] ^ 0);
            valueKeyChars[4] = (char) (valueKeyChars[16] ^ 9);
            valueKeyChars[14] = (char) (valueKeyChars[16] ^ 0x3b);
            valueKeyChars[10] = (char) (valueKeyChars[16] ^ 5);
            valueKeyChars[5] = (char) (valueKeyChars[11] ^ 0x1c);
            valueKeyChars[8] = (char) (valueKeyChars[16] ^ 0x14);
            valueKeyChars[3] = (char) (valueKeyChars[16] ^ 5);
            valueKeyChars[15] = (char) (valueKeyChars[4] ^ 4);
            valueKeyChars[6] = (char) (valueKeyChars[1] ^ 3);
            valueKeyChars[9] = (char) (valueKeyChars[5] ^ 9);
            valueKeyChars[2] = (char) (valueKeyChars[6] ^ 0x1d);
            valueKeyChars[12] = (char) (valueKeyChars[4] ^ 8);
            valueKeyChars[7] = (char) (valueKeyChars[11] ^ 0x26);
            valueKeyChars[13] = (char) (valueKeyChars[8] ^ 2);
            char[] objectKeyChars = new char[13];
            objectKeyChars[3] = (char) (0xffffb4f2 ^ 0xffffb496);
            objectKeyChars[6] = (char) (objectKeyChars[3] ^ 0x3b);
            objectKeyChars[5] = (char) (objectKeyChars[3] ^ 0x16);
            objectKeyChars[12] = (char) (objectKeyChars[5] ^ 1);
            objectKeyChars[11] = (char) (objectKeyChars[12] ^ 0x1e);
            objectKeyChars[10] = (char) (objectKeyChars[11] ^ 0xc);
            objectKeyChars[7] = (char) (objectKeyChars[11] ^ 0x1d);
            objectKeyChars[1] = (char) (objectKeyChars[3] ^ 1);
            objectKeyChars[4] = (char) (objectKeyChars[7] ^ 0x1f);
            objectKeyChars[9] = (char) (objectKeyChars[1] ^ 0x17);
            objectKeyChars[2] = (char) (objectKeyChars[3] ^ 0xa);
            objectKeyChars[0] = (char) (objectKeyChars[2] ^ 0x18);
            objectKeyChars[8] = (char) (objectKeyChars[5] ^ 0x13);
            char[] nestedKeyChars = new char[17];
            nestedKeyChars[11] = (char) (0xffffad81 ^ 0xffffadef);
            nestedKeyChars[14] = (char) (nestedKeyChars[11] ^ 0xf);
            nestedKeyChars[2] = (char) (nestedKeyChars[14] ^ 0x13);
            nestedKeyChars[15] = (char) (nestedKeyChars[14] ^ 0x15);
            nestedKeyChars[5] = (char) (nestedKeyChars[11] ^ 7);
            nestedKeyChars[9] = (char) (nestedKeyChars[11] ^ 7);
            nestedKeyChars[10] = (char) (nestedKeyChars[2] ^ 0x1d);
            nestedKeyChars[13] = (char) (nestedKeyChars[14] ^ 5);
            nestedKeyChars[3] = (char) (nestedKeyChars[14] ^ 8);
            nestedKeyChars[7] = (char) (nestedKeyChars[11] ^ 0xf);
            nestedKeyChars[12] = (char) (nestedKeyChars[5] ^ 0x36);
            nestedKeyChars[0] = (char) (nestedKeyChars[14] ^ 0x17);
            nestedKeyChars[6] = (char) (nestedKeyChars[15] ^ 0x17);
            nestedKeyChars[1] = (char) (nestedKeyChars[0] ^ 0x13);
            nestedKeyChars[16] = (char) (nestedKeyChars[3] ^ 8);
            nestedKeyChars[8] = (char) (nestedKeyChars[10] ^ 0x1b);
            nestedKeyChars[4] = (char) (nestedKeyChars[11] ^ 8);
            char[] firstFieldChars = new char[3];
            firstFieldChars[1] = (char) (0xffffbe77 ^ 0xffffbe1e);
            firstFieldChars[0] = (char) (firstFieldChars[1] ^ 2);
            firstFieldChars[2] = (char) (firstFieldChars[1] ^ 0xd);
            char[] thirdFieldChars = new char[9];
            thirdFieldChars[4] = (char) (0xffffc864 ^ 0xffffc805);
            thirdFieldChars[3] = (char) (thirdFieldChars[4] ^ 0xf);
            thirdFieldChars[8] = (char) (thirdFieldChars[4] ^ 4);
            thirdFieldChars[1] = (char) (thirdFieldChars[4] ^ 8);
            thirdFieldChars[6] = (char) (thirdFieldChars[4] ^ 0x14);
            thirdFieldChars[5] = (char) (thirdFieldChars[6] ^ 1);
            thirdFieldChars[7] = (char) (thirdFieldChars[5] ^ 6);
            thirdFieldChars[2] = (char) (thirdFieldChars[5] ^ 0x13);
            thirdFieldChars[0] = (char) (thirdFieldChars[7] ^ 1);
            data.put(new String(valueKeyChars).intern(), playerId)
                    .put(new String(objectKeyChars).intern(), vendorPayload)
                    .put(new String(nestedKeyChars).intern(), new JSONObject()
                            .put(new String(firstFieldChars).intern(), "stand-in")
                            .put(sharedKey, signedPayload)
                            .put(new String(thirdFieldChars).intern(), signature.toString()));
        }
        return new JSONObject()
                .put(new String(idKeyChars).intern(), requestId)
                .put(sharedKey, data)
                .toString();
    }
}
