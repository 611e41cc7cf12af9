/*
 * Maps an advertiser model to and from a JSON object, spelling out each key at runtime one
 * character at a time. parseJson and toJson cast the generic model and hand it to two private
 * helpers, which handle the same ten fields in the same order. Reading uses the org.json opt
 * getters, so an absent key falls back to zero, false or an empty string. Writing skips any field
 * still at that fallback, so a model filled only from missing keys serializes to no entries. Each
 * key is assembled twice, once for each direction, and both copies must spell the same text for
 * the output to parse back.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class AdvertiserInfoJsonParser implements JsonConverter {
    /**
     * Fills the model's fields in place from the given object. A null object touches no field, so
     * the model keeps whatever it already held.
     */
    private static void parseAdvertiserInfo(AdInfo.AdvertiserInfo aAdvertiserInfo, JSONObject aJsonObject) {
        if (aJsonObject == null) {
            return;
        }
        // Each key is built by seeding one slot from an XOR of two constants and deriving the
        // other slots from ones already set. The assignments must keep this order, because reading
        // a slot not yet written yields char 0 and a wrong key.
        char[] userIdKey = new char[6];
        userIdKey[1] = (char) (0x5f3e ^ 0x5f4d);
        userIdKey[5] = (char) (userIdKey[1] ^ 0x17);
        userIdKey[2] = (char) (userIdKey[5] ^ 0x0001);
        userIdKey[3] = (char) (userIdKey[2] ^ 0x17);
        userIdKey[4] = (char) (userIdKey[3] ^ 0x3b);
        userIdKey[0] = (char) (userIdKey[3] ^ 0x0007);
        // optLong returns 0 when the key is missing or its value can't be read as a number, which
        // matches the zero check the writer uses to leave this key out.
        aAdvertiserInfo.userId = aJsonObject.optLong(new String(userIdKey).intern());
        char[] userNameKey = new char[8];
        // The two constants share their upper bits, so the XOR cancels them and the char cast
        // keeps only the low bits that differ.
        userNameKey[1] = (char) (0xffffa5ad ^ 0xffffa5de);
        userNameKey[0] = (char) (userNameKey[1] ^ 0x0006);
        userNameKey[7] = (char) (userNameKey[0] ^ 0x10);
        userNameKey[4] = (char) (userNameKey[0] ^ 0x3b);
        userNameKey[6] = (char) (userNameKey[0] ^ 0x18);
        userNameKey[3] = (char) (userNameKey[7] ^ 0x17);
        userNameKey[5] = (char) (userNameKey[3] ^ 0x13);
        userNameKey[2] = (char) (userNameKey[7] ^ 0x0000);
        // optString gives an empty string for a missing key, but for an explicit JSON null it
        // gives the text "null", which the next check catches.
        aAdvertiserInfo.userName = aJsonObject.optString(new String(userNameKey).intern());
        // An explicit JSON null, or a literal "null" string, is replaced by the empty string, so
        // later code sees one spelling of absence. Every string field below repeats this pattern.
        if (JSONObject.NULL.toString().equals(aAdvertiserInfo.userName)) {
            // A zero-length array yields the empty string, and interning it returns the shared
            // empty-string instance.
            char[] userNameDefaultKey = new char[0];
            aAdvertiserInfo.userName = new String(userNameDefaultKey).intern();
        }
        char[] rawUserNameKey = new char[11];
        rawUserNameKey[4] = (char) (0xffffd3f2 ^ 0xffffd381);
        rawUserNameKey[0] = (char) (rawUserNameKey[4] ^ 0x0001);
        rawUserNameKey[7] = (char) (rawUserNameKey[0] ^ 0x3c);
        rawUserNameKey[1] = (char) (rawUserNameKey[4] ^ 0x12);
        rawUserNameKey[9] = (char) (rawUserNameKey[1] ^ 0x0c);
        rawUserNameKey[8] = (char) (rawUserNameKey[9] ^ 0x0c);
        rawUserNameKey[3] = (char) (rawUserNameKey[9] ^ 0x38);
        rawUserNameKey[2] = (char) (rawUserNameKey[0] ^ 0x0005);
        rawUserNameKey[5] = (char) (rawUserNameKey[9] ^ 0x0008);
        rawUserNameKey[10] = (char) (rawUserNameKey[4] ^ 0x16);
        rawUserNameKey[6] = (char) (rawUserNameKey[0] ^ 0x0000);
        // Uses the same lookup-then-normalize steps as the user name, applied to the raw name
        // field.
        aAdvertiserInfo.rawUserName = aJsonObject.optString(new String(rawUserNameKey).intern());
        if (JSONObject.NULL.toString().equals(aAdvertiserInfo.rawUserName)) {
            char[] rawUserNameDefaultKey = new char[0];
            aAdvertiserInfo.rawUserName = new String(rawUserNameDefaultKey).intern();
        }
        char[] userGenderKey = new char[10];
        userGenderKey[1] = (char) (0xffff9be9 ^ 0xffff9b9a);
        userGenderKey[6] = (char) (userGenderKey[1] ^ 0x1d);
        userGenderKey[9] = (char) (userGenderKey[6] ^ 0x1c);
        userGenderKey[7] = (char) (userGenderKey[9] ^ 0x16);
        userGenderKey[5] = (char) (userGenderKey[6] ^ 0x000b);
        userGenderKey[2] = (char) (userGenderKey[6] ^ 0x000b);
        userGenderKey[3] = (char) (userGenderKey[2] ^ 0x17);
        userGenderKey[4] = (char) (userGenderKey[7] ^ 0x23);
        userGenderKey[8] = (char) (userGenderKey[4] ^ 0x22);
        userGenderKey[0] = (char) (userGenderKey[8] ^ 0x10);
        // The gender value is kept as a string, so any text the server sends passes through
        // unchecked, apart from the "null" normalization below.
        aAdvertiserInfo.userGender = aJsonObject.optString(new String(userGenderKey).intern());
        if (JSONObject.NULL.toString().equals(aAdvertiserInfo.userGender)) {
            char[] userGenderDefaultKey = new char[0];
            aAdvertiserInfo.userGender = new String(userGenderDefaultKey).intern();
        }
        char[] portraitUrlKey = new char[11];
        portraitUrlKey[9] = (char) (0x1a91 ^ 0x1ae3);
        portraitUrlKey[7] = (char) (portraitUrlKey[9] ^ 0x0006);
        portraitUrlKey[5] = (char) (portraitUrlKey[7] ^ 0x15);
        portraitUrlKey[6] = (char) (portraitUrlKey[7] ^ 0x1d);
        portraitUrlKey[1] = (char) (portraitUrlKey[9] ^ 0x1d);
        portraitUrlKey[8] = (char) (portraitUrlKey[7] ^ 0x21);
        portraitUrlKey[3] = (char) (portraitUrlKey[6] ^ 0x1d);
        portraitUrlKey[10] = (char) (portraitUrlKey[9] ^ 0x1e);
        portraitUrlKey[0] = (char) (portraitUrlKey[8] ^ 0x25);
        portraitUrlKey[4] = (char) (portraitUrlKey[1] ^ 0x1d);
        portraitUrlKey[2] = (char) (portraitUrlKey[4] ^ 0x0000);
        aAdvertiserInfo.portraitUrl = aJsonObject.optString(new String(portraitUrlKey).intern());
        if (JSONObject.NULL.toString().equals(aAdvertiserInfo.portraitUrl)) {
            char[] portraitUrlDefaultKey = new char[0];
            aAdvertiserInfo.portraitUrl = new String(portraitUrlDefaultKey).intern();
        }
        char[] adAuthorTextKey = new char[12];
        adAuthorTextKey[6] = (char) (0xffffeb83 ^ 0xffffebec);
        adAuthorTextKey[2] = (char) (adAuthorTextKey[6] ^ 0x2e);
        adAuthorTextKey[3] = (char) (adAuthorTextKey[2] ^ 0x34);
        adAuthorTextKey[4] = (char) (adAuthorTextKey[3] ^ 0x0001);
        adAuthorTextKey[1] = (char) (adAuthorTextKey[4] ^ 0x10);
        adAuthorTextKey[11] = (char) (adAuthorTextKey[1] ^ 0x10);
        adAuthorTextKey[8] = (char) (adAuthorTextKey[3] ^ 0x21);
        adAuthorTextKey[7] = (char) (adAuthorTextKey[4] ^ 0x0006);
        adAuthorTextKey[9] = (char) (adAuthorTextKey[1] ^ 0x0001);
        adAuthorTextKey[0] = (char) (adAuthorTextKey[1] ^ 0x0005);
        adAuthorTextKey[10] = (char) (adAuthorTextKey[3] ^ 0x000d);
        adAuthorTextKey[5] = (char) (adAuthorTextKey[1] ^ 0x0c);
        aAdvertiserInfo.adAuthorText = aJsonObject.optString(new String(adAuthorTextKey).intern());
        if (JSONObject.NULL.toString().equals(aAdvertiserInfo.adAuthorText)) {
            char[] adAuthorTextDefaultKey = new char[0];
            aAdvertiserInfo.adAuthorText = new String(adAuthorTextDefaultKey).intern();
        }
        char[] authorIconGuideKey = new char[15];
        authorIconGuideKey[1] = (char) (0xffffaa4e ^ 0xffffaa3b);
        authorIconGuideKey[4] = (char) (authorIconGuideKey[1] ^ 0x1a);
        authorIconGuideKey[9] = (char) (authorIconGuideKey[4] ^ 0x0001);
        authorIconGuideKey[7] = (char) (authorIconGuideKey[4] ^ 0x0c);
        authorIconGuideKey[5] = (char) (authorIconGuideKey[1] ^ 0x0007);
        authorIconGuideKey[12] = (char) (authorIconGuideKey[5] ^ 0x1b);
        authorIconGuideKey[8] = (char) (authorIconGuideKey[5] ^ 0x1d);
        authorIconGuideKey[14] = (char) (authorIconGuideKey[4] ^ 0x000a);
        authorIconGuideKey[6] = (char) (authorIconGuideKey[9] ^ 0x27);
        authorIconGuideKey[2] = (char) (authorIconGuideKey[9] ^ 0x1a);
        authorIconGuideKey[3] = (char) (authorIconGuideKey[9] ^ 0x0006);
        authorIconGuideKey[0] = (char) (authorIconGuideKey[14] ^ 0x0004);
        authorIconGuideKey[11] = (char) (authorIconGuideKey[8] ^ 0x1a);
        authorIconGuideKey[13] = (char) (authorIconGuideKey[4] ^ 0x0b);
        authorIconGuideKey[10] = (char) (authorIconGuideKey[0] ^ 0x26);
        // This is the longest key, at fifteen slots. Its seed is slot 1, and later slots chain
        // through slots 4, 9 and 14 before reaching slot 0.
        aAdvertiserInfo.authorIconGuide = aJsonObject.optString(new String(authorIconGuideKey).intern());
        if (JSONObject.NULL.toString().equals(aAdvertiserInfo.authorIconGuide)) {
            char[] authorIconGuideDefaultKey = new char[0];
            aAdvertiserInfo.authorIconGuide = new String(authorIconGuideDefaultKey).intern();
        }
        char[] followedKey = new char[8];
        followedKey[5] = (char) (0x40ba ^ 0x40cd);
        followedKey[2] = (char) (followedKey[5] ^ 0x1b);
        followedKey[7] = (char) (followedKey[2] ^ 0x0008);
        followedKey[1] = (char) (followedKey[2] ^ 0x0003);
        followedKey[3] = (char) (followedKey[2] ^ 0x0000);
        followedKey[4] = (char) (followedKey[5] ^ 0x18);
        followedKey[0] = (char) (followedKey[7] ^ 0x0002);
        followedKey[6] = (char) (followedKey[2] ^ 0x0009);
        // optBoolean gives false when the key is missing or its value is neither a boolean nor a
        // string reading true or false.
        aAdvertiserInfo.followed = aJsonObject.optBoolean(new String(followedKey).intern());
        char[] fansCountKey = new char[9];
        fansCountKey[7] = (char) (0xffff9e5a ^ 0xffff9e34);
        fansCountKey[4] = (char) (fansCountKey[7] ^ 0x2d);
        fansCountKey[0] = (char) (fansCountKey[4] ^ 0x25);
        fansCountKey[2] = (char) (fansCountKey[7] ^ 0x0000);
        fansCountKey[8] = (char) (fansCountKey[0] ^ 0x12);
        fansCountKey[5] = (char) (fansCountKey[2] ^ 0x0001);
        fansCountKey[6] = (char) (fansCountKey[2] ^ 0x1b);
        fansCountKey[3] = (char) (fansCountKey[4] ^ 0x30);
        fansCountKey[1] = (char) (fansCountKey[2] ^ 0x0f);
        // optInt gives 0 for a missing or non-numeric value, the same default the writer treats as
        // unset.
        aAdvertiserInfo.fansCount = aJsonObject.optInt(new String(fansCountKey).intern());
        char[] briefKey = new char[5];
        briefKey[3] = (char) (0xffffe95d ^ 0xffffe938);
        briefKey[1] = (char) (briefKey[3] ^ 0x17);
        briefKey[4] = (char) (briefKey[1] ^ 0x14);
        briefKey[2] = (char) (briefKey[4] ^ 0x000f);
        briefKey[0] = (char) (briefKey[4] ^ 0x0004);
        aAdvertiserInfo.brief = aJsonObject.optString(new String(briefKey).intern());
        if (JSONObject.NULL.toString().equals(aAdvertiserInfo.brief)) {
            char[] briefDefaultKey = new char[0];
            aAdvertiserInfo.brief = new String(briefDefaultKey).intern();
        }
    }

    /**
     * Writes each field that differs from its parse default into the given object, creating one
     * when null, and returns that object.
     */
    private static JSONObject buildAdvertiserJson(AdInfo.AdvertiserInfo aAdvertiserInfo, JSONObject aJsonObject) {
        if (aJsonObject == null) {
            aJsonObject = new JSONObject();
        }
        // Zero counts as unset and the key is left out. Parsing restores 0 for a missing key, so
        // the round trip keeps the value.
        if (aAdvertiserInfo.userId != 0) {
            // This key is built independently of the parse-side chain, with a different seed slot
            // and order. Both chains must end in the same characters.
            char[] userIdKey = new char[6];
            userIdKey[4] = (char) (0xffffc577 ^ 0xffffc53e);
            userIdKey[5] = (char) (userIdKey[4] ^ 0x2d);
            userIdKey[0] = (char) (userIdKey[4] ^ 0x3c);
            userIdKey[3] = (char) (userIdKey[5] ^ 0x16);
            userIdKey[2] = (char) (userIdKey[4] ^ 0x2c);
            userIdKey[1] = (char) (userIdKey[4] ^ 0x3a);
            JsonUtils.putValue(aJsonObject, new String(userIdKey).intern(), aAdvertiserInfo.userId);
        }
        // One empty string is the unset marker for every string field below, not only the user
        // name.
        char[] userNameDefaultKey = new char[0];
        String userNameDefault = new String(userNameDefaultKey).intern();
        // A string is written only when it is non-null and non-empty. A null field therefore comes
        // back as the empty string after a round trip, because parsing turns the missing key into
        // the empty string.
        if (aAdvertiserInfo.userName != null && !aAdvertiserInfo.userName.equals(userNameDefault)) {
            char[] userNameKey = new char[8];
            userNameKey[6] = (char) (0xffffb33b ^ 0xffffb356);
            userNameKey[4] = (char) (userNameKey[6] ^ 0x23);
            userNameKey[3] = (char) (userNameKey[4] ^ 0x3c);
            userNameKey[1] = (char) (userNameKey[3] ^ 0x0001);
            userNameKey[2] = (char) (userNameKey[1] ^ 0x16);
            userNameKey[7] = (char) (userNameKey[2] ^ 0x0000);
            userNameKey[0] = (char) (userNameKey[2] ^ 0x10);
            userNameKey[5] = (char) (userNameKey[0] ^ 0x14);
            JsonUtils.putValue(aJsonObject, new String(userNameKey).intern(), aAdvertiserInfo.userName);
        }
        // Compares against the same shared empty-string marker as the user name check.
        if (aAdvertiserInfo.rawUserName != null && !aAdvertiserInfo.rawUserName.equals(userNameDefault)) {
            char[] rawUserNameKey = new char[11];
            rawUserNameKey[3] = (char) (0xffff9220 ^ 0xffff9275);
            rawUserNameKey[2] = (char) (rawUserNameKey[3] ^ 0x22);
            rawUserNameKey[1] = (char) (rawUserNameKey[2] ^ 0x16);
            rawUserNameKey[8] = (char) (rawUserNameKey[1] ^ 0x0000);
            rawUserNameKey[4] = (char) (rawUserNameKey[2] ^ 0x0004);
            rawUserNameKey[9] = (char) (rawUserNameKey[3] ^ 0x38);
            rawUserNameKey[6] = (char) (rawUserNameKey[8] ^ 0x13);
            rawUserNameKey[0] = (char) (rawUserNameKey[4] ^ 0x0001);
            rawUserNameKey[10] = (char) (rawUserNameKey[6] ^ 0x17);
            rawUserNameKey[5] = (char) (rawUserNameKey[8] ^ 0x0004);
            rawUserNameKey[7] = (char) (rawUserNameKey[1] ^ 0x2f);
            JsonUtils.putValue(aJsonObject, new String(rawUserNameKey).intern(), aAdvertiserInfo.rawUserName);
        }
        if (aAdvertiserInfo.userGender != null && !aAdvertiserInfo.userGender.equals(userNameDefault)) {
            char[] userGenderKey = new char[10];
            userGenderKey[2] = (char) (0xffffcec2 ^ 0xffffcea7);
            userGenderKey[7] = (char) (userGenderKey[2] ^ 0x0001);
            userGenderKey[6] = (char) (userGenderKey[7] ^ 0x000a);
            userGenderKey[3] = (char) (userGenderKey[2] ^ 0x17);
            userGenderKey[9] = (char) (userGenderKey[6] ^ 0x1c);
            userGenderKey[1] = (char) (userGenderKey[3] ^ 0x0001);
            userGenderKey[8] = (char) (userGenderKey[9] ^ 0x17);
            userGenderKey[0] = (char) (userGenderKey[7] ^ 0x11);
            userGenderKey[5] = (char) (userGenderKey[1] ^ 0x16);
            userGenderKey[4] = (char) (userGenderKey[8] ^ 0x22);
            JsonUtils.putValue(aJsonObject, new String(userGenderKey).intern(), aAdvertiserInfo.userGender);
        }
        if (aAdvertiserInfo.portraitUrl != null && !aAdvertiserInfo.portraitUrl.equals(userNameDefault)) {
            char[] portraitUrlKey = new char[11];
            portraitUrlKey[4] = (char) (0x1e68 ^ 0x1e1a);
            portraitUrlKey[1] = (char) (portraitUrlKey[4] ^ 0x1d);
            portraitUrlKey[2] = (char) (portraitUrlKey[1] ^ 0x1d);
            portraitUrlKey[9] = (char) (portraitUrlKey[1] ^ 0x1d);
            portraitUrlKey[10] = (char) (portraitUrlKey[9] ^ 0x1e);
            portraitUrlKey[7] = (char) (portraitUrlKey[2] ^ 0x0006);
            portraitUrlKey[3] = (char) (portraitUrlKey[10] ^ 0x18);
            portraitUrlKey[5] = (char) (portraitUrlKey[7] ^ 0x15);
            portraitUrlKey[8] = (char) (portraitUrlKey[9] ^ 0x27);
            portraitUrlKey[0] = (char) (portraitUrlKey[5] ^ 0x11);
            portraitUrlKey[6] = (char) (portraitUrlKey[10] ^ 0x0005);
            JsonUtils.putValue(aJsonObject, new String(portraitUrlKey).intern(), aAdvertiserInfo.portraitUrl);
        }
        if (aAdvertiserInfo.adAuthorText != null && !aAdvertiserInfo.adAuthorText.equals(userNameDefault)) {
            char[] adAuthorTextKey = new char[12];
            adAuthorTextKey[2] = (char) (0x3ef7 ^ 0x3eb6);
            adAuthorTextKey[11] = (char) (adAuthorTextKey[2] ^ 0x35);
            adAuthorTextKey[8] = (char) (adAuthorTextKey[11] ^ 0x20);
            adAuthorTextKey[1] = (char) (adAuthorTextKey[8] ^ 0x30);
            adAuthorTextKey[7] = (char) (adAuthorTextKey[8] ^ 0x26);
            adAuthorTextKey[4] = (char) (adAuthorTextKey[2] ^ 0x35);
            adAuthorTextKey[0] = (char) (adAuthorTextKey[8] ^ 0x35);
            adAuthorTextKey[6] = (char) (adAuthorTextKey[0] ^ 0x000e);
            adAuthorTextKey[3] = (char) (adAuthorTextKey[8] ^ 0x21);
            adAuthorTextKey[9] = (char) (adAuthorTextKey[3] ^ 0x10);
            adAuthorTextKey[5] = (char) (adAuthorTextKey[9] ^ 0x0d);
            adAuthorTextKey[10] = (char) (adAuthorTextKey[8] ^ 0x2c);
            JsonUtils.putValue(aJsonObject, new String(adAuthorTextKey).intern(), aAdvertiserInfo.adAuthorText);
        }
        if (aAdvertiserInfo.authorIconGuide != null && !aAdvertiserInfo.authorIconGuide.equals(userNameDefault)) {
            char[] authorIconGuideKey = new char[15];
            authorIconGuideKey[4] = (char) (0xffffd490 ^ 0xffffd4ff);
            authorIconGuideKey[12] = (char) (authorIconGuideKey[4] ^ 0x0006);
            authorIconGuideKey[1] = (char) (authorIconGuideKey[12] ^ 0x1c);
            authorIconGuideKey[13] = (char) (authorIconGuideKey[12] ^ 0x000d);
            authorIconGuideKey[8] = (char) (authorIconGuideKey[4] ^ 0x0000);
            authorIconGuideKey[5] = (char) (authorIconGuideKey[8] ^ 0x1d);
            authorIconGuideKey[6] = (char) (authorIconGuideKey[5] ^ 0x3b);
            authorIconGuideKey[7] = (char) (authorIconGuideKey[4] ^ 0x0c);
            authorIconGuideKey[10] = (char) (authorIconGuideKey[7] ^ 0x24);
            authorIconGuideKey[14] = (char) (authorIconGuideKey[10] ^ 0x22);
            authorIconGuideKey[0] = (char) (authorIconGuideKey[5] ^ 0x13);
            authorIconGuideKey[3] = (char) (authorIconGuideKey[14] ^ 0x000d);
            authorIconGuideKey[9] = (char) (authorIconGuideKey[7] ^ 0x000d);
            authorIconGuideKey[11] = (char) (authorIconGuideKey[1] ^ 0x0000);
            authorIconGuideKey[2] = (char) (authorIconGuideKey[10] ^ 0x33);
            JsonUtils.putValue(aJsonObject, new String(authorIconGuideKey).intern(), aAdvertiserInfo.authorIconGuide);
        }
        // Only true is written. false is the parse fallback for a missing key, so leaving it out
        // loses nothing.
        if (aAdvertiserInfo.followed) {
            char[] followedKey = new char[8];
            followedKey[1] = (char) (0x750e ^ 0x7561);
            followedKey[3] = (char) (followedKey[1] ^ 0x0003);
            followedKey[0] = (char) (followedKey[3] ^ 0x000a);
            followedKey[2] = (char) (followedKey[1] ^ 0x0003);
            followedKey[7] = (char) (followedKey[0] ^ 0x0002);
            followedKey[6] = (char) (followedKey[3] ^ 0x0009);
            followedKey[4] = (char) (followedKey[0] ^ 0x0009);
            followedKey[5] = (char) (followedKey[4] ^ 0x18);
            JsonUtils.putValue(aJsonObject, new String(followedKey).intern(), aAdvertiserInfo.followed);
        }
        // Follows the same zero-omission rule as the user id, because optInt restores 0 for the
        // absent key.
        if (aAdvertiserInfo.fansCount != 0) {
            char[] fansCountKey = new char[9];
            fansCountKey[3] = (char) (0xffffcad0 ^ 0xffffcaa3);
            fansCountKey[0] = (char) (fansCountKey[3] ^ 0x15);
            fansCountKey[4] = (char) (fansCountKey[3] ^ 0x0030);
            fansCountKey[2] = (char) (fansCountKey[0] ^ 0x0008);
            fansCountKey[8] = (char) (fansCountKey[0] ^ 0x12);
            fansCountKey[7] = (char) (fansCountKey[0] ^ 0x0008);
            fansCountKey[1] = (char) (fansCountKey[8] ^ 0x15);
            fansCountKey[5] = (char) (fansCountKey[7] ^ 0x0001);
            fansCountKey[6] = (char) (fansCountKey[5] ^ 0x1a);
            JsonUtils.putValue(aJsonObject, new String(fansCountKey).intern(), aAdvertiserInfo.fansCount);
        }
        // This is the last string field, and it follows the same non-null, non-empty rule as the
        // others.
        if (aAdvertiserInfo.brief != null && !aAdvertiserInfo.brief.equals(userNameDefault)) {
            char[] briefKey = new char[5];
            briefKey[3] = (char) (0x5c33 ^ 0x5c56);
            briefKey[1] = (char) (briefKey[3] ^ 0x17);
            briefKey[2] = (char) (briefKey[3] ^ 0x000c);
            briefKey[4] = (char) (briefKey[1] ^ 0x14);
            briefKey[0] = (char) (briefKey[4] ^ 0x0004);
            JsonUtils.putValue(aJsonObject, new String(briefKey).intern(), aAdvertiserInfo.brief);
        }
        // When the caller passed an object, that same object is returned, so any entries it
        // already held stay alongside these keys.
        return aJsonObject;
    }

    /**
     * The cast throws ClassCastException if the model is not an AdInfo.AdvertiserInfo. A null
     * object leaves the model unchanged.
     */
    @Override
    public final void parseJson(JsonModel aJsonModel, JSONObject aJsonObject) {
        parseAdvertiserInfo((AdInfo.AdvertiserInfo) aJsonModel, aJsonObject);
    }

    /**
     * The cast has the same requirement as parseJson. A null object produces a freshly created one
     * holding only the non-default fields.
     */
    @Override
    public final JSONObject toJson(JsonModel aJsonModel, JSONObject aJsonObject) {
        return buildAdvertiserJson((AdInfo.AdvertiserInfo) aJsonModel, aJsonObject);
    }
}
