/*
 * Converts AdTemplate objects to and from org.json objects, one field per JSON key. The public
 * parseJson and toJson cast the model and hand it to two static helpers, and the helpers share no
 * state. Reading uses opt getters, so a missing or wrongly typed value becomes a default rather
 * than an exception, and the list and every nested model are replaced with fresh instances that
 * parse their own sub-objects. Writing skips scalars that equal the reader's default (zero, false
 * or empty) and always writes the list, the nested models and the four fields read with an
 * explicit fallback. Each key is assembled at runtime from XOR'd char constants in its own block,
 * and the reading and writing code for a field must produce the same key text.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * {@link AdTemplate} 的 JsonParser
 */
public final class AdTemplateJsonParser implements JsonConverter {
	/**
	 * Copies each known key of jsonObject into the matching field of adTemplate, in a fixed
	 * sequence of self-contained blocks. Each block builds its key, reads it with an opt getter so
	 * a missing or mistyped value yields a default instead of throwing, and assigns the field. A
	 * field whose key is absent is still overwritten with that default, so parsing into a reused
	 * AdTemplate does not keep earlier values. adTemplate must be non-null, because the first
	 * field write dereferences it.
	 */
	private static void parseAdTemplate(AdTemplate adTemplate, JSONObject jsonObject) {
		// A null source returns before any field is touched, so adTemplate keeps every value it
		// already had, including old nested objects and the old list. Only a non-null object
		// resets the fields to parsed values or defaults.
		if (jsonObject == null) {
			return;
		}
    {
      char[] originJStringChars = new char[14];
      // Both int operands share the same upper sixteen bits, so XOR cancels them. The (char) cast
      // keeps only the low sixteen bits, which gives the seed character that the rest of this
      // array is derived from.
      originJStringChars[5] = (char)(0xffff8772 ^ 0xffff871b);
      originJStringChars[7] = (char)(originJStringChars[5] ^ 0x23);
      originJStringChars[0] = (char)(originJStringChars[5] ^ 0x4);
      originJStringChars[9] = (char)(originJStringChars[5] ^ 0x1d);
      originJStringChars[4] = (char)(originJStringChars[5] ^ 0xe);
      originJStringChars[13] = (char)(originJStringChars[0] ^ 0xa);
      originJStringChars[12] = (char)(originJStringChars[4] ^ 0x9);
      originJStringChars[2] = (char)(originJStringChars[7] ^ 0x38);
      originJStringChars[8] = (char)(originJStringChars[5] ^ 0x3a);
      originJStringChars[3] = (char)(originJStringChars[12] ^ 0x7);
      originJStringChars[1] = (char)(originJStringChars[5] ^ 0x26);
      originJStringChars[6] = (char)(originJStringChars[0] ^ 0x3);
      originJStringChars[11] = (char)(originJStringChars[1] ^ 0x26);
      originJStringChars[10] = (char)(originJStringChars[1] ^ 0x3d);
      // new String copies the finished array, and intern() returns the pooled instance with the
      // same text. Repeated parses therefore reuse one String object for this key instead of
      // holding a fresh copy each time.
      String key = new String(originJStringChars).intern();
      // optString returns an empty string when the key is absent, so this field is never null
      // after parsing. A non-string value is turned into its text, so a JSON number 12 becomes
      // "12".
      adTemplate.mOriginJString = jsonObject.optString(key);
      // A JSON null comes back from optString as the text of JSONObject.NULL, and so does a
      // literal string with that same text. Both are replaced with an empty string, so callers
      // only need to test for emptiness, and buildAdTemplateJson then leaves the key out.
      if (JSONObject.NULL.toString().equals(adTemplate.mOriginJString)) {
        char[] emptyChars = new char[0];
        adTemplate.mOriginJString = new String(emptyChars).intern();
      }
    }

    {
      // The five-character key for posId is built the same way. Its slot order differs from the
      // one in buildAdTemplateJson, yet both must spell identical text, or a posId written there
      // would not be found on the next read.
      char[] posIdChars = new char[5];
      posIdChars[3] = (char)(0xffff8214 ^ 0xffff825d);
      posIdChars[0] = (char)(posIdChars[3] ^ 0x39);
      posIdChars[1] = (char)(posIdChars[3] ^ 0x26);
      posIdChars[4] = (char)(posIdChars[1] ^ 0xb);
      posIdChars[2] = (char)(posIdChars[4] ^ 0x17);
      String key = new String(posIdChars).intern();
      // optLong yields 0 when the key is missing or its value is not numeric, and a numeric string
      // is converted. The writer omits posId when it is 0, so a missing key and a stored zero read
      // back the same.
      adTemplate.posId = jsonObject.optLong(key);
    }

    {
      char[] adStyleChars = new char[7];
      adStyleChars[0] = (char)(0xffffaf2c ^ 0xffffaf4d);
      adStyleChars[5] = (char)(adStyleChars[0] ^ 0xd);
      adStyleChars[1] = (char)(adStyleChars[0] ^ 0x5);
      adStyleChars[3] = (char)(adStyleChars[5] ^ 0x18);
      adStyleChars[2] = (char)(adStyleChars[1] ^ 0x37);
      adStyleChars[6] = (char)(adStyleChars[0] ^ 0x4);
      adStyleChars[4] = (char)(adStyleChars[0] ^ 0x18);
      String key = new String(adStyleChars).intern();
      // optInt truncates a fractional JSON number toward zero, so 2.9 becomes 2, and gives 0 for a
      // missing or non-numeric value. The zero default matches the writer, which skips adStyle
      // when it is 0.
      adTemplate.adStyle = jsonObject.optInt(key);
    }

    {
      // All four slots of the type key come from slot 0. Slot 3 is derived first and then serves
      // as the base for slots 2 and 1, so these lines must keep that order.
      char[] typeChars = new char[4];
      typeChars[0] = (char)(0xffffe863 ^ 0xffffe817);
      typeChars[3] = (char)(typeChars[0] ^ 0x11);
      typeChars[2] = (char)(typeChars[3] ^ 0x15);
      typeChars[1] = (char)(typeChars[3] ^ 0x1c);
      String key = new String(typeChars).intern();
      // type follows the same zero-default rule as adStyle. A JSON number too large for an int is
      // narrowed by its intValue, so only values inside int range survive a read unchanged.
      adTemplate.type = jsonObject.optInt(key);
    }

    {
      // The contentType key has eleven slots. Slot 3 is slot 6 XOR 0x0, which is a plain copy, so
      // those two positions always hold the same character.
      char[] contentTypeChars = new char[11];
      contentTypeChars[0] = (char)(0x6acb ^ 0x6aa8);
      contentTypeChars[6] = (char)(contentTypeChars[0] ^ 0x17);
      contentTypeChars[9] = (char)(contentTypeChars[0] ^ 0x13);
      contentTypeChars[3] = (char)(contentTypeChars[6] ^ 0x0);
      contentTypeChars[7] = (char)(contentTypeChars[6] ^ 0x20);
      contentTypeChars[5] = (char)(contentTypeChars[7] ^ 0x3a);
      contentTypeChars[8] = (char)(contentTypeChars[6] ^ 0xd);
      contentTypeChars[1] = (char)(contentTypeChars[6] ^ 0x1b);
      contentTypeChars[2] = (char)(contentTypeChars[1] ^ 0x1);
      contentTypeChars[4] = (char)(contentTypeChars[5] ^ 0xb);
      contentTypeChars[10] = (char)(contentTypeChars[1] ^ 0xa);
      String key = new String(contentTypeChars).intern();
      // contentType is read with optInt, so 0 stands both for "absent" and for a real zero.
      // buildAdTemplateJson writes this key only when the value is non-zero, which keeps the two
      // cases indistinguishable on a round trip.
      adTemplate.contentType = jsonObject.optInt(key);
    }

    // The list is replaced before its key is even looked up. adInfoList is therefore never null
    // after parsing and never keeps entries from an earlier parse, and when the JSON has no array
    // it stays empty.
    adTemplate.adInfoList = new ArrayList<AdInfo>();
    {
      char[] adInfoListChars = new char[6];
      adInfoListChars[5] = (char)(0xfffffe01 ^ 0xfffffe6e);
      adInfoListChars[4] = (char)(adInfoListChars[5] ^ 0x9);
      adInfoListChars[0] = (char)(adInfoListChars[5] ^ 0xe);
      adInfoListChars[3] = (char)(adInfoListChars[5] ^ 0x1);
      adInfoListChars[1] = (char)(adInfoListChars[4] ^ 0x2);
      adInfoListChars[2] = (char)(adInfoListChars[3] ^ 0x27);
      String key = new String(adInfoListChars).intern();
      // optJSONArray returns null both when the key is absent and when its value is not an array,
      // such as an object or a plain string. Either way the guard below skips the loop and
      // adInfoList stays empty.
      JSONArray jsonArrayadInfoList =  jsonObject.optJSONArray(key);
      if (jsonArrayadInfoList != null) {
        // The array is not modified inside the loop, so every index is visited exactly once and in
        // ascending order. adInfoList keeps the same order as the JSON array.
        for (int i = 0; i < jsonArrayadInfoList.length(); ++i) {
          AdInfo adInfoadInfoList = new AdInfo();
          // optJSONObject(i) gives null for an element that is not an object, and an AdInfo is
          // still created and added in that case. A three-element array whose middle entry is a
          // number therefore yields three entries, the middle one parsed from null.
          adInfoadInfoList.parseJson(jsonArrayadInfoList.optJSONObject(i));
          adTemplate.adInfoList.add(adInfoadInfoList);
        }
      }
    }

    {
      // The ten-slot key for impAdExtra grows from slot 7's seed through slot 9, which feeds slots
      // 8, 6, 1 and 0. Those in turn feed slots 2 and 4, and slot 4 feeds slots 3 and 5.
      char[] impAdExtraChars = new char[10];
      impAdExtraChars[7] = (char)(0xffffae2f ^ 0xffffae5b);
      impAdExtraChars[9] = (char)(impAdExtraChars[7] ^ 0x15);
      impAdExtraChars[8] = (char)(impAdExtraChars[9] ^ 0x13);
      impAdExtraChars[6] = (char)(impAdExtraChars[9] ^ 0x19);
      impAdExtraChars[1] = (char)(impAdExtraChars[9] ^ 0xc);
      impAdExtraChars[0] = (char)(impAdExtraChars[9] ^ 0x8);
      impAdExtraChars[2] = (char)(impAdExtraChars[1] ^ 0x1d);
      impAdExtraChars[4] = (char)(impAdExtraChars[0] ^ 0xd);
      impAdExtraChars[3] = (char)(impAdExtraChars[4] ^ 0x25);
      impAdExtraChars[5] = (char)(impAdExtraChars[3] ^ 0x4);
      String key = new String(impAdExtraChars).intern();
      // impAdExtra is read as text under the same rules as mOriginJString. A missing key gives an
      // empty string, and the check below maps a JSON null to empty as well.
      adTemplate.impAdExtra = jsonObject.optString(key);
      if (JSONObject.NULL.toString().equals(adTemplate.impAdExtra)) {
        char[] emptyChars = new char[0];
        adTemplate.impAdExtra = new String(emptyChars).intern();
      }
    }

    {
      // The five-slot key for llsid is seeded at slot 1, and every other slot derives from slot 0,
      // which itself comes from slot 1.
      char[] llsidChars = new char[5];
      llsidChars[1] = (char)(0x16a7 ^ 0x16cb);
      // XOR with 0x0 leaves the value unchanged, so slot 0 is a copy of slot 1 and the first two
      // characters of this key are always the same.
      llsidChars[0] = (char)(llsidChars[1] ^ 0x0);
      llsidChars[2] = (char)(llsidChars[0] ^ 0x1f);
      llsidChars[3] = (char)(llsidChars[0] ^ 0x5);
      llsidChars[4] = (char)(llsidChars[0] ^ 0x8);
      String key = new String(llsidChars).intern();
      // llsid is a long read with optLong. A fractional JSON number is truncated, and a missing
      // key yields 0, which the writer treats as "do not write".
      adTemplate.llsid = jsonObject.optLong(key);
    }

    {
      // The fourteen slots of the mIsFromContent key all trace back to slot 13. Slot 9 is slot 12
      // XOR 0x0, so those two positions hold the same character.
      char[] isFromContentChars = new char[14];
      isFromContentChars[13] = (char)(0xffff88b3 ^ 0xffff88c7);
      isFromContentChars[2] = (char)(isFromContentChars[13] ^ 0x7);
      isFromContentChars[1] = (char)(isFromContentChars[2] ^ 0x3a);
      isFromContentChars[12] = (char)(isFromContentChars[13] ^ 0x1a);
      isFromContentChars[4] = (char)(isFromContentChars[12] ^ 0x1c);
      isFromContentChars[9] = (char)(isFromContentChars[12] ^ 0x0);
      isFromContentChars[7] = (char)(isFromContentChars[2] ^ 0x30);
      isFromContentChars[5] = (char)(isFromContentChars[7] ^ 0x2c);
      isFromContentChars[10] = (char)(isFromContentChars[7] ^ 0x37);
      isFromContentChars[0] = (char)(isFromContentChars[5] ^ 0x2);
      isFromContentChars[3] = (char)(isFromContentChars[4] ^ 0x34);
      isFromContentChars[11] = (char)(isFromContentChars[2] ^ 0x16);
      isFromContentChars[6] = (char)(isFromContentChars[5] ^ 0x2);
      isFromContentChars[8] = (char)(isFromContentChars[4] ^ 0x1d);
      String key = new String(isFromContentChars).intern();
      // optBoolean without a fallback returns false for a missing key or for a value that is
      // neither a boolean nor text reading true or false. The writer emits this flag only when it
      // is true, so false and absent are equivalent.
      adTemplate.mIsFromContent = jsonObject.optBoolean(key);
    }

    {
      // All five slots of the extra key derive from slot 4's seed, each by a single XOR, so only
      // slot 4 has to be set before the others.
      char[] extraChars = new char[5];
      extraChars[4] = (char)(0x1d7d ^ 0x1d1c);
      extraChars[3] = (char)(extraChars[4] ^ 0x13);
      extraChars[1] = (char)(extraChars[4] ^ 0x19);
      extraChars[0] = (char)(extraChars[4] ^ 0x4);
      extraChars[2] = (char)(extraChars[4] ^ 0x15);
      String key = new String(extraChars).intern();
      // extra gets the same string handling as the other text fields: never null after this block,
      // and an incoming JSON null becomes empty on the next lines.
      adTemplate.extra = jsonObject.optString(key);
      if (JSONObject.NULL.toString().equals(adTemplate.extra)) {
        char[] emptyChars = new char[0];
        adTemplate.extra = new String(emptyChars).intern();
      }
    }

    {
      // The nine-slot key for mUniqueId starts from slot 4. Slot 0 is derived from slot 1, and
      // slot 7 from slot 3, so those sources must stay above them.
      char[] uniqueIdChars = new char[9];
      uniqueIdChars[4] = (char)(0x7fd3 ^ 0x7fa2);
      uniqueIdChars[8] = (char)(uniqueIdChars[4] ^ 0x15);
      uniqueIdChars[1] = (char)(uniqueIdChars[4] ^ 0x24);
      uniqueIdChars[6] = (char)(uniqueIdChars[8] ^ 0x1);
      uniqueIdChars[5] = (char)(uniqueIdChars[4] ^ 0x4);
      uniqueIdChars[3] = (char)(uniqueIdChars[4] ^ 0x18);
      uniqueIdChars[2] = (char)(uniqueIdChars[4] ^ 0x1f);
      uniqueIdChars[0] = (char)(uniqueIdChars[1] ^ 0x38);
      uniqueIdChars[7] = (char)(uniqueIdChars[3] ^ 0x20);
      String key = new String(uniqueIdChars).intern();
      // After the normalisation below, an empty mUniqueId means either that the key was not sent
      // or that it was sent as null. The writer leaves an empty value out, so neither case
      // produces a key on output.
      adTemplate.mUniqueId = jsonObject.optString(key);
      if (JSONObject.NULL.toString().equals(adTemplate.mUniqueId)) {
        char[] emptyChars = new char[0];
        adTemplate.mUniqueId = new String(emptyChars).intern();
      }
    }

    {
      // The eight-slot key for mBidEcpm is seeded at slot 5. Slots 0 and 7 are both slot 5 XOR
      // 0xe, so they hold the same character.
      char[] bidEcpmChars = new char[8];
      bidEcpmChars[5] = (char)(0x526d ^ 0x520e);
      bidEcpmChars[7] = (char)(bidEcpmChars[5] ^ 0xe);
      bidEcpmChars[0] = (char)(bidEcpmChars[5] ^ 0xe);
      bidEcpmChars[1] = (char)(bidEcpmChars[5] ^ 0x21);
      bidEcpmChars[3] = (char)(bidEcpmChars[7] ^ 0x9);
      bidEcpmChars[4] = (char)(bidEcpmChars[0] ^ 0x28);
      bidEcpmChars[2] = (char)(bidEcpmChars[5] ^ 0xa);
      bidEcpmChars[6] = (char)(bidEcpmChars[2] ^ 0x19);
      String key = new String(bidEcpmChars).intern();
      // mBidEcpm is read with optLong and defaults to 0. The writer stores any non-zero value,
      // negatives included, so only 0 is lost between a write and a read.
      adTemplate.mBidEcpm = jsonObject.optLong(key);
    }

    // A fresh SceneImpl replaces any previous scene before its key is read. The scene never
    // carries state from an earlier parse, even when the JSON has no scene object at all.
    adTemplate.mAdScene = new SceneImpl();
    {
      char[] adSceneChars = new char[8];
      adSceneChars[5] = (char)(0xffff8877 ^ 0xffff8812);
      adSceneChars[2] = (char)(adSceneChars[5] ^ 0x1);
      adSceneChars[3] = (char)(adSceneChars[2] ^ 0x37);
      adSceneChars[7] = (char)(adSceneChars[5] ^ 0x0);
      adSceneChars[4] = (char)(adSceneChars[2] ^ 0x7);
      adSceneChars[1] = (char)(adSceneChars[7] ^ 0x24);
      adSceneChars[0] = (char)(adSceneChars[1] ^ 0x2c);
      adSceneChars[6] = (char)(adSceneChars[4] ^ 0xd);
      String key = new String(adSceneChars).intern();
      // optJSONObject returns null when the key is missing or holds something other than an
      // object. That result is passed on without a check, so what an absent scene produces is
      // decided inside SceneImpl.parseJson.
      JSONObject jsonObjectmAdScene = jsonObject.optJSONObject(key);
      adTemplate.mAdScene.parseJson(jsonObjectmAdScene);
    }

    {
      // The twelve-slot key for realShowType is seeded at slot 11. Slots 2 and 9 derive from slot
      // 11 and carry the rest of the chain.
      char[] realShowTypeChars = new char[12];
      realShowTypeChars[11] = (char)(0xffff826c ^ 0xffff8209);
      realShowTypeChars[2] = (char)(realShowTypeChars[11] ^ 0x4);
      realShowTypeChars[9] = (char)(realShowTypeChars[11] ^ 0x1c);
      realShowTypeChars[5] = (char)(realShowTypeChars[9] ^ 0x11);
      realShowTypeChars[6] = (char)(realShowTypeChars[5] ^ 0x7);
      realShowTypeChars[8] = (char)(realShowTypeChars[5] ^ 0x3c);
      realShowTypeChars[3] = (char)(realShowTypeChars[5] ^ 0x4);
      realShowTypeChars[0] = (char)(realShowTypeChars[2] ^ 0x13);
      realShowTypeChars[1] = (char)(realShowTypeChars[2] ^ 0x4);
      realShowTypeChars[4] = (char)(realShowTypeChars[1] ^ 0x36);
      realShowTypeChars[7] = (char)(realShowTypeChars[1] ^ 0x12);
      realShowTypeChars[10] = (char)(realShowTypeChars[9] ^ 0x9);
      String key = new String(realShowTypeChars).intern();
      // realShowType uses the int zero-default rule. optInt gives 0 when the key is missing, and
      // the writer skips the key when the value is 0.
      adTemplate.realShowType = jsonObject.optInt(key);
    }

    {
      // The sixteen-slot key for mInitVoiceStatus is seeded at slot 0. Slots 4, 11 and 13 are each
      // slot 0 XOR 0x19, so those three positions hold the same character.
      char[] initVoiceStatusChars = new char[16];
      initVoiceStatusChars[0] = (char)(0xffffaa7d ^ 0xffffaa10);
      initVoiceStatusChars[11] = (char)(initVoiceStatusChars[0] ^ 0x19);
      initVoiceStatusChars[14] = (char)(initVoiceStatusChars[0] ^ 0x18);
      initVoiceStatusChars[2] = (char)(initVoiceStatusChars[11] ^ 0x1a);
      initVoiceStatusChars[1] = (char)(initVoiceStatusChars[2] ^ 0x27);
      initVoiceStatusChars[8] = (char)(initVoiceStatusChars[1] ^ 0x2a);
      initVoiceStatusChars[13] = (char)(initVoiceStatusChars[0] ^ 0x19);
      initVoiceStatusChars[15] = (char)(initVoiceStatusChars[14] ^ 0x6);
      initVoiceStatusChars[3] = (char)(initVoiceStatusChars[14] ^ 0x1c);
      initVoiceStatusChars[12] = (char)(initVoiceStatusChars[0] ^ 0xc);
      initVoiceStatusChars[4] = (char)(initVoiceStatusChars[0] ^ 0x19);
      initVoiceStatusChars[6] = (char)(initVoiceStatusChars[3] ^ 0x6);
      initVoiceStatusChars[5] = (char)(initVoiceStatusChars[11] ^ 0x22);
      initVoiceStatusChars[9] = (char)(initVoiceStatusChars[6] ^ 0xa);
      initVoiceStatusChars[10] = (char)(initVoiceStatusChars[0] ^ 0x3e);
      initVoiceStatusChars[7] = (char)(initVoiceStatusChars[6] ^ 0x6);
      String key = new String(initVoiceStatusChars).intern();
      // optInt makes 0 both the default and the value the writer omits, so an initial voice status
      // of 0 cannot be told apart from a missing key.
      adTemplate.mInitVoiceStatus = jsonObject.optInt(key);
    }

    {
      // The sixteen-slot key for mMediaPlayerType is seeded at slot 11. Slot 2 is slot 10 XOR 0x0,
      // a plain copy of that slot.
      char[] mediaPlayerTypeChars = new char[16];
      mediaPlayerTypeChars[11] = (char)(0xffff93aa ^ 0xffff93d8);
      mediaPlayerTypeChars[10] = (char)(mediaPlayerTypeChars[11] ^ 0x17);
      mediaPlayerTypeChars[5] = (char)(mediaPlayerTypeChars[10] ^ 0x4);
      mediaPlayerTypeChars[3] = (char)(mediaPlayerTypeChars[10] ^ 0x1);
      mediaPlayerTypeChars[0] = (char)(mediaPlayerTypeChars[11] ^ 0x1f);
      mediaPlayerTypeChars[1] = (char)(mediaPlayerTypeChars[3] ^ 0x29);
      mediaPlayerTypeChars[2] = (char)(mediaPlayerTypeChars[10] ^ 0x0);
      mediaPlayerTypeChars[13] = (char)(mediaPlayerTypeChars[10] ^ 0x1c);
      mediaPlayerTypeChars[6] = (char)(mediaPlayerTypeChars[3] ^ 0x34);
      mediaPlayerTypeChars[12] = (char)(mediaPlayerTypeChars[0] ^ 0x39);
      mediaPlayerTypeChars[14] = (char)(mediaPlayerTypeChars[3] ^ 0x14);
      mediaPlayerTypeChars[4] = (char)(mediaPlayerTypeChars[5] ^ 0x8);
      mediaPlayerTypeChars[15] = (char)(mediaPlayerTypeChars[11] ^ 0x17);
      mediaPlayerTypeChars[9] = (char)(mediaPlayerTypeChars[3] ^ 0x1d);
      mediaPlayerTypeChars[7] = (char)(mediaPlayerTypeChars[6] ^ 0x3c);
      mediaPlayerTypeChars[8] = (char)(mediaPlayerTypeChars[12] ^ 0x35);
      String key = new String(mediaPlayerTypeChars).intern();
      // mMediaPlayerType is read as an int with a zero default, and the writer skips the key when
      // the value is zero.
      adTemplate.mMediaPlayerType = jsonObject.optInt(key);
    }

    // Like the scene, the VideoPlayerStatus object is replaced before lookup. The parse call below
    // therefore always works on a new instance, and no status from an earlier parse survives.
    adTemplate.mVideoPlayerStatus = new VideoPlayerStatus();
    {
      char[] videoPlayerStatusChars = new char[18];
      videoPlayerStatusChars[14] = (char)(0xffff9775 ^ 0xffff9714);
      videoPlayerStatusChars[2] = (char)(videoPlayerStatusChars[14] ^ 0x8);
      videoPlayerStatusChars[10] = (char)(videoPlayerStatusChars[2] ^ 0xc);
      videoPlayerStatusChars[4] = (char)(videoPlayerStatusChars[14] ^ 0x4);
      videoPlayerStatusChars[11] = (char)(videoPlayerStatusChars[2] ^ 0x1b);
      videoPlayerStatusChars[9] = (char)(videoPlayerStatusChars[4] ^ 0x1c);
      videoPlayerStatusChars[12] = (char)(videoPlayerStatusChars[10] ^ 0x36);
      videoPlayerStatusChars[3] = (char)(videoPlayerStatusChars[2] ^ 0xd);
      videoPlayerStatusChars[0] = (char)(videoPlayerStatusChars[2] ^ 0x4);
      videoPlayerStatusChars[17] = (char)(videoPlayerStatusChars[9] ^ 0xa);
      videoPlayerStatusChars[15] = (char)(videoPlayerStatusChars[2] ^ 0x1d);
      videoPlayerStatusChars[5] = (char)(videoPlayerStatusChars[11] ^ 0x1d);
      videoPlayerStatusChars[1] = (char)(videoPlayerStatusChars[15] ^ 0x22);
      videoPlayerStatusChars[8] = (char)(videoPlayerStatusChars[5] ^ 0xe);
      videoPlayerStatusChars[7] = (char)(videoPlayerStatusChars[4] ^ 0x9);
      videoPlayerStatusChars[16] = (char)(videoPlayerStatusChars[14] ^ 0x14);
      videoPlayerStatusChars[13] = (char)(videoPlayerStatusChars[7] ^ 0x18);
      videoPlayerStatusChars[6] = (char)(videoPlayerStatusChars[11] ^ 0x22);
      String key = new String(videoPlayerStatusChars).intern();
      // A missing or non-object entry reaches mVideoPlayerStatus.parseJson as null, with no check
      // here. The writer always emits this key through putJsonModel.
      JSONObject jsonObjectmVideoPlayerStatus = jsonObject.optJSONObject(key);
      adTemplate.mVideoPlayerStatus.parseJson(jsonObjectmVideoPlayerStatus);
    }

    // This two-character text, built the same way as the keys, is the fallback for the two long
    // fields below. It is built once per parse and interned, then shared by both blocks.
    char[] longDefaultChars = new char[2];
    longDefaultChars[0] = (char)(0x3876 ^ 0x385b);
    longDefaultChars[1] = (char)(longDefaultChars[0] ^ 0x1c);
    String longDefaultStr = new String(longDefaultChars).intern();
    {
      // new Long parses the text as a decimal long, and the result is unboxed into a primitive. If
      // the text were not a valid long, NumberFormatException would be thrown here and end the
      // parse, leaving every later field untouched.
      long longDefault = new Long(longDefaultStr);
      char[] outClickTimeParamChars = new char[18];
      outClickTimeParamChars[7] = (char)(0x3a1 ^ 0x3c2);
      outClickTimeParamChars[4] = (char)(outClickTimeParamChars[7] ^ 0x20);
      outClickTimeParamChars[14] = (char)(outClickTimeParamChars[4] ^ 0x22);
      outClickTimeParamChars[12] = (char)(outClickTimeParamChars[4] ^ 0x26);
      outClickTimeParamChars[6] = (char)(outClickTimeParamChars[12] ^ 0xc);
      outClickTimeParamChars[10] = (char)(outClickTimeParamChars[4] ^ 0x2a);
      outClickTimeParamChars[1] = (char)(outClickTimeParamChars[12] ^ 0x2a);
      outClickTimeParamChars[11] = (char)(outClickTimeParamChars[1] ^ 0x22);
      outClickTimeParamChars[2] = (char)(outClickTimeParamChars[11] ^ 0x18);
      outClickTimeParamChars[15] = (char)(outClickTimeParamChars[14] ^ 0x13);
      outClickTimeParamChars[16] = (char)(outClickTimeParamChars[7] ^ 0x2);
      outClickTimeParamChars[3] = (char)(outClickTimeParamChars[16] ^ 0x15);
      outClickTimeParamChars[5] = (char)(outClickTimeParamChars[16] ^ 0xd);
      outClickTimeParamChars[9] = (char)(outClickTimeParamChars[7] ^ 0x37);
      outClickTimeParamChars[17] = (char)(outClickTimeParamChars[14] ^ 0xc);
      outClickTimeParamChars[13] = (char)(outClickTimeParamChars[14] ^ 0x31);
      outClickTimeParamChars[0] = (char)(outClickTimeParamChars[15] ^ 0x1f);
      outClickTimeParamChars[8] = (char)(outClickTimeParamChars[6] ^ 0x2);
      String key = new String(outClickTimeParamChars).intern();
      // Because optLong is given longDefault as its fallback, a missing or non-numeric value gives
      // that parsed default instead of 0. For this reason the writer emits mOutClickTimeParam on
      // every call, with no zero test.
      adTemplate.mOutClickTimeParam = jsonObject.optLong(key, longDefault);
    }

    {
      // The same text is parsed again for the second long field. Each block holds its own copy of
      // the default, so either block can be moved or removed without affecting the other.
      long longDefault = new Long(longDefaultStr);
      char[] visibleTimeParamChars = new char[17];
      visibleTimeParamChars[13] = (char)(0xffff9790 ^ 0xffff97f1);
      visibleTimeParamChars[11] = (char)(visibleTimeParamChars[13] ^ 0x4);
      visibleTimeParamChars[8] = (char)(visibleTimeParamChars[13] ^ 0x35);
      visibleTimeParamChars[1] = (char)(visibleTimeParamChars[11] ^ 0x33);
      visibleTimeParamChars[0] = (char)(visibleTimeParamChars[8] ^ 0x39);
      visibleTimeParamChars[12] = (char)(visibleTimeParamChars[8] ^ 0x4);
      visibleTimeParamChars[2] = (char)(visibleTimeParamChars[12] ^ 0x39);
      visibleTimeParamChars[5] = (char)(visibleTimeParamChars[12] ^ 0x32);
      visibleTimeParamChars[7] = (char)(visibleTimeParamChars[0] ^ 0x8);
      visibleTimeParamChars[9] = (char)(visibleTimeParamChars[8] ^ 0x3d);
      visibleTimeParamChars[10] = (char)(visibleTimeParamChars[11] ^ 0x8);
      visibleTimeParamChars[16] = (char)(visibleTimeParamChars[2] ^ 0x4);
      visibleTimeParamChars[4] = (char)(visibleTimeParamChars[0] ^ 0x4);
      visibleTimeParamChars[6] = (char)(visibleTimeParamChars[16] ^ 0x1);
      visibleTimeParamChars[14] = (char)(visibleTimeParamChars[0] ^ 0x1f);
      visibleTimeParamChars[3] = (char)(visibleTimeParamChars[12] ^ 0x23);
      visibleTimeParamChars[15] = (char)(visibleTimeParamChars[0] ^ 0xc);
      String key = new String(visibleTimeParamChars).intern();
      // mVisibleTimeParam falls back to the same parsed default when its key is missing or not
      // numeric, and buildAdTemplateJson writes it on every call to match.
      adTemplate.mVisibleTimeParam = jsonObject.optLong(key, longDefault);
    }

    {
      // The seventeen-slot key for mIsLeftSlipStatus is seeded at slot 5. Slots 6 and 12 are both
      // slot 1 XOR 0x3d, so those positions hold the same character.
      char[] leftSlipStatusChars = new char[17];
      leftSlipStatusChars[5] = (char)(0xffffd28a ^ 0xffffd2ec);
      leftSlipStatusChars[1] = (char)(leftSlipStatusChars[5] ^ 0x2f);
      leftSlipStatusChars[7] = (char)(leftSlipStatusChars[1] ^ 0x1a);
      leftSlipStatusChars[4] = (char)(leftSlipStatusChars[7] ^ 0x36);
      leftSlipStatusChars[13] = (char)(leftSlipStatusChars[4] ^ 0x4);
      leftSlipStatusChars[2] = (char)(leftSlipStatusChars[4] ^ 0x16);
      leftSlipStatusChars[10] = (char)(leftSlipStatusChars[13] ^ 0x11);
      leftSlipStatusChars[0] = (char)(leftSlipStatusChars[5] ^ 0xb);
      leftSlipStatusChars[14] = (char)(leftSlipStatusChars[10] ^ 0x4);
      leftSlipStatusChars[3] = (char)(leftSlipStatusChars[1] ^ 0x5);
      leftSlipStatusChars[9] = (char)(leftSlipStatusChars[7] ^ 0x3a);
      leftSlipStatusChars[15] = (char)(leftSlipStatusChars[0] ^ 0x18);
      leftSlipStatusChars[12] = (char)(leftSlipStatusChars[1] ^ 0x3d);
      leftSlipStatusChars[11] = (char)(leftSlipStatusChars[15] ^ 0x26);
      leftSlipStatusChars[6] = (char)(leftSlipStatusChars[1] ^ 0x3d);
      leftSlipStatusChars[8] = (char)(leftSlipStatusChars[14] ^ 0x18);
      leftSlipStatusChars[16] = (char)(leftSlipStatusChars[8] ^ 0x1f);
      String key = new String(leftSlipStatusChars).intern();
      // mIsLeftSlipStatus is an int despite its name, read with optInt and defaulting to 0. The
      // writer omits it at 0, so any non-zero status survives a round trip.
      adTemplate.mIsLeftSlipStatus = jsonObject.optInt(key);
    }

    {
      // The eighteen-slot key for mPhotoResponseType is seeded at slot 6. Slots 8 and 12 are both
      // slot 11 XOR 0x1d, so they hold the same character.
      char[] photoResponseTypeChars = new char[18];
      photoResponseTypeChars[6] = (char)(0xffffddcf ^ 0xffffdd9d);
      photoResponseTypeChars[16] = (char)(photoResponseTypeChars[6] ^ 0x22);
      photoResponseTypeChars[13] = (char)(photoResponseTypeChars[16] ^ 0x15);
      photoResponseTypeChars[4] = (char)(photoResponseTypeChars[6] ^ 0x26);
      photoResponseTypeChars[17] = (char)(photoResponseTypeChars[16] ^ 0x15);
      photoResponseTypeChars[5] = (char)(photoResponseTypeChars[13] ^ 0xa);
      photoResponseTypeChars[1] = (char)(photoResponseTypeChars[16] ^ 0x20);
      photoResponseTypeChars[2] = (char)(photoResponseTypeChars[4] ^ 0x1c);
      photoResponseTypeChars[11] = (char)(photoResponseTypeChars[5] ^ 0x1);
      photoResponseTypeChars[3] = (char)(photoResponseTypeChars[2] ^ 0x7);
      photoResponseTypeChars[10] = (char)(photoResponseTypeChars[4] ^ 0x1b);
      photoResponseTypeChars[14] = (char)(photoResponseTypeChars[11] ^ 0x3a);
      photoResponseTypeChars[12] = (char)(photoResponseTypeChars[11] ^ 0x1d);
      photoResponseTypeChars[9] = (char)(photoResponseTypeChars[14] ^ 0x24);
      photoResponseTypeChars[8] = (char)(photoResponseTypeChars[11] ^ 0x1d);
      photoResponseTypeChars[0] = (char)(photoResponseTypeChars[13] ^ 0x8);
      photoResponseTypeChars[7] = (char)(photoResponseTypeChars[5] ^ 0xa);
      photoResponseTypeChars[15] = (char)(photoResponseTypeChars[17] ^ 0x1c);
      String key = new String(photoResponseTypeChars).intern();
      // mPhotoResponseType is read with optInt and the usual zero default, matching the zero test
      // in the writer.
      adTemplate.mPhotoResponseType = jsonObject.optInt(key);
    }

    // A new PageInfo replaces the old one before its key is read. Page data from an earlier parse
    // cannot leak into this one, even when the key is missing.
    adTemplate.mPageInfo = new PageInfo();
    {
      char[] pageInfoChars = new char[9];
      pageInfoChars[4] = (char)(0x399a ^ 0x39ff);
      pageInfoChars[7] = (char)(pageInfoChars[4] ^ 0x3);
      pageInfoChars[0] = (char)(pageInfoChars[7] ^ 0xb);
      pageInfoChars[3] = (char)(pageInfoChars[7] ^ 0x1);
      pageInfoChars[2] = (char)(pageInfoChars[3] ^ 0x6);
      pageInfoChars[8] = (char)(pageInfoChars[0] ^ 0x2);
      pageInfoChars[1] = (char)(pageInfoChars[7] ^ 0x36);
      pageInfoChars[5] = (char)(pageInfoChars[7] ^ 0x2f);
      pageInfoChars[6] = (char)(pageInfoChars[4] ^ 0xb);
      String key = new String(pageInfoChars).intern();
      JSONObject jsonObjectmPageInfo = jsonObject.optJSONObject(key);
      // A missing page object reaches mPageInfo.parseJson as null. The writer always emits
      // mPageInfo through putJsonModel, so a template written by this class always carries the
      // key.
      adTemplate.mPageInfo.parseJson(jsonObjectmPageInfo);
    }

    // This five-character text is the fallback for two boolean fields below. It is built once per
    // parse and interned, like the long default above.
    char[] booleanDefaultChars = new char[5];
    booleanDefaultChars[1] = (char)(0xffffdb3f ^ 0xffffdb5e);
    booleanDefaultChars[2] = (char)(booleanDefaultChars[1] ^ 0xd);
    booleanDefaultChars[4] = (char)(booleanDefaultChars[2] ^ 0x9);
    booleanDefaultChars[3] = (char)(booleanDefaultChars[2] ^ 0x1f);
    booleanDefaultChars[0] = (char)(booleanDefaultChars[4] ^ 0x3);
    String booleanDefaultStr = new String(booleanDefaultChars).intern();
    {
      // new Boolean(String) yields true only when the text equals "true" ignoring case, and false
      // otherwise. It never throws, so unlike the long default a bad text cannot interrupt
      // parsing.
      boolean booleanDefault = new Boolean(booleanDefaultStr);
      char[] forceJumpLandingPageChars = new char[23];
      forceJumpLandingPageChars[4] = (char)(0x6856 ^ 0x6839);
      forceJumpLandingPageChars[6] = (char)(forceJumpLandingPageChars[4] ^ 0xc);
      forceJumpLandingPageChars[11] = (char)(forceJumpLandingPageChars[6] ^ 0x13);
      forceJumpLandingPageChars[18] = (char)(forceJumpLandingPageChars[11] ^ 0x17);
      forceJumpLandingPageChars[19] = (char)(forceJumpLandingPageChars[18] ^ 0x37);
      forceJumpLandingPageChars[8] = (char)(forceJumpLandingPageChars[18] ^ 0x2d);
      forceJumpLandingPageChars[13] = (char)(forceJumpLandingPageChars[8] ^ 0x2b);
      forceJumpLandingPageChars[16] = (char)(forceJumpLandingPageChars[19] ^ 0x39);
      forceJumpLandingPageChars[12] = (char)(forceJumpLandingPageChars[13] ^ 0x2d);
      forceJumpLandingPageChars[14] = (char)(forceJumpLandingPageChars[8] ^ 0x24);
      forceJumpLandingPageChars[5] = (char)(forceJumpLandingPageChars[18] ^ 0x15);
      forceJumpLandingPageChars[0] = (char)(forceJumpLandingPageChars[11] ^ 0x1d);
      forceJumpLandingPageChars[22] = (char)(forceJumpLandingPageChars[19] ^ 0x35);
      forceJumpLandingPageChars[1] = (char)(forceJumpLandingPageChars[13] ^ 0x28);
      forceJumpLandingPageChars[17] = (char)(forceJumpLandingPageChars[1] ^ 0x27);
      forceJumpLandingPageChars[2] = (char)(forceJumpLandingPageChars[17] ^ 0x1d);
      forceJumpLandingPageChars[3] = (char)(forceJumpLandingPageChars[22] ^ 0x23);
      forceJumpLandingPageChars[7] = (char)(forceJumpLandingPageChars[2] ^ 0x16);
      forceJumpLandingPageChars[21] = (char)(forceJumpLandingPageChars[14] ^ 0x9);
      forceJumpLandingPageChars[9] = (char)(forceJumpLandingPageChars[13] ^ 0x14);
      forceJumpLandingPageChars[10] = (char)(forceJumpLandingPageChars[19] ^ 0x3d);
      forceJumpLandingPageChars[20] = (char)(forceJumpLandingPageChars[3] ^ 0x27);
      forceJumpLandingPageChars[15] = (char)(forceJumpLandingPageChars[14] ^ 0xa);
      String key = new String(forceJumpLandingPageChars).intern();
      // With booleanDefault as the fallback, a missing or unreadable value gives that default
      // rather than false. The writer therefore stores mIsForceJumpLandingPage whether it is true
      // or false.
      adTemplate.mIsForceJumpLandingPage = jsonObject.optBoolean(key, booleanDefault);
    }

    {
      // The fourteen-slot key for mIsAudioEnable is seeded at slot 0. Slot 5 drives most of the
      // remaining slots, either directly or through slots 2, 8 and 13.
      char[] audioEnableChars = new char[14];
      audioEnableChars[0] = (char)(0xffffcd25 ^ 0xffffcd48);
      audioEnableChars[5] = (char)(audioEnableChars[0] ^ 0x9);
      audioEnableChars[2] = (char)(audioEnableChars[5] ^ 0x17);
      audioEnableChars[11] = (char)(audioEnableChars[5] ^ 0x6);
      audioEnableChars[7] = (char)(audioEnableChars[0] ^ 0x2);
      audioEnableChars[8] = (char)(audioEnableChars[5] ^ 0x21);
      audioEnableChars[13] = (char)(audioEnableChars[2] ^ 0x16);
      audioEnableChars[12] = (char)(audioEnableChars[8] ^ 0x29);
      audioEnableChars[3] = (char)(audioEnableChars[13] ^ 0x24);
      audioEnableChars[6] = (char)(audioEnableChars[13] ^ 0xc);
      audioEnableChars[9] = (char)(audioEnableChars[11] ^ 0xc);
      audioEnableChars[4] = (char)(audioEnableChars[2] ^ 0x6);
      audioEnableChars[1] = (char)(audioEnableChars[6] ^ 0x20);
      audioEnableChars[10] = (char)(audioEnableChars[11] ^ 0x3);
      String key = new String(audioEnableChars).intern();
      // This is a plain optBoolean with no fallback, so it gives false when the key is absent. The
      // writer emits the flag only when it is true, so nothing is lost either way.
      adTemplate.mIsAudioEnable = jsonObject.optBoolean(key);
    }

    {
      // The nineteen-slot key for mRewardVerifyCalled is seeded at slot 12. Slots 2 and 17 are
      // both slot 6 XOR 0x1, and slot 16 copies slot 15 through XOR 0x0.
      char[] rewardVerifyCalledChars = new char[19];
      rewardVerifyCalledChars[12] = (char)(0x3a3c ^ 0x3a45);
      rewardVerifyCalledChars[6] = (char)(rewardVerifyCalledChars[12] ^ 0x1d);
      rewardVerifyCalledChars[0] = (char)(rewardVerifyCalledChars[12] ^ 0x14);
      rewardVerifyCalledChars[2] = (char)(rewardVerifyCalledChars[6] ^ 0x1);
      rewardVerifyCalledChars[11] = (char)(rewardVerifyCalledChars[6] ^ 0x2);
      rewardVerifyCalledChars[15] = (char)(rewardVerifyCalledChars[2] ^ 0x9);
      rewardVerifyCalledChars[17] = (char)(rewardVerifyCalledChars[6] ^ 0x1);
      rewardVerifyCalledChars[10] = (char)(rewardVerifyCalledChars[12] ^ 0x10);
      rewardVerifyCalledChars[8] = (char)(rewardVerifyCalledChars[0] ^ 0x8);
      rewardVerifyCalledChars[5] = (char)(rewardVerifyCalledChars[12] ^ 0xb);
      rewardVerifyCalledChars[1] = (char)(rewardVerifyCalledChars[17] ^ 0x37);
      rewardVerifyCalledChars[13] = (char)(rewardVerifyCalledChars[2] ^ 0x26);
      rewardVerifyCalledChars[16] = (char)(rewardVerifyCalledChars[15] ^ 0x0);
      rewardVerifyCalledChars[4] = (char)(rewardVerifyCalledChars[17] ^ 0x4);
      rewardVerifyCalledChars[18] = (char)(rewardVerifyCalledChars[16] ^ 0x8);
      rewardVerifyCalledChars[14] = (char)(rewardVerifyCalledChars[5] ^ 0x13);
      rewardVerifyCalledChars[7] = (char)(rewardVerifyCalledChars[2] ^ 0x33);
      rewardVerifyCalledChars[9] = (char)(rewardVerifyCalledChars[5] ^ 0x0);
      rewardVerifyCalledChars[3] = (char)(rewardVerifyCalledChars[15] ^ 0x1b);
      String key = new String(rewardVerifyCalledChars).intern();
      // mRewardVerifyCalled is false unless the JSON carries a true value, such as a JSON true or
      // the text "true".
      adTemplate.mRewardVerifyCalled = jsonObject.optBoolean(key);
    }

    {
      // The seventeen-slot key for isWebViewDownload is seeded at slot 11. Slot 3 is slot 7 XOR
      // 0x0, a copy of that slot.
      char[] webViewDownloadChars = new char[17];
      webViewDownloadChars[11] = (char)(0xffffa64a ^ 0xffffa63d);
      webViewDownloadChars[10] = (char)(webViewDownloadChars[11] ^ 0x18);
      webViewDownloadChars[15] = (char)(webViewDownloadChars[11] ^ 0x16);
      webViewDownloadChars[14] = (char)(webViewDownloadChars[15] ^ 0xe);
      webViewDownloadChars[12] = (char)(webViewDownloadChars[15] ^ 0xf);
      webViewDownloadChars[0] = (char)(webViewDownloadChars[14] ^ 0x6);
      webViewDownloadChars[9] = (char)(webViewDownloadChars[14] ^ 0x2b);
      webViewDownloadChars[16] = (char)(webViewDownloadChars[15] ^ 0x5);
      webViewDownloadChars[5] = (char)(webViewDownloadChars[12] ^ 0x38);
      webViewDownloadChars[4] = (char)(webViewDownloadChars[14] ^ 0xd);
      webViewDownloadChars[13] = (char)(webViewDownloadChars[16] ^ 0x8);
      webViewDownloadChars[1] = (char)(webViewDownloadChars[13] ^ 0x1f);
      webViewDownloadChars[2] = (char)(webViewDownloadChars[11] ^ 0x20);
      webViewDownloadChars[8] = (char)(webViewDownloadChars[1] ^ 0x4);
      webViewDownloadChars[6] = (char)(webViewDownloadChars[12] ^ 0x7);
      webViewDownloadChars[7] = (char)(webViewDownloadChars[15] ^ 0x4);
      webViewDownloadChars[3] = (char)(webViewDownloadChars[7] ^ 0x0);
      String key = new String(webViewDownloadChars).intern();
      // isWebViewDownload uses the plain boolean rule: false when absent, and written back only
      // when true.
      adTemplate.isWebViewDownload = jsonObject.optBoolean(key);
    }

    {
      // The seven slots of the watched key come from slot 3's seed through slots 4, 5 and 0, so
      // slot 3 must be set first.
      char[] watchedChars = new char[7];
      watchedChars[3] = (char)(0x30e6 ^ 0x3085);
      watchedChars[4] = (char)(watchedChars[3] ^ 0xb);
      watchedChars[5] = (char)(watchedChars[4] ^ 0xd);
      watchedChars[0] = (char)(watchedChars[5] ^ 0x12);
      watchedChars[6] = (char)(watchedChars[3] ^ 0x7);
      watchedChars[2] = (char)(watchedChars[0] ^ 0x3);
      watchedChars[1] = (char)(watchedChars[4] ^ 0x9);
      String key = new String(watchedChars).intern();
      // watched defaults to false. Because the writer skips false, a template that was never
      // watched adds no key to the output.
      adTemplate.watched = jsonObject.optBoolean(key);
    }

    {
      // The nine-slot key for converted is seeded at slot 6. Slot 4 is slot 7 XOR 0x0, a copy of
      // that slot.
      char[] convertedChars = new char[9];
      convertedChars[6] = (char)(0x1990 ^ 0x19e4);
      convertedChars[5] = (char)(convertedChars[6] ^ 0x6);
      convertedChars[0] = (char)(convertedChars[6] ^ 0x17);
      convertedChars[7] = (char)(convertedChars[5] ^ 0x17);
      convertedChars[8] = (char)(convertedChars[7] ^ 0x1);
      convertedChars[4] = (char)(convertedChars[7] ^ 0x0);
      convertedChars[2] = (char)(convertedChars[8] ^ 0xa);
      convertedChars[3] = (char)(convertedChars[7] ^ 0x13);
      convertedChars[1] = (char)(convertedChars[8] ^ 0xb);
      String key = new String(convertedChars).intern();
      // converted uses the plain optBoolean rule, so it is false for a missing key or a value that
      // does not read as a boolean.
      adTemplate.converted = jsonObject.optBoolean(key);
    }

    {
      // The boolean fallback text is parsed again, so this block does not depend on the value
      // computed in the earlier one.
      boolean booleanDefault = new Boolean(booleanDefaultStr);
      char[] fromCacheChars = new char[9];
      fromCacheChars[2] = (char)(0x5601 ^ 0x566e);
      fromCacheChars[0] = (char)(fromCacheChars[2] ^ 0x9);
      fromCacheChars[8] = (char)(fromCacheChars[0] ^ 0x3);
      fromCacheChars[1] = (char)(fromCacheChars[0] ^ 0x14);
      fromCacheChars[3] = (char)(fromCacheChars[8] ^ 0x8);
      fromCacheChars[5] = (char)(fromCacheChars[0] ^ 0x7);
      fromCacheChars[7] = (char)(fromCacheChars[0] ^ 0xe);
      fromCacheChars[4] = (char)(fromCacheChars[8] ^ 0x26);
      fromCacheChars[6] = (char)(fromCacheChars[7] ^ 0xb);
      String key = new String(fromCacheChars).intern();
      // fromCache takes booleanDefault when its key is missing or unreadable. buildAdTemplateJson
      // writes it unconditionally, so a stored false is not replaced by that fallback on the next
      // read.
      adTemplate.fromCache = jsonObject.optBoolean(key, booleanDefault);
    }

    {
      // The twelve-slot key for loadDataTime is seeded at slot 3. Slots 9 and 6 carry most of the
      // chain.
      char[] loadDataTimeChars = new char[12];
      loadDataTimeChars[3] = (char)(0x2e54 ^ 0x2e30);
      loadDataTimeChars[9] = (char)(loadDataTimeChars[3] ^ 0xd);
      loadDataTimeChars[7] = (char)(loadDataTimeChars[9] ^ 0x8);
      loadDataTimeChars[11] = (char)(loadDataTimeChars[7] ^ 0x4);
      loadDataTimeChars[8] = (char)(loadDataTimeChars[9] ^ 0x3d);
      loadDataTimeChars[2] = (char)(loadDataTimeChars[3] ^ 0x5);
      loadDataTimeChars[10] = (char)(loadDataTimeChars[9] ^ 0x4);
      loadDataTimeChars[6] = (char)(loadDataTimeChars[3] ^ 0x10);
      loadDataTimeChars[5] = (char)(loadDataTimeChars[11] ^ 0x4);
      loadDataTimeChars[4] = (char)(loadDataTimeChars[6] ^ 0x30);
      loadDataTimeChars[0] = (char)(loadDataTimeChars[6] ^ 0x18);
      loadDataTimeChars[1] = (char)(loadDataTimeChars[0] ^ 0x3);
      String key = new String(loadDataTimeChars).intern();
      // loadDataTime is a long with a 0 default. The writer omits 0, so an unset time and a
      // missing key read back the same.
      adTemplate.loadDataTime = jsonObject.optLong(key);
    }

    {
      // The thirteen-slot key for showStartTime is seeded at slot 6. Slot 12, and slots 9 and 0
      // derived from it, feed the rest.
      char[] showStartTimeChars = new char[13];
      showStartTimeChars[6] = (char)(0x7eba ^ 0x7edb);
      showStartTimeChars[12] = (char)(showStartTimeChars[6] ^ 0x4);
      showStartTimeChars[9] = (char)(showStartTimeChars[12] ^ 0x31);
      showStartTimeChars[5] = (char)(showStartTimeChars[12] ^ 0x11);
      showStartTimeChars[11] = (char)(showStartTimeChars[12] ^ 0x8);
      showStartTimeChars[2] = (char)(showStartTimeChars[12] ^ 0xa);
      showStartTimeChars[4] = (char)(showStartTimeChars[9] ^ 0x7);
      showStartTimeChars[0] = (char)(showStartTimeChars[4] ^ 0x20);
      showStartTimeChars[8] = (char)(showStartTimeChars[0] ^ 0x7);
      showStartTimeChars[3] = (char)(showStartTimeChars[6] ^ 0x16);
      showStartTimeChars[7] = (char)(showStartTimeChars[2] ^ 0x1d);
      showStartTimeChars[1] = (char)(showStartTimeChars[3] ^ 0x1f);
      showStartTimeChars[10] = (char)(showStartTimeChars[7] ^ 0x1b);
      String key = new String(showStartTimeChars).intern();
      // showStartTime is read with optLong and defaults to 0, and the writer skips it at that
      // value.
      adTemplate.showStartTime = jsonObject.optLong(key);
    }

    {
      // In the seventeen-slot key for notNetworkRequest, slots 16 and 2 copy slot 5 through XOR
      // 0x0, and slot 1 copies slot 7. Those three positions therefore repeat earlier characters.
      char[] notNetworkRequestChars = new char[17];
      notNetworkRequestChars[5] = (char)(0xffffe011 ^ 0xffffe065);
      notNetworkRequestChars[16] = (char)(notNetworkRequestChars[5] ^ 0x0);
      notNetworkRequestChars[8] = (char)(notNetworkRequestChars[5] ^ 0x6);
      notNetworkRequestChars[2] = (char)(notNetworkRequestChars[16] ^ 0x0);
      notNetworkRequestChars[4] = (char)(notNetworkRequestChars[16] ^ 0x11);
      notNetworkRequestChars[13] = (char)(notNetworkRequestChars[2] ^ 0x1);
      notNetworkRequestChars[15] = (char)(notNetworkRequestChars[4] ^ 0x16);
      notNetworkRequestChars[9] = (char)(notNetworkRequestChars[15] ^ 0x18);
      notNetworkRequestChars[0] = (char)(notNetworkRequestChars[15] ^ 0x1d);
      notNetworkRequestChars[6] = (char)(notNetworkRequestChars[5] ^ 0x3);
      notNetworkRequestChars[10] = (char)(notNetworkRequestChars[0] ^ 0x3c);
      notNetworkRequestChars[7] = (char)(notNetworkRequestChars[2] ^ 0x1b);
      notNetworkRequestChars[1] = (char)(notNetworkRequestChars[7] ^ 0x0);
      notNetworkRequestChars[11] = (char)(notNetworkRequestChars[6] ^ 0x12);
      notNetworkRequestChars[12] = (char)(notNetworkRequestChars[15] ^ 0x2);
      notNetworkRequestChars[3] = (char)(notNetworkRequestChars[6] ^ 0x39);
      notNetworkRequestChars[14] = (char)(notNetworkRequestChars[2] ^ 0x11);
      String key = new String(notNetworkRequestChars).intern();
      // notNetworkRequest is false when absent and written only when true, so false is never
      // stored explicitly.
      adTemplate.notNetworkRequest = jsonObject.optBoolean(key);
    }

    {
      // The sixteen-slot key for downloadDuration is seeded at slot 13. Slot 0 is a copy of slot 7
      // through XOR 0x0.
      char[] downloadDurationChars = new char[16];
      downloadDurationChars[13] = (char)(0xffff9615 ^ 0xffff967c);
      downloadDurationChars[6] = (char)(downloadDurationChars[13] ^ 0x8);
      downloadDurationChars[7] = (char)(downloadDurationChars[6] ^ 0x5);
      downloadDurationChars[2] = (char)(downloadDurationChars[13] ^ 0x1e);
      downloadDurationChars[14] = (char)(downloadDurationChars[2] ^ 0x18);
      downloadDurationChars[15] = (char)(downloadDurationChars[2] ^ 0x19);
      downloadDurationChars[1] = (char)(downloadDurationChars[6] ^ 0xe);
      downloadDurationChars[3] = (char)(downloadDurationChars[2] ^ 0x19);
      downloadDurationChars[4] = (char)(downloadDurationChars[2] ^ 0x1b);
      downloadDurationChars[0] = (char)(downloadDurationChars[7] ^ 0x0);
      downloadDurationChars[5] = (char)(downloadDurationChars[2] ^ 0x18);
      downloadDurationChars[10] = (char)(downloadDurationChars[2] ^ 0x5);
      downloadDurationChars[8] = (char)(downloadDurationChars[13] ^ 0x2d);
      downloadDurationChars[11] = (char)(downloadDurationChars[1] ^ 0xe);
      downloadDurationChars[9] = (char)(downloadDurationChars[14] ^ 0x1a);
      downloadDurationChars[12] = (char)(downloadDurationChars[6] ^ 0x15);
      String key = new String(downloadDurationChars).intern();
      // downloadDuration is read as a long and defaults to 0. The writer skips 0, so negative
      // values still round-trip.
      adTemplate.downloadDuration = jsonObject.optLong(key);
    }

    {
      // The fifteen-slot key for adLoadTotalTime is seeded at slot 6. Slots 0 and 4 both copy slot
      // 9 through XOR 0x0.
      char[] adLoadTotalTimeChars = new char[15];
      adLoadTotalTimeChars[6] = (char)(0xffffcfe5 ^ 0xffffcfb1);
      adLoadTotalTimeChars[9] = (char)(adLoadTotalTimeChars[6] ^ 0x35);
      adLoadTotalTimeChars[5] = (char)(adLoadTotalTimeChars[6] ^ 0x30);
      adLoadTotalTimeChars[2] = (char)(adLoadTotalTimeChars[5] ^ 0x28);
      adLoadTotalTimeChars[0] = (char)(adLoadTotalTimeChars[9] ^ 0x0);
      adLoadTotalTimeChars[3] = (char)(adLoadTotalTimeChars[9] ^ 0xe);
      adLoadTotalTimeChars[4] = (char)(adLoadTotalTimeChars[9] ^ 0x0);
      adLoadTotalTimeChars[14] = (char)(adLoadTotalTimeChars[6] ^ 0x31);
      adLoadTotalTimeChars[11] = (char)(adLoadTotalTimeChars[0] ^ 0x35);
      adLoadTotalTimeChars[7] = (char)(adLoadTotalTimeChars[14] ^ 0xa);
      adLoadTotalTimeChars[1] = (char)(adLoadTotalTimeChars[4] ^ 0x5);
      adLoadTotalTimeChars[12] = (char)(adLoadTotalTimeChars[6] ^ 0x3d);
      adLoadTotalTimeChars[10] = (char)(adLoadTotalTimeChars[11] ^ 0x38);
      adLoadTotalTimeChars[13] = (char)(adLoadTotalTimeChars[1] ^ 0x9);
      adLoadTotalTimeChars[8] = (char)(adLoadTotalTimeChars[9] ^ 0x15);
      String key = new String(adLoadTotalTimeChars).intern();
      // adLoadTotalTime is read with optLong and falls back to 0, matching the writer's zero test.
      adTemplate.adLoadTotalTime = jsonObject.optLong(key);
    }

    {
      // The twenty-slot key for adShowStartTimeStamp is seeded at slot 9. Slots 8 and 17 are both
      // slot 1 XOR 0x5, so they hold the same character.
      char[] adShowStartTimeStampChars = new char[20];
      adShowStartTimeStampChars[9] = (char)(0xffffb996 ^ 0xffffb9e4);
      adShowStartTimeStampChars[1] = (char)(adShowStartTimeStampChars[9] ^ 0x16);
      adShowStartTimeStampChars[17] = (char)(adShowStartTimeStampChars[1] ^ 0x5);
      adShowStartTimeStampChars[8] = (char)(adShowStartTimeStampChars[1] ^ 0x5);
      adShowStartTimeStampChars[6] = (char)(adShowStartTimeStampChars[1] ^ 0x37);
      adShowStartTimeStampChars[16] = (char)(adShowStartTimeStampChars[6] ^ 0x27);
      adShowStartTimeStampChars[5] = (char)(adShowStartTimeStampChars[9] ^ 0x5);
      adShowStartTimeStampChars[14] = (char)(adShowStartTimeStampChars[5] ^ 0x12);
      adShowStartTimeStampChars[3] = (char)(adShowStartTimeStampChars[9] ^ 0x1a);
      adShowStartTimeStampChars[15] = (char)(adShowStartTimeStampChars[5] ^ 0x24);
      adShowStartTimeStampChars[12] = (char)(adShowStartTimeStampChars[9] ^ 0x1b);
      adShowStartTimeStampChars[11] = (char)(adShowStartTimeStampChars[8] ^ 0x35);
      adShowStartTimeStampChars[7] = (char)(adShowStartTimeStampChars[14] ^ 0x11);
      adShowStartTimeStampChars[18] = (char)(adShowStartTimeStampChars[15] ^ 0x3e);
      adShowStartTimeStampChars[19] = (char)(adShowStartTimeStampChars[11] ^ 0x24);
      adShowStartTimeStampChars[13] = (char)(adShowStartTimeStampChars[14] ^ 0x8);
      adShowStartTimeStampChars[0] = (char)(adShowStartTimeStampChars[15] ^ 0x32);
      adShowStartTimeStampChars[4] = (char)(adShowStartTimeStampChars[5] ^ 0x18);
      adShowStartTimeStampChars[2] = (char)(adShowStartTimeStampChars[18] ^ 0x3e);
      adShowStartTimeStampChars[10] = (char)(adShowStartTimeStampChars[2] ^ 0x27);
      String key = new String(adShowStartTimeStampChars).intern();
      // adShowStartTimeStamp is a long with a 0 default. A fractional JSON number is truncated to
      // its whole part.
      adTemplate.adShowStartTimeStamp = jsonObject.optLong(key);
    }

    // A new AdStatusInfo replaces the old one before parsing. Status from an earlier parse cannot
    // carry over into this template.
    adTemplate.mAdStatusInfo = new AdStatusInfo();
    {
      char[] adStatusInfoChars = new char[13];
      adStatusInfoChars[9] = (char)(0xffff8e49 ^ 0xffff8e00);
      adStatusInfoChars[3] = (char)(adStatusInfoChars[9] ^ 0x1a);
      adStatusInfoChars[2] = (char)(adStatusInfoChars[9] ^ 0x2d);
      adStatusInfoChars[5] = (char)(adStatusInfoChars[3] ^ 0x32);
      adStatusInfoChars[10] = (char)(adStatusInfoChars[3] ^ 0x3d);
      adStatusInfoChars[6] = (char)(adStatusInfoChars[3] ^ 0x27);
      adStatusInfoChars[11] = (char)(adStatusInfoChars[10] ^ 0x8);
      adStatusInfoChars[7] = (char)(adStatusInfoChars[11] ^ 0x13);
      adStatusInfoChars[12] = (char)(adStatusInfoChars[2] ^ 0xb);
      adStatusInfoChars[8] = (char)(adStatusInfoChars[7] ^ 0x6);
      adStatusInfoChars[0] = (char)(adStatusInfoChars[2] ^ 0x9);
      adStatusInfoChars[1] = (char)(adStatusInfoChars[10] ^ 0x2f);
      adStatusInfoChars[4] = (char)(adStatusInfoChars[12] ^ 0x1b);
      String key = new String(adStatusInfoChars).intern();
      // A missing or non-object entry reaches mAdStatusInfo.parseJson as null. The writer always
      // emits this key through putJsonModel.
      JSONObject jsonObjectmAdStatusInfo = jsonObject.optJSONObject(key);
      adTemplate.mAdStatusInfo.parseJson(jsonObjectmAdStatusInfo);
    }

    // A fresh AdVideoPreCacheConfig is created first, so the parse call below always targets a new
    // instance, even when the key is absent.
    adTemplate.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
    {
      // The twenty-one-slot key for this config is seeded at slot 5. Slot 14 copies slot 5 through
      // XOR 0x0, so those two positions match.
      char[] videoPreCacheConfigChars = new char[21];
      videoPreCacheConfigChars[5] = (char)(0x58d1 ^ 0x58b4);
      videoPreCacheConfigChars[14] = (char)(videoPreCacheConfigChars[5] ^ 0x0);
      videoPreCacheConfigChars[17] = (char)(videoPreCacheConfigChars[5] ^ 0xb);
      videoPreCacheConfigChars[18] = (char)(videoPreCacheConfigChars[5] ^ 0x3);
      videoPreCacheConfigChars[12] = (char)(videoPreCacheConfigChars[5] ^ 0x6);
      videoPreCacheConfigChars[15] = (char)(videoPreCacheConfigChars[14] ^ 0x26);
      videoPreCacheConfigChars[3] = (char)(videoPreCacheConfigChars[14] ^ 0xc);
      videoPreCacheConfigChars[19] = (char)(videoPreCacheConfigChars[15] ^ 0x2a);
      videoPreCacheConfigChars[8] = (char)(videoPreCacheConfigChars[19] ^ 0x1b);
      videoPreCacheConfigChars[10] = (char)(videoPreCacheConfigChars[17] ^ 0x2d);
      videoPreCacheConfigChars[2] = (char)(videoPreCacheConfigChars[17] ^ 0x38);
      videoPreCacheConfigChars[13] = (char)(videoPreCacheConfigChars[15] ^ 0x2b);
      videoPreCacheConfigChars[11] = (char)(videoPreCacheConfigChars[15] ^ 0x22);
      videoPreCacheConfigChars[0] = (char)(videoPreCacheConfigChars[19] ^ 0x8);
      videoPreCacheConfigChars[16] = (char)(videoPreCacheConfigChars[19] ^ 0x6);
      videoPreCacheConfigChars[7] = (char)(videoPreCacheConfigChars[11] ^ 0x31);
      videoPreCacheConfigChars[1] = (char)(videoPreCacheConfigChars[2] ^ 0x32);
      videoPreCacheConfigChars[9] = (char)(videoPreCacheConfigChars[10] ^ 0x26);
      videoPreCacheConfigChars[20] = (char)(videoPreCacheConfigChars[1] ^ 0x3);
      videoPreCacheConfigChars[6] = (char)(videoPreCacheConfigChars[19] ^ 0x6);
      videoPreCacheConfigChars[4] = (char)(videoPreCacheConfigChars[8] ^ 0x16);
      String key = new String(videoPreCacheConfigChars).intern();
      JSONObject jsonObjectadVideoPreCacheConfig = jsonObject.optJSONObject(key);
      // The sub-object, or null when it is missing, goes to the config's own parseJson. It is the
      // only source of that object's fields.
      adTemplate.adVideoPreCacheConfig.parseJson(jsonObjectadVideoPreCacheConfig);
    }

    {
      // In the twenty-one-slot key for isNativeRewardPreview, slots 3 and 11 are both slot 6 XOR
      // 0x17. Slots 9 and 16 are both slot 14 XOR 0x35.
      char[] nativeRewardPreviewChars = new char[21];
      nativeRewardPreviewChars[6] = (char)(0x4b76 ^ 0x4b00);
      nativeRewardPreviewChars[14] = (char)(nativeRewardPreviewChars[6] ^ 0x26);
      nativeRewardPreviewChars[16] = (char)(nativeRewardPreviewChars[14] ^ 0x35);
      nativeRewardPreviewChars[18] = (char)(nativeRewardPreviewChars[6] ^ 0x1f);
      nativeRewardPreviewChars[9] = (char)(nativeRewardPreviewChars[14] ^ 0x35);
      nativeRewardPreviewChars[11] = (char)(nativeRewardPreviewChars[6] ^ 0x17);
      nativeRewardPreviewChars[12] = (char)(nativeRewardPreviewChars[11] ^ 0x13);
      nativeRewardPreviewChars[17] = (char)(nativeRewardPreviewChars[12] ^ 0x4);
      nativeRewardPreviewChars[3] = (char)(nativeRewardPreviewChars[6] ^ 0x17);
      nativeRewardPreviewChars[8] = (char)(nativeRewardPreviewChars[6] ^ 0x24);
      nativeRewardPreviewChars[0] = (char)(nativeRewardPreviewChars[14] ^ 0x39);
      nativeRewardPreviewChars[1] = (char)(nativeRewardPreviewChars[8] ^ 0x21);
      nativeRewardPreviewChars[4] = (char)(nativeRewardPreviewChars[14] ^ 0x24);
      nativeRewardPreviewChars[10] = (char)(nativeRewardPreviewChars[14] ^ 0x27);
      nativeRewardPreviewChars[2] = (char)(nativeRewardPreviewChars[9] ^ 0x2b);
      nativeRewardPreviewChars[20] = (char)(nativeRewardPreviewChars[16] ^ 0x12);
      nativeRewardPreviewChars[13] = (char)(nativeRewardPreviewChars[18] ^ 0xd);
      nativeRewardPreviewChars[15] = (char)(nativeRewardPreviewChars[1] ^ 0x1);
      nativeRewardPreviewChars[5] = (char)(nativeRewardPreviewChars[9] ^ 0xc);
      nativeRewardPreviewChars[19] = (char)(nativeRewardPreviewChars[1] ^ 0x16);
      nativeRewardPreviewChars[7] = (char)(nativeRewardPreviewChars[18] ^ 0xc);
      String key = new String(nativeRewardPreviewChars).intern();
      // isNativeRewardPreview is false unless the JSON says otherwise, and the writer stores it
      // only when true.
      adTemplate.isNativeRewardPreview = jsonObject.optBoolean(key);
    }

    {
      // The eighteen-slot key for mInstallApkFromSDK is seeded at slot 13. Slots 5 and 16 feed
      // most of the rest.
      char[] installApkFromSdkChars = new char[18];
      installApkFromSdkChars[13] = (char)(0xffff8457 ^ 0xffff8438);
      installApkFromSdkChars[5] = (char)(installApkFromSdkChars[13] ^ 0xe);
      installApkFromSdkChars[16] = (char)(installApkFromSdkChars[5] ^ 0x25);
      installApkFromSdkChars[4] = (char)(installApkFromSdkChars[16] ^ 0x30);
      installApkFromSdkChars[7] = (char)(installApkFromSdkChars[16] ^ 0x28);
      installApkFromSdkChars[1] = (char)(installApkFromSdkChars[5] ^ 0x28);
      installApkFromSdkChars[0] = (char)(installApkFromSdkChars[5] ^ 0xc);
      installApkFromSdkChars[17] = (char)(installApkFromSdkChars[16] ^ 0xf);
      installApkFromSdkChars[6] = (char)(installApkFromSdkChars[1] ^ 0x25);
      installApkFromSdkChars[3] = (char)(installApkFromSdkChars[1] ^ 0x3a);
      installApkFromSdkChars[10] = (char)(installApkFromSdkChars[4] ^ 0x1f);
      installApkFromSdkChars[2] = (char)(installApkFromSdkChars[1] ^ 0x27);
      installApkFromSdkChars[14] = (char)(installApkFromSdkChars[16] ^ 0x29);
      installApkFromSdkChars[11] = (char)(installApkFromSdkChars[3] ^ 0x35);
      installApkFromSdkChars[9] = (char)(installApkFromSdkChars[11] ^ 0x36);
      installApkFromSdkChars[15] = (char)(installApkFromSdkChars[11] ^ 0x15);
      installApkFromSdkChars[12] = (char)(installApkFromSdkChars[2] ^ 0x1c);
      installApkFromSdkChars[8] = (char)(installApkFromSdkChars[0] ^ 0x2c);
      String key = new String(installApkFromSdkChars).intern();
      // mInstallApkFromSDK uses the plain boolean rule: false for a missing or unreadable value.
      adTemplate.mInstallApkFromSDK = jsonObject.optBoolean(key);
    }

    {
      // The nineteen-slot key for mInstallApkFormUser is seeded at slot 11. Slots 17, 12 and 13
      // carry the chain onward from there.
      char[] installApkFromUserChars = new char[19];
      installApkFromUserChars[11] = (char)(0x69e9 ^ 0x69af);
      installApkFromUserChars[17] = (char)(installApkFromUserChars[11] ^ 0x23);
      installApkFromUserChars[12] = (char)(installApkFromUserChars[11] ^ 0x29);
      installApkFromUserChars[13] = (char)(installApkFromUserChars[17] ^ 0x17);
      installApkFromUserChars[9] = (char)(installApkFromUserChars[12] ^ 0x1f);
      installApkFromUserChars[8] = (char)(installApkFromUserChars[13] ^ 0x33);
      installApkFromUserChars[6] = (char)(installApkFromUserChars[17] ^ 0x9);
      installApkFromUserChars[10] = (char)(installApkFromUserChars[8] ^ 0x2a);
      installApkFromUserChars[15] = (char)(installApkFromUserChars[11] ^ 0x13);
      installApkFromUserChars[4] = (char)(installApkFromUserChars[10] ^ 0x1f);
      installApkFromUserChars[16] = (char)(installApkFromUserChars[6] ^ 0x1f);
      installApkFromUserChars[5] = (char)(installApkFromUserChars[4] ^ 0x15);
      installApkFromUserChars[14] = (char)(installApkFromUserChars[8] ^ 0x2c);
      installApkFromUserChars[0] = (char)(installApkFromUserChars[17] ^ 0x8);
      installApkFromUserChars[3] = (char)(installApkFromUserChars[10] ^ 0x18);
      installApkFromUserChars[18] = (char)(installApkFromUserChars[6] ^ 0x1e);
      installApkFromUserChars[7] = (char)(installApkFromUserChars[12] ^ 0x3);
      installApkFromUserChars[1] = (char)(installApkFromUserChars[9] ^ 0x39);
      installApkFromUserChars[2] = (char)(installApkFromUserChars[4] ^ 0x1a);
      String key = new String(installApkFromUserChars).intern();
      // mInstallApkFormUser is read as a boolean with a false default, matching the writer, which
      // emits only true.
      adTemplate.mInstallApkFormUser = jsonObject.optBoolean(key);
    }

    {
      // The eighteen-slot key for mClickOpenAppStore is seeded at slot 5. Slots 6 and 7 drive most
      // of the other slots.
      char[] clickOpenAppStoreChars = new char[18];
      clickOpenAppStoreChars[5] = (char)(0x5351 ^ 0x533a);
      clickOpenAppStoreChars[7] = (char)(clickOpenAppStoreChars[5] ^ 0x1b);
      clickOpenAppStoreChars[6] = (char)(clickOpenAppStoreChars[7] ^ 0x3f);
      clickOpenAppStoreChars[16] = (char)(clickOpenAppStoreChars[7] ^ 0x2);
      clickOpenAppStoreChars[3] = (char)(clickOpenAppStoreChars[6] ^ 0x26);
      clickOpenAppStoreChars[13] = (char)(clickOpenAppStoreChars[6] ^ 0x1c);
      clickOpenAppStoreChars[8] = (char)(clickOpenAppStoreChars[7] ^ 0x15);
      clickOpenAppStoreChars[4] = (char)(clickOpenAppStoreChars[6] ^ 0x2c);
      clickOpenAppStoreChars[10] = (char)(clickOpenAppStoreChars[8] ^ 0x24);
      clickOpenAppStoreChars[0] = (char)(clickOpenAppStoreChars[4] ^ 0xe);
      clickOpenAppStoreChars[17] = (char)(clickOpenAppStoreChars[0] ^ 0x8);
      clickOpenAppStoreChars[2] = (char)(clickOpenAppStoreChars[8] ^ 0x9);
      clickOpenAppStoreChars[1] = (char)(clickOpenAppStoreChars[17] ^ 0x26);
      clickOpenAppStoreChars[11] = (char)(clickOpenAppStoreChars[13] ^ 0x23);
      clickOpenAppStoreChars[14] = (char)(clickOpenAppStoreChars[5] ^ 0x1f);
      clickOpenAppStoreChars[9] = (char)(clickOpenAppStoreChars[2] ^ 0x2);
      clickOpenAppStoreChars[12] = (char)(clickOpenAppStoreChars[9] ^ 0x1e);
      clickOpenAppStoreChars[15] = (char)(clickOpenAppStoreChars[0] ^ 0x2);
      String key = new String(clickOpenAppStoreChars).intern();
      // mClickOpenAppStore is false when absent, and buildAdTemplateJson writes it only when true.
      adTemplate.mClickOpenAppStore = jsonObject.optBoolean(key);
    }

    {
      // The twenty-one-slot key for mDataLoadTraceElement is seeded at slot 7. Slots 10 and 12
      // carry the chain onward.
      char[] dataLoadTraceChars = new char[21];
      dataLoadTraceChars[7] = (char)(0xffff8044 ^ 0xffff8025);
      dataLoadTraceChars[10] = (char)(dataLoadTraceChars[7] ^ 0x13);
      dataLoadTraceChars[12] = (char)(dataLoadTraceChars[10] ^ 0x11);
      dataLoadTraceChars[16] = (char)(dataLoadTraceChars[12] ^ 0x6);
      dataLoadTraceChars[20] = (char)(dataLoadTraceChars[7] ^ 0x15);
      dataLoadTraceChars[0] = (char)(dataLoadTraceChars[20] ^ 0x19);
      dataLoadTraceChars[14] = (char)(dataLoadTraceChars[10] ^ 0x37);
      dataLoadTraceChars[19] = (char)(dataLoadTraceChars[16] ^ 0xb);
      dataLoadTraceChars[6] = (char)(dataLoadTraceChars[10] ^ 0x1d);
      dataLoadTraceChars[5] = (char)(dataLoadTraceChars[6] ^ 0x23);
      dataLoadTraceChars[15] = (char)(dataLoadTraceChars[6] ^ 0x3);
      dataLoadTraceChars[13] = (char)(dataLoadTraceChars[7] ^ 0x4);
      dataLoadTraceChars[18] = (char)(dataLoadTraceChars[19] ^ 0xb);
      dataLoadTraceChars[17] = (char)(dataLoadTraceChars[12] ^ 0xe);
      dataLoadTraceChars[9] = (char)(dataLoadTraceChars[6] ^ 0x3b);
      dataLoadTraceChars[8] = (char)(dataLoadTraceChars[20] ^ 0x10);
      dataLoadTraceChars[4] = (char)(dataLoadTraceChars[13] ^ 0x4);
      dataLoadTraceChars[3] = (char)(dataLoadTraceChars[9] ^ 0x20);
      dataLoadTraceChars[1] = (char)(dataLoadTraceChars[4] ^ 0x25);
      dataLoadTraceChars[11] = (char)(dataLoadTraceChars[13] ^ 0x4);
      dataLoadTraceChars[2] = (char)(dataLoadTraceChars[12] ^ 0x2);
      String key = new String(dataLoadTraceChars).intern();
      // This trace element is read as text: an empty string when absent, and the next check maps a
      // JSON null to empty as well.
      adTemplate.mDataLoadTraceElement = jsonObject.optString(key);
      // After normalisation this field is either empty or holds real text. That matches the
      // writer's null-or-empty guard, which then writes only real text.
      if (JSONObject.NULL.toString().equals(adTemplate.mDataLoadTraceElement)) {
        char[] emptyChars = new char[0];
        adTemplate.mDataLoadTraceElement = new String(emptyChars).intern();
      }
    }

    {
      // The twenty-two-slot key for mDataCacheTraceElement, seeded at slot 20, belongs to the last
      // field read. The method returns nothing, so a caller cannot tell which keys were present.
      char[] dataCacheTraceChars = new char[22];
      dataCacheTraceChars[20] = (char)(0x5789 ^ 0x57e7);
      dataCacheTraceChars[10] = (char)(dataCacheTraceChars[20] ^ 0x3a);
      dataCacheTraceChars[17] = (char)(dataCacheTraceChars[20] ^ 0xb);
      dataCacheTraceChars[7] = (char)(dataCacheTraceChars[20] ^ 0xd);
      dataCacheTraceChars[11] = (char)(dataCacheTraceChars[20] ^ 0x1c);
      dataCacheTraceChars[2] = (char)(dataCacheTraceChars[10] ^ 0x35);
      dataCacheTraceChars[8] = (char)(dataCacheTraceChars[10] ^ 0x3c);
      dataCacheTraceChars[9] = (char)(dataCacheTraceChars[20] ^ 0xb);
      dataCacheTraceChars[16] = (char)(dataCacheTraceChars[11] ^ 0x1e);
      dataCacheTraceChars[3] = (char)(dataCacheTraceChars[20] ^ 0x1a);
      dataCacheTraceChars[14] = (char)(dataCacheTraceChars[10] ^ 0x31);
      dataCacheTraceChars[21] = (char)(dataCacheTraceChars[14] ^ 0x11);
      dataCacheTraceChars[0] = (char)(dataCacheTraceChars[17] ^ 0x8);
      dataCacheTraceChars[6] = (char)(dataCacheTraceChars[0] ^ 0xc);
      dataCacheTraceChars[19] = (char)(dataCacheTraceChars[10] ^ 0x31);
      dataCacheTraceChars[18] = (char)(dataCacheTraceChars[8] ^ 0x5);
      dataCacheTraceChars[5] = (char)(dataCacheTraceChars[18] ^ 0x2e);
      dataCacheTraceChars[12] = (char)(dataCacheTraceChars[0] ^ 0xc);
      dataCacheTraceChars[13] = (char)(dataCacheTraceChars[10] ^ 0x37);
      dataCacheTraceChars[1] = (char)(dataCacheTraceChars[2] ^ 0x25);
      dataCacheTraceChars[15] = (char)(dataCacheTraceChars[1] ^ 0x1);
      dataCacheTraceChars[4] = (char)(dataCacheTraceChars[20] ^ 0xf);
      String key = new String(dataCacheTraceChars).intern();
      // The last string field follows the same rule as the others: empty when the key is absent,
      // and JSON null is turned into empty just below.
      adTemplate.mDataCacheTraceElement = jsonObject.optString(key);
      if (JSONObject.NULL.toString().equals(adTemplate.mDataCacheTraceElement)) {
        char[] emptyChars = new char[0];
        adTemplate.mDataCacheTraceElement = new String(emptyChars).intern();
      }
    }
	}

