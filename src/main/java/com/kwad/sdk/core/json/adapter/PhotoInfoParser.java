/*
 * Converts a PhotoInfo.BaseInfo model to and from an org.json JSONObject. readBaseInfo copies one
 * JSON value into each field, and writeBaseInfo copies the fields back out. Both methods build
 * each JSON key at runtime from a char array filled by XOR arithmetic before using it, and the two
 * methods build their keys independently. Reading falls back to the org.json opt defaults (0,
 * empty text, false), except for the two watermark fields, which fall back to parsed default
 * strings. Writing skips fields still at those defaults, but always writes the two watermark
 * fields, so the two methods agree on what a missing key means. parseJson and toJson are the entry
 * points and delegate to the two methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * PhotoInfo.BaseInfo 与 JSON 之间的读写转换
 */
public final class PhotoInfoParser implements JsonConverter  {

    /**
     * Fills baseInfo in place and returns nothing. Each block builds one key, reads it with an opt
     * method, and assigns the result, so no block depends on another and a missing or mistyped key
     * never throws. An empty JSON object therefore leaves numbers at 0, strings at "" and the
     * boolean false; only the two watermark fields get other fallbacks. baseInfo must not be null,
     * because the first field assignment dereferences it.
     */
    private static void readBaseInfo(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        // A null json leaves every field of baseInfo as it was, not reset to defaults.
        // writeBaseInfo instead treats a null json as a fresh empty object.
        if (json == null) {
            return;
        }
        char[] photoIdKey = new char[7];
        // XOR of two literals sharing the same high byte leaves only the differing low bits, which
        // is the seed character. Every other slot of this key is derived from it directly or
        // through other slots.
        photoIdKey[2] = (char) (0x4a94 ^ 0x4afb);
        // XOR with 0 copies slot 2 unchanged, so slots 2 and 4 hold the same character.
        photoIdKey[4] = (char) (photoIdKey[2] ^ 0);
        photoIdKey[5] = (char) (photoIdKey[4] ^ 0x26);
        photoIdKey[0] = (char) (photoIdKey[2] ^ 0x1f);
        photoIdKey[6] = (char) (photoIdKey[5] ^ 0x2d);
        photoIdKey[1] = (char) (photoIdKey[4] ^ 7);
        photoIdKey[3] = (char) (photoIdKey[1] ^ 0x1c);
        // optLong returns 0 when the key is absent or its value cannot be read as a number. That
        // matches writeBaseInfo, which omits photoId when it is 0, so a zero id survives a round
        // trip as 0. intern() only makes the key a pooled instance; lookup compares by content, so
        // the result would be the same without it.
        baseInfo.photoId = json.optLong(new String(photoIdKey).intern());
        // Key for sdkExtraData, built the same way from a 12-slot array.
        char[] sdkExtraDataKey = new char[12];
        // These literals are negative ints because of the sign bit, but both carry the same upper
        // bits, which cancel in the XOR. The cast to char then keeps only the low 16 bits, so the
        // seed is an ordinary character like the positive-literal seeds elsewhere.
        sdkExtraDataKey[5] = (char) (0xffff9f3c ^ 0xffff9f48);
        sdkExtraDataKey[11] = (char) (sdkExtraDataKey[5] ^ 0x15);
        sdkExtraDataKey[4] = (char) (sdkExtraDataKey[5] ^ 0xc);
        sdkExtraDataKey[7] = (char) (sdkExtraDataKey[5] ^ 0x15);
        sdkExtraDataKey[10] = (char) (sdkExtraDataKey[5] ^ 0);
        sdkExtraDataKey[3] = (char) (sdkExtraDataKey[5] ^ 0x31);
        sdkExtraDataKey[8] = (char) (sdkExtraDataKey[7] ^ 0x25);
        sdkExtraDataKey[6] = (char) (sdkExtraDataKey[3] ^ 0x37);
        sdkExtraDataKey[2] = (char) (sdkExtraDataKey[4] ^ 0x13);
        sdkExtraDataKey[1] = (char) (sdkExtraDataKey[6] ^ 0x16);
        sdkExtraDataKey[9] = (char) (sdkExtraDataKey[1] ^ 5);
        sdkExtraDataKey[0] = (char) (sdkExtraDataKey[11] ^ 0x12);
        // optString without a fallback returns "" for an absent key, so the field is never null
        // after this line.
        baseInfo.sdkExtraData = json.optString(new String(sdkExtraDataKey).intern());
        // For a value stored as JSON null, optString returns the text form of JSONObject.NULL
        // rather than "". This check maps that text to "", so callers see "" both for a missing
        // key and for an explicit null. A string value spelled the same way is also turned into
        // "". writeBaseInfo skips "" on output, so such a field disappears from the written
        // object.
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
            baseInfo.sdkExtraData = "";
        }
        // Key for title, five slots, all derived from the seed in slot 0.
        char[] titleKey = new char[5];
        titleKey[0] = (char) (0xffff9bd5 ^ 0xffff9ba1);
        titleKey[4] = (char) (titleKey[0] ^ 0x11);
        titleKey[2] = (char) (titleKey[4] ^ 0x11);
        titleKey[3] = (char) (titleKey[0] ^ 0x18);
        titleKey[1] = (char) (titleKey[0] ^ 0x1d);
        // The title is read like sdkExtraData: missing gives "", and the null text is replaced on
        // the next line.
        baseInfo.title = json.optString(new String(titleKey).intern());
        if (JSONObject.NULL.toString().equals(baseInfo.title)) {
            baseInfo.title = "";
        }
        // Key for photoDescribeSize. Slot 15 is the seed, and slots 10 and 12 are plain copies of
        // other slots, made by XOR with 0.
        char[] photoDescribeSizeKey = new char[17];
        photoDescribeSizeKey[15] = (char) (0x465e ^ 0x4624);
        photoDescribeSizeKey[4] = (char) (photoDescribeSizeKey[15] ^ 0x15);
        photoDescribeSizeKey[0] = (char) (photoDescribeSizeKey[4] ^ 0x1f);
        photoDescribeSizeKey[16] = (char) (photoDescribeSizeKey[0] ^ 0x15);
        photoDescribeSizeKey[3] = (char) (photoDescribeSizeKey[0] ^ 4);
        photoDescribeSizeKey[12] = (char) (photoDescribeSizeKey[0] ^ 0x15);
        photoDescribeSizeKey[7] = (char) (photoDescribeSizeKey[12] ^ 0x16);
        photoDescribeSizeKey[8] = (char) (photoDescribeSizeKey[7] ^ 0x10);
        photoDescribeSizeKey[14] = (char) (photoDescribeSizeKey[4] ^ 6);
        photoDescribeSizeKey[6] = (char) (photoDescribeSizeKey[14] ^ 0xc);
        photoDescribeSizeKey[5] = (char) (photoDescribeSizeKey[4] ^ 0x2b);
        photoDescribeSizeKey[2] = (char) (photoDescribeSizeKey[8] ^ 0xc);
        photoDescribeSizeKey[1] = (char) (photoDescribeSizeKey[4] ^ 7);
        photoDescribeSizeKey[10] = (char) (photoDescribeSizeKey[14] ^ 0);
        photoDescribeSizeKey[11] = (char) (photoDescribeSizeKey[4] ^ 0xd);
        photoDescribeSizeKey[13] = (char) (photoDescribeSizeKey[14] ^ 0x3a);
        photoDescribeSizeKey[9] = (char) (photoDescribeSizeKey[12] ^ 0x17);
        // optInt yields 0 for a missing or non-numeric value. writeBaseInfo also omits a 0 size,
        // so absent and zero mean the same thing here.
        baseInfo.photoDescribeSize =
                json.optInt(new String(photoDescribeSizeKey).intern());
        // Key for photoTitleSize. The seed sits in slot 8, and every other slot is reached through
        // a chain starting from it.
        char[] photoTitleSizeKey = new char[14];
        photoTitleSizeKey[8] = (char) (0xffffcb71 ^ 0xffffcb1d);
        photoTitleSizeKey[10] = (char) (photoTitleSizeKey[8] ^ 0x3f);
        photoTitleSizeKey[4] = (char) (photoTitleSizeKey[10] ^ 0x3c);
        photoTitleSizeKey[9] = (char) (photoTitleSizeKey[8] ^ 9);
        photoTitleSizeKey[3] = (char) (photoTitleSizeKey[9] ^ 0x11);
        photoTitleSizeKey[1] = (char) (photoTitleSizeKey[4] ^ 7);
        photoTitleSizeKey[6] = (char) (photoTitleSizeKey[1] ^ 1);
        photoTitleSizeKey[12] = (char) (photoTitleSizeKey[6] ^ 0x13);
        photoTitleSizeKey[11] = (char) (photoTitleSizeKey[8] ^ 5);
        photoTitleSizeKey[13] = (char) (photoTitleSizeKey[11] ^ 0xc);
        photoTitleSizeKey[0] = (char) (photoTitleSizeKey[6] ^ 0x19);
        photoTitleSizeKey[2] = (char) (photoTitleSizeKey[3] ^ 0x1b);
        photoTitleSizeKey[5] = (char) (photoTitleSizeKey[10] ^ 7);
        photoTitleSizeKey[7] = (char) (photoTitleSizeKey[12] ^ 0xe);
        // Missing gives 0, mirroring the zero check in writeBaseInfo.
        baseInfo.photoTitleSize =
                json.optInt(new String(photoTitleSizeKey).intern());
        // Key for shareUrl, eight slots, seeded in slot 1.
        char[] shareUrlKey = new char[8];
        shareUrlKey[1] = (char) (0xffffd28e ^ 0xffffd2e6);
        shareUrlKey[2] = (char) (shareUrlKey[1] ^ 9);
        shareUrlKey[3] = (char) (shareUrlKey[2] ^ 0x13);
        shareUrlKey[5] = (char) (shareUrlKey[3] ^ 0x27);
        shareUrlKey[0] = (char) (shareUrlKey[3] ^ 1);
        shareUrlKey[4] = (char) (shareUrlKey[2] ^ 4);
        shareUrlKey[6] = (char) (shareUrlKey[4] ^ 0x17);
        shareUrlKey[7] = (char) (shareUrlKey[1] ^ 4);
        // Same empty-string handling as the other string fields: absent gives "", and the null
        // text is cleared below.
        baseInfo.shareUrl = json.optString(new String(shareUrlKey).intern());
        if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
            baseInfo.shareUrl = "";
        }
        // The fallback for waterMarkPosition is a one-character string parsed with
        // Integer.parseInt on every call. Java evaluates the arguments before optInt runs, so the
        // parse happens even when the key is present. A non-digit character here would throw
        // NumberFormatException out of readBaseInfo.
        char[] waterMarkPositionDefault = {(char) (0xffffbdc4 ^ 0xffffbdf5)};
        // Key for waterMarkPosition, 17 slots, seeded in slot 15.
        char[] waterMarkPositionKey = new char[17];
        waterMarkPositionKey[15] = (char) (0xffff9e1d ^ 0xffff9e72);
        waterMarkPositionKey[5] = (char) (waterMarkPositionKey[15] ^ 0x22);
        waterMarkPositionKey[4] = (char) (waterMarkPositionKey[15] ^ 0x1d);
        waterMarkPositionKey[1] = (char) (waterMarkPositionKey[15] ^ 0xe);
        waterMarkPositionKey[7] = (char) (waterMarkPositionKey[15] ^ 0x1d);
        waterMarkPositionKey[8] = (char) (waterMarkPositionKey[5] ^ 0x26);
        waterMarkPositionKey[2] = (char) (waterMarkPositionKey[15] ^ 0x1b);
        waterMarkPositionKey[9] = (char) (waterMarkPositionKey[4] ^ 0x22);
        waterMarkPositionKey[16] = (char) (waterMarkPositionKey[7] ^ 0x1c);
        waterMarkPositionKey[6] = (char) (waterMarkPositionKey[7] ^ 0x13);
        waterMarkPositionKey[13] = (char) (waterMarkPositionKey[9] ^ 0x24);
        waterMarkPositionKey[0] = (char) (waterMarkPositionKey[2] ^ 3);
        waterMarkPositionKey[10] = (char) (waterMarkPositionKey[15] ^ 0);
        waterMarkPositionKey[14] = (char) (waterMarkPositionKey[0] ^ 0x1e);
        waterMarkPositionKey[11] = (char) (waterMarkPositionKey[10] ^ 0x1c);
        waterMarkPositionKey[12] = (char) (waterMarkPositionKey[8] ^ 2);
        waterMarkPositionKey[3] = (char) (waterMarkPositionKey[12] ^ 0xc);
        // With an explicit fallback, optInt returns the parsed default only when the key is absent
        // or not numeric. A stored 0 is returned as 0. This is why writeBaseInfo writes this field
        // even when it is 0: omitting it would make a reread return the fallback instead of the
        // stored value.
        baseInfo.waterMarkPosition = json.optInt(new String(waterMarkPositionKey).intern(),
                Integer.parseInt(new String(waterMarkPositionDefault).intern()));
        // A two-character default string for waterMarkShowDuration. Slot 1 is the seed, and slot 0
        // comes from it.
        char[] waterMarkShowDurationDefault = new char[2];
        waterMarkShowDurationDefault[1] = (char) (0xffffc361 ^ 0xffffc350);
        waterMarkShowDurationDefault[0] = (char) (waterMarkShowDurationDefault[1] ^ 0x1c);
        // Key for waterMarkShowDuration, 21 slots, seeded in slot 8. Several later slots chain
        // through slots 19, 3 and 15, so those lines must stay ahead of their readers.
        char[] waterMarkShowDurationKey = new char[21];
        waterMarkShowDurationKey[8] = (char) (0x4c50 ^ 0x4c3b);
        waterMarkShowDurationKey[19] = (char) (waterMarkShowDurationKey[8] ^ 4);
        waterMarkShowDurationKey[3] = (char) (waterMarkShowDurationKey[19] ^ 0xa);
        waterMarkShowDurationKey[15] = (char) (waterMarkShowDurationKey[3] ^ 0x17);
        waterMarkShowDurationKey[11] = (char) (waterMarkShowDurationKey[15] ^ 0x1d);
        waterMarkShowDurationKey[0] = (char) (waterMarkShowDurationKey[3] ^ 0x12);
        waterMarkShowDurationKey[1] = (char) (waterMarkShowDurationKey[0] ^ 0x16);
        waterMarkShowDurationKey[18] = (char) (waterMarkShowDurationKey[19] ^ 6);
        waterMarkShowDurationKey[20] = (char) (waterMarkShowDurationKey[15] ^ 0x1c);
        waterMarkShowDurationKey[12] = (char) (waterMarkShowDurationKey[3] ^ 0x12);
        waterMarkShowDurationKey[16] = (char) (waterMarkShowDurationKey[11] ^ 0xe);
        waterMarkShowDurationKey[14] = (char) (waterMarkShowDurationKey[19] ^ 0x1a);
        waterMarkShowDurationKey[6] = (char) (waterMarkShowDurationKey[11] ^ 0xe);
        waterMarkShowDurationKey[10] = (char) (waterMarkShowDurationKey[1] ^ 9);
        waterMarkShowDurationKey[4] = (char) (waterMarkShowDurationKey[14] ^ 7);
        waterMarkShowDurationKey[13] = (char) (waterMarkShowDurationKey[16] ^ 0x25);
        waterMarkShowDurationKey[17] = (char) (waterMarkShowDurationKey[18] ^ 0x1d);
        waterMarkShowDurationKey[2] = (char) (waterMarkShowDurationKey[20] ^ 0x1a);
        waterMarkShowDurationKey[5] = (char) (waterMarkShowDurationKey[13] ^ 9);
        waterMarkShowDurationKey[9] = (char) (waterMarkShowDurationKey[1] ^ 0x32);
        waterMarkShowDurationKey[7] = (char) (waterMarkShowDurationKey[18] ^ 0x1b);
        // Long.parseLong turns the two-character default into the fallback. As with the position,
        // parsing runs on every call, and a non-numeric default would throw before the lookup. A
        // stored 0 is kept rather than replaced.
        baseInfo.waterMarkShowDuration = json
                .optLong(new String(waterMarkShowDurationKey).intern(),
                Long.parseLong(new String(waterMarkShowDurationDefault).intern()));
        // Key for recoExt, seven slots, seeded in slot 6.
        char[] recoExtKey = new char[7];
        recoExtKey[6] = (char) (0xffffcced ^ 0xffffcc99);
        recoExtKey[5] = (char) (recoExtKey[6] ^ 0xc);
        recoExtKey[3] = (char) (recoExtKey[5] ^ 0x17);
        recoExtKey[0] = (char) (recoExtKey[3] ^ 0x1d);
        recoExtKey[2] = (char) (recoExtKey[0] ^ 0x11);
        recoExtKey[1] = (char) (recoExtKey[6] ^ 0x11);
        recoExtKey[4] = (char) (recoExtKey[3] ^ 0x2a);
        // recoExt follows the same string rules: "" when missing, and the null text replaced
        // below.
        baseInfo.recoExt = json.optString(new String(recoExtKey).intern());
        if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
            baseInfo.recoExt = "";
        }
        // Key for likeCount. All slots derive from slot 0, some through slots 5, 8 and 2.
        char[] likeCountKey = new char[9];
        likeCountKey[0] = (char) (0x297d ^ 0x2911);
        likeCountKey[5] = (char) (likeCountKey[0] ^ 3);
        likeCountKey[4] = (char) (likeCountKey[5] ^ 0x2c);
        likeCountKey[2] = (char) (likeCountKey[0] ^ 7);
        likeCountKey[8] = (char) (likeCountKey[5] ^ 0x1b);
        likeCountKey[3] = (char) (likeCountKey[8] ^ 0x11);
        likeCountKey[7] = (char) (likeCountKey[0] ^ 2);
        likeCountKey[6] = (char) (likeCountKey[2] ^ 0x1e);
        likeCountKey[1] = (char) (likeCountKey[6] ^ 0x1c);
        // Missing or non-numeric gives 0, the same value writeBaseInfo leaves out.
        baseInfo.likeCount = json.optLong(new String(likeCountKey).intern());
        // Key for commentCount, 12 slots, seeded in slot 11.
        char[] commentCountKey = new char[12];
        commentCountKey[11] = (char) (0x4fcc ^ 0x4fb8);
        commentCountKey[4] = (char) (commentCountKey[11] ^ 0x11);
        commentCountKey[0] = (char) (commentCountKey[11] ^ 0x17);
        commentCountKey[3] = (char) (commentCountKey[4] ^ 8);
        commentCountKey[9] = (char) (commentCountKey[3] ^ 0x18);
        commentCountKey[6] = (char) (commentCountKey[0] ^ 0x17);
        commentCountKey[10] = (char) (commentCountKey[11] ^ 0x1a);
        commentCountKey[8] = (char) (commentCountKey[3] ^ 2);
        commentCountKey[2] = (char) (commentCountKey[6] ^ 0x19);
        commentCountKey[7] = (char) (commentCountKey[8] ^ 0x2c);
        commentCountKey[5] = (char) (commentCountKey[8] ^ 1);
        commentCountKey[1] = (char) (commentCountKey[2] ^ 2);
        // Read as a long, defaulting to 0.
        baseInfo.commentCount = json.optLong(new String(commentCountKey).intern());
        // Key for viewCount, nine slots, seeded in slot 0.
        char[] viewCountKey = new char[9];
        viewCountKey[0] = (char) (0x2122 ^ 0x2154);
        viewCountKey[7] = (char) (viewCountKey[0] ^ 0x18);
        viewCountKey[1] = (char) (viewCountKey[0] ^ 0x1f);
        viewCountKey[6] = (char) (viewCountKey[1] ^ 0x1c);
        viewCountKey[5] = (char) (viewCountKey[7] ^ 1);
        viewCountKey[4] = (char) (viewCountKey[5] ^ 0x2c);
        viewCountKey[8] = (char) (viewCountKey[7] ^ 0x1a);
        viewCountKey[3] = (char) (viewCountKey[8] ^ 3);
        viewCountKey[2] = (char) (viewCountKey[6] ^ 0x10);
        // Read as a long, defaulting to 0.
        baseInfo.viewCount = json.optLong(new String(viewCountKey).intern());
        // Key for createTime. Slot 4 is the seed, and slot 2 copies slot 5 through XOR with 0.
        char[] createTimeKey = new char[10];
        createTimeKey[4] = (char) (0x22d8 ^ 0x22ac);
        createTimeKey[0] = (char) (createTimeKey[4] ^ 0x17);
        createTimeKey[5] = (char) (createTimeKey[0] ^ 6);
        createTimeKey[3] = (char) (createTimeKey[4] ^ 0x15);
        createTimeKey[2] = (char) (createTimeKey[5] ^ 0);
        createTimeKey[1] = (char) (createTimeKey[5] ^ 0x17);
        createTimeKey[9] = (char) (createTimeKey[3] ^ 4);
        createTimeKey[6] = (char) (createTimeKey[2] ^ 0x31);
        createTimeKey[7] = (char) (createTimeKey[5] ^ 0xc);
        createTimeKey[8] = (char) (createTimeKey[0] ^ 0xe);
        // createTime is read as a long, defaulting to 0 when absent. The code applies no unit or
        // range check.
        baseInfo.createTime = json.optLong(new String(createTimeKey).intern());
        // Key for videoDesc, nine slots, seeded in slot 4.
        char[] videoDescKey = new char[9];
        videoDescKey[4] = (char) (0xffffefbc ^ 0xffffefd3);
        videoDescKey[6] = (char) (videoDescKey[4] ^ 0xa);
        videoDescKey[1] = (char) (videoDescKey[6] ^ 0xc);
        videoDescKey[0] = (char) (videoDescKey[1] ^ 0x1f);
        videoDescKey[3] = (char) (videoDescKey[1] ^ 0xc);
        videoDescKey[2] = (char) (videoDescKey[4] ^ 0xb);
        videoDescKey[5] = (char) (videoDescKey[2] ^ 0x20);
        videoDescKey[7] = (char) (videoDescKey[5] ^ 0x37);
        videoDescKey[8] = (char) (videoDescKey[4] ^ 0xc);
        // String rules as for the other text fields: absent gives "", and JSON null becomes "" on
        // the next lines.
        baseInfo.videoDesc = json.optString(new String(videoDescKey).intern());
        if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
            baseInfo.videoDesc = "";
        }
        // Key for playTimes, nine slots, seeded in slot 2.
        char[] playTimesKey = new char[9];
        playTimesKey[2] = (char) (0xffffefef ^ 0xffffef8e);
        playTimesKey[6] = (char) (playTimesKey[2] ^ 0xc);
        playTimesKey[0] = (char) (playTimesKey[6] ^ 0x1d);
        playTimesKey[5] = (char) (playTimesKey[2] ^ 8);
        playTimesKey[1] = (char) (playTimesKey[6] ^ 1);
        playTimesKey[7] = (char) (playTimesKey[1] ^ 9);
        playTimesKey[3] = (char) (playTimesKey[7] ^ 0x1c);
        playTimesKey[4] = (char) (playTimesKey[6] ^ 0x39);
        playTimesKey[8] = (char) (playTimesKey[3] ^ 0xa);
        // Read as a long, defaulting to 0.
        baseInfo.playTimes = json.optLong(new String(playTimesKey).intern());
        // Key for videoUrlCacheTime, 17 slots, seeded in slot 14. Slot 12 copies slot 3.
        char[] videoUrlCacheTimeKey = new char[17];
        videoUrlCacheTimeKey[14] = (char) (0xffff9884 ^ 0xffff98ed);
        videoUrlCacheTimeKey[3] = (char) (videoUrlCacheTimeKey[14] ^ 0xc);
        videoUrlCacheTimeKey[11] = (char) (videoUrlCacheTimeKey[3] ^ 0xd);
        videoUrlCacheTimeKey[13] = (char) (videoUrlCacheTimeKey[14] ^ 0x3d);
        videoUrlCacheTimeKey[15] = (char) (videoUrlCacheTimeKey[13] ^ 0x39);
        videoUrlCacheTimeKey[2] = (char) (videoUrlCacheTimeKey[11] ^ 0xc);
        videoUrlCacheTimeKey[16] = (char) (videoUrlCacheTimeKey[15] ^ 8);
        videoUrlCacheTimeKey[0] = (char) (videoUrlCacheTimeKey[13] ^ 0x22);
        videoUrlCacheTimeKey[6] = (char) (videoUrlCacheTimeKey[11] ^ 0x1a);
        videoUrlCacheTimeKey[10] = (char) (videoUrlCacheTimeKey[3] ^ 6);
        videoUrlCacheTimeKey[12] = (char) (videoUrlCacheTimeKey[3] ^ 0);
        videoUrlCacheTimeKey[9] = (char) (videoUrlCacheTimeKey[15] ^ 0xc);
        videoUrlCacheTimeKey[5] = (char) (videoUrlCacheTimeKey[2] ^ 0x31);
        videoUrlCacheTimeKey[8] = (char) (videoUrlCacheTimeKey[9] ^ 0x22);
        videoUrlCacheTimeKey[4] = (char) (videoUrlCacheTimeKey[3] ^ 0xa);
        videoUrlCacheTimeKey[1] = (char) (videoUrlCacheTimeKey[9] ^ 8);
        videoUrlCacheTimeKey[7] = (char) (videoUrlCacheTimeKey[15] ^ 1);
        // Read as a long with a default of 0. Nothing here interprets the value beyond storing it.
        baseInfo.videoUrlCacheTime =
                json.optLong(new String(videoUrlCacheTimeKey).intern());
        // Key for contentSourceType. Slot 15 is the seed, and slots 4, 16 and 12 end up with the
        // same character through shared XOR steps.
        char[] contentSourceTypeKey = new char[17];
        contentSourceTypeKey[15] = (char) (0x7c8d ^ 0x7cfd);
        contentSourceTypeKey[1] = (char) (contentSourceTypeKey[15] ^ 0x1f);
        contentSourceTypeKey[2] = (char) (contentSourceTypeKey[1] ^ 1);
        contentSourceTypeKey[5] = (char) (contentSourceTypeKey[1] ^ 1);
        contentSourceTypeKey[3] = (char) (contentSourceTypeKey[2] ^ 0x1a);
        contentSourceTypeKey[14] = (char) (contentSourceTypeKey[5] ^ 0x17);
        contentSourceTypeKey[11] = (char) (contentSourceTypeKey[5] ^ 0xd);
        contentSourceTypeKey[8] = (char) (contentSourceTypeKey[5] ^ 1);
        contentSourceTypeKey[13] = (char) (contentSourceTypeKey[14] ^ 0x2d);
        contentSourceTypeKey[7] = (char) (contentSourceTypeKey[13] ^ 7);
        contentSourceTypeKey[10] = (char) (contentSourceTypeKey[8] ^ 0x1d);
        contentSourceTypeKey[6] = (char) (contentSourceTypeKey[2] ^ 0x1a);
        contentSourceTypeKey[4] = (char) (contentSourceTypeKey[5] ^ 0xb);
        contentSourceTypeKey[16] = (char) (contentSourceTypeKey[5] ^ 0xb);
        contentSourceTypeKey[9] = (char) (contentSourceTypeKey[16] ^ 0x10);
        contentSourceTypeKey[0] = (char) (contentSourceTypeKey[8] ^ 0xc);
        contentSourceTypeKey[12] = (char) (contentSourceTypeKey[16] ^ 0);
        // Read as an int, defaulting to 0, the same value writeBaseInfo omits.
        baseInfo.contentSourceType = json.optInt(new String(contentSourceTypeKey).intern());
        // Key for toolbarDisable, 14 slots, seeded in slot 4.
        char[] toolbarDisableKey = new char[14];
        toolbarDisableKey[4] = (char) (0xffffe5fd ^ 0xffffe59f);
        toolbarDisableKey[7] = (char) (toolbarDisableKey[4] ^ 0x26);
        toolbarDisableKey[12] = (char) (toolbarDisableKey[7] ^ 0x28);
        toolbarDisableKey[2] = (char) (toolbarDisableKey[7] ^ 0x2b);
        toolbarDisableKey[8] = (char) (toolbarDisableKey[4] ^ 0xb);
        toolbarDisableKey[11] = (char) (toolbarDisableKey[2] ^ 0xd);
        toolbarDisableKey[3] = (char) (toolbarDisableKey[12] ^ 0);
        toolbarDisableKey[1] = (char) (toolbarDisableKey[11] ^ 0xd);
        toolbarDisableKey[9] = (char) (toolbarDisableKey[1] ^ 0x1c);
        toolbarDisableKey[0] = (char) (toolbarDisableKey[2] ^ 0x1b);
        toolbarDisableKey[5] = (char) (toolbarDisableKey[4] ^ 3);
        toolbarDisableKey[10] = (char) (toolbarDisableKey[12] ^ 0xd);
        toolbarDisableKey[13] = (char) (toolbarDisableKey[4] ^ 7);
        toolbarDisableKey[6] = (char) (toolbarDisableKey[3] ^ 0x1e);
        // optBoolean returns false when the key is absent or cannot be read as a boolean.
        // writeBaseInfo writes this key only when the flag is true, so an absent key and false
        // round-trip to the same value.
        baseInfo.toolbarDisable = json.optBoolean(new String(toolbarDisableKey).intern());
    }

    /**
     * Writes the fields of baseInfo into json and returns the same object, so the caller's object
     * is changed as well. The key for each field is rebuilt here from its own seed and XOR chain.
     * For a value to come back through readBaseInfo, each key built here must equal the one
     * readBaseInfo builds for the same field.
     */
    private static JSONObject writeBaseInfo(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        // A null json is replaced by a fresh object, so callers may pass null and use the return
        // value. Otherwise the existing object keeps any entries it already had.
        if (json == null) {
            json = new JSONObject();
        }
        // A photoId of 0 is not written. Reading the result back gives optLong's default 0, so the
        // model still ends with photoId 0.
        if (baseInfo.photoId != 0) {
            // Key for photoId, built with a different seed slot and order than in readBaseInfo.
            // Only the final characters have to agree.
            char[] photoIdKey = new char[7];
            photoIdKey[1] = (char) (0x4a75 ^ 0x4a1d);
            photoIdKey[5] = (char) (photoIdKey[1] ^ 0x21);
            photoIdKey[3] = (char) (photoIdKey[5] ^ 0x3d);
            photoIdKey[6] = (char) (photoIdKey[1] ^ 0xc);
            photoIdKey[0] = (char) (photoIdKey[3] ^ 4);
            photoIdKey[4] = (char) (photoIdKey[6] ^ 0xb);
            photoIdKey[2] = (char) (photoIdKey[0] ^ 0x1f);
            JsonUtils.putValue(json, new String(photoIdKey).intern(), baseInfo.photoId);
        }
        // Null and "" are both skipped. Since readBaseInfo turns a missing key into "", either
        // value reads back as "".
        if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")) {
            // Key for sdkExtraData, 12 slots, seeded in slot 6. Slot 5 copies slot 10.
            char[] sdkExtraDataKey = new char[12];
            sdkExtraDataKey[6] = (char) (0xffffa44c ^ 0xffffa43e);
            sdkExtraDataKey[8] = (char) (sdkExtraDataKey[6] ^ 0x36);
            sdkExtraDataKey[10] = (char) (sdkExtraDataKey[8] ^ 0x30);
            sdkExtraDataKey[2] = (char) (sdkExtraDataKey[10] ^ 0x1f);
            sdkExtraDataKey[5] = (char) (sdkExtraDataKey[10] ^ 0);
            sdkExtraDataKey[1] = (char) (sdkExtraDataKey[2] ^ 0xf);
            sdkExtraDataKey[0] = (char) (sdkExtraDataKey[6] ^ 1);
            sdkExtraDataKey[3] = (char) (sdkExtraDataKey[5] ^ 0x31);
            sdkExtraDataKey[7] = (char) (sdkExtraDataKey[1] ^ 5);
            sdkExtraDataKey[11] = (char) (sdkExtraDataKey[6] ^ 0x13);
            sdkExtraDataKey[9] = (char) (sdkExtraDataKey[2] ^ 0xa);
            sdkExtraDataKey[4] = (char) (sdkExtraDataKey[2] ^ 0x13);
            JsonUtils.putValue(json,
                    new String(sdkExtraDataKey).intern(), baseInfo.sdkExtraData);
        }
        // An empty or null title is left out, matching the "" that readBaseInfo produces for an
        // absent key.
        if (baseInfo.title != null && !baseInfo.title.equals("")) {
            // Key for title. Slots 0 and 2 are both derived from slot 1 with the same XOR, so they
            // hold the same character.
            char[] titleKey = new char[5];
            titleKey[1] = (char) (0x44ec ^ 0x4485);
            titleKey[4] = (char) (titleKey[1] ^ 0xc);
            titleKey[3] = (char) (titleKey[4] ^ 9);
            titleKey[2] = (char) (titleKey[1] ^ 0x1d);
            titleKey[0] = (char) (titleKey[1] ^ 0x1d);
            JsonUtils.putValue(json, new String(titleKey).intern(), baseInfo.title);
        }
        // A size of 0 is omitted, because reading an absent key already yields 0.
        if (baseInfo.photoDescribeSize != 0) {
            // Key for photoDescribeSize, 17 slots, seeded in slot 7, with slot 12 copying slot 6.
            char[] photoDescribeSizeKey = new char[17];
            photoDescribeSizeKey[7] = (char) (0x59da ^ 0x59a9);
            photoDescribeSizeKey[6] = (char) (photoDescribeSizeKey[7] ^ 0x16);
            photoDescribeSizeKey[1] = (char) (photoDescribeSizeKey[6] ^ 0xd);
            photoDescribeSizeKey[16] = (char) (photoDescribeSizeKey[1] ^ 0xd);
            photoDescribeSizeKey[10] = (char) (photoDescribeSizeKey[7] ^ 0x1a);
            photoDescribeSizeKey[14] = (char) (photoDescribeSizeKey[6] ^ 0xc);
            photoDescribeSizeKey[2] = (char) (photoDescribeSizeKey[7] ^ 0x1c);
            photoDescribeSizeKey[8] = (char) (photoDescribeSizeKey[14] ^ 0xa);
            photoDescribeSizeKey[4] = (char) (photoDescribeSizeKey[16] ^ 0xa);
            photoDescribeSizeKey[13] = (char) (photoDescribeSizeKey[2] ^ 0x3c);
            photoDescribeSizeKey[15] = (char) (photoDescribeSizeKey[6] ^ 0x1f);
            photoDescribeSizeKey[5] = (char) (photoDescribeSizeKey[1] ^ 0x2c);
            photoDescribeSizeKey[12] = (char) (photoDescribeSizeKey[6] ^ 0);
            photoDescribeSizeKey[0] = (char) (photoDescribeSizeKey[5] ^ 0x34);
            photoDescribeSizeKey[11] = (char) (photoDescribeSizeKey[4] ^ 0xd);
            photoDescribeSizeKey[9] = (char) (photoDescribeSizeKey[7] ^ 1);
            photoDescribeSizeKey[3] = (char) (photoDescribeSizeKey[9] ^ 6);
            JsonUtils.putValue(json,
                    new String(photoDescribeSizeKey).intern(), baseInfo.photoDescribeSize);
        }
        // A zero title size is omitted for the same reason as the describe size.
        if (baseInfo.photoTitleSize != 0) {
            // Key for photoTitleSize, 14 slots, seeded in slot 12.
            char[] photoTitleSizeKey = new char[14];
            photoTitleSizeKey[12] = (char) (0x3483 ^ 0x34f9);
            photoTitleSizeKey[0] = (char) (photoTitleSizeKey[12] ^ 0xa);
            photoTitleSizeKey[2] = (char) (photoTitleSizeKey[12] ^ 0x15);
            photoTitleSizeKey[1] = (char) (photoTitleSizeKey[0] ^ 0x18);
            photoTitleSizeKey[13] = (char) (photoTitleSizeKey[2] ^ 0xa);
            photoTitleSizeKey[9] = (char) (photoTitleSizeKey[12] ^ 0x1f);
            photoTitleSizeKey[6] = (char) (photoTitleSizeKey[2] ^ 6);
            photoTitleSizeKey[5] = (char) (photoTitleSizeKey[6] ^ 0x3d);
            photoTitleSizeKey[4] = (char) (photoTitleSizeKey[9] ^ 0xa);
            photoTitleSizeKey[7] = (char) (photoTitleSizeKey[13] ^ 0x11);
            photoTitleSizeKey[11] = (char) (photoTitleSizeKey[2] ^ 6);
            photoTitleSizeKey[3] = (char) (photoTitleSizeKey[0] ^ 4);
            photoTitleSizeKey[8] = (char) (photoTitleSizeKey[6] ^ 5);
            photoTitleSizeKey[10] = (char) (photoTitleSizeKey[7] ^ 0x27);
            JsonUtils.putValue(json, new String(photoTitleSizeKey).intern(),
                    baseInfo.photoTitleSize);
        }
        // shareUrl is written only when it is non-null and non-empty.
        if (baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")) {
            // Key for shareUrl, eight slots, seeded in slot 1.
            char[] shareUrlKey = new char[8];
            shareUrlKey[1] = (char) (0xffffeaaf ^ 0xffffeac7);
            shareUrlKey[7] = (char) (shareUrlKey[1] ^ 4);
            shareUrlKey[3] = (char) (shareUrlKey[1] ^ 0x1a);
            shareUrlKey[4] = (char) (shareUrlKey[7] ^ 9);
            shareUrlKey[5] = (char) (shareUrlKey[4] ^ 0x30);
            shareUrlKey[6] = (char) (shareUrlKey[4] ^ 0x17);
            shareUrlKey[2] = (char) (shareUrlKey[5] ^ 0x34);
            shareUrlKey[0] = (char) (shareUrlKey[1] ^ 0x1b);
            JsonUtils.putValue(json, new String(shareUrlKey).intern(), baseInfo.shareUrl);
        }
        // There is no guard here, unlike most fields: waterMarkPosition is written even when it is
        // 0. readBaseInfo substitutes a parsed fallback for a missing key, so dropping a 0 would
        // change the value on reread whenever the fallback is not 0.
        char[] waterMarkPositionKey = new char[17];
        // Key for waterMarkPosition, seeded in slot 3. Each remaining slot chains from slots
        // already set above it.
        waterMarkPositionKey[3] = (char) (0x6232 ^ 0x6257);
        waterMarkPositionKey[5] = (char) (waterMarkPositionKey[3] ^ 0x28);
        waterMarkPositionKey[10] = (char) (waterMarkPositionKey[5] ^ 0x22);
        waterMarkPositionKey[16] = (char) (waterMarkPositionKey[10] ^ 1);
        waterMarkPositionKey[7] = (char) (waterMarkPositionKey[10] ^ 0x1d);
        waterMarkPositionKey[2] = (char) (waterMarkPositionKey[16] ^ 0x1a);
        waterMarkPositionKey[0] = (char) (waterMarkPositionKey[7] ^ 5);
        waterMarkPositionKey[14] = (char) (waterMarkPositionKey[10] ^ 6);
        waterMarkPositionKey[13] = (char) (waterMarkPositionKey[16] ^ 0x1a);
        waterMarkPositionKey[9] = (char) (waterMarkPositionKey[14] ^ 0x39);
        waterMarkPositionKey[8] = (char) (waterMarkPositionKey[2] ^ 0x1f);
        waterMarkPositionKey[1] = (char) (waterMarkPositionKey[5] ^ 0x2c);
        waterMarkPositionKey[15] = (char) (waterMarkPositionKey[5] ^ 0x22);
        waterMarkPositionKey[11] = (char) (waterMarkPositionKey[0] ^ 4);
        waterMarkPositionKey[6] = (char) (waterMarkPositionKey[3] ^ 4);
        waterMarkPositionKey[4] = (char) (waterMarkPositionKey[0] ^ 5);
        waterMarkPositionKey[12] = (char) (waterMarkPositionKey[13] ^ 0x1d);
        JsonUtils.putValue(json,
                new String(waterMarkPositionKey).intern(),
                baseInfo.waterMarkPosition);
        // waterMarkShowDuration is also written unconditionally, because its read side has a
        // non-default fallback too. Keeping a stored 0 requires the key to be present.
        char[] waterMarkShowDurationKey = new char[21];
        // Key for waterMarkShowDuration, 21 slots, seeded in slot 2. Slots 15, 6 and 19 are
        // XOR-with-0 copies of earlier slots.
        waterMarkShowDurationKey[2] = (char) (0x4169 ^ 0x411d);
        waterMarkShowDurationKey[7] = (char) (waterMarkShowDurationKey[2] ^ 6);
        waterMarkShowDurationKey[1] = (char) (waterMarkShowDurationKey[2] ^ 0x15);
        waterMarkShowDurationKey[15] = (char) (waterMarkShowDurationKey[7] ^ 0);
        waterMarkShowDurationKey[6] = (char) (waterMarkShowDurationKey[1] ^ 0);
        waterMarkShowDurationKey[4] = (char) (waterMarkShowDurationKey[2] ^ 6);
        waterMarkShowDurationKey[3] = (char) (waterMarkShowDurationKey[6] ^ 4);
        waterMarkShowDurationKey[11] = (char) (waterMarkShowDurationKey[1] ^ 0xe);
        waterMarkShowDurationKey[12] = (char) (waterMarkShowDurationKey[3] ^ 0x12);
        waterMarkShowDurationKey[5] = (char) (waterMarkShowDurationKey[7] ^ 0x3f);
        waterMarkShowDurationKey[8] = (char) (waterMarkShowDurationKey[1] ^ 0xa);
        waterMarkShowDurationKey[19] = (char) (waterMarkShowDurationKey[11] ^ 0);
        waterMarkShowDurationKey[17] = (char) (waterMarkShowDurationKey[11] ^ 0x1b);
        waterMarkShowDurationKey[20] = (char) (waterMarkShowDurationKey[6] ^ 0xf);
        waterMarkShowDurationKey[13] = (char) (waterMarkShowDurationKey[20] ^ 0x2a);
        waterMarkShowDurationKey[16] = (char) (waterMarkShowDurationKey[12] ^ 0x16);
        waterMarkShowDurationKey[14] = (char) (waterMarkShowDurationKey[16] ^ 0x14);
        waterMarkShowDurationKey[10] = (char) (waterMarkShowDurationKey[19] ^ 7);
        waterMarkShowDurationKey[9] = (char) (waterMarkShowDurationKey[3] ^ 0x36);
        waterMarkShowDurationKey[18] = (char) (waterMarkShowDurationKey[15] ^ 0x1b);
        waterMarkShowDurationKey[0] = (char) (waterMarkShowDurationKey[11] ^ 0x18);
        JsonUtils.putValue(json,
                new String(waterMarkShowDurationKey).intern(),
                baseInfo.waterMarkShowDuration);
        // recoExt is skipped when null or empty, consistent with how readBaseInfo fills an absent
        // key.
        if (baseInfo.recoExt != null && !baseInfo.recoExt.equals("")) {
            // Key for recoExt, seven slots, seeded in slot 1.
            char[] recoExtKey = new char[7];
            recoExtKey[1] = (char) (0xffffab2d ^ 0xffffab48);
            recoExtKey[2] = (char) (recoExtKey[1] ^ 6);
            recoExtKey[3] = (char) (recoExtKey[1] ^ 0xa);
            recoExtKey[5] = (char) (recoExtKey[2] ^ 0x1b);
            recoExtKey[0] = (char) (recoExtKey[5] ^ 0xa);
            recoExtKey[4] = (char) (recoExtKey[3] ^ 0x2a);
            recoExtKey[6] = (char) (recoExtKey[1] ^ 0x11);
            JsonUtils.putValue(json, new String(recoExtKey).intern(), baseInfo.recoExt);
        }
        // A zero likeCount is omitted, and reading it back gives 0.
        if (baseInfo.likeCount != 0) {
            // Key for likeCount, nine slots, seeded in slot 1.
            char[] likeCountKey = new char[9];
            likeCountKey[1] = (char) (0x181d ^ 0x1874);
            likeCountKey[0] = (char) (likeCountKey[1] ^ 5);
            likeCountKey[7] = (char) (likeCountKey[0] ^ 2);
            likeCountKey[5] = (char) (likeCountKey[7] ^ 1);
            likeCountKey[6] = (char) (likeCountKey[0] ^ 0x19);
            likeCountKey[8] = (char) (likeCountKey[6] ^ 1);
            likeCountKey[4] = (char) (likeCountKey[0] ^ 0x2f);
            likeCountKey[2] = (char) (likeCountKey[0] ^ 7);
            likeCountKey[3] = (char) (likeCountKey[7] ^ 0xb);
            JsonUtils.putValue(json, new String(likeCountKey).intern(), baseInfo.likeCount);
        }
        // A zero commentCount is omitted in the same way.
        if (baseInfo.commentCount != 0) {
            // Key for commentCount, 12 slots, seeded in slot 10, with slot 5 copying it.
            char[] commentCountKey = new char[12];
            commentCountKey[10] = (char) (0xffff8922 ^ 0xffff894c);
            commentCountKey[5] = (char) (commentCountKey[10] ^ 0);
            commentCountKey[11] = (char) (commentCountKey[5] ^ 0x1a);
            commentCountKey[8] = (char) (commentCountKey[5] ^ 1);
            commentCountKey[9] = (char) (commentCountKey[8] ^ 0x1a);
            commentCountKey[7] = (char) (commentCountKey[8] ^ 0x2c);
            commentCountKey[0] = (char) (commentCountKey[9] ^ 0x16);
            commentCountKey[3] = (char) (commentCountKey[0] ^ 0xe);
            commentCountKey[1] = (char) (commentCountKey[0] ^ 0xc);
            commentCountKey[2] = (char) (commentCountKey[10] ^ 3);
            commentCountKey[4] = (char) (commentCountKey[5] ^ 0xb);
            commentCountKey[6] = (char) (commentCountKey[5] ^ 0x1a);
            JsonUtils.putValue(json, new String(commentCountKey).intern(), baseInfo.commentCount);
        }
        // A zero viewCount is omitted.
        if (baseInfo.viewCount != 0) {
            // Key for viewCount, nine slots, seeded in slot 1.
            char[] viewCountKey = new char[9];
            viewCountKey[1] = (char) (0xffffdde3 ^ 0xffffdd8a);
            viewCountKey[8] = (char) (viewCountKey[1] ^ 0x1d);
            viewCountKey[3] = (char) (viewCountKey[8] ^ 3);
            viewCountKey[2] = (char) (viewCountKey[1] ^ 0xc);
            viewCountKey[4] = (char) (viewCountKey[2] ^ 0x26);
            viewCountKey[7] = (char) (viewCountKey[8] ^ 0x1a);
            viewCountKey[0] = (char) (viewCountKey[1] ^ 0x1f);
            viewCountKey[6] = (char) (viewCountKey[0] ^ 3);
            viewCountKey[5] = (char) (viewCountKey[4] ^ 0x2c);
            JsonUtils.putValue(json, new String(viewCountKey).intern(), baseInfo.viewCount);
        }
        // A createTime of 0 is not written, and readBaseInfo restores it as 0.
        if (baseInfo.createTime != 0) {
            // Key for createTime, ten slots, seeded in slot 7.
            char[] createTimeKey = new char[10];
            createTimeKey[7] = (char) (0xffffeebb ^ 0xffffeed2);
            createTimeKey[8] = (char) (createTimeKey[7] ^ 4);
            createTimeKey[5] = (char) (createTimeKey[8] ^ 8);
            createTimeKey[0] = (char) (createTimeKey[5] ^ 6);
            createTimeKey[4] = (char) (createTimeKey[5] ^ 0x11);
            createTimeKey[3] = (char) (createTimeKey[5] ^ 4);
            createTimeKey[6] = (char) (createTimeKey[0] ^ 0x37);
            createTimeKey[9] = (char) (createTimeKey[3] ^ 4);
            createTimeKey[1] = (char) (createTimeKey[7] ^ 0x1b);
            createTimeKey[2] = (char) (createTimeKey[3] ^ 4);
            JsonUtils.putValue(json, new String(createTimeKey).intern(), baseInfo.createTime);
        }
        // videoDesc is written only when non-null and non-empty.
        if (baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")) {
            // Key for videoDesc, nine slots, seeded in slot 2.
            char[] videoDescKey = new char[9];
            videoDescKey[2] = (char) (0xffffafdf ^ 0xffffafbb);
            videoDescKey[6] = (char) (videoDescKey[2] ^ 1);
            videoDescKey[1] = (char) (videoDescKey[2] ^ 0xd);
            videoDescKey[4] = (char) (videoDescKey[2] ^ 0xb);
            videoDescKey[0] = (char) (videoDescKey[2] ^ 0x12);
            videoDescKey[7] = (char) (videoDescKey[4] ^ 0x1c);
            videoDescKey[3] = (char) (videoDescKey[0] ^ 0x13);
            videoDescKey[8] = (char) (videoDescKey[0] ^ 0x15);
            videoDescKey[5] = (char) (videoDescKey[7] ^ 0x37);
            JsonUtils.putValue(json, new String(videoDescKey).intern(), baseInfo.videoDesc);
        }
        // A zero playTimes is omitted.
        if (baseInfo.playTimes != 0) {
            // Key for playTimes. The literals are small positive ints, so no sign bits are
            // involved before the cast.
            char[] playTimesKey = new char[9];
            playTimesKey[8] = (char) (0x15f ^ 0x12c);
            playTimesKey[6] = (char) (playTimesKey[8] ^ 0x1e);
            playTimesKey[1] = (char) (playTimesKey[8] ^ 0x1f);
            playTimesKey[7] = (char) (playTimesKey[1] ^ 9);
            playTimesKey[5] = (char) (playTimesKey[8] ^ 0x1a);
            playTimesKey[4] = (char) (playTimesKey[8] ^ 0x27);
            playTimesKey[2] = (char) (playTimesKey[5] ^ 8);
            playTimesKey[3] = (char) (playTimesKey[2] ^ 0x18);
            playTimesKey[0] = (char) (playTimesKey[1] ^ 0x1c);
            JsonUtils.putValue(json, new String(playTimesKey).intern(), baseInfo.playTimes);
        }
        // A zero videoUrlCacheTime is omitted.
        if (baseInfo.videoUrlCacheTime != 0) {
            // Key for videoUrlCacheTime, 17 slots, seeded in slot 16. Slots 12 and 14 are copies
            // made by XOR with 0.
            char[] videoUrlCacheTimeKey = new char[17];
            videoUrlCacheTimeKey[16] = (char) (0xfffffcc4 ^ 0xfffffca1);
            videoUrlCacheTimeKey[7] = (char) (videoUrlCacheTimeKey[16] ^ 9);
            videoUrlCacheTimeKey[2] = (char) (videoUrlCacheTimeKey[7] ^ 8);
            videoUrlCacheTimeKey[9] = (char) (videoUrlCacheTimeKey[16] ^ 4);
            videoUrlCacheTimeKey[1] = (char) (videoUrlCacheTimeKey[7] ^ 5);
            videoUrlCacheTimeKey[8] = (char) (videoUrlCacheTimeKey[9] ^ 0x22);
            videoUrlCacheTimeKey[12] = (char) (videoUrlCacheTimeKey[16] ^ 0);
            videoUrlCacheTimeKey[11] = (char) (videoUrlCacheTimeKey[9] ^ 9);
            videoUrlCacheTimeKey[10] = (char) (videoUrlCacheTimeKey[2] ^ 7);
            videoUrlCacheTimeKey[14] = (char) (videoUrlCacheTimeKey[1] ^ 0);
            videoUrlCacheTimeKey[3] = (char) (videoUrlCacheTimeKey[7] ^ 9);
            videoUrlCacheTimeKey[6] = (char) (videoUrlCacheTimeKey[7] ^ 0x1e);
            videoUrlCacheTimeKey[15] = (char) (videoUrlCacheTimeKey[9] ^ 0xc);
            videoUrlCacheTimeKey[5] = (char) (videoUrlCacheTimeKey[10] ^ 0x36);
            videoUrlCacheTimeKey[0] = (char) (videoUrlCacheTimeKey[14] ^ 0x1f);
            videoUrlCacheTimeKey[13] = (char) (videoUrlCacheTimeKey[3] ^ 0x31);
            videoUrlCacheTimeKey[4] = (char) (videoUrlCacheTimeKey[9] ^ 0xe);
            JsonUtils.putValue(json,
                    new String(videoUrlCacheTimeKey).intern(), baseInfo.videoUrlCacheTime);
        }
        // A zero contentSourceType is omitted, matching optInt's 0 default on read.
        if (baseInfo.contentSourceType != 0) {
            // Key for contentSourceType, 17 slots, seeded in slot 2.
            char[] contentSourceTypeKey = new char[17];
            contentSourceTypeKey[2] = (char) (0x35f ^ 0x331);
            contentSourceTypeKey[1] = (char) (contentSourceTypeKey[2] ^ 1);
            contentSourceTypeKey[12] = (char) (contentSourceTypeKey[1] ^ 0xa);
            contentSourceTypeKey[3] = (char) (contentSourceTypeKey[12] ^ 0x11);
            contentSourceTypeKey[11] = (char) (contentSourceTypeKey[12] ^ 6);
            contentSourceTypeKey[9] = (char) (contentSourceTypeKey[1] ^ 0x1a);
            contentSourceTypeKey[0] = (char) (contentSourceTypeKey[9] ^ 0x16);
            contentSourceTypeKey[4] = (char) (contentSourceTypeKey[0] ^ 6);
            contentSourceTypeKey[7] = (char) (contentSourceTypeKey[2] ^ 0x3d);
            contentSourceTypeKey[8] = (char) (contentSourceTypeKey[9] ^ 0x1a);
            contentSourceTypeKey[10] = (char) (contentSourceTypeKey[12] ^ 0x17);
            contentSourceTypeKey[13] = (char) (contentSourceTypeKey[1] ^ 0x3b);
            contentSourceTypeKey[14] = (char) (contentSourceTypeKey[12] ^ 0x1c);
            contentSourceTypeKey[5] = (char) (contentSourceTypeKey[8] ^ 1);
            contentSourceTypeKey[16] = (char) (contentSourceTypeKey[11] ^ 6);
            contentSourceTypeKey[6] = (char) (contentSourceTypeKey[0] ^ 0x17);
            contentSourceTypeKey[15] = (char) (contentSourceTypeKey[3] ^ 4);
            JsonUtils.putValue(json,
                    new String(contentSourceTypeKey).intern(), baseInfo.contentSourceType);
        }
        // The flag is written only when true. A false flag leaves no key, and optBoolean reads
        // that back as false.
        if (baseInfo.toolbarDisable) {
            // Key for toolbarDisable, 14 slots, seeded in slot 12. Slots 2 and 3 are copies of
            // slots 1 and 12.
            char[] toolbarDisableKey = new char[14];
            toolbarDisableKey[12] = (char) (0xffffef72 ^ 0xffffef1e);
            toolbarDisableKey[5] = (char) (toolbarDisableKey[12] ^ 0xd);
            toolbarDisableKey[1] = (char) (toolbarDisableKey[5] ^ 0xe);
            toolbarDisableKey[13] = (char) (toolbarDisableKey[5] ^ 4);
            toolbarDisableKey[2] = (char) (toolbarDisableKey[1] ^ 0);
            toolbarDisableKey[3] = (char) (toolbarDisableKey[12] ^ 0);
            toolbarDisableKey[6] = (char) (toolbarDisableKey[12] ^ 0x1e);
            toolbarDisableKey[10] = (char) (toolbarDisableKey[13] ^ 4);
            toolbarDisableKey[0] = (char) (toolbarDisableKey[2] ^ 0x1b);
            toolbarDisableKey[11] = (char) (toolbarDisableKey[0] ^ 0x16);
            toolbarDisableKey[4] = (char) (toolbarDisableKey[13] ^ 7);
            toolbarDisableKey[7] = (char) (toolbarDisableKey[13] ^ 0x21);
            toolbarDisableKey[9] = (char) (toolbarDisableKey[0] ^ 7);
            toolbarDisableKey[8] = (char) (toolbarDisableKey[5] ^ 8);
            JsonUtils.putValue(json,
                    new String(toolbarDisableKey).intern(), baseInfo.toolbarDisable);
        }
        // Returns the caller's object if one was given, so the caller's reference and the return
        // value are the same instance. Otherwise it returns the object created at the top.
        return json;
    }

    /**
     * Entry point for reading. The model is cast to PhotoInfo.BaseInfo, so passing any other
     * JsonModel type throws ClassCastException before any field is touched. A null json returns
     * without changes, as readBaseInfo does.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast also accepts null, but readBaseInfo would then throw NullPointerException at
        // its first field assignment, unless json is null and it returns early.
        readBaseInfo((PhotoInfo.BaseInfo) (jsonModel), json);
    }

    /**
     * Entry point for writing. It casts like parseJson and returns whatever writeBaseInfo returns:
     * the given object, or a new one when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeBaseInfo((PhotoInfo.BaseInfo) (jsonModel), json);
    }
}
