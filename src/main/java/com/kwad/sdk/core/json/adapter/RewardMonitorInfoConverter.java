/*
 * Maps RewardMonitorInfo objects to and from org.json JSONObject through the JsonConverter
 * interface. The two public methods only cast the model and hand off to two private static
 * workers. parseFromJson assigns every field from the JSON, so an absent key resets that field to
 * 0, false or an empty string. toJson writes only fields holding a nonzero number, a true flag or
 * non-empty text. Each key is built at run time from a char array filled by chained XOR steps and
 * then interned, so the order of those steps matters.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields of its own; all state lives in the RewardMonitorInfo and JSONObject passed in,
 * so one instance can serve any number of conversions.
 */
public final class RewardMonitorInfoConverter implements JsonConverter {
    /**
     * Requires a non-null info whenever json is non-null, because the first assignment
     * dereferences info. Fields are assigned in one fixed order, and each assignment runs whether
     * or not its key is present in json.
     */
    private static void parseFromJson(RewardMonitorInfo info, JSONObject json) {
        // A null json returns before info is touched, so values set earlier survive. This is the
        // only path on which no field is overwritten.
        if (json == null) {
            return;
        }
        // The key for this read is assembled in a nine-slot array. Each slot is computed from a
        // slot already assigned above it. Moving a line ahead of the line that fills its source
        // would read the array default '\0' and produce a different key.
        char[] loadTypeChars = new char[9];
        // The two int constants share their high bits, so the XOR leaves a small value, and the
        // char cast keeps its low 16 bits. Slot 6 is the seed: every other slot in this array is
        // reached from it directly or through other slots.
        loadTypeChars[6] = (char) (0xFFFFB8FD ^ 0xFFFFB884);
        loadTypeChars[7] = (char) (loadTypeChars[6] ^ 9);
        loadTypeChars[0] = (char) (loadTypeChars[6] ^ 21);
        loadTypeChars[4] = (char) (loadTypeChars[6] ^ 38);
        loadTypeChars[1] = (char) (loadTypeChars[7] ^ 31);
        loadTypeChars[2] = (char) (loadTypeChars[7] ^ 17);
        loadTypeChars[3] = (char) (loadTypeChars[4] ^ 59);
        loadTypeChars[5] = (char) (loadTypeChars[1] ^ 27);
        loadTypeChars[8] = (char) (loadTypeChars[0] ^ 9);
        // optInt falls back to 0 when the key is absent or its value cannot be read as a number,
        // so a missing entry clears any earlier loadType. intern() returns the pooled instance of
        // the assembled key.
        info.loadType = json.optInt(new String(loadTypeChars).intern());

        // Same scheme, here with eleven slots seeded at index 3. new String(char[]) copies the
        // whole array, so the array length is exactly the key length; adding or dropping a slot
        // changes the key.
        char[] loadStatusChars = new char[11];
        loadStatusChars[3] = (char) (0x6345 ^ 0x6321);
        loadStatusChars[6] = (char) (loadStatusChars[3] ^ 16);
        loadStatusChars[1] = (char) (loadStatusChars[6] ^ 27);
        loadStatusChars[5] = (char) (loadStatusChars[6] ^ 7);
        loadStatusChars[2] = (char) (loadStatusChars[1] ^ 14);
        loadStatusChars[0] = (char) (loadStatusChars[1] ^ 3);
        loadStatusChars[4] = (char) (loadStatusChars[2] ^ 62);
        loadStatusChars[8] = (char) (loadStatusChars[0] ^ 24);
        loadStatusChars[7] = (char) (loadStatusChars[8] ^ 21);
        loadStatusChars[9] = (char) (loadStatusChars[4] ^ 42);
        loadStatusChars[10] = (char) (loadStatusChars[8] ^ 7);
        // loadStatus is read as an int and becomes 0 when the key is missing or holds something
        // that is not a number.
        info.loadStatus = json.optInt(new String(loadStatusChars).intern());

        // Eight-slot key seeded at index 3. Slot 2, the last one filled, depends on slot 1, which
        // in turn depends on slot 5, so a change to slot 5 alters both of them.
        char[] adCountChars = new char[8];
        adCountChars[3] = (char) (0x69F5 ^ 0x6996);
        adCountChars[5] = (char) (adCountChars[3] ^ 22);
        adCountChars[6] = (char) (adCountChars[5] ^ 27);
        adCountChars[1] = (char) (adCountChars[5] ^ 17);
        adCountChars[7] = (char) (adCountChars[5] ^ 1);
        adCountChars[4] = (char) (adCountChars[7] ^ 27);
        adCountChars[0] = (char) (adCountChars[4] ^ 14);
        adCountChars[2] = (char) (adCountChars[1] ^ 59);
        // adCount is read as an int. A missing key resets it to 0, exactly as for the other int
        // fields in this method.
        info.adCount = json.optInt(new String(adCountChars).intern());

        // Twenty-one-slot key seeded at index 8. Some slots sit several hops from the seed: slot
        // 17 comes from slot 7, slot 7 from slot 0, and slot 0 from slot 8. Any change to the seed
        // therefore alters all of them.
        char[] loadDataDurationChars = new char[21];
        loadDataDurationChars[8] = (char) (0xFFFFDD73 ^ 0xFFFFDD12);
        loadDataDurationChars[12] = (char) (loadDataDurationChars[8] ^ 19);
        loadDataDurationChars[2] = (char) (loadDataDurationChars[12] ^ 19);
        loadDataDurationChars[0] = (char) (loadDataDurationChars[8] ^ 13);
        loadDataDurationChars[14] = (char) (loadDataDurationChars[2] ^ 21);
        loadDataDurationChars[9] = (char) (loadDataDurationChars[2] ^ 62);
        loadDataDurationChars[11] = (char) (loadDataDurationChars[2] ^ 20);
        loadDataDurationChars[6] = (char) (loadDataDurationChars[14] ^ 21);
        loadDataDurationChars[16] = (char) (loadDataDurationChars[14] ^ 27);
        loadDataDurationChars[4] = (char) (loadDataDurationChars[8] ^ 62);
        loadDataDurationChars[3] = (char) (loadDataDurationChars[4] ^ 59);
        loadDataDurationChars[18] = (char) (loadDataDurationChars[6] ^ 62);
        loadDataDurationChars[13] = (char) (loadDataDurationChars[0] ^ 13);
        loadDataDurationChars[19] = (char) (loadDataDurationChars[18] ^ 50);
        loadDataDurationChars[10] = (char) (loadDataDurationChars[12] ^ 22);
        loadDataDurationChars[15] = (char) (loadDataDurationChars[4] ^ 54);
        loadDataDurationChars[7] = (char) (loadDataDurationChars[0] ^ 24);
        loadDataDurationChars[17] = (char) (loadDataDurationChars[7] ^ 26);
        loadDataDurationChars[20] = (char) (loadDataDurationChars[8] ^ 18);
        loadDataDurationChars[5] = (char) (loadDataDurationChars[16] ^ 11);
        loadDataDurationChars[1] = (char) (loadDataDurationChars[6] ^ 14);
        // optLong is used because loadDataDuration is a long. An absent or non-numeric value
        // yields 0L.
        info.loadDataDuration = json.optLong(new String(loadDataDurationChars).intern());

        // Twenty-slot key seeded at index 11. Slots 8 and 9 are built with XOR 0, so they are
        // exact copies of slots 17 and 0 and must stay after the lines that fill those slots.
        char[] downloadDurationChars = new char[20];
        downloadDurationChars[11] = (char) (0x38D8 ^ 0x38AA);
        downloadDurationChars[17] = (char) (downloadDurationChars[11] ^ 45);
        downloadDurationChars[6] = (char) (downloadDurationChars[11] ^ 19);
        downloadDurationChars[10] = (char) (downloadDurationChars[6] ^ 20);
        downloadDurationChars[8] = (char) (downloadDurationChars[17] ^ 0);
        downloadDurationChars[13] = (char) (downloadDurationChars[11] ^ 6);
        downloadDurationChars[7] = (char) (downloadDurationChars[10] ^ 17);
        downloadDurationChars[14] = (char) (downloadDurationChars[10] ^ 28);
        downloadDurationChars[15] = (char) (downloadDurationChars[10] ^ 26);
        downloadDurationChars[12] = (char) (downloadDurationChars[13] ^ 21);
        downloadDurationChars[0] = (char) (downloadDurationChars[6] ^ 5);
        downloadDurationChars[16] = (char) (downloadDurationChars[11] ^ 28);
        downloadDurationChars[18] = (char) (downloadDurationChars[8] ^ 50);
        downloadDurationChars[19] = (char) (downloadDurationChars[6] ^ 18);
        downloadDurationChars[5] = (char) (downloadDurationChars[10] ^ 26);
        downloadDurationChars[1] = (char) (downloadDurationChars[16] ^ 1);
        downloadDurationChars[2] = (char) (downloadDurationChars[7] ^ 19);
        downloadDurationChars[4] = (char) (downloadDurationChars[2] ^ 27);
        downloadDurationChars[9] = (char) (downloadDurationChars[0] ^ 0);
        downloadDurationChars[3] = (char) (downloadDurationChars[7] ^ 10);
        // downloadDuration is read as a long and defaults to 0 when the key is missing.
        info.downloadDuration = json.optLong(new String(downloadDurationChars).intern());

        // Seventeen-slot key whose seed is slot 0, written first in this block. Every later line
        // reads only slots already filled above it.
        char[] totalDurationChars = new char[17];
        totalDurationChars[0] = (char) (0x6372 ^ 0x6306);
        totalDurationChars[1] = (char) (totalDurationChars[0] ^ 27);
        totalDurationChars[15] = (char) (totalDurationChars[0] ^ 25);
        totalDurationChars[9] = (char) (totalDurationChars[1] ^ 14);
        totalDurationChars[10] = (char) (totalDurationChars[1] ^ 27);
        totalDurationChars[6] = (char) (totalDurationChars[0] ^ 16);
        totalDurationChars[2] = (char) (totalDurationChars[15] ^ 25);
        totalDurationChars[14] = (char) (totalDurationChars[10] ^ 43);
        totalDurationChars[12] = (char) (totalDurationChars[0] ^ 27);
        totalDurationChars[5] = (char) (totalDurationChars[1] ^ 48);
        totalDurationChars[7] = (char) (totalDurationChars[14] ^ 42);
        totalDurationChars[3] = (char) (totalDurationChars[15] ^ 12);
        totalDurationChars[8] = (char) (totalDurationChars[5] ^ 45);
        totalDurationChars[13] = (char) (totalDurationChars[5] ^ 49);
        totalDurationChars[16] = (char) (totalDurationChars[2] ^ 7);
        totalDurationChars[11] = (char) (totalDurationChars[10] ^ 29);
        totalDurationChars[4] = (char) (totalDurationChars[11] ^ 5);
        // totalDuration is read as a long. A stored value that cannot be read as a number also
        // yields 0.
        info.totalDuration = json.optLong(new String(totalDurationChars).intern());

        // Thirteen-slot key seeded at index 1. Most slots come from slot 1 or from slots 8, 9 and
        // 5, which are derived from it.
        char[] downloadTypeChars = new char[13];
        downloadTypeChars[1] = (char) (0xFFFFAC94 ^ 0xFFFFACFB);
        downloadTypeChars[8] = (char) (downloadTypeChars[1] ^ 48);
        downloadTypeChars[9] = (char) (downloadTypeChars[1] ^ 27);
        downloadTypeChars[5] = (char) (downloadTypeChars[8] ^ 48);
        downloadTypeChars[4] = (char) (downloadTypeChars[9] ^ 24);
        downloadTypeChars[10] = (char) (downloadTypeChars[5] ^ 22);
        downloadTypeChars[6] = (char) (downloadTypeChars[1] ^ 14);
        downloadTypeChars[2] = (char) (downloadTypeChars[9] ^ 3);
        downloadTypeChars[3] = (char) (downloadTypeChars[5] ^ 1);
        downloadTypeChars[7] = (char) (downloadTypeChars[8] ^ 59);
        downloadTypeChars[11] = (char) (downloadTypeChars[8] ^ 47);
        downloadTypeChars[0] = (char) (downloadTypeChars[1] ^ 11);
        downloadTypeChars[12] = (char) (downloadTypeChars[4] ^ 9);
        // downloadType is read as an int and defaults to 0 when the key is missing.
        info.downloadType = json.optInt(new String(downloadTypeChars).intern());

        // Thirteen-slot key seeded at index 2. Slot 8 is filled from slot 2 before slots 6, 9 and
        // 10 are built from it and from slot 7.
        char[] downloadSizeChars = new char[13];
        downloadSizeChars[2] = (char) (0x2E14 ^ 0x2E63);
        downloadSizeChars[12] = (char) (downloadSizeChars[2] ^ 18);
        downloadSizeChars[7] = (char) (downloadSizeChars[12] ^ 1);
        downloadSizeChars[8] = (char) (downloadSizeChars[2] ^ 40);
        downloadSizeChars[10] = (char) (downloadSizeChars[7] ^ 13);
        downloadSizeChars[6] = (char) (downloadSizeChars[8] ^ 62);
        downloadSizeChars[9] = (char) (downloadSizeChars[8] ^ 44);
        downloadSizeChars[3] = (char) (downloadSizeChars[6] ^ 15);
        downloadSizeChars[0] = (char) (downloadSizeChars[3] ^ 10);
        downloadSizeChars[11] = (char) (downloadSizeChars[6] ^ 27);
        downloadSizeChars[4] = (char) (downloadSizeChars[9] ^ 31);
        downloadSizeChars[1] = (char) (downloadSizeChars[11] ^ 21);
        downloadSizeChars[5] = (char) (downloadSizeChars[7] ^ 11);
        // downloadSize is read as a long, so sizes beyond int range are kept instead of being
        // narrowed.
        info.downloadSize = json.optLong(new String(downloadSizeChars).intern());

        // Eleven-slot key seeded at index 2. Slot 7 is an exact copy of slot 2 through XOR 0, and
        // slot 8 is then derived from that copy.
        char[] creativeIdChars = new char[11];
        creativeIdChars[2] = (char) (0xFFFFEC10 ^ 0xFFFFEC75);
        creativeIdChars[7] = (char) (creativeIdChars[2] ^ 0);
        creativeIdChars[8] = (char) (creativeIdChars[7] ^ 58);
        creativeIdChars[3] = (char) (creativeIdChars[2] ^ 4);
        creativeIdChars[5] = (char) (creativeIdChars[7] ^ 12);
        creativeIdChars[0] = (char) (creativeIdChars[3] ^ 2);
        creativeIdChars[4] = (char) (creativeIdChars[0] ^ 23);
        creativeIdChars[6] = (char) (creativeIdChars[5] ^ 31);
        creativeIdChars[9] = (char) (creativeIdChars[4] ^ 29);
        creativeIdChars[1] = (char) (creativeIdChars[2] ^ 23);
        creativeIdChars[10] = (char) (creativeIdChars[1] ^ 22);
        // creativeId is read as a long and defaults to 0 when the key is missing.
        info.creativeId = json.optLong(new String(creativeIdChars).intern());

        // Nine-slot key seeded at index 5. Slots 1, 8 and 4 are each taken straight from the seed,
        // and the rest chain from them.
        char[] videoUrlChars = new char[9];
        videoUrlChars[5] = (char) (0xFFFFF79A ^ 0xFFFFF7C5);
        videoUrlChars[1] = (char) (videoUrlChars[5] ^ 54);
        videoUrlChars[8] = (char) (videoUrlChars[5] ^ 51);
        videoUrlChars[4] = (char) (videoUrlChars[5] ^ 48);
        videoUrlChars[6] = (char) (videoUrlChars[8] ^ 25);
        videoUrlChars[7] = (char) (videoUrlChars[1] ^ 27);
        videoUrlChars[2] = (char) (videoUrlChars[1] ^ 13);
        videoUrlChars[3] = (char) (videoUrlChars[2] ^ 1);
        videoUrlChars[0] = (char) (videoUrlChars[7] ^ 4);
        // optString gives an empty string for an absent key. The check below then deals with a
        // value whose text equals that of JSONObject.NULL.
        info.videoUrl = json.optString(new String(videoUrlChars).intern());
        // JSONObject.NULL.toString() is the text null. If videoUrl equals that text, it is reset
        // to empty. A JSON null and a string holding the word null therefore end up the same: an
        // empty videoUrl that toJson later leaves out.
        if (JSONObject.NULL.toString().equals(info.videoUrl)) {
            char[] emptyChars = new char[0];
            // A zero-length char array gives the empty string, and intern() returns its pooled
            // instance. toJson compares against this kind of empty value with equals, not
            // identity.
            info.videoUrl = new String(emptyChars).intern();
        }

        // Seventeen-slot key seeded at index 14. Slot 9 is reached through slot 16, which comes
        // from slot 7, which comes from the seed.
        char[] videoDurationChars = new char[17];
        videoDurationChars[14] = (char) (0x46EB ^ 0x46B4);
        videoDurationChars[7] = (char) (videoDurationChars[14] ^ 42);
        videoDurationChars[6] = (char) (videoDurationChars[14] ^ 59);
        videoDurationChars[3] = (char) (videoDurationChars[6] ^ 1);
        videoDurationChars[1] = (char) (videoDurationChars[7] ^ 28);
        videoDurationChars[15] = (char) (videoDurationChars[6] ^ 9);
        videoDurationChars[5] = (char) (videoDurationChars[1] ^ 54);
        videoDurationChars[11] = (char) (videoDurationChars[7] ^ 28);
        videoDurationChars[13] = (char) (videoDurationChars[15] ^ 3);
        videoDurationChars[12] = (char) (videoDurationChars[11] ^ 6);
        videoDurationChars[0] = (char) (videoDurationChars[11] ^ 31);
        videoDurationChars[8] = (char) (videoDurationChars[13] ^ 28);
        videoDurationChars[4] = (char) (videoDurationChars[7] ^ 26);
        videoDurationChars[2] = (char) (videoDurationChars[11] ^ 13);
        videoDurationChars[16] = (char) (videoDurationChars[7] ^ 6);
        videoDurationChars[9] = (char) (videoDurationChars[16] ^ 18);
        videoDurationChars[10] = (char) (videoDurationChars[13] ^ 26);
        // The key is kept in a local variable because the same string is read again further down
        // for currentDuration, after renderDuration.
        String videoDurationKey = new String(videoDurationChars).intern();
        // videoDuration is read as a long and defaults to 0 when absent.
        info.videoDuration = json.optLong(videoDurationKey);

        // Thirty-slot key seeded at index 25, one of the longest keys in this method. Slots 29, 6,
        // 28, 5 and 7 form a chain from the seed that many later slots build on.
        char[] dataLoadIntervalChars = new char[30];
        dataLoadIntervalChars[25] = (char) (0x162B ^ 0x1644);
        dataLoadIntervalChars[29] = (char) (dataLoadIntervalChars[25] ^ 28);
        dataLoadIntervalChars[19] = (char) (dataLoadIntervalChars[25] ^ 11);
        dataLoadIntervalChars[6] = (char) (dataLoadIntervalChars[29] ^ 28);
        dataLoadIntervalChars[28] = (char) (dataLoadIntervalChars[6] ^ 2);
        dataLoadIntervalChars[27] = (char) (dataLoadIntervalChars[19] ^ 59);
        dataLoadIntervalChars[5] = (char) (dataLoadIntervalChars[28] ^ 1);
        dataLoadIntervalChars[7] = (char) (dataLoadIntervalChars[28] ^ 12);
        dataLoadIntervalChars[4] = (char) (dataLoadIntervalChars[25] ^ 48);
        dataLoadIntervalChars[18] = (char) (dataLoadIntervalChars[6] ^ 48);
        dataLoadIntervalChars[0] = (char) (dataLoadIntervalChars[6] ^ 11);
        dataLoadIntervalChars[10] = (char) (dataLoadIntervalChars[25] ^ 6);
        dataLoadIntervalChars[26] = (char) (dataLoadIntervalChars[19] ^ 10);
        dataLoadIntervalChars[9] = (char) (dataLoadIntervalChars[0] ^ 59);
        dataLoadIntervalChars[16] = (char) (dataLoadIntervalChars[4] ^ 62);
        dataLoadIntervalChars[17] = (char) (dataLoadIntervalChars[26] ^ 2);
        dataLoadIntervalChars[15] = (char) (dataLoadIntervalChars[7] ^ 23);
        dataLoadIntervalChars[20] = (char) (dataLoadIntervalChars[6] ^ 26);
        dataLoadIntervalChars[12] = (char) (dataLoadIntervalChars[4] ^ 43);
        dataLoadIntervalChars[13] = (char) (dataLoadIntervalChars[15] ^ 19);
        dataLoadIntervalChars[8] = (char) (dataLoadIntervalChars[18] ^ 59);
        dataLoadIntervalChars[22] = (char) (dataLoadIntervalChars[9] ^ 62);
        dataLoadIntervalChars[11] = (char) (dataLoadIntervalChars[18] ^ 49);
        dataLoadIntervalChars[14] = (char) (dataLoadIntervalChars[4] ^ 45);
        dataLoadIntervalChars[23] = (char) (dataLoadIntervalChars[20] ^ 1);
        dataLoadIntervalChars[1] = (char) (dataLoadIntervalChars[29] ^ 18);
        dataLoadIntervalChars[21] = (char) (dataLoadIntervalChars[9] ^ 45);
        dataLoadIntervalChars[24] = (char) (dataLoadIntervalChars[23] ^ 29);
        dataLoadIntervalChars[3] = (char) (dataLoadIntervalChars[25] ^ 14);
        dataLoadIntervalChars[2] = (char) (dataLoadIntervalChars[25] ^ 27);
        // dataLoadInterval is read as a long and defaults to 0 when the key is missing.
        info.dataLoadInterval = json.optLong(new String(dataLoadIntervalChars).intern());

        // Thirty-four-slot key, the longest in this method, seeded at index 26. Slots 21, 2 and 22
        // are XOR 0 copies of slots 9, 27 and 4, so each must stay after its source line.
        char[] dataDownloadIntervalChars = new char[34];
        dataDownloadIntervalChars[26] = (char) (0xFFFFCDD2 ^ 0xFFFFCDB3);
        dataDownloadIntervalChars[30] = (char) (dataDownloadIntervalChars[26] ^ 15);
        dataDownloadIntervalChars[6] = (char) (dataDownloadIntervalChars[30] ^ 1);
        dataDownloadIntervalChars[29] = (char) (dataDownloadIntervalChars[26] ^ 14);
        dataDownloadIntervalChars[20] = (char) (dataDownloadIntervalChars[30] ^ 15);
        dataDownloadIntervalChars[17] = (char) (dataDownloadIntervalChars[29] ^ 10);
        dataDownloadIntervalChars[18] = (char) (dataDownloadIntervalChars[26] ^ 19);
        dataDownloadIntervalChars[9] = (char) (dataDownloadIntervalChars[17] ^ 9);
        dataDownloadIntervalChars[13] = (char) (dataDownloadIntervalChars[18] ^ 45);
        dataDownloadIntervalChars[14] = (char) (dataDownloadIntervalChars[18] ^ 27);
        dataDownloadIntervalChars[21] = (char) (dataDownloadIntervalChars[9] ^ 0);
        dataDownloadIntervalChars[31] = (char) (dataDownloadIntervalChars[6] ^ 48);
        dataDownloadIntervalChars[15] = (char) (dataDownloadIntervalChars[31] ^ 49);
        dataDownloadIntervalChars[11] = (char) (dataDownloadIntervalChars[31] ^ 62);
        dataDownloadIntervalChars[27] = (char) (dataDownloadIntervalChars[14] ^ 29);
        dataDownloadIntervalChars[25] = (char) (dataDownloadIntervalChars[27] ^ 6);
        dataDownloadIntervalChars[4] = (char) (dataDownloadIntervalChars[25] ^ 45);
        dataDownloadIntervalChars[3] = (char) (dataDownloadIntervalChars[31] ^ 62);
        dataDownloadIntervalChars[33] = (char) (dataDownloadIntervalChars[4] ^ 44);
        dataDownloadIntervalChars[1] = (char) (dataDownloadIntervalChars[6] ^ 14);
        dataDownloadIntervalChars[8] = (char) (dataDownloadIntervalChars[4] ^ 49);
        dataDownloadIntervalChars[16] = (char) (dataDownloadIntervalChars[17] ^ 17);
        dataDownloadIntervalChars[24] = (char) (dataDownloadIntervalChars[31] ^ 42);
        dataDownloadIntervalChars[2] = (char) (dataDownloadIntervalChars[27] ^ 0);
        dataDownloadIntervalChars[5] = (char) (dataDownloadIntervalChars[25] ^ 22);
        dataDownloadIntervalChars[12] = (char) (dataDownloadIntervalChars[31] ^ 59);
        dataDownloadIntervalChars[0] = (char) (dataDownloadIntervalChars[9] ^ 8);
        dataDownloadIntervalChars[32] = (char) (dataDownloadIntervalChars[16] ^ 25);
        dataDownloadIntervalChars[23] = (char) (dataDownloadIntervalChars[27] ^ 16);
        dataDownloadIntervalChars[28] = (char) (dataDownloadIntervalChars[9] ^ 5);
        dataDownloadIntervalChars[19] = (char) (dataDownloadIntervalChars[2] ^ 2);
        dataDownloadIntervalChars[22] = (char) (dataDownloadIntervalChars[4] ^ 0);
        dataDownloadIntervalChars[10] = (char) (dataDownloadIntervalChars[20] ^ 14);
        dataDownloadIntervalChars[7] = (char) (dataDownloadIntervalChars[3] ^ 22);
        // dataDownloadInterval is read as a long and defaults to 0.
        info.dataDownloadInterval = json.optLong(new String(dataDownloadIntervalChars).intern());

        // Thirteen-slot key seeded at index 9. Slot 5 is an exact copy of slot 7, and slots 8, 6,
        // 7 and 12 come straight from the seed.
        char[] adSceneTypeChars = new char[13];
        adSceneTypeChars[9] = (char) (0x5ED2 ^ 0x5EA6);
        adSceneTypeChars[8] = (char) (adSceneTypeChars[9] ^ 43);
        adSceneTypeChars[6] = (char) (adSceneTypeChars[9] ^ 26);
        adSceneTypeChars[7] = (char) (adSceneTypeChars[9] ^ 17);
        adSceneTypeChars[10] = (char) (adSceneTypeChars[7] ^ 28);
        adSceneTypeChars[3] = (char) (adSceneTypeChars[8] ^ 44);
        adSceneTypeChars[12] = (char) (adSceneTypeChars[9] ^ 17);
        adSceneTypeChars[11] = (char) (adSceneTypeChars[12] ^ 21);
        adSceneTypeChars[1] = (char) (adSceneTypeChars[6] ^ 10);
        adSceneTypeChars[0] = (char) (adSceneTypeChars[12] ^ 4);
        adSceneTypeChars[4] = (char) (adSceneTypeChars[7] ^ 6);
        adSceneTypeChars[2] = (char) (adSceneTypeChars[10] ^ 38);
        adSceneTypeChars[5] = (char) (adSceneTypeChars[7] ^ 0);
        // adSceneType is read as an int and defaults to 0 when missing.
        info.adSceneType = json.optInt(new String(adSceneTypeChars).intern());

        // Eighteen-slot key seeded at index 15. Slots 6, 5 and 4 are XOR 0 copies of slots 15, 0
        // and 1.
        char[] renderDurationChars = new char[18];
        renderDurationChars[15] = (char) (0x3F9D ^ 0x3FC2);
        renderDurationChars[8] = (char) (renderDurationChars[15] ^ 42);
        renderDurationChars[1] = (char) (renderDurationChars[8] ^ 16);
        renderDurationChars[17] = (char) (renderDurationChars[15] ^ 44);
        renderDurationChars[12] = (char) (renderDurationChars[15] ^ 54);
        renderDurationChars[6] = (char) (renderDurationChars[15] ^ 0);
        renderDurationChars[14] = (char) (renderDurationChars[1] ^ 11);
        renderDurationChars[7] = (char) (renderDurationChars[17] ^ 23);
        renderDurationChars[3] = (char) (renderDurationChars[1] ^ 1);
        renderDurationChars[11] = (char) (renderDurationChars[6] ^ 43);
        renderDurationChars[0] = (char) (renderDurationChars[6] ^ 45);
        renderDurationChars[5] = (char) (renderDurationChars[0] ^ 0);
        renderDurationChars[9] = (char) (renderDurationChars[12] ^ 27);
        renderDurationChars[13] = (char) (renderDurationChars[3] ^ 11);
        renderDurationChars[16] = (char) (renderDurationChars[15] ^ 50);
        renderDurationChars[2] = (char) (renderDurationChars[13] ^ 1);
        renderDurationChars[4] = (char) (renderDurationChars[1] ^ 0);
        renderDurationChars[10] = (char) (renderDurationChars[16] ^ 12);
        // renderDuration is read as a long and defaults to 0 when absent.
        info.renderDuration = json.optLong(new String(renderDurationChars).intern());

        // This read reuses the key saved from the videoDuration block, so after parsing
        // currentDuration always equals videoDuration. For example, a stored 1500 sets both fields
        // to 1500, and an absent key sets both to 0.
        info.currentDuration = json.optLong(videoDurationKey);

        // Eleven-slot key seeded at index 7. Slots 8 and 1 are XOR 0 copies of slots 6 and 7.
        char[] pageStatusChars = new char[11];
        pageStatusChars[7] = (char) (0x45FB ^ 0x459A);
        pageStatusChars[5] = (char) (pageStatusChars[7] ^ 18);
        pageStatusChars[6] = (char) (pageStatusChars[5] ^ 7);
        pageStatusChars[8] = (char) (pageStatusChars[6] ^ 0);
        pageStatusChars[4] = (char) (pageStatusChars[6] ^ 43);
        pageStatusChars[10] = (char) (pageStatusChars[7] ^ 18);
        pageStatusChars[0] = (char) (pageStatusChars[5] ^ 3);
        pageStatusChars[3] = (char) (pageStatusChars[8] ^ 17);
        pageStatusChars[2] = (char) (pageStatusChars[4] ^ 56);
        pageStatusChars[1] = (char) (pageStatusChars[7] ^ 0);
        pageStatusChars[9] = (char) (pageStatusChars[6] ^ 1);
        // pageStatus is read as an int and defaults to 0 when missing.
        info.pageStatus = json.optInt(new String(pageStatusChars).intern());

        // Nine-slot key seeded at index 3. Slot 4 is an exact copy of slot 0, and slot 8 comes
        // from slot 7, which comes from slot 2.
        char[] subStageChars = new char[9];
        subStageChars[3] = (char) (0xFFFFBD53 ^ 0xFFFFBD0C);
        subStageChars[5] = (char) (subStageChars[3] ^ 43);
        subStageChars[0] = (char) (subStageChars[5] ^ 7);
        subStageChars[1] = (char) (subStageChars[5] ^ 1);
        subStageChars[2] = (char) (subStageChars[0] ^ 17);
        subStageChars[7] = (char) (subStageChars[2] ^ 5);
        subStageChars[6] = (char) (subStageChars[5] ^ 21);
        subStageChars[8] = (char) (subStageChars[7] ^ 2);
        subStageChars[4] = (char) (subStageChars[0] ^ 0);
        // subStage is read as text, and an absent key gives an empty string.
        info.subStage = json.optString(new String(subStageChars).intern());
        // Same rule as for videoUrl: text equal to JSONObject.NULL's text becomes an empty string,
        // so toJson will skip this field.
        if (JSONObject.NULL.toString().equals(info.subStage)) {
            char[] emptyChars = new char[0];
            info.subStage = new String(emptyChars).intern();
        }

        // Eleven-slot key seeded at index 1. Slots 9, 0 and 4 are taken straight from the seed,
        // and the rest chain from them.
        char[] launchFromChars = new char[11];
        launchFromChars[1] = (char) (0xFFFFB3C7 ^ 0xFFFFB3A6);
        launchFromChars[9] = (char) (launchFromChars[1] ^ 14);
        launchFromChars[0] = (char) (launchFromChars[1] ^ 13);
        launchFromChars[4] = (char) (launchFromChars[1] ^ 2);
        launchFromChars[5] = (char) (launchFromChars[0] ^ 4);
        launchFromChars[6] = (char) (launchFromChars[9] ^ 48);
        launchFromChars[2] = (char) (launchFromChars[6] ^ 42);
        launchFromChars[3] = (char) (launchFromChars[4] ^ 13);
        launchFromChars[8] = (char) (launchFromChars[0] ^ 30);
        launchFromChars[10] = (char) (launchFromChars[6] ^ 50);
        launchFromChars[7] = (char) (launchFromChars[3] ^ 8);
        // launchFrom is read as text, and an absent key gives an empty string.
        info.launchFrom = json.optString(new String(launchFromChars).intern());
        // The text null is turned into an empty string here, the same way as for the other text
        // fields in this method.
        if (JSONObject.NULL.toString().equals(info.launchFrom)) {
            char[] emptyChars = new char[0];
            info.launchFrom = new String(emptyChars).intern();
        }

        // Eleven-slot key seeded at index 1. Slot 10 is an exact copy of the seed, and slot 0, the
        // last one filled, depends on slot 6, which depends on slot 2.
        char[] rewardTypeChars = new char[11];
        rewardTypeChars[1] = (char) (0x4A5D ^ 0x4A38);
        rewardTypeChars[9] = (char) (rewardTypeChars[1] ^ 21);
        rewardTypeChars[4] = (char) (rewardTypeChars[1] ^ 23);
        rewardTypeChars[3] = (char) (rewardTypeChars[9] ^ 17);
        rewardTypeChars[10] = (char) (rewardTypeChars[1] ^ 0);
        rewardTypeChars[2] = (char) (rewardTypeChars[1] ^ 18);
        rewardTypeChars[6] = (char) (rewardTypeChars[2] ^ 40);
        rewardTypeChars[8] = (char) (rewardTypeChars[1] ^ 28);
        rewardTypeChars[7] = (char) (rewardTypeChars[9] ^ 4);
        rewardTypeChars[5] = (char) (rewardTypeChars[2] ^ 19);
        rewardTypeChars[0] = (char) (rewardTypeChars[6] ^ 45);
        // rewardType is read as an int and defaults to 0 when missing.
        info.rewardType = json.optInt(new String(rewardTypeChars).intern());

        // Nine-slot key seeded at index 7. Slots 0 and 5 are both slot 7 XOR 4, so they always
        // hold the same character.
        char[] taskTypeChars = new char[9];
        taskTypeChars[7] = (char) (0xFFFFBFF9 ^ 0xFFFFBF89);
        taskTypeChars[8] = (char) (taskTypeChars[7] ^ 21);
        taskTypeChars[3] = (char) (taskTypeChars[7] ^ 27);
        taskTypeChars[0] = (char) (taskTypeChars[7] ^ 4);
        taskTypeChars[5] = (char) (taskTypeChars[7] ^ 4);
        taskTypeChars[2] = (char) (taskTypeChars[0] ^ 7);
        taskTypeChars[1] = (char) (taskTypeChars[2] ^ 18);
        taskTypeChars[4] = (char) (taskTypeChars[0] ^ 43);
        taskTypeChars[6] = (char) (taskTypeChars[0] ^ 13);
        // taskType is read as an int and defaults to 0 when the key is missing.
        info.taskType = json.optInt(new String(taskTypeChars).intern());

        // Nine-slot key seeded at index 4. Slot 2 copies slot 5, and slots 6 and 0 are both slot 2
        // XOR 7, so these two match.
        char[] taskStepChars = new char[9];
        taskStepChars[4] = (char) (0xFFFFF1A7 ^ 0xFFFFF1F8);
        taskStepChars[5] = (char) (taskStepChars[4] ^ 44);
        taskStepChars[2] = (char) (taskStepChars[5] ^ 0);
        taskStepChars[6] = (char) (taskStepChars[2] ^ 7);
        taskStepChars[8] = (char) (taskStepChars[4] ^ 47);
        taskStepChars[7] = (char) (taskStepChars[2] ^ 22);
        taskStepChars[1] = (char) (taskStepChars[8] ^ 17);
        taskStepChars[3] = (char) (taskStepChars[1] ^ 10);
        taskStepChars[0] = (char) (taskStepChars[2] ^ 7);
        // taskStep is read as an int and defaults to 0 when the key is missing.
        info.taskStep = json.optInt(new String(taskStepChars).intern());

        // Six-slot key seeded at index 2, the shortest key assembled in this method.
        char[] posIdChars = new char[6];
        posIdChars[2] = (char) (0xFFFF9522 ^ 0xFFFF9551);
        posIdChars[3] = (char) (posIdChars[2] ^ 44);
        posIdChars[0] = (char) (posIdChars[2] ^ 3);
        posIdChars[5] = (char) (posIdChars[3] ^ 59);
        posIdChars[4] = (char) (posIdChars[3] ^ 22);
        posIdChars[1] = (char) (posIdChars[4] ^ 38);
        // posId is read as a long and defaults to 0 when the key is missing.
        info.posId = json.optLong(new String(posIdChars).intern());

        // Thirteen-slot key seeded at index 12. Slots 2 and 9 are both slot 7 XOR 24, so they hold
        // the same character.
        char[] materialTypeChars = new char[13];
        materialTypeChars[12] = (char) (0xFFFF974D ^ 0xFFFF9728);
        materialTypeChars[7] = (char) (materialTypeChars[12] ^ 9);
        materialTypeChars[10] = (char) (materialTypeChars[7] ^ 21);
        materialTypeChars[4] = (char) (materialTypeChars[12] ^ 23);
        materialTypeChars[8] = (char) (materialTypeChars[12] ^ 58);
        materialTypeChars[0] = (char) (materialTypeChars[10] ^ 20);
        materialTypeChars[1] = (char) (materialTypeChars[4] ^ 19);
        materialTypeChars[11] = (char) (materialTypeChars[0] ^ 29);
        materialTypeChars[2] = (char) (materialTypeChars[7] ^ 24);
        materialTypeChars[3] = (char) (materialTypeChars[1] ^ 4);
        materialTypeChars[9] = (char) (materialTypeChars[7] ^ 24);
        materialTypeChars[5] = (char) (materialTypeChars[2] ^ 29);
        materialTypeChars[6] = (char) (materialTypeChars[9] ^ 21);
        // materialType is read as an int and defaults to 0.
        info.materialType = json.optInt(new String(materialTypeChars).intern());

        // Twenty-slot key seeded at index 5. Slot 9 copies slot 4 and slot 1 copies slot 6 through
        // XOR 0.
        char[] materialRenderTypeChars = new char[20];
        materialRenderTypeChars[5] = (char) (0xFFFF8BB5 ^ 0xFFFF8BDC);
        materialRenderTypeChars[13] = (char) (materialRenderTypeChars[5] ^ 12);
        materialRenderTypeChars[6] = (char) (materialRenderTypeChars[13] ^ 4);
        materialRenderTypeChars[17] = (char) (materialRenderTypeChars[5] ^ 16);
        materialRenderTypeChars[11] = (char) (materialRenderTypeChars[5] ^ 7);
        materialRenderTypeChars[2] = (char) (materialRenderTypeChars[17] ^ 13);
        materialRenderTypeChars[14] = (char) (materialRenderTypeChars[6] ^ 19);
        materialRenderTypeChars[19] = (char) (materialRenderTypeChars[5] ^ 12);
        materialRenderTypeChars[16] = (char) (materialRenderTypeChars[5] ^ 29);
        materialRenderTypeChars[4] = (char) (materialRenderTypeChars[19] ^ 23);
        materialRenderTypeChars[10] = (char) (materialRenderTypeChars[14] ^ 23);
        materialRenderTypeChars[9] = (char) (materialRenderTypeChars[4] ^ 0);
        materialRenderTypeChars[3] = (char) (materialRenderTypeChars[9] ^ 23);
        materialRenderTypeChars[7] = (char) (materialRenderTypeChars[6] ^ 13);
        materialRenderTypeChars[15] = (char) (materialRenderTypeChars[19] ^ 58);
        materialRenderTypeChars[0] = (char) (materialRenderTypeChars[3] ^ 8);
        materialRenderTypeChars[1] = (char) (materialRenderTypeChars[6] ^ 0);
        materialRenderTypeChars[12] = (char) (materialRenderTypeChars[14] ^ 22);
        materialRenderTypeChars[18] = (char) (materialRenderTypeChars[0] ^ 29);
        materialRenderTypeChars[8] = (char) (materialRenderTypeChars[17] ^ 38);
        // materialRenderType is read as text, unlike materialType above, which is an int. An
        // absent key gives an empty string.
        info.materialRenderType = json.optString(new String(materialRenderTypeChars).intern());
        // Text equal to JSONObject.NULL's text is replaced by an empty string so that toJson
        // leaves the field out.
        if (JSONObject.NULL.toString().equals(info.materialRenderType)) {
            char[] emptyChars = new char[0];
            info.materialRenderType = new String(emptyChars).intern();
        }

        // Fourteen-slot key seeded at index 2. Slot 13 is an exact copy of the seed, and slot 10
        // is derived from that copy.
        char[] operationTypeChars = new char[14];
        operationTypeChars[2] = (char) (0xFFFFC7EF ^ 0xFFFFC78A);
        operationTypeChars[11] = (char) (operationTypeChars[2] ^ 28);
        operationTypeChars[13] = (char) (operationTypeChars[2] ^ 0);
        operationTypeChars[10] = (char) (operationTypeChars[13] ^ 17);
        operationTypeChars[8] = (char) (operationTypeChars[10] ^ 26);
        operationTypeChars[12] = (char) (operationTypeChars[11] ^ 9);
        operationTypeChars[3] = (char) (operationTypeChars[2] ^ 23);
        operationTypeChars[9] = (char) (operationTypeChars[10] ^ 43);
        operationTypeChars[6] = (char) (operationTypeChars[2] ^ 12);
        operationTypeChars[0] = (char) (operationTypeChars[10] ^ 27);
        operationTypeChars[1] = (char) (operationTypeChars[10] ^ 4);
        operationTypeChars[4] = (char) (operationTypeChars[10] ^ 21);
        operationTypeChars[7] = (char) (operationTypeChars[6] ^ 6);
        operationTypeChars[5] = (char) (operationTypeChars[1] ^ 4);
        // operationType is read as an int and defaults to 0 when the key is missing.
        info.operationType = json.optInt(new String(operationTypeChars).intern());

        // Fourteen-slot key seeded at index 4. Slots 2 and 9 are both slot 10 XOR 43, so they hold
        // the same character.
        char[] tkRenderTypeChars = new char[14];
        tkRenderTypeChars[4] = (char) (0x70CB ^ 0x70AE);
        tkRenderTypeChars[1] = (char) (tkRenderTypeChars[4] ^ 14);
        tkRenderTypeChars[5] = (char) (tkRenderTypeChars[4] ^ 11);
        tkRenderTypeChars[10] = (char) (tkRenderTypeChars[4] ^ 17);
        tkRenderTypeChars[11] = (char) (tkRenderTypeChars[10] ^ 13);
        tkRenderTypeChars[2] = (char) (tkRenderTypeChars[10] ^ 43);
        tkRenderTypeChars[13] = (char) (tkRenderTypeChars[2] ^ 58);
        tkRenderTypeChars[8] = (char) (tkRenderTypeChars[4] ^ 23);
        tkRenderTypeChars[12] = (char) (tkRenderTypeChars[1] ^ 27);
        tkRenderTypeChars[9] = (char) (tkRenderTypeChars[10] ^ 43);
        tkRenderTypeChars[6] = (char) (tkRenderTypeChars[13] ^ 1);
        tkRenderTypeChars[3] = (char) (tkRenderTypeChars[2] ^ 45);
        tkRenderTypeChars[7] = (char) (tkRenderTypeChars[3] ^ 23);
        tkRenderTypeChars[0] = (char) (tkRenderTypeChars[8] ^ 6);
        // tkRenderType is read as an int and defaults to 0 when the key is missing.
        info.tkRenderType = json.optInt(new String(tkRenderTypeChars).intern());

        // Thirteen-slot key seeded at index 3. Slot 11 is derived first and feeds slots 5, 9 and
        // 2.
        char[] callbackTypeChars = new char[13];
        callbackTypeChars[3] = (char) (0xFFFFBE55 ^ 0xFFFFBE39);
        callbackTypeChars[11] = (char) (callbackTypeChars[3] ^ 28);
        callbackTypeChars[5] = (char) (callbackTypeChars[11] ^ 17);
        callbackTypeChars[9] = (char) (callbackTypeChars[11] ^ 4);
        callbackTypeChars[12] = (char) (callbackTypeChars[9] ^ 17);
        callbackTypeChars[6] = (char) (callbackTypeChars[12] ^ 6);
        callbackTypeChars[2] = (char) (callbackTypeChars[11] ^ 28);
        callbackTypeChars[0] = (char) (callbackTypeChars[9] ^ 23);
        callbackTypeChars[7] = (char) (callbackTypeChars[12] ^ 14);
        callbackTypeChars[10] = (char) (callbackTypeChars[5] ^ 24);
        callbackTypeChars[4] = (char) (callbackTypeChars[2] ^ 14);
        callbackTypeChars[8] = (char) (callbackTypeChars[4] ^ 61);
        callbackTypeChars[1] = (char) (callbackTypeChars[12] ^ 4);
        // callbackType is read as text, and an absent key gives an empty string.
        info.callbackType = json.optString(new String(callbackTypeChars).intern());
        // The text null is replaced by an empty string, the same way as for the other text fields.
        if (JSONObject.NULL.toString().equals(info.callbackType)) {
            char[] emptyChars = new char[0];
            info.callbackType = new String(emptyChars).intern();
        }

        // Twenty-nine-slot key seeded at index 14. Slots 20 and 0 are XOR 0 copies of slots 13 and
        // 8.
        char[] rewardLayoutChars = new char[29];
        rewardLayoutChars[14] = (char) (0xFFFFCF34 ^ 0xFFFFCF58);
        rewardLayoutChars[10] = (char) (rewardLayoutChars[14] ^ 13);
        rewardLayoutChars[26] = (char) (rewardLayoutChars[10] ^ 8);
        rewardLayoutChars[5] = (char) (rewardLayoutChars[26] ^ 12);
        rewardLayoutChars[1] = (char) (rewardLayoutChars[10] ^ 15);
        rewardLayoutChars[8] = (char) (rewardLayoutChars[1] ^ 11);
        rewardLayoutChars[13] = (char) (rewardLayoutChars[5] ^ 58);
        rewardLayoutChars[24] = (char) (rewardLayoutChars[5] ^ 12);
        rewardLayoutChars[28] = (char) (rewardLayoutChars[13] ^ 58);
        rewardLayoutChars[17] = (char) (rewardLayoutChars[10] ^ 14);
        rewardLayoutChars[21] = (char) (rewardLayoutChars[24] ^ 6);
        rewardLayoutChars[12] = (char) (rewardLayoutChars[5] ^ 1);
        rewardLayoutChars[23] = (char) (rewardLayoutChars[8] ^ 17);
        rewardLayoutChars[7] = (char) (rewardLayoutChars[1] ^ 28);
        rewardLayoutChars[22] = (char) (rewardLayoutChars[10] ^ 17);
        rewardLayoutChars[2] = (char) (rewardLayoutChars[23] ^ 21);
        rewardLayoutChars[11] = (char) (rewardLayoutChars[17] ^ 29);
        rewardLayoutChars[6] = (char) (rewardLayoutChars[2] ^ 62);
        rewardLayoutChars[25] = (char) (rewardLayoutChars[12] ^ 9);
        rewardLayoutChars[19] = (char) (rewardLayoutChars[6] ^ 43);
        rewardLayoutChars[3] = (char) (rewardLayoutChars[1] ^ 12);
        rewardLayoutChars[27] = (char) (rewardLayoutChars[2] ^ 18);
        rewardLayoutChars[20] = (char) (rewardLayoutChars[13] ^ 0);
        rewardLayoutChars[4] = (char) (rewardLayoutChars[24] ^ 5);
        rewardLayoutChars[0] = (char) (rewardLayoutChars[8] ^ 0);
        rewardLayoutChars[9] = (char) (rewardLayoutChars[19] ^ 3);
        rewardLayoutChars[16] = (char) (rewardLayoutChars[28] ^ 28);
        rewardLayoutChars[18] = (char) (rewardLayoutChars[28] ^ 16);
        rewardLayoutChars[15] = (char) (rewardLayoutChars[18] ^ 20);
        // optBoolean returns false when the key is absent, so a missing entry resets
        // enableRewardLayoutOptimise to false. A stored string true in any letter case is read as
        // true.
        info.enableRewardLayoutOptimise = json.optBoolean(new String(rewardLayoutChars).intern());

        // Thirty-three-slot key seeded at index 28. Slots 9, 4, 17, 27 and 16 are XOR 0 copies,
        // and slot 4 copies slot 9, which itself copies slot 10.
        char[] fullscreenLayoutChars = new char[33];
        fullscreenLayoutChars[28] = (char) (0x6C42 ^ 0x6C2B);
        fullscreenLayoutChars[14] = (char) (fullscreenLayoutChars[28] ^ 12);
        fullscreenLayoutChars[23] = (char) (fullscreenLayoutChars[14] ^ 17);
        fullscreenLayoutChars[6] = (char) (fullscreenLayoutChars[14] ^ 58);
        fullscreenLayoutChars[0] = (char) (fullscreenLayoutChars[28] ^ 12);
        fullscreenLayoutChars[10] = (char) (fullscreenLayoutChars[14] ^ 9);
        fullscreenLayoutChars[19] = (char) (fullscreenLayoutChars[23] ^ 21);
        fullscreenLayoutChars[22] = (char) (fullscreenLayoutChars[0] ^ 16);
        fullscreenLayoutChars[21] = (char) (fullscreenLayoutChars[14] ^ 10);
        fullscreenLayoutChars[20] = (char) (fullscreenLayoutChars[10] ^ 21);
        fullscreenLayoutChars[26] = (char) (fullscreenLayoutChars[19] ^ 17);
        fullscreenLayoutChars[1] = (char) (fullscreenLayoutChars[20] ^ 23);
        fullscreenLayoutChars[32] = (char) (fullscreenLayoutChars[6] ^ 58);
        fullscreenLayoutChars[9] = (char) (fullscreenLayoutChars[10] ^ 0);
        fullscreenLayoutChars[4] = (char) (fullscreenLayoutChars[9] ^ 0);
        fullscreenLayoutChars[15] = (char) (fullscreenLayoutChars[4] ^ 9);
        fullscreenLayoutChars[8] = (char) (fullscreenLayoutChars[10] ^ 25);
        fullscreenLayoutChars[17] = (char) (fullscreenLayoutChars[6] ^ 0);
        fullscreenLayoutChars[31] = (char) (fullscreenLayoutChars[9] ^ 31);
        fullscreenLayoutChars[24] = (char) (fullscreenLayoutChars[9] ^ 51);
        fullscreenLayoutChars[27] = (char) (fullscreenLayoutChars[23] ^ 0);
        fullscreenLayoutChars[30] = (char) (fullscreenLayoutChars[21] ^ 6);
        fullscreenLayoutChars[18] = (char) (fullscreenLayoutChars[0] ^ 9);
        fullscreenLayoutChars[2] = (char) (fullscreenLayoutChars[0] ^ 4);
        fullscreenLayoutChars[16] = (char) (fullscreenLayoutChars[1] ^ 0);
        fullscreenLayoutChars[29] = (char) (fullscreenLayoutChars[18] ^ 1);
        fullscreenLayoutChars[3] = (char) (fullscreenLayoutChars[19] ^ 3);
        fullscreenLayoutChars[11] = (char) (fullscreenLayoutChars[16] ^ 29);
        fullscreenLayoutChars[7] = (char) (fullscreenLayoutChars[9] ^ 10);
        fullscreenLayoutChars[5] = (char) (fullscreenLayoutChars[31] ^ 22);
        fullscreenLayoutChars[25] = (char) (fullscreenLayoutChars[6] ^ 48);
        fullscreenLayoutChars[13] = (char) (fullscreenLayoutChars[14] ^ 23);
        fullscreenLayoutChars[12] = (char) (fullscreenLayoutChars[3] ^ 1);
        // enableFullscreenLayoutOptimise becomes false when the key is missing, following the same
        // boolean rules as the flag above.
        info.enableFullscreenLayoutOptimise = json.optBoolean(new String(fullscreenLayoutChars).intern());

        // Sixteen-slot key seeded at index 12. Slot 7 is an exact copy of the seed, and slots 6
        // and 11 are both slot 12 XOR 43.
        char[] rewardTaskTypeChars = new char[16];
        rewardTaskTypeChars[12] = (char) (0xFFFFD739 ^ 0xFFFFD74D);
        rewardTaskTypeChars[0] = (char) (rewardTaskTypeChars[12] ^ 6);
        rewardTaskTypeChars[7] = (char) (rewardTaskTypeChars[12] ^ 0);
        rewardTaskTypeChars[5] = (char) (rewardTaskTypeChars[7] ^ 16);
        rewardTaskTypeChars[15] = (char) (rewardTaskTypeChars[0] ^ 23);
        rewardTaskTypeChars[6] = (char) (rewardTaskTypeChars[12] ^ 43);
        rewardTaskTypeChars[11] = (char) (rewardTaskTypeChars[12] ^ 43);
        rewardTaskTypeChars[8] = (char) (rewardTaskTypeChars[0] ^ 19);
        rewardTaskTypeChars[3] = (char) (rewardTaskTypeChars[11] ^ 62);
        rewardTaskTypeChars[14] = (char) (rewardTaskTypeChars[12] ^ 4);
        rewardTaskTypeChars[4] = (char) (rewardTaskTypeChars[11] ^ 45);
        rewardTaskTypeChars[13] = (char) (rewardTaskTypeChars[6] ^ 38);
        rewardTaskTypeChars[10] = (char) (rewardTaskTypeChars[8] ^ 10);
        rewardTaskTypeChars[1] = (char) (rewardTaskTypeChars[12] ^ 17);
        rewardTaskTypeChars[2] = (char) (rewardTaskTypeChars[5] ^ 19);
        rewardTaskTypeChars[9] = (char) (rewardTaskTypeChars[13] ^ 10);
        // rewardTaskType is read as an int and defaults to 0 when the key is missing.
        info.rewardTaskType = json.optInt(new String(rewardTaskTypeChars).intern());

        // Sixteen-slot key seeded at index 5. Slots 10 and 4 are both slot 5 XOR 17, so they hold
        // the same character.
        char[] interceptReasonChars = new char[16];
        interceptReasonChars[5] = (char) (0x6EDB ^ 0x6EB8);
        interceptReasonChars[8] = (char) (interceptReasonChars[5] ^ 23);
        interceptReasonChars[10] = (char) (interceptReasonChars[5] ^ 17);
        interceptReasonChars[0] = (char) (interceptReasonChars[10] ^ 27);
        interceptReasonChars[6] = (char) (interceptReasonChars[8] ^ 17);
        interceptReasonChars[13] = (char) (interceptReasonChars[5] ^ 16);
        interceptReasonChars[15] = (char) (interceptReasonChars[8] ^ 26);
        interceptReasonChars[4] = (char) (interceptReasonChars[5] ^ 17);
        interceptReasonChars[14] = (char) (interceptReasonChars[10] ^ 29);
        interceptReasonChars[3] = (char) (interceptReasonChars[15] ^ 11);
        interceptReasonChars[7] = (char) (interceptReasonChars[6] ^ 21);
        interceptReasonChars[11] = (char) (interceptReasonChars[4] ^ 23);
        interceptReasonChars[2] = (char) (interceptReasonChars[7] ^ 4);
        interceptReasonChars[12] = (char) (interceptReasonChars[7] ^ 17);
        interceptReasonChars[1] = (char) (interceptReasonChars[5] ^ 13);
        interceptReasonChars[9] = (char) (interceptReasonChars[15] ^ 49);
        // interceptReason, the last field read, is taken as text, and an absent key gives an empty
        // string.
        info.interceptReason = json.optString(new String(interceptReasonChars).intern());

        // The final null-text check. After it, each text field read in this method holds either
        // the stored text or an empty string.
        if (JSONObject.NULL.toString().equals(info.interceptReason)) {
            char[] emptyChars = new char[0];
            info.interceptReason = new String(emptyChars).intern();
        }
    }

