/*
 * Converts BlockEvent objects to and from org.json JSONObjects for the JsonConverter interface.
 * parseJson and toJson cast the model to BlockEvent and hand it to two private static helpers.
 * fillEvent reads each field with opt* lookups and fallbacks. buildJson writes the fields into a
 * given or new JSONObject, skipping some zero or empty values. Every JSON key, and the two numeric
 * fallbacks, are assembled at run time from char arrays filled by XOR chains and then interned;
 * the helpers share no state and each call rebuilds its own keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless converter with no fields, so one instance can handle any number of events from any
 * thread without coordination.
 */
public final class BlockEventJson implements JsonConverter {
    /**
     * Reads the event fields in a fixed order: duration, threshold, interval, overhead, activity,
     * process name, then the stack samples. Returns with event untouched when json is null, so
     * stackTraceSample keeps whatever list it already had in that case.
     */
    private static void fillEvent(BlockEvent event, JSONObject json) {
        if (json == null) {
            return;
        }
        // One slot is seeded from a constant XOR pair, and every other slot is derived from a slot
        // that has already been set. The assignment order therefore matters: moving a line above
        // the line that sets its source would read a slot still holding zero.
        char[] blockDurationKeyChars = new char[13];
        blockDurationKeyChars[1] = (char)(0xfffff82b ^ 0xfffff847);
        blockDurationKeyChars[9] = (char)(blockDurationKeyChars[1] ^ 0x18);
        blockDurationKeyChars[2] = (char)(blockDurationKeyChars[9] ^ 0x1b);
        blockDurationKeyChars[7] = (char)(blockDurationKeyChars[9] ^ 0x6);
        blockDurationKeyChars[4] = (char)(blockDurationKeyChars[7] ^ 0x19);
        blockDurationKeyChars[5] = (char)(blockDurationKeyChars[9] ^ 0x30);
        blockDurationKeyChars[8] = (char)(blockDurationKeyChars[1] ^ 0xd);
        blockDurationKeyChars[12] = (char)(blockDurationKeyChars[1] ^ 0x2);
        blockDurationKeyChars[0] = (char)(blockDurationKeyChars[4] ^ 0x9);
        blockDurationKeyChars[3] = (char)(blockDurationKeyChars[12] ^ 0xd);
        blockDurationKeyChars[10] = (char)(blockDurationKeyChars[7] ^ 0x1b);
        blockDurationKeyChars[11] = (char)(blockDurationKeyChars[3] ^ 0xc);
        blockDurationKeyChars[6] = (char)(blockDurationKeyChars[0] ^ 0x17);
        // optLong without a fallback returns 0 when the key is missing or its value cannot be read
        // as a number, so an absent entry leaves blockDuration at 0.
        String blockDurationKey = (new String(blockDurationKeyChars)).intern();
        event.blockDuration = json.optLong(blockDurationKey);

        // The threshold fallback is itself a four-char string built by the same XOR scheme rather
        // than a numeric literal.
        char[] defaultThresholdChars = new char[4];
        defaultThresholdChars[2] = (char)(0xffffb4d9 ^ 0xffffb4e9);
        defaultThresholdChars[1] = (char)(defaultThresholdChars[2] ^ 0x0);
        defaultThresholdChars[3] = (char)(defaultThresholdChars[1] ^ 0x0);
        defaultThresholdChars[0] = (char)(defaultThresholdChars[3] ^ 0x1);
        String defaultThresholdString = (new String(defaultThresholdChars)).intern();
        // new Long parses the assembled text and throws NumberFormatException if it is not a valid
        // long; the result is unboxed to a primitive. This parse runs again on every call to
        // fillEvent.
        long defaultThreshold = (new Long(defaultThresholdString));
        // An 18-char key built the same way, with one seeded slot and the rest chained from slots
        // already set.
        char[] blockTimeThresholdKeyChars = new char[18];
        blockTimeThresholdKeyChars[1] = (char)(0x2bde ^ 0x2bb2);
        blockTimeThresholdKeyChars[4] = (char)(blockTimeThresholdKeyChars[1] ^ 0x7);
        blockTimeThresholdKeyChars[16] = (char)(blockTimeThresholdKeyChars[4] ^ 0x7);
        blockTimeThresholdKeyChars[11] = (char)(blockTimeThresholdKeyChars[1] ^ 0x1e);
        blockTimeThresholdKeyChars[2] = (char)(blockTimeThresholdKeyChars[11] ^ 0x1d);
        blockTimeThresholdKeyChars[8] = (char)(blockTimeThresholdKeyChars[16] ^ 0x9);
        blockTimeThresholdKeyChars[13] = (char)(blockTimeThresholdKeyChars[11] ^ 0x1);
        blockTimeThresholdKeyChars[5] = (char)(blockTimeThresholdKeyChars[16] ^ 0x38);
        blockTimeThresholdKeyChars[15] = (char)(blockTimeThresholdKeyChars[8] ^ 0xa);
        blockTimeThresholdKeyChars[7] = (char)(blockTimeThresholdKeyChars[1] ^ 0x1);
        blockTimeThresholdKeyChars[0] = (char)(blockTimeThresholdKeyChars[13] ^ 0x11);
        blockTimeThresholdKeyChars[10] = (char)(blockTimeThresholdKeyChars[8] ^ 0xd);
        blockTimeThresholdKeyChars[3] = (char)(blockTimeThresholdKeyChars[2] ^ 0xc);
        blockTimeThresholdKeyChars[6] = (char)(blockTimeThresholdKeyChars[10] ^ 0x1);
        blockTimeThresholdKeyChars[17] = (char)(blockTimeThresholdKeyChars[0] ^ 0x6);
        blockTimeThresholdKeyChars[9] = (char)(blockTimeThresholdKeyChars[15] ^ 0x3b);
        blockTimeThresholdKeyChars[12] = (char)(blockTimeThresholdKeyChars[3] ^ 0x6);
        blockTimeThresholdKeyChars[14] = (char)(blockTimeThresholdKeyChars[5] ^ 0x3c);
        String blockTimeThresholdKeyString = (new String(blockTimeThresholdKeyChars)).intern();
        // Unlike blockDuration, this lookup has a fallback: when the key is absent or not numeric,
        // blockTimeThreshold takes defaultThreshold instead of 0.
        event.blockTimeThreshold = json.optLong(blockTimeThresholdKeyString, defaultThreshold);
        // The interval fallback is a three-char string, built and then parsed with new Long in the
        // same way as the threshold fallback.
        char[] defaultIntervalChars = new char[3];
        defaultIntervalChars[1] = (char)(0xffffe12f ^ 0xffffe11f);
        defaultIntervalChars[0] = (char)(defaultIntervalChars[1] ^ 0x1);
        defaultIntervalChars[2] = (char)(defaultIntervalChars[0] ^ 0x1);
        String defaultIntervalString = (new String(defaultIntervalChars)).intern();
        long defaultInterval = (new Long(defaultIntervalString));

        // A 17-char key; slots 2 and 7 are computed from the same expression, so those two
        // characters are equal.
        char[] blockLoopIntervalKeyChars = new char[17];
        blockLoopIntervalKeyChars[5] = (char)(0xfffff3ff ^ 0xfffff3b3);
        blockLoopIntervalKeyChars[15] = (char)(blockLoopIntervalKeyChars[5] ^ 0x2d);
        blockLoopIntervalKeyChars[12] = (char)(blockLoopIntervalKeyChars[15] ^ 0x4);
        blockLoopIntervalKeyChars[4] = (char)(blockLoopIntervalKeyChars[15] ^ 0xa);
        blockLoopIntervalKeyChars[16] = (char)(blockLoopIntervalKeyChars[12] ^ 0x9);
        blockLoopIntervalKeyChars[11] = (char)(blockLoopIntervalKeyChars[15] ^ 0x15);
        blockLoopIntervalKeyChars[13] = (char)(blockLoopIntervalKeyChars[5] ^ 0x3e);
        blockLoopIntervalKeyChars[0] = (char)(blockLoopIntervalKeyChars[16] ^ 0xe);
        blockLoopIntervalKeyChars[1] = (char)(blockLoopIntervalKeyChars[12] ^ 0x9);
        blockLoopIntervalKeyChars[7] = (char)(blockLoopIntervalKeyChars[5] ^ 0x23);
        blockLoopIntervalKeyChars[2] = (char)(blockLoopIntervalKeyChars[5] ^ 0x23);
        blockLoopIntervalKeyChars[6] = (char)(blockLoopIntervalKeyChars[12] ^ 0xa);
        blockLoopIntervalKeyChars[8] = (char)(blockLoopIntervalKeyChars[7] ^ 0x1f);
        blockLoopIntervalKeyChars[3] = (char)(blockLoopIntervalKeyChars[0] ^ 0x1);
        blockLoopIntervalKeyChars[14] = (char)(blockLoopIntervalKeyChars[13] ^ 0x4);
        blockLoopIntervalKeyChars[9] = (char)(blockLoopIntervalKeyChars[2] ^ 0x26);
        blockLoopIntervalKeyChars[10] = (char)(blockLoopIntervalKeyChars[12] ^ 0xb);
        String blockLoopIntervalKeyString = (new String(blockLoopIntervalKeyChars)).intern();
        // As with the threshold, a missing or non-numeric entry yields defaultInterval rather than
        // 0.
        event.blockLoopInterval = json.optLong(blockLoopIntervalKeyString, defaultInterval);

        // A 17-char key in which slot 5 copies slot 2 through an XOR with zero.
        char[] calcBlockOverheadKeyChars = new char[17];
        calcBlockOverheadKeyChars[2] = (char)(0x44fc ^ 0x4490);
        calcBlockOverheadKeyChars[16] = (char)(calcBlockOverheadKeyChars[2] ^ 0x8);
        calcBlockOverheadKeyChars[8] = (char)(calcBlockOverheadKeyChars[2] ^ 0x7);
        calcBlockOverheadKeyChars[1] = (char)(calcBlockOverheadKeyChars[8] ^ 0xa);
        calcBlockOverheadKeyChars[14] = (char)(calcBlockOverheadKeyChars[16] ^ 0x1);
        calcBlockOverheadKeyChars[9] = (char)(calcBlockOverheadKeyChars[16] ^ 0x2b);
        calcBlockOverheadKeyChars[0] = (char)(calcBlockOverheadKeyChars[16] ^ 0x7);
        calcBlockOverheadKeyChars[12] = (char)(calcBlockOverheadKeyChars[14] ^ 0x17);
        calcBlockOverheadKeyChars[15] = (char)(calcBlockOverheadKeyChars[16] ^ 0x5);
        calcBlockOverheadKeyChars[13] = (char)(calcBlockOverheadKeyChars[8] ^ 0x3);
        calcBlockOverheadKeyChars[4] = (char)(calcBlockOverheadKeyChars[9] ^ 0xd);
        calcBlockOverheadKeyChars[6] = (char)(calcBlockOverheadKeyChars[4] ^ 0x2d);
        calcBlockOverheadKeyChars[7] = (char)(calcBlockOverheadKeyChars[1] ^ 0x2);
        calcBlockOverheadKeyChars[3] = (char)(calcBlockOverheadKeyChars[15] ^ 0x2);
        calcBlockOverheadKeyChars[5] = (char)(calcBlockOverheadKeyChars[2] ^ 0x0);
        calcBlockOverheadKeyChars[11] = (char)(calcBlockOverheadKeyChars[9] ^ 0x2a);
        calcBlockOverheadKeyChars[10] = (char)(calcBlockOverheadKeyChars[1] ^ 0x17);
        String calcBlockOverheadKeyString = (new String(calcBlockOverheadKeyChars)).intern();
        // No fallback is given here, so a missing overhead entry reads as 0, the same value
        // buildJson treats as unset.
        event.calcBlockOverhead = json.optLong(calcBlockOverheadKeyString);
        // A 15-char key built by the same chained XOR scheme.
        char[] currentActivityKeyChars = new char[15];
        currentActivityKeyChars[6] = (char)(0x4cdd ^ 0x4ca9);
        currentActivityKeyChars[11] = (char)(currentActivityKeyChars[6] ^ 0x2);
        currentActivityKeyChars[4] = (char)(currentActivityKeyChars[6] ^ 0x11);
        currentActivityKeyChars[5] = (char)(currentActivityKeyChars[11] ^ 0x18);
        currentActivityKeyChars[2] = (char)(currentActivityKeyChars[5] ^ 0x1c);
        currentActivityKeyChars[3] = (char)(currentActivityKeyChars[6] ^ 0x6);
        currentActivityKeyChars[13] = (char)(currentActivityKeyChars[2] ^ 0x6);
        currentActivityKeyChars[14] = (char)(currentActivityKeyChars[5] ^ 0x17);
        currentActivityKeyChars[8] = (char)(currentActivityKeyChars[6] ^ 0x17);
        currentActivityKeyChars[12] = (char)(currentActivityKeyChars[11] ^ 0x1f);
        currentActivityKeyChars[1] = (char)(currentActivityKeyChars[11] ^ 0x3);
        currentActivityKeyChars[7] = (char)(currentActivityKeyChars[8] ^ 0x22);
        currentActivityKeyChars[10] = (char)(currentActivityKeyChars[5] ^ 0x7);
        currentActivityKeyChars[0] = (char)(currentActivityKeyChars[1] ^ 0x16);
        currentActivityKeyChars[9] = (char)(currentActivityKeyChars[0] ^ 0x17);
        String currentActivityKeyString = (new String(currentActivityKeyChars)).intern();
        // optString returns an empty string when the key is absent. When the stored value is JSON
        // null, org.json renders it as the text of JSONObject.NULL, which the next check catches.
        event.currentActivity = json.optString(currentActivityKeyString);

        // If the activity text equals JSONObject.NULL's string form, it is replaced below, so a
        // JSON null never survives as a literal activity name.
        boolean eventCurrentActivityCondition = JSONObject.NULL.toString().equals(event.currentActivity);
        // defTextString comes from a zero-length array. It serves as the replacement for both
        // currentActivity and processName.
        char[] defTextChars = new char[0];
        String defTextString = (new String(defTextChars)).intern();
        if (eventCurrentActivityCondition) {
            event.currentActivity = defTextString;
        }
        // An 11-char key for the process name, assembled the same way as the other keys.
        char[] processNameKeyChars = new char[11];
        processNameKeyChars[1] = (char)(0xfffff5c2 ^ 0xfffff5b0);
        processNameKeyChars[2] = (char)(processNameKeyChars[1] ^ 0x1d);
        processNameKeyChars[8] = (char)(processNameKeyChars[2] ^ 0xe);
        processNameKeyChars[7] = (char)(processNameKeyChars[2] ^ 0x21);
        processNameKeyChars[10] = (char)(processNameKeyChars[8] ^ 0x4);
        processNameKeyChars[4] = (char)(processNameKeyChars[2] ^ 0xa);
        processNameKeyChars[6] = (char)(processNameKeyChars[2] ^ 0x1c);
        processNameKeyChars[3] = (char)(processNameKeyChars[8] ^ 0x2);
        processNameKeyChars[0] = (char)(processNameKeyChars[3] ^ 0x13);
        processNameKeyChars[5] = (char)(processNameKeyChars[4] ^ 0x16);
        processNameKeyChars[9] = (char)(processNameKeyChars[4] ^ 0x8);
        String processNameKeyString = (new String(processNameKeyChars)).intern();
        // Same rule as currentActivity: the value is empty when the key is missing, and JSON null
        // arrives as text and is swapped for defTextString just below.
        event.processName = json.optString(processNameKeyString);
        if (JSONObject.NULL.toString().equals(event.processName)) {
            event.processName = defTextString;
        }
        // The list is replaced before the array is looked up. After any call with non-null json it
        // is never null and holds only samples from this JSON, even when the array is missing.
        event.stackTraceSample = new ArrayList<>();
        // A 16-char key; slots 2 and 7 both copy slot 11 through an XOR with zero.
        char[] stackTraceSampleKeyChars = new char[16];
        stackTraceSampleKeyChars[11] = (char)(0xffffd767 ^ 0xffffd706);
        stackTraceSampleKeyChars[8] = (char)(stackTraceSampleKeyChars[11] ^ 0x2);
        stackTraceSampleKeyChars[12] = (char)(stackTraceSampleKeyChars[8] ^ 0xe);
        stackTraceSampleKeyChars[15] = (char)(stackTraceSampleKeyChars[11] ^ 0x4);
        stackTraceSampleKeyChars[1] = (char)(stackTraceSampleKeyChars[12] ^ 0x19);
        stackTraceSampleKeyChars[3] = (char)(stackTraceSampleKeyChars[15] ^ 0x6);
        stackTraceSampleKeyChars[6] = (char)(stackTraceSampleKeyChars[1] ^ 0x6);
        stackTraceSampleKeyChars[13] = (char)(stackTraceSampleKeyChars[15] ^ 0x15);
        stackTraceSampleKeyChars[5] = (char)(stackTraceSampleKeyChars[12] ^ 0x39);
        stackTraceSampleKeyChars[14] = (char)(stackTraceSampleKeyChars[6] ^ 0x1e);
        stackTraceSampleKeyChars[0] = (char)(stackTraceSampleKeyChars[8] ^ 0x10);
        stackTraceSampleKeyChars[4] = (char)(stackTraceSampleKeyChars[3] ^ 0x8);
        stackTraceSampleKeyChars[9] = (char)(stackTraceSampleKeyChars[3] ^ 0x6);
        stackTraceSampleKeyChars[7] = (char)(stackTraceSampleKeyChars[11] ^ 0x0);
        stackTraceSampleKeyChars[10] = (char)(stackTraceSampleKeyChars[13] ^ 0x23);
        stackTraceSampleKeyChars[2] = (char)(stackTraceSampleKeyChars[11] ^ 0x0);
        String stackTraceSampleKeyString = (new String(stackTraceSampleKeyChars)).intern();
        // optJSONArray returns null when the key is absent or holds something other than an array.
        // In that case the loop is skipped and the list stays empty.
        JSONArray stackTraceSampleJsonArray = json.optJSONArray(stackTraceSampleKeyString);
        if (stackTraceSampleJsonArray != null) {
            // Exactly one StackSample is added per index, so the list length always equals the
            // array length. For example, a three-element array gives three samples, even if some
            // elements are not objects.
            for (int i = 0; i < stackTraceSampleJsonArray.length(); i++) {
                BlockEvent.StackSample sample = new BlockEvent.StackSample();
                // optJSONObject returns null for an element that is not a JSON object, and that
                // null is passed as is to StackSample.parseJson.
                sample.parseJson(stackTraceSampleJsonArray.optJSONObject(i));
                event.stackTraceSample.add(sample);
            }
        }
    }

