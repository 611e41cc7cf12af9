/*
 * Copies an ad interaction info model out of a JSON object and writes it back into one. parseJson
 * passes the work to fillInfo, which reads four scalar settings, two timing values and four nested
 * sub-objects. toJson passes the work to buildJson, which writes the same groups back. Every JSON
 * key, and the two numeric fallbacks used while reading, are rebuilt on each call from char arrays
 * filled by XOR chains and then interned. Reading substitutes defaults for missing values, while
 * writing omits interactiveStyle when it is zero and isMediaDisable when it is false, and no state
 * is kept between calls.
 */
package com.kwad.sdk.core.json.adapter;

/**
 * Reads and writes the fields of an AdInteractionInfo from and to JSON.
 * The JSON keys and default values are assembled from obfuscated char arrays.
 */
public final class AdInteractionInfoConverter implements com.kwad.sdk.core.JsonConverter {
    /**
     * Fills adInteractionInfo from json, one field at a time in a fixed order. Each scalar goes
     * through org.json's opt* getters, so a missing or mistyped value yields a default instead of
     * throwing. The four nested info objects are always replaced with new instances that parse
     * their own sub-object.
     */
    private static void fillInfo(com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo adInteractionInfo, org.json.JSONObject json) {
        // These locals are assigned from parsed strings further down, not from literals, so their
        // values only exist once those strings are built.
        int defaultStyle;
        long defaultSwitchTime;
        long defaultTimeout;
        // With no JSON the method returns before touching the model, so every field, including the
        // nested info objects, keeps whatever value it already had.
        if (json == null) {
            return;
        }
        // Index 14 is seeded from two constants, and every other slot is computed from a slot set
        // earlier. The assignment order is therefore a dependency order: moving a line above the
        // one that fills its source would read an unset '\0' char and silently produce a different
        // key.
        char[] styleKey = new char[16];
        styleKey[14] = (char) (0x5c45 ^ 0x5c29);
        styleKey[15] = (char) (styleKey[14] ^ '\t');
        styleKey[5] = (char) (styleKey[14] ^ '\r');
        styleKey[0] = (char) (styleKey[15] ^ '\f');
        styleKey[11] = (char) (styleKey[14] ^ '?');
        styleKey[3] = (char) (styleKey[0] ^ '\f');
        styleKey[7] = (char) (styleKey[3] ^ 17);
        styleKey[2] = (char) (styleKey[5] ^ 21);
        styleKey[9] = (char) (styleKey[11] ^ '%');
        styleKey[4] = (char) (styleKey[9] ^ 4);
        styleKey[12] = (char) (styleKey[11] ^ '\'');
        styleKey[1] = (char) (styleKey[15] ^ 11);
        styleKey[13] = (char) (styleKey[4] ^ 11);
        styleKey[8] = (char) (styleKey[2] ^ 29);
        styleKey[6] = (char) (styleKey[12] ^ 23);
        styleKey[10] = (char) (styleKey[3] ^ 0);
        // optInt without a fallback gives 0 when the key is absent or not numeric, which is the
        // same value buildJson treats as "leave out".
        adInteractionInfo.interactiveStyle = json.optInt(new String(styleKey).intern());
        // A one-char string parsed as an int. Integer.parseInt throws NumberFormatException unless
        // that char is a decimal digit, and such an exception would escape after interactiveStyle
        // had already been assigned.
        char[] defaultStyleChars = new char[1];
        defaultStyleChars[0] = (char) (0xffffc46c ^ 0xffffc458);
        defaultStyle = Integer.parseInt(new String(defaultStyleChars).intern());
        // This 25-char key is seeded at index 6, and the rest of the chain hangs off that slot.
        char[] defaultStyleKey = new char[25];
        defaultStyleKey[6] = (char) (0x48f6 ^ 0x4895);
        defaultStyleKey[22] = (char) (defaultStyleKey[6] ^ 26);
        defaultStyleKey[18] = (char) (defaultStyleKey[22] ^ 21);
        defaultStyleKey[9] = (char) (defaultStyleKey[18] ^ 26);
        defaultStyleKey[10] = (char) (defaultStyleKey[22] ^ 16);
        defaultStyleKey[8] = (char) (defaultStyleKey[9] ^ 31);
        defaultStyleKey[11] = (char) (defaultStyleKey[9] ^ 2);
        defaultStyleKey[12] = (char) (defaultStyleKey[10] ^ 16);
        defaultStyleKey[24] = (char) (defaultStyleKey[12] ^ 28);
        defaultStyleKey[4] = (char) (defaultStyleKey[8] ^ 27);
        defaultStyleKey[5] = (char) (defaultStyleKey[4] ^ 19);
        defaultStyleKey[3] = (char) (defaultStyleKey[8] ^ '\f');
        defaultStyleKey[1] = (char) (defaultStyleKey[8] ^ 7);
        defaultStyleKey[20] = (char) (defaultStyleKey[18] ^ '?');
        defaultStyleKey[0] = (char) (defaultStyleKey[3] ^ '\f');
        defaultStyleKey[19] = (char) (defaultStyleKey[24] ^ 17);
        defaultStyleKey[23] = (char) (defaultStyleKey[4] ^ 30);
        defaultStyleKey[13] = (char) (defaultStyleKey[12] ^ '=');
        defaultStyleKey[21] = (char) (defaultStyleKey[6] ^ 23);
        defaultStyleKey[17] = (char) (defaultStyleKey[11] ^ 1);
        defaultStyleKey[2] = (char) (defaultStyleKey[24] ^ 17);
        defaultStyleKey[15] = (char) (defaultStyleKey[2] ^ 18);
        defaultStyleKey[16] = (char) (defaultStyleKey[0] ^ '\b');
        defaultStyleKey[7] = (char) (defaultStyleKey[16] ^ 21);
        defaultStyleKey[14] = (char) (defaultStyleKey[8] ^ '\f');
        // The parsed defaultStyle is used only when the key is missing or its value cannot be read
        // as an int, so an explicit value in the JSON always wins.
        adInteractionInfo.interactivityDefaultStyle = json.optInt(new String(defaultStyleKey).intern(), defaultStyle);
        char[] mediaDisableKey = new char[14];
        mediaDisableKey[7] = (char) (0xffff934a ^ 0xffff930e);
        mediaDisableKey[13] = (char) (mediaDisableKey[7] ^ '!');
        mediaDisableKey[2] = (char) (mediaDisableKey[13] ^ '(');
        mediaDisableKey[11] = (char) (mediaDisableKey[7] ^ '&');
        mediaDisableKey[4] = (char) (mediaDisableKey[11] ^ 6);
        mediaDisableKey[6] = (char) (mediaDisableKey[11] ^ 3);
        mediaDisableKey[1] = (char) (mediaDisableKey[4] ^ 23);
        mediaDisableKey[5] = (char) (mediaDisableKey[13] ^ '\f');
        mediaDisableKey[9] = (char) (mediaDisableKey[1] ^ 0);
        mediaDisableKey[10] = (char) (mediaDisableKey[11] ^ 3);
        mediaDisableKey[12] = (char) (mediaDisableKey[6] ^ '\r');
        mediaDisableKey[3] = (char) (mediaDisableKey[9] ^ 22);
        mediaDisableKey[8] = (char) (mediaDisableKey[5] ^ 0);
        mediaDisableKey[0] = (char) (mediaDisableKey[13] ^ '\f');
        // optBoolean without a fallback returns false for a missing key. Together with buildJson
        // writing this key only when true, that makes false the absent state in both directions.
        adInteractionInfo.isMediaDisable = json.optBoolean(new String(mediaDisableKey).intern());
        // A four-char string built here is parsed twice, once for the switch-time fallback below
        // and again for the timeout fallback further on. It stays in defaultTimeChars so the
        // second parse can reuse it.
        char[] defaultTimeChars = new char[4];
        defaultTimeChars[3] = (char) (1773 ^ 1757);
        defaultTimeChars[2] = (char) (defaultTimeChars[3] ^ 0);
        defaultTimeChars[1] = (char) (defaultTimeChars[2] ^ 5);
        defaultTimeChars[0] = (char) (defaultTimeChars[1] ^ 4);
        // Long.parseLong throws NumberFormatException if any of the four chars is not a digit or a
        // leading sign.
        defaultSwitchTime = Long.parseLong(new String(defaultTimeChars).intern());
        char[] switchTimeKey = new char[17];
        switchTimeKey[5] = (char) (0xffff893a ^ 0xffff8952);
        switchTimeKey[13] = (char) (switchTimeKey[5] ^ '<');
        switchTimeKey[10] = (char) (switchTimeKey[13] ^ '!');
        switchTimeKey[3] = (char) (switchTimeKey[13] ^ ' ');
        switchTimeKey[12] = (char) (switchTimeKey[10] ^ 1);
        switchTimeKey[15] = (char) (switchTimeKey[12] ^ 25);
        switchTimeKey[8] = (char) (switchTimeKey[10] ^ 19);
        switchTimeKey[1] = (char) (switchTimeKey[5] ^ 31);
        switchTimeKey[16] = (char) (switchTimeKey[3] ^ 17);
        switchTimeKey[6] = (char) (switchTimeKey[5] ^ ',');
        switchTimeKey[14] = (char) (switchTimeKey[15] ^ 4);
        switchTimeKey[11] = (char) (switchTimeKey[16] ^ '\t');
        switchTimeKey[4] = (char) (switchTimeKey[13] ^ '7');
        switchTimeKey[2] = (char) (switchTimeKey[11] ^ 5);
        switchTimeKey[7] = (char) (switchTimeKey[13] ^ '1');
        switchTimeKey[0] = (char) (switchTimeKey[11] ^ 31);
        switchTimeKey[9] = (char) (switchTimeKey[3] ^ 21);
        // The fallback applies only when the key is absent or unreadable as a long. A present
        // value of 0 is kept as 0.
        adInteractionInfo.switchDefaultTime = json.optLong(new String(switchTimeKey).intern(), defaultSwitchTime);
        // A fresh ShakeInfo replaces any earlier one even when the JSON has no matching entry.
        // optJSONObject passes null for a missing or non-object value, and how that null is
        // handled is left to ShakeInfo.parseJson.
        adInteractionInfo.shakeInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo();
        com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo shakeInfo = adInteractionInfo.shakeInfo;
        char[] shakeKey = new char[9];
        shakeKey[4] = (char) (0x6fd3 ^ 0x6fb6);
        shakeKey[2] = (char) (shakeKey[4] ^ 4);
        shakeKey[0] = (char) (shakeKey[2] ^ 18);
        shakeKey[1] = (char) (shakeKey[4] ^ '\r');
        shakeKey[3] = (char) (shakeKey[1] ^ 3);
        shakeKey[7] = (char) (shakeKey[2] ^ 7);
        shakeKey[8] = (char) (shakeKey[4] ^ '\n');
        shakeKey[6] = (char) (shakeKey[7] ^ '\b');
        shakeKey[5] = (char) (shakeKey[7] ^ '/');
        shakeInfo.parseJson(json.optJSONObject(new String(shakeKey).intern()));
        // Same pattern as shakeInfo: a new RotateInfo is installed first and then parses whatever
        // sub-object, or null, the key yields.
        adInteractionInfo.rotateInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo();
        com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo rotateInfo = adInteractionInfo.rotateInfo;
        char[] rotateKey = new char[10];
        rotateKey[3] = (char) (0x5134 ^ 0x5155);
        rotateKey[8] = (char) (rotateKey[3] ^ 7);
        rotateKey[1] = (char) (rotateKey[8] ^ '\t');
        rotateKey[5] = (char) (rotateKey[1] ^ '\n');
        rotateKey[9] = (char) (rotateKey[3] ^ 14);
        rotateKey[0] = (char) (rotateKey[3] ^ 19);
        rotateKey[2] = (char) (rotateKey[9] ^ 27);
        rotateKey[4] = (char) (rotateKey[8] ^ 18);
        rotateKey[7] = (char) (rotateKey[4] ^ 26);
        rotateKey[6] = (char) (rotateKey[9] ^ '&');
        rotateInfo.parseJson(json.optJSONObject(new String(rotateKey).intern()));
        // The slide info is rebuilt the same way. Its key array is seeded at index 7 rather than
        // index 0.
        adInteractionInfo.slideInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo();
        com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo splashSlideInfo = adInteractionInfo.slideInfo;
        char[] slideKey = new char[9];
        slideKey[7] = (char) (0xffffb158 ^ 0xffffb13e);
        slideKey[3] = (char) (slideKey[7] ^ 2);
        slideKey[4] = (char) (slideKey[7] ^ 3);
        slideKey[8] = (char) (slideKey[7] ^ '\t');
        slideKey[1] = (char) (slideKey[3] ^ '\b');
        slideKey[2] = (char) (slideKey[8] ^ 6);
        slideKey[5] = (char) (slideKey[3] ^ '-');
        slideKey[0] = (char) (slideKey[2] ^ 26);
        slideKey[6] = (char) (slideKey[3] ^ '\n');
        splashSlideInfo.parseJson(json.optJSONObject(new String(slideKey).intern()));
        // The action bar info is the last nested object and follows the same replace-then-parse
        // order as the three before it.
        adInteractionInfo.splashActionBarInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo();
        com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = adInteractionInfo.splashActionBarInfo;
        char[] actionBarKey = new char[13];
        actionBarKey[5] = (char) (25566 ^ 25520);
        actionBarKey[12] = (char) (actionBarKey[5] ^ 1);
        actionBarKey[2] = (char) (actionBarKey[5] ^ 26);
        actionBarKey[7] = (char) (actionBarKey[2] ^ 21);
        actionBarKey[8] = (char) (actionBarKey[12] ^ 29);
        actionBarKey[9] = (char) (actionBarKey[5] ^ '\'');
        actionBarKey[10] = (char) (actionBarKey[12] ^ 1);
        actionBarKey[11] = (char) (actionBarKey[9] ^ '/');
        actionBarKey[6] = (char) (actionBarKey[9] ^ 11);
        actionBarKey[1] = (char) (actionBarKey[12] ^ '\f');
        actionBarKey[4] = (char) (actionBarKey[7] ^ 14);
        actionBarKey[0] = (char) (actionBarKey[1] ^ 2);
        actionBarKey[3] = (char) (actionBarKey[6] ^ '+');
        splashActionBarInfo.parseJson(json.optJSONObject(new String(actionBarKey).intern()));
        // This re-parses the same chars used for defaultSwitchTime, so tkDefaultTimeout and
        // switchDefaultTime always fall back to the same number.
        defaultTimeout = Long.parseLong(new String(defaultTimeChars).intern());
        char[] timeoutKey = new char[16];
        timeoutKey[3] = (char) (0xffffd92c ^ 0xffffd949);
        timeoutKey[5] = (char) (timeoutKey[3] ^ 4);
        timeoutKey[2] = (char) (timeoutKey[3] ^ '!');
        timeoutKey[0] = (char) (timeoutKey[5] ^ 21);
        timeoutKey[15] = (char) (timeoutKey[5] ^ 21);
        timeoutKey[13] = (char) (timeoutKey[2] ^ '+');
        timeoutKey[1] = (char) (timeoutKey[3] ^ 14);
        timeoutKey[9] = (char) (timeoutKey[2] ^ 16);
        timeoutKey[14] = (char) (timeoutKey[3] ^ 16);
        timeoutKey[12] = (char) (timeoutKey[1] ^ 14);
        timeoutKey[7] = (char) (timeoutKey[12] ^ 9);
        timeoutKey[4] = (char) (timeoutKey[7] ^ 10);
        timeoutKey[10] = (char) (timeoutKey[15] ^ 29);
        timeoutKey[6] = (char) (timeoutKey[7] ^ 25);
        timeoutKey[11] = (char) (timeoutKey[3] ^ '\b');
        timeoutKey[8] = (char) (timeoutKey[4] ^ 18);
        // As with switchDefaultTime, the fallback is used only for a missing or non-numeric value.
        adInteractionInfo.tkDefaultTimeout = json.optLong(new String(timeoutKey).intern(), defaultTimeout);
    }

