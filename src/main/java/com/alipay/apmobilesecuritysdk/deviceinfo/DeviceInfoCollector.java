/*
 * Gathers device attributes into a string map and, when a Context is given, also saves a JSON copy
 * of a five-field DeviceInfo2 record. An instance from com.alipay.sdk.m.a0.b.a supplies two
 * values. Either one is swapped for the matching field of a previously stored DeviceInfo2 when
 * com.alipay.sdk.m.z.a.a returns true for it. The two resolved values feed both the saved record
 * and the returned map, so the two outputs agree. Every map key and storage name is built at
 * runtime in a char array before use.
 */
package com.alipay.apmobilesecuritysdk.deviceinfo;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.alipay.apmobilesecuritysdk.c.LogWriter;
import com.alipay.apmobilesecuritysdk.storage.StorageHelper;
import com.alipay.apmobilesecuritysdk.store.DeviceInfo2;
import com.alipay.apmobilesecuritysdk.store.DeviceInfoReader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Final holder of a single static method, with no fields and no shared state between calls.
 */
public final class DeviceInfoCollector {

    /**
     * Returns a new HashMap on each call. The try/catch covers only the JSON saving, so an
     * exception from any getter used later for the map is thrown to the caller, not logged.
     */
    public static Map<String, String> collectDeviceInfo(Context context) {
        // Some later values come from this instance (a, b, c, d, e) and the rest from static
        // methods of the same class.
        com.alipay.sdk.m.a0.b deviceInfo = com.alipay.sdk.m.a0.b.a(APSecuritySdk.getInstance(context));
        Map<String, String> result = new HashMap<>();
        // May return null, which is handled below by skipping the fallback. It is read before the
        // null check on context further down.
        DeviceInfo2 storedInfo = DeviceInfoReader.readDeviceInfo(context);
        // The pair secondValue and fifthValue are the only instance results that take part in both
        // the fallback and the saved record.
        String secondValue = deviceInfo.a(context);
        String fifthValue = deviceInfo.d(context);
        // Fall back to the stored record's values
        if (storedInfo != null) {
            // The fallback is applied to each value on its own. One can come from storage while
            // the other keeps the freshly read value, and nothing changes when storedInfo is null.
            if (com.alipay.sdk.m.z.a.a(secondValue)) {
                secondValue = storedInfo.getSecondValue();
            }
            if (com.alipay.sdk.m.z.a.a(fifthValue)) {
                fifthValue = storedInfo.getFifthValue();
            }
        }

        // Only the second and fifth slots carry data. The other three are the interned empty
        // string, so the JSON written below always has those three keys with empty values.
        DeviceInfo2 record = new DeviceInfo2(new String(new char[0]).intern(), secondValue, new String(new char[0]).intern(), new String(new char[0]).intern(), fifthValue);
        // With a null context the whole save step is skipped, but the map is still filled and
        // returned.
        if (context != null) {
            // Any failure while building or writing the JSON is logged and swallowed. If
            // writeJsonValue throws, saveValue never runs, because both sit in the same block.
            try {
                JSONObject json = new JSONObject();
                // Keys and names are assembled at runtime from XOR-encoded characters
                char[] chars = new char[4];
                chars[1] = (char) (0x7c7d ^ 0x7c10);
                chars[2] = (char) (chars[1] ^ 8);
                chars[0] = (char) (chars[1] ^ 4);
                chars[3] = (char) (chars[1] ^ 4);
                // Five put calls fill the object, one per record getter, in the record's field
                // order from first to fifth.
                json.put(new String(chars).intern(), record.getFirstValue());
                chars = new char[4];
                // Constants such as 0xffff89fb are negative ints, but XOR with a partner sharing
                // the same upper bits clears them, so the char cast loses nothing that matters.
                chars[1] = (char) (0xffff89fb ^ 0xffff8996);
                chars[2] = (char) (chars[1] ^ 0x1e);
                chars[0] = (char) (chars[2] ^ 0x1a);
                chars[3] = (char) (chars[1] ^ 4);
                json.put(new String(chars).intern(), record.getSecondValue());
                chars = new char[3];
                chars[1] = (char) (0xffffa212 ^ 0xffffa273);
                chars[0] = (char) (chars[1] ^ 0xc);
                chars[2] = (char) (chars[1] ^ 2);
                json.put(new String(chars).intern(), record.getThirdValue());
                // The same seed-then-derive pattern holds for this longer key. Most elements
                // depend on an earlier one through a chain, for example chars[2] comes from
                // chars[10], which comes from chars[1].
                chars = new char[12];
                chars[1] = (char) (0xffff988d ^ 0xffff98e1);
                chars[8] = (char) (chars[1] ^ 4);
                chars[10] = (char) (chars[1] ^ 0xd);
                chars[2] = (char) (chars[10] ^ 0x14);
                chars[9] = (char) (chars[2] ^ 0x18);
                chars[11] = (char) (chars[8] ^ 0xb);
                chars[7] = (char) (chars[11] ^ 0x17);
                chars[0] = (char) (chars[8] ^ 0xa);
                chars[4] = (char) (chars[7] ^ 0);
                chars[5] = (char) (chars[0] ^ 0xd);
                chars[3] = (char) (chars[7] ^ 0x11);
                chars[6] = (char) (chars[11] ^ 0xc);
                json.put(new String(chars).intern(), record.getFourthValue());
                chars = new char[3];
                chars[0] = (char) (0xffffdf66 ^ 0xffffdf01);
                chars[1] = (char) (chars[0] ^ 0x14);
                chars[2] = (char) (chars[1] ^ 0x1a);
                json.put(new String(chars).intern(), record.getFifthValue());
                // A single serialized text is stored by both writes below, so both places hold
                // identical content.
                String jsonText = json.toString();
                // A storage name for the first write. The variable name is reused later for the
                // second write's name.
                chars = new char[24];
                chars[20] = (char) (0x513c ^ 0x5152);
                chars[23] = (char) (chars[20] ^ 0xb);
                chars[2] = (char) (chars[20] ^ 0x18);
                chars[8] = (char) (chars[20] ^ 0xb);
                chars[12] = (char) (chars[8] ^ 0x17);
                chars[18] = (char) (chars[20] ^ 0xb);
                chars[13] = (char) (chars[12] ^ 0x17);
                chars[1] = (char) (chars[18] ^ 0);
                chars[19] = (char) (chars[23] ^ 0x3a);
                chars[10] = (char) (chars[2] ^ 2);
                chars[15] = (char) (chars[19] ^ 0x39);
                chars[6] = (char) (chars[1] ^ 0x3a);
                chars[0] = (char) (chars[2] ^ 0x12);
                chars[5] = (char) (chars[0] ^ 1);
                chars[11] = (char) (chars[12] ^ 7);
                chars[7] = (char) (chars[12] ^ 0x14);
                chars[21] = (char) (chars[20] ^ 0xf);
                chars[9] = (char) (chars[18] ^ 4);
                chars[22] = (char) (chars[0] ^ 9);
                chars[3] = (char) (chars[12] ^ 0x1b);
                chars[16] = (char) (chars[1] ^ 0xc);
                chars[17] = (char) (chars[2] ^ 0x1a);
                chars[4] = (char) (chars[20] ^ 0xd);
                chars[14] = (char) (chars[7] ^ 0x39);
                String name = new String(chars).intern();
                // The second argument for writeJsonValue, built as a fresh 23-char array. It is
                // passed inline and not kept.
                chars = new char[23];
                chars[18] = (char) (0xffff8839 ^ 0xffff885c);
                chars[7] = (char) (chars[18] ^ 3);
                chars[0] = (char) (chars[18] ^ 1);
                chars[11] = (char) (chars[0] ^ 0x11);
                chars[19] = (char) (chars[0] ^ 0x3b);
                chars[5] = (char) (chars[18] ^ 0);
                chars[14] = (char) (chars[18] ^ 0x3a);
                chars[20] = (char) (chars[0] ^ 0xf);
                chars[22] = (char) (chars[18] ^ 0x1c);
                chars[17] = (char) (chars[14] ^ 0x33);
                chars[2] = (char) (chars[7] ^ 0x10);
                chars[21] = (char) (chars[14] ^ 0x3a);
                chars[3] = (char) (chars[19] ^ 0x36);
                chars[8] = (char) (chars[18] ^ 0);
                chars[16] = (char) (chars[2] ^ 0x1f);
                chars[1] = (char) (chars[19] ^ 0x3a);
                chars[4] = (char) (chars[14] ^ 0x3c);
                chars[10] = (char) (chars[21] ^ 0x11);
                chars[15] = (char) (chars[22] ^ 0x1f);
                chars[13] = (char) (chars[0] ^ 1);
                chars[9] = (char) (chars[7] ^ 7);
                chars[12] = (char) (chars[1] ^ 0x17);
                chars[6] = (char) (chars[3] ^ 0x36);
                // The first write takes no Context. It passes the computed name, the computed key
                // and the JSON text.
                StorageHelper.writeJsonValue(name, new String(chars).intern(), jsonText);
                // The name for the Context-based write, again assembled element by element from a
                // single seed char.
                chars = new char[25];
                chars[22] = (char) (0xffffebe5 ^ 0xffffeb84);
                chars[3] = (char) (chars[22] ^ 8);
                chars[2] = (char) (chars[22] ^ 0x17);
                chars[10] = (char) (chars[22] ^ 0x15);
                chars[19] = (char) (chars[3] ^ 0x1a);
                chars[24] = (char) (chars[2] ^ 0x13);
                chars[21] = (char) (chars[22] ^ 0xf);
                chars[14] = (char) (chars[3] ^ 0x36);
                chars[15] = (char) (chars[22] ^ 0x11);
                chars[7] = (char) (chars[24] ^ 3);
                chars[5] = (char) (chars[24] ^ 0);
                chars[20] = (char) (chars[21] ^ 0x31);
                chars[0] = (char) (chars[10] ^ 0x10);
                chars[11] = (char) (chars[7] ^ 0x13);
                chars[12] = (char) (chars[2] ^ 4);
                chars[16] = (char) (chars[2] ^ 4);
                chars[4] = (char) (chars[5] ^ 6);
                chars[6] = (char) (chars[21] ^ 0x31);
                chars[8] = (char) (chars[15] ^ 0x15);
                chars[1] = (char) (chars[3] ^ 0xc);
                chars[13] = (char) (chars[14] ^ 0x3a);
                chars[18] = (char) (chars[21] ^ 8);
                chars[9] = (char) (chars[11] ^ 0x14);
                chars[17] = (char) (chars[21] ^ 0xb);
                chars[23] = (char) (chars[2] ^ 0x1b);
                // Overwrites the earlier name, which is no longer needed once writeJsonValue has
                // returned.
                name = new String(chars).intern();
                chars = new char[24];
                chars[8] = (char) (0xffff9532 ^ 0xffff9557);
                chars[7] = (char) (chars[8] ^ 3);
                chars[15] = (char) (chars[7] ^ 0x16);
                chars[23] = (char) (chars[7] ^ 0x1f);
                chars[5] = (char) (chars[8] ^ 0);
                chars[21] = (char) (chars[23] ^ 0x12);
                chars[16] = (char) (chars[21] ^ 0x19);
                chars[12] = (char) (chars[8] ^ 0x17);
                chars[13] = (char) (chars[16] ^ 0x17);
                chars[9] = (char) (chars[12] ^ 0x13);
                chars[17] = (char) (chars[13] ^ 0);
                chars[22] = (char) (chars[21] ^ 0xe);
                chars[11] = (char) (chars[22] ^ 0x10);
                chars[20] = (char) (chars[21] ^ 0x34);
                chars[10] = (char) (chars[12] ^ 6);
                chars[14] = (char) (chars[12] ^ 0x2d);
                chars[0] = (char) (chars[5] ^ 1);
                chars[6] = (char) (chars[9] ^ 0x3e);
                chars[2] = (char) (chars[12] ^ 4);
                chars[3] = (char) (chars[20] ^ 0x36);
                chars[1] = (char) (chars[10] ^ 0x11);
                chars[19] = (char) (chars[6] ^ 0x2c);
                chars[4] = (char) (chars[3] ^ 0xa);
                chars[18] = (char) (chars[17] ^ 3);
                // The second write takes the Context as well as a name, a key and the same
                // jsonText. It runs only after the first write returns normally.
                StorageHelper.saveValue(context, name, new String(chars).intern(), jsonText);
            } catch (Exception e) {
                // Swallowing here means a failed save is silent to callers. They still receive the
                // full map built after this block.
                LogWriter.logException(e);
            }
        }

        // The array declared inside the try is out of scope here, so this is a new local of the
        // same name. It is reused for every map key from here on.
        char[] chars = new char[3];
        chars[1] = (char) (0xffff9323 ^ 0xffff9367);
        chars[2] = (char) (chars[1] ^ 0x75);
        chars[0] = (char) (chars[1] ^ 5);
        // The first seven keys are three chars long and the rest are four. There are 36 put calls
        // in all. Because this is a HashMap, a later put with an equal key would replace the
        // earlier value.
        result.put(new String(chars).intern(), new String(new char[0]).intern());
        chars = new char[3];
        chars[0] = (char) (0xffffad6c ^ 0xffffad2d);
        chars[1] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[1] ^ 0x76);
        // Uses secondValue after the fallback, so the map holds the same value that was written
        // into the record.
        result.put(new String(chars).intern(), secondValue);
        chars = new char[3];
        chars[0] = (char) (0xebe ^ 0xeff);
        chars[1] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[0] ^ 0x72);
        // Static calls that take the Context are mixed with static calls that take nothing. The
        // instance deviceInfo is used only where its own methods are called.
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.h(context));
        chars = new char[3];
        chars[2] = (char) (0x995 ^ 0x9a0);
        chars[1] = (char) (chars[2] ^ 0x71);
        chars[0] = (char) (chars[1] ^ 5);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.j(context));
        chars = new char[3];
        chars[0] = (char) (0xffffa62a ^ 0xffffa66b);
        chars[1] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[1] ^ 0x72);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.k(context));
        chars = new char[3];
        chars[1] = (char) (0xffffacc3 ^ 0xffffac87);
        chars[2] = (char) (chars[1] ^ 0x73);
        chars[0] = (char) (chars[1] ^ 5);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.l(context));
        chars = new char[3];
        chars[1] = (char) (0x6fb1 ^ 0x6ff5);
        chars[2] = (char) (chars[1] ^ 0x7d);
        chars[0] = (char) (chars[2] ^ 0x78);
        result.put(new String(chars).intern(), deviceInfo.c(context));
        // From here each key is a fresh 4-char array, still seeded by one constant-pair XOR and
        // completed from already-set elements.
        chars = new char[4];
        chars[1] = (char) (0x163b ^ 0x167f);
        chars[3] = (char) (chars[1] ^ 0x74);
        chars[0] = (char) (chars[3] ^ 0x71);
        chars[2] = (char) (chars[0] ^ 0x70);
        // Like the earlier entry, this holds fifthValue after the fallback, which matches the
        // record's fifth field.
        result.put(new String(chars).intern(), fifthValue);
        chars = new char[4];
        chars[2] = (char) (0x34a3 ^ 0x3492);
        chars[3] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[2] ^ 0x70);
        chars[1] = (char) (chars[0] ^ 5);
        // A no-argument static getter. This and several later entries depend on no Context or
        // instance state.
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.d());
        chars = new char[4];
        chars[3] = (char) (0x76d0 ^ 0x76e2);
        chars[1] = (char) (chars[3] ^ 0x76);
        chars[2] = (char) (chars[3] ^ 3);
        chars[0] = (char) (chars[3] ^ 0x73);
        result.put(new String(chars).intern(), deviceInfo.a());
        chars = new char[4];
        chars[2] = (char) (0x2039 ^ 0x2008);
        chars[0] = (char) (chars[2] ^ 0x70);
        chars[3] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[0] ^ 5);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.e());
        chars = new char[4];
        chars[3] = (char) (0xffffd2a1 ^ 0xffffd295);
        chars[1] = (char) (chars[3] ^ 0x70);
        chars[0] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[3] ^ 5);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.g());
        chars = new char[4];
        chars[2] = (char) (0x330f ^ 0x333e);
        chars[1] = (char) (chars[2] ^ 0x75);
        chars[0] = (char) (chars[2] ^ 0x70);
        chars[3] = (char) (chars[2] ^ 4);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.h());
        chars = new char[4];
        chars[0] = (char) (0xffffc848 ^ 0xffffc809);
        chars[3] = (char) (chars[0] ^ 0x77);
        chars[1] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[1] ^ 0x75);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.i());
        chars = new char[4];
        chars[1] = (char) (0x1ba5 ^ 0x1be1);
        chars[0] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[0] ^ 0x70);
        chars[3] = (char) (chars[0] ^ 0x76);
        // One of three entries whose value is the interned empty string, not the result of a
        // getter. The others are the first put and a later four-char key.
        result.put(new String(chars).intern(), new String(new char[0]).intern());
        chars = new char[4];
        chars[1] = (char) (0x69f3 ^ 0x69b7);
        chars[0] = (char) (chars[1] ^ 5);
        chars[3] = (char) (chars[1] ^ 0x7d);
        chars[2] = (char) (chars[0] ^ 0x70);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.m(context));
        chars = new char[4];
        chars[3] = (char) (0xffffe8b2 ^ 0xffffe882);
        chars[0] = (char) (chars[3] ^ 0x71);
        chars[1] = (char) (chars[3] ^ 0x74);
        chars[2] = (char) (chars[0] ^ 0x73);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.j());
        chars = new char[4];
        chars[0] = (char) (0xffffe278 ^ 0xffffe239);
        chars[3] = (char) (chars[0] ^ 0x73);
        chars[1] = (char) (chars[3] ^ 0x76);
        chars[2] = (char) (chars[3] ^ 0);
        // The third fixed empty-string entry, built the same way as the other two.
        result.put(new String(chars).intern(), new String(new char[0]).intern());
        chars = new char[4];
        chars[0] = (char) (0xffffa8f5 ^ 0xffffa8b4);
        chars[1] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[1] ^ 0x70);
        chars[2] = (char) (chars[3] ^ 6);
        // The only value passed through a second call: the result of
        // com.alipay.sdk.m.a0.b.i(context) goes into com.alipay.sdk.m.z.a.g before it is stored.
        result.put(new String(chars).intern(), com.alipay.sdk.m.z.a.g(com.alipay.sdk.m.a0.b.i(context)));
        chars = new char[4];
        chars[1] = (char) (0x48ee ^ 0x48aa);
        chars[0] = (char) (chars[1] ^ 5);
        chars[3] = (char) (chars[0] ^ 0x77);
        chars[2] = (char) (chars[0] ^ 0x73);
        // The instance method b(context) is the third Context-taking call on deviceInfo, after a
        // and d near the top and before c and e, which are used elsewhere in the map.
        result.put(new String(chars).intern(), deviceInfo.b(context));
        chars = new char[4];
        chars[1] = (char) (0xffffb832 ^ 0xffffb876);
        chars[2] = (char) (chars[1] ^ 0x76);
        chars[3] = (char) (chars[1] ^ 0x73);
        chars[0] = (char) (chars[1] ^ 5);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.o());
        chars = new char[4];
        chars[3] = (char) (0x19a3 ^ 0x199b);
        chars[2] = (char) (chars[3] ^ 0xa);
        chars[1] = (char) (chars[2] ^ 0x76);
        chars[0] = (char) (chars[1] ^ 5);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.q());
        chars = new char[4];
        chars[2] = (char) (0x609b ^ 0x60a9);
        chars[3] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[3] ^ 0x78);
        chars[1] = (char) (chars[3] ^ 0x7d);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.s());
        chars = new char[4];
        chars[3] = (char) (0xfffffb09 ^ 0xfffffb39);
        chars[2] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[2] ^ 0x77);
        chars[0] = (char) (chars[3] ^ 0x71);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.p());
        chars = new char[4];
        chars[0] = (char) (0xfffff87d ^ 0xfffff83c);
        chars[3] = (char) (chars[0] ^ 0x70);
        chars[1] = (char) (chars[3] ^ 0x75);
        chars[2] = (char) (chars[3] ^ 2);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.r());
        chars = new char[4];
        chars[3] = (char) (0x62ab ^ 0x6299);
        chars[1] = (char) (chars[3] ^ 0x76);
        chars[2] = (char) (chars[1] ^ 0x77);
        chars[0] = (char) (chars[3] ^ 0x73);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.m());
        chars = new char[4];
        chars[2] = (char) (0xfffff7a6 ^ 0xfffff795);
        chars[0] = (char) (chars[2] ^ 0x72);
        chars[1] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[1] ^ 0x77);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.n());
        chars = new char[4];
        chars[0] = (char) (0x24f6 ^ 0x24b7);
        chars[3] = (char) (chars[0] ^ 0x75);
        chars[2] = (char) (chars[0] ^ 0x72);
        chars[1] = (char) (chars[2] ^ 0x77);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.n(context));
        chars = new char[4];
        chars[2] = (char) (0xffffc94b ^ 0xffffc978);
        chars[3] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[2] ^ 0x77);
        chars[0] = (char) (chars[2] ^ 0x72);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.o(context));
        chars = new char[4];
        chars[3] = (char) (0xffffd08e ^ 0xffffd0b8);
        chars[1] = (char) (chars[3] ^ 0x72);
        chars[2] = (char) (chars[3] ^ 5);
        chars[0] = (char) (chars[3] ^ 0x77);
        // The last instance call, e(context). Its result is stored directly with no fallback.
        result.put(new String(chars).intern(), deviceInfo.e(context));
        chars = new char[4];
        chars[1] = (char) (0xffffedac ^ 0xffffede8);
        chars[3] = (char) (chars[1] ^ 0x73);
        chars[0] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[1] ^ 0x77);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.l());
        chars = new char[4];
        chars[0] = (char) (0xffffa102 ^ 0xffffa143);
        chars[3] = (char) (chars[0] ^ 0x79);
        chars[1] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[3] ^ 0xb);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.k());
        chars = new char[4];
        chars[2] = (char) (0x50ec ^ 0x50df);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[0] = (char) (chars[3] ^ 0x78);
        chars[1] = (char) (chars[3] ^ 0x7d);
        // Static overloads share names with different parameters, for example f(context) here
        // versus f() never called, and g() versus g(context). The argument list decides which one
        // runs.
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.f(context));
        chars = new char[4];
        chars[2] = (char) (0xba5 ^ 0xb91);
        chars[3] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[2] ^ 0x70);
        chars[0] = (char) (chars[3] ^ 0x71);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.g(context));
        chars = new char[4];
        chars[1] = (char) (0xffffa979 ^ 0xffffa93d);
        chars[3] = (char) (chars[1] ^ 0x75);
        chars[0] = (char) (chars[3] ^ 0x70);
        chars[2] = (char) (chars[3] ^ 5);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.b());
        chars = new char[4];
        chars[0] = (char) (0xffffc221 ^ 0xffffc260);
        chars[3] = (char) (chars[0] ^ 0x73);
        chars[2] = (char) (chars[3] ^ 6);
        chars[1] = (char) (chars[3] ^ 0x76);
        result.put(new String(chars).intern(), com.alipay.sdk.m.a0.b.c());
        // The caller gets the map even when saving failed or was skipped. An entry holds whatever
        // its getter returned, since no value here is checked before the put.
        return result;
    }
}
