/*
 * Converts report records between ReportInfo3 objects and org.json JSONObjects for the
 * JsonConverter interface. parseJson and toJson cast the model and hand it to two private static
 * routines. The reader pulls every field through the library's opt getters, so absent keys become
 * zero, false, null or an empty string. The writer copies model fields into the caller's
 * JSONObject, or a new one, through JsonUtils, skipping most zero, false, null or empty values.
 * Every key is rebuilt on each call from a char array: one slot is seeded from the XOR of two
 * constants, and each remaining slot is XORed from a slot already filled. The class has no fields,
 * so calls share no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo3;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Fills a ReportInfo3 from a JSON object. Every key it looks up is rebuilt from a char array on
 * each call, so changing a key means changing that key's arithmetic, not a literal.
 *
 * Converts a ReportInfo3 to and from a JSONObject. Both directions cast the incoming model to
 * ReportInfo3. Any other JsonModel fails with ClassCastException before a field is read or
 * written.
 */
public final class ReportDataParser implements JsonConverter {

    /**
     * Fills the report from the JSON object. Each key is built from a char array; string values
     * equal to the JSON null text are replaced by an empty string.
     */
    private static void parseReportData(ReportInfo3 reportInfo, JSONObject jsonObject) {
        // A null JSON object leaves every field of reportInfo as it was. A null reportInfo with
        // non-null JSON is not caught here: it fails with NullPointerException at the first field
        // assignment, after one key has been built.
        if (jsonObject == null) {
            return;
        }

        // Slot 1 is the seed: its two XOR operands share their upper bits, so those cancel and the
        // char cast keeps the small remainder. Every later slot is XORed from a slot assigned
        // earlier, so the statement order is part of the key. Moving a statement above its source
        // would read an unset slot, which holds char zero, and would silently produce a different
        // key.
        char[] timestampChars = new char[9];
        timestampChars[1] = (char) (0x7fb7 ^ 0x7fde);
        timestampChars[3] = (char) (timestampChars[1] ^ 0xc);
        timestampChars[5] = (char) (timestampChars[3] ^ 0x11);
        timestampChars[2] = (char) (timestampChars[3] ^ 8);
        timestampChars[6] = (char) (timestampChars[3] ^ 4);
        timestampChars[8] = (char) (timestampChars[6] ^ 0x11);
        timestampChars[0] = (char) (timestampChars[1] ^ 0x1d);
        timestampChars[4] = (char) (timestampChars[6] ^ 0x12);
        timestampChars[7] = (char) (timestampChars[8] ^ 0x1d);
        // intern() hands back the pooled String with the same characters. Rebuilding the array on
        // every call still ends on one shared key instance per distinct key text.
        String timestampKey = new String(timestampChars).intern();
        // optLong gives 0 when the key is missing or the value cannot be read as a number. Numeric
        // strings are converted by the library, and a JSON number 3.7 lands here as 3 because the
        // conversion to long truncates.
        reportInfo.timestamp = jsonObject.optLong(timestampKey);

        // Nine-char key seeded at slot 2. Slots 3, 1 and 0 form a chain (3 from 5, 1 from 3, 0
        // from 1), and slot 5 itself comes from slot 6, so slots 4, 6 and 5 must all be set before
        // that chain starts.
        char[] sessionIdChars = new char[9];
        sessionIdChars[2] = (char) (0xffffe8af ^ 0xffffe8dc);
        sessionIdChars[4] = (char) (sessionIdChars[2] ^ 0x1a);
        sessionIdChars[7] = (char) (sessionIdChars[4] ^ 0x20);
        sessionIdChars[6] = (char) (sessionIdChars[4] ^ 7);
        sessionIdChars[5] = (char) (sessionIdChars[6] ^ 1);
        sessionIdChars[8] = (char) (sessionIdChars[2] ^ 0x17);
        sessionIdChars[3] = (char) (sessionIdChars[5] ^ 0x1c);
        sessionIdChars[1] = (char) (sessionIdChars[3] ^ 0x16);
        sessionIdChars[0] = (char) (sessionIdChars[1] ^ 0x16);
        String sessionIdKey = new String(sessionIdChars).intern();
        // optString returns an empty string for a missing key. A JSON null value, however, comes
        // back as the text form of JSONObject.NULL, which the check below replaces.
        reportInfo.sessionId = jsonObject.optString(sessionIdKey);
        // A zero-length array gives an empty String. This one instance is reused as the
        // replacement for every string field whose value matched the null text.
        String tag = new String(new char[0]).intern();
        // The test compares text, so a sender's real string that happens to equal
        // JSONObject.NULL's text is emptied too. A JSON null and such a string cannot be told
        // apart after this point.
        if (JSONObject.NULL.toString().equals(reportInfo.sessionId)) {
            reportInfo.sessionId = tag;
        }

        // Three-char key. Slot 1 seeds slot 2, and slot 2 seeds slot 0, so all three assignments
        // form one chain that cannot be reordered.
        char[] seqIdChars = new char[3];
        seqIdChars[1] = (char) (0x5e67 ^ 0x5e02);
        seqIdChars[2] = (char) (seqIdChars[1] ^ 0x14);
        seqIdChars[0] = (char) (seqIdChars[2] ^ 2);
        String seqIdKey = new String(seqIdChars).intern();
        // seqId becomes 0 when the key is absent or non-numeric, so a stored 0 and a missing key
        // look the same after parsing.
        reportInfo.seqId = jsonObject.optLong(seqIdKey);

        // Six-char key seeded at slot 3. Slots 4 and 5 derive from slot 0 rather than from the
        // seed, so slot 0 must be filled before either of them.
        char[] listIdChars = new char[6];
        listIdChars[3] = (char) (0xffffa56b ^ 0xffffa51f);
        listIdChars[0] = (char) (listIdChars[3] ^ 0x18);
        listIdChars[1] = (char) (listIdChars[3] ^ 0x1d);
        listIdChars[2] = (char) (listIdChars[3] ^ 7);
        listIdChars[4] = (char) (listIdChars[0] ^ 0x25);
        listIdChars[5] = (char) (listIdChars[0] ^ 8);
        String listIdKey = new String(listIdChars).intern();
        // listId is read as a long. A JSON boolean or object under this key gives 0, not an
        // exception.
        reportInfo.listId = jsonObject.optLong(listIdKey);

        // Ten-char key seeded at slot 2. Slot 0 depends on slot 6, and slot 3 on slot 8, so each
        // of those slots has to be assigned before the slot that reads it.
        char[] actionTypeChars = new char[10];
        actionTypeChars[2] = (char) (0xffffa567 ^ 0xffffa513);
        actionTypeChars[6] = (char) (actionTypeChars[2] ^ 0x20);
        actionTypeChars[5] = (char) (actionTypeChars[2] ^ 0x1a);
        actionTypeChars[9] = (char) (actionTypeChars[2] ^ 0x11);
        actionTypeChars[1] = (char) (actionTypeChars[9] ^ 6);
        actionTypeChars[8] = (char) (actionTypeChars[2] ^ 4);
        actionTypeChars[4] = (char) (actionTypeChars[5] ^ 1);
        actionTypeChars[7] = (char) (actionTypeChars[4] ^ 0x16);
        actionTypeChars[3] = (char) (actionTypeChars[8] ^ 0x19);
        actionTypeChars[0] = (char) (actionTypeChars[6] ^ 0x35);
        String actionTypeKey = new String(actionTypeChars).intern();
        // actionType is read as a long. A JSON value 2.0 arrives as 2, and a missing key leaves 0,
        // which buildJson treats as nothing to write.
        reportInfo.actionType = jsonObject.optLong(actionTypeKey);

        // Seven-char key seeded at slot 6. Slot 2 depends on slot 1, and slot 1 on slot 0, so slot
        // 2 is the last link in that chain.
        char[] actionPayloadChars = new char[7];
        actionPayloadChars[6] = (char) (0xffffb127 ^ 0xffffb143);
        actionPayloadChars[0] = (char) (actionPayloadChars[6] ^ 0x14);
        actionPayloadChars[4] = (char) (actionPayloadChars[6] ^ 0xb);
        actionPayloadChars[1] = (char) (actionPayloadChars[0] ^ 0x11);
        actionPayloadChars[3] = (char) (actionPayloadChars[0] ^ 0x1c);
        actionPayloadChars[5] = (char) (actionPayloadChars[6] ^ 5);
        actionPayloadChars[2] = (char) (actionPayloadChars[1] ^ 0x18);
        String actionPayloadKey = new String(actionPayloadChars).intern();
        // optString turns a non-string value into its text form. A JSON number 5 arrives as the
        // one-character string for 5, not as an empty string.
        reportInfo.actionPayload = jsonObject.optString(actionPayloadKey);
        if (JSONObject.NULL.toString().equals(reportInfo.actionPayload)) {
            reportInfo.actionPayload = tag;
        }

        // Five-char key seeded at slot 3. Slot 4 comes from slot 0, and slots 2 and 1 both come
        // from slot 4.
        char[] llsidChars = new char[5];
        llsidChars[3] = (char) (0xffffa52b ^ 0xffffa542);
        llsidChars[0] = (char) (llsidChars[3] ^ 5);
        llsidChars[4] = (char) (llsidChars[0] ^ 8);
        llsidChars[2] = (char) (llsidChars[4] ^ 0x17);
        llsidChars[1] = (char) (llsidChars[4] ^ 8);
        String llsidKey = new String(llsidChars).intern();
        // llsid is read as a long. Only a missing or non-numeric value yields 0; an explicit 0 in
        // the JSON gives the same result.
        reportInfo.llsid = jsonObject.optLong(llsidKey);

        // Five-char key seeded at slot 1. Slot 0 is derived last, from slot 3.
        char[] extraJsonChars = new char[5];
        extraJsonChars[1] = (char) (0xffffde79 ^ 0xffffde01);
        extraJsonChars[2] = (char) (extraJsonChars[1] ^ 0xc);
        extraJsonChars[3] = (char) (extraJsonChars[2] ^ 6);
        extraJsonChars[4] = (char) (extraJsonChars[2] ^ 0x15);
        extraJsonChars[0] = (char) (extraJsonChars[3] ^ 0x17);
        String extraJsonKey = new String(extraJsonChars).intern();
        // optJSONObject returns null unless the stored value is itself a JSON object. A string
        // that merely contains JSON text is not parsed, so extraJson ends up null in that case as
        // well.
        reportInfo.extraJson = jsonObject.optJSONObject(extraJsonKey);

        // Ten-char key seeded at slot 4. Slot 3 comes from slot 6, which comes from slot 2, so
        // those three slots must keep this order.
        char[] clientExtJsonChars = new char[10];
        clientExtJsonChars[4] = (char) (0xc81 ^ 0xce5);
        clientExtJsonChars[2] = (char) (clientExtJsonChars[4] ^ 0x14);
        clientExtJsonChars[7] = (char) (clientExtJsonChars[4] ^ 0x10);
        clientExtJsonChars[0] = (char) (clientExtJsonChars[4] ^ 0xd);
        clientExtJsonChars[5] = (char) (clientExtJsonChars[7] ^ 0x31);
        clientExtJsonChars[6] = (char) (clientExtJsonChars[2] ^ 8);
        clientExtJsonChars[3] = (char) (clientExtJsonChars[6] ^ 0x39);
        clientExtJsonChars[9] = (char) (clientExtJsonChars[2] ^ 0x11);
        clientExtJsonChars[1] = (char) (clientExtJsonChars[7] ^ 0x19);
        clientExtJsonChars[8] = (char) (clientExtJsonChars[5] ^ 0x37);
        String clientExtJsonKey = new String(clientExtJsonChars).intern();
        // clientExtJson is null when the key is absent or the value is not an object, so code
        // reading this field must allow for null.
        reportInfo.clientExtJson = jsonObject.optJSONObject(clientExtJsonKey);

        // Five-char key seeded at slot 1. Slot 0 sits at the end of the chain 1 → 4 → 2 → 0.
        char[] posIdChars = new char[5];
        posIdChars[1] = (char) (0xffffa2dc ^ 0xffffa2b3);
        posIdChars[4] = (char) (posIdChars[1] ^ 0xb);
        posIdChars[3] = (char) (posIdChars[4] ^ 0x2d);
        posIdChars[2] = (char) (posIdChars[4] ^ 0x17);
        posIdChars[0] = (char) (posIdChars[2] ^ 3);
        String posIdKey = new String(posIdChars).intern();
        // posId is read as a long, with 0 for a missing key.
        reportInfo.posId = jsonObject.optLong(posIdKey);

        // Eleven-char key seeded at slot 8. XOR with 0 copies a slot, so slot 4 ends up equal to
        // slot 10 and slot 6 equal to slot 3.
        char[] contentTypeChars = new char[11];
        contentTypeChars[8] = (char) (0xfe0 ^ 0xf99);
        contentTypeChars[10] = (char) (contentTypeChars[8] ^ 0x1c);
        contentTypeChars[4] = (char) (contentTypeChars[10] ^ 0);
        contentTypeChars[9] = (char) (contentTypeChars[8] ^ 9);
        contentTypeChars[7] = (char) (contentTypeChars[10] ^ 0x31);
        contentTypeChars[2] = (char) (contentTypeChars[8] ^ 0x17);
        contentTypeChars[5] = (char) (contentTypeChars[7] ^ 0x3a);
        contentTypeChars[3] = (char) (contentTypeChars[9] ^ 4);
        contentTypeChars[6] = (char) (contentTypeChars[3] ^ 0);
        contentTypeChars[1] = (char) (contentTypeChars[2] ^ 1);
        contentTypeChars[0] = (char) (contentTypeChars[1] ^ 0xc);
        String contentTypeKey = new String(contentTypeChars).intern();
        // optInt narrows through intValue, so a JSON number 4294967297 would be stored as 1. A
        // missing key gives 0.
        reportInfo.contentType = jsonObject.optInt(contentTypeKey);

        // Twelve-char key seeded at slot 7. The longest chain here runs 7 → 2 → 11 → 8 → 9 → 10 →
        // 5 → 3, so slot 3 depends on seven earlier assignments.
        char[] realShowTypeChars = new char[12];
        realShowTypeChars[7] = (char) (0x1d38 ^ 0x1d4f);
        realShowTypeChars[2] = (char) (realShowTypeChars[7] ^ 0x16);
        realShowTypeChars[11] = (char) (realShowTypeChars[2] ^ 4);
        realShowTypeChars[8] = (char) (realShowTypeChars[11] ^ 0x31);
        realShowTypeChars[9] = (char) (realShowTypeChars[8] ^ 0x2d);
        realShowTypeChars[1] = (char) (realShowTypeChars[2] ^ 4);
        realShowTypeChars[10] = (char) (realShowTypeChars[9] ^ 9);
        realShowTypeChars[5] = (char) (realShowTypeChars[10] ^ 0x18);
        realShowTypeChars[3] = (char) (realShowTypeChars[5] ^ 4);
        realShowTypeChars[6] = (char) (realShowTypeChars[11] ^ 0xa);
        realShowTypeChars[0] = (char) (realShowTypeChars[5] ^ 0x1a);
        realShowTypeChars[4] = (char) (realShowTypeChars[8] ^ 7);
        String realShowTypeKey = new String(realShowTypeChars).intern();
        // realShowType is read as an int with 0 as the fallback. buildJson writes this field only
        // when it is non-zero.
        reportInfo.realShowType = jsonObject.optInt(realShowTypeKey);

        // Seven-char key seeded at slot 0. Slot 1 comes from slot 4, which comes from slot 6.
        char[] photoIdChars = new char[7];
        photoIdChars[0] = (char) (0x6d78 ^ 0x6d08);
        photoIdChars[2] = (char) (photoIdChars[0] ^ 0x1f);
        photoIdChars[6] = (char) (photoIdChars[0] ^ 0x14);
        photoIdChars[5] = (char) (photoIdChars[0] ^ 0x39);
        photoIdChars[4] = (char) (photoIdChars[6] ^ 0xb);
        photoIdChars[1] = (char) (photoIdChars[4] ^ 7);
        photoIdChars[3] = (char) (photoIdChars[5] ^ 0x3d);
        String photoIdKey = new String(photoIdChars).intern();
        // photoId is read as a long, so JSON values beyond int range keep their full size here.
        reportInfo.photoId = jsonObject.optLong(photoIdKey);

        // Eight-char key seeded at slot 0. Slot 6 copies slot 1 through an XOR with 0, and slot 3
        // is then derived from slot 6.
        char[] positionChars = new char[8];
        positionChars[0] = (char) (0xffff99f8 ^ 0xffff9988);
        positionChars[7] = (char) (positionChars[0] ^ 0x1e);
        positionChars[4] = (char) (positionChars[7] ^ 0x1a);
        positionChars[2] = (char) (positionChars[7] ^ 0x1d);
        positionChars[1] = (char) (positionChars[2] ^ 0x1c);
        positionChars[5] = (char) (positionChars[7] ^ 7);
        positionChars[6] = (char) (positionChars[1] ^ 0);
        positionChars[3] = (char) (positionChars[6] ^ 6);
        String positionKey = new String(positionChars).intern();
        // position is read as a long, defaulting to 0.
        reportInfo.position = jsonObject.optLong(positionKey);

        // Fourteen-char key seeded at slot 0. Slots 9 and 11 are both XORed from slot 6 with the
        // same constant, so they hold the same char.
        char[] playDurationChars = new char[14];
        playDurationChars[0] = (char) (0x6d26 ^ 0x6d55);
        playDurationChars[7] = (char) (playDurationChars[0] ^ 0x1c);
        playDurationChars[6] = (char) (playDurationChars[0] ^ 0x23);
        playDurationChars[4] = (char) (playDurationChars[7] ^ 0xa);
        playDurationChars[2] = (char) (playDurationChars[4] ^ 0x17);
        playDurationChars[1] = (char) (playDurationChars[7] ^ 0xa);
        playDurationChars[10] = (char) (playDurationChars[4] ^ 0x11);
        playDurationChars[5] = (char) (playDurationChars[0] ^ 1);
        playDurationChars[11] = (char) (playDurationChars[6] ^ 0x39);
        playDurationChars[12] = (char) (playDurationChars[6] ^ 0x3f);
        playDurationChars[3] = (char) (playDurationChars[10] ^ 2);
        playDurationChars[8] = (char) (playDurationChars[7] ^ 0x1c);
        playDurationChars[13] = (char) (playDurationChars[7] ^ 1);
        playDurationChars[9] = (char) (playDurationChars[6] ^ 0x39);
        String playDurationKey = new String(playDurationChars).intern();
        // playDuration is read as a long. A fractional JSON number is truncated toward zero.
        reportInfo.playDuration = jsonObject.optLong(playDurationKey);

        // Thirteen-char key seeded at slot 6. Slots 2 and 4 share one derivation from slot 6, and
        // slot 11 copies slot 2, so those three slots hold the same char.
        char[] playStartTimeChars = new char[13];
        playStartTimeChars[6] = (char) (0xffffc463 ^ 0xffffc416);
        playStartTimeChars[2] = (char) (playStartTimeChars[6] ^ 0x1a);
        playStartTimeChars[0] = (char) (playStartTimeChars[6] ^ 5);
        playStartTimeChars[4] = (char) (playStartTimeChars[6] ^ 0x1a);
        playStartTimeChars[11] = (char) (playStartTimeChars[2] ^ 0);
        playStartTimeChars[3] = (char) (playStartTimeChars[11] ^ 0x1b);
        playStartTimeChars[1] = (char) (playStartTimeChars[0] ^ 0x18);
        playStartTimeChars[12] = (char) (playStartTimeChars[6] ^ 0x1b);
        playStartTimeChars[8] = (char) (playStartTimeChars[1] ^ 9);
        playStartTimeChars[9] = (char) (playStartTimeChars[4] ^ 0x1b);
        playStartTimeChars[10] = (char) (playStartTimeChars[9] ^ 0x1d);
        playStartTimeChars[7] = (char) (playStartTimeChars[2] ^ 0x1d);
        playStartTimeChars[5] = (char) (playStartTimeChars[7] ^ 0x36);
        String playStartTimeKey = new String(playStartTimeChars).intern();
        // playStartTime is read as a long, defaulting to 0 when absent.
        reportInfo.playStartTime = jsonObject.optLong(playStartTimeKey);

        // Twenty-one-char key seeded at its last slot, 20. All later statements depend on slots
        // already filled above them, directly or through slots 18, 11, 5 and 14.
        char[] playTotalDurationChars = new char[21];
        playTotalDurationChars[20] = (char) (0x5f6c ^ 0x5f02);
        playTotalDurationChars[18] = (char) (playTotalDurationChars[20] ^ 7);
        playTotalDurationChars[0] = (char) (playTotalDurationChars[20] ^ 0xb);
        playTotalDurationChars[8] = (char) (playTotalDurationChars[18] ^ 0xc);
        playTotalDurationChars[11] = (char) (playTotalDurationChars[8] ^ 4);
        playTotalDurationChars[16] = (char) (playTotalDurationChars[18] ^ 8);
        playTotalDurationChars[17] = (char) (playTotalDurationChars[0] ^ 0x11);
        playTotalDurationChars[2] = (char) (playTotalDurationChars[20] ^ 8);
        playTotalDurationChars[15] = (char) (playTotalDurationChars[11] ^ 0x13);
        playTotalDurationChars[5] = (char) (playTotalDurationChars[18] ^ 0x1d);
        playTotalDurationChars[19] = (char) (playTotalDurationChars[5] ^ 0x1b);
        playTotalDurationChars[9] = (char) (playTotalDurationChars[2] ^ 0x36);
        playTotalDurationChars[4] = (char) (playTotalDurationChars[11] ^ 2);
        playTotalDurationChars[10] = (char) (playTotalDurationChars[11] ^ 0xd);
        playTotalDurationChars[14] = (char) (playTotalDurationChars[17] ^ 1);
        playTotalDurationChars[6] = (char) (playTotalDurationChars[14] ^ 0x1c);
        playTotalDurationChars[7] = (char) (playTotalDurationChars[0] ^ 0x13);
        playTotalDurationChars[3] = (char) (playTotalDurationChars[10] ^ 9);
        playTotalDurationChars[1] = (char) (playTotalDurationChars[15] ^ 0x14);
        playTotalDurationChars[12] = (char) (playTotalDurationChars[5] ^ 0xd);
        playTotalDurationChars[13] = (char) (playTotalDurationChars[6] ^ 0x2d);
        String playTotalDurationKey = new String(playTotalDurationChars).intern();
        // playTotalDuration is read as a long.
        reportInfo.playTotalDuration = jsonObject.optLong(playTotalDurationKey);

        // Twelve-char key seeded at slot 7. Most slots hang off slot 5, which itself comes from
        // slot 8.
        char[] stayDurationChars = new char[12];
        stayDurationChars[7] = (char) (0x1234 ^ 0x1255);
        stayDurationChars[8] = (char) (stayDurationChars[7] ^ 0x15);
        stayDurationChars[6] = (char) (stayDurationChars[7] ^ 0x13);
        stayDurationChars[5] = (char) (stayDurationChars[8] ^ 1);
        stayDurationChars[2] = (char) (stayDurationChars[5] ^ 0x14);
        stayDurationChars[9] = (char) (stayDurationChars[5] ^ 0x1c);
        stayDurationChars[10] = (char) (stayDurationChars[5] ^ 0x1a);
        stayDurationChars[4] = (char) (stayDurationChars[5] ^ 0x31);
        stayDurationChars[1] = (char) (stayDurationChars[10] ^ 3);
        stayDurationChars[0] = (char) (stayDurationChars[10] ^ 0x1f);
        stayDurationChars[3] = (char) (stayDurationChars[2] ^ 0x18);
        stayDurationChars[11] = (char) (stayDurationChars[2] ^ 0xf);
        String stayDurationKey = new String(stayDurationChars).intern();
        // stayDuration is read as a long. A numeric string such as "40" is converted by the
        // library, not rejected.
        reportInfo.stayDuration = jsonObject.optLong(stayDurationKey);

        // Thirteen-char key seeded at slot 8. Slots 11 and 2 are both slot 3 XOR the same
        // constant, so they match.
        char[] blockDurationChars = new char[13];
        blockDurationChars[8] = (char) (0xda ^ 0xbb);
        blockDurationChars[6] = (char) (blockDurationChars[8] ^ 0x14);
        blockDurationChars[0] = (char) (blockDurationChars[8] ^ 3);
        blockDurationChars[7] = (char) (blockDurationChars[0] ^ 0x10);
        blockDurationChars[3] = (char) (blockDurationChars[0] ^ 1);
        blockDurationChars[4] = (char) (blockDurationChars[6] ^ 0x1e);
        blockDurationChars[10] = (char) (blockDurationChars[6] ^ 0x1c);
        blockDurationChars[11] = (char) (blockDurationChars[3] ^ 0xc);
        blockDurationChars[2] = (char) (blockDurationChars[3] ^ 0xc);
        blockDurationChars[1] = (char) (blockDurationChars[8] ^ 0xd);
        blockDurationChars[12] = (char) (blockDurationChars[4] ^ 5);
        blockDurationChars[9] = (char) (blockDurationChars[1] ^ 0x18);
        blockDurationChars[5] = (char) (blockDurationChars[10] ^ 0x2d);
        String blockDurationKey = new String(blockDurationChars).intern();
        // blockDuration is read as a long, with 0 for a missing key.
        reportInfo.blockDuration = jsonObject.optLong(blockDurationKey);

        // Sixteen-char key seeded at slot 12. Slot 1 is derived near the end, from slot 6, which
        // depends on slot 3.
        char[] bufferDurationChars = new char[16];
        bufferDurationChars[12] = (char) (0x993 ^ 0x9e7);
        bufferDurationChars[9] = (char) (bufferDurationChars[12] ^ 1);
        bufferDurationChars[3] = (char) (bufferDurationChars[12] ^ 0x11);
        bufferDurationChars[13] = (char) (bufferDurationChars[9] ^ 0x1c);
        bufferDurationChars[7] = (char) (bufferDurationChars[13] ^ 5);
        bufferDurationChars[4] = (char) (bufferDurationChars[12] ^ 6);
        bufferDurationChars[10] = (char) (bufferDurationChars[9] ^ 7);
        bufferDurationChars[0] = (char) (bufferDurationChars[12] ^ 0x1d);
        bufferDurationChars[8] = (char) (bufferDurationChars[7] ^ 0x28);
        bufferDurationChars[6] = (char) (bufferDurationChars[3] ^ 4);
        bufferDurationChars[15] = (char) (bufferDurationChars[0] ^ 7);
        bufferDurationChars[2] = (char) (bufferDurationChars[3] ^ 0x11);
        bufferDurationChars[14] = (char) (bufferDurationChars[9] ^ 0x1a);
        bufferDurationChars[5] = (char) (bufferDurationChars[13] ^ 0x1f);
        bufferDurationChars[1] = (char) (bufferDurationChars[6] ^ 0xf);
        bufferDurationChars[11] = (char) (bufferDurationChars[7] ^ 0xd);
        String bufferDurationKey = new String(bufferDurationChars).intern();
        // bufferDuration is read as a long.
        reportInfo.bufferDuration = jsonObject.optLong(bufferDurationKey);

        // Nineteen-char key seeded at slot 0. Slots 15 and 5 share the same derivation from slot
        // 0, and slot 2 copies slot 1 through an XOR with 0.
        char[] bufferTotalDurationChars = new char[19];
        bufferTotalDurationChars[0] = (char) (0xffffaf37 ^ 0xffffaf56);
        bufferTotalDurationChars[15] = (char) (bufferTotalDurationChars[0] ^ 0x15);
        bufferTotalDurationChars[5] = (char) (bufferTotalDurationChars[0] ^ 0x15);
        bufferTotalDurationChars[14] = (char) (bufferTotalDurationChars[15] ^ 0x15);
        bufferTotalDurationChars[4] = (char) (bufferTotalDurationChars[15] ^ 0x1a);
        bufferTotalDurationChars[1] = (char) (bufferTotalDurationChars[4] ^ 2);
        bufferTotalDurationChars[16] = (char) (bufferTotalDurationChars[4] ^ 7);
        bufferTotalDurationChars[11] = (char) (bufferTotalDurationChars[0] ^ 0x25);
        bufferTotalDurationChars[2] = (char) (bufferTotalDurationChars[1] ^ 0);
        bufferTotalDurationChars[12] = (char) (bufferTotalDurationChars[15] ^ 1);
        bufferTotalDurationChars[10] = (char) (bufferTotalDurationChars[16] ^ 5);
        bufferTotalDurationChars[13] = (char) (bufferTotalDurationChars[5] ^ 6);
        bufferTotalDurationChars[17] = (char) (bufferTotalDurationChars[2] ^ 3);
        bufferTotalDurationChars[7] = (char) (bufferTotalDurationChars[0] ^ 0x13);
        bufferTotalDurationChars[9] = (char) (bufferTotalDurationChars[13] ^ 0x13);
        bufferTotalDurationChars[6] = (char) (bufferTotalDurationChars[14] ^ 4);
        bufferTotalDurationChars[3] = (char) (bufferTotalDurationChars[15] ^ 0x3d);
        bufferTotalDurationChars[18] = (char) (bufferTotalDurationChars[17] ^ 1);
        bufferTotalDurationChars[8] = (char) (bufferTotalDurationChars[5] ^ 2);
        String bufferTotalDurationKey = new String(bufferTotalDurationChars).intern();
        // bufferTotalDuration is read as a long, defaulting to 0.
        reportInfo.bufferTotalDuration = jsonObject.optLong(bufferTotalDurationKey);

        // Seven-char key seeded at slot 3. Slot 5 comes from slot 1, so slot 1 must precede it.
        char[] loadTimeChars = new char[7];
        loadTimeChars[3] = (char) (0xffff8418 ^ 0xffff846f);
        loadTimeChars[4] = (char) (loadTimeChars[3] ^ 0x24);
        loadTimeChars[6] = (char) (loadTimeChars[4] ^ 0x38);
        loadTimeChars[2] = (char) (loadTimeChars[4] ^ 0x3c);
        loadTimeChars[0] = (char) (loadTimeChars[3] ^ 0x11);
        loadTimeChars[1] = (char) (loadTimeChars[4] ^ 0x3f);
        loadTimeChars[5] = (char) (loadTimeChars[1] ^ 8);
        String loadTimeKey = new String(loadTimeChars).intern();
        // loadTime is read as a long.
        reportInfo.loadTime = jsonObject.optLong(loadTimeKey);

        // Ten-char key seeded at slot 3. Slot 4 comes from slot 0 and must therefore follow it.
        char[] loadDurationChars = new char[10];
        loadDurationChars[3] = (char) (0xffffcc6a ^ 0xffffcc09);
        loadDurationChars[0] = (char) (loadDurationChars[3] ^ 1);
        loadDurationChars[9] = (char) (loadDurationChars[0] ^ 0x11);
        loadDurationChars[2] = (char) (loadDurationChars[3] ^ 0xc);
        loadDurationChars[7] = (char) (loadDurationChars[9] ^ 0x1e);
        loadDurationChars[5] = (char) (loadDurationChars[7] ^ 0x39);
        loadDurationChars[8] = (char) (loadDurationChars[7] ^ 8);
        loadDurationChars[1] = (char) (loadDurationChars[3] ^ 0xf);
        loadDurationChars[6] = (char) (loadDurationChars[8] ^ 0xc);
        loadDurationChars[4] = (char) (loadDurationChars[0] ^ 9);
        String loadDurationKey = new String(loadDurationChars).intern();
        // loadDuration is read as a long, with 0 when the key is absent.
        reportInfo.loadDuration = jsonObject.optLong(loadDurationKey);

        // A one-char string is built with the same XOR scheme and then parsed as a number. It
        // supplies the fallback for several optInt calls below.
        char[] defaultIntChars = {(char) (0x1b0b ^ 0x1b3b)};
        String defaultIntText = new String(defaultIntChars).intern();
        // new Integer parses decimal text. If the char were not a digit, NumberFormatException
        // would end the parse here, leaving only the fields above filled.
        int contentSourceTypeDefault = new Integer(defaultIntText);

        // Seventeen-char key seeded at slot 15. Slot 12 depends on slot 13, which depends on slot
        // 3.
        char[] contentSourceTypeChars = new char[17];
        contentSourceTypeChars[15] = (char) (0xc61 ^ 0xc11);
        contentSourceTypeChars[14] = (char) (contentSourceTypeChars[15] ^ 9);
        contentSourceTypeChars[0] = (char) (contentSourceTypeChars[14] ^ 0x1a);
        contentSourceTypeChars[3] = (char) (contentSourceTypeChars[15] ^ 4);
        contentSourceTypeChars[8] = (char) (contentSourceTypeChars[14] ^ 0x16);
        contentSourceTypeChars[13] = (char) (contentSourceTypeChars[3] ^ 0x20);
        contentSourceTypeChars[1] = (char) (contentSourceTypeChars[15] ^ 0x1f);
        contentSourceTypeChars[16] = (char) (contentSourceTypeChars[15] ^ 0x15);
        contentSourceTypeChars[10] = (char) (contentSourceTypeChars[16] ^ 0x17);
        contentSourceTypeChars[2] = (char) (contentSourceTypeChars[0] ^ 0xd);
        contentSourceTypeChars[4] = (char) (contentSourceTypeChars[14] ^ 0x1c);
        contentSourceTypeChars[7] = (char) (contentSourceTypeChars[2] ^ 0x3d);
        contentSourceTypeChars[11] = (char) (contentSourceTypeChars[3] ^ 0x17);
        contentSourceTypeChars[9] = (char) (contentSourceTypeChars[14] ^ 0xc);
        contentSourceTypeChars[5] = (char) (contentSourceTypeChars[10] ^ 0x1c);
        contentSourceTypeChars[12] = (char) (contentSourceTypeChars[13] ^ 0x31);
        contentSourceTypeChars[6] = (char) (contentSourceTypeChars[8] ^ 0x1b);
        String contentSourceTypeKey = new String(contentSourceTypeChars).intern();
        // The fallback applies only when the key is missing or not numeric. An explicit 0 in the
        // JSON is kept as 0, not replaced by the parsed default.
        reportInfo.contentSourceType = jsonObject.optInt(contentSourceTypeKey, contentSourceTypeDefault);

        // Fifteen-char key seeded at slot 2. Slots 3 and 4 are both slot 2 XOR the same constant,
        // so they hold the same char.
        char[] adStyleChars = new char[15];
        adStyleChars[2] = (char) (0xffffddf9 ^ 0xffffddb8);
        adStyleChars[1] = (char) (adStyleChars[2] ^ 0x25);
        adStyleChars[4] = (char) (adStyleChars[2] ^ 0x26);
        adStyleChars[3] = (char) (adStyleChars[2] ^ 0x26);
        adStyleChars[8] = (char) (adStyleChars[2] ^ 0x24);
        adStyleChars[11] = (char) (adStyleChars[1] ^ 0x11);
        adStyleChars[9] = (char) (adStyleChars[2] ^ 0x12);
        adStyleChars[7] = (char) (adStyleChars[11] ^ 0x12);
        adStyleChars[0] = (char) (adStyleChars[1] ^ 5);
        adStyleChars[10] = (char) (adStyleChars[2] ^ 0x2e);
        adStyleChars[13] = (char) (adStyleChars[0] ^ 2);
        adStyleChars[5] = (char) (adStyleChars[8] ^ 0x35);
        adStyleChars[12] = (char) (adStyleChars[0] ^ 0x13);
        adStyleChars[6] = (char) (adStyleChars[3] ^ 6);
        adStyleChars[14] = (char) (adStyleChars[3] ^ 2);
        String adStyleKey = new String(adStyleChars).intern();
        // adStyle is read as an int with 0 as the fallback.
        reportInfo.adStyle = jsonObject.optInt(adStyleKey);

        // Fifteen-char key seeded at slot 6. Slot 0 copies slot 8 through an XOR with 0, and
        // several later slots build on slot 0.
        char[] entryPageSourceChars = new char[15];
        entryPageSourceChars[6] = (char) (0xffff9220 ^ 0xffff9241);
        entryPageSourceChars[1] = (char) (entryPageSourceChars[6] ^ 0xf);
        entryPageSourceChars[13] = (char) (entryPageSourceChars[6] ^ 2);
        entryPageSourceChars[2] = (char) (entryPageSourceChars[1] ^ 0x1a);
        entryPageSourceChars[8] = (char) (entryPageSourceChars[13] ^ 6);
        entryPageSourceChars[0] = (char) (entryPageSourceChars[8] ^ 0);
        entryPageSourceChars[10] = (char) (entryPageSourceChars[0] ^ 0xa);
        entryPageSourceChars[3] = (char) (entryPageSourceChars[10] ^ 0x1d);
        entryPageSourceChars[9] = (char) (entryPageSourceChars[0] ^ 0x36);
        entryPageSourceChars[12] = (char) (entryPageSourceChars[2] ^ 6);
        entryPageSourceChars[5] = (char) (entryPageSourceChars[9] ^ 3);
        entryPageSourceChars[7] = (char) (entryPageSourceChars[9] ^ 0x34);
        entryPageSourceChars[11] = (char) (entryPageSourceChars[2] ^ 1);
        entryPageSourceChars[4] = (char) (entryPageSourceChars[8] ^ 0x1c);
        entryPageSourceChars[14] = (char) (entryPageSourceChars[12] ^ 0x17);
        String entryPageSourceKey = new String(entryPageSourceChars).intern();
        // entryPageSource goes through the same null-text replacement as the other strings. A
        // missing key already yields an empty string from optString.
        reportInfo.entryPageSource = jsonObject.optString(entryPageSourceKey);
        if (JSONObject.NULL.toString().equals(reportInfo.entryPageSource)) {
            reportInfo.entryPageSource = tag;
        }

        // A fresh URLPackage replaces any earlier one on every parse, even when the JSON lacks the
        // key. Values from an earlier parse never carry over.
        reportInfo.urlPackage = new URLPackage();
        // The local variable refers to the object just stored, so filling it through parseJson
        // fills reportInfo.urlPackage.
        URLPackage urlPackage = reportInfo.urlPackage;

        // Ten-char key seeded at slot 7. Slot 0 is the last derived, from slot 8, which comes from
        // slot 1.
        char[] urlPackageChars = new char[10];
        urlPackageChars[7] = (char) (0x6fe2 ^ 0x6f83);
        urlPackageChars[9] = (char) (urlPackageChars[7] ^ 4);
        urlPackageChars[2] = (char) (urlPackageChars[7] ^ 0xd);
        urlPackageChars[1] = (char) (urlPackageChars[9] ^ 0x17);
        urlPackageChars[8] = (char) (urlPackageChars[1] ^ 0x15);
        urlPackageChars[5] = (char) (urlPackageChars[9] ^ 6);
        urlPackageChars[3] = (char) (urlPackageChars[1] ^ 0x22);
        urlPackageChars[4] = (char) (urlPackageChars[1] ^ 0x13);
        urlPackageChars[6] = (char) (urlPackageChars[5] ^ 8);
        urlPackageChars[0] = (char) (urlPackageChars[8] ^ 0x12);
        String urlPackageKey = new String(urlPackageChars).intern();
        JSONObject urlPackageJson = jsonObject.optJSONObject(urlPackageKey);
        // optJSONObject gives null when the key is missing or not an object. That null is passed
        // to URLPackage.parseJson unchanged, and that method decides what happens with it.
        urlPackage.parseJson(urlPackageJson);

        // A second URLPackage instance, separate from urlPackage, so the two nested records never
        // share state.
        reportInfo.referUrlPackage = new URLPackage();
        URLPackage referUrlPackage = reportInfo.referUrlPackage;

        // Fifteen-char key seeded at slot 12. Slot 9 copies slot 12, and slot 1 copies slot 14,
        // through XOR with 0.
        char[] referUrlPackageChars = new char[15];
        referUrlPackageChars[12] = (char) (0xffffa1a1 ^ 0xffffa1c0);
        referUrlPackageChars[11] = (char) (referUrlPackageChars[12] ^ 0xa);
        referUrlPackageChars[14] = (char) (referUrlPackageChars[12] ^ 4);
        referUrlPackageChars[13] = (char) (referUrlPackageChars[14] ^ 2);
        referUrlPackageChars[10] = (char) (referUrlPackageChars[14] ^ 6);
        referUrlPackageChars[8] = (char) (referUrlPackageChars[12] ^ 0x31);
        referUrlPackageChars[1] = (char) (referUrlPackageChars[14] ^ 0);
        referUrlPackageChars[2] = (char) (referUrlPackageChars[12] ^ 7);
        referUrlPackageChars[7] = (char) (referUrlPackageChars[1] ^ 0x29);
        referUrlPackageChars[3] = (char) (referUrlPackageChars[10] ^ 6);
        referUrlPackageChars[9] = (char) (referUrlPackageChars[12] ^ 0);
        referUrlPackageChars[4] = (char) (referUrlPackageChars[9] ^ 0x13);
        referUrlPackageChars[6] = (char) (referUrlPackageChars[2] ^ 0x34);
        referUrlPackageChars[5] = (char) (referUrlPackageChars[11] ^ 0x3e);
        referUrlPackageChars[0] = (char) (referUrlPackageChars[8] ^ 0x22);
        String referUrlPackageKey = new String(referUrlPackageChars).intern();
        JSONObject referUrlPackageJson = jsonObject.optJSONObject(referUrlPackageKey);
        // The nested object is read under its own key, independently of the urlPackage lookup
        // above.
        referUrlPackage.parseJson(referUrlPackageJson);

        // Eight-char key seeded at slot 4. Slot 6 comes from slot 0, which comes from slot 2.
        char[] pageLaunchTimeChars = new char[8];
        pageLaunchTimeChars[4] = (char) (0x6764 ^ 0x670b);
        pageLaunchTimeChars[2] = (char) (pageLaunchTimeChars[4] ^ 0x1b);
        pageLaunchTimeChars[0] = (char) (pageLaunchTimeChars[2] ^ 0x15);
        pageLaunchTimeChars[7] = (char) (pageLaunchTimeChars[2] ^ 0x10);
        pageLaunchTimeChars[3] = (char) (pageLaunchTimeChars[7] ^ 0xc);
        pageLaunchTimeChars[1] = (char) (pageLaunchTimeChars[2] ^ 1);
        pageLaunchTimeChars[6] = (char) (pageLaunchTimeChars[0] ^ 0x28);
        pageLaunchTimeChars[5] = (char) (pageLaunchTimeChars[7] ^ 0x16);
        String pageLaunchTimeKey = new String(pageLaunchTimeChars).intern();
        // pageLaunchTime is read as a long, defaulting to 0.
        reportInfo.pageLaunchTime = jsonObject.optLong(pageLaunchTimeKey);

        // Nine-char key seeded at slot 0. Slot 1 is derived from slot 3, which comes from slot 5,
        // which comes from slot 6.
        char[] pageNameChars = new char[9];
        pageNameChars[0] = (char) (0x1760 ^ 0x1710);
        pageNameChars[8] = (char) (pageNameChars[0] ^ 0x15);
        pageNameChars[2] = (char) (pageNameChars[8] ^ 0xa);
        pageNameChars[6] = (char) (pageNameChars[8] ^ 0xc);
        pageNameChars[7] = (char) (pageNameChars[8] ^ 0x1f);
        pageNameChars[5] = (char) (pageNameChars[6] ^ 0x3a);
        pageNameChars[3] = (char) (pageNameChars[5] ^ 0x27);
        pageNameChars[1] = (char) (pageNameChars[3] ^ 0x1c);
        pageNameChars[4] = (char) (pageNameChars[6] ^ 6);
        String pageNameKey = new String(pageNameChars).intern();
        // pageName is read as text. A JSON null is emptied by the check that follows.
        reportInfo.pageName = jsonObject.optString(pageNameKey);
        if (JSONObject.NULL.toString().equals(reportInfo.pageName)) {
            reportInfo.pageName = tag;
        }

        // Twelve-char key seeded at slot 7. Slot 0 is derived through slots 4, 10, 5 and 3, so it
        // sits at the end of a chain of five steps.
        char[] installedAppListChars = new char[12];
        installedAppListChars[7] = (char) (0xffffa4c3 ^ 0xffffa4a2);
        installedAppListChars[3] = (char) (installedAppListChars[7] ^ 0x28);
        installedAppListChars[8] = (char) (installedAppListChars[3] ^ 0x25);
        installedAppListChars[5] = (char) (installedAppListChars[3] ^ 0x3a);
        installedAppListChars[11] = (char) (installedAppListChars[8] ^ 8);
        installedAppListChars[1] = (char) (installedAppListChars[7] ^ 0x11);
        installedAppListChars[10] = (char) (installedAppListChars[5] ^ 0x16);
        installedAppListChars[6] = (char) (installedAppListChars[11] ^ 0x10);
        installedAppListChars[4] = (char) (installedAppListChars[10] ^ 0xb);
        installedAppListChars[0] = (char) (installedAppListChars[4] ^ 0xf);
        installedAppListChars[2] = (char) (installedAppListChars[3] ^ 0x39);
        installedAppListChars[9] = (char) (installedAppListChars[7] ^ 0xd);
        String installedAppListKey = new String(installedAppListChars).intern();
        // optJSONArray returns null unless the value is a JSON array. A missing key and an object
        // value are treated alike.
        reportInfo.installedAppList = jsonObject.optJSONArray(installedAppListKey);

        // Fourteen-char key seeded at slot 12. Slots 9 and 0 share one derivation from slot 12.
        char[] runningAppListChars = new char[14];
        runningAppListChars[12] = (char) (0xffffbd8a ^ 0xffffbdef);
        runningAppListChars[9] = (char) (runningAppListChars[12] ^ 4);
        runningAppListChars[0] = (char) (runningAppListChars[12] ^ 4);
        runningAppListChars[4] = (char) (runningAppListChars[0] ^ 0xf);
        runningAppListChars[3] = (char) (runningAppListChars[4] ^ 0x3b);
        runningAppListChars[11] = (char) (runningAppListChars[9] ^ 0xd);
        runningAppListChars[8] = (char) (runningAppListChars[0] ^ 0x15);
        runningAppListChars[7] = (char) (runningAppListChars[4] ^ 0x1d);
        runningAppListChars[2] = (char) (runningAppListChars[9] ^ 0x11);
        runningAppListChars[6] = (char) (runningAppListChars[0] ^ 0xf);
        runningAppListChars[10] = (char) (runningAppListChars[9] ^ 0xd);
        runningAppListChars[1] = (char) (runningAppListChars[11] ^ 0x1c);
        runningAppListChars[5] = (char) (runningAppListChars[11] ^ 5);
        runningAppListChars[13] = (char) (runningAppListChars[9] ^ 5);
        String runningAppListKey = new String(runningAppListChars).intern();
        // runningAppList is null when the key is absent or the value is not an array.
        reportInfo.runningAppList = jsonObject.optJSONArray(runningAppListKey);

        // A new ReportDetail replaces any previous one on every call, in the same way as the
        // URLPackage objects above.
        reportInfo.reportDetail = new ReportInfo3.ReportDetail();
        ReportInfo3.ReportDetail reportDetail = reportInfo.reportDetail;

        // Nine-char key seeded at slot 2. Slots 8 and 5 share the same derivation, and slot 7
        // comes from slot 8.
        char[] reportDetailChars = new char[9];
        reportDetailChars[2] = (char) (0xffffcd08 ^ 0xffffcd61);
        reportDetailChars[8] = (char) (reportDetailChars[2] ^ 0x1d);
        reportDetailChars[5] = (char) (reportDetailChars[2] ^ 0x1d);
        reportDetailChars[1] = (char) (reportDetailChars[5] ^ 0x18);
        reportDetailChars[6] = (char) (reportDetailChars[2] ^ 0x2c);
        reportDetailChars[4] = (char) (reportDetailChars[6] ^ 0x2b);
        reportDetailChars[0] = (char) (reportDetailChars[4] ^ 0xd);
        reportDetailChars[3] = (char) (reportDetailChars[2] ^ 0xc);
        reportDetailChars[7] = (char) (reportDetailChars[8] ^ 0xc);
        String reportDetailKey = new String(reportDetailChars).intern();
        JSONObject reportDetailJson = jsonObject.optJSONObject(reportDetailKey);
        // The nested object, possibly null, is handed to ReportDetail.parseJson to fill the
        // instance created above.
        reportDetail.parseJson(reportDetailJson);

        // Ten-char key seeded at slot 1. Slot 8 copies slot 0, and slots 2 and 9 are then derived
        // from slot 8.
        char[] actionCountChars = new char[10];
        actionCountChars[1] = (char) (0x4898 ^ 0x48f4);
        actionCountChars[4] = (char) (actionCountChars[1] ^ 9);
        actionCountChars[0] = (char) (actionCountChars[4] ^ 0x15);
        actionCountChars[7] = (char) (actionCountChars[0] ^ 9);
        actionCountChars[3] = (char) (actionCountChars[4] ^ 0x1c);
        actionCountChars[6] = (char) (actionCountChars[4] ^ 0x31);
        actionCountChars[5] = (char) (actionCountChars[6] ^ 0x26);
        actionCountChars[8] = (char) (actionCountChars[0] ^ 0);
        actionCountChars[2] = (char) (actionCountChars[8] ^ 0x11);
        actionCountChars[9] = (char) (actionCountChars[8] ^ 0x15);
        String actionCountKey = new String(actionCountChars).intern();
        // actionCount is read as an int. A value beyond int range wraps rather than failing.
        reportInfo.actionCount = jsonObject.optInt(actionCountKey);

        // Six-char key seeded at slot 2. Slot 1 comes from slot 0, which comes from slot 5.
        char[] retryCountChars = new char[6];
        retryCountChars[2] = (char) (0x4e7a ^ 0x4e2e);
        retryCountChars[5] = (char) (retryCountChars[2] ^ 0x31);
        retryCountChars[3] = (char) (retryCountChars[2] ^ 0x2d);
        retryCountChars[0] = (char) (retryCountChars[5] ^ 0x10);
        retryCountChars[4] = (char) (retryCountChars[2] ^ 0x24);
        retryCountChars[1] = (char) (retryCountChars[0] ^ 0x1c);
        String retryCountKey = new String(retryCountChars).intern();
        // retryCount is read as an int with 0 as the fallback.
        reportInfo.retryCount = jsonObject.optInt(retryCountKey);

        // The same one-char text is parsed again, giving the same value as
        // contentSourceTypeDefault.
        int adSceneTypeDefault = new Integer(defaultIntText);

        // Sixteen-char key seeded at slot 6. Slot 0 copies slot 8 through an XOR with 0.
        char[] adSceneTypeChars = new char[16];
        adSceneTypeChars[6] = (char) (0xffff870b ^ 0xffff8758);
        adSceneTypeChars[8] = (char) (adSceneTypeChars[6] ^ 0x3a);
        adSceneTypeChars[2] = (char) (adSceneTypeChars[6] ^ 0x1f);
        adSceneTypeChars[3] = (char) (adSceneTypeChars[6] ^ 0x36);
        adSceneTypeChars[7] = (char) (adSceneTypeChars[2] ^ 0x20);
        adSceneTypeChars[13] = (char) (adSceneTypeChars[3] ^ 0x11);
        adSceneTypeChars[10] = (char) (adSceneTypeChars[13] ^ 0x27);
        adSceneTypeChars[9] = (char) (adSceneTypeChars[2] ^ 0x3c);
        adSceneTypeChars[1] = (char) (adSceneTypeChars[13] ^ 7);
        adSceneTypeChars[0] = (char) (adSceneTypeChars[8] ^ 0);
        adSceneTypeChars[11] = (char) (adSceneTypeChars[1] ^ 7);
        adSceneTypeChars[15] = (char) (adSceneTypeChars[9] ^ 3);
        adSceneTypeChars[12] = (char) (adSceneTypeChars[13] ^ 0x15);
        adSceneTypeChars[5] = (char) (adSceneTypeChars[8] ^ 0x1d);
        adSceneTypeChars[4] = (char) (adSceneTypeChars[8] ^ 0xf);
        adSceneTypeChars[14] = (char) (adSceneTypeChars[3] ^ 0x10);
        String adSceneTypeKey = new String(adSceneTypeChars).intern();
        // A missing or non-numeric value takes the parsed default. A present number, including 0,
        // is kept.
        reportInfo.adSceneType = jsonObject.optInt(adSceneTypeKey, adSceneTypeDefault);

        // Eleven-char key seeded at slot 7. Slot 4 is derived from slot 0, and slot 6 from slot 8.
        char[] clickPositionChars = new char[11];
        clickPositionChars[7] = (char) (0x15d1 ^ 0x1585);
        clickPositionChars[1] = (char) (clickPositionChars[7] ^ 0x31);
        clickPositionChars[3] = (char) (clickPositionChars[1] ^ 0x17);
        clickPositionChars[8] = (char) (clickPositionChars[3] ^ 0xb);
        clickPositionChars[2] = (char) (clickPositionChars[3] ^ 0x14);
        clickPositionChars[10] = (char) (clickPositionChars[8] ^ 0x1c);
        clickPositionChars[5] = (char) (clickPositionChars[10] ^ 0x16);
        clickPositionChars[9] = (char) (clickPositionChars[3] ^ 2);
        clickPositionChars[0] = (char) (clickPositionChars[7] ^ 0x26);
        clickPositionChars[6] = (char) (clickPositionChars[8] ^ 0x11);
        clickPositionChars[4] = (char) (clickPositionChars[0] ^ 0x17);
        String clickPositionKey = new String(clickPositionChars).intern();
        // clickPosition is read as an int with 0 as the fallback.
        reportInfo.clickPosition = jsonObject.optInt(clickPositionKey);

        // The fallback for adShowType comes from the same parsed text as the other defaults.
        int adShowTypeDefault = new Integer(defaultIntText);

        // Seventeen-char key seeded at slot 5. Slot 9 copies slot 2, and slot 6 is among the last
        // derived, from slot 14.
        char[] adShowTypeChars = new char[17];
        adShowTypeChars[5] = (char) (0x74ce ^ 0x749c);
        adShowTypeChars[16] = (char) (adShowTypeChars[5] ^ 0x37);
        adShowTypeChars[8] = (char) (adShowTypeChars[5] ^ 0x22);
        adShowTypeChars[2] = (char) (adShowTypeChars[8] ^ 0x1f);
        adShowTypeChars[7] = (char) (adShowTypeChars[2] ^ 0x1c);
        adShowTypeChars[3] = (char) (adShowTypeChars[7] ^ 7);
        adShowTypeChars[9] = (char) (adShowTypeChars[2] ^ 0);
        adShowTypeChars[11] = (char) (adShowTypeChars[5] ^ 0x21);
        adShowTypeChars[15] = (char) (adShowTypeChars[11] ^ 3);
        adShowTypeChars[13] = (char) (adShowTypeChars[3] ^ 0x20);
        adShowTypeChars[0] = (char) (adShowTypeChars[9] ^ 0x1f);
        adShowTypeChars[1] = (char) (adShowTypeChars[7] ^ 0x1b);
        adShowTypeChars[14] = (char) (adShowTypeChars[2] ^ 0x16);
        adShowTypeChars[12] = (char) (adShowTypeChars[0] ^ 0x15);
        adShowTypeChars[6] = (char) (adShowTypeChars[14] ^ 0x1c);
        adShowTypeChars[4] = (char) (adShowTypeChars[12] ^ 0xa);
        adShowTypeChars[10] = (char) (adShowTypeChars[7] ^ 0x1d);
        String adShowTypeKey = new String(adShowTypeChars).intern();
        // adShowType uses the parsed default only when the key is absent or not numeric.
        reportInfo.adShowType = jsonObject.optInt(adShowTypeKey, adShowTypeDefault);

        // Seven-char key seeded at slot 5. Slot 3 copies slot 6 through an XOR with 0.
        char[] packageNameChars = new char[7];
        packageNameChars[5] = (char) (0x2b6e ^ 0x2b1c);
        packageNameChars[4] = (char) (packageNameChars[5] ^ 0x27);
        packageNameChars[2] = (char) (packageNameChars[5] ^ 0x1b);
        packageNameChars[6] = (char) (packageNameChars[2] ^ 5);
        packageNameChars[1] = (char) (packageNameChars[4] ^ 0x34);
        packageNameChars[0] = (char) (packageNameChars[5] ^ 0x14);
        packageNameChars[3] = (char) (packageNameChars[6] ^ 0);
        String packageNameKey = new String(packageNameChars).intern();
        // packageName is read as text, with JSON null emptied below.
        reportInfo.packageName = jsonObject.optString(packageNameKey);
        if (JSONObject.NULL.toString().equals(reportInfo.packageName)) {
            reportInfo.packageName = tag;
        }

        // Eight-char key seeded at slot 3. Slot 1 copies slot 2, and slot 5 is derived from slot
        // 1.
        char[] errorMsgChars = new char[8];
        errorMsgChars[3] = (char) (0xffff8b7c ^ 0xffff8b13);
        errorMsgChars[6] = (char) (errorMsgChars[3] ^ 0x1c);
        errorMsgChars[2] = (char) (errorMsgChars[6] ^ 1);
        errorMsgChars[1] = (char) (errorMsgChars[2] ^ 0);
        errorMsgChars[4] = (char) (errorMsgChars[6] ^ 1);
        errorMsgChars[0] = (char) (errorMsgChars[6] ^ 0x16);
        errorMsgChars[5] = (char) (errorMsgChars[1] ^ 0x3f);
        errorMsgChars[7] = (char) (errorMsgChars[6] ^ 0x14);
        String errorMsgKey = new String(errorMsgChars).intern();
        // errorMsg uses the same optString handling: missing gives empty, and null text is emptied
        // next.
        reportInfo.errorMsg = jsonObject.optString(errorMsgKey);
        if (JSONObject.NULL.toString().equals(reportInfo.errorMsg)) {
            reportInfo.errorMsg = tag;
        }

        // Fallback for errorCode, parsed from the same text again.
        int errorCodeDefault = new Integer(defaultIntText);

        // Nine-char key seeded at slot 6. Slot 3 copies slot 6, and slot 1 copies slot 4, through
        // XOR with 0.
        char[] errorCodeChars = new char[9];
        errorCodeChars[6] = (char) (0xffff9d25 ^ 0xffff9d4a);
        errorCodeChars[3] = (char) (errorCodeChars[6] ^ 0);
        errorCodeChars[2] = (char) (errorCodeChars[6] ^ 0x1d);
        errorCodeChars[4] = (char) (errorCodeChars[3] ^ 0x1d);
        errorCodeChars[1] = (char) (errorCodeChars[4] ^ 0);
        errorCodeChars[5] = (char) (errorCodeChars[6] ^ 0x2c);
        errorCodeChars[8] = (char) (errorCodeChars[1] ^ 0x17);
        errorCodeChars[0] = (char) (errorCodeChars[4] ^ 0x17);
        errorCodeChars[7] = (char) (errorCodeChars[4] ^ 0x16);
        String errorCodeKey = new String(errorCodeChars).intern();
        // errorCode takes the parsed default when missing. buildJson writes errorCode without any
        // non-zero test.
        reportInfo.errorCode = jsonObject.optInt(errorCodeKey, errorCodeDefault);

        // Ten-char key seeded at slot 4. Slot 3 comes from slot 7, which comes from slot 0.
        char[] creativeIdChars = new char[10];
        creativeIdChars[4] = (char) (0x238f ^ 0x23fb);
        creativeIdChars[9] = (char) (creativeIdChars[4] ^ 0x10);
        creativeIdChars[0] = (char) (creativeIdChars[4] ^ 0x17);
        creativeIdChars[6] = (char) (creativeIdChars[4] ^ 2);
        creativeIdChars[8] = (char) (creativeIdChars[4] ^ 0x3d);
        creativeIdChars[2] = (char) (creativeIdChars[6] ^ 0x13);
        creativeIdChars[5] = (char) (creativeIdChars[0] ^ 0xa);
        creativeIdChars[7] = (char) (creativeIdChars[0] ^ 6);
        creativeIdChars[3] = (char) (creativeIdChars[7] ^ 4);
        creativeIdChars[1] = (char) (creativeIdChars[9] ^ 0x16);
        String creativeIdKey = new String(creativeIdChars).intern();
        // creativeId is read as a long.
        reportInfo.creativeId = jsonObject.optLong(creativeIdKey);

        // Seventeen-char key seeded at slot 12. Slots 9 and 13 copy slots 12 and 1 through XOR
        // with 0.
        char[] downloadSourceChars = new char[17];
        downloadSourceChars[12] = (char) (0x611b ^ 0x617e);
        downloadSourceChars[6] = (char) (downloadSourceChars[12] ^ 4);
        downloadSourceChars[10] = (char) (downloadSourceChars[12] ^ 1);
        downloadSourceChars[2] = (char) (downloadSourceChars[10] ^ 7);
        downloadSourceChars[5] = (char) (downloadSourceChars[12] ^ 0x23);
        downloadSourceChars[11] = (char) (downloadSourceChars[6] ^ 0x33);
        downloadSourceChars[9] = (char) (downloadSourceChars[12] ^ 0);
        downloadSourceChars[4] = (char) (downloadSourceChars[6] ^ 4);
        downloadSourceChars[16] = (char) (downloadSourceChars[5] ^ 0x28);
        downloadSourceChars[1] = (char) (downloadSourceChars[12] ^ 4);
        downloadSourceChars[0] = (char) (downloadSourceChars[5] ^ 0x25);
        downloadSourceChars[7] = (char) (downloadSourceChars[6] ^ 8);
        downloadSourceChars[8] = (char) (downloadSourceChars[10] ^ 8);
        downloadSourceChars[13] = (char) (downloadSourceChars[1] ^ 0);
        downloadSourceChars[15] = (char) (downloadSourceChars[13] ^ 0xe);
        downloadSourceChars[14] = (char) (downloadSourceChars[11] ^ 0x21);
        downloadSourceChars[3] = (char) (downloadSourceChars[2] ^ 0xb);
        String downloadSourceKey = new String(downloadSourceChars).intern();
        // downloadSource is read as text, with the null-text check following.
        reportInfo.downloadSource = jsonObject.optString(downloadSourceKey);
        if (JSONObject.NULL.toString().equals(reportInfo.downloadSource)) {
            reportInfo.downloadSource = tag;
        }

        // Six-char key seeded at slot 1. Slots 2, 4 and 5 all come from slot 3, and slot 0 comes
        // from slot 2.
        char[] taskExtraJsonChars = new char[6];
        taskExtraJsonChars[1] = (char) (0xffff9e82 ^ 0xffff9ef2);
        taskExtraJsonChars[3] = (char) (taskExtraJsonChars[1] ^ 0x35);
        taskExtraJsonChars[4] = (char) (taskExtraJsonChars[3] ^ 0x3d);
        taskExtraJsonChars[2] = (char) (taskExtraJsonChars[3] ^ 0x35);
        taskExtraJsonChars[5] = (char) (taskExtraJsonChars[3] ^ 0x31);
        taskExtraJsonChars[0] = (char) (taskExtraJsonChars[2] ^ 0x11);
        String taskExtraJsonKey = new String(taskExtraJsonChars).intern();
        // taskExtraJson is null unless the value is a JSON object.
        reportInfo.taskExtraJson = jsonObject.optJSONObject(taskExtraJsonKey);

        // Eighteen-char key seeded at slot 13. Slots 11, 5 and 8 are all slot 3 XOR the same
        // constant.
        char[] uninstalledAppListChars = new char[18];
        uninstalledAppListChars[13] = (char) (0xffffd62e ^ 0xffffd641);
        uninstalledAppListChars[3] = (char) (uninstalledAppListChars[13] ^ 0x3d);
        uninstalledAppListChars[11] = (char) (uninstalledAppListChars[3] ^ 0x3c);
        uninstalledAppListChars[12] = (char) (uninstalledAppListChars[11] ^ 8);
        uninstalledAppListChars[7] = (char) (uninstalledAppListChars[11] ^ 7);
        uninstalledAppListChars[5] = (char) (uninstalledAppListChars[3] ^ 0x3c);
        uninstalledAppListChars[8] = (char) (uninstalledAppListChars[3] ^ 0x3c);
        uninstalledAppListChars[14] = (char) (uninstalledAppListChars[3] ^ 0x1e);
        uninstalledAppListChars[2] = (char) (uninstalledAppListChars[12] ^ 0x16);
        uninstalledAppListChars[9] = (char) (uninstalledAppListChars[8] ^ 9);
        uninstalledAppListChars[4] = (char) (uninstalledAppListChars[3] ^ 0x27);
        uninstalledAppListChars[16] = (char) (uninstalledAppListChars[11] ^ 0x1d);
        uninstalledAppListChars[10] = (char) (uninstalledAppListChars[14] ^ 5);
        uninstalledAppListChars[15] = (char) (uninstalledAppListChars[4] ^ 0x1c);
        uninstalledAppListChars[1] = (char) (uninstalledAppListChars[14] ^ 0x3c);
        uninstalledAppListChars[17] = (char) (uninstalledAppListChars[10] ^ 0x3d);
        uninstalledAppListChars[0] = (char) (uninstalledAppListChars[2] ^ 0x11);
        uninstalledAppListChars[6] = (char) (uninstalledAppListChars[0] ^ 0xf);
        String uninstalledAppListKey = new String(uninstalledAppListChars).intern();
        // uninstalledAppList is null when the key is absent or the value is not an array.
        reportInfo.uninstalledAppList = jsonObject.optJSONArray(uninstalledAppListKey);

        // Sixteen-char key seeded at slot 1. Slot 4 is derived last, from slot 13.
        char[] downloadDurationChars = new char[16];
        downloadDurationChars[1] = (char) (0xffff9c7c ^ 0xffff9c13);
        downloadDurationChars[9] = (char) (downloadDurationChars[1] ^ 0x1a);
        downloadDurationChars[8] = (char) (downloadDurationChars[1] ^ 0x2b);
        downloadDurationChars[6] = (char) (downloadDurationChars[1] ^ 0xe);
        downloadDurationChars[12] = (char) (downloadDurationChars[8] ^ 0x30);
        downloadDurationChars[11] = (char) (downloadDurationChars[8] ^ 0x25);
        downloadDurationChars[3] = (char) (downloadDurationChars[12] ^ 0x1a);
        downloadDurationChars[5] = (char) (downloadDurationChars[3] ^ 1);
        downloadDurationChars[0] = (char) (downloadDurationChars[6] ^ 5);
        downloadDurationChars[15] = (char) (downloadDurationChars[12] ^ 0x1a);
        downloadDurationChars[14] = (char) (downloadDurationChars[3] ^ 1);
        downloadDurationChars[13] = (char) (downloadDurationChars[6] ^ 8);
        downloadDurationChars[10] = (char) (downloadDurationChars[5] ^ 0x1d);
        downloadDurationChars[2] = (char) (downloadDurationChars[9] ^ 2);
        downloadDurationChars[7] = (char) (downloadDurationChars[5] ^ 0xb);
        downloadDurationChars[4] = (char) (downloadDurationChars[13] ^ 5);
        String downloadDurationKey = new String(downloadDurationChars).intern();
        // downloadDuration is read as a long.
        reportInfo.downloadDuration = jsonObject.optLong(downloadDurationKey);

        // Fallback for pageType, parsed from the shared one-char text.
        int pageTypeDefault = new Integer(defaultIntText);

        // Eight-char key seeded at slot 4. Slots 3 and 6 both come from slot 1.
        char[] pageTypeChars = new char[8];
        pageTypeChars[4] = (char) (0x7543 ^ 0x7517);
        pageTypeChars[7] = (char) (pageTypeChars[4] ^ 0x31);
        pageTypeChars[0] = (char) (pageTypeChars[4] ^ 0x24);
        pageTypeChars[5] = (char) (pageTypeChars[7] ^ 0x1c);
        pageTypeChars[1] = (char) (pageTypeChars[4] ^ 0x35);
        pageTypeChars[3] = (char) (pageTypeChars[1] ^ 4);
        pageTypeChars[6] = (char) (pageTypeChars[1] ^ 0x11);
        pageTypeChars[2] = (char) (pageTypeChars[4] ^ 0x33);
        String pageTypeKey = new String(pageTypeChars).intern();
        // pageType uses the parsed default when missing. buildJson always writes pageType.
        reportInfo.pageType = jsonObject.optInt(pageTypeKey, pageTypeDefault);

        // Sixteen-char key seeded at slot 14. Slot 13 copies slot 11, and slot 2 comes from slot
        // 0, which comes from slot 12.
        char[] downloadStatusChars = new char[16];
        downloadStatusChars[14] = (char) (0x6c3d ^ 0x6c48);
        downloadStatusChars[5] = (char) (downloadStatusChars[14] ^ 0x39);
        downloadStatusChars[1] = (char) (downloadStatusChars[5] ^ 0x3c);
        downloadStatusChars[4] = (char) (downloadStatusChars[1] ^ 0x14);
        downloadStatusChars[9] = (char) (downloadStatusChars[4] ^ 0x10);
        downloadStatusChars[3] = (char) (downloadStatusChars[14] ^ 0x10);
        downloadStatusChars[15] = (char) (downloadStatusChars[3] ^ 0x16);
        downloadStatusChars[7] = (char) (downloadStatusChars[5] ^ 0x21);
        downloadStatusChars[10] = (char) (downloadStatusChars[1] ^ 0x23);
        downloadStatusChars[8] = (char) (downloadStatusChars[3] ^ 0xc);
        downloadStatusChars[11] = (char) (downloadStatusChars[5] ^ 0x38);
        downloadStatusChars[13] = (char) (downloadStatusChars[11] ^ 0);
        downloadStatusChars[12] = (char) (downloadStatusChars[5] ^ 0x2d);
        downloadStatusChars[0] = (char) (downloadStatusChars[12] ^ 0x12);
        downloadStatusChars[6] = (char) (downloadStatusChars[1] ^ 0x19);
        downloadStatusChars[2] = (char) (downloadStatusChars[0] ^ 0x16);
        String downloadStatusKey = new String(downloadStatusChars).intern();
        // downloadStatus is read as an int with 0 as the fallback.
        reportInfo.downloadStatus = jsonObject.optInt(downloadStatusKey);

        // Nineteen-char key seeded at slot 12. Slot 13 copies slot 3, and slot 4 copies slot 18.
        char[] installStatusChars = new char[19];
        installStatusChars[12] = (char) (0xffff9672 ^ 0xffff9600);
        installStatusChars[15] = (char) (installStatusChars[12] ^ 0x1a);
        installStatusChars[17] = (char) (installStatusChars[12] ^ 0x1e);
        installStatusChars[5] = (char) (installStatusChars[15] ^ 0x24);
        installStatusChars[2] = (char) (installStatusChars[15] ^ 0xd);
        installStatusChars[7] = (char) (installStatusChars[12] ^ 0x1f);
        installStatusChars[3] = (char) (installStatusChars[17] ^ 9);
        installStatusChars[8] = (char) (installStatusChars[12] ^ 0x1b);
        installStatusChars[10] = (char) (installStatusChars[12] ^ 0x26);
        installStatusChars[14] = (char) (installStatusChars[8] ^ 0x1a);
        installStatusChars[18] = (char) (installStatusChars[15] ^ 0xc);
        installStatusChars[16] = (char) (installStatusChars[18] ^ 0xb);
        installStatusChars[11] = (char) (installStatusChars[14] ^ 0x1b);
        installStatusChars[9] = (char) (installStatusChars[3] ^ 0x11);
        installStatusChars[13] = (char) (installStatusChars[3] ^ 0);
        installStatusChars[4] = (char) (installStatusChars[18] ^ 0);
        installStatusChars[1] = (char) (installStatusChars[2] ^ 0x15);
        installStatusChars[0] = (char) (installStatusChars[9] ^ 7);
        installStatusChars[6] = (char) (installStatusChars[17] ^ 5);
        String installStatusKey = new String(installStatusChars).intern();
        // installStatus is read as an int with 0 when absent.
        reportInfo.installStatus = jsonObject.optInt(installStatusKey);

        // Twenty-four-char key, the longest read here, seeded at slot 18. Slot 21 copies slot 22,
        // and slot 0 is derived last, from slot 23.
        char[] permissionStatusChars = new char[24];
        permissionStatusChars[18] = (char) (0x75bc ^ 0x75d8);
        permissionStatusChars[15] = (char) (permissionStatusChars[18] ^ 8);
        permissionStatusChars[8] = (char) (permissionStatusChars[15] ^ 9);
        permissionStatusChars[19] = (char) (permissionStatusChars[18] ^ 0x37);
        permissionStatusChars[9] = (char) (permissionStatusChars[19] ^ 0x32);
        permissionStatusChars[1] = (char) (permissionStatusChars[19] ^ 0x26);
        permissionStatusChars[2] = (char) (permissionStatusChars[8] ^ 0x17);
        permissionStatusChars[16] = (char) (permissionStatusChars[18] ^ 0xb);
        permissionStatusChars[3] = (char) (permissionStatusChars[16] ^ 0x1d);
        permissionStatusChars[5] = (char) (permissionStatusChars[16] ^ 1);
        permissionStatusChars[23] = (char) (permissionStatusChars[9] ^ 5);
        permissionStatusChars[17] = (char) (permissionStatusChars[18] ^ 5);
        permissionStatusChars[7] = (char) (permissionStatusChars[1] ^ 0x27);
        permissionStatusChars[12] = (char) (permissionStatusChars[9] ^ 0xe);
        permissionStatusChars[22] = (char) (permissionStatusChars[18] ^ 1);
        permissionStatusChars[21] = (char) (permissionStatusChars[22] ^ 0);
        permissionStatusChars[10] = (char) (permissionStatusChars[21] ^ 9);
        permissionStatusChars[6] = (char) (permissionStatusChars[19] ^ 0x27);
        permissionStatusChars[14] = (char) (permissionStatusChars[7] ^ 0x3c);
        permissionStatusChars[11] = (char) (permissionStatusChars[17] ^ 0x25);
        permissionStatusChars[20] = (char) (permissionStatusChars[21] ^ 0x15);
        permissionStatusChars[4] = (char) (permissionStatusChars[12] ^ 0xa);
        permissionStatusChars[13] = (char) (permissionStatusChars[1] ^ 2);
        permissionStatusChars[0] = (char) (permissionStatusChars[23] ^ 7);
        String permissionStatusKey = new String(permissionStatusChars).intern();
        // permissionStatus is read as an int. A value like 2.9 becomes 2.
        reportInfo.permissionStatus = jsonObject.optInt(permissionStatusKey);

        // Eleven-char key seeded at its last slot, 10. Slot 9 comes from slot 1, which comes from
        // slot 5.
        char[] sdkApiListChars = new char[11];
        sdkApiListChars[10] = (char) (0x3739 ^ 0x3754);
        sdkApiListChars[5] = (char) (sdkApiListChars[10] ^ 0xc);
        sdkApiListChars[2] = (char) (sdkApiListChars[10] ^ 6);
        sdkApiListChars[3] = (char) (sdkApiListChars[2] ^ 0x3b);
        sdkApiListChars[7] = (char) (sdkApiListChars[2] ^ 0xd);
        sdkApiListChars[0] = (char) (sdkApiListChars[5] ^ 0x12);
        sdkApiListChars[6] = (char) (sdkApiListChars[7] ^ 0x12);
        sdkApiListChars[4] = (char) (sdkApiListChars[6] ^ 0x18);
        sdkApiListChars[1] = (char) (sdkApiListChars[5] ^ 5);
        sdkApiListChars[9] = (char) (sdkApiListChars[1] ^ 0x16);
        sdkApiListChars[8] = (char) (sdkApiListChars[5] ^ 0xe);
        String sdkApiListKey = new String(sdkApiListChars).intern();
        // sdkApiList is null unless the value is a JSON array.
        reportInfo.sdkApiList = jsonObject.optJSONArray(sdkApiListKey);

        // Nine-char key seeded at slot 2. Slot 3 is derived from slot 4, which comes from slot 1,
        // so slot 3 must come after both.
        char[] preloadChars = new char[9];
        preloadChars[2] = (char) (0x5458 ^ 0x5413);
        preloadChars[0] = (char) (preloadChars[2] ^ 0x22);
        preloadChars[5] = (char) (preloadChars[2] ^ 0x25);
        preloadChars[6] = (char) (preloadChars[5] ^ 7);
        preloadChars[8] = (char) (preloadChars[0] ^ 7);
        preloadChars[1] = (char) (preloadChars[6] ^ 0x1a);
        preloadChars[4] = (char) (preloadChars[1] ^ 0x26);
        preloadChars[3] = (char) (preloadChars[4] ^ 0x26);
        preloadChars[7] = (char) (preloadChars[0] ^ 6);
        String preloadKey = new String(preloadChars).intern();
        // optBoolean returns true only for a JSON true or a string equal to true ignoring case.
        // Anything else, including a missing key, gives false.
        reportInfo.preload = jsonObject.optBoolean(preloadKey);

        // Fifteen-char key seeded at slot 9. Slot 0 copies slot 7, and slot 1 comes from slot 13,
        // which comes from slot 2.
        char[] pluginSdkVersionChars = new char[15];
        pluginSdkVersionChars[9] = (char) (0x6080 ^ 0x60ef);
        pluginSdkVersionChars[10] = (char) (pluginSdkVersionChars[9] ^ 0xb);
        pluginSdkVersionChars[7] = (char) (pluginSdkVersionChars[10] ^ 0x10);
        pluginSdkVersionChars[3] = (char) (pluginSdkVersionChars[7] ^ 0x17);
        pluginSdkVersionChars[12] = (char) (pluginSdkVersionChars[3] ^ 2);
        pluginSdkVersionChars[11] = (char) (pluginSdkVersionChars[12] ^ 0x2f);
        pluginSdkVersionChars[2] = (char) (pluginSdkVersionChars[10] ^ 5);
        pluginSdkVersionChars[6] = (char) (pluginSdkVersionChars[12] ^ 4);
        pluginSdkVersionChars[5] = (char) (pluginSdkVersionChars[10] ^ 0x29);
        pluginSdkVersionChars[0] = (char) (pluginSdkVersionChars[7] ^ 0);
        pluginSdkVersionChars[4] = (char) (pluginSdkVersionChars[10] ^ 0xf);
        pluginSdkVersionChars[13] = (char) (pluginSdkVersionChars[2] ^ 0xc);
        pluginSdkVersionChars[1] = (char) (pluginSdkVersionChars[13] ^ 0x1f);
        pluginSdkVersionChars[14] = (char) (pluginSdkVersionChars[2] ^ 4);
        pluginSdkVersionChars[8] = (char) (pluginSdkVersionChars[12] ^ 9);
        String pluginSdkVersionKey = new String(pluginSdkVersionChars).intern();
        // pluginSdkVersion is read as text, with JSON null emptied below.
        reportInfo.pluginSdkVersion = jsonObject.optString(pluginSdkVersionKey);
        if (JSONObject.NULL.toString().equals(reportInfo.pluginSdkVersion)) {
            reportInfo.pluginSdkVersion = tag;
        }

        // Fallback for loadType, from the same parsed text.
        int loadTypeDefault = new Integer(defaultIntText);

        // Twelve-char key seeded at slot 5. Slot 2 copies slot 11, and slot 6 is slot 11 XOR 1.
        char[] loadTypeChars = new char[12];
        loadTypeChars[5] = (char) (0xb9d ^ 0xbf2);
        loadTypeChars[7] = (char) (loadTypeChars[5] ^ 0xa);
        loadTypeChars[9] = (char) (loadTypeChars[7] ^ 0x1c);
        loadTypeChars[10] = (char) (loadTypeChars[7] ^ 0x15);
        loadTypeChars[8] = (char) (loadTypeChars[5] ^ 0x3b);
        loadTypeChars[11] = (char) (loadTypeChars[8] ^ 0x31);
        loadTypeChars[4] = (char) (loadTypeChars[7] ^ 0x28);
        loadTypeChars[1] = (char) (loadTypeChars[8] ^ 0x3d);
        loadTypeChars[2] = (char) (loadTypeChars[11] ^ 0);
        loadTypeChars[6] = (char) (loadTypeChars[11] ^ 1);
        loadTypeChars[3] = (char) (loadTypeChars[7] ^ 0x12);
        loadTypeChars[0] = (char) (loadTypeChars[8] ^ 0x22);
        String loadTypeKey = new String(loadTypeChars).intern();
        // loadType takes the parsed default only when the key is absent or not numeric.
        reportInfo.loadType = jsonObject.optInt(loadTypeKey, loadTypeDefault);

        // Nine-char key seeded at slot 3. Slot 7 comes from slot 0, which comes from slot 2.
        char[] clickTimeChars = new char[9];
        clickTimeChars[3] = (char) (0x5da ^ 0x5b9);
        clickTimeChars[8] = (char) (clickTimeChars[3] ^ 6);
        clickTimeChars[2] = (char) (clickTimeChars[8] ^ 0xc);
        clickTimeChars[4] = (char) (clickTimeChars[2] ^ 2);
        clickTimeChars[1] = (char) (clickTimeChars[4] ^ 7);
        clickTimeChars[5] = (char) (clickTimeChars[2] ^ 0x3d);
        clickTimeChars[6] = (char) (clickTimeChars[1] ^ 5);
        clickTimeChars[0] = (char) (clickTimeChars[2] ^ 0xa);
        clickTimeChars[7] = (char) (clickTimeChars[0] ^ 0xe);
        String clickTimeKey = new String(clickTimeChars).intern();
        // clickTime is read as a long. buildJson writes it only when it is non-zero.
        reportInfo.clickTime = jsonObject.optLong(clickTimeKey);

        // Fifteen-char key seeded at slot 13. Slot 3 copies slot 13, and slots 4 and 14 share one
        // derivation from it.
        char[] loadStartTimeChars = new char[15];
        loadStartTimeChars[13] = (char) (0xffff8090 ^ 0xffff80fd);
        loadStartTimeChars[2] = (char) (loadStartTimeChars[13] ^ 0xc);
        loadStartTimeChars[11] = (char) (loadStartTimeChars[2] ^ 0x35);
        loadStartTimeChars[12] = (char) (loadStartTimeChars[2] ^ 8);
        loadStartTimeChars[4] = (char) (loadStartTimeChars[13] ^ 8);
        loadStartTimeChars[3] = (char) (loadStartTimeChars[13] ^ 0);
        loadStartTimeChars[7] = (char) (loadStartTimeChars[3] ^ 3);
        loadStartTimeChars[0] = (char) (loadStartTimeChars[11] ^ 0x32);
        loadStartTimeChars[10] = (char) (loadStartTimeChars[3] ^ 0x1f);
        loadStartTimeChars[8] = (char) (loadStartTimeChars[13] ^ 9);
        loadStartTimeChars[1] = (char) (loadStartTimeChars[12] ^ 0x1b);
        loadStartTimeChars[5] = (char) (loadStartTimeChars[0] ^ 0x34);
        loadStartTimeChars[6] = (char) (loadStartTimeChars[12] ^ 0xc);
        loadStartTimeChars[9] = (char) (loadStartTimeChars[7] ^ 0xb);
        loadStartTimeChars[14] = (char) (loadStartTimeChars[13] ^ 8);
        String loadStartTimeKey = new String(loadStartTimeChars).intern();
        // loadStartTime is read as a long, defaulting to 0.
        reportInfo.loadStartTime = jsonObject.optLong(loadStartTimeKey);

        // Seventeen-char key seeded at slot 10. Slot 12 is derived from slot 3, and slot 6 from
        // slot 14.
        char[] loadResultCodeChars = new char[17];
        loadResultCodeChars[10] = (char) (0x4baa ^ 0x4bd8);
        loadResultCodeChars[11] = (char) (loadResultCodeChars[10] ^ 0x33);
        loadResultCodeChars[4] = (char) (loadResultCodeChars[11] ^ 0x24);
        loadResultCodeChars[8] = (char) (loadResultCodeChars[4] ^ 0x11);
        loadResultCodeChars[15] = (char) (loadResultCodeChars[11] ^ 0x2e);
        loadResultCodeChars[0] = (char) (loadResultCodeChars[15] ^ 0x1f);
        loadResultCodeChars[7] = (char) (loadResultCodeChars[4] ^ 0xb);
        loadResultCodeChars[16] = (char) (loadResultCodeChars[10] ^ 0x1c);
        loadResultCodeChars[9] = (char) (loadResultCodeChars[16] ^ 0xb);
        loadResultCodeChars[14] = (char) (loadResultCodeChars[0] ^ 0x19);
        loadResultCodeChars[3] = (char) (loadResultCodeChars[10] ^ 0xb);
        loadResultCodeChars[1] = (char) (loadResultCodeChars[10] ^ 0x1e);
        loadResultCodeChars[13] = (char) (loadResultCodeChars[10] ^ 6);
        loadResultCodeChars[5] = (char) (loadResultCodeChars[16] ^ 0x1c);
        loadResultCodeChars[2] = (char) (loadResultCodeChars[7] ^ 0xf);
        loadResultCodeChars[6] = (char) (loadResultCodeChars[14] ^ 0x2c);
        loadResultCodeChars[12] = (char) (loadResultCodeChars[3] ^ 0x1a);
        String loadResultCodeKey = new String(loadResultCodeChars).intern();
        // loadResultCode is read as an int with 0 as the fallback.
        reportInfo.loadResultCode = jsonObject.optInt(loadResultCodeKey);

        // Ten-char key seeded at slot 0. Slot 7 is derived from slot 6, which comes from slot 1.
        char[] loadErrorMsgChars = new char[10];
        loadErrorMsgChars[0] = (char) (0xffff8909 ^ 0xffff897b);
        loadErrorMsgChars[1] = (char) (loadErrorMsgChars[0] ^ 0x17);
        loadErrorMsgChars[6] = (char) (loadErrorMsgChars[1] ^ 0x11);
        loadErrorMsgChars[8] = (char) (loadErrorMsgChars[1] ^ 0x17);
        loadErrorMsgChars[5] = (char) (loadErrorMsgChars[0] ^ 1);
        loadErrorMsgChars[3] = (char) (loadErrorMsgChars[8] ^ 7);
        loadErrorMsgChars[2] = (char) (loadErrorMsgChars[0] ^ 3);
        loadErrorMsgChars[9] = (char) (loadErrorMsgChars[5] ^ 0x1f);
        loadErrorMsgChars[4] = (char) (loadErrorMsgChars[2] ^ 0x14);
        loadErrorMsgChars[7] = (char) (loadErrorMsgChars[6] ^ 0x21);
        String loadErrorMsgKey = new String(loadErrorMsgChars).intern();
        // loadErrorMsg is read as text, with null text emptied next.
        reportInfo.loadErrorMsg = jsonObject.optString(loadErrorMsgKey);
        if (JSONObject.NULL.toString().equals(reportInfo.loadErrorMsg)) {
            reportInfo.loadErrorMsg = tag;
        }

        // Sixteen-char key seeded at slot 2. Slots 15 and 1 share one derivation, and slot 4
        // copies slot 15.
        char[] cacheDurationChars = new char[16];
        cacheDurationChars[2] = (char) (0xffffced4 ^ 0xffffcea5);
        cacheDurationChars[15] = (char) (cacheDurationChars[2] ^ 0x14);
        cacheDurationChars[4] = (char) (cacheDurationChars[15] ^ 0);
        cacheDurationChars[7] = (char) (cacheDurationChars[2] ^ 0x25);
        cacheDurationChars[8] = (char) (cacheDurationChars[2] ^ 0x1e);
        cacheDurationChars[5] = (char) (cacheDurationChars[7] ^ 0x27);
        cacheDurationChars[1] = (char) (cacheDurationChars[2] ^ 0x14);
        cacheDurationChars[10] = (char) (cacheDurationChars[1] ^ 4);
        cacheDurationChars[0] = (char) (cacheDurationChars[2] ^ 3);
        cacheDurationChars[11] = (char) (cacheDurationChars[1] ^ 9);
        cacheDurationChars[14] = (char) (cacheDurationChars[5] ^ 0x1e);
        cacheDurationChars[12] = (char) (cacheDurationChars[0] ^ 0x26);
        cacheDurationChars[13] = (char) (cacheDurationChars[11] ^ 5);
        cacheDurationChars[3] = (char) (cacheDurationChars[14] ^ 0x18);
        cacheDurationChars[9] = (char) (cacheDurationChars[1] ^ 0x11);
        cacheDurationChars[6] = (char) (cacheDurationChars[0] ^ 6);
        String cacheDurationKey = new String(cacheDurationChars).intern();
        // cacheDuration is read as a long.
        reportInfo.cacheDuration = jsonObject.optLong(cacheDurationKey);

        // Nineteen-char key seeded at slot 12. Slots 18 and 4 share one derivation, and slot 14
        // copies slot 8.
        char[] requestDurationChars = new char[19];
        requestDurationChars[12] = (char) (0xffffe55f ^ 0xffffe531);
        requestDurationChars[10] = (char) (requestDurationChars[12] ^ 0x1e);
        requestDurationChars[6] = (char) (requestDurationChars[12] ^ 0x1a);
        requestDurationChars[18] = (char) (requestDurationChars[12] ^ 0xb);
        requestDurationChars[4] = (char) (requestDurationChars[12] ^ 0xb);
        requestDurationChars[8] = (char) (requestDurationChars[10] ^ 0x15);
        requestDurationChars[11] = (char) (requestDurationChars[4] ^ 0xa);
        requestDurationChars[14] = (char) (requestDurationChars[8] ^ 0);
        requestDurationChars[13] = (char) (requestDurationChars[10] ^ 3);
        requestDurationChars[5] = (char) (requestDurationChars[8] ^ 0x16);
        requestDurationChars[3] = (char) (requestDurationChars[8] ^ 0x10);
        requestDurationChars[2] = (char) (requestDurationChars[13] ^ 2);
        requestDurationChars[17] = (char) (requestDurationChars[3] ^ 0x18);
        requestDurationChars[16] = (char) (requestDurationChars[17] ^ 4);
        requestDurationChars[15] = (char) (requestDurationChars[14] ^ 0x31);
        requestDurationChars[9] = (char) (requestDurationChars[15] ^ 0x27);
        requestDurationChars[7] = (char) (requestDurationChars[17] ^ 0x3f);
        requestDurationChars[1] = (char) (requestDurationChars[9] ^ 0x16);
        requestDurationChars[0] = (char) (requestDurationChars[17] ^ 0x1f);
        String requestDurationKey = new String(requestDurationChars).intern();
        // requestDuration is read as a long, defaulting to 0.
        reportInfo.requestDuration = jsonObject.optLong(requestDurationKey);

        // Twenty-char key seeded at slot 0. Slot 9 copies slot 0, and slot 4 copies slot 1,
        // through XOR with 0.
        char[] responseDurationChars = new char[20];
        responseDurationChars[0] = (char) (0xfffff127 ^ 0xfffff155);
        responseDurationChars[7] = (char) (responseDurationChars[0] ^ 0x22);
        responseDurationChars[10] = (char) (responseDurationChars[7] ^ 0x23);
        responseDurationChars[8] = (char) (responseDurationChars[0] ^ 0x13);
        responseDurationChars[16] = (char) (responseDurationChars[10] ^ 0x27);
        responseDurationChars[17] = (char) (responseDurationChars[0] ^ 0x1b);
        responseDurationChars[18] = (char) (responseDurationChars[8] ^ 0xc);
        responseDurationChars[13] = (char) (responseDurationChars[16] ^ 0x35);
        responseDurationChars[6] = (char) (responseDurationChars[10] ^ 7);
        responseDurationChars[3] = (char) (responseDurationChars[17] ^ 0x1c);
        responseDurationChars[14] = (char) (responseDurationChars[16] ^ 0x20);
        responseDurationChars[11] = (char) (responseDurationChars[7] ^ 0x35);
        responseDurationChars[12] = (char) (responseDurationChars[6] ^ 0x30);
        responseDurationChars[15] = (char) (responseDurationChars[18] ^ 0xc);
        responseDurationChars[2] = (char) (responseDurationChars[16] ^ 0x25);
        responseDurationChars[9] = (char) (responseDurationChars[0] ^ 0);
        responseDurationChars[5] = (char) (responseDurationChars[17] ^ 0x1a);
        responseDurationChars[19] = (char) (responseDurationChars[6] ^ 0x11);
        responseDurationChars[1] = (char) (responseDurationChars[5] ^ 0x16);
        responseDurationChars[4] = (char) (responseDurationChars[1] ^ 0);
        String responseDurationKey = new String(responseDurationChars).intern();
        // responseDuration is read as a long.
        reportInfo.responseDuration = jsonObject.optLong(responseDurationKey);

        // Nineteen-char key seeded at slot 7. Slots 4 and 18 are both slot 3 XOR the same
        // constant.
        char[] renderDurationChars = new char[19];
        renderDurationChars[7] = (char) (0x762f ^ 0x766c);
        renderDurationChars[17] = (char) (renderDurationChars[7] ^ 0x2e);
        renderDurationChars[13] = (char) (renderDurationChars[17] ^ 0xe);
        renderDurationChars[8] = (char) (renderDurationChars[17] ^ 0xc);
        renderDurationChars[1] = (char) (renderDurationChars[7] ^ 0x26);
        renderDurationChars[14] = (char) (renderDurationChars[1] ^ 0xe);
        renderDurationChars[9] = (char) (renderDurationChars[7] ^ 0x2f);
        renderDurationChars[11] = (char) (renderDurationChars[14] ^ 9);
        renderDurationChars[2] = (char) (renderDurationChars[13] ^ 0x12);
        renderDurationChars[12] = (char) (renderDurationChars[11] ^ 3);
        renderDurationChars[3] = (char) (renderDurationChars[9] ^ 0x19);
        renderDurationChars[6] = (char) (renderDurationChars[3] ^ 1);
        renderDurationChars[10] = (char) (renderDurationChars[11] ^ 0xe);
        renderDurationChars[0] = (char) (renderDurationChars[14] ^ 0x19);
        renderDurationChars[4] = (char) (renderDurationChars[3] ^ 0x10);
        renderDurationChars[15] = (char) (renderDurationChars[13] ^ 0x37);
        renderDurationChars[5] = (char) (renderDurationChars[8] ^ 0x12);
        renderDurationChars[18] = (char) (renderDurationChars[3] ^ 0x10);
        renderDurationChars[16] = (char) (renderDurationChars[2] ^ 0x18);
        String renderDurationKey = new String(renderDurationChars).intern();
        // renderDuration is read as a long, with 0 when absent.
        reportInfo.renderDuration = jsonObject.optLong(renderDurationKey);

        // Seventeen-char key seeded at slot 2. Slot 0 comes from slot 13, which comes from slot 7.
        char[] renderTypeChars = new char[17];
        renderTypeChars[2] = (char) (0x6d59 ^ 0x6d28);
        renderTypeChars[4] = (char) (renderTypeChars[2] ^ 0x14);
        renderTypeChars[10] = (char) (renderTypeChars[2] ^ 0x1d);
        renderTypeChars[5] = (char) (renderTypeChars[10] ^ 0x1f);
        renderTypeChars[16] = (char) (renderTypeChars[10] ^ 2);
        renderTypeChars[9] = (char) (renderTypeChars[5] ^ 0x1a);
        renderTypeChars[7] = (char) (renderTypeChars[4] ^ 0x23);
        renderTypeChars[1] = (char) (renderTypeChars[5] ^ 0x16);
        renderTypeChars[12] = (char) (renderTypeChars[16] ^ 0xb);
        renderTypeChars[13] = (char) (renderTypeChars[7] ^ 0x27);
        renderTypeChars[3] = (char) (renderTypeChars[1] ^ 0x10);
        renderTypeChars[15] = (char) (renderTypeChars[2] ^ 0x1e);
        renderTypeChars[0] = (char) (renderTypeChars[13] ^ 0x13);
        renderTypeChars[11] = (char) (renderTypeChars[3] ^ 0x27);
        renderTypeChars[8] = (char) (renderTypeChars[5] ^ 0x12);
        renderTypeChars[6] = (char) (renderTypeChars[4] ^ 0x11);
        renderTypeChars[14] = (char) (renderTypeChars[2] ^ 2);
        String renderTypeKey = new String(renderTypeChars).intern();
        // renderType is stored as text. A JSON number here arrives as its decimal string, not as
        // an empty one.
        reportInfo.renderType = jsonObject.optString(renderTypeKey);
        if (JSONObject.NULL.toString().equals(reportInfo.renderType)) {
            reportInfo.renderType = tag;
        }

        // Eight-char key seeded at slot 2. Slot 1 comes from slot 6, which comes from slot 5.
        char[] templateIdChars = new char[8];
        templateIdChars[2] = (char) (0xffff8cda ^ 0xffff8cbd);
        templateIdChars[5] = (char) (templateIdChars[2] ^ 6);
        templateIdChars[6] = (char) (templateIdChars[5] ^ 0xc);
        templateIdChars[7] = (char) (templateIdChars[2] ^ 2);
        templateIdChars[4] = (char) (templateIdChars[7] ^ 0x2b);
        templateIdChars[3] = (char) (templateIdChars[5] ^ 4);
        templateIdChars[0] = (char) (templateIdChars[5] ^ 0x11);
        templateIdChars[1] = (char) (templateIdChars[6] ^ 0xc);
        String templateIdKey = new String(templateIdChars).intern();
        // templateId is read as text, with the null-text replacement following.
        reportInfo.templateId = jsonObject.optString(templateIdKey);
        if (JSONObject.NULL.toString().equals(reportInfo.templateId)) {
            reportInfo.templateId = tag;
        }

        // Fourteen-char key seeded at slot 12. Slot 6 copies slot 9 through an XOR with 0.
        char[] templateLoadTimeChars = new char[14];
        templateLoadTimeChars[12] = (char) (0xffffaefe ^ 0xffffae93);
        templateLoadTimeChars[10] = (char) (templateLoadTimeChars[12] ^ 0x39);
        templateLoadTimeChars[0] = (char) (templateLoadTimeChars[12] ^ 0x1d);
        templateLoadTimeChars[7] = (char) (templateLoadTimeChars[10] ^ 0x35);
        templateLoadTimeChars[13] = (char) (templateLoadTimeChars[12] ^ 8);
        templateLoadTimeChars[11] = (char) (templateLoadTimeChars[10] ^ 0x3d);
        templateLoadTimeChars[9] = (char) (templateLoadTimeChars[7] ^ 4);
        templateLoadTimeChars[8] = (char) (templateLoadTimeChars[7] ^ 0x15);
        templateLoadTimeChars[2] = (char) (templateLoadTimeChars[0] ^ 0x17);
        templateLoadTimeChars[6] = (char) (templateLoadTimeChars[9] ^ 0);
        templateLoadTimeChars[3] = (char) (templateLoadTimeChars[2] ^ 2);
        templateLoadTimeChars[1] = (char) (templateLoadTimeChars[13] ^ 4);
        templateLoadTimeChars[4] = (char) (templateLoadTimeChars[0] ^ 0x33);
        templateLoadTimeChars[5] = (char) (templateLoadTimeChars[12] ^ 0x1f);
        String templateLoadTimeKey = new String(templateLoadTimeChars).intern();
        // templateLoadTime is read as a long.
        reportInfo.templateLoadTime = jsonObject.optLong(templateLoadTimeKey);

        // Fourteen-char key seeded at slot 9. Slots 3 and 5 both copy slot 9 through XOR with 0.
        char[] templateRenderTimeChars = new char[14];
        templateRenderTimeChars[9] = (char) (0x786f ^ 0x780a);
        templateRenderTimeChars[3] = (char) (templateRenderTimeChars[9] ^ 0);
        templateRenderTimeChars[12] = (char) (templateRenderTimeChars[9] ^ 8);
        templateRenderTimeChars[8] = (char) (templateRenderTimeChars[3] ^ 8);
        templateRenderTimeChars[6] = (char) (templateRenderTimeChars[8] ^ 0x1e);
        templateRenderTimeChars[5] = (char) (templateRenderTimeChars[9] ^ 0);
        templateRenderTimeChars[2] = (char) (templateRenderTimeChars[6] ^ 0x14);
        templateRenderTimeChars[7] = (char) (templateRenderTimeChars[3] ^ 0x10);
        templateRenderTimeChars[1] = (char) (templateRenderTimeChars[8] ^ 0xc);
        templateRenderTimeChars[0] = (char) (templateRenderTimeChars[1] ^ 0x11);
        templateRenderTimeChars[11] = (char) (templateRenderTimeChars[8] ^ 4);
        templateRenderTimeChars[13] = (char) (templateRenderTimeChars[12] ^ 8);
        templateRenderTimeChars[10] = (char) (templateRenderTimeChars[7] ^ 0x21);
        templateRenderTimeChars[4] = (char) (templateRenderTimeChars[10] ^ 6);
        String templateRenderTimeKey = new String(templateRenderTimeChars).intern();
        // templateRenderTime is read as a long, defaulting to 0.
        reportInfo.templateRenderTime = jsonObject.optLong(templateRenderTimeKey);

        // Twelve-char key seeded at slot 5. Slots 1 and 6 are slot 5 XOR the same constant, so
        // they match.
        char[] templateStatusChars = new char[12];
        templateStatusChars[5] = (char) (0xb68 ^ 0xb3d);
        templateStatusChars[4] = (char) (templateStatusChars[5] ^ 0x3e);
        templateStatusChars[0] = (char) (templateStatusChars[4] ^ 0x1f);
        templateStatusChars[3] = (char) (templateStatusChars[5] ^ 0x36);
        templateStatusChars[8] = (char) (templateStatusChars[4] ^ 0x3f);
        templateStatusChars[11] = (char) (templateStatusChars[0] ^ 0x11);
        templateStatusChars[1] = (char) (templateStatusChars[5] ^ 0x27);
        templateStatusChars[10] = (char) (templateStatusChars[11] ^ 0x15);
        templateStatusChars[9] = (char) (templateStatusChars[1] ^ 0xb);
        templateStatusChars[2] = (char) (templateStatusChars[5] ^ 0x34);
        templateStatusChars[6] = (char) (templateStatusChars[5] ^ 0x27);
        templateStatusChars[7] = (char) (templateStatusChars[1] ^ 0x1e);
        String templateStatusKey = new String(templateStatusChars).intern();
        // templateStatus is read as an int with 0 as the fallback.
        reportInfo.templateStatus = jsonObject.optInt(templateStatusKey);

        // Twelve-char key seeded at slot 0. Slot 11 copies slot 0, and slot 5 is derived last,
        // from slot 9.
        char[] templateListChars = new char[12];
        templateListChars[0] = (char) (0x3c96 ^ 0x3ce2);
        templateListChars[1] = (char) (templateListChars[0] ^ 6);
        templateListChars[2] = (char) (templateListChars[1] ^ 0x13);
        templateListChars[4] = (char) (templateListChars[1] ^ 0x19);
        templateListChars[3] = (char) (templateListChars[4] ^ 8);
        templateListChars[8] = (char) (templateListChars[4] ^ 0x27);
        templateListChars[9] = (char) (templateListChars[4] ^ 2);
        templateListChars[7] = (char) (templateListChars[4] ^ 7);
        templateListChars[10] = (char) (templateListChars[4] ^ 0x18);
        templateListChars[11] = (char) (templateListChars[0] ^ 0);
        templateListChars[6] = (char) (templateListChars[0] ^ 6);
        templateListChars[5] = (char) (templateListChars[9] ^ 0x3c);
        String templateListKey = new String(templateListChars).intern();
        // templateList is null unless the value is a JSON array.
        reportInfo.templateList = jsonObject.optJSONArray(templateListKey);

        // Fourteen-char key seeded at slot 6. Slot 8 is derived from slot 12, which comes from
        // slot 9.
        char[] templateDownloadTimeChars = new char[14];
        templateDownloadTimeChars[6] = (char) (0xfffff195 ^ 0xfffff1e0);
        templateDownloadTimeChars[3] = (char) (templateDownloadTimeChars[6] ^ 0x10);
        templateDownloadTimeChars[5] = (char) (templateDownloadTimeChars[3] ^ 4);
        templateDownloadTimeChars[9] = (char) (templateDownloadTimeChars[6] ^ 0x1d);
        templateDownloadTimeChars[13] = (char) (templateDownloadTimeChars[6] ^ 0x10);
        templateDownloadTimeChars[10] = (char) (templateDownloadTimeChars[3] ^ 0x31);
        templateDownloadTimeChars[2] = (char) (templateDownloadTimeChars[5] ^ 6);
        templateDownloadTimeChars[11] = (char) (templateDownloadTimeChars[2] ^ 0xe);
        templateDownloadTimeChars[4] = (char) (templateDownloadTimeChars[13] ^ 0x29);
        templateDownloadTimeChars[1] = (char) (templateDownloadTimeChars[11] ^ 8);
        templateDownloadTimeChars[0] = (char) (templateDownloadTimeChars[6] ^ 5);
        templateDownloadTimeChars[12] = (char) (templateDownloadTimeChars[9] ^ 5);
        templateDownloadTimeChars[7] = (char) (templateDownloadTimeChars[9] ^ 6);
        templateDownloadTimeChars[8] = (char) (templateDownloadTimeChars[12] ^ 0xe);
        String templateDownloadTimeKey = new String(templateDownloadTimeChars).intern();
        // templateDownloadTime is read as a long.
        reportInfo.templateDownloadTime = jsonObject.optLong(templateDownloadTimeKey);

        // Twenty-char key seeded at slot 15. Slot 10 copies slot 19, and slot 5 copies slot 10.
        char[] cachedTemplateListChars = new char[20];
        cachedTemplateListChars[15] = (char) (0xffffe42d ^ 0xffffe442);
        cachedTemplateListChars[17] = (char) (cachedTemplateListChars[15] ^ 6);
        cachedTemplateListChars[11] = (char) (cachedTemplateListChars[17] ^ 0x10);
        cachedTemplateListChars[19] = (char) (cachedTemplateListChars[17] ^ 0x1d);
        cachedTemplateListChars[10] = (char) (cachedTemplateListChars[19] ^ 0);
        cachedTemplateListChars[3] = (char) (cachedTemplateListChars[11] ^ 0x38);
        cachedTemplateListChars[2] = (char) (cachedTemplateListChars[11] ^ 9);
        cachedTemplateListChars[6] = (char) (cachedTemplateListChars[19] ^ 0x1c);
        cachedTemplateListChars[4] = (char) (cachedTemplateListChars[17] ^ 0x1c);
        cachedTemplateListChars[9] = (char) (cachedTemplateListChars[2] ^ 0x19);
        cachedTemplateListChars[13] = (char) (cachedTemplateListChars[2] ^ 0x1e);
        cachedTemplateListChars[18] = (char) (cachedTemplateListChars[10] ^ 7);
        cachedTemplateListChars[12] = (char) (cachedTemplateListChars[10] ^ 0x3d);
        cachedTemplateListChars[0] = (char) (cachedTemplateListChars[9] ^ 8);
        cachedTemplateListChars[1] = (char) (cachedTemplateListChars[0] ^ 0x11);
        cachedTemplateListChars[7] = (char) (cachedTemplateListChars[18] ^ 0x1c);
        cachedTemplateListChars[5] = (char) (cachedTemplateListChars[10] ^ 0);
        cachedTemplateListChars[14] = (char) (cachedTemplateListChars[15] ^ 9);
        cachedTemplateListChars[16] = (char) (cachedTemplateListChars[14] ^ 0x2a);
        cachedTemplateListChars[8] = (char) (cachedTemplateListChars[9] ^ 0x1b);
        String cachedTemplateListKey = new String(cachedTemplateListChars).intern();
        // cachedTemplateList is null unless the value is a JSON array.
        reportInfo.cachedTemplateList = jsonObject.optJSONArray(cachedTemplateListKey);

        // Nine-char key seeded at slot 0. Slot 4 comes from slot 6, which comes from slot 5.
        char[] deepLinkUrlChars = new char[9];
        deepLinkUrlChars[0] = (char) (0xffffbc4a ^ 0xffffbc3e);
        deepLinkUrlChars[8] = (char) (deepLinkUrlChars[0] ^ 0x1a);
        deepLinkUrlChars[3] = (char) (deepLinkUrlChars[0] ^ 0x11);
        deepLinkUrlChars[5] = (char) (deepLinkUrlChars[0] ^ 7);
        deepLinkUrlChars[2] = (char) (deepLinkUrlChars[5] ^ 0x25);
        deepLinkUrlChars[6] = (char) (deepLinkUrlChars[5] ^ 0x1a);
        deepLinkUrlChars[4] = (char) (deepLinkUrlChars[6] ^ 0x1b);
        deepLinkUrlChars[7] = (char) (deepLinkUrlChars[6] ^ 6);
        deepLinkUrlChars[1] = (char) (deepLinkUrlChars[5] ^ 0x18);
        String deepLinkUrlKey = new String(deepLinkUrlChars).intern();
        // deepLinkUrl is read as text, with JSON null emptied below.
        reportInfo.deepLinkUrl = jsonObject.optString(deepLinkUrlKey);
        if (JSONObject.NULL.toString().equals(reportInfo.deepLinkUrl)) {
            reportInfo.deepLinkUrl = tag;
        }

        // Nine-char key seeded at slot 2. Slot 1 copies slot 5, and slot 0 comes from slot 3.
        char[] targetUrlChars = new char[9];
        targetUrlChars[2] = (char) (0x64ab ^ 0x64fd);
        targetUrlChars[8] = (char) (targetUrlChars[2] ^ 0x38);
        targetUrlChars[5] = (char) (targetUrlChars[2] ^ 0x25);
        targetUrlChars[6] = (char) (targetUrlChars[8] ^ 7);
        targetUrlChars[4] = (char) (targetUrlChars[8] ^ 0x1c);
        targetUrlChars[1] = (char) (targetUrlChars[5] ^ 0);
        targetUrlChars[7] = (char) (targetUrlChars[8] ^ 1);
        targetUrlChars[3] = (char) (targetUrlChars[2] ^ 0x33);
        targetUrlChars[0] = (char) (targetUrlChars[3] ^ 0xf);
        String targetUrlKey = new String(targetUrlChars).intern();
        // targetUrl is read as text. A missing key already gives an empty string before the check.
        reportInfo.targetUrl = jsonObject.optString(targetUrlKey);
        if (JSONObject.NULL.toString().equals(reportInfo.targetUrl)) {
            reportInfo.targetUrl = tag;
        }

        // Ten-char key seeded at slot 1. Slots 8, 4 and 6 all come from slot 2, which comes from
        // slot 3.
        char[] landingUrlChars = new char[10];
        landingUrlChars[1] = (char) (0x55b5 ^ 0x55c6);
        landingUrlChars[3] = (char) (landingUrlChars[1] ^ 0x1a);
        landingUrlChars[5] = (char) (landingUrlChars[3] ^ 0xc);
        landingUrlChars[2] = (char) (landingUrlChars[3] ^ 0x2f);
        landingUrlChars[9] = (char) (landingUrlChars[1] ^ 0x16);
        landingUrlChars[8] = (char) (landingUrlChars[2] ^ 0x2b);
        landingUrlChars[0] = (char) (landingUrlChars[3] ^ 3);
        landingUrlChars[7] = (char) (landingUrlChars[9] ^ 4);
        landingUrlChars[4] = (char) (landingUrlChars[2] ^ 0x2a);
        landingUrlChars[6] = (char) (landingUrlChars[2] ^ 8);
        String landingUrlKey = new String(landingUrlChars).intern();
        // landingUrl goes through the same null-text replacement.
        reportInfo.landingUrl = jsonObject.optString(landingUrlKey);
        if (JSONObject.NULL.toString().equals(reportInfo.landingUrl)) {
            reportInfo.landingUrl = tag;
        }

        // Ten-char key seeded at slot 8. Slot 1 copies slot 8, and slot 4 is derived from slot 2.
        char[] liveStreamIdChars = new char[10];
        liveStreamIdChars[8] = (char) (0xffffb61f ^ 0xffffb66c);
        liveStreamIdChars[7] = (char) (liveStreamIdChars[8] ^ 0x3e);
        liveStreamIdChars[1] = (char) (liveStreamIdChars[8] ^ 0);
        liveStreamIdChars[5] = (char) (liveStreamIdChars[8] ^ 0x1c);
        liveStreamIdChars[0] = (char) (liveStreamIdChars[5] ^ 5);
        liveStreamIdChars[3] = (char) (liveStreamIdChars[0] ^ 0x18);
        liveStreamIdChars[2] = (char) (liveStreamIdChars[0] ^ 0x2f);
        liveStreamIdChars[6] = (char) (liveStreamIdChars[7] ^ 0x3f);
        liveStreamIdChars[9] = (char) (liveStreamIdChars[5] ^ 8);
        liveStreamIdChars[4] = (char) (liveStreamIdChars[2] ^ 0x37);
        String liveStreamIdKey = new String(liveStreamIdChars).intern();
        // liveStreamId is stored as text even when the JSON holds a number, so a numeric id
        // arrives in its decimal form.
        reportInfo.liveStreamId = jsonObject.optString(liveStreamIdKey);
        if (JSONObject.NULL.toString().equals(reportInfo.liveStreamId)) {
            reportInfo.liveStreamId = tag;
        }

        // Eight-char key seeded at slot 7. Slots 2 and 0 both come from slot 1.
        char[] liveUserIdChars = new char[8];
        liveUserIdChars[7] = (char) (0x3a93 ^ 0x3af4);
        liveUserIdChars[1] = (char) (liveUserIdChars[7] ^ 0x14);
        liveUserIdChars[6] = (char) (liveUserIdChars[7] ^ 0xe);
        liveUserIdChars[3] = (char) (liveUserIdChars[6] ^ 6);
        liveUserIdChars[5] = (char) (liveUserIdChars[6] ^ 0xf);
        liveUserIdChars[4] = (char) (liveUserIdChars[6] ^ 7);
        liveUserIdChars[2] = (char) (liveUserIdChars[1] ^ 0x30);
        liveUserIdChars[0] = (char) (liveUserIdChars[1] ^ 0x19);
        String liveUserIdKey = new String(liveUserIdChars).intern();
        // liveUserId is read as text, with the null-text check following.
        reportInfo.liveUserId = jsonObject.optString(liveUserIdKey);
        if (JSONObject.NULL.toString().equals(reportInfo.liveUserId)) {
            reportInfo.liveUserId = tag;
        }

        // Nine-char key seeded at slot 4. Slot 7 comes from slot 2, which comes from slot 3.
        char[] liveStatusChars = new char[9];
        liveStatusChars[4] = (char) (0x4510 ^ 0x456a);
        liveStatusChars[3] = (char) (liveStatusChars[4] ^ 0x13);
        liveStatusChars[0] = (char) (liveStatusChars[3] ^ 8);
        liveStatusChars[5] = (char) (liveStatusChars[0] ^ 0x35);
        liveStatusChars[8] = (char) (liveStatusChars[3] ^ 0xc);
        liveStatusChars[1] = (char) (liveStatusChars[5] ^ 0x30);
        liveStatusChars[2] = (char) (liveStatusChars[3] ^ 0x2b);
        liveStatusChars[6] = (char) (liveStatusChars[4] ^ 3);
        liveStatusChars[7] = (char) (liveStatusChars[2] ^ 0x32);
        String liveStatusKey = new String(liveStatusChars).intern();
        // liveStatus is read as an int with 0 as the fallback.
        reportInfo.liveStatus = jsonObject.optInt(liveStatusKey);

        // Nine-char key seeded at slot 8. Slot 0 comes from slot 6, and slot 7 from slot 3.
        char[] hybridIdChars = new char[9];
        hybridIdChars[8] = (char) (0xffffe4ed ^ 0xffffe494);
        hybridIdChars[5] = (char) (hybridIdChars[8] ^ 0x14);
        hybridIdChars[1] = (char) (hybridIdChars[8] ^ 0xc);
        hybridIdChars[6] = (char) (hybridIdChars[8] ^ 0x32);
        hybridIdChars[2] = (char) (hybridIdChars[5] ^ 0x1e);
        hybridIdChars[4] = (char) (hybridIdChars[2] ^ 0x1c);
        hybridIdChars[3] = (char) (hybridIdChars[1] ^ 1);
        hybridIdChars[0] = (char) (hybridIdChars[6] ^ 0x28);
        hybridIdChars[7] = (char) (hybridIdChars[3] ^ 0x11);
        String hybridIdKey = new String(hybridIdChars).intern();
        // hybridId is read as text, with JSON null emptied below.
        reportInfo.hybridId = jsonObject.optString(hybridIdKey);
        if (JSONObject.NULL.toString().equals(reportInfo.hybridId)) {
            reportInfo.hybridId = tag;
        }

        // Eleven-char key seeded at slot 0. Slot 5 is derived last, from slot 6, which comes from
        // slot 9.
        char[] hybridUrlChars = new char[11];
        hybridUrlChars[0] = (char) (0xffffc1a9 ^ 0xffffc1ca);
        hybridUrlChars[10] = (char) (hybridUrlChars[0] ^ 6);
        hybridUrlChars[9] = (char) (hybridUrlChars[0] ^ 0x16);
        hybridUrlChars[6] = (char) (hybridUrlChars[9] ^ 0x23);
        hybridUrlChars[3] = (char) (hybridUrlChars[9] ^ 1);
        hybridUrlChars[2] = (char) (hybridUrlChars[6] ^ 0x25);
        hybridUrlChars[4] = (char) (hybridUrlChars[3] ^ 0x1b);
        hybridUrlChars[1] = (char) (hybridUrlChars[10] ^ 0x10);
        hybridUrlChars[8] = (char) (hybridUrlChars[0] ^ 0xf);
        hybridUrlChars[7] = (char) (hybridUrlChars[10] ^ 4);
        hybridUrlChars[5] = (char) (hybridUrlChars[6] ^ 0x3b);
        String hybridUrlKey = new String(hybridUrlChars).intern();
        // hybridUrl goes through the same null-text replacement.
        reportInfo.hybridUrl = jsonObject.optString(hybridUrlKey);
        if (JSONObject.NULL.toString().equals(reportInfo.hybridUrl)) {
            reportInfo.hybridUrl = tag;
        }

        // Five-char key seeded at slot 0. Slot 4 comes from slot 3, so slot 3 must precede it.
        char[] traceChars = new char[5];
        traceChars[0] = (char) (0xffffcb43 ^ 0xffffcb37);
        traceChars[1] = (char) (traceChars[0] ^ 6);
        traceChars[3] = (char) (traceChars[0] ^ 0x17);
        traceChars[2] = (char) (traceChars[0] ^ 0x15);
        traceChars[4] = (char) (traceChars[3] ^ 6);
        String traceKey = new String(traceChars).intern();
        // trace is read as text. buildJson writes trace only when it is non-null and non-empty.
        reportInfo.trace = jsonObject.optString(traceKey);
        if (JSONObject.NULL.toString().equals(reportInfo.trace)) {
            reportInfo.trace = tag;
        }

        // Ten-char key seeded at slot 2. Slots 9 and 4 are slot 3 XOR the same constant.
        char[] hybridStatusChars = new char[10];
        hybridStatusChars[2] = (char) (0xffffa041 ^ 0xffffa02d);
        hybridStatusChars[3] = (char) (hybridStatusChars[2] ^ 0x18);
        hybridStatusChars[1] = (char) (hybridStatusChars[2] ^ 5);
        hybridStatusChars[6] = (char) (hybridStatusChars[3] ^ 0x37);
        hybridStatusChars[9] = (char) (hybridStatusChars[3] ^ 0x11);
        hybridStatusChars[7] = (char) (hybridStatusChars[2] ^ 3);
        hybridStatusChars[5] = (char) (hybridStatusChars[3] ^ 6);
        hybridStatusChars[8] = (char) (hybridStatusChars[5] ^ 0x16);
        hybridStatusChars[0] = (char) (hybridStatusChars[8] ^ 2);
        hybridStatusChars[4] = (char) (hybridStatusChars[3] ^ 0x11);
        String hybridStatusKey = new String(hybridStatusChars).intern();
        // hybridStatus is read as an int with 0 as the fallback.
        reportInfo.hybridStatus = jsonObject.optInt(hybridStatusKey);

        // Fourteen-char key seeded at slot 7. Slot 6 copies slot 0, and slot 2 is derived from
        // slot 4.
        char[] hybridErrorCodeChars = new char[14];
        hybridErrorCodeChars[7] = (char) (0xffffeee1 ^ 0xffffee88);
        hybridErrorCodeChars[0] = (char) (hybridErrorCodeChars[7] ^ 0x1a);
        hybridErrorCodeChars[10] = (char) (hybridErrorCodeChars[7] ^ 0x2a);
        hybridErrorCodeChars[9] = (char) (hybridErrorCodeChars[0] ^ 0x1d);
        hybridErrorCodeChars[11] = (char) (hybridErrorCodeChars[7] ^ 6);
        hybridErrorCodeChars[1] = (char) (hybridErrorCodeChars[11] ^ 0xb);
        hybridErrorCodeChars[5] = (char) (hybridErrorCodeChars[7] ^ 0x1b);
        hybridErrorCodeChars[8] = (char) (hybridErrorCodeChars[9] ^ 1);
        hybridErrorCodeChars[13] = (char) (hybridErrorCodeChars[11] ^ 0xa);
        hybridErrorCodeChars[6] = (char) (hybridErrorCodeChars[0] ^ 0);
        hybridErrorCodeChars[12] = (char) (hybridErrorCodeChars[11] ^ 0xb);
        hybridErrorCodeChars[4] = (char) (hybridErrorCodeChars[12] ^ 1);
        hybridErrorCodeChars[3] = (char) (hybridErrorCodeChars[7] ^ 0x3f);
        hybridErrorCodeChars[2] = (char) (hybridErrorCodeChars[4] ^ 0xe);
        String hybridErrorCodeKey = new String(hybridErrorCodeChars).intern();
        // hybridErrorCode is read as an int, with wraparound beyond int range.
        reportInfo.hybridErrorCode = jsonObject.optInt(hybridErrorCodeKey);

        // Ten-char key seeded at slot 2. Slots 3 and 7 both come from slot 9.
        char[] sdkVersionChars = new char[10];
        sdkVersionChars[2] = (char) (0xffffa85b ^ 0xffffa830);
        sdkVersionChars[8] = (char) (sdkVersionChars[2] ^ 4);
        sdkVersionChars[4] = (char) (sdkVersionChars[8] ^ 0xa);
        sdkVersionChars[1] = (char) (sdkVersionChars[2] ^ 0xf);
        sdkVersionChars[5] = (char) (sdkVersionChars[4] ^ 0x17);
        sdkVersionChars[9] = (char) (sdkVersionChars[1] ^ 0xa);
        sdkVersionChars[0] = (char) (sdkVersionChars[8] ^ 0x1c);
        sdkVersionChars[6] = (char) (sdkVersionChars[2] ^ 0x18);
        sdkVersionChars[3] = (char) (sdkVersionChars[9] ^ 0x38);
        sdkVersionChars[7] = (char) (sdkVersionChars[9] ^ 7);
        String sdkVersionKey = new String(sdkVersionChars).intern();
        // sdkVersion is read as text, with the null-text replacement following.
        reportInfo.sdkVersion = jsonObject.optString(sdkVersionKey);
        if (JSONObject.NULL.toString().equals(reportInfo.sdkVersion)) {
            reportInfo.sdkVersion = tag;
        }

        // Twelve-char key seeded at slot 10. Slot 2 is derived from slot 9.
        char[] appPackageNameChars = new char[12];
        appPackageNameChars[10] = (char) (0x62ff ^ 0x6290);
        appPackageNameChars[7] = (char) (appPackageNameChars[10] ^ 0x1d);
        appPackageNameChars[6] = (char) (appPackageNameChars[7] ^ 0x17);
        appPackageNameChars[5] = (char) (appPackageNameChars[7] ^ 0x24);
        appPackageNameChars[11] = (char) (appPackageNameChars[7] ^ 0x1c);
        appPackageNameChars[3] = (char) (appPackageNameChars[6] ^ 1);
        appPackageNameChars[1] = (char) (appPackageNameChars[7] ^ 0x16);
        appPackageNameChars[0] = (char) (appPackageNameChars[10] ^ 0xe);
        appPackageNameChars[8] = (char) (appPackageNameChars[10] ^ 0x1c);
        appPackageNameChars[9] = (char) (appPackageNameChars[10] ^ 6);
        appPackageNameChars[4] = (char) (appPackageNameChars[10] ^ 4);
        appPackageNameChars[2] = (char) (appPackageNameChars[9] ^ 0x3a);
        String appPackageNameKey = new String(appPackageNameChars).intern();
        // appPackageName is read as text, with JSON null emptied next.
        reportInfo.appPackageName = jsonObject.optString(appPackageNameKey);
        if (JSONObject.NULL.toString().equals(reportInfo.appPackageName)) {
            reportInfo.appPackageName = tag;
        }

        // Thirteen-char key seeded at slot 12. Slots 9 and 0 share one derivation, and slot 5
        // comes from slot 0.
        char[] appVersionChars = new char[13];
        appVersionChars[12] = (char) (0xffff8c67 ^ 0xffff8c09);
        appVersionChars[10] = (char) (appVersionChars[12] ^ 7);
        appVersionChars[7] = (char) (appVersionChars[12] ^ 0xb);
        appVersionChars[6] = (char) (appVersionChars[10] ^ 0x3f);
        appVersionChars[8] = (char) (appVersionChars[7] ^ 0x17);
        appVersionChars[4] = (char) (appVersionChars[12] ^ 0x1e);
        appVersionChars[3] = (char) (appVersionChars[10] ^ 0x28);
        appVersionChars[2] = (char) (appVersionChars[10] ^ 2);
        appVersionChars[11] = (char) (appVersionChars[2] ^ 4);
        appVersionChars[9] = (char) (appVersionChars[12] ^ 0x1d);
        appVersionChars[1] = (char) (appVersionChars[9] ^ 0x17);
        appVersionChars[0] = (char) (appVersionChars[12] ^ 0x1d);
        appVersionChars[5] = (char) (appVersionChars[0] ^ 0x1a);
        String appVersionKey = new String(appVersionChars).intern();
        // appVersion is read as text, with the same null-text handling.
        reportInfo.appVersion = jsonObject.optString(appVersionKey);
        if (JSONObject.NULL.toString().equals(reportInfo.appVersion)) {
            reportInfo.appVersion = tag;
        }

        // Seven-char key seeded at slot 3. Slot 4 comes from slot 0, so slot 0 must be assigned
        // first.
        char[] sdkTypeChars = new char[7];
        sdkTypeChars[3] = (char) (0x34f4 ^ 0x34a0);
        sdkTypeChars[1] = (char) (sdkTypeChars[3] ^ 0x30);
        sdkTypeChars[6] = (char) (sdkTypeChars[1] ^ 1);
        sdkTypeChars[2] = (char) (sdkTypeChars[1] ^ 0xf);
        sdkTypeChars[5] = (char) (sdkTypeChars[6] ^ 0x15);
        sdkTypeChars[0] = (char) (sdkTypeChars[3] ^ 0x27);
        sdkTypeChars[4] = (char) (sdkTypeChars[0] ^ 0xa);
        String sdkTypeKey = new String(sdkTypeChars).intern();
        // sdkType is read as an int, and buildJson writes sdkType only when it is non-zero.
        reportInfo.sdkType = jsonObject.optInt(sdkTypeKey);

        // Fourteen-char key seeded at slot 2. Slot 1 copies slot 2, and slots 9 and 0 share one
        // derivation.
        char[] appInstallTimeChars = new char[14];
        appInstallTimeChars[2] = (char) (0xffffb2a1 ^ 0xffffb2d1);
        appInstallTimeChars[1] = (char) (appInstallTimeChars[2] ^ 0);
        appInstallTimeChars[11] = (char) (appInstallTimeChars[1] ^ 0x19);
        appInstallTimeChars[12] = (char) (appInstallTimeChars[1] ^ 0x1f);
        appInstallTimeChars[9] = (char) (appInstallTimeChars[2] ^ 0x11);
        appInstallTimeChars[13] = (char) (appInstallTimeChars[9] ^ 0xf);
        appInstallTimeChars[6] = (char) (appInstallTimeChars[13] ^ 0x2a);
        appInstallTimeChars[5] = (char) (appInstallTimeChars[6] ^ 0x21);
        appInstallTimeChars[3] = (char) (appInstallTimeChars[1] ^ 0x25);
        appInstallTimeChars[7] = (char) (appInstallTimeChars[6] ^ 0x31);
        appInstallTimeChars[0] = (char) (appInstallTimeChars[2] ^ 0x11);
        appInstallTimeChars[8] = (char) (appInstallTimeChars[2] ^ 2);
        appInstallTimeChars[10] = (char) (appInstallTimeChars[3] ^ 0x21);
        appInstallTimeChars[4] = (char) (appInstallTimeChars[1] ^ 3);
        String appInstallTimeKey = new String(appInstallTimeChars).intern();
        // appInstallTime is read as a long.
        reportInfo.appInstallTime = jsonObject.optLong(appInstallTimeKey);

        // Twelve-char key seeded at slot 11. Slot 5 copies slot 0, and slot 4 copies slot 7.
        char[] appUpdateTimeChars = new char[12];
        appUpdateTimeChars[11] = (char) (0x91a ^ 0x97f);
        appUpdateTimeChars[7] = (char) (appUpdateTimeChars[11] ^ 0x11);
        appUpdateTimeChars[0] = (char) (appUpdateTimeChars[11] ^ 4);
        appUpdateTimeChars[8] = (char) (appUpdateTimeChars[0] ^ 0x35);
        appUpdateTimeChars[5] = (char) (appUpdateTimeChars[0] ^ 0);
        appUpdateTimeChars[1] = (char) (appUpdateTimeChars[11] ^ 0x15);
        appUpdateTimeChars[10] = (char) (appUpdateTimeChars[8] ^ 0x24);
        appUpdateTimeChars[2] = (char) (appUpdateTimeChars[5] ^ 0x11);
        appUpdateTimeChars[4] = (char) (appUpdateTimeChars[7] ^ 0);
        appUpdateTimeChars[6] = (char) (appUpdateTimeChars[11] ^ 0x17);
        appUpdateTimeChars[3] = (char) (appUpdateTimeChars[7] ^ 0x27);
        appUpdateTimeChars[9] = (char) (appUpdateTimeChars[3] ^ 0x2a);
        String appUpdateTimeKey = new String(appUpdateTimeChars).intern();
        // appUpdateTime is read as a long, defaulting to 0.
        reportInfo.appUpdateTime = jsonObject.optLong(appUpdateTimeKey);

        // Fourteen-char key seeded at slot 4. Slot 8 comes from slot 7, which comes from slot 11.
        char[] cacheTimeChars = new char[14];
        cacheTimeChars[4] = (char) (0x69a2 ^ 0x69c7);
        cacheTimeChars[3] = (char) (cacheTimeChars[4] ^ 0x10);
        cacheTimeChars[2] = (char) (cacheTimeChars[4] ^ 0x14);
        cacheTimeChars[5] = (char) (cacheTimeChars[3] ^ 0x1b);
        cacheTimeChars[6] = (char) (cacheTimeChars[2] ^ 0x12);
        cacheTimeChars[12] = (char) (cacheTimeChars[2] ^ 0x14);
        cacheTimeChars[1] = (char) (cacheTimeChars[6] ^ 6);
        cacheTimeChars[0] = (char) (cacheTimeChars[3] ^ 6);
        cacheTimeChars[11] = (char) (cacheTimeChars[1] ^ 7);
        cacheTimeChars[7] = (char) (cacheTimeChars[11] ^ 7);
        cacheTimeChars[9] = (char) (cacheTimeChars[5] ^ 0x1b);
        cacheTimeChars[8] = (char) (cacheTimeChars[7] ^ 0x2b);
        cacheTimeChars[10] = (char) (cacheTimeChars[1] ^ 8);
        cacheTimeChars[13] = (char) (cacheTimeChars[2] ^ 3);
        String cacheTimeKey = new String(cacheTimeChars).intern();
        // cacheTime is read as a long.
        reportInfo.cacheTime = jsonObject.optLong(cacheTimeKey);

        // Twelve-char key seeded at slot 8. Slot 2 copies slot 1, and slots 0 and 9 are slot 8 XOR
        // the same constant.
        char[] pluginNameChars = new char[12];
        pluginNameChars[8] = (char) (0x6755 ^ 0x6721);
        pluginNameChars[1] = (char) (pluginNameChars[8] ^ 4);
        pluginNameChars[0] = (char) (pluginNameChars[8] ^ 0x15);
        pluginNameChars[7] = (char) (pluginNameChars[1] ^ 0x23);
        pluginNameChars[9] = (char) (pluginNameChars[8] ^ 0x15);
        pluginNameChars[2] = (char) (pluginNameChars[1] ^ 0);
        pluginNameChars[10] = (char) (pluginNameChars[1] ^ 2);
        pluginNameChars[3] = (char) (pluginNameChars[1] ^ 0x33);
        pluginNameChars[11] = (char) (pluginNameChars[1] ^ 4);
        pluginNameChars[4] = (char) (pluginNameChars[8] ^ 0x1b);
        pluginNameChars[5] = (char) (pluginNameChars[4] ^ 3);
        pluginNameChars[6] = (char) (pluginNameChars[5] ^ 8);
        String pluginNameKey = new String(pluginNameChars).intern();
        // pluginName is read as text, with JSON null emptied below.
        reportInfo.pluginName = jsonObject.optString(pluginNameKey);
        if (JSONObject.NULL.toString().equals(reportInfo.pluginName)) {
            reportInfo.pluginName = tag;
        }

        // Eight-char key seeded at slot 3. Slot 2 copies slot 1, and slots 5 and 0 share one
        // derivation from slot 1.
        char[] pluginVersionChars = new char[8];
        pluginVersionChars[3] = (char) (0x3c44 ^ 0x3c17);
        pluginVersionChars[1] = (char) (pluginVersionChars[3] ^ 0x23);
        pluginVersionChars[4] = (char) (pluginVersionChars[3] ^ 0x27);
        pluginVersionChars[2] = (char) (pluginVersionChars[1] ^ 0);
        pluginVersionChars[5] = (char) (pluginVersionChars[1] ^ 0x11);
        pluginVersionChars[0] = (char) (pluginVersionChars[1] ^ 0x11);
        pluginVersionChars[6] = (char) (pluginVersionChars[5] ^ 0x13);
        pluginVersionChars[7] = (char) (pluginVersionChars[5] ^ 0x15);
        String pluginVersionKey = new String(pluginVersionChars).intern();
        reportInfo.pluginVersion = jsonObject.optString(pluginVersionKey);
        // pluginVersion is the last field. The method returns nothing, so callers see results only
        // through the mutated reportInfo.
        if (JSONObject.NULL.toString().equals(reportInfo.pluginVersion)) {
            reportInfo.pluginVersion = tag;
        }
    }