    /**
     * Serialises adInteractionInfo into json when one is passed, or into a new object when json is
     * null. The entries are added to the caller's own object rather than a copy, and that same
     * object is returned.
     */
    private static org.json.JSONObject buildJson(com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo adInteractionInfo, org.json.JSONObject json) {
        org.json.JSONObject result;
        if (json == null) {
            result = new org.json.JSONObject();
        } else {
            result = json;
        }
        // interactiveStyle is written only when non-zero. Tracing a value of 0: no key is written,
        // then fillInfo's optInt finds nothing and returns 0 again, so the round trip still holds.
        if (adInteractionInfo.interactiveStyle != 0) {
            // This key comes from its own XOR chain, seeded at index 5, which is separate from the
            // array fillInfo builds for reading.
            char[] styleKey = new char[16];
            styleKey[5] = (char) (0xffffc4aa ^ 0xffffc4cb);
            styleKey[0] = (char) (styleKey[5] ^ '\b');
            styleKey[3] = (char) (styleKey[5] ^ 4);
            styleKey[6] = (char) (styleKey[5] ^ 2);
            styleKey[7] = (char) (styleKey[5] ^ 21);
            styleKey[9] = (char) (styleKey[7] ^ 2);
            styleKey[1] = (char) (styleKey[5] ^ 15);
            styleKey[4] = (char) (styleKey[9] ^ 4);
            styleKey[14] = (char) (styleKey[1] ^ 2);
            styleKey[2] = (char) (styleKey[14] ^ 24);
            styleKey[15] = (char) (styleKey[3] ^ 0);
            styleKey[11] = (char) (styleKey[15] ^ '6');
            styleKey[10] = (char) (styleKey[5] ^ 4);
            styleKey[8] = (char) (styleKey[10] ^ '\f');
            styleKey[13] = (char) (styleKey[15] ^ 28);
            styleKey[12] = (char) (styleKey[10] ^ 17);
            com.kwad.sdk.utils.JsonUtils.putValue(result, new String(styleKey).intern(), adInteractionInfo.interactiveStyle);
        }
        // interactivityDefaultStyle is written unconditionally, even when it equals the fallback
        // that fillInfo would have substituted.
        char[] defaultStyleKey = new char[25];
        defaultStyleKey[23] = (char) (0xffffdf4f ^ 0xffffdf23);
        defaultStyleKey[18] = (char) (defaultStyleKey[23] ^ 0);
        defaultStyleKey[14] = (char) (defaultStyleKey[23] ^ '\t');
        defaultStyleKey[7] = (char) (defaultStyleKey[18] ^ 24);
        defaultStyleKey[8] = (char) (defaultStyleKey[23] ^ 5);
        defaultStyleKey[6] = (char) (defaultStyleKey[23] ^ 15);
        defaultStyleKey[21] = (char) (defaultStyleKey[8] ^ 29);
        defaultStyleKey[2] = (char) (defaultStyleKey[6] ^ 23);
        defaultStyleKey[1] = (char) (defaultStyleKey[8] ^ 7);
        defaultStyleKey[16] = (char) (defaultStyleKey[23] ^ 13);
        defaultStyleKey[3] = (char) (defaultStyleKey[16] ^ 4);
        defaultStyleKey[9] = (char) (defaultStyleKey[14] ^ 19);
        defaultStyleKey[11] = (char) (defaultStyleKey[8] ^ 29);
        defaultStyleKey[22] = (char) (defaultStyleKey[16] ^ 24);
        defaultStyleKey[0] = (char) (defaultStyleKey[1] ^ 7);
        defaultStyleKey[13] = (char) (defaultStyleKey[16] ^ '%');
        defaultStyleKey[5] = (char) (defaultStyleKey[22] ^ 24);
        defaultStyleKey[19] = (char) (defaultStyleKey[9] ^ 2);
        defaultStyleKey[4] = (char) (defaultStyleKey[14] ^ 23);
        defaultStyleKey[20] = (char) (defaultStyleKey[11] ^ '\'');
        defaultStyleKey[17] = (char) (defaultStyleKey[18] ^ 25);
        defaultStyleKey[10] = (char) (defaultStyleKey[2] ^ 29);
        defaultStyleKey[15] = (char) (defaultStyleKey[23] ^ '\n');
        defaultStyleKey[12] = (char) (defaultStyleKey[17] ^ '\f');
        defaultStyleKey[24] = (char) (defaultStyleKey[18] ^ '\t');
        com.kwad.sdk.utils.JsonUtils.putValue(result, new String(defaultStyleKey).intern(), adInteractionInfo.interactivityDefaultStyle);
        // Only a true flag is written. A false flag leaves no key, and fillInfo's optBoolean turns
        // that absence back into false.
        if (adInteractionInfo.isMediaDisable) {
            char[] mediaDisableKey = new char[14];
            mediaDisableKey[3] = (char) (0xffffd1d0 ^ 0xffffd1b5);
            mediaDisableKey[1] = (char) (mediaDisableKey[3] ^ 22);
            mediaDisableKey[5] = (char) (mediaDisableKey[1] ^ 26);
            mediaDisableKey[0] = (char) (mediaDisableKey[1] ^ 26);
            mediaDisableKey[8] = (char) (mediaDisableKey[5] ^ 0);
            mediaDisableKey[10] = (char) (mediaDisableKey[1] ^ 18);
            mediaDisableKey[6] = (char) (mediaDisableKey[3] ^ 4);
            mediaDisableKey[13] = (char) (mediaDisableKey[10] ^ 4);
            mediaDisableKey[7] = (char) (mediaDisableKey[10] ^ '%');
            mediaDisableKey[4] = (char) (mediaDisableKey[10] ^ 5);
            mediaDisableKey[12] = (char) (mediaDisableKey[3] ^ '\t');
            mediaDisableKey[11] = (char) (mediaDisableKey[3] ^ 7);
            mediaDisableKey[2] = (char) (mediaDisableKey[12] ^ '!');
            mediaDisableKey[9] = (char) (mediaDisableKey[13] ^ 22);
            com.kwad.sdk.utils.JsonUtils.putValue(result, new String(mediaDisableKey).intern(), adInteractionInfo.isMediaDisable);
        }
        // switchDefaultTime is always written, so a parse followed by a write makes the fallback
        // value explicit in the output.
        char[] switchTimeKey = new char[17];
        switchTimeKey[0] = (char) (0xffff90bf ^ 0xffff90cc);
        switchTimeKey[15] = (char) (switchTimeKey[0] ^ 30);
        switchTimeKey[13] = (char) (switchTimeKey[0] ^ '\'');
        switchTimeKey[12] = (char) (switchTimeKey[13] ^ 32);
        switchTimeKey[1] = (char) (switchTimeKey[15] ^ 26);
        switchTimeKey[8] = (char) (switchTimeKey[15] ^ 11);
        switchTimeKey[11] = (char) (switchTimeKey[1] ^ 27);
        switchTimeKey[5] = (char) (switchTimeKey[13] ^ '<');
        switchTimeKey[7] = (char) (switchTimeKey[1] ^ 18);
        switchTimeKey[10] = (char) (switchTimeKey[8] ^ 19);
        switchTimeKey[14] = (char) (switchTimeKey[11] ^ 5);
        switchTimeKey[6] = (char) (switchTimeKey[14] ^ '-');
        switchTimeKey[4] = (char) (switchTimeKey[6] ^ '\'');
        switchTimeKey[3] = (char) (switchTimeKey[14] ^ 29);
        switchTimeKey[2] = (char) (switchTimeKey[13] ^ '=');
        switchTimeKey[16] = (char) (switchTimeKey[3] ^ 17);
        switchTimeKey[9] = (char) (switchTimeKey[12] ^ 21);
        com.kwad.sdk.utils.JsonUtils.putValue(result, new String(switchTimeKey).intern(), adInteractionInfo.switchDefaultTime);
        // The nested models go out through putJsonModel in the order shake, rotate, slide and
        // action bar, matching the order in which fillInfo reads them.
        char[] shakeKey = new char[9];
        shakeKey[5] = (char) (0x56d4 ^ 0x569d);
        shakeKey[4] = (char) (shakeKey[5] ^ ',');
        shakeKey[3] = (char) (shakeKey[4] ^ 14);
        shakeKey[7] = (char) (shakeKey[4] ^ 3);
        shakeKey[1] = (char) (shakeKey[3] ^ 3);
        shakeKey[0] = (char) (shakeKey[4] ^ 22);
        shakeKey[8] = (char) (shakeKey[3] ^ 4);
        shakeKey[2] = (char) (shakeKey[5] ^ '(');
        shakeKey[6] = (char) (shakeKey[8] ^ 1);
        // What putJsonModel writes for the shake info, including when that field is null, is
        // decided inside JsonUtils.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(result, new String(shakeKey).intern(), adInteractionInfo.shakeInfo);
        // The rotate key chain is seeded at index 4.
        char[] rotateKey = new char[10];
        rotateKey[4] = (char) (0x1a6e ^ 0x1a1a);
        rotateKey[6] = (char) (rotateKey[4] ^ '=');
        rotateKey[2] = (char) (rotateKey[6] ^ '=');
        rotateKey[8] = (char) (rotateKey[4] ^ 18);
        rotateKey[3] = (char) (rotateKey[8] ^ 7);
        rotateKey[0] = (char) (rotateKey[2] ^ 6);
        rotateKey[1] = (char) (rotateKey[6] ^ '&');
        rotateKey[9] = (char) (rotateKey[0] ^ 29);
        rotateKey[5] = (char) (rotateKey[3] ^ 4);
        rotateKey[7] = (char) (rotateKey[1] ^ 1);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(result, new String(rotateKey).intern(), adInteractionInfo.rotateInfo);
        // The slide key chain is seeded at index 5.
        char[] slideKey = new char[9];
        slideKey[5] = (char) (0x36f6 ^ 0x36bf);
        slideKey[3] = (char) (slideKey[5] ^ '-');
        slideKey[7] = (char) (slideKey[5] ^ '/');
        slideKey[6] = (char) (slideKey[3] ^ '\n');
        slideKey[0] = (char) (slideKey[3] ^ 23);
        slideKey[1] = (char) (slideKey[3] ^ '\b');
        slideKey[8] = (char) (slideKey[3] ^ 11);
        slideKey[4] = (char) (slideKey[1] ^ '\t');
        slideKey[2] = (char) (slideKey[6] ^ 7);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(result, new String(slideKey).intern(), adInteractionInfo.slideInfo);
        // The action bar key chain is seeded at index 4, and several slots copy another slot
        // unchanged via XOR with 0.
        char[] actionBarKey = new char[13];
        actionBarKey[4] = (char) (0x1f7d ^ 0x1f12);
        actionBarKey[7] = (char) (actionBarKey[4] ^ '\016');
        actionBarKey[6] = (char) (actionBarKey[7] ^ '#');
        actionBarKey[8] = (char) (actionBarKey[7] ^ 19);
        actionBarKey[11] = (char) (actionBarKey[7] ^ 7);
        actionBarKey[0] = (char) (actionBarKey[7] ^ 0);
        actionBarKey[9] = (char) (actionBarKey[0] ^ '(');
        actionBarKey[10] = (char) (actionBarKey[4] ^ 1);
        actionBarKey[12] = (char) (actionBarKey[10] ^ 1);
        actionBarKey[3] = (char) (actionBarKey[9] ^ ' ');
        actionBarKey[2] = (char) (actionBarKey[8] ^ 6);
        actionBarKey[5] = (char) (actionBarKey[10] ^ 0);
        actionBarKey[1] = (char) (actionBarKey[9] ^ '*');
        com.kwad.sdk.utils.JsonUtils.putJsonModel(result, new String(actionBarKey).intern(), adInteractionInfo.splashActionBarInfo);
        // The timeout key chain is seeded at index 10, and all fifteen other slots are derived
        // from it directly or indirectly.
        char[] timeoutKey = new char[16];
        timeoutKey[10] = (char) (0xffff91ef ^ 0xffff9186);
        timeoutKey[4] = (char) (timeoutKey[10] ^ 15);
        timeoutKey[1] = (char) (timeoutKey[10] ^ '\002');
        timeoutKey[7] = (char) (timeoutKey[10] ^ 5);
        timeoutKey[8] = (char) (timeoutKey[10] ^ 29);
        timeoutKey[5] = (char) (timeoutKey[4] ^ 7);
        timeoutKey[9] = (char) (timeoutKey[1] ^ '?');
        timeoutKey[12] = (char) (timeoutKey[8] ^ 17);
        timeoutKey[3] = (char) (timeoutKey[9] ^ '1');
        timeoutKey[6] = (char) (timeoutKey[10] ^ 28);
        timeoutKey[14] = (char) (timeoutKey[9] ^ '!');
        timeoutKey[0] = (char) (timeoutKey[6] ^ 1);
        timeoutKey[11] = (char) (timeoutKey[10] ^ 4);
        timeoutKey[13] = (char) (timeoutKey[12] ^ '\n');
        timeoutKey[15] = (char) (timeoutKey[10] ^ 29);
        timeoutKey[2] = (char) (timeoutKey[1] ^ '/');
        // tkDefaultTimeout is always written, like the other long field.
        com.kwad.sdk.utils.JsonUtils.putValue(result, new String(timeoutKey).intern(), adInteractionInfo.tkDefaultTimeout);
        // The returned object is either the caller's json or the object created at the top of the
        // method.
        return result;
    }

    /**
     * The cast throws ClassCastException when model is any JsonModel other than AdInteractionInfo.
     * A null json is passed straight through to fillInfo, which then leaves the model unchanged.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        fillInfo((com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo) model, json);
    }

    /**
     * Shares the model cast with parseJson. A null json makes buildJson start from an empty
     * object, so a non-null JSONObject is always returned.
     */
    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        return buildJson((com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo) model, json);
    }
}
