/*
 * Converts a ConfigData model to and from a JSONObject. parseJson copies five values, two strings
 * and three longs, out of the object, and toJson writes them back. No JSON key appears as a
 * literal. Each is assembled at run time from a char array filled by a chain of XOR steps and then
 * interned. Reading falls back to the org.json defaults, empty text and 0, when a key is absent,
 * and writing leaves out fields that hold exactly those defaults, so a missing key and a default
 * value end in the same state. The two public methods only cast the model and delegate to the
 * private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.config.data.ConfigData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of {@link ConfigData} as JSON.
 */
public final class ConfigJsonParser implements JsonConverter {
  /**
   * Fills the fields of data from json in a fixed order. A null json returns before anything is
   * read, so the model keeps whatever values it already had.
   */
  private static void parseFields(ConfigData data, JSONObject json) {
    if (json == null) return;
    // The key goes into an 11-slot array. The first step seeds slot 7 from two constants, and
    // every later step XORs an already-filled slot with a small number. The steps must therefore
    // stay in this order, or a step would read a slot that is still zero.
    char[] stringValueChars = new char[11];

    stringValueChars[7] = (char) (0x722d ^ 0x7249);
    stringValueChars[9] = (char) (stringValueChars[7] ^ 8);
    stringValueChars[0] = (char) (stringValueChars[9] ^ 0);
    stringValueChars[2] = (char) (stringValueChars[7] ^ 5);
    stringValueChars[4] = (char) (stringValueChars[2] ^ 62);
    stringValueChars[1] = (char) (stringValueChars[9] ^ 3);
    stringValueChars[10] = (char) (stringValueChars[4] ^ 58);
    stringValueChars[6] = (char) (stringValueChars[2] ^ 14);
    stringValueChars[3] = (char) (stringValueChars[9] ^ 8);
    stringValueChars[5] = (char) (stringValueChars[9] ^ 1);
    stringValueChars[8] = (char) (stringValueChars[5] ^ 24);
    // Interning returns the pooled String for these chars, so repeated parses share one instance
    // of the key.
    String stringValueKey = new String(stringValueChars).intern();

    // optString gives an empty string when the key is absent, so stringValue is never null once
    // this block finishes.
    data.stringValue = json.optString(stringValueKey);
    // a JSON null comes back as the text "null"; keep an empty string instead
    if (JSONObject.NULL.toString().equals(data.stringValue)) {
      // An empty char array yields the empty string, which is also the value buildJson treats as
      // nothing to write.
      char[] emptyChars = new char[0];
      data.stringValue = new String(emptyChars).intern();
    }
    // Same scheme for the first long key: slot 6 is seeded and the other ten slots follow from it
    // step by step.
    char[] longValueAChars = new char[11];

    longValueAChars[6] = (char) (0xffffd876 ^ 0xffffd802);
    longValueAChars[7] = (char) (longValueAChars[6] ^ 21);
    longValueAChars[10] = (char) (longValueAChars[7] ^ 18);
    longValueAChars[8] = (char) (longValueAChars[7] ^ 21);
    longValueAChars[4] = (char) (longValueAChars[8] ^ 43);
    longValueAChars[0] = (char) (longValueAChars[4] ^ 51);
    longValueAChars[2] = (char) (longValueAChars[10] ^ 18);
    longValueAChars[3] = (char) (longValueAChars[0] ^ 8);
    longValueAChars[1] = (char) (longValueAChars[8] ^ 27);
    longValueAChars[9] = (char) (longValueAChars[1] ^ 26);
    longValueAChars[5] = (char) (longValueAChars[2] ^ 18);
    String longValueAKey = new String(longValueAChars).intern();

    // optLong yields 0 both for a missing key and for a value that cannot be read as a number, and
    // buildJson in turn treats 0 as unset.
    data.longValueA = json.optLong(longValueAKey);
    // A 16-slot key seeded at slot 12. Two of the steps set slots 8 and 2 from the same source
    // slot with the same mask, so those two slots hold the same character.
    char[] longValueBChars = new char[16];

    longValueBChars[12] = (char) (0xffffe6ef ^ 0xffffe681);
    longValueBChars[1] = (char) (longValueBChars[12] ^ 1);
    longValueBChars[0] = (char) (longValueBChars[1] ^ 3);
    longValueBChars[11] = (char) (longValueBChars[1] ^ 0);
    longValueBChars[15] = (char) (longValueBChars[11] ^ 28);
    longValueBChars[9] = (char) (longValueBChars[11] ^ 27);
    longValueBChars[7] = (char) (longValueBChars[0] ^ 30);
    longValueBChars[13] = (char) (longValueBChars[12] ^ 49);
    longValueBChars[14] = (char) (longValueBChars[13] ^ 50);
    longValueBChars[8] = (char) (longValueBChars[13] ^ 62);
    longValueBChars[2] = (char) (longValueBChars[13] ^ 62);
    longValueBChars[4] = (char) (longValueBChars[14] ^ 50);
    longValueBChars[10] = (char) (longValueBChars[4] ^ 54);
    longValueBChars[5] = (char) (longValueBChars[4] ^ 59);
    longValueBChars[3] = (char) (longValueBChars[2] ^ 5);
    longValueBChars[6] = (char) (longValueBChars[3] ^ 17);
    String longValueBKey = new String(longValueBChars).intern();

    data.longValueB = json.optLong(longValueBKey);
    // An 18-slot key seeded at its last slot, 17, with every other slot derived from slots set
    // earlier in the chain.
    char[] longValueCChars = new char[18];

    longValueCChars[17] = (char) (0xffffbe50 ^ 0xffffbe23);
    longValueCChars[5] = (char) (longValueCChars[17] ^ 22);
    longValueCChars[2] = (char) (longValueCChars[5] ^ 1);
    longValueCChars[14] = (char) (longValueCChars[2] ^ 10);
    longValueCChars[8] = (char) (longValueCChars[17] ^ 6);
    longValueCChars[0] = (char) (longValueCChars[14] ^ 27);
    longValueCChars[3] = (char) (longValueCChars[5] ^ 4);
    longValueCChars[12] = (char) (longValueCChars[8] ^ 28);
    longValueCChars[1] = (char) (longValueCChars[2] ^ 20);
    longValueCChars[9] = (char) (longValueCChars[2] ^ 22);
    longValueCChars[15] = (char) (longValueCChars[1] ^ 47);
    longValueCChars[7] = (char) (longValueCChars[8] ^ 17);
    longValueCChars[11] = (char) (longValueCChars[3] ^ 21);
    longValueCChars[13] = (char) (longValueCChars[9] ^ 29);
    longValueCChars[10] = (char) (longValueCChars[7] ^ 5);
    longValueCChars[6] = (char) (longValueCChars[1] ^ 47);
    longValueCChars[4] = (char) (longValueCChars[17] ^ 7);
    longValueCChars[16] = (char) (longValueCChars[12] ^ 4);
    String longValueCKey = new String(longValueCChars).intern();

    data.longValueC = json.optLong(longValueCKey);
    // Key for the second string, again 11 slots, seeded at slot 4.
    char[] stringValueBChars = new char[11];

    stringValueBChars[4] = (char) (0xffffee15 ^ 0xffffee4a);
    stringValueBChars[9] = (char) (stringValueBChars[4] ^ 60);
    stringValueBChars[7] = (char) (stringValueBChars[4] ^ 42);
    stringValueBChars[5] = (char) (stringValueBChars[9] ^ 16);
    stringValueBChars[1] = (char) (stringValueBChars[4] ^ 48);
    stringValueBChars[10] = (char) (stringValueBChars[1] ^ 10);
    stringValueBChars[3] = (char) (stringValueBChars[7] ^ 17);
    stringValueBChars[6] = (char) (stringValueBChars[9] ^ 12);
    stringValueBChars[0] = (char) (stringValueBChars[9] ^ 15);
    stringValueBChars[8] = (char) (stringValueBChars[5] ^ 1);
    stringValueBChars[2] = (char) (stringValueBChars[7] ^ 20);
    String stringValueBKey = new String(stringValueBChars).intern();

    data.stringValueB = json.optString(stringValueBKey);
    // The same JSON-null handling as for stringValue, so stringValueB also ends up either real
    // text or empty, never null.
    if (JSONObject.NULL.toString().equals(data.stringValueB)) {
      char[] emptyChars = new char[0];
      data.stringValueB = new String(emptyChars).intern();
    }
  }

