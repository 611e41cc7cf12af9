/*
 * Converts a VideoReportInfo model to and from an org.json JSONObject for the JsonConverter
 * interface. Reading uses the org.json opt accessors on ten fields, so a missing or
 * non-convertible entry leaves zero or a zero-length string instead of throwing, and the text
 * "null" in the two string fields is turned into a zero-length string. Writing puts the same ten
 * fields into a supplied or new JSONObject through JsonUtils.putValue and skips any field that is
 * zero, null or zero-length. Each key is built at call time from a char array filled by XOR steps
 * and then interned. The two directions keep no state of their own between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.report.model.VideoReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Stateless and final; both interface methods cast the model to VideoReportInfo and hand off to a
 * private static helper, so one instance can serve any number of models.
 */
public final class VideoInfoJsonConverter implements JsonConverter {

    /**
     * Copies values from json into the fields of info, overwriting each of the ten fields whether
     * or not its key is present. A field whose key is absent ends up as 0 or a zero-length string,
     * not as its earlier value, so calling this on a populated model resets any field the JSON
     * lacks.
     */
    private static void fillFromJson(VideoReportInfo info, JSONObject json) {
        // A null object is treated as "nothing to read": info is left untouched instead of being
        // reset.
        if (json == null) {
            return;
        }
        // The key is rebuilt on every call: one element is seeded from two XORed constants and
        // each later element XORs an element set earlier with a small constant. The statements
        // depend on that order, because moving one above the statement that sets the element it
        // reads would put a zero char into the key, and optLong would then look up a different
        // name.
        char[] startKey = new char[22];
        startKey[13] = (char) (0xffffb835 ^ 0xffffb847);
        startKey[18] = (char) (startKey[13] ^ 0x1c);
        startKey[19] = (char) (startKey[18] ^ 0x31);
        startKey[15] = (char) (startKey[13] ^ 6);
        startKey[9] = (char) (startKey[19] ^ 0x26);
        startKey[7] = (char) (startKey[9] ^ 0x15);
        startKey[5] = (char) (startKey[9] ^ 0x26);
        startKey[4] = (char) (startKey[15] ^ 0);
        startKey[21] = (char) (startKey[13] ^ 1);
        startKey[8] = (char) (startKey[13] ^ 0x13);
        startKey[10] = (char) (startKey[4] ^ 0x2b);
        startKey[11] = (char) (startKey[4] ^ 0x10);
        startKey[14] = (char) (startKey[19] ^ 0x3e);
        startKey[2] = (char) (startKey[10] ^ 0x3e);
        startKey[17] = (char) (startKey[21] ^ 0x1c);
        startKey[6] = (char) (startKey[4] ^ 4);
        startKey[20] = (char) (startKey[6] ^ 0x1d);
        startKey[3] = (char) (startKey[13] ^ 0);
        startKey[0] = (char) (startKey[18] ^ 0x1d);
        startKey[12] = (char) (startKey[17] ^ 0x1a);
        startKey[16] = (char) (startKey[11] ^ 0xd);
        startKey[1] = (char) (startKey[16] ^ 0x1d);
        // optLong returns 0 when the key is missing, holds JSON null or holds text that cannot be
        // read as a number, so a 0 here cannot be told apart from an absent value.
        info.startTimestamp = json.optLong(new String(startKey).intern());
        char[] prepareKey = new char[23];
        prepareKey[10] = (char) (0x159f ^ 0x15fa);
        prepareKey[18] = (char) (prepareKey[10] ^ 0xa);
        prepareKey[1] = (char) (prepareKey[10] ^ 0xc);
        prepareKey[3] = (char) (prepareKey[10] ^ 0x16);
        prepareKey[7] = (char) (prepareKey[1] ^ 0x1b);
        prepareKey[12] = (char) (prepareKey[18] ^ 0xb);
        prepareKey[19] = (char) (prepareKey[1] ^ 7);
        prepareKey[9] = (char) (prepareKey[10] ^ 8);
        prepareKey[16] = (char) (prepareKey[1] ^ 0x1d);
        prepareKey[14] = (char) (prepareKey[18] ^ 0x1d);
        prepareKey[20] = (char) (prepareKey[1] ^ 0x36);
        prepareKey[6] = (char) (prepareKey[16] ^ 0x12);
        prepareKey[5] = (char) (prepareKey[16] ^ 0x2b);
        prepareKey[15] = (char) (prepareKey[14] ^ 0x13);
        prepareKey[11] = (char) (prepareKey[10] ^ 0x3a);
        prepareKey[0] = (char) (prepareKey[9] ^ 0xb);
        prepareKey[22] = (char) (prepareKey[18] ^ 0x1c);
        prepareKey[2] = (char) (prepareKey[14] ^ 0);
        prepareKey[13] = (char) (prepareKey[11] ^ 0x2a);
        prepareKey[8] = (char) (prepareKey[15] ^ 0);
        prepareKey[21] = (char) (prepareKey[20] ^ 0x32);
        prepareKey[17] = (char) (prepareKey[0] ^ 0xf);
        prepareKey[4] = (char) (prepareKey[5] ^ 0x2b);
        // Like startTimestamp, a missing or unparsable entry yields 0, and toJson later omits a 0,
        // so such a field stays absent across a parse-then-write round trip.
        info.prepareTimestamp = json.optLong(new String(prepareKey).intern());
        char[] renderKey = new char[23];
        renderKey[7] = (char) (0xffff8def ^ 0xffff8d80);
        renderKey[22] = (char) (renderKey[7] ^ 0x1c);
        renderKey[14] = (char) (renderKey[22] ^ 1);
        renderKey[2] = (char) (renderKey[22] ^ 0x1c);
        renderKey[6] = (char) (renderKey[14] ^ 6);
        renderKey[8] = (char) (renderKey[7] ^ 0x1b);
        renderKey[4] = (char) (renderKey[22] ^ 0x18);
        renderKey[0] = (char) (renderKey[6] ^ 0x16);
        renderKey[18] = (char) (renderKey[8] ^ 0x1b);
        renderKey[9] = (char) (renderKey[0] ^ 3);
        renderKey[16] = (char) (renderKey[2] ^ 0x1b);
        renderKey[20] = (char) (renderKey[9] ^ 0x3e);
        renderKey[11] = (char) (renderKey[20] ^ 0);
        renderKey[19] = (char) (renderKey[11] ^ 0x31);
        renderKey[17] = (char) (renderKey[14] ^ 0x1b);
        renderKey[10] = (char) (renderKey[17] ^ 5);
        renderKey[15] = (char) (renderKey[14] ^ 0x13);
        renderKey[1] = (char) (renderKey[16] ^ 0x18);
        renderKey[3] = (char) (renderKey[6] ^ 0x17);
        renderKey[13] = (char) (renderKey[22] ^ 6);
        renderKey[5] = (char) (renderKey[17] ^ 0x36);
        renderKey[21] = (char) (renderKey[9] ^ 0xc);
        renderKey[12] = (char) (renderKey[18] ^ 0xb);
        // Same fallback rule: any value optLong cannot convert becomes 0.
        info.renderTimestamp = json.optLong(new String(renderKey).intern());
        char[] durationKey = new char[17];
        durationKey[4] = (char) (0xffffc735 ^ 0xffffc75a);
        durationKey[3] = (char) (durationKey[4] ^ 0xa);
        durationKey[15] = (char) (durationKey[4] ^ 2);
        durationKey[13] = (char) (durationKey[15] ^ 3);
        durationKey[14] = (char) (durationKey[13] ^ 0x31);
        durationKey[7] = (char) (durationKey[3] ^ 0x10);
        durationKey[6] = (char) (durationKey[7] ^ 0x11);
        durationKey[9] = (char) (durationKey[3] ^ 4);
        durationKey[5] = (char) (durationKey[14] ^ 0);
        durationKey[12] = (char) (durationKey[13] ^ 1);
        durationKey[16] = (char) (durationKey[3] ^ 0x16);
        durationKey[2] = (char) (durationKey[15] ^ 9);
        durationKey[0] = (char) (durationKey[9] ^ 0x17);
        durationKey[8] = (char) (durationKey[14] ^ 0x2d);
        durationKey[11] = (char) (durationKey[5] ^ 0x36);
        durationKey[10] = (char) (durationKey[4] ^ 0x1b);
        durationKey[1] = (char) (durationKey[4] ^ 6);
        // Stored as a long. A fractional JSON number is narrowed by optLong, for example 12.9
        // becomes 12.
        info.videoDuration = json.optLong(new String(durationKey).intern());
        char[] statusKey = new char[11];
        statusKey[1] = (char) (0xffffc5da ^ 0xffffc5b6);
        statusKey[8] = (char) (statusKey[1] ^ 1);
        statusKey[10] = (char) (statusKey[1] ^ 0x1f);
        statusKey[7] = (char) (statusKey[8] ^ 4);
        statusKey[0] = (char) (statusKey[10] ^ 0x11);
        statusKey[4] = (char) (statusKey[0] ^ 9);
        statusKey[2] = (char) (statusKey[7] ^ 6);
        statusKey[9] = (char) (statusKey[7] ^ 0xc);
        statusKey[5] = (char) (statusKey[8] ^ 0x32);
        statusKey[3] = (char) (statusKey[9] ^ 6);
        statusKey[6] = (char) (statusKey[0] ^ 0x16);
        // Read with optInt, so a missing key gives 0 and a decimal such as 3.7 is truncated to 3.
        // toJson never writes a status of 0, so 0 effectively means "not reported".
        info.playStatus = json.optInt(new String(statusKey).intern());
        char[] urlKey = new char[9];
        urlKey[1] = (char) (0x3938 ^ 0x3951);
        urlKey[2] = (char) (urlKey[1] ^ 0xd);
        urlKey[5] = (char) (urlKey[1] ^ 0x36);
        urlKey[4] = (char) (urlKey[2] ^ 0xb);
        urlKey[3] = (char) (urlKey[5] ^ 0x3a);
        urlKey[6] = (char) (urlKey[1] ^ 0x1c);
        urlKey[0] = (char) (urlKey[4] ^ 0x19);
        urlKey[7] = (char) (urlKey[2] ^ 0x16);
        urlKey[8] = (char) (urlKey[1] ^ 5);
        // optString returns a zero-length string when the key is absent. For an entry holding JSON
        // null it yields the text of JSONObject.NULL, which the next lines handle.
        info.videoUrl = json.optString(new String(urlKey).intern());
        // JSONObject.NULL.toString() is "null", so this is true both for a JSON null and for a
        // literal string "null". Either way the URL is blanked.
        boolean isNullUrl = JSONObject.NULL.toString().equals(info.videoUrl);
        // The zero-length string built here is reused for extraInfo further down, so it is created
        // once per call even when neither field needs it.
        char[] emptyChars = new char[0];
        String emptyString = new String(emptyChars).intern();
        // After this step videoUrl is never null and never "null". A value that was null in the
        // input becomes zero-length, and toJson then leaves it out.
        if (isNullUrl) {
            info.videoUrl = emptyString;
        }
        char[] llsidKey = new char[5];
        llsidKey[2] = (char) (0xffffe698 ^ 0xffffe6eb);
        llsidKey[1] = (char) (llsidKey[2] ^ 0x1f);
        llsidKey[3] = (char) (llsidKey[1] ^ 5);
        llsidKey[4] = (char) (llsidKey[1] ^ 8);
        llsidKey[0] = (char) (llsidKey[4] ^ 8);
        // Five-char key built from a single seeded element. Like the other long fields, a missing
        // value reads back as 0.
        info.llsid = json.optLong(new String(llsidKey).intern());
        char[] creativeKey = new char[11];
        creativeKey[0] = (char) (0x5900 ^ 0x5963);
        creativeKey[10] = (char) (creativeKey[0] ^ 7);
        creativeKey[1] = (char) (creativeKey[10] ^ 0x16);
        creativeKey[4] = (char) (creativeKey[10] ^ 0x10);
        creativeKey[3] = (char) (creativeKey[4] ^ 0x15);
        creativeKey[2] = (char) (creativeKey[10] ^ 1);
        creativeKey[5] = (char) (creativeKey[0] ^ 0xa);
        creativeKey[7] = (char) (creativeKey[5] ^ 0xc);
        creativeKey[9] = (char) (creativeKey[1] ^ 0x1b);
        creativeKey[8] = (char) (creativeKey[5] ^ 0x36);
        creativeKey[6] = (char) (creativeKey[1] ^ 4);
        // The key array is filled out of index order, for example index 10 before 1, and the chain
        // of dependencies follows the same order.
        info.creativeId = json.optLong(new String(creativeKey).intern());
        char[] posKey = new char[11];
        posKey[5] = (char) (0x1f4b ^ 0x1f2d);
        posKey[0] = (char) (posKey[5] ^ 7);
        posKey[6] = (char) (posKey[0] ^ 0xe);
        posKey[7] = (char) (posKey[0] ^ 0x3e);
        posKey[3] = (char) (posKey[7] ^ 0x36);
        posKey[10] = (char) (posKey[7] ^ 0x3b);
        posKey[1] = (char) (posKey[0] ^ 5);
        posKey[4] = (char) (posKey[6] ^ 1);
        posKey[2] = (char) (posKey[6] ^ 0x30);
        posKey[9] = (char) (posKey[10] ^ 0xd);
        posKey[8] = (char) (posKey[10] ^ 0x11);
        // Missing or non-numeric values yield 0, which toJson treats as "do not write".
        info.posId = json.optLong(new String(posKey).intern());
        char[] extraKey = new char[17];
        extraKey[10] = (char) (0xffff8153 ^ 0xffff8136);
        extraKey[14] = (char) (extraKey[10] ^ 4);
        extraKey[15] = (char) (extraKey[14] ^ 0xc);
        extraKey[0] = (char) (extraKey[14] ^ 0);
        extraKey[11] = (char) (extraKey[15] ^ 0x1f);
        extraKey[9] = (char) (extraKey[11] ^ 1);
        extraKey[8] = (char) (extraKey[15] ^ 0x18);
        extraKey[5] = (char) (extraKey[11] ^ 0x14);
        extraKey[6] = (char) (extraKey[11] ^ 0x1d);
        extraKey[3] = (char) (extraKey[15] ^ 4);
        extraKey[2] = (char) (extraKey[9] ^ 0x2c);
        extraKey[4] = (char) (extraKey[9] ^ 0x1d);
        extraKey[13] = (char) (extraKey[2] ^ 0x31);
        extraKey[12] = (char) (extraKey[10] ^ 0x3a);
        extraKey[7] = (char) (extraKey[8] ^ 0x2a);
        extraKey[1] = (char) (extraKey[13] ^ 0xa);
        extraKey[16] = (char) (extraKey[12] ^ 0x3a);
        // Treated the same way as videoUrl: absent gives zero-length, and JSON null or "null" is
        // replaced below.
        info.extraInfo = json.optString(new String(extraKey).intern());
        // Uses the same "null" comparison as videoUrl and the same zero-length string built
        // earlier, so both string fields end in the same state for null input.
        if (JSONObject.NULL.toString().equals(info.extraInfo)) {
            info.extraInfo = emptyString;
        }
    }

