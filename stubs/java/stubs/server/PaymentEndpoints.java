// Stand-in for the maker's payment server (not reachable): answers the payment topics the app's
// BillingService publishes - initialize_payment, events/payment/<biller>, payment/v1/query and
// payment/v1/confirm-goods - on the asking client's topic players/<client id>, with answers
// computed from the requests it got: an initialized payment gets a receipt id and the order its
// biller pays (WeChat's APP pay parameters, or an order string for the other biller), a reported
// payment result gets the server's payment result, a query gets the state of the order, a goods
// confirmation a signed confirmation. Every payment answers UNPAID (status 402) unless a test
// has called setPaid(true); goods are confirmed only for paid orders. The replies' keys are built
// with the same expressions the app reads them with.
package stubs.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PaymentEndpoints implements Endpoints {

    private static final int STATUS_PAID = 200;
    private static final int STATUS_UNPAID = 402;
    private static final String WECHAT_BILLER = "wechat";

    private static volatile boolean paid;

    // The payments it initialized: receipt id -> the app's initialization request.
    private static final Map<String, JSONObject> payments = new ConcurrentHashMap<>();

    /**
     * For tests only: from now on every payment answers paid (true) or unpaid (false, as at start).
     */
    public static void setPaid(boolean paid) {
        PaymentEndpoints.paid = paid;
    }

    @Override
    public void register(StandInHttpServer http, final StandInBroker broker) {
        final StandInBroker.Responder events = new StandInBroker.Responder() {
            @Override
            public void onPublish(String topic, String payload, String clientId) {
                try {
                    String answer = paymentResult(new JSONObject(payload));
                    if (answer != null) {
                        broker.publish("players/" + clientId, answer);
                    }
                } catch (JSONException | NoSuchAlgorithmException e) {
                    System.err.println("payment stand-in: no answer to " + payload + ": " + e);
                }
            }
        };
        broker.addResponder("initialize_payment", new StandInBroker.Responder() {
            @Override
            public void onPublish(String topic, String payload, String clientId) {
                try {
                    JSONObject request = new JSONObject(payload);
                    broker.addResponder("events/payment/" + request.getString("biller"), events);
                    broker.publish("players/" + clientId, initialize(request));
                } catch (JSONException | NoSuchAlgorithmException | UnsupportedEncodingException e) {
                    System.err.println("payment stand-in: no answer to " + payload + ": " + e);
                }
            }
        });
        broker.addResponder("payment/v1/query", new StandInBroker.Responder() {
            @Override
            public void onPublish(String topic, String payload, String clientId) {
                try {
                    broker.publish("players/" + clientId, query(new JSONObject(payload)));
                } catch (JSONException | NoSuchAlgorithmException e) {
                    System.err.println("payment stand-in: no answer to " + payload + ": " + e);
                }
            }
        });
        broker.addResponder("payment/v1/confirm-goods", new StandInBroker.Responder() {
            @Override
            public void onPublish(String topic, String payload, String clientId) {
                try {
                    broker.publish("players/" + clientId, confirmGoods(new JSONObject(payload)));
                } catch (JSONException | NoSuchAlgorithmException e) {
                    System.err.println("payment stand-in: no answer to " + payload + ": " + e);
                }
            }
        });
    }

    /**
     * A payment of a positive amount is accepted: it gets a receipt id and the order its biller
     * pays.
     */
    static String initialize(JSONObject request) throws JSONException, NoSuchAlgorithmException, UnsupportedEncodingException {
        boolean accepted = request.optInt("amount_fen") > 0;
        String receipt = UUID.randomUUID().toString();
        if (accepted) {
            payments.put(receipt, request);
        }
        JSONObject vendorPayload = request.optJSONObject("vendor_payload");
        JSONObject payload = new JSONObject()
                .put(prepareSuccessKey(), accepted)
                .put(prepareReceiptKey(), receipt)
                .put(prepareVendorPayloadKey(), vendorPayload != null ? vendorPayload : new JSONObject())
                .put(prepareResultKey(), order(receipt, request));
        return new JSONObject()
                .put(prepareKindKey(), prepareKindResponse())
                .put(prepareEventTypeKey(), "initialize_payment")
                .put(prepareRequestIdKey(), request.getString("init_id"))
                .put(preparePayloadKey(), payload)
                .toString();
    }

    private static JSONObject order(String receipt, JSONObject request) throws JSONException, NoSuchAlgorithmException, UnsupportedEncodingException {
        String app = request.optString("app");
        if (WECHAT_BILLER.equals(request.optString("biller"))) {
            JSONObject order = new JSONObject()
                    .put("appid", app)
                    .put("partnerid", request.optString("channel_id"))
                    .put("prepayid", "wx" + receipt.replace("-", ""))
                    .put("package", "Sign=WXPay")
                    .put("noncestr", sha256(request.optString("init_id")).substring(0, 32))
                    .put("timestamp", String.valueOf(request.optLong("source_created_at") / 1000L));
            // The sign here is a lowercase SHA-256 hex of this JSON text and uses no merchant key.
            // WeChat's APP pay instead signs the sorted appid, partnerid, prepayid, package,
            // noncestr and timestamp pairs with the merchant's API key (MD5 or HMAC-SHA256).
            // WeChat would reject this order, as it would the prepayid made from the receipt here.
            return order.put("sign", sha256(order.toString()));
        }
        String orderString = "app_id=" + URLEncoder.encode(app, "UTF-8")
                + "&method=alipay.trade.app.pay"
                + "&out_trade_no=" + receipt
                + "&total_amount=" + String.format(Locale.ROOT, "%.2f", request.optInt("amount_fen") / 100.0)
                + "&subject=" + URLEncoder.encode(request.optString("iap_name"), "UTF-8");
        // The sign is a SHA-256 hex of the order string itself, with no key. Alipay's app pay
        // signs with the merchant's RSA private key, normally RSA2 named in sign_type. Its order
        // string also carries charset, timestamp, version and a biz_content JSON that holds
        // out_trade_no, total_amount and subject. This string has none of those, so only a test
        // path that never reaches Alipay can use it.
        orderString += "&sign=" + sha256(orderString);
        return new JSONObject().put(alipayOrderKey(), new JSONObject()
                .put(alipayOrderStringKey(), Base64.getEncoder().encodeToString(orderString.getBytes(StandardCharsets.UTF_8))));
    }

    /**
     * The answer to a biller result the app reported: the server's payment result of that order.
     * Consumption reports and unknown orders get none.
     */
    static String paymentResult(JSONObject report) throws JSONException, NoSuchAlgorithmException {
        String receipt = report.optString("receipt");
        JSONObject request = payments.get(receipt);
        String state = report.optString("state");
        if (request == null || "CONSUMED".equals(state)) {
            return null;
        }
        return new JSONObject()
                .put(notificationSelectorKey(), notificationSelectorValue())
                .put(notificationResultKey(), signedResult(receipt, request, "reported " + state).toString())
                .toString();
    }

    static String query(JSONObject request) throws JSONException, NoSuchAlgorithmException {
        String receipt = request.has("receipt_id") ? request.optString("receipt_id") : request.optString("order_id");
        JSONObject payment = payments.get(receipt);
        JSONObject answer = new JSONObject().put(queryRequestIdKey(), request.optString("request_id"));
        if (payment == null) {
            return answer.put(querySelectorKey(), querySelectorUnknownOrder()).toString();
        }
        return answer.put(querySelectorKey(), querySelectorResult())
                .put(queryResultKey(), signedResult(receipt, payment, "not paid"))
                .toString();
    }

    static String confirmGoods(JSONObject request) throws JSONException, NoSuchAlgorithmException {
        String receipt = request.optString("receipt");
        JSONObject payment = payments.get(receipt);
        JSONObject answer = new JSONObject().put(goodsRequestIdKey(), request.optString("request_id"));
        if (payment == null || !paid) {
            return answer.put(goodsSelectorKey(), goodsSelectorError())
                    .put(goodsResultKey(), new JSONObject().put("reason", payment == null ? "unknown receipt" : "not paid"))
                    .toString();
        }
        String message = Base64.getEncoder().encodeToString(new JSONObject()
                .put("receipt", receipt)
                .put("confirmed_at", request.opt("confirmed_at"))
                .toString().getBytes(StandardCharsets.UTF_8));
        JSONObject result = new JSONObject()
                .put(goodsReceiptKey(), receipt)
                .putOpt(goodsCustomIdKey(), text(payment, "cp_custom_id"))
                .put(goodsVerificationKey(), new JSONObject()
                        .put(goodsKidKey(), "stand-in")
                        .put(goodsResultKey(), message)
                        .put(goodsSignatureKey(), sha256(message)));
        return answer.put(goodsSelectorKey(), "confirm-goods").put(goodsResultKey(), result).toString();
    }

    /**
     * The signed payment result of an order: {payload (Base64 JSON), signature, kid}.
     */
    private static JSONObject signedResult(String receipt, JSONObject request, String unpaidMessage) throws JSONException, NoSuchAlgorithmException {
        boolean isPaid = paid;
        String payload = Base64.getEncoder().encodeToString(new JSONObject()
                .put("receipt_id", receipt)
                .put("status_code", isPaid ? STATUS_PAID : STATUS_UNPAID)
                .putOpt("error_message", isPaid ? null : unpaidMessage)
                .putOpt("cp_custom_id", text(request, "cp_custom_id"))
                .putOpt("cp_extra_info", text(request, "cp_extra_info"))
                .putOpt("cp_player_id", text(request, "cp_player_id"))
                .putOpt("talrator_player_id", text(request, "talrator_player_id"))
                .put("iap_name", request.optString("iap_name"))
                .put("iap_desc", request.optString("iap_desc"))
                .putOpt("iap_id", text(request, "iap_id"))
                .put("amount_fen", request.optInt("amount_fen"))
                .put("source_created_at", request.optLong("source_created_at"))
                .toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject()
                .put("payload", payload)
                .put("signature", sha256(payload))
                .put("kid", "stand-in");
    }

    // A string value of the request, or null where it is missing or JSON null.
    private static String text(JSONObject request, String key) {
        return request.isNull(key) ? null : request.optString(key);
    }

    private static String sha256(String text) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // preparePurchase: key of the response marker
    private static String prepareKindKey() {
        char[] c = new char[4];
        c[1] = (char) (0xffffbda8 ^ 0xffffbdc1);
        c[0] = (char) (c[1] ^ 2);
        c[2] = (char) (c[0] ^ 5);
        c[3] = (char) (c[1] ^ 0xd);
        return new String(c).intern();
    }

    // preparePurchase: value of the response marker
    private static String prepareKindResponse() {
        char[] c = new char[8];
        c[7] = (char) (0xffffdbed ^ 0xffffdb88);
        c[5] = (char) (c[7] ^ 0xb);
        c[0] = (char) (c[5] ^ 0x1c);
        c[1] = (char) (c[0] ^ 0x17);
        c[4] = (char) (c[5] ^ 1);
        c[3] = (char) (c[7] ^ 0x15);
        c[6] = (char) (c[4] ^ 0x1c);
        c[2] = (char) (c[4] ^ 0x1c);
        return new String(c).intern();
    }

    // preparePurchase: key of the event type (also the error marker)
    private static String prepareEventTypeKey() {
        char[] c = new char[10];
        c[6] = (char) (0xffff9b4f ^ 0xffff9b3b);
        c[4] = (char) (c[6] ^ 0);
        c[3] = (char) (c[4] ^ 0x1a);
        c[9] = (char) (c[6] ^ 0x11);
        c[5] = (char) (c[9] ^ 0x3a);
        c[8] = (char) (c[9] ^ 0x15);
        c[0] = (char) (c[6] ^ 0x11);
        c[2] = (char) (c[8] ^ 0x15);
        c[1] = (char) (c[8] ^ 6);
        c[7] = (char) (c[2] ^ 0x1c);
        return new String(c).intern();
    }

    // preparePurchase: key of the request id
    private static String prepareRequestIdKey() {
        char[] c = new char[10];
        c[8] = (char) (0xffffe3c7 ^ 0xffffe3ae);
        c[6] = (char) (c[8] ^ 0x1d);
        c[0] = (char) (c[6] ^ 6);
        c[1] = (char) (c[8] ^ 0xc);
        c[4] = (char) (c[1] ^ 0);
        c[3] = (char) (c[6] ^ 1);
        c[7] = (char) (c[6] ^ 0x2b);
        c[5] = (char) (c[0] ^ 1);
        c[9] = (char) (c[8] ^ 0xd);
        c[2] = (char) (c[9] ^ 0x15);
        return new String(c).intern();
    }

    // preparePurchase: key of the payload
    private static String preparePayloadKey() {
        char[] c = new char[7];
        c[5] = (char) (0x321b ^ 0x327a);
        c[1] = (char) (c[5] ^ 0);
        c[4] = (char) (c[5] ^ 0xe);
        c[6] = (char) (c[5] ^ 5);
        c[0] = (char) (c[1] ^ 0x11);
        c[2] = (char) (c[4] ^ 0x16);
        c[3] = (char) (c[4] ^ 3);
        return new String(c).intern();
    }

    // preparePurchase payload: success flag
    private static String prepareSuccessKey() {
        char[] c = new char[7];
        c[0] = (char) (0xffffabfd ^ 0xffffab8e);
        c[3] = (char) (c[0] ^ 0x10);
        c[5] = (char) (c[3] ^ 0x10);
        c[4] = (char) (c[5] ^ 0x16);
        c[6] = (char) (c[0] ^ 0);
        c[2] = (char) (c[5] ^ 0x10);
        c[1] = (char) (c[6] ^ 6);
        return new String(c).intern();
    }

    // preparePurchase payload: receipt id
    private static String prepareReceiptKey() {
        char[] c = new char[10];
        c[2] = (char) (0xffffdc50 ^ 0xffffdc33);
        c[9] = (char) (c[2] ^ 7);
        c[0] = (char) (c[9] ^ 0x16);
        c[8] = (char) (c[0] ^ 0x1b);
        c[7] = (char) (c[2] ^ 0x3c);
        c[4] = (char) (c[9] ^ 0xd);
        c[1] = (char) (c[7] ^ 0x3a);
        c[6] = (char) (c[8] ^ 0x1d);
        c[5] = (char) (c[7] ^ 0x2f);
        c[3] = (char) (c[6] ^ 0x11);
        return new String(c).intern();
    }

    // preparePurchase payload: vendor payload
    private static String prepareVendorPayloadKey() {
        char[] c = new char[14];
        c[7] = (char) (0xffffd874 ^ 0xffffd804);
        c[3] = (char) (c[7] ^ 0x14);
        c[13] = (char) (c[7] ^ 0x14);
        c[4] = (char) (c[7] ^ 0x1f);
        c[11] = (char) (c[4] ^ 0);
        c[0] = (char) (c[13] ^ 0x12);
        c[2] = (char) (c[13] ^ 0xa);
        c[6] = (char) (c[7] ^ 0x2f);
        c[5] = (char) (c[3] ^ 0x16);
        c[9] = (char) (c[0] ^ 0xf);
        c[10] = (char) (c[6] ^ 0x33);
        c[1] = (char) (c[7] ^ 0x15);
        c[8] = (char) (c[13] ^ 5);
        c[12] = (char) (c[5] ^ 0x13);
        return new String(c).intern();
    }

    // preparePurchase payload: result object
    private static String prepareResultKey() {
        char[] c = new char[6];
        c[2] = (char) (0xffff885a ^ 0xffff8829);
        c[3] = (char) (c[2] ^ 6);
        c[0] = (char) (c[2] ^ 1);
        c[5] = (char) (c[3] ^ 1);
        c[4] = (char) (c[2] ^ 0x1f);
        c[1] = (char) (c[5] ^ 0x11);
        return new String(c).intern();
    }

    // AlipayBiller.doBilling: object of the result holding the order
    private static String alipayOrderKey() {
        char[] c = new char[7];
        c[1] = (char) (0xffffee26 ^ 0xffffee43);
        c[3] = (char) (c[1] ^ 0x10);
        c[2] = (char) (c[1] ^ 0x14);
        c[5] = (char) (c[1] ^ 0x16);
        c[0] = (char) (c[5] ^ 1);
        c[6] = (char) (c[5] ^ 7);
        c[4] = (char) (c[5] ^ 0x16);
        return new String(c).intern();
    }

    // AlipayBiller.doBilling: Base64 order string in it
    private static String alipayOrderStringKey() {
        char[] c = new char[10];
        c[6] = (char) (0x5d6e ^ 0x5d1a);
        c[5] = (char) (c[6] ^ 0x1a);
        c[3] = (char) (c[5] ^ 0xd);
        c[8] = (char) (c[3] ^ 0xd);
        c[1] = (char) (c[3] ^ 0x55);
        c[0] = (char) (c[8] ^ 0xc);
        c[7] = (char) (c[6] ^ 0x11);
        c[2] = (char) (c[0] ^ 0x56);
        c[9] = (char) (c[0] ^ 0x16);
        c[4] = (char) (c[7] ^ 0xa);
        return new String(c).intern();
    }

    // PaymentConfirmationListener: selector key
    private static String notificationSelectorKey() {
        char[] c = new char[10];
        c[1] = (char) (0xffffd918 ^ 0xffffd96e);
        c[2] = (char) (c[1] ^ 0x13);
        c[0] = (char) (c[2] ^ 0);
        c[9] = (char) (c[1] ^ 0x13);
        c[4] = (char) (c[1] ^ 2);
        c[5] = (char) (c[1] ^ 0x29);
        c[7] = (char) (c[5] ^ 0x26);
        c[8] = (char) (c[4] ^ 4);
        c[3] = (char) (c[1] ^ 0x18);
        c[6] = (char) (c[7] ^ 0xd);
        return new String(c).intern();
    }

    // PaymentConfirmationListener: selector value of a payment result
    private static String notificationSelectorValue() {
        char[] c = new char[20];
        c[11] = (char) (0xffffb553 ^ 0xffffb535);
        c[3] = (char) (c[11] ^ 0xb);
        c[19] = (char) (c[11] ^ 8);
        c[16] = (char) (c[19] ^ 0x1a);
        c[5] = (char) (c[3] ^ 3);
        c[4] = (char) (c[16] ^ 0x11);
        c[9] = (char) (c[19] ^ 1);
        c[7] = (char) (c[9] ^ 0x42);
        c[18] = (char) (c[16] ^ 0x1b);
        c[8] = (char) (c[18] ^ 0xc);
        c[6] = (char) (c[18] ^ 0x1b);
        c[2] = (char) (c[11] ^ 0x1f);
        c[13] = (char) (c[6] ^ 6);
        c[14] = (char) (c[2] ^ 0x14);
        c[1] = (char) (c[5] ^ 0xf);
        c[10] = (char) (c[1] ^ 0xf);
        c[15] = (char) (c[13] ^ 0x13);
        c[17] = (char) (c[16] ^ 0x1d);
        c[0] = (char) (c[10] ^ 0x1e);
        c[12] = (char) (c[11] ^ 0xf);
        return new String(c).intern();
    }

    // PaymentConfirmationListener: key of the result (JSON text)
    private static String notificationResultKey() {
        char[] c = new char[7];
        c[3] = (char) (0x6e82 ^ 0x6eee);
        c[4] = (char) (c[3] ^ 3);
        c[2] = (char) (c[3] ^ 0x15);
        c[1] = (char) (c[2] ^ 0x18);
        c[0] = (char) (c[4] ^ 0x1f);
        c[6] = (char) (c[2] ^ 0x1d);
        c[5] = (char) (c[1] ^ 0);
        return new String(c).intern();
    }

    // requestPurchaseStatus: key of the request id
    private static String queryRequestIdKey() {
        char[] c = new char[10];
        c[4] = (char) (0xffffb830 ^ 0xffffb855);
        c[1] = (char) (c[4] ^ 0);
        c[3] = (char) (c[4] ^ 0x10);
        c[9] = (char) (c[1] ^ 1);
        c[7] = (char) (c[9] ^ 0x3b);
        c[8] = (char) (c[4] ^ 0xc);
        c[0] = (char) (c[7] ^ 0x2d);
        c[6] = (char) (c[9] ^ 0x10);
        c[2] = (char) (c[4] ^ 0x14);
        c[5] = (char) (c[8] ^ 0x1a);
        return new String(c).intern();
    }

    // requestPurchaseStatus: selector key
    private static String querySelectorKey() {
        char[] c = new char[10];
        c[5] = (char) (0x584a ^ 0x5815);
        c[8] = (char) (c[5] ^ 0x2f);
        c[0] = (char) (c[5] ^ 0x3a);
        c[1] = (char) (c[0] ^ 0x13);
        c[2] = (char) (c[8] ^ 0x15);
        c[9] = (char) (c[5] ^ 0x3a);
        c[4] = (char) (c[9] ^ 0x11);
        c[7] = (char) (c[1] ^ 0xf);
        c[3] = (char) (c[2] ^ 0xb);
        c[6] = (char) (c[9] ^ 0x11);
        return new String(c).intern();
    }

    // requestPurchaseStatus: selector value of a result
    private static String querySelectorResult() {
        char[] c = new char[20];
        c[7] = (char) (0x3ede ^ 0x3ef3);
        c[6] = (char) (c[7] ^ 0x59);
        c[15] = (char) (c[6] ^ 0x15);
        c[16] = (char) (c[7] ^ 0x59);
        c[8] = (char) (c[7] ^ 0x4e);
        c[19] = (char) (c[7] ^ 0x43);
        c[5] = (char) (c[7] ^ 0x43);
        c[14] = (char) (c[16] ^ 0x19);
        c[18] = (char) (c[8] ^ 0xc);
        c[0] = (char) (c[6] ^ 4);
        c[1] = (char) (c[5] ^ 0xf);
        c[4] = (char) (c[16] ^ 0x11);
        c[10] = (char) (c[18] ^ 1);
        c[13] = (char) (c[5] ^ 0x1c);
        c[17] = (char) (c[15] ^ 8);
        c[2] = (char) (c[7] ^ 0x54);
        c[12] = (char) (c[7] ^ 0x44);
        c[11] = (char) (c[6] ^ 0x12);
        c[9] = (char) (c[7] ^ 0x42);
        c[3] = (char) (c[15] ^ 0xc);
        return new String(c).intern();
    }

    // requestPurchaseStatus: selector value of an unknown order
    private static String querySelectorUnknownOrder() {
        char[] c = new char[13];
        c[4] = (char) (0xffffeb8c ^ 0xffffebe3);
        c[6] = (char) (c[4] ^ 1);
        c[2] = (char) (c[4] ^ 4);
        c[9] = (char) (c[6] ^ 0x1c);
        c[7] = (char) (c[9] ^ 0x5f);
        c[1] = (char) (c[2] ^ 5);
        c[8] = (char) (c[9] ^ 0x1d);
        c[0] = (char) (c[6] ^ 0x1b);
        c[10] = (char) (c[0] ^ 0x11);
        c[5] = (char) (c[6] ^ 0x19);
        c[12] = (char) (c[8] ^ 0x1d);
        c[11] = (char) (c[5] ^ 0x12);
        c[3] = (char) (c[0] ^ 0x1b);
        return new String(c).intern();
    }

    // requestPurchaseStatus: key of the result object
    private static String queryResultKey() {
        char[] c = new char[7];
        c[5] = (char) (0x6463 ^ 0x6402);
        c[6] = (char) (c[5] ^ 5);
        c[3] = (char) (c[5] ^ 0xd);
        c[4] = (char) (c[5] ^ 0xe);
        c[1] = (char) (c[4] ^ 0xe);
        c[0] = (char) (c[4] ^ 0x1f);
        c[2] = (char) (c[3] ^ 0x15);
        return new String(c).intern();
    }

    // confirmGoods: key of the request id
    private static String goodsRequestIdKey() {
        char[] c = new char[10];
        c[0] = (char) (0xffffd728 ^ 0xffffd75a);
        c[8] = (char) (c[0] ^ 0x1b);
        c[6] = (char) (c[8] ^ 0x1d);
        c[3] = (char) (c[8] ^ 0x1c);
        c[4] = (char) (c[6] ^ 0x11);
        c[9] = (char) (c[8] ^ 0xd);
        c[7] = (char) (c[8] ^ 0x36);
        c[1] = (char) (c[3] ^ 0x10);
        c[2] = (char) (c[7] ^ 0x2e);
        c[5] = (char) (c[1] ^ 0x16);
        return new String(c).intern();
    }

    // confirmGoods: selector key
    private static String goodsSelectorKey() {
        char[] c = new char[10];
        c[6] = (char) (0xffffe192 ^ 0xffffe1e6);
        c[3] = (char) (c[6] ^ 0x1a);
        c[0] = (char) (c[3] ^ 0xb);
        c[9] = (char) (c[0] ^ 0);
        c[2] = (char) (c[3] ^ 0xb);
        c[5] = (char) (c[3] ^ 0x31);
        c[8] = (char) (c[2] ^ 0x15);
        c[1] = (char) (c[5] ^ 0x29);
        c[7] = (char) (c[0] ^ 0x1c);
        c[4] = (char) (c[9] ^ 0x11);
        return new String(c).intern();
    }

    // confirmGoods: selector value of an error
    private static String goodsSelectorError() {
        char[] c = new char[5];
        c[0] = (char) (0xfffffc84 ^ 0xfffffce1);
        c[4] = (char) (c[0] ^ 0x17);
        c[3] = (char) (c[0] ^ 0xa);
        c[1] = (char) (c[3] ^ 0x1d);
        c[2] = (char) (c[1] ^ 0);
        return new String(c).intern();
    }

    // confirmGoods: key of the result (and of the verified message)
    private static String goodsResultKey() {
        char[] c = new char[7];
        c[0] = (char) (0x2ab2 ^ 0x2ac2);
        c[3] = (char) (c[0] ^ 0x1c);
        c[2] = (char) (c[3] ^ 0x15);
        c[1] = (char) (c[0] ^ 0x11);
        c[5] = (char) (c[3] ^ 0xd);
        c[4] = (char) (c[5] ^ 0xe);
        c[6] = (char) (c[4] ^ 0xb);
        return new String(c).intern();
    }

    // confirmGoods result: receipt id
    private static String goodsReceiptKey() {
        char[] c = new char[7];
        c[5] = (char) (0xfffff00c ^ 0xfffff07c);
        c[1] = (char) (c[5] ^ 0x15);
        c[0] = (char) (c[5] ^ 2);
        c[3] = (char) (c[0] ^ 0x17);
        c[2] = (char) (c[5] ^ 0x13);
        c[6] = (char) (c[5] ^ 4);
        c[4] = (char) (c[5] ^ 0x19);
        return new String(c).intern();
    }

    // confirmGoods result: custom id
    private static String goodsCustomIdKey() {
        char[] c = new char[12];
        c[11] = (char) (0x5c3e ^ 0x5c5a);
        c[10] = (char) (c[11] ^ 0xd);
        c[1] = (char) (c[10] ^ 0x19);
        c[8] = (char) (c[11] ^ 9);
        c[3] = (char) (c[1] ^ 0x13);
        c[9] = (char) (c[3] ^ 0x3c);
        c[7] = (char) (c[9] ^ 0x30);
        c[2] = (char) (c[8] ^ 0x32);
        c[6] = (char) (c[3] ^ 0x17);
        c[4] = (char) (c[7] ^ 0x1a);
        c[0] = (char) (c[9] ^ 0x3c);
        c[5] = (char) (c[6] ^ 7);
        return new String(c).intern();
    }

    // confirmGoods result: verification object
    private static String goodsVerificationKey() {
        char[] c = new char[17];
        c[14] = (char) (0xffff9ad2 ^ 0xffff9ab3);
        c[16] = (char) (c[14] ^ 0);
        c[6] = (char) (c[14] ^ 2);
        c[1] = (char) (c[6] ^ 6);
        c[9] = (char) (c[14] ^ 8);
        c[0] = (char) (c[1] ^ 0x13);
        c[12] = (char) (c[14] ^ 0x3e);
        c[8] = (char) (c[6] ^ 0x17);
        c[2] = (char) (c[16] ^ 0x13);
        c[15] = (char) (c[8] ^ 0);
        c[10] = (char) (c[8] ^ 0x1b);
        c[4] = (char) (c[6] ^ 5);
        c[5] = (char) (c[12] ^ 0x36);
        c[11] = (char) (c[4] ^ 8);
        c[13] = (char) (c[11] ^ 0xa);
        c[7] = (char) (c[16] ^ 0);
        c[3] = (char) (c[4] ^ 0xf);
        return new String(c).intern();
    }

    // confirmGoods verification: key id
    private static String goodsKidKey() {
        char[] c = new char[3];
        c[0] = (char) (0x6bb5 ^ 0x6bde);
        c[2] = (char) (c[0] ^ 0xf);
        c[1] = (char) (c[0] ^ 2);
        return new String(c).intern();
    }

    // confirmGoods verification: signature
    private static String goodsSignatureKey() {
        char[] c = new char[9];
        c[7] = (char) (0xffff902e ^ 0xffff905c);
        c[0] = (char) (c[7] ^ 1);
        c[4] = (char) (c[7] ^ 0x13);
        c[2] = (char) (c[4] ^ 6);
        c[8] = (char) (c[7] ^ 0x17);
        c[6] = (char) (c[7] ^ 7);
        c[5] = (char) (c[2] ^ 0x13);
        c[3] = (char) (c[4] ^ 0xf);
        c[1] = (char) (c[8] ^ 0xc);
        return new String(c).intern();
    }
}
