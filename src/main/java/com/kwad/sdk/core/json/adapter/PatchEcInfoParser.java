/*
 * Converts a PatchEcInfo model nested in AdStyleInfo.PlayDetailInfo to and from a JSONObject.
 * parseJson casts the model and hands it to readFromJson, which reads nine string fields and one
 * int field. toJson likewise hands the model to writeToJson, which writes back only non-null,
 * non-empty strings and a nonzero int. Each JSON key is not a string literal: it is built at
 * runtime in a char array by chained XORs and then interned. Reading turns missing or JSON-null
 * strings into empty text and writing skips empty text, so a parse-then-serialise round trip omits
 * those keys rather than emitting null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * The class holds no fields, so a single instance can convert any number of models; all the work
 * is in the two static helpers that the interface methods call.
 */
public final class PatchEcInfoParser implements JsonConverter {
    /**
     * Copies values from json into obj in a fixed order: nine string lookups, then one int lookup.
     * Each key is assembled just before its lookup and used once. obj must not be null, since its
     * fields are assigned directly. A key that is absent from a non-null json still overwrites its
     * field: strings become empty text and platformTypeCode becomes 0.
     */
    private static void readFromJson(AdStyleInfo.PlayDetailInfo.PatchEcInfo obj, JSONObject json) {
        // A null source returns at once and leaves obj's fields as they were. This differs from an
        // empty JSONObject, which resets every string field to empty text and platformTypeCode to
        // 0.
        if (json == null) {
            return;
        }
        // The key is built in place. One slot is seeded from two constants, and the other slots
        // are derived by XOR from slots assigned on earlier lines, so the order of these
        // assignments matters. If a line moved above the line that sets its source slot, it would
        // read the array's default char 0 and produce a different key.
        char[] itemIdKey = new char[17];
        // Both int operands share the same upper bits, so those bits cancel in the XOR, and the
        // (char) cast keeps only the low 16 bits as the seed character.
        itemIdKey[12] = (char) (0xffffa208 ^ 0xffffa27c);
        itemIdKey[14] = (char) (itemIdKey[12] ^ 0x19);
        itemIdKey[15] = (char) (itemIdKey[12] ^ 0x3d);
        itemIdKey[9] = (char) (itemIdKey[12] ^ 0x18);
        itemIdKey[10] = (char) (itemIdKey[15] ^ 0x2c);
        // Slot 13 is derived from slot 14, which is itself derived from the seed. Chains several
        // links deep like this are common in these blocks, so a change to the seed alters every
        // character down the chain.
        itemIdKey[13] = (char) (itemIdKey[14] ^ 8);
        itemIdKey[16] = (char) (itemIdKey[13] ^ 1);
        itemIdKey[5] = (char) (itemIdKey[13] ^ 2);
        itemIdKey[8] = (char) (itemIdKey[14] ^ 0x14);
        itemIdKey[2] = (char) (itemIdKey[5] ^ 0x15);
        itemIdKey[0] = (char) (itemIdKey[9] ^ 0x1f);
        itemIdKey[6] = (char) (itemIdKey[14] ^ 0x3e);
        itemIdKey[7] = (char) (itemIdKey[15] ^ 0x3d);
        itemIdKey[4] = (char) (itemIdKey[10] ^ 0xb);
        itemIdKey[3] = (char) (itemIdKey[10] ^ 0xa);
        itemIdKey[1] = (char) (itemIdKey[16] ^ 0x10);
        itemIdKey[11] = (char) (itemIdKey[3] ^ 0x26);
        // optString returns empty text when the key is absent; otherwise it returns the value
        // converted to a string. intern() returns the pooled instance of the assembled key, so
        // equal keys share one String object.
        obj.strongStyleItemId = json.optString(new String(itemIdKey).intern());
        // optString returns a JSON null value as the text of JSONObject.NULL, so this comparison
        // replaces that text with empty text. A genuine string value that spells the same word
        // cannot be told apart and is cleared too. Example: a null value for the key leaves
        // strongStyleItemId empty, and a missing key already yields empty text without taking this
        // branch.
        if (JSONObject.NULL.toString().equals(obj.strongStyleItemId)) {
            // Empty text is built from a zero-length char array and interned. The class uses the
            // same construction for every empty replacement and every empty comparison.
            char[] emptyChars = new char[0];
            obj.strongStyleItemId = new String(emptyChars).intern();
        }
        // Uses the same seed-and-derive pattern as the item id key, with its own seed slot and XOR
        // constants. The array length of 17 fixes the key's length, because a String built from a
        // char array has exactly one character per slot.
        char[] picUrlKey = new char[17];
        picUrlKey[16] = (char) (0x7ffe ^ 0x7f92);
        picUrlKey[0] = (char) (picUrlKey[16] ^ 0x1f);
        picUrlKey[14] = (char) (picUrlKey[0] ^ 0x26);
        picUrlKey[10] = (char) (picUrlKey[14] ^ 0x30);
        picUrlKey[11] = (char) (picUrlKey[10] ^ 0x35);
        picUrlKey[7] = (char) (picUrlKey[16] ^ 0x18);
        picUrlKey[1] = (char) (picUrlKey[10] ^ 0x11);
        picUrlKey[12] = (char) (picUrlKey[1] ^ 0x1d);
        picUrlKey[13] = (char) (picUrlKey[0] ^ 0x10);
        picUrlKey[2] = (char) (picUrlKey[12] ^ 0x1b);
        picUrlKey[5] = (char) (picUrlKey[10] ^ 2);
        picUrlKey[8] = (char) (picUrlKey[14] ^ 0x2c);
        picUrlKey[15] = (char) (picUrlKey[16] ^ 0x1e);
        picUrlKey[6] = (char) (picUrlKey[10] ^ 0x36);
        picUrlKey[4] = (char) (picUrlKey[2] ^ 0x1c);
        picUrlKey[3] = (char) (picUrlKey[16] ^ 3);
        picUrlKey[9] = (char) (picUrlKey[13] ^ 0xf);
        // Missing and null values are handled as for strongStyleItemId: an absent key already
        // gives empty text, and the null-marker text is replaced below.
        obj.strongStylePicUrl = json.optString(new String(picUrlKey).intern());
        if (JSONObject.NULL.toString().equals(obj.strongStylePicUrl)) {
            char[] emptyChars = new char[0];
            obj.strongStylePicUrl = new String(emptyChars).intern();
        }
        // An 18-character key. Slots 16 and 2 are both derived from slot 11 with the same
        // constant, so they hold the same character; editing one derivation without the other
        // would break that equality.
        char[] itemUrlKey = new char[18];
        itemUrlKey[11] = (char) (0xffffe0cb ^ 0xffffe082);
        itemUrlKey[14] = (char) (itemUrlKey[11] ^ 0x24);
        itemUrlKey[13] = (char) (itemUrlKey[11] ^ 0x2c);
        itemUrlKey[16] = (char) (itemUrlKey[11] ^ 0x3b);
        itemUrlKey[2] = (char) (itemUrlKey[11] ^ 0x3b);
        itemUrlKey[3] = (char) (itemUrlKey[14] ^ 2);
        itemUrlKey[12] = (char) (itemUrlKey[2] ^ 6);
        itemUrlKey[4] = (char) (itemUrlKey[16] ^ 0x1c);
        itemUrlKey[1] = (char) (itemUrlKey[11] ^ 0x3d);
        itemUrlKey[8] = (char) (itemUrlKey[11] ^ 0x30);
        itemUrlKey[9] = (char) (itemUrlKey[4] ^ 2);
        itemUrlKey[0] = (char) (itemUrlKey[12] ^ 7);
        itemUrlKey[7] = (char) (itemUrlKey[2] ^ 6);
        itemUrlKey[5] = (char) (itemUrlKey[4] ^ 9);
        itemUrlKey[6] = (char) (itemUrlKey[11] ^ 0x1a);
        itemUrlKey[15] = (char) (itemUrlKey[16] ^ 0x27);
        itemUrlKey[10] = (char) (itemUrlKey[5] ^ 2);
        itemUrlKey[17] = (char) (itemUrlKey[10] ^ 9);
        // The value is kept as text even if the JSON holds a number or boolean, because optString
        // converts such values to their string form instead of failing.
        obj.strongStyleItemUrl = json.optString(new String(itemUrlKey).intern());
        if (JSONObject.NULL.toString().equals(obj.strongStyleItemUrl)) {
            char[] emptyChars = new char[0];
            obj.strongStyleItemUrl = new String(emptyChars).intern();
        }
        // A 20-character key for the item price. The seed is placed in slot 11, and slot 1 is
        // derived from it before the other slots that depend on slot 1.
        char[] itemPriceKey = new char[20];
        itemPriceKey[11] = (char) (0xffffe911 ^ 0xffffe958);
        itemPriceKey[1] = (char) (itemPriceKey[11] ^ 0x3d);
        itemPriceKey[19] = (char) (itemPriceKey[11] ^ 0x2c);
        itemPriceKey[5] = (char) (itemPriceKey[1] ^ 0x13);
        itemPriceKey[18] = (char) (itemPriceKey[5] ^ 4);
        itemPriceKey[3] = (char) (itemPriceKey[19] ^ 0xa);
        itemPriceKey[16] = (char) (itemPriceKey[1] ^ 6);
        itemPriceKey[9] = (char) (itemPriceKey[11] ^ 0x25);
        itemPriceKey[7] = (char) (itemPriceKey[19] ^ 0x11);
        itemPriceKey[0] = (char) (itemPriceKey[9] ^ 0x1f);
        itemPriceKey[13] = (char) (itemPriceKey[18] ^ 6);
        itemPriceKey[12] = (char) (itemPriceKey[9] ^ 0x18);
        itemPriceKey[14] = (char) (itemPriceKey[5] ^ 0xa);
        itemPriceKey[4] = (char) (itemPriceKey[7] ^ 0x1a);
        itemPriceKey[2] = (char) (itemPriceKey[13] ^ 0x17);
        itemPriceKey[10] = (char) (itemPriceKey[16] ^ 0x17);
        itemPriceKey[15] = (char) (itemPriceKey[19] ^ 0x35);
        itemPriceKey[8] = (char) (itemPriceKey[18] ^ 0x1a);
        itemPriceKey[17] = (char) (itemPriceKey[8] ^ 0x10);
        itemPriceKey[6] = (char) (itemPriceKey[8] ^ 0x2a);
        // The price is stored as text with no numeric parsing, so the field keeps whatever string
        // form the JSON value converts to.
        obj.strongStyleItemPrice = json.optString(new String(itemPriceKey).intern());
        if (JSONObject.NULL.toString().equals(obj.strongStyleItemPrice)) {
            char[] emptyChars = new char[0];
            obj.strongStyleItemPrice = new String(emptyChars).intern();
        }
        // A 25-character key. The XORs with 0 simply copy an earlier slot, so slots 20 and 12 both
        // repeat slot 2, which must already be assigned when they run.
        char[] priceAfterCommKey = new char[25];
        priceAfterCommKey[8] = (char) (0xffff8368 ^ 0xffff8311);
        priceAfterCommKey[16] = (char) (priceAfterCommKey[8] ^ 0x38);
        priceAfterCommKey[4] = (char) (priceAfterCommKey[8] ^ 0x17);
        priceAfterCommKey[13] = (char) (priceAfterCommKey[8] ^ 0x10);
        priceAfterCommKey[2] = (char) (priceAfterCommKey[8] ^ 0xb);
        priceAfterCommKey[1] = (char) (priceAfterCommKey[16] ^ 0x35);
        priceAfterCommKey[24] = (char) (priceAfterCommKey[13] ^ 4);
        priceAfterCommKey[15] = (char) (priceAfterCommKey[24] ^ 8);
        priceAfterCommKey[5] = (char) (priceAfterCommKey[8] ^ 0x1e);
        priceAfterCommKey[17] = (char) (priceAfterCommKey[8] ^ 0x1f);
        priceAfterCommKey[21] = (char) (priceAfterCommKey[15] ^ 0x26);
        priceAfterCommKey[0] = (char) (priceAfterCommKey[17] ^ 0x15);
        priceAfterCommKey[18] = (char) (priceAfterCommKey[0] ^ 7);
        priceAfterCommKey[20] = (char) (priceAfterCommKey[2] ^ 0);
        priceAfterCommKey[23] = (char) (priceAfterCommKey[21] ^ 0x2e);
        priceAfterCommKey[6] = (char) (priceAfterCommKey[24] ^ 0x3e);
        priceAfterCommKey[9] = (char) (priceAfterCommKey[15] ^ 9);
        priceAfterCommKey[7] = (char) (priceAfterCommKey[4] ^ 0x1a);
        priceAfterCommKey[12] = (char) (priceAfterCommKey[2] ^ 0);
        priceAfterCommKey[10] = (char) (priceAfterCommKey[5] ^ 2);
        priceAfterCommKey[22] = (char) (priceAfterCommKey[7] ^ 0x1b);
        priceAfterCommKey[3] = (char) (priceAfterCommKey[12] ^ 0x1d);
        priceAfterCommKey[19] = (char) (priceAfterCommKey[1] ^ 0x11);
        priceAfterCommKey[14] = (char) (priceAfterCommKey[3] ^ 0xc);
        priceAfterCommKey[11] = (char) (priceAfterCommKey[6] ^ 3);
        // The assembled key is looked up once. The null marker is then normalised to empty text,
        // as for the fields above.
        obj.strongStylePriceAfterComm = json.optString(new String(priceAfterCommKey).intern());
        if (JSONObject.NULL.toString().equals(obj.strongStylePriceAfterComm)) {
            char[] emptyChars = new char[0];
            obj.strongStylePriceAfterComm = new String(emptyChars).intern();
        }
        // A 31-character key. Slots 21 and 3 copy slot 16 through XOR with 0. Slot 12 copies slot
        // 0, which is assigned only a few lines earlier, so slot 12's copy relies on that
        // ordering.
        char[] buyingKey = new char[31];
        buyingKey[26] = (char) (0x6d81 ^ 0x6df4);
        buyingKey[28] = (char) (buyingKey[26] ^ 0x1c);
        buyingKey[27] = (char) (buyingKey[28] ^ 0x10);
        buyingKey[16] = (char) (buyingKey[28] ^ 6);
        buyingKey[21] = (char) (buyingKey[16] ^ 0);
        buyingKey[14] = (char) (buyingKey[27] ^ 0xb);
        buyingKey[3] = (char) (buyingKey[16] ^ 0);
        buyingKey[15] = (char) (buyingKey[21] ^ 0x2c);
        buyingKey[9] = (char) (buyingKey[26] ^ 0x19);
        buyingKey[11] = (char) (buyingKey[16] ^ 0x3a);
        buyingKey[24] = (char) (buyingKey[14] ^ 6);
        buyingKey[2] = (char) (buyingKey[28] ^ 0x1b);
        buyingKey[25] = (char) (buyingKey[24] ^ 0x36);
        buyingKey[4] = (char) (buyingKey[16] ^ 1);
        buyingKey[17] = (char) (buyingKey[24] ^ 0x19);
        buyingKey[10] = (char) (buyingKey[2] ^ 0x17);
        buyingKey[0] = (char) (buyingKey[11] ^ 0x26);
        buyingKey[12] = (char) (buyingKey[0] ^ 0);
        buyingKey[5] = (char) (buyingKey[17] ^ 0xa);
        buyingKey[22] = (char) (buyingKey[11] ^ 0x20);
        buyingKey[23] = (char) (buyingKey[0] ^ 0x1d);
        buyingKey[8] = (char) (buyingKey[24] ^ 0xd);
        buyingKey[7] = (char) (buyingKey[10] ^ 0x11);
        buyingKey[20] = (char) (buyingKey[0] ^ 0x1e);
        buyingKey[1] = (char) (buyingKey[22] ^ 1);
        buyingKey[30] = (char) (buyingKey[2] ^ 0x15);
        buyingKey[13] = (char) (buyingKey[30] ^ 2);
        buyingKey[18] = (char) (buyingKey[27] ^ 0x14);
        buyingKey[29] = (char) (buyingKey[18] ^ 3);
        buyingKey[6] = (char) (buyingKey[11] ^ 6);
        buyingKey[19] = (char) (buyingKey[14] ^ 0x33);
        // The lookup and null handling follow the same steps as the other string fields. A missing
        // key leaves this field as empty text rather than null.
        obj.strongStyleUserCommAmountBuying = json.optString(new String(buyingKey).intern());
        if (JSONObject.NULL.toString().equals(obj.strongStyleUserCommAmountBuying)) {
            char[] emptyChars = new char[0];
            obj.strongStyleUserCommAmountBuying = new String(emptyChars).intern();
        }
        // A 32-character key, the longest in the reader. Slot 7 copies slot 24 and slot 5 copies
        // slot 31 through XOR with 0. Slots 0 and 12 both come from slot 24 XOR 7 and therefore
        // hold the same character.
        char[] sharingKey = new char[32];
        sharingKey[9] = (char) (0x288f ^ 0x28e3);
        sharingKey[10] = (char) (sharingKey[9] ^ 9);
        sharingKey[24] = (char) (sharingKey[10] ^ 0x11);
        sharingKey[7] = (char) (sharingKey[24] ^ 0);
        sharingKey[31] = (char) (sharingKey[7] ^ 0x13);
        sharingKey[29] = (char) (sharingKey[31] ^ 0xe);
        sharingKey[23] = (char) (sharingKey[31] ^ 9);
        sharingKey[4] = (char) (sharingKey[9] ^ 2);
        sharingKey[20] = (char) (sharingKey[24] ^ 0x19);
        sharingKey[0] = (char) (sharingKey[24] ^ 7);
        sharingKey[12] = (char) (sharingKey[24] ^ 7);
        sharingKey[18] = (char) (sharingKey[4] ^ 3);
        sharingKey[2] = (char) (sharingKey[24] ^ 6);
        sharingKey[22] = (char) (sharingKey[12] ^ 6);
        sharingKey[16] = (char) (sharingKey[24] ^ 0x1b);
        sharingKey[1] = (char) (sharingKey[9] ^ 0x18);
        sharingKey[11] = (char) (sharingKey[4] ^ 0x3b);
        sharingKey[25] = (char) (sharingKey[12] ^ 0x20);
        sharingKey[6] = (char) (sharingKey[24] ^ 0x27);
        sharingKey[5] = (char) (sharingKey[31] ^ 0);
        sharingKey[19] = (char) (sharingKey[22] ^ 0x34);
        sharingKey[14] = (char) (sharingKey[29] ^ 0x1b);
        sharingKey[21] = (char) (sharingKey[0] ^ 0x1c);
        sharingKey[26] = (char) (sharingKey[25] ^ 0x3b);
        sharingKey[8] = (char) (sharingKey[24] ^ 0xd);
        sharingKey[30] = (char) (sharingKey[26] ^ 6);
        sharingKey[27] = (char) (sharingKey[20] ^ 0xc);
        sharingKey[3] = (char) (sharingKey[26] ^ 7);
        sharingKey[17] = (char) (sharingKey[30] ^ 3);
        sharingKey[28] = (char) (sharingKey[29] ^ 0x1b);
        sharingKey[15] = (char) (sharingKey[27] ^ 0x22);
        sharingKey[13] = (char) (sharingKey[25] ^ 0x36);
        // The value is read with optString and normalised in the same way, so this field is never
        // null after a successful read from a non-null json.
        obj.strongStyleUserCommAmountSharing = json.optString(new String(sharingKey).intern());
        if (JSONObject.NULL.toString().equals(obj.strongStyleUserCommAmountSharing)) {
            char[] emptyChars = new char[0];
            obj.strongStyleUserCommAmountSharing = new String(emptyChars).intern();
        }
        // A 14-character key. Unlike the other blocks, its seed is the XOR of two small constants
        // rather than two large ints. Slot 12 is a plain copy of slot 0.
        char[] kwaiLinkKey = new char[14];
        kwaiLinkKey[0] = (char) (0x68 ^ 6);
        kwaiLinkKey[8] = (char) (kwaiLinkKey[0] ^ 0xf);
        kwaiLinkKey[13] = (char) (kwaiLinkKey[0] ^ 5);
        kwaiLinkKey[10] = (char) (kwaiLinkKey[0] ^ 0x22);
        kwaiLinkKey[9] = (char) (kwaiLinkKey[10] ^ 0x25);
        kwaiLinkKey[12] = (char) (kwaiLinkKey[0] ^ 0);
        kwaiLinkKey[1] = (char) (kwaiLinkKey[12] ^ 0xb);
        kwaiLinkKey[3] = (char) (kwaiLinkKey[12] ^ 0x1b);
        kwaiLinkKey[2] = (char) (kwaiLinkKey[9] ^ 0xb);
        kwaiLinkKey[11] = (char) (kwaiLinkKey[3] ^ 0x1c);
        kwaiLinkKey[7] = (char) (kwaiLinkKey[8] ^ 0x16);
        kwaiLinkKey[4] = (char) (kwaiLinkKey[11] ^ 5);
        kwaiLinkKey[6] = (char) (kwaiLinkKey[3] ^ 0x3e);
        kwaiLinkKey[5] = (char) (kwaiLinkKey[9] ^ 8);
        // nebulaKwaiLink follows the same empty-on-missing and empty-on-null rules as the
        // strong-style fields above.
        obj.nebulaKwaiLink = json.optString(new String(kwaiLinkKey).intern());
        if (JSONObject.NULL.toString().equals(obj.nebulaKwaiLink)) {
            char[] emptyChars = new char[0];
            obj.nebulaKwaiLink = new String(emptyChars).intern();
        }
        // An 8-character key, the shortest here. The seed sits in slot 3, and slots 7 and 4 derive
        // from it before the remaining slots build on them.
        char[] linkCodeKey = new char[8];
        linkCodeKey[3] = (char) (0xffffb7e1 ^ 0xffffb78a);
        linkCodeKey[7] = (char) (linkCodeKey[3] ^ 0xe);
        linkCodeKey[4] = (char) (linkCodeKey[3] ^ 0x28);
        linkCodeKey[1] = (char) (linkCodeKey[4] ^ 0x2a);
        linkCodeKey[6] = (char) (linkCodeKey[7] ^ 1);
        linkCodeKey[2] = (char) (linkCodeKey[6] ^ 0xa);
        linkCodeKey[0] = (char) (linkCodeKey[6] ^ 8);
        linkCodeKey[5] = (char) (linkCodeKey[7] ^ 0xa);
        // linkCode is read as text, so a numeric code in the JSON is kept in its string form.
        obj.linkCode = json.optString(new String(linkCodeKey).intern());
        if (JSONObject.NULL.toString().equals(obj.linkCode)) {
            char[] emptyChars = new char[0];
            obj.linkCode = new String(emptyChars).intern();
        }
        // A 16-character key for the one int field. Slot 11 copies slot 15 through XOR with 0.
        char[] platformTypeKey = new char[16];
        platformTypeKey[9] = (char) (0xffffe708 ^ 0xffffe771);
        platformTypeKey[15] = (char) (platformTypeKey[9] ^ 0x1c);
        platformTypeKey[14] = (char) (platformTypeKey[15] ^ 1);
        platformTypeKey[0] = (char) (platformTypeKey[15] ^ 0x15);
        platformTypeKey[2] = (char) (platformTypeKey[9] ^ 0x18);
        platformTypeKey[4] = (char) (platformTypeKey[14] ^ 2);
        platformTypeKey[12] = (char) (platformTypeKey[2] ^ 0x22);
        platformTypeKey[11] = (char) (platformTypeKey[15] ^ 0);
        platformTypeKey[3] = (char) (platformTypeKey[0] ^ 4);
        platformTypeKey[8] = (char) (platformTypeKey[12] ^ 0x17);
        platformTypeKey[7] = (char) (platformTypeKey[0] ^ 0x1d);
        platformTypeKey[10] = (char) (platformTypeKey[8] ^ 0x24);
        platformTypeKey[5] = (char) (platformTypeKey[2] ^ 0xe);
        platformTypeKey[1] = (char) (platformTypeKey[5] ^ 3);
        platformTypeKey[6] = (char) (platformTypeKey[15] ^ 0x17);
        platformTypeKey[13] = (char) (platformTypeKey[12] ^ 0x2c);
        // optInt returns 0 when the key is missing or its value cannot be turned into an int, and
        // this field has no null-marker step. A stored 0 therefore cannot be told apart from an
        // explicit 0 in the JSON; writeToJson omits it either way.
        obj.platformTypeCode = json.optInt(new String(platformTypeKey).intern());
    }

