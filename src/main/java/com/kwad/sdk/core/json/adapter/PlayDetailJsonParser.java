/*
 * Converts AdStyleInfo.PlayDetailInfo to and from a JSONObject with an int type and six nested
 * sections: web card, top tool bar, action bar, patch ad, common info and draw ad. parseJson and
 * toJson cast the generic model and delegate to a static reader and writer. The reader creates
 * each section object and lets its own parseJson read the matching nested object. The writer
 * stores each section with JsonUtils.putJsonModel. Every key is assembled character by character
 * in a char array at run time, and the reader and writer each derive their keys with their own
 * constants.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class PlayDetailJsonParser implements JsonConverter {

  /**
   * A null object returns before any field is touched, so sections from an earlier parse stay in
   * place. Otherwise every section field is replaced by a fresh object even when its key is
   * absent. In that case optJSONObject yields null and the new section's parseJson is handed null,
   * so no data from an earlier parse survives.
   */
  private static void readPlayDetail(AdStyleInfo.PlayDetailInfo playDetail, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    char[] typeKey = new char[4];
    // The chain starts with one XOR of two constants at index 3. Each later slot is XORed from a
    // slot already assigned, so these assignments only work in this order. A slot read before it
    // is set is still zero and silently yields a different key.
    typeKey[3] = (char) (0x27ed ^ 0x2788);
    typeKey[0] = (char) (typeKey[3] ^ 0x11);
    typeKey[2] = (char) (typeKey[0] ^ 4);
    typeKey[1] = (char) (typeKey[3] ^ 0x1c);
    // optInt gives 0 when the key is missing or not numeric. That matches the writer, which leaves
    // type out when it is 0, so 0 survives a round trip.
    playDetail.type = jsonObject.optInt(new String(typeKey).intern());
    // The new object is assigned to the field before it is parsed through the local alias. After a
    // non-null parse the field is therefore never null, whatever the JSON contains.
    playDetail.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
    AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo = playDetail.detailWebCardInfo;
    char[] webCardKey = new char[17];
    // This is the same scheme for a 17-character key, seeded at index 16. Every later line reads
    // only indices assigned above it.
    webCardKey[16] = (char) (0x90a ^ 0x965);
    webCardKey[9] = (char) (webCardKey[16] ^ 0x2c);
    webCardKey[11] = (char) (webCardKey[9] ^ 0x31);
    webCardKey[3] = (char) (webCardKey[11] ^ 0x13);
    webCardKey[5] = (char) (webCardKey[3] ^ 0xd);
    webCardKey[4] = (char) (webCardKey[3] ^ 8);
    webCardKey[14] = (char) (webCardKey[9] ^ 0x2d);
    webCardKey[2] = (char) (webCardKey[9] ^ 0x37);
    webCardKey[12] = (char) (webCardKey[3] ^ 5);
    webCardKey[7] = (char) (webCardKey[14] ^ 0xb);
    webCardKey[13] = (char) (webCardKey[12] ^ 0x2d);
    webCardKey[1] = (char) (webCardKey[14] ^ 0xb);
    webCardKey[15] = (char) (webCardKey[3] ^ 7);
    webCardKey[6] = (char) (webCardKey[13] ^ 0x1e);
    webCardKey[0] = (char) (webCardKey[7] ^ 1);
    webCardKey[8] = (char) (webCardKey[6] ^ 0x35);
    webCardKey[10] = (char) (webCardKey[6] ^ 0x36);
    detailWebCardInfo.parseJson(jsonObject.optJSONObject(new String(webCardKey).intern()));
    playDetail.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
    AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo = playDetail.detailTopToolBarInfo;
    char[] topToolBarKey = new char[20];
    // The sign-extended upper bits are equal in both constants and cancel in the XOR. The char
    // cast keeps only the low 16 bits anyway, so the negative-looking literals give an ordinary
    // character.
    topToolBarKey[1] = (char) (0xffffe006 ^ 0xffffe063);
    topToolBarKey[9] = (char) (topToolBarKey[1] ^ 0x31);
    topToolBarKey[14] = (char) (topToolBarKey[1] ^ 4);
    topToolBarKey[18] = (char) (topToolBarKey[14] ^ 7);
    topToolBarKey[10] = (char) (topToolBarKey[18] ^ 9);
    topToolBarKey[19] = (char) (topToolBarKey[1] ^ 0xa);
    topToolBarKey[7] = (char) (topToolBarKey[14] ^ 0xe);
    topToolBarKey[13] = (char) (topToolBarKey[14] ^ 0x23);
    topToolBarKey[8] = (char) (topToolBarKey[13] ^ 0x32);
    topToolBarKey[15] = (char) (topToolBarKey[1] ^ 0x17);
    topToolBarKey[3] = (char) (topToolBarKey[19] ^ 0xe);
    topToolBarKey[4] = (char) (topToolBarKey[19] ^ 6);
    topToolBarKey[16] = (char) (topToolBarKey[3] ^ 0x28);
    topToolBarKey[2] = (char) (topToolBarKey[8] ^ 4);
    topToolBarKey[12] = (char) (topToolBarKey[3] ^ 0xd);
    topToolBarKey[6] = (char) (topToolBarKey[14] ^ 0x35);
    topToolBarKey[11] = (char) (topToolBarKey[3] ^ 0xe);
    topToolBarKey[0] = (char) (topToolBarKey[4] ^ 0xd);
    // XOR with 0 copies a character, so index 5 ends up equal to index 12.
    topToolBarKey[5] = (char) (topToolBarKey[12] ^ 0);
    topToolBarKey[17] = (char) (topToolBarKey[19] ^ 1);
    // intern() returns the pooled instance of the key, so repeated parses hand the same String
    // object to optJSONObject.
    detailTopToolBarInfo.parseJson(jsonObject.optJSONObject(new String(topToolBarKey).intern()));
    playDetail.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
    AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo = playDetail.actionBarInfo;
    char[] actionBarKey = new char[13];
    actionBarKey[10] = (char) (0x422b ^ 0x4245);
    actionBarKey[11] = (char) (actionBarKey[10] ^ 8);
    actionBarKey[7] = (char) (actionBarKey[11] ^ 7);
    // Index 0 is a copy of index 7 through XOR with 0. Indices 5 and 4 are derived from it
    // afterwards, so this line must stay ahead of them.
    actionBarKey[0] = (char) (actionBarKey[7] ^ 0);
    actionBarKey[9] = (char) (actionBarKey[7] ^ 0x28);
    actionBarKey[5] = (char) (actionBarKey[0] ^ 0xf);
    actionBarKey[1] = (char) (actionBarKey[5] ^ 0xd);
    actionBarKey[3] = (char) (actionBarKey[5] ^ 7);
    actionBarKey[6] = (char) (actionBarKey[11] ^ 0x24);
    actionBarKey[4] = (char) (actionBarKey[0] ^ 0xe);
    actionBarKey[12] = (char) (actionBarKey[10] ^ 1);
    actionBarKey[2] = (char) (actionBarKey[0] ^ 0x15);
    actionBarKey[8] = (char) (actionBarKey[6] ^ 0x30);
    actionBarInfo.parseJson(jsonObject.optJSONObject(new String(actionBarKey).intern()));
    playDetail.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
    AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo = playDetail.patchAdInfo;
    char[] patchAdKey = new char[11];
    // The patch ad key is seeded at index 9, and the other ten slots branch out from it through
    // indices 0 and 6.
    patchAdKey[9] = (char) (0xffffb2e5 ^ 0xffffb283);
    patchAdKey[0] = (char) (patchAdKey[9] ^ 0x16);
    patchAdKey[6] = (char) (patchAdKey[0] ^ 0x14);
    patchAdKey[1] = (char) (patchAdKey[6] ^ 5);
    patchAdKey[8] = (char) (patchAdKey[6] ^ 0xa);
    patchAdKey[5] = (char) (patchAdKey[8] ^ 0x2f);
    patchAdKey[7] = (char) (patchAdKey[0] ^ 0x39);
    patchAdKey[3] = (char) (patchAdKey[6] ^ 7);
    patchAdKey[2] = (char) (patchAdKey[5] ^ 0x35);
    patchAdKey[4] = (char) (patchAdKey[7] ^ 0x21);
    patchAdKey[10] = (char) (patchAdKey[5] ^ 0x2e);
    patchAdInfo.parseJson(jsonObject.optJSONObject(new String(patchAdKey).intern()));
    // This follows the same create, assign, then parse order. A missing key still leaves an empty
    // DetailCommonInfo rather than null.
    playDetail.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
    AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo = playDetail.detailCommonInfo;
    char[] commonInfoKey = new char[16];
    commonInfoKey[7] = (char) (0xffffbdb3 ^ 0xffffbddc);
    commonInfoKey[11] = (char) (commonInfoKey[7] ^ 1);
    commonInfoKey[14] = (char) (commonInfoKey[11] ^ 8);
    commonInfoKey[10] = (char) (commonInfoKey[11] ^ 1);
    commonInfoKey[2] = (char) (commonInfoKey[11] ^ 0x1a);
    commonInfoKey[3] = (char) (commonInfoKey[11] ^ 0xf);
    commonInfoKey[0] = (char) (commonInfoKey[3] ^ 5);
    commonInfoKey[4] = (char) (commonInfoKey[0] ^ 0xd);
    commonInfoKey[12] = (char) (commonInfoKey[0] ^ 0x2d);
    commonInfoKey[1] = (char) (commonInfoKey[0] ^ 1);
    // Indices 15 and 13 are copies, through XOR with 0, of indices 10 and 11. Their sources must
    // be set first.
    commonInfoKey[15] = (char) (commonInfoKey[10] ^ 0);
    commonInfoKey[9] = (char) (commonInfoKey[4] ^ 4);
    commonInfoKey[5] = (char) (commonInfoKey[9] ^ 1);
    commonInfoKey[8] = (char) (commonInfoKey[2] ^ 0x19);
    commonInfoKey[13] = (char) (commonInfoKey[11] ^ 0);
    commonInfoKey[6] = (char) (commonInfoKey[8] ^ 0x2e);
    detailCommonInfo.parseJson(jsonObject.optJSONObject(new String(commonInfoKey).intern()));
    // The sections are read independently, each under its own key, so their order among themselves
    // has no effect on the result.
    playDetail.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
    AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo = playDetail.drawAdInfo;
    char[] drawAdKey = new char[10];
    drawAdKey[7] = (char) (0xffffbaac ^ 0xffffbac2);
    drawAdKey[4] = (char) (drawAdKey[7] ^ 0x2f);
    drawAdKey[8] = (char) (drawAdKey[4] ^ 0x27);
    drawAdKey[1] = (char) (drawAdKey[7] ^ 0x1c);
    drawAdKey[6] = (char) (drawAdKey[1] ^ 0x3b);
    drawAdKey[9] = (char) (drawAdKey[6] ^ 0x26);
    drawAdKey[0] = (char) (drawAdKey[7] ^ 0xa);
    drawAdKey[2] = (char) (drawAdKey[1] ^ 0x13);
    drawAdKey[5] = (char) (drawAdKey[4] ^ 0x25);
    drawAdKey[3] = (char) (drawAdKey[0] ^ 0x13);
    drawAdInfo.parseJson(jsonObject.optJSONObject(new String(drawAdKey).intern()));
  }

  /**
   * Fills the caller's object, or a new one when null, and returns it. Only type is conditional: 0
   * is left out, and the reader's optInt default restores it. The six sections are passed to
   * putJsonModel with no null check here, so a model never parsed hands over whatever its fields
   * hold.
   */
  private static JSONObject writePlayDetail(AdStyleInfo.PlayDetailInfo playDetail, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (playDetail.type != 0) {
      char[] typeKey = new char[4];
      // The writer derives its keys with constants and chains separate from the reader's. A
      // renamed key therefore has to be changed in both methods, or round trips lose that field.
      typeKey[3] = (char) (0xffffd0e1 ^ 0xffffd084);
      typeKey[2] = (char) (typeKey[3] ^ 0x15);
      typeKey[0] = (char) (typeKey[2] ^ 4);
      typeKey[1] = (char) (typeKey[0] ^ 0xd);
      JsonUtils.putValue(jsonObject, new String(typeKey).intern(), playDetail.type);
    }
    char[] webCardKey = new char[17];
    // This chain is seeded at index 2. Index 10 copies index 3 through XOR with 0, and index 4 is
    // built from index 10, so those three lines keep that relative order.
    webCardKey[2] = (char) (0x23d3 ^ 0x23a7);
    webCardKey[7] = (char) (webCardKey[2] ^ 0x11);
    webCardKey[13] = (char) (webCardKey[7] ^ 0x2c);
    webCardKey[3] = (char) (webCardKey[13] ^ 0x28);
    webCardKey[8] = (char) (webCardKey[7] ^ 7);
    webCardKey[16] = (char) (webCardKey[7] ^ 0xa);
    webCardKey[0] = (char) (webCardKey[8] ^ 6);
    webCardKey[10] = (char) (webCardKey[3] ^ 0);
    webCardKey[15] = (char) (webCardKey[2] ^ 0x12);
    webCardKey[9] = (char) (webCardKey[8] ^ 0x21);
    webCardKey[14] = (char) (webCardKey[8] ^ 0xc);
    webCardKey[4] = (char) (webCardKey[10] ^ 8);
    webCardKey[11] = (char) (webCardKey[3] ^ 0x13);
    webCardKey[5] = (char) (webCardKey[2] ^ 0x18);
    webCardKey[6] = (char) (webCardKey[3] ^ 0x36);
    webCardKey[12] = (char) (webCardKey[7] ^ 1);
    webCardKey[1] = (char) (webCardKey[4] ^ 0xc);
    JsonUtils.putJsonModel(jsonObject, new String(webCardKey).intern(), playDetail.detailWebCardInfo);
    char[] topToolBarKey = new char[20];
    // The chain is seeded at index 11. Indices 9 and 7 are copies, through XOR with 0, of indices
    // 6 and 19, and each copy appears after its source.
    topToolBarKey[11] = (char) (0xffffeb69 ^ 0xffffeb06);
    topToolBarKey[1] = (char) (topToolBarKey[11] ^ 0xa);
    topToolBarKey[6] = (char) (topToolBarKey[1] ^ 0x31);
    topToolBarKey[10] = (char) (topToolBarKey[6] ^ 0x3b);
    topToolBarKey[9] = (char) (topToolBarKey[6] ^ 0);
    topToolBarKey[8] = (char) (topToolBarKey[1] ^ 0x15);
    topToolBarKey[17] = (char) (topToolBarKey[1] ^ 0xb);
    topToolBarKey[12] = (char) (topToolBarKey[9] ^ 0x38);
    topToolBarKey[19] = (char) (topToolBarKey[17] ^ 1);
    topToolBarKey[15] = (char) (topToolBarKey[11] ^ 0x1d);
    topToolBarKey[2] = (char) (topToolBarKey[8] ^ 4);
    topToolBarKey[16] = (char) (topToolBarKey[19] ^ 0x26);
    topToolBarKey[14] = (char) (topToolBarKey[15] ^ 0x13);
    topToolBarKey[18] = (char) (topToolBarKey[14] ^ 7);
    topToolBarKey[3] = (char) (topToolBarKey[19] ^ 0xe);
    topToolBarKey[5] = (char) (topToolBarKey[19] ^ 3);
    topToolBarKey[13] = (char) (topToolBarKey[16] ^ 0xb);
    topToolBarKey[4] = (char) (topToolBarKey[5] ^ 5);
    topToolBarKey[0] = (char) (topToolBarKey[6] ^ 0x30);
    topToolBarKey[7] = (char) (topToolBarKey[19] ^ 0);
    JsonUtils.putJsonModel(jsonObject, new String(topToolBarKey).intern(), playDetail.detailTopToolBarInfo);
    char[] actionBarKey = new char[13];
    // The action bar chain is seeded at index 6, and the remaining slots derive from indices 5, 7,
    // 8, 11 and 12 once those are set.
    actionBarKey[6] = (char) (0xd56 ^ 0xd14);
    actionBarKey[5] = (char) (actionBarKey[6] ^ 0x2c);
    actionBarKey[12] = (char) (actionBarKey[5] ^ 1);
    actionBarKey[7] = (char) (actionBarKey[12] ^ 0xe);
    actionBarKey[11] = (char) (actionBarKey[5] ^ 8);
    actionBarKey[8] = (char) (actionBarKey[7] ^ 0x13);
    actionBarKey[9] = (char) (actionBarKey[8] ^ 0x3b);
    actionBarKey[2] = (char) (actionBarKey[6] ^ 0x36);
    actionBarKey[0] = (char) (actionBarKey[11] ^ 7);
    actionBarKey[4] = (char) (actionBarKey[5] ^ 1);
    actionBarKey[3] = (char) (actionBarKey[5] ^ 7);
    actionBarKey[10] = (char) (actionBarKey[8] ^ 0x1c);
    actionBarKey[1] = (char) (actionBarKey[5] ^ 0xd);
    JsonUtils.putJsonModel(jsonObject, new String(actionBarKey).intern(), playDetail.actionBarInfo);
    char[] patchAdKey = new char[11];
    // The patch ad chain begins at index 0. Index 7 is set before indices 10, 6 and 8, which all
    // read it.
    patchAdKey[0] = (char) (0x6f83 ^ 0x6ff3);
    patchAdKey[2] = (char) (patchAdKey[0] ^ 4);
    patchAdKey[3] = (char) (patchAdKey[0] ^ 0x13);
    patchAdKey[9] = (char) (patchAdKey[2] ^ 0x12);
    patchAdKey[1] = (char) (patchAdKey[3] ^ 2);
    patchAdKey[7] = (char) (patchAdKey[1] ^ 0x28);
    patchAdKey[10] = (char) (patchAdKey[7] ^ 0x26);
    patchAdKey[5] = (char) (patchAdKey[2] ^ 0x35);
    patchAdKey[6] = (char) (patchAdKey[7] ^ 0x2d);
    patchAdKey[4] = (char) (patchAdKey[0] ^ 0x18);
    patchAdKey[8] = (char) (patchAdKey[7] ^ 0x27);
    JsonUtils.putJsonModel(jsonObject, new String(patchAdKey).intern(), playDetail.patchAdInfo);
    char[] commonInfoKey = new char[16];
    // Index 11 copies the seed at index 13. Index 9 is derived from index 11, and indices 10 and 6
    // from index 9, so that part of the chain must stay in order.
    commonInfoKey[13] = (char) (0x54af ^ 0x54c1);
    commonInfoKey[11] = (char) (commonInfoKey[13] ^ 0);
    commonInfoKey[12] = (char) (commonInfoKey[13] ^ 0x27);
    commonInfoKey[14] = (char) (commonInfoKey[11] ^ 8);
    commonInfoKey[4] = (char) (commonInfoKey[12] ^ 0x20);
    commonInfoKey[5] = (char) (commonInfoKey[4] ^ 5);
    commonInfoKey[9] = (char) (commonInfoKey[11] ^ 3);
    commonInfoKey[15] = (char) (commonInfoKey[5] ^ 3);
    commonInfoKey[2] = (char) (commonInfoKey[11] ^ 0x1a);
    commonInfoKey[7] = (char) (commonInfoKey[5] ^ 3);
    commonInfoKey[1] = (char) (commonInfoKey[11] ^ 0xb);
    commonInfoKey[3] = (char) (commonInfoKey[13] ^ 0xf);
    commonInfoKey[10] = (char) (commonInfoKey[9] ^ 2);
    commonInfoKey[6] = (char) (commonInfoKey[9] ^ 0x2e);
    commonInfoKey[8] = (char) (commonInfoKey[7] ^ 2);
    commonInfoKey[0] = (char) (commonInfoKey[12] ^ 0x2d);
    JsonUtils.putJsonModel(jsonObject, new String(commonInfoKey).intern(), playDetail.detailCommonInfo);
    char[] drawAdKey = new char[10];
    // The draw ad chain is seeded at index 5. Index 4 comes from index 2 and index 6 from index 4,
    // so all three precede index 0, which reads index 6.
    drawAdKey[5] = (char) (0xffffa262 ^ 0xffffa206);
    drawAdKey[2] = (char) (drawAdKey[5] ^ 5);
    drawAdKey[4] = (char) (drawAdKey[2] ^ 0x20);
    drawAdKey[6] = (char) (drawAdKey[4] ^ 8);
    drawAdKey[3] = (char) (drawAdKey[4] ^ 0x36);
    drawAdKey[9] = (char) (drawAdKey[4] ^ 0x2e);
    drawAdKey[7] = (char) (drawAdKey[5] ^ 0xa);
    drawAdKey[0] = (char) (drawAdKey[6] ^ 0x2d);
    drawAdKey[8] = (char) (drawAdKey[5] ^ 2);
    drawAdKey[1] = (char) (drawAdKey[5] ^ 0x16);
    JsonUtils.putJsonModel(jsonObject, new String(drawAdKey).intern(), playDetail.drawAdInfo);
    // A non-null argument comes back as the same object, so a caller can write these fields into
    // an object it already holds.
    return jsonObject;
  }

  /**
   * The cast is unchecked, so any model other than PlayDetailInfo throws ClassCastException before
   * any JSON is read.
   */
  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    readPlayDetail((AdStyleInfo.PlayDetailInfo) model, jsonObject);
  }

  /**
   * The same cast applies here, and the result is whatever writePlayDetail filled and returned.
   */
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return writePlayDetail((AdStyleInfo.PlayDetailInfo) model, jsonObject);
  }
}
