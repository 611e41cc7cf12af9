/*
 * Converts an AdProductInfo model to and from a JSONObject for the JsonConverter interface.
 * Parsing reads six string fields (icon, name, price, original price, volume, rating) and clears
 * the literal text "null" in each. It rebuilds the coupon list by handing every array element to
 * CouponInfo.parseJson, and lets a fresh SpikeInfo parse the nested seckill object. Writing emits
 * only non-empty strings but always emits the coupon list and the spike info, delegating them to
 * JsonUtils. Every key is assembled at runtime from a char array before use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoConverter implements JsonConverter {
    /**
     * Reads all product fields from jsonObject; a null object returns before anything is touched,
     * so couponList and seckillInfo are not replaced either.
     */
    private static void parseProductInfo(AdProductInfo adProductInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The chars are chained by XOR from value[2], so their order of assignment fixes the key;
        // the same pattern builds every key in this class.
        char[] value = new char[4];
        value[2] = (char) (0xffffbb93 ^ 0xffffbbfc);
        value[0] = (char) (value[2] ^ 0x6);
        value[1] = (char) (value[0] ^ 0xa);
        value[3] = (char) (value[1] ^ 0xd);
        String raw = new String(value).intern();

        adProductInfo.icon = jsonObject.optString(raw);
        // optString renders a JSON null as the text "null"; it is replaced with an empty string
        // here, and buildProductJson then skips it.
        if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
            char[] value2 = new char[]{};
            adProductInfo.icon = new String(value2).intern();
        }
        char[] value3 = new char[4];
        value3[2] = (char) (0xfffffb42 ^ 0xfffffb2f);
        value3[0] = (char) (value3[2] ^ 0x3);
        value3[3] = (char) (value3[0] ^ 0xb);
        value3[1] = (char) (value3[2] ^ 0xc);
        String raw2 = new String(value3).intern();

        adProductInfo.name = jsonObject.optString(raw2);
        if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
            char[] value4 = new char[]{};
            adProductInfo.name = new String(value4).intern();
        }
        char[] value5 = new char[5];
        value5[0] = (char) (0x3000 ^ 0x3070);
        value5[3] = (char) (value5[0] ^ 0x13);
        value5[1] = (char) (value5[3] ^ 0x11);
        value5[4] = (char) (value5[1] ^ 0x17);
        value5[2] = (char) (value5[4] ^ 0xc);
        String raw3 = new String(value5).intern();

        adProductInfo.price = jsonObject.optString(raw3);
        if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
            char[] value6 = new char[]{};
            adProductInfo.price = new String(value6).intern();
        }
        char[] value7 = new char[11];
        value7[2] = (char) (0xffff9c91 ^ 0xffff9cf8);
        value7[1] = (char) (value7[2] ^ 0x1b);
        value7[0] = (char) (value7[2] ^ 0x6);
        value7[10] = (char) (value7[0] ^ 0xa);
        value7[7] = (char) (value7[2] ^ 0x1b);
        value7[3] = (char) (value7[0] ^ 0x8);
        value7[8] = (char) (value7[2] ^ 0x0);
        value7[5] = (char) (value7[3] ^ 0x9);
        value7[4] = (char) (value7[10] ^ 0xc);
        value7[6] = (char) (value7[2] ^ 0x39);
        value7[9] = (char) (value7[5] ^ 0xd);
        String raw4 = new String(value7).intern();

        adProductInfo.originPrice = jsonObject.optString(raw4);
        if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
            char[] value8 = new char[]{};
            adProductInfo.originPrice = new String(value8).intern();
        }
        // A fresh list is created on every parse, so parsing twice does not pile up coupons, and
        // the list is non-null even when the JSON has no coupon array.
        adProductInfo.couponList = new ArrayList<>();
        char[] value9 = new char[10];
        value9[0] = (char) (0x388d ^ 0x38ee);
        value9[1] = (char) (value9[0] ^ 0xc);
        value9[7] = (char) (value9[1] ^ 0x6);
        value9[6] = (char) (value9[7] ^ 0x25);
        value9[9] = (char) (value9[1] ^ 0x1b);
        value9[5] = (char) (value9[1] ^ 0x1);
        value9[8] = (char) (value9[1] ^ 0x1c);
        value9[4] = (char) (value9[6] ^ 0x23);
        value9[2] = (char) (value9[6] ^ 0x39);
        value9[3] = (char) (value9[6] ^ 0x3c);
        String raw5 = new String(value9).intern();
        // optJSONArray gives null when the key is missing or holds a non-array, leaving the list
        // empty.
        JSONArray jsonArray = jsonObject.optJSONArray(raw5);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                // A CouponInfo is added for every index, even when optJSONObject(i) yields null
                // because the element is not an object; an array of 3 with a number at index 1
                // still gives 3 entries.
                couponInfo.parseJson(jsonArray.optJSONObject(i));
                adProductInfo.couponList.add(couponInfo);
            }
        }
        char[] value10 = new char[6];
        value10[2] = (char) (0xffffa7a7 ^ 0xffffa7cb);
        value10[3] = (char) (value10[2] ^ 0x19);
        value10[0] = (char) (value10[3] ^ 0x3);
        value10[1] = (char) (value10[2] ^ 0x3);
        value10[5] = (char) (value10[1] ^ 0xa);
        value10[4] = (char) (value10[1] ^ 0x2);
        String raw6 = new String(value10).intern();

        // Same "null"-text clearing as the other string fields.
        adProductInfo.volume = jsonObject.optString(raw6);
        if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
            char[] value11 = new char[]{};
            adProductInfo.volume = new String(value11).intern();
        }
        char[] value12 = new char[6];
        value12[1] = (char) (0x7f93 ^ 0x7ff2);
        value12[5] = (char) (value12[1] ^ 0x6);
        value12[2] = (char) (value12[1] ^ 0x15);
        value12[4] = (char) (value12[5] ^ 0x9);
        value12[3] = (char) (value12[4] ^ 0x7);
        value12[0] = (char) (value12[4] ^ 0x1c);
        String raw7 = new String(value12).intern();

        adProductInfo.rating = jsonObject.optString(raw7);
        if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
            char[] value13 = new char[]{};
            adProductInfo.rating = new String(value13).intern();
        }
        // seckillInfo is always a new SpikeInfo after a parse; optJSONObject returns null when the
        // nested object is missing, and that null is still passed to its parseJson.
        adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();

        char[] value14 = new char[11];
        value14[9] = (char) (0x3a00 ^ 0x3a66);
        value14[4] = (char) (value14[9] ^ 0xf);
        value14[5] = (char) (value14[4] ^ 0x5);
        value14[7] = (char) (value14[5] ^ 0x25);
        value14[10] = (char) (value14[5] ^ 0x3);
        value14[8] = (char) (value14[9] ^ 0x8);
        value14[2] = (char) (value14[5] ^ 0xf);
        value14[3] = (char) (value14[9] ^ 0xd);
        value14[6] = (char) (value14[3] ^ 0x7);
        value14[0] = (char) (value14[10] ^ 0x1c);
        value14[1] = (char) (value14[7] ^ 0x2c);
        String raw8 = new String(value14).intern();

        adProductInfo.seckillInfo.parseJson(jsonObject.optJSONObject(raw8));
    }

    /**
     * Writes the product into json, creating one when null, and returns that same object.
     */
    private static JSONObject buildProductJson(AdProductInfo adProductInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        char[] value = new char[4];
        value[2] = (char) (0xffffb933 ^ 0xffffb95c);
        value[0] = (char) (value[2] ^ 0x6);
        value[3] = (char) (value[2] ^ 0x1);
        value[1] = (char) (value[0] ^ 0xa);
        String raw = new String(value).intern();

        // Null or empty strings are left out, so fields cleared while parsing do not show up as
        // empty keys.
        if (adProductInfo.icon != null && !adProductInfo.icon.equals(new String(new char[]{}).intern())) {
            JsonUtils.putValue(json, raw, adProductInfo.icon);
        }
        char[] value2 = new char[4];
        value2[2] = (char) (0xffffb24d ^ 0xffffb220);
        value2[0] = (char) (value2[2] ^ 0x3);
        value2[1] = (char) (value2[2] ^ 0xc);
        value2[3] = (char) (value2[2] ^ 0x8);
        String raw2 = new String(value2).intern();

        if (adProductInfo.name != null && !adProductInfo.name.equals(new String(new char[]{}).intern())) {
            JsonUtils.putValue(json, raw2, adProductInfo.name);
        }
        char[] value3 = new char[5];
        value3[1] = (char) (0x62a9 ^ 0x62db);
        value3[0] = (char) (value3[1] ^ 0x2);
        value3[4] = (char) (value3[0] ^ 0x15);
        value3[3] = (char) (value3[0] ^ 0x13);
        value3[2] = (char) (value3[1] ^ 0x1b);
        String raw3 = new String(value3).intern();

        if (adProductInfo.price != null && !adProductInfo.price.equals(new String(new char[]{}).intern())) {
            JsonUtils.putValue(json, raw3, adProductInfo.price);
        }
        char[] value4 = new char[11];
        value4[5] = (char) (0x547f ^ 0x5411);
        value4[3] = (char) (value4[5] ^ 0x9);
        value4[6] = (char) (value4[3] ^ 0x37);
        value4[0] = (char) (value4[5] ^ 0x1);
        value4[10] = (char) (value4[5] ^ 0xb);
        value4[7] = (char) (value4[10] ^ 0x17);
        value4[2] = (char) (value4[6] ^ 0x39);
        value4[1] = (char) (value4[7] ^ 0x0);
        value4[8] = (char) (value4[6] ^ 0x39);
        value4[9] = (char) (value4[6] ^ 0x33);
        value4[4] = (char) (value4[5] ^ 0x7);
        String raw4 = new String(value4).intern();

        if (adProductInfo.originPrice != null && !adProductInfo.originPrice.equals(new String(new char[]{}).intern())) {
            JsonUtils.putValue(json, raw4, adProductInfo.originPrice);
        }
        char[] value5 = new char[10];
        value5[7] = (char) (0x76e5 ^ 0x768c);
        value5[8] = (char) (value5[7] ^ 0x1a);
        value5[1] = (char) (value5[8] ^ 0x1c);
        value5[3] = (char) (value5[7] ^ 0x19);
        value5[2] = (char) (value5[1] ^ 0x1a);
        value5[5] = (char) (value5[7] ^ 0x7);
        value5[9] = (char) (value5[8] ^ 0x7);
        value5[4] = (char) (value5[2] ^ 0x1a);
        value5[0] = (char) (value5[8] ^ 0x10);
        value5[6] = (char) (value5[1] ^ 0x23);
        String raw5 = new String(value5).intern();

        // The coupon list is written with no null or emptiness check; JsonUtils.putValue decides
        // how the list is serialised.
        JsonUtils.putValue(json, raw5, adProductInfo.couponList);
        // Unlike the fields above, the volume key is assembled only inside the branch, so nothing
        // is built when the value is empty.
        if (adProductInfo.volume != null && !adProductInfo.volume.equals(new String(new char[]{}).intern())) {
            char[] value6 = new char[6];
            value6[2] = (char) (0xffff8e38 ^ 0xffff8e54);
            value6[5] = (char) (value6[2] ^ 0x9);
            value6[0] = (char) (value6[2] ^ 0x1a);
            value6[1] = (char) (value6[2] ^ 0x3);
            value6[3] = (char) (value6[1] ^ 0x1a);
            value6[4] = (char) (value6[0] ^ 0x1b);
            String raw6 = new String(value6).intern();

            JsonUtils.putValue(json, raw6, adProductInfo.volume);
        }
        // Rating follows the same skip-if-empty rule as volume.
        if (adProductInfo.rating != null && !adProductInfo.rating.equals(new String(new char[]{}).intern())) {
            char[] value7 = new char[6];
            value7[1] = (char) (0x1261 ^ 0x1200);
            value7[3] = (char) (value7[1] ^ 0x8);
            value7[5] = (char) (value7[1] ^ 0x6);
            value7[4] = (char) (value7[1] ^ 0xf);
            value7[0] = (char) (value7[1] ^ 0x13);
            value7[2] = (char) (value7[4] ^ 0x1a);
            String raw7 = new String(value7).intern();

            JsonUtils.putValue(json, raw7, adProductInfo.rating);
        }

        char[] value8 = new char[11];
        value8[3] = (char) (0xfa9 ^ 0xfc2);
        value8[2] = (char) (value8[3] ^ 0x8);
        value8[0] = (char) (value8[3] ^ 0x18);
        value8[10] = (char) (value8[3] ^ 0x4);
        value8[6] = (char) (value8[2] ^ 0xf);
        value8[1] = (char) (value8[6] ^ 0x9);
        value8[5] = (char) (value8[10] ^ 0x3);
        value8[7] = (char) (value8[10] ^ 0x26);
        value8[9] = (char) (value8[7] ^ 0x2f);
        value8[8] = (char) (value8[10] ^ 0x1);
        value8[4] = (char) (value8[10] ^ 0x6);
        String raw8 = new String(value8).intern();

        // The nested spike info goes through putJsonModel rather than putValue, so it is handed
        // over as a JsonModel.
        JsonUtils.putJsonModel(json, raw8, adProductInfo.seckillInfo);

        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Casting fails with ClassCastException when the model is not an AdProductInfo.
        parseProductInfo((AdProductInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Same cast rule as parseJson.
        return buildProductJson((AdProductInfo) jsonModel, jsonObject);
    }
}
