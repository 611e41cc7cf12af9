/*
 * Converts between an OptionsConfigItem.ConfigItemOptions model and a JSONObject, moving two int
 * fields, primaryValue and secondaryValue, in each direction. parseJson casts the generic
 * JsonModel and hands off to readFromJson, which fills both fields with optInt and falls back to a
 * default for each. toJson hands off to writeToJson, which puts both fields back and returns the
 * object it wrote into. No state is kept between calls: every key and default string is rebuilt on
 * each call. A model of any other concrete type makes the cast throw ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.OptionsConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConfigItemJsonParser implements JsonConverter {
    // Keys and default values are assembled from XOR-encoded characters at runtime.
    private static void readFromJson(OptionsConfigItem.ConfigItemOptions options, JSONObject jsonObject) {
        // With no JSON the method returns before touching the model, so both fields keep whatever
        // values they already held.
        if (jsonObject == null) {
            return;
        }
        // The slots are filled out of index order, and each one is derived from a slot set
        // earlier. Reordering these lines would read an unset '\0' slot and change the resulting
        // text.
        char[] defaultChars = new char[6];
        defaultChars[1] = (char) (0x5603 ^ 0x563b);
        defaultChars[4] = (char) (defaultChars[1] ^ 8);
        defaultChars[5] = (char) (defaultChars[4] ^ 0);
        defaultChars[3] = (char) (defaultChars[5] ^ 0);
        defaultChars[0] = (char) (defaultChars[5] ^ 1);
        defaultChars[2] = (char) (defaultChars[1] ^ 8);
        String defaultText = new String(defaultChars).intern();
        // new Integer(String) parses the text as a decimal int, which is then auto-unboxed. If the
        // text were not a valid integer, this would throw NumberFormatException before either
        // field is set.
        int defaultValue = new Integer(defaultText);
        // The seed slot is the only one built from two literals; the other 21 slots are chained
        // from it by XOR, so changing the seed shifts every character of the key.
        char[] keyChars = new char[22];
        // Both literals share the same upper bits, so XOR cancels them, and the cast to char keeps
        // only the low 16 bits of what is left.
        keyChars[8] = (char) (0xffff9cad ^ 0xffff9ccc);
        keyChars[15] = (char) (keyChars[8] ^ 0x14);
        keyChars[0] = (char) (keyChars[8] ^ 9);
        keyChars[1] = (char) (keyChars[15] ^ 0x1a);
        keyChars[17] = (char) (keyChars[15] ^ 0x14);
        // XOR with 0 copies a character unchanged, so these two slots hold the same character.
        keyChars[12] = (char) (keyChars[1] ^ 0);
        keyChars[18] = (char) (keyChars[1] ^ 0x1b);
        keyChars[16] = (char) (keyChars[12] ^ 0x1d);
        keyChars[10] = (char) (keyChars[17] ^ 0x32);
        keyChars[5] = (char) (keyChars[18] ^ 0x1b);
        keyChars[4] = (char) (keyChars[18] ^ 0xe);
        keyChars[9] = (char) (keyChars[15] ^ 0x19);
        keyChars[14] = (char) (keyChars[9] ^ 0x28);
        keyChars[6] = (char) (keyChars[12] ^ 1);
        keyChars[11] = (char) (keyChars[9] ^ 4);
        keyChars[2] = (char) (keyChars[12] ^ 0x1d);
        keyChars[20] = (char) (keyChars[0] ^ 7);
        keyChars[21] = (char) (keyChars[12] ^ 1);
        keyChars[13] = (char) (keyChars[11] ^ 0x1f);
        keyChars[3] = (char) (keyChars[2] ^ 0x1b);
        keyChars[19] = (char) (keyChars[6] ^ 7);
        keyChars[7] = (char) (keyChars[2] ^ 6);
        // optInt returns the default when the key is missing or its value cannot be read as a
        // number. It does not throw, so a malformed entry silently yields the default.
        options.primaryValue = jsonObject.optInt(new String(keyChars).intern(), defaultValue);
        // The second default is built the same way as the first, this time in five slots seeded at
        // index 3.
        char[] secondDefaultChars = new char[5];
        secondDefaultChars[3] = (char) (0xffffa015 ^ 0xffffa025);
        secondDefaultChars[4] = (char) (secondDefaultChars[3] ^ 0);
        secondDefaultChars[0] = (char) (secondDefaultChars[4] ^ 9);
        secondDefaultChars[2] = (char) (secondDefaultChars[3] ^ 0);
        secondDefaultChars[1] = (char) (secondDefaultChars[2] ^ 0);
        String secondDefaultText = new String(secondDefaultChars).intern();
        // This parse carries the same NumberFormatException risk as the first default, and it
        // would fail after primaryValue has already been assigned.
        int secondDefaultValue = new Integer(secondDefaultText);
        char[] secondKeyChars = new char[20];
        // This seed is independent of the first key's seed, so the two keys share no characters by
        // construction.
        secondKeyChars[7] = (char) (0xffffd526 ^ 0xffffd54a);
        secondKeyChars[9] = (char) (secondKeyChars[7] ^ 4);
        secondKeyChars[10] = (char) (secondKeyChars[7] ^ 3);
        secondKeyChars[1] = (char) (secondKeyChars[7] ^ 9);
        secondKeyChars[13] = (char) (secondKeyChars[9] ^ 0x1d);
        secondKeyChars[4] = (char) (secondKeyChars[7] ^ 5);
        secondKeyChars[12] = (char) (secondKeyChars[10] ^ 0x2b);
        secondKeyChars[15] = (char) (secondKeyChars[4] ^ 8);
        secondKeyChars[19] = (char) (secondKeyChars[1] ^ 0xb);
        secondKeyChars[3] = (char) (secondKeyChars[15] ^ 0x15);
        secondKeyChars[8] = (char) (secondKeyChars[13] ^ 0x26);
        secondKeyChars[11] = (char) (secondKeyChars[15] ^ 0x16);
        secondKeyChars[0] = (char) (secondKeyChars[7] ^ 0x1a);
        secondKeyChars[14] = (char) (secondKeyChars[9] ^ 0x1a);
        secondKeyChars[18] = (char) (secondKeyChars[9] ^ 7);
        secondKeyChars[17] = (char) (secondKeyChars[11] ^ 0x1e);
        secondKeyChars[2] = (char) (secondKeyChars[13] ^ 7);
        secondKeyChars[6] = (char) (secondKeyChars[19] ^ 0xf);
        secondKeyChars[5] = (char) (secondKeyChars[19] ^ 0xd);
        secondKeyChars[16] = (char) (secondKeyChars[14] ^ 6);
        // The fallback here is the second default, not the first.
        options.secondaryValue = jsonObject.optInt(new String(secondKeyChars).intern(), secondDefaultValue);
    }

    /**
     * A null target is replaced by a fresh JSONObject, so callers may pass null and must then use
     * the return value. Otherwise the given object is written into and returned.
     */
    private static JSONObject writeToJson(OptionsConfigItem.ConfigItemOptions options, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // This key is assembled with its own seed and chain, separately from the one in
        // readFromJson. A read/write round trip depends on both producing the same text.
        char[] keyChars = new char[22];
        keyChars[21] = (char) (0xffffa722 ^ 0xffffa74c);
        keyChars[18] = (char) (keyChars[21] ^ 0x1a);
        keyChars[19] = (char) (keyChars[21] ^ 7);
        keyChars[16] = (char) (keyChars[19] ^ 0x1b);
        keyChars[1] = (char) (keyChars[19] ^ 6);
        keyChars[15] = (char) (keyChars[19] ^ 0x1c);
        keyChars[12] = (char) (keyChars[19] ^ 6);
        keyChars[10] = (char) (keyChars[1] ^ 0x3c);
        keyChars[0] = (char) (keyChars[16] ^ 0x1a);
        keyChars[8] = (char) (keyChars[19] ^ 8);
        keyChars[5] = (char) (keyChars[18] ^ 0x1b);
        keyChars[7] = (char) (keyChars[0] ^ 0x1c);
        keyChars[20] = (char) (keyChars[10] ^ 0x3c);
        keyChars[11] = (char) (keyChars[16] ^ 0x1a);
        keyChars[9] = (char) (keyChars[10] ^ 0x3f);
        keyChars[3] = (char) (keyChars[19] ^ 0);
        keyChars[13] = (char) (keyChars[12] ^ 0x18);
        keyChars[4] = (char) (keyChars[5] ^ 0x15);
        keyChars[2] = (char) (keyChars[3] ^ 0x1b);
        keyChars[17] = (char) (keyChars[10] ^ 0x32);
        keyChars[6] = (char) (keyChars[9] ^ 2);
        keyChars[14] = (char) (keyChars[9] ^ 0x28);
        // The write happens with no check on the value, so a zero primaryValue is passed along
        // like any other.
        JsonUtils.putValue(jsonObject, new String(keyChars).intern(), options.primaryValue);
        char[] secondKeyChars = new char[20];
        secondKeyChars[4] = (char) (0x2d69 ^ 0x2d00);
        secondKeyChars[12] = (char) (secondKeyChars[4] ^ 0x2d);
        secondKeyChars[14] = (char) (secondKeyChars[12] ^ 0x36);
        secondKeyChars[19] = (char) (secondKeyChars[14] ^ 0x1c);
        secondKeyChars[5] = (char) (secondKeyChars[4] ^ 0xa);
        secondKeyChars[15] = (char) (secondKeyChars[14] ^ 0x13);
        secondKeyChars[13] = (char) (secondKeyChars[5] ^ 0x16);
        secondKeyChars[0] = (char) (secondKeyChars[19] ^ 0x18);
        secondKeyChars[10] = (char) (secondKeyChars[13] ^ 0x1a);
        secondKeyChars[3] = (char) (secondKeyChars[0] ^ 2);
        secondKeyChars[2] = (char) (secondKeyChars[4] ^ 0x1b);
        secondKeyChars[9] = (char) (secondKeyChars[12] ^ 0x2c);
        secondKeyChars[6] = (char) (secondKeyChars[5] ^ 2);
        secondKeyChars[16] = (char) (secondKeyChars[19] ^ 0x1a);
        secondKeyChars[18] = (char) (secondKeyChars[5] ^ 0xc);
        secondKeyChars[11] = (char) (secondKeyChars[2] ^ 5);
        secondKeyChars[7] = (char) (secondKeyChars[0] ^ 0x1a);
        secondKeyChars[8] = (char) (secondKeyChars[19] ^ 0x3d);
        secondKeyChars[1] = (char) (secondKeyChars[5] ^ 6);
        secondKeyChars[17] = (char) (secondKeyChars[6] ^ 8);
        // As with the first key, a round trip relies on this array yielding the same text as the
        // secondary key built in readFromJson.
        JsonUtils.putValue(jsonObject, new String(secondKeyChars).intern(), options.secondaryValue);
        return jsonObject;
    }

    /**
     * The unchecked cast assumes the caller routes only ConfigItemOptions models to this
     * converter.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((OptionsConfigItem.ConfigItemOptions) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((OptionsConfigItem.ConfigItemOptions) model, json);
    }
}
