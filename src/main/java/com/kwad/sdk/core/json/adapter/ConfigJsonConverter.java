/*
 * Converts a ThreadConfig to and from a JSONObject through the JsonConverter interface. parseJson
 * hands both objects to readFromJson, which fills one string field, six int fields and four long
 * fields, including interval. toJson hands them to writeToJson, which adds only the fields that
 * differ from their defaults. Each JSON key is rebuilt from a char array on every call, and each
 * direction builds its own copy of every key, so the read side and the write side share no key
 * constant. The converter keeps no state of its own: the ThreadConfig passed in is read or changed
 * directly.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * The class has no fields, and all work happens in the two private static helpers, so one instance
 * can handle any number of ThreadConfig objects, one call at a time, without carrying anything
 * between calls.
 */
public final class ConfigJsonConverter implements JsonConverter {
    // JSON keys are rebuilt at runtime from XOR-encoded characters.
    private static void readFromJson(ThreadConfig config, JSONObject json) {
        // A null object returns early and leaves config exactly as it was. A present but empty
        // object instead runs every assignment below and resets every field to its default.
        if (json == null) {
            return;
        }

        // Slots are filled in a scrambled order. One seed slot comes from a constant expression,
        // and each later slot XORs a slot that was already assigned. Every slot of a new char
        // array starts as the null character, so moving a line above the one that sets the slot it
        // reads would quietly change the key, with no error at compile time or at runtime.
        char[] stringValueKey = new char[9];
        // Both constants have the same upper bits, which cancel in the XOR. The (char) cast then
        // keeps only the low 16 bits of the int result, so the sign-extended high bits never reach
        // the key.
        stringValueKey[8] = (char) (0xffff8457 ^ 0xffff8432);
        stringValueKey[5] = (char) (stringValueKey[8] ^ 0xb);
        stringValueKey[6] = (char) (stringValueKey[8] ^ 4);
        stringValueKey[0] = (char) (stringValueKey[6] ^ 0x11);
        stringValueKey[2] = (char) (stringValueKey[6] ^ 0xe);
        stringValueKey[7] = (char) (stringValueKey[2] ^ 2);
        stringValueKey[4] = (char) (stringValueKey[0] ^ 0x2f);
        stringValueKey[1] = (char) (stringValueKey[8] ^ 0xa);
        stringValueKey[3] = (char) (stringValueKey[4] ^ 0x33);
        // optString gives the empty string when the key is absent. For a present non-string value
        // it gives that value's text form, so a number stored under this key still arrives here as
        // a string.
        config.stringValue = json.optString(new String(stringValueKey).intern());
        // A JSON null comes back from optString as the text form of JSONObject.NULL. This check
        // maps that text to the empty string. A real string value with the same text is mapped the
        // same way, so that exact string cannot survive a write followed by a read.
        if (JSONObject.NULL.toString().equals(config.stringValue)) {
            // Interning a zero-length array gives the canonical empty string. That is the same
            // value writeToJson treats as having nothing to write, so an empty result here is
            // omitted again on output.
            char[] emptyChars = new char[0];
            config.stringValue = new String(emptyChars).intern();
        }

        // Same scheme for a 14-char key. The seed is slot 11, and every other slot derives from it
        // either directly or through one or two slots that must already be set by the lines above.
        char[] firstIntValueKey = new char[14];
        firstIntValueKey[11] = (char) (0xffffe2fa ^ 0xffffe293);
        firstIntValueKey[4] = (char) (firstIntValueKey[11] ^ 0x36);
        firstIntValueKey[8] = (char) (firstIntValueKey[11] ^ 5);
        firstIntValueKey[1] = (char) (firstIntValueKey[11] ^ 6);
        firstIntValueKey[6] = (char) (firstIntValueKey[11] ^ 6);
        firstIntValueKey[0] = (char) (firstIntValueKey[11] ^ 0xa);
        firstIntValueKey[3] = (char) (firstIntValueKey[4] ^ 0x3a);
        firstIntValueKey[9] = (char) (firstIntValueKey[3] ^ 0x3a);
        firstIntValueKey[7] = (char) (firstIntValueKey[11] ^ 6);
        firstIntValueKey[12] = (char) (firstIntValueKey[8] ^ 0x16);
        firstIntValueKey[2] = (char) (firstIntValueKey[0] ^ 0x11);
        firstIntValueKey[13] = (char) (firstIntValueKey[4] ^ 0x3a);
        firstIntValueKey[5] = (char) (firstIntValueKey[9] ^ 0x2f);
        firstIntValueKey[10] = (char) (firstIntValueKey[2] ^ 1);
        // optInt returns 0 when the key is missing or its value cannot be read as a number. A zero
        // field therefore reads back the same way writeToJson stores it, which is by omitting the
        // key.
        config.firstIntValue = json.optInt(new String(firstIntValueKey).intern());

        char[] secondIntValueKey = new char[13];
        secondIntValueKey[6] = (char) (0xaeb ^ 0xa84);
        // XOR with 0 copies slot 6 unchanged, so slots 5 and 6 of this key always hold the same
        // character.
        secondIntValueKey[5] = (char) (secondIntValueKey[6] ^ 0);
        secondIntValueKey[10] = (char) (secondIntValueKey[5] ^ 6);
        secondIntValueKey[8] = (char) (secondIntValueKey[10] ^ 0x36);
        secondIntValueKey[11] = (char) (secondIntValueKey[5] ^ 0x15);
        secondIntValueKey[4] = (char) (secondIntValueKey[11] ^ 0xa);
        secondIntValueKey[9] = (char) (secondIntValueKey[11] ^ 9);
        secondIntValueKey[7] = (char) (secondIntValueKey[6] ^ 3);
        secondIntValueKey[3] = (char) (secondIntValueKey[8] ^ 0);
        secondIntValueKey[2] = (char) (secondIntValueKey[11] ^ 2);
        secondIntValueKey[12] = (char) (secondIntValueKey[4] ^ 0x15);
        secondIntValueKey[0] = (char) (secondIntValueKey[11] ^ 0x17);
        secondIntValueKey[1] = (char) (secondIntValueKey[7] ^ 0xd);
        // Same lookup rules as the first int: missing or non-numeric input leaves secondIntValue
        // at 0.
        config.secondIntValue = json.optInt(new String(secondIntValueKey).intern());

        // The longest key in the method, 17 chars. The seed is slot 14, and slot 10 below copies
        // slot 9 through an XOR with 0.
        char[] thirdIntValueKey = new char[17];
        thirdIntValueKey[14] = (char) (0x68e9 ^ 0x6880);
        thirdIntValueKey[4] = (char) (thirdIntValueKey[14] ^ 0xc);
        thirdIntValueKey[6] = (char) (thirdIntValueKey[14] ^ 0x1d);
        thirdIntValueKey[8] = (char) (thirdIntValueKey[14] ^ 0x19);
        thirdIntValueKey[13] = (char) (thirdIntValueKey[14] ^ 0x1a);
        thirdIntValueKey[5] = (char) (thirdIntValueKey[13] ^ 0x1d);
        thirdIntValueKey[0] = (char) (thirdIntValueKey[14] ^ 0xa);
        thirdIntValueKey[12] = (char) (thirdIntValueKey[14] ^ 0x36);
        thirdIntValueKey[1] = (char) (thirdIntValueKey[4] ^ 0x10);
        thirdIntValueKey[9] = (char) (thirdIntValueKey[8] ^ 0x1f);
        thirdIntValueKey[11] = (char) (thirdIntValueKey[5] ^ 2);
        thirdIntValueKey[10] = (char) (thirdIntValueKey[9] ^ 0);
        thirdIntValueKey[7] = (char) (thirdIntValueKey[14] ^ 0x36);
        thirdIntValueKey[2] = (char) (thirdIntValueKey[4] ^ 0x17);
        thirdIntValueKey[15] = (char) (thirdIntValueKey[0] ^ 0x19);
        thirdIntValueKey[16] = (char) (thirdIntValueKey[9] ^ 0xa);
        thirdIntValueKey[3] = (char) (thirdIntValueKey[5] ^ 0x1c);
        // Any earlier thirdIntValue is overwritten here even if the key is absent, because the
        // optInt default is assigned unconditionally.
        config.thirdIntValue = json.optInt(new String(thirdIntValueKey).intern());

        char[] fourthIntValueKey = new char[12];
        // The seed for this 12-char key sits at slot 4. Slot 9 is set next because slots 7, 6 and
        // 2 are all derived from it.
        fourthIntValueKey[4] = (char) (0xffffbc4b ^ 0xffffbc3d);
        fourthIntValueKey[9] = (char) (fourthIntValueKey[4] ^ 3);
        fourthIntValueKey[10] = (char) (fourthIntValueKey[4] ^ 0x18);
        fourthIntValueKey[7] = (char) (fourthIntValueKey[9] ^ 0x16);
        fourthIntValueKey[6] = (char) (fourthIntValueKey[9] ^ 0x2a);
        fourthIntValueKey[2] = (char) (fourthIntValueKey[9] ^ 1);
        fourthIntValueKey[1] = (char) (fourthIntValueKey[4] ^ 0x15);
        fourthIntValueKey[3] = (char) (fourthIntValueKey[6] ^ 0x36);
        fourthIntValueKey[5] = (char) (fourthIntValueKey[6] ^ 0x3a);
        fourthIntValueKey[11] = (char) (fourthIntValueKey[10] ^ 0x1a);
        fourthIntValueKey[0] = (char) (fourthIntValueKey[2] ^ 0x15);
        fourthIntValueKey[8] = (char) (fourthIntValueKey[10] ^ 1);
        // fourthIntValue follows the same default-to-0 rule as the other int fields.
        config.fourthIntValue = json.optInt(new String(fourthIntValueKey).intern());

        // First of the long keys, 16 chars. Slot 9 depends on the seed, and slot 8 depends on slot
        // 9, so these first lines must keep their relative order.
        char[] firstLongValueKey = new char[16];
        firstLongValueKey[5] = (char) (0xffffb343 ^ 0xffffb334);
        firstLongValueKey[9] = (char) (firstLongValueKey[5] ^ 0x28);
        firstLongValueKey[8] = (char) (firstLongValueKey[9] ^ 0x2b);
        firstLongValueKey[7] = (char) (firstLongValueKey[8] ^ 0x1d);
        firstLongValueKey[13] = (char) (firstLongValueKey[8] ^ 0x2b);
        firstLongValueKey[3] = (char) (firstLongValueKey[7] ^ 2);
        firstLongValueKey[6] = (char) (firstLongValueKey[3] ^ 0xa);
        firstLongValueKey[12] = (char) (firstLongValueKey[13] ^ 0x38);
        firstLongValueKey[2] = (char) (firstLongValueKey[13] ^ 0x2c);
        firstLongValueKey[15] = (char) (firstLongValueKey[5] ^ 4);
        firstLongValueKey[0] = (char) (firstLongValueKey[2] ^ 7);
        firstLongValueKey[11] = (char) (firstLongValueKey[6] ^ 0x17);
        firstLongValueKey[10] = (char) (firstLongValueKey[13] ^ 0x3e);
        firstLongValueKey[14] = (char) (firstLongValueKey[10] ^ 0xc);
        firstLongValueKey[1] = (char) (firstLongValueKey[15] ^ 0x12);
        firstLongValueKey[4] = (char) (firstLongValueKey[0] ^ 0x2b);
        // optLong keeps the full 64-bit range. A missing or non-numeric value yields 0L, which
        // matches the write side skipping zero.
        config.firstLongValue = json.optLong(new String(firstLongValueKey).intern());

        char[] secondLongValueKey = new char[15];
        secondLongValueKey[11] = (char) (0xffffa618 ^ 0xffffa677);
        secondLongValueKey[4] = (char) (secondLongValueKey[11] ^ 0x30);
        secondLongValueKey[6] = (char) (secondLongValueKey[4] ^ 0x2a);
        secondLongValueKey[12] = (char) (secondLongValueKey[4] ^ 0x2a);
        secondLongValueKey[3] = (char) (secondLongValueKey[4] ^ 0x34);
        secondLongValueKey[1] = (char) (secondLongValueKey[6] ^ 0x14);
        secondLongValueKey[2] = (char) (secondLongValueKey[6] ^ 6);
        secondLongValueKey[13] = (char) (secondLongValueKey[1] ^ 0xf);
        secondLongValueKey[7] = (char) (secondLongValueKey[2] ^ 0x10);
        secondLongValueKey[8] = (char) (secondLongValueKey[12] ^ 0x16);
        secondLongValueKey[14] = (char) (secondLongValueKey[11] ^ 0x1b);
        secondLongValueKey[10] = (char) (secondLongValueKey[13] ^ 0xd);
        secondLongValueKey[9] = (char) (secondLongValueKey[13] ^ 0x31);
        secondLongValueKey[0] = (char) (secondLongValueKey[4] ^ 0x2b);
        secondLongValueKey[5] = (char) (secondLongValueKey[1] ^ 0x12);
        // secondLongValue is read the same way. The key's fifteen slots all derive from the seed
        // at slot 11.
        config.secondLongValue = json.optLong(new String(secondLongValueKey).intern());

        char[] intervalKey = new char[11];
        intervalKey[7] = (char) (0xffffc620 ^ 0xffffc64c);
        intervalKey[6] = (char) (intervalKey[7] ^ 0xd);
        intervalKey[0] = (char) (intervalKey[6] ^ 8);
        intervalKey[3] = (char) (intervalKey[0] ^ 0xc);
        intervalKey[4] = (char) (intervalKey[3] ^ 0x17);
        intervalKey[8] = (char) (intervalKey[3] ^ 0x3a);
        intervalKey[5] = (char) (intervalKey[4] ^ 4);
        intervalKey[9] = (char) (intervalKey[8] ^ 0x32);
        intervalKey[2] = (char) (intervalKey[5] ^ 2);
        intervalKey[1] = (char) (intervalKey[6] ^ 0xf);
        intervalKey[10] = (char) (intervalKey[8] ^ 0x2c);
        // interval is stored exactly as optLong returns it. No range or sign check happens here,
        // so a zero or negative value passes straight into config.
        config.interval = json.optLong(new String(intervalKey).intern());

        char[] fifthIntValueKey = new char[10];
        fifthIntValueKey[8] = (char) (0x1f66 ^ 0x1f1c);
        fifthIntValueKey[2] = (char) (fifthIntValueKey[8] ^ 0x1f);
        fifthIntValueKey[6] = (char) (fifthIntValueKey[2] ^ 0x16);
        fifthIntValueKey[0] = (char) (fifthIntValueKey[6] ^ 2);
        // XOR with 0 makes slot 9 a copy of slot 2. Slot 3 below likewise copies slot 1.
        fifthIntValueKey[9] = (char) (fifthIntValueKey[2] ^ 0);
        fifthIntValueKey[1] = (char) (fifthIntValueKey[9] ^ 0x10);
        fifthIntValueKey[3] = (char) (fifthIntValueKey[1] ^ 0);
        fifthIntValueKey[4] = (char) (fifthIntValueKey[8] ^ 0x1f);
        fifthIntValueKey[5] = (char) (fifthIntValueKey[9] ^ 0x3a);
        fifthIntValueKey[7] = (char) (fifthIntValueKey[5] ^ 0x36);
        // fifthIntValue: the last 0 default applies when the key is missing.
        config.fifthIntValue = json.optInt(new String(fifthIntValueKey).intern());

        char[] thirdLongValueKey = new char[14];
        thirdLongValueKey[3] = (char) (0xffffdfe0 ^ 0xffffdf93);
        thirdLongValueKey[5] = (char) (thirdLongValueKey[3] ^ 7);
        thirdLongValueKey[6] = (char) (thirdLongValueKey[3] ^ 0x1a);
        thirdLongValueKey[2] = (char) (thirdLongValueKey[6] ^ 0x1a);
        thirdLongValueKey[7] = (char) (thirdLongValueKey[5] ^ 0x19);
        thirdLongValueKey[11] = (char) (thirdLongValueKey[3] ^ 0x12);
        thirdLongValueKey[1] = (char) (thirdLongValueKey[6] ^ 8);
        thirdLongValueKey[0] = (char) (thirdLongValueKey[6] ^ 0x19);
        thirdLongValueKey[13] = (char) (thirdLongValueKey[5] ^ 4);
        thirdLongValueKey[9] = (char) (thirdLongValueKey[5] ^ 7);
        // Slot 10 copies slot 5, so those two positions of this key always match.
        thirdLongValueKey[10] = (char) (thirdLongValueKey[5] ^ 0);
        thirdLongValueKey[12] = (char) (thirdLongValueKey[0] ^ 0x1d);
        thirdLongValueKey[4] = (char) (thirdLongValueKey[12] ^ 0x32);
        thirdLongValueKey[8] = (char) (thirdLongValueKey[0] ^ 0x15);
        // thirdLongValue uses the same optLong rules as the other long fields.
        config.thirdLongValue = json.optLong(new String(thirdLongValueKey).intern());

        char[] sixthIntValueKey = new char[16];
        // The seed for this key is slot 0, the first slot, unlike the other keys in this method,
        // whose seeds sit later in the array.
        sixthIntValueKey[0] = (char) (0x576e ^ 0x5708);
        sixthIntValueKey[8] = (char) (sixthIntValueKey[0] ^ 0xf);
        sixthIntValueKey[13] = (char) (sixthIntValueKey[0] ^ 0x13);
        sixthIntValueKey[9] = (char) (sixthIntValueKey[0] ^ 9);
        sixthIntValueKey[6] = (char) (sixthIntValueKey[8] ^ 8);
        sixthIntValueKey[4] = (char) (sixthIntValueKey[13] ^ 0x2a);
        sixthIntValueKey[2] = (char) (sixthIntValueKey[9] ^ 1);
        sixthIntValueKey[7] = (char) (sixthIntValueKey[13] ^ 1);
        sixthIntValueKey[5] = (char) (sixthIntValueKey[2] ^ 0x1c);
        sixthIntValueKey[10] = (char) (sixthIntValueKey[9] ^ 0x30);
        sixthIntValueKey[1] = (char) (sixthIntValueKey[9] ^ 0x1a);
        sixthIntValueKey[3] = (char) (sixthIntValueKey[8] ^ 0xa);
        sixthIntValueKey[15] = (char) (sixthIntValueKey[3] ^ 0x17);
        sixthIntValueKey[11] = (char) (sixthIntValueKey[13] ^ 0x16);
        sixthIntValueKey[14] = (char) (sixthIntValueKey[15] ^ 0x1a);
        sixthIntValueKey[12] = (char) (sixthIntValueKey[3] ^ 0xc);
        // Last assignment. Once the method returns, every field of config reflects json, with
        // defaults for any keys it lacks.
        config.sixthIntValue = json.optInt(new String(sixthIntValueKey).intern());
    }