    /**
     * Writes the non-default fields of info into json and returns that same object, so a caller's
     * object is changed in place. A null json gets a new JSONObject. Each key here is built
     * independently of the one read in fillFromJson, with its own seed and XOR chain.
     */
    private static JSONObject toJson(VideoReportInfo info, JSONObject json) {
        // When a caller passes an object, existing entries whose keys match are overwritten
        // through putValue and all other entries remain.
        JSONObject result = json == null ? new JSONObject() : json;
        // Zero is the skip sentinel for every numeric field. A genuine timestamp of 0 therefore
        // cannot be written and will read back as 0 only because the key is missing.
        if (info.startTimestamp != 0) {
            // A fresh key array is built inside each branch, so no key is assembled for a field
            // that is skipped.
            char[] keyChars = new char[22];
            keyChars[8] = (char) (0x2f56 ^ 0x2f37);
            keyChars[1] = (char) (keyChars[8] ^ 0x15);
            keyChars[16] = (char) (keyChars[1] ^ 0x1d);
            keyChars[20] = (char) (keyChars[8] ^ 0xc);
            keyChars[11] = (char) (keyChars[8] ^ 5);
            keyChars[15] = (char) (keyChars[16] ^ 0x1d);
            keyChars[19] = (char) (keyChars[15] ^ 0x2b);
            keyChars[0] = (char) (keyChars[19] ^ 0x2c);
            keyChars[14] = (char) (keyChars[1] ^ 0x15);
            keyChars[21] = (char) (keyChars[15] ^ 7);
            keyChars[9] = (char) (keyChars[20] ^ 0x14);
            keyChars[5] = (char) (keyChars[20] ^ 0x32);
            keyChars[6] = (char) (keyChars[16] ^ 0x19);
            keyChars[18] = (char) (keyChars[8] ^ 0xf);
            keyChars[10] = (char) (keyChars[14] ^ 0x3e);
            keyChars[7] = (char) (keyChars[9] ^ 0x15);
            keyChars[3] = (char) (keyChars[7] ^ 0x1e);
            keyChars[4] = (char) (keyChars[16] ^ 0x1d);
            keyChars[2] = (char) (keyChars[19] ^ 0x3e);
            keyChars[13] = (char) (keyChars[14] ^ 0x13);
            keyChars[12] = (char) (keyChars[2] ^ 0x14);
            keyChars[17] = (char) (keyChars[10] ^ 0x30);
            // JsonUtils.putValue takes the target object, the interned key and the value. The long
            // overload is used for the four timestamp and duration fields.
            JsonUtils.putValue(result, new String(keyChars).intern(), info.startTimestamp);
        }
        // For example, with prepareTimestamp 0 and renderTimestamp 5 only the render entry is
        // added, and parsing the result later gives prepareTimestamp 0 again.
        if (info.prepareTimestamp != 0) {
            char[] keyChars = new char[23];
            keyChars[16] = (char) (0xffff974f ^ 0xffff973b);
            keyChars[18] = (char) (keyChars[16] ^ 0x1b);
            keyChars[4] = (char) (keyChars[16] ^ 0);
            keyChars[0] = (char) (keyChars[4] ^ 0x12);
            keyChars[11] = (char) (keyChars[18] ^ 0x30);
            keyChars[6] = (char) (keyChars[18] ^ 9);
            keyChars[13] = (char) (keyChars[11] ^ 0x2a);
            keyChars[9] = (char) (keyChars[18] ^ 2);
            keyChars[7] = (char) (keyChars[13] ^ 7);
            keyChars[22] = (char) (keyChars[11] ^ 0x2c);
            keyChars[2] = (char) (keyChars[13] ^ 7);
            keyChars[21] = (char) (keyChars[22] ^ 0x1e);
            keyChars[3] = (char) (keyChars[18] ^ 0x1c);
            keyChars[1] = (char) (keyChars[2] ^ 0x1b);
            keyChars[8] = (char) (keyChars[4] ^ 0x15);
            keyChars[5] = (char) (keyChars[21] ^ 0x32);
            keyChars[10] = (char) (keyChars[5] ^ 0x3a);
            keyChars[12] = (char) (keyChars[4] ^ 0x10);
            keyChars[17] = (char) (keyChars[3] ^ 0x1a);
            keyChars[14] = (char) (keyChars[18] ^ 0x1d);
            keyChars[15] = (char) (keyChars[9] ^ 0xc);
            keyChars[20] = (char) (keyChars[6] ^ 0x39);
            keyChars[19] = (char) (keyChars[15] ^ 0xf);
            JsonUtils.putValue(result, new String(keyChars).intern(), info.prepareTimestamp);
        }
        // The same skip-on-zero rule as above, so a negative timestamp is still written.
        if (info.renderTimestamp != 0) {
            char[] keyChars = new char[23];
            keyChars[15] = (char) (0x3691 ^ 0x36f0);
            keyChars[6] = (char) (keyChars[15] ^ 0x15);
            keyChars[21] = (char) (keyChars[15] ^ 0xc);
            keyChars[9] = (char) (keyChars[21] ^ 0xc);
            keyChars[16] = (char) (keyChars[21] ^ 0x19);
            keyChars[12] = (char) (keyChars[9] ^ 5);
            keyChars[19] = (char) (keyChars[15] ^ 0xf);
            keyChars[10] = (char) (keyChars[6] ^ 0x18);
            keyChars[18] = (char) (keyChars[15] ^ 0xe);
            keyChars[1] = (char) (keyChars[10] ^ 0);
            keyChars[13] = (char) (keyChars[6] ^ 1);
            keyChars[8] = (char) (keyChars[16] ^ 0);
            keyChars[17] = (char) (keyChars[19] ^ 7);
            keyChars[20] = (char) (keyChars[16] ^ 0x2b);
            keyChars[7] = (char) (keyChars[19] ^ 1);
            keyChars[22] = (char) (keyChars[16] ^ 7);
            keyChars[5] = (char) (keyChars[15] ^ 0x3e);
            keyChars[0] = (char) (keyChars[8] ^ 0x16);
            keyChars[3] = (char) (keyChars[9] ^ 2);
            keyChars[11] = (char) (keyChars[0] ^ 0x3d);
            keyChars[2] = (char) (keyChars[21] ^ 2);
            keyChars[4] = (char) (keyChars[13] ^ 0x1e);
            keyChars[14] = (char) (keyChars[5] ^ 0x2d);
            JsonUtils.putValue(result, new String(keyChars).intern(), info.renderTimestamp);
        }
        // Duration is written only when nonzero. A negative value passes this check and is written
        // as is.
        if (info.videoDuration != 0) {
            char[] keyChars = new char[17];
            keyChars[16] = (char) (0xffffe4ed ^ 0xffffe49e);
            keyChars[13] = (char) (keyChars[16] ^ 0x1d);
            keyChars[0] = (char) (keyChars[16] ^ 5);
            keyChars[4] = (char) (keyChars[16] ^ 0x1c);
            keyChars[7] = (char) (keyChars[0] ^ 3);
            keyChars[2] = (char) (keyChars[4] ^ 0xb);
            keyChars[1] = (char) (keyChars[2] ^ 0xd);
            keyChars[11] = (char) (keyChars[0] ^ 0x1f);
            keyChars[6] = (char) (keyChars[13] ^ 0xa);
            keyChars[12] = (char) (keyChars[6] ^ 0xb);
            keyChars[15] = (char) (keyChars[2] ^ 9);
            keyChars[8] = (char) (keyChars[1] ^ 0x1b);
            keyChars[14] = (char) (keyChars[11] ^ 0x36);
            keyChars[5] = (char) (keyChars[15] ^ 0x32);
            keyChars[3] = (char) (keyChars[6] ^ 1);
            keyChars[10] = (char) (keyChars[7] ^ 1);
            keyChars[9] = (char) (keyChars[8] ^ 0x13);
            JsonUtils.putValue(result, new String(keyChars).intern(), info.videoDuration);
        }
        // An int is passed here, unlike the long fields, so putValue receives the int overload.
        if (info.playStatus != 0) {
            char[] keyChars = new char[11];
            keyChars[10] = (char) (0x3af6 ^ 0x3a85);
            keyChars[2] = (char) (keyChars[10] ^ 0x1c);
            keyChars[1] = (char) (keyChars[10] ^ 0x1f);
            keyChars[7] = (char) (keyChars[1] ^ 5);
            keyChars[8] = (char) (keyChars[7] ^ 4);
            keyChars[9] = (char) (keyChars[8] ^ 8);
            keyChars[3] = (char) (keyChars[1] ^ 0xf);
            keyChars[5] = (char) (keyChars[10] ^ 0x2c);
            keyChars[6] = (char) (keyChars[8] ^ 0x19);
            keyChars[0] = (char) (keyChars[10] ^ 0x11);
            keyChars[4] = (char) (keyChars[10] ^ 0x18);
            JsonUtils.putValue(result, new String(keyChars).intern(), info.playStatus);
        }
        // Skips both null and zero-length URLs. fillFromJson turns "null" into zero-length, so a
        // parsed null never comes back out as a key.
        if (info.videoUrl != null && !info.videoUrl.equals("")) {
            char[] keyChars = new char[9];
            keyChars[0] = (char) (0x27d0 ^ 0x27a6);
            keyChars[4] = (char) (keyChars[0] ^ 0x19);
            keyChars[6] = (char) (keyChars[0] ^ 3);
            keyChars[8] = (char) (keyChars[6] ^ 0x19);
            keyChars[7] = (char) (keyChars[4] ^ 0x1d);
            keyChars[2] = (char) (keyChars[6] ^ 0x11);
            keyChars[5] = (char) (keyChars[2] ^ 0x3b);
            keyChars[3] = (char) (keyChars[8] ^ 9);
            keyChars[1] = (char) (keyChars[0] ^ 0x1f);
            JsonUtils.putValue(result, new String(keyChars).intern(), info.videoUrl);
        }
        // The shortest key. It has five chars and every element after the first is XORed from
        // index 4.
        if (info.llsid != 0) {
            char[] keyChars = new char[5];
            keyChars[4] = (char) (0xffff9bd8 ^ 0xffff9bbc);
            keyChars[0] = (char) (keyChars[4] ^ 8);
            keyChars[2] = (char) (keyChars[4] ^ 0x17);
            keyChars[1] = (char) (keyChars[4] ^ 8);
            keyChars[3] = (char) (keyChars[4] ^ 0xd);
            JsonUtils.putValue(result, new String(keyChars).intern(), info.llsid);
        }
        // creativeId and posId follow the same zero-skip rule, so an id of 0 cannot be carried
        // through this converter.
        if (info.creativeId != 0) {
            char[] keyChars = new char[11];
            keyChars[3] = (char) (0xffffc8d6 ^ 0xffffc8b7);
            keyChars[8] = (char) (keyChars[3] ^ 0x3e);
            keyChars[6] = (char) (keyChars[3] ^ 0x17);
            keyChars[4] = (char) (keyChars[6] ^ 2);
            keyChars[0] = (char) (keyChars[4] ^ 0x17);
            keyChars[9] = (char) (keyChars[3] ^ 8);
            keyChars[5] = (char) (keyChars[8] ^ 0x36);
            keyChars[2] = (char) (keyChars[8] ^ 0x3a);
            keyChars[10] = (char) (keyChars[2] ^ 1);
            keyChars[1] = (char) (keyChars[10] ^ 0x16);
            keyChars[7] = (char) (keyChars[10] ^ 1);
            JsonUtils.putValue(result, new String(keyChars).intern(), info.creativeId);
        }
        if (info.posId != 0) {
            char[] keyChars = new char[11];
            keyChars[6] = (char) (0x4e8 ^ 0x487);
            keyChars[7] = (char) (keyChars[6] ^ 0x30);
            keyChars[5] = (char) (keyChars[7] ^ 0x39);
            keyChars[2] = (char) (keyChars[6] ^ 0x30);
            keyChars[10] = (char) (keyChars[2] ^ 0x3b);
            keyChars[0] = (char) (keyChars[2] ^ 0x3e);
            keyChars[9] = (char) (keyChars[6] ^ 6);
            keyChars[3] = (char) (keyChars[7] ^ 0x36);
            keyChars[1] = (char) (keyChars[3] ^ 0xd);
            keyChars[8] = (char) (keyChars[7] ^ 0x2a);
            keyChars[4] = (char) (keyChars[2] ^ 0x31);
            JsonUtils.putValue(result, new String(keyChars).intern(), info.posId);
        }
        // Mirrors the videoUrl rule: extraInfo is written only when it holds at least one char.
        if (info.extraInfo != null && !info.extraInfo.equals("")) {
            char[] keyChars = new char[17];
            keyChars[0] = (char) (0xffff9a29 ^ 0xffff9a48);
            keyChars[16] = (char) (keyChars[0] ^ 4);
            keyChars[15] = (char) (keyChars[0] ^ 0xc);
            keyChars[7] = (char) (keyChars[16] ^ 0x3a);
            keyChars[8] = (char) (keyChars[16] ^ 0x10);
            keyChars[3] = (char) (keyChars[8] ^ 0x1c);
            keyChars[9] = (char) (keyChars[0] ^ 0x12);
            keyChars[6] = (char) (keyChars[7] ^ 0x30);
            keyChars[4] = (char) (keyChars[16] ^ 0xb);
            keyChars[1] = (char) (keyChars[16] ^ 1);
            keyChars[11] = (char) (keyChars[1] ^ 0x16);
            keyChars[5] = (char) (keyChars[7] ^ 0x39);
            keyChars[14] = (char) (keyChars[8] ^ 0x14);
            keyChars[2] = (char) (keyChars[8] ^ 0x2a);
            keyChars[12] = (char) (keyChars[16] ^ 0x3a);
            keyChars[13] = (char) (keyChars[7] ^ 0x31);
            keyChars[10] = (char) (keyChars[0] ^ 4);
            // The value is written as a plain string. Any structure inside it is left untouched
            // here.
            JsonUtils.putValue(result, new String(keyChars).intern(), info.extraInfo);
        }
        // Returns the caller's object when one was given, otherwise the new one. It may hold none
        // of these keys if every field was at its default.
        return result;
    }

    /**
     * Precondition: jsonModel must be a VideoReportInfo, or the cast throws ClassCastException. It
     * must also be non-null whenever json is non-null, because fillFromJson writes to its fields.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillFromJson((VideoReportInfo) jsonModel, json);
    }

    /**
     * The same cast applies, and a null model fails on the first field read even when json is
     * null. The returned object is json itself when one is supplied.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((VideoReportInfo) jsonModel, json);
    }
}
