/*
 * Converts SDKInitMsg beans to and from org.json objects for the JsonConverter interface.
 * parseJson casts the model and hands it to readFromJson, and toJson does the same with
 * writeToJson. For each of the nine fields, the key is assembled in a local char array just before
 * use, turned into an interned String, and passed to optLong/optInt/optString on read or to
 * JsonUtils.putValue on write. Writing leaves out zero numbers and null or empty reasons, and
 * reading maps an absent key back to zero or an empty string, so those values survive a round
 * trip. initStatus is the one field written even when zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields; every conversion runs in static helpers on the objects passed in, so nothing is
 * shared between calls.
 */
public final class SdkInitMsgJsonCodec implements JsonConverter {

    /**
     * Fills bean in place and returns nothing. A null json returns before any field is touched. A
     * null bean fails with a NullPointerException at the first field assignment. Each field is
     * read independently, so a missing or unusable key only changes that one field.
     */
    private static void readFromJson(SDKInitMsg bean, JSONObject json) {
        // A null input leaves the bean exactly as it was, including any values set earlier.
        if (json == null) return;

        // JSON keys are assembled at runtime from XOR-encoded characters.
        char[] launchIntervalTimeKey = new char[25];
        launchIntervalTimeKey[1] = (char) (0x6531 ^ 0x655f);
        launchIntervalTimeKey[7] = (char) (launchIntervalTimeKey[1] ^ 0x1b);
        launchIntervalTimeKey[15] = (char) (launchIntervalTimeKey[7] ^ 0x10);
        launchIntervalTimeKey[8] = (char) (launchIntervalTimeKey[7] ^ 0x33 ^ 0x28);
        launchIntervalTimeKey[23] = (char) (launchIntervalTimeKey[1] ^ 3);
        // The two masks fold into one: 0x17 ^ 0x1a is 0x0d, so this element is element 8 XOR 0x0d.
        launchIntervalTimeKey[9] = (char) (launchIntervalTimeKey[8] ^ 0x17 ^ 0x1a);
        launchIntervalTimeKey[17] = (char) (launchIntervalTimeKey[7] ^ 0x72 ^ 0x71);
        launchIntervalTimeKey[3] = (char) (launchIntervalTimeKey[9] ^ 0x17);
        launchIntervalTimeKey[2] = (char) (launchIntervalTimeKey[1] ^ 0x7d ^ 0x7a);
        launchIntervalTimeKey[5] = (char) (launchIntervalTimeKey[3] ^ 0x18);
        launchIntervalTimeKey[22] = (char) (launchIntervalTimeKey[3] ^ 0x1d);
        launchIntervalTimeKey[12] = (char) (launchIntervalTimeKey[17] ^ 0x1f);
        launchIntervalTimeKey[11] = (char) (launchIntervalTimeKey[5] ^ 0x33);
        launchIntervalTimeKey[0] = (char) (launchIntervalTimeKey[23] ^ 0x65 ^ 0x61);
        launchIntervalTimeKey[19] = (char) (launchIntervalTimeKey[8] ^ 0x3f ^ 0x3d);
        launchIntervalTimeKey[4] = (char) (launchIntervalTimeKey[19] ^ 0x33);
        launchIntervalTimeKey[18] = (char) (launchIntervalTimeKey[4] ^ 0x3e);
        launchIntervalTimeKey[20] = (char) (launchIntervalTimeKey[8] ^ 0x31);
        // XOR with 0x0 changes nothing, so this step is just element 9 XOR 0x17.
        launchIntervalTimeKey[21] = (char) (launchIntervalTimeKey[9] ^ 0x17 ^ 0x0);
        launchIntervalTimeKey[6] = (char) (launchIntervalTimeKey[8] ^ 0xf);
        launchIntervalTimeKey[10] = (char) (launchIntervalTimeKey[22] ^ 0x40 ^ 0x41);
        launchIntervalTimeKey[24] = (char) (launchIntervalTimeKey[22] ^ 0xc ^ 0x0);
        launchIntervalTimeKey[13] = (char) (launchIntervalTimeKey[19] ^ 0x3e ^ 0x3c);
        launchIntervalTimeKey[16] = (char) (launchIntervalTimeKey[12] ^ 0x1b);
        launchIntervalTimeKey[14] = (char) (launchIntervalTimeKey[4] ^ 0x2b);

        // optLong gives 0 when the key is missing or its value can't be read as a number. intern()
        // returns the JVM's canonical instance for equal text, so repeated calls reuse one String.
        bean.launchIntervalTime = json.optLong(
                new String(launchIntervalTimeKey).intern()
        );

        // Like the previous key, all 24 positions from 0 to 23 are assigned once, each from a
        // position set earlier in this block.
        char[] totalDurationTimeKey = new char[24];
        // Both operands share the same upper 16 bits, so the XOR clears them and the char cast
        // keeps only the low half.
        totalDurationTimeKey[20] = (char) (0xffffab9d ^ 0xffffabe9);
        totalDurationTimeKey[13] = (char) (totalDurationTimeKey[20] ^ 0x26 ^ 0x20);
        totalDurationTimeKey[0] = (char) (totalDurationTimeKey[13] ^ 0x1b);
        totalDurationTimeKey[4] = (char) (totalDurationTimeKey[13] ^ 0x2d);
        totalDurationTimeKey[7] = (char) (totalDurationTimeKey[20] ^ 0x0 ^ 0x0);
        totalDurationTimeKey[21] = (char) (totalDurationTimeKey[0] ^ 0x0 ^ 0x0);
        totalDurationTimeKey[16] = (char) (totalDurationTimeKey[20] ^ 0x1d ^ 0x0);
        totalDurationTimeKey[22] = (char) (totalDurationTimeKey[7] ^ 0x29 ^ 0x30);
        totalDurationTimeKey[15] = (char) (totalDurationTimeKey[16] ^ 0x1d);
        totalDurationTimeKey[12] = (char) (totalDurationTimeKey[4] ^ 0x2a);
        totalDurationTimeKey[18] = (char) (totalDurationTimeKey[7] ^ 0x78 ^ 0x62);
        totalDurationTimeKey[11] = (char) (totalDurationTimeKey[22] ^ 0x29 ^ 0x20);
        totalDurationTimeKey[6] = (char) (totalDurationTimeKey[21] ^ 6);
        totalDurationTimeKey[17] = (char) (totalDurationTimeKey[18] ^ 1);
        totalDurationTimeKey[10] = (char) (totalDurationTimeKey[22] ^ 0x32);
        totalDurationTimeKey[19] = (char) (totalDurationTimeKey[4] ^ 0x3d ^ 0x3d);
        totalDurationTimeKey[8] = (char) (totalDurationTimeKey[11] ^ 0x1b ^ 0x1e);
        totalDurationTimeKey[1] = (char) (totalDurationTimeKey[21] ^ 0x54 ^ 0x53);
        totalDurationTimeKey[3] = (char) (totalDurationTimeKey[22] ^ 0x19);
        totalDurationTimeKey[2] = (char) (totalDurationTimeKey[19] ^ 0x36);
        totalDurationTimeKey[5] = (char) (totalDurationTimeKey[6] ^ 0x1b);
        totalDurationTimeKey[14] = (char) (totalDurationTimeKey[22] ^ 0xc);
        totalDurationTimeKey[9] = (char) (totalDurationTimeKey[21] ^ 0x66 ^ 0x63);
        totalDurationTimeKey[23] = (char) (totalDurationTimeKey[15] ^ 0x11);

        // A missing or non-numeric value again yields 0, matching the zero that writeToJson leaves
        // out.
        bean.totalDurationTime = json.optLong(
                new String(totalDurationTimeKey).intern()
        );

        // The fallback for initStatus comes from a one-character string. new Integer parses that
        // string as a signed decimal, and auto-unboxing gives the int. This parse runs on every
        // call, before initStatus is read, and would throw NumberFormatException if the text were
        // not a decimal integer.
        char[] defaultStatusChars = {(char) (0x144e ^ 0x147e)};

        String defaultStatusText = new String(defaultStatusChars).intern();

        int defaultStatus = new Integer(defaultStatusText);

        char[] initStatusKey = new char[11];
        // Same folding trick as above: the shared 0xffff upper halves cancel, and each later
        // element derives from one already set.
        initStatusKey[1] = (char) (0xffffe97f ^ 0xffffe911);
        initStatusKey[0] = (char) (initStatusKey[1] ^ 0xe ^ 0x9);
        initStatusKey[9] = (char) (initStatusKey[1] ^ 0x1b);
        initStatusKey[7] = (char) (initStatusKey[0] ^ 0x13 ^ 0x1b);
        initStatusKey[4] = (char) (initStatusKey[9] ^ 0x2a);
        initStatusKey[5] = (char) (initStatusKey[9] ^ 0x6d ^ 0x6b);
        initStatusKey[2] = (char) (initStatusKey[9] ^ 0x15 ^ 0x9);
        // 0x13 ^ 0x1 folds to 0x12, so position 10 is position 7 XOR 0x12.
        initStatusKey[10] = (char) (initStatusKey[7] ^ 0x13 ^ 0x1);
        initStatusKey[6] = (char) (initStatusKey[5] ^ 7);
        initStatusKey[3] = (char) (initStatusKey[1] ^ 0x7c ^ 0x66);
        initStatusKey[8] = (char) (initStatusKey[5] ^ 0x6d ^ 0x6a);

        // This is the only read with an explicit fallback. A missing or non-numeric initStatus
        // becomes defaultStatus instead of 0, which is why writeToJson emits this key even when
        // the value is zero.
        bean.initStatus = json.optInt(
                new String(initStatusKey).intern(),
                defaultStatus
        );

        char[] errorReasonKey = new char[12];
        // Key for the reason text; like the other chains, each element after this seed depends on
        // one assigned above it.
        errorReasonKey[8] = (char) (0x328 ^ 0x349);
        errorReasonKey[1] = (char) (errorReasonKey[8] ^ 0x13);
        errorReasonKey[9] = (char) (errorReasonKey[8] ^ 0xd ^ 0x1f);
        errorReasonKey[10] = (char) (errorReasonKey[1] ^ 0x7c ^ 0x61);
        errorReasonKey[11] = (char) (errorReasonKey[9] ^ 0x1d);
        errorReasonKey[0] = (char) (errorReasonKey[8] ^ 0x4 ^ 0x0);
        errorReasonKey[7] = (char) (errorReasonKey[11] ^ 0xb);
        errorReasonKey[3] = (char) (errorReasonKey[9] ^ 0x1c);
        errorReasonKey[2] = (char) (errorReasonKey[3] ^ 0x1d);
        errorReasonKey[5] = (char) (errorReasonKey[9] ^ 0xa ^ 0x26);
        // The two 0x13 masks cancel, so position 6 is a copy of position 2.
        errorReasonKey[6] = (char) (errorReasonKey[2] ^ 0x13 ^ 0x13);
        errorReasonKey[4] = (char) (errorReasonKey[8] ^ 0x5d ^ 0x4e);

        // optString returns an empty string when the key is absent. Other values come back as
        // text, so the following check is needed for values whose text equals JSONObject.NULL's.
        bean.errorReason = json.optString(
                new String(errorReasonKey).intern()
        );

        // JSONObject.NULL.toString() is "null", so a stored null, and also a literal reason of
        // exactly "null", is replaced here. Such a literal reason therefore can't round-trip
        // through this codec.
        if (JSONObject.NULL.toString().equals(bean.errorReason)) {
            char[] emptyChars = new char[0];

            // Interning a zero-length string returns the shared empty instance, the same value
            // optString gives for a missing key.
            bean.errorReason = new String(emptyChars).intern();
        }

        char[] initCountKey = new char[10];
        initCountKey[8] = (char) (0xfffff1ca ^ 0xfffff1a4);
        initCountKey[5] = (char) (initCountKey[8] ^ 0x45 ^ 0x48);
        initCountKey[3] = (char) (initCountKey[8] ^ 0xa ^ 0x10);
        // 0x5b ^ 0x5c folds to 0x07, so position 2 is position 8 XOR 0x07.
        initCountKey[2] = (char) (initCountKey[8] ^ 0x5b ^ 0x5c);
        initCountKey[7] = (char) (initCountKey[5] ^ 0x35 ^ 0x23);
        // The two 0x11 masks cancel, so position 9 copies position 3.
        initCountKey[9] = (char) (initCountKey[3] ^ 0x11 ^ 0x11);
        initCountKey[4] = (char) (initCountKey[9] ^ 0x2b);
        initCountKey[0] = (char) (initCountKey[3] ^ 0x11 ^ 0xc);
        initCountKey[1] = (char) (initCountKey[2] ^ 0x45 ^ 0x42);
        initCountKey[6] = (char) (initCountKey[8] ^ 0x67 ^ 0x66);

        // optInt with no fallback gives 0 for a missing key, the same value writeToJson skips, so
        // a zero count round-trips.
        bean.initCount = json.optInt(
                new String(initCountKey).intern()
        );

        char[] initProcessKey = new char[12];
        // Seeds the process key; the following statements each read an element set earlier in this
        // block, so their order is fixed.
        initProcessKey[1] = (char) (0xffffe341 ^ 0xffffe32f);
        initProcessKey[3] = (char) (initProcessKey[1] ^ 0x7c ^ 0x66);
        initProcessKey[10] = (char) (initProcessKey[1] ^ 0x7c ^ 0x61);
        initProcessKey[9] = (char) (initProcessKey[3] ^ 0x15 ^ 0x4);
        initProcessKey[11] = (char) (initProcessKey[3] ^ 0x45 ^ 0x42);
        initProcessKey[6] = (char) (initProcessKey[3] ^ 0x64 ^ 0x62);
        initProcessKey[7] = (char) (initProcessKey[9] ^ 0x1c ^ 0x16);
        initProcessKey[5] = (char) (initProcessKey[9] ^ 0x4c ^ 0x59);
        initProcessKey[4] = (char) (initProcessKey[11] ^ 0x2c);
        initProcessKey[8] = (char) (initProcessKey[11] ^ 0x7e ^ 0x6e);
        initProcessKey[2] = (char) (initProcessKey[9] ^ 0x15 ^ 0x19);
        initProcessKey[0] = (char) (initProcessKey[9] ^ 0x3 ^ 0xf);

        // A fractional number is narrowed by optInt, so 3.7 would come back as 3.
        bean.initProcess = json.optInt(
                new String(initProcessKey).intern()
        );

        char[] initThreadKey = new char[11];
        initThreadKey[6] = (char) (0xffffac78 ^ 0xffffac10);
        // 0x35 ^ 0x2 folds to 0x37, so position 4 is position 6 XOR 0x37.
        initThreadKey[4] = (char) (initThreadKey[6] ^ 0x35 ^ 0x2);
        initThreadKey[1] = (char) (initThreadKey[4] ^ 0x3a ^ 0xb);
        initThreadKey[7] = (char) (initThreadKey[4] ^ 0x14 ^ 0x39);
        initThreadKey[5] = (char) (initThreadKey[4] ^ 0x1d ^ 0x36);
        initThreadKey[10] = (char) (initThreadKey[6] ^ 0xc ^ 0x0);
        initThreadKey[8] = (char) (initThreadKey[1] ^ 0x7a ^ 0x71);
        initThreadKey[0] = (char) (initThreadKey[8] ^ 0x6 ^ 0xa);
        initThreadKey[3] = (char) (initThreadKey[4] ^ 0x41 ^ 0x6a);
        initThreadKey[2] = (char) (initThreadKey[6] ^ 0x31 ^ 0x30);
        initThreadKey[9] = (char) (initThreadKey[7] ^ 0x13);

        // Missing or non-numeric values give 0, which writeToJson also omits, so an unset thread
        // value stays 0 across a round trip.
        bean.initThread = json.optInt(
                new String(initThreadKey).intern()
        );

        char[] intDynamicSdkKey = new char[16];
        intDynamicSdkKey[1] = (char) (0xfffff80e ^ 0xfffff860);
        intDynamicSdkKey[5] = (char) (intDynamicSdkKey[1] ^ 0x4 ^ 0xe);
        // The two 0x38 masks cancel, so position 14 copies position 5.
        intDynamicSdkKey[14] = (char) (intDynamicSdkKey[5] ^ 0x38 ^ 0x38);
        intDynamicSdkKey[13] = (char) (intDynamicSdkKey[14] ^ 0x17);
        intDynamicSdkKey[10] = (char) (intDynamicSdkKey[5] ^ 0x3b ^ 0x36);
        intDynamicSdkKey[4] = (char) (intDynamicSdkKey[14] ^ 0x35 ^ 0xe);
        intDynamicSdkKey[12] = (char) (intDynamicSdkKey[14] ^ 0x38 ^ 0x3);
        intDynamicSdkKey[6] = (char) (intDynamicSdkKey[10] ^ 0x10);
        intDynamicSdkKey[0] = (char) (intDynamicSdkKey[5] ^ 0x33 ^ 0x3e);
        intDynamicSdkKey[2] = (char) (intDynamicSdkKey[13] ^ 0x1a);
        intDynamicSdkKey[7] = (char) (intDynamicSdkKey[5] ^ 0x38 ^ 0x32);
        intDynamicSdkKey[11] = (char) (intDynamicSdkKey[7] ^ 0x31 ^ 0x3c);
        intDynamicSdkKey[8] = (char) (intDynamicSdkKey[2] ^ 0x6d ^ 0x65);
        intDynamicSdkKey[3] = (char) (intDynamicSdkKey[0] ^ 0x1d);
        intDynamicSdkKey[9] = (char) (intDynamicSdkKey[8] ^ 0x3c ^ 0x30);
        intDynamicSdkKey[15] = (char) (intDynamicSdkKey[7] ^ 0x73 ^ 0x76);

        // Read with plain optInt; any missing, non-numeric or null value leaves this field at 0.
        bean.intDynamicSDK = json.optInt(
                new String(intDynamicSdkKey).intern()
        );

        char[] intBuildNumberKey = new char[17];
        intBuildNumberKey[0] = (char) (0x6188 ^ 0x61e1);
        intBuildNumberKey[13] = (char) (intBuildNumberKey[0] ^ 4);
        intBuildNumberKey[1] = (char) (intBuildNumberKey[13] ^ 3);
        intBuildNumberKey[4] = (char) (intBuildNumberKey[1] ^ 0x31);
        // 0x19 ^ 0x18 folds to 0x01, so positions 8 and 13 differ only in their lowest bit.
        intBuildNumberKey[8] = (char) (intBuildNumberKey[13] ^ 0x19 ^ 0x18);
        intBuildNumberKey[9] = (char) (intBuildNumberKey[13] ^ 0x39 ^ 0x30);
        intBuildNumberKey[7] = (char) (intBuildNumberKey[9] ^ 0xd);
        intBuildNumberKey[15] = (char) (intBuildNumberKey[9] ^ 0x66 ^ 0x67);
        intBuildNumberKey[3] = (char) (intBuildNumberKey[7] ^ 0x5 ^ 0x18);
        intBuildNumberKey[5] = (char) (intBuildNumberKey[13] ^ 0xf);
        intBuildNumberKey[10] = (char) (intBuildNumberKey[7] ^ 0x36 ^ 0x0);
        intBuildNumberKey[6] = (char) (intBuildNumberKey[3] ^ 0x6d ^ 0x6c);
        intBuildNumberKey[14] = (char) (intBuildNumberKey[10] ^ 0x3d);
        intBuildNumberKey[12] = (char) (intBuildNumberKey[8] ^ 0x19);
        intBuildNumberKey[11] = (char) (intBuildNumberKey[12] ^ 0x7d ^ 0x66);
        // XOR with 0 copies position 7 into position 2.
        intBuildNumberKey[2] = (char) (intBuildNumberKey[7] ^ 0);
        intBuildNumberKey[16] = (char) (intBuildNumberKey[12] ^ 0x49 ^ 0x4e);

        // Last field read. Because reads don't depend on each other, appending a new field here
        // doesn't affect the earlier ones.
        bean.intBuildNumber = json.optInt(
                new String(intBuildNumberKey).intern()
        );
    }