    /**
     * Writes into json, or a fresh object if json is null, every field of info that differs from
     * its default, then returns that same object. A caller can pass an existing object to add
     * these entries to it. info must be non-null, since the first check dereferences it.
     */
    private static JSONObject toJson(RewardMonitorInfo info, JSONObject json) {
        // Replacing null with a new JSONObject means the method never returns null; every path
        // ends by returning this local.
        if (json == null) {
            json = new JSONObject();
        }

        // Zero is treated as not set: loadType 0 writes nothing, while loadType 3 writes 3. Each
        // numeric field below is tested with the same != 0 check.
        if (info.loadType != 0) {
            // The key array is built only inside the branch, so no key is assembled for a field
            // that is skipped.
            char[] chars = new char[9];
            // In this method the nine-slot key is seeded at index 8, and every other slot is
            // reached from that seed through slots set above it.
            chars[8] = (char) (0xFFFF85F1 ^ 0xFFFF8594);
            chars[7] = (char) (chars[8] ^ 21);
            chars[5] = (char) (chars[7] ^ 4);
            chars[0] = (char) (chars[7] ^ 28);
            chars[6] = (char) (chars[5] ^ 13);
            chars[3] = (char) (chars[7] ^ 20);
            chars[2] = (char) (chars[6] ^ 24);
            chars[4] = (char) (chars[6] ^ 38);
            chars[1] = (char) (chars[7] ^ 31);
            String key = new String(chars).intern();
            // JsonUtils.putValue places the int under the interned key in json.
            JsonUtils.putValue(json, key, info.loadType);
        }

        // loadStatus is written only when nonzero. Its eleven-slot key is seeded at index 1.
        if (info.loadStatus != 0) {
            char[] chars = new char[11];
            chars[1] = (char) (0x8FC ^ 0x893);
            chars[0] = (char) (chars[1] ^ 3);
            chars[7] = (char) (chars[1] ^ 14);
            chars[8] = (char) (chars[7] ^ 21);
            chars[6] = (char) (chars[0] ^ 24);
            chars[5] = (char) (chars[0] ^ 31);
            chars[9] = (char) (chars[1] ^ 26);
            chars[10] = (char) (chars[9] ^ 6);
            chars[3] = (char) (chars[7] ^ 5);
            chars[4] = (char) (chars[8] ^ 43);
            chars[2] = (char) (chars[8] ^ 21);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.loadStatus);
        }