  /**
   * Writes the non-default fields of data into json and returns it. When json is null a fresh
   * object is created. Otherwise the caller's object is filled in place and returned, so entries
   * it already holds under other keys remain.
   */
  private static JSONObject buildJson(ConfigData data, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Null and empty strings are skipped, so a field that parseFields set to empty is not written
    // back out.
    if (data.stringValue != null && !data.stringValue.equals("")) {
      // The writer assembles its own copy of the key with a separate chain seeded at slot 3,
      // rather than reusing the one built while parsing.
      char[] stringValueChars = new char[11];

      stringValueChars[3] = (char) (0xfffffd81 ^ 0xfffffde5);
      stringValueChars[2] = (char) (stringValueChars[3] ^ 5);
      stringValueChars[6] = (char) (stringValueChars[2] ^ 14);
      stringValueChars[9] = (char) (stringValueChars[2] ^ 13);
      stringValueChars[7] = (char) (stringValueChars[2] ^ 5);
      stringValueChars[10] = (char) (stringValueChars[9] ^ 9);
      stringValueChars[4] = (char) (stringValueChars[6] ^ 48);
      stringValueChars[8] = (char) (stringValueChars[2] ^ 20);
      stringValueChars[0] = (char) (stringValueChars[8] ^ 25);
      stringValueChars[1] = (char) (stringValueChars[3] ^ 11);
      stringValueChars[5] = (char) (stringValueChars[0] ^ 1);
      String stringValueKey = new String(stringValueChars).intern();

      JsonUtils.putValue(json, stringValueKey, data.stringValue);
    }
    // Zero counts as unset and is omitted. A real value of 0 is therefore absent from the output
    // and reads back as 0 only through the optLong default.
    if (data.longValueA != 0) {
      char[] longValueAChars = new char[11];

      longValueAChars[0] = (char) (0xffff8513 ^ 0xffff857f);
      longValueAChars[4] = (char) (longValueAChars[0] ^ 51);
      longValueAChars[6] = (char) (longValueAChars[4] ^ 43);
      longValueAChars[5] = (char) (longValueAChars[0] ^ 31);
      longValueAChars[2] = (char) (longValueAChars[4] ^ 62);
      longValueAChars[9] = (char) (longValueAChars[0] ^ 25);
      longValueAChars[3] = (char) (longValueAChars[2] ^ 5);
      longValueAChars[7] = (char) (longValueAChars[5] ^ 18);
      longValueAChars[8] = (char) (longValueAChars[5] ^ 7);
      longValueAChars[10] = (char) (longValueAChars[3] ^ 23);
      longValueAChars[1] = (char) (longValueAChars[4] ^ 48);
      String longValueAKey = new String(longValueAChars).intern();

      JsonUtils.putValue(json, longValueAKey, data.longValueA);
    }
    // Same rule for the second long: 0 is not written, and the 16-slot key is rebuilt from slot 11
    // onward.
    if (data.longValueB != 0) {
      char[] longValueBChars = new char[16];

      longValueBChars[11] = (char) (0x525e ^ 0x5231);
      longValueBChars[14] = (char) (longValueBChars[11] ^ 2);
      longValueBChars[2] = (char) (longValueBChars[14] ^ 12);
      longValueBChars[1] = (char) (longValueBChars[14] ^ 2);
      longValueBChars[9] = (char) (longValueBChars[11] ^ 27);
      longValueBChars[3] = (char) (longValueBChars[1] ^ 11);
      longValueBChars[15] = (char) (longValueBChars[9] ^ 7);
      longValueBChars[0] = (char) (longValueBChars[1] ^ 3);
      longValueBChars[5] = (char) (longValueBChars[2] ^ 5);
      longValueBChars[13] = (char) (longValueBChars[9] ^ 43);
      longValueBChars[8] = (char) (longValueBChars[0] ^ 13);
      longValueBChars[10] = (char) (longValueBChars[1] ^ 6);
      longValueBChars[4] = (char) (longValueBChars[0] ^ 51);
      longValueBChars[6] = (char) (longValueBChars[11] ^ 26);
      longValueBChars[12] = (char) (longValueBChars[9] ^ 26);
      longValueBChars[7] = (char) (longValueBChars[14] ^ 31);
      String longValueBKey = new String(longValueBChars).intern();

      JsonUtils.putValue(json, longValueBKey, data.longValueB);
    }
    // Same rule for the third long, with its 18-slot key seeded at slot 17 as in the reader.
    if (data.longValueC != 0) {
      char[] longValueCChars = new char[18];

      longValueCChars[17] = (char) (0xffffc92b ^ 0xffffc958);
      longValueCChars[13] = (char) (longValueCChars[17] ^ 28);
      longValueCChars[8] = (char) (longValueCChars[13] ^ 26);
      longValueCChars[14] = (char) (longValueCChars[8] ^ 27);
      longValueCChars[3] = (char) (longValueCChars[13] ^ 14);
      longValueCChars[11] = (char) (longValueCChars[3] ^ 21);
      longValueCChars[9] = (char) (longValueCChars[17] ^ 1);
      longValueCChars[6] = (char) (longValueCChars[3] ^ 62);
      longValueCChars[5] = (char) (longValueCChars[6] ^ 58);
      longValueCChars[2] = (char) (longValueCChars[5] ^ 1);
      longValueCChars[4] = (char) (longValueCChars[9] ^ 6);
      longValueCChars[10] = (char) (longValueCChars[8] ^ 20);
      longValueCChars[0] = (char) (longValueCChars[5] ^ 16);
      longValueCChars[7] = (char) (longValueCChars[9] ^ 22);
      longValueCChars[16] = (char) (longValueCChars[4] ^ 25);
      longValueCChars[1] = (char) (longValueCChars[17] ^ 3);
      longValueCChars[15] = (char) (longValueCChars[3] ^ 62);
      longValueCChars[12] = (char) (longValueCChars[4] ^ 29);
      String longValueCKey = new String(longValueCChars).intern();

      JsonUtils.putValue(json, longValueCKey, data.longValueC);
    }
    // Null or empty stringValueB is left out, mirroring the check for the first string.
    if (data.stringValueB != null && !data.stringValueB.equals("")) {
      char[] stringValueBChars = new char[11];

      stringValueBChars[7] = (char) (0xffffc9dd ^ 0xffffc9a8);
      stringValueBChars[8] = (char) (stringValueBChars[7] ^ 7);
      stringValueBChars[4] = (char) (stringValueBChars[7] ^ 42);
      stringValueBChars[5] = (char) (stringValueBChars[4] ^ 44);
      stringValueBChars[0] = (char) (stringValueBChars[7] ^ 25);
      stringValueBChars[1] = (char) (stringValueBChars[4] ^ 48);
      stringValueBChars[2] = (char) (stringValueBChars[8] ^ 19);
      stringValueBChars[6] = (char) (stringValueBChars[0] ^ 3);
      stringValueBChars[3] = (char) (stringValueBChars[2] ^ 5);
      stringValueBChars[10] = (char) (stringValueBChars[5] ^ 22);
      stringValueBChars[9] = (char) (stringValueBChars[2] ^ 2);
      String stringValueBKey = new String(stringValueBChars).intern();

      JsonUtils.putValue(json, stringValueBKey, data.stringValueB);
    }
    return json;
  }

  /**
   * The cast throws ClassCastException if model is not a ConfigData. A null model passes the cast
   * and fails only when the helper touches a field.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseFields((ConfigData) model, json);
  }

  /**
   * Same cast rule. A null model fails here as soon as buildJson reads its first field, whatever
   * json is.
   */
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return buildJson((ConfigData) model, json);
  }
}
