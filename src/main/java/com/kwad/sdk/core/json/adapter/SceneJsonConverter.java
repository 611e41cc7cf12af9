/*
 * Converts a SceneImpl to and from a JSONObject for the SDK's JsonConverter interface. parseJson
 * and toJson cast the object and pass it to parseScene and buildScene, which handle the same
 * fields in the same order. Each JSON key is rebuilt at run time as a String from a char array:
 * one slot is seeded from the XOR of two int constants, and the other slots are derived by XOR
 * from slots already set. Reading fills in defaults for absent keys (0 for numbers, "" for
 * strings, new nested objects). Writing leaves out zero numbers and null or empty strings, so a
 * field at its default goes through a round trip as an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonParseable;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields. Both directions are in static helpers, so the converter keeps no state between
 * calls.
 */
public final class SceneJsonConverter implements JsonConverter {
    // Reads the scene fields; each key is assembled from XOR-encoded chars.
    private static void parseScene(SceneImpl scene, JSONObject json) {
        // A null json returns before anything is assigned, so the scene keeps its earlier values,
        // including its earlier nested objects.
        if (json == null) {
            return;
        }

        // A new URLPackage replaces any earlier one before parsing, so values from a previous
        // parse do not carry over. optJSONObject gives null when the key is missing or its value
        // is not an object, and what URLPackage then does with that null is up to URLPackage.
        scene.urlPackage = new URLPackage();
        // Slot 8 is seeded first because the following lines read it. Moving an assignment above
        // the line that sets its source slot would read a slot still holding '\0' and change the
        // key. The two seed operands have the same upper bits, so XOR clears those bits and only
        // the low 16 bits remain after the (char) cast.
        char[] chars = new char[10];
        chars[8] = (char) (0xFFFFD488 ^ 0xFFFFD4EF);
        chars[4] = (char) (chars[8] ^ 6);
        chars[0] = (char) (chars[8] ^ 0x12);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[8] ^ 0xB);
        chars[7] = (char) (chars[2] ^ 0xD);
        chars[3] = (char) (chars[2] ^ 0x3C);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[5] = (char) (chars[4] ^ 2);
        chars[9] = (char) (chars[2] ^ 9);
        // intern() returns the pooled copy of the key. JSONObject matches keys with equals, so the
        // lookup gives the same result with or without interning.
        scene.urlPackage.parseJson(json.optJSONObject(new String(chars).intern()));

