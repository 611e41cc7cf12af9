/*
 * Holds one goods-confirm request: app id, vendor, receipt id, two JSON payloads and a result
 * callback. Instances can only be created through the nested Builder, because the constructor is
 * private. The Builder takes the three strings up front, lets the two JSON objects be replaced,
 * and supplies defaults of empty JSONObjects and a callback that does nothing. No Builder method
 * sets the callback, so every built request carries that no-op. toString renders each field after
 * a label that is assembled at runtime.
 */
package com.talrator.mysdk.core.billing;

import com.talrator.mysdk.api.billing.GoodsConfirmResult;
import com.talrator.mysdk.api.billing.GoodsConfirmResultCallback;

import org.json.JSONObject;

/**
 * The fields are final, but the JSON objects are stored and returned by reference with no copy in
 * this class. Changes made to them by the caller after build() show up in the request and in its
 * toString output.
 */
public class GoodsConfirmRequest {
    private final String appId;
    private final String vendor;
    private final String receiptId;
    private final JSONObject extraData;
    private final JSONObject vendorParams;

    private final GoodsConfirmResultCallback callback;

    /**
     * Reads the Builder's fields at the moment build() is called. A Builder changed after one
     * build() and then built again yields a second request with the new values, while the first
     * request keeps the old ones.
     */
    private GoodsConfirmRequest(GoodsConfirmRequest.Builder builder) {
        this.appId = builder.appId;
        this.vendor = builder.vendor;
        this.receiptId = builder.receiptId;
        this.extraData = builder.extraData;
        this.vendorParams = builder.vendorParams;
        this.callback = builder.callback;
    }

    /**
     * The three constructor arguments are final. The JSON payloads and the callback have defaults,
     * so build() works without any with-calls.
     */
    public static class Builder {
        private final String appId;
        private final String vendor;
        private final String receiptId;
        /**
         * Each Builder creates its own empty JSONObjects. Requests from different Builders never
         * share default payloads, but two build() calls on one Builder do.
         */
        private JSONObject extraData = new JSONObject();
        private JSONObject vendorParams = new JSONObject();
        /**
         * This no-op callback is the only value the field can hold, because no setter exists.
         * Reporting to the caller therefore happens outside the request, through the callback
         * passed to RequestExecutor.execute.
         */
        private GoodsConfirmResultCallback callback = new GoodsConfirmResultCallback() {
            @Override
            public void onSuccess(GoodsConfirmResult result) {
                // NOP
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // NOP
            }
        };

        /**
         * None of the three strings is checked, so null or empty values pass through into the
         * request and its toString output.
         */
        public Builder(String appId, String vendor, String receiptId) {
            this.appId = appId;
            this.vendor = vendor;
            this.receiptId = receiptId;
        }

        /**
         * Assigns directly and returns this for chaining. Passing null replaces the empty default
         * with null instead of keeping it.
         */
        public Builder withExtraData(JSONObject extraData) {
            this.extraData = extraData;
            return this;
        }

        public Builder withVendorParams(JSONObject vendorParams) {
            this.vendorParams = vendorParams;
            return this;
        }