    /**
     * Writes obj's fields into json and returns the object written to. That is the caller's json
     * when one is given, or a new JSONObject when it is null. A field is written only if it
     * carries a value: strings must be non-null and non-empty, and the int must be nonzero.
     * Entries already in json under a skipped field's key are left unchanged. The key arrays here
     * are built independently of those in readFromJson, each with its own seed and XOR order.
     */
    private static JSONObject writeToJson(AdStyleInfo.PlayDetailInfo.PatchEcInfo obj, JSONObject json) {
        // A null target is replaced with a new object, so a caller can pass null and use the
        // returned object.
        if (json == null) {
            json = new JSONObject();
        }
        // The check has two steps. The null test comes first, so equals below is never called on a
        // null reference; then the value is compared with interned empty text. Example: both empty
        // text and null skip the key, while a single space is non-empty and gets written.
        if (obj.strongStyleItemId != null) {
            char[] emptyChars = new char[0];
            if (!obj.strongStyleItemId.equals(new String(emptyChars).intern())) {
                // The key is built by the same seed-then-derive scheme as in readFromJson. Order
                // within the block matters, because each derived slot reads a slot assigned
                // earlier.
                char[] itemIdKey = new char[17];
                itemIdKey[4] = (char) (0xffffbd05 ^ 0xffffbd6b);
                itemIdKey[13] = (char) (itemIdKey[4] ^ 0xb);
                itemIdKey[9] = (char) (itemIdKey[4] ^ 2);
                itemIdKey[8] = (char) (itemIdKey[9] ^ 0x15);
                itemIdKey[7] = (char) (itemIdKey[9] ^ 0x18);
                // XOR with 0 copies slot 7 into slot 1. Slot 11 below likewise copies slot 15.
                itemIdKey[1] = (char) (itemIdKey[7] ^ 0);
                itemIdKey[14] = (char) (itemIdKey[4] ^ 3);
                itemIdKey[16] = (char) (itemIdKey[1] ^ 0x10);
                itemIdKey[0] = (char) (itemIdKey[1] ^ 7);
                itemIdKey[6] = (char) (itemIdKey[1] ^ 0x27);
                itemIdKey[2] = (char) (itemIdKey[0] ^ 1);
                itemIdKey[15] = (char) (itemIdKey[6] ^ 0x1a);
                itemIdKey[11] = (char) (itemIdKey[15] ^ 0);
                itemIdKey[5] = (char) (itemIdKey[1] ^ 0x13);
                itemIdKey[3] = (char) (itemIdKey[8] ^ 0x16);
                itemIdKey[10] = (char) (itemIdKey[16] ^ 1);
                itemIdKey[12] = (char) (itemIdKey[15] ^ 0x3d);
                // This method never reads json first, so how the pair is stored, and what happens
                // to an existing entry under the same key, is up to JsonUtils.putValue.
                JsonUtils.putValue(json, new String(itemIdKey).intern(), obj.strongStyleItemId);
            }
        }
        // Uses the same null-then-empty gate as the item id. A picture URL that was cleared from a
        // JSON null on read is therefore not written back at all, rather than being written as
        // null.
        if (obj.strongStylePicUrl != null) {
            char[] emptyChars = new char[0];
            if (!obj.strongStylePicUrl.equals(new String(emptyChars).intern())) {
                // A 17-character key. The seed is placed in slot 5, and slots 2, 10 and 16 are
                // derived from it directly before the longer chains begin.
                char[] picUrlKey = new char[17];
                picUrlKey[5] = (char) (0xfffff080 ^ 0xfffff0e7);
                picUrlKey[2] = (char) (picUrlKey[5] ^ 0x15);
                picUrlKey[10] = (char) (picUrlKey[5] ^ 2);
                picUrlKey[16] = (char) (picUrlKey[5] ^ 0xb);
                picUrlKey[1] = (char) (picUrlKey[16] ^ 0x18);
                picUrlKey[4] = (char) (picUrlKey[10] ^ 0xb);
                picUrlKey[7] = (char) (picUrlKey[4] ^ 0x1a);
                picUrlKey[9] = (char) (picUrlKey[1] ^ 0x18);
                picUrlKey[3] = (char) (picUrlKey[7] ^ 0x1b);
                picUrlKey[6] = (char) (picUrlKey[10] ^ 0x36);
                picUrlKey[11] = (char) (picUrlKey[5] ^ 0x37);
                picUrlKey[12] = (char) (picUrlKey[4] ^ 7);
                picUrlKey[13] = (char) (picUrlKey[4] ^ 0xd);
                picUrlKey[8] = (char) (picUrlKey[13] ^ 0x1a);
                picUrlKey[14] = (char) (picUrlKey[8] ^ 0x2c);
                picUrlKey[0] = (char) (picUrlKey[3] ^ 0x1c);
                picUrlKey[15] = (char) (picUrlKey[5] ^ 0x15);
                JsonUtils.putValue(json, new String(picUrlKey).intern(), obj.strongStylePicUrl);
            }
        }
        // An item URL that is null or empty is skipped, so the output contains this key only when
        // there is actual text to store.
        if (obj.strongStyleItemUrl != null) {
            char[] emptyChars = new char[0];
            if (!obj.strongStyleItemUrl.equals(new String(emptyChars).intern())) {
                // An 18-character key seeded in slot 17. Slots 14, 10, 11, 3 and 4 come straight
                // from the seed, and the rest hang off those.
                char[] itemUrlKey = new char[18];
                itemUrlKey[17] = (char) (0xffffea56 ^ 0xffffea3a);
                itemUrlKey[14] = (char) (itemUrlKey[17] ^ 1);
                itemUrlKey[10] = (char) (itemUrlKey[17] ^ 9);
                itemUrlKey[11] = (char) (itemUrlKey[17] ^ 0x25);
                itemUrlKey[1] = (char) (itemUrlKey[11] ^ 0x3d);
                itemUrlKey[8] = (char) (itemUrlKey[11] ^ 0x30);
                itemUrlKey[9] = (char) (itemUrlKey[1] ^ 0x18);
                itemUrlKey[0] = (char) (itemUrlKey[10] ^ 0x16);
                itemUrlKey[13] = (char) (itemUrlKey[0] ^ 0x16);
                itemUrlKey[15] = (char) (itemUrlKey[11] ^ 0x1c);
                itemUrlKey[3] = (char) (itemUrlKey[17] ^ 3);
                itemUrlKey[5] = (char) (itemUrlKey[15] ^ 0x32);
                itemUrlKey[16] = (char) (itemUrlKey[0] ^ 1);
                itemUrlKey[2] = (char) (itemUrlKey[11] ^ 0x3b);
                itemUrlKey[7] = (char) (itemUrlKey[5] ^ 0x13);
                itemUrlKey[4] = (char) (itemUrlKey[17] ^ 2);
                itemUrlKey[12] = (char) (itemUrlKey[14] ^ 0x19);
                itemUrlKey[6] = (char) (itemUrlKey[4] ^ 0x3d);
                JsonUtils.putValue(json, new String(itemUrlKey).intern(), obj.strongStyleItemUrl);
            }
        }
        // A price held as text is written back as a String, even if it was read from a JSON
        // number; the value passed to putValue is the string form, not the original number.
        if (obj.strongStyleItemPrice != null) {
            char[] emptyChars = new char[0];
            if (!obj.strongStyleItemPrice.equals(new String(emptyChars).intern())) {
                // A 20-character key seeded in slot 16. Slot 4 feeds several later slots, so it
                // must be assigned before them.
                char[] itemPriceKey = new char[20];
                itemPriceKey[16] = (char) (0xffff8836 ^ 0xffff8844);
                itemPriceKey[15] = (char) (itemPriceKey[16] ^ 0x22);
                itemPriceKey[4] = (char) (itemPriceKey[16] ^ 0x1c);
                itemPriceKey[13] = (char) (itemPriceKey[15] ^ 0x35);
                itemPriceKey[17] = (char) (itemPriceKey[4] ^ 7);
                itemPriceKey[14] = (char) (itemPriceKey[15] ^ 0x3d);
                itemPriceKey[3] = (char) (itemPriceKey[16] ^ 0x1d);
                itemPriceKey[1] = (char) (itemPriceKey[4] ^ 0x1a);
                itemPriceKey[9] = (char) (itemPriceKey[4] ^ 2);
                itemPriceKey[5] = (char) (itemPriceKey[13] ^ 2);
                itemPriceKey[2] = (char) (itemPriceKey[3] ^ 0x1d);
                itemPriceKey[12] = (char) (itemPriceKey[3] ^ 0x1b);
                itemPriceKey[0] = (char) (itemPriceKey[4] ^ 0x1d);
                itemPriceKey[18] = (char) (itemPriceKey[17] ^ 0xa);
                itemPriceKey[8] = (char) (itemPriceKey[4] ^ 0x17);
                itemPriceKey[11] = (char) (itemPriceKey[9] ^ 0x25);
                itemPriceKey[7] = (char) (itemPriceKey[15] ^ 0x24);
                itemPriceKey[6] = (char) (itemPriceKey[17] ^ 0x3a);
                itemPriceKey[10] = (char) (itemPriceKey[5] ^ 2);
                itemPriceKey[19] = (char) (itemPriceKey[4] ^ 0xb);
                JsonUtils.putValue(json, new String(itemPriceKey).intern(), obj.strongStyleItemPrice);
            }
        }
        // Gates strongStylePriceAfterComm in the same way: the key is written only when the field
        // holds non-empty text.
        if (obj.strongStylePriceAfterComm != null) {
            char[] emptyChars = new char[0];
            if (!obj.strongStylePriceAfterComm.equals(new String(emptyChars).intern())) {
                // A 25-character key seeded in slot 11. Slot 22 is derived from slot 17 before
                // slot 12 is derived from slot 22, a three-step chain that has to stay in this
                // order.
                char[] priceAfterCommKey = new char[25];
                priceAfterCommKey[11] = (char) (0xffff81ab ^ 0xffff81fb);
                priceAfterCommKey[17] = (char) (priceAfterCommKey[11] ^ 0x36);
                priceAfterCommKey[22] = (char) (priceAfterCommKey[17] ^ 9);
                priceAfterCommKey[12] = (char) (priceAfterCommKey[22] ^ 0x1d);
                priceAfterCommKey[10] = (char) (priceAfterCommKey[11] ^ 0x35);
                priceAfterCommKey[8] = (char) (priceAfterCommKey[17] ^ 0x1f);
                priceAfterCommKey[20] = (char) (priceAfterCommKey[11] ^ 0x22);
                priceAfterCommKey[14] = (char) (priceAfterCommKey[10] ^ 6);
                priceAfterCommKey[2] = (char) (priceAfterCommKey[8] ^ 0xb);
                priceAfterCommKey[9] = (char) (priceAfterCommKey[11] ^ 0x3c);
                priceAfterCommKey[19] = (char) (priceAfterCommKey[22] ^ 0xa);
                priceAfterCommKey[18] = (char) (priceAfterCommKey[14] ^ 0x17);
                priceAfterCommKey[4] = (char) (priceAfterCommKey[12] ^ 0x1c);
                priceAfterCommKey[24] = (char) (priceAfterCommKey[14] ^ 0xe);
                priceAfterCommKey[6] = (char) (priceAfterCommKey[12] ^ 0x21);
                priceAfterCommKey[13] = (char) (priceAfterCommKey[9] ^ 5);
                priceAfterCommKey[3] = (char) (priceAfterCommKey[20] ^ 0x1d);
                priceAfterCommKey[1] = (char) (priceAfterCommKey[20] ^ 6);
                priceAfterCommKey[16] = (char) (priceAfterCommKey[8] ^ 0x38);
                priceAfterCommKey[23] = (char) (priceAfterCommKey[9] ^ 1);
                priceAfterCommKey[21] = (char) (priceAfterCommKey[2] ^ 0x31);
                priceAfterCommKey[7] = (char) (priceAfterCommKey[23] ^ 0x19);
                priceAfterCommKey[0] = (char) (priceAfterCommKey[2] ^ 1);
                priceAfterCommKey[15] = (char) (priceAfterCommKey[21] ^ 0x26);
                priceAfterCommKey[5] = (char) (priceAfterCommKey[18] ^ 0x13);
                JsonUtils.putValue(json, new String(priceAfterCommKey).intern(), obj.strongStylePriceAfterComm);
            }
        }
        // The buying amount is written only when it is non-null and non-empty, so an amount read
        // as empty text does not reappear in the output.
        if (obj.strongStyleUserCommAmountBuying != null) {
            char[] emptyChars = new char[0];
            if (!obj.strongStyleUserCommAmountBuying.equals(new String(emptyChars).intern())) {
                // A 31-character key seeded in slot 28. Slots 29 and 23 are both slot 28 XOR 7 and
                // are equal, and slot 22 copies slot 26 through XOR with 0.
                char[] buyingKey = new char[31];
                buyingKey[28] = (char) (0xffffda00 ^ 0xffffda69);
                buyingKey[12] = (char) (buyingKey[28] ^ 0x1a);
                buyingKey[29] = (char) (buyingKey[28] ^ 7);
                buyingKey[26] = (char) (buyingKey[28] ^ 0x1c);
                buyingKey[15] = (char) (buyingKey[12] ^ 0x30);
                buyingKey[23] = (char) (buyingKey[28] ^ 7);
                buyingKey[24] = (char) (buyingKey[28] ^ 0x1d);
                buyingKey[18] = (char) (buyingKey[15] ^ 0x2e);
                buyingKey[13] = (char) (buyingKey[28] ^ 0xc);
                buyingKey[3] = (char) (buyingKey[15] ^ 0x2c);
                buyingKey[21] = (char) (buyingKey[23] ^ 1);
                buyingKey[2] = (char) (buyingKey[13] ^ 0x17);
                buyingKey[8] = (char) (buyingKey[12] ^ 0xa);
                buyingKey[7] = (char) (buyingKey[29] ^ 0x1a);
                buyingKey[30] = (char) (buyingKey[3] ^ 8);
                buyingKey[16] = (char) (buyingKey[29] ^ 1);
                buyingKey[25] = (char) (buyingKey[29] ^ 0x2c);
                buyingKey[6] = (char) (buyingKey[13] ^ 0x36);
                buyingKey[4] = (char) (buyingKey[18] ^ 3);
                buyingKey[22] = (char) (buyingKey[26] ^ 0);
                buyingKey[19] = (char) (buyingKey[13] ^ 0x24);
                buyingKey[20] = (char) (buyingKey[3] ^ 2);
                buyingKey[27] = (char) (buyingKey[29] ^ 0x17);
                buyingKey[11] = (char) (buyingKey[24] ^ 0x21);
                buyingKey[0] = (char) (buyingKey[20] ^ 0x1e);
                buyingKey[9] = (char) (buyingKey[27] ^ 0x15);
                buyingKey[14] = (char) (buyingKey[27] ^ 0xb);
                buyingKey[5] = (char) (buyingKey[12] ^ 0x14);
                buyingKey[10] = (char) (buyingKey[14] ^ 0x17);
                buyingKey[1] = (char) (buyingKey[15] ^ 0x37);
                buyingKey[17] = (char) (buyingKey[23] ^ 3);
                JsonUtils.putValue(json, new String(buyingKey).intern(), obj.strongStyleUserCommAmountBuying);
            }
        }
        // The sharing amount uses the same gate as the buying amount, checked separately, so
        // either one can appear in the output without the other.
        if (obj.strongStyleUserCommAmountSharing != null) {
            char[] emptyChars = new char[0];
            if (!obj.strongStyleUserCommAmountSharing.equals(new String(emptyChars).intern())) {
                // A 32-character key seeded in slot 26. Slot 1 copies slot 24 through XOR with 0,
                // so slot 24 must be set before slot 1.
                char[] sharingKey = new char[32];
                sharingKey[26] = (char) (0xffff8aa2 ^ 0xffff8aca);
                sharingKey[24] = (char) (sharingKey[26] ^ 0x1c);
                sharingKey[27] = (char) (sharingKey[26] ^ 9);
                sharingKey[0] = (char) (sharingKey[26] ^ 0x1b);
                sharingKey[1] = (char) (sharingKey[24] ^ 0);
                sharingKey[25] = (char) (sharingKey[27] ^ 0x32);
                sharingKey[16] = (char) (sharingKey[26] ^ 7);
                sharingKey[13] = (char) (sharingKey[27] ^ 4);
                sharingKey[31] = (char) (sharingKey[24] ^ 0x13);
                sharingKey[9] = (char) (sharingKey[26] ^ 4);
                sharingKey[19] = (char) (sharingKey[26] ^ 0x29);
                sharingKey[8] = (char) (sharingKey[0] ^ 0xa);
                sharingKey[22] = (char) (sharingKey[9] ^ 0x19);
                sharingKey[2] = (char) (sharingKey[27] ^ 0x13);
                sharingKey[17] = (char) (sharingKey[26] ^ 5);
                sharingKey[29] = (char) (sharingKey[16] ^ 6);
                sharingKey[11] = (char) (sharingKey[27] ^ 0x34);
                sharingKey[14] = (char) (sharingKey[0] ^ 1);
                sharingKey[4] = (char) (sharingKey[14] ^ 0x1c);
                sharingKey[3] = (char) (sharingKey[25] ^ 0x3c);
                sharingKey[5] = (char) (sharingKey[27] ^ 6);
                sharingKey[7] = (char) (sharingKey[5] ^ 0x13);
                sharingKey[20] = (char) (sharingKey[22] ^ 0x18);
                sharingKey[30] = (char) (sharingKey[14] ^ 0x1c);
                sharingKey[15] = (char) (sharingKey[27] ^ 0x22);
                sharingKey[21] = (char) (sharingKey[15] ^ 0x2c);
                sharingKey[6] = (char) (sharingKey[1] ^ 0x27);
                sharingKey[12] = (char) (sharingKey[31] ^ 0x14);
                sharingKey[10] = (char) (sharingKey[3] ^ 0xa);
                sharingKey[18] = (char) (sharingKey[8] ^ 0x14);
                sharingKey[28] = (char) (sharingKey[19] ^ 0x33);
                sharingKey[23] = (char) (sharingKey[1] ^ 0x1a);
                JsonUtils.putValue(json, new String(sharingKey).intern(), obj.strongStyleUserCommAmountSharing);
            }
        }
        // nebulaKwaiLink is written under the same non-null, non-empty rule as the strong-style
        // strings.
        if (obj.nebulaKwaiLink != null) {
            char[] emptyChars = new char[0];
            if (!obj.nebulaKwaiLink.equals(new String(emptyChars).intern())) {
                // A 14-character key seeded in slot 12, this time from two large ints; the
                // reader's block for this field seeds slot 0 from small constants instead.
                char[] kwaiLinkKey = new char[14];
                kwaiLinkKey[12] = (char) (0xffff96ec ^ 0xffff9682);
                kwaiLinkKey[2] = (char) (kwaiLinkKey[12] ^ 0xc);
                kwaiLinkKey[10] = (char) (kwaiLinkKey[12] ^ 0x22);
                kwaiLinkKey[8] = (char) (kwaiLinkKey[10] ^ 0x2d);
                kwaiLinkKey[13] = (char) (kwaiLinkKey[2] ^ 9);
                kwaiLinkKey[0] = (char) (kwaiLinkKey[8] ^ 0xf);
                kwaiLinkKey[7] = (char) (kwaiLinkKey[13] ^ 0x1c);
                kwaiLinkKey[5] = (char) (kwaiLinkKey[2] ^ 3);
                kwaiLinkKey[4] = (char) (kwaiLinkKey[13] ^ 7);
                kwaiLinkKey[9] = (char) (kwaiLinkKey[8] ^ 8);
                kwaiLinkKey[3] = (char) (kwaiLinkKey[10] ^ 0x39);
                kwaiLinkKey[1] = (char) (kwaiLinkKey[8] ^ 4);
                kwaiLinkKey[11] = (char) (kwaiLinkKey[2] ^ 0xb);
                kwaiLinkKey[6] = (char) (kwaiLinkKey[1] ^ 0x2e);
                JsonUtils.putValue(json, new String(kwaiLinkKey).intern(), obj.nebulaKwaiLink);
            }
        }
        // linkCode is written only when it holds non-empty text; a null or empty code leaves the
        // key out.
        if (obj.linkCode != null) {
            char[] emptyChars = new char[0];
            if (!obj.linkCode.equals(new String(emptyChars).intern())) {
                // An 8-character key seeded in slot 1. Slot 4 is derived from slot 6, and slot 0
                // from slot 4, so these three lines must keep their relative order.
                char[] linkCodeKey = new char[8];
                linkCodeKey[1] = (char) (0xffffe2bc ^ 0xffffe2d5);
                linkCodeKey[7] = (char) (linkCodeKey[1] ^ 0xc);
                linkCodeKey[6] = (char) (linkCodeKey[1] ^ 0xd);
                linkCodeKey[5] = (char) (linkCodeKey[7] ^ 0xa);
                linkCodeKey[4] = (char) (linkCodeKey[6] ^ 0x27);
                linkCodeKey[0] = (char) (linkCodeKey[4] ^ 0x2f);
                linkCodeKey[2] = (char) (linkCodeKey[5] ^ 1);
                linkCodeKey[3] = (char) (linkCodeKey[0] ^ 7);
                JsonUtils.putValue(json, new String(linkCodeKey).intern(), obj.linkCode);
            }
        }
        // Only this int field treats zero as "no value", so a negative code is still written.
        // Example: a platformTypeCode of 2 is stored under its key and reads back as 2, while 0 is
        // skipped and reads back as 0 because optInt defaults to 0.
        if (obj.platformTypeCode != 0) {
            char[] platformTypeKey = new char[16];
            platformTypeKey[11] = (char) (0xffff9cbf ^ 0xffff9cda);
            platformTypeKey[12] = (char) (platformTypeKey[11] ^ 0x26);
            platformTypeKey[13] = (char) (platformTypeKey[11] ^ 0xa);
            platformTypeKey[1] = (char) (platformTypeKey[13] ^ 3);
            platformTypeKey[14] = (char) (platformTypeKey[13] ^ 0xb);
            platformTypeKey[7] = (char) (platformTypeKey[13] ^ 2);
            platformTypeKey[2] = (char) (platformTypeKey[14] ^ 5);
            platformTypeKey[0] = (char) (platformTypeKey[12] ^ 0x33);
            platformTypeKey[9] = (char) (platformTypeKey[7] ^ 0x14);
            platformTypeKey[5] = (char) (platformTypeKey[12] ^ 0x2c);
            platformTypeKey[3] = (char) (platformTypeKey[2] ^ 0x15);
            platformTypeKey[4] = (char) (platformTypeKey[7] ^ 0xb);
            platformTypeKey[15] = (char) (platformTypeKey[2] ^ 4);
            platformTypeKey[10] = (char) (platformTypeKey[3] ^ 4);
            platformTypeKey[6] = (char) (platformTypeKey[5] ^ 0x1d);
            platformTypeKey[8] = (char) (platformTypeKey[9] ^ 0x2d);
            // The int is passed to putValue as an int, unlike the nine String values above.
            JsonUtils.putValue(json, new String(platformTypeKey).intern(), obj.platformTypeCode);
        }
        // Returns the same object that was filled. When the caller supplied a non-null json, that
        // object is changed in place as well as returned.
        return json;
    }

    /**
     * Entry point for reading. The cast throws ClassCastException for any JsonModel other than
     * PatchEcInfo before any field is touched; otherwise readFromJson does the work and its
     * null-json rule applies.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, json);
    }

    /**
     * Entry point for writing. The same cast precondition applies, and the result is whatever
     * writeToJson returns, which is a new object when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, json);
    }
}