    /**
     * Adds to json each field of config that differs from its default, then returns json. The
     * checks are independent, so any subset of the keys may appear. A zero int or long, or a null
     * or empty string, produces no key at all, and readFromJson later turns that absence back into
     * the same default.
     */
    private static JSONObject writeToJson(ThreadConfig config, JSONObject json) {
        if (json == null) {
            // With no target supplied, a fresh object is created. Otherwise keys are added into
            // the caller's object, and entries already there under other keys are left in place.
            json = new JSONObject();
        }
        // Null and empty are both skipped. equals is used, so any empty string instance matches,
        // not only the interned one.
        if (config.stringValue != null && !config.stringValue.equals(new String(new char[0]).intern())) {
            char[] stringValueKey = new char[9];
            // This key is built from a different seed slot and derivation order than its
            // counterpart in readFromJson. A value written here reads back only if both arrays
            // spell the same string, and nothing in the code compares them, so a change to one
            // side needs the same change on the other.
            stringValueKey[7] = (char) (0xffff8c91 ^ 0xffff8cfc);
            stringValueKey[5] = (char) (stringValueKey[7] ^ 3);
            stringValueKey[4] = (char) (stringValueKey[5] ^ 0x31);
            stringValueKey[1] = (char) (stringValueKey[7] ^ 2);
            stringValueKey[2] = (char) (stringValueKey[7] ^ 2);
            stringValueKey[6] = (char) (stringValueKey[5] ^ 0xf);
            stringValueKey[0] = (char) (stringValueKey[2] ^ 0x1f);
            stringValueKey[3] = (char) (stringValueKey[4] ^ 0x33);
            stringValueKey[8] = (char) (stringValueKey[1] ^ 0xa);
            // The interned key and the field value go to JsonUtils.putValue, one call for each
            // field that passes its check.
            JsonUtils.putValue(json, new String(stringValueKey).intern(), config.stringValue);
        }
        // Zero is the skip marker for every int field. Once written out, a field deliberately set
        // to 0 cannot be told apart from one never set.
        if (config.firstIntValue != 0) {
            char[] firstIntValueKey = new char[14];
            firstIntValueKey[11] = (char) (0xffffc0b7 ^ 0xffffc0de);
            firstIntValueKey[7] = (char) (firstIntValueKey[11] ^ 6);
            firstIntValueKey[13] = (char) (firstIntValueKey[7] ^ 0xa);
            firstIntValueKey[9] = (char) (firstIntValueKey[7] ^ 0x30);
            // XOR with 0 makes slot 6 a copy of slot 7. Slot 3 two lines down likewise copies slot
            // 13.
            firstIntValueKey[6] = (char) (firstIntValueKey[7] ^ 0);
            firstIntValueKey[3] = (char) (firstIntValueKey[13] ^ 0);
            firstIntValueKey[2] = (char) (firstIntValueKey[6] ^ 0x1d);
            firstIntValueKey[4] = (char) (firstIntValueKey[6] ^ 0x30);
            firstIntValueKey[12] = (char) (firstIntValueKey[2] ^ 8);
            firstIntValueKey[10] = (char) (firstIntValueKey[7] ^ 0x1c);
            firstIntValueKey[8] = (char) (firstIntValueKey[6] ^ 3);
            firstIntValueKey[0] = (char) (firstIntValueKey[6] ^ 0xc);
            firstIntValueKey[1] = (char) (firstIntValueKey[0] ^ 0xc);
            firstIntValueKey[5] = (char) (firstIntValueKey[2] ^ 2);
            // firstIntValue goes out as an int through the same JsonUtils.putValue call used for
            // every field.
            JsonUtils.putValue(json, new String(firstIntValueKey).intern(), config.firstIntValue);
        }
        // Only a nonzero secondIntValue reaches the key construction, so no array is built for
        // fields that are skipped.
        if (config.secondIntValue != 0) {
            char[] secondIntValueKey = new char[13];
            secondIntValueKey[12] = (char) (0x64c3 ^ 0x64a6);
            secondIntValueKey[6] = (char) (secondIntValueKey[12] ^ 0xa);
            secondIntValueKey[8] = (char) (secondIntValueKey[12] ^ 0x3a);
            secondIntValueKey[0] = (char) (secondIntValueKey[8] ^ 0x32);
            secondIntValueKey[4] = (char) (secondIntValueKey[6] ^ 0x1f);
            secondIntValueKey[5] = (char) (secondIntValueKey[0] ^ 2);
            secondIntValueKey[2] = (char) (secondIntValueKey[4] ^ 8);
            secondIntValueKey[11] = (char) (secondIntValueKey[0] ^ 0x17);
            secondIntValueKey[1] = (char) (secondIntValueKey[12] ^ 4);
            secondIntValueKey[3] = (char) (secondIntValueKey[5] ^ 0x30);
            secondIntValueKey[10] = (char) (secondIntValueKey[12] ^ 0xc);
            secondIntValueKey[7] = (char) (secondIntValueKey[1] ^ 0xd);
            secondIntValueKey[9] = (char) (secondIntValueKey[2] ^ 0xb);
            // Written under the key built above. The read side builds its own copy of this key
            // separately, with a different derivation order.
            JsonUtils.putValue(json, new String(secondIntValueKey).intern(), config.secondIntValue);
        }
        // Same nonzero guard. The 17-char key below has its seed at slot 11 rather than slot 14 as
        // on the read side.
        if (config.thirdIntValue != 0) {
            char[] thirdIntValueKey = new char[17];
            thirdIntValueKey[11] = (char) (0xffffbaa4 ^ 0xffffbac8);
            thirdIntValueKey[16] = (char) (thirdIntValueKey[11] ^ 9);
            thirdIntValueKey[2] = (char) (thirdIntValueKey[11] ^ 0x1e);
            thirdIntValueKey[1] = (char) (thirdIntValueKey[16] ^ 0x10);
            thirdIntValueKey[13] = (char) (thirdIntValueKey[11] ^ 0x1f);
            thirdIntValueKey[15] = (char) (thirdIntValueKey[13] ^ 9);
            thirdIntValueKey[9] = (char) (thirdIntValueKey[1] ^ 0x1a);
            thirdIntValueKey[8] = (char) (thirdIntValueKey[16] ^ 0x15);
            thirdIntValueKey[14] = (char) (thirdIntValueKey[16] ^ 0xc);
            thirdIntValueKey[4] = (char) (thirdIntValueKey[1] ^ 0x10);
            thirdIntValueKey[12] = (char) (thirdIntValueKey[8] ^ 0x2f);
            thirdIntValueKey[6] = (char) (thirdIntValueKey[8] ^ 4);
            thirdIntValueKey[10] = (char) (thirdIntValueKey[13] ^ 0x1c);
            thirdIntValueKey[7] = (char) (thirdIntValueKey[15] ^ 0x25);
            thirdIntValueKey[0] = (char) (thirdIntValueKey[13] ^ 0x10);
            thirdIntValueKey[5] = (char) (thirdIntValueKey[16] ^ 0xb);
            thirdIntValueKey[3] = (char) (thirdIntValueKey[9] ^ 0x1d);
            JsonUtils.putValue(json, new String(thirdIntValueKey).intern(), config.thirdIntValue);
        }
        // fourthIntValue is written only when nonzero. The seed for its key is slot 7, and slot 1
        // is reached through slot 2.
        if (config.fourthIntValue != 0) {
            char[] fourthIntValueKey = new char[12];
            fourthIntValueKey[7] = (char) (0xfffff05d ^ 0xfffff03e);
            fourthIntValueKey[6] = (char) (fourthIntValueKey[7] ^ 0x3c);
            fourthIntValueKey[2] = (char) (fourthIntValueKey[7] ^ 0x17);
            fourthIntValueKey[1] = (char) (fourthIntValueKey[2] ^ 0x17);
            fourthIntValueKey[9] = (char) (fourthIntValueKey[1] ^ 0x16);
            fourthIntValueKey[10] = (char) (fourthIntValueKey[2] ^ 0x1a);
            fourthIntValueKey[0] = (char) (fourthIntValueKey[10] ^ 0xf);
            fourthIntValueKey[3] = (char) (fourthIntValueKey[10] ^ 7);
            fourthIntValueKey[4] = (char) (fourthIntValueKey[9] ^ 3);
            fourthIntValueKey[5] = (char) (fourthIntValueKey[0] ^ 4);
            fourthIntValueKey[8] = (char) (fourthIntValueKey[3] ^ 6);
            fourthIntValueKey[11] = (char) (fourthIntValueKey[7] ^ 0x17);
            JsonUtils.putValue(json, new String(fourthIntValueKey).intern(), config.fourthIntValue);
        }
        // The literal 0 is promoted to long for this comparison, so any nonzero value, negative
        // included, is written.
        if (config.firstLongValue != 0) {
            char[] firstLongValueKey = new char[16];
            firstLongValueKey[12] = (char) (0xfffffe4b ^ 0xfffffe2c);
            firstLongValueKey[4] = (char) (firstLongValueKey[12] ^ 0x38);
            firstLongValueKey[6] = (char) (firstLongValueKey[4] ^ 0x3e);
            firstLongValueKey[10] = (char) (firstLongValueKey[4] ^ 0x3e);
            firstLongValueKey[7] = (char) (firstLongValueKey[6] ^ 8);
            firstLongValueKey[0] = (char) (firstLongValueKey[7] ^ 0x1d);
            firstLongValueKey[5] = (char) (firstLongValueKey[0] ^ 3);
            firstLongValueKey[13] = (char) (firstLongValueKey[12] ^ 0x38);
            firstLongValueKey[11] = (char) (firstLongValueKey[4] ^ 0x29);
            firstLongValueKey[9] = (char) (firstLongValueKey[10] ^ 0x3e);
            firstLongValueKey[15] = (char) (firstLongValueKey[6] ^ 0x12);
            firstLongValueKey[2] = (char) (firstLongValueKey[4] ^ 0x2c);
            firstLongValueKey[8] = (char) (firstLongValueKey[13] ^ 0x2b);
            firstLongValueKey[1] = (char) (firstLongValueKey[8] ^ 0x15);
            firstLongValueKey[3] = (char) (firstLongValueKey[5] ^ 0x1c);
            firstLongValueKey[14] = (char) (firstLongValueKey[10] ^ 0xc);
            // firstLongValue is passed as a long, so its full 64-bit value goes to
            // JsonUtils.putValue unchanged.
            JsonUtils.putValue(json, new String(firstLongValueKey).intern(), config.firstLongValue);
        }
        // secondLongValue: zero means the key is absent from the output.
        if (config.secondLongValue != 0) {
            char[] secondLongValueKey = new char[15];
            secondLongValueKey[2] = (char) (0xfffffb4a ^ 0xfffffb39);
            // XOR with 0 copies slot 2 into slot 5, and slot 10 later copies slot 7 the same way.
            secondLongValueKey[5] = (char) (secondLongValueKey[2] ^ 0);
            secondLongValueKey[3] = (char) (secondLongValueKey[5] ^ 0x18);
            secondLongValueKey[13] = (char) (secondLongValueKey[5] ^ 0x1d);
            secondLongValueKey[1] = (char) (secondLongValueKey[2] ^ 0x12);
            secondLongValueKey[9] = (char) (secondLongValueKey[5] ^ 0x2c);
            secondLongValueKey[8] = (char) (secondLongValueKey[9] ^ 0x3c);
            secondLongValueKey[12] = (char) (secondLongValueKey[13] ^ 0x1b);
            secondLongValueKey[7] = (char) (secondLongValueKey[3] ^ 8);
            secondLongValueKey[14] = (char) (secondLongValueKey[2] ^ 7);
            secondLongValueKey[11] = (char) (secondLongValueKey[8] ^ 0xc);
            secondLongValueKey[10] = (char) (secondLongValueKey[7] ^ 0);
            secondLongValueKey[6] = (char) (secondLongValueKey[2] ^ 6);
            secondLongValueKey[0] = (char) (secondLongValueKey[7] ^ 0x17);
            secondLongValueKey[4] = (char) (secondLongValueKey[1] ^ 0x3e);
            JsonUtils.putValue(json, new String(secondLongValueKey).intern(), config.secondLongValue);
        }
        // interval is written for any nonzero value. As on the read side, nothing here limits its
        // range or sign.
        if (config.interval != 0) {
            char[] intervalKey = new char[11];
            intervalKey[4] = (char) (0xffffd3c3 ^ 0xffffd3b1);
            intervalKey[10] = (char) (intervalKey[4] ^ 1);
            intervalKey[8] = (char) (intervalKey[10] ^ 0x2c);
            intervalKey[7] = (char) (intervalKey[10] ^ 0x1f);
            intervalKey[2] = (char) (intervalKey[4] ^ 6);
            intervalKey[0] = (char) (intervalKey[8] ^ 0x36);
            intervalKey[1] = (char) (intervalKey[2] ^ 0x1a);
            intervalKey[5] = (char) (intervalKey[1] ^ 0x18);
            intervalKey[3] = (char) (intervalKey[10] ^ 0x16);
            intervalKey[6] = (char) (intervalKey[3] ^ 4);
            intervalKey[9] = (char) (intervalKey[6] ^ 0xc);
            // interval is the third long field written, in the same relative order as the read
            // side, although no step depends on that order.
            JsonUtils.putValue(json, new String(intervalKey).intern(), config.interval);
        }
        // fifthIntValue keeps the same zero-skip rule as the other ints.
        if (config.fifthIntValue != 0) {
            char[] fifthIntValueKey = new char[10];
            // The seed here is built from two constants that both fit in a byte, so there are no
            // upper bits to cancel.
            fifthIntValueKey[5] = (char) (0xa3 ^ 0xfc);
            fifthIntValueKey[2] = (char) (fifthIntValueKey[5] ^ 0x3a);
            fifthIntValueKey[1] = (char) (fifthIntValueKey[5] ^ 0x2a);
            // XOR with 0 makes slot 4 a copy of slot 2.
            fifthIntValueKey[4] = (char) (fifthIntValueKey[2] ^ 0);
            fifthIntValueKey[9] = (char) (fifthIntValueKey[5] ^ 0x3a);
            fifthIntValueKey[0] = (char) (fifthIntValueKey[4] ^ 0x14);
            fifthIntValueKey[3] = (char) (fifthIntValueKey[0] ^ 4);
            fifthIntValueKey[8] = (char) (fifthIntValueKey[4] ^ 0x1f);
            fifthIntValueKey[6] = (char) (fifthIntValueKey[5] ^ 0x2c);
            fifthIntValueKey[7] = (char) (fifthIntValueKey[9] ^ 0xc);
            JsonUtils.putValue(json, new String(fifthIntValueKey).intern(), config.fifthIntValue);
        }
        // thirdLongValue: nonzero values only.
        if (config.thirdLongValue != 0) {
            char[] thirdLongValueKey = new char[14];
            thirdLongValueKey[7] = (char) (0x1a70 ^ 0x1a1d);
            thirdLongValueKey[5] = (char) (thirdLongValueKey[7] ^ 0x19);
            thirdLongValueKey[0] = (char) (thirdLongValueKey[7] ^ 0x1d);
            thirdLongValueKey[13] = (char) (thirdLongValueKey[5] ^ 4);
            thirdLongValueKey[12] = (char) (thirdLongValueKey[0] ^ 0x1d);
            thirdLongValueKey[9] = (char) (thirdLongValueKey[13] ^ 3);
            thirdLongValueKey[6] = (char) (thirdLongValueKey[5] ^ 0x1d);
            thirdLongValueKey[11] = (char) (thirdLongValueKey[0] ^ 0x11);
            thirdLongValueKey[4] = (char) (thirdLongValueKey[11] ^ 0x3e);
            thirdLongValueKey[8] = (char) (thirdLongValueKey[13] ^ 0x15);
            thirdLongValueKey[2] = (char) (thirdLongValueKey[11] ^ 0x12);
            // Slot 1 copies slot 11 through an XOR with 0.
            thirdLongValueKey[1] = (char) (thirdLongValueKey[11] ^ 0);
            thirdLongValueKey[3] = (char) (thirdLongValueKey[5] ^ 7);
            thirdLongValueKey[10] = (char) (thirdLongValueKey[12] ^ 0x19);
            JsonUtils.putValue(json, new String(thirdLongValueKey).intern(), config.thirdLongValue);
        }
        // The last field checked. Its 16-char key uses slot 8 as the seed instead of slot 0 as on
        // the read side.
        if (config.sixthIntValue != 0) {
            char[] sixthIntValueKey = new char[16];
            sixthIntValueKey[8] = (char) (0xffffc383 ^ 0xffffc3ea);
            sixthIntValueKey[9] = (char) (sixthIntValueKey[8] ^ 6);
            sixthIntValueKey[1] = (char) (sixthIntValueKey[9] ^ 0x1a);
            sixthIntValueKey[14] = (char) (sixthIntValueKey[9] ^ 1);
            sixthIntValueKey[0] = (char) (sixthIntValueKey[1] ^ 0x13);
            sixthIntValueKey[2] = (char) (sixthIntValueKey[8] ^ 7);
            sixthIntValueKey[10] = (char) (sixthIntValueKey[0] ^ 0x39);
            sixthIntValueKey[4] = (char) (sixthIntValueKey[8] ^ 0x36);
            sixthIntValueKey[5] = (char) (sixthIntValueKey[4] ^ 0x2d);
            sixthIntValueKey[13] = (char) (sixthIntValueKey[4] ^ 0x2a);
            sixthIntValueKey[7] = (char) (sixthIntValueKey[14] ^ 0x1a);
            sixthIntValueKey[15] = (char) (sixthIntValueKey[9] ^ 0x1b);
            sixthIntValueKey[3] = (char) (sixthIntValueKey[4] ^ 0x3c);
            sixthIntValueKey[6] = (char) (sixthIntValueKey[5] ^ 0x13);
            sixthIntValueKey[12] = (char) (sixthIntValueKey[15] ^ 0x1b);
            sixthIntValueKey[11] = (char) (sixthIntValueKey[9] ^ 0xc);
            JsonUtils.putValue(json, new String(sixthIntValueKey).intern(), config.sixthIntValue);
        }
        // The returned object is the caller's own json when one was passed, or the newly created
        // one. Callers that passed null must use this return value to see the result.
        return json;
    }

    /**
     * Casts the generic model to ThreadConfig, so any other JsonModel type throws
     * ClassCastException before anything is read. A null json is accepted and changes nothing.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((ThreadConfig) model, json);
    }

    /**
     * Passes json through, possibly null. The object returned is the one that was filled, which is
     * a new one when json was null.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((ThreadConfig) model, json);
    }
}
