package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.report.ReportInfo3;
import com.kwad.sdk.core.scene.URLPackage;

import org.json.JSONObject;

/**
 * Fills a ReportInfo3 from a JSON object. Every key it looks up is rebuilt from a char array on
 * each call, so changing a key means changing that key's arithmetic, not a literal.
 */
public final class ReportDataParser implements JsonConverter {

    /**
     * Fills the report from the JSON object. Each key is built from a char array; string values
     * equal to the JSON null text are replaced by an empty string.
     */
    private static void parseReportData(ReportInfo3 reportInfo, JSONObject jsonObject) {
        // A null object returns here and leaves every field of reportInfo as it was. Any non-null
        // object overwrites every field below. A field whose key is absent is reset to 0, false,
        // an empty string, null or a new nested instance; its old value is not kept. reportInfo
        // must be non-null, since the first field write dereferences it.
        if (jsonObject == null) {
            return;
        }

        // Every key below is built the same way. The array length fixes the key length. One slot
        // is set from a pair of int literals, and each other slot is the XOR of an already-set
        // slot with a small constant. Inside a block the statements must keep this order. A slot
        // read before it is written is still '\0', and that zero silently spreads into every slot
        // derived from it, so the key changes without any error.
        char[] timestampChars = new char[9];
        // Both literals share the same upper bits, so the XOR cancels them and only the low byte
        // is left. For example, 0x1234 ^ 0x1256 = 0x0062. The char cast then keeps the low 16 bits
        // unchanged.
        timestampChars[1] = (char) (0x7fb7 ^ 0x7fde);
        timestampChars[3] = (char) (timestampChars[1] ^ 0xc);
        timestampChars[5] = (char) (timestampChars[3] ^ 0x11);
        timestampChars[2] = (char) (timestampChars[3] ^ 8);
        timestampChars[6] = (char) (timestampChars[3] ^ 4);
        timestampChars[8] = (char) (timestampChars[6] ^ 0x11);
        timestampChars[0] = (char) (timestampChars[1] ^ 0x1d);
        timestampChars[4] = (char) (timestampChars[6] ^ 0x12);
        timestampChars[7] = (char) (timestampChars[8] ^ 0x1d);
        // intern returns the canonical instance for this text. JSONObject matches keys with
        // equals, so interning does not change which entry is found. The array and the string are
        // rebuilt on every call.
        String timestampKey = new String(timestampChars).intern();
        // optLong gives 0 for an absent key, a JSON null or a non-numeric value. A numeric string
        // is parsed and a fraction is truncated. No range check is made, so zero and negative
        // values are stored as read.
        reportInfo.timestamp = jsonObject.optLong(timestampKey);

        char[] sessionIdChars = new char[9];
        // These literals are negative ints, but their upper 16 bits match as well, so the XOR is
        // still a small non-negative value and the char cast loses nothing.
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
        reportInfo.sessionId = jsonObject.optString(sessionIdKey);
        // A zero-length string, used as the replacement in every null-text check below. It must
        // stay declared above the first of those checks.
        String tag = new String(new char[0]).intern();
        // optString gives an empty string for an absent key, but for a JSON null value it gives
        // the text of JSONObject.NULL. This check maps that text back to the empty string. A real
        // string value spelling exactly that text is mapped too. The comparison is case-sensitive,
        // so other spellings are kept as read.
        if (JSONObject.NULL.toString().equals(reportInfo.sessionId)) {
            reportInfo.sessionId = tag;
        }

        char[] seqIdChars = new char[3];
        seqIdChars[1] = (char) (0x5e67 ^ 0x5e02);
        seqIdChars[2] = (char) (seqIdChars[1] ^ 0x14);
        seqIdChars[0] = (char) (seqIdChars[2] ^ 2);
        String seqIdKey = new String(seqIdChars).intern();
        reportInfo.seqId = jsonObject.optLong(seqIdKey);

        char[] listIdChars = new char[6];
        listIdChars[3] = (char) (0xffffa56b ^ 0xffffa51f);
        listIdChars[0] = (char) (listIdChars[3] ^ 0x18);
        listIdChars[1] = (char) (listIdChars[3] ^ 0x1d);
        listIdChars[2] = (char) (listIdChars[3] ^ 7);
        listIdChars[4] = (char) (listIdChars[0] ^ 0x25);
        listIdChars[5] = (char) (listIdChars[0] ^ 8);
        String listIdKey = new String(listIdChars).intern();
        reportInfo.listId = jsonObject.optLong(listIdKey);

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
        reportInfo.actionType = jsonObject.optLong(actionTypeKey);

        char[] actionPayloadChars = new char[7];
        actionPayloadChars[6] = (char) (0xffffb127 ^ 0xffffb143);
        actionPayloadChars[0] = (char) (actionPayloadChars[6] ^ 0x14);
        actionPayloadChars[4] = (char) (actionPayloadChars[6] ^ 0xb);
        actionPayloadChars[1] = (char) (actionPayloadChars[0] ^ 0x11);
        actionPayloadChars[3] = (char) (actionPayloadChars[0] ^ 0x1c);
        actionPayloadChars[5] = (char) (actionPayloadChars[6] ^ 5);
        actionPayloadChars[2] = (char) (actionPayloadChars[1] ^ 0x18);
        String actionPayloadKey = new String(actionPayloadChars).intern();
        // If this key holds an object or array instead of a string, optString returns its JSON
        // text rather than an empty string.
        reportInfo.actionPayload = jsonObject.optString(actionPayloadKey);
        if (JSONObject.NULL.toString().equals(reportInfo.actionPayload)) {
            reportInfo.actionPayload = tag;
        }

        char[] llsidChars = new char[5];
        llsidChars[3] = (char) (0xffffa52b ^ 0xffffa542);
        llsidChars[0] = (char) (llsidChars[3] ^ 5);
        llsidChars[4] = (char) (llsidChars[0] ^ 8);
        llsidChars[2] = (char) (llsidChars[4] ^ 0x17);
        llsidChars[1] = (char) (llsidChars[4] ^ 8);
        String llsidKey = new String(llsidChars).intern();
        reportInfo.llsid = jsonObject.optLong(llsidKey);

        char[] extraJsonChars = new char[5];
        extraJsonChars[1] = (char) (0xffffde79 ^ 0xffffde01);
        extraJsonChars[2] = (char) (extraJsonChars[1] ^ 0xc);
        extraJsonChars[3] = (char) (extraJsonChars[2] ^ 6);
        extraJsonChars[4] = (char) (extraJsonChars[2] ^ 0x15);
        extraJsonChars[0] = (char) (extraJsonChars[3] ^ 0x17);
        String extraJsonKey = new String(extraJsonChars).intern();
        // Null when the key is absent or the value is not a JSON object. The report then holds
        // null, not an empty object.
        reportInfo.extraJson = jsonObject.optJSONObject(extraJsonKey);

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
        // Same rule as extraJson: null unless the value is a JSON object.
        reportInfo.clientExtJson = jsonObject.optJSONObject(clientExtJsonKey);

        char[] posIdChars = new char[5];
        posIdChars[1] = (char) (0xffffa2dc ^ 0xffffa2b3);
        posIdChars[4] = (char) (posIdChars[1] ^ 0xb);
        posIdChars[3] = (char) (posIdChars[4] ^ 0x2d);
        posIdChars[2] = (char) (posIdChars[4] ^ 0x17);
        posIdChars[0] = (char) (posIdChars[2] ^ 3);
        String posIdKey = new String(posIdChars).intern();
        reportInfo.posId = jsonObject.optLong(posIdKey);

        char[] contentTypeChars = new char[11];
        contentTypeChars[8] = (char) (0xfe0 ^ 0xf99);
        contentTypeChars[10] = (char) (contentTypeChars[8] ^ 0x1c);
        // XOR with 0 copies a slot unchanged, so slots 4 and 10 end up holding the same char. This
        // line still has to come after the write of the slot it copies.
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
        // optInt gives 0 for an absent key and has no separate fallback, so an absent key and an
        // explicit 0 cannot be told apart afterwards.
        reportInfo.contentType = jsonObject.optInt(contentTypeKey);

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
        // A number too large for int is narrowed rather than rejected. A numeric string is also
        // accepted.
        reportInfo.realShowType = jsonObject.optInt(realShowTypeKey);

        char[] photoIdChars = new char[7];
        photoIdChars[0] = (char) (0x6d78 ^ 0x6d08);
        photoIdChars[2] = (char) (photoIdChars[0] ^ 0x1f);
        photoIdChars[6] = (char) (photoIdChars[0] ^ 0x14);
        photoIdChars[5] = (char) (photoIdChars[0] ^ 0x39);
        photoIdChars[4] = (char) (photoIdChars[6] ^ 0xb);
        photoIdChars[1] = (char) (photoIdChars[4] ^ 7);
        photoIdChars[3] = (char) (photoIdChars[5] ^ 0x3d);
        String photoIdKey = new String(photoIdChars).intern();
        reportInfo.photoId = jsonObject.optLong(photoIdKey);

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
        reportInfo.position = jsonObject.optLong(positionKey);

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
        reportInfo.playDuration = jsonObject.optLong(playDurationKey);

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
        reportInfo.playStartTime = jsonObject.optLong(playStartTimeKey);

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
        reportInfo.playTotalDuration = jsonObject.optLong(playTotalDurationKey);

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
        reportInfo.stayDuration = jsonObject.optLong(stayDurationKey);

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
        reportInfo.blockDuration = jsonObject.optLong(blockDurationKey);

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
        reportInfo.bufferDuration = jsonObject.optLong(bufferDurationKey);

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
        reportInfo.bufferTotalDuration = jsonObject.optLong(bufferTotalDurationKey);

        char[] loadTimeChars = new char[7];
        loadTimeChars[3] = (char) (0xffff8418 ^ 0xffff846f);
        loadTimeChars[4] = (char) (loadTimeChars[3] ^ 0x24);
        loadTimeChars[6] = (char) (loadTimeChars[4] ^ 0x38);
        loadTimeChars[2] = (char) (loadTimeChars[4] ^ 0x3c);
        loadTimeChars[0] = (char) (loadTimeChars[3] ^ 0x11);
        loadTimeChars[1] = (char) (loadTimeChars[4] ^ 0x3f);
        loadTimeChars[5] = (char) (loadTimeChars[1] ^ 8);
        String loadTimeKey = new String(loadTimeChars).intern();
        reportInfo.loadTime = jsonObject.optLong(loadTimeKey);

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
        reportInfo.loadDuration = jsonObject.optLong(loadDurationKey);

        // This one-char text is parsed into the fallback for six optInt reads below, and all six
        // share it. Changing it changes every one of those defaults at once.
        char[] defaultIntChars = {(char) (0x1b0b ^ 0x1b3b)};
        // Must stay above the first read that uses a default. Moving a defaulted field block above
        // this line means moving this declaration with it.
        String defaultIntText = new String(defaultIntChars).intern();
        // new Integer throws NumberFormatException unless the text parses as a decimal int. The
        // boxed result is unboxed straight into an int. A fresh box is built for each default on
        // every call; none is cached.
        int contentSourceTypeDefault = new Integer(defaultIntText);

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
        // The fallback applies only when the key is absent or its value cannot be read as a
        // number. An explicit 0 in the JSON stays 0. A numeric string is accepted, and a
        // fractional number is truncated toward zero.
        reportInfo.contentSourceType = jsonObject.optInt(contentSourceTypeKey, contentSourceTypeDefault);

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
        reportInfo.adStyle = jsonObject.optInt(adStyleKey);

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
        reportInfo.entryPageSource = jsonObject.optString(entryPageSourceKey);
        if (JSONObject.NULL.toString().equals(reportInfo.entryPageSource)) {
            reportInfo.entryPageSource = tag;
        }

        // A new URLPackage is stored on the report before parsing. Any instance reportInfo already
        // held is dropped, even when the key is missing. The local alias points at the stored
        // instance, so parsing fills the object the report keeps.
        reportInfo.urlPackage = new URLPackage();
        URLPackage urlPackage = reportInfo.urlPackage;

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
        // optJSONObject gives null when the key is absent or its value is not an object, and that
        // null is passed to parseJson unchanged.
        urlPackage.parseJson(urlPackageJson);

        // A separate instance from urlPackage, so the two never share state, even if both keys
        // hold identical JSON.
        reportInfo.referUrlPackage = new URLPackage();
        URLPackage referUrlPackage = reportInfo.referUrlPackage;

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
        referUrlPackage.parseJson(referUrlPackageJson);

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
        reportInfo.pageLaunchTime = jsonObject.optLong(pageLaunchTimeKey);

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
        reportInfo.pageName = jsonObject.optString(pageNameKey);
        if (JSONObject.NULL.toString().equals(reportInfo.pageName)) {
            reportInfo.pageName = tag;
        }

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
        // Null when the key is absent or the value is not an array. Otherwise the report holds the
        // same JSONArray instance that jsonObject holds, so a change to one shows in the other. An
        // empty array stays an empty array, not null.
        reportInfo.installedAppList = jsonObject.optJSONArray(installedAppListKey);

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
        // Same array rule as installedAppList: null unless the value is a JSON array.
        reportInfo.runningAppList = jsonObject.optJSONArray(runningAppListKey);

        // Same replace-then-fill order as the URL packages: the report always ends up holding a
        // new ReportDetail, whatever the JSON contains.
        reportInfo.reportDetail = new ReportInfo3.ReportDetail();
        ReportInfo3.ReportDetail reportDetail = reportInfo.reportDetail;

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
        // Null when the key is absent or the value is not an object; parseJson receives it as is.
        reportDetail.parseJson(reportDetailJson);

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
        reportInfo.actionCount = jsonObject.optInt(actionCountKey);

        char[] retryCountChars = new char[6];
        retryCountChars[2] = (char) (0x4e7a ^ 0x4e2e);
        retryCountChars[5] = (char) (retryCountChars[2] ^ 0x31);
        retryCountChars[3] = (char) (retryCountChars[2] ^ 0x2d);
        retryCountChars[0] = (char) (retryCountChars[5] ^ 0x10);
        retryCountChars[4] = (char) (retryCountChars[2] ^ 0x24);
        retryCountChars[1] = (char) (retryCountChars[0] ^ 0x1c);
        String retryCountKey = new String(retryCountChars).intern();
        reportInfo.retryCount = jsonObject.optInt(retryCountKey);

        // Parses the shared one-char text again, so this default always equals
        // contentSourceTypeDefault.
        int adSceneTypeDefault = new Integer(defaultIntText);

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
        // As with contentSourceType, the fallback is used only for an absent or non-numeric value;
        // an explicit 0 is kept.
        reportInfo.adSceneType = jsonObject.optInt(adSceneTypeKey, adSceneTypeDefault);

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
        reportInfo.clickPosition = jsonObject.optInt(clickPositionKey);

        // Same shared text and the same default value as the other optInt fallbacks.
        int adShowTypeDefault = new Integer(defaultIntText);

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
        reportInfo.adShowType = jsonObject.optInt(adShowTypeKey, adShowTypeDefault);

        char[] packageNameChars = new char[7];
        packageNameChars[5] = (char) (0x2b6e ^ 0x2b1c);
        packageNameChars[4] = (char) (packageNameChars[5] ^ 0x27);
        packageNameChars[2] = (char) (packageNameChars[5] ^ 0x1b);
        packageNameChars[6] = (char) (packageNameChars[2] ^ 5);
        packageNameChars[1] = (char) (packageNameChars[4] ^ 0x34);
        packageNameChars[0] = (char) (packageNameChars[5] ^ 0x14);
        packageNameChars[3] = (char) (packageNameChars[6] ^ 0);
        String packageNameKey = new String(packageNameChars).intern();
        reportInfo.packageName = jsonObject.optString(packageNameKey);
        if (JSONObject.NULL.toString().equals(reportInfo.packageName)) {
            reportInfo.packageName = tag;
        }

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
        reportInfo.errorMsg = jsonObject.optString(errorMsgKey);
        if (JSONObject.NULL.toString().equals(reportInfo.errorMsg)) {
            reportInfo.errorMsg = tag;
        }

        // Same shared default. This makes errorCode differ from loadResultCode and
        // hybridErrorCode, which fall back to plain 0.
        int errorCodeDefault = new Integer(defaultIntText);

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
        // An absent or non-numeric value gives the shared default rather than 0.
        reportInfo.errorCode = jsonObject.optInt(errorCodeKey, errorCodeDefault);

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
        reportInfo.creativeId = jsonObject.optLong(creativeIdKey);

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
        reportInfo.downloadSource = jsonObject.optString(downloadSourceKey);
        if (JSONObject.NULL.toString().equals(reportInfo.downloadSource)) {
            reportInfo.downloadSource = tag;
        }

        char[] taskExtraJsonChars = new char[6];
        taskExtraJsonChars[1] = (char) (0xffff9e82 ^ 0xffff9ef2);
        taskExtraJsonChars[3] = (char) (taskExtraJsonChars[1] ^ 0x35);
        taskExtraJsonChars[4] = (char) (taskExtraJsonChars[3] ^ 0x3d);
        taskExtraJsonChars[2] = (char) (taskExtraJsonChars[3] ^ 0x35);
        taskExtraJsonChars[5] = (char) (taskExtraJsonChars[3] ^ 0x31);
        taskExtraJsonChars[0] = (char) (taskExtraJsonChars[2] ^ 0x11);
        String taskExtraJsonKey = new String(taskExtraJsonChars).intern();
        // Null unless the value is a JSON object, as with extraJson.
        reportInfo.taskExtraJson = jsonObject.optJSONObject(taskExtraJsonKey);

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
        // Null unless the value is a JSON array; a present array is stored as the same instance.
        reportInfo.uninstalledAppList = jsonObject.optJSONArray(uninstalledAppListKey);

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
        reportInfo.downloadDuration = jsonObject.optLong(downloadDurationKey);

        // Same shared default as the other fallback reads.
        int pageTypeDefault = new Integer(defaultIntText);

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
        reportInfo.pageType = jsonObject.optInt(pageTypeKey, pageTypeDefault);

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
        reportInfo.downloadStatus = jsonObject.optInt(downloadStatusKey);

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
        reportInfo.installStatus = jsonObject.optInt(installStatusKey);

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
        reportInfo.permissionStatus = jsonObject.optInt(permissionStatusKey);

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
        // Null unless the value is a JSON array.
        reportInfo.sdkApiList = jsonObject.optJSONArray(sdkApiListKey);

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
        // optBoolean gives false when the key is absent. A string spelling true or false, in any
        // letter case, is also accepted.
        reportInfo.preload = jsonObject.optBoolean(preloadKey);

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
        reportInfo.pluginSdkVersion = jsonObject.optString(pluginSdkVersionKey);
        if (JSONObject.NULL.toString().equals(reportInfo.pluginSdkVersion)) {
            reportInfo.pluginSdkVersion = tag;
        }

        // Same shared default as the other fallback reads.
        int loadTypeDefault = new Integer(defaultIntText);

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
        // An explicit 0 in the JSON is kept; only an absent or non-numeric value takes the
        // default.
        reportInfo.loadType = jsonObject.optInt(loadTypeKey, loadTypeDefault);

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
        reportInfo.clickTime = jsonObject.optLong(clickTimeKey);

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
        reportInfo.loadStartTime = jsonObject.optLong(loadStartTimeKey);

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
        // 0 when the key is absent, so a missing result code reads the same as a code of 0.
        reportInfo.loadResultCode = jsonObject.optInt(loadResultCodeKey);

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
        reportInfo.loadErrorMsg = jsonObject.optString(loadErrorMsgKey);
        if (JSONObject.NULL.toString().equals(reportInfo.loadErrorMsg)) {
            reportInfo.loadErrorMsg = tag;
        }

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
        reportInfo.cacheDuration = jsonObject.optLong(cacheDurationKey);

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
        reportInfo.requestDuration = jsonObject.optLong(requestDurationKey);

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
        reportInfo.responseDuration = jsonObject.optLong(responseDurationKey);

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
        reportInfo.renderDuration = jsonObject.optLong(renderDurationKey);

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
        reportInfo.renderType = jsonObject.optString(renderTypeKey);
        if (JSONObject.NULL.toString().equals(reportInfo.renderType)) {
            reportInfo.renderType = tag;
        }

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
        reportInfo.templateId = jsonObject.optString(templateIdKey);
        if (JSONObject.NULL.toString().equals(reportInfo.templateId)) {
            reportInfo.templateId = tag;
        }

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
        reportInfo.templateLoadTime = jsonObject.optLong(templateLoadTimeKey);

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
        reportInfo.templateRenderTime = jsonObject.optLong(templateRenderTimeKey);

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
        reportInfo.templateStatus = jsonObject.optInt(templateStatusKey);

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
        // Null unless the value is a JSON array.
        reportInfo.templateList = jsonObject.optJSONArray(templateListKey);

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
        reportInfo.templateDownloadTime = jsonObject.optLong(templateDownloadTimeKey);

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
        // Null unless the value is a JSON array; an empty array is kept as an empty array.
        reportInfo.cachedTemplateList = jsonObject.optJSONArray(cachedTemplateListKey);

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
        // The text is not checked for URL form. It is empty only when the key is absent or holds
        // the JSON null text.
        reportInfo.deepLinkUrl = jsonObject.optString(deepLinkUrlKey);
        if (JSONObject.NULL.toString().equals(reportInfo.deepLinkUrl)) {
            reportInfo.deepLinkUrl = tag;
        }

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
        reportInfo.targetUrl = jsonObject.optString(targetUrlKey);
        if (JSONObject.NULL.toString().equals(reportInfo.targetUrl)) {
            reportInfo.targetUrl = tag;
        }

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
        reportInfo.landingUrl = jsonObject.optString(landingUrlKey);
        if (JSONObject.NULL.toString().equals(reportInfo.landingUrl)) {
            reportInfo.landingUrl = tag;
        }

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
        reportInfo.liveStreamId = jsonObject.optString(liveStreamIdKey);
        if (JSONObject.NULL.toString().equals(reportInfo.liveStreamId)) {
            reportInfo.liveStreamId = tag;
        }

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
        reportInfo.liveUserId = jsonObject.optString(liveUserIdKey);
        if (JSONObject.NULL.toString().equals(reportInfo.liveUserId)) {
            reportInfo.liveUserId = tag;
        }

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
        // 0 when the key is absent, the same as an explicit 0.
        reportInfo.liveStatus = jsonObject.optInt(liveStatusKey);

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
        reportInfo.hybridId = jsonObject.optString(hybridIdKey);
        if (JSONObject.NULL.toString().equals(reportInfo.hybridId)) {
            reportInfo.hybridId = tag;
        }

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
        reportInfo.hybridUrl = jsonObject.optString(hybridUrlKey);
        if (JSONObject.NULL.toString().equals(reportInfo.hybridUrl)) {
            reportInfo.hybridUrl = tag;
        }

        char[] traceChars = new char[5];
        traceChars[0] = (char) (0xffffcb43 ^ 0xffffcb37);
        traceChars[1] = (char) (traceChars[0] ^ 6);
        traceChars[3] = (char) (traceChars[0] ^ 0x17);
        traceChars[2] = (char) (traceChars[0] ^ 0x15);
        traceChars[4] = (char) (traceChars[3] ^ 6);
        String traceKey = new String(traceChars).intern();
        reportInfo.trace = jsonObject.optString(traceKey);
        if (JSONObject.NULL.toString().equals(reportInfo.trace)) {
            reportInfo.trace = tag;
        }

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
        reportInfo.hybridStatus = jsonObject.optInt(hybridStatusKey);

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
        // Plain optInt with no fallback, unlike errorCode, so an absent key gives 0.
        reportInfo.hybridErrorCode = jsonObject.optInt(hybridErrorCodeKey);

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
        reportInfo.sdkVersion = jsonObject.optString(sdkVersionKey);
        if (JSONObject.NULL.toString().equals(reportInfo.sdkVersion)) {
            reportInfo.sdkVersion = tag;
        }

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
        reportInfo.appPackageName = jsonObject.optString(appPackageNameKey);
        if (JSONObject.NULL.toString().equals(reportInfo.appPackageName)) {
            reportInfo.appPackageName = tag;
        }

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
        reportInfo.appVersion = jsonObject.optString(appVersionKey);
        if (JSONObject.NULL.toString().equals(reportInfo.appVersion)) {
            reportInfo.appVersion = tag;
        }

        char[] sdkTypeChars = new char[7];
        sdkTypeChars[3] = (char) (0x34f4 ^ 0x34a0);
        sdkTypeChars[1] = (char) (sdkTypeChars[3] ^ 0x30);
        sdkTypeChars[6] = (char) (sdkTypeChars[1] ^ 1);
        sdkTypeChars[2] = (char) (sdkTypeChars[1] ^ 0xf);
        sdkTypeChars[5] = (char) (sdkTypeChars[6] ^ 0x15);
        sdkTypeChars[0] = (char) (sdkTypeChars[3] ^ 0x27);
        sdkTypeChars[4] = (char) (sdkTypeChars[0] ^ 0xa);
        String sdkTypeKey = new String(sdkTypeChars).intern();
        // A numeric string is accepted, and a value outside int range is narrowed.
        reportInfo.sdkType = jsonObject.optInt(sdkTypeKey);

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
        reportInfo.appInstallTime = jsonObject.optLong(appInstallTimeKey);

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
        reportInfo.appUpdateTime = jsonObject.optLong(appUpdateTimeKey);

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
        reportInfo.cacheTime = jsonObject.optLong(cacheTimeKey);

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
        reportInfo.pluginName = jsonObject.optString(pluginNameKey);
        if (JSONObject.NULL.toString().equals(reportInfo.pluginName)) {
            reportInfo.pluginName = tag;
        }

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
        if (JSONObject.NULL.toString().equals(reportInfo.pluginVersion)) {
            reportInfo.pluginVersion = tag;
        }
    }
}