	/**
	 * Writes the fields of adTemplate into jsonObject and returns it, using a new object when none
	 * is given. A scalar is written only when it differs from the reader's default: non-zero
	 * numbers, true flags and non-empty strings. The list, the nested models and the four
	 * fallback-read fields are always written. Nothing is removed, so a key already present for a
	 * field that is now skipped keeps its old value. adTemplate must be non-null.
	 */
	private static JSONObject buildAdTemplateJson(AdTemplate adTemplate, JSONObject jsonObject) {
		if (jsonObject == null) {
			// A null target becomes an empty JSONObject, so a caller may pass null and use the
			// return value. Passing an existing object lets other data share the same JSON.
			jsonObject = new JSONObject();
		}
		// Null and empty strings are both skipped. The reader turns a missing key back into an
		// empty string, so nothing is lost on a round trip. This key's XOR chain differs from the
		// one in parseAdTemplate but must spell the same text.
		if (adTemplate.mOriginJString != null && !adTemplate.mOriginJString.equals("")) {
      char[] originJStringChars = new char[14];
      originJStringChars[12] = (char)(0x5a64 ^ 0x5a0a);
      originJStringChars[11] = (char)(originJStringChars[12] ^ 0x7);
      originJStringChars[3] = (char)(originJStringChars[12] ^ 0x7);
      originJStringChars[5] = (char)(originJStringChars[3] ^ 0x0);
      originJStringChars[8] = (char)(originJStringChars[11] ^ 0x3a);
      originJStringChars[10] = (char)(originJStringChars[11] ^ 0x1b);
      originJStringChars[7] = (char)(originJStringChars[10] ^ 0x38);
      originJStringChars[1] = (char)(originJStringChars[12] ^ 0x21);
      originJStringChars[2] = (char)(originJStringChars[1] ^ 0x3d);
      originJStringChars[0] = (char)(originJStringChars[8] ^ 0x3e);
      originJStringChars[6] = (char)(originJStringChars[3] ^ 0x7);
      originJStringChars[13] = (char)(originJStringChars[1] ^ 0x28);
      originJStringChars[9] = (char)(originJStringChars[5] ^ 0x1d);
      originJStringChars[4] = (char)(originJStringChars[3] ^ 0xe);
      String key = new String(originJStringChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mOriginJString);
		}
		// Any non-zero posId is written, negatives included: -1 is stored, while 0 is left out and
		// reads back as 0 through optLong.
		if (adTemplate.posId != 0) {
      char[] posIdChars = new char[5];
      posIdChars[1] = (char)(0xfffff30e ^ 0xfffff361);
      posIdChars[0] = (char)(posIdChars[1] ^ 0x1f);
      posIdChars[2] = (char)(posIdChars[1] ^ 0x1c);
      posIdChars[3] = (char)(posIdChars[0] ^ 0x39);
      posIdChars[4] = (char)(posIdChars[0] ^ 0x14);
      String key = new String(posIdChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.posId);
		}
		// adStyle is written only when it is non-zero. Because optInt gives 0 for a missing key,
		// leaving a zero out changes nothing on the next parse.
		if (adTemplate.adStyle != 0) {
      char[] adStyleChars = new char[7];
      adStyleChars[5] = (char)(0x1d25 ^ 0x1d49);
      adStyleChars[0] = (char)(adStyleChars[5] ^ 0xd);
      adStyleChars[4] = (char)(adStyleChars[5] ^ 0x15);
      adStyleChars[3] = (char)(adStyleChars[0] ^ 0x15);
      adStyleChars[2] = (char)(adStyleChars[3] ^ 0x27);
      adStyleChars[1] = (char)(adStyleChars[2] ^ 0x37);
      adStyleChars[6] = (char)(adStyleChars[4] ^ 0x1c);
      String key = new String(adStyleChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.adStyle);
		}
		// The four slots of the type key all derive directly from slot 0, unlike the reader's
		// chain through slot 3, yet both must spell the same key.
		if (adTemplate.type != 0) {
      char[] typeChars = new char[4];
      typeChars[0] = (char)(0xffffaaab ^ 0xffffaadf);
      typeChars[2] = (char)(typeChars[0] ^ 0x4);
      typeChars[3] = (char)(typeChars[0] ^ 0x11);
      typeChars[1] = (char)(typeChars[0] ^ 0xd);
      String key = new String(typeChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.type);
		}
		// In this contentType key, slot 6 copies slot 3, slot 10 copies slot 4 and slot 5 copies
		// slot 2, each through XOR 0x0.
		if (adTemplate.contentType != 0) {
      char[] contentTypeChars = new char[11];
      contentTypeChars[3] = (char)(0xffff8106 ^ 0xffff8172);
      contentTypeChars[6] = (char)(contentTypeChars[3] ^ 0x0);
      contentTypeChars[2] = (char)(contentTypeChars[3] ^ 0x1a);
      contentTypeChars[1] = (char)(contentTypeChars[6] ^ 0x1b);
      contentTypeChars[4] = (char)(contentTypeChars[3] ^ 0x11);
      contentTypeChars[10] = (char)(contentTypeChars[4] ^ 0x0);
      contentTypeChars[8] = (char)(contentTypeChars[10] ^ 0x1c);
      contentTypeChars[5] = (char)(contentTypeChars[2] ^ 0x0);
      contentTypeChars[9] = (char)(contentTypeChars[5] ^ 0x1e);
      contentTypeChars[0] = (char)(contentTypeChars[8] ^ 0x1a);
      contentTypeChars[7] = (char)(contentTypeChars[5] ^ 0x3a);
      String key = new String(contentTypeChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.contentType);
		}
    {
      // The list is written unconditionally, so even an empty adInfoList produces its key. How the
      // list and its AdInfo elements are turned into JSON is left to JsonUtils.putValue.
      char[] adInfoListChars = new char[6];
      adInfoListChars[2] = (char)(0xffffe5b3 ^ 0xffffe5fa);
      adInfoListChars[5] = (char)(adInfoListChars[2] ^ 0x26);
      adInfoListChars[3] = (char)(adInfoListChars[2] ^ 0x27);
      adInfoListChars[0] = (char)(adInfoListChars[3] ^ 0xf);
      adInfoListChars[4] = (char)(adInfoListChars[5] ^ 0x9);
      adInfoListChars[1] = (char)(adInfoListChars[0] ^ 0x5);
      String key = new String(adInfoListChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.adInfoList);
		}
		// impAdExtra uses the same null-or-empty guard as the other strings, which matches the
		// reader's normalisation of absent and null values to empty.
		if (adTemplate.impAdExtra != null && !adTemplate.impAdExtra.equals("")) {
      char[] impAdExtraChars = new char[10];
      impAdExtraChars[2] = (char)(0xffff9187 ^ 0xffff91f7);
      impAdExtraChars[3] = (char)(impAdExtraChars[2] ^ 0x31);
      impAdExtraChars[4] = (char)(impAdExtraChars[2] ^ 0x14);
      impAdExtraChars[9] = (char)(impAdExtraChars[3] ^ 0x20);
      impAdExtraChars[8] = (char)(impAdExtraChars[2] ^ 0x2);
      impAdExtraChars[0] = (char)(impAdExtraChars[9] ^ 0x8);
      impAdExtraChars[7] = (char)(impAdExtraChars[8] ^ 0x6);
      impAdExtraChars[5] = (char)(impAdExtraChars[9] ^ 0x24);
      impAdExtraChars[6] = (char)(impAdExtraChars[3] ^ 0x39);
      impAdExtraChars[1] = (char)(impAdExtraChars[4] ^ 0x9);
      String key = new String(impAdExtraChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.impAdExtra);
		}
		// Slot 1 of this llsid key copies slot 0, mirroring the repeated character the reader
		// builds. A zero llsid is left out.
		if (adTemplate.llsid != 0) {
      char[] llsidChars = new char[5];
      llsidChars[0] = (char)(0xfffff2e0 ^ 0xfffff28c);
      llsidChars[1] = (char)(llsidChars[0] ^ 0x0);
      llsidChars[3] = (char)(llsidChars[1] ^ 0x5);
      llsidChars[2] = (char)(llsidChars[1] ^ 0x1f);
      llsidChars[4] = (char)(llsidChars[1] ^ 0x8);
      String key = new String(llsidChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.llsid);
		}
		// mIsFromContent is written only when true. false is also what optBoolean returns for a
		// missing key, so omitting it preserves the value.
		if (adTemplate.mIsFromContent) {
      char[] isFromContentChars = new char[14];
      isFromContentChars[13] = (char)(0x3b70 ^ 0x3b04);
      isFromContentChars[3] = (char)(isFromContentChars[13] ^ 0x32);
      isFromContentChars[6] = (char)(isFromContentChars[13] ^ 0x19);
      isFromContentChars[9] = (char)(isFromContentChars[13] ^ 0x1a);
      isFromContentChars[2] = (char)(isFromContentChars[9] ^ 0x1d);
      isFromContentChars[11] = (char)(isFromContentChars[13] ^ 0x11);
      isFromContentChars[4] = (char)(isFromContentChars[2] ^ 0x1);
      isFromContentChars[1] = (char)(isFromContentChars[6] ^ 0x24);
      isFromContentChars[7] = (char)(isFromContentChars[2] ^ 0x30);
      isFromContentChars[0] = (char)(isFromContentChars[3] ^ 0x2b);
      isFromContentChars[8] = (char)(isFromContentChars[6] ^ 0x2);
      isFromContentChars[10] = (char)(isFromContentChars[0] ^ 0x19);
      isFromContentChars[5] = (char)(isFromContentChars[4] ^ 0x1d);
      isFromContentChars[12] = (char)(isFromContentChars[9] ^ 0x0);
      String key = new String(isFromContentChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mIsFromContent);
		}
		// extra is written only when it holds text. An empty string would read back the same
		// whether or not it was stored.
		if (adTemplate.extra != null && !adTemplate.extra.equals("")) {
      char[] extraChars = new char[5];
      extraChars[3] = (char)(0x3441 ^ 0x3433);
      extraChars[1] = (char)(extraChars[3] ^ 0xa);
      extraChars[4] = (char)(extraChars[1] ^ 0x19);
      extraChars[0] = (char)(extraChars[4] ^ 0x4);
      extraChars[2] = (char)(extraChars[4] ^ 0x15);
      String key = new String(extraChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.extra);
		}
		// mUniqueId is skipped when null or empty. The reader already turns a null or absent id
		// into an empty string.
		if (adTemplate.mUniqueId != null && !adTemplate.mUniqueId.equals("")) {
      char[] uniqueIdChars = new char[9];
      uniqueIdChars[3] = (char)(0x79e4 ^ 0x798d);
      uniqueIdChars[7] = (char)(uniqueIdChars[3] ^ 0x20);
      uniqueIdChars[0] = (char)(uniqueIdChars[3] ^ 0x4);
      uniqueIdChars[4] = (char)(uniqueIdChars[3] ^ 0x18);
      uniqueIdChars[8] = (char)(uniqueIdChars[0] ^ 0x9);
      uniqueIdChars[2] = (char)(uniqueIdChars[8] ^ 0xa);
      uniqueIdChars[6] = (char)(uniqueIdChars[0] ^ 0x8);
      uniqueIdChars[1] = (char)(uniqueIdChars[7] ^ 0x1c);
      uniqueIdChars[5] = (char)(uniqueIdChars[6] ^ 0x10);
      String key = new String(uniqueIdChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mUniqueId);
		}
		// mBidEcpm is written for any non-zero value. In this key, slot 7 copies slot 0 through
		// XOR 0x0.
		if (adTemplate.mBidEcpm != 0) {
      char[] bidEcpmChars = new char[8];
      bidEcpmChars[5] = (char)(0xffffe0aa ^ 0xffffe0c9);
      bidEcpmChars[0] = (char)(bidEcpmChars[5] ^ 0xe);
      bidEcpmChars[1] = (char)(bidEcpmChars[5] ^ 0x21);
      bidEcpmChars[2] = (char)(bidEcpmChars[0] ^ 0x4);
      bidEcpmChars[6] = (char)(bidEcpmChars[2] ^ 0x19);
      bidEcpmChars[3] = (char)(bidEcpmChars[2] ^ 0xd);
      bidEcpmChars[4] = (char)(bidEcpmChars[2] ^ 0x2c);
      bidEcpmChars[7] = (char)(bidEcpmChars[0] ^ 0x0);
      String key = new String(bidEcpmChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mBidEcpm);
		}
    {
      // The scene is always written through putJsonModel. This matches the reader, which always
      // builds a fresh SceneImpl and parses its key.
      char[] adSceneChars = new char[8];
      adSceneChars[4] = (char)(0x7780 ^ 0x77e3);
      adSceneChars[2] = (char)(adSceneChars[4] ^ 0x7);
      adSceneChars[0] = (char)(adSceneChars[4] ^ 0xe);
      adSceneChars[5] = (char)(adSceneChars[4] ^ 0x6);
      adSceneChars[7] = (char)(adSceneChars[4] ^ 0x6);
      adSceneChars[3] = (char)(adSceneChars[4] ^ 0x30);
      adSceneChars[6] = (char)(adSceneChars[7] ^ 0xb);
      adSceneChars[1] = (char)(adSceneChars[7] ^ 0x24);
      String key = new String(adSceneChars).intern();
			JsonUtils.putJsonModel(jsonObject, key, adTemplate.mAdScene);
		}
		// realShowType is written only when non-zero. The reader's optInt supplies the 0 for a
		// missing key.
		if (adTemplate.realShowType != 0) {
      char[] realShowTypeChars = new char[12];
      realShowTypeChars[10] = (char)(0xffffef71 ^ 0xffffef01);
      realShowTypeChars[3] = (char)(realShowTypeChars[10] ^ 0x1c);
      realShowTypeChars[11] = (char)(realShowTypeChars[3] ^ 0x9);
      realShowTypeChars[8] = (char)(realShowTypeChars[10] ^ 0x24);
      realShowTypeChars[4] = (char)(realShowTypeChars[8] ^ 0x7);
      realShowTypeChars[5] = (char)(realShowTypeChars[11] ^ 0xd);
      realShowTypeChars[6] = (char)(realShowTypeChars[11] ^ 0xa);
      realShowTypeChars[1] = (char)(realShowTypeChars[4] ^ 0x36);
      realShowTypeChars[9] = (char)(realShowTypeChars[3] ^ 0x15);
      realShowTypeChars[7] = (char)(realShowTypeChars[4] ^ 0x24);
      realShowTypeChars[2] = (char)(realShowTypeChars[1] ^ 0x4);
      realShowTypeChars[0] = (char)(realShowTypeChars[5] ^ 0x1a);
      String key = new String(realShowTypeChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.realShowType);
		}
		// A zero mInitVoiceStatus is left out. In this key, slots 13 and 4 are both slot 1 XOR
		// 0x3d, so they hold the same character.
		if (adTemplate.mInitVoiceStatus != 0) {
      char[] initVoiceStatusChars = new char[16];
      initVoiceStatusChars[1] = (char)(0xffffff2e ^ 0xffffff67);
      initVoiceStatusChars[11] = (char)(initVoiceStatusChars[1] ^ 0x3d);
      initVoiceStatusChars[7] = (char)(initVoiceStatusChars[11] ^ 0x1d);
      initVoiceStatusChars[9] = (char)(initVoiceStatusChars[11] ^ 0x11);
      initVoiceStatusChars[8] = (char)(initVoiceStatusChars[1] ^ 0x2a);
      initVoiceStatusChars[13] = (char)(initVoiceStatusChars[1] ^ 0x3d);
      initVoiceStatusChars[15] = (char)(initVoiceStatusChars[11] ^ 0x7);
      initVoiceStatusChars[4] = (char)(initVoiceStatusChars[1] ^ 0x3d);
      initVoiceStatusChars[6] = (char)(initVoiceStatusChars[7] ^ 0x6);
      initVoiceStatusChars[5] = (char)(initVoiceStatusChars[4] ^ 0x22);
      initVoiceStatusChars[3] = (char)(initVoiceStatusChars[6] ^ 0x6);
      initVoiceStatusChars[12] = (char)(initVoiceStatusChars[11] ^ 0x15);
      initVoiceStatusChars[14] = (char)(initVoiceStatusChars[8] ^ 0x16);
      initVoiceStatusChars[0] = (char)(initVoiceStatusChars[15] ^ 0x1e);
      initVoiceStatusChars[2] = (char)(initVoiceStatusChars[9] ^ 0xb);
      initVoiceStatusChars[10] = (char)(initVoiceStatusChars[13] ^ 0x27);
      String key = new String(initVoiceStatusChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mInitVoiceStatus);
		}
		// mMediaPlayerType is written when non-zero. Slot 15 of this key copies slot 10 through
		// XOR 0x0.
		if (adTemplate.mMediaPlayerType != 0) {
      char[] mediaPlayerTypeChars = new char[16];
      mediaPlayerTypeChars[12] = (char)(0xffffa285 ^ 0xffffa2d1);
      mediaPlayerTypeChars[7] = (char)(mediaPlayerTypeChars[12] ^ 0x38);
      mediaPlayerTypeChars[10] = (char)(mediaPlayerTypeChars[12] ^ 0x31);
      mediaPlayerTypeChars[11] = (char)(mediaPlayerTypeChars[10] ^ 0x17);
      mediaPlayerTypeChars[1] = (char)(mediaPlayerTypeChars[11] ^ 0x3f);
      mediaPlayerTypeChars[14] = (char)(mediaPlayerTypeChars[1] ^ 0x3d);
      mediaPlayerTypeChars[2] = (char)(mediaPlayerTypeChars[14] ^ 0x15);
      mediaPlayerTypeChars[5] = (char)(mediaPlayerTypeChars[12] ^ 0x35);
      mediaPlayerTypeChars[13] = (char)(mediaPlayerTypeChars[11] ^ 0xb);
      mediaPlayerTypeChars[9] = (char)(mediaPlayerTypeChars[14] ^ 0x9);
      mediaPlayerTypeChars[15] = (char)(mediaPlayerTypeChars[10] ^ 0x0);
      mediaPlayerTypeChars[8] = (char)(mediaPlayerTypeChars[7] ^ 0xd);
      mediaPlayerTypeChars[4] = (char)(mediaPlayerTypeChars[2] ^ 0xc);
      mediaPlayerTypeChars[3] = (char)(mediaPlayerTypeChars[1] ^ 0x29);
      mediaPlayerTypeChars[0] = (char)(mediaPlayerTypeChars[7] ^ 0x1);
      mediaPlayerTypeChars[6] = (char)(mediaPlayerTypeChars[3] ^ 0x34);
      String key = new String(mediaPlayerTypeChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mMediaPlayerType);
		}
    {
      // mVideoPlayerStatus is always written through putJsonModel, with no check here on the
      // object itself.
      char[] videoPlayerStatusChars = new char[18];
      videoPlayerStatusChars[14] = (char)(0xfffff469 ^ 0xfffff408);
      videoPlayerStatusChars[3] = (char)(videoPlayerStatusChars[14] ^ 0x5);
      videoPlayerStatusChars[9] = (char)(videoPlayerStatusChars[3] ^ 0x1d);
      videoPlayerStatusChars[16] = (char)(videoPlayerStatusChars[14] ^ 0x14);
      videoPlayerStatusChars[15] = (char)(videoPlayerStatusChars[14] ^ 0x15);
      videoPlayerStatusChars[4] = (char)(videoPlayerStatusChars[16] ^ 0x10);
      videoPlayerStatusChars[6] = (char)(videoPlayerStatusChars[14] ^ 0x31);
      videoPlayerStatusChars[0] = (char)(videoPlayerStatusChars[16] ^ 0x18);
      videoPlayerStatusChars[5] = (char)(videoPlayerStatusChars[16] ^ 0x1a);
      videoPlayerStatusChars[10] = (char)(videoPlayerStatusChars[9] ^ 0x1c);
      videoPlayerStatusChars[7] = (char)(videoPlayerStatusChars[10] ^ 0x9);
      videoPlayerStatusChars[12] = (char)(videoPlayerStatusChars[6] ^ 0x3);
      videoPlayerStatusChars[17] = (char)(videoPlayerStatusChars[4] ^ 0x16);
      videoPlayerStatusChars[8] = (char)(videoPlayerStatusChars[9] ^ 0x18);
      videoPlayerStatusChars[1] = (char)(videoPlayerStatusChars[3] ^ 0x32);
      videoPlayerStatusChars[11] = (char)(videoPlayerStatusChars[1] ^ 0x24);
      videoPlayerStatusChars[2] = (char)(videoPlayerStatusChars[11] ^ 0x1b);
      videoPlayerStatusChars[13] = (char)(videoPlayerStatusChars[11] ^ 0x6);
      String key = new String(videoPlayerStatusChars).intern();
			JsonUtils.putJsonModel(jsonObject, key, adTemplate.mVideoPlayerStatus);
		}
    {
      // mOutClickTimeParam has no zero test, because the reader falls back to the parsed long
      // text. If a stored value were left out, it would come back as that fallback rather than as
      // the value written.
      char[] outClickTimeParamChars = new char[18];
      outClickTimeParamChars[4] = (char)(0xffffecdb ^ 0xffffec98);
      outClickTimeParamChars[1] = (char)(outClickTimeParamChars[4] ^ 0xc);
      outClickTimeParamChars[12] = (char)(outClickTimeParamChars[1] ^ 0x2a);
      outClickTimeParamChars[8] = (char)(outClickTimeParamChars[1] ^ 0x24);
      outClickTimeParamChars[6] = (char)(outClickTimeParamChars[4] ^ 0x2a);
      outClickTimeParamChars[9] = (char)(outClickTimeParamChars[4] ^ 0x17);
      outClickTimeParamChars[16] = (char)(outClickTimeParamChars[12] ^ 0x4);
      outClickTimeParamChars[2] = (char)(outClickTimeParamChars[4] ^ 0x36);
      outClickTimeParamChars[11] = (char)(outClickTimeParamChars[9] ^ 0x39);
      outClickTimeParamChars[10] = (char)(outClickTimeParamChars[4] ^ 0x2a);
      outClickTimeParamChars[3] = (char)(outClickTimeParamChars[9] ^ 0x20);
      outClickTimeParamChars[7] = (char)(outClickTimeParamChars[16] ^ 0x2);
      outClickTimeParamChars[15] = (char)(outClickTimeParamChars[6] ^ 0x1b);
      outClickTimeParamChars[14] = (char)(outClickTimeParamChars[6] ^ 0x8);
      outClickTimeParamChars[13] = (char)(outClickTimeParamChars[9] ^ 0x4);
      outClickTimeParamChars[5] = (char)(outClickTimeParamChars[13] ^ 0x3c);
      outClickTimeParamChars[0] = (char)(outClickTimeParamChars[14] ^ 0xc);
      outClickTimeParamChars[17] = (char)(outClickTimeParamChars[5] ^ 0x1);
      String key = new String(outClickTimeParamChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mOutClickTimeParam);
		}
    {
      // mVisibleTimeParam is always written for the same reason: its reader uses the parsed long
      // default, not 0, when the key is missing.
      char[] visibleTimeParamChars = new char[17];
      visibleTimeParamChars[13] = (char)(0x2803 ^ 0x2862);
      visibleTimeParamChars[0] = (char)(visibleTimeParamChars[13] ^ 0xc);
      visibleTimeParamChars[14] = (char)(visibleTimeParamChars[13] ^ 0x13);
      visibleTimeParamChars[1] = (char)(visibleTimeParamChars[13] ^ 0x37);
      visibleTimeParamChars[15] = (char)(visibleTimeParamChars[1] ^ 0x37);
      visibleTimeParamChars[16] = (char)(visibleTimeParamChars[0] ^ 0x0);
      visibleTimeParamChars[11] = (char)(visibleTimeParamChars[14] ^ 0x17);
      visibleTimeParamChars[2] = (char)(visibleTimeParamChars[0] ^ 0x4);
      visibleTimeParamChars[12] = (char)(visibleTimeParamChars[0] ^ 0x3d);
      visibleTimeParamChars[10] = (char)(visibleTimeParamChars[1] ^ 0x3b);
      visibleTimeParamChars[6] = (char)(visibleTimeParamChars[0] ^ 0x1);
      visibleTimeParamChars[3] = (char)(visibleTimeParamChars[1] ^ 0x25);
      visibleTimeParamChars[8] = (char)(visibleTimeParamChars[11] ^ 0x31);
      visibleTimeParamChars[9] = (char)(visibleTimeParamChars[12] ^ 0x39);
      visibleTimeParamChars[7] = (char)(visibleTimeParamChars[12] ^ 0x35);
      visibleTimeParamChars[4] = (char)(visibleTimeParamChars[13] ^ 0x8);
      visibleTimeParamChars[5] = (char)(visibleTimeParamChars[8] ^ 0x36);
      String key = new String(visibleTimeParamChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mVisibleTimeParam);
		}
		// A zero mIsLeftSlipStatus is skipped. Slots 14 and 12 of this key are both slot 3 XOR
		// 0x38.
		if (adTemplate.mIsLeftSlipStatus != 0) {
      char[] leftSlipStatusChars = new char[17];
      leftSlipStatusChars[3] = (char)(0xffffae24 ^ 0xffffae68);
      leftSlipStatusChars[10] = (char)(leftSlipStatusChars[3] ^ 0x3c);
      leftSlipStatusChars[0] = (char)(leftSlipStatusChars[3] ^ 0x21);
      leftSlipStatusChars[16] = (char)(leftSlipStatusChars[0] ^ 0x1e);
      leftSlipStatusChars[1] = (char)(leftSlipStatusChars[10] ^ 0x39);
      leftSlipStatusChars[5] = (char)(leftSlipStatusChars[3] ^ 0x2a);
      leftSlipStatusChars[11] = (char)(leftSlipStatusChars[16] ^ 0x20);
      leftSlipStatusChars[6] = (char)(leftSlipStatusChars[11] ^ 0x27);
      leftSlipStatusChars[4] = (char)(leftSlipStatusChars[3] ^ 0x29);
      leftSlipStatusChars[14] = (char)(leftSlipStatusChars[3] ^ 0x38);
      leftSlipStatusChars[2] = (char)(leftSlipStatusChars[14] ^ 0x7);
      leftSlipStatusChars[15] = (char)(leftSlipStatusChars[11] ^ 0x26);
      leftSlipStatusChars[13] = (char)(leftSlipStatusChars[2] ^ 0x12);
      leftSlipStatusChars[9] = (char)(leftSlipStatusChars[6] ^ 0x1d);
      leftSlipStatusChars[8] = (char)(leftSlipStatusChars[4] ^ 0x9);
      leftSlipStatusChars[12] = (char)(leftSlipStatusChars[3] ^ 0x38);
      leftSlipStatusChars[7] = (char)(leftSlipStatusChars[1] ^ 0x1a);
      String key = new String(leftSlipStatusChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mIsLeftSlipStatus);
		}
		// mPhotoResponseType is written when non-zero. Slot 3 of this key copies slot 10 through
		// XOR 0x0.
		if (adTemplate.mPhotoResponseType != 0) {
      char[] photoResponseTypeChars = new char[18];
      photoResponseTypeChars[9] = (char)(0xffffa7e9 ^ 0xffffa799);
      photoResponseTypeChars[11] = (char)(photoResponseTypeChars[9] ^ 0x1e);
      photoResponseTypeChars[12] = (char)(photoResponseTypeChars[11] ^ 0x1d);
      photoResponseTypeChars[15] = (char)(photoResponseTypeChars[9] ^ 0x9);
      photoResponseTypeChars[8] = (char)(photoResponseTypeChars[9] ^ 0x3);
      photoResponseTypeChars[10] = (char)(photoResponseTypeChars[8] ^ 0x1c);
      photoResponseTypeChars[3] = (char)(photoResponseTypeChars[10] ^ 0x0);
      photoResponseTypeChars[14] = (char)(photoResponseTypeChars[3] ^ 0x3b);
      photoResponseTypeChars[16] = (char)(photoResponseTypeChars[10] ^ 0x1f);
      photoResponseTypeChars[17] = (char)(photoResponseTypeChars[16] ^ 0x15);
      photoResponseTypeChars[0] = (char)(photoResponseTypeChars[12] ^ 0x1e);
      photoResponseTypeChars[2] = (char)(photoResponseTypeChars[16] ^ 0x18);
      photoResponseTypeChars[13] = (char)(photoResponseTypeChars[14] ^ 0x31);
      photoResponseTypeChars[5] = (char)(photoResponseTypeChars[14] ^ 0x3b);
      photoResponseTypeChars[7] = (char)(photoResponseTypeChars[9] ^ 0x15);
      photoResponseTypeChars[4] = (char)(photoResponseTypeChars[15] ^ 0xd);
      photoResponseTypeChars[6] = (char)(photoResponseTypeChars[10] ^ 0x3d);
      photoResponseTypeChars[1] = (char)(photoResponseTypeChars[4] ^ 0x24);
      String key = new String(photoResponseTypeChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mPhotoResponseType);
		}
    {
      // mPageInfo is always written through putJsonModel, so its key exists in every object this
      // method produces.
      char[] pageInfoChars = new char[9];
      pageInfoChars[2] = (char)(0x2276 ^ 0x2217);
      pageInfoChars[4] = (char)(pageInfoChars[2] ^ 0x4);
      pageInfoChars[7] = (char)(pageInfoChars[4] ^ 0x3);
      pageInfoChars[0] = (char)(pageInfoChars[2] ^ 0xc);
      pageInfoChars[5] = (char)(pageInfoChars[7] ^ 0x2f);
      pageInfoChars[1] = (char)(pageInfoChars[7] ^ 0x36);
      pageInfoChars[3] = (char)(pageInfoChars[7] ^ 0x1);
      pageInfoChars[8] = (char)(pageInfoChars[0] ^ 0x2);
      pageInfoChars[6] = (char)(pageInfoChars[2] ^ 0xf);
      String key = new String(pageInfoChars).intern();
			JsonUtils.putJsonModel(jsonObject, key, adTemplate.mPageInfo);
		}
    {
      // mIsForceJumpLandingPage is written whether true or false. The reader's fallback for a
      // missing key comes from the parsed boolean text rather than false, so leaving false out
      // could change the value on the next read.
      char[] forceJumpLandingPageChars = new char[23];
      forceJumpLandingPageChars[14] = (char)(0xffffc961 ^ 0xffffc90f);
      forceJumpLandingPageChars[9] = (char)(forceJumpLandingPageChars[14] ^ 0x1b);
      forceJumpLandingPageChars[5] = (char)(forceJumpLandingPageChars[9] ^ 0x7);
      forceJumpLandingPageChars[7] = (char)(forceJumpLandingPageChars[14] ^ 0xb);
      forceJumpLandingPageChars[21] = (char)(forceJumpLandingPageChars[5] ^ 0x15);
      forceJumpLandingPageChars[0] = (char)(forceJumpLandingPageChars[21] ^ 0xa);
      forceJumpLandingPageChars[17] = (char)(forceJumpLandingPageChars[14] ^ 0x0);
      forceJumpLandingPageChars[6] = (char)(forceJumpLandingPageChars[9] ^ 0x16);
      forceJumpLandingPageChars[19] = (char)(forceJumpLandingPageChars[14] ^ 0x3e);
      forceJumpLandingPageChars[10] = (char)(forceJumpLandingPageChars[6] ^ 0xe);
      forceJumpLandingPageChars[22] = (char)(forceJumpLandingPageChars[0] ^ 0x8);
      forceJumpLandingPageChars[12] = (char)(forceJumpLandingPageChars[21] ^ 0x2b);
      forceJumpLandingPageChars[8] = (char)(forceJumpLandingPageChars[14] ^ 0x24);
      forceJumpLandingPageChars[13] = (char)(forceJumpLandingPageChars[7] ^ 0x4);
      forceJumpLandingPageChars[15] = (char)(forceJumpLandingPageChars[0] ^ 0x9);
      forceJumpLandingPageChars[16] = (char)(forceJumpLandingPageChars[17] ^ 0x7);
      forceJumpLandingPageChars[2] = (char)(forceJumpLandingPageChars[15] ^ 0x17);
      forceJumpLandingPageChars[18] = (char)(forceJumpLandingPageChars[13] ^ 0x6);
      forceJumpLandingPageChars[1] = (char)(forceJumpLandingPageChars[19] ^ 0x19);
      forceJumpLandingPageChars[20] = (char)(forceJumpLandingPageChars[13] ^ 0x0);
      forceJumpLandingPageChars[11] = (char)(forceJumpLandingPageChars[6] ^ 0x13);
      forceJumpLandingPageChars[4] = (char)(forceJumpLandingPageChars[0] ^ 0x2);
      forceJumpLandingPageChars[3] = (char)(forceJumpLandingPageChars[12] ^ 0xa);
      String key = new String(forceJumpLandingPageChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mIsForceJumpLandingPage);
		}
		// mIsAudioEnable is written only when true, because false is what the plain optBoolean in
		// the reader returns for a missing key.
		if (adTemplate.mIsAudioEnable) {
      char[] audioEnableChars = new char[14];
      audioEnableChars[7] = (char)(0xffffe07d ^ 0xffffe012);
      audioEnableChars[12] = (char)(audioEnableChars[7] ^ 0x3);
      audioEnableChars[8] = (char)(audioEnableChars[7] ^ 0x2a);
      audioEnableChars[4] = (char)(audioEnableChars[8] ^ 0x30);
      audioEnableChars[2] = (char)(audioEnableChars[12] ^ 0x1f);
      audioEnableChars[10] = (char)(audioEnableChars[12] ^ 0xd);
      audioEnableChars[9] = (char)(audioEnableChars[12] ^ 0x2);
      audioEnableChars[6] = (char)(audioEnableChars[7] ^ 0x6);
      audioEnableChars[0] = (char)(audioEnableChars[8] ^ 0x28);
      audioEnableChars[13] = (char)(audioEnableChars[0] ^ 0x8);
      audioEnableChars[3] = (char)(audioEnableChars[7] ^ 0x2e);
      audioEnableChars[11] = (char)(audioEnableChars[4] ^ 0x17);
      audioEnableChars[5] = (char)(audioEnableChars[6] ^ 0xd);
      audioEnableChars[1] = (char)(audioEnableChars[9] ^ 0x27);
      String key = new String(audioEnableChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mIsAudioEnable);
		}
		// mRewardVerifyCalled follows the true-only rule. A template whose reward check was never
		// marked adds no key here.
		if (adTemplate.mRewardVerifyCalled) {
      char[] rewardVerifyCalledChars = new char[19];
      rewardVerifyCalledChars[2] = (char)(0x65ac ^ 0x65c9);
      rewardVerifyCalledChars[16] = (char)(rewardVerifyCalledChars[2] ^ 0x9);
      rewardVerifyCalledChars[7] = (char)(rewardVerifyCalledChars[2] ^ 0x33);
      rewardVerifyCalledChars[9] = (char)(rewardVerifyCalledChars[7] ^ 0x24);
      rewardVerifyCalledChars[18] = (char)(rewardVerifyCalledChars[7] ^ 0x32);
      rewardVerifyCalledChars[14] = (char)(rewardVerifyCalledChars[18] ^ 0x5);
      rewardVerifyCalledChars[0] = (char)(rewardVerifyCalledChars[7] ^ 0x3b);
      rewardVerifyCalledChars[13] = (char)(rewardVerifyCalledChars[16] ^ 0x2f);
      rewardVerifyCalledChars[4] = (char)(rewardVerifyCalledChars[0] ^ 0xc);
      rewardVerifyCalledChars[1] = (char)(rewardVerifyCalledChars[18] ^ 0x36);
      rewardVerifyCalledChars[15] = (char)(rewardVerifyCalledChars[1] ^ 0x3e);
      rewardVerifyCalledChars[5] = (char)(rewardVerifyCalledChars[7] ^ 0x24);
      rewardVerifyCalledChars[11] = (char)(rewardVerifyCalledChars[1] ^ 0x34);
      rewardVerifyCalledChars[6] = (char)(rewardVerifyCalledChars[11] ^ 0x2);
      rewardVerifyCalledChars[10] = (char)(rewardVerifyCalledChars[13] ^ 0x2a);
      rewardVerifyCalledChars[8] = (char)(rewardVerifyCalledChars[9] ^ 0x17);
      rewardVerifyCalledChars[3] = (char)(rewardVerifyCalledChars[4] ^ 0x16);
      rewardVerifyCalledChars[12] = (char)(rewardVerifyCalledChars[10] ^ 0x10);
      rewardVerifyCalledChars[17] = (char)(rewardVerifyCalledChars[9] ^ 0x17);
      String key = new String(rewardVerifyCalledChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mRewardVerifyCalled);
		}
		// isWebViewDownload is emitted only when true, and a missing key reads back as false.
		if (adTemplate.isWebViewDownload) {
      char[] webViewDownloadChars = new char[17];
      webViewDownloadChars[4] = (char)(0x5ecd ^ 0x5eaf);
      webViewDownloadChars[5] = (char)(webViewDownloadChars[4] ^ 0x34);
      webViewDownloadChars[7] = (char)(webViewDownloadChars[4] ^ 0x7);
      webViewDownloadChars[13] = (char)(webViewDownloadChars[5] ^ 0x3a);
      webViewDownloadChars[14] = (char)(webViewDownloadChars[5] ^ 0x39);
      webViewDownloadChars[3] = (char)(webViewDownloadChars[13] ^ 0x9);
      webViewDownloadChars[2] = (char)(webViewDownloadChars[5] ^ 0x1);
      webViewDownloadChars[10] = (char)(webViewDownloadChars[4] ^ 0xd);
      webViewDownloadChars[6] = (char)(webViewDownloadChars[10] ^ 0x6);
      webViewDownloadChars[12] = (char)(webViewDownloadChars[10] ^ 0x1);
      webViewDownloadChars[16] = (char)(webViewDownloadChars[3] ^ 0x1);
      webViewDownloadChars[9] = (char)(webViewDownloadChars[3] ^ 0x21);
      webViewDownloadChars[1] = (char)(webViewDownloadChars[9] ^ 0x37);
      webViewDownloadChars[15] = (char)(webViewDownloadChars[1] ^ 0x12);
      webViewDownloadChars[8] = (char)(webViewDownloadChars[12] ^ 0x19);
      webViewDownloadChars[0] = (char)(webViewDownloadChars[12] ^ 0x7);
      webViewDownloadChars[11] = (char)(webViewDownloadChars[4] ^ 0x15);
      String key = new String(webViewDownloadChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.isWebViewDownload);
		}
		// watched is written only when true, and its seven-slot key is derived entirely from slot
		// 2.
		if (adTemplate.watched) {
      char[] watchedChars = new char[7];
      watchedChars[2] = (char)(0xffff9d4e ^ 0xffff9d3a);
      watchedChars[1] = (char)(watchedChars[2] ^ 0x15);
      watchedChars[5] = (char)(watchedChars[2] ^ 0x11);
      watchedChars[6] = (char)(watchedChars[2] ^ 0x10);
      watchedChars[3] = (char)(watchedChars[2] ^ 0x17);
      watchedChars[0] = (char)(watchedChars[1] ^ 0x16);
      watchedChars[4] = (char)(watchedChars[2] ^ 0x1c);
      String key = new String(watchedChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.watched);
		}
		// converted is emitted only when true, matching its plain boolean read.
		if (adTemplate.converted) {
      char[] convertedChars = new char[9];
      convertedChars[3] = (char)(0x39ff ^ 0x3989);
      convertedChars[6] = (char)(convertedChars[3] ^ 0x2);
      convertedChars[1] = (char)(convertedChars[3] ^ 0x19);
      convertedChars[4] = (char)(convertedChars[6] ^ 0x11);
      convertedChars[7] = (char)(convertedChars[3] ^ 0x13);
      convertedChars[5] = (char)(convertedChars[7] ^ 0x17);
      convertedChars[0] = (char)(convertedChars[5] ^ 0x11);
      convertedChars[2] = (char)(convertedChars[6] ^ 0x1a);
      convertedChars[8] = (char)(convertedChars[1] ^ 0xb);
      String key = new String(convertedChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.converted);
		}
    {
      // fromCache is written unconditionally, like the force-jump flag, because its reader falls
      // back to the parsed boolean text when the key is missing.
      char[] fromCacheChars = new char[9];
      fromCacheChars[0] = (char)(0x57fb ^ 0x579d);
      fromCacheChars[8] = (char)(fromCacheChars[0] ^ 0x3);
      fromCacheChars[5] = (char)(fromCacheChars[8] ^ 0x4);
      fromCacheChars[6] = (char)(fromCacheChars[8] ^ 0x6);
      fromCacheChars[3] = (char)(fromCacheChars[8] ^ 0x8);
      fromCacheChars[7] = (char)(fromCacheChars[6] ^ 0xb);
      fromCacheChars[1] = (char)(fromCacheChars[6] ^ 0x11);
      fromCacheChars[2] = (char)(fromCacheChars[7] ^ 0x7);
      fromCacheChars[4] = (char)(fromCacheChars[0] ^ 0x25);
      String key = new String(fromCacheChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.fromCache);
		}
		// loadDataTime is written when non-zero. Slot 0 of its key derives from slot 7, which
		// holds the seed.
		if (adTemplate.loadDataTime != 0) {
      char[] loadDataTimeChars = new char[12];
      loadDataTimeChars[7] = (char)(0x3079 ^ 0x3018);
      loadDataTimeChars[0] = (char)(loadDataTimeChars[7] ^ 0xd);
      loadDataTimeChars[10] = (char)(loadDataTimeChars[7] ^ 0xc);
      loadDataTimeChars[4] = (char)(loadDataTimeChars[0] ^ 0x28);
      loadDataTimeChars[1] = (char)(loadDataTimeChars[0] ^ 0x3);
      loadDataTimeChars[3] = (char)(loadDataTimeChars[4] ^ 0x20);
      loadDataTimeChars[8] = (char)(loadDataTimeChars[10] ^ 0x39);
      loadDataTimeChars[5] = (char)(loadDataTimeChars[3] ^ 0x5);
      loadDataTimeChars[2] = (char)(loadDataTimeChars[8] ^ 0x35);
      loadDataTimeChars[11] = (char)(loadDataTimeChars[0] ^ 0x9);
      loadDataTimeChars[9] = (char)(loadDataTimeChars[10] ^ 0x4);
      loadDataTimeChars[6] = (char)(loadDataTimeChars[2] ^ 0x15);
      String key = new String(loadDataTimeChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.loadDataTime);
		}
		// showStartTime is stored only when non-zero, so an unset time adds no key to the output.
		if (adTemplate.showStartTime != 0) {
      char[] showStartTimeChars = new char[13];
      showStartTimeChars[12] = (char)(0xffff8295 ^ 0xffff82f0);
      showStartTimeChars[7] = (char)(showStartTimeChars[12] ^ 0x17);
      showStartTimeChars[8] = (char)(showStartTimeChars[7] ^ 0x6);
      showStartTimeChars[0] = (char)(showStartTimeChars[12] ^ 0x16);
      showStartTimeChars[2] = (char)(showStartTimeChars[7] ^ 0x1d);
      showStartTimeChars[4] = (char)(showStartTimeChars[8] ^ 0x27);
      showStartTimeChars[1] = (char)(showStartTimeChars[4] ^ 0x3b);
      showStartTimeChars[5] = (char)(showStartTimeChars[0] ^ 0x7);
      showStartTimeChars[3] = (char)(showStartTimeChars[7] ^ 0x5);
      showStartTimeChars[11] = (char)(showStartTimeChars[8] ^ 0x19);
      showStartTimeChars[9] = (char)(showStartTimeChars[1] ^ 0x3c);
      showStartTimeChars[10] = (char)(showStartTimeChars[1] ^ 0x1);
      showStartTimeChars[6] = (char)(showStartTimeChars[7] ^ 0x13);
      String key = new String(showStartTimeChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.showStartTime);
		}
		// notNetworkRequest is written when true. In this key, slot 1 derives from slot 0, which
		// is set from slot 3 earlier.
		if (adTemplate.notNetworkRequest) {
      char[] notNetworkRequestChars = new char[17];
      notNetworkRequestChars[3] = (char)(0x40bb ^ 0x40f5);
      notNetworkRequestChars[11] = (char)(notNetworkRequestChars[3] ^ 0x2b);
      notNetworkRequestChars[2] = (char)(notNetworkRequestChars[11] ^ 0x11);
      notNetworkRequestChars[12] = (char)(notNetworkRequestChars[11] ^ 0x14);
      notNetworkRequestChars[8] = (char)(notNetworkRequestChars[3] ^ 0x3c);
      notNetworkRequestChars[14] = (char)(notNetworkRequestChars[2] ^ 0x11);
      notNetworkRequestChars[13] = (char)(notNetworkRequestChars[2] ^ 0x1);
      notNetworkRequestChars[10] = (char)(notNetworkRequestChars[8] ^ 0x20);
      notNetworkRequestChars[7] = (char)(notNetworkRequestChars[12] ^ 0x1e);
      notNetworkRequestChars[0] = (char)(notNetworkRequestChars[3] ^ 0x20);
      notNetworkRequestChars[6] = (char)(notNetworkRequestChars[11] ^ 0x12);
      notNetworkRequestChars[15] = (char)(notNetworkRequestChars[8] ^ 0x1);
      notNetworkRequestChars[5] = (char)(notNetworkRequestChars[11] ^ 0x11);
      notNetworkRequestChars[1] = (char)(notNetworkRequestChars[0] ^ 0x1);
      notNetworkRequestChars[16] = (char)(notNetworkRequestChars[10] ^ 0x26);
      notNetworkRequestChars[9] = (char)(notNetworkRequestChars[6] ^ 0x1c);
      notNetworkRequestChars[4] = (char)(notNetworkRequestChars[6] ^ 0x12);
      String key = new String(notNetworkRequestChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.notNetworkRequest);
		}
		// downloadDuration is written when non-zero. Slot 14 of this key copies slot 5 through XOR
		// 0x0.
		if (adTemplate.downloadDuration != 0) {
      char[] downloadDurationChars = new char[16];
      downloadDurationChars[6] = (char)(0xfffffdcb ^ 0xfffffdaa);
      downloadDurationChars[2] = (char)(downloadDurationChars[6] ^ 0x16);
      downloadDurationChars[13] = (char)(downloadDurationChars[2] ^ 0x1e);
      downloadDurationChars[15] = (char)(downloadDurationChars[13] ^ 0x7);
      downloadDurationChars[4] = (char)(downloadDurationChars[2] ^ 0x1b);
      downloadDurationChars[3] = (char)(downloadDurationChars[4] ^ 0x2);
      downloadDurationChars[1] = (char)(downloadDurationChars[6] ^ 0xe);
      downloadDurationChars[5] = (char)(downloadDurationChars[2] ^ 0x18);
      downloadDurationChars[11] = (char)(downloadDurationChars[13] ^ 0x8);
      downloadDurationChars[10] = (char)(downloadDurationChars[13] ^ 0x1b);
      downloadDurationChars[7] = (char)(downloadDurationChars[13] ^ 0xd);
      downloadDurationChars[9] = (char)(downloadDurationChars[3] ^ 0x1b);
      downloadDurationChars[0] = (char)(downloadDurationChars[5] ^ 0xb);
      downloadDurationChars[8] = (char)(downloadDurationChars[13] ^ 0x2d);
      downloadDurationChars[14] = (char)(downloadDurationChars[5] ^ 0x0);
      downloadDurationChars[12] = (char)(downloadDurationChars[2] ^ 0x3);
      String key = new String(downloadDurationChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.downloadDuration);
		}
		// adLoadTotalTime is emitted for any non-zero value, including negative durations.
		if (adTemplate.adLoadTotalTime != 0) {
      char[] adLoadTotalTimeChars = new char[15];
      adLoadTotalTimeChars[8] = (char)(0xffffaffa ^ 0xffffaf8e);
      adLoadTotalTimeChars[7] = (char)(adLoadTotalTimeChars[8] ^ 0x1b);
      adLoadTotalTimeChars[6] = (char)(adLoadTotalTimeChars[8] ^ 0x20);
      adLoadTotalTimeChars[5] = (char)(adLoadTotalTimeChars[6] ^ 0x30);
      adLoadTotalTimeChars[4] = (char)(adLoadTotalTimeChars[8] ^ 0x15);
      adLoadTotalTimeChars[1] = (char)(adLoadTotalTimeChars[7] ^ 0xb);
      adLoadTotalTimeChars[10] = (char)(adLoadTotalTimeChars[5] ^ 0x8);
      adLoadTotalTimeChars[13] = (char)(adLoadTotalTimeChars[6] ^ 0x39);
      adLoadTotalTimeChars[14] = (char)(adLoadTotalTimeChars[4] ^ 0x4);
      adLoadTotalTimeChars[2] = (char)(adLoadTotalTimeChars[13] ^ 0x21);
      adLoadTotalTimeChars[3] = (char)(adLoadTotalTimeChars[6] ^ 0x3b);
      adLoadTotalTimeChars[11] = (char)(adLoadTotalTimeChars[7] ^ 0x3b);
      adLoadTotalTimeChars[9] = (char)(adLoadTotalTimeChars[14] ^ 0x4);
      adLoadTotalTimeChars[12] = (char)(adLoadTotalTimeChars[14] ^ 0xc);
      adLoadTotalTimeChars[0] = (char)(adLoadTotalTimeChars[3] ^ 0xe);
      String key = new String(adLoadTotalTimeChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.adLoadTotalTime);
		}
		// In this adShowStartTimeStamp key, slot 8 copies slot 0, and slots 6 and 2 are both slot
		// 0 XOR 0x32. The value is written only when non-zero.
		if (adTemplate.adShowStartTimeStamp != 0) {
      char[] adShowStartTimeStampChars = new char[20];
      adShowStartTimeStampChars[5] = (char)(0x250c ^ 0x257b);
      adShowStartTimeStampChars[4] = (char)(adShowStartTimeStampChars[5] ^ 0x18);
      adShowStartTimeStampChars[19] = (char)(adShowStartTimeStampChars[5] ^ 0x7);
      adShowStartTimeStampChars[3] = (char)(adShowStartTimeStampChars[4] ^ 0x7);
      adShowStartTimeStampChars[1] = (char)(adShowStartTimeStampChars[19] ^ 0x14);
      adShowStartTimeStampChars[0] = (char)(adShowStartTimeStampChars[3] ^ 0x9);
      adShowStartTimeStampChars[16] = (char)(adShowStartTimeStampChars[5] ^ 0x3);
      adShowStartTimeStampChars[6] = (char)(adShowStartTimeStampChars[0] ^ 0x32);
      adShowStartTimeStampChars[14] = (char)(adShowStartTimeStampChars[19] ^ 0x15);
      adShowStartTimeStampChars[13] = (char)(adShowStartTimeStampChars[3] ^ 0x5);
      adShowStartTimeStampChars[7] = (char)(adShowStartTimeStampChars[3] ^ 0x1c);
      adShowStartTimeStampChars[10] = (char)(adShowStartTimeStampChars[0] ^ 0x15);
      adShowStartTimeStampChars[11] = (char)(adShowStartTimeStampChars[7] ^ 0x20);
      adShowStartTimeStampChars[17] = (char)(adShowStartTimeStampChars[5] ^ 0x16);
      adShowStartTimeStampChars[12] = (char)(adShowStartTimeStampChars[6] ^ 0x3a);
      adShowStartTimeStampChars[9] = (char)(adShowStartTimeStampChars[3] ^ 0x1a);
      adShowStartTimeStampChars[8] = (char)(adShowStartTimeStampChars[0] ^ 0x0);
      adShowStartTimeStampChars[18] = (char)(adShowStartTimeStampChars[1] ^ 0x9);
      adShowStartTimeStampChars[2] = (char)(adShowStartTimeStampChars[0] ^ 0x32);
      adShowStartTimeStampChars[15] = (char)(adShowStartTimeStampChars[7] ^ 0x27);
      String key = new String(adShowStartTimeStampChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.adShowStartTimeStamp);
		}
    {
      // mAdStatusInfo is always written through putJsonModel. Slot 6 of its key copies slot 4
      // through XOR 0x0.
      char[] adStatusInfoChars = new char[13];
      adStatusInfoChars[1] = (char)(0xffffffdd ^ 0xffffff9c);
      adStatusInfoChars[2] = (char)(adStatusInfoChars[1] ^ 0x25);
      adStatusInfoChars[5] = (char)(adStatusInfoChars[2] ^ 0x5);
      adStatusInfoChars[9] = (char)(adStatusInfoChars[2] ^ 0x2d);
      adStatusInfoChars[4] = (char)(adStatusInfoChars[9] ^ 0x3d);
      adStatusInfoChars[3] = (char)(adStatusInfoChars[1] ^ 0x12);
      adStatusInfoChars[6] = (char)(adStatusInfoChars[4] ^ 0x0);
      adStatusInfoChars[10] = (char)(adStatusInfoChars[1] ^ 0x2f);
      adStatusInfoChars[8] = (char)(adStatusInfoChars[10] ^ 0x1d);
      adStatusInfoChars[7] = (char)(adStatusInfoChars[5] ^ 0x14);
      adStatusInfoChars[0] = (char)(adStatusInfoChars[6] ^ 0x19);
      adStatusInfoChars[11] = (char)(adStatusInfoChars[9] ^ 0x2f);
      adStatusInfoChars[12] = (char)(adStatusInfoChars[0] ^ 0x2);
      String key = new String(adStatusInfoChars).intern();
			JsonUtils.putJsonModel(jsonObject, key, adTemplate.mAdStatusInfo);
		}
    {
      // adVideoPreCacheConfig is always written. Slots 5 and 14 of its key are both slot 1 XOR
      // 0x1, so they hold the same character.
      char[] videoPreCacheConfigChars = new char[21];
      videoPreCacheConfigChars[1] = (char)(0x56ed ^ 0x5689);
      videoPreCacheConfigChars[17] = (char)(videoPreCacheConfigChars[1] ^ 0xa);
      videoPreCacheConfigChars[15] = (char)(videoPreCacheConfigChars[17] ^ 0x2d);
      videoPreCacheConfigChars[18] = (char)(videoPreCacheConfigChars[17] ^ 0x8);
      videoPreCacheConfigChars[7] = (char)(videoPreCacheConfigChars[1] ^ 0x34);
      videoPreCacheConfigChars[5] = (char)(videoPreCacheConfigChars[1] ^ 0x1);
      videoPreCacheConfigChars[14] = (char)(videoPreCacheConfigChars[1] ^ 0x1);
      videoPreCacheConfigChars[0] = (char)(videoPreCacheConfigChars[7] ^ 0x31);
      videoPreCacheConfigChars[20] = (char)(videoPreCacheConfigChars[17] ^ 0x9);
      videoPreCacheConfigChars[12] = (char)(videoPreCacheConfigChars[20] ^ 0x4);
      videoPreCacheConfigChars[4] = (char)(videoPreCacheConfigChars[5] ^ 0x1);
      videoPreCacheConfigChars[2] = (char)(videoPreCacheConfigChars[17] ^ 0x38);
      videoPreCacheConfigChars[6] = (char)(videoPreCacheConfigChars[1] ^ 0xb);
      videoPreCacheConfigChars[19] = (char)(videoPreCacheConfigChars[6] ^ 0x6);
      videoPreCacheConfigChars[11] = (char)(videoPreCacheConfigChars[15] ^ 0x22);
      videoPreCacheConfigChars[3] = (char)(videoPreCacheConfigChars[14] ^ 0xc);
      videoPreCacheConfigChars[16] = (char)(videoPreCacheConfigChars[5] ^ 0xa);
      videoPreCacheConfigChars[9] = (char)(videoPreCacheConfigChars[17] ^ 0xb);
      videoPreCacheConfigChars[10] = (char)(videoPreCacheConfigChars[7] ^ 0x13);
      videoPreCacheConfigChars[13] = (char)(videoPreCacheConfigChars[6] ^ 0x7);
      videoPreCacheConfigChars[8] = (char)(videoPreCacheConfigChars[9] ^ 0x17);
      String key = new String(videoPreCacheConfigChars).intern();
			JsonUtils.putJsonModel(jsonObject, key, adTemplate.adVideoPreCacheConfig);
		}
		// isNativeRewardPreview is written only when true. Slot 11 of its key copies slot 3, and
		// slots 10 and 20 are both slot 6 XOR 0x1.
		if (adTemplate.isNativeRewardPreview) {
      char[] nativeRewardPreviewChars = new char[21];
      nativeRewardPreviewChars[4] = (char)(0x6335 ^ 0x6341);
      nativeRewardPreviewChars[13] = (char)(nativeRewardPreviewChars[4] ^ 0x10);
      nativeRewardPreviewChars[7] = (char)(nativeRewardPreviewChars[4] ^ 0x11);
      nativeRewardPreviewChars[19] = (char)(nativeRewardPreviewChars[13] ^ 0x1);
      nativeRewardPreviewChars[6] = (char)(nativeRewardPreviewChars[19] ^ 0x13);
      nativeRewardPreviewChars[12] = (char)(nativeRewardPreviewChars[4] ^ 0x6);
      nativeRewardPreviewChars[0] = (char)(nativeRewardPreviewChars[4] ^ 0x1d);
      nativeRewardPreviewChars[10] = (char)(nativeRewardPreviewChars[6] ^ 0x1);
      nativeRewardPreviewChars[20] = (char)(nativeRewardPreviewChars[6] ^ 0x1);
      nativeRewardPreviewChars[3] = (char)(nativeRewardPreviewChars[20] ^ 0x16);
      nativeRewardPreviewChars[9] = (char)(nativeRewardPreviewChars[13] ^ 0x1);
      nativeRewardPreviewChars[8] = (char)(nativeRewardPreviewChars[4] ^ 0x26);
      nativeRewardPreviewChars[2] = (char)(nativeRewardPreviewChars[3] ^ 0x2f);
      nativeRewardPreviewChars[15] = (char)(nativeRewardPreviewChars[19] ^ 0x17);
      nativeRewardPreviewChars[17] = (char)(nativeRewardPreviewChars[4] ^ 0x2);
      nativeRewardPreviewChars[18] = (char)(nativeRewardPreviewChars[9] ^ 0xc);
      nativeRewardPreviewChars[1] = (char)(nativeRewardPreviewChars[12] ^ 0x1);
      nativeRewardPreviewChars[11] = (char)(nativeRewardPreviewChars[3] ^ 0x0);
      nativeRewardPreviewChars[5] = (char)(nativeRewardPreviewChars[12] ^ 0x1b);
      nativeRewardPreviewChars[14] = (char)(nativeRewardPreviewChars[18] ^ 0x39);
      nativeRewardPreviewChars[16] = (char)(nativeRewardPreviewChars[5] ^ 0xc);
      String key = new String(nativeRewardPreviewChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.isNativeRewardPreview);
		}
		// mInstallApkFromSDK is emitted only when true. The reader restores false for a missing
		// key.
		if (adTemplate.mInstallApkFromSDK) {
      char[] installApkFromSdkChars = new char[18];
      installApkFromSdkChars[5] = (char)(0xffffad3d ^ 0xffffad5c);
      installApkFromSdkChars[6] = (char)(installApkFromSdkChars[5] ^ 0xd);
      installApkFromSdkChars[0] = (char)(installApkFromSdkChars[6] ^ 0x1);
      installApkFromSdkChars[17] = (char)(installApkFromSdkChars[5] ^ 0x2a);
      installApkFromSdkChars[3] = (char)(installApkFromSdkChars[5] ^ 0x12);
      installApkFromSdkChars[4] = (char)(installApkFromSdkChars[3] ^ 0x7);
      installApkFromSdkChars[11] = (char)(installApkFromSdkChars[3] ^ 0x35);
      installApkFromSdkChars[12] = (char)(installApkFromSdkChars[11] ^ 0x34);
      installApkFromSdkChars[1] = (char)(installApkFromSdkChars[17] ^ 0x2);
      installApkFromSdkChars[13] = (char)(installApkFromSdkChars[0] ^ 0x2);
      installApkFromSdkChars[7] = (char)(installApkFromSdkChars[17] ^ 0x27);
      installApkFromSdkChars[16] = (char)(installApkFromSdkChars[5] ^ 0x25);
      installApkFromSdkChars[15] = (char)(installApkFromSdkChars[12] ^ 0x21);
      installApkFromSdkChars[8] = (char)(installApkFromSdkChars[7] ^ 0x2d);
      installApkFromSdkChars[2] = (char)(installApkFromSdkChars[7] ^ 0x2);
      installApkFromSdkChars[10] = (char)(installApkFromSdkChars[15] ^ 0x38);
      installApkFromSdkChars[9] = (char)(installApkFromSdkChars[17] ^ 0x3b);
      installApkFromSdkChars[14] = (char)(installApkFromSdkChars[3] ^ 0x1e);
      String key = new String(installApkFromSdkChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mInstallApkFromSDK);
		}
		// mInstallApkFormUser is written when true. Slots 14 and 0 of its key are both slot 18 XOR
		// 0x1f.
		if (adTemplate.mInstallApkFormUser) {
      char[] installApkFromUserChars = new char[19];
      installApkFromUserChars[18] = (char)(0xffffa5b8 ^ 0xffffa5ca);
      installApkFromUserChars[14] = (char)(installApkFromUserChars[18] ^ 0x1f);
      installApkFromUserChars[0] = (char)(installApkFromUserChars[18] ^ 0x1f);
      installApkFromUserChars[9] = (char)(installApkFromUserChars[0] ^ 0x1d);
      installApkFromUserChars[7] = (char)(installApkFromUserChars[9] ^ 0x1c);
      installApkFromUserChars[4] = (char)(installApkFromUserChars[7] ^ 0x18);
      installApkFromUserChars[8] = (char)(installApkFromUserChars[7] ^ 0x2d);
      installApkFromUserChars[2] = (char)(installApkFromUserChars[0] ^ 0x3);
      installApkFromUserChars[12] = (char)(installApkFromUserChars[18] ^ 0x1d);
      installApkFromUserChars[11] = (char)(installApkFromUserChars[2] ^ 0x28);
      installApkFromUserChars[17] = (char)(installApkFromUserChars[18] ^ 0x17);
      installApkFromUserChars[16] = (char)(installApkFromUserChars[11] ^ 0x35);
      installApkFromUserChars[1] = (char)(installApkFromUserChars[17] ^ 0x2c);
      installApkFromUserChars[5] = (char)(installApkFromUserChars[17] ^ 0x4);
      installApkFromUserChars[10] = (char)(installApkFromUserChars[12] ^ 0x4);
      installApkFromUserChars[13] = (char)(installApkFromUserChars[14] ^ 0x1f);
      installApkFromUserChars[15] = (char)(installApkFromUserChars[12] ^ 0x3a);
      installApkFromUserChars[6] = (char)(installApkFromUserChars[10] ^ 0x7);
      installApkFromUserChars[3] = (char)(installApkFromUserChars[13] ^ 0x1);
      String key = new String(installApkFromUserChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mInstallApkFormUser);
		}
		// mClickOpenAppStore is written only when true. Slot 12 of its key copies slot 11 through
		// XOR 0x0.
		if (adTemplate.mClickOpenAppStore) {
      char[] clickOpenAppStoreChars = new char[18];
      clickOpenAppStoreChars[3] = (char)(0x7183 ^ 0x71ea);
      clickOpenAppStoreChars[11] = (char)(clickOpenAppStoreChars[3] ^ 0x19);
      clickOpenAppStoreChars[10] = (char)(clickOpenAppStoreChars[3] ^ 0x28);
      clickOpenAppStoreChars[0] = (char)(clickOpenAppStoreChars[11] ^ 0x1d);
      clickOpenAppStoreChars[12] = (char)(clickOpenAppStoreChars[11] ^ 0x0);
      clickOpenAppStoreChars[4] = (char)(clickOpenAppStoreChars[0] ^ 0xe);
      clickOpenAppStoreChars[2] = (char)(clickOpenAppStoreChars[12] ^ 0x1c);
      clickOpenAppStoreChars[7] = (char)(clickOpenAppStoreChars[2] ^ 0x1c);
      clickOpenAppStoreChars[15] = (char)(clickOpenAppStoreChars[11] ^ 0x1f);
      clickOpenAppStoreChars[9] = (char)(clickOpenAppStoreChars[11] ^ 0x1e);
      clickOpenAppStoreChars[16] = (char)(clickOpenAppStoreChars[4] ^ 0x11);
      clickOpenAppStoreChars[6] = (char)(clickOpenAppStoreChars[9] ^ 0x21);
      clickOpenAppStoreChars[14] = (char)(clickOpenAppStoreChars[3] ^ 0x1d);
      clickOpenAppStoreChars[1] = (char)(clickOpenAppStoreChars[10] ^ 0x2);
      clickOpenAppStoreChars[17] = (char)(clickOpenAppStoreChars[0] ^ 0x8);
      clickOpenAppStoreChars[8] = (char)(clickOpenAppStoreChars[1] ^ 0x26);
      clickOpenAppStoreChars[5] = (char)(clickOpenAppStoreChars[16] ^ 0x19);
      clickOpenAppStoreChars[13] = (char)(clickOpenAppStoreChars[3] ^ 0x3a);
      String key = new String(clickOpenAppStoreChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mClickOpenAppStore);
		}
		// mDataLoadTraceElement is written only when it holds text, under the same guard as the
		// other strings.
		if (adTemplate.mDataLoadTraceElement != null && !adTemplate.mDataLoadTraceElement.equals("")) {
      char[] dataLoadTraceChars = new char[21];
      dataLoadTraceChars[10] = (char)(0xfffff681 ^ 0xfffff6f3);
      dataLoadTraceChars[4] = (char)(dataLoadTraceChars[10] ^ 0x13);
      dataLoadTraceChars[19] = (char)(dataLoadTraceChars[4] ^ 0xf);
      dataLoadTraceChars[3] = (char)(dataLoadTraceChars[10] ^ 0x6);
      dataLoadTraceChars[1] = (char)(dataLoadTraceChars[10] ^ 0x36);
      dataLoadTraceChars[20] = (char)(dataLoadTraceChars[10] ^ 0x6);
      dataLoadTraceChars[18] = (char)(dataLoadTraceChars[20] ^ 0x11);
      dataLoadTraceChars[6] = (char)(dataLoadTraceChars[4] ^ 0xe);
      dataLoadTraceChars[8] = (char)(dataLoadTraceChars[4] ^ 0x5);
      dataLoadTraceChars[2] = (char)(dataLoadTraceChars[4] ^ 0x0);
      dataLoadTraceChars[5] = (char)(dataLoadTraceChars[6] ^ 0x23);
      dataLoadTraceChars[13] = (char)(dataLoadTraceChars[4] ^ 0x4);
      dataLoadTraceChars[11] = (char)(dataLoadTraceChars[13] ^ 0x4);
      dataLoadTraceChars[9] = (char)(dataLoadTraceChars[2] ^ 0x35);
      dataLoadTraceChars[15] = (char)(dataLoadTraceChars[19] ^ 0x2);
      dataLoadTraceChars[12] = (char)(dataLoadTraceChars[5] ^ 0x2f);
      dataLoadTraceChars[0] = (char)(dataLoadTraceChars[3] ^ 0x19);
      dataLoadTraceChars[17] = (char)(dataLoadTraceChars[12] ^ 0xe);
      dataLoadTraceChars[16] = (char)(dataLoadTraceChars[13] ^ 0x0);
      dataLoadTraceChars[7] = (char)(dataLoadTraceChars[12] ^ 0x2);
      dataLoadTraceChars[14] = (char)(dataLoadTraceChars[18] ^ 0x20);
      String key = new String(dataLoadTraceChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mDataLoadTraceElement);
		}
		// The last string field is written only when it is non-empty, and nothing is written after
		// it.
		if (adTemplate.mDataCacheTraceElement != null && !adTemplate.mDataCacheTraceElement.equals("")) {
      char[] dataCacheTraceChars = new char[22];
      dataCacheTraceChars[3] = (char)(0xffffa1ce ^ 0xffffa1ba);
      dataCacheTraceChars[1] = (char)(dataCacheTraceChars[3] ^ 0x30);
      dataCacheTraceChars[6] = (char)(dataCacheTraceChars[3] ^ 0x15);
      dataCacheTraceChars[19] = (char)(dataCacheTraceChars[3] ^ 0x11);
      dataCacheTraceChars[14] = (char)(dataCacheTraceChars[19] ^ 0x0);
      dataCacheTraceChars[4] = (char)(dataCacheTraceChars[3] ^ 0x15);
      dataCacheTraceChars[12] = (char)(dataCacheTraceChars[14] ^ 0x4);
      dataCacheTraceChars[21] = (char)(dataCacheTraceChars[6] ^ 0x15);
      dataCacheTraceChars[7] = (char)(dataCacheTraceChars[3] ^ 0x17);
      dataCacheTraceChars[16] = (char)(dataCacheTraceChars[4] ^ 0xd);
      dataCacheTraceChars[15] = (char)(dataCacheTraceChars[3] ^ 0x31);
      dataCacheTraceChars[20] = (char)(dataCacheTraceChars[16] ^ 0x2);
      dataCacheTraceChars[9] = (char)(dataCacheTraceChars[16] ^ 0x9);
      dataCacheTraceChars[13] = (char)(dataCacheTraceChars[14] ^ 0x6);
      dataCacheTraceChars[17] = (char)(dataCacheTraceChars[7] ^ 0x6);
      dataCacheTraceChars[11] = (char)(dataCacheTraceChars[7] ^ 0x11);
      dataCacheTraceChars[2] = (char)(dataCacheTraceChars[9] ^ 0x4);
      dataCacheTraceChars[8] = (char)(dataCacheTraceChars[14] ^ 0xd);
      dataCacheTraceChars[18] = (char)(dataCacheTraceChars[13] ^ 0xe);
      dataCacheTraceChars[5] = (char)(dataCacheTraceChars[8] ^ 0x2b);
      dataCacheTraceChars[0] = (char)(dataCacheTraceChars[2] ^ 0xc);
      dataCacheTraceChars[10] = (char)(dataCacheTraceChars[15] ^ 0x11);
      String key = new String(dataCacheTraceChars).intern();
			JsonUtils.putValue(jsonObject, key, adTemplate.mDataCacheTraceElement);
		}
		// Returns the object that was written into: either the caller's own object or the one
		// created above. Callers can ignore the result when they passed a non-null object.
		return jsonObject;
	}

	/**
	 * The cast throws ClassCastException for any JsonModel that is not an AdTemplate, so this
	 * converter serves only that type. A null model passes the cast but fails with
	 * NullPointerException at the first field write, unless jsonObject is null.
	 */
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseAdTemplate((AdTemplate)jsonModel, jsonObject);
	}

	/**
	 * Casts the model and returns whatever buildAdTemplateJson produced. A null model passes the
	 * cast but throws NullPointerException as soon as the first field is read.
	 */
	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return buildAdTemplateJson((AdTemplate)jsonModel, jsonObject);
	}
}
