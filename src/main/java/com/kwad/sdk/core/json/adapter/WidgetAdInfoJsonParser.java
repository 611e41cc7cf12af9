/*
 * Maps a WidgetAdInfo model to and from a JSONObject: an icon string, five display labels and an
 * integer type. Parsing reads each field with optString or optInt and gives every label a fallback
 * default. Like every key, these defaults are assembled at runtime from char arrays by XOR steps
 * and then interned. Serialising writes the five labels every time, but skips an empty or null
 * icon and a zero type. The parse side turns those missing keys back into an empty string and 0,
 * so these values survive a round trip. parseJson and toJson only cast the model and delegate to
 * the two static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Declares no fields and keeps no state between calls, so one instance can convert any number of
 * models in any order.
 */
public final class WidgetAdInfoJsonParser implements JsonConverter {
    /**
     * Fills the model's fields in a fixed order: icon, the start, ongoing, resume, install and
     * open labels, then type. Each optString or optInt call reads one key and yields a fallback
     * rather than throwing when the key is absent.
     */
    private static void parseWidgetAdInfo(AdStyleInfo.PlayDetailInfo.WidgetAdInfo baseWidgetAdInfo, JSONObject object) {
        // A null object returns before any field is written, so the model keeps whatever values it
        // already held.
        if (object == null) {
            return;
        }
        // Array slots are filled out of index order, and each XOR reads a slot set on an earlier
        // line. Only the first assignment stands alone. Moving a line above the one that sets the
        // slot it reads would XOR against the char default of zero and change the key.
        char[] iconKey = new char[12];
        iconKey[7] = (char) (0x5009 ^ 0x506d);
        iconKey[4] = (char) (iconKey[7] ^ 1);
        iconKey[3] = (char) (iconKey[4] ^ 2);
        iconKey[6] = (char) (iconKey[7] ^ 0x25);
        iconKey[8] = (char) (iconKey[6] ^ 8);
        iconKey[0] = (char) (iconKey[4] ^ 0x12);
        iconKey[9] = (char) (iconKey[8] ^ 0x2a);
        iconKey[5] = (char) (iconKey[9] ^ 0x17);
        iconKey[10] = (char) (iconKey[9] ^ 0xc);
        iconKey[2] = (char) (iconKey[9] ^ 7);
        iconKey[11] = (char) (iconKey[8] ^ 0x27);
        iconKey[1] = (char) (iconKey[8] ^ 0x20);
        // optString returns an empty string when the key is absent, so a missing icon becomes ""
        // rather than null.
        baseWidgetAdInfo.widgetAdIcon = object.optString(new String(iconKey).intern());
        String widgetAdIcon = baseWidgetAdInfo.widgetAdIcon;
        // Icon text equal to the string form of JSONObject.NULL is swapped for an interned empty
        // string. That leaves the icon empty, the same as a missing key, so later code only has to
        // test for emptiness.
        if (JSONObject.NULL.toString().equals(widgetAdIcon)) {
            char[] emptyChars = new char[0];
            baseWidgetAdInfo.widgetAdIcon = new String(emptyChars).intern();
        }
        // The fallback label is assembled before its key. optString uses it only when that key is
        // absent.
        char[] startDefault = new char[4];
        startDefault[2] = (char) (0x5360 ^ 0x1d6b);
        startDefault[0] = (char) (startDefault[2] ^ 0x110b);
        startDefault[3] = (char) (startDefault[2] ^ 0xffffc176);
        startDefault[1] = (char) (startDefault[0] ^ 0x6cb);
        String startDefaultText = new String(startDefault).intern();
        char[] startKey = new char[18];
        startKey[10] = (char) (0xffffdc62 ^ 0xffffdc03);
        startKey[7] = (char) (startKey[10] ^ 5);
        startKey[14] = (char) (startKey[7] ^ 5);
        startKey[3] = (char) (startKey[7] ^ 0xa);
        startKey[16] = (char) (startKey[7] ^ 1);
        startKey[0] = (char) (startKey[14] ^ 5);
        startKey[17] = (char) (startKey[7] ^ 8);
        startKey[6] = (char) (startKey[14] ^ 0);
        startKey[9] = (char) (startKey[3] ^ 0x1a);
        startKey[5] = (char) (startKey[7] ^ 0xb);
        startKey[8] = (char) (startKey[0] ^ 0x37);
        startKey[4] = (char) (startKey[10] ^ 0xd);
        startKey[12] = (char) (startKey[7] ^ 0x10);
        startKey[11] = (char) (startKey[17] ^ 0x1e);
        startKey[1] = (char) (startKey[0] ^ 0xb);
        startKey[2] = (char) (startKey[3] ^ 0x19);
        startKey[13] = (char) (startKey[9] ^ 0x38);
        startKey[15] = (char) (startKey[5] ^ 0xd);
        // new String hands the model a fresh copy of the interned default. When the fallback is
        // used, equals against the default text is true but an identity comparison is false.
        baseWidgetAdInfo.downloadStartLabel = object.optString(new String(startKey).intern(), new String(startDefaultText));
        // The in-progress label follows the same steps with a three-character default and a
        // twenty-character key.
        char[] ongoingDefault = new char[3];
        ongoingDefault[0] = (char) (0xffffb3ad ^ 0xfffffda6);
        ongoingDefault[2] = (char) (ongoingDefault[0] ^ 0x26);
        ongoingDefault[1] = (char) (ongoingDefault[2] ^ 0xffffc150);
        String ongoingDefaultText = new String(ongoingDefault).intern();
        char[] ongoingKey = new char[20];
        ongoingKey[0] = (char) (0xffff87e2 ^ 0xffff8786);
        ongoingKey[12] = (char) (ongoingKey[0] ^ 0xd);
        ongoingKey[1] = (char) (ongoingKey[12] ^ 6);
        ongoingKey[16] = (char) (ongoingKey[0] ^ 5);
        ongoingKey[3] = (char) (ongoingKey[0] ^ 0xa);
        ongoingKey[5] = (char) (ongoingKey[1] ^ 0);
        ongoingKey[7] = (char) (ongoingKey[12] ^ 0xd);
        ongoingKey[13] = (char) (ongoingKey[1] ^ 1);
        ongoingKey[19] = (char) (ongoingKey[16] ^ 0xd);
        ongoingKey[15] = (char) (ongoingKey[7] ^ 0x28);
        ongoingKey[10] = (char) (ongoingKey[0] ^ 3);
        ongoingKey[6] = (char) (ongoingKey[1] ^ 0xe);
        ongoingKey[8] = (char) (ongoingKey[5] ^ 0x20);
        ongoingKey[17] = (char) (ongoingKey[15] ^ 0x2e);
        ongoingKey[4] = (char) (ongoingKey[3] ^ 2);
        ongoingKey[18] = (char) (ongoingKey[7] ^ 1);
        ongoingKey[14] = (char) (ongoingKey[6] ^ 6);
        ongoingKey[11] = (char) (ongoingKey[16] ^ 0xe);
        ongoingKey[9] = (char) (ongoingKey[15] ^ 0x22);
        ongoingKey[2] = (char) (ongoingKey[4] ^ 0x1b);
        String ongoingKeyText = new String(ongoingKey).intern();
        // Here the key is held in a local first. The lookup behaves exactly like the inline form
        // used for the other labels.
        baseWidgetAdInfo.downloadOngoingLabel = object.optString(ongoingKeyText, new String(ongoingDefaultText));
        // The resume label uses a four-character default and a nineteen-character key, filled in
        // the same dependent order as the keys above.
        char[] resumeDefault = new char[4];
        resumeDefault[3] = (char) (0x52ab ^ 0xffffddd6);
        resumeDefault[0] = (char) (resumeDefault[3] ^ 0xffffef1f);
        resumeDefault[2] = (char) (resumeDefault[3] ^ 0xffffc176);
        resumeDefault[1] = (char) (resumeDefault[2] ^ 0x1706);
        String resumeDefaultText = new String(resumeDefault).intern();
        char[] resumeKey = new char[19];
        resumeKey[15] = (char) (0xffffdba0 ^ 0xffffdbc1);
        resumeKey[16] = (char) (resumeKey[15] ^ 3);
        resumeKey[14] = (char) (resumeKey[16] ^ 0x2e);
        resumeKey[5] = (char) (resumeKey[14] ^ 0x23);
        resumeKey[12] = (char) (resumeKey[14] ^ 0x21);
        resumeKey[0] = (char) (resumeKey[5] ^ 0xb);
        resumeKey[4] = (char) (resumeKey[5] ^ 3);
        resumeKey[8] = (char) (resumeKey[5] ^ 0x3d);
        resumeKey[13] = (char) (resumeKey[12] ^ 8);
        resumeKey[1] = (char) (resumeKey[13] ^ 0xa);
        resumeKey[9] = (char) (resumeKey[4] ^ 9);
        resumeKey[6] = (char) (resumeKey[16] ^ 3);
        resumeKey[2] = (char) (resumeKey[13] ^ 0x12);
        resumeKey[3] = (char) (resumeKey[13] ^ 0xb);
        resumeKey[18] = (char) (resumeKey[2] ^ 0x1b);
        resumeKey[11] = (char) (resumeKey[13] ^ 0x10);
        resumeKey[7] = (char) (resumeKey[9] ^ 1);
        resumeKey[10] = (char) (resumeKey[5] ^ 0x1c);
        resumeKey[17] = (char) (resumeKey[0] ^ 1);
        baseWidgetAdInfo.downloadResumeLabel = object.optString(new String(resumeKey).intern(), new String(resumeDefaultText));
        // The install label uses a four-character default and a fifteen-character key.
        char[] installDefault = new char[4];
        installDefault[1] = (char) (0x6a63 ^ 0x33a8);
        installDefault[3] = (char) (installDefault[1] ^ 0xffffd10e);
        installDefault[0] = (char) (installDefault[1] ^ 0x6cb);
        installDefault[2] = (char) (installDefault[0] ^ 0x489);
        String installDefaultText = new String(installDefault).intern();
        char[] installKey = new char[15];
        installKey[12] = (char) (0x53e8 ^ 0x538a);
        installKey[4] = (char) (installKey[12] ^ 3);
        installKey[7] = (char) (installKey[4] ^ 0x20);
        installKey[11] = (char) (installKey[7] ^ 0x20);
        installKey[5] = (char) (installKey[12] ^ 0xe);
        installKey[0] = (char) (installKey[12] ^ 0xb);
        installKey[14] = (char) (installKey[11] ^ 0xd);
        installKey[3] = (char) (installKey[11] ^ 0x15);
        installKey[6] = (char) (installKey[4] ^ 0xd);
        installKey[8] = (char) (installKey[0] ^ 0x19);
        installKey[10] = (char) (installKey[4] ^ 0x2d);
        installKey[2] = (char) (installKey[0] ^ 0x1a);
        installKey[1] = (char) (installKey[12] ^ 0xc);
        installKey[13] = (char) (installKey[1] ^ 0xb);
        installKey[9] = (char) (installKey[11] ^ 0x11);
        baseWidgetAdInfo.installAppLabel = object.optString(new String(installKey).intern(), new String(installDefaultText));
        // The open label uses a four-character default and a twelve-character key. As with the
        // other labels, the key's first slot set is the only one not derived from another slot.
        char[] openDefault = new char[4];
        openDefault[0] = (char) (0x2211 ^ 0x58da);
        openDefault[2] = (char) (openDefault[0] ^ 0x1898);
        openDefault[3] = (char) (openDefault[2] ^ 0x3d53);
        openDefault[1] = (char) (openDefault[3] ^ 0xd3b);
        String openDefaultText = new String(openDefault).intern();
        char[] openKey = new char[12];
        openKey[7] = (char) (0xffffddc2 ^ 0xffffdd8e);
        openKey[10] = (char) (openKey[7] ^ 0x29);
        openKey[0] = (char) (openKey[7] ^ 0x23);
        openKey[5] = (char) (openKey[7] ^ 0x3c);
        openKey[1] = (char) (openKey[5] ^ 0);
        openKey[9] = (char) (openKey[1] ^ 0x12);
        openKey[4] = (char) (openKey[7] ^ 0xd);
        openKey[6] = (char) (openKey[7] ^ 0x3c);
        openKey[3] = (char) (openKey[9] ^ 0xc);
        openKey[2] = (char) (openKey[3] ^ 0xb);
        openKey[11] = (char) (openKey[0] ^ 3);
        openKey[8] = (char) (openKey[11] ^ 0xd);
        baseWidgetAdInfo.openAppLabel = object.optString(new String(openKey).intern(), new String(openDefaultText));
        // The type key is four characters long. optInt returns 0 when the key is absent or its
        // value cannot be read as a number, so 0 stands for a type that was not given.
        char[] typeKey = new char[4];
        typeKey[1] = (char) (0x5b47 ^ 0x5b3e);
        typeKey[2] = (char) (typeKey[1] ^ 9);
        typeKey[0] = (char) (typeKey[1] ^ 0xd);
        typeKey[3] = (char) (typeKey[2] ^ 0x15);
        baseWidgetAdInfo.type = object.optInt(new String(typeKey).intern());
    }