    /**
     * Only json is checked for null, and that happens inside the reader. A null jsonModel with
     * null json returns quietly; with non-null json it fails at the first field write.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseReportData((ReportInfo3) jsonModel, json);
    }

    /**
     * When json is non-null, the same object comes back with fields added. A null model fails with
     * NullPointerException at the first field read in buildJson.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((ReportInfo3) jsonModel, json);
    }

    // Every JSON key is assembled at runtime from an XOR-encoded character array.
    private static JSONObject buildJson(ReportInfo3 model, JSONObject json) {
        // Keys already in the caller's object and not written below stay as they are. Nothing here
        // removes entries.
        final JSONObject result = json == null ? new JSONObject() : json;
        // timestamp is written only when it is non-zero. Its key is built inside the branch, so a
        // zero timestamp costs no array work.
        if (model.timestamp != 0L) {
            char[] chars1 = new char[9];
            chars1[8] = (char) (0xffff9a9a ^ 0xffff9aea);
            // chars2 is the same array as chars1, not a copy. Writes through it fill the array
            // that becomes the key. Every charsN/charsN+1 pair below follows this pattern.
            char[] chars2 = chars1;
            chars2[1] = (char) (chars2[8] ^ 0x19);
            chars2[5] = (char) (chars2[1] ^ 0x1d);
            chars2[3] = (char) (chars2[5] ^ 0x11);
            chars2[6] = (char) (chars2[1] ^ 0x8);
            chars2[4] = (char) (chars2[5] ^ 0x7);
            chars2[2] = (char) (chars2[5] ^ 0x19);
            chars2[0] = (char) (chars2[5] ^ 0x0);
            chars2[7] = (char) (chars2[1] ^ 0x4);
            JsonUtils.putValue(result, new String(chars2).intern(), model.timestamp);
        }
        // Zero-length array, giving the empty text that the string checks below compare against.
        char[] chars4 = new char[0];
        String empty = new String(chars4).intern();
        // A string field is skipped when it is null or equals the empty text. An empty sessionId
        // therefore leaves no key at all, rather than an empty value.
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
        // From here on most keys are built before their field is tested, so the array work runs
        // even when the field is then skipped. This three-char key derives slots 1 and 2 both from
        // seed slot 0.
        char[] chars7 = new char[3];
        chars7[0] = (char) (0xffff9a03 ^ 0xffff9a70);
        char[] chars8 = chars7;
        chars8[2] = (char) (chars8[0] ^ 0x2);
        chars8[1] = (char) (chars8[0] ^ 0x16);
        // sessionNumber is written only when non-zero. A genuine 0 is therefore indistinguishable
        // from an absent value in the output.
        if (model.sessionNumber != 0L) {
            JsonUtils.putValue(result, new String(chars8).intern(), model.sessionNumber);
        }
        // Six-char key seeded at slot 3. Slot 0 is derived from slot 2, which comes from slot 1.
        char[] chars9 = new char[6];
        chars9[3] = (char) (0xffff9f75 ^ 0xffff9f01);
        char[] chars10 = chars9;
        chars10[1] = (char) (chars10[3] ^ 0x1d);
        chars10[2] = (char) (chars10[1] ^ 0x1a);
        chars10[4] = (char) (chars10[1] ^ 0x20);
        chars10[0] = (char) (chars10[2] ^ 0x1f);
        chars10[5] = (char) (chars10[1] ^ 0xd);
        // sessionSecondNumber follows the same non-zero rule as sessionNumber.
        if (model.sessionSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars10).intern(), model.sessionSecondNumber);
        }
        // Ten-char key seeded at slot 8. Slot 3 is derived last, from slot 5, which comes from
        // slot 1.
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
        // actionType is skipped when it is 0. A value of 1 is written as a long through
        // JsonUtils.putValue.
        if (model.actionType != 0L) {
            JsonUtils.putValue(result, new String(chars12).intern(), model.actionType);
        }
        // Seven-char key seeded at slot 3. Slots 5 and 1 are slot 0 XOR the same constant.
        char[] chars13 = new char[7];
        chars13[3] = (char) (0xffff98d3 ^ 0xffff98bf);
        char[] chars14 = chars13;
        chars14[0] = (char) (chars14[3] ^ 0x1c);
        chars14[5] = (char) (chars14[0] ^ 0x11);
        chars14[1] = (char) (chars14[0] ^ 0x11);
        chars14[6] = (char) (chars14[5] ^ 0x5);
        chars14[2] = (char) (chars14[3] ^ 0x15);
        chars14[4] = (char) (chars14[1] ^ 0xe);
        // actionText is written only when it is non-null and non-empty, using the same test as
        // sessionId.
        if (model.actionText != null && !model.actionText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars14).intern(), model.actionText);
        }
        // Five-char key seeded at slot 2. Slots 0 and 1 share one derivation from the seed.
        char[] chars15 = new char[5];
        chars15[2] = (char) (0x6bb2 ^ 0x6bc1);
        char[] chars16 = chars15;
        chars16[4] = (char) (chars16[2] ^ 0x17);
        chars16[0] = (char) (chars16[2] ^ 0x1f);
        chars16[3] = (char) (chars16[0] ^ 0x5);
        chars16[1] = (char) (chars16[2] ^ 0x1f);
        // llsid is skipped when it is 0.
        if (model.llsid != 0L) {
            JsonUtils.putValue(result, new String(chars16).intern(), model.llsid);
        }
        // Five-char key seeded at slot 3. Slot 4 comes from slot 0.
        char[] chars17 = new char[5];
        chars17[3] = (char) (0x78c6 ^ 0x78b4);
        char[] chars18 = chars17;
        chars18[1] = (char) (chars18[3] ^ 0xa);
        chars18[2] = (char) (chars18[3] ^ 0x6);
        chars18[0] = (char) (chars18[3] ^ 0x17);
        chars18[4] = (char) (chars18[0] ^ 0x4);
        // llsidValue is written with no test at all, so its key is present even when the field
        // holds its default.
        JsonUtils.putValue(result, new String(chars18).intern(), model.llsidValue);
        // Ten-char key seeded at slot 0. Slot 9 is derived from slot 8, which comes from slot 5.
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
        // llsidSecondValue is also written unconditionally. What ends up in the JSON for a null
        // value depends on JsonUtils.putValue.
        JsonUtils.putValue(result, new String(chars20).intern(), model.llsidSecondValue);
        // Five-char key seeded at slot 3. Slots 1 and 0 both come from slot 4.
        char[] chars21 = new char[5];
        chars21[3] = (char) (0xffff8a84 ^ 0xffff8acd);
        char[] chars22 = chars21;
        chars22[2] = (char) (chars22[3] ^ 0x3a);
        chars22[4] = (char) (chars22[3] ^ 0x2d);
        chars22[1] = (char) (chars22[4] ^ 0xb);
        chars22[0] = (char) (chars22[4] ^ 0x14);
        // posId is written only when non-zero.
        if (model.posId != 0L) {
            JsonUtils.putValue(result, new String(chars22).intern(), model.posId);
        }
        // Eleven-char key seeded at slot 1. Slot 3 copies slot 6, and slots 4 and 10 share one
        // derivation from slot 1.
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
        // contentType is an int field, compared with int 0 and skipped when equal.
        if (model.contentType != 0) {
            JsonUtils.putValue(result, new String(chars24).intern(), model.contentType);
        }
        // Twelve-char key seeded at slot 3. Slot 1 comes from slot 8, and slot 2 from slot 7.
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
        // realShowType is written only when it is non-zero.
        if (model.realShowType != 0) {
            JsonUtils.putValue(result, new String(chars26).intern(), model.realShowType);
        }
        // Seven-char key seeded at slot 6. Slots 4 and 2 are slot 6 XOR the same constant.
        char[] chars27 = new char[7];
        chars27[6] = (char) (0xffffc6ed ^ 0xffffc689);
        char[] chars28 = chars27;
        chars28[5] = (char) (chars28[6] ^ 0x2d);
        chars28[1] = (char) (chars28[5] ^ 0x21);
        chars28[4] = (char) (chars28[6] ^ 0xb);
        chars28[2] = (char) (chars28[6] ^ 0xb);
        chars28[3] = (char) (chars28[6] ^ 0x10);
        chars28[0] = (char) (chars28[6] ^ 0x14);
        // photoId is written only when non-zero, so an id of 0 never appears in the output.
        if (model.photoId != 0L) {
            JsonUtils.putValue(result, new String(chars28).intern(), model.photoId);
        }
        // Eight-char key seeded at slot 2. Slots 6 and 1 are both slot 7 XOR 1.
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
        // position is skipped when it is 0.
        if (model.position != 0L) {
            JsonUtils.putValue(result, new String(chars30).intern(), model.position);
        }
        // Fourteen-char key seeded at slot 6. Slots 8 and 0 share one derivation, as do slots 4
        // and 1.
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
        // positionNumber is written only when non-zero.
        if (model.positionNumber != 0L) {
            JsonUtils.putValue(result, new String(chars32).intern(), model.positionNumber);
        }
        // Thirteen-char key seeded at slot 2. Slot 4 copies slot 2, and slot 9 copies slot 3.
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
        // positionSecondNumber is skipped when it is 0.
        if (model.positionSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars34).intern(), model.positionSecondNumber);
        }
        // Twenty-one-char key seeded at slot 8. Slot 3 copies slot 8, and slot 11 copies slot 16.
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
        // positionThirdNumber is written only when non-zero.
        if (model.positionThirdNumber != 0L) {
            JsonUtils.putValue(result, new String(chars36).intern(), model.positionThirdNumber);
        }
        // Twelve-char key seeded at slot 2. Slot 7 copies the seed, and slots 8, 0 and 1 chain
        // from slot 7.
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
        // positionFourthNumber follows the same non-zero rule.
        if (model.positionFourthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars38).intern(), model.positionFourthNumber);
        }
        // Thirteen-char key seeded at slot 4. Slots 2 and 11 are slot 4 XOR the same constant.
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
        // blockDuration is written only when non-zero.
        if (model.blockDuration != 0L) {
            JsonUtils.putValue(result, new String(chars40).intern(), model.blockDuration);
        }
        // Sixteen-char key seeded at slot 11. Slot 13 copies slot 0, and slot 2 copies slot 12.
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
        // blockNumber is skipped when it is 0.
        if (model.blockNumber != 0L) {
            JsonUtils.putValue(result, new String(chars42).intern(), model.blockNumber);
        }
        // Nineteen-char key seeded at slot 12. Slot 10 copies slot 2, which comes from slot 17.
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
        // blockSecondNumber is written only when non-zero.
        if (model.blockSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars44).intern(), model.blockSecondNumber);
        }
        // Seven-char key seeded at slot 4. Slots 1 and 2 both come from slot 6.
        char[] chars45 = new char[7];
        chars45[4] = (char) (0xffffe445 ^ 0xffffe416);
        char[] chars46 = chars45;
        chars46[5] = (char) (chars46[4] ^ 0x37);
        chars46[3] = (char) (chars46[5] ^ 0x13);
        chars46[6] = (char) (chars46[5] ^ 0xf);
        chars46[0] = (char) (chars46[5] ^ 0x2);
        chars46[1] = (char) (chars46[6] ^ 0x7);
        chars46[2] = (char) (chars46[6] ^ 0x4);
        // blockThirdNumber is skipped when it is 0.
        if (model.blockThirdNumber != 0L) {
            JsonUtils.putValue(result, new String(chars46).intern(), model.blockThirdNumber);
        }
        // Ten-char key seeded at slot 5. Slot 0 comes from slot 2, and slot 3 from slot 8.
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
        // blockFourthNumber is written only when non-zero.
        if (model.blockFourthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars48).intern(), model.blockFourthNumber);
        }
        // Seventeen-char key seeded at slot 10. Slot 0 copies slot 11, and slot 16 copies slot 12.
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
        // contentSourceType is written unconditionally. The reader fills it from a parsed default
        // when the key is missing, so it always carries some value.
        JsonUtils.putValue(result, new String(chars50).intern(), model.contentSourceType);
        // Fifteen-char key seeded at slot 8. Slot 3 copies slot 7, and slot 9 is derived from slot
        // 3.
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
        // contentSourceCode is written only when non-zero.
        if (model.contentSourceCode != 0) {
            JsonUtils.putValue(result, new String(chars52).intern(), model.contentSourceCode);
        }
        // Fifteen-char key seeded at slot 4. Slots 14 and 8 are slot 4 XOR the same constant.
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
        // entryPageSource is skipped when null or empty. The reader maps a JSON null to empty, so
        // that case is left out here.
        if (model.entryPageSource != null && !model.entryPageSource.equals(empty)) {
            JsonUtils.putValue(result, new String(chars54).intern(), model.entryPageSource);
        }
        // Ten-char key seeded at slot 2. Slot 4 copies slot 7, and slot 3 is derived from slot 9.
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
        // urlPackage goes through putObject, not putValue, and is passed with no null test.
        // JsonUtils decides how a null or nested model is written.
        JsonUtils.putObject(result, new String(chars56).intern(), model.urlPackage);
        // Fifteen-char key seeded at slot 3. Slots 1 and 14 both copy the seed.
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
        // packageInfo is likewise handed to putObject without a check.
        JsonUtils.putObject(result, new String(chars58).intern(), model.packageInfo);
        // Eight-char key seeded at slot 7. Slots 4 and 3 both come from slot 0.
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
        // packageNumber is written only when non-zero.
        if (model.packageNumber != 0L) {
            JsonUtils.putValue(result, new String(chars60).intern(), model.packageNumber);
        }
        // Nine-char key seeded at slot 3. Slot 5 comes from slot 1, and slot 7 from slot 4.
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
        // packageText is skipped when null or empty.
        if (model.packageText != null && !model.packageText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars62).intern(), model.packageText);
        }
        // Twelve-char key seeded at slot 4. Slots 8 and 9 are slot 4 XOR the same constant.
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
        // packageValue is written unconditionally, whatever it holds.
        JsonUtils.putValue(result, new String(chars64).intern(), model.packageValue);
        // Fourteen-char key seeded at slot 12. Slot 11 copies slot 10, slot 1 copies slot 2, and
        // slot 9 copies slot 0.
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
        // packageSecondValue is also written without a test.
        JsonUtils.putValue(result, new String(chars66).intern(), model.packageSecondValue);
        // Nine-char key seeded at slot 7. Slot 0 comes from slot 1, which comes from slot 8.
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
        // packageSecondInfo goes through putObject, like the other nested values, with no null
        // check.
        JsonUtils.putObject(result, new String(chars68).intern(), model.packageSecondInfo);
        // Ten-char key seeded at slot 8. Slot 7 copies slot 3, and most other slots derive from
        // slot 7.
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
        // packageCode is an int and is written only when non-zero.
        if (model.packageCode != 0) {
            JsonUtils.putValue(result, new String(chars70).intern(), model.packageCode);
        }
        // Six-char key seeded at slot 4. Slot 1 comes from slot 0.
        char[] chars71 = new char[6];
        chars71[4] = (char) (0x6b5f ^ 0x6b2f);
        char[] chars72 = chars71;
        chars72[0] = (char) (chars72[4] ^ 0x5);
        chars72[3] = (char) (chars72[4] ^ 0x9);
        chars72[2] = (char) (chars72[4] ^ 0x24);
        chars72[5] = (char) (chars72[4] ^ 0x15);
        chars72[1] = (char) (chars72[0] ^ 0x1c);
        // packageSecondCode is skipped when it is 0.
        if (model.packageSecondCode != 0) {
            JsonUtils.putValue(result, new String(chars72).intern(), model.packageSecondCode);
        }
        // Sixteen-char key seeded at slot 13. Slot 8 copies slot 0, and slot 11 comes from slot
        // 12.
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
        // packageThirdValue is written unconditionally.
        JsonUtils.putValue(result, new String(chars74).intern(), model.packageThirdValue);
        // Eleven-char key seeded at slot 2. Slot 3 copies slot 0, and slot 1 copies slot 10.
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
        // packageThirdCode is written only when non-zero.
        if (model.packageThirdCode != 0) {
            JsonUtils.putValue(result, new String(chars76).intern(), model.packageThirdCode);
        }
        // Seventeen-char key seeded at slot 1. Slots 0 and 15 are slot 1 XOR the same constant.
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
        // packageFourthValue is written without a test.
        JsonUtils.putValue(result, new String(chars78).intern(), model.packageFourthValue);
        // Seven-char key seeded at slot 6. Slots 1 and 2 both come from slot 4.
        char[] chars79 = new char[7];
        chars79[6] = (char) (0xffffd4de ^ 0xffffd4b2);
        char[] chars80 = chars79;
        chars80[0] = (char) (chars80[6] ^ 0xa);
        chars80[3] = (char) (chars80[0] ^ 0xa);
        chars80[4] = (char) (chars80[6] ^ 0x39);
        chars80[1] = (char) (chars80[4] ^ 0x34);
        chars80[2] = (char) (chars80[4] ^ 0x3c);
        chars80[5] = (char) (chars80[0] ^ 0x14);
        // packageSecondText is skipped when null or empty.
        if (model.packageSecondText != null && !model.packageSecondText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars80).intern(), model.packageSecondText);
        }
        // Eight-char key seeded at slot 7. Slot 6 comes from slot 2, which comes from slot 5.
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
        // errorMsg is written only when non-null and non-empty. The reader empties a JSON null, so
        // that case is dropped here.
        if (model.errorMsg != null && !model.errorMsg.equals(empty)) {
            JsonUtils.putValue(result, new String(chars82).intern(), model.errorMsg);
        }
        // Nine-char key seeded at slot 4. Slot 2 copies the seed, and slots 3 and 6 share one
        // derivation from slot 8.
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
        // errorCode is written unconditionally, so a 0 code still appears in the output.
        JsonUtils.putValue(result, new String(chars84).intern(), model.errorCode);
        // Ten-char key seeded at slot 4. Slot 8 comes from slot 6, which comes from slot 0.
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
        // creativeId is skipped when it is 0.
        if (model.creativeId != 0L) {
            JsonUtils.putValue(result, new String(chars86).intern(), model.creativeId);
        }
        // Seventeen-char key seeded at slot 11. Slots 9 and 4 match, slots 13 and 1 match, and
        // slot 6 copies slot 13.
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
        // creativeText is written only when non-null and non-empty.
        if (model.creativeText != null && !model.creativeText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars88).intern(), model.creativeText);
        }
        // Six-char key seeded at slot 1. Slot 2 copies the seed, and slot 4 comes from slot 5.
        char[] chars89 = new char[6];
        chars89[1] = (char) (0x5ad6 ^ 0x5aa6);
        char[] chars90 = chars89;
        chars90[2] = (char) (chars90[1] ^ 0x0);
        chars90[5] = (char) (chars90[2] ^ 0x4);
        chars90[4] = (char) (chars90[5] ^ 0xc);
        chars90[3] = (char) (chars90[1] ^ 0x35);
        chars90[0] = (char) (chars90[5] ^ 0x15);
        // creativeValue is written unconditionally.
        JsonUtils.putValue(result, new String(chars90).intern(), model.creativeValue);
        // Eighteen-char key seeded at slot 9. Slot 0 is derived last, from slot 6, which comes
        // from slot 3.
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
        // creativeSecondValue is also written without a test.
        JsonUtils.putValue(result, new String(chars92).intern(), model.creativeSecondValue);
        // Sixteen-char key seeded at slot 9. Slot 8 comes from slot 0, which comes from slot 6.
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
        // downloadDuration is written only when non-zero.
        if (model.downloadDuration != 0L) {
            JsonUtils.putValue(result, new String(chars94).intern(), model.downloadDuration);
        }
        // Eight-char key seeded at slot 0. Slot 6 copies slot 0, and slot 7 copies slot 3.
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
        // pageType is written without a test. Together with the reader's parsed default, the key
        // is always present in the output.
        JsonUtils.putValue(result, new String(chars96).intern(), model.pageType);
        // Sixteen-char key seeded at slot 7. Slot 0 is derived from slot 13.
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
        // pageCode is written only when non-zero.
        if (model.pageCode != 0) {
            JsonUtils.putValue(result, new String(chars98).intern(), model.pageCode);
        }
        // Nineteen-char key seeded at slot 15. Slots 13 and 3 share one derivation, and slot 2
        // copies slot 3.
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
        // pageSecondCode is skipped when it is 0.
        if (model.pageSecondCode != 0) {
            JsonUtils.putValue(result, new String(chars100).intern(), model.pageSecondCode);
        }
        // Twenty-four-char key seeded at slot 14. Slots 22, 8 and 21 all equal slot 4 through XOR
        // with 0.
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
        // pageThirdCode is written only when non-zero.
        if (model.pageThirdCode != 0) {
            JsonUtils.putValue(result, new String(chars102).intern(), model.pageThirdCode);
        }
        // Eleven-char key seeded at slot 1. Slot 10 comes from slot 6, which comes from slot 7.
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
        // pageValue is written unconditionally.
        JsonUtils.putValue(result, new String(chars104).intern(), model.pageValue);
        // Nine-char key seeded at slot 4. Slot 1 comes from slot 6, which comes from slot 3.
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
        // pageFlag is written only when true, so a false flag never appears in the output.
        if (model.pageFlag) {
            JsonUtils.putValue(result, new String(chars106).intern(), model.pageFlag);
        }
        // Fifteen-char key seeded at slot 4. Slot 11 is derived from slot 6, which comes from slot
        // 8.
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
        // pageText is skipped when null or empty.
        if (model.pageText != null && !model.pageText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars108).intern(), model.pageText);
        }
        // Twelve-char key seeded at slot 6. Slot 4 is derived from slot 8.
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
        // pageSecondValue is written without a test.
        JsonUtils.putValue(result, new String(chars110).intern(), model.pageSecondValue);
        // Nine-char key seeded at slot 7. Slot 3 copies slot 0, and slot 6 comes from slot 8.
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
        // clickTime is written only when non-zero.
        if (model.clickTime != 0L) {
            JsonUtils.putValue(result, new String(chars112).intern(), model.clickTime);
        }
        // Fifteen-char key seeded at slot 14. Slot 12 comes from slot 11, which comes from slot 8.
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
        // clickNumber is skipped when it is 0.
        if (model.clickNumber != 0L) {
            JsonUtils.putValue(result, new String(chars114).intern(), model.clickNumber);
        }
        // Seventeen-char key seeded at slot 10. Slot 7 comes from slot 3, which comes from slot 9.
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
        // clickCode is an int and is written only when non-zero.
        if (model.clickCode != 0) {
            JsonUtils.putValue(result, new String(chars116).intern(), model.clickCode);
        }
        // Ten-char key seeded at slot 8. Slot 3 comes from slot 2, and slot 4 from slot 0.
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
        // clickText is written only when non-null and non-empty.
        if (model.clickText != null && !model.clickText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars118).intern(), model.clickText);
        }
        // Sixteen-char key seeded at slot 7. Slots 9 and 6 match, and slot 15 copies slot 4.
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
        // clickSecondNumber is skipped when it is 0.
        if (model.clickSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars120).intern(), model.clickSecondNumber);
        }
        // Nineteen-char key seeded at slot 2. Slot 13 copies slot 9, and slot 15 is derived from
        // slot 13.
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
        // clickThirdNumber is written only when non-zero.
        if (model.clickThirdNumber != 0L) {
            JsonUtils.putValue(result, new String(chars122).intern(), model.clickThirdNumber);
        }
        // Twenty-char key seeded at slot 13. Slots 1 and 11 both copy slot 4, and slots 0 and 9
        // share one derivation.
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
        // clickFourthNumber is skipped when it is 0.
        if (model.clickFourthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars124).intern(), model.clickFourthNumber);
        }
        // Nineteen-char key seeded at slot 17. Slot 18 copies slot 4, and slot 15 is derived from
        // slot 18.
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
        // clickFifthNumber is written only when non-zero.
        if (model.clickFifthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars126).intern(), model.clickFifthNumber);
        }
        // Seventeen-char key seeded at slot 0. Slot 1 is derived last, from slot 2, which comes
        // from slot 12.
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
        // clickSecondText is skipped when null or empty.
        if (model.clickSecondText != null && !model.clickSecondText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars128).intern(), model.clickSecondText);
        }
        // Eight-char key seeded at slot 2. Slots 1 and 5 match, and slot 3 copies slot 7.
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
        // clickThirdText is written only when non-null and non-empty.
        if (model.clickThirdText != null && !model.clickThirdText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars130).intern(), model.clickThirdText);
        }
        // Fourteen-char key seeded at slot 5. Slot 6 copies slot 9, and slots 10 and 1 come from
        // slot 6.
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
        // clickSixthNumber is skipped when it is 0.
        if (model.clickSixthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars132).intern(), model.clickSixthNumber);
        }
        // Fourteen-char key seeded at slot 9. Slots 5 and 13 both copy the seed.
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
        // clickSeventhNumber is written only when non-zero.
        if (model.clickSeventhNumber != 0L) {
            JsonUtils.putValue(result, new String(chars134).intern(), model.clickSeventhNumber);
        }
        // Twelve-char key seeded at slot 3. Slot 1 comes from slot 5, which comes from slot 6.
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
        // clickSecondCode is skipped when it is 0.
        if (model.clickSecondCode != 0) {
            JsonUtils.putValue(result, new String(chars136).intern(), model.clickSecondCode);
        }
        // Twelve-char key seeded at slot 2. Slot 8 is derived from slot 4, which comes from slot
        // 0.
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
        // clickValue is written unconditionally.
        JsonUtils.putValue(result, new String(chars138).intern(), model.clickValue);
        // Fourteen-char key seeded at slot 9. Slots 13 and 3 match, as do slots 1 and 5.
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
        // clickEighthNumber is written only when non-zero.
        if (model.clickEighthNumber != 0L) {
            JsonUtils.putValue(result, new String(chars140).intern(), model.clickEighthNumber);
        }
        // Twenty-char key seeded at slot 12. Slot 1 is derived from slot 4, which comes from slot
        // 19.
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
        // clickSecondValue is written without a test.
        JsonUtils.putValue(result, new String(chars142).intern(), model.clickSecondValue);
        // Nine-char key seeded at slot 6. Slot 8 is derived from slot 2, which comes from slot 0.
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
        // clickFourthText is skipped when null or empty.
        if (model.clickFourthText != null && !model.clickFourthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars144).intern(), model.clickFourthText);
        }
        // Nine-char key seeded at slot 8. Slot 5 comes from slot 4, which comes from slot 7.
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
        // clickFifthText is written only when non-null and non-empty.
        if (model.clickFifthText != null && !model.clickFifthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars146).intern(), model.clickFifthText);
        }
        // Ten-char key seeded at slot 8. Slot 1 comes from slot 3, which comes from slot 6.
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
        // clickSixthText is skipped when null or empty.
        if (model.clickSixthText != null && !model.clickSixthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars148).intern(), model.clickSixthText);
        }
        // Ten-char key seeded at slot 8. Slot 1 copies the seed, and slot 6 copies slot 3.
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
        // clickSeventhText is written only when non-null and non-empty.
        if (model.clickSeventhText != null && !model.clickSeventhText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars150).intern(), model.clickSeventhText);
        }
        // Eight-char key seeded at slot 6. Slot 4 comes from slot 7, which comes from slot 3.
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
        // clickEighthText is skipped when null or empty.
        if (model.clickEighthText != null && !model.clickEighthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars152).intern(), model.clickEighthText);
        }
        // Nine-char key seeded at slot 1. Slot 8 comes from slot 6, which comes from slot 5.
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
        // clickThirdCode is written only when non-zero.
        if (model.clickThirdCode != 0) {
            JsonUtils.putValue(result, new String(chars154).intern(), model.clickThirdCode);
        }
        // Nine-char key seeded at slot 0. Slots 6 and 5 both come from slot 2.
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
        // clickNinthText is skipped when null or empty.
        if (model.clickNinthText != null && !model.clickNinthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars156).intern(), model.clickNinthText);
        }
        // Eleven-char key seeded at slot 7. Slot 9 copies slot 1, which comes from slot 10.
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
        // clickTenthText is written only when non-null and non-empty.
        if (model.clickTenthText != null && !model.clickTenthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars158).intern(), model.clickTenthText);
        }
        // Five-char key seeded at slot 0. Slots 3 and 4 both come from slot 1.
        char[] chars159 = new char[5];
        chars159[0] = (char) (0x64a0 ^ 0x64d4);
        char[] chars160 = chars159;
        chars160[2] = (char) (chars160[0] ^ 0x15);
        chars160[1] = (char) (chars160[2] ^ 0x13);
        chars160[3] = (char) (chars160[1] ^ 0x11);
        chars160[4] = (char) (chars160[1] ^ 0x17);
        // trace is skipped when null or empty. The reader turns a JSON null into empty, so such a
        // trace is not written back.
        if (model.trace != null && !model.trace.equals(empty)) {
            JsonUtils.putValue(result, new String(chars160).intern(), model.trace);
        }
        // Ten-char key seeded at slot 3. Slot 8 comes from slot 5, and slot 1 from slot 4.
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
        // traceCode is written only when non-zero.
        if (model.traceCode != 0) {
            JsonUtils.putValue(result, new String(chars162).intern(), model.traceCode);
        }
        // Fourteen-char key seeded at slot 8. Slots 6 and 0 share one derivation, and slot 2 comes
        // from slot 3.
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
        // traceSecondCode is skipped when it is 0.
        if (model.traceSecondCode != 0) {
            JsonUtils.putValue(result, new String(chars164).intern(), model.traceSecondCode);
        }
        // Ten-char key seeded at slot 2. Slot 6 comes from slot 9, which comes from slot 8.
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
        // sdkVersion is written only when non-null and non-empty.
        if (model.sdkVersion != null && !model.sdkVersion.equals(empty)) {
            JsonUtils.putValue(result, new String(chars166).intern(), model.sdkVersion);
        }
        // Twelve-char key seeded at slot 5. Slot 2 is derived from slot 0, which comes from slot
        // 4.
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
        // sdkText is skipped when null or empty.
        if (model.sdkText != null && !model.sdkText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars168).intern(), model.sdkText);
        }
        // Thirteen-char key seeded at slot 8. Slot 10 copies slot 5, and slot 0 comes from slot 1.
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
        // sdkSecondText is written only when non-null and non-empty.
        if (model.sdkSecondText != null && !model.sdkSecondText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars170).intern(), model.sdkSecondText);
        }
        // Seven-char key seeded at slot 2. Slot 6 comes from slot 3, which comes from slot 5.
        char[] chars171 = new char[7];
        chars171[2] = (char) (0xffffd570 ^ 0xffffd51b);
        char[] chars172 = chars171;
        chars172[4] = (char) (chars172[2] ^ 0x12);
        chars172[1] = (char) (chars172[2] ^ 0xf);
        chars172[0] = (char) (chars172[1] ^ 0x17);
        chars172[5] = (char) (chars172[2] ^ 0x1b);
        chars172[3] = (char) (chars172[5] ^ 0x24);
        chars172[6] = (char) (chars172[3] ^ 0x31);
        // sdkType is an int and is written only when non-zero.
        if (model.sdkType != 0) {
            JsonUtils.putValue(result, new String(chars172).intern(), model.sdkType);
        }
        // Fourteen-char key seeded at slot 13. Slot 0 copies slot 9, and slot 11 comes from slot
        // 0.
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
        // sdkNumber is skipped when it is 0.
        if (model.sdkNumber != 0L) {
            JsonUtils.putValue(result, new String(chars174).intern(), model.sdkNumber);
        }
        // Twelve-char key seeded at slot 1. Slots 4 and 7 are slot 1 XOR the same constant.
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
        // sdkSecondNumber is written only when non-zero.
        if (model.sdkSecondNumber != 0L) {
            JsonUtils.putValue(result, new String(chars176).intern(), model.sdkSecondNumber);
        }
        // Fourteen-char key seeded at slot 1. Slot 12 copies the seed, and slots 8 and 0 come from
        // slot 12.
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
        // sdkThirdNumber is skipped when it is 0.
        if (model.sdkThirdNumber != 0L) {
            JsonUtils.putValue(result, new String(chars178).intern(), model.sdkThirdNumber);
        }
        // Twelve-char key seeded at slot 10. Slot 0 comes from slot 7, which comes from slot 6.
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
        // sdkThirdText is written only when non-null and non-empty.
        if (model.sdkThirdText != null && !model.sdkThirdText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars180).intern(), model.sdkThirdText);
        }
        // Eight-char key seeded at slot 5. Slot 1 copies slot 2, and slots 4 and 7 share one
        // derivation.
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
        // sdkFourthText is the last optional string, with the same null-or-empty test.
        if (model.sdkFourthText != null && !model.sdkFourthText.equals(empty)) {
            JsonUtils.putValue(result, new String(chars182).intern(), model.sdkFourthText);
        }
        // This is either the caller's own object or the one created at the start, never a copy.
        return result;
    }
}
