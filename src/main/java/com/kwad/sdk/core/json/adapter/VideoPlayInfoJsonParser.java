/*
 * Converts a video play info model to and from org.json objects: parseJson and toJson cast the
 * generic model and hand it to readFields or writeFields, which cover the same seven model fields
 * (one int, three longs and three strings). Each JSON key is rebuilt as a char array whose
 * elements are chained by XOR from one seed constant, then interned, just before the single get or
 * put that uses it. Writing leaves out values that are still at their default (zero, null or
 * empty). Reading a missing key yields those same defaults, so a model whose fields are all at
 * default survives a round trip unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.report.VideoReport;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a video play info model. The JSON keys are
 * assembled at runtime from XOR-ed characters.
 */
public final class VideoPlayInfoJsonParser implements JsonConverter {
    /**
     * Fills playInfo in place from json. A null json leaves every field as it was rather than
     * resetting it. For an absent key, optInt and optLong return 0 and optString returns an empty
     * string, so any field whose key is missing is set back to its default.
     */
    private static void readFields(VideoReport.VideoPlayInfo playInfo, JSONObject json) {
        if (json != null) {
            // Every element after the first is derived from one already assigned, so this
            // assignment order must be kept. If a line moved above the line that sets its source,
            // it would read the array's initial zero char and silently produce a different key.
            char[] codeKey = new char[4];
            codeKey[2] = (char) (0x1cb8 ^ 0x1cdc);
            codeKey[0] = (char) (codeKey[2] ^ 7);
            codeKey[3] = (char) (codeKey[2] ^ 1);
            codeKey[1] = (char) (codeKey[0] ^ 12);
            playInfo.code = json.optInt(new String(codeKey).intern());
            char[] msgKey = new char[3];
            msgKey[1] = (char) (0xffff94c1 ^ 0xffff94b2);
            msgKey[0] = (char) (msgKey[1] ^ 30);
            msgKey[2] = (char) (msgKey[1] ^ 20);
            playInfo.msg = json.optString(new String(msgKey).intern());
            // A JSON null read as a string is replaced by the empty string
            if (JSONObject.NULL.toString().equals(playInfo.msg)) {
                // Example: a JSON null makes optString return the four letters null, which equal
                // JSONObject.NULL.toString(). A real string with those letters matches too, and
                // both end up as the empty string.
                char[] emptyChars = new char[0];
                playInfo.msg = new String(emptyChars).intern();
            }
            char[] videoUrlKey = new char[9];
            videoUrlKey[4] = (char) (0x2caf ^ 0x2cc0);
            videoUrlKey[3] = (char) (videoUrlKey[4] ^ 10);
            videoUrlKey[0] = (char) (videoUrlKey[3] ^ 19);
            videoUrlKey[6] = (char) (videoUrlKey[0] ^ 3);
            videoUrlKey[2] = (char) (videoUrlKey[3] ^ 1);
            videoUrlKey[7] = (char) (videoUrlKey[6] ^ 7);
            videoUrlKey[1] = (char) (videoUrlKey[4] ^ 6);
            videoUrlKey[5] = (char) (videoUrlKey[6] ^ 42);
            videoUrlKey[8] = (char) (videoUrlKey[3] ^ 9);
            playInfo.videoUrl = json.optString(new String(videoUrlKey).intern());
            // Same null-to-empty rule as the first string field, so code that reads the model sees
            // an empty string instead of the text null.
            if (JSONObject.NULL.toString().equals(playInfo.videoUrl)) {
                char[] emptyChars = new char[0];
                playInfo.videoUrl = new String(emptyChars).intern();
            }
            char[] llsidKey = new char[5];
            llsidKey[0] = (char) (0xffffc696 ^ 0xffffc6fa);
            llsidKey[1] = (char) (llsidKey[0] ^ 0);
            llsidKey[3] = (char) (llsidKey[1] ^ 5);
            llsidKey[2] = (char) (llsidKey[3] ^ 26);
            llsidKey[4] = (char) (llsidKey[3] ^ 13);
            // optLong turns a numeric value or numeric string into a long. A value it cannot
            // convert gives 0, just as an absent key does.
            playInfo.llsid = json.optLong(new String(llsidKey).intern());
            char[] creativeIdKey = new char[11];
            creativeIdKey[10] = (char) (0x7eda ^ 0x7ebe);
            creativeIdKey[0] = (char) (creativeIdKey[10] ^ 7);
            creativeIdKey[5] = (char) (creativeIdKey[10] ^ 13);
            creativeIdKey[9] = (char) (creativeIdKey[0] ^ 10);
            creativeIdKey[3] = (char) (creativeIdKey[0] ^ 2);
            creativeIdKey[7] = (char) (creativeIdKey[5] ^ 12);
            creativeIdKey[4] = (char) (creativeIdKey[9] ^ 29);
            creativeIdKey[8] = (char) (creativeIdKey[9] ^ 54);
            creativeIdKey[2] = (char) (creativeIdKey[7] ^ 0);
            creativeIdKey[1] = (char) (creativeIdKey[2] ^ 23);
            creativeIdKey[6] = (char) (creativeIdKey[9] ^ 31);
            // The three long fields share the same fallback of 0, so a stored 0 cannot be told
            // apart from a missing key.
            playInfo.creativeId = json.optLong(new String(creativeIdKey).intern());
            char[] relatedIdKey = new char[11];
            relatedIdKey[1] = (char) (30047 ^ 30011);
            relatedIdKey[9] = (char) (relatedIdKey[1] ^ 13);
            relatedIdKey[0] = (char) (relatedIdKey[9] ^ 8);
            relatedIdKey[4] = (char) (relatedIdKey[9] ^ 7);
            relatedIdKey[10] = (char) (relatedIdKey[0] ^ 5);
            relatedIdKey[7] = (char) (relatedIdKey[0] ^ 62);
            relatedIdKey[2] = (char) (relatedIdKey[10] ^ 59);
            relatedIdKey[3] = (char) (relatedIdKey[1] ^ 13);
            relatedIdKey[5] = (char) (relatedIdKey[4] ^ 8);
            relatedIdKey[8] = (char) (relatedIdKey[7] ^ 42);
            relatedIdKey[6] = (char) (relatedIdKey[5] ^ 9);
            playInfo.relatedId = json.optLong(new String(relatedIdKey).intern());
            // The longest key at seventeen chars, built in a scattered order. Each element depends
            // on one set above it, so lines here cannot be regrouped by index.
            char[] extraInfoKey = new char[17];
            extraInfoKey[3] = (char) (0xffff9e1b ^ 0xffff9e72);
            extraInfoKey[6] = (char) (extraInfoKey[3] ^ 6);
            extraInfoKey[4] = (char) (extraInfoKey[3] ^ 7);
            extraInfoKey[5] = (char) (extraInfoKey[3] ^ 15);
            extraInfoKey[15] = (char) (extraInfoKey[5] ^ 11);
            extraInfoKey[2] = (char) (extraInfoKey[6] ^ 48);
            extraInfoKey[12] = (char) (extraInfoKey[4] ^ 49);
            extraInfoKey[13] = (char) (extraInfoKey[15] ^ 3);
            extraInfoKey[7] = (char) (extraInfoKey[12] ^ 0);
            extraInfoKey[1] = (char) (extraInfoKey[13] ^ 10);
            extraInfoKey[0] = (char) (extraInfoKey[13] ^ 15);
            extraInfoKey[8] = (char) (extraInfoKey[2] ^ 42);
            extraInfoKey[16] = (char) (extraInfoKey[7] ^ 58);
            extraInfoKey[11] = (char) (extraInfoKey[2] ^ 45);
            extraInfoKey[9] = (char) (extraInfoKey[13] ^ 29);
            extraInfoKey[14] = (char) (extraInfoKey[5] ^ 7);
            extraInfoKey[10] = (char) (extraInfoKey[13] ^ 11);
            playInfo.extraInfo = json.optString(new String(extraInfoKey).intern());
            if (JSONObject.NULL.toString().equals(playInfo.extraInfo)) {
                char[] emptyChars = new char[0];
                playInfo.extraInfo = new String(emptyChars).intern();
            }
        }
    }