    /**
     * Writes into the caller's object when one is given, otherwise into a new one, and returns it.
     * Fields go out in the same order parseWidgetAdInfo reads them.
     */
    private static JSONObject buildWidgetAdJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo baseWidgetAdInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // The icon is written only when it is non-null and non-empty. For example, an icon of ""
        // adds no key. Parsing that output later still yields "" through optString's fallback, so
        // the value is kept.
        if (baseWidgetAdInfo.widgetAdIcon != null) {
            String widgetAdIcon = baseWidgetAdInfo.widgetAdIcon;
            char[] emptyChars = new char[0];
            // The comparison uses equals rather than identity, so any empty icon is skipped,
            // whether or not it is the interned instance.
            if (!widgetAdIcon.equals(new String(emptyChars).intern())) {
                char[] iconKey = new char[12];
                iconKey[11] = (char) (0x163 ^ 0x10d);
                iconKey[5] = (char) (iconKey[11] ^ 0x1a);
                iconKey[1] = (char) (iconKey[5] ^ 0x1d);
                iconKey[4] = (char) (iconKey[5] ^ 0x11);
                iconKey[10] = (char) (iconKey[5] ^ 0x1b);
                iconKey[7] = (char) (iconKey[4] ^ 1);
                iconKey[6] = (char) (iconKey[7] ^ 0x25);
                iconKey[9] = (char) (iconKey[7] ^ 7);
                iconKey[3] = (char) (iconKey[1] ^ 0xe);
                iconKey[0] = (char) (iconKey[9] ^ 0x14);
                iconKey[2] = (char) (iconKey[5] ^ 0x10);
                iconKey[8] = (char) (iconKey[3] ^ 0x2e);
                JsonUtils.putValue(object, new String(iconKey).intern(), baseWidgetAdInfo.widgetAdIcon);
            }
        }
        // These key arrays start from different seed constants and XOR chains than the ones in
        // parseWidgetAdInfo. Each array is filled completely before new String reads it.
        char[] startKey = new char[18];
        startKey[6] = (char) (0x48a2 ^ 0x48c3);
        startKey[3] = (char) (startKey[6] ^ 0xf);
        startKey[10] = (char) (startKey[3] ^ 0xf);
        startKey[5] = (char) (startKey[6] ^ 0xe);
        startKey[17] = (char) (startKey[3] ^ 2);
        startKey[15] = (char) (startKey[5] ^ 0xd);
        startKey[11] = (char) (startKey[17] ^ 0x1e);
        startKey[1] = (char) (startKey[5] ^ 0);
        startKey[4] = (char) (startKey[3] ^ 2);
        startKey[9] = (char) (startKey[15] ^ 0x16);
        startKey[8] = (char) (startKey[15] ^ 0x31);
        startKey[14] = (char) (startKey[8] ^ 0x32);
        startKey[13] = (char) (startKey[3] ^ 0x22);
        startKey[2] = (char) (startKey[3] ^ 0x19);
        startKey[7] = (char) (startKey[1] ^ 0xb);
        startKey[16] = (char) (startKey[10] ^ 4);
        startKey[12] = (char) (startKey[1] ^ 0x1b);
        startKey[0] = (char) (startKey[7] ^ 0);
        // The five labels are written with no null or empty check. How a null label is handled is
        // left to JsonUtils.putValue.
        JsonUtils.putValue(object, new String(startKey).intern(), baseWidgetAdInfo.downloadStartLabel);
        char[] ongoingKey = new char[20];
        ongoingKey[0] = (char) (0xffffa203 ^ 0xffffa267);
        ongoingKey[14] = (char) (ongoingKey[0] ^ 3);
        ongoingKey[18] = (char) (ongoingKey[14] ^ 2);
        ongoingKey[19] = (char) (ongoingKey[0] ^ 8);
        ongoingKey[16] = (char) (ongoingKey[0] ^ 5);
        ongoingKey[11] = (char) (ongoingKey[16] ^ 0xe);
        ongoingKey[8] = (char) (ongoingKey[11] ^ 0x20);
        ongoingKey[17] = (char) (ongoingKey[16] ^ 3);
        ongoingKey[2] = (char) (ongoingKey[17] ^ 0x15);
        ongoingKey[13] = (char) (ongoingKey[19] ^ 2);
        ongoingKey[3] = (char) (ongoingKey[13] ^ 0);
        ongoingKey[4] = (char) (ongoingKey[13] ^ 2);
        ongoingKey[15] = (char) (ongoingKey[4] ^ 0x20);
        ongoingKey[12] = (char) (ongoingKey[19] ^ 5);
        ongoingKey[1] = (char) (ongoingKey[4] ^ 3);
        ongoingKey[10] = (char) (ongoingKey[14] ^ 0);
        ongoingKey[5] = (char) (ongoingKey[12] ^ 6);
        ongoingKey[6] = (char) (ongoingKey[16] ^ 0);
        ongoingKey[7] = (char) (ongoingKey[6] ^ 5);
        ongoingKey[9] = (char) (ongoingKey[0] ^ 0xa);
        // Like the start label, the ongoing label is written as is, under a twenty-character key
        // filled in dependent order.
        JsonUtils.putValue(object, new String(ongoingKey).intern(), baseWidgetAdInfo.downloadOngoingLabel);
        char[] resumeKey = new char[19];
        resumeKey[0] = (char) (0xffff93a4 ^ 0xffff93c0);
        resumeKey[6] = (char) (resumeKey[0] ^ 5);
        resumeKey[1] = (char) (resumeKey[6] ^ 0xe);
        resumeKey[8] = (char) (resumeKey[6] ^ 0x33);
        resumeKey[4] = (char) (resumeKey[0] ^ 8);
        resumeKey[9] = (char) (resumeKey[8] ^ 0x37);
        resumeKey[11] = (char) (resumeKey[1] ^ 0x1a);
        resumeKey[16] = (char) (resumeKey[4] ^ 0xe);
        resumeKey[14] = (char) (resumeKey[8] ^ 0x1e);
        resumeKey[3] = (char) (resumeKey[16] ^ 0xc);
        resumeKey[10] = (char) (resumeKey[11] ^ 6);
        resumeKey[5] = (char) (resumeKey[6] ^ 0xe);
        resumeKey[15] = (char) (resumeKey[1] ^ 0xe);
        resumeKey[2] = (char) (resumeKey[1] ^ 0x18);
        resumeKey[7] = (char) (resumeKey[16] ^ 6);
        resumeKey[18] = (char) (resumeKey[11] ^ 0x19);
        resumeKey[17] = (char) (resumeKey[16] ^ 7);
        resumeKey[12] = (char) (resumeKey[17] ^ 8);
        resumeKey[13] = (char) (resumeKey[17] ^ 0);
        // The resume label is written unconditionally under a nineteen-character key.
        JsonUtils.putValue(object, new String(resumeKey).intern(), baseWidgetAdInfo.downloadResumeLabel);
        char[] installKey = new char[15];
        installKey[9] = (char) (0xffffd9da ^ 0xffffd9aa);
        installKey[3] = (char) (installKey[9] ^ 4);
        installKey[13] = (char) (installKey[9] ^ 0x15);
        installKey[1] = (char) (installKey[9] ^ 0x1e);
        installKey[5] = (char) (installKey[3] ^ 0x18);
        installKey[6] = (char) (installKey[5] ^ 0);
        installKey[0] = (char) (installKey[1] ^ 7);
        installKey[2] = (char) (installKey[1] ^ 0x1d);
        installKey[7] = (char) (installKey[0] ^ 0x28);
        installKey[8] = (char) (installKey[5] ^ 0x1c);
        installKey[10] = (char) (installKey[6] ^ 0x20);
        installKey[14] = (char) (installKey[9] ^ 0x1c);
        installKey[11] = (char) (installKey[8] ^ 0x11);
        installKey[4] = (char) (installKey[7] ^ 0x20);
        installKey[12] = (char) (installKey[10] ^ 0x2e);
        // The install label is written unconditionally under a fifteen-character key.
        JsonUtils.putValue(object, new String(installKey).intern(), baseWidgetAdInfo.installAppLabel);
        char[] openKey = new char[12];
        openKey[5] = (char) (0xffff8999 ^ 0xffff89e9);
        openKey[7] = (char) (openKey[5] ^ 0x3c);
        openKey[11] = (char) (openKey[5] ^ 0x1c);
        openKey[10] = (char) (openKey[7] ^ 0x29);
        openKey[3] = (char) (openKey[5] ^ 0x1e);
        openKey[8] = (char) (openKey[3] ^ 0xf);
        openKey[0] = (char) (openKey[11] ^ 3);
        openKey[4] = (char) (openKey[0] ^ 0x2e);
        openKey[6] = (char) (openKey[3] ^ 0x1e);
        openKey[9] = (char) (openKey[11] ^ 0xe);
        openKey[2] = (char) (openKey[0] ^ 0xa);
        openKey[1] = (char) (openKey[3] ^ 0x1e);
        // The open label is the last of the five labels, written under a twelve-character key.
        JsonUtils.putValue(object, new String(openKey).intern(), baseWidgetAdInfo.openAppLabel);
        // A type of 0 is left out. For example, type 0 writes no key and optInt later reads it
        // back as 0, while type 3 writes the key with the value 3.
        if (baseWidgetAdInfo.type != 0) {
            char[] typeKey = new char[4];
            typeKey[1] = (char) (0xfffffa06 ^ 0xfffffa7f);
            typeKey[0] = (char) (typeKey[1] ^ 0xd);
            typeKey[2] = (char) (typeKey[1] ^ 9);
            typeKey[3] = (char) (typeKey[1] ^ 0x1c);
            JsonUtils.putValue(object, new String(typeKey).intern(), baseWidgetAdInfo.type);
        }
        // Returns the instance passed in, or the new one, so several converters can fill a single
        // JSONObject one after another.
        return object;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject object) {
        // The cast throws ClassCastException when the model is not a WidgetAdInfo.
        parseWidgetAdInfo((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, object);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject object) {
        // As with parseJson, a model of any other type makes the cast throw before any JSON is
        // written.
        return buildWidgetAdJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, object);
    }
}
