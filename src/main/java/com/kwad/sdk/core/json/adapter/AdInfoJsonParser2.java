/*
 * Converts an AdInfo model to and from a JSONObject, one field at a time. The interface methods
 * parseJson and toJson each cast their JsonModel to AdInfo and hand off to parseAdInfo or
 * toJsonAdInfo. Each key text is built at run time: a char array is filled by chained XOR steps,
 * turned into a String and interned, and the reading side and the writing side each build their
 * own copy. When reading, nested sections go to the parseJson of newly created sub-models, and
 * int, long and string fields are read with the org.json opt methods. When writing, nested
 * sections go to JsonUtils, and scalars are written only when they differ from the defaults those
 * opt methods return.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields and both helpers are static, so one instance can serve any number of AdInfo
 * objects and its methods can be called in any order. Reading overwrites the target's fields in
 * place. Writing adds entries to a JSONObject that is either passed in or created here.
 */
public final class AdInfoJsonParser2 implements JsonConverter {
    /**
     * Fills adInfo section by section. Every nested section and the track list are replaced by new
     * objects even when json lacks their key, so after a call none of the sub-model references
     * adInfo held before remain on it. Code that kept an older sub-model keeps seeing the old
     * data. Scalars take the org.json defaults when absent: 0 for int and long, and an empty
     * string for strings. Fields of AdInfo that are not listed here are left untouched.
     */
    private static void parseAdInfo(AdInfo adInfo, JSONObject json) {
        // A null object leaves adInfo exactly as it was, including its previous sub-models, rather
        // than resetting it. The return comes before any field is touched.
        if (json == null) {
            return;
        }
        {
            // The key is spelled into a fixed-length char array. One element is seeded from the
            // XOR of two constants, and every other element is the XOR of an element already set
            // with a small constant. The assignments must keep this order: an element that has not
            // been set yet reads as char zero, and using it would change the key text.
            char[] key = new char[10];
            key[6] = (char) (0x4056 ^ 0x401f);
            key[2] = (char) (key[6] ^ 0xb);
            key[4] = (char) (key[2] ^ 0x31);
            key[3] = (char) (key[4] ^ 0x12);
            key[0] = (char) (key[6] ^ 0x28);
            key[8] = (char) (key[0] ^ 0x7);
            key[9] = (char) (key[4] ^ 0x1c);
            key[1] = (char) (key[6] ^ 0x2d);
            key[7] = (char) (key[3] ^ 0xf);
            key[5] = (char) (key[4] ^ 0x16);

            // The sub-model is created before parsing, so this field is not null after the call
            // whatever the lookup below returns.
            adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
            // optJSONObject gives null when the key is missing or its value is not an object, and
            // that null is passed straight to parseJson. intern returns the pooled instance of the
            // key text, so repeated calls share one String.
            adInfo.adBaseInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            // Same construction as the block above, with its own seed and steps. Each block uses
            // its own local array, so the blocks cannot disturb each other's keys.
            char[] key = new char[14];
            key[13] = (char) (0xa77 ^ 0xa18);
            key[1] = (char) (key[13] ^ 0xb);
            key[4] = (char) (key[13] ^ 0x1d);
            key[0] = (char) (key[13] ^ 0xe);
            key[9] = (char) (key[1] ^ 0x16);
            key[12] = (char) (key[13] ^ 0x9);
            key[2] = (char) (key[13] ^ 0x19);
            key[3] = (char) (key[12] ^ 0x3);
            key[11] = (char) (key[3] ^ 0xb);
            key[5] = (char) (key[13] ^ 0x1b);
            key[10] = (char) (key[4] ^ 0x3b);
            key[7] = (char) (key[2] ^ 0x5);
            key[6] = (char) (key[4] ^ 0x1b);
            key[8] = (char) (key[5] ^ 0x11);

            // toJsonAdInfo assembles a second copy of this key. For a round trip to restore
            // advertiserInfo, both copies must spell the same text.
            adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
            adInfo.advertiserInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[16];
            key[11] = (char) (0x5d17 ^ 0x5d79);
            key[4] = (char) (key[11] ^ 0);
            key[1] = (char) (key[11] ^ 0xa);
            key[15] = (char) (key[1] ^ 0xb);
            key[2] = (char) (key[15] ^ 0x2c);
            key[10] = (char) (key[15] ^ 0);
            key[12] = (char) (key[4] ^ 0x27);
            key[6] = (char) (key[15] ^ 0xa);
            key[0] = (char) (key[2] ^ 0x22);
            key[13] = (char) (key[4] ^ 0);
            key[5] = (char) (key[12] ^ 0x3f);
            key[9] = (char) (key[1] ^ 0xd);
            key[14] = (char) (key[11] ^ 0x8);
            key[8] = (char) (key[15] ^ 0x1c);
            key[3] = (char) (key[2] ^ 0x2c);
            key[7] = (char) (key[0] ^ 0x13);

            // Like every nested section, a missing key still leaves a new AdConversionInfo in
            // place, whose parseJson receives null.
            adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
            adInfo.adConversionInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[14];
            key[9] = (char) (0x4784 ^ 0x47e8);
            key[1] = (char) (key[9] ^ 0x8);
            key[13] = (char) (key[9] ^ 0x3);
            key[5] = (char) (key[9] ^ 0x9);
            key[8] = (char) (key[13] ^ 0xe);
            key[6] = (char) (key[1] ^ 0x16);
            key[2] = (char) (key[13] ^ 0x22);
            key[0] = (char) (key[6] ^ 0x13);
            key[11] = (char) (key[13] ^ 0x1);
            key[3] = (char) (key[6] ^ 0x13);
            key[4] = (char) (key[5] ^ 0x11);
            key[10] = (char) (key[2] ^ 0x4);
            key[12] = (char) (key[8] ^ 0x7);
            key[7] = (char) (key[4] ^ 0x1d);

            // Each block assigns a different field of adInfo, so moving a block changes only when
            // its own field is set, not what the other blocks produce.
            adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
            adInfo.adMaterialInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            // The list is replaced before the array is looked up. A missing or non-array value
            // therefore leaves an empty list rather than null, and any tracks from an earlier
            // parse are dropped.
            adInfo.adTrackInfoList = new ArrayList<>();
            char[] key = new char[11];
            key[6] = (char) (0x31c9 ^ 0x31a2);
            key[3] = (char) (key[6] ^ 0x19);
            key[8] = (char) (key[3] ^ 0x1c);
            key[2] = (char) (key[3] ^ 0x26);
            key[7] = (char) (key[3] ^ 0x3b);
            key[10] = (char) (key[7] ^ 0x26);
            key[1] = (char) (key[6] ^ 0xf);
            key[0] = (char) (key[1] ^ 0x5);
            key[5] = (char) (key[10] ^ 0xc);
            key[9] = (char) (key[8] ^ 0x8);
            key[4] = (char) (key[9] ^ 0x7);

            // optJSONArray returns null both when the key is absent and when the value has another
            // type, such as an object or a string. Both cases leave the new list empty.
            JSONArray adTrackInfoArray = json.optJSONArray(new String(key).intern());
            if (adTrackInfoArray != null) {
                // One AdTrackInfo is added per array slot, so the list length always equals the
                // array length. For example, an array of three entries whose middle entry is a
                // number gives three list entries.
                for (int i = 0; i < adTrackInfoArray.length(); i++) {
                    AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
                    // A slot holding a number, a string or JSON null makes optJSONObject return
                    // null, and the new AdTrackInfo is parsed from that null argument.
                    adTrackInfo.parseJson(adTrackInfoArray.optJSONObject(i));
                    // Entries are appended in array order, so index i in the list matches index i
                    // in the array.
                    adInfo.adTrackInfoList.add(adTrackInfo);
                }
            }
        }

        {
            char[] key = new char[16];
            // Both seed constants have all upper bits set, so their upper halves cancel in the
            // XOR. The char cast keeps only the low 16 bits in any case.
            key[11] = (char) (0xffffcf3d ^ 0xffffcf58);
            key[3] = (char) (key[11] ^ 0xb);
            key[0] = (char) (key[11] ^ 0x1);
            key[9] = (char) (key[11] ^ 0x4);
            key[15] = (char) (key[9] ^ 0xe);
            key[1] = (char) (key[15] ^ 0x0);
            key[7] = (char) (key[11] ^ 0x1);
            key[13] = (char) (key[15] ^ 0x1);
            key[2] = (char) (key[11] ^ 0x12);
            key[5] = (char) (key[13] ^ 0x1);
            key[6] = (char) (key[7] ^ 0x5);
            key[14] = (char) (key[6] ^ 0x7);
            key[4] = (char) (key[6] ^ 0xd);
            key[10] = (char) (key[0] ^ 0x2);
            key[12] = (char) (key[14] ^ 0x2f);
            key[8] = (char) (key[4] ^ 0x3f);

            // The download safety section follows the same rule as the others: it is a new object
            // whether or not the key is present.
            adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
            adInfo.downloadSafeInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[14];
            key[1] = (char) (0xffffc5e1 ^ 0xffffc58f);
            key[7] = (char) (key[1] ^ 0x1);
            key[4] = (char) (key[1] ^ 0x19);
            key[8] = (char) (key[4] ^ 0x16);
            key[11] = (char) (key[8] ^ 0xe);
            key[2] = (char) (key[11] ^ 0x2b);
            key[5] = (char) (key[4] ^ 0x19);
            key[3] = (char) (key[11] ^ 0x0);
            key[0] = (char) (key[3] ^ 0x1a);
            key[9] = (char) (key[5] ^ 0xa);
            key[12] = (char) (key[1] ^ 0x0);
            key[10] = (char) (key[3] ^ 0x2c);
            key[6] = (char) (key[9] ^ 0x8);
            key[13] = (char) (key[5] ^ 0x8);

            // As with the other sections, any UnDownloadConf that adInfo held before this call is
            // discarded.
            adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
            adInfo.unDownloadConf.parseJson(json.optJSONObject(new String(key).intern()));
        }

        {
            // This shorter array is built the same way: every element except the seed derives from
            // one set earlier in the block.
            char[] key = new char[6];
            key[0] = (char) (0x2a88 ^ 0x2afb);
            key[4] = (char) (key[0] ^ 0x6);
            key[5] = (char) (key[0] ^ 0x0);
            key[3] = (char) (key[0] ^ 0x7);
            key[1] = (char) (key[3] ^ 0x0);
            key[2] = (char) (key[3] ^ 0x15);

            // optInt yields 0 when the key is missing or its value cannot be read as a number, so
            // 0 also stands for absent. This matches toJsonAdInfo, which skips status when it is
            // 0. A fractional value is narrowed toward zero: a stored 7.9 becomes 7.
            adInfo.status = json.optInt(new String(key).intern());
        }
        {
            char[] key = new char[8];
            key[6] = (char) (0xffff9b8a ^ 0xffff9bf9);
            key[2] = (char) (key[6] ^ 0x1c);
            key[1] = (char) (key[6] ^ 0x1);
            key[4] = (char) (key[6] ^ 0x1);
            key[0] = (char) (key[4] ^ 0x2);
            key[5] = (char) (key[0] ^ 0x15);
            key[7] = (char) (key[0] ^ 0x3);
            key[3] = (char) (key[4] ^ 0x15);

            // Same int rule as status. Absent means 0, and the writer omits progress when it is 0,
            // so a zero survives a round trip as a missing key.
            adInfo.progress = json.optInt(new String(key).intern());
        }
        {
            char[] key = new char[10];
            key[3] = (char) (0xffffa1ca ^ 0xffffa1ab);
            key[9] = (char) (key[3] ^ 0x12);
            key[2] = (char) (key[3] ^ 0x27);
            key[8] = (char) (key[2] ^ 0x23);
            key[6] = (char) (key[8] ^ 0x1c);
            key[4] = (char) (key[9] ^ 0x1);
            key[5] = (char) (key[3] ^ 0x23);
            key[7] = (char) (key[5] ^ 0x36);
            key[1] = (char) (key[7] ^ 0x1b);
            key[0] = (char) (key[4] ^ 0x1);

            // Read as a long, so byte counts beyond the int range survive. A count of 5000000000
            // reads back intact, which an int field could not hold.
            adInfo.soFarBytes = json.optLong(new String(key).intern());
        }
        {
            char[] key = new char[10];
            key[1] = (char) (0x2c26 ^ 0x2c49);
            key[2] = (char) (key[1] ^ 0x1b);
            key[8] = (char) (key[2] ^ 0x11);
            key[3] = (char) (key[1] ^ 0xe);
            key[7] = (char) (key[3] ^ 0x15);
            key[9] = (char) (key[7] ^ 0x7);
            key[4] = (char) (key[8] ^ 0x9);
            key[6] = (char) (key[9] ^ 0xa);
            key[0] = (char) (key[6] ^ 0xd);
            key[5] = (char) (key[0] ^ 0x36);

            // Read independently of soFarBytes, with the same default of 0 when the key is absent.
            adInfo.totalBytes = json.optLong(new String(key).intern());
        }
        {
            char[] key = new char[16];
            key[2] = (char) (0xffffee71 ^ 0xffffee06);
            key[12] = (char) (key[2] ^ 0x27);
            key[1] = (char) (key[2] ^ 0x18);
            key[6] = (char) (key[1] ^ 0xe);
            key[11] = (char) (key[6] ^ 0x4);
            key[8] = (char) (key[11] ^ 0x23);
            key[10] = (char) (key[12] ^ 0x3c);
            key[15] = (char) (key[10] ^ 0x4);
            key[14] = (char) (key[15] ^ 0x1c);
            key[0] = (char) (key[14] ^ 0x10);
            key[7] = (char) (key[8] ^ 0x22);
            key[5] = (char) (key[7] ^ 0xb);
            key[4] = (char) (key[11] ^ 0x9);
            key[13] = (char) (key[5] ^ 0xe);
            key[3] = (char) (key[0] ^ 0xa);
            key[9] = (char) (key[6] ^ 0x8);

            // optString returns an empty string for a missing key. Depending on the org.json
            // implementation, an explicit JSON null can come back as the text of JSONObject.NULL
            // instead, so the check below keeps that text out of the field.
            adInfo.downloadFilePath = json.optString(new String(key).intern());
            {
                // key1 has length zero, so new String(key1) is the empty string, the same value
                // optString uses as its default. A missing key and an explicit null therefore both
                // leave an empty path.
                char[] key1 = new char[0];
                // The comparison is on text, so a path whose content is exactly that same word is
                // also cleared.
                if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
                    adInfo.downloadFilePath = new String(key1).intern();
                }
            }
        }
        {
            char[] key = new char[10];
            key[0] = (char) (0x2a10 ^ 0x2a74);
            key[7] = (char) (key[0] ^ 0x0);
            key[3] = (char) (key[7] ^ 0xa);
            key[6] = (char) (key[3] ^ 0xf);
            key[1] = (char) (key[3] ^ 0x1);
            key[5] = (char) (key[7] ^ 0xb);
            key[8] = (char) (key[7] ^ 0x2d);
            key[9] = (char) (key[0] ^ 0x0);
            key[4] = (char) (key[5] ^ 0x3);
            key[2] = (char) (key[8] ^ 0x3e);

            // Same cleanup as for the path. Because the writer skips null and empty ids, a
            // downloadId that was null or empty before a round trip comes back as an empty string,
            // not null.
            adInfo.downloadId = json.optString(new String(key).intern());
            {
                char[] key1 = new char[0];
                if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
                    adInfo.downloadId = new String(key1).intern();
                }
            }
        }
        {
            char[] key = new char[18];
            key[2] = (char) (0x26e8 ^ 0x269c);
            key[14] = (char) (key[2] ^ 0x20);
            key[17] = (char) (key[2] ^ 0x11);
            key[11] = (char) (key[17] ^ 0xa);
            key[9] = (char) (key[17] ^ 0xb);
            key[7] = (char) (key[11] ^ 0x0);
            key[8] = (char) (key[2] ^ 0x3);
            key[3] = (char) (key[7] ^ 0xe);
            key[15] = (char) (key[8] ^ 0x1e);
            key[16] = (char) (key[3] ^ 0xc);
            key[5] = (char) (key[7] ^ 0x1b);
            key[4] = (char) (key[15] ^ 0x1b);
            key[0] = (char) (key[8] ^ 0x1a);
            key[10] = (char) (key[3] ^ 0xd);
            key[12] = (char) (key[10] ^ 0xd);
            key[13] = (char) (key[8] ^ 0x13);
            key[6] = (char) (key[15] ^ 0x2d);
            key[1] = (char) (key[14] ^ 0x7);

            // Read as a long like the byte counts. A missing key gives 0, which the writer treats
            // as unset and omits.
            adInfo.mStartDownloadTime = json.optLong(new String(key).intern());
        }
        {
            char[] key = new char[13];
            key[2] = (char) (0xfffff697 ^ 0xfffff6c7);
            key[3] = (char) (key[2] ^ 0x22);
            key[7] = (char) (key[2] ^ 0x31);
            key[6] = (char) (key[7] ^ 0xe);
            key[1] = (char) (key[3] ^ 0x16);
            key[4] = (char) (key[3] ^ 0x17);
            key[9] = (char) (key[4] ^ 0x2c);
            key[10] = (char) (key[7] ^ 0xf);
            key[5] = (char) (key[9] ^ 0x25);
            key[8] = (char) (key[6] ^ 0xb);
            key[0] = (char) (key[8] ^ 0x5);
            key[11] = (char) (key[10] ^ 0x8);
            key[12] = (char) (key[9] ^ 0x26);

            // The preload section is replaced on every call that gets past the null check, the
            // same as the sections before it.
            adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
            adInfo.adPreloadInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[12];
            key[3] = (char) (0xffffea84 ^ 0xffffeaf4);
            key[1] = (char) (key[3] ^ 0x14);
            key[2] = (char) (key[3] ^ 0x23);
            key[0] = (char) (key[1] ^ 0x5);
            key[5] = (char) (key[0] ^ 0x0);
            key[4] = (char) (key[1] ^ 0x8);
            key[6] = (char) (key[3] ^ 0x3);
            key[8] = (char) (key[0] ^ 0x28);
            key[9] = (char) (key[2] ^ 0x3d);
            key[11] = (char) (key[4] ^ 0x3);
            key[10] = (char) (key[3] ^ 0x16);
            key[7] = (char) (key[11] ^ 0x7);

            // A value that is present but not an object, such as a plain string, reaches
            // AdSplashInfo.parseJson as null, exactly like a missing key.
            adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
            adInfo.adSplashInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[11];
            key[0] = (char) (0xffffd131 ^ 0xffffd150);
            key[3] = (char) (key[0] ^ 0x15);
            key[6] = (char) (key[3] ^ 0x11);
            key[2] = (char) (key[6] ^ 0x36);
            key[8] = (char) (key[2] ^ 0x3d);
            key[10] = (char) (key[3] ^ 0x1b);
            key[5] = (char) (key[8] ^ 0x2);
            key[4] = (char) (key[5] ^ 0x15);
            key[7] = (char) (key[10] ^ 0x26);
            key[1] = (char) (key[3] ^ 0x10);
            key[9] = (char) (key[3] ^ 0x12);

            // adStyleInfo and adStyleInfo2 are both AdStyleInfo instances filled from two separate
            // keys. They are distinct objects, so changing one does not affect the other.
            adInfo.adStyleInfo = new AdStyleInfo();
            adInfo.adStyleInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[12];
            key[9] = (char) (0xffffdaf6 ^ 0xffffda90);
            key[7] = (char) (key[9] ^ 0x2f);
            key[6] = (char) (key[9] ^ 0x3);
            key[3] = (char) (key[9] ^ 0x12);
            key[2] = (char) (key[6] ^ 0x36);
            key[8] = (char) (key[3] ^ 0x1a);
            key[5] = (char) (key[3] ^ 0x18);
            key[4] = (char) (key[6] ^ 0x1c);
            key[11] = (char) (key[4] ^ 0x4b);
            key[1] = (char) (key[7] ^ 0x2d);
            key[0] = (char) (key[11] ^ 0x53);
            key[10] = (char) (key[11] ^ 0x5d);

            // The second style object is created anew here, separately from the one above, and
            // read from its own key.
            adInfo.adStyleInfo2 = new AdStyleInfo();
            adInfo.adStyleInfo2.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[15];
            key[13] = (char) (0xffffb99b ^ 0xffffb9fd);
            key[4] = (char) (key[13] ^ 0x1);
            key[3] = (char) (key[4] ^ 0x0);
            key[11] = (char) (key[3] ^ 0x2e);
            key[0] = (char) (key[3] ^ 0x6);
            key[6] = (char) (key[0] ^ 0x4);
            key[10] = (char) (key[4] ^ 0x2);
            key[1] = (char) (key[11] ^ 0x2d);
            key[9] = (char) (key[11] ^ 0x3d);
            key[14] = (char) (key[9] ^ 0x1b);
            key[8] = (char) (key[11] ^ 0x28);
            key[12] = (char) (key[0] ^ 0xf);
            key[5] = (char) (key[4] ^ 0x15);
            key[2] = (char) (key[6] ^ 0x24);
            key[7] = (char) (key[9] ^ 0x13);

            // The aggregate section is handled the same way: a new model is created, then filled
            // from a sub-object that may be null.
            adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
            adInfo.adAggregateInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[12];
            key[1] = (char) (0x496a ^ 0x490e);
            key[2] = (char) (key[1] ^ 0x36);
            key[11] = (char) (key[1] ^ 0xb);
            key[8] = (char) (key[1] ^ 0x2d);
            key[5] = (char) (key[1] ^ 0x5);
            key[9] = (char) (key[2] ^ 0x3c);
            key[0] = (char) (key[2] ^ 0x33);
            key[6] = (char) (key[11] ^ 0x1d);
            key[10] = (char) (key[2] ^ 0x34);
            key[3] = (char) (key[10] ^ 0x3);
            key[4] = (char) (key[11] ^ 0x18);
            key[7] = (char) (key[0] ^ 0x5);

            // The reward section gets a new AdRewardInfo on every call, so reward data from an
            // earlier parse does not carry over.
            adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
            adInfo.adRewardInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[9];
            key[6] = (char) (0xfffff194 ^ 0xfffff1d1);
            key[0] = (char) (key[6] ^ 0x36);
            key[1] = (char) (key[6] ^ 0x20);
            key[7] = (char) (key[0] ^ 0xb);
            key[2] = (char) (key[6] ^ 0x37);
            key[3] = (char) (key[7] ^ 0xe);
            key[5] = (char) (key[3] ^ 0x4);
            key[4] = (char) (key[2] ^ 0x17);
            key[8] = (char) (key[0] ^ 0x7);

            // Same null-text cleanup as the other string fields, so serverExt ends up non-null
            // after parsing.
            adInfo.serverExt = json.optString(new String(key).intern());
            {
                char[] key1 = new char[0];
                if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
                    adInfo.serverExt = new String(key1).intern();
                }
            }
        }
        {
            char[] key = new char[15];
            key[6] = (char) (0x630 ^ 0x655);
            key[12] = (char) (key[6] ^ 0xb);
            key[14] = (char) (key[12] ^ 0x1);
            key[0] = (char) (key[6] ^ 0x4);
            key[2] = (char) (key[6] ^ 0x36);
            key[5] = (char) (key[2] ^ 0x3f);
            key[10] = (char) (key[12] ^ 0x8);
            key[13] = (char) (key[10] ^ 0x0);
            key[1] = (char) (key[10] ^ 0x2);
            key[7] = (char) (key[6] ^ 0x26);
            key[11] = (char) (key[1] ^ 0x2d);
            key[9] = (char) (key[0] ^ 0xf);
            key[3] = (char) (key[1] ^ 0x10);
            key[4] = (char) (key[11] ^ 0x30);
            key[8] = (char) (key[14] ^ 0x0);

            // AdStyleConfInfo is replaced, not merged: fields it had before this call do not
            // survive, whatever the new sub-object contains.
            adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
            adInfo.adStyleConfInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[19];
            key[9] = (char) (0xffffdf05 ^ 0xffffdf6b);
            key[0] = (char) (key[9] ^ 0x8);
            key[15] = (char) (key[9] ^ 0x27);
            key[17] = (char) (key[9] ^ 0x8);
            key[10] = (char) (key[17] ^ 0x30);
            key[4] = (char) (key[17] ^ 0x35);
            key[5] = (char) (key[17] ^ 0x5);
            key[18] = (char) (key[17] ^ 0x9);
            key[16] = (char) (key[17] ^ 0x8);
            key[12] = (char) (key[16] ^ 0xa);
            key[1] = (char) (key[17] ^ 0x13);
            key[2] = (char) (key[9] ^ 0x2);
            key[6] = (char) (key[5] ^ 0x11);
            key[11] = (char) (key[2] ^ 0x5);
            key[13] = (char) (key[18] ^ 0xa);
            key[7] = (char) (key[16] ^ 0xb);
            key[14] = (char) (key[2] ^ 0x3);
            key[3] = (char) (key[18] ^ 0x3);
            key[8] = (char) (key[1] ^ 0x10);

            // Each of these presentation sections reads its own key. A response that carries only
            // some of them still leaves every field non-null, with the absent ones parsed from
            // null.
            adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
            adInfo.fullScreenVideoInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[10];
            key[9] = (char) (0x71e8 ^ 0x7187);
            key[3] = (char) (key[9] ^ 0xa);
            key[1] = (char) (key[9] ^ 0xb);
            key[6] = (char) (key[9] ^ 0x26);
            key[8] = (char) (key[1] ^ 0x2);
            key[5] = (char) (key[3] ^ 0x1);
            key[0] = (char) (key[1] ^ 0x5);
            key[2] = (char) (key[0] ^ 0x27);
            key[7] = (char) (key[9] ^ 0x1);
            key[4] = (char) (key[8] ^ 0x3);

            // The feed section follows the same create-then-parse pattern.
            adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
            adInfo.adFeedInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[18];
            key[15] = (char) (0xffff85e7 ^ 0xffff8589);
            key[4] = (char) (key[15] ^ 0x1d);
            key[1] = (char) (key[4] ^ 0x17);
            key[2] = (char) (key[15] ^ 0x27);
            key[12] = (char) (key[15] ^ 0xb);
            key[8] = (char) (key[4] ^ 0x20);
            key[10] = (char) (key[12] ^ 0x17);
            key[0] = (char) (key[10] ^ 0x13);
            key[5] = (char) (key[15] ^ 0xb);
            key[11] = (char) (key[12] ^ 0x0);
            key[14] = (char) (key[10] ^ 0x3b);
            key[17] = (char) (key[12] ^ 0xa);
            key[9] = (char) (key[5] ^ 0x6);
            key[16] = (char) (key[8] ^ 0x35);
            key[7] = (char) (key[1] ^ 0x10);
            key[3] = (char) (key[2] ^ 0x27);
            key[6] = (char) (key[3] ^ 0x1c);
            key[13] = (char) (key[8] ^ 0x3d);

            // The 18-element array for this key is built the same way as the shorter ones. Only
            // its length and its XOR steps differ.
            adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
            adInfo.adInsertScreenInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[13];
            key[12] = (char) (0xffff9260 ^ 0xffff920f);
            key[7] = (char) (key[12] ^ 0xc);
            key[1] = (char) (key[7] ^ 0x7);
            key[9] = (char) (key[7] ^ 0x2a);
            key[8] = (char) (key[9] ^ 0x3d);
            key[3] = (char) (key[8] ^ 0x6);
            key[0] = (char) (key[1] ^ 0x5);
            key[5] = (char) (key[9] ^ 0x2d);
            key[11] = (char) (key[8] ^ 0x12);
            key[2] = (char) (key[9] ^ 0x19);
            key[6] = (char) (key[11] ^ 0x13);
            key[10] = (char) (key[9] ^ 0x27);
            key[4] = (char) (key[6] ^ 0x1a);

            // AdProductInfo and AdMatrixInfo are top-level model classes rather than types nested
            // in AdInfo, but they are created and filled the same way.
            adInfo.adProductInfo = new AdProductInfo();
            adInfo.adProductInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[14];
            key[3] = (char) (0xffff89be ^ 0xffff89dd);
            key[2] = (char) (key[3] ^ 0x13);
            key[4] = (char) (key[2] ^ 0x31);
            key[11] = (char) (key[3] ^ 0x1a);
            key[9] = (char) (key[4] ^ 0x2f);
            key[1] = (char) (key[4] ^ 0x22);
            key[6] = (char) (key[9] ^ 0x1a);
            key[5] = (char) (key[2] ^ 0x13);
            key[0] = (char) (key[11] ^ 0x16);
            key[8] = (char) (key[11] ^ 0x16);
            key[13] = (char) (key[1] ^ 0x6);
            key[10] = (char) (key[5] ^ 0x37);
            key[7] = (char) (key[3] ^ 0xa);
            key[12] = (char) (key[1] ^ 0x13);

            // An int with 0 standing for absent. The writer also omits it when it is 0.
            adInfo.ocpcActionType = json.optInt(new String(key).intern());
        }
        {
            char[] key = new char[12];
            key[2] = (char) (0x3876 ^ 0x383b);
            key[1] = (char) (key[2] ^ 0x29);
            key[9] = (char) (key[2] ^ 0x23);
            key[10] = (char) (key[9] ^ 0x8);
            key[6] = (char) (key[2] ^ 0x24);
            key[0] = (char) (key[6] ^ 0x8);
            key[3] = (char) (key[0] ^ 0x0);
            key[7] = (char) (key[2] ^ 0x35);
            key[8] = (char) (key[10] ^ 0x2f);
            key[5] = (char) (key[2] ^ 0x3f);
            key[4] = (char) (key[6] ^ 0x1d);
            key[11] = (char) (key[4] ^ 0x1b);

            // The matrix section is the last nested model read. Everything after it is a plain
            // string.
            adInfo.adMatrixInfo = new AdMatrixInfo();
            adInfo.adMatrixInfo.parseJson(json.optJSONObject(new String(key).intern()));
        }
        {
            char[] key = new char[5];
            key[3] = (char) (0xbe8 ^ 0xb8b);
            key[0] = (char) (key[3] ^ 0x17);
            key[4] = (char) (key[3] ^ 0x6);
            key[2] = (char) (key[3] ^ 0x2);
            key[1] = (char) (key[3] ^ 0x11);

            // The last field read. Like the other strings, it ends up as an empty string rather
            // than null when missing.
            adInfo.trace = json.optString(new String(key).intern());
            {
                char[] key1 = new char[0];
                if (JSONObject.NULL.toString().equals(adInfo.trace)) {
                    adInfo.trace = new String(key1).intern();
                }
            }
        }
    }

    /**
     * Writes adInfo into json and returns that same object, or a new one when json is null, so a
     * caller can pass an existing object to merge into. Sub-models and the track list go to
     * JsonUtils without any check. Numbers are written only when nonzero, and strings only when
     * non-null and non-empty. Every field is read from adInfo directly, so a null adInfo throws
     * NullPointerException on the first access.
     */
    private static JSONObject toJsonAdInfo(AdInfo adInfo, JSONObject json) {
        // With a non-null argument, the caller's object is changed and returned, not copied.
        if (json == null) {
            json = new JSONObject();
        }
        {
            // The writer builds its own copy of each key, with seeds and steps that differ from
            // the reader's. Both copies must produce the same text for parseAdInfo to find what
            // this method writes.
            char[] key = new char[10];
            key[6] = (char) (0xffffe4f8 ^ 0xffffe4b1);
            key[3] = (char) (key[6] ^ 0x28);
            key[0] = (char) (key[3] ^ 0x0);
            key[1] = (char) (key[0] ^ 0x5);
            key[5] = (char) (key[6] ^ 0x2c);
            key[8] = (char) (key[1] ^ 0x2);
            key[7] = (char) (key[0] ^ 0xf);
            key[4] = (char) (key[1] ^ 0x17);
            key[2] = (char) (key[3] ^ 0x23);
            key[9] = (char) (key[3] ^ 0xe);
            // The sub-model is passed on as is. It can be null if adInfo was never parsed, and how
            // that case is handled is left to putJsonModel.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adBaseInfo);
        }
        {
            char[] key = new char[14];
            key[4] = (char) (0xffff83ef ^ 0xffff839d);
            key[10] = (char) (key[4] ^ 0x3b);
            key[3] = (char) (key[10] ^ 0x2c);
            key[1] = (char) (key[4] ^ 0x16);
            key[0] = (char) (key[1] ^ 0x5);
            key[6] = (char) (key[0] ^ 0x8);
            key[5] = (char) (key[4] ^ 0x6);
            key[12] = (char) (key[5] ^ 0x12);
            key[8] = (char) (key[3] ^ 0x0);
            key[13] = (char) (key[3] ^ 0xa);
            key[11] = (char) (key[3] ^ 0xb);
            key[2] = (char) (key[3] ^ 0x13);
            key[9] = (char) (key[13] ^ 0x1d);
            key[7] = (char) (key[8] ^ 0x16);

            // Written under the advertiser key without any check here. Any null-handling happens
            // inside JsonUtils.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.advertiserInfo);
        }
        {
            char[] key = new char[16];
            key[15] = (char) (0xffff83b8 ^ 0xffff83d7);
            key[12] = (char) (key[15] ^ 0x26);
            key[14] = (char) (key[15] ^ 0x9);
            key[9] = (char) (key[12] ^ 0x20);
            key[7] = (char) (key[15] ^ 0x1d);
            key[5] = (char) (key[15] ^ 0x19);
            key[8] = (char) (key[12] ^ 0x3a);
            key[0] = (char) (key[8] ^ 0x12);
            key[2] = (char) (key[14] ^ 0x25);
            key[4] = (char) (key[8] ^ 0x1d);
            key[3] = (char) (key[2] ^ 0x2c);
            key[13] = (char) (key[15] ^ 0x1);
            key[11] = (char) (key[12] ^ 0x27);
            key[1] = (char) (key[15] ^ 0xb);
            key[10] = (char) (key[9] ^ 0x6);
            key[6] = (char) (key[9] ^ 0xc);

            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adConversionInfo);
        }
        {
            char[] key = new char[14];
            key[9] = (char) (0x6c5e ^ 0x6c32);
            key[2] = (char) (key[9] ^ 0x21);
            key[3] = (char) (key[2] ^ 0x2c);
            key[0] = (char) (key[9] ^ 0xd);
            key[8] = (char) (key[2] ^ 0x2c);
            key[7] = (char) (key[0] ^ 0x8);
            key[1] = (char) (key[8] ^ 0x5);
            key[4] = (char) (key[8] ^ 0x15);
            key[5] = (char) (key[1] ^ 0x1);
            key[12] = (char) (key[2] ^ 0x2b);
            key[6] = (char) (key[4] ^ 0x6);
            key[13] = (char) (key[9] ^ 0x3);
            key[10] = (char) (key[12] ^ 0x2f);
            key[11] = (char) (key[0] ^ 0xf);

            // The material section is written unconditionally, like the other nested models.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adMaterialInfo);
        }
        {
            char[] key = new char[11];
            key[8] = (char) (0x17e4 ^ 0x178a);
            key[0] = (char) (key[8] ^ 0xf);
            key[1] = (char) (key[0] ^ 0x5);
            key[9] = (char) (key[8] ^ 0x8);
            key[2] = (char) (key[9] ^ 0x32);
            key[4] = (char) (key[9] ^ 0x7);
            key[7] = (char) (key[2] ^ 0x1d);
            key[3] = (char) (key[7] ^ 0x3b);
            key[10] = (char) (key[3] ^ 0x1d);
            key[6] = (char) (key[1] ^ 0xf);
            key[5] = (char) (key[1] ^ 0x7);

            // The track list is handed to putValue with no null or empty check here, unlike the
            // scalar fields below.
            JsonUtils.putValue(json, new String(key).intern(), adInfo.adTrackInfoList);
        }
        {
            char[] key = new char[16];
            key[3] = (char) (0x2a5 ^ 0x2cb);
            key[14] = (char) (key[3] ^ 0x8);
            key[1] = (char) (key[14] ^ 0x9);
            key[12] = (char) (key[1] ^ 0x26);
            key[0] = (char) (key[14] ^ 0x2);
            key[6] = (char) (key[12] ^ 0x28);
            key[13] = (char) (key[14] ^ 0x8);
            key[9] = (char) (key[13] ^ 0xf);
            key[2] = (char) (key[1] ^ 0x18);
            key[8] = (char) (key[1] ^ 0x3c);
            key[5] = (char) (key[3] ^ 0x1);
            key[15] = (char) (key[13] ^ 0x1);
            key[11] = (char) (key[9] ^ 0x4);
            key[7] = (char) (key[11] ^ 0x1);
            key[10] = (char) (key[7] ^ 0x2);
            key[4] = (char) (key[0] ^ 0x8);

            // The download safety section is passed through unchanged, like the other sub-models.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.downloadSafeInfo);
        }
        {
            char[] key = new char[14];
            key[10] = (char) (0xffff90ba ^ 0xffff90f9);
            key[0] = (char) (key[10] ^ 0x36);
            key[5] = (char) (key[10] ^ 0x2d);
            key[2] = (char) (key[5] ^ 0x2a);
            key[13] = (char) (key[0] ^ 0x13);
            key[1] = (char) (key[0] ^ 0x1b);
            key[9] = (char) (key[2] ^ 0x20);
            key[6] = (char) (key[9] ^ 0x8);
            key[4] = (char) (key[1] ^ 0x19);
            key[7] = (char) (key[4] ^ 0x18);
            key[3] = (char) (key[4] ^ 0x18);
            key[8] = (char) (key[10] ^ 0x22);
            key[11] = (char) (key[9] ^ 0xb);
            key[12] = (char) (key[10] ^ 0x2d);

            // The last nested model written before the scalar fields.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.unDownloadConf);
        }

        // Zero is treated as unset and not written. Since parseAdInfo reads a missing int as 0, a
        // status of 0 still round-trips. For example, status 2 is written as 2, while status 0
        // adds no entry.
        if (adInfo.status != 0) {
            char[] key = new char[6];
            key[1] = (char) (0x3c7 ^ 0x3b3);
            key[5] = (char) (key[1] ^ 0x7);
            key[4] = (char) (key[5] ^ 0x6);
            key[2] = (char) (key[5] ^ 0x12);
            key[0] = (char) (key[5] ^ 0x0);
            key[3] = (char) (key[5] ^ 0x7);
            JsonUtils.putValue(json, new String(key).intern(), adInfo.status);
        }
        // Only exactly 0 is skipped. Negative values are written like any other nonzero value.
        if (adInfo.progress != 0) {
            char[] key = new char[8];
            key[5] = (char) (0xffffe6e1 ^ 0xffffe684);
            key[2] = (char) (key[5] ^ 0xa);
            key[0] = (char) (key[2] ^ 0x1f);
            key[6] = (char) (key[2] ^ 0x1c);
            key[3] = (char) (key[5] ^ 0x2);
            key[7] = (char) (key[0] ^ 0x3);
            key[1] = (char) (key[2] ^ 0x1d);
            key[4] = (char) (key[0] ^ 0x2);
            JsonUtils.putValue(json, new String(key).intern(), adInfo.progress);
        }
        // Same nonzero rule, applied to the long byte count: a count of 0 leaves no entry.
        if (adInfo.soFarBytes != 0) {
            char[] key = new char[10];
            key[2] = (char) (0xffffd6ed ^ 0xffffd6ab);
            key[8] = (char) (key[2] ^ 0x23);
            key[1] = (char) (key[2] ^ 0x29);
            key[6] = (char) (key[2] ^ 0x3f);
            key[9] = (char) (key[2] ^ 0x35);
            key[0] = (char) (key[6] ^ 0xa);
            key[7] = (char) (key[0] ^ 0x7);
            key[3] = (char) (key[1] ^ 0xe);
            key[4] = (char) (key[3] ^ 0x13);
            key[5] = (char) (key[0] ^ 0x31);
            JsonUtils.putValue(json, new String(key).intern(), adInfo.soFarBytes);
        }
        // Written independently of soFarBytes, so either one can appear without the other.
        if (adInfo.totalBytes != 0) {
            char[] key = new char[10];
            key[1] = (char) (0xffff8a21 ^ 0xffff8a4e);
            key[6] = (char) (key[1] ^ 0x16);
            key[3] = (char) (key[6] ^ 0x18);
            key[0] = (char) (key[6] ^ 0xd);
            key[7] = (char) (key[0] ^ 0x0);
            key[8] = (char) (key[0] ^ 0x11);
            key[5] = (char) (key[8] ^ 0x27);
            key[9] = (char) (key[6] ^ 0xa);
            key[2] = (char) (key[8] ^ 0x11);
            key[4] = (char) (key[1] ^ 0x3);
            JsonUtils.putValue(json, new String(key).intern(), adInfo.totalBytes);
        }
        {
            // temp holds the same reference as the field and is used only for the null test. The
            // emptiness test reads the field itself.
            String temp = adInfo.downloadFilePath;
            {
                char[] key = new char[0];
                // value is the zero-length string. equals compares text, so every empty path is
                // skipped, whether it came from parsing or was set directly.
                String value = new String(key).intern();
                // The null test comes first, so equals is never called on a null path. Skipping
                // empty paths matches the empty default that parseAdInfo gives a missing key.
                if (temp != null && !adInfo.downloadFilePath.equals(value)) {
                    char[] key1 = new char[16];
                    key1[9] = (char) (0xffffb9c7 ^ 0xffffb9ae);
                    key1[14] = (char) (key1[9] ^ 0x1d);
                    key1[4] = (char) (key1[9] ^ 0x5);
                    key1[15] = (char) (key1[14] ^ 0x1c);
                    key1[10] = (char) (key1[15] ^ 0x4);
                    key1[2] = (char) (key1[10] ^ 0x1b);
                    key1[0] = (char) (key1[15] ^ 0xc);
                    key1[5] = (char) (key1[9] ^ 0x6);
                    key1[1] = (char) (key1[10] ^ 0x3);
                    key1[11] = (char) (key1[10] ^ 0x9);
                    key1[3] = (char) (key1[9] ^ 0x7);
                    key1[6] = (char) (key1[15] ^ 0x9);
                    key1[13] = (char) (key1[11] ^ 0x4);
                    key1[12] = (char) (key1[5] ^ 0x3f);
                    key1[7] = (char) (key1[6] ^ 0x5);
                    key1[8] = (char) (key1[3] ^ 0x28);

                    JsonUtils.putValue(json, new String(key1).intern(), adInfo.downloadFilePath);
                }
            }
        }
        {
            char[] key = new char[0];
            // && short-circuits, so equals runs only on a non-null id. Null and empty ids both
            // leave no entry.
            if (adInfo.downloadId != null && !adInfo.downloadId.equals(new String(key).intern())) {
                char[] key1 = new char[10];
                key1[3] = (char) (0x2284 ^ 0x22ea);
                key1[2] = (char) (key1[3] ^ 0x19);
                key1[6] = (char) (key1[3] ^ 0xf);
                key1[5] = (char) (key1[2] ^ 0x18);
                key1[4] = (char) (key1[3] ^ 0x2);
                key1[7] = (char) (key1[5] ^ 0xb);
                key1[1] = (char) (key1[7] ^ 0xb);
                key1[8] = (char) (key1[2] ^ 0x3e);
                key1[9] = (char) (key1[5] ^ 0xb);
                key1[0] = (char) (key1[6] ^ 0x5);

                JsonUtils.putValue(json, new String(key1).intern(), adInfo.downloadId);
            }
        }
        // A start time of 0 is treated as unset and omitted. parseAdInfo reads the missing key
        // back as 0.
        if (adInfo.mStartDownloadTime != 0) {
            char[] key = new char[18];
            key[7] = (char) (0x4017 ^ 0x4078);
            key[2] = (char) (key[7] ^ 0x1b);
            key[11] = (char) (key[7] ^ 0x0);
            key[0] = (char) (key[11] ^ 0x2);
            key[9] = (char) (key[11] ^ 0x1);
            key[13] = (char) (key[9] ^ 0xa);
            key[4] = (char) (key[0] ^ 0x1f);
            key[5] = (char) (key[13] ^ 0x10);
            key[16] = (char) (key[2] ^ 0x19);
            key[15] = (char) (key[9] ^ 0x7);
            key[17] = (char) (key[2] ^ 0x11);
            key[14] = (char) (key[13] ^ 0x30);
            key[12] = (char) (key[4] ^ 0x13);
            key[10] = (char) (key[15] ^ 0x5);
            key[6] = (char) (key[7] ^ 0x2b);
            key[1] = (char) (key[7] ^ 0x3c);
            key[8] = (char) (key[13] ^ 0x13);
            key[3] = (char) (key[4] ^ 0x13);

            JsonUtils.putValue(json, new String(key).intern(), adInfo.mStartDownloadTime);
        }
        {
            char[] key = new char[13];
            key[8] = (char) (0x1646 ^ 0x1622);
            key[1] = (char) (key[8] ^ 0x0);
            key[7] = (char) (key[1] ^ 0x5);
            key[12] = (char) (key[8] ^ 0xb);
            key[4] = (char) (key[1] ^ 0x1);
            key[0] = (char) (key[4] ^ 0x4);
            key[11] = (char) (key[8] ^ 0x2);
            key[2] = (char) (key[1] ^ 0x34);
            key[5] = (char) (key[0] ^ 0xd);
            key[6] = (char) (key[8] ^ 0xb);
            key[9] = (char) (key[6] ^ 0x26);
            key[10] = (char) (key[5] ^ 0x2);
            key[3] = (char) (key[1] ^ 0x16);

            // The preload section is written without a check, like the other sub-models.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adPreloadInfo);
        }
        {
            char[] key = new char[12];
            key[2] = (char) (0x5e95 ^ 0x5ec6);
            key[1] = (char) (key[2] ^ 0x37);
            key[11] = (char) (key[1] ^ 0xb);
            key[3] = (char) (key[1] ^ 0x14);
            key[4] = (char) (key[2] ^ 0x3f);
            key[8] = (char) (key[1] ^ 0x2d);
            key[9] = (char) (key[2] ^ 0x3d);
            key[6] = (char) (key[2] ^ 0x20);
            key[10] = (char) (key[3] ^ 0x16);
            key[0] = (char) (key[1] ^ 0x5);
            key[7] = (char) (key[10] ^ 0xe);
            key[5] = (char) (key[3] ^ 0x11);

            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adSplashInfo);
        }
        {
            char[] key = new char[11];
            key[1] = (char) (0x5b1 ^ 0x5d5);
            key[10] = (char) (key[1] ^ 0xb);
            key[0] = (char) (key[1] ^ 0x5);
            key[9] = (char) (key[0] ^ 0x7);
            key[3] = (char) (key[0] ^ 0x15);
            key[6] = (char) (key[10] ^ 0xa);
            key[4] = (char) (key[6] ^ 0x1c);
            key[7] = (char) (key[6] ^ 0x2c);
            key[8] = (char) (key[1] ^ 0xa);
            key[5] = (char) (key[7] ^ 0x25);
            key[2] = (char) (key[3] ^ 0x27);

            // The two style objects are written under separate keys, mirroring the two reads in
            // parseAdInfo.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adStyleInfo);
        }
        {
            char[] key = new char[12];
            key[4] = (char) (0x5973 ^ 0x590a);
            key[11] = (char) (key[4] ^ 0x4b);
            key[7] = (char) (key[4] ^ 0x30);
            key[10] = (char) (key[11] ^ 0x5d);
            key[6] = (char) (key[7] ^ 0x2c);
            key[3] = (char) (key[6] ^ 0x11);
            key[5] = (char) (key[6] ^ 0x9);
            key[1] = (char) (key[6] ^ 0x1);
            key[2] = (char) (key[1] ^ 0x37);
            key[0] = (char) (key[7] ^ 0x28);
            key[9] = (char) (key[7] ^ 0x2f);
            key[8] = (char) (key[5] ^ 0x2);

            // adStyleInfo2 goes under its own key, so it never overwrites the entry written for
            // adStyleInfo.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adStyleInfo2);
        }
        {
            char[] key = new char[15];
            key[5] = (char) (0xffffee34 ^ 0xffffee46);
            key[8] = (char) (key[5] ^ 0x13);
            key[4] = (char) (key[5] ^ 0x15);
            key[12] = (char) (key[4] ^ 0x9);
            key[2] = (char) (key[4] ^ 0x26);
            key[11] = (char) (key[12] ^ 0x27);
            key[10] = (char) (key[8] ^ 0x4);
            key[3] = (char) (key[10] ^ 0x2);
            key[1] = (char) (key[2] ^ 0x25);
            key[14] = (char) (key[4] ^ 0x8);
            key[13] = (char) (key[5] ^ 0x14);
            key[0] = (char) (key[8] ^ 0x0);
            key[7] = (char) (key[2] ^ 0x26);
            key[9] = (char) (key[3] ^ 0x13);
            key[6] = (char) (key[2] ^ 0x24);

            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adAggregateInfo);
        }
        {
            char[] key = new char[12];
            key[11] = (char) (0xffffa73d ^ 0xffffa752);
            key[7] = (char) (key[11] ^ 0xb);
            key[5] = (char) (key[7] ^ 0x5);
            key[6] = (char) (key[11] ^ 0x1d);
            key[4] = (char) (key[5] ^ 0x16);
            key[2] = (char) (key[6] ^ 0x20);
            key[3] = (char) (key[5] ^ 0x4);
            key[8] = (char) (key[2] ^ 0x1b);
            key[1] = (char) (key[3] ^ 0x1);
            key[10] = (char) (key[5] ^ 0x7);
            key[0] = (char) (key[10] ^ 0x7);
            key[9] = (char) (key[8] ^ 0x27);

            // The reward section is passed to putJsonModel whether or not it holds any data.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adRewardInfo);
        }
        // This split into two nested ifs has the same effect as the single && test used for
        // downloadId and trace: null and empty values are both skipped.
        if (adInfo.serverExt != null) {
            char[] key = new char[0];
            if (!adInfo.serverExt.equals(new String(key).intern())) {
                char[] key1 = new char[9];
                key1[7] = (char) (0x35ab ^ 0x35d3);
                key1[2] = (char) (key1[7] ^ 0xa);
                key1[8] = (char) (key1[7] ^ 0xc);
                key1[6] = (char) (key1[8] ^ 0x31);
                key1[1] = (char) (key1[6] ^ 0x20);
                key1[0] = (char) (key1[8] ^ 0x7);
                key1[5] = (char) (key1[2] ^ 0x0);
                key1[3] = (char) (key1[5] ^ 0x4);
                key1[4] = (char) (key1[2] ^ 0x17);

                JsonUtils.putValue(json, new String(key1).intern(), adInfo.serverExt);
            }
        }
        {
            char[] key = new char[15];
            key[13] = (char) (0x5ad0 ^ 0x5ab6);
            key[2] = (char) (key[13] ^ 0x35);
            key[1] = (char) (key[13] ^ 0x2);
            key[0] = (char) (key[1] ^ 0x5);
            key[14] = (char) (key[0] ^ 0xe);
            key[8] = (char) (key[0] ^ 0xe);
            key[3] = (char) (key[1] ^ 0x10);
            key[10] = (char) (key[14] ^ 0x9);
            key[12] = (char) (key[1] ^ 0xa);
            key[6] = (char) (key[3] ^ 0x11);
            key[4] = (char) (key[12] ^ 0x17);
            key[5] = (char) (key[6] ^ 0x9);
            key[11] = (char) (key[6] ^ 0x2c);
            key[7] = (char) (key[12] ^ 0x2d);
            key[9] = (char) (key[3] ^ 0x1a);

            // The style configuration is written unconditionally, like every other nested model in
            // this method.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adStyleConfInfo);
        }
        {
            char[] key = new char[19];
            key[9] = (char) (0xffffbf8b ^ 0xffffbfe5);
            key[15] = (char) (key[9] ^ 0x27);
            key[8] = (char) (key[9] ^ 0xb);
            key[13] = (char) (key[9] ^ 0xb);
            key[5] = (char) (key[15] ^ 0x2a);
            key[12] = (char) (key[15] ^ 0x2d);
            key[6] = (char) (key[12] ^ 0x16);
            key[16] = (char) (key[6] ^ 0x1c);
            key[17] = (char) (key[6] ^ 0x14);
            key[0] = (char) (key[9] ^ 0x8);
            key[10] = (char) (key[13] ^ 0x33);
            key[7] = (char) (key[6] ^ 0x17);
            key[1] = (char) (key[12] ^ 0x11);
            key[11] = (char) (key[0] ^ 0xf);
            key[18] = (char) (key[1] ^ 0x1a);
            key[4] = (char) (key[13] ^ 0x36);
            key[14] = (char) (key[11] ^ 0x6);
            key[3] = (char) (key[8] ^ 0x9);
            key[2] = (char) (key[12] ^ 0x8);

            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.fullScreenVideoInfo);
        }
        {
            char[] key = new char[10];
            key[1] = (char) (0xffffc037 ^ 0xffffc053);
            key[4] = (char) (key[1] ^ 0x1);
            key[9] = (char) (key[1] ^ 0xb);
            key[8] = (char) (key[1] ^ 0x2);
            key[0] = (char) (key[4] ^ 0x4);
            key[2] = (char) (key[8] ^ 0x20);
            key[3] = (char) (key[2] ^ 0x23);
            key[6] = (char) (key[2] ^ 0xf);
            key[5] = (char) (key[9] ^ 0xb);
            key[7] = (char) (key[5] ^ 0xa);

            // The feed section follows the same unconditional pattern.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adFeedInfo);
        }
        {
            char[] key = new char[18];
            key[3] = (char) (0x7870 ^ 0x781e);
            key[12] = (char) (key[3] ^ 0xb);
            key[2] = (char) (key[3] ^ 0x27);
            key[10] = (char) (key[12] ^ 0x17);
            key[7] = (char) (key[2] ^ 0x3d);
            key[5] = (char) (key[12] ^ 0x0);
            key[16] = (char) (key[5] ^ 0x3);
            key[0] = (char) (key[10] ^ 0x13);
            key[15] = (char) (key[3] ^ 0x0);
            key[11] = (char) (key[2] ^ 0x2c);
            key[8] = (char) (key[16] ^ 0x35);
            key[6] = (char) (key[5] ^ 0x17);
            key[4] = (char) (key[7] ^ 0x7);
            key[13] = (char) (key[7] ^ 0x1a);
            key[17] = (char) (key[7] ^ 0x1b);
            key[1] = (char) (key[12] ^ 0x1);
            key[9] = (char) (key[10] ^ 0x11);
            key[14] = (char) (key[7] ^ 0x3d);

            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adInsertScreenInfo);
        }
        {
            char[] key = new char[13];
            key[0] = (char) (0xffff9a9f ^ 0xffff9afe);
            key[11] = (char) (key[0] ^ 0x7);
            key[6] = (char) (key[11] ^ 0x13);
            key[4] = (char) (key[11] ^ 0x9);
            key[2] = (char) (key[0] ^ 0x31);
            key[8] = (char) (key[4] ^ 0x1b);
            key[5] = (char) (key[6] ^ 0x11);
            key[12] = (char) (key[0] ^ 0xe);
            key[9] = (char) (key[0] ^ 0x28);
            key[3] = (char) (key[2] ^ 0x22);
            key[1] = (char) (key[3] ^ 0x16);
            key[10] = (char) (key[2] ^ 0x3e);
            key[7] = (char) (key[2] ^ 0x33);

            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adProductInfo);
        }
        // Only nonzero action types are written. parseAdInfo reads the missing key back as 0.
        if (adInfo.ocpcActionType != 0) {
            char[] key = new char[14];
            key[8] = (char) (0xffffb190 ^ 0xffffb1ff);
            key[4] = (char) (key[8] ^ 0x2e);
            key[3] = (char) (key[4] ^ 0x22);
            key[6] = (char) (key[8] ^ 0x1b);
            key[0] = (char) (key[3] ^ 0xc);
            key[9] = (char) (key[3] ^ 0xd);
            key[7] = (char) (key[9] ^ 0x7);
            key[5] = (char) (key[7] ^ 0xa);
            key[10] = (char) (key[8] ^ 0x3b);
            key[2] = (char) (key[4] ^ 0x31);
            key[13] = (char) (key[0] ^ 0xa);
            key[1] = (char) (key[0] ^ 0xc);
            key[12] = (char) (key[6] ^ 0x4);
            key[11] = (char) (key[5] ^ 0x1a);

            JsonUtils.putValue(json, new String(key).intern(), adInfo.ocpcActionType);
        }
        {
            char[] key = new char[12];
            key[4] = (char) (0x7ec7 ^ 0x7eb3);
            key[6] = (char) (key[4] ^ 0x1d);
            key[3] = (char) (key[6] ^ 0x8);
            key[1] = (char) (key[3] ^ 0x5);
            key[8] = (char) (key[1] ^ 0x2d);
            key[11] = (char) (key[4] ^ 0x1b);
            key[9] = (char) (key[1] ^ 0xa);
            key[2] = (char) (key[6] ^ 0x24);
            key[0] = (char) (key[9] ^ 0xf);
            key[5] = (char) (key[11] ^ 0x1d);
            key[7] = (char) (key[1] ^ 0x1c);
            key[10] = (char) (key[11] ^ 0x9);

            // The matrix section is the last nested model written.
            JsonUtils.putJsonModel(json, new String(key).intern(), adInfo.adMatrixInfo);
        }
        {
            char[] key = new char[0];
            // Same null-then-empty test as downloadId. An empty trace produces no entry and reads
            // back as an empty string.
            if (adInfo.trace != null && !adInfo.trace.equals(new String(key).intern())) {
                char[] key1 = new char[5];
                key1[0] = (char) (0xffffcd9a ^ 0xffffcdee);
                key1[2] = (char) (key1[0] ^ 0x15);
                key1[1] = (char) (key1[2] ^ 0x13);
                key1[4] = (char) (key1[0] ^ 0x11);
                key1[3] = (char) (key1[0] ^ 0x17);

                JsonUtils.putValue(json, new String(key1).intern(), adInfo.trace);
            }
        }
        // Returns the instance passed in, or the one created at the top, so the result can be used
        // directly or ignored when merging into an existing object.
        return json;
    }

    /**
     * Entry point for reading. The cast throws ClassCastException for any JsonModel that is not an
     * AdInfo, and a null jsonObject leaves the model unchanged.
     */
    @Override
    public final void parseJson(JsonModel jsonHelper, JSONObject jsonObject) {
        parseAdInfo((AdInfo) jsonHelper, jsonObject);
    }

    /**
     * Entry point for writing. Pass null as jsonObject to get a new object; otherwise the given
     * object is filled and returned.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonHelper, JSONObject jsonObject) {
        return toJsonAdInfo((AdInfo) jsonHelper, jsonObject);
    }
}