        // adCount is written only when nonzero. A negative count is nonzero and is written. The
        // eight-slot key is seeded at index 1.
        if (info.adCount != 0) {
            char[] chars = new char[8];
            chars[1] = (char) (0xFFFFC14A ^ 0xFFFFC12E);
            chars[7] = (char) (chars[1] ^ 16);
            chars[4] = (char) (chars[7] ^ 27);
            chars[0] = (char) (chars[7] ^ 21);
            chars[6] = (char) (chars[0] ^ 15);
            chars[3] = (char) (chars[1] ^ 7);
            chars[5] = (char) (chars[6] ^ 27);
            chars[2] = (char) (chars[0] ^ 62);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.adCount);
        }

        // loadDataDuration is a long compared with 0, so a negative duration still passes the test
        // and is written. The twenty-one-slot key is seeded at index 4.
        if (info.loadDataDuration != 0) {
            char[] chars = new char[21];
            chars[4] = (char) (0xFFFFA59C ^ 0xFFFFA5C3);
            chars[6] = (char) (chars[4] ^ 62);
            chars[13] = (char) (chars[4] ^ 62);
            chars[0] = (char) (chars[13] ^ 13);
            chars[14] = (char) (chars[13] ^ 21);
            chars[16] = (char) (chars[4] ^ 48);
            chars[8] = (char) (chars[14] ^ 21);
            chars[15] = (char) (chars[16] ^ 6);
            chars[12] = (char) (chars[0] ^ 30);
            chars[17] = (char) (chars[6] ^ 15);
            chars[7] = (char) (chars[12] ^ 6);
            chars[2] = (char) (chars[16] ^ 14);
            chars[20] = (char) (chars[15] ^ 26);
            chars[1] = (char) (chars[0] ^ 3);
            chars[11] = (char) (chars[16] ^ 26);
            chars[3] = (char) (chars[2] ^ 5);
            chars[19] = (char) (chars[14] ^ 25);
            chars[5] = (char) (chars[6] ^ 5);
            chars[10] = (char) (chars[11] ^ 17);
            chars[9] = (char) (chars[12] ^ 45);
            chars[18] = (char) (chars[9] ^ 0);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.loadDataDuration);
        }

        // downloadDuration is written only when nonzero. The twenty-slot key is seeded at index 6
        // and holds no XOR 0 copies.
        if (info.downloadDuration != 0) {
            char[] chars = new char[20];
            chars[6] = (char) (0xFFFFF28B ^ 0xFFFFF2EA);
            chars[3] = (char) (chars[6] ^ 15);
            chars[7] = (char) (chars[3] ^ 10);
            chars[15] = (char) (chars[6] ^ 14);
            chars[13] = (char) (chars[3] ^ 26);
            chars[18] = (char) (chars[6] ^ 12);
            chars[12] = (char) (chars[18] ^ 12);
            chars[0] = (char) (chars[18] ^ 9);
            chars[9] = (char) (chars[6] ^ 5);
            chars[5] = (char) (chars[13] ^ 27);
            chars[11] = (char) (chars[13] ^ 6);
            chars[14] = (char) (chars[12] ^ 8);
            chars[4] = (char) (chars[3] ^ 2);
            chars[2] = (char) (chars[7] ^ 19);
            chars[16] = (char) (chars[6] ^ 15);
            chars[8] = (char) (chars[16] ^ 49);
            chars[17] = (char) (chars[7] ^ 59);
            chars[10] = (char) (chars[18] ^ 24);
            chars[1] = (char) (chars[6] ^ 14);
            chars[19] = (char) (chars[13] ^ 7);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.downloadDuration);
        }

        // totalDuration is written only when nonzero. In the seventeen-slot key, slot 2 copies
        // slot 0 through XOR 0.
        if (info.totalDuration != 0) {
            char[] chars = new char[17];
            chars[14] = (char) (0xFFFFD444 ^ 0xFFFFD41B);
            chars[1] = (char) (chars[14] ^ 48);
            chars[0] = (char) (chars[1] ^ 27);
            chars[2] = (char) (chars[0] ^ 0);
            chars[5] = (char) (chars[0] ^ 43);
            chars[8] = (char) (chars[1] ^ 29);
            chars[3] = (char) (chars[1] ^ 14);
            chars[7] = (char) (chars[1] ^ 26);
            chars[6] = (char) (chars[1] ^ 11);
            chars[12] = (char) (chars[3] ^ 14);
            chars[4] = (char) (chars[5] ^ 51);
            chars[11] = (char) (chars[7] ^ 28);
            chars[16] = (char) (chars[3] ^ 18);
            chars[15] = (char) (chars[1] ^ 2);
            chars[9] = (char) (chars[1] ^ 14);
            chars[10] = (char) (chars[14] ^ 43);
            chars[13] = (char) (chars[12] ^ 1);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.totalDuration);
        }

        // downloadType is written only when nonzero. In the thirteen-slot key, slot 7 copies slot
        // 0.
        if (info.downloadType != 0) {
            char[] chars = new char[13];
            chars[8] = (char) (0xFFFFA9AD ^ 0xFFFFA9F2);
            chars[1] = (char) (chars[8] ^ 48);
            chars[9] = (char) (chars[1] ^ 27);
            chars[0] = (char) (chars[1] ^ 11);
            chars[12] = (char) (chars[8] ^ 58);
            chars[6] = (char) (chars[12] ^ 4);
            chars[7] = (char) (chars[0] ^ 0);
            chars[2] = (char) (chars[12] ^ 18);
            chars[4] = (char) (chars[2] ^ 27);
            chars[10] = (char) (chars[1] ^ 22);
            chars[11] = (char) (chars[7] ^ 20);
            chars[3] = (char) (chars[0] ^ 10);
            chars[5] = (char) (chars[3] ^ 1);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.downloadType);
        }

        // downloadSize is written only when nonzero. The thirteen-slot key is seeded at index 7.
        if (info.downloadSize != 0) {
            char[] chars = new char[13];
            chars[7] = (char) (0xFFFF9E8A ^ 0xFFFF9EEE);
            chars[11] = (char) (chars[7] ^ 30);
            chars[3] = (char) (chars[7] ^ 10);
            chars[12] = (char) (chars[11] ^ 31);
            chars[0] = (char) (chars[3] ^ 10);
            chars[4] = (char) (chars[12] ^ 9);
            chars[2] = (char) (chars[3] ^ 25);
            chars[8] = (char) (chars[2] ^ 40);
            chars[6] = (char) (chars[7] ^ 5);
            chars[10] = (char) (chars[4] ^ 5);
            chars[1] = (char) (chars[4] ^ 3);
            chars[5] = (char) (chars[0] ^ 11);
            chars[9] = (char) (chars[2] ^ 4);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.downloadSize);
        }

        // A creativeId of 0 is left out. In the eleven-slot key, slot 7 copies slot 2 through XOR
        // 0.
        if (info.creativeId != 0) {
            char[] chars = new char[11];
            chars[2] = (char) (0x461 ^ 0x404);
            chars[3] = (char) (chars[2] ^ 4);
            chars[10] = (char) (chars[3] ^ 5);
            chars[9] = (char) (chars[2] ^ 12);
            chars[8] = (char) (chars[2] ^ 58);
            chars[5] = (char) (chars[10] ^ 13);
            chars[4] = (char) (chars[9] ^ 29);
            chars[6] = (char) (chars[2] ^ 19);
            chars[7] = (char) (chars[2] ^ 0);
            chars[0] = (char) (chars[8] ^ 60);
            chars[1] = (char) (chars[2] ^ 23);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.creativeId);
        }

        // Built once per call and shared by all six text-field checks below, which compare with
        // equals.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // A null or empty videoUrl is skipped. Any other text, including the word null, passes
        // this test and is written.
        if (info.videoUrl != null && !info.videoUrl.equals(empty)) {
            char[] chars = new char[9];
            chars[4] = (char) (0x2C47 ^ 0x2C28);
            chars[5] = (char) (chars[4] ^ 48);
            chars[1] = (char) (chars[4] ^ 6);
            chars[0] = (char) (chars[1] ^ 31);
            chars[6] = (char) (chars[0] ^ 3);
            chars[7] = (char) (chars[0] ^ 4);
            chars[3] = (char) (chars[5] ^ 58);
            chars[8] = (char) (chars[0] ^ 26);
            chars[2] = (char) (chars[8] ^ 8);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.videoUrl);
        }

        // the same key is used for videoDuration and currentDuration
        char[] videoDurationChars = new char[17];
        // Slot 12 seeds this seventeen-slot key, and the other sixteen slots are reached from it.
        videoDurationChars[12] = (char) (0x2517 ^ 0x2578);
        videoDurationChars[10] = (char) (videoDurationChars[12] ^ 27);
        videoDurationChars[6] = (char) (videoDurationChars[12] ^ 11);
        videoDurationChars[0] = (char) (videoDurationChars[12] ^ 25);
        videoDurationChars[16] = (char) (videoDurationChars[0] ^ 5);
        videoDurationChars[13] = (char) (videoDurationChars[12] ^ 1);
        videoDurationChars[5] = (char) (videoDurationChars[10] ^ 43);
        videoDurationChars[4] = (char) (videoDurationChars[16] ^ 28);
        videoDurationChars[7] = (char) (videoDurationChars[0] ^ 3);
        videoDurationChars[9] = (char) (videoDurationChars[0] ^ 23);
        videoDurationChars[8] = (char) (videoDurationChars[9] ^ 19);
        videoDurationChars[3] = (char) (videoDurationChars[6] ^ 1);
        videoDurationChars[14] = (char) (videoDurationChars[3] ^ 58);
        videoDurationChars[15] = (char) (videoDurationChars[5] ^ 50);
        videoDurationChars[1] = (char) (videoDurationChars[15] ^ 4);
        videoDurationChars[11] = (char) (videoDurationChars[3] ^ 12);
        videoDurationChars[2] = (char) (videoDurationChars[8] ^ 22);
        // Assembled before either duration check so both branches can use it. It is built even
        // when both durations are 0.
        String videoDurationKey = new String(videoDurationChars).intern();
        // videoDuration is written only when nonzero, and this write comes before the
        // currentDuration write further down.
        if (info.videoDuration != 0) {
            JsonUtils.putValue(json, videoDurationKey, info.videoDuration);
        }

        // dataLoadInterval is written only when nonzero. The thirty-slot key is seeded at index
        // 26.
        if (info.dataLoadInterval != 0) {
            char[] chars = new char[30];
            chars[26] = (char) (0xFFFFF275 ^ 0xFFFFF21B);
            chars[25] = (char) (chars[26] ^ 1);
            chars[13] = (char) (chars[25] ^ 10);
            chars[28] = (char) (chars[13] ^ 8);
            chars[29] = (char) (chars[25] ^ 28);
            chars[7] = (char) (chars[28] ^ 12);
            chars[19] = (char) (chars[13] ^ 1);
            chars[11] = (char) (chars[28] ^ 3);
            chars[20] = (char) (chars[19] ^ 17);
            chars[14] = (char) (chars[29] ^ 1);
            chars[8] = (char) (chars[14] ^ 22);
            chars[2] = (char) (chars[8] ^ 16);
            chars[24] = (char) (chars[2] ^ 29);
            chars[16] = (char) (chars[2] ^ 21);
            chars[0] = (char) (chars[7] ^ 5);
            chars[4] = (char) (chars[20] ^ 42);
            chars[10] = (char) (chars[20] ^ 28);
            chars[18] = (char) (chars[25] ^ 48);
            chars[3] = (char) (chars[2] ^ 21);
            chars[12] = (char) (chars[3] ^ 21);
            chars[17] = (char) (chars[3] ^ 13);
            chars[15] = (char) (chars[11] ^ 24);
            chars[5] = (char) (chars[15] ^ 26);
            chars[9] = (char) (chars[0] ^ 59);
            chars[21] = (char) (chars[20] ^ 7);
            chars[6] = (char) (chars[11] ^ 1);
            chars[22] = (char) (chars[18] ^ 62);
            chars[1] = (char) (chars[12] ^ 21);
            chars[23] = (char) (chars[3] ^ 21);
            chars[27] = (char) (chars[17] ^ 51);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.dataLoadInterval);
        }

        // dataDownloadInterval is written only when nonzero. In the thirty-four-slot key, slots 31
        // and 1 are XOR 0 copies of slots 13 and 11.
        if (info.dataDownloadInterval != 0) {
            char[] chars = new char[34];
            chars[23] = (char) (0x5B04 ^ 0x5B60);
            chars[13] = (char) (chars[23] ^ 59);
            chars[24] = (char) (chars[13] ^ 42);
            chars[6] = (char) (chars[24] ^ 26);
            chars[27] = (char) (chars[6] ^ 27);
            chars[12] = (char) (chars[24] ^ 17);
            chars[11] = (char) (chars[27] ^ 21);
            chars[29] = (char) (chars[27] ^ 27);
            chars[22] = (char) (chars[24] ^ 42);
            chars[31] = (char) (chars[13] ^ 0);
            chars[16] = (char) (chars[12] ^ 16);
            chars[17] = (char) (chars[13] ^ 58);
            chars[25] = (char) (chars[31] ^ 45);
            chars[20] = (char) (chars[22] ^ 62);
            chars[1] = (char) (chars[11] ^ 0);
            chars[2] = (char) (chars[20] ^ 21);
            chars[18] = (char) (chars[6] ^ 29);
            chars[30] = (char) (chars[20] ^ 15);
            chars[8] = (char) (chars[18] ^ 28);
            chars[21] = (char) (chars[25] ^ 30);
            chars[19] = (char) (chars[27] ^ 2);
            chars[9] = (char) (chars[22] ^ 51);
            chars[3] = (char) (chars[23] ^ 5);
            chars[33] = (char) (chars[27] ^ 7);
            chars[7] = (char) (chars[24] ^ 2);
            chars[5] = (char) (chars[19] ^ 18);
            chars[26] = (char) (chars[33] ^ 18);
            chars[14] = (char) (chars[25] ^ 27);
            chars[0] = (char) (chars[26] ^ 5);
            chars[4] = (char) (chars[3] ^ 62);
            chars[15] = (char) (chars[25] ^ 28);
            chars[10] = (char) (chars[22] ^ 48);
            chars[32] = (char) (chars[27] ^ 25);
            chars[28] = (char) (chars[12] ^ 13);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.dataDownloadInterval);
        }

        // adSceneType is written only when nonzero. The thirteen-slot key is seeded at index 3.
        if (info.adSceneType != 0) {
            char[] chars = new char[13];
            chars[3] = (char) (0x13B0 ^ 0x13C3);
            chars[8] = (char) (chars[3] ^ 44);
            chars[4] = (char) (chars[8] ^ 60);
            chars[1] = (char) (chars[8] ^ 59);
            chars[6] = (char) (chars[4] ^ 13);
            chars[10] = (char) (chars[6] ^ 23);
            chars[7] = (char) (chars[8] ^ 58);
            chars[5] = (char) (chars[6] ^ 11);
            chars[9] = (char) (chars[1] ^ 16);
            chars[2] = (char) (chars[4] ^ 60);
            chars[0] = (char) (chars[4] ^ 2);
            chars[12] = (char) (chars[9] ^ 17);
            chars[11] = (char) (chars[2] ^ 47);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.adSceneType);
        }

        // renderDuration is written only when nonzero. The eighteen-slot key is seeded at index 1.
        if (info.renderDuration != 0) {
            char[] chars = new char[18];
            chars[1] = (char) (0x25CC ^ 0x25A9);
            chars[5] = (char) (chars[1] ^ 23);
            chars[8] = (char) (chars[1] ^ 16);
            chars[2] = (char) (chars[5] ^ 28);
            chars[7] = (char) (chars[1] ^ 1);
            chars[13] = (char) (chars[8] ^ 26);
            chars[11] = (char) (chars[13] ^ 27);
            chars[12] = (char) (chars[7] ^ 13);
            chars[16] = (char) (chars[5] ^ 31);
            chars[10] = (char) (chars[11] ^ 21);
            chars[3] = (char) (chars[12] ^ 13);
            chars[17] = (char) (chars[12] ^ 26);
            chars[14] = (char) (chars[12] ^ 7);
            chars[4] = (char) (chars[16] ^ 8);
            chars[9] = (char) (chars[14] ^ 28);
            chars[0] = (char) (chars[10] ^ 19);
            chars[15] = (char) (chars[12] ^ 54);
            chars[6] = (char) (chars[1] ^ 58);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.renderDuration);
        }

        // This write targets the same key as the videoDuration write and comes after it. Swapping
        // the two blocks would change which value is placed last under that key.
        if (info.currentDuration != 0) {
            JsonUtils.putValue(json, videoDurationKey, info.currentDuration);
        }

        // pageStatus is written only when nonzero. In the eleven-slot key, slot 10 copies slot 5.
        if (info.pageStatus != 0) {
            char[] chars = new char[11];
            chars[6] = (char) (0xFFFF874B ^ 0xFFFF873F);
            chars[5] = (char) (chars[6] ^ 7);
            chars[4] = (char) (chars[5] ^ 44);
            chars[1] = (char) (chars[6] ^ 21);
            chars[2] = (char) (chars[6] ^ 19);
            chars[3] = (char) (chars[6] ^ 17);
            chars[0] = (char) (chars[4] ^ 47);
            chars[9] = (char) (chars[4] ^ 42);
            chars[10] = (char) (chars[5] ^ 0);
            chars[7] = (char) (chars[9] ^ 20);
            chars[8] = (char) (chars[2] ^ 19);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.pageStatus);
        }

        // subStage is written only when it is neither null nor empty. A value read back by
        // parseFromJson as empty is therefore not written again.
        if (info.subStage != null && !info.subStage.equals(empty)) {
            char[] chars = new char[9];
            chars[5] = (char) (0xFFFF8C07 ^ 0xFFFF8C73);
            chars[8] = (char) (chars[5] ^ 17);
            chars[3] = (char) (chars[8] ^ 58);
            chars[1] = (char) (chars[8] ^ 16);
            chars[0] = (char) (chars[1] ^ 6);
            chars[4] = (char) (chars[8] ^ 22);
            chars[6] = (char) (chars[8] ^ 4);
            chars[2] = (char) (chars[1] ^ 23);
            chars[7] = (char) (chars[3] ^ 56);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.subStage);
        }

        // launchFrom follows the same null-or-empty rule. The eleven-slot key is seeded at index
        // 3.
        if (info.launchFrom != null && !info.launchFrom.equals(empty)) {
            char[] chars = new char[11];
            chars[3] = (char) (0xFFFFBDBB ^ 0xFFFFBDD5);
            chars[9] = (char) (chars[3] ^ 1);
            chars[7] = (char) (chars[3] ^ 8);
            chars[0] = (char) (chars[9] ^ 3);
            chars[8] = (char) (chars[0] ^ 30);
            chars[6] = (char) (chars[9] ^ 48);
            chars[4] = (char) (chars[3] ^ 13);
            chars[5] = (char) (chars[9] ^ 7);
            chars[1] = (char) (chars[0] ^ 13);
            chars[10] = (char) (chars[8] ^ 31);
            chars[2] = (char) (chars[4] ^ 22);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.launchFrom);
        }

        // rewardType is written only when nonzero. The eleven-slot key is seeded at index 5.
        if (info.rewardType != 0) {
            char[] chars = new char[11];
            chars[5] = (char) (0x7CC0 ^ 0x7CA4);
            chars[3] = (char) (chars[5] ^ 5);
            chars[4] = (char) (chars[3] ^ 19);
            chars[9] = (char) (chars[5] ^ 20);
            chars[8] = (char) (chars[3] ^ 24);
            chars[0] = (char) (chars[9] ^ 2);
            chars[7] = (char) (chars[0] ^ 6);
            chars[2] = (char) (chars[4] ^ 5);
            chars[1] = (char) (chars[8] ^ 28);
            chars[10] = (char) (chars[5] ^ 1);
            chars[6] = (char) (chars[0] ^ 45);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.rewardType);
        }

        // taskType is written only when nonzero. The nine-slot key is seeded at index 8.
        if (info.taskType != 0) {
            char[] chars = new char[9];
            chars[8] = (char) (0xFFFFD4A2 ^ 0xFFFFD4C7);
            chars[6] = (char) (chars[8] ^ 28);
            chars[5] = (char) (chars[8] ^ 17);
            chars[4] = (char) (chars[6] ^ 38);
            chars[1] = (char) (chars[8] ^ 4);
            chars[2] = (char) (chars[8] ^ 22);
            chars[7] = (char) (chars[8] ^ 21);
            chars[3] = (char) (chars[2] ^ 24);
            chars[0] = (char) (chars[3] ^ 31);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.taskType);
        }

        // taskStep is written only when nonzero. In the nine-slot key, slot 6 copies slot 0.
        if (info.taskStep != 0) {
            char[] chars = new char[9];
            chars[3] = (char) (0xFFFFA25B ^ 0xFFFFA230);
            chars[0] = (char) (chars[3] ^ 31);
            chars[7] = (char) (chars[3] ^ 14);
            chars[4] = (char) (chars[0] ^ 43);
            chars[2] = (char) (chars[0] ^ 7);
            chars[6] = (char) (chars[0] ^ 0);
            chars[1] = (char) (chars[3] ^ 10);
            chars[5] = (char) (chars[6] ^ 7);
            chars[8] = (char) (chars[1] ^ 17);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.taskStep);
        }

        // posId is a long, so any nonzero value, even one beyond int range, is written. The
        // six-slot key is seeded at index 4.
        if (info.posId != 0) {
            char[] chars = new char[6];
            chars[4] = (char) (0x76DD ^ 0x7694);
            chars[2] = (char) (chars[4] ^ 58);
            chars[0] = (char) (chars[2] ^ 3);
            chars[1] = (char) (chars[4] ^ 38);
            chars[3] = (char) (chars[2] ^ 44);
            chars[5] = (char) (chars[2] ^ 23);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.posId);
        }

        // materialType is written only when nonzero. The thirteen-slot key is seeded at index 2.
        if (info.materialType != 0) {
            char[] chars = new char[13];
            chars[2] = (char) (0x5484 ^ 0x54F0);
            chars[1] = (char) (chars[2] ^ 21);
            chars[7] = (char) (chars[2] ^ 24);
            chars[8] = (char) (chars[7] ^ 51);
            chars[5] = (char) (chars[1] ^ 8);
            chars[12] = (char) (chars[8] ^ 58);
            chars[9] = (char) (chars[12] ^ 17);
            chars[3] = (char) (chars[7] ^ 9);
            chars[10] = (char) (chars[9] ^ 13);
            chars[0] = (char) (chars[10] ^ 20);
            chars[4] = (char) (chars[8] ^ 45);
            chars[11] = (char) (chars[8] ^ 47);
            chars[6] = (char) (chars[2] ^ 21);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.materialType);
        }

        // materialRenderType is written only when it holds text. In the twenty-slot key, slots 13,
        // 3 and 16 are XOR 0 copies.
        if (info.materialRenderType != null && !info.materialRenderType.equals(empty)) {
            char[] chars = new char[20];
            chars[0] = (char) (0x164C ^ 0x1621);
            chars[4] = (char) (chars[0] ^ 31);
            chars[1] = (char) (chars[0] ^ 12);
            chars[19] = (char) (chars[0] ^ 8);
            chars[2] = (char) (chars[19] ^ 17);
            chars[14] = (char) (chars[19] ^ 23);
            chars[10] = (char) (chars[14] ^ 23);
            chars[8] = (char) (chars[14] ^ 45);
            chars[11] = (char) (chars[10] ^ 11);
            chars[13] = (char) (chars[10] ^ 0);
            chars[12] = (char) (chars[10] ^ 1);
            chars[6] = (char) (chars[4] ^ 19);
            chars[9] = (char) (chars[2] ^ 6);
            chars[7] = (char) (chars[10] ^ 9);
            chars[3] = (char) (chars[19] ^ 0);
            chars[5] = (char) (chars[7] ^ 5);
            chars[15] = (char) (chars[6] ^ 62);
            chars[18] = (char) (chars[6] ^ 17);
            chars[17] = (char) (chars[4] ^ 11);
            chars[16] = (char) (chars[2] ^ 0);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.materialRenderType);
        }

        // operationType is written only when nonzero. In the fourteen-slot key, slot 12 copies
        // slot 1.
        if (info.operationType != 0) {
            char[] chars = new char[14];
            chars[3] = (char) (0x1273 ^ 0x1201);
            chars[11] = (char) (chars[3] ^ 11);
            chars[6] = (char) (chars[11] ^ 16);
            chars[9] = (char) (chars[11] ^ 38);
            chars[0] = (char) (chars[11] ^ 22);
            chars[7] = (char) (chars[3] ^ 29);
            chars[13] = (char) (chars[9] ^ 58);
            chars[1] = (char) (chars[0] ^ 31);
            chars[5] = (char) (chars[13] ^ 17);
            chars[12] = (char) (chars[1] ^ 0);
            chars[8] = (char) (chars[13] ^ 11);
            chars[4] = (char) (chars[7] ^ 14);
            chars[2] = (char) (chars[7] ^ 10);
            chars[10] = (char) (chars[13] ^ 17);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.operationType);
        }

        // tkRenderType is written only when nonzero. In the fourteen-slot key, slot 13 copies slot
        // 4.
        if (info.tkRenderType != 0) {
            char[] chars = new char[14];
            chars[6] = (char) (0xFFFFB6C0 ^ 0xFFFFB6A4);
            chars[0] = (char) (chars[6] ^ 16);
            chars[11] = (char) (chars[0] ^ 13);
            chars[7] = (char) (chars[11] ^ 28);
            chars[12] = (char) (chars[7] ^ 21);
            chars[2] = (char) (chars[7] ^ 58);
            chars[3] = (char) (chars[11] ^ 11);
            chars[1] = (char) (chars[11] ^ 18);
            chars[4] = (char) (chars[2] ^ 58);
            chars[8] = (char) (chars[1] ^ 25);
            chars[10] = (char) (chars[4] ^ 17);
            chars[13] = (char) (chars[4] ^ 0);
            chars[5] = (char) (chars[7] ^ 11);
            chars[9] = (char) (chars[12] ^ 47);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.tkRenderType);
        }

        // callbackType is written only when it is neither null nor empty. The thirteen-slot key is
        // seeded at index 4.
        if (info.callbackType != null && !info.callbackType.equals(empty)) {
            char[] chars = new char[13];
            chars[4] = (char) (0xFFFF8B48 ^ 0xFFFF8B2A);
            chars[2] = (char) (chars[4] ^ 14);
            chars[0] = (char) (chars[2] ^ 15);
            chars[8] = (char) (chars[0] ^ 60);
            chars[1] = (char) (chars[2] ^ 13);
            chars[11] = (char) (chars[8] ^ 47);
            chars[7] = (char) (chars[4] ^ 9);
            chars[6] = (char) (chars[11] ^ 19);
            chars[10] = (char) (chars[4] ^ 27);
            chars[12] = (char) (chars[0] ^ 6);
            chars[9] = (char) (chars[10] ^ 13);
            chars[3] = (char) (chars[0] ^ 15);
            chars[5] = (char) (chars[3] ^ 13);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.callbackType);
        }

        // The != false test is simply a check for true. A false flag is left out, so the output
        // never carries an explicit false for this field.
        if (info.enableRewardLayoutOptimise != false) {
            char[] chars = new char[29];
            chars[15] = (char) (0x3639 ^ 0x3658);
            chars[19] = (char) (chars[15] ^ 21);
            chars[12] = (char) (chars[19] ^ 16);
            chars[25] = (char) (chars[19] ^ 25);
            chars[21] = (char) (chars[15] ^ 14);
            chars[1] = (char) (chars[12] ^ 10);
            chars[10] = (char) (chars[21] ^ 14);
            chars[28] = (char) (chars[21] ^ 10);
            chars[14] = (char) (chars[28] ^ 9);
            chars[27] = (char) (chars[15] ^ 18);
            chars[26] = (char) (chars[27] ^ 26);
            chars[22] = (char) (chars[1] ^ 30);
            chars[17] = (char) (chars[28] ^ 10);
            chars[0] = (char) (chars[1] ^ 11);
            chars[24] = (char) (chars[22] ^ 25);
            chars[23] = (char) (chars[26] ^ 29);
            chars[2] = (char) (chars[14] ^ 13);
            chars[11] = (char) (chars[14] ^ 30);
            chars[3] = (char) (chars[19] ^ 22);
            chars[9] = (char) (chars[15] ^ 22);
            chars[4] = (char) (chars[28] ^ 9);
            chars[7] = (char) (chars[2] ^ 19);
            chars[16] = (char) (chars[7] ^ 11);
            chars[5] = (char) (chars[7] ^ 23);
            chars[20] = (char) (chars[0] ^ 58);
            chars[8] = (char) (chars[5] ^ 0);
            chars[6] = (char) (chars[12] ^ 59);
            chars[18] = (char) (chars[0] ^ 16);
            chars[13] = (char) (chars[4] ^ 51);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.enableRewardLayoutOptimise);
        }

        // Same rule for enableFullscreenLayoutOptimise. In the thirty-three-slot key, slots 15 and
        // 17 are XOR 0 copies of slots 14 and 24.
        if (info.enableFullscreenLayoutOptimise != false) {
            char[] chars = new char[33];
            chars[14] = (char) (0xFFFFC93C ^ 0xFFFFC959);
            chars[3] = (char) (chars[14] ^ 7);
            chars[15] = (char) (chars[14] ^ 0);
            chars[25] = (char) (chars[3] ^ 13);
            chars[27] = (char) (chars[25] ^ 27);
            chars[22] = (char) (chars[15] ^ 16);
            chars[19] = (char) (chars[27] ^ 21);
            chars[24] = (char) (chars[3] ^ 61);
            chars[20] = (char) (chars[3] ^ 27);
            chars[5] = (char) (chars[24] ^ 58);
            chars[7] = (char) (chars[19] ^ 7);
            chars[6] = (char) (chars[19] ^ 62);
            chars[16] = (char) (chars[25] ^ 1);
            chars[17] = (char) (chars[24] ^ 0);
            chars[18] = (char) (chars[19] ^ 13);
            chars[13] = (char) (chars[20] ^ 11);
            chars[28] = (char) (chars[14] ^ 12);
            chars[9] = (char) (chars[17] ^ 51);
            chars[12] = (char) (chars[24] ^ 60);
            chars[31] = (char) (chars[9] ^ 31);
            chars[4] = (char) (chars[12] ^ 15);
            chars[23] = (char) (chars[5] ^ 17);
            chars[32] = (char) (chars[6] ^ 58);
            chars[11] = (char) (chars[24] ^ 44);
            chars[10] = (char) (chars[11] ^ 31);
            chars[21] = (char) (chars[4] ^ 3);
            chars[8] = (char) (chars[17] ^ 42);
            chars[30] = (char) (chars[10] ^ 5);
            chars[1] = (char) (chars[23] ^ 26);
            chars[0] = (char) (chars[13] ^ 23);
            chars[26] = (char) (chars[4] ^ 28);
            chars[29] = (char) (chars[28] ^ 4);
            chars[2] = (char) (chars[15] ^ 4);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.enableFullscreenLayoutOptimise);
        }

        // rewardTaskType is written only when nonzero. The sixteen-slot key is seeded at index 5.
        if (info.rewardTaskType != 0) {
            char[] chars = new char[16];
            chars[5] = (char) (0xFFFFB12A ^ 0xFFFFB14E);
            chars[3] = (char) (chars[5] ^ 5);
            chars[12] = (char) (chars[3] ^ 21);
            chars[10] = (char) (chars[3] ^ 10);
            chars[0] = (char) (chars[12] ^ 6);
            chars[1] = (char) (chars[10] ^ 14);
            chars[6] = (char) (chars[10] ^ 52);
            chars[11] = (char) (chars[3] ^ 62);
            chars[8] = (char) (chars[10] ^ 10);
            chars[2] = (char) (chars[3] ^ 22);
            chars[13] = (char) (chars[1] ^ 28);
            chars[7] = (char) (chars[8] ^ 21);
            chars[4] = (char) (chars[6] ^ 45);
            chars[15] = (char) (chars[10] ^ 14);
            chars[9] = (char) (chars[8] ^ 18);
            chars[14] = (char) (chars[9] ^ 3);
            String key = new String(chars).intern();
            JsonUtils.putValue(json, key, info.rewardTaskType);
        }

        // When interceptReason is null or empty, the method returns here with whatever the blocks
        // above wrote. A field added after this check would be skipped in that case, so new fields
        // belong above it.
        if (info.interceptReason == null || info.interceptReason.equals(empty)) {
            return json;
        }

        // This sixteen-slot key is assembled only when interceptReason holds text. It is seeded at
        // index 4.
        char[] chars = new char[16];
        chars[4] = (char) (0x1BFD ^ 0x1B8F);
        chars[12] = (char) (chars[4] ^ 19);
        chars[6] = (char) (chars[4] ^ 23);
        chars[9] = (char) (chars[12] ^ 62);
        chars[10] = (char) (chars[9] ^ 45);
        chars[7] = (char) (chars[6] ^ 21);
        chars[8] = (char) (chars[12] ^ 21);
        chars[2] = (char) (chars[12] ^ 21);
        chars[0] = (char) (chars[7] ^ 25);
        chars[3] = (char) (chars[0] ^ 12);
        chars[5] = (char) (chars[6] ^ 6);
        chars[15] = (char) (chars[12] ^ 15);
        chars[13] = (char) (chars[8] ^ 7);
        chars[14] = (char) (chars[13] ^ 28);
        chars[11] = (char) (chars[12] ^ 4);
        chars[1] = (char) (chars[0] ^ 7);
        String key = new String(chars).intern();
        // interceptReason is the last value written, so it follows every other entry this method
        // adds.
        JsonUtils.putValue(json, key, info.interceptReason);

        // Returns the caller's object when one was passed, or the one created at the top, now
        // holding the new entries.
        return json;
    }

    /**
     * Casts the generic model to RewardMonitorInfo. Any other JsonModel type throws
     * ClassCastException before anything is read, and a null json is handled by the worker.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((RewardMonitorInfo) model, json);
    }

    /**
     * Also casts the model. A null json here yields a new object, and a model of another type
     * throws ClassCastException before anything is written.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardMonitorInfo) model, json);
    }
}