    /**
     * Writes the event fields into json and returns that same object, creating a new JSONObject
     * only when json is null. Duration and overhead are written only when nonzero. The two strings
     * are written only when non-null and not the zero-length string. Threshold, interval and the
     * sample list are always written.
     */
    private static JSONObject buildJson(BlockEvent event, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as unset: a blockDuration of 0 writes no entry, while 1 or -1 does.
        if (event.blockDuration != 0) {
            // The key is rebuilt here with its own seed and XOR chain; nothing is reused from
            // fillEvent.
            char[] blockDurationKeyChars = new char[13];
            blockDurationKeyChars[8] = (char)(0x2181 ^ 0x21e0);
            blockDurationKeyChars[7] = (char)(blockDurationKeyChars[8] ^ 0x13);
            blockDurationKeyChars[4] = (char)(blockDurationKeyChars[8] ^ 0xa);
            blockDurationKeyChars[0] = (char)(blockDurationKeyChars[8] ^ 0x3);
            blockDurationKeyChars[9] = (char)(blockDurationKeyChars[8] ^ 0x15);
            blockDurationKeyChars[6] = (char)(blockDurationKeyChars[4] ^ 0x1e);
            blockDurationKeyChars[10] = (char)(blockDurationKeyChars[9] ^ 0x1d);
            blockDurationKeyChars[3] = (char)(blockDurationKeyChars[10] ^ 0xa);
            blockDurationKeyChars[2] = (char)(blockDurationKeyChars[0] ^ 0xd);
            blockDurationKeyChars[5] = (char)(blockDurationKeyChars[8] ^ 0x25);
            blockDurationKeyChars[12] = (char)(blockDurationKeyChars[4] ^ 0x5);
            blockDurationKeyChars[11] = (char)(blockDurationKeyChars[7] ^ 0x1d);
            blockDurationKeyChars[1] = (char)(blockDurationKeyChars[11] ^ 0x3);
            String blockDurationKeyString = (new String(blockDurationKeyChars)).intern();
            JsonUtils.putValue(json, blockDurationKeyString, event.blockDuration);
        }
        // The threshold is written unconditionally, even when it equals 0 or the fallback
        // fillEvent would supply.
        char[] blockTimeThresholdKeyChars = new char[18];
        blockTimeThresholdKeyChars[4] = (char)(0x5395 ^ 0x53fe);
        blockTimeThresholdKeyChars[5] = (char)(blockTimeThresholdKeyChars[4] ^ 0x3f);
        blockTimeThresholdKeyChars[12] = (char)(blockTimeThresholdKeyChars[5] ^ 0x31);
        blockTimeThresholdKeyChars[7] = (char)(blockTimeThresholdKeyChars[4] ^ 0x6);
        blockTimeThresholdKeyChars[16] = (char)(blockTimeThresholdKeyChars[7] ^ 0x1);
        blockTimeThresholdKeyChars[10] = (char)(blockTimeThresholdKeyChars[12] ^ 0xd);
        blockTimeThresholdKeyChars[6] = (char)(blockTimeThresholdKeyChars[4] ^ 0x2);
        blockTimeThresholdKeyChars[1] = (char)(blockTimeThresholdKeyChars[5] ^ 0x38);
        blockTimeThresholdKeyChars[8] = (char)(blockTimeThresholdKeyChars[16] ^ 0x9);
        blockTimeThresholdKeyChars[15] = (char)(blockTimeThresholdKeyChars[6] ^ 0x6);
        blockTimeThresholdKeyChars[2] = (char)(blockTimeThresholdKeyChars[16] ^ 0x3);
        blockTimeThresholdKeyChars[11] = (char)(blockTimeThresholdKeyChars[5] ^ 0x26);
        blockTimeThresholdKeyChars[13] = (char)(blockTimeThresholdKeyChars[5] ^ 0x27);
        blockTimeThresholdKeyChars[17] = (char)(blockTimeThresholdKeyChars[10] ^ 0xc);
        blockTimeThresholdKeyChars[9] = (char)(blockTimeThresholdKeyChars[2] ^ 0x3b);
        blockTimeThresholdKeyChars[3] = (char)(blockTimeThresholdKeyChars[17] ^ 0x7);
        blockTimeThresholdKeyChars[0] = (char)(blockTimeThresholdKeyChars[11] ^ 0x10);
        blockTimeThresholdKeyChars[14] = (char)(blockTimeThresholdKeyChars[15] ^ 0x7);
        String blockTimeThresholdKeyString = (new String(blockTimeThresholdKeyChars)).intern();
        // JsonUtils.putValue receives the primitive long field directly.
        JsonUtils.putValue(json, blockTimeThresholdKeyString, event.blockTimeThreshold);

        // The interval is also written unconditionally, so every output carries it.
        char[] blockLoopIntervalKeyChars = new char[17];
        blockLoopIntervalKeyChars[10] = (char)(0x11e3 ^ 0x118d);
        blockLoopIntervalKeyChars[8] = (char)(blockLoopIntervalKeyChars[10] ^ 0x1e);
        blockLoopIntervalKeyChars[3] = (char)(blockLoopIntervalKeyChars[10] ^ 0xd);
        blockLoopIntervalKeyChars[9] = (char)(blockLoopIntervalKeyChars[10] ^ 0x27);
        blockLoopIntervalKeyChars[16] = (char)(blockLoopIntervalKeyChars[9] ^ 0x25);
        blockLoopIntervalKeyChars[15] = (char)(blockLoopIntervalKeyChars[16] ^ 0xd);
        blockLoopIntervalKeyChars[11] = (char)(blockLoopIntervalKeyChars[10] ^ 0x1a);
        blockLoopIntervalKeyChars[6] = (char)(blockLoopIntervalKeyChars[16] ^ 0x3);
        blockLoopIntervalKeyChars[12] = (char)(blockLoopIntervalKeyChars[8] ^ 0x15);
        blockLoopIntervalKeyChars[5] = (char)(blockLoopIntervalKeyChars[15] ^ 0x2d);
        blockLoopIntervalKeyChars[0] = (char)(blockLoopIntervalKeyChars[11] ^ 0x16);
        blockLoopIntervalKeyChars[14] = (char)(blockLoopIntervalKeyChars[9] ^ 0x3f);
        blockLoopIntervalKeyChars[2] = (char)(blockLoopIntervalKeyChars[15] ^ 0xe);
        blockLoopIntervalKeyChars[1] = (char)(blockLoopIntervalKeyChars[8] ^ 0x1c);
        blockLoopIntervalKeyChars[4] = (char)(blockLoopIntervalKeyChars[16] ^ 0x7);
        blockLoopIntervalKeyChars[7] = (char)(blockLoopIntervalKeyChars[12] ^ 0xa);
        blockLoopIntervalKeyChars[13] = (char)(blockLoopIntervalKeyChars[3] ^ 0x11);
        String blockLoopIntervalKeyString = (new String(blockLoopIntervalKeyChars)).intern();
        JsonUtils.putValue(json, blockLoopIntervalKeyString, event.blockLoopInterval);

        // Same zero-as-unset rule as blockDuration; an overhead of 0 leaves the key out of the
        // output.
        if (event.calcBlockOverhead != 0) {
            char[] calcBlockOverheadKeyChars = new char[17];
            calcBlockOverheadKeyChars[7] = (char)(0x220 ^ 0x243);
            calcBlockOverheadKeyChars[0] = (char)(calcBlockOverheadKeyChars[7] ^ 0x0);
            calcBlockOverheadKeyChars[16] = (char)(calcBlockOverheadKeyChars[7] ^ 0x7);
            calcBlockOverheadKeyChars[9] = (char)(calcBlockOverheadKeyChars[7] ^ 0x2c);
            calcBlockOverheadKeyChars[3] = (char)(calcBlockOverheadKeyChars[7] ^ 0x0);
            calcBlockOverheadKeyChars[4] = (char)(calcBlockOverheadKeyChars[3] ^ 0x21);
            calcBlockOverheadKeyChars[15] = (char)(calcBlockOverheadKeyChars[9] ^ 0x2e);
            calcBlockOverheadKeyChars[11] = (char)(calcBlockOverheadKeyChars[15] ^ 0x4);
            calcBlockOverheadKeyChars[8] = (char)(calcBlockOverheadKeyChars[15] ^ 0xa);
            calcBlockOverheadKeyChars[5] = (char)(calcBlockOverheadKeyChars[15] ^ 0xd);
            calcBlockOverheadKeyChars[14] = (char)(calcBlockOverheadKeyChars[0] ^ 0x6);
            calcBlockOverheadKeyChars[12] = (char)(calcBlockOverheadKeyChars[11] ^ 0x17);
            calcBlockOverheadKeyChars[1] = (char)(calcBlockOverheadKeyChars[16] ^ 0x5);
            calcBlockOverheadKeyChars[6] = (char)(calcBlockOverheadKeyChars[15] ^ 0xe);
            calcBlockOverheadKeyChars[2] = (char)(calcBlockOverheadKeyChars[8] ^ 0x7);
            calcBlockOverheadKeyChars[13] = (char)(calcBlockOverheadKeyChars[15] ^ 0x9);
            calcBlockOverheadKeyChars[10] = (char)(calcBlockOverheadKeyChars[7] ^ 0x15);
            String calcBlockOverheadKeyString = (new String(calcBlockOverheadKeyChars)).intern();
            JsonUtils.putValue(json, calcBlockOverheadKeyString, event.calcBlockOverhead);
        }
        // The local copy is used only for the null test. The equals call that follows reads the
        // field again.
        String eventCurrentActivity = event.currentActivity;
        // A zero-length string compared against both currentActivity and processName, so an empty
        // value of either produces no entry.
        char[] currentActivityDefaultChars = new char[0];
        String currentActivityDefaultString = (new String(currentActivityDefaultChars)).intern();
        // Both null and empty activities are skipped, so a value cleared by fillEvent's null-text
        // rule is not written back.
        if (eventCurrentActivity != null && !event.currentActivity.equals(currentActivityDefaultString)) {
            char[] currentActivityKeyChars = new char[15];
            currentActivityKeyChars[0] = (char)(0xffff9c90 ^ 0xffff9cf3);
            currentActivityKeyChars[6] = (char)(currentActivityKeyChars[0] ^ 0x17);
            currentActivityKeyChars[7] = (char)(currentActivityKeyChars[0] ^ 0x22);
            currentActivityKeyChars[3] = (char)(currentActivityKeyChars[7] ^ 0x33);
            currentActivityKeyChars[1] = (char)(currentActivityKeyChars[6] ^ 0x1);
            currentActivityKeyChars[13] = (char)(currentActivityKeyChars[0] ^ 0x17);
            currentActivityKeyChars[11] = (char)(currentActivityKeyChars[3] ^ 0x4);
            currentActivityKeyChars[10] = (char)(currentActivityKeyChars[3] ^ 0x1b);
            currentActivityKeyChars[9] = (char)(currentActivityKeyChars[0] ^ 0x17);
            currentActivityKeyChars[14] = (char)(currentActivityKeyChars[0] ^ 0x1a);
            currentActivityKeyChars[8] = (char)(currentActivityKeyChars[11] ^ 0x15);
            currentActivityKeyChars[5] = (char)(currentActivityKeyChars[7] ^ 0x2f);
            currentActivityKeyChars[2] = (char)(currentActivityKeyChars[0] ^ 0x11);
            currentActivityKeyChars[12] = (char)(currentActivityKeyChars[13] ^ 0x1d);
            currentActivityKeyChars[4] = (char)(currentActivityKeyChars[12] ^ 0xc);
            String currentActivityKeyString = (new String(currentActivityKeyChars)).intern();
            JsonUtils.putValue(json, currentActivityKeyString, event.currentActivity);
        }
        // processName follows the same rule and reuses the zero-length string built above for the
        // activity check.
        if (event.processName != null && !event.processName.equals(currentActivityDefaultString)) {
            char[] processNameKeyChars = new char[11];
            processNameKeyChars[10] = (char)(0xffffee06 ^ 0xffffee63);
            processNameKeyChars[1] = (char)(processNameKeyChars[10] ^ 0x17);
            processNameKeyChars[2] = (char)(processNameKeyChars[10] ^ 0xa);
            processNameKeyChars[5] = (char)(processNameKeyChars[10] ^ 0x16);
            processNameKeyChars[6] = (char)(processNameKeyChars[10] ^ 0x16);
            processNameKeyChars[4] = (char)(processNameKeyChars[5] ^ 0x16);
            processNameKeyChars[0] = (char)(processNameKeyChars[10] ^ 0x15);
            processNameKeyChars[9] = (char)(processNameKeyChars[10] ^ 0x8);
            processNameKeyChars[3] = (char)(processNameKeyChars[9] ^ 0xe);
            processNameKeyChars[7] = (char)(processNameKeyChars[5] ^ 0x3d);
            processNameKeyChars[8] = (char)(processNameKeyChars[7] ^ 0x2f);
            String processNameKeyString = (new String(processNameKeyChars)).intern();
            JsonUtils.putValue(json, processNameKeyString, event.processName);
        }

        // A 16-char key whose slots 3 and 8 hold the same character, via an XOR with zero.
        char[] stackTraceSampleKeyChars = new char[16];
        stackTraceSampleKeyChars[1] = (char)(0xffffbd59 ^ 0xffffbd2d);
        stackTraceSampleKeyChars[10] = (char)(stackTraceSampleKeyChars[1] ^ 0x27);
        stackTraceSampleKeyChars[13] = (char)(stackTraceSampleKeyChars[10] ^ 0x23);
        stackTraceSampleKeyChars[15] = (char)(stackTraceSampleKeyChars[10] ^ 0x36);
        stackTraceSampleKeyChars[3] = (char)(stackTraceSampleKeyChars[10] ^ 0x30);
        stackTraceSampleKeyChars[6] = (char)(stackTraceSampleKeyChars[3] ^ 0x11);
        stackTraceSampleKeyChars[4] = (char)(stackTraceSampleKeyChars[3] ^ 0x8);
        stackTraceSampleKeyChars[8] = (char)(stackTraceSampleKeyChars[3] ^ 0x0);
        stackTraceSampleKeyChars[12] = (char)(stackTraceSampleKeyChars[1] ^ 0x19);
        stackTraceSampleKeyChars[11] = (char)(stackTraceSampleKeyChars[15] ^ 0x4);
        stackTraceSampleKeyChars[14] = (char)(stackTraceSampleKeyChars[13] ^ 0x1c);
        stackTraceSampleKeyChars[9] = (char)(stackTraceSampleKeyChars[6] ^ 0x17);
        stackTraceSampleKeyChars[5] = (char)(stackTraceSampleKeyChars[15] ^ 0x31);
        stackTraceSampleKeyChars[2] = (char)(stackTraceSampleKeyChars[1] ^ 0x15);
        stackTraceSampleKeyChars[0] = (char)(stackTraceSampleKeyChars[5] ^ 0x27);
        stackTraceSampleKeyChars[7] = (char)(stackTraceSampleKeyChars[9] ^ 0x4);
        String stackTraceSampleKeyString = (new String(stackTraceSampleKeyChars)).intern();
        // The whole list is handed to JsonUtils.putValue with no null or empty check. How each
        // StackSample is encoded is decided inside that call.
        JsonUtils.putValue(json, stackTraceSampleKeyString, event.stackTraceSample);

        // When a JSONObject was passed in, the same object is returned with the new entries added,
        // so callers can collect output into a shared object.
        return json;
    }

    /**
     * The cast is unchecked, so a JsonModel that is not a BlockEvent fails with ClassCastException
     * before any field is read.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillEvent((BlockEvent) model, json);
    }

    /**
     * Uses the same cast as parseJson and returns whatever buildJson returns: the passed json if
     * it was non-null, otherwise a new object.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((BlockEvent) model, json);
    }
}