        // optLong gives 0 when the key is absent or its value cannot be converted to a number.
        // buildScene treats 0 as unset and does not write it back. buildScene builds this key with
        // its own seed slot and chain, and both must produce the same text for posId to survive a
        // round trip.
        chars = new char[5];
        chars[2] = (char) (0xFFFFC6D1 ^ 0xFFFFC6A2);
        chars[4] = (char) (chars[2] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 0xB);
        chars[3] = (char) (chars[4] ^ 0x2D);
        chars[0] = (char) (chars[2] ^ 3);
        scene.posId = json.optLong(new String(chars).intern());
        // entryScene uses the same 0 default. This key is ten chars long, one per array slot,
        // seeded through slot 3.
        chars = new char[10];
        chars[3] = (char) (0x1A26 ^ 0x1A54);
        chars[7] = (char) (chars[3] ^ 0x17);
        chars[4] = (char) (chars[7] ^ 0x1C);
        chars[5] = (char) (chars[4] ^ 0x2A);
        chars[1] = (char) (chars[5] ^ 0x3D);
        chars[0] = (char) (chars[3] ^ 0x17);
        chars[2] = (char) (chars[4] ^ 0xD);
        chars[8] = (char) (chars[4] ^ 0x17);
        chars[6] = (char) (chars[4] ^ 0x1A);
        chars[9] = (char) (chars[5] ^ 0x36);
        scene.entryScene = json.optLong(new String(chars).intern());
        // adNum is read as an int, so a missing or unconvertible value gives 0, the same default
        // used for the other counters below.
        chars = new char[5];
        chars[4] = (char) (0x2C37 ^ 0x2C5A);
        chars[0] = (char) (chars[4] ^ 0xC);
        chars[2] = (char) (chars[4] ^ 0x23);
        chars[3] = (char) (chars[0] ^ 0x14);
        chars[1] = (char) (chars[3] ^ 0x11);
        scene.adNum = json.optInt(new String(chars).intern());
        // action is read the same way. Slot 5 is seeded first and every other slot here comes from
        // it, directly or through slot 3 or slot 2.
        chars = new char[6];
        chars[5] = (char) (0x4BB4 ^ 0x4BDA);
        chars[3] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[3] ^ 0xA);
        chars[4] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[3] ^ 0x1D);
        chars[0] = (char) (chars[2] ^ 0x15);
        scene.action = json.optInt(new String(chars).intern());
        // width and height both fall back to 0 when absent. buildScene skips zero values, so a
        // scene with no size comes out with neither key.
        chars = new char[5];
        chars[0] = (char) (0xFFFFEAD0 ^ 0xFFFFEAA7);
        chars[1] = (char) (chars[0] ^ 0x1E);
        chars[3] = (char) (chars[1] ^ 0x1D);
        chars[4] = (char) (chars[0] ^ 0x1F);
        chars[2] = (char) (chars[1] ^ 0xD);
        scene.width = json.optInt(new String(chars).intern());
        chars = new char[6];
        chars[0] = (char) (0x7C51 ^ 0x7C39);
        // XOR with 0 leaves a char unchanged, so slot 4 is a copy of slot 0 and the key repeats
        // that character.
        chars[4] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[0] ^ 0xD);
        chars[3] = (char) (chars[1] ^ 2);
        chars[5] = (char) (chars[3] ^ 0x13);
        chars[2] = (char) (chars[3] ^ 0xE);
        scene.height = json.optInt(new String(chars).intern());
        // adStyle reads as 0 when absent. The chain passes through slots 2, 6 and 5 before filling
        // slots 0 and 1.
        chars = new char[7];
        chars[4] = (char) (0xFFFFB04B ^ 0xFFFFB032);
        chars[2] = (char) (chars[4] ^ 0x2A);
        chars[6] = (char) (chars[2] ^ 0x36);
        chars[3] = (char) (chars[6] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 0x3F);
        chars[0] = (char) (chars[5] ^ 0xD);
        chars[1] = (char) (chars[0] ^ 5);
        scene.adStyle = json.optInt(new String(chars).intern());
        // A 17-char key seeded at slot 12. Slots 8 and 14 both come from slot 2 with the same
        // mask, so they hold the same character.
        chars = new char[17];
        chars[12] = (char) (0xFFFFC516 ^ 0xFFFFC577);
        chars[5] = (char) (chars[12] ^ 0xF);
        chars[2] = (char) (chars[12] ^ 0x13);
        chars[3] = (char) (chars[12] ^ 4);
        chars[4] = (char) (chars[5] ^ 0xB);
        chars[13] = (char) (chars[12] ^ 0x15);
        chars[6] = (char) (chars[13] ^ 0x3B);
        chars[16] = (char) (chars[13] ^ 0x1A);
        chars[7] = (char) (chars[16] ^ 0x1C);
        chars[0] = (char) (chars[4] ^ 0x16);
        chars[9] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[9] ^ 6);
        chars[15] = (char) (chars[3] ^ 0xA);
        chars[11] = (char) (chars[13] ^ 0);
        chars[8] = (char) (chars[2] ^ 0x1B);
        chars[14] = (char) (chars[2] ^ 0x1B);
        chars[10] = (char) (chars[13] ^ 0x1A);
        scene.screenOrientation = json.optInt(new String(chars).intern());
        // A new AdLabelImpl is assigned whether or not the key is present, so mKsAdLabel is
        // non-null after any parse with a non-null json.
        scene.mKsAdLabel = new AdLabelImpl();
        chars = new char[10];
        chars[4] = (char) (0x3E8 ^ 0x38C);
        chars[0] = (char) (chars[4] ^ 9);
        chars[7] = (char) (chars[4] ^ 6);
        chars[9] = (char) (chars[0] ^ 1);
        chars[5] = (char) (chars[4] ^ 0x28);
        chars[1] = (char) (chars[0] ^ 0x26);
        chars[8] = (char) (chars[1] ^ 0x2E);
        chars[3] = (char) (chars[4] ^ 0x25);
        chars[6] = (char) (chars[3] ^ 0x20);
        chars[2] = (char) (chars[3] ^ 0x32);
        scene.mKsAdLabel.parseJson(json.optJSONObject(new String(chars).intern()));
        // The splash extra data is also replaced before parsing, so its fields come only from this
        // json.
        scene.splashExtraData = new SplashExtraDataImpl();
        chars = new char[15];
        chars[0] = (char) (0x122 ^ 0x151);
        chars[1] = (char) (chars[0] ^ 3);
        chars[5] = (char) (chars[0] ^ 0x1B);
        chars[14] = (char) (chars[0] ^ 0x12);
        chars[7] = (char) (chars[14] ^ 0x19);
        chars[11] = (char) (chars[0] ^ 0x37);
        chars[8] = (char) (chars[11] ^ 0x30);
        chars[13] = (char) (chars[11] ^ 0x30);
        chars[9] = (char) (chars[1] ^ 2);
        chars[6] = (char) (chars[7] ^ 0x3D);
        chars[2] = (char) (chars[9] ^ 0x1E);
        chars[12] = (char) (chars[5] ^ 9);
        chars[3] = (char) (chars[1] ^ 0x11);
        chars[4] = (char) (chars[2] ^ 0x1F);
        chars[10] = (char) (chars[3] ^ 0);
        scene.splashExtraData.parseJson(json.optJSONObject(new String(chars).intern()));
        // nativeAdExtraData follows the same replace-then-parse order. Slots 14 and 16 share a
        // source and mask, so they match.
        scene.nativeAdExtraData = new NativeAdExtraDataImpl();
        chars = new char[17];
        chars[4] = (char) (0x58A1 ^ 0x58D7);
        chars[7] = (char) (chars[4] ^ 0x12);
        chars[3] = (char) (chars[4] ^ 0x1F);
        chars[0] = (char) (chars[4] ^ 0x18);
        chars[11] = (char) (chars[0] ^ 0x1C);
        chars[2] = (char) (chars[4] ^ 2);
        chars[9] = (char) (chars[11] ^ 0xA);
        chars[6] = (char) (chars[9] ^ 0x39);
        chars[14] = (char) (chars[0] ^ 0xF);
        chars[5] = (char) (chars[7] ^ 1);
        chars[16] = (char) (chars[0] ^ 0xF);
        chars[12] = (char) (chars[5] ^ 4);
        chars[13] = (char) (chars[4] ^ 0x32);
        chars[8] = (char) (chars[7] ^ 0x21);
        chars[1] = (char) (chars[6] ^ 0x20);
        chars[15] = (char) (chars[6] ^ 0x35);
        chars[10] = (char) (chars[14] ^ 0x15);
        scene.nativeAdExtraData.parseJson(json.optJSONObject(new String(chars).intern()));
        chars = new char[9];
        chars[5] = (char) (0xFFFFBB04 ^ 0xFFFFBB70);
        chars[2] = (char) (chars[5] ^ 0x1B);
        chars[4] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[5] ^ 0x3D);
        chars[6] = (char) (chars[7] ^ 0x2C);
        chars[8] = (char) (chars[2] ^ 0xB);
        chars[0] = (char) (chars[7] ^ 0x39);
        chars[1] = (char) (chars[8] ^ 0x16);
        chars[3] = (char) (chars[5] ^ 0x19);
        // optString without a fallback gives "" when the key is missing, so promoteId is never
        // null after this block.
        scene.promoteId = json.optString(new String(chars).intern());
        // optString can return the text of JSONObject.NULL for a JSON null value. Comparing
        // against that text turns it into "", so an explicit null and a missing key end up the
        // same. A real string value equal to that text is cleared as well.
        if (JSONObject.NULL.toString().equals(scene.promoteId)) {
            scene.promoteId = "";
        }
        chars = new char[7];
        chars[0] = (char) (0xFFFFDABD ^ 0xFFFFDADE);
        chars[5] = (char) (chars[0] ^ 0xD);
        chars[1] = (char) (chars[0] ^ 0xC);
        chars[4] = (char) (chars[5] ^ 0xB);
        chars[2] = (char) (chars[4] ^ 8);
        chars[3] = (char) (chars[1] ^ 2);
        chars[6] = (char) (chars[3] ^ 0x19);
        // comment follows the promoteId rule: it is never null, and a JSON null reads as "".
        scene.comment = json.optString(new String(chars).intern());
        if (JSONObject.NULL.toString().equals(scene.comment)) {
            scene.comment = "";
        }
        // userCommRateBuying is read as a long with a 0 default. This 18-char key is seeded
        // through slot 5.
        chars = new char[18];
        chars[5] = (char) (0x50D2 ^ 0x50BD);
        chars[8] = (char) (chars[5] ^ 0x3D);
        chars[3] = (char) (chars[8] ^ 0x20);
        chars[4] = (char) (chars[3] ^ 0x31);
        chars[14] = (char) (chars[8] ^ 0x2B);
        chars[6] = (char) (chars[4] ^ 0x2E);
        chars[1] = (char) (chars[3] ^ 1);
        chars[7] = (char) (chars[5] ^ 2);
        chars[15] = (char) (chars[4] ^ 0x2A);
        chars[9] = (char) (chars[3] ^ 0x13);
        chars[12] = (char) (chars[1] ^ 0x31);
        chars[13] = (char) (chars[12] ^ 0x37);
        chars[10] = (char) (chars[7] ^ 0x19);
        chars[17] = (char) (chars[9] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x18);
        chars[2] = (char) (chars[4] ^ 0x26);
        chars[16] = (char) (chars[6] ^ 3);
        chars[11] = (char) (chars[8] ^ 0x37);
        scene.userCommRateBuying = json.optLong(new String(chars).intern());

        // userCommRateSharing is the longest key here at 19 chars. It defaults to 0 the same way
        // and is written back only when nonzero.
        chars = new char[19];
        chars[0] = (char) (0x4215 ^ 0x4260);
        chars[13] = (char) (chars[0] ^ 0x1D);
        chars[5] = (char) (chars[13] ^ 7);
        chars[6] = (char) (chars[0] ^ 0x18);
        chars[15] = (char) (chars[6] ^ 0x1F);
        chars[11] = (char) (chars[0] ^ 0x10);
        chars[18] = (char) (chars[11] ^ 2);
        chars[3] = (char) (chars[5] ^ 0x1D);
        chars[1] = (char) (chars[5] ^ 0x1C);
        chars[17] = (char) (chars[1] ^ 0x1D);
        chars[10] = (char) (chars[3] ^ 6);
        chars[16] = (char) (chars[5] ^ 6);
        chars[7] = (char) (chars[11] ^ 8);
        chars[9] = (char) (chars[10] ^ 0x15);
        chars[2] = (char) (chars[10] ^ 0x11);
        chars[8] = (char) (chars[17] ^ 0x3C);
        chars[4] = (char) (chars[18] ^ 0x24);
        chars[14] = (char) (chars[0] ^ 0x14);
        chars[12] = (char) (chars[3] ^ 0x21);
        scene.userCommRateSharing = json.optLong(new String(chars).intern());
        chars = new char[7];
        chars[4] = (char) (0xFFFFFD55 ^ 0xFFFFFD00);
        chars[5] = (char) (chars[4] ^ 0x27);
        chars[2] = (char) (chars[4] ^ 0x36);
        chars[3] = (char) (chars[5] ^ 0x19);
        chars[6] = (char) (chars[5] ^ 0x1E);
        chars[0] = (char) (chars[3] ^ 9);
        chars[1] = (char) (chars[6] ^ 0xD);
        // backUrl reads as "" when the key is missing or holds a JSON null, and buildScene then
        // leaves it out.
        scene.backUrl = json.optString(new String(chars).intern());
        if (JSONObject.NULL.toString().equals(scene.backUrl)) {
            scene.backUrl = "";
        }
        chars = new char[11];
        chars[8] = (char) (0xFFFFE01F ^ 0xFFFFE071);
        chars[3] = (char) (chars[8] ^ 0x3C);
        chars[9] = (char) (chars[3] ^ 0x21);
        chars[7] = (char) (chars[9] ^ 0x1C);
        chars[2] = (char) (chars[8] ^ 0xA);
        chars[0] = (char) (chars[2] ^ 6);
        chars[4] = (char) (chars[7] ^ 0xA);
        chars[5] = (char) (chars[2] ^ 0x17);
        chars[1] = (char) (chars[7] ^ 6);
        chars[6] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[2] ^ 1);
        // bidResponse goes through the same null-text check, so later code sees "" instead of a
        // placeholder.
        scene.bidResponse = json.optString(new String(chars).intern());
        if (JSONObject.NULL.toString().equals(scene.bidResponse)) {
            scene.bidResponse = "";
        }
        chars = new char[13];
        chars[1] = (char) (0xFFFFACC5 ^ 0xFFFFACAC);
        chars[11] = (char) (chars[1] ^ 0x3F);
        chars[9] = (char) (chars[1] ^ 0x1A);
        chars[0] = (char) (chars[9] ^ 0x11);
        chars[4] = (char) (chars[9] ^ 0x16);
        // XOR with 0 makes slot 5 a copy of slot 9.
        chars[5] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[9] ^ 0x17);
        chars[6] = (char) (chars[0] ^ 0x12);
        chars[10] = (char) (chars[5] ^ 0x16);
        chars[12] = (char) (chars[2] ^ 0x56);
        chars[3] = (char) (chars[5] ^ 0x21);
        chars[7] = (char) (chars[11] ^ 0x39);
        chars[8] = (char) (chars[1] ^ 7);
        // bidResponseV2 is the last field read. Like the other strings it is non-null once this
        // method returns.
        scene.bidResponseV2 = json.optString(new String(chars).intern());
        if (JSONObject.NULL.toString().equals(scene.bidResponseV2)) {
            scene.bidResponseV2 = "";
        }
    }

    // Writes the non-default scene fields; each key is assembled from XOR-encoded chars.
    private static JSONObject buildScene(SceneImpl scene, JSONObject json) {
        // When json is supplied, the fields are added to the caller's object and that same
        // instance is returned. Otherwise a new object is created.
        if (json == null) {
            json = new JSONObject();
        }

        // urlPackage is passed to putJsonParseable without a null check here. How a null value is
        // handled is left to JsonUtils.
        char[] chars = new char[10];
        chars[9] = (char) (0xFFFF8C90 ^ 0xFFFF8CF5);
        chars[1] = (char) (chars[9] ^ 0x17);
        chars[5] = (char) (chars[9] ^ 6);
        chars[6] = (char) (chars[5] ^ 8);
        chars[8] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[6] ^ 0x3B);
        chars[0] = (char) (chars[6] ^ 0x1E);
        chars[2] = (char) (chars[0] ^ 0x19);
        chars[7] = (char) (chars[9] ^ 4);
        chars[4] = (char) (chars[8] ^ 6);
        JsonUtils.putJsonParseable(json, new String(chars).intern(), scene.urlPackage);

        // posId is written only when nonzero. parseScene maps an absent key back to 0, so leaving
        // it out loses nothing. Example: posId 0, no key written, optLong reads 0.
        if (scene.posId != 0) {
            chars = new char[5];
            // The seed sits in slot 0 here but in slot 2 in parseScene. The chains differ, but
            // they must build the same key text.
            chars[0] = (char) (0x31FE ^ 0x318E);
            chars[3] = (char) (chars[0] ^ 0x39);
            chars[1] = (char) (chars[3] ^ 0x26);
            chars[2] = (char) (chars[0] ^ 3);
            chars[4] = (char) (chars[3] ^ 0x2D);
            JsonUtils.putValue(json, new String(chars).intern(), scene.posId);
        }
        // The test is != 0, so negative entryScene values are written too. Only exactly 0 is left
        // out.
        if (scene.entryScene != 0) {
            chars = new char[10];
            chars[8] = (char) (0x10C6 ^ 0x10A8);
            chars[2] = (char) (chars[8] ^ 0x1A);
            chars[5] = (char) (chars[2] ^ 0x27);
            chars[9] = (char) (chars[2] ^ 0x11);
            chars[1] = (char) (chars[9] ^ 0xB);
            chars[3] = (char) (chars[9] ^ 0x17);
            chars[7] = (char) (chars[3] ^ 0x17);
            chars[4] = (char) (chars[3] ^ 0xB);
            chars[0] = (char) (chars[9] ^ 0);
            chars[6] = (char) (chars[4] ^ 0x1A);
            JsonUtils.putValue(json, new String(chars).intern(), scene.entryScene);
        }
        // adNum follows the same rule: 0 is dropped, and any other int, including a negative one,
        // is stored.
        if (scene.adNum != 0) {
            chars = new char[5];
            chars[0] = (char) (0x5F92 ^ 0x5FF3);
            chars[1] = (char) (chars[0] ^ 5);
            chars[3] = (char) (chars[0] ^ 0x14);
            chars[4] = (char) (chars[1] ^ 9);
            chars[2] = (char) (chars[0] ^ 0x2F);
            JsonUtils.putValue(json, new String(chars).intern(), scene.adNum);
        }
        // action is written only when nonzero, so an action of 0 cannot be told apart from a
        // missing key on the read side.
        if (scene.action != 0) {
            chars = new char[6];
            chars[4] = (char) (0xFFFFB955 ^ 0xFFFFB93A);
            chars[1] = (char) (chars[4] ^ 0xC);
            chars[3] = (char) (chars[1] ^ 0xA);
            chars[2] = (char) (chars[4] ^ 0x1B);
            chars[5] = (char) (chars[2] ^ 0x1A);
            chars[0] = (char) (chars[1] ^ 2);
            JsonUtils.putValue(json, new String(chars).intern(), scene.action);
        }
        // Both width and height are checked on their own, so a scene can carry one size key
        // without the other.
        if (scene.width != 0) {
            chars = new char[5];
            chars[3] = (char) (0x621B ^ 0x626F);
            chars[4] = (char) (chars[3] ^ 0x1C);
            chars[0] = (char) (chars[4] ^ 0x1F);
            chars[2] = (char) (chars[0] ^ 0x13);
            chars[1] = (char) (chars[0] ^ 0x1E);
            JsonUtils.putValue(json, new String(chars).intern(), scene.width);
        }
        // Lowercase 0xf below has the same value as 0xF. Slot 0 depends on slot 3, which depends
        // on slot 2.
        if (scene.height != 0) {
            chars = new char[6];
            chars[1] = (char) (0x1294 ^ 0x12F1);
            chars[2] = (char) (chars[1] ^ 0xC);
            chars[3] = (char) (chars[2] ^ 0xE);
            chars[4] = (char) (chars[2] ^ 1);
            chars[5] = (char) (chars[3] ^ 0x13);
            chars[0] = (char) (chars[3] ^ 0xf);
            JsonUtils.putValue(json, new String(chars).intern(), scene.height);
        }
        // adStyle is skipped at 0. Slot 1 is seeded and every other slot comes from slot 1 or slot
        // 3.
        if (scene.adStyle != 0) {
            chars = new char[7];
            chars[1] = (char) (0xFFFFCA65 ^ 0xFFFFCA01);
            chars[3] = (char) (chars[1] ^ 0x10);
            chars[4] = (char) (chars[1] ^ 0x1D);
            chars[5] = (char) (chars[3] ^ 0x18);
            chars[2] = (char) (chars[1] ^ 0x37);
            chars[0] = (char) (chars[3] ^ 0x15);
            chars[6] = (char) (chars[1] ^ 1);
            JsonUtils.putValue(json, new String(chars).intern(), scene.adStyle);
        }
        // screenOrientation is written only when nonzero. The 17-char key is seeded at slot 1
        // here, unlike parseScene's slot 12.
        if (scene.screenOrientation != 0) {
            chars = new char[17];
            chars[1] = (char) (0xFFFF9066 ^ 0xFFFF9005);
            chars[13] = (char) (chars[1] ^ 0x17);
            chars[12] = (char) (chars[13] ^ 0x15);
            chars[3] = (char) (chars[12] ^ 4);
            chars[0] = (char) (chars[3] ^ 0x16);
            chars[15] = (char) (chars[13] ^ 0x1B);
            chars[7] = (char) (chars[15] ^ 0x1D);
            chars[11] = (char) (chars[12] ^ 0x15);
            chars[10] = (char) (chars[15] ^ 1);
            chars[5] = (char) (chars[0] ^ 0x1D);
            chars[14] = (char) (chars[11] ^ 0x1D);
            chars[16] = (char) (chars[13] ^ 0x1A);
            chars[4] = (char) (chars[16] ^ 0xB);
            chars[8] = (char) (chars[5] ^ 7);
            chars[6] = (char) (chars[15] ^ 0x20);
            chars[9] = (char) (chars[8] ^ 0xC);
            chars[2] = (char) (chars[15] ^ 0x1D);
            JsonUtils.putValue(json, new String(chars).intern(), scene.screenOrientation);
        }
        // mKsAdLabel is passed on whatever its content, with no zero or empty test like the scalar
        // fields have.
        chars = new char[10];
        chars[7] = (char) (0xFFFFF549 ^ 0xFFFFF52B);
        chars[0] = (char) (chars[7] ^ 0xF);
        chars[3] = (char) (chars[7] ^ 0x23);
        chars[2] = (char) (chars[3] ^ 0x32);
        chars[4] = (char) (chars[3] ^ 0x25);
        chars[1] = (char) (chars[4] ^ 0x2F);
        chars[9] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[4] ^ 1);
        chars[5] = (char) (chars[9] ^ 0x20);
        chars[6] = (char) (chars[1] ^ 0x2A);
        JsonUtils.putJsonParseable(json, new String(chars).intern(), scene.mKsAdLabel);
        // XOR with 0 makes slots 0, 10 and 14 copies of slot 4 and slot 3, so the key repeats
        // those characters.
        chars = new char[15];
        chars[2] = (char) (0x663B ^ 0x6657);
        chars[4] = (char) (chars[2] ^ 0x1F);
        chars[0] = (char) (chars[4] ^ 0);
        chars[7] = (char) (chars[4] ^ 0xB);
        chars[3] = (char) (chars[7] ^ 0x19);
        chars[14] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x1C);
        chars[11] = (char) (chars[0] ^ 0x37);
        chars[8] = (char) (chars[7] ^ 0xC);
        chars[9] = (char) (chars[3] ^ 0x13);
        chars[10] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[11] ^ 0x2C);
        chars[12] = (char) (chars[9] ^ 0x13);
        chars[13] = (char) (chars[3] ^ 0x15);
        chars[6] = (char) (chars[13] ^ 0x31);
        JsonUtils.putJsonParseable(json, new String(chars).intern(), scene.splashExtraData);
        // nativeAdExtraData is written under its own 17-char key. Slots 15 and 16 are copies of
        // slots 2 and 12 through an XOR with 0.
        chars = new char[17];
        chars[3] = (char) (0x4BDF ^ 0x4BB6);
        chars[12] = (char) (chars[3] ^ 8);
        chars[2] = (char) (chars[12] ^ 0x15);
        chars[15] = (char) (chars[2] ^ 0);
        chars[16] = (char) (chars[12] ^ 0);
        chars[4] = (char) (chars[12] ^ 0x17);
        chars[13] = (char) (chars[4] ^ 0x32);
        chars[6] = (char) (chars[13] ^ 5);
        chars[14] = (char) (chars[4] ^ 0x17);
        chars[1] = (char) (chars[3] ^ 8);
        chars[9] = (char) (chars[3] ^ 0x11);
        chars[8] = (char) (chars[9] ^ 0x3D);
        chars[0] = (char) (chars[1] ^ 0xF);
        chars[11] = (char) (chars[1] ^ 0x13);
        chars[10] = (char) (chars[13] ^ 0x30);
        chars[5] = (char) (chars[11] ^ 0x17);
        chars[7] = (char) (chars[16] ^ 5);
        JsonUtils.putJsonParseable(json, new String(chars).intern(), scene.nativeAdExtraData);

        // empty equals "". It is only used through equals, so whether it is the pooled instance
        // makes no difference.
        String empty = new String("").intern();
        // promoteId is skipped when null or "". Since parseScene stores "" for a missing key or a
        // JSON null, those cases stay absent after a round trip.
        if (scene.promoteId != null && !scene.promoteId.equals(empty)) {
            chars = new char[9];
            chars[2] = (char) (0x141 ^ 0x12E);
            chars[1] = (char) (chars[2] ^ 0x1D);
            chars[6] = (char) (chars[1] ^ 0x17);
            chars[3] = (char) (chars[2] ^ 2);
            chars[0] = (char) (chars[6] ^ 0x15);
            chars[8] = (char) (chars[1] ^ 0x16);
            chars[7] = (char) (chars[8] ^ 0x2D);
            chars[4] = (char) (chars[1] ^ 0x1D);
            chars[5] = (char) (chars[2] ^ 0x1B);
            JsonUtils.putValue(json, new String(chars).intern(), scene.promoteId);
        }
        // comment uses the same null-or-empty test. Whitespace-only text is not empty, so it is
        // still written.
        if (scene.comment != null && !scene.comment.equals(empty)) {
            chars = new char[7];
            chars[0] = (char) (0x453B ^ 0x4558);
            chars[6] = (char) (chars[0] ^ 0x17);
            chars[1] = (char) (chars[6] ^ 0x1B);
            chars[4] = (char) (chars[6] ^ 0x11);
            chars[3] = (char) (chars[1] ^ 2);
            chars[5] = (char) (chars[4] ^ 0xB);
            chars[2] = (char) (chars[3] ^ 0);
            JsonUtils.putValue(json, new String(chars).intern(), scene.comment);
        }
        // The rate fields are longs compared with 0L. A value of 0 is left out and reads back as
        // 0.
        if (scene.userCommRateBuying != 0L) {
            chars = new char[18];
            chars[11] = (char) (0xFFFFECE2 ^ 0xFFFFEC87);
            chars[12] = (char) (chars[11] ^ 0x27);
            chars[9] = (char) (chars[11] ^ 4);
            chars[10] = (char) (chars[9] ^ 0x15);
            chars[5] = (char) (chars[12] ^ 0x2D);
            chars[16] = (char) (chars[9] ^ 0xF);
            chars[8] = (char) (chars[10] ^ 0x26);
            chars[4] = (char) (chars[5] ^ 0x2C);
            chars[6] = (char) (chars[12] ^ 0x2F);
            chars[7] = (char) (chars[11] ^ 8);
            chars[2] = (char) (chars[4] ^ 0x26);
            chars[13] = (char) (chars[4] ^ 0x36);
            chars[15] = (char) (chars[7] ^ 4);
            chars[17] = (char) (chars[10] ^ 0x13);
            chars[0] = (char) (chars[6] ^ 0x18);
            chars[14] = (char) (chars[2] ^ 0x1C);
            chars[1] = (char) (chars[13] ^ 6);
            chars[3] = (char) (chars[13] ^ 7);
            JsonUtils.putValue(json, new String(chars).intern(), scene.userCommRateBuying);
        }
        // userCommRateSharing is checked on its own, so either rate can appear without the other.
        if (scene.userCommRateSharing != 0L) {
            chars = new char[19];
            chars[11] = (char) (0xFFFFC9CD ^ 0xFFFFC9A8);
            chars[3] = (char) (chars[11] ^ 0x17);
            chars[8] = (char) (chars[3] ^ 0x20);
            chars[10] = (char) (chars[11] ^ 0x11);
            chars[12] = (char) (chars[10] ^ 0x27);
            chars[9] = (char) (chars[8] ^ 0x33);
            chars[2] = (char) (chars[10] ^ 0x11);
            chars[5] = (char) (chars[11] ^ 0xA);
            chars[17] = (char) (chars[10] ^ 0x1A);
            chars[13] = (char) (chars[17] ^ 6);
            chars[0] = (char) (chars[8] ^ 0x27);
            chars[1] = (char) (chars[13] ^ 0x1B);
            chars[4] = (char) (chars[11] ^ 0x26);
            chars[6] = (char) (chars[17] ^ 3);
            chars[14] = (char) (chars[5] ^ 0xE);
            chars[18] = (char) (chars[13] ^ 0xF);
            chars[15] = (char) (chars[10] ^ 6);
            chars[16] = (char) (chars[1] ^ 0x1A);
            chars[7] = (char) (chars[5] ^ 2);
            JsonUtils.putValue(json, new String(chars).intern(), scene.userCommRateSharing);
        }

        // backUrl is written only when it holds text. An empty string from parseScene's null
        // handling is not emitted.
        if (scene.backUrl != null && !scene.backUrl.equals(empty)) {
            chars = new char[7];
            chars[1] = (char) (0x2368 ^ 0x2309);
            chars[2] = (char) (chars[1] ^ 2);
            chars[6] = (char) (chars[1] ^ 0xD);
            chars[5] = (char) (chars[6] ^ 0x1E);
            chars[0] = (char) (chars[5] ^ 0x10);
            chars[3] = (char) (chars[0] ^ 9);
            chars[4] = (char) (chars[6] ^ 0x39);
            JsonUtils.putValue(json, new String(chars).intern(), scene.backUrl);
        }
        // bidResponse and bidResponseV2 are checked separately, so both keys can appear in one
        // output.
        if (scene.bidResponse != null && !scene.bidResponse.equals(empty)) {
            chars = new char[11];
            chars[0] = (char) (0xFFFFA1AC ^ 0xFFFFA1CE);
            chars[8] = (char) (chars[0] ^ 0xC);
            chars[4] = (char) (chars[0] ^ 7);
            chars[1] = (char) (chars[4] ^ 0xC);
            chars[2] = (char) (chars[4] ^ 1);
            chars[3] = (char) (chars[2] ^ 0x36);
            chars[6] = (char) (chars[3] ^ 0x22);
            chars[10] = (char) (chars[6] ^ 0x15);
            chars[7] = (char) (chars[1] ^ 6);
            chars[5] = (char) (chars[4] ^ 0x16);
            chars[9] = (char) (chars[1] ^ 0x1A);
            JsonUtils.putValue(json, new String(chars).intern(), scene.bidResponse);
        }

        // The last conditional write. Slots 5 and 10 are copies of slots 9 and 4 through an XOR
        // with 0.
        if (scene.bidResponseV2 != null && !scene.bidResponseV2.equals(empty)) {
            chars = new char[13];
            chars[8] = (char) (0xCC9 ^ 0xCA7);
            chars[0] = (char) (chars[8] ^ 0xC);
            chars[12] = (char) (chars[0] ^ 0x50);
            chars[9] = (char) (chars[8] ^ 0x1D);
            chars[4] = (char) (chars[8] ^ 0xB);
            chars[5] = (char) (chars[9] ^ 0);
            chars[7] = (char) (chars[4] ^ 0xA);
            chars[11] = (char) (chars[8] ^ 0x38);
            chars[2] = (char) (chars[9] ^ 0x17);
            chars[10] = (char) (chars[4] ^ 0x00);
            chars[1] = (char) (chars[2] ^ 0xD);
            chars[3] = (char) (chars[2] ^ 0x36);
            chars[6] = (char) (chars[2] ^ 0x14);
            JsonUtils.putValue(json, new String(chars).intern(), scene.bidResponseV2);
        }
        // This is the caller's object when one was passed in, otherwise the one created at the
        // top.
        return json;
    }

    /**
     * The cast throws ClassCastException for any JsonParseable that is not a SceneImpl. A null
     * jsonObject leaves the scene unchanged.
     */
    @Override
    public final void parseJson(JsonParseable object, JSONObject jsonObject) {
        parseScene((SceneImpl) object, jsonObject);
    }

    /**
     * The same cast applies. A null jsonObject makes buildScene return a new object, so the result
     * is never null.
     */
    @Override
    public final JSONObject toJson(JsonParseable object, JSONObject jsonObject) {
        return buildScene((SceneImpl) object, jsonObject);
    }
}