    /**
     * Writes the bean into json, creating a new object when none is given, and returns the object
     * it filled. Fields that are skipped don't touch the target at all. If a reused object already
     * holds a key for a field that is now zero or empty, that old value stays in the output.
     */
    private static JSONObject writeToJson(SDKInitMsg bean, JSONObject json) {
        // Replacing a null target means the method always returns a usable object.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as not set and is omitted; readFromJson's optLong turns the absent key back
        // into 0, so both ends agree.
        if (bean.launchIntervalTime != 0) {
            char[] launchIntervalTimeKey = new char[25];
            // This chain starts from a different seed element and different constants than the
            // read side. Each statement still reads an element assigned above it, so the order
            // must stay as written.
            launchIntervalTimeKey[10] = (char) (0xffffbae3 ^ 0xffffba8b);
            launchIntervalTimeKey[2] = (char) (launchIntervalTimeKey[10] ^ 0x40 ^ 0x41);
            launchIntervalTimeKey[15] = (char) (launchIntervalTimeKey[2] ^ 0xc ^ 0x0);
            launchIntervalTimeKey[23] = (char) (launchIntervalTimeKey[2] ^ 0x51 ^ 0x55);
            launchIntervalTimeKey[11] = (char) (launchIntervalTimeKey[10] ^ 0x37);
            launchIntervalTimeKey[16] = (char) (launchIntervalTimeKey[2] ^ 0x1b);
            launchIntervalTimeKey[20] = (char) (launchIntervalTimeKey[15] ^ 0x3a);
            launchIntervalTimeKey[4] = (char) (launchIntervalTimeKey[10] ^ 0x37);
            launchIntervalTimeKey[13] = (char) (launchIntervalTimeKey[15] ^ 0xb);
            launchIntervalTimeKey[14] = (char) (launchIntervalTimeKey[20] ^ 0x2b);
            launchIntervalTimeKey[18] = (char) (launchIntervalTimeKey[20] ^ 0x4c ^ 0x72);
            launchIntervalTimeKey[24] = (char) (launchIntervalTimeKey[4] ^ 0x50 ^ 0x6a);
            launchIntervalTimeKey[8] = (char) (launchIntervalTimeKey[24] ^ 0xb);
            launchIntervalTimeKey[9] = (char) (launchIntervalTimeKey[13] ^ 0x48 ^ 0x45);
            launchIntervalTimeKey[1] = (char) (launchIntervalTimeKey[10] ^ 0x6c ^ 0x6a);
            launchIntervalTimeKey[17] = (char) (launchIntervalTimeKey[18] ^ 0x17);
            launchIntervalTimeKey[6] = (char) (launchIntervalTimeKey[17] ^ 0x17);
            launchIntervalTimeKey[22] = (char) (launchIntervalTimeKey[4] ^ 0x36);
            launchIntervalTimeKey[21] = (char) (launchIntervalTimeKey[18] ^ 0x15);
            launchIntervalTimeKey[3] = (char) (launchIntervalTimeKey[6] ^ 0x15 ^ 0x0);
            launchIntervalTimeKey[12] = (char) (launchIntervalTimeKey[9] ^ 0xa);
            launchIntervalTimeKey[5] = (char) (launchIntervalTimeKey[11] ^ 0x23 ^ 0x10);
            launchIntervalTimeKey[7] = (char) (launchIntervalTimeKey[6] ^ 0x14);
            launchIntervalTimeKey[0] = (char) (launchIntervalTimeKey[3] ^ 0x1d);
            launchIntervalTimeKey[19] = (char) (launchIntervalTimeKey[1] ^ 0x66 ^ 0x64);
            JsonUtils.putValue(json,
                    new String(launchIntervalTimeKey).intern(),
                    bean.launchIntervalTime);
        }

        // Same rule as the launch interval: a zero duration is left out rather than written as 0.
        if (bean.totalDurationTime != 0) {
            char[] totalDurationTimeKey = new char[24];
            totalDurationTimeKey[2] = (char) (0xffff83f9 ^ 0xffff8390);
            totalDurationTimeKey[18] = (char) (totalDurationTimeKey[2] ^ 7);
            totalDurationTimeKey[23] = (char) (totalDurationTimeKey[18] ^ 0xb);
            // 0x6 ^ 0x0 is just 0x6, so position 6 is position 2 XOR 6.
            totalDurationTimeKey[6] = (char) (totalDurationTimeKey[2] ^ 0x6 ^ 0x0);
            totalDurationTimeKey[3] = (char) (totalDurationTimeKey[2] ^ 0x50 ^ 0x4d);
            totalDurationTimeKey[7] = (char) (totalDurationTimeKey[23] ^ 0x30 ^ 0x21);
            totalDurationTimeKey[1] = (char) (totalDurationTimeKey[7] ^ 0x72 ^ 0x68);
            totalDurationTimeKey[22] = (char) (totalDurationTimeKey[6] ^ 0x6d ^ 0x6f);
            totalDurationTimeKey[11] = (char) (totalDurationTimeKey[23] ^ 0x74 ^ 0x75);
            totalDurationTimeKey[10] = (char) (totalDurationTimeKey[18] ^ 0x57 ^ 0x66);
            totalDurationTimeKey[5] = (char) (totalDurationTimeKey[1] ^ 0x72 ^ 0x68);
            totalDurationTimeKey[16] = (char) (totalDurationTimeKey[5] ^ 0x1d ^ 0x0);
            totalDurationTimeKey[13] = (char) (totalDurationTimeKey[6] ^ 0x1d ^ 0x0);
            totalDurationTimeKey[8] = (char) (totalDurationTimeKey[2] ^ 0x3f ^ 0x37);
            // 0x7e ^ 0x7e cancels, so position 21 copies position 2.
            totalDurationTimeKey[21] = (char) (totalDurationTimeKey[2] ^ 0x7e ^ 0x7e);
            totalDurationTimeKey[4] = (char) (totalDurationTimeKey[1] ^ 0x78 ^ 0x49);
            totalDurationTimeKey[0] = (char) (totalDurationTimeKey[3] ^ 0x38 ^ 0x25);
            totalDurationTimeKey[17] = (char) (totalDurationTimeKey[4] ^ 0x30);
            totalDurationTimeKey[20] = (char) (totalDurationTimeKey[4] ^ 0x2b);
            totalDurationTimeKey[19] = (char) (totalDurationTimeKey[22] ^ 0x32);
            totalDurationTimeKey[9] = (char) (totalDurationTimeKey[20] ^ 0x18);
            totalDurationTimeKey[12] = (char) (totalDurationTimeKey[11] ^ 0x3 ^ 0x12);
            totalDurationTimeKey[14] = (char) (totalDurationTimeKey[6] ^ 0x25 ^ 0x2b);
            totalDurationTimeKey[15] = (char) (totalDurationTimeKey[13] ^ 6);
            JsonUtils.putValue(json,
                    new String(totalDurationTimeKey).intern(),
                    bean.totalDurationTime);
        }

        // Written even when 0. Without this key, readFromJson would substitute defaultStatus
        // instead of 0, so skipping zero here would change the value on a round trip.
        char[] initStatusKey = new char[11];
        initStatusKey[1] = (char) (0x691d ^ 0x6973);
        initStatusKey[2] = (char) (initStatusKey[1] ^ 7);
        initStatusKey[7] = (char) (initStatusKey[2] ^ 0x77 ^ 0x7f);
        initStatusKey[0] = (char) (initStatusKey[1] ^ 7);
        initStatusKey[10] = (char) (initStatusKey[7] ^ 0x3b ^ 0x29);
        initStatusKey[5] = (char) (initStatusKey[10] ^ 0x55 ^ 0x55);
        initStatusKey[8] = (char) (initStatusKey[0] ^ 0x41 ^ 0x5c);
        initStatusKey[9] = (char) (initStatusKey[2] ^ 0x7f ^ 0x63);
        initStatusKey[3] = (char) (initStatusKey[0] ^ 0x53 ^ 0x4e);
        initStatusKey[6] = (char) (initStatusKey[0] ^ 0x72 ^ 0x6f);
        initStatusKey[4] = (char) (initStatusKey[3] ^ 0x2b);
        JsonUtils.putValue(json,
                new String(initStatusKey).intern(),
                bean.initStatus);

        // Only a non-null, non-empty reason is written. A null or empty one is omitted, and both
        // read back as an empty string because optString falls back to empty for a missing key.
        if (bean.errorReason != null) {
            String reason = bean.errorReason;

            char[] emptyChars = new char[0];
            // equals compares by content, so any empty string matches, not only the interned
            // instance.
            if (!reason.equals(
                    new String(emptyChars).intern()
            )) {
                char[] errorReasonKey = new char[12];
                errorReasonKey[6] = (char) (0x7a8c ^ 0x7afe);
                errorReasonKey[7] = (char) (errorReasonKey[6] ^ 0x52 ^ 0x45);
                errorReasonKey[8] = (char) (errorReasonKey[6] ^ 0x3b ^ 0x28);
                errorReasonKey[9] = (char) (errorReasonKey[7] ^ 0x1 ^ 0x17);
                errorReasonKey[10] = (char) (errorReasonKey[9] ^ 0x5b ^ 0x47);
                // The 0x35 masks cancel, so position 0 copies position 7.
                errorReasonKey[0] = (char) (errorReasonKey[7] ^ 0x35 ^ 0x35);
                errorReasonKey[11] = (char) (errorReasonKey[8] ^ 0xf);
                errorReasonKey[5] = (char) (errorReasonKey[10] ^ 0x54 ^ 0x64);
                errorReasonKey[4] = (char) (errorReasonKey[9] ^ 0x14 ^ 0x15);
                errorReasonKey[2] = (char) (errorReasonKey[8] ^ 0x4f ^ 0x5c);
                errorReasonKey[3] = (char) (errorReasonKey[0] ^ 0x38 ^ 0x32);
                errorReasonKey[1] = (char) (errorReasonKey[7] ^ 0x61 ^ 0x76);
                JsonUtils.putValue(json,
                        new String(errorReasonKey).intern(),
                        bean.errorReason);
            }
        }

        // The remaining int fields all use the same skip-on-zero rule. Only exactly 0 is skipped,
        // so negative values are still written.
        if (bean.initCount != 0) {
            char[] initCountKey = new char[10];
            initCountKey[0] = (char) (0x31aa ^ 0x31c3);
            initCountKey[7] = (char) (initCountKey[0] ^ 0x1c);
            initCountKey[9] = (char) (initCountKey[0] ^ 0x1d);
            initCountKey[2] = (char) (initCountKey[0] ^ 0);
            initCountKey[4] = (char) (initCountKey[2] ^ 0x66 ^ 0x50);
            initCountKey[5] = (char) (initCountKey[0] ^ 0x12 ^ 0x18);
            initCountKey[8] = (char) (initCountKey[7] ^ 0x36 ^ 0x2d);
            initCountKey[6] = (char) (initCountKey[0] ^ 0x6d ^ 0x6b);
            initCountKey[3] = (char) (initCountKey[9] ^ 0);
            initCountKey[1] = (char) (initCountKey[7] ^ 0x1b);

            JsonUtils.putValue(json,
                    new String(initCountKey).intern(),
                    bean.initCount);
        }

        // Omitted when 0, which readFromJson's optInt restores as 0.
        if (bean.initProcess != 0) {
            char[] initProcessKey = new char[12];
            // The operands share their upper byte, so only the low byte of the XOR survives into
            // the seed character.
            initProcessKey[4] = (char) (0x532e ^ 0x5371);
            initProcessKey[11] = (char) (initProcessKey[4] ^ 0x20 ^ 0xc);
            initProcessKey[2] = (char) (initProcessKey[4] ^ 0x18 ^ 0x2e);
            initProcessKey[9] = (char) (initProcessKey[11] ^ 0x47 ^ 0x51);
            initProcessKey[5] = (char) (initProcessKey[9] ^ 0x66 ^ 0x73);
            initProcessKey[1] = (char) (initProcessKey[11] ^ 0x32 ^ 0x2f);
            initProcessKey[3] = (char) (initProcessKey[11] ^ 0x10 ^ 0x17);
            initProcessKey[7] = (char) (initProcessKey[9] ^ 0x73 ^ 0x79);
            initProcessKey[0] = (char) (initProcessKey[3] ^ 0x3f ^ 0x22);
            initProcessKey[6] = (char) (initProcessKey[4] ^ 0x5c ^ 0x71);
            initProcessKey[8] = (char) (initProcessKey[6] ^ 0x35 ^ 0x24);
            initProcessKey[10] = (char) (initProcessKey[6] ^ 0x4 ^ 0x5);

            JsonUtils.putValue(json,
                    new String(initProcessKey).intern(),
                    bean.initProcess);
        }

        // Same zero check; a nonzero thread value of any sign is written.
        if (bean.initThread != 0) {
            char[] initThreadKey = new char[11];
            initThreadKey[9] = (char) (0x1794 ^ 0x17f5);
            initThreadKey[1] = (char) (initThreadKey[9] ^ 0x33 ^ 0x3c);
            initThreadKey[6] = (char) (initThreadKey[1] ^ 0x78 ^ 0x7e);
            initThreadKey[5] = (char) (initThreadKey[1] ^ 0x17 ^ 0xd);
            initThreadKey[2] = (char) (initThreadKey[6] ^ 0x48 ^ 0x49);
            initThreadKey[4] = (char) (initThreadKey[5] ^ 0xb ^ 0x20);
            initThreadKey[8] = (char) (initThreadKey[2] ^ 0x8 ^ 0x4);
            initThreadKey[10] = (char) (initThreadKey[2] ^ 0x71 ^ 0x7c);
            initThreadKey[3] = (char) (initThreadKey[8] ^ 0x4 ^ 0x15);
            initThreadKey[7] = (char) (initThreadKey[1] ^ 0x7b ^ 0x67);
            initThreadKey[0] = (char) (initThreadKey[9] ^ 0x5f ^ 0x57);

            JsonUtils.putValue(json,
                    new String(initThreadKey).intern(),
                    bean.initThread);
        }

        // Skipped when 0; otherwise written under the key built below.
        if (bean.intDynamicSDK != 0) {
            char[] intDynamicSdkKey = new char[16];
            intDynamicSdkKey[2] = (char) (0xffffba50 ^ 0xffffba39);
            intDynamicSdkKey[13] = (char) (intDynamicSdkKey[2] ^ 0x1a);
            intDynamicSdkKey[9] = (char) (intDynamicSdkKey[13] ^ 0x1e);
            intDynamicSdkKey[0] = (char) (intDynamicSdkKey[2] ^ 0);
            intDynamicSdkKey[14] = (char) (intDynamicSdkKey[13] ^ 0x17);
            intDynamicSdkKey[6] = (char) (intDynamicSdkKey[2] ^ 0x10);
            intDynamicSdkKey[15] = (char) (intDynamicSdkKey[0] ^ 2);
            intDynamicSdkKey[7] = (char) (intDynamicSdkKey[9] ^ 3);
            intDynamicSdkKey[8] = (char) (intDynamicSdkKey[14] ^ 5);
            intDynamicSdkKey[3] = (char) (intDynamicSdkKey[6] ^ 0xd);
            intDynamicSdkKey[4] = (char) (intDynamicSdkKey[6] ^ 0x26);
            intDynamicSdkKey[1] = (char) (intDynamicSdkKey[13] ^ 0x1d);
            intDynamicSdkKey[11] = (char) (intDynamicSdkKey[14] ^ 7);
            intDynamicSdkKey[10] = (char) (intDynamicSdkKey[13] ^ 0x1a);
            intDynamicSdkKey[5] = (char) (intDynamicSdkKey[14] ^ 0);
            intDynamicSdkKey[12] = (char) (intDynamicSdkKey[5] ^ 0x73 ^ 0x48);

            JsonUtils.putValue(json,
                    new String(intDynamicSdkKey).intern(),
                    bean.intDynamicSDK);
        }

        // Last optional field, again left out when its value is 0.
        if (bean.intBuildNumber != 0) {
            char[] intBuildNumberKey = new char[17];
            intBuildNumberKey[1] = (char) (0x23cf ^ 0x23a1);
            intBuildNumberKey[2] = (char) (intBuildNumberKey[1] ^ 7);
            // The 0x69 masks cancel, so position 0 copies position 2.
            intBuildNumberKey[0] = (char) (intBuildNumberKey[2] ^ 0x69 ^ 0x69);
            intBuildNumberKey[7] = (char) (intBuildNumberKey[1] ^ 7);
            intBuildNumberKey[14] = (char) (intBuildNumberKey[0] ^ 0xb ^ 0x0);
            intBuildNumberKey[5] = (char) (intBuildNumberKey[1] ^ 0xc);
            intBuildNumberKey[13] = (char) (intBuildNumberKey[14] ^ 0x6 ^ 0x9);
            intBuildNumberKey[15] = (char) (intBuildNumberKey[1] ^ 0xb);
            intBuildNumberKey[16] = (char) (intBuildNumberKey[15] ^ 0x17);
            intBuildNumberKey[9] = (char) (intBuildNumberKey[0] ^ 0xd);
            intBuildNumberKey[6] = (char) (intBuildNumberKey[13] ^ 0x18);
            intBuildNumberKey[8] = (char) (intBuildNumberKey[14] ^ 0xe);
            intBuildNumberKey[11] = (char) (intBuildNumberKey[7] ^ 7);
            intBuildNumberKey[10] = (char) (intBuildNumberKey[16] ^ 0x2d);
            intBuildNumberKey[4] = (char) (intBuildNumberKey[1] ^ 0x31);
            intBuildNumberKey[3] = (char) (intBuildNumberKey[14] ^ 0x28 ^ 0x3e);
            intBuildNumberKey[12] = (char) (intBuildNumberKey[8] ^ 0x19);

            JsonUtils.putValue(json,
                    new String(intBuildNumberKey).intern(),
                    bean.intBuildNumber);
        }

        // When a non-null object was passed in, this is that same instance, so callers may ignore
        // the return value in that case.
        return json;
    }

    /**
     * Throws ClassCastException if jsonModel is not an SDKInitMsg. A null jsonModel passes the
     * cast and fails in readFromJson, except when jsonObject is also null, in which case the early
     * return means nothing happens.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((SDKInitMsg) jsonModel, jsonObject);
    }

    /**
     * Same cast rule. A null jsonModel throws NullPointerException at writeToJson's first field
     * check, right after any null jsonObject has been replaced.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((SDKInitMsg) jsonModel, jsonObject);
    }
}
