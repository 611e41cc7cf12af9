/*
 * Maps the two integer fields of AdMatrixInfo.BottomBannerInfo, bannerSizeType and bannerAdType,
 * to and from an org.json object. The JsonConverter methods cast the model and hand off to the
 * private readFromJson and writeToJson helpers. Keys are built at run time by XOR chains in char
 * arrays and interned before use. Zero serves as the unset value: optInt returns it for missing
 * keys, and the writer omits it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BottomBannerInfoJsonParser implements JsonConverter {
        /**
         * Returns early on a null object. Otherwise both ints are overwritten, each becoming 0
         * when its key is missing or its value cannot be read as a number.
         */
        private static void readFromJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jSONObject) {
          if (jSONObject == null) {
            return;
          }
                        // The character seeded from two constants is the one that all the others
                        // are derived from, so these assignments must keep their order.
                        char[] chars = new char[14];
            chars[3] = (char) (0x1084 ^ 0x10ea);
            chars[0] = (char) (chars[3] ^ 0xc);
            chars[8] = (char) (chars[0] ^ 0x18);
            chars[9] = (char) (chars[3] ^ 0xb);
            chars[1] = (char) (chars[9] ^ 4);
            chars[5] = (char) (chars[9] ^ 0x17);
            chars[13] = (char) (chars[1] ^ 4);
            chars[12] = (char) (chars[1] ^ 0x11);
            chars[11] = (char) (chars[8] ^ 3);
            chars[2] = (char) (chars[1] ^ 0xf);
            chars[10] = (char) (chars[8] ^ 0x2e);
            chars[7] = (char) (chars[2] ^ 0x7);
            chars[4] = (char) (chars[0] ^ 0x7);
            chars[6] = (char) (chars[9] ^ 0x36);
      // optInt also accepts numeric strings and truncates fractional numbers, so a stored 2.9
      // reads as 2.
      bottomBannerInfo.bannerSizeType = jSONObject.optInt(new String(chars).intern());
                        char[] chars1 = new char[12];
            chars1[8] = (char) (0x2bd1 ^ 0x2b85);
            chars1[4] = (char) (chars1[8] ^ 0x31);
            chars1[1] = (char) (chars1[8] ^ 0x35);
            chars1[10] = (char) (chars1[8] ^ 0x24);
            chars1[0] = (char) (chars1[10] ^ 0x12);
            chars1[5] = (char) (chars1[0] ^ 0x10);
            chars1[6] = (char) (chars1[8] ^ 0x15);
            chars1[7] = (char) (chars1[8] ^ 0x30);
            chars1[3] = (char) (chars1[7] ^ 0xa);
            chars1[2] = (char) (chars1[8] ^ 0x3a);
            chars1[9] = (char) (chars1[2] ^ 0x17);
            chars1[11] = (char) (chars1[8] ^ 0x31);
      bottomBannerInfo.bannerAdType = jSONObject.optInt(new String(chars1).intern());
      }

    /**
     * Reuses the caller's object when one is given, else creates one. Keys already in that object
     * are not removed here.
     */
    private static JSONObject writeToJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jSONObject) {
          if (jSONObject == null) {
            jSONObject = new JSONObject();
          }
          // A zero size type counts as unset and is not written, while negative values are still
          // written.
          if (bottomBannerInfo.bannerSizeType != 0) {
                      char[] chars = new char[14];
            chars[6] = (char) (0xffffa7a0 ^ 0xffffa7f3);
            chars[2] = (char) (chars[6] ^ 0x3d);
            chars[4] = (char) (chars[6] ^ 0x36);
            chars[3] = (char) (chars[6] ^ 0x3d);
            chars[12] = (char) (chars[3] ^ 0x1e);
            chars[10] = (char) (chars[6] ^ 0x7);
            chars[9] = (char) (chars[2] ^ 0xb);
            chars[8] = (char) (chars[10] ^ 0x2e);
            chars[11] = (char) (chars[4] ^ 0x1c);
            chars[7] = (char) (chars[12] ^ 0x19);
            chars[1] = (char) (chars[3] ^ 0xf);
            chars[5] = (char) (chars[1] ^ 0x13);
            chars[13] = (char) (chars[8] ^ 0x1f);
            chars[0] = (char) (chars[5] ^ 0x10);
          JsonUtils.putValue(jSONObject, new String(chars).intern(), bottomBannerInfo.bannerSizeType);
          }
          // The same zero-skipping rule applies to the ad type, so an object with both fields at 0
          // comes back with no keys added.
          if (bottomBannerInfo.bannerAdType != 0) {
                      char[] chars1 = new char[12];
            chars1[4] = (char) (0xffffdd10 ^ 0xffffdd75);
            chars1[11] = (char) (chars1[4] ^ 0x0);
            chars1[8] = (char) (chars1[11] ^ 0x31);
            chars1[7] = (char) (chars1[11] ^ 0x1);
            chars1[1] = (char) (chars1[4] ^ 0x4);
            chars1[9] = (char) (chars1[11] ^ 0x1c);
            chars1[0] = (char) (chars1[9] ^ 0x1b);
            chars1[2] = (char) (chars1[0] ^ 0xc);
            chars1[10] = (char) (chars1[4] ^ 0x15);
            chars1[5] = (char) (chars1[7] ^ 0x16);
            chars1[3] = (char) (chars1[1] ^ 0xf);
            chars1[6] = (char) (chars1[11] ^ 0x24);
          JsonUtils.putValue(jSONObject, new String(chars1).intern(), bottomBannerInfo.bannerAdType);
          }
      return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any model that is not a BottomBannerInfo.
     */
    @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
              readFromJson((AdMatrixInfo.BottomBannerInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return writeToJson((AdMatrixInfo.BottomBannerInfo) jsonModel, jSONObject);
  }
}
