/*
 * Maps the four int fields of InstallActivateReminderConfigItem.InstallActivateReminderConfig
 * (noticeTotalCount, perAppNoticeCount, noticeAppearTime, noticeContinueTime) to and from a
 * JSONObject. parseJson casts the model and calls readFromJson. That method reads each field in a
 * fixed order with optInt, using a default parsed from an assembled string; the two time fields
 * draw their defaults from one shared string. toJson calls writeToJson, which puts all four fields
 * under separately assembled keys into the given object, or into a new one, and returns it.
 * Nothing is cached, so every call rebuilds each key and default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InstallActivateReminderJsonParser implements JsonConverter {
    // Keys and default values are assembled from XOR-encoded characters at runtime.
    private static void readFromJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig config,
            JSONObject jsonObject) {
        // A null object leaves all four fields at their current values.
        if (jsonObject == null) {
            return;
        }
        // This default is a single character made by one XOR of two literals whose upper bits
        // cancel. Parsed as an integer, it can only ever yield a single digit.
        char[] totalCountDefaultChars = {(char) (0xb64 ^ 0xb57)};
        String totalCountDefault = new String(totalCountDefaultChars).intern();
        // A non-digit character here would throw NumberFormatException before any field is read.
        int totalCountDefaultValue = new Integer(totalCountDefault);
        // The key is 16 characters long and seeded at index 13. Every other slot is derived,
        // directly or through other slots, from that seed, so the assignment order must stay as
        // written.
        char[] totalCountKeyChars = new char[16];
        totalCountKeyChars[13] = (char) (0xfffff4d5 ^ 0xfffff4a0);
        totalCountKeyChars[12] = (char) (totalCountKeyChars[13] ^ 0x1a);
        totalCountKeyChars[5] = (char) (totalCountKeyChars[12] ^ 0xa);
        totalCountKeyChars[14] = (char) (totalCountKeyChars[12] ^ 1);
        totalCountKeyChars[11] = (char) (totalCountKeyChars[13] ^ 0x36);
        totalCountKeyChars[3] = (char) (totalCountKeyChars[12] ^ 6);
        totalCountKeyChars[2] = (char) (totalCountKeyChars[5] ^ 0x11);
        totalCountKeyChars[9] = (char) (totalCountKeyChars[14] ^ 0xf);
        totalCountKeyChars[15] = (char) (totalCountKeyChars[9] ^ 0x15);
        // XOR with 0 copies slot 12 into slot 7.
        totalCountKeyChars[7] = (char) (totalCountKeyChars[12] ^ 0);
        totalCountKeyChars[10] = (char) (totalCountKeyChars[11] ^ 0x2f);
        totalCountKeyChars[8] = (char) (totalCountKeyChars[13] ^ 1);
        totalCountKeyChars[0] = (char) (totalCountKeyChars[13] ^ 0x1b);
        totalCountKeyChars[6] = (char) (totalCountKeyChars[12] ^ 0x3b);
        totalCountKeyChars[4] = (char) (totalCountKeyChars[10] ^ 0xf);
        totalCountKeyChars[1] = (char) (totalCountKeyChars[3] ^ 6);
        // A missing key or a non-numeric value falls back to totalCountDefaultValue. optInt never
        // throws here.
        config.noticeTotalCount = jsonObject.optInt(new String(totalCountKeyChars).intern(), totalCountDefaultValue);
        // Like the total-count default, this is a single character from one XOR, so the parsed
        // default is one digit.
        char[] perAppDefaultChars = {(char) (0xffffa4fb ^ 0xffffa4c9)};
        String perAppDefault = new String(perAppDefaultChars).intern();
        int perAppDefaultValue = new Integer(perAppDefault);
        // The per-app key is 17 characters, seeded at index 5 and chained from there.
        char[] perAppKeyChars = new char[17];
        perAppKeyChars[5] = (char) (0xffffd963 ^ 0xffffd913);
        perAppKeyChars[11] = (char) (perAppKeyChars[5] ^ 0x15);
        perAppKeyChars[2] = (char) (perAppKeyChars[11] ^ 0x17);
        perAppKeyChars[9] = (char) (perAppKeyChars[2] ^ 0x1b);
        perAppKeyChars[13] = (char) (perAppKeyChars[9] ^ 6);
        perAppKeyChars[15] = (char) (perAppKeyChars[2] ^ 0x1c);
        perAppKeyChars[4] = (char) (perAppKeyChars[13] ^ 0x1f);
        perAppKeyChars[8] = (char) (perAppKeyChars[11] ^ 0x11);
        perAppKeyChars[7] = (char) (perAppKeyChars[15] ^ 1);
        perAppKeyChars[12] = (char) (perAppKeyChars[13] ^ 0x2c);
        perAppKeyChars[10] = (char) (perAppKeyChars[13] ^ 0xc);
        perAppKeyChars[6] = (char) (perAppKeyChars[9] ^ 0x27);
        perAppKeyChars[1] = (char) (perAppKeyChars[8] ^ 0x11);
        perAppKeyChars[14] = (char) (perAppKeyChars[9] ^ 0x1c);
        perAppKeyChars[16] = (char) (perAppKeyChars[11] ^ 0x11);
        perAppKeyChars[3] = (char) (perAppKeyChars[9] ^ 0x28);
        perAppKeyChars[0] = (char) (perAppKeyChars[13] ^ 0x1f);
        // By this point noticeTotalCount has already been assigned. A failure in the per-app
        // default parse above would therefore leave the model partly updated.
        config.perAppNoticeCount = jsonObject.optInt(new String(perAppKeyChars).intern(), perAppDefaultValue);
        // These five characters form the default shared by both time fields. Slots 2 and 3 copy or
        // re-derive slot 4 and slot 1, so several digits repeat.
        char[] timeDefaultChars = new char[5];
        timeDefaultChars[1] = (char) (0x65e8 ^ 0x65dd);
        timeDefaultChars[4] = (char) (timeDefaultChars[1] ^ 5);
        timeDefaultChars[2] = (char) (timeDefaultChars[4] ^ 0);
        timeDefaultChars[0] = (char) (timeDefaultChars[4] ^ 1);
        timeDefaultChars[3] = (char) (timeDefaultChars[1] ^ 5);
        // Interning keeps the text for reuse by the second time field below.
        String timeDefault = new String(timeDefaultChars).intern();
        int appearTimeDefaultValue = new Integer(timeDefault);
        // The appear-time key is 16 characters, seeded at index 11.
        char[] appearTimeKeyChars = new char[16];
        appearTimeKeyChars[11] = (char) (0x154e ^ 0x153c);
        appearTimeKeyChars[7] = (char) (appearTimeKeyChars[11] ^ 2);
        appearTimeKeyChars[4] = (char) (appearTimeKeyChars[11] ^ 0x11);
        appearTimeKeyChars[2] = (char) (appearTimeKeyChars[11] ^ 6);
        appearTimeKeyChars[6] = (char) (appearTimeKeyChars[2] ^ 0x35);
        // XOR with 0 makes slot 8 equal slot 7.
        appearTimeKeyChars[8] = (char) (appearTimeKeyChars[7] ^ 0);
        appearTimeKeyChars[14] = (char) (appearTimeKeyChars[11] ^ 0x1f);
        appearTimeKeyChars[1] = (char) (appearTimeKeyChars[6] ^ 0x2e);
        appearTimeKeyChars[5] = (char) (appearTimeKeyChars[8] ^ 0x15);
        appearTimeKeyChars[10] = (char) (appearTimeKeyChars[1] ^ 0xe);
        appearTimeKeyChars[3] = (char) (appearTimeKeyChars[8] ^ 0x19);
        appearTimeKeyChars[0] = (char) (appearTimeKeyChars[2] ^ 0x1a);
        appearTimeKeyChars[15] = (char) (appearTimeKeyChars[2] ^ 0x11);
        appearTimeKeyChars[9] = (char) (appearTimeKeyChars[11] ^ 0x17);
        appearTimeKeyChars[12] = (char) (appearTimeKeyChars[11] ^ 0x26);
        appearTimeKeyChars[13] = (char) (appearTimeKeyChars[10] ^ 8);
        // A missing appear-time key takes the shared time default.
        config.noticeAppearTime = jsonObject.optInt(new String(appearTimeKeyChars).intern(), appearTimeDefaultValue);
        // The shared text is parsed a second time rather than reusing appearTimeDefaultValue; both
        // parses give the same int. Editing timeDefault changes the defaults of both time fields
        // together.
        int continueTimeDefaultValue = new Integer(timeDefault);
        // The continue-time key is 18 characters, seeded at index 16.
        char[] continueTimeKeyChars = new char[18];
        continueTimeKeyChars[16] = (char) (0xfffffab0 ^ 0xfffffadd);
        continueTimeKeyChars[1] = (char) (continueTimeKeyChars[16] ^ 2);
        continueTimeKeyChars[8] = (char) (continueTimeKeyChars[1] ^ 1);
        continueTimeKeyChars[13] = (char) (continueTimeKeyChars[8] ^ 0xb);
        continueTimeKeyChars[5] = (char) (continueTimeKeyChars[8] ^ 0xb);
        continueTimeKeyChars[2] = (char) (continueTimeKeyChars[5] ^ 0x11);
        continueTimeKeyChars[11] = (char) (continueTimeKeyChars[5] ^ 0xb);
        continueTimeKeyChars[3] = (char) (continueTimeKeyChars[8] ^ 7);
        continueTimeKeyChars[6] = (char) (continueTimeKeyChars[16] ^ 0x2e);
        continueTimeKeyChars[17] = (char) (continueTimeKeyChars[1] ^ 0xa);
        continueTimeKeyChars[7] = (char) (continueTimeKeyChars[16] ^ 2);
        // XOR with 0 copies slot 11 into slot 0.
        continueTimeKeyChars[0] = (char) (continueTimeKeyChars[11] ^ 0);
        continueTimeKeyChars[10] = (char) (continueTimeKeyChars[17] ^ 0xc);
        continueTimeKeyChars[9] = (char) (continueTimeKeyChars[8] ^ 0x1a);
        continueTimeKeyChars[14] = (char) (continueTimeKeyChars[17] ^ 0x31);
        continueTimeKeyChars[4] = (char) (continueTimeKeyChars[0] ^ 0xd);
        continueTimeKeyChars[15] = (char) (continueTimeKeyChars[4] ^ 0xa);
        continueTimeKeyChars[12] = (char) (continueTimeKeyChars[9] ^ 1);
        // This is the last field read, and it takes the same fallback as noticeAppearTime.
        config.noticeContinueTime = jsonObject.optInt(new String(continueTimeKeyChars).intern(), continueTimeDefaultValue);
    }

    private static JSONObject writeToJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig config,
            JSONObject jsonObject) {
        // Without a target, a new JSONObject is created and returned; otherwise the caller's
        // object is written into and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // This total-count key is built with a different seed and chain from the one in
        // readFromJson. Reading back what was written depends on both giving identical text.
        char[] totalCountKeyChars = new char[16];
        totalCountKeyChars[12] = (char) (0xda0 ^ 0xdcf);
        totalCountKeyChars[11] = (char) (totalCountKeyChars[12] ^ 0x2c);
        totalCountKeyChars[6] = (char) (totalCountKeyChars[12] ^ 0x3b);
        totalCountKeyChars[13] = (char) (totalCountKeyChars[12] ^ 0x1a);
        totalCountKeyChars[5] = (char) (totalCountKeyChars[13] ^ 0x10);
        totalCountKeyChars[15] = (char) (totalCountKeyChars[6] ^ 0x20);
        totalCountKeyChars[0] = (char) (totalCountKeyChars[5] ^ 0xb);
        totalCountKeyChars[10] = (char) (totalCountKeyChars[15] ^ 0x18);
        totalCountKeyChars[4] = (char) (totalCountKeyChars[6] ^ 0x37);
        totalCountKeyChars[8] = (char) (totalCountKeyChars[0] ^ 0x1a);
        totalCountKeyChars[2] = (char) (totalCountKeyChars[10] ^ 0x18);
        totalCountKeyChars[14] = (char) (totalCountKeyChars[15] ^ 0x1a);
        totalCountKeyChars[7] = (char) (totalCountKeyChars[0] ^ 1);
        // XOR with 0 copies slot 7 into slot 1.
        totalCountKeyChars[1] = (char) (totalCountKeyChars[7] ^ 0);
        totalCountKeyChars[9] = (char) (totalCountKeyChars[7] ^ 0xe);
        totalCountKeyChars[3] = (char) (totalCountKeyChars[1] ^ 6);
        // noticeTotalCount is written with no check on its value, and the same holds for the other
        // three fields.
        JsonUtils.putValue(jsonObject, new String(totalCountKeyChars).intern(), config.noticeTotalCount);
        // The per-app key here is seeded at index 9, unlike its read-side counterpart.
        char[] perAppKeyChars = new char[17];
        perAppKeyChars[9] = (char) (0xffffb0a5 ^ 0xffffb0cc);
        perAppKeyChars[15] = (char) (perAppKeyChars[9] ^ 7);
        perAppKeyChars[0] = (char) (perAppKeyChars[15] ^ 0x1e);
        perAppKeyChars[16] = (char) (perAppKeyChars[0] ^ 4);
        perAppKeyChars[7] = (char) (perAppKeyChars[0] ^ 0x1f);
        perAppKeyChars[10] = (char) (perAppKeyChars[0] ^ 0x13);
        perAppKeyChars[8] = (char) (perAppKeyChars[10] ^ 0x17);
        perAppKeyChars[1] = (char) (perAppKeyChars[16] ^ 0x11);
        perAppKeyChars[4] = (char) (perAppKeyChars[7] ^ 0x1f);
        // Slot 5 copies slot 4 via XOR with 0.
        perAppKeyChars[5] = (char) (perAppKeyChars[4] ^ 0);
        perAppKeyChars[6] = (char) (perAppKeyChars[8] ^ 0x3a);
        perAppKeyChars[12] = (char) (perAppKeyChars[5] ^ 0x33);
        perAppKeyChars[3] = (char) (perAppKeyChars[1] ^ 0x24);
        perAppKeyChars[2] = (char) (perAppKeyChars[8] ^ 6);
        perAppKeyChars[13] = (char) (perAppKeyChars[10] ^ 0xc);
        perAppKeyChars[14] = (char) (perAppKeyChars[8] ^ 1);
        perAppKeyChars[11] = (char) (perAppKeyChars[4] ^ 0x15);
        // perAppNoticeCount is passed to JsonUtils.putValue just as it stands.
        JsonUtils.putValue(jsonObject, new String(perAppKeyChars).intern(), config.perAppNoticeCount);
        // The appear-time write key is seeded at index 13.
        char[] appearTimeKeyChars = new char[16];
        appearTimeKeyChars[13] = (char) (0xff1 ^ 0xf98);
        appearTimeKeyChars[15] = (char) (appearTimeKeyChars[13] ^ 0xc);
        appearTimeKeyChars[5] = (char) (appearTimeKeyChars[13] ^ 0xc);
        appearTimeKeyChars[14] = (char) (appearTimeKeyChars[15] ^ 8);
        appearTimeKeyChars[1] = (char) (appearTimeKeyChars[15] ^ 0xa);
        appearTimeKeyChars[11] = (char) (appearTimeKeyChars[14] ^ 0x1f);
        appearTimeKeyChars[0] = (char) (appearTimeKeyChars[5] ^ 0xb);
        appearTimeKeyChars[12] = (char) (appearTimeKeyChars[13] ^ 0x3d);
        appearTimeKeyChars[9] = (char) (appearTimeKeyChars[12] ^ 0x31);
        appearTimeKeyChars[3] = (char) (appearTimeKeyChars[14] ^ 4);
        appearTimeKeyChars[7] = (char) (appearTimeKeyChars[12] ^ 0x24);
        appearTimeKeyChars[2] = (char) (appearTimeKeyChars[3] ^ 0x1d);
        appearTimeKeyChars[8] = (char) (appearTimeKeyChars[12] ^ 0x24);
        appearTimeKeyChars[10] = (char) (appearTimeKeyChars[2] ^ 0x15);
        appearTimeKeyChars[4] = (char) (appearTimeKeyChars[7] ^ 0x13);
        appearTimeKeyChars[6] = (char) (appearTimeKeyChars[8] ^ 0x31);
        // noticeAppearTime is written under the assembled key.
        JsonUtils.putValue(jsonObject, new String(appearTimeKeyChars).intern(), config.noticeAppearTime);
        // The continue-time write key is 18 characters, seeded at index 0.
        char[] continueTimeKeyChars = new char[18];
        continueTimeKeyChars[0] = (char) (0xffffdd8f ^ 0xffffdde1);
        continueTimeKeyChars[10] = (char) (continueTimeKeyChars[0] ^ 7);
        continueTimeKeyChars[14] = (char) (continueTimeKeyChars[10] ^ 0x3d);
        continueTimeKeyChars[6] = (char) (continueTimeKeyChars[0] ^ 0x2d);
        continueTimeKeyChars[9] = (char) (continueTimeKeyChars[6] ^ 0x37);
        continueTimeKeyChars[8] = (char) (continueTimeKeyChars[14] ^ 0x3a);
        continueTimeKeyChars[11] = (char) (continueTimeKeyChars[14] ^ 0x3a);
        continueTimeKeyChars[2] = (char) (continueTimeKeyChars[6] ^ 0x37);
        // XOR with 0 makes slot 15 a copy of slot 10.
        continueTimeKeyChars[15] = (char) (continueTimeKeyChars[10] ^ 0);
        continueTimeKeyChars[7] = (char) (continueTimeKeyChars[9] ^ 0x1b);
        continueTimeKeyChars[17] = (char) (continueTimeKeyChars[11] ^ 0xb);
        continueTimeKeyChars[1] = (char) (continueTimeKeyChars[10] ^ 6);
        continueTimeKeyChars[5] = (char) (continueTimeKeyChars[9] ^ 0x11);
        continueTimeKeyChars[13] = (char) (continueTimeKeyChars[0] ^ 0xb);
        continueTimeKeyChars[16] = (char) (continueTimeKeyChars[13] ^ 8);
        continueTimeKeyChars[3] = (char) (continueTimeKeyChars[1] ^ 6);
        continueTimeKeyChars[12] = (char) (continueTimeKeyChars[0] ^ 0x1b);
        continueTimeKeyChars[4] = (char) (continueTimeKeyChars[6] ^ 0x20);
        // noticeContinueTime is the fourth and last field put into the object.
        JsonUtils.putValue(jsonObject, new String(continueTimeKeyChars).intern(), config.noticeContinueTime);
        return jsonObject;
    }

    /**
     * The cast assumes only InstallActivateReminderConfig models reach this converter; any other
     * type throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) model, json);
    }

    /**
     * Returns whatever writeToJson returns, which is a new object when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) model, json);
    }
}
