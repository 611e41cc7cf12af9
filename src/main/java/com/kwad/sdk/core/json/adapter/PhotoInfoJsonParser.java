/*
 * Converts a PhotoInfo to and from a JSONObject. parseJson and toJson cast the model and delegate
 * to readFields and writeFields. One string field is copied directly. The two nested objects are
 * read through BaseInfo and VideoInfo and written through JsonUtils.putModel. Each key is built at
 * run time from a char array, separately on each side, and both sides must yield the same string
 * for a value to round-trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoInfoJsonParser
  implements JsonConverter
{
  /**
   * Fills info in place. A null json returns before any field is touched, and a null info throws
   * NullPointerException.
   */
  private static void readFields(PhotoInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // Each slot is set by XOR from a slot assigned earlier, so the lines in this block cannot be
    // reordered without changing the key.
    char[] originKey = new char[14];
    originKey[3] = (char) (0xffffb1cf ^ 0xffffb1a6);
    originKey[13] = (char) (originKey[3] ^ 0xe);
    originKey[11] = (char) (originKey[3] ^ 0);
    originKey[4] = (char) (originKey[3] ^ 0xe);
    originKey[10] = (char) (originKey[4] ^ 0x15);
    originKey[6] = (char) (originKey[3] ^ 7);
    originKey[7] = (char) (originKey[10] ^ 0x38);
    originKey[0] = (char) (originKey[13] ^ 0xa);
    originKey[9] = (char) (originKey[6] ^ 0x1a);
    originKey[8] = (char) (originKey[9] ^ 0x27);
    originKey[12] = (char) (originKey[4] ^ 9);
    originKey[5] = (char) (originKey[3] ^ 0);
    originKey[1] = (char) (originKey[12] ^ 0x21);
    originKey[2] = (char) (originKey[13] ^ 0x15);
    // optString returns the empty string when the key is absent, so mOriginJString is never null
    // after this line.
    info.mOriginJString = json.optString(new String(originKey).intern());
    // A stored JSON null comes back from optString as the text null. This step turns it into the
    // empty string, so writeFields later omits the key.
    if (JSONObject.NULL.toString().equals(info.mOriginJString)) {
      info.mOriginJString = new String(new char[0]).intern();
    }
    // A fresh BaseInfo replaces any earlier one even when json lacks the nested object. In that
    // case optJSONObject passes null, and BaseInfo.parseJson decides what follows.
    info.baseInfo = new PhotoInfo.BaseInfo();
    PhotoInfo.BaseInfo baseInfo = info.baseInfo;
    char[] baseInfoKey = new char[8];
    baseInfoKey[5] = (char) (0x570 ^ 0x51e);
    baseInfoKey[3] = (char) (baseInfoKey[5] ^ 0xb);
    baseInfoKey[0] = (char) (baseInfoKey[3] ^ 7);
    baseInfoKey[7] = (char) (baseInfoKey[3] ^ 0xa);
    baseInfoKey[1] = (char) (baseInfoKey[7] ^ 0xe);
    baseInfoKey[4] = (char) (baseInfoKey[5] ^ 0x27);
    baseInfoKey[2] = (char) (baseInfoKey[7] ^ 0x1c);
    baseInfoKey[6] = (char) (baseInfoKey[1] ^ 7);
    baseInfo.parseJson(json.optJSONObject(new String(baseInfoKey).intern()));
    info.videoInfo = new PhotoInfo.VideoInfo();
    PhotoInfo.VideoInfo videoInfo = info.videoInfo;
    char[] videoInfoKey = new char[9];
    videoInfoKey[8] = (char) (0x67e4 ^ 0x678b);
    videoInfoKey[5] = (char) (videoInfoKey[8] ^ 0x26);
    videoInfoKey[1] = (char) (videoInfoKey[8] ^ 6);
    videoInfoKey[2] = (char) (videoInfoKey[8] ^ 0xb);
    videoInfoKey[0] = (char) (videoInfoKey[5] ^ 0x3f);
    videoInfoKey[3] = (char) (videoInfoKey[5] ^ 0x2c);
    videoInfoKey[7] = (char) (videoInfoKey[5] ^ 0x2f);
    videoInfoKey[6] = (char) (videoInfoKey[5] ^ 0x27);
    videoInfoKey[4] = (char) (videoInfoKey[3] ^ 0xa);
    videoInfo.parseJson(json.optJSONObject(new String(videoInfoKey).intern()));
  }
  
  /**
   * Writes into json, or into a new object when json is null, so callers must use the returned
   * object.
   */
  private static JSONObject writeFields(PhotoInfo info, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // A null or empty value writes no key at all.
    if ((info.mOriginJString != null) && (!info.mOriginJString.equals(new String(new char[0]).intern()))) {
      char[] originKey = new char[14];
      originKey[13] = (char) (0x2a42 ^ 0x2a25);
      originKey[1] = (char) (originKey[13] ^ 0x28);
      originKey[0] = (char) (originKey[13] ^ 0xa);
      originKey[6] = (char) (originKey[1] ^ 0x21);
      originKey[7] = (char) (originKey[1] ^ 5);
      originKey[8] = (char) (originKey[1] ^ 0x1c);
      originKey[5] = (char) (originKey[8] ^ 0x3a);
      originKey[11] = (char) (originKey[1] ^ 0x26);
      originKey[3] = (char) (originKey[5] ^ 0);
      originKey[4] = (char) (originKey[7] ^ 0x2d);
      originKey[12] = (char) (originKey[5] ^ 7);
      originKey[2] = (char) (originKey[4] ^ 0x15);
      originKey[10] = (char) (originKey[11] ^ 0x1b);
      originKey[9] = (char) (originKey[4] ^ 0x13);
      JsonUtils.putValue(json, new String(originKey).intern(), info.mOriginJString);
    }
    char[] baseInfoKey = new char[8];
    baseInfoKey[0] = (char) (0xffffb4ce ^ 0xffffb4ac);
    baseInfoKey[2] = (char) (baseInfoKey[0] ^ 0x11);
    baseInfoKey[4] = (char) (baseInfoKey[0] ^ 0x2b);
    baseInfoKey[5] = (char) (baseInfoKey[4] ^ 0x27);
    baseInfoKey[3] = (char) (baseInfoKey[0] ^ 7);
    baseInfoKey[6] = (char) (baseInfoKey[3] ^ 3);
    baseInfoKey[7] = (char) (baseInfoKey[4] ^ 0x26);
    baseInfoKey[1] = (char) (baseInfoKey[5] ^ 0xf);
    // Both nested models go to putModel without a null check, so JsonUtils decides what a null
    // model produces.
    JsonUtils.putModel(json, new String(baseInfoKey).intern(), info.baseInfo);
    char[] videoInfoKey = new char[9];
    videoInfoKey[0] = (char) (0x8f3 ^ 0x885);
    videoInfoKey[7] = (char) (videoInfoKey[0] ^ 0x10);
    videoInfoKey[1] = (char) (videoInfoKey[7] ^ 0xf);
    videoInfoKey[8] = (char) (videoInfoKey[1] ^ 6);
    videoInfoKey[2] = (char) (videoInfoKey[0] ^ 0x12);
    videoInfoKey[6] = (char) (videoInfoKey[2] ^ 0xa);
    videoInfoKey[5] = (char) (videoInfoKey[6] ^ 0x27);
    videoInfoKey[4] = (char) (videoInfoKey[0] ^ 0x19);
    videoInfoKey[3] = (char) (videoInfoKey[8] ^ 0xa);
    JsonUtils.putModel(json, new String(videoInfoKey).intern(), info.videoInfo);
    return json;
  }
  
  /**
   * Both overrides cast the model, so anything other than a PhotoInfo throws ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFields((PhotoInfo)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((PhotoInfo)model, json);
  }
}
