/*
 * Immutable key/value holder that PacketCodec.pack reads and PacketCodec.unpack returns.
 * toJsonObject parses the value as JSON and yields null when the value is empty or does not parse.
 * toString renders both parts through a format pattern assembled at run time.
 */
package com.alipay.sdk.data;

import android.text.TextUtils;

import com.alipay.sdk.util.LogUtil;

import org.json.JSONObject;

public final class ParsedPair {
    /**
     * Both fields are final and set only by the constructor; either may be null, since unpack can
     * build a pair with a null value.
     */
    public final String key;
    public final String value;

    public ParsedPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so both return null without
     * parsing; a parse failure is logged and also yields null, so callers must check for null.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(this.value)) {
            try {
                jsonObject = new JSONObject(this.value);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Key and value are passed in that order, so the pattern's specifiers fill key first.
        Object[] args = {this.key, this.value};
        // All 27 slots are assigned, each derived directly or through a chain from slot 14, so
        // moving an assignment before the slot it reads would copy a zero char instead.
        char[] formatChars = new char[27];
        formatChars[14] = (char) (0x34b8 ^ 0x34c8);
        formatChars[18] = (char) (formatChars[14] ^ 0x50);
        formatChars[12] = (char) (formatChars[18] ^ 0x4c);
        formatChars[24] = (char) (formatChars[12] ^ 0x49);
        formatChars[19] = (char) (formatChars[14] ^ 0x12);
        formatChars[6] = (char) (formatChars[14] ^ 2);
        formatChars[2] = (char) (formatChars[14] ^ 0x15);
        formatChars[16] = (char) (formatChars[14] ^ 0x55);
        formatChars[1] = (char) (formatChars[6] ^ 0x3e);
        formatChars[4] = (char) (formatChars[24] ^ 0x51);
        formatChars[0] = (char) (formatChars[1] ^ 0x70);
        formatChars[17] = (char) (formatChars[6] ^ 1);
        formatChars[13] = (char) (formatChars[17] ^ 0x1c);
        formatChars[10] = (char) (formatChars[2] ^ 0x13);
        formatChars[7] = (char) (formatChars[2] ^ 0x45);
        formatChars[22] = (char) (formatChars[14] ^ 9);
        formatChars[15] = (char) (formatChars[18] ^ 0x1d);
        formatChars[26] = (char) (formatChars[22] ^ 0x47);
        formatChars[23] = (char) (formatChars[4] ^ 0x49);
        formatChars[3] = (char) (formatChars[23] ^ 0x49);
        formatChars[20] = (char) (formatChars[26] ^ 0x51);
        formatChars[25] = (char) (formatChars[22] ^ 0xa);
        formatChars[11] = (char) (formatChars[16] ^ 0x40);
        formatChars[5] = (char) (formatChars[12] ^ 9);
        formatChars[8] = (char) (formatChars[12] ^ 9);
        formatChars[9] = (char) (formatChars[15] ^ 0x53);
        formatChars[21] = (char) (formatChars[13] ^ 0xb);
        String format = new String(formatChars).intern();
        // Uses the default locale implicitly, whereas formatLength passes it explicitly.
        return String.format(format, args);
    }
}
