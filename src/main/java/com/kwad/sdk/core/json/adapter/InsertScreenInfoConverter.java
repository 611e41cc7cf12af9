/*
 * Maps the insert-screen settings of an ad between a JSONObject and an AdInfo.AdInsertScreenInfo
 * model, in both directions. The JsonConverter entry points cast the generic model and hand off to
 * one private static reader and one private static writer. Before every lookup or write, each
 * method builds its JSON key at run time from a char array filled by XOR steps, then interns the
 * result. Reading fills every model field and falls back to defaults for keys that are absent.
 * Writing leaves out most fields that hold false, zero or empty text, but always writes the daily
 * show count and the interval.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless converter with no fields. Both interface methods delegate to static helpers, so one
 * instance can be shared and all state lives in the model and the JSONObject passed in.
 */
public final class InsertScreenInfoConverter
        implements JsonConverter {

    /**
     * Copies eight values from aDJson into the model, in a fixed order: switch, daily show count,
     * style, interval, auto-close time, retain-window style, text, ad-based count and daily count.
     * Each value comes from an opt* lookup, so a missing or mistyped key never throws. It gives
     * false, 0, the parsed default or empty text instead. The model must not be null when aDJson
     * is non-null, since the first assignment dereferences it.
     */
    private static void readFromJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject aDJson) {
        // A null source leaves every field of the model exactly as it was. Nothing is reset to a
        // default here.
        if (aDJson == null) {
            return;
        }
        // The key is built in an array sized to the key length. One entry is seeded from the XOR
        // of two int constants, where the high bits cancel and the (char) cast keeps the low 16
        // bits. Every later entry is an earlier entry XORed with a small char constant.
        char[] switchKey = new char[20];
        switchKey[6] = (char) (0xffffdd62 ^ 0xffffdd05);
        // This step reads switchKey[6], so it must stay after the line that seeds index 6. A char
        // array starts as '\0' everywhere, so reordering these assignments silently produces a
        // different key instead of failing.
        switchKey[13] = (char) (switchKey[6] ^ '\002');
        switchKey[19] = (char) (switchKey[6] ^ '\017');
        switchKey[1] = (char) (switchKey[6] ^ '\036');
        switchKey[15] = (char) (switchKey[1] ^ '\016');
        switchKey[9] = (char) (switchKey[6] ^ '\002');
        switchKey[5] = (char) (switchKey[9] ^ '$');
        switchKey[4] = (char) (switchKey[15] ^ '\022');
        switchKey[3] = (char) (switchKey[1] ^ '\025');
        switchKey[2] = (char) (switchKey[19] ^ '\013');
        switchKey[18] = (char) (switchKey[19] ^ '\013');
        switchKey[12] = (char) (switchKey[1] ^ '\r');
        switchKey[16] = (char) (switchKey[5] ^ '(');
        switchKey[14] = (char) (switchKey[6] ^ '4');
        switchKey[8] = (char) (switchKey[1] ^ '\013');
        switchKey[0] = (char) (switchKey[12] ^ '\027');
        switchKey[17] = (char) (switchKey[19] ^ '\034');
        switchKey[11] = (char) (switchKey[13] ^ '\004');
        switchKey[10] = (char) (switchKey[18] ^ '\004');
        // XOR with 0 leaves the value unchanged, so index 7 becomes a plain copy of index 6.
        switchKey[7] = (char) (switchKey[6] ^ 0);

        // new String copies the 20 chars. intern() returns the pooled instance, so repeated parses
        // reuse one String object for this key.
        java.lang.String adInsertScreenInfoCycleAggregateSwitchField = new String(switchKey).intern();
        // optBoolean yields false when the key is missing or holds something that is not a
        // boolean. With org.json, the strings "true" and "false" are also accepted, ignoring case.
        adInsertScreenInfo.cycleAggregateSwitch = aDJson.optBoolean(adInsertScreenInfoCycleAggregateSwitchField);

        // These two chars form the text of the numeric default used for the daily show count. The
        // same text is parsed again for the interval default further down.
        char[] dailyShowCountDefaultValue = new char[2];
        dailyShowCountDefaultValue[0] = (char) (0xffff9553 ^ 0xffff9562);
        // Index 1 is derived from index 0, so the assignment to index 0 must come first.
        dailyShowCountDefaultValue[1] = (char) (dailyShowCountDefaultValue[0] ^ '\001');

        // The name says field, but this string is used only as the text of the default number. It
        // is never used as a JSON key.
        java.lang.String adInsertScreenInfoCycleAggregateDailyShowCountField = new String(dailyShowCountDefaultValue).intern();
        // new Integer(String) parses the text in base 10 and auto-unboxes the result into an int.
        // Text that is not a valid integer would throw NumberFormatException here, before any
        // later field is read. By that point cycleAggregateSwitch would already be set.
        int dailyShowCount = new Integer(adInsertScreenInfoCycleAggregateDailyShowCountField);
        // The key for the daily show count is assembled with the same seed-then-derive scheme, in
        // a 28-char array.
        char[] aggregateDailyShowCountKey = new char[28];
        aggregateDailyShowCountKey[10] = (char) (0xffffaeb1 ^ 0xffffaed6);
        aggregateDailyShowCountKey[4] = (char) (aggregateDailyShowCountKey[10] ^ '\002');
        aggregateDailyShowCountKey[27] = (char) (aggregateDailyShowCountKey[4] ^ '\021');
        aggregateDailyShowCountKey[17] = (char) (aggregateDailyShowCountKey[4] ^ '\t');
        aggregateDailyShowCountKey[14] = (char) (aggregateDailyShowCountKey[10] ^ '#');
        aggregateDailyShowCountKey[18] = (char) (aggregateDailyShowCountKey[10] ^ '\036');
        aggregateDailyShowCountKey[5] = (char) (aggregateDailyShowCountKey[14] ^ '\005');
        aggregateDailyShowCountKey[1] = (char) (aggregateDailyShowCountKey[14] ^ '=');
        aggregateDailyShowCountKey[21] = (char) (aggregateDailyShowCountKey[18] ^ '\026');
        aggregateDailyShowCountKey[8] = (char) (aggregateDailyShowCountKey[10] ^ '\025');
        aggregateDailyShowCountKey[19] = (char) (aggregateDailyShowCountKey[5] ^ '\022');
        aggregateDailyShowCountKey[22] = (char) (aggregateDailyShowCountKey[21] ^ '\030');
        aggregateDailyShowCountKey[11] = (char) (aggregateDailyShowCountKey[27] ^ '\025');
        aggregateDailyShowCountKey[24] = (char) (aggregateDailyShowCountKey[10] ^ '\b');
        aggregateDailyShowCountKey[26] = (char) (aggregateDailyShowCountKey[11] ^ '\017');
        aggregateDailyShowCountKey[25] = (char) (aggregateDailyShowCountKey[8] ^ '\007');
        aggregateDailyShowCountKey[2] = (char) (aggregateDailyShowCountKey[26] ^ '\r');
        aggregateDailyShowCountKey[13] = (char) (aggregateDailyShowCountKey[24] ^ '\n');
        aggregateDailyShowCountKey[20] = (char) (aggregateDailyShowCountKey[19] ^ ';');
        aggregateDailyShowCountKey[23] = (char) (aggregateDailyShowCountKey[2] ^ ' ');
        aggregateDailyShowCountKey[3] = (char) (aggregateDailyShowCountKey[24] ^ '\003');
        aggregateDailyShowCountKey[7] = (char) (aggregateDailyShowCountKey[26] ^ '\t');
        aggregateDailyShowCountKey[15] = (char) (aggregateDailyShowCountKey[25] ^ '\024');
        aggregateDailyShowCountKey[9] = (char) (aggregateDailyShowCountKey[24] ^ '\n');
        // Index 0 copies index 2 unchanged, so it depends on index 2 being set two lines earlier.
        aggregateDailyShowCountKey[0] = (char) (aggregateDailyShowCountKey[2] ^ 0);
        aggregateDailyShowCountKey[6] = (char) (aggregateDailyShowCountKey[10] ^ 0);
        aggregateDailyShowCountKey[12] = (char) (aggregateDailyShowCountKey[26] ^ '\032');
        aggregateDailyShowCountKey[16] = (char) (aggregateDailyShowCountKey[3] ^ '\005');

        java.lang.String adInsertScreenInfoCycleAggregateDailyShowCountFieldField = new String(aggregateDailyShowCountKey).intern();
        // The two-argument optInt returns dailyShowCount when the key is absent or not numeric. A
        // number is narrowed to int, so 3.9 becomes 3, and a numeric string such as "5" becomes 5.
        adInsertScreenInfo.cycleAggregateDailyShowCount = aDJson.optInt(adInsertScreenInfoCycleAggregateDailyShowCountFieldField, dailyShowCount);
        // The style key array has 19 slots. Its seed goes into index 13, and the other entries are
        // derived from it.
        char[] aggregateStyleKey = new char[19];
        aggregateStyleKey[13] = (char) (0x7f94 ^ 0x7ff1);
        aggregateStyleKey[14] = (char) (aggregateStyleKey[13] ^ '6');
        aggregateStyleKey[18] = (char) (aggregateStyleKey[14] ^ '6');
        aggregateStyleKey[17] = (char) (aggregateStyleKey[18] ^ '\t');
        aggregateStyleKey[1] = (char) (aggregateStyleKey[17] ^ '\025');
        aggregateStyleKey[10] = (char) (aggregateStyleKey[13] ^ '\002');
        aggregateStyleKey[7] = (char) (aggregateStyleKey[10] ^ 0);
        aggregateStyleKey[6] = (char) (aggregateStyleKey[1] ^ '\036');
        aggregateStyleKey[0] = (char) (aggregateStyleKey[7] ^ '\004');
        aggregateStyleKey[2] = (char) (aggregateStyleKey[13] ^ '\006');
        aggregateStyleKey[3] = (char) (aggregateStyleKey[0] ^ '\017');
        aggregateStyleKey[12] = (char) (aggregateStyleKey[2] ^ '\027');
        aggregateStyleKey[11] = (char) (aggregateStyleKey[10] ^ '\006');
        aggregateStyleKey[8] = (char) (aggregateStyleKey[17] ^ '\036');
        aggregateStyleKey[4] = (char) (aggregateStyleKey[7] ^ '\002');
        aggregateStyleKey[9] = (char) (aggregateStyleKey[12] ^ '\021');
        aggregateStyleKey[15] = (char) (aggregateStyleKey[12] ^ 0);
        aggregateStyleKey[5] = (char) (aggregateStyleKey[2] ^ '"');
        aggregateStyleKey[16] = (char) (aggregateStyleKey[18] ^ '\034');

        java.lang.String adInsertScreenInfoCycleAggregateStyleField = new String(aggregateStyleKey).intern();
        // The one-argument optInt falls back to 0. A JSON without this key therefore leaves
        // cycleAggregateStyle at 0, which writeToJson treats as "do not write".
        adInsertScreenInfo.cycleAggregateStyle = aDJson.optInt(adInsertScreenInfoCycleAggregateStyleField);
        int intervalDefaultValue = new Integer(adInsertScreenInfoCycleAggregateDailyShowCountField);
        // The interval key is built in a 22-char array whose seed sits at index 0.
        char[] aggregateIntervalKey = new char[22];
        aggregateIntervalKey[0] = (char) (0x2832 ^ 0x2851);
        aggregateIntervalKey[4] = (char) (aggregateIntervalKey[0] ^ '\006');
        aggregateIntervalKey[19] = (char) (aggregateIntervalKey[4] ^ '\023');
        aggregateIntervalKey[6] = (char) (aggregateIntervalKey[0] ^ '\004');
        aggregateIntervalKey[13] = (char) (aggregateIntervalKey[6] ^ '\002');
        aggregateIntervalKey[2] = (char) (aggregateIntervalKey[0] ^ 0);
        aggregateIntervalKey[3] = (char) (aggregateIntervalKey[2] ^ '\017');
        aggregateIntervalKey[7] = (char) (aggregateIntervalKey[4] ^ '\002');
        aggregateIntervalKey[16] = (char) (aggregateIntervalKey[19] ^ '\002');
        aggregateIntervalKey[20] = (char) (aggregateIntervalKey[6] ^ '\006');
        aggregateIntervalKey[12] = (char) (aggregateIntervalKey[6] ^ '\023');
        aggregateIntervalKey[18] = (char) (aggregateIntervalKey[16] ^ '\006');
        aggregateIntervalKey[21] = (char) (aggregateIntervalKey[20] ^ '\r');
        aggregateIntervalKey[11] = (char) (aggregateIntervalKey[6] ^ '\006');
        aggregateIntervalKey[17] = (char) (aggregateIntervalKey[3] ^ '\t');
        aggregateIntervalKey[5] = (char) (aggregateIntervalKey[7] ^ '&');
        aggregateIntervalKey[14] = (char) (aggregateIntervalKey[16] ^ '=');
        aggregateIntervalKey[15] = (char) (aggregateIntervalKey[0] ^ '\r');
        aggregateIntervalKey[10] = (char) (aggregateIntervalKey[12] ^ '\023');
        aggregateIntervalKey[8] = (char) (aggregateIntervalKey[17] ^ '\027');
        aggregateIntervalKey[1] = (char) (aggregateIntervalKey[8] ^ '\013');
        aggregateIntervalKey[9] = (char) (aggregateIntervalKey[12] ^ '\021');

        java.lang.String adInsertScreenInfoCycleAggregateIntervalField = new String(aggregateIntervalKey).intern();
        // An absent or non-numeric interval becomes intervalDefaultValue, not 0. This is why
        // writeToJson always writes the interval, even when it is 0.
        adInsertScreenInfo.cycleAggregateInterval = aDJson.optInt(adInsertScreenInfoCycleAggregateIntervalField, intervalDefaultValue);
        // The 13-char key for the auto-close time is seeded at index 1. Every other index is
        // reached through a chain of earlier entries.
        char[] autoCloseTimeKey = new char[13];
        autoCloseTimeKey[1] = (char) (0xffffda3d ^ 0xffffda48);
        autoCloseTimeKey[12] = (char) (autoCloseTimeKey[1] ^ '\020');
        autoCloseTimeKey[10] = (char) (autoCloseTimeKey[12] ^ '\f');
        autoCloseTimeKey[4] = (char) (autoCloseTimeKey[10] ^ '*');
        autoCloseTimeKey[0] = (char) (autoCloseTimeKey[4] ^ '\"');
        autoCloseTimeKey[7] = (char) (autoCloseTimeKey[12] ^ '\026');
        autoCloseTimeKey[5] = (char) (autoCloseTimeKey[7] ^ '\037');
        autoCloseTimeKey[9] = (char) (autoCloseTimeKey[0] ^ '5');
        autoCloseTimeKey[3] = (char) (autoCloseTimeKey[7] ^ '\034');
        autoCloseTimeKey[6] = (char) (autoCloseTimeKey[9] ^ ';');
        autoCloseTimeKey[11] = (char) (autoCloseTimeKey[4] ^ '.');
        autoCloseTimeKey[2] = (char) (autoCloseTimeKey[10] ^ '\035');
        autoCloseTimeKey[8] = (char) (autoCloseTimeKey[6] ^ '\n');

        // The key string is built and interned right before its single use.
        java.lang.String adInsertScreenInfoAutoCloseTimeField = new String(autoCloseTimeKey).intern();
        // A missing value gives 0, which matches writeToJson leaving this key out when the time is
        // 0.
        adInsertScreenInfo.autoCloseTime = aDJson.optInt(adInsertScreenInfoAutoCloseTimeField);
        // The retain-window style key has 17 chars and is seeded at index 14.
        char[] retainWindowStyleKey = new char[17];
        retainWindowStyleKey[14] = (char) (0x5bbb ^ 0x5bc2);
        retainWindowStyleKey[1] = (char) (retainWindowStyleKey[14] ^ '\034');
        retainWindowStyleKey[0] = (char) (retainWindowStyleKey[1] ^ '\027');
        retainWindowStyleKey[11] = (char) (retainWindowStyleKey[0] ^ '\005');
        retainWindowStyleKey[16] = (char) (retainWindowStyleKey[14] ^ '\034');
        retainWindowStyleKey[5] = (char) (retainWindowStyleKey[16] ^ '\013');
        retainWindowStyleKey[4] = (char) (retainWindowStyleKey[14] ^ '\020');
        retainWindowStyleKey[12] = (char) (retainWindowStyleKey[0] ^ '!');
        retainWindowStyleKey[9] = (char) (retainWindowStyleKey[1] ^ '\001');
        retainWindowStyleKey[3] = (char) (retainWindowStyleKey[12] ^ '2');
        retainWindowStyleKey[2] = (char) (retainWindowStyleKey[0] ^ '\006');
        retainWindowStyleKey[13] = (char) (retainWindowStyleKey[0] ^ '\006');
        retainWindowStyleKey[10] = (char) (retainWindowStyleKey[14] ^ '\026');
        retainWindowStyleKey[8] = (char) (retainWindowStyleKey[4] ^ '\007');
        retainWindowStyleKey[7] = (char) (retainWindowStyleKey[9] ^ '\r');
        retainWindowStyleKey[6] = (char) (retainWindowStyleKey[11] ^ ' ');
        retainWindowStyleKey[15] = (char) (retainWindowStyleKey[7] ^ '\005');

        // The interned key is looked up next.
        java.lang.String adInsertScreenInfoRetainWindowStyleField = new String(retainWindowStyleKey).intern();
        // A missing or non-numeric value yields 0.
        adInsertScreenInfo.retainWindowStyle = aDJson.optInt(adInsertScreenInfoRetainWindowStyleField);
        // The retain-window text key has 16 chars and is seeded at index 13.
        char[] retainWindowTextKey = new char[16];
        retainWindowTextKey[13] = (char) (0x2315 ^ 0x2370);
        retainWindowTextKey[9] = (char) (retainWindowTextKey[13] ^ '\001');
        retainWindowTextKey[14] = (char) (retainWindowTextKey[9] ^ '\034');
        retainWindowTextKey[8] = (char) (retainWindowTextKey[9] ^ '\n');
        retainWindowTextKey[3] = (char) (retainWindowTextKey[9] ^ '\005');
        retainWindowTextKey[12] = (char) (retainWindowTextKey[8] ^ ':');
        retainWindowTextKey[10] = (char) (retainWindowTextKey[9] ^ '\013');
        retainWindowTextKey[6] = (char) (retainWindowTextKey[3] ^ '6');
        retainWindowTextKey[1] = (char) (retainWindowTextKey[8] ^ '\013');
        retainWindowTextKey[15] = (char) (retainWindowTextKey[10] ^ '\033');
        retainWindowTextKey[5] = (char) (retainWindowTextKey[10] ^ '\001');
        retainWindowTextKey[2] = (char) (retainWindowTextKey[5] ^ '\032');
        retainWindowTextKey[0] = (char) (retainWindowTextKey[2] ^ '\006');
        retainWindowTextKey[7] = (char) (retainWindowTextKey[10] ^ '\006');
        retainWindowTextKey[11] = (char) (retainWindowTextKey[1] ^ '\022');
        retainWindowTextKey[4] = (char) (retainWindowTextKey[10] ^ '\006');

        // The key is built and interned before the string lookup.
        java.lang.String adInsertScreenInfoRetainWindowTextField = new String(retainWindowTextKey).intern();
        // optString gives an empty string for a missing key. Any other value, such as a number, is
        // converted to its text form. A JSON null comes back as the text "null", which the next
        // check handles.
        adInsertScreenInfo.retainWindowText = aDJson.optString(adInsertScreenInfoRetainWindowTextField);

        // JSONObject.NULL.toString() is "null". So an explicit JSON null, and equally a real text
        // of exactly "null", are both turned into empty text rather than kept.
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            // A zero-length array produces a zero-length String. Interning it gives the pooled
            // empty string, the same value the writer compares against.
            char[] retainWindowTextDefaultValue = new char[0];
            adInsertScreenInfo.retainWindowText = new String(retainWindowTextDefaultValue).intern();
        }

        // The 28-char key for the ad-based show count is seeded at index 18. Several entries, such
        // as 13 and 2, come from entries derived earlier in this block.
        char[] retainWindowBasedAdShowCountKey = new char[28];
        retainWindowBasedAdShowCountKey[18] = (char) (0xfffffa54 ^ 0xfffffa30);
        retainWindowBasedAdShowCountKey[24] = (char) (retainWindowBasedAdShowCountKey[18] ^ '\013');
        retainWindowBasedAdShowCountKey[13] = (char) (retainWindowBasedAdShowCountKey[24] ^ '\016');
        retainWindowBasedAdShowCountKey[1] = (char) (retainWindowBasedAdShowCountKey[18] ^ '\001');
        retainWindowBasedAdShowCountKey[25] = (char) (retainWindowBasedAdShowCountKey[18] ^ '\021');
        retainWindowBasedAdShowCountKey[23] = (char) (retainWindowBasedAdShowCountKey[18] ^ '\'');
        retainWindowBasedAdShowCountKey[14] = (char) (retainWindowBasedAdShowCountKey[25] ^ '\006');
        retainWindowBasedAdShowCountKey[26] = (char) (retainWindowBasedAdShowCountKey[24] ^ '\001');
        retainWindowBasedAdShowCountKey[3] = (char) (retainWindowBasedAdShowCountKey[1] ^ '\004');
        retainWindowBasedAdShowCountKey[11] = (char) (retainWindowBasedAdShowCountKey[18] ^ '\023');
        retainWindowBasedAdShowCountKey[22] = (char) (retainWindowBasedAdShowCountKey[25] ^ '\002');
        retainWindowBasedAdShowCountKey[16] = (char) (retainWindowBasedAdShowCountKey[1] ^ '\001');
        retainWindowBasedAdShowCountKey[5] = (char) (retainWindowBasedAdShowCountKey[16] ^ '\n');
        retainWindowBasedAdShowCountKey[6] = (char) (retainWindowBasedAdShowCountKey[5] ^ '9');
        retainWindowBasedAdShowCountKey[10] = (char) (retainWindowBasedAdShowCountKey[13] ^ '\016');
        retainWindowBasedAdShowCountKey[0] = (char) (retainWindowBasedAdShowCountKey[10] ^ '\035');
        retainWindowBasedAdShowCountKey[12] = (char) (retainWindowBasedAdShowCountKey[24] ^ '-');
        retainWindowBasedAdShowCountKey[20] = (char) (retainWindowBasedAdShowCountKey[11] ^ '\037');
        retainWindowBasedAdShowCountKey[17] = (char) (retainWindowBasedAdShowCountKey[12] ^ '\003');
        retainWindowBasedAdShowCountKey[9] = (char) (retainWindowBasedAdShowCountKey[20] ^ '\f');
        retainWindowBasedAdShowCountKey[8] = (char) (retainWindowBasedAdShowCountKey[18] ^ '\n');
        retainWindowBasedAdShowCountKey[4] = (char) (retainWindowBasedAdShowCountKey[20] ^ '\001');
        retainWindowBasedAdShowCountKey[15] = (char) (retainWindowBasedAdShowCountKey[18] ^ '\001');
        retainWindowBasedAdShowCountKey[19] = (char) (retainWindowBasedAdShowCountKey[12] ^ '\021');
        retainWindowBasedAdShowCountKey[2] = (char) (retainWindowBasedAdShowCountKey[15] ^ '\021');
        retainWindowBasedAdShowCountKey[7] = (char) (retainWindowBasedAdShowCountKey[9] ^ '\r');
        retainWindowBasedAdShowCountKey[21] = (char) (retainWindowBasedAdShowCountKey[25] ^ '\032');
        retainWindowBasedAdShowCountKey[27] = (char) (retainWindowBasedAdShowCountKey[13] ^ '\025');

        // The key is interned before the integer lookup.
        java.lang.String adInsertScreenInfoRetainWindowBasedAdShowCountField = new String(retainWindowBasedAdShowCountKey).intern();
        // Absent gives 0. Zero is also the value for which writeToJson skips this key.
        adInsertScreenInfo.retainWindowBasedAdShowCount = aDJson.optInt(adInsertScreenInfoRetainWindowBasedAdShowCountField);
        // The 26-char key for the daily count is seeded at index 13. Later entries depend on 10,
        // 9, 2 and 8 in that order.
        char[] retainWindowDailyShowCountKey = new char[26];
        retainWindowDailyShowCountKey[13] = (char) (0x63a9 ^ 0x63c8);
        retainWindowDailyShowCountKey[10] = (char) (retainWindowDailyShowCountKey[13] ^ '\016');
        retainWindowDailyShowCountKey[9] = (char) (retainWindowDailyShowCountKey[10] ^ '\013');
        retainWindowDailyShowCountKey[2] = (char) (retainWindowDailyShowCountKey[9] ^ '\020');
        retainWindowDailyShowCountKey[1] = (char) (retainWindowDailyShowCountKey[2] ^ '\021');
        retainWindowDailyShowCountKey[8] = (char) (retainWindowDailyShowCountKey[2] ^ '\032');
        retainWindowDailyShowCountKey[3] = (char) (retainWindowDailyShowCountKey[8] ^ '\017');
        retainWindowDailyShowCountKey[5] = (char) (retainWindowDailyShowCountKey[9] ^ '\n');
        retainWindowDailyShowCountKey[25] = (char) (retainWindowDailyShowCountKey[8] ^ '\032');
        retainWindowDailyShowCountKey[23] = (char) (retainWindowDailyShowCountKey[8] ^ '\033');
        retainWindowDailyShowCountKey[24] = (char) (retainWindowDailyShowCountKey[3] ^ '\017');
        retainWindowDailyShowCountKey[22] = (char) (retainWindowDailyShowCountKey[3] ^ '\016');
        retainWindowDailyShowCountKey[19] = (char) (retainWindowDailyShowCountKey[3] ^ '\016');
        retainWindowDailyShowCountKey[16] = (char) (retainWindowDailyShowCountKey[3] ^ '\030');
        retainWindowDailyShowCountKey[18] = (char) (retainWindowDailyShowCountKey[8] ^ '\006');
        retainWindowDailyShowCountKey[11] = (char) (retainWindowDailyShowCountKey[24] ^ '\031');
        retainWindowDailyShowCountKey[4] = (char) (retainWindowDailyShowCountKey[23] ^ '\034');
        retainWindowDailyShowCountKey[17] = (char) (retainWindowDailyShowCountKey[5] ^ '=');
        retainWindowDailyShowCountKey[6] = (char) (retainWindowDailyShowCountKey[23] ^ '"');
        retainWindowDailyShowCountKey[21] = (char) (retainWindowDailyShowCountKey[13] ^ '"');
        retainWindowDailyShowCountKey[0] = (char) (retainWindowDailyShowCountKey[5] ^ '\034');
        retainWindowDailyShowCountKey[20] = (char) (retainWindowDailyShowCountKey[25] ^ '\003');
        retainWindowDailyShowCountKey[14] = (char) (retainWindowDailyShowCountKey[6] ^ '>');
        retainWindowDailyShowCountKey[7] = (char) (retainWindowDailyShowCountKey[20] ^ '\036');
        retainWindowDailyShowCountKey[15] = (char) (retainWindowDailyShowCountKey[7] ^ '\005');
        retainWindowDailyShowCountKey[12] = (char) (retainWindowDailyShowCountKey[21] ^ '\007');

        // The key is built and interned for the last lookup of the method.
        java.lang.String adInsertScreenInfoRetainWindowDailyShowCountField = new String(retainWindowDailyShowCountKey).intern();
        // Absent gives 0, matching the writer's nonzero check. This is the final step, so a fully
        // parsed model leaves this method with all eight fields set.
        adInsertScreenInfo.retainWindowDailyShowCount = aDJson.optInt(adInsertScreenInfoRetainWindowDailyShowCountField);
    }

    private static JSONObject writeToJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        // A caller may pass null to get a new object, or pass an existing object to merge these
        // keys into it.
        if (null == json) {
            json = new JSONObject();
        }
        // A false switch is not written at all. Reading it back with optBoolean still yields
        // false, so a round trip keeps the value.
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            // This key is rebuilt inside the branch, so the chars are only computed when the value
            // will be written.
            char[] cycleAggregateSwitch = new char[20];
            cycleAggregateSwitch[4] = (char) (0xffff9116 ^ 0xffff9173);
            cycleAggregateSwitch[10] = (char) (cycleAggregateSwitch[4] ^ '\002');
            // Index 14 depends on index 10, which depends on the seed at index 4. These three
            // lines must keep this order.
            cycleAggregateSwitch[14] = (char) (cycleAggregateSwitch[10] ^ '4');
            cycleAggregateSwitch[15] = (char) (cycleAggregateSwitch[10] ^ '\020');
            cycleAggregateSwitch[19] = (char) (cycleAggregateSwitch[10] ^ '\017');
            cycleAggregateSwitch[13] = (char) (cycleAggregateSwitch[15] ^ '\022');
            cycleAggregateSwitch[8] = (char) (cycleAggregateSwitch[15] ^ '\005');
            cycleAggregateSwitch[0] = (char) (cycleAggregateSwitch[15] ^ '\024');
            cycleAggregateSwitch[11] = (char) (cycleAggregateSwitch[15] ^ '\026');
            cycleAggregateSwitch[16] = (char) (cycleAggregateSwitch[0] ^ '\n');
            cycleAggregateSwitch[9] = (char) (cycleAggregateSwitch[15] ^ '\022');
            cycleAggregateSwitch[5] = (char) (cycleAggregateSwitch[8] ^ '3');
            cycleAggregateSwitch[7] = (char) (cycleAggregateSwitch[5] ^ '&');
            cycleAggregateSwitch[17] = (char) (cycleAggregateSwitch[11] ^ '\025');
            cycleAggregateSwitch[2] = (char) (cycleAggregateSwitch[8] ^ '\021');
            cycleAggregateSwitch[3] = (char) (cycleAggregateSwitch[4] ^ '\t');
            cycleAggregateSwitch[1] = (char) (cycleAggregateSwitch[14] ^ '*');
            cycleAggregateSwitch[6] = (char) (cycleAggregateSwitch[13] ^ '\002');
            cycleAggregateSwitch[18] = (char) (cycleAggregateSwitch[19] ^ '\013');
            cycleAggregateSwitch[12] = (char) (cycleAggregateSwitch[19] ^ '\034');

            // The interned key and the boolean go to JsonUtils.putValue, whose behaviour on the
            // JSONObject is not defined in this class.
            JsonUtils.putValue(json, new String(cycleAggregateSwitch).intern(), adInsertScreenInfo.cycleAggregateSwitch);
        }
        // Written whatever its value, because the reader's default for a missing key comes from
        // the parsed text, not 0. Example: a model with count 0 writes 0, and reading it back
        // returns 0 instead of that default.
        char[] cycleAggregateDailyShowCount = new char[28];
        cycleAggregateDailyShowCount[19] = (char) (0x361f ^ 0x364c);
        // Index 15 derives from the seed at index 19. Index 0 later derives from 15, so 19 must be
        // set before either of them.
        cycleAggregateDailyShowCount[15] = (char) (cycleAggregateDailyShowCount[19] ^ '2');
        cycleAggregateDailyShowCount[26] = (char) (cycleAggregateDailyShowCount[19] ^ '=');
        cycleAggregateDailyShowCount[24] = (char) (cycleAggregateDailyShowCount[26] ^ '\001');
        cycleAggregateDailyShowCount[27] = (char) (cycleAggregateDailyShowCount[24] ^ '\033');
        cycleAggregateDailyShowCount[2] = (char) (cycleAggregateDailyShowCount[24] ^ '\f');
        cycleAggregateDailyShowCount[23] = (char) (cycleAggregateDailyShowCount[2] ^ ' ');
        cycleAggregateDailyShowCount[0] = (char) (cycleAggregateDailyShowCount[15] ^ '\002');
        cycleAggregateDailyShowCount[8] = (char) (cycleAggregateDailyShowCount[23] ^ '1');
        cycleAggregateDailyShowCount[4] = (char) (cycleAggregateDailyShowCount[24] ^ '\n');
        cycleAggregateDailyShowCount[11] = (char) (cycleAggregateDailyShowCount[24] ^ '\016');
        cycleAggregateDailyShowCount[1] = (char) (cycleAggregateDailyShowCount[4] ^ '\034');
        cycleAggregateDailyShowCount[13] = (char) (cycleAggregateDailyShowCount[11] ^ '\004');
        cycleAggregateDailyShowCount[6] = (char) (cycleAggregateDailyShowCount[8] ^ '\025');
        cycleAggregateDailyShowCount[20] = (char) (cycleAggregateDailyShowCount[11] ^ '\t');
        cycleAggregateDailyShowCount[3] = (char) (cycleAggregateDailyShowCount[2] ^ '\017');
        cycleAggregateDailyShowCount[14] = (char) (cycleAggregateDailyShowCount[19] ^ '\027');
        cycleAggregateDailyShowCount[25] = (char) (cycleAggregateDailyShowCount[24] ^ '\032');
        cycleAggregateDailyShowCount[9] = (char) (cycleAggregateDailyShowCount[26] ^ '\013');
        cycleAggregateDailyShowCount[16] = (char) (cycleAggregateDailyShowCount[2] ^ '\n');
        cycleAggregateDailyShowCount[22] = (char) (cycleAggregateDailyShowCount[25] ^ '\002');
        cycleAggregateDailyShowCount[18] = (char) (cycleAggregateDailyShowCount[6] ^ '\036');
        cycleAggregateDailyShowCount[17] = (char) (cycleAggregateDailyShowCount[15] ^ '\r');
        cycleAggregateDailyShowCount[7] = (char) (cycleAggregateDailyShowCount[16] ^ '\016');
        cycleAggregateDailyShowCount[5] = (char) (cycleAggregateDailyShowCount[7] ^ '&');
        cycleAggregateDailyShowCount[10] = (char) (cycleAggregateDailyShowCount[18] ^ '\036');
        cycleAggregateDailyShowCount[21] = (char) (cycleAggregateDailyShowCount[1] ^ '\026');
        cycleAggregateDailyShowCount[12] = (char) (cycleAggregateDailyShowCount[16] ^ '\035');

        // Always reached, independent of every condition above and below.
        JsonUtils.putValue(json, new String(cycleAggregateDailyShowCount).intern(), adInsertScreenInfo.cycleAggregateDailyShowCount);

        // A style of 0 is left out. The reader turns a missing style back into 0.
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            // The key is assembled only when a nonzero style will be written.
            char[] cycleAggregateStyle = new char[19];
            cycleAggregateStyle[10] = (char) (0xfffffeb6 ^ 0xfffffed1);
            cycleAggregateStyle[0] = (char) (cycleAggregateStyle[10] ^ '\004');
            cycleAggregateStyle[3] = (char) (cycleAggregateStyle[10] ^ '\013');
            cycleAggregateStyle[11] = (char) (cycleAggregateStyle[10] ^ '\006');
            cycleAggregateStyle[6] = (char) (cycleAggregateStyle[0] ^ '\004');
            cycleAggregateStyle[9] = (char) (cycleAggregateStyle[3] ^ '\t');
            cycleAggregateStyle[8] = (char) (cycleAggregateStyle[0] ^ '\021');
            cycleAggregateStyle[2] = (char) (cycleAggregateStyle[6] ^ '\004');
            cycleAggregateStyle[13] = (char) (cycleAggregateStyle[3] ^ '\t');
            cycleAggregateStyle[5] = (char) (cycleAggregateStyle[8] ^ '3');
            cycleAggregateStyle[4] = (char) (cycleAggregateStyle[10] ^ '\002');
            cycleAggregateStyle[1] = (char) (cycleAggregateStyle[4] ^ '\034');
            cycleAggregateStyle[16] = (char) (cycleAggregateStyle[9] ^ '\034');
            cycleAggregateStyle[12] = (char) (cycleAggregateStyle[5] ^ '5');
            cycleAggregateStyle[17] = (char) (cycleAggregateStyle[9] ^ '\t');
            cycleAggregateStyle[18] = (char) (cycleAggregateStyle[6] ^ '\002');
            cycleAggregateStyle[14] = (char) (cycleAggregateStyle[9] ^ '6');
            cycleAggregateStyle[7] = (char) (cycleAggregateStyle[13] ^ '\002');
            cycleAggregateStyle[15] = (char) (cycleAggregateStyle[7] ^ '\023');

            // The style int is written under the interned key.
            JsonUtils.putValue(json, new String(cycleAggregateStyle).intern(), adInsertScreenInfo.cycleAggregateStyle);
        }

        // Like the daily show count, the interval is always written, because its read default is
        // the parsed value rather than 0. Example: interval 0 is stored as 0, so parseJson
        // restores 0 and not the default.
        char[] cycleAggregateInterval = new char[22];
        cycleAggregateInterval[9] = (char) (0x939 ^ 0x95c);
        cycleAggregateInterval[7] = (char) (cycleAggregateInterval[9] ^ '\002');
        // XOR with 0 makes index 13 a copy of the seed at index 9. Several later entries read
        // index 13.
        cycleAggregateInterval[13] = (char) (cycleAggregateInterval[9] ^ 0);
        cycleAggregateInterval[3] = (char) (cycleAggregateInterval[13] ^ '\t');
        cycleAggregateInterval[1] = (char) (cycleAggregateInterval[13] ^ '\034');
        cycleAggregateInterval[12] = (char) (cycleAggregateInterval[13] ^ '\021');
        cycleAggregateInterval[19] = (char) (cycleAggregateInterval[12] ^ '\002');
        cycleAggregateInterval[2] = (char) (cycleAggregateInterval[1] ^ '\032');
        cycleAggregateInterval[20] = (char) (cycleAggregateInterval[2] ^ '\002');
        cycleAggregateInterval[16] = (char) (cycleAggregateInterval[13] ^ '\021');
        cycleAggregateInterval[11] = (char) (cycleAggregateInterval[16] ^ '\025');
        cycleAggregateInterval[8] = (char) (cycleAggregateInterval[7] ^ '\025');
        cycleAggregateInterval[21] = (char) (cycleAggregateInterval[9] ^ '\t');
        cycleAggregateInterval[15] = (char) (cycleAggregateInterval[8] ^ '\034');
        cycleAggregateInterval[17] = (char) (cycleAggregateInterval[20] ^ '\004');
        cycleAggregateInterval[10] = (char) (cycleAggregateInterval[7] ^ 0);
        cycleAggregateInterval[18] = (char) (cycleAggregateInterval[19] ^ '\004');
        cycleAggregateInterval[5] = (char) (cycleAggregateInterval[2] ^ '\"');
        cycleAggregateInterval[6] = (char) (cycleAggregateInterval[12] ^ '\023');
        cycleAggregateInterval[4] = (char) (cycleAggregateInterval[19] ^ '\023');
        cycleAggregateInterval[0] = (char) (cycleAggregateInterval[18] ^ '\021');
        cycleAggregateInterval[14] = (char) (cycleAggregateInterval[10] ^ '.');

        // Reached on every call, so the interval key is present in every JSON this method returns.
        JsonUtils.putValue(json, new String(cycleAggregateInterval).intern(), adInsertScreenInfo.cycleAggregateInterval);

        // Example: autoCloseTime 5 writes 5, while autoCloseTime 0 writes nothing, and the
        // reader's optInt falls back to 0. The skip therefore loses no information.
        if (adInsertScreenInfo.autoCloseTime != 0) {
            // The key is built only when the time is nonzero.
            char[] autoCloseTime = new char[13];
            autoCloseTime[11] = (char) (0xffff8e49 ^ 0xffff8e24);
            autoCloseTime[7] = (char) (autoCloseTime[11] ^ '\036');
            autoCloseTime[0] = (char) (autoCloseTime[11] ^ '\f');
            autoCloseTime[10] = (char) (autoCloseTime[7] ^ '\032');
            autoCloseTime[5] = (char) (autoCloseTime[10] ^ '\005');
            autoCloseTime[6] = (char) (autoCloseTime[5] ^ '\003');
            autoCloseTime[12] = (char) (autoCloseTime[10] ^ '\f');
            autoCloseTime[4] = (char) (autoCloseTime[0] ^ '"');
            autoCloseTime[2] = (char) (autoCloseTime[7] ^ '\007');
            autoCloseTime[9] = (char) (autoCloseTime[5] ^ '8');
            autoCloseTime[3] = (char) (autoCloseTime[12] ^ '\n');
            autoCloseTime[8] = (char) (autoCloseTime[12] ^ 0);
            autoCloseTime[1] = (char) (autoCloseTime[4] ^ '6');

            // The nonzero time goes out under the interned key.
            JsonUtils.putValue(json, new String(autoCloseTime).intern(), adInsertScreenInfo.autoCloseTime);
        }

        // The retain-window style is written only when it is nonzero. A missing key reads back as
        // 0.
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            // The 17-char key is seeded at index 2 and assembled only inside the branch.
            char[] retainWindowStyle = new char[17];
            retainWindowStyle[2] = (char) (0xffffe21f ^ 0xffffe26b);
            retainWindowStyle[6] = (char) (retainWindowStyle[2] ^ '#');
            retainWindowStyle[5] = (char) (retainWindowStyle[6] ^ '9');
            retainWindowStyle[8] = (char) (retainWindowStyle[2] ^ '\032');
            retainWindowStyle[10] = (char) (retainWindowStyle[6] ^ '8');
            retainWindowStyle[7] = (char) (retainWindowStyle[5] ^ '\007');
            retainWindowStyle[9] = (char) (retainWindowStyle[6] ^ '3');
            retainWindowStyle[0] = (char) (retainWindowStyle[9] ^ '\026');
            retainWindowStyle[12] = (char) (retainWindowStyle[0] ^ '!');
            retainWindowStyle[4] = (char) (retainWindowStyle[12] ^ ':');
            retainWindowStyle[13] = (char) (retainWindowStyle[8] ^ '\032');
            retainWindowStyle[1] = (char) (retainWindowStyle[13] ^ '\021');
            retainWindowStyle[14] = (char) (retainWindowStyle[0] ^ '\013');
            retainWindowStyle[11] = (char) (retainWindowStyle[1] ^ '\022');
            retainWindowStyle[3] = (char) (retainWindowStyle[14] ^ '\030');
            retainWindowStyle[16] = (char) (retainWindowStyle[7] ^ '\f');
            retainWindowStyle[15] = (char) (retainWindowStyle[4] ^ '\005');

            // The style int is written under the interned key.
            JsonUtils.putValue(json, new String(retainWindowStyle).intern(), adInsertScreenInfo.retainWindowStyle);
        }
        // The text is skipped when it is null or empty, so a model whose text came from an absent
        // key or a JSON null adds no key. equals compares content, so interning the empty string
        // does not affect the result.
        if (adInsertScreenInfo.retainWindowText != null
                && !adInsertScreenInfo.retainWindowText.equals(new String(new char[0]).intern())) {
            // The 16-char key is seeded at index 8 and built only when text will be written.
            char[] retainWindowText = new char[16];
            retainWindowText[8] = (char) (0xffffb94e ^ 0xffffb920);
            retainWindowText[3] = (char) (retainWindowText[8] ^ '\017');
            retainWindowText[9] = (char) (retainWindowText[3] ^ '\005');
            retainWindowText[2] = (char) (retainWindowText[9] ^ '\020');
            retainWindowText[6] = (char) (retainWindowText[3] ^ '6');
            retainWindowText[4] = (char) (retainWindowText[2] ^ '\035');
            retainWindowText[14] = (char) (retainWindowText[8] ^ '\026');
            retainWindowText[1] = (char) (retainWindowText[9] ^ '\001');
            retainWindowText[7] = (char) (retainWindowText[8] ^ '\007');
            retainWindowText[13] = (char) (retainWindowText[8] ^ '\013');
            retainWindowText[11] = (char) (retainWindowText[3] ^ '\026');
            retainWindowText[10] = (char) (retainWindowText[7] ^ '\006');
            retainWindowText[0] = (char) (retainWindowText[8] ^ '\034');
            retainWindowText[5] = (char) (retainWindowText[10] ^ '\001');
            retainWindowText[12] = (char) (retainWindowText[5] ^ ':');
            retainWindowText[15] = (char) (retainWindowText[14] ^ '\f');

            // The non-empty text is written as-is.
            JsonUtils.putValue(json, new String(retainWindowText).intern(), adInsertScreenInfo.retainWindowText);
        }
        // The ad-based show count is written only when nonzero. Zero is restored on read through
        // the one-argument optInt.
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            // The 28-char key is seeded at index 27, and all derived entries chain back to it.
            char[] retainWindowBasedAdShowCount = new char[28];
            retainWindowBasedAdShowCount[27] = (char) (0x4042 ^ 0x4036);
            retainWindowBasedAdShowCount[0] = (char) (retainWindowBasedAdShowCount[27] ^ '\006');
            retainWindowBasedAdShowCount[12] = (char) (retainWindowBasedAdShowCount[0] ^ '0');
            retainWindowBasedAdShowCount[25] = (char) (retainWindowBasedAdShowCount[12] ^ '7');
            retainWindowBasedAdShowCount[5] = (char) (retainWindowBasedAdShowCount[27] ^ '\032');
            retainWindowBasedAdShowCount[4] = (char) (retainWindowBasedAdShowCount[27] ^ '\035');
            retainWindowBasedAdShowCount[21] = (char) (retainWindowBasedAdShowCount[12] ^ '-');
            retainWindowBasedAdShowCount[17] = (char) (retainWindowBasedAdShowCount[5] ^ '/');
            retainWindowBasedAdShowCount[16] = (char) (retainWindowBasedAdShowCount[27] ^ '\020');
            retainWindowBasedAdShowCount[2] = (char) (retainWindowBasedAdShowCount[21] ^ '\033');
            retainWindowBasedAdShowCount[15] = (char) (retainWindowBasedAdShowCount[0] ^ '\027');
            retainWindowBasedAdShowCount[10] = (char) (retainWindowBasedAdShowCount[16] ^ '\013');
            retainWindowBasedAdShowCount[11] = (char) (retainWindowBasedAdShowCount[0] ^ '\005');
            retainWindowBasedAdShowCount[18] = (char) (retainWindowBasedAdShowCount[4] ^ '\r');
            retainWindowBasedAdShowCount[6] = (char) (retainWindowBasedAdShowCount[18] ^ '3');
            retainWindowBasedAdShowCount[7] = (char) (retainWindowBasedAdShowCount[25] ^ '\034');
            retainWindowBasedAdShowCount[9] = (char) (retainWindowBasedAdShowCount[27] ^ '\020');
            retainWindowBasedAdShowCount[3] = (char) (retainWindowBasedAdShowCount[21] ^ '\016');
            retainWindowBasedAdShowCount[26] = (char) (retainWindowBasedAdShowCount[12] ^ ',');
            retainWindowBasedAdShowCount[8] = (char) (retainWindowBasedAdShowCount[27] ^ '\032');
            retainWindowBasedAdShowCount[24] = (char) (retainWindowBasedAdShowCount[0] ^ '\035');
            retainWindowBasedAdShowCount[13] = (char) (retainWindowBasedAdShowCount[24] ^ '\016');
            retainWindowBasedAdShowCount[1] = (char) (retainWindowBasedAdShowCount[17] ^ '$');
            retainWindowBasedAdShowCount[19] = (char) (retainWindowBasedAdShowCount[6] ^ '\004');
            retainWindowBasedAdShowCount[20] = (char) (retainWindowBasedAdShowCount[1] ^ '\r');
            retainWindowBasedAdShowCount[22] = (char) (retainWindowBasedAdShowCount[2] ^ '\003');
            retainWindowBasedAdShowCount[23] = (char) (retainWindowBasedAdShowCount[0] ^ '1');
            retainWindowBasedAdShowCount[14] = (char) (retainWindowBasedAdShowCount[7] ^ '\032');

            // The nonzero count is written under the interned key.
            JsonUtils.putValue(json, new String(retainWindowBasedAdShowCount).intern(), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        // The daily count follows the same rule: nonzero only, with 0 coming back from a missing
        // key.
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            // The 26-char key is seeded at index 4, and the chain must keep its order.
            char[] retainWindowDailyShowCount = new char[26];
            retainWindowDailyShowCount[4] = (char) (0xfffff890 ^ 0xfffff8f9);
            retainWindowDailyShowCount[5] = (char) (retainWindowDailyShowCount[4] ^ '\007');
            retainWindowDailyShowCount[6] = (char) (retainWindowDailyShowCount[4] ^ '>');
            retainWindowDailyShowCount[15] = (char) (retainWindowDailyShowCount[5] ^ '\002');
            retainWindowDailyShowCount[18] = (char) (retainWindowDailyShowCount[4] ^ '\001');
            retainWindowDailyShowCount[1] = (char) (retainWindowDailyShowCount[5] ^ '\013');
            retainWindowDailyShowCount[23] = (char) (retainWindowDailyShowCount[4] ^ '\034');
            retainWindowDailyShowCount[25] = (char) (retainWindowDailyShowCount[6] ^ '#');
            retainWindowDailyShowCount[17] = (char) (retainWindowDailyShowCount[1] ^ '6');
            retainWindowDailyShowCount[21] = (char) (retainWindowDailyShowCount[4] ^ '*');
            retainWindowDailyShowCount[0] = (char) (retainWindowDailyShowCount[5] ^ '\034');
            retainWindowDailyShowCount[22] = (char) (retainWindowDailyShowCount[15] ^ '\003');
            retainWindowDailyShowCount[13] = (char) (retainWindowDailyShowCount[1] ^ '\004');
            retainWindowDailyShowCount[10] = (char) (retainWindowDailyShowCount[17] ^ '<');
            retainWindowDailyShowCount[11] = (char) (retainWindowDailyShowCount[10] ^ '\030');
            retainWindowDailyShowCount[7] = (char) (retainWindowDailyShowCount[1] ^ '\f');
            retainWindowDailyShowCount[16] = (char) (retainWindowDailyShowCount[21] ^ ':');
            retainWindowDailyShowCount[2] = (char) (retainWindowDailyShowCount[21] ^ '7');
            retainWindowDailyShowCount[24] = (char) (retainWindowDailyShowCount[0] ^ '\034');
            retainWindowDailyShowCount[14] = (char) (retainWindowDailyShowCount[7] ^ 0);
            retainWindowDailyShowCount[3] = (char) (retainWindowDailyShowCount[2] ^ '\025');
            retainWindowDailyShowCount[12] = (char) (retainWindowDailyShowCount[5] ^ '*');
            retainWindowDailyShowCount[9] = (char) (retainWindowDailyShowCount[18] ^ '\f');
            retainWindowDailyShowCount[19] = (char) (retainWindowDailyShowCount[6] ^ '8');
            retainWindowDailyShowCount[8] = (char) (retainWindowDailyShowCount[6] ^ '9');
            retainWindowDailyShowCount[20] = (char) (retainWindowDailyShowCount[23] ^ '\002');

            // This is the last conditional write before the object is returned.
            JsonUtils.putValue(json, new String(retainWindowDailyShowCount).intern(), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return json;
    }

    /**
     * The JsonConverter entry point for reading. The model is filled in place and nothing is
     * returned.
     */
    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObject) {
        // The cast throws ClassCastException if a JsonModel of any other type is passed. No fields
        // are touched in that case.
        readFromJson((AdInfo.AdInsertScreenInfo) json, jsonObject);
    }

    /**
     * The JsonConverter entry point for writing. The result can be the passed-in object or a new
     * one.
     */
    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObject) {
        // Uses the same cast as parseJson, so only AdInfo.AdInsertScreenInfo models are accepted.
        return writeToJson((AdInfo.AdInsertScreenInfo) json, jsonObject);
    }
}
