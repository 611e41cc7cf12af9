/*
 * Copies four BlockInfo fields, two strings and two booleans, between the model and an org.json
 * object. parseJson and toJson are the JsonConverter entry points: they cast the generic JsonModel
 * to BlockInfo and hand off to readFromJson and writeToJson. Each key string is assembled at run
 * time in a char array through a chain of XOR steps from one seeded character, then interned.
 * Reading puts org.json defaults into the fields when keys are absent, while writing skips fields
 * that hold a default, so the output only carries non-empty strings and true flags.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockInfoJsonParser implements JsonConverter {
      /**
       * Leaves blockInfo untouched when no JSON object is given. Otherwise every field is
       * overwritten, and a missing key gives an empty string or false rather than keeping the
       * earlier value.
       */
      private static void readFromJson(BlockInfo blockInfo, JSONObject jSONObject) {
            if (jSONObject == null) {
                  return;
            }
                        // Only the first assignment comes from constants; each later character is
                        // XORed from one set before it, so reordering these lines would read unset
                        // zero characters and change the key.
                        char[] chars = new char[11];
            chars[4] = (char) (0x3381 ^ 0x33f5);
            chars[8] = (char) (chars[4] ^ 0x15);
            chars[10] = (char) (chars[8] ^ 4);
            chars[1] = (char) (chars[4] ^ 6);
            chars[9] = (char) (chars[10] ^ 8);
            chars[0] = (char) (chars[4] ^ 4);
            chars[6] = (char) (chars[8] ^ 0x13);
            chars[3] = (char) (chars[4] ^ 0x1a);
            chars[7] = (char) (chars[3] ^ 0x20);
            chars[5] = (char) (chars[7] ^ 0x2b);
            chars[2] = (char) (chars[6] ^ 0x1b);
      blockInfo.stringValue = jSONObject.optString(new String(chars).intern());
      // A read value equal to the text of JSONObject.NULL is normalised to an empty string built
      // from a zero-length array, so callers see a single empty form for this field.
      if (JSONObject.NULL.toString().equals(blockInfo.stringValue)) {
            char[] chars1 = new char[0];
blockInfo.stringValue = new String(chars1).intern();
      }
                        char[] chars2 = new char[8];
            chars2[6] = (char) (0xffff9b1a ^ 0xffff9b69);
            chars2[1] = (char) (chars2[6] ^ 1);
            chars2[7] = (char) (chars2[6] ^ 0x14);
            chars2[2] = (char) (chars2[7] ^ 0x15);
            chars2[3] = (char) (chars2[7] ^ 0x8);
            chars2[5] = (char) (chars2[3] ^ 0x22);
            chars2[0] = (char) (chars2[1] ^ 0x17);
            chars2[4] = (char) (chars2[1] ^ 0x0);
      blockInfo.errorMsg = jSONObject.optString(new String(chars2).intern());
      // The same normalisation is applied to errorMsg as to the first string field.
      if (JSONObject.NULL.toString().equals(blockInfo.errorMsg)) {
            char[] chars1 = new char[0];
blockInfo.errorMsg = new String(chars1).intern();
      }
                        char[] chars3 = new char[9];
            chars3[7] = (char) (0x4c5a ^ 0x4c36);
            chars3[5] = (char) (chars3[7] ^ 0xd);
            chars3[6] = (char) (chars3[5] ^ 3);
            chars3[4] = (char) (chars3[7] ^ 0x1f);
            chars3[8] = (char) (chars3[6] ^ 0x7);
            chars3[2] = (char) (chars3[7] ^ 0x28);
            chars3[3] = (char) (chars3[6] ^ 0xb);
            chars3[1] = (char) (chars3[3] ^ 0x1a);
            chars3[0] = (char) (chars3[5] ^ 0x8);
      // optBoolean gives false for an absent key and also accepts the strings true and false,
      // ignoring case, so a stringly typed flag still parses.
      blockInfo.enabledFlag = jSONObject.optBoolean(new String(chars3).intern());
                        char[] chars4 = new char[9];
            chars4[0] = (char) (0xfffff485 ^ 0xfffff4ed);
            chars4[7] = (char) (chars4[0] ^ 1);
            chars4[6] = (char) (chars4[7] ^ 0x1b);
            chars4[1] = (char) (chars4[7] ^ 0x8);
            chars4[5] = (char) (chars4[7] ^ 0x1d);
            chars4[2] = (char) (chars4[6] ^ 1);
            chars4[4] = (char) (chars4[2] ^ 0x12);
            chars4[8] = (char) (chars4[2] ^ 0xb);
            chars4[3] = (char) (chars4[8] ^ 0x35);
      blockInfo.visibleFlag = jSONObject.optBoolean(new String(chars4).intern());
      }

    /**
     * Fills the caller's object, or a new one when null, and returns it. A null blockInfo fails on
     * the first field access below.
     */
    private static JSONObject writeToJson(BlockInfo blockInfo, JSONObject jSONObject) { 
          if (jSONObject == null) {
            jSONObject = new JSONObject();
          }
          // Null and empty strings are skipped, so an unset string adds no key to the output.
          if (blockInfo.stringValue != null && !blockInfo.stringValue.equals("")) {
                      char[] chars1 = new char[11];
            chars1[4] = (char) (0x75dc ^ 0x75a8);
            chars1[3] = (char) (chars1[4] ^ 0x1a);
            chars1[10] = (char) (chars1[3] ^ 0xb);
            chars1[7] = (char) (chars1[3] ^ 0x20);
            chars1[2] = (char) (chars1[3] ^ 0x7);
            chars1[9] = (char) (chars1[3] ^ 0x3);
            chars1[6] = (char) (chars1[2] ^ 0x1b);
            chars1[1] = (char) (chars1[10] ^ 0x17);
            chars1[0] = (char) (chars1[6] ^ 0x2);
            chars1[5] = (char) (chars1[7] ^ 0x2b);
            chars1[8] = (char) (chars1[4] ^ 0x15);
          JsonUtils.putValue(jSONObject, new String(chars1).intern(), blockInfo.stringValue);
          }
          if (blockInfo.errorMsg != null && !blockInfo.errorMsg.equals("")) {
                      char[] chars1 = new char[8];
            chars1[6] = (char) (0xffffb851 ^ 0xffffb822);
            chars1[1] = (char) (chars1[6] ^ 1);
            chars1[3] = (char) (chars1[6] ^ 0x1c);
            chars1[7] = (char) (chars1[6] ^ 0x14);
            chars1[4] = (char) (chars1[7] ^ 0x15);
            chars1[0] = (char) (chars1[4] ^ 0x17);
            chars1[2] = (char) (chars1[7] ^ 0x15);
            chars1[5] = (char) (chars1[7] ^ 0x2a);
          JsonUtils.putValue(jSONObject, new String(chars1).intern(), blockInfo.errorMsg);
          }
          // Only a true flag is written; false is left out of the output entirely.
          if (blockInfo.enabledFlag) {
                      char[] chars1 = new char[9];
            chars1[2] = (char) (0xe70 ^ 0xe34);
            chars1[1] = (char) (chars1[2] ^ 0x37);
            chars1[5] = (char) (chars1[2] ^ 0x25);
            chars1[3] = (char) (chars1[5] ^ 0x8);
            chars1[0] = (char) (chars1[1] ^ 0x1a);
            chars1[4] = (char) (chars1[1] ^ 0x0);
            chars1[6] = (char) (chars1[3] ^ 0xb);
            chars1[8] = (char) (chars1[3] ^ 0xc);
            chars1[7] = (char) (chars1[3] ^ 0x5);
          JsonUtils.putValue(jSONObject, new String(chars1).intern(), blockInfo.enabledFlag);
          }
          if (blockInfo.visibleFlag) {
                      char[] chars1 = new char[9];
            chars1[6] = (char) (0xffffa8ac ^ 0xffffa8de);
            chars1[0] = (char) (chars1[6] ^ 0x1a);
            chars1[8] = (char) (chars1[0] ^ 0x10);
            chars1[2] = (char) (chars1[6] ^ 0x1);
            chars1[1] = (char) (chars1[2] ^ 0x12);
            chars1[4] = (char) (chars1[2] ^ 0x12);
            chars1[7] = (char) (chars1[2] ^ 0x1a);
            chars1[3] = (char) (chars1[1] ^ 0x2c);
            chars1[5] = (char) (chars1[0] ^ 0x1c);
          JsonUtils.putValue(jSONObject, new String(chars1).intern(), blockInfo.visibleFlag);
          }
      return jSONObject;
    }

    /**
     * Casts the generic model to BlockInfo, so passing any other JsonModel type throws
     * ClassCastException.
     */
    @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
              readFromJson((BlockInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    // Returns the same object that writeToJson filled, which is the caller's object when one was
    // passed in.
    return writeToJson((BlockInfo) jsonModel, jSONObject);
  }
}
