package com.talrator.mysdk.core.net.mqtt;

import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.net.http.TalraTorService;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;
import com.talrator.mysdk.core.settings.Config;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultMQTTService implements MQTTService {

    // Fetches the list of broker addresses over HTTP on a background thread and reports
    // the result to the given callback.
    private static class BrokerAddressFetcher {

        /**
         * errCode is either an HTTP status or an MqttErrorCode value, and desc carries the
         * matching message.
         */
        private interface Callback {
            void onSuccess(List<String> brokerAddresses);

            void onFailure(int errCode, String desc);
        }

        /**
         * This returns at once, and each call starts its own single-thread executor. Callbacks run
         * off the caller's thread.
         */
        public static void fetch(final Callback listener) {
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The base address is chosen from the init location stored in preferences.
                        // A malformed result throws here and ends in the outer catch.
                        URL       url      = new URL(TalraTorService.getUrl(TalratorHttpURL.forInitLocationName(PrefProvider.INSTANCE.getString(Config.INIT_URL_LOCATION)), TalraTorService.UrlEndPoint.URL_ENDPOINT_BROKER_ADDRESS));
                        new HttpCaller.Builder(url)
                                .withRequestMethod(HttpCaller.RequestMethod.GET)
                                .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                                    @Override
                                    public void onHttpResponse(HttpResponse result) {
                                        // For any status other than 200, the HTTP status itself is
                                        // passed as errCode. Callers can therefore see HTTP codes
                                        // as well as MqttErrorCode values.
                                        if (result.getStatusCode() != 200) {
                                            listener.onFailure(result.getStatusCode(), result.getMessage());
                                            return;
                                        }
                                        try {
                                            String     brokerAddressesStr   = result.getResponseBody();
                                            JSONObject jsonData             = new JSONObject(brokerAddressesStr);
                                            // The array key is assembled at runtime. Each slot is
                                            // derived from one assigned earlier, so these
                                            // assignments must keep this order, and all 16 slots
                                            // must be filled.
                                            char[] keyChars = new char[16];
                                            keyChars[6] = (char) (0x63de ^ 0x6381);
                                            keyChars[1] = (char) (keyChars[6] ^ 0x2d);
                                            keyChars[15] = (char) (keyChars[1] ^ 1);
                                            keyChars[12] = (char) (keyChars[1] ^ 1);
                                            keyChars[0] = (char) (keyChars[1] ^ 0x10);
                                            keyChars[5] = (char) (keyChars[0] ^ 0x10);
                                            keyChars[4] = (char) (keyChars[12] ^ 0x16);
                                            keyChars[8] = (char) (keyChars[6] ^ 0x3b);
                                            keyChars[7] = (char) (keyChars[12] ^ 0x12);
                                            keyChars[2] = (char) (keyChars[6] ^ 0x30);
                                            keyChars[9] = (char) (keyChars[7] ^ 5);
                                            keyChars[14] = (char) (keyChars[6] ^ 0x3a);
                                            keyChars[3] = (char) (keyChars[8] ^ 0xf);
                                            keyChars[10] = (char) (keyChars[7] ^ 0x13);
                                            keyChars[13] = (char) (keyChars[9] ^ 0x17);
                                            keyChars[11] = (char) (keyChars[2] ^ 0xa);
                                            // This throws if the key is missing or its value is
                                            // not an array. That failure is reported as
                                            // RESULT_DATA_ERROR.
                                            JSONArray  jsonResponseAddresses = jsonData.getJSONArray(new String(keyChars).intern());
                                            List<String> outListOfBrokerAddresses = new ArrayList<>();
                                            // Addresses keep the server's order. An empty array
                                            // still reaches onSuccess, with an empty list.
                                            for (int i = 0; i < jsonResponseAddresses.length(); i++) {
                                                String addr = jsonResponseAddresses.getString(i);
                                                outListOfBrokerAddresses.add(addr);
                                            }
                                            // An exception thrown from onSuccess is caught below
                                            // and reported through onFailure as well, so a
                                            // listener can receive both calls.
                                            listener.onSuccess(outListOfBrokerAddresses);
                                        } catch (Exception e) {
                                            // The message prefix is built the same way, and its
                                            // slots also depend on earlier ones. The final message
                                            // is the prefix followed by the exception message,
                                            // which may be "null".
                                            char[] prefixChars = new char[23];
                                            prefixChars[9] = (char) (0xffffcbb3 ^ 0xffffcbc7);
                                            prefixChars[22] = (char) (prefixChars[9] ^ 0x4e);
                                            prefixChars[20] = (char) (prefixChars[22] ^ 0x54);
                                            prefixChars[10] = (char) (prefixChars[9] ^ 0x15);
                                            prefixChars[14] = (char) (prefixChars[20] ^ 0xd);
                                            prefixChars[19] = (char) (prefixChars[10] ^ 0xe);
                                            prefixChars[3] = (char) (prefixChars[20] ^ 0x1b);
                                            prefixChars[17] = (char) (prefixChars[19] ^ 0x1b);
                                            prefixChars[6] = (char) (prefixChars[14] ^ 0x43);
                                            prefixChars[4] = (char) (prefixChars[6] ^ 0x4c);
                                            prefixChars[2] = (char) (prefixChars[19] ^ 0x1c);
                                            prefixChars[0] = (char) (prefixChars[4] ^ 0x3e);
                                            prefixChars[1] = (char) (prefixChars[3] ^ 0x10);
                                            prefixChars[12] = (char) (prefixChars[0] ^ 0x37);
                                            prefixChars[11] = (char) (prefixChars[22] ^ 0x1a);
                                            prefixChars[13] = (char) (prefixChars[10] ^ 0x19);
                                            prefixChars[21] = (char) (prefixChars[4] ^ 0x4c);
                                            prefixChars[5] = (char) (prefixChars[6] ^ 0x54);
                                            prefixChars[8] = (char) (prefixChars[22] ^ 0x5b);
                                            prefixChars[16] = (char) (prefixChars[8] ^ 0x11);
                                            prefixChars[18] = (char) (prefixChars[16] ^ 0x19);
                                            prefixChars[15] = (char) (prefixChars[17] ^ 0x11);
                                            prefixChars[7] = (char) (prefixChars[11] ^ 0x44);
                                            String prefix = new String(prefixChars).intern();
                                            listener.onFailure(MqttErrorCode.RESULT_DATA_ERROR.getErrCode(), prefix + e.getMessage());
                                        }
                                    }
                                }).build().makeRequest();
                    } catch (Exception e) {
                        // Failures while building the URL or starting the request are reported as
                        // FAILURE. The prefix slots must stay in order because each depends on an
                        // earlier one.
                        char[] prefixChars = new char[11];
                        prefixChars[7] = (char) (0x41ba ^ 0x41d5);
                        prefixChars[1] = (char) (prefixChars[7] ^ 0x17);
                        prefixChars[3] = (char) (prefixChars[7] ^ 0xa);
                        prefixChars[9] = (char) (prefixChars[1] ^ 0x42);
                        prefixChars[2] = (char) (prefixChars[1] ^ 0x1b);
                        prefixChars[8] = (char) (prefixChars[3] ^ 0xb);
                        prefixChars[6] = (char) (prefixChars[2] ^ 0xa);
                        prefixChars[10] = (char) (prefixChars[1] ^ 0x58);
                        prefixChars[0] = (char) (prefixChars[10] ^ 0x65);
                        prefixChars[4] = (char) (prefixChars[9] ^ 0x4a);
                        prefixChars[5] = (char) (prefixChars[2] ^ 0x17);
                        String prefix = new String(prefixChars).intern();
                        listener.onFailure(MqttErrorCode.FAILURE.getErrCode(), prefix + e.getMessage());
                    }
                }
            });
        }
    }
}