        /**
         * Can be called repeatedly. Each call makes a new request that shares the Builder's
         * current JSONObjects and callback.
         */
        public GoodsConfirmRequest build() {
            return new GoodsConfirmRequest(this);
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getVendor() {
        return vendor;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public JSONObject getExtraData() {
        return extraData;
    }

    public JSONObject getVendorParams() {
        return vendorParams;
    }

    /**
     * Always returns the Builder's no-op callback, so calling it has no visible effect.
     */
    public GoodsConfirmResultCallback getCallback() {
        return callback;
    }

    /**
     * Five label strings are built, each one from a constant-seeded XOR chain in which later slots
     * read slots already filled. The result alternates label and value in the order app id,
     * vendor, receipt id, extraData, vendorParams, and ends with a closing brace. String
     * concatenation prints null fields as "null" and JSON objects through their own toString.
     */
    @Override
    public String toString() {
        // Label written before appId, 27 characters long.
        char[] appIdLabelChars = new char[27];
        appIdLabelChars[9] = (char) (0x200a ^ 0x2063);
        appIdLabelChars[20] = (char) (appIdLabelChars[9] ^ 8);
        appIdLabelChars[8] = (char) (appIdLabelChars[20] ^ 7);
        appIdLabelChars[2] = (char) (appIdLabelChars[8] ^ 9);
        appIdLabelChars[22] = (char) (appIdLabelChars[20] ^ 0x11);
        appIdLabelChars[26] = (char) (appIdLabelChars[2] ^ 0x48);
        appIdLabelChars[6] = (char) (appIdLabelChars[22] ^ 0x1f);
        appIdLabelChars[10] = (char) (appIdLabelChars[22] ^ 2);
        appIdLabelChars[5] = (char) (appIdLabelChars[22] ^ 0x33);
        appIdLabelChars[21] = (char) (appIdLabelChars[10] ^ 2);
        appIdLabelChars[13] = (char) (appIdLabelChars[6] ^ 0xa);
        appIdLabelChars[3] = (char) (appIdLabelChars[2] ^ 0xb);
        appIdLabelChars[23] = (char) (appIdLabelChars[21] ^ 0x39);
        appIdLabelChars[19] = (char) (appIdLabelChars[6] ^ 0x14);
        appIdLabelChars[25] = (char) (appIdLabelChars[21] ^ 0x4d);
        appIdLabelChars[7] = (char) (appIdLabelChars[23] ^ 0x27);
        appIdLabelChars[12] = (char) (appIdLabelChars[3] ^ 0x36);
        appIdLabelChars[0] = (char) (appIdLabelChars[7] ^ 0x29);
        appIdLabelChars[1] = (char) (appIdLabelChars[5] ^ 0x2c);
        appIdLabelChars[24] = (char) (appIdLabelChars[0] ^ 0x23);
        appIdLabelChars[4] = (char) (appIdLabelChars[24] ^ 0x17);
        appIdLabelChars[18] = (char) (appIdLabelChars[1] ^ 0x1b);
        appIdLabelChars[11] = (char) (appIdLabelChars[12] ^ 0x3f);
        appIdLabelChars[14] = (char) (appIdLabelChars[12] ^ 0x23);
        appIdLabelChars[17] = (char) (appIdLabelChars[22] ^ 3);
        appIdLabelChars[16] = (char) (appIdLabelChars[20] ^ 4);
        appIdLabelChars[15] = (char) (appIdLabelChars[20] ^ 0x14);

        // Label written before vendor, 11 characters long.
        char[] vendorLabelChars = new char[11];
        vendorLabelChars[3] = (char) (0xffffcad3 ^ 0xffffcaa5);
        vendorLabelChars[0] = (char) (vendorLabelChars[3] ^ 0x51);
        vendorLabelChars[10] = (char) (vendorLabelChars[0] ^ 0);
        vendorLabelChars[1] = (char) (vendorLabelChars[3] ^ 0x5a);
        vendorLabelChars[5] = (char) (vendorLabelChars[10] ^ 0x49);
        vendorLabelChars[7] = (char) (vendorLabelChars[0] ^ 0x48);
        vendorLabelChars[8] = (char) (vendorLabelChars[7] ^ 0x1d);
        vendorLabelChars[9] = (char) (vendorLabelChars[1] ^ 0x11);
        vendorLabelChars[2] = (char) (vendorLabelChars[9] ^ 0x1d);
        vendorLabelChars[4] = (char) (vendorLabelChars[10] ^ 0x42);
        vendorLabelChars[6] = (char) (vendorLabelChars[4] ^ 1);

        // Label written before receiptId, 14 characters long.
        char[] receiptIdLabelChars = new char[14];
        receiptIdLabelChars[13] = (char) (0x548b ^ 0x54ac);
        receiptIdLabelChars[3] = (char) (receiptIdLabelChars[13] ^ 0x55);
        receiptIdLabelChars[12] = (char) (receiptIdLabelChars[13] ^ 0x1a);
        receiptIdLabelChars[2] = (char) (receiptIdLabelChars[13] ^ 7);
        receiptIdLabelChars[4] = (char) (receiptIdLabelChars[13] ^ 0x42);
        receiptIdLabelChars[11] = (char) (receiptIdLabelChars[3] ^ 0x16);
        receiptIdLabelChars[5] = (char) (receiptIdLabelChars[3] ^ 0x11);
        receiptIdLabelChars[1] = (char) (receiptIdLabelChars[3] ^ 0x5e);
        receiptIdLabelChars[0] = (char) (receiptIdLabelChars[13] ^ 0);
        receiptIdLabelChars[9] = (char) (receiptIdLabelChars[11] ^ 0x10);
        receiptIdLabelChars[7] = (char) (receiptIdLabelChars[12] ^ 0x54);
        receiptIdLabelChars[8] = (char) (receiptIdLabelChars[2] ^ 0x50);
        receiptIdLabelChars[10] = (char) (receiptIdLabelChars[9] ^ 0x3d);
        receiptIdLabelChars[6] = (char) (receiptIdLabelChars[10] ^ 0x2c);

        // Label written before extraData, 13 characters long.
        char[] extraDataLabelChars = new char[13];
        extraDataLabelChars[4] = (char) (0x297c ^ 0x2904);
        extraDataLabelChars[5] = (char) (extraDataLabelChars[4] ^ 0xc);
        extraDataLabelChars[12] = (char) (extraDataLabelChars[4] ^ 0x45);
        extraDataLabelChars[2] = (char) (extraDataLabelChars[12] ^ 0x1d);
        extraDataLabelChars[0] = (char) (extraDataLabelChars[4] ^ 0x5f);
        extraDataLabelChars[10] = (char) (extraDataLabelChars[12] ^ 0x49);
        extraDataLabelChars[3] = (char) (extraDataLabelChars[2] ^ 0x45);
        extraDataLabelChars[6] = (char) (extraDataLabelChars[2] ^ 0x52);
        extraDataLabelChars[1] = (char) (extraDataLabelChars[3] ^ 0x49);
        extraDataLabelChars[7] = (char) (extraDataLabelChars[3] ^ 4);
        extraDataLabelChars[11] = (char) (extraDataLabelChars[0] ^ 0x46);
        extraDataLabelChars[8] = (char) (extraDataLabelChars[0] ^ 0x63);
        extraDataLabelChars[9] = (char) (extraDataLabelChars[4] ^ 0x19);

        // Label written before vendorParams, 15 characters long.
        char[] vendorParamsLabelChars = new char[15];
        vendorParamsLabelChars[14] = (char) (0xffffcb57 ^ 0xffffcb6a);
        vendorParamsLabelChars[7] = (char) (vendorParamsLabelChars[14] ^ 0x4f);
        vendorParamsLabelChars[6] = (char) (vendorParamsLabelChars[14] ^ 0x52);
        vendorParamsLabelChars[10] = (char) (vendorParamsLabelChars[6] ^ 0x1d);
        vendorParamsLabelChars[0] = (char) (vendorParamsLabelChars[7] ^ 0x5e);
        vendorParamsLabelChars[11] = (char) (vendorParamsLabelChars[7] ^ 0x13);
        vendorParamsLabelChars[5] = (char) (vendorParamsLabelChars[6] ^ 0xb);
        vendorParamsLabelChars[1] = (char) (vendorParamsLabelChars[11] ^ 0x41);
        vendorParamsLabelChars[12] = (char) (vendorParamsLabelChars[7] ^ 0x1f);
        vendorParamsLabelChars[13] = (char) (vendorParamsLabelChars[1] ^ 0x53);
        vendorParamsLabelChars[3] = (char) (vendorParamsLabelChars[0] ^ 0x49);
        vendorParamsLabelChars[9] = (char) (vendorParamsLabelChars[0] ^ 0x4d);
        vendorParamsLabelChars[2] = (char) (vendorParamsLabelChars[14] ^ 0x4b);
        vendorParamsLabelChars[8] = (char) (vendorParamsLabelChars[10] ^ 0x22);
        vendorParamsLabelChars[4] = (char) (vendorParamsLabelChars[10] ^ 0x1c);

        // Interning returns the canonical pooled String for each label, but the concatenation
        // still allocates a new result string on every call.
        return new String(appIdLabelChars).intern() + appId +
                new String(vendorLabelChars).intern() + vendor +
                new String(receiptIdLabelChars).intern() + receiptId +
                new String(extraDataLabelChars).intern() + extraData +
                new String(vendorParamsLabelChars).intern() + vendorParams +
                '}';
    }
}
