/*
 * Converts a corner model of four doubles (topLeft, topRight, bottomRight, bottomLeft) to and from
 * a JSONObject for the JsonConverter interface. parseJson and toJson cast the model and hand it to
 * two private static helpers. Each helper builds every JSON key at runtime in a char array,
 * interns it, and then reads or writes one field. Reading uses optDouble. Writing skips any corner
 * equal to 0, so a zero corner is absent from the output and optDouble would read it back as NaN
 * rather than 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CornerPositionConverter
        implements JsonConverter {

    // JSON keys are assembled at runtime from XOR-masked char arrays
    private static void parseCornerModel(
            WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel m, JSONObject j) {
        // A null object leaves all four fields as they were. Otherwise each field is overwritten,
        // and optDouble gives NaN for a key that is absent or not numeric.
        if (j == null) return;
        // Elements are set out of index order. The first line XORs two constants to seed one char,
        // and each later line XORs an already-set char with a small constant. A line moved above
        // the one it reads would pick up the array's zero default instead.
        char[] topLeftKey = new char[7];
        topLeftKey[5] = (char) (0x10ad ^ 0x10cb);
        topLeftKey[6] = (char) (topLeftKey[5] ^ 0x12);
        topLeftKey[4] = (char) (topLeftKey[5] ^ 3);
        topLeftKey[0] = (char) (topLeftKey[4] ^ 0x11);
        topLeftKey[2] = (char) (topLeftKey[5] ^ 0x16);
        topLeftKey[3] = (char) (topLeftKey[4] ^ 0x29);
        topLeftKey[1] = (char) (topLeftKey[4] ^ 0xa);
        // intern() returns the pooled copy of the built string, so repeated calls pass one shared
        // String instance for the same key.
        m.topLeft = j.optDouble(new String(topLeftKey).intern());
        char[] topRightKey = new char[8];
        // Seeds such as this one share their upper 16 bits, so those bits cancel in the XOR and
        // the result fits in a char before the cast.
        topRightKey[4] = (char) (0xffff957c ^ 0xffff9515);
        topRightKey[5] = (char) (topRightKey[4] ^ 0xe);
        topRightKey[7] = (char) (topRightKey[4] ^ 0x1d);
        topRightKey[6] = (char) (topRightKey[4] ^ 1);
        topRightKey[2] = (char) (topRightKey[5] ^ 0x17);
        topRightKey[1] = (char) (topRightKey[6] ^ 7);
        topRightKey[3] = (char) (topRightKey[5] ^ 0x35);
        topRightKey[0] = (char) (topRightKey[4] ^ 0x1d);
        m.topRight = j.optDouble(new String(topRightKey).intern());
        char[] bottomRightKey = new char[11];
        bottomRightKey[8] = (char) (0xffff8551 ^ 0xffff8536);
        bottomRightKey[6] = (char) (bottomRightKey[8] ^ 0x35);
        bottomRightKey[5] = (char) (bottomRightKey[8] ^ 0xa);
        bottomRightKey[3] = (char) (bottomRightKey[6] ^ 0x26);
        bottomRightKey[7] = (char) (bottomRightKey[6] ^ 0x3b);
        bottomRightKey[9] = (char) (bottomRightKey[6] ^ 0x3a);
        bottomRightKey[4] = (char) (bottomRightKey[6] ^ 0x3d);
        bottomRightKey[2] = (char) (bottomRightKey[6] ^ 0x26);
        bottomRightKey[10] = (char) (bottomRightKey[6] ^ 0x26);
        // XOR with 0 copies the char, so positions 1 and 4 always hold the same character.
        bottomRightKey[1] = (char) (bottomRightKey[4] ^ 0);
        bottomRightKey[0] = (char) (bottomRightKey[8] ^ 5);
        m.bottomRight = j.optDouble(new String(bottomRightKey).intern());
        char[] bottomLeftKey = new char[10];
        bottomLeftKey[3] = (char) (0xffff9390 ^ 0xffff93e4);
        bottomLeftKey[0] = (char) (bottomLeftKey[3] ^ 0x16);
        bottomLeftKey[5] = (char) (bottomLeftKey[3] ^ 0x19);
        bottomLeftKey[2] = (char) (bottomLeftKey[3] ^ 0);
        bottomLeftKey[8] = (char) (bottomLeftKey[0] ^ 4);
        bottomLeftKey[9] = (char) (bottomLeftKey[3] ^ 0);
        bottomLeftKey[6] = (char) (bottomLeftKey[8] ^ 0x2a);
        bottomLeftKey[7] = (char) (bottomLeftKey[8] ^ 3);
        bottomLeftKey[1] = (char) (bottomLeftKey[7] ^ 0xa);
        bottomLeftKey[4] = (char) (bottomLeftKey[6] ^ 0x23);
        m.bottomLeft = j.optDouble(new String(bottomLeftKey).intern());
    }

    /**
     * Writes the corners into o, or into a new object when o is null, and returns that object. An
     * object passed in by the caller is filled in place.
     */
    private static JSONObject buildCornerJson(
            WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel m, JSONObject o) {
        if (o == null) o = new JSONObject();
        // Only nonzero corners are written: 0.0 and -0.0 are skipped and 2.5 is written. NaN also
        // passes this test, since NaN != 0 is true.
        if (m.topLeft != 0) {
            // This key comes from a chain separate from the one in parseCornerModel, so editing
            // one chain does not change the other.
            char[] topLeftKey = new char[7];
            topLeftKey[1] = (char) (0x560 ^ 0x50f);
            topLeftKey[3] = (char) (topLeftKey[1] ^ 0x23);
            topLeftKey[5] = (char) (topLeftKey[3] ^ 0x2a);
            topLeftKey[4] = (char) (topLeftKey[5] ^ 3);
            topLeftKey[0] = (char) (topLeftKey[5] ^ 0x12);
            topLeftKey[2] = (char) (topLeftKey[0] ^ 4);
            topLeftKey[6] = (char) (topLeftKey[4] ^ 0x11);
            JsonUtils.putValue(o, new String(topLeftKey).intern(), m.topLeft);
        }
        if (m.topRight != 0) {
            char[] topRightKey = new char[8];
            topRightKey[4] = (char) (0xffffb5a3 ^ 0xffffb5ca);
            topRightKey[3] = (char) (topRightKey[4] ^ 0x3b);
            topRightKey[2] = (char) (topRightKey[4] ^ 0x19);
            topRightKey[1] = (char) (topRightKey[4] ^ 6);
            topRightKey[5] = (char) (topRightKey[2] ^ 0x17);
            topRightKey[7] = (char) (topRightKey[5] ^ 0x13);
            topRightKey[0] = (char) (topRightKey[3] ^ 0x26);
            topRightKey[6] = (char) (topRightKey[2] ^ 0x18);
            JsonUtils.putValue(o, new String(topRightKey).intern(), m.topRight);
        }
        if (m.bottomRight != 0) {
            char[] bottomRightKey = new char[11];
            bottomRightKey[1] = (char) (0x7a44 ^ 0x7a2b);
            bottomRightKey[7] = (char) (bottomRightKey[1] ^ 6);
            bottomRightKey[3] = (char) (bottomRightKey[7] ^ 0x1d);
            bottomRightKey[5] = (char) (bottomRightKey[7] ^ 4);
            bottomRightKey[9] = (char) (bottomRightKey[1] ^ 7);
            bottomRightKey[2] = (char) (bottomRightKey[5] ^ 0x19);
            bottomRightKey[0] = (char) (bottomRightKey[3] ^ 0x16);
            bottomRightKey[10] = (char) (bottomRightKey[9] ^ 0x1c);
            bottomRightKey[8] = (char) (bottomRightKey[10] ^ 0x13);
            bottomRightKey[4] = (char) (bottomRightKey[1] ^ 0);
            bottomRightKey[6] = (char) (bottomRightKey[8] ^ 0x35);
            JsonUtils.putValue(o, new String(bottomRightKey).intern(), m.bottomRight);
        }
        if (m.bottomLeft != 0) {
            char[] bottomLeftKey = new char[10];
            bottomLeftKey[8] = (char) (0xffffac32 ^ 0xffffac54);
            bottomLeftKey[5] = (char) (bottomLeftKey[8] ^ 0xb);
            bottomLeftKey[6] = (char) (bottomLeftKey[5] ^ 0x21);
            bottomLeftKey[9] = (char) (bottomLeftKey[6] ^ 0x38);
            bottomLeftKey[0] = (char) (bottomLeftKey[9] ^ 0x16);
            bottomLeftKey[3] = (char) (bottomLeftKey[6] ^ 0x38);
            bottomLeftKey[1] = (char) (bottomLeftKey[6] ^ 0x23);
            bottomLeftKey[7] = (char) (bottomLeftKey[5] ^ 8);
            bottomLeftKey[2] = (char) (bottomLeftKey[1] ^ 0x1b);
            bottomLeftKey[4] = (char) (bottomLeftKey[3] ^ 0x1b);
            JsonUtils.putValue(o, new String(bottomLeftKey).intern(), m.bottomLeft);
        }
        return o;
    }

    @Override

    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for a model of any other type. json may be null,
        // which the helper treats as nothing to read.
        parseCornerModel((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }

    @Override

    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Returns the helper's result: the same json when one is given, otherwise a fresh object.
        return buildCornerJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }
}
