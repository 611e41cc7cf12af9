package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo3;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts a ReportInfo3 to and from a JSONObject. Both directions cast the incoming model to
 * ReportInfo3. Any other JsonModel fails with ClassCastException before a field is read or
 * written.
 */
public final class ReportDataParser implements JsonConverter {

    /**
     * The cast happens before any parsing, so a model of the wrong type throws and leaves both the
     * model and the JSON untouched.
     */
    @Override
    public final void fillJson(JsonModel jsonModel, JSONObject json) {
        parseReportData((ReportInfo3) jsonModel, json);
    }

    /**
     * Returns the object that received the keys. That is the given JSON when it is non-null, or a
     * new one otherwise.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((ReportInfo3) jsonModel, json);
    }

    // Every JSON key is assembled at runtime from an XOR-encoded character array.
    private static JSONObject buildJson(ReportInfo3 model, JSONObject json) {
        // The caller's object is reused when one is given, so keys are added into it and that same
        // instance is returned. Only a null argument allocates a new JSONObject. A null model
        // fails with NullPointerException at the first field read below.
        final JSONObject result = json == null ? new JSONObject() : json;
        // A numeric field equal to zero is treated as unset, and its key is left out entirely. A
        // reader of the result therefore cannot tell a real zero from an absent value. A field
        // that must report zero has to be written without this check, as some fields further down
        // are.
        if (model.timestamp != 0L) {
            char[] chars1 = new char[9];
            // Every key is built by the same rule. One element is seeded from a constant, and each
            // later element is an XOR of an element already assigned with a small constant. The
            // statements must stay in this order: a line moved above the one that fills its source
            // reads the default zero char and silently changes the key. The array length fixes the
            // key length.
            chars1[8] = (char) (0xffff9a9a ^ 0xffff9aea);
            // The second name refers to the same array, so writes through either name land in one
            // buffer.
            char[] chars2 = chars1;
            chars2[1] = (char) (chars2[8] ^ 0x19);
            chars2[5] = (char) (chars2[1] ^ 0x1d);
            chars2[3] = (char) (chars2[5] ^ 0x11);
            chars2[6] = (char) (chars2[1] ^ 0x8);
            chars2[4] = (char) (chars2[5] ^ 0x7);
            chars2[2] = (char) (chars2[5] ^ 0x19);
            chars2[0] = (char) (chars2[5] ^ 0x0);
            chars2[7] = (char) (chars2[1] ^ 0x4);
            // intern() returns the canonical instance for these characters, so the key equals any
            // identical string literal and shares its instance.
            JsonUtils.putValue(result, new String(chars2).intern(), model.timestamp);
        }
        // This zero-length string is the comparison value for every text field below. A text field
        // that is null or equal to it is left out of the result.
        char[] chars4 = new char[0];
        String empty = new String(chars4).intern();
        // equals is called on the field, not on the comparison value, so the null check must stay
        // first or a null field throws NullPointerException. Every text field below follows the
        // same two-part test.
        if (model.sessionId != null && !model.sessionId.equals(empty)) {
            char[] chars5 = new char[9];
            chars5[0] = (char) (0x342f ^ 0x345c);
            char[] chars6 = chars5;
            chars6[4] = (char) (chars6[0] ^ 0x1a);
            chars6[5] = (char) (chars6[0] ^ 0x1c);
            chars6[8] = (char) (chars6[5] ^ 0xb);
            chars6[2] = (char) (chars6[5] ^ 0x1c);
            chars6[1] = (char) (chars6[5] ^ 0xa);
            chars6[3] = (char) (chars6[1] ^ 0x16);
            chars6[6] = (char) (chars6[3] ^ 0x1d);
            chars6[7] = (char) (chars6[4] ^ 0x20);
            JsonUtils.putValue(result, new String(chars6).intern(), model.sessionId);
        }
        // From here on, some keys are built before their zero or empty check, so the array work is
        // done even when the value is skipped. Every call rebuilds all keys, and nothing is cached
        // between calls.
        char[] chars7 = new char[3];
        // Both operands share the same upper bits, so those bits cancel in the XOR and the result
        // fits in a char. The (char) cast keeps only the low 16 bits. For example, 0xffffab00 ^
        // 0xffffab01 gives 0x00000001.
        chars7[0] = (char) (0xffff9a03 ^ 0xffff9a70);
        char[] chars8 = chars7;
        chars8[2] = (char) (chars8[0] ^ 0x2);
        chars8[1] = (char) (chars8[0] ^ 0x16);
        if (model.sessionNumber != 0L) {
            JsonUtils.putValue(result, new String(chars8).intern(), model.sessionNumber);
        }
        char[] chars9 = new char[6];
        chars9[3] = (char) (0xffff9f75 ^ 0xffff9f01);
        char[] chars10 = chars9;
        chars10[1] = (char) (chars10[3] ^ 0x1d);
        chars10[2] = (char) (chars10[1] ^ 0x1a);
        chars10[4] = (char) (chars10[1] ^ 0x20);
        chars10[0] = (char) (chars10[2] ^ 0x1f);
        chars10[5] = (char) (chars10[1] ^ 0xd);
        if (model.sessionSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars10).intern(), model.sessionSecondNumber);
        }
        char[] chars11 = new char[10];
        chars11[8] = (char) (0xffffe662 ^ 0xffffe612);
        char[] chars12 = chars11;
        chars12[9] = (char) (chars12[8] ^ 0x15);
        chars12[6] = (char) (chars12[8] ^ 0x24);
        chars12[7] = (char) (chars12[9] ^ 0x1c);
        chars12[1] = (char) (chars12[8] ^ 0x13);
        chars12[5] = (char) (chars12[1] ^ 0xd);
        chars12[4] = (char) (chars12[6] ^ 0x3b);
        chars12[2] = (char) (chars12[7] ^ 0xd);
        chars12[0] = (char) (chars12[8] ^ 0x11);
        chars12[3] = (char) (chars12[5] ^ 0x7);
        if (model.actionType != 0L) {
            JsonUtils.putValue(result, new String(chars12).intern(), model.actionType);
        }
        char[] chars13 = new char[7];
        chars13[3] = (char) (0xffff98d3 ^ 0xffff98bf);
        char[] chars14 = chars13;
        chars14[0] = (char) (chars14[3] ^ 0x1c);
        chars14[5] = (char) (chars14[0] ^ 0x11);
        chars14[1] = (char) (chars14[0] ^ 0x11);
        chars14[6] = (char) (chars14[5] ^ 0x5);
        chars14[2] = (char) (chars14[3] ^ 0x15);
        chars14[4] = (char) (chars14[1] ^ 0xe);
        if (model.actionText != null && !model.actionText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars14).intern(), model.actionText);
        }
        char[] chars15 = new char[5];
        chars15[2] = (char) (0x6bb2 ^ 0x6bc1);
        char[] chars16 = chars15;
        chars16[4] = (char) (chars16[2] ^ 0x17);
        chars16[0] = (char) (chars16[2] ^ 0x1f);
        chars16[3] = (char) (chars16[0] ^ 0x5);
        chars16[1] = (char) (chars16[2] ^ 0x1f);
        if (model.llsid != 0L) {
            JsonUtils.putValue(result, new String(chars16).intern(), model.llsid);
        }
        char[] chars17 = new char[5];
        chars17[3] = (char) (0x78c6 ^ 0x78b4);
        char[] chars18 = chars17;
        chars18[1] = (char) (chars18[3] ^ 0xa);
        chars18[2] = (char) (chars18[3] ^ 0x6);
        chars18[0] = (char) (chars18[3] ^ 0x17);
        chars18[4] = (char) (chars18[0] ^ 0x4);
        // This key is written with no check, so it is present even when the value is zero. This
        // differs from the numeric fields that are skipped on zero.
        JsonUtils.putValue(result, new String(chars18).intern(), model.llsidValue);
        char[] chars19 = new char[10];
        chars19[0] = (char) (0xffffe27f ^ 0xffffe216);
        char[] chars20 = chars19;
        chars20[1] = (char) (chars20[0] ^ 0x4);
        chars20[4] = (char) (chars20[1] ^ 0x9);
        chars20[5] = (char) (chars20[0] ^ 0x2c);
        chars20[8] = (char) (chars20[5] ^ 0x37);
        chars20[7] = (char) (chars20[4] ^ 0x10);
        chars20[3] = (char) (chars20[7] ^ 0x35);
        chars20[2] = (char) (chars20[0] ^ 0x19);
        chars20[9] = (char) (chars20[8] ^ 0x13);
        chars20[6] = (char) (chars20[5] ^ 0x3d);
        // This is written unconditionally, like the key at 119, so a zero value still produces the
        // key.
        JsonUtils.putValue(result, new String(chars20).intern(), model.llsidSecondValue);
        char[] chars21 = new char[5];
        chars21[3] = (char) (0xffff8a84 ^ 0xffff8acd);
        char[] chars22 = chars21;
        chars22[2] = (char) (chars22[3] ^ 0x3a);
        chars22[4] = (char) (chars22[3] ^ 0x2d);
        chars22[1] = (char) (chars22[4] ^ 0xb);
        chars22[0] = (char) (chars22[4] ^ 0x14);
        if (model.posId != 0L) {
            JsonUtils.putValue(result, new String(chars22).intern(), model.posId);
        }
        char[] chars23 = new char[11];
        chars23[1] = (char) (0xffff9abf ^ 0xffff9ad0);
        char[] chars24 = chars23;
        chars24[4] = (char) (chars24[1] ^ 0xa);
        chars24[9] = (char) (chars24[4] ^ 0x15);
        chars24[6] = (char) (chars24[4] ^ 0x11);
        chars24[2] = (char) (chars24[1] ^ 0x1);
        chars24[8] = (char) (chars24[2] ^ 0x17);
        chars24[0] = (char) (chars24[6] ^ 0x17);
        chars24[10] = (char) (chars24[1] ^ 0xa);
        chars24[7] = (char) (chars24[10] ^ 0x31);
        chars24[5] = (char) (chars24[8] ^ 0x17);
        chars24[3] = (char) (chars24[6] ^ 0x0);
        if (model.contentType != 0) {
            JsonUtils.putValue(result, new String(chars24).intern(), model.contentType);
        }
        char[] chars25 = new char[12];
        chars25[3] = (char) (0x606e ^ 0x6002);
        char[] chars26 = chars25;
        chars26[6] = (char) (chars26[3] ^ 0x3);
        chars26[0] = (char) (chars26[3] ^ 0x1e);
        chars26[4] = (char) (chars26[0] ^ 0x21);
        chars26[10] = (char) (chars26[4] ^ 0x23);
        chars26[7] = (char) (chars26[10] ^ 0x7);
        chars26[5] = (char) (chars26[10] ^ 0x18);
        chars26[9] = (char) (chars26[7] ^ 0xe);
        chars26[11] = (char) (chars26[3] ^ 0x9);
        chars26[8] = (char) (chars26[3] ^ 0x38);
        chars26[1] = (char) (chars26[8] ^ 0x31);
        chars26[2] = (char) (chars26[7] ^ 0x16);
        if (model.realShowType != 0) {
            JsonUtils.putValue(result, new String(chars26).intern(), model.realShowType);
        }
        char[] chars27 = new char[7];
        chars27[6] = (char) (0xffffc6ed ^ 0xffffc689);
        char[] chars28 = chars27;
        chars28[5] = (char) (chars28[6] ^ 0x2d);
        chars28[1] = (char) (chars28[5] ^ 0x21);
        chars28[4] = (char) (chars28[6] ^ 0xb);
        chars28[2] = (char) (chars28[6] ^ 0xb);
        chars28[3] = (char) (chars28[6] ^ 0x10);
        chars28[0] = (char) (chars28[6] ^ 0x14);
        if (model.photoId != 0L) {
            JsonUtils.putValue(result, new String(chars28).intern(), model.photoId);
        }
        char[] chars29 = new char[8];
        chars29[2] = (char) (0xffffd940 ^ 0xffffd933);
        char[] chars30 = chars29;
        chars30[5] = (char) (chars30[2] ^ 0x1a);
        chars30[7] = (char) (chars30[5] ^ 0x7);
        chars30[6] = (char) (chars30[7] ^ 0x1);
        chars30[0] = (char) (chars30[2] ^ 0x3);
        chars30[1] = (char) (chars30[7] ^ 0x1);
        chars30[3] = (char) (chars30[7] ^ 0x7);
        chars30[4] = (char) (chars30[0] ^ 0x4);
        if (model.position != 0L) {
            JsonUtils.putValue(result, new String(chars30).intern(), model.position);
        }
        char[] chars31 = new char[14];
        chars31[6] = (char) (0xffffc89a ^ 0xffffc8ca);
        char[] chars32 = chars31;
        chars32[3] = (char) (chars32[6] ^ 0x26);
        chars32[9] = (char) (chars32[6] ^ 0x39);
        chars32[10] = (char) (chars32[9] ^ 0x1d);
        chars32[12] = (char) (chars32[3] ^ 0x19);
        chars32[11] = (char) (chars32[10] ^ 0x1d);
        chars32[4] = (char) (chars32[11] ^ 0xc);
        chars32[2] = (char) (chars32[12] ^ 0x1d);
        chars32[8] = (char) (chars32[3] ^ 0x5);
        chars32[0] = (char) (chars32[3] ^ 0x5);
        chars32[5] = (char) (chars32[8] ^ 0x1);
        chars32[13] = (char) (chars32[9] ^ 0x7);
        chars32[1] = (char) (chars32[11] ^ 0xc);
        chars32[7] = (char) (chars32[9] ^ 0x6);
        if (model.positionNumber != 0L) {
            JsonUtils.putValue(result, new String(chars32).intern(), model.positionNumber);
        }
        char[] chars33 = new char[13];
        chars33[2] = (char) (0x5f55 ^ 0x5f3a);
        char[] chars34 = chars33;
        chars34[10] = (char) (chars34[2] ^ 0x6);
        chars34[4] = (char) (chars34[2] ^ 0x0);
        chars34[1] = (char) (chars34[10] ^ 0x1);
        chars34[3] = (char) (chars34[2] ^ 0x1b);
        chars34[5] = (char) (chars34[3] ^ 0x30);
        chars34[8] = (char) (chars34[3] ^ 0x15);
        chars34[6] = (char) (chars34[5] ^ 0x31);
        chars34[9] = (char) (chars34[3] ^ 0x0);
        chars34[11] = (char) (chars34[9] ^ 0x1b);
        chars34[7] = (char) (chars34[10] ^ 0x1b);
        chars34[0] = (char) (chars34[11] ^ 0x1f);
        chars34[12] = (char) (chars34[0] ^ 0x1e);
        if (model.positionSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars34).intern(), model.positionSecondNumber);
        }
        char[] chars35 = new char[21];
        chars35[8] = (char) (0x19ff ^ 0x199a);
        char[] chars36 = chars35;
        chars36[9] = (char) (chars36[8] ^ 0x35);
        chars36[3] = (char) (chars36[8] ^ 0x0);
        chars36[10] = (char) (chars36[8] ^ 0x9);
        chars36[6] = (char) (chars36[10] ^ 0x5);
        chars36[5] = (char) (chars36[8] ^ 0x11);
        chars36[17] = (char) (chars36[3] ^ 0x11);
        chars36[13] = (char) (chars36[17] ^ 0x30);
        chars36[18] = (char) (chars36[10] ^ 0x5);
        chars36[7] = (char) (chars36[5] ^ 0x2);
        chars36[19] = (char) (chars36[6] ^ 0x6);
        chars36[16] = (char) (chars36[3] ^ 0x4);
        chars36[0] = (char) (chars36[5] ^ 0x11);
        chars36[15] = (char) (chars36[19] ^ 0x1d);
        chars36[20] = (char) (chars36[19] ^ 0x1);
        chars36[12] = (char) (chars36[19] ^ 0x16);
        chars36[11] = (char) (chars36[16] ^ 0x0);
        chars36[1] = (char) (chars36[12] ^ 0x1f);
        chars36[14] = (char) (chars36[15] ^ 0x7);
        chars36[2] = (char) (chars36[18] ^ 0xf);
        chars36[4] = (char) (chars36[15] ^ 0x11);
        if (model.positionThirdNumber != 0L) {
            JsonUtils.putValue(result, new String(chars36).intern(), model.positionThirdNumber);
        }
        char[] chars37 = new char[12];
        chars37[2] = (char) (0x44f8 ^ 0x4499);
        char[] chars38 = chars37;
        chars38[10] = (char) (chars38[2] ^ 0xe);
        chars38[7] = (char) (chars38[2] ^ 0x0);
        chars38[8] = (char) (chars38[7] ^ 0x15);
        chars38[0] = (char) (chars38[7] ^ 0x11);
        chars38[1] = (char) (chars38[0] ^ 0x1c);
        chars38[5] = (char) (chars38[2] ^ 0x14);
        chars38[4] = (char) (chars38[2] ^ 0x25);
        chars38[11] = (char) (chars38[8] ^ 0x1a);
        chars38[9] = (char) (chars38[1] ^ 0x5);
        chars38[3] = (char) (chars38[8] ^ 0xd);
        chars38[6] = (char) (chars38[1] ^ 0x1e);
        if (model.positionFourthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars38).intern(), model.positionFourthNumber);
        }
        char[] chars39 = new char[13];
        chars39[4] = (char) (0x5827 ^ 0x584c);
        char[] chars40 = chars39;
        chars40[2] = (char) (chars40[4] ^ 0x4);
        chars40[5] = (char) (chars40[4] ^ 0x2f);
        chars40[0] = (char) (chars40[5] ^ 0x26);
        chars40[9] = (char) (chars40[4] ^ 0x1f);
        chars40[7] = (char) (chars40[4] ^ 0x19);
        chars40[11] = (char) (chars40[4] ^ 0x4);
        chars40[12] = (char) (chars40[7] ^ 0x1c);
        chars40[3] = (char) (chars40[7] ^ 0x11);
        chars40[1] = (char) (chars40[9] ^ 0x18);
        chars40[6] = (char) (chars40[0] ^ 0x17);
        chars40[8] = (char) (chars40[4] ^ 0xa);
        chars40[10] = (char) (chars40[2] ^ 0x6);
        if (model.blockDuration != 0L) {
            JsonUtils.putValue(result, new String(chars40).intern(), model.blockDuration);
        }
        char[] chars41 = new char[16];
        chars41[11] = (char) (0xffffc440 ^ 0xffffc421);
        char[] chars42 = chars41;
        chars42[4] = (char) (chars42[11] ^ 0x13);
        chars42[14] = (char) (chars42[11] ^ 0xe);
        chars42[6] = (char) (chars42[4] ^ 0x13);
        chars42[3] = (char) (chars42[4] ^ 0x17);
        chars42[1] = (char) (chars42[11] ^ 0xf);
        chars42[5] = (char) (chars42[14] ^ 0x19);
        chars42[12] = (char) (chars42[11] ^ 0x15);
        chars42[0] = (char) (chars42[4] ^ 0x1b);
        chars42[15] = (char) (chars42[0] ^ 0x7);
        chars42[13] = (char) (chars42[0] ^ 0x0);
        chars42[2] = (char) (chars42[12] ^ 0x0);
        chars42[10] = (char) (chars42[11] ^ 0x13);
        chars42[8] = (char) (chars42[1] ^ 0x2a);
        chars42[9] = (char) (chars42[1] ^ 0x1b);
        chars42[7] = (char) (chars42[11] ^ 0xd);
        if (model.blockNumber != 0L) {
            JsonUtils.putValue(result, new String(chars42).intern(), model.blockNumber);
        }
        char[] chars43 = new char[19];
        chars43[12] = (char) (0xffffeb0b ^ 0xffffeb7e);
        char[] chars44 = chars43;
        chars44[7] = (char) (chars44[12] ^ 0x7);
        chars44[8] = (char) (chars44[7] ^ 0x4);
        chars44[11] = (char) (chars44[12] ^ 0x31);
        chars44[1] = (char) (chars44[12] ^ 0x19);
        chars44[14] = (char) (chars44[11] ^ 0x25);
        chars44[3] = (char) (chars44[12] ^ 0x3c);
        chars44[15] = (char) (chars44[14] ^ 0x15);
        chars44[17] = (char) (chars44[7] ^ 0x1d);
        chars44[2] = (char) (chars44[17] ^ 0x3);
        chars44[16] = (char) (chars44[14] ^ 0x8);
        chars44[0] = (char) (chars44[16] ^ 0x8);
        chars44[13] = (char) (chars44[12] ^ 0x7);
        chars44[4] = (char) (chars44[7] ^ 0x1c);
        chars44[5] = (char) (chars44[7] ^ 0x6);
        chars44[6] = (char) (chars44[17] ^ 0xa);
        chars44[18] = (char) (chars44[0] ^ 0xf);
        chars44[9] = (char) (chars44[13] ^ 0x13);
        chars44[10] = (char) (chars44[2] ^ 0x0);
        if (model.blockSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars44).intern(), model.blockSecondNumber);
        }
        char[] chars45 = new char[7];
        chars45[4] = (char) (0xffffe445 ^ 0xffffe416);
        char[] chars46 = chars45;
        chars46[5] = (char) (chars46[4] ^ 0x37);
        chars46[3] = (char) (chars46[5] ^ 0x13);
        chars46[6] = (char) (chars46[5] ^ 0xf);
        chars46[0] = (char) (chars46[5] ^ 0x2);
        chars46[1] = (char) (chars46[6] ^ 0x7);
        chars46[2] = (char) (chars46[6] ^ 0x4);
        if (model.blockThirdNumber != 0L) {
            JsonUtils.putValue(result, new String(chars46).intern(), model.blockThirdNumber);
        }
        char[] chars47 = new char[10];
        chars47[5] = (char) (0xffffa42c ^ 0xffffa478);
        char[] chars48 = chars47;
        chars48[7] = (char) (chars48[5] ^ 0x39);
        chars48[4] = (char) (chars48[5] ^ 0x3f);
        chars48[8] = (char) (chars48[7] ^ 0x8);
        chars48[1] = (char) (chars48[4] ^ 0x7);
        chars48[9] = (char) (chars48[5] ^ 0x27);
        chars48[2] = (char) (chars48[5] ^ 0x3b);
        chars48[0] = (char) (chars48[2] ^ 0xd);
        chars48[3] = (char) (chars48[8] ^ 0x6);
        chars48[6] = (char) (chars48[7] ^ 0x4);
        if (model.blockFourthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars48).intern(), model.blockFourthNumber);
        }
        char[] chars49 = new char[17];
        chars49[10] = (char) (0xe9f ^ 0xeed);
        char[] chars50 = chars49;
        chars50[11] = (char) (chars50[10] ^ 0x11);
        chars50[0] = (char) (chars50[11] ^ 0x0);
        chars50[4] = (char) (chars50[10] ^ 0x17);
        chars50[12] = (char) (chars50[11] ^ 0x6);
        chars50[5] = (char) (chars50[12] ^ 0xb);
        chars50[2] = (char) (chars50[4] ^ 0xb);
        chars50[8] = (char) (chars50[0] ^ 0xc);
        chars50[1] = (char) (chars50[2] ^ 0x1);
        chars50[9] = (char) (chars50[0] ^ 0x16);
        chars50[7] = (char) (chars50[12] ^ 0x36);
        chars50[15] = (char) (chars50[0] ^ 0x13);
        chars50[13] = (char) (chars50[15] ^ 0x24);
        chars50[14] = (char) (chars50[8] ^ 0x16);
        chars50[16] = (char) (chars50[12] ^ 0x0);
        chars50[6] = (char) (chars50[11] ^ 0x17);
        chars50[3] = (char) (chars50[9] ^ 0x1);
        // This is written unconditionally; a zero value still produces the key, unlike the
        // neighbouring numeric fields.
        JsonUtils.putValue(result, new String(chars50).intern(), model.contentSourceType);
        char[] chars51 = new char[15];
        chars51[8] = (char) (0x1594 ^ 0x15f1);
        char[] chars52 = chars51;
        chars52[0] = (char) (chars52[8] ^ 0x4);
        chars52[13] = (char) (chars52[0] ^ 0x2);
        chars52[7] = (char) (chars52[0] ^ 0x6);
        chars52[10] = (char) (chars52[13] ^ 0xc);
        chars52[5] = (char) (chars52[0] ^ 0x31);
        chars52[1] = (char) (chars52[7] ^ 0x3);
        chars52[2] = (char) (chars52[0] ^ 0x20);
        chars52[14] = (char) (chars52[13] ^ 0x6);
        chars52[4] = (char) (chars52[1] ^ 0x3);
        chars52[6] = (char) (chars52[2] ^ 0x20);
        chars52[11] = (char) (chars52[6] ^ 0x14);
        chars52[12] = (char) (chars52[13] ^ 0x11);
        chars52[3] = (char) (chars52[7] ^ 0x0);
        chars52[9] = (char) (chars52[3] ^ 0x34);
        if (model.contentSourceCode != 0) {
            JsonUtils.putValue(result, new String(chars52).intern(), model.contentSourceCode);
        }
        char[] chars53 = new char[15];
        chars53[4] = (char) (0xffffd3e1 ^ 0xffffd398);
        char[] chars54 = chars53;
        chars54[12] = (char) (chars54[4] ^ 0xb);
        chars54[7] = (char) (chars54[12] ^ 0x15);
        chars54[11] = (char) (chars54[12] ^ 0x7);
        chars54[9] = (char) (chars54[4] ^ 0x2a);
        chars54[14] = (char) (chars54[4] ^ 0x1c);
        chars54[2] = (char) (chars54[7] ^ 0x13);
        chars54[6] = (char) (chars54[2] ^ 0x15);
        chars54[3] = (char) (chars54[6] ^ 0x13);
        chars54[5] = (char) (chars54[9] ^ 0x3);
        chars54[1] = (char) (chars54[14] ^ 0xb);
        chars54[13] = (char) (chars54[11] ^ 0x16);
        chars54[8] = (char) (chars54[4] ^ 0x1c);
        chars54[10] = (char) (chars54[11] ^ 0x1a);
        chars54[0] = (char) (chars54[1] ^ 0xb);
        if (model.entryPageSource != null && !model.entryPageSource.equals(empty)) {
            JsonUtils.putValue(result, new String(chars54).intern(), model.entryPageSource);
        }
        char[] chars55 = new char[10];
        chars55[2] = (char) (0x318f ^ 0x31e3);
        char[] chars56 = chars55;
        chars56[1] = (char) (chars56[2] ^ 0x1e);
        chars56[7] = (char) (chars56[2] ^ 0xd);
        chars56[6] = (char) (chars56[2] ^ 0x7);
        chars56[8] = (char) (chars56[7] ^ 0x6);
        chars56[4] = (char) (chars56[7] ^ 0x0);
        chars56[0] = (char) (chars56[6] ^ 0x1e);
        chars56[5] = (char) (chars56[4] ^ 0x2);
        chars56[9] = (char) (chars56[1] ^ 0x17);
        chars56[3] = (char) (chars56[9] ^ 0x35);
        // This goes through putObject instead of putValue and has no null check, unlike the text
        // fields, so the key is attempted on every call.
        JsonUtils.putObject(result, new String(chars56).intern(), model.urlPackage);
        char[] chars57 = new char[15];
        chars57[3] = (char) (0x772 ^ 0x717);
        char[] chars58 = chars57;
        chars58[1] = (char) (chars58[3] ^ 0x0);
        chars58[12] = (char) (chars58[1] ^ 0x4);
        chars58[6] = (char) (chars58[1] ^ 0x37);
        chars58[14] = (char) (chars58[3] ^ 0x0);
        chars58[7] = (char) (chars58[14] ^ 0x29);
        chars58[8] = (char) (chars58[14] ^ 0x35);
        chars58[0] = (char) (chars58[8] ^ 0x22);
        chars58[5] = (char) (chars58[8] ^ 0x5);
        chars58[13] = (char) (chars58[1] ^ 0x2);
        chars58[4] = (char) (chars58[1] ^ 0x17);
        chars58[10] = (char) (chars58[4] ^ 0x11);
        chars58[11] = (char) (chars58[3] ^ 0xe);
        chars58[9] = (char) (chars58[7] ^ 0x2d);
        chars58[2] = (char) (chars58[4] ^ 0x14);
        // This uses putObject with no null check, the same as at 443.
        JsonUtils.putObject(result, new String(chars58).intern(), model.packageInfo);
        char[] chars59 = new char[8];
        chars59[7] = (char) (0xfffffe4c ^ 0xfffffe28);
        char[] chars60 = chars59;
        chars60[6] = (char) (chars60[7] ^ 0x2d);
        chars60[0] = (char) (chars60[7] ^ 0x5);
        chars60[5] = (char) (chars60[7] ^ 0x16);
        chars60[1] = (char) (chars60[7] ^ 0x11);
        chars60[2] = (char) (chars60[7] ^ 0x10);
        chars60[4] = (char) (chars60[0] ^ 0xe);
        chars60[3] = (char) (chars60[0] ^ 0x9);
        if (model.packageNumber != 0L) {
            JsonUtils.putValue(result, new String(chars60).intern(), model.packageNumber);
        }
        char[] chars61 = new char[9];
        chars61[3] = (char) (0x86 ^ 0xf2);
        char[] chars62 = chars61;
        chars62[0] = (char) (chars62[3] ^ 0x4);
        chars62[4] = (char) (chars62[3] ^ 0x1b);
        chars62[2] = (char) (chars62[0] ^ 0x1f);
        chars62[6] = (char) (chars62[0] ^ 0x19);
        chars62[1] = (char) (chars62[2] ^ 0x7);
        chars62[8] = (char) (chars62[3] ^ 0x11);
        chars62[5] = (char) (chars62[1] ^ 0x3b);
        chars62[7] = (char) (chars62[4] ^ 0x15);
        if (model.packageText != null && !model.packageText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars62).intern(), model.packageText);
        }
        char[] chars63 = new char[12];
        chars63[4] = (char) (0xfffff842 ^ 0xfffff82c);
        char[] chars64 = chars63;
        chars64[8] = (char) (chars64[4] ^ 0x2);
        chars64[9] = (char) (chars64[4] ^ 0x2);
        chars64[6] = (char) (chars64[4] ^ 0x1a);
        chars64[5] = (char) (chars64[4] ^ 0x1d);
        chars64[3] = (char) (chars64[6] ^ 0x3d);
        chars64[1] = (char) (chars64[3] ^ 0x39);
        chars64[11] = (char) (chars64[6] ^ 0x10);
        chars64[0] = (char) (chars64[8] ^ 0xd);
        chars64[2] = (char) (chars64[9] ^ 0x1c);
        chars64[7] = (char) (chars64[1] ^ 0x11);
        chars64[10] = (char) (chars64[8] ^ 0x9);
        // This is written unconditionally, so the key appears even for a zero value.
        JsonUtils.putValue(result, new String(chars64).intern(), model.packageValue);
        char[] chars65 = new char[14];
        chars65[12] = (char) (0x1cbb ^ 0x1cde);
        char[] chars66 = chars65;
        chars66[6] = (char) (chars66[12] ^ 0xb);
        chars66[10] = (char) (chars66[12] ^ 0x9);
        chars66[5] = (char) (chars66[12] ^ 0xc);
        chars66[11] = (char) (chars66[10] ^ 0x0);
        chars66[3] = (char) (chars66[11] ^ 0x39);
        chars66[8] = (char) (chars66[11] ^ 0x18);
        chars66[13] = (char) (chars66[10] ^ 0x8);
        chars66[2] = (char) (chars66[12] ^ 0x15);
        chars66[0] = (char) (chars66[12] ^ 0x4);
        chars66[7] = (char) (chars66[12] ^ 0x16);
        chars66[1] = (char) (chars66[2] ^ 0x0);
        chars66[9] = (char) (chars66[0] ^ 0x0);
        chars66[4] = (char) (chars66[8] ^ 0x1a);
        // This is written unconditionally, so the key appears even for a zero value.
        JsonUtils.putValue(result, new String(chars66).intern(), model.packageSecondValue);
        char[] chars67 = new char[9];
        chars67[7] = (char) (0x1f44 ^ 0x1f3c);
        char[] chars68 = chars67;
        chars68[4] = (char) (chars68[7] ^ 0x16);
        chars68[3] = (char) (chars68[4] ^ 0xb);
        chars68[8] = (char) (chars68[4] ^ 0x1a);
        chars68[1] = (char) (chars68[8] ^ 0x18);
        chars68[0] = (char) (chars68[1] ^ 0xf);
        chars68[2] = (char) (chars68[3] ^ 0xc);
        chars68[6] = (char) (chars68[4] ^ 0x2b);
        chars68[5] = (char) (chars68[7] ^ 0xc);
        // This uses putObject with no null check, the same as at 443.
        JsonUtils.putObject(result, new String(chars68).intern(), model.packageSecondInfo);
        char[] chars69 = new char[10];
        chars69[8] = (char) (0x6fff ^ 0x6f8f);
        char[] chars70 = chars69;
        chars70[3] = (char) (chars70[8] ^ 0x9);
        chars70[7] = (char) (chars70[3] ^ 0x0);
        chars70[9] = (char) (chars70[3] ^ 0x1c);
        chars70[4] = (char) (chars70[7] ^ 0x1c);
        chars70[6] = (char) (chars70[9] ^ 0x31);
        chars70[0] = (char) (chars70[7] ^ 0x9);
        chars70[2] = (char) (chars70[7] ^ 0x18);
        chars70[1] = (char) (chars70[9] ^ 0x9);
        chars70[5] = (char) (chars70[7] ^ 0xb);
        if (model.packageCode != 0) {
            JsonUtils.putValue(result, new String(chars70).intern(), model.packageCode);
        }
        char[] chars71 = new char[6];
        chars71[4] = (char) (0x6b5f ^ 0x6b2f);
        char[] chars72 = chars71;
        chars72[0] = (char) (chars72[4] ^ 0x5);
        chars72[3] = (char) (chars72[4] ^ 0x9);
        chars72[2] = (char) (chars72[4] ^ 0x24);
        chars72[5] = (char) (chars72[4] ^ 0x15);
        chars72[1] = (char) (chars72[0] ^ 0x1c);
        if (model.packageSecondCode != 0) {
            JsonUtils.putValue(result, new String(chars72).intern(), model.packageSecondCode);
        }
        char[] chars73 = new char[16];
        chars73[13] = (char) (0x6c70 ^ 0x6c04);
        char[] chars74 = chars73;
        chars74[0] = (char) (chars74[13] ^ 0x1d);
        chars74[4] = (char) (chars74[13] ^ 0x12);
        chars74[10] = (char) (chars74[0] ^ 0x3a);
        chars74[1] = (char) (chars74[10] ^ 0x20);
        chars74[3] = (char) (chars74[1] ^ 0x16);
        chars74[2] = (char) (chars74[4] ^ 0x2a);
        chars74[7] = (char) (chars74[1] ^ 0x1f);
        chars74[14] = (char) (chars74[13] ^ 0x1);
        chars74[9] = (char) (chars74[3] ^ 0x15);
        chars74[15] = (char) (chars74[7] ^ 0x1f);
        chars74[5] = (char) (chars74[7] ^ 0x18);
        chars74[8] = (char) (chars74[0] ^ 0x0);
        chars74[12] = (char) (chars74[4] ^ 0x7);
        chars74[11] = (char) (chars74[12] ^ 0x15);
        chars74[6] = (char) (chars74[7] ^ 0x3f);
        // This is written unconditionally, so the key appears even for a zero value.
        JsonUtils.putValue(result, new String(chars74).intern(), model.packageThirdValue);
        char[] chars75 = new char[11];
        chars75[2] = (char) (0xfffff036 ^ 0xfffff050);
        char[] chars76 = chars75;
        chars76[8] = (char) (chars76[2] ^ 0x1f);
        chars76[0] = (char) (chars76[8] ^ 0xb);
        chars76[3] = (char) (chars76[0] ^ 0x0);
        chars76[4] = (char) (chars76[3] ^ 0x17);
        chars76[10] = (char) (chars76[2] ^ 0x3);
        chars76[9] = (char) (chars76[8] ^ 0x9);
        chars76[1] = (char) (chars76[10] ^ 0x0);
        chars76[5] = (char) (chars76[0] ^ 0x1);
        chars76[7] = (char) (chars76[0] ^ 0x26);
        chars76[6] = (char) (chars76[7] ^ 0x3c);
        if (model.packageThirdCode != 0) {
            JsonUtils.putValue(result, new String(chars76).intern(), model.packageThirdCode);
        }
        char[] chars77 = new char[17];
        chars77[1] = (char) (0xffffb8a7 ^ 0xffffb8cf);
        char[] chars78 = chars77;
        chars78[14] = (char) (chars78[1] ^ 0x11);
        chars78[4] = (char) (chars78[14] ^ 0x16);
        chars78[8] = (char) (chars78[4] ^ 0x1f);
        chars78[13] = (char) (chars78[1] ^ 0x3c);
        chars78[5] = (char) (chars78[13] ^ 0x6);
        chars78[3] = (char) (chars78[1] ^ 0x1c);
        chars78[0] = (char) (chars78[1] ^ 0x18);
        chars78[16] = (char) (chars78[13] ^ 0x31);
        chars78[9] = (char) (chars78[13] ^ 0x3b);
        chars78[12] = (char) (chars78[8] ^ 0x15);
        chars78[6] = (char) (chars78[4] ^ 0xa);
        chars78[11] = (char) (chars78[6] ^ 0x16);
        chars78[10] = (char) (chars78[11] ^ 0x1d);
        chars78[15] = (char) (chars78[1] ^ 0x18);
        chars78[7] = (char) (chars78[16] ^ 0x16);
        chars78[2] = (char) (chars78[0] ^ 0x1f);
        // This is written unconditionally, so the key appears even for a zero value.
        JsonUtils.putValue(result, new String(chars78).intern(), model.packageFourthValue);
        char[] chars79 = new char[7];
        chars79[6] = (char) (0xffffd4de ^ 0xffffd4b2);
        char[] chars80 = chars79;
        chars80[0] = (char) (chars80[6] ^ 0xa);
        chars80[3] = (char) (chars80[0] ^ 0xa);
        chars80[4] = (char) (chars80[6] ^ 0x39);
        chars80[1] = (char) (chars80[4] ^ 0x34);
        chars80[2] = (char) (chars80[4] ^ 0x3c);
        chars80[5] = (char) (chars80[0] ^ 0x14);
        if (model.packageSecondText != null && !model.packageSecondText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars80).intern(), model.packageSecondText);
        }
        char[] chars81 = new char[8];
        chars81[7] = (char) (0xfffff9e9 ^ 0xfffff98e);
        char[] chars82 = chars81;
        chars82[1] = (char) (chars82[7] ^ 0x15);
        chars82[5] = (char) (chars82[7] ^ 0x2a);
        chars82[2] = (char) (chars82[5] ^ 0x3f);
        chars82[3] = (char) (chars82[7] ^ 0x8);
        chars82[6] = (char) (chars82[2] ^ 0x1);
        chars82[0] = (char) (chars82[3] ^ 0xa);
        chars82[4] = (char) (chars82[3] ^ 0x1d);
        if (model.errorMsg != null && !model.errorMsg.equals(empty)) {
            JsonUtils.putValue(result, new String(chars82).intern(), model.errorMsg);
        }
        char[] chars83 = new char[9];
        chars83[4] = (char) (0x27da ^ 0x27a8);
        char[] chars84 = chars83;
        chars84[2] = (char) (chars84[4] ^ 0x0);
        chars84[8] = (char) (chars84[2] ^ 0x17);
        chars84[3] = (char) (chars84[8] ^ 0xa);
        chars84[6] = (char) (chars84[8] ^ 0xa);
        chars84[5] = (char) (chars84[4] ^ 0x31);
        chars84[0] = (char) (chars84[6] ^ 0xa);
        chars84[7] = (char) (chars84[8] ^ 0x1);
        chars84[1] = (char) (chars84[6] ^ 0x1d);
        // This is written unconditionally, unlike the error text above it, which is skipped when
        // null or empty.
        JsonUtils.putValue(result, new String(chars84).intern(), model.errorCode);
        char[] chars85 = new char[10];
        chars85[4] = (char) (0xffff9245 ^ 0xffff9231);
        char[] chars86 = chars85;
        chars86[9] = (char) (chars86[4] ^ 0x10);
        chars86[7] = (char) (chars86[9] ^ 0x1);
        chars86[1] = (char) (chars86[9] ^ 0x16);
        chars86[0] = (char) (chars86[1] ^ 0x11);
        chars86[6] = (char) (chars86[0] ^ 0x15);
        chars86[2] = (char) (chars86[9] ^ 0x1);
        chars86[8] = (char) (chars86[6] ^ 0x3f);
        chars86[3] = (char) (chars86[1] ^ 0x13);
        chars86[5] = (char) (chars86[9] ^ 0xd);
        if (model.creativeId != 0L) {
            JsonUtils.putValue(result, new String(chars86).intern(), model.creativeId);
        }
        char[] chars87 = new char[17];
        chars87[11] = (char) (0x416 ^ 0x444);
        char[] chars88 = chars87;
        chars88[9] = (char) (chars88[11] ^ 0x37);
        chars88[4] = (char) (chars88[11] ^ 0x37);
        chars88[13] = (char) (chars88[4] ^ 0x4);
        chars88[1] = (char) (chars88[4] ^ 0x4);
        chars88[0] = (char) (chars88[1] ^ 0x2);
        chars88[6] = (char) (chars88[13] ^ 0x0);
        chars88[12] = (char) (chars88[6] ^ 0x4);
        chars88[3] = (char) (chars88[12] ^ 0xd);
        chars88[14] = (char) (chars88[3] ^ 0x1b);
        chars88[5] = (char) (chars88[11] ^ 0x14);
        chars88[10] = (char) (chars88[3] ^ 0xc);
        chars88[2] = (char) (chars88[14] ^ 0x10);
        chars88[7] = (char) (chars88[14] ^ 0x1a);
        chars88[16] = (char) (chars88[11] ^ 0x3c);
        chars88[8] = (char) (chars88[3] ^ 0x4);
        chars88[15] = (char) (chars88[16] ^ 0x1);
        if (model.creativeText != null && !model.creativeText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars88).intern(), model.creativeText);
        }
        char[] chars89 = new char[6];
        chars89[1] = (char) (0x5ad6 ^ 0x5aa6);
        char[] chars90 = chars89;
        chars90[2] = (char) (chars90[1] ^ 0x0);
        chars90[5] = (char) (chars90[2] ^ 0x4);
        chars90[4] = (char) (chars90[5] ^ 0xc);
        chars90[3] = (char) (chars90[1] ^ 0x35);
        chars90[0] = (char) (chars90[5] ^ 0x15);
        // This is written unconditionally, unlike the creative id and text around it, which are
        // skipped on zero or empty.
        JsonUtils.putValue(result, new String(chars90).intern(), model.creativeValue);
        char[] chars91 = new char[18];
        chars91[9] = (char) (0xffffe0d8 ^ 0xffffe0bf);
        char[] chars92 = chars91;
        chars92[17] = (char) (chars92[9] ^ 0x13);
        chars92[4] = (char) (chars92[9] ^ 0x12);
        chars92[2] = (char) (chars92[17] ^ 0x4);
        chars92[1] = (char) (chars92[4] ^ 0x5);
        chars92[8] = (char) (chars92[1] ^ 0x1e);
        chars92[10] = (char) (chars92[9] ^ 0x2e);
        chars92[11] = (char) (chars92[4] ^ 0x1b);
        chars92[3] = (char) (chars92[8] ^ 0x3c);
        chars92[14] = (char) (chars92[8] ^ 0x22);
        chars92[15] = (char) (chars92[3] ^ 0x3b);
        chars92[16] = (char) (chars92[1] ^ 0x3);
        chars92[7] = (char) (chars92[11] ^ 0x7);
        chars92[13] = (char) (chars92[4] ^ 0x1a);
        chars92[12] = (char) (chars92[4] ^ 0x13);
        chars92[5] = (char) (chars92[13] ^ 0x1);
        chars92[6] = (char) (chars92[3] ^ 0x3c);
        chars92[0] = (char) (chars92[6] ^ 0xf);
        // This is written unconditionally, so the key appears even for a zero value.
        JsonUtils.putValue(result, new String(chars92).intern(), model.creativeSecondValue);
        char[] chars93 = new char[16];
        chars93[9] = (char) (0xfffff84d ^ 0xfffff838);
        char[] chars94 = chars93;
        chars94[2] = (char) (chars94[9] ^ 0x2);
        chars94[7] = (char) (chars94[9] ^ 0x11);
        chars94[4] = (char) (chars94[7] ^ 0x8);
        chars94[1] = (char) (chars94[9] ^ 0x1a);
        chars94[6] = (char) (chars94[4] ^ 0xd);
        chars94[13] = (char) (chars94[7] ^ 0xd);
        chars94[0] = (char) (chars94[6] ^ 0x5);
        chars94[10] = (char) (chars94[2] ^ 0x5);
        chars94[11] = (char) (chars94[10] ^ 0x13);
        chars94[14] = (char) (chars94[2] ^ 0x18);
        chars94[5] = (char) (chars94[11] ^ 0xe);
        chars94[3] = (char) (chars94[2] ^ 0x19);
        chars94[15] = (char) (chars94[7] ^ 0xa);
        chars94[8] = (char) (chars94[0] ^ 0x20);
        chars94[12] = (char) (chars94[10] ^ 0x6);
        if (model.downloadDuration != 0L) {
            JsonUtils.putValue(result, new String(chars94).intern(), model.downloadDuration);
        }
        char[] chars95 = new char[8];
        chars95[0] = (char) (0x48e6 ^ 0x4896);
        char[] chars96 = chars95;
        chars96[6] = (char) (chars96[0] ^ 0x0);
        chars96[5] = (char) (chars96[0] ^ 0x9);
        chars96[2] = (char) (chars96[0] ^ 0x17);
        chars96[3] = (char) (chars96[6] ^ 0x15);
        chars96[7] = (char) (chars96[3] ^ 0x0);
        chars96[1] = (char) (chars96[5] ^ 0x18);
        chars96[4] = (char) (chars96[0] ^ 0x24);
        // This is written unconditionally, unlike the page code fields that follow, which are
        // skipped on zero.
        JsonUtils.putValue(result, new String(chars96).intern(), model.pageType);
        char[] chars97 = new char[16];
        chars97[7] = (char) (0x5cb4 ^ 0x5cd9);
        char[] chars98 = chars97;
        chars98[6] = (char) (chars98[7] ^ 0x4);
        chars98[13] = (char) (chars98[7] ^ 0x19);
        chars98[2] = (char) (chars98[6] ^ 0xc);
        chars98[9] = (char) (chars98[6] ^ 0x1d);
        chars98[5] = (char) (chars98[13] ^ 0x38);
        chars98[10] = (char) (chars98[13] ^ 0x27);
        chars98[1] = (char) (chars98[10] ^ 0x23);
        chars98[11] = (char) (chars98[7] ^ 0x19);
        chars98[8] = (char) (chars98[10] ^ 0x3a);
        chars98[4] = (char) (chars98[13] ^ 0x10);
        chars98[15] = (char) (chars98[1] ^ 0x3);
        chars98[12] = (char) (chars98[5] ^ 0x2d);
        chars98[3] = (char) (chars98[15] ^ 0x16);
        chars98[14] = (char) (chars98[2] ^ 0x10);
        chars98[0] = (char) (chars98[13] ^ 0x7);
        if (model.pageCode != 0) {
            JsonUtils.putValue(result, new String(chars98).intern(), model.pageCode);
        }
        char[] chars99 = new char[19];
        chars99[15] = (char) (0x168f ^ 0x16e7);
        char[] chars100 = chars99;
        chars100[16] = (char) (chars100[15] ^ 0x7);
        chars100[4] = (char) (chars100[15] ^ 0xc);
        chars100[7] = (char) (chars100[15] ^ 0x5);
        chars100[9] = (char) (chars100[16] ^ 0x1b);
        chars100[0] = (char) (chars100[15] ^ 0x1b);
        chars100[8] = (char) (chars100[4] ^ 0xd);
        chars100[13] = (char) (chars100[15] ^ 0xd);
        chars100[18] = (char) (chars100[0] ^ 0x17);
        chars100[14] = (char) (chars100[18] ^ 0x17);
        chars100[6] = (char) (chars100[7] ^ 0x4);
        chars100[1] = (char) (chars100[14] ^ 0x3);
        chars100[3] = (char) (chars100[15] ^ 0xd);
        chars100[10] = (char) (chars100[0] ^ 0x27);
        chars100[11] = (char) (chars100[9] ^ 0x1c);
        chars100[2] = (char) (chars100[3] ^ 0x0);
        chars100[12] = (char) (chars100[9] ^ 0x6);
        chars100[17] = (char) (chars100[0] ^ 0x1f);
        chars100[5] = (char) (chars100[17] ^ 0x20);
        if (model.pageSecondCode != 0) {
            JsonUtils.putValue(result, new String(chars100).intern(), model.pageSecondCode);
        }
        char[] chars101 = new char[24];
        chars101[14] = (char) (0xffffa183 ^ 0xffffa1ed);
        char[] chars102 = chars101;
        chars102[7] = (char) (chars102[14] ^ 0x3c);
        chars102[4] = (char) (chars102[14] ^ 0xb);
        chars102[22] = (char) (chars102[4] ^ 0x0);
        chars102[10] = (char) (chars102[22] ^ 0x9);
        chars102[8] = (char) (chars102[22] ^ 0x0);
        chars102[21] = (char) (chars102[4] ^ 0x0);
        chars102[19] = (char) (chars102[10] ^ 0x3f);
        chars102[15] = (char) (chars102[19] ^ 0x3f);
        chars102[1] = (char) (chars102[10] ^ 0x19);
        chars102[17] = (char) (chars102[22] ^ 0x4);
        chars102[0] = (char) (chars102[1] ^ 0x16);
        chars102[13] = (char) (chars102[7] ^ 0x25);
        chars102[20] = (char) (chars102[19] ^ 0x23);
        chars102[23] = (char) (chars102[17] ^ 0x5);
        chars102[9] = (char) (chars102[7] ^ 0x33);
        chars102[3] = (char) (chars102[15] ^ 0x1e);
        chars102[2] = (char) (chars102[10] ^ 0x1e);
        chars102[16] = (char) (chars102[22] ^ 0xa);
        chars102[11] = (char) (chars102[8] ^ 0x21);
        chars102[12] = (char) (chars102[23] ^ 0xb);
        chars102[6] = (char) (chars102[19] ^ 0x27);
        chars102[5] = (char) (chars102[17] ^ 0xf);
        chars102[18] = (char) (chars102[9] ^ 0x5);
        if (model.pageThirdCode != 0) {
            JsonUtils.putValue(result, new String(chars102).intern(), model.pageThirdCode);
        }
        char[] chars103 = new char[11];
        chars103[1] = (char) (0x418b ^ 0x41ef);
        char[] chars104 = chars103;
        chars104[8] = (char) (chars104[1] ^ 0xb);
        chars104[3] = (char) (chars104[8] ^ 0x3f);
        chars104[0] = (char) (chars104[3] ^ 0x23);
        chars104[5] = (char) (chars104[8] ^ 0xe);
        chars104[7] = (char) (chars104[1] ^ 0x2);
        chars104[6] = (char) (chars104[7] ^ 0x12);
        chars104[9] = (char) (chars104[7] ^ 0x14);
        chars104[4] = (char) (chars104[3] ^ 0x3c);
        chars104[2] = (char) (chars104[3] ^ 0x3b);
        chars104[10] = (char) (chars104[6] ^ 0x19);
        // This is written unconditionally, so the key appears even for a zero value.
        JsonUtils.putValue(result, new String(chars104).intern(), model.pageValue);
        char[] chars105 = new char[9];
        chars105[4] = (char) (0xffffdf12 ^ 0xffffdf47);
        char[] chars106 = chars105;
        chars106[5] = (char) (chars106[4] ^ 0x3b);
        chars106[3] = (char) (chars106[5] ^ 0x1d);
        chars106[6] = (char) (chars106[3] ^ 0x1a);
        chars106[0] = (char) (chars106[4] ^ 0x3c);
        chars106[2] = (char) (chars106[5] ^ 0x25);
        chars106[1] = (char) (chars106[6] ^ 0x1a);
        chars106[8] = (char) (chars106[3] ^ 0x1d);
        chars106[7] = (char) (chars106[3] ^ 0x1c);
        // The boolean field is written only when true, so false and absent look the same to the
        // reader.
        if (model.pageFlag) {
            JsonUtils.putValue(result, new String(chars106).intern(), model.pageFlag);
        }
        char[] chars107 = new char[15];
        chars107[4] = (char) (0x4df5 ^ 0x4d9e);
        char[] chars108 = chars107;
        chars108[7] = (char) (chars108[4] ^ 0x1f);
        chars108[2] = (char) (chars108[7] ^ 0x15);
        chars108[5] = (char) (chars108[7] ^ 0x39);
        chars108[8] = (char) (chars108[5] ^ 0x25);
        chars108[14] = (char) (chars108[2] ^ 0x4);
        chars108[9] = (char) (chars108[7] ^ 0x1b);
        chars108[13] = (char) (chars108[14] ^ 0x8);
        chars108[10] = (char) (chars108[2] ^ 0x5);
        chars108[1] = (char) (chars108[14] ^ 0x17);
        chars108[3] = (char) (chars108[2] ^ 0x2);
        chars108[12] = (char) (chars108[1] ^ 0x13);
        chars108[6] = (char) (chars108[8] ^ 0xd);
        chars108[0] = (char) (chars108[4] ^ 0x1f);
        chars108[11] = (char) (chars108[6] ^ 0x2b);
        if (model.pageText != null && !model.pageText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars108).intern(), model.pageText);
        }
        char[] chars109 = new char[12];
        chars109[6] = (char) (0xffffc6a4 ^ 0xffffc6c0);
        char[] chars110 = chars109;
        chars110[10] = (char) (chars110[6] ^ 0x14);
        chars110[3] = (char) (chars110[10] ^ 0x7);
        chars110[11] = (char) (chars110[6] ^ 0x1);
        chars110[5] = (char) (chars110[3] ^ 0x18);
        chars110[1] = (char) (chars110[6] ^ 0xd);
        chars110[8] = (char) (chars110[6] ^ 0x30);
        chars110[0] = (char) (chars110[1] ^ 0x1f);
        chars110[2] = (char) (chars110[3] ^ 0x12);
        chars110[7] = (char) (chars110[0] ^ 0x13);
        chars110[9] = (char) (chars110[2] ^ 0x1c);
        chars110[4] = (char) (chars110[8] ^ 0x19);
        // This is written unconditionally, so the key appears even for a zero value.
        JsonUtils.putValue(result, new String(chars110).intern(), model.pageSecondValue);
        char[] chars111 = new char[9];
        chars111[7] = (char) (0xfffff041 ^ 0xfffff02c);
        char[] chars112 = chars111;
        chars112[5] = (char) (chars112[7] ^ 0x39);
        chars112[0] = (char) (chars112[5] ^ 0x37);
        chars112[4] = (char) (chars112[5] ^ 0x3f);
        chars112[1] = (char) (chars112[5] ^ 0x38);
        chars112[2] = (char) (chars112[0] ^ 0xa);
        chars112[3] = (char) (chars112[0] ^ 0x0);
        chars112[8] = (char) (chars112[0] ^ 0x6);
        chars112[6] = (char) (chars112[8] ^ 0xc);
        if (model.clickTime != 0L) {
            JsonUtils.putValue(result, new String(chars112).intern(), model.clickTime);
        }
        char[] chars113 = new char[15];
        chars113[14] = (char) (0x2278 ^ 0x221d);
        char[] chars114 = chars113;
        chars114[3] = (char) (chars114[14] ^ 0x8);
        chars114[5] = (char) (chars114[3] ^ 0x3f);
        chars114[9] = (char) (chars114[5] ^ 0x37);
        chars114[8] = (char) (chars114[5] ^ 0x36);
        chars114[7] = (char) (chars114[9] ^ 0xb);
        chars114[0] = (char) (chars114[5] ^ 0x34);
        chars114[2] = (char) (chars114[3] ^ 0xc);
        chars114[4] = (char) (chars114[3] ^ 0x8);
        chars114[13] = (char) (chars114[9] ^ 0x8);
        chars114[11] = (char) (chars114[8] ^ 0x30);
        chars114[1] = (char) (chars114[0] ^ 0x14);
        chars114[12] = (char) (chars114[11] ^ 0x3d);
        chars114[6] = (char) (chars114[5] ^ 0x37);
        chars114[10] = (char) (chars114[5] ^ 0x20);
        if (model.clickNumber != 0L) {
            JsonUtils.putValue(result, new String(chars114).intern(), model.clickNumber);
        }
        char[] chars115 = new char[17];
        chars115[10] = (char) (0x62f2 ^ 0x6280);
        char[] chars116 = chars115;
        chars116[1] = (char) (chars116[10] ^ 0x1e);
        chars116[9] = (char) (chars116[1] ^ 0x9);
        chars116[16] = (char) (chars116[10] ^ 0x1c);
        chars116[14] = (char) (chars116[1] ^ 0x5);
        chars116[8] = (char) (chars116[14] ^ 0x1d);
        chars116[5] = (char) (chars116[8] ^ 0x6);
        chars116[15] = (char) (chars116[14] ^ 0x6);
        chars116[6] = (char) (chars116[8] ^ 0x31);
        chars116[2] = (char) (chars116[5] ^ 0x13);
        chars116[12] = (char) (chars116[14] ^ 0xa);
        chars116[3] = (char) (chars116[9] ^ 0x1c);
        chars116[13] = (char) (chars116[6] ^ 0x31);
        chars116[0] = (char) (chars116[8] ^ 0x4);
        chars116[7] = (char) (chars116[3] ^ 0x17);
        chars116[4] = (char) (chars116[10] ^ 0x17);
        chars116[11] = (char) (chars116[5] ^ 0x33);
        if (model.clickCode != 0) {
            JsonUtils.putValue(result, new String(chars116).intern(), model.clickCode);
        }
        char[] chars117 = new char[10];
        chars117[8] = (char) (0x1a99 ^ 0x1aeb);
        char[] chars118 = chars117;
        chars118[1] = (char) (chars118[8] ^ 0x17);
        chars118[9] = (char) (chars118[8] ^ 0x1e);
        chars118[6] = (char) (chars118[1] ^ 0x11);
        chars118[7] = (char) (chars118[9] ^ 0x39);
        chars118[5] = (char) (chars118[8] ^ 0x1);
        chars118[0] = (char) (chars118[9] ^ 0x1e);
        chars118[4] = (char) (chars118[0] ^ 0x17);
        chars118[2] = (char) (chars118[8] ^ 0x3);
        chars118[3] = (char) (chars118[2] ^ 0x4);
        if (model.clickText != null && !model.clickText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars118).intern(), model.clickText);
        }
        char[] chars119 = new char[16];
        chars119[7] = (char) (0x198a ^ 0x19de);
        char[] chars120 = chars119;
        chars120[9] = (char) (chars120[7] ^ 0x20);
        chars120[8] = (char) (chars120[9] ^ 0x1b);
        chars120[10] = (char) (chars120[7] ^ 0x35);
        chars120[6] = (char) (chars120[7] ^ 0x20);
        chars120[14] = (char) (chars120[7] ^ 0x39);
        chars120[3] = (char) (chars120[8] ^ 0x1a);
        chars120[2] = (char) (chars120[6] ^ 0x5);
        chars120[5] = (char) (chars120[3] ^ 0x6);
        chars120[11] = (char) (chars120[9] ^ 0x18);
        chars120[4] = (char) (chars120[3] ^ 0x10);
        chars120[1] = (char) (chars120[8] ^ 0xa);
        chars120[12] = (char) (chars120[10] ^ 0x35);
        chars120[0] = (char) (chars120[7] ^ 0x26);
        chars120[15] = (char) (chars120[4] ^ 0x0);
        chars120[13] = (char) (chars120[6] ^ 0x1d);
        if (model.clickSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars120).intern(), model.clickSecondNumber);
        }
        char[] chars121 = new char[19];
        chars121[2] = (char) (0x83c ^ 0x84d);
        char[] chars122 = chars121;
        chars122[3] = (char) (chars122[2] ^ 0x4);
        chars122[9] = (char) (chars122[3] ^ 0x6);
        chars122[5] = (char) (chars122[2] ^ 0x2);
        chars122[8] = (char) (chars122[9] ^ 0x16);
        chars122[11] = (char) (chars122[2] ^ 0x1e);
        chars122[13] = (char) (chars122[9] ^ 0x0);
        chars122[4] = (char) (chars122[11] ^ 0xa);
        chars122[15] = (char) (chars122[13] ^ 0x27);
        chars122[10] = (char) (chars122[8] ^ 0x15);
        chars122[0] = (char) (chars122[2] ^ 0x3);
        chars122[12] = (char) (chars122[4] ^ 0xb);
        chars122[17] = (char) (chars122[15] ^ 0x39);
        chars122[1] = (char) (chars122[3] ^ 0x10);
        chars122[18] = (char) (chars122[12] ^ 0xb);
        chars122[14] = (char) (chars122[15] ^ 0x31);
        chars122[6] = (char) (chars122[10] ^ 0x4);
        chars122[16] = (char) (chars122[9] ^ 0x1a);
        chars122[7] = (char) (chars122[4] ^ 0x37);
        if (model.clickThirdNumber != 0L) {
            JsonUtils.putValue(result, new String(chars122).intern(), model.clickThirdNumber);
        }
        char[] chars123 = new char[20];
        chars123[13] = (char) (0xc52 ^ 0xc33);
        char[] chars124 = chars123;
        chars124[0] = (char) (chars124[13] ^ 0x13);
        chars124[6] = (char) (chars124[13] ^ 0x15);
        chars124[4] = (char) (chars124[6] ^ 0x11);
        chars124[9] = (char) (chars124[13] ^ 0x13);
        chars124[1] = (char) (chars124[4] ^ 0x0);
        chars124[12] = (char) (chars124[1] ^ 0x21);
        chars124[5] = (char) (chars124[9] ^ 0x1);
        chars124[3] = (char) (chars124[13] ^ 0x14);
        chars124[16] = (char) (chars124[4] ^ 0x31);
        chars124[2] = (char) (chars124[9] ^ 0x3);
        chars124[17] = (char) (chars124[13] ^ 0x8);
        chars124[11] = (char) (chars124[4] ^ 0x0);
        chars124[7] = (char) (chars124[3] ^ 0x25);
        chars124[19] = (char) (chars124[9] ^ 0x17);
        chars124[10] = (char) (chars124[0] ^ 0x1);
        chars124[14] = (char) (chars124[0] ^ 0x6);
        chars124[8] = (char) (chars124[12] ^ 0x25);
        chars124[15] = (char) (chars124[3] ^ 0x14);
        chars124[18] = (char) (chars124[14] ^ 0x19);
        if (model.clickFourthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars124).intern(), model.clickFourthNumber);
        }
        char[] chars125 = new char[19];
        chars125[17] = (char) (0xa06 ^ 0xa6b);
        char[] chars126 = chars125;
        chars126[9] = (char) (chars126[17] ^ 0x1);
        chars126[14] = (char) (chars126[17] ^ 0x6);
        chars126[4] = (char) (chars126[17] ^ 0x8);
        chars126[6] = (char) (chars126[4] ^ 0x11);
        chars126[7] = (char) (chars126[17] ^ 0x2e);
        chars126[12] = (char) (chars126[7] ^ 0x22);
        chars126[5] = (char) (chars126[14] ^ 0x18);
        chars126[10] = (char) (chars126[5] ^ 0x1f);
        chars126[18] = (char) (chars126[4] ^ 0x0);
        chars126[13] = (char) (chars126[17] ^ 0xe);
        chars126[3] = (char) (chars126[6] ^ 0x1);
        chars126[11] = (char) (chars126[4] ^ 0x7);
        chars126[8] = (char) (chars126[11] ^ 0x3);
        chars126[2] = (char) (chars126[12] ^ 0x10);
        chars126[1] = (char) (chars126[3] ^ 0x10);
        chars126[16] = (char) (chars126[13] ^ 0xa);
        chars126[0] = (char) (chars126[1] ^ 0x17);
        chars126[15] = (char) (chars126[18] ^ 0x31);
        if (model.clickFifthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars126).intern(), model.clickFifthNumber);
        }
        char[] chars127 = new char[17];
        chars127[0] = (char) (0xffffe4be ^ 0xffffe4cc);
        char[] chars128 = chars127;
        chars128[4] = (char) (chars128[0] ^ 0x17);
        chars128[5] = (char) (chars128[0] ^ 0x1);
        chars128[16] = (char) (chars128[0] ^ 0x1c);
        chars128[11] = (char) (chars128[5] ^ 0x21);
        chars128[12] = (char) (chars128[16] ^ 0xb);
        chars128[15] = (char) (chars128[11] ^ 0x3d);
        chars128[7] = (char) (chars128[4] ^ 0x23);
        chars128[8] = (char) (chars128[4] ^ 0x4);
        chars128[2] = (char) (chars128[12] ^ 0x14);
        chars128[6] = (char) (chars128[12] ^ 0x11);
        chars128[9] = (char) (chars128[2] ^ 0x18);
        chars128[3] = (char) (chars128[16] ^ 0x1b);
        chars128[13] = (char) (chars128[3] ^ 0x14);
        chars128[14] = (char) (chars128[11] ^ 0x21);
        chars128[10] = (char) (chars128[12] ^ 0x9);
        chars128[1] = (char) (chars128[2] ^ 0x14);
        if (model.clickSecondText != null && !model.clickSecondText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars128).intern(), model.clickSecondText);
        }
        char[] chars129 = new char[8];
        chars129[2] = (char) (0xffff9284 ^ 0xffff92e3);
        char[] chars130 = chars129;
        chars130[1] = (char) (chars130[2] ^ 0x6);
        chars130[0] = (char) (chars130[2] ^ 0x17);
        chars130[5] = (char) (chars130[2] ^ 0x6);
        chars130[7] = (char) (chars130[0] ^ 0x15);
        chars130[3] = (char) (chars130[7] ^ 0x0);
        chars130[6] = (char) (chars130[5] ^ 0xc);
        chars130[4] = (char) (chars130[3] ^ 0x2b);
        if (model.clickThirdText != null && !model.clickThirdText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars130).intern(), model.clickThirdText);
        }
        char[] chars131 = new char[14];
        chars131[5] = (char) (0x6ad9 ^ 0x6aab);
        char[] chars132 = chars131;
        chars132[12] = (char) (chars132[5] ^ 0x1f);
        chars132[8] = (char) (chars132[12] ^ 0x19);
        chars132[2] = (char) (chars132[5] ^ 0x15);
        chars132[3] = (char) (chars132[12] ^ 0x8);
        chars132[9] = (char) (chars132[2] ^ 0x2);
        chars132[4] = (char) (chars132[12] ^ 0x2e);
        chars132[7] = (char) (chars132[4] ^ 0x22);
        chars132[6] = (char) (chars132[9] ^ 0x0);
        chars132[13] = (char) (chars132[2] ^ 0x2);
        chars132[11] = (char) (chars132[13] ^ 0xc);
        chars132[10] = (char) (chars132[6] ^ 0x31);
        chars132[1] = (char) (chars132[6] ^ 0x4);
        chars132[0] = (char) (chars132[5] ^ 0x2);
        if (model.clickSixthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars132).intern(), model.clickSixthNumber);
        }
        char[] chars133 = new char[14];
        chars133[9] = (char) (0xffffc67a ^ 0xffffc61f);
        char[] chars134 = chars133;
        chars134[5] = (char) (chars134[9] ^ 0x0);
        chars134[13] = (char) (chars134[5] ^ 0x0);
        chars134[4] = (char) (chars134[13] ^ 0x37);
        chars134[6] = (char) (chars134[9] ^ 0x16);
        chars134[1] = (char) (chars134[4] ^ 0x33);
        chars134[2] = (char) (chars134[4] ^ 0x35);
        chars134[3] = (char) (chars134[1] ^ 0x4);
        chars134[12] = (char) (chars134[3] ^ 0x8);
        chars134[7] = (char) (chars134[9] ^ 0x10);
        chars134[11] = (char) (chars134[6] ^ 0x1a);
        chars134[0] = (char) (chars134[11] ^ 0x19);
        chars134[8] = (char) (chars134[3] ^ 0x8);
        chars134[10] = (char) (chars134[9] ^ 0x31);
        if (model.clickSeventhNumber != 0L) {
            JsonUtils.putValue(result, new String(chars134).intern(), model.clickSeventhNumber);
        }
        char[] chars135 = new char[12];
        chars135[3] = (char) (0x2c13 ^ 0x2c70);
        char[] chars136 = chars135;
        chars136[11] = (char) (chars136[3] ^ 0x6);
        chars136[2] = (char) (chars136[11] ^ 0x4);
        chars136[4] = (char) (chars136[2] ^ 0xa);
        chars136[8] = (char) (chars136[3] ^ 0x37);
        chars136[7] = (char) (chars136[11] ^ 0x9);
        chars136[0] = (char) (chars136[2] ^ 0x15);
        chars136[6] = (char) (chars136[7] ^ 0x1e);
        chars136[5] = (char) (chars136[6] ^ 0x27);
        chars136[9] = (char) (chars136[11] ^ 0x1c);
        chars136[1] = (char) (chars136[5] ^ 0x27);
        chars136[10] = (char) (chars136[2] ^ 0x11);
        if (model.clickSecondCode != 0) {
            JsonUtils.putValue(result, new String(chars136).intern(), model.clickSecondCode);
        }
        char[] chars137 = new char[12];
        chars137[2] = (char) (0xffffb6cc ^ 0xffffb6ad);
        char[] chars138 = chars137;
        chars138[6] = (char) (chars138[2] ^ 0x13);
        chars138[10] = (char) (chars138[6] ^ 0x1);
        chars138[5] = (char) (chars138[10] ^ 0x26);
        chars138[0] = (char) (chars138[5] ^ 0x21);
        chars138[7] = (char) (chars138[10] ^ 0x1f);
        chars138[11] = (char) (chars138[2] ^ 0x15);
        chars138[3] = (char) (chars138[0] ^ 0x17);
        chars138[1] = (char) (chars138[0] ^ 0x6);
        chars138[4] = (char) (chars138[0] ^ 0x1f);
        chars138[9] = (char) (chars138[11] ^ 0x1d);
        chars138[8] = (char) (chars138[4] ^ 0x27);
        // This is written unconditionally, unlike the other click fields, which are skipped on
        // zero or empty.
        JsonUtils.putValue(result, new String(chars138).intern(), model.clickValue);
        char[] chars139 = new char[14];
        chars139[9] = (char) (0xffffb68b ^ 0xffffb6e3);
        char[] chars140 = chars139;
        chars140[13] = (char) (chars140[9] ^ 0xd);
        chars140[3] = (char) (chars140[9] ^ 0xd);
        chars140[12] = (char) (chars140[13] ^ 0x8);
        chars140[8] = (char) (chars140[12] ^ 0xe);
        chars140[4] = (char) (chars140[8] ^ 0x2f);
        chars140[1] = (char) (chars140[13] ^ 0x4);
        chars140[6] = (char) (chars140[3] ^ 0x10);
        chars140[11] = (char) (chars140[12] ^ 0x4);
        chars140[2] = (char) (chars140[6] ^ 0x12);
        chars140[0] = (char) (chars140[11] ^ 0x19);
        chars140[10] = (char) (chars140[12] ^ 0x39);
        chars140[5] = (char) (chars140[13] ^ 0x4);
        chars140[7] = (char) (chars140[13] ^ 0xb);
        if (model.clickEighthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars140).intern(), model.clickEighthNumber);
        }
        char[] chars141 = new char[20];
        chars141[12] = (char) (0xffffb30e ^ 0xffffb347);
        char[] chars142 = chars141;
        chars142[18] = (char) (chars142[12] ^ 0x3a);
        chars142[11] = (char) (chars142[18] ^ 0xa);
        chars142[0] = (char) (chars142[11] ^ 0x18);
        chars142[9] = (char) (chars142[0] ^ 0x8);
        chars142[7] = (char) (chars142[9] ^ 0x6);
        chars142[13] = (char) (chars142[7] ^ 0x1);
        chars142[19] = (char) (chars142[12] ^ 0x3d);
        chars142[6] = (char) (chars142[7] ^ 0x7);
        chars142[5] = (char) (chars142[18] ^ 0x7);
        chars142[4] = (char) (chars142[19] ^ 0x1);
        chars142[15] = (char) (chars142[5] ^ 0x1b);
        chars142[14] = (char) (chars142[18] ^ 0x15);
        chars142[2] = (char) (chars142[12] ^ 0x39);
        chars142[8] = (char) (chars142[0] ^ 0x13);
        chars142[3] = (char) (chars142[2] ^ 0x31);
        chars142[17] = (char) (chars142[2] ^ 0x19);
        chars142[10] = (char) (chars142[15] ^ 0x1b);
        chars142[1] = (char) (chars142[4] ^ 0x5);
        chars142[16] = (char) (chars142[12] ^ 0x5);
        // This is written unconditionally, so the key appears even for a zero value.
        JsonUtils.putValue(result, new String(chars142).intern(), model.clickSecondValue);
        char[] chars143 = new char[9];
        chars143[6] = (char) (0x1984 ^ 0x19ed);
        char[] chars144 = chars143;
        chars144[7] = (char) (chars144[6] ^ 0x6);
        chars144[0] = (char) (chars144[7] ^ 0x1b);
        chars144[4] = (char) (chars144[6] ^ 0x1b);
        chars144[1] = (char) (chars144[7] ^ 0x4);
        chars144[2] = (char) (chars144[0] ^ 0x22);
        chars144[5] = (char) (chars144[7] ^ 0x1c);
        chars144[8] = (char) (chars144[2] ^ 0x38);
        chars144[3] = (char) (chars144[0] ^ 0x11);
        if (model.clickFourthText != null && !model.clickFourthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars144).intern(), model.clickFourthText);
        }
        char[] chars145 = new char[9];
        chars145[8] = (char) (0xffff9edc ^ 0xffff9eb2);
        char[] chars146 = chars145;
        chars146[1] = (char) (chars146[8] ^ 0x1d);
        chars146[7] = (char) (chars146[1] ^ 0x1c);
        chars146[2] = (char) (chars146[8] ^ 0x38);
        chars146[3] = (char) (chars146[1] ^ 0x16);
        chars146[4] = (char) (chars146[7] ^ 0x1d);
        chars146[5] = (char) (chars146[4] ^ 0x1);
        chars146[0] = (char) (chars146[3] ^ 0xf);
        chars146[6] = (char) (chars146[2] ^ 0x3f);
        if (model.clickFifthText != null && !model.clickFifthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars146).intern(), model.clickFifthText);
        }
        char[] chars147 = new char[10];
        chars147[8] = (char) (0xffffbad4 ^ 0xffffbab9);
        char[] chars148 = chars147;
        chars148[0] = (char) (chars148[8] ^ 0x7);
        chars148[2] = (char) (chars148[8] ^ 0x2b);
        chars148[6] = (char) (chars148[8] ^ 0x23);
        chars148[4] = (char) (chars148[8] ^ 0x1);
        chars148[3] = (char) (chars148[6] ^ 0x27);
        chars148[7] = (char) (chars148[4] ^ 0xd);
        chars148[9] = (char) (chars148[3] ^ 0xc);
        chars148[5] = (char) (chars148[6] ^ 0x2b);
        chars148[1] = (char) (chars148[3] ^ 0x1a);
        if (model.clickSixthText != null && !model.clickSixthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars148).intern(), model.clickSixthText);
        }
        char[] chars149 = new char[10];
        chars149[8] = (char) (0x505 ^ 0x576);
        char[] chars150 = chars149;
        chars150[9] = (char) (chars150[8] ^ 0x14);
        chars150[7] = (char) (chars150[8] ^ 0x3e);
        chars150[3] = (char) (chars150[9] ^ 0x15);
        chars150[0] = (char) (chars150[7] ^ 0x27);
        chars150[1] = (char) (chars150[8] ^ 0x0);
        chars150[5] = (char) (chars150[1] ^ 0x1c);
        chars150[6] = (char) (chars150[3] ^ 0x0);
        chars150[4] = (char) (chars150[5] ^ 0x1d);
        chars150[2] = (char) (chars150[8] ^ 0x36);
        if (model.clickSeventhText != null && !model.clickSeventhText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars150).intern(), model.clickSeventhText);
        }
        char[] chars151 = new char[8];
        chars151[6] = (char) (0xffffd9c5 ^ 0xffffd9ac);
        char[] chars152 = chars151;
        chars152[0] = (char) (chars152[6] ^ 0x3);
        chars152[3] = (char) (chars152[0] ^ 0x5);
        chars152[2] = (char) (chars152[6] ^ 0x2a);
        chars152[7] = (char) (chars152[3] ^ 0x8);
        chars152[5] = (char) (chars152[6] ^ 0xf);
        chars152[4] = (char) (chars152[7] ^ 0x9);
        chars152[1] = (char) (chars152[3] ^ 0x1c);
        if (model.clickEighthText != null && !model.clickEighthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars152).intern(), model.clickEighthText);
        }
        char[] chars153 = new char[9];
        chars153[1] = (char) (0xffffbdfe ^ 0xffffbd9a);
        char[] chars154 = chars153;
        chars154[2] = (char) (chars154[1] ^ 0x26);
        chars154[5] = (char) (chars154[2] ^ 0x16);
        chars154[3] = (char) (chars154[2] ^ 0x2b);
        chars154[4] = (char) (chars154[1] ^ 0x1e);
        chars154[7] = (char) (chars154[4] ^ 0xa);
        chars154[0] = (char) (chars154[1] ^ 0x5);
        chars154[6] = (char) (chars154[5] ^ 0x2d);
        chars154[8] = (char) (chars154[6] ^ 0x1c);
        if (model.clickThirdCode != 0) {
            JsonUtils.putValue(result, new String(chars154).intern(), model.clickThirdCode);
        }
        char[] chars155 = new char[9];
        chars155[0] = (char) (0x4e47 ^ 0x4e24);
        char[] chars156 = chars155;
        chars156[3] = (char) (chars156[0] ^ 0x17);
        chars156[8] = (char) (chars156[0] ^ 0x1a);
        chars156[4] = (char) (chars156[8] ^ 0x16);
        chars156[1] = (char) (chars156[3] ^ 0x1);
        chars156[2] = (char) (chars156[0] ^ 0x10);
        chars156[7] = (char) (chars156[8] ^ 0x1c);
        chars156[6] = (char) (chars156[2] ^ 0x38);
        chars156[5] = (char) (chars156[2] ^ 0x1e);
        if (model.clickNinthText != null && !model.clickNinthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars156).intern(), model.clickNinthText);
        }
        char[] chars157 = new char[11];
        chars157[7] = (char) (0xffff8f2c ^ 0xffff8f4d);
        char[] chars158 = chars157;
        chars158[2] = (char) (chars158[7] ^ 0x12);
        chars158[5] = (char) (chars158[2] ^ 0x1e);
        chars158[0] = (char) (chars158[7] ^ 0x2);
        chars158[6] = (char) (chars158[2] ^ 0x25);
        chars158[3] = (char) (chars158[7] ^ 0x15);
        chars158[10] = (char) (chars158[6] ^ 0x33);
        chars158[1] = (char) (chars158[10] ^ 0x10);
        chars158[4] = (char) (chars158[0] ^ 0xc);
        chars158[8] = (char) (chars158[6] ^ 0x3a);
        chars158[9] = (char) (chars158[1] ^ 0x0);
        if (model.clickTenthText != null && !model.clickTenthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars158).intern(), model.clickTenthText);
        }
        char[] chars159 = new char[5];
        chars159[0] = (char) (0x64a0 ^ 0x64d4);
        char[] chars160 = chars159;
        chars160[2] = (char) (chars160[0] ^ 0x15);
        chars160[1] = (char) (chars160[2] ^ 0x13);
        chars160[3] = (char) (chars160[1] ^ 0x11);
        chars160[4] = (char) (chars160[1] ^ 0x17);
        if (model.trace != null && !model.trace.equals(empty)) {
            JsonUtils.putValue(result, new String(chars160).intern(), model.trace);
        }
        char[] chars161 = new char[10];
        chars161[3] = (char) (0x335 ^ 0x341);
        char[] chars162 = chars161;
        chars162[4] = (char) (chars162[3] ^ 0x11);
        chars162[6] = (char) (chars162[3] ^ 0x37);
        chars162[0] = (char) (chars162[4] ^ 0x3);
        chars162[7] = (char) (chars162[0] ^ 0x9);
        chars162[9] = (char) (chars162[0] ^ 0x3);
        chars162[5] = (char) (chars162[3] ^ 0x6);
        chars162[2] = (char) (chars162[0] ^ 0xa);
        chars162[1] = (char) (chars162[4] ^ 0xc);
        chars162[8] = (char) (chars162[5] ^ 0x16);
        if (model.traceCode != 0) {
            JsonUtils.putValue(result, new String(chars162).intern(), model.traceCode);
        }
        char[] chars163 = new char[14];
        chars163[8] = (char) (0xdc5 ^ 0xdaa);
        char[] chars164 = chars163;
        chars164[6] = (char) (chars164[8] ^ 0x1c);
        chars164[0] = (char) (chars164[8] ^ 0x1c);
        chars164[13] = (char) (chars164[0] ^ 0x16);
        chars164[3] = (char) (chars164[6] ^ 0x25);
        chars164[7] = (char) (chars164[13] ^ 0xc);
        chars164[10] = (char) (chars164[8] ^ 0x2c);
        chars164[11] = (char) (chars164[6] ^ 0x1c);
        chars164[1] = (char) (chars164[13] ^ 0x1);
        chars164[4] = (char) (chars164[10] ^ 0x26);
        chars164[9] = (char) (chars164[6] ^ 0x1d);
        chars164[12] = (char) (chars164[9] ^ 0xa);
        chars164[5] = (char) (chars164[11] ^ 0x1d);
        chars164[2] = (char) (chars164[3] ^ 0x3d);
        if (model.traceSecondCode != 0) {
            JsonUtils.putValue(result, new String(chars164).intern(), model.traceSecondCode);
        }
        char[] chars165 = new char[10];
        chars165[2] = (char) (0xffffc9e5 ^ 0xffffc98e);
        char[] chars166 = chars165;
        chars166[0] = (char) (chars166[2] ^ 0x18);
        chars166[5] = (char) (chars166[0] ^ 0x1);
        chars166[8] = (char) (chars166[0] ^ 0x1c);
        chars166[3] = (char) (chars166[5] ^ 0x24);
        chars166[9] = (char) (chars166[8] ^ 0x1);
        chars166[4] = (char) (chars166[3] ^ 0x33);
        chars166[6] = (char) (chars166[9] ^ 0x1d);
        chars166[7] = (char) (chars166[3] ^ 0x3f);
        chars166[1] = (char) (chars166[2] ^ 0xf);
        if (model.sdkVersion != null && !model.sdkVersion.equals(empty)) {
            JsonUtils.putValue(result, new String(chars166).intern(), model.sdkVersion);
        }
        char[] chars167 = new char[12];
        chars167[5] = (char) (0x5e5a ^ 0x5e0c);
        char[] chars168 = chars167;
        chars168[6] = (char) (chars168[5] ^ 0x33);
        chars168[10] = (char) (chars168[6] ^ 0xa);
        chars168[4] = (char) (chars168[6] ^ 0xe);
        chars168[0] = (char) (chars168[4] ^ 0xa);
        chars168[7] = (char) (chars168[4] ^ 0x19);
        chars168[9] = (char) (chars168[5] ^ 0x3f);
        chars168[1] = (char) (chars168[6] ^ 0x1);
        chars168[8] = (char) (chars168[1] ^ 0x17);
        chars168[3] = (char) (chars168[5] ^ 0x32);
        chars168[11] = (char) (chars168[10] ^ 0x1);
        chars168[2] = (char) (chars168[0] ^ 0x32);
        if (model.sdkText != null && !model.sdkText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars168).intern(), model.sdkText);
        }
        char[] chars169 = new char[13];
        chars169[8] = (char) (0xffffce2a ^ 0xffffce58);
        char[] chars170 = chars169;
        chars170[11] = (char) (chars170[8] ^ 0x1d);
        chars170[9] = (char) (chars170[8] ^ 0x1);
        chars170[2] = (char) (chars170[11] ^ 0x4);
        chars170[5] = (char) (chars170[11] ^ 0x6);
        chars170[4] = (char) (chars170[2] ^ 0x1b);
        chars170[3] = (char) (chars170[11] ^ 0x2e);
        chars170[1] = (char) (chars170[8] ^ 0x16);
        chars170[10] = (char) (chars170[5] ^ 0x0);
        chars170[12] = (char) (chars170[1] ^ 0xa);
        chars170[7] = (char) (chars170[5] ^ 0xc);
        chars170[6] = (char) (chars170[3] ^ 0x17);
        chars170[0] = (char) (chars170[1] ^ 0x17);
        if (model.sdkSecondText != null && !model.sdkSecondText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars170).intern(), model.sdkSecondText);
        }
        char[] chars171 = new char[7];
        chars171[2] = (char) (0xffffd570 ^ 0xffffd51b);
        char[] chars172 = chars171;
        chars172[4] = (char) (chars172[2] ^ 0x12);
        chars172[1] = (char) (chars172[2] ^ 0xf);
        chars172[0] = (char) (chars172[1] ^ 0x17);
        chars172[5] = (char) (chars172[2] ^ 0x1b);
        chars172[3] = (char) (chars172[5] ^ 0x24);
        chars172[6] = (char) (chars172[3] ^ 0x31);
        if (model.sdkType != 0) {
            JsonUtils.putValue(result, new String(chars172).intern(), model.sdkType);
        }
        char[] chars173 = new char[14];
        chars173[13] = (char) (0x6f66 ^ 0x6f08);
        char[] chars174 = chars173;
        chars174[9] = (char) (chars174[13] ^ 0xf);
        chars174[6] = (char) (chars174[13] ^ 0x2a);
        chars174[8] = (char) (chars174[9] ^ 0x13);
        chars174[12] = (char) (chars174[9] ^ 0xe);
        chars174[0] = (char) (chars174[9] ^ 0x0);
        chars174[1] = (char) (chars174[13] ^ 0x1e);
        chars174[2] = (char) (chars174[8] ^ 0x2);
        chars174[10] = (char) (chars174[2] ^ 0x4);
        chars174[3] = (char) (chars174[13] ^ 0x3b);
        chars174[5] = (char) (chars174[1] ^ 0x15);
        chars174[4] = (char) (chars174[3] ^ 0x26);
        chars174[11] = (char) (chars174[0] ^ 0x8);
        chars174[7] = (char) (chars174[5] ^ 0x10);
        if (model.sdkNumber != 0L) {
            JsonUtils.putValue(result, new String(chars174).intern(), model.sdkNumber);
        }
        char[] chars175 = new char[12];
        chars175[1] = (char) (0xb97 ^ 0xbe7);
        char[] chars176 = chars175;
        chars176[4] = (char) (chars176[1] ^ 0x4);
        chars176[7] = (char) (chars176[1] ^ 0x4);
        chars176[9] = (char) (chars176[1] ^ 0x9);
        chars176[11] = (char) (chars176[9] ^ 0x1c);
        chars176[2] = (char) (chars176[4] ^ 0x4);
        chars176[10] = (char) (chars176[7] ^ 0x4);
        chars176[3] = (char) (chars176[11] ^ 0x36);
        chars176[8] = (char) (chars176[9] ^ 0x2d);
        chars176[5] = (char) (chars176[8] ^ 0x35);
        chars176[6] = (char) (chars176[7] ^ 0x6);
        chars176[0] = (char) (chars176[6] ^ 0x13);
        if (model.sdkSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars176).intern(), model.sdkSecondNumber);
        }
        char[] chars177 = new char[14];
        chars177[1] = (char) (0x21a5 ^ 0x21c0);
        char[] chars178 = chars177;
        chars178[12] = (char) (chars178[1] ^ 0x0);
        chars178[6] = (char) (chars178[1] ^ 0x6);
        chars178[8] = (char) (chars178[12] ^ 0x2b);
        chars178[0] = (char) (chars178[12] ^ 0x16);
        chars178[2] = (char) (chars178[8] ^ 0x3f);
        chars178[9] = (char) (chars178[8] ^ 0x3b);
        chars178[5] = (char) (chars178[9] ^ 0x1b);
        chars178[4] = (char) (chars178[2] ^ 0x14);
        chars178[11] = (char) (chars178[0] ^ 0x11);
        chars178[13] = (char) (chars178[1] ^ 0x17);
        chars178[10] = (char) (chars178[6] ^ 0xe);
        chars178[7] = (char) (chars178[5] ^ 0xb);
        chars178[3] = (char) (chars178[6] ^ 0x16);
        if (model.sdkThirdNumber != 0L) {
            JsonUtils.putValue(result, new String(chars178).intern(), model.sdkThirdNumber);
        }
        char[] chars179 = new char[12];
        chars179[10] = (char) (0xffffffbe ^ 0xffffffcc);
        char[] chars180 = chars179;
        chars180[6] = (char) (chars180[10] ^ 0x16);
        chars180[2] = (char) (chars180[6] ^ 0x14);
        chars180[7] = (char) (chars180[6] ^ 0x37);
        chars180[4] = (char) (chars180[7] ^ 0x3c);
        chars180[8] = (char) (chars180[4] ^ 0x1b);
        chars180[3] = (char) (chars180[8] ^ 0x37);
        chars180[1] = (char) (chars180[7] ^ 0x23);
        chars180[9] = (char) (chars180[10] ^ 0x13);
        chars180[5] = (char) (chars180[1] ^ 0x1c);
        chars180[11] = (char) (chars180[6] ^ 0x10);
        chars180[0] = (char) (chars180[7] ^ 0x32);
        if (model.sdkThirdText != null && !model.sdkThirdText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars180).intern(), model.sdkThirdText);
        }
        char[] chars181 = new char[8];
        chars181[5] = (char) (0x1647 ^ 0x1626);
        char[] chars182 = chars181;
        chars182[4] = (char) (chars182[5] ^ 0x15);
        chars182[3] = (char) (chars182[5] ^ 0x32);
        chars182[2] = (char) (chars182[4] ^ 0x4);
        chars182[1] = (char) (chars182[2] ^ 0x0);
        chars182[7] = (char) (chars182[5] ^ 0x15);
        chars182[0] = (char) (chars182[7] ^ 0x15);
        chars182[6] = (char) (chars182[1] ^ 0x2);
        if (model.sdkFourthText != null && !model.sdkFourthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars182).intern(), model.sdkFourthText);
        }
        // This is the same instance that was passed in when it was non-null. A caller that kept
        // its own reference already sees every key written above.
        return result;
    }
}