    /**
     * Writes the non-default fields into json, creating a new object when none is given, and
     * returns the object that was written to. Callers can pass an existing object to add these
     * fields alongside its other keys.
     */
    private static JSONObject writeFields(VideoReport.VideoPlayInfo playInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A code of 0 is skipped because readFields gives 0 for a missing key anyway. Any nonzero
        // value, negatives included, is written.
        if (playInfo.code != 0) {
            char[] codeKey = new char[4];
            codeKey[3] = (char) (0xfffffcca ^ 0xfffffcaf);
            codeKey[1] = (char) (codeKey[3] ^ 10);
            codeKey[2] = (char) (codeKey[3] ^ 1);
            codeKey[0] = (char) (codeKey[3] ^ 6);
            JsonUtils.putValue(json, new String(codeKey).intern(), playInfo.code);
        }
        // One interned empty string serves every string check below. A null or empty field is not
        // written, which matches what readFields produces for an absent key.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        String msg = playInfo.msg;
        if (msg != null && !msg.equals(empty)) {
            char[] msgKey = new char[3];
            msgKey[1] = (char) (53538 ^ 53585);
            msgKey[0] = (char) (msgKey[1] ^ 30);
            msgKey[2] = (char) (msgKey[1] ^ 20);
            JsonUtils.putValue(json, new String(msgKey).intern(), playInfo.msg);
        }
        String videoUrl = playInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals(empty)) {
            char[] videoUrlKey = new char[9];
            // The write path builds its key separately from readFields, with its own seed constant
            // and assignment order. Editing this chain leaves the key built on the read side
            // unchanged.
            videoUrlKey[8] = (char) (0x82e ^ 0x842);
            videoUrlKey[6] = (char) (videoUrlKey[8] ^ 25);
            videoUrlKey[5] = (char) (videoUrlKey[6] ^ 42);
            videoUrlKey[1] = (char) (videoUrlKey[8] ^ 5);
            videoUrlKey[2] = (char) (videoUrlKey[8] ^ 8);
            videoUrlKey[3] = (char) (videoUrlKey[8] ^ 9);
            videoUrlKey[4] = (char) (videoUrlKey[3] ^ 10);
            videoUrlKey[7] = (char) (videoUrlKey[4] ^ 29);
            videoUrlKey[0] = (char) (videoUrlKey[7] ^ 4);
            JsonUtils.putValue(json, new String(videoUrlKey).intern(), playInfo.videoUrl);
        }
        // As with code, only a zero llsid is left out, so the written object holds exactly the
        // long fields that readFields would not default.
        if (playInfo.llsid != 0) {
            char[] llsidKey = new char[5];
            llsidKey[4] = (char) (0xffffa2e6 ^ 0xffffa282);
            llsidKey[0] = (char) (llsidKey[4] ^ 8);
            llsidKey[1] = (char) (llsidKey[4] ^ 8);
            llsidKey[3] = (char) (llsidKey[4] ^ 13);
            llsidKey[2] = (char) (llsidKey[3] ^ 26);
            JsonUtils.putValue(json, new String(llsidKey).intern(), playInfo.llsid);
        }
        if (playInfo.creativeId != 0) {
            char[] creativeIdKey = new char[11];
            // Element 3 is seeded first and element 8 is derived from it before the others build
            // on element 8. Reordering these lines changes the key.
            creativeIdKey[3] = (char) (0xffff8c99 ^ 0xffff8cf8);
            creativeIdKey[8] = (char) (creativeIdKey[3] ^ 62);
            creativeIdKey[0] = (char) (creativeIdKey[8] ^ 60);
            creativeIdKey[2] = (char) (creativeIdKey[8] ^ 58);
            creativeIdKey[10] = (char) (creativeIdKey[8] ^ 59);
            creativeIdKey[1] = (char) (creativeIdKey[8] ^ 45);
            creativeIdKey[7] = (char) (creativeIdKey[10] ^ 1);
            creativeIdKey[6] = (char) (creativeIdKey[3] ^ 23);
            creativeIdKey[9] = (char) (creativeIdKey[7] ^ 12);
            creativeIdKey[5] = (char) (creativeIdKey[6] ^ 31);
            creativeIdKey[4] = (char) (creativeIdKey[10] ^ 16);
            JsonUtils.putValue(json, new String(creativeIdKey).intern(), playInfo.creativeId);
        }
        if (playInfo.relatedId != 0) {
            char[] relatedIdKey = new char[11];
            relatedIdKey[0] = (char) (0x43ec ^ 0x438d);
            relatedIdKey[8] = (char) (relatedIdKey[0] ^ 20);
            relatedIdKey[1] = (char) (relatedIdKey[8] ^ 17);
            relatedIdKey[7] = (char) (relatedIdKey[8] ^ 42);
            relatedIdKey[4] = (char) (relatedIdKey[0] ^ 15);
            relatedIdKey[3] = (char) (relatedIdKey[0] ^ 8);
            relatedIdKey[6] = (char) (relatedIdKey[3] ^ 6);
            relatedIdKey[2] = (char) (relatedIdKey[4] ^ 49);
            relatedIdKey[5] = (char) (relatedIdKey[3] ^ 15);
            relatedIdKey[9] = (char) (relatedIdKey[6] ^ 6);
            relatedIdKey[10] = (char) (relatedIdKey[0] ^ 5);
            JsonUtils.putValue(json, new String(relatedIdKey).intern(), playInfo.relatedId);
        }
        String extraInfo = playInfo.extraInfo;
        // The last string field follows the same rule as the other two strings: null and empty are
        // skipped, and anything else, including the literal text null, is written.
        if (extraInfo != null && !extraInfo.equals(empty)) {
            char[] extraInfoKey = new char[17];
            extraInfoKey[0] = (char) (0x627e ^ 0x621f);
            extraInfoKey[15] = (char) (extraInfoKey[0] ^ 12);
            extraInfoKey[3] = (char) (extraInfoKey[15] ^ 4);
            extraInfoKey[16] = (char) (extraInfoKey[0] ^ 4);
            extraInfoKey[12] = (char) (extraInfoKey[3] ^ 54);
            extraInfoKey[11] = (char) (extraInfoKey[0] ^ 19);
            extraInfoKey[8] = (char) (extraInfoKey[0] ^ 20);
            extraInfoKey[9] = (char) (extraInfoKey[0] ^ 18);
            extraInfoKey[4] = (char) (extraInfoKey[8] ^ 27);
            extraInfoKey[2] = (char) (extraInfoKey[16] ^ 58);
            extraInfoKey[14] = (char) (extraInfoKey[8] ^ 20);
            extraInfoKey[13] = (char) (extraInfoKey[15] ^ 3);
            extraInfoKey[5] = (char) (extraInfoKey[15] ^ 11);
            extraInfoKey[1] = (char) (extraInfoKey[4] ^ 10);
            extraInfoKey[10] = (char) (extraInfoKey[16] ^ 0);
            extraInfoKey[7] = (char) (extraInfoKey[14] ^ 62);
            extraInfoKey[6] = (char) (extraInfoKey[11] ^ 29);
            JsonUtils.putValue(json, new String(extraInfoKey).intern(), playInfo.extraInfo);
        }
        // Returns the caller's object when one was passed in; otherwise it returns the object
        // created at the top of this method.
        return json;
    }

    /**
     * The cast throws ClassCastException if jsonModel is not a VideoReport.VideoPlayInfo, so this
     * converter works only with that model type. A null json is passed on and does nothing.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((VideoReport.VideoPlayInfo) jsonModel, json);
    }

    /**
     * Has the same cast precondition as parseJson. json may be null, and in that case the result
     * is a newly created object holding only the non-default fields.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((VideoReport.VideoPlayInfo) jsonModel, json);
    }
}
