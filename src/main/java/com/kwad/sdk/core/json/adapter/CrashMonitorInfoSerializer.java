/*
 * Converts a MonitorConfig to and from a JSONObject for crash monitoring. parseJson and toJson
 * cast the model and delegate to readFields and writeFields, which walk the same ten fields in the
 * same order. Each JSON key is built at runtime from a char array: one element is seeded by
 * XOR-ing two constants, and every later element XORs an earlier one with a small constant.
 * readFields replaces the five list fields with fresh lists and fills them from JSON arrays. It
 * then reads three numbers whose defaults are parsed from built strings, and a flags value that
 * defaults to 0. writeFields puts every field back under its key, but writes flags only when it is
 * nonzero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorItem;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless converter: both directions use only static helpers and keep no fields, so one instance
 * can be shared.
 */
public final class CrashMonitorInfoSerializer implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if a model other than MonitorConfig is passed.
        readFields((MonitorConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns whatever writeFields returns: the caller's object with fields added, or a new
        // object if the caller passed null.
        return writeFields((MonitorConfig)jsonModel, jSONObject);
    }

    /**
     * Fills monitorConfig from jSONObject. A list whose key is missing or is not an array ends up
     * empty rather than null. For maxCount, flags2 and sampleRate, a missing key gives the default
     * built just before each read. For flags, a missing key gives 0.
     */
    private static void readFields(MonitorConfig monitorConfig, JSONObject jSONObject) {
        // With no JSON the config is left exactly as it was, including any lists it already held.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the lookup, so entries from an earlier parse never carry
        // over into this one.
        monitorConfig.allowedProcesses = new ArrayList<String>();
        char[] arrc = new char[16];
        // Both constants carry the same 0xffff high half, so the XOR clears it and leaves a value
        // below 0x10000 that fits the char cast.
        arrc[3]  = (char)(0xffffc5f7 ^ 0xffffc583);
        arrc[2]  = (char)(arrc[3]  ^ 7);
        arrc[1]  = (char)(arrc[2]  ^ 0xa);
        arrc[12] = (char)(arrc[1]  ^ 0x35);
        arrc[8]  = (char)(arrc[12] ^ 0x20);
        arrc[6]  = (char)(arrc[2]  ^ 0x35);
        arrc[13] = (char)(arrc[8]  ^ 5);
        arrc[10] = (char)(arrc[3]  ^ 0x11);
        arrc[9]  = (char)(arrc[10] ^ 0x11);
        arrc[14] = (char)(arrc[6]  ^ 0x35);
        arrc[0]  = (char)(arrc[6]  ^ 0x35);
        arrc[5]  = (char)(arrc[6]  ^ 0x2b);
        arrc[7]  = (char)(arrc[2]  ^ 0x1a);
        arrc[11] = (char)(arrc[8]  ^ 0x1e);
        arrc[15] = (char)(arrc[0]  ^ 7);
        // XOR with 0 copies the element, so positions 4 and 10 of the key hold the same character.
        arrc[4]  = (char)(arrc[10] ^ 0);

        // optJSONArray returns null both when the key is absent and when its value is not an
        // array, and either way the list stays empty.
        JSONArray jSONArray2 = jSONObject.optJSONArray(new String(arrc).intern());
        if (jSONArray2 != null) {
            for (int i = 0; i < jSONArray2.length(); ++i) {
                // An element that is not a String, such as a number or JSONObject.NULL, makes this
                // cast throw ClassCastException. The fields read after this point are then left as
                // they were.
                monitorConfig.allowedProcesses.add((String)jSONArray2.opt(i));
            }
        }
        // Same pattern as allowedProcesses: reset the list, build its key, then copy each array
        // element as a String.
        monitorConfig.allowedActivities = new ArrayList();
        char[] arrc2 = new char[13];
        arrc2[6]  = (char)(0x5c8f ^ 0x5cfb);
        arrc2[9]  = (char)(arrc2[6] ^ 0x38);
        arrc2[4]  = (char)(arrc2[6] ^ 0x1d);
        arrc2[3]  = (char)(arrc2[4] ^ 0x2f);
        arrc2[7]  = (char)(arrc2[9] ^ 0x29);
        arrc2[5]  = (char)(arrc2[3] ^ 0x2a);
        arrc2[12] = (char)(arrc2[9] ^ 0x38);
        arrc2[1]  = (char)(arrc2[5] ^ 8);
        arrc2[2]  = (char)(arrc2[4] ^ 2);
        arrc2[8]  = (char)(arrc2[3] ^ 0x34);
        arrc2[0]  = (char)(arrc2[1] ^ 0x17);
        arrc2[11] = (char)(arrc2[8] ^ 1);
        arrc2[10] = (char)(arrc2[3] ^ 0x2f);

        JSONArray jSONArray3 = jSONObject.optJSONArray(new String(arrc2).intern());
        if (jSONArray3 != null) {
            for (int i = 0; i < jSONArray3.length(); ++i) {
                monitorConfig.allowedActivities.add((String)jSONArray3.opt(i));
            }
        }
        // Same reset, build and copy sequence, filling ignoredCrashes.
        monitorConfig.ignoredCrashes = new ArrayList();

        char[] arrc3 = new char[21];
        arrc3[6]  = (char)(0x44e ^ 0x41e);
        arrc3[18] = (char)(arrc3[6]  ^ 0x39);
        arrc3[10] = (char)(arrc3[6]  ^ 0x24);
        arrc3[9]  = (char)(arrc3[6]  ^ 0x3e);
        arrc3[3]  = (char)(arrc3[6]  ^ 0x22);
        arrc3[0]  = (char)(arrc3[18] ^ 4);
        arrc3[12] = (char)(arrc3[6]  ^ 0x22);
        arrc3[4]  = (char)(arrc3[10] ^ 0x1d);
        arrc3[2]  = (char)(arrc3[0]  ^ 0x19);
        arrc3[15] = (char)(arrc3[18] ^ 4);
        arrc3[20] = (char)(arrc3[10] ^ 0);
        arrc3[7]  = (char)(arrc3[15] ^ 0x1f);
        arrc3[11] = (char)(arrc3[4]  ^ 0xc);
        arrc3[14] = (char)(arrc3[0]  ^ 0xc);
        arrc3[8]  = (char)(arrc3[3]  ^ 0x1b);
        arrc3[17] = (char)(arrc3[6]  ^ 0x1c);
        arrc3[1]  = (char)(arrc3[7]  ^ 0x13);
        arrc3[13] = (char)(arrc3[1]  ^ 0x2f);
        arrc3[5]  = (char)(arrc3[11] ^ 0x1d);
        arrc3[16] = (char)(arrc3[14] ^ 4);
        arrc3[19] = (char)(arrc3[0]  ^ 0x1e);

        JSONArray jSONArray4 = jSONObject.optJSONArray(new String(arrc3).intern());
        if (jSONArray4 != null) {
            for (int i = 0; i < jSONArray4.length(); ++i) {
                monitorConfig.ignoredCrashes.add((String)jSONArray4.opt(i));
            }
        }
        // Same reset, build and copy sequence, filling ignoredThreads.
        monitorConfig.ignoredThreads = new ArrayList();

        char[] arrc4 = new char[21];
        arrc4[1]  = (char)(0xffff9f67 ^ 0xffff9f08);
        arrc4[16] = (char)(arrc4[1]  ^ 0xa);
        arrc4[7]  = (char)(arrc4[16] ^ 0x17);
        arrc4[6]  = (char)(arrc4[16] ^ 0x35);
        arrc4[13] = (char)(arrc4[1]  ^ 0x21);
        arrc4[3]  = (char)(arrc4[16] ^ 8);
        arrc4[8]  = (char)(arrc4[13] ^ 0x27);
        arrc4[10] = (char)(arrc4[1]  ^ 0x1b);
        arrc4[19] = (char)(arrc4[7]  ^ 1);
        arrc4[17] = (char)(arrc4[8]  ^ 0x25);
        arrc4[4]  = (char)(arrc4[10] ^ 0x1b);
        arrc4[12] = (char)(arrc4[10] ^ 6);
        arrc4[9]  = (char)(arrc4[16] ^ 0xb);
        arrc4[20] = (char)(arrc4[7]  ^ 6);
        arrc4[0]  = (char)(arrc4[6]  ^ 0x33);
        arrc4[14] = (char)(arrc4[19] ^ 0x12);
        arrc4[11] = (char)(arrc4[14] ^ 4);
        arrc4[18] = (char)(arrc4[7]  ^ 0x1b);
        arrc4[2]  = (char)(arrc4[3]  ^ 0);
        arrc4[15] = (char)(arrc4[17] ^ 0x21);
        arrc4[5]  = (char)(arrc4[3]  ^ 3);

        JSONArray jSONArray5 = jSONObject.optJSONArray(new String(arrc4).intern());
        if (jSONArray5 != null) {
            for (int i = 0; i < jSONArray5.length(); ++i) {
                monitorConfig.ignoredThreads.add((String)jSONArray5.opt(i));
            }
        }
        // Unlike the four string lists, each entry here is a nested object parsed into its own
        // CrashMonitorItem.
        monitorConfig.appConfigs = new ArrayList();

        char[] arrc5 = new char[17];
        arrc5[16] = (char)(0xffffd82b ^ 0xffffd85f);
        arrc5[1]  = (char)(arrc5[16] ^ 0x11);
        arrc5[10] = (char)(arrc5[1]  ^ 3);
        arrc5[0]  = (char)(arrc5[16] ^ 0x12);
        arrc5[13] = (char)(arrc5[1]  ^ 0x29);
        arrc5[6]  = (char)(arrc5[13] ^ 0x29);
        arrc5[15] = (char)(arrc5[16] ^ 7);
        arrc5[2]  = (char)(arrc5[15] ^ 0x12);
        arrc5[8]  = (char)(arrc5[13] ^ 0x23);
        arrc5[7]  = (char)(arrc5[2]  ^ 0x22);
        arrc5[11] = (char)(arrc5[7]  ^ 0x2a);
        arrc5[4]  = (char)(arrc5[15] ^ 6);
        arrc5[14] = (char)(arrc5[2]  ^ 8);
        arrc5[12] = (char)(arrc5[8]  ^ 8);
        arrc5[3]  = (char)(arrc5[10] ^ 0x12);
        arrc5[5]  = (char)(arrc5[1]  ^ 0x17);
        arrc5[9]  = (char)(arrc5[13] ^ 0x22);

        JSONArray jSONArray6 = jSONObject.optJSONArray(new String(arrc5).intern());
        if (jSONArray6 != null) {
            for (int i = 0; i < jSONArray6.length(); ++i) {
                CrashMonitorItem crashMonitorItem = new CrashMonitorItem();
                // optJSONObject gives null for an element that is not an object, and that null is
                // handed to parseJson. The item is added to appConfigs whether or not parsing
                // filled it.
                crashMonitorItem.parseJson(jSONArray6.optJSONObject(i));
                monitorConfig.appConfigs.add(crashMonitorItem);
            }
        }

        // A one-character string is built and parsed as a decimal int, to serve as the fallback
        // for maxCount.
        char[] c7 = new char[] { (char)(0xffffa9e7 ^ 0xffffa9d2) };
        String t = new String(c7).intern();
        int d = new Integer(t).intValue();

        char[] c2 = new char[25];
        c2[18] = (char)(0xffffc32a ^ 0xffffc342);
        c2[16] = (char)(c2[18] ^ 5);
        c2[4]  = (char)(c2[18] ^ 0x1a);
        c2[22] = (char)(c2[18] ^ 0x26);
        c2[0]  = (char)(c2[18] ^ 9);
        c2[12] = (char)(c2[0]  ^ 0x18);
        c2[2]  = (char)(c2[4]  ^ 6);
        c2[10] = (char)(c2[12] ^ 0xb);
        c2[6]  = (char)(c2[16] ^ 4);
        c2[24] = (char)(c2[12] ^ 0x14);
        c2[11] = (char)(c2[16] ^ 0x3e);
        c2[8]  = (char)(c2[24] ^ 0x19);
        c2[15] = (char)(c2[18] ^ 0xd);
        c2[19] = (char)(c2[8]  ^ 0x11);
        c2[1]  = (char)(c2[11] ^ 0x35);
        c2[13] = (char)(c2[0]  ^ 0x12);
        c2[7]  = (char)(c2[1]  ^ 0xa);
        c2[21] = (char)(c2[15] ^ 0xe);
        c2[14] = (char)(c2[21] ^ 0x1f);
        c2[5]  = (char)(c2[10] ^ 0x34);
        c2[3]  = (char)(c2[7]  ^ 9);
        c2[23] = (char)(c2[3]  ^ 0x10);
        c2[20] = (char)(c2[21] ^ 8);
        c2[17] = (char)(c2[6]  ^ 0x2a);
        c2[9]  = (char)(c2[21] ^ 0xe);

        // optInt returns d when the key is missing or its value cannot be read as a number.
        monitorConfig.maxCount = jSONObject.optInt(new String(c2).intern(), d);

        // cc7[0] is cc7[1] with its lowest bit flipped. The two-character result is parsed as the
        // int default for flags2.
        char[] cc7 = new char[2];
        cc7[1] = (char)(0xffffe218 ^ 0xffffe228);
        cc7[0] = (char)(cc7[1] ^ 1);
        String t1 = new String(cc7).intern();
        int d1 = new Integer(t1).intValue();

        char[] cc2 = new char[8];
        cc2[1] = (char)(0xffff8e66 ^ 0xffff8e07);
        cc2[5] = (char)(cc2[1] ^ 0x2f);
        cc2[2] = (char)(cc2[5] ^ 0x3a);
        cc2[3] = (char)(cc2[5] ^ 0x2d);
        cc2[0] = (char)(cc2[5] ^ 0x2c);
        cc2[7] = (char)(cc2[3] ^ 0xe);
        cc2[6] = (char)(cc2[7] ^ 0x18);
        cc2[4] = (char)(cc2[0] ^ 0xa);

        // The same fallback rule as maxCount applies, using d1.
        monitorConfig.flags2 = jSONObject.optInt(new String(cc2).intern(), d1);

        // The constant sum stays below Integer.MAX_VALUE, so no int overflow happens before
        // seedChars uses it.
        char[] arrc6 = seedChars(1146362486 + 30984037 - 116);
        String p0 = new String(arrc6).intern();
        // The four characters from seedChars are parsed as a double and used as the fallback for
        // sampleRate.
        double d2 = new Double(p0).doubleValue();

        char[] cc3 = new char[5];
        cc3[3] = (char)(0xffffeb75 ^ 0xffffeb1c);
        cc3[1] = (char)(cc3[3] ^ 8);
        cc3[4] = (char)(cc3[1] ^ 0xe);
        cc3[2] = (char)(cc3[3] ^ 0x1d);
        cc3[0] = (char)(cc3[4] ^ 0x1d);

        // optDouble returns d2 when the key is absent or its value is not numeric.
        monitorConfig.sampleRate = jSONObject.optDouble(new String(cc3).intern(), d2);

        char[] arrc7 = new char[13];
        arrc7[3]  = (char)(0x379 ^ 0x310);
        arrc7[11] = (char)(arrc7[3]  ^ 0xa);
        arrc7[10] = (char)(arrc7[11] ^ 0x17);
        arrc7[12] = (char)(arrc7[10] ^ 0x1c);
        arrc7[2]  = (char)(arrc7[12] ^ 6);
        arrc7[9]  = (char)(arrc7[12] ^ 1);
        arrc7[6]  = (char)(arrc7[2]  ^ 0x1c);
        arrc7[1]  = (char)(arrc7[9]  ^ 6);
        arrc7[8]  = (char)(arrc7[10] ^ 3);
        arrc7[4]  = (char)(arrc7[10] ^ 0);
        arrc7[7]  = (char)(arrc7[2]  ^ 0x3d);
        arrc7[5]  = (char)(arrc7[1]  ^ 0);
        arrc7[0]  = (char)(arrc7[12] ^ 5);

        // optInt without a default yields 0 for a missing key. This matches writeFields, which
        // leaves the key out when flags is 0, so a zero survives a round trip.
        monitorConfig.flags = jSONObject.optInt(new String(arrc7).intern());
    }

    // Builds a four-character array derived from the given seed.
    private static char[] seedChars(int seed) {
        char[] arrc = new char[4];
        arrc[0] = (char)(0xffffe157 ^ seed);
        arrc[2] = (char)(arrc[0] ^ 0);
        arrc[3] = (char)(arrc[2] ^ 1);
        arrc[1] = (char)(arrc[2] ^ 0x1e);
        return arrc;
    }

    /**
     * Writes each MonitorConfig field into jSONObject through JsonUtils.putValue, using keys built
     * by separate char chains from those in readFields. For a config to be read back, each chain
     * here has to produce the same text as the matching chain in readFields.
     */
    private static JSONObject writeFields(MonitorConfig monitorConfig, JSONObject jSONObject) {
        // A null target is replaced by a new object. Otherwise the caller's object is filled in
        // place and returned, so keys it already holds may be overwritten.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // This chain starts from a different seed than the allowedProcesses chain in readFields,
        // so editing either one alone can break the round trip.
        char[] arrc = new char[16];
        arrc[15] = (char)(0xffffc46e ^ 0xffffc41a);
        arrc[7]  = (char)(arrc[15] ^ 0x1d);
        arrc[1]  = (char)(arrc[15] ^ 0xd);
        arrc[0]  = (char)(arrc[7]  ^ 0x1a);
        arrc[14] = (char)(arrc[7]  ^ 0x1a);
        arrc[5]  = (char)(arrc[0]  ^ 0x1e);
        arrc[11] = (char)(arrc[5]  ^ 0x1f);
        arrc[13] = (char)(arrc[5]  ^ 4);
        arrc[10] = (char)(arrc[13] ^ 0xc);
        arrc[6]  = (char)(arrc[0]  ^ 0x35);
        arrc[12] = (char)(arrc[5]  ^ 0x21);
        arrc[8]  = (char)(arrc[13] ^ 5);
        arrc[4]  = (char)(arrc[13] ^ 0xc);
        arrc[3]  = (char)(arrc[10] ^ 0x11);
        arrc[9]  = (char)(arrc[0]  ^ 7);
        arrc[2]  = (char)(arrc[5]  ^ 0x1e);
        // The list is passed as is, and how JsonUtils.putValue encodes it, or a null list, is
        // decided there.
        JsonUtils.putValue(jSONObject, new String(arrc).intern(), monitorConfig.allowedProcesses);

        char[] arrc2 = new char[13];
        arrc2[12] = (char)(0xffffec7d ^ 0xffffec09);
        arrc2[2]  = (char)(arrc2[12] ^ 0x1f);
        arrc2[7]  = (char)(arrc2[2]  ^ 0xe);
        arrc2[8]  = (char)(arrc2[7]  ^ 0x17);
        arrc2[5]  = (char)(arrc2[12] ^ 0x18);
        arrc2[11] = (char)(arrc2[12] ^ 7);
        arrc2[9]  = (char)(arrc2[7]  ^ 0x29);
        arrc2[1]  = (char)(arrc2[11] ^ 0x17);
        arrc2[3]  = (char)(arrc2[9]  ^ 0xa);
        arrc2[10] = (char)(arrc2[11] ^ 0x1a);
        arrc2[6]  = (char)(arrc2[3]  ^ 0x32);
        arrc2[0]  = (char)(arrc2[12] ^ 7);
        arrc2[4]  = (char)(arrc2[7]  ^ 0xc);
        // The allowedActivities key comes from its own 13-character chain. It must match the
        // 13-character key read in readFields.
        JsonUtils.putValue(jSONObject, new String(arrc2).intern(), monitorConfig.allowedActivities);

        char[] arrc3 = new char[21];
        arrc3[5]  = (char)(0xffffce1d ^ 0xffffce65);
        arrc3[10] = (char)(arrc3[5]  ^ 0xc);
        arrc3[0]  = (char)(arrc3[10] ^ 0x19);
        arrc3[1]  = (char)(arrc3[10] ^ 0x15);
        arrc3[2]  = (char)(arrc3[10] ^ 0);
        arrc3[18] = (char)(arrc3[5]  ^ 0x11);
        arrc3[8]  = (char)(arrc3[1]  ^ 8);
        arrc3[9]  = (char)(arrc3[10] ^ 0x1a);
        arrc3[7]  = (char)(arrc3[0]  ^ 0x1f);
        arrc3[19] = (char)(arrc3[8]  ^ 0x1a);
        arrc3[12] = (char)(arrc3[1]  ^ 0x13);
        arrc3[13] = (char)(arrc3[8]  ^ 0x27);
        arrc3[17] = (char)(arrc3[7]  ^ 0x3e);
        arrc3[20] = (char)(arrc3[5]  ^ 0xc);
        arrc3[3]  = (char)(arrc3[19] ^ 1);
        arrc3[11] = (char)(arrc3[9]  ^ 0xb);
        arrc3[14] = (char)(arrc3[5]  ^ 0x19);
        arrc3[4]  = (char)(arrc3[8]  ^ 0);
        arrc3[6]  = (char)(arrc3[0]  ^ 0x3d);
        arrc3[16] = (char)(arrc3[14] ^ 4);
        arrc3[15] = (char)(arrc3[18] ^ 4);
        // ignoredCrashes goes under a 21-character key, the same length as the one readFields uses
        // for it.
        JsonUtils.putValue(jSONObject, new String(arrc3).intern(), monitorConfig.ignoredCrashes);

        char[] arrc4 = new char[21];
        arrc4[0]  = (char)(0x5b85 ^ 0x5be6);
        arrc4[8]  = (char)(arrc4[0]  ^ 0xa);
        arrc4[16] = (char)(arrc4[8]  ^ 0xc);
        arrc4[20] = (char)(arrc4[8]  ^ 0x1d);
        arrc4[14] = (char)(arrc4[16] ^ 4);
        arrc4[12] = (char)(arrc4[8]  ^ 0x1b);
        arrc4[15] = (char)(arrc4[20] ^ 0x19);
        arrc4[9]  = (char)(arrc4[12] ^ 0x1c);
        arrc4[2]  = (char)(arrc4[16] ^ 8);
        arrc4[11] = (char)(arrc4[12] ^ 0x17);
        arrc4[7]  = (char)(arrc4[11] ^ 0x17);
        arrc4[3]  = (char)(arrc4[8]  ^ 4);
        arrc4[5]  = (char)(arrc4[16] ^ 0xb);
        arrc4[17] = (char)(arrc4[12] ^ 0x3e);
        arrc4[10] = (char)(arrc4[0]  ^ 0x17);
        arrc4[13] = (char)(arrc4[3]  ^ 0x23);
        arrc4[6]  = (char)(arrc4[8]  ^ 0x39);
        arrc4[4]  = (char)(arrc4[20] ^ 0x1b);
        arrc4[18] = (char)(arrc4[15] ^ 4);
        arrc4[19] = (char)(arrc4[14] ^ 0x12);
        arrc4[1]  = (char)(arrc4[20] ^ 0x1b);
        // ignoredThreads also uses a 21-character key. It is distinct from the crashes key only
        // through its own chain.
        JsonUtils.putValue(jSONObject, new String(arrc4).intern(), monitorConfig.ignoredThreads);

        char[] arrc5 = new char[17];
        arrc5[3]  = (char)(0x2026 ^ 0x2052);
        arrc5[14] = (char)(arrc5[3]  ^ 0x1d);
        arrc5[8]  = (char)(arrc5[14] ^ 6);
        arrc5[6]  = (char)(arrc5[8]  ^ 0xa);
        arrc5[11] = (char)(arrc5[6]  ^ 0xc);
        arrc5[0]  = (char)(arrc5[6]  ^ 3);
        arrc5[1]  = (char)(arrc5[6]  ^ 0);
        arrc5[15] = (char)(arrc5[1]  ^ 0x16);
        arrc5[12] = (char)(arrc5[14] ^ 0xe);
        arrc5[4]  = (char)(arrc5[6]  ^ 0x10);
        arrc5[7]  = (char)(arrc5[6]  ^ 0x26);
        arrc5[16] = (char)(arrc5[0]  ^ 0x12);
        arrc5[5]  = (char)(arrc5[0]  ^ 0x14);
        arrc5[10] = (char)(arrc5[7]  ^ 0x25);
        arrc5[9]  = (char)(arrc5[7]  ^ 0x2d);
        arrc5[2]  = (char)(arrc5[0]  ^ 7);
        arrc5[13] = (char)(arrc5[0]  ^ 0x2a);
        // The CrashMonitorItem entries are written by JsonUtils.putValue. readFields rebuilds them
        // element by element through CrashMonitorItem.parseJson.
        JsonUtils.putValue(jSONObject, new String(arrc5).intern(), monitorConfig.appConfigs);

        char[] c2 = new char[25];
        c2[4]  = (char)(0xffffc198 ^ 0xffffc1ea);
        c2[0]  = (char)(c2[4]  ^ 0x13);
        c2[1]  = (char)(c2[4]  ^ 0x14);
        c2[8]  = (char)(c2[0]  ^ 0x15);
        c2[5]  = (char)(c2[4]  ^ 0x34);
        c2[3]  = (char)(c2[0]  ^ 4);
        c2[20] = (char)(c2[4]  ^ 0x11);
        c2[22] = (char)(c2[0]  ^ 0x2f);
        c2[17] = (char)(c2[8]  ^ 0x37);
        c2[23] = (char)(c2[1]  ^ 0x13);
        c2[19] = (char)(c2[1]  ^ 3);
        c2[11] = (char)(c2[8]  ^ 0x27);
        c2[21] = (char)(c2[1]  ^ 0xd);
        c2[13] = (char)(c2[5]  ^ 0x35);
        c2[15] = (char)(c2[17] ^ 0x26);
        c2[6]  = (char)(c2[17] ^ 0x2a);
        c2[10] = (char)(c2[13] ^ 1);
        c2[24] = (char)(c2[22] ^ 0x23);
        c2[2]  = (char)(c2[3]  ^ 0x11);
        c2[7]  = (char)(c2[4]  ^ 0x1e);
        c2[12] = (char)(c2[17] ^ 0x3a);
        c2[9]  = (char)(c2[8]  ^ 0x11);
        c2[16] = (char)(c2[8]  ^ 0x19);
        c2[14] = (char)(c2[1]  ^ 0x12);
        c2[18] = (char)(c2[21] ^ 3);
        // maxCount is always written, even when it equals the default readFields would fall back
        // to.
        JsonUtils.putValue(jSONObject, new String(c2).intern(), monitorConfig.maxCount);

        char[] cc2 = new char[8];
        cc2[1] = (char)(0xffffa66c ^ 0xffffa60d);
        cc2[0] = (char)(cc2[1] ^ 3);
        cc2[7] = (char)(cc2[1] ^ 0xc);
        cc2[2] = (char)(cc2[7] ^ 0x19);
        cc2[5] = (char)(cc2[0] ^ 0x2c);
        cc2[3] = (char)(cc2[7] ^ 0xe);
        cc2[6] = (char)(cc2[0] ^ 0x17);
        cc2[4] = (char)(cc2[2] ^ 0x1c);
        // flags2 is written without any condition, unlike flags below.
        JsonUtils.putValue(jSONObject, new String(cc2).intern(), monitorConfig.flags2);

        char[] cc3 = new char[5];
        cc3[3] = (char)(0xffffdf66 ^ 0xffffdf0f);
        cc3[2] = (char)(cc3[3] ^ 0x1d);
        cc3[1] = (char)(cc3[3] ^ 8);
        cc3[4] = (char)(cc3[1] ^ 0xe);
        cc3[0] = (char)(cc3[2] ^ 6);
        // sampleRate is written as a double under a five-character key that mirrors cc3 in
        // readFields.
        JsonUtils.putValue(jSONObject, new String(cc3).intern(), monitorConfig.sampleRate);

        // When flags is 0 its key is omitted entirely. Reading it back yields 0 through optInt's
        // default, so the result is the same as writing the 0 explicitly.
        if (monitorConfig.flags != 0) {
            char[] arrc7 = new char[13];
            arrc7[8]  = (char)(0xffffb8c3 ^ 0xffffb8b4);
            arrc7[0]  = (char)(arrc7[8]  ^ 0x1a);
            arrc7[11] = (char)(arrc7[8]  ^ 0x14);
            arrc7[5]  = (char)(arrc7[0]  ^ 2);
            arrc7[1]  = (char)(arrc7[11] ^ 0xc);
            arrc7[6]  = (char)(arrc7[0]  ^ 0x1f);
            arrc7[9]  = (char)(arrc7[8]  ^ 0x1e);
            arrc7[10] = (char)(arrc7[1]  ^ 0x1b);
            arrc7[2]  = (char)(arrc7[0]  ^ 3);
            arrc7[3]  = (char)(arrc7[2]  ^ 7);
            arrc7[12] = (char)(arrc7[2]  ^ 6);
            arrc7[4]  = (char)(arrc7[9]  ^ 0x1d);
            arrc7[7]  = (char)(arrc7[9]  ^ 0x3a);

            JsonUtils.putValue(jSONObject, new String(arrc7).intern(), monitorConfig.flags);
        }

        // The same object is returned so a caller can chain further puts onto it.
        return jSONObject;
    }
}
