/*
 * Maps a ReflectEntry.ReflectField to and from a JSONObject for the JsonConverter interface.
 * parseJson and toJson cast the model and hand off to readFields and writeFields. Reading fills
 * five string fields, a list of name strings and a list of child ReflectField objects. Each child
 * is parsed by its own parseJson, so entries nest into a tree. Writing emits each string only when
 * it is non-empty, but always emits both lists. Every key is built at run time from a char array,
 * separately on each side, and the two sides must yield the same key for data to round-trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.reflect.ReflectEntry;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerItemJsonParser
  implements JsonConverter
{
  /**
   * Fills field in place. A null json returns before anything is touched, so the lists keep
   * whatever they held before. A null field throws NullPointerException.
   */
  private static void readFields(ReflectEntry.ReflectField field, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // Each slot is assigned by XOR from a slot set earlier in the block. The same holds for every
    // key array in this class, so lines within a block cannot be reordered without changing the
    // key.
    char[] typeNameKey = new char[7];
    typeNameKey[1] = (char) (0xfffff7c5 ^ 0xfffff7bc);
    typeNameKey[3] = (char) (typeNameKey[1] ^ 0x1c);
    typeNameKey[4] = (char) (typeNameKey[1] ^ 0x2a);
    typeNameKey[2] = (char) (typeNameKey[4] ^ 0x23);
    typeNameKey[5] = (char) (typeNameKey[3] ^ 0x11);
    typeNameKey[0] = (char) (typeNameKey[5] ^ 0);
    typeNameKey[6] = (char) (typeNameKey[4] ^ 0x21);
    // optString yields the empty string for a missing key, so typeName is never null after this
    // line.
    field.typeName = json.optString(new String(typeNameKey).intern());
    // A stored JSON null comes back from optString as the text null. This check turns it into the
    // empty string, which writeFields then skips. The same read-and-replace pair follows for
    // valueText, listClassName, fieldName and className.
    if (JSONObject.NULL.toString().equals(field.typeName)) {
      field.typeName = new String(new char[0]).intern();
    }
    char[] valueTextKey = new char[8];
    valueTextKey[2] = (char) (0x3f20 ^ 0x3f4c);
    valueTextKey[6] = (char) (valueTextKey[2] ^ 0x18);
    valueTextKey[7] = (char) (valueTextKey[6] ^ 6);
    valueTextKey[3] = (char) (valueTextKey[6] ^ 1);
    valueTextKey[1] = (char) (valueTextKey[7] ^ 0x13);
    valueTextKey[4] = (char) (valueTextKey[1] ^ 4);
    valueTextKey[5] = (char) (valueTextKey[1] ^ 0x32);
    valueTextKey[0] = (char) (valueTextKey[1] ^ 0x17);
    field.valueText = json.optString(new String(valueTextKey).intern());
    if (JSONObject.NULL.toString().equals(field.valueText)) {
      field.valueText = new String(new char[0]).intern();
    }
    char[] listClassNameKey = new char[13];
    listClassNameKey[0] = (char) (0xffffa3ef ^ 0xffffa383);
    listClassNameKey[5] = (char) (listClassNameKey[0] ^ 0xd);
    listClassNameKey[9] = (char) (listClassNameKey[0] ^ 0x38);
    listClassNameKey[1] = (char) (listClassNameKey[0] ^ 5);
    listClassNameKey[10] = (char) (listClassNameKey[0] ^ 0x15);
    listClassNameKey[3] = (char) (listClassNameKey[9] ^ 0x20);
    listClassNameKey[7] = (char) (listClassNameKey[9] ^ 0x21);
    listClassNameKey[12] = (char) (listClassNameKey[5] ^ 4);
    listClassNameKey[4] = (char) (listClassNameKey[0] ^ 0x3a);
    listClassNameKey[6] = (char) (listClassNameKey[10] ^ 0x15);
    listClassNameKey[8] = (char) (listClassNameKey[9] ^ 0x31);
    listClassNameKey[2] = (char) (listClassNameKey[5] ^ 0x12);
    listClassNameKey[11] = (char) (listClassNameKey[12] ^ 0x15);
    field.listClassName = json.optString(new String(listClassNameKey).intern());
    if (JSONObject.NULL.toString().equals(field.listClassName)) {
      field.listClassName = new String(new char[0]).intern();
    }
    // The list is replaced before reading. A missing or non-array value therefore leaves an empty
    // list rather than null, and no earlier names carry over.
    field.listNames = new ArrayList();
    char[] listNamesKey = new char[12];
    listNamesKey[7] = (char) (0xffffdce0 ^ 0xffffdc92);
    listNamesKey[3] = (char) (listNamesKey[7] ^ 7);
    listNamesKey[10] = (char) (listNamesKey[7] ^ 1);
    listNamesKey[1] = (char) (listNamesKey[3] ^ 0x14);
    listNamesKey[4] = (char) (listNamesKey[1] ^ 4);
    listNamesKey[5] = (char) (listNamesKey[10] ^ 0x20);
    listNamesKey[9] = (char) (listNamesKey[7] ^ 0x1b);
    listNamesKey[6] = (char) (listNamesKey[1] ^ 0x15);
    listNamesKey[0] = (char) (listNamesKey[4] ^ 0x13);
    listNamesKey[11] = (char) (listNamesKey[5] ^ 0x27);
    listNamesKey[8] = (char) (listNamesKey[11] ^ 0x38);
    listNamesKey[2] = (char) (listNamesKey[5] ^ 0x3f);
    // optJSONArray returns null both when the key is absent and when its value is not an array.
    JSONArray array = json.optJSONArray(new String(listNamesKey).intern());
    if (array != null) {
      for (int k = 0; k < array.length(); k++) {
        // The cast requires every element to be a String. A number or a JSON null element throws
        // ClassCastException, which ends the read here and leaves fieldName, className and
        // children as they were.
        field.listNames.add((String)array.opt(k));
      }
    }
    char[] fieldNameKey = new char[9];
    fieldNameKey[0] = (char) (0xfffff299 ^ 0xfffff2ff);
    fieldNameKey[5] = (char) (fieldNameKey[0] ^ 0x28);
    fieldNameKey[8] = (char) (fieldNameKey[0] ^ 3);
    fieldNameKey[1] = (char) (fieldNameKey[5] ^ 0x27);
    fieldNameKey[6] = (char) (fieldNameKey[8] ^ 4);
    fieldNameKey[2] = (char) (fieldNameKey[5] ^ 0x2b);
    fieldNameKey[7] = (char) (fieldNameKey[1] ^ 4);
    fieldNameKey[4] = (char) (fieldNameKey[8] ^ 1);
    fieldNameKey[3] = (char) (fieldNameKey[7] ^ 1);
    field.fieldName = json.optString(new String(fieldNameKey).intern());
    if (JSONObject.NULL.toString().equals(field.fieldName)) {
      field.fieldName = new String(new char[0]).intern();
    }
    char[] classNameKey = new char[9];
    classNameKey[5] = (char) (0x7e6c ^ 0x7e22);
    classNameKey[1] = (char) (classNameKey[5] ^ 0x22);
    classNameKey[7] = (char) (classNameKey[1] ^ 1);
    classNameKey[0] = (char) (classNameKey[7] ^ 0xe);
    classNameKey[6] = (char) (classNameKey[5] ^ 0x2f);
    classNameKey[3] = (char) (classNameKey[7] ^ 0x1e);
    classNameKey[2] = (char) (classNameKey[6] ^ 0);
    classNameKey[8] = (char) (classNameKey[5] ^ 0x2b);
    classNameKey[4] = (char) (classNameKey[5] ^ 0x3d);
    field.className = json.optString(new String(classNameKey).intern());
    if (JSONObject.NULL.toString().equals(field.className)) {
      field.className = new String(new char[0]).intern();
    }
    // As with listNames, children starts empty, so missing data yields an empty list rather than
    // null.
    field.children = new ArrayList();
    char[] childrenKey = new char[14];
    childrenKey[11] = (char) (0x7a72 ^ 0x7a1b);
    childrenKey[8] = (char) (childrenKey[11] ^ 8);
    childrenKey[5] = (char) (childrenKey[8] ^ 0x31);
    childrenKey[13] = (char) (childrenKey[5] ^ 0x24);
    childrenKey[2] = (char) (childrenKey[11] ^ 0);
    childrenKey[10] = (char) (childrenKey[2] ^ 0x25);
    childrenKey[4] = (char) (childrenKey[2] ^ 0xd);
    childrenKey[3] = (char) (childrenKey[5] ^ 0x3c);
    childrenKey[6] = (char) (childrenKey[4] ^ 5);
    childrenKey[1] = (char) (childrenKey[4] ^ 0xc);
    childrenKey[12] = (char) (childrenKey[13] ^ 7);
    childrenKey[0] = (char) (childrenKey[4] ^ 7);
    childrenKey[7] = (char) (childrenKey[11] ^ 0x1b);
    childrenKey[9] = (char) (childrenKey[4] ^ 9);
    JSONArray childArray = json.optJSONArray(new String(childrenKey).intern());
    if (childArray != null) {
      // The loop adds one child per array entry, whatever the entry holds. For example, an array
      // of three entries whose second is a string gives three children. optJSONObject returns null
      // for the string, and that child is still parsed with null and added.
      for (int j = 0; j < childArray.length(); j++)
      {
        // A new ReflectField per entry keeps the children from sharing state with each other or
        // with field.
        ReflectEntry.ReflectField child = new ReflectEntry.ReflectField();
        child.parseJson(childArray.optJSONObject(j));
        field.children.add(child);
      }
    }
  }
  
  /**
   * Writes into json, or into a new object when json is null. The returned object is the one
   * filled, so callers that passed null must use it.
   */
  private static JSONObject writeFields(ReflectEntry.ReflectField field, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // The empty string used by every string check below. A null or empty field writes no key.
    String str = new String(new char[0]).intern();
    if ((field.typeName != null) && (!field.typeName.equals(str))) {
      char[] typeNameKey = new char[7];
      typeNameKey[1] = (char) (0x3a9b ^ 0x3ae2);
      typeNameKey[0] = (char) (typeNameKey[1] ^ 0xd);
      typeNameKey[5] = (char) (typeNameKey[0] ^ 0);
      typeNameKey[3] = (char) (typeNameKey[0] ^ 0x11);
      typeNameKey[2] = (char) (typeNameKey[3] ^ 0x15);
      typeNameKey[4] = (char) (typeNameKey[2] ^ 0x23);
      typeNameKey[6] = (char) (typeNameKey[5] ^ 6);
      JsonUtils.putValue(json, new String(typeNameKey).intern(), field.typeName);
    }
    // valueText follows the same rule, so a value that readFields turned from JSON null into the
    // empty string is left out here.
    if ((field.valueText != null) && (!field.valueText.equals(str))) {
      char[] valueTextKey = new char[8];
      valueTextKey[0] = (char) (0x7bda ^ 0x7bac);
      valueTextKey[3] = (char) (valueTextKey[0] ^ 3);
      valueTextKey[4] = (char) (valueTextKey[0] ^ 0x13);
      valueTextKey[6] = (char) (valueTextKey[3] ^ 1);
      valueTextKey[7] = (char) (valueTextKey[4] ^ 0x17);
      valueTextKey[1] = (char) (valueTextKey[7] ^ 0x13);
      valueTextKey[2] = (char) (valueTextKey[7] ^ 0x1e);
      valueTextKey[5] = (char) (valueTextKey[2] ^ 0x3f);
      JsonUtils.putValue(json, new String(valueTextKey).intern(), field.valueText);
    }
    if ((field.listClassName != null) && (!field.listClassName.equals(str))) {
      char[] listClassNameKey = new char[13];
      listClassNameKey[3] = (char) (0xffffee49 ^ 0xffffee3d);
      listClassNameKey[4] = (char) (listClassNameKey[3] ^ 0x22);
      listClassNameKey[8] = (char) (listClassNameKey[4] ^ 0x33);
      listClassNameKey[9] = (char) (listClassNameKey[4] ^ 2);
      listClassNameKey[5] = (char) (listClassNameKey[3] ^ 0x15);
      listClassNameKey[7] = (char) (listClassNameKey[9] ^ 0x21);
      listClassNameKey[0] = (char) (listClassNameKey[3] ^ 0x18);
      listClassNameKey[6] = (char) (listClassNameKey[7] ^ 0x19);
      listClassNameKey[1] = (char) (listClassNameKey[8] ^ 0xc);
      listClassNameKey[10] = (char) (listClassNameKey[6] ^ 0x15);
      listClassNameKey[11] = (char) (listClassNameKey[3] ^ 4);
      listClassNameKey[12] = (char) (listClassNameKey[0] ^ 9);
      listClassNameKey[2] = (char) (listClassNameKey[12] ^ 0x16);
      JsonUtils.putValue(json, new String(listClassNameKey).intern(), field.listClassName);
    }
    // No check guards this key. listNames is written even when empty or null, and
    // JsonUtils.putValue decides how such a list is encoded.
    char[] listNamesKey = new char[12];
    listNamesKey[0] = (char) (0x5b6d ^ 0x5b1b);
    listNamesKey[6] = (char) (listNamesKey[0] ^ 2);
    listNamesKey[5] = (char) (listNamesKey[0] ^ 0x25);
    listNamesKey[4] = (char) (listNamesKey[6] ^ 0x11);
    listNamesKey[8] = (char) (listNamesKey[6] ^ 0x38);
    listNamesKey[3] = (char) (listNamesKey[5] ^ 0x26);
    listNamesKey[11] = (char) (listNamesKey[6] ^ 0);
    listNamesKey[2] = (char) (listNamesKey[5] ^ 0x3f);
    listNamesKey[7] = (char) (listNamesKey[0] ^ 4);
    listNamesKey[1] = (char) (listNamesKey[8] ^ 0x2d);
    listNamesKey[10] = (char) (listNamesKey[3] ^ 6);
    listNamesKey[9] = (char) (listNamesKey[8] ^ 0x25);
    JsonUtils.putValue(json, new String(listNamesKey).intern(), field.listNames);
    if ((field.fieldName != null) && (!field.fieldName.equals(str))) {
      char[] fieldNameKey = new char[9];
      fieldNameKey[7] = (char) (0xffffbc0f ^ 0xffffbc62);
      fieldNameKey[1] = (char) (fieldNameKey[7] ^ 4);
      fieldNameKey[0] = (char) (fieldNameKey[7] ^ 0xb);
      fieldNameKey[6] = (char) (fieldNameKey[1] ^ 8);
      fieldNameKey[8] = (char) (fieldNameKey[0] ^ 3);
      fieldNameKey[5] = (char) (fieldNameKey[8] ^ 0x2b);
      fieldNameKey[3] = (char) (fieldNameKey[8] ^ 9);
      fieldNameKey[4] = (char) (fieldNameKey[8] ^ 1);
      fieldNameKey[2] = (char) (fieldNameKey[7] ^ 8);
      JsonUtils.putValue(json, new String(fieldNameKey).intern(), field.fieldName);
    }
    // className is the last field with the non-empty check. The two list keys are written without
    // one.
    if ((field.className != null) && (!field.className.equals(str))) {
      char[] classNameKey = new char[9];
      classNameKey[1] = (char) (0xffffaab6 ^ 0xffffaada);
      classNameKey[0] = (char) (classNameKey[1] ^ 0xf);
      classNameKey[5] = (char) (classNameKey[1] ^ 0x22);
      classNameKey[2] = (char) (classNameKey[1] ^ 0xd);
      classNameKey[6] = (char) (classNameKey[0] ^ 2);
      classNameKey[8] = (char) (classNameKey[0] ^ 6);
      classNameKey[7] = (char) (classNameKey[8] ^ 8);
      classNameKey[3] = (char) (classNameKey[0] ^ 0x10);
      classNameKey[4] = (char) (classNameKey[0] ^ 0x10);
      JsonUtils.putValue(json, new String(classNameKey).intern(), field.className);
    }
    // children is always written too. How the list of child models becomes JSON is left to
    // JsonUtils.putValue.
    char[] childrenKey = new char[14];
    childrenKey[7] = (char) (0xffff8102 ^ 0xffff8170);
    childrenKey[13] = (char) (childrenKey[7] ^ 6);
    childrenKey[2] = (char) (childrenKey[7] ^ 0x1b);
    childrenKey[9] = (char) (childrenKey[7] ^ 0x1f);
    childrenKey[6] = (char) (childrenKey[13] ^ 0x15);
    childrenKey[1] = (char) (childrenKey[9] ^ 5);
    childrenKey[4] = (char) (childrenKey[2] ^ 0xd);
    childrenKey[10] = (char) (childrenKey[6] ^ 0x2d);
    childrenKey[8] = (char) (childrenKey[1] ^ 9);
    childrenKey[0] = (char) (childrenKey[2] ^ 0xa);
    childrenKey[3] = (char) (childrenKey[6] ^ 0xd);
    childrenKey[12] = (char) (childrenKey[10] ^ 0x3f);
    childrenKey[5] = (char) (childrenKey[8] ^ 0x31);
    childrenKey[11] = (char) (childrenKey[8] ^ 8);
    JsonUtils.putValue(json, new String(childrenKey).intern(), field.children);
    return json;
  }
  
  /**
   * Both overrides cast the model, so any JsonModel that is not a ReflectField throws
   * ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFields((ReflectEntry.ReflectField)model, json);
  }
  
  /**
   * Returns exactly what writeFields returns, which is a new JSONObject when json is null.
   */
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((ReflectEntry.ReflectField)model, json);
  }
}
