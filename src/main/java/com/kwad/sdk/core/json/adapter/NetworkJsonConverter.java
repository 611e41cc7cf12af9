/*
 * Maps a NetworkRequestInfo to and from an org.json JSONObject through the JsonConverter
 * interface: parseJson hands off to readFields and toJson to writeFields, and both cast the model
 * first. Each JSON key is rebuilt inline, just before its one use. The code fills a char array of
 * the key's length through a chain of XORs that starts from one constant pair, then interns the
 * resulting string. Reading copies every field unconditionally with opt getters, so absent keys
 * leave defaults; writing emits a field only when it is non-zero or a non-empty string. For a
 * value to round-trip, the reader's and writer's arrays for the same field must spell the same key
 * text, even though their seeds and step orders differ.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes the fields of {@link NetworkRequestInfo}; the JSON keys are
 * assembled at runtime from XOR-encoded characters.
 */
public final class NetworkJsonConverter implements JsonConverter {

    /**
     * Copies each field of target from json in one fixed sequence, with no state kept between
     * calls, and rebuilds every key array on each call. Every lookup uses an opt getter, so a
     * missing or unconvertible key yields that getter's default instead of throwing. The field is
     * then overwritten with that default rather than keeping its earlier value. Example: if json
     * holds only the result key, every other numeric field of target ends up 0 after this call.
     */
    private static void readFields(NetworkRequestInfo target, JSONObject json) {
        // A null json returns before any field is touched, so target keeps whatever values it
        // already had. An empty JSONObject behaves differently: it runs every lookup and resets
        // each field to its getter's default.
        if (json == null) {
            return;
        }

        // Key construction works the same way in every block. The array length equals the key
        // length, and the first line seeds one slot from an XOR of two constants. Every later line
        // XORs a slot filled earlier with a small constant. In this array a slot is only read
        // after it is written, and each of the 20 slots is written exactly once. Moving a line
        // above the one that fills its source would make it read the char 0 and change the key.
        char[] key = new char[20];
        // The (char) cast keeps the low 16 bits of the int XOR. Every other slot is this seed
        // XORed with a fixed chain of constants, so changing either seed constant changes each
        // character of the key.
        key[3] = (char) (0xc67 ^ 0xc12);
        key[2] = (char) (key[3] ^ 4);
        key[18] = (char) (key[3] ^ 6);
        key[1] = (char) (key[18] ^ 0x16);
        key[16] = (char) (key[1] ^ 6);
        key[0] = (char) (key[3] ^ 7);
        key[7] = (char) (key[2] ^ 0x2e);
        key[17] = (char) (key[2] ^ 0x1e);
        key[13] = (char) (key[7] ^ 0x2d);
        key[10] = (char) (key[18] ^ 0x16);
        key[15] = (char) (key[17] ^ 0x30);
        key[4] = (char) (key[10] ^ 0);
        key[12] = (char) (key[17] ^ 0xe);
        key[8] = (char) (key[18] ^ 3);
        key[11] = (char) (key[18] ^ 3);
        key[14] = (char) (key[16] ^ 6);
        key[6] = (char) (key[11] ^ 4);
        key[5] = (char) (key[13] ^ 1);
        key[9] = (char) (key[7] ^ 0x2d);
        key[19] = (char) (key[10] ^ 0x11);
        // new String(key) builds a string from the array, and intern() returns the pooled
        // instance, so repeated calls hand the same String object to the lookup. optLong falls
        // back to 0 when the key is missing or its value cannot be read as a number.
        target.firstLongValue = json.optLong(new String(key).intern());
        // Same scheme for the second long field with a 23-slot array. The matching block in
        // writeFields also uses 23 slots, and the two must yield equal text or the value is lost
        // on a toJson/parseJson round trip.
        char[] key1 = new char[23];
        // Both int constants are negative and share their upper bits, so the XOR cancels those
        // bits and leaves only low bits before the char cast. Every negative-constant seed in this
        // file relies on the same cancellation.
        key1[3] = (char) (0xffffb42a ^ 0xffffb45f);
        key1[2] = (char) (key1[3] ^ 4);
        key1[21] = (char) (key1[2] ^ 2);
        key1[9] = (char) (key1[3] ^ 0x11);
        key1[14] = (char) (key1[9] ^ 0x16);
        key1[1] = (char) (key1[3] ^ 0x10);
        key1[12] = (char) (key1[2] ^ 1);
        key1[7] = (char) (key1[1] ^ 0x3a);
        key1[6] = (char) (key1[7] ^ 0x2b);
        key1[20] = (char) (key1[14] ^ 0x1d);
        key1[11] = (char) (key1[3] ^ 0x2a);
        key1[22] = (char) (key1[2] ^ 5);
        key1[15] = (char) (key1[20] ^ 0xe);
        key1[13] = (char) (key1[6] ^ 0x15);
        key1[10] = (char) (key1[12] ^ 0x14);
        key1[16] = (char) (key1[22] ^ 0x19);
        key1[17] = (char) (key1[15] ^ 0x12);
        key1[18] = (char) (key1[21] ^ 0x2c);
        key1[8] = (char) (key1[10] ^ 5);
        key1[5] = (char) (key1[3] ^ 6);
        key1[4] = (char) (key1[2] ^ 0x14);
        key1[0] = (char) (key1[17] ^ 1);
        key1[19] = (char) (key1[2] ^ 0x12);
        // Assigned unconditionally, so a missing key writes 0 here and replaces any earlier value
        // of secondLongValue.
        target.secondLongValue = json.optLong(new String(key1).intern());
        // Slot 9 seeds this 19-slot key. Several lines use ^ 0, which copies a character
        // unchanged: slots 15 and 0 copy slots 8 and 9, and slots 13, 10 and 4 all copy slot 1.
        char[] key2 = new char[19];
        key2[9] = (char) (0xffffbd45 ^ 0xffffbd37);
        key2[8] = (char) (key2[9] ^ 0x11);
        key2[15] = (char) (key2[8] ^ 0);
        key2[0] = (char) (key2[9] ^ 0);
        key2[17] = (char) (key2[0] ^ 1);
        key2[1] = (char) (key2[15] ^ 6);
        key2[2] = (char) (key2[8] ^ 0x12);
        key2[11] = (char) (key2[8] ^ 2);
        key2[12] = (char) (key2[8] ^ 0x17);
        key2[16] = (char) (key2[12] ^ 0x1b);
        key2[14] = (char) (key2[17] ^ 0x2c);
        key2[6] = (char) (key2[9] ^ 6);
        key2[13] = (char) (key2[1] ^ 0);
        key2[18] = (char) (key2[9] ^ 6);
        key2[10] = (char) (key2[1] ^ 0);
        key2[4] = (char) (key2[1] ^ 0);
        key2[5] = (char) (key2[8] ^ 0x10);
        key2[7] = (char) (key2[5] ^ 0x2c);
        key2[3] = (char) (key2[1] ^ 0x10);
        // thirdLongValue likewise becomes 0 when its key is absent.
        target.thirdLongValue = json.optLong(new String(key2).intern());
        // 10-slot key for the first int field. It is seeded at slot 9, then slot 0 is derived from
        // it, and most remaining slots branch off slot 0 or slot 3.
        char[] key3 = new char[10];
        key3[9] = (char) (0xffffb1d8 ^ 0xffffb1bd);
        key3[0] = (char) (key3[9] ^ 0xe);
        key3[3] = (char) (key3[0] ^ 0x1b);
        key3[1] = (char) (key3[0] ^ 0xe);
        key3[2] = (char) (key3[3] ^ 0x15);
        key3[4] = (char) (key3[3] ^ 0x2f);
        key3[8] = (char) (key3[4] ^ 0x29);
        key3[7] = (char) (key3[9] ^ 0xc);
        key3[6] = (char) (key3[1] ^ 9);
        key3[5] = (char) (key3[0] ^ 0xa);
        // optInt is used because the target field is an int; like optLong, it returns 0 when the
        // key is missing.
        target.firstIntValue = json.optInt(new String(key3).intern());
        // Nine slots seeded at slot 1. Slot 4 copies slot 2 through ^ 0, so those two positions
        // hold the same character.
        char[] key4 = new char[9];
        key4[1] = (char) (0x2776 ^ 0x2718);
        key4[5] = (char) (key4[1] ^ 0x1a);
        key4[2] = (char) (key4[1] ^ 0x1d);
        key4[3] = (char) (key4[1] ^ 0x31);
        key4[4] = (char) (key4[2] ^ 0);
        key4[6] = (char) (key4[2] ^ 0x12);
        key4[7] = (char) (key4[2] ^ 1);
        key4[0] = (char) (key4[5] ^ 0x10);
        key4[8] = (char) (key4[1] ^ 0x1a);
        target.fourthLongValue = json.optLong(new String(key4).intern());
        // Eight-slot key, the shortest of the long-field keys read here, seeded at slot 3 and
        // built in eight assignments.
        char[] key5 = new char[8];
        key5[3] = (char) (0x6166 ^ 0x6139);
        key5[7] = (char) (key5[3] ^ 0x2b);
        key5[1] = (char) (key5[3] ^ 0x31);
        key5[6] = (char) (key5[1] ^ 0x1d);
        key5[5] = (char) (key5[3] ^ 0x30);
        key5[0] = (char) (key5[7] ^ 0x10);
        key5[2] = (char) (key5[5] ^ 0x1c);
        key5[4] = (char) (key5[3] ^ 0x3c);
        target.fifthLongValue = json.optLong(new String(key5).intern());
        // 23-slot key seeded at slot 11. Every slot must be written before new String runs,
        // because an unwritten slot would stay the char 0 and become part of the key. Slots 19 and
        // 9 copy slots 22 and 18 through ^ 0.
        char[] key6 = new char[23];
        key6[11] = (char) (0xffffc334 ^ 0xffffc355);
        key6[22] = (char) (key6[11] ^ 0x15);
        key6[3] = (char) (key6[11] ^ 0xf);
        key6[18] = (char) (key6[11] ^ 0x12);
        key6[17] = (char) (key6[3] ^ 0x31);
        key6[2] = (char) (key6[17] ^ 0x31);
        key6[14] = (char) (key6[17] ^ 0x36);
        key6[21] = (char) (key6[18] ^ 1);
        key6[4] = (char) (key6[21] ^ 0x17);
        key6[0] = (char) (key6[18] ^ 0x10);
        key6[12] = (char) (key6[17] ^ 0x3d);
        key6[8] = (char) (key6[17] ^ 0x3a);
        key6[5] = (char) (key6[12] ^ 1);
        key6[19] = (char) (key6[22] ^ 0);
        key6[1] = (char) (key6[17] ^ 0x30);
        key6[16] = (char) (key6[11] ^ 9);
        key6[10] = (char) (key6[8] ^ 0x11);
        key6[15] = (char) (key6[21] ^ 1);
        key6[7] = (char) (key6[4] ^ 0x3a);
        key6[20] = (char) (key6[17] ^ 0x3e);
        key6[6] = (char) (key6[16] ^ 0x1c);
        key6[13] = (char) (key6[21] ^ 0x1e);
        key6[9] = (char) (key6[18] ^ 0);
        target.sixthLongValue = json.optLong(new String(key6).intern());
        // 22-slot key seeded at slot 10. Here the seed constants are positive; the cast still
        // keeps only the low 16 bits of their XOR.
        char[] key7 = new char[22];
        key7[10] = (char) (0x639 ^ 0x64d);
        key7[19] = (char) (key7[10] ^ 0x1b);
        key7[7] = (char) (key7[19] ^ 0x30);
        key7[2] = (char) (key7[19] ^ 1);
        key7[8] = (char) (key7[2] ^ 0xb);
        key7[3] = (char) (key7[10] ^ 0x1a);
        key7[16] = (char) (key7[2] ^ 6);
        key7[18] = (char) (key7[16] ^ 0xb);
        key7[9] = (char) (key7[3] ^ 0x1d);
        key7[13] = (char) (key7[19] ^ 3);
        key7[1] = (char) (key7[7] ^ 0x30);
        key7[12] = (char) (key7[9] ^ 0x11);
        key7[4] = (char) (key7[18] ^ 6);
        key7[0] = (char) (key7[16] ^ 0xb);
        key7[5] = (char) (key7[18] ^ 0);
        key7[14] = (char) (key7[0] ^ 0xa);
        key7[21] = (char) (key7[1] ^ 0x1b);
        key7[11] = (char) (key7[7] ^ 0x3e);
        key7[20] = (char) (key7[21] ^ 7);
        key7[17] = (char) (key7[2] ^ 0x31);
        key7[15] = (char) (key7[18] ^ 0x10);
        key7[6] = (char) (key7[7] ^ 0x2b);
        // seventhLongValue takes the value under this 22-character key, or 0 if the key is not
        // present.
        target.seventhLongValue = json.optLong(new String(key7).intern());
        // 13-slot key seeded at slot 8. Slot 9 copies slot 6 via ^ 0.
        char[] key8 = new char[13];
        key8[8] = (char) (0x6273 ^ 0x6200);
        key8[3] = (char) (key8[8] ^ 6);
        key8[5] = (char) (key8[3] ^ 6);
        key8[10] = (char) (key8[3] ^ 0x14);
        key8[4] = (char) (key8[8] ^ 0x16);
        key8[0] = (char) (key8[8] ^ 1);
        key8[6] = (char) (key8[3] ^ 1);
        key8[12] = (char) (key8[10] ^ 0x15);
        key8[1] = (char) (key8[3] ^ 0x10);
        key8[9] = (char) (key8[6] ^ 0);
        key8[2] = (char) (key8[6] ^ 5);
        key8[11] = (char) (key8[6] ^ 6);
        key8[7] = (char) (key8[2] ^ 0x2e);
        target.eighthLongValue = json.optLong(new String(key8).intern());
        // 12-slot key seeded at slot 3. Slot 5 copies slot 10, and slots 11 and 6 are both slot 0
        // ^ 6, so they hold the same character.
        char[] key9 = new char[12];
        key9[3] = (char) (0x33f7 ^ 0x3382);
        key9[10] = (char) (key9[3] ^ 6);
        key9[0] = (char) (key9[3] ^ 7);
        key9[5] = (char) (key9[10] ^ 0);
        key9[11] = (char) (key9[0] ^ 6);
        key9[6] = (char) (key9[0] ^ 6);
        key9[1] = (char) (key9[0] ^ 0x17);
        key9[7] = (char) (key9[0] ^ 0x2d);
        key9[8] = (char) (key9[5] ^ 0x10);
        key9[4] = (char) (key9[3] ^ 0x10);
        key9[2] = (char) (key9[1] ^ 0x14);
        key9[9] = (char) (key9[7] ^ 0x30);
        target.ninthLongValue = json.optLong(new String(key9).intern());
        // Another 12-slot key, seeded at slot 9. Slot 4 copies slot 1, and slots 8 and 5 are both
        // slot 11 ^ 0x16.
        char[] key10 = new char[12];
        key10[9] = (char) (0xffff8365 ^ 0xffff830c);
        key10[11] = (char) (key10[9] ^ 0xc);
        key10[8] = (char) (key10[11] ^ 0x16);
        key10[0] = (char) (key10[11] ^ 0x17);
        key10[5] = (char) (key10[11] ^ 0x16);
        key10[6] = (char) (key10[5] ^ 7);
        key10[1] = (char) (key10[9] ^ 0xc);
        key10[4] = (char) (key10[1] ^ 0);
        key10[3] = (char) (key10[4] ^ 0x10);
        key10[7] = (char) (key10[1] ^ 0x3a);
        key10[2] = (char) (key10[0] ^ 3);
        key10[10] = (char) (key10[1] ^ 0x1f);
        target.tenthLongValue = json.optLong(new String(key10).intern());
        // 14-slot key seeded at slot 3. Slot 10 copies slot 13, and slot 2 copies slot 9.
        char[] key11 = new char[14];
        key11[3] = (char) (0x1c98 ^ 0x1ce8);
        key11[8] = (char) (key11[3] ^ 0x2f);
        key11[6] = (char) (key11[3] ^ 3);
        key11[13] = (char) (key11[3] ^ 4);
        key11[10] = (char) (key11[13] ^ 0);
        key11[0] = (char) (key11[13] ^ 6);
        key11[1] = (char) (key11[3] ^ 0x15);
        key11[11] = (char) (key11[1] ^ 4);
        key11[5] = (char) (key11[3] ^ 0x1e);
        key11[12] = (char) (key11[13] ^ 6);
        key11[7] = (char) (key11[11] ^ 4);
        key11[9] = (char) (key11[0] ^ 1);
        key11[4] = (char) (key11[0] ^ 0x1d);
        key11[2] = (char) (key11[9] ^ 0);
        target.eleventhLongValue = json.optLong(new String(key11).intern());
        // 13-slot key seeded at slot 7. Slot 1 copies the seed, and slot 11 copies slot 2.
        char[] key12 = new char[13];
        key12[7] = (char) (0x650c ^ 0x6569);
        key12[9] = (char) (key12[7] ^ 6);
        key12[3] = (char) (key12[7] ^ 0x15);
        key12[1] = (char) (key12[7] ^ 0);
        key12[2] = (char) (key12[7] ^ 0x16);
        key12[12] = (char) (key12[1] ^ 0x11);
        key12[0] = (char) (key12[12] ^ 6);
        key12[10] = (char) (key12[2] ^ 0x1c);
        key12[11] = (char) (key12[2] ^ 0);
        key12[5] = (char) (key12[7] ^ 0xb);
        key12[4] = (char) (key12[5] ^ 1);
        key12[6] = (char) (key12[9] ^ 0x10);
        key12[8] = (char) (key12[0] ^ 0x2d);
        target.twelfthLongValue = json.optLong(new String(key12).intern());
        // 19-slot key seeded at slot 17. Slot 13 copies slot 1, and the chain runs through slots
        // 9, 7 and 18 before reaching slot 6.
        char[] key13 = new char[19];
        key13[17] = (char) (0x5c4a ^ 0x5c39);
        key13[1] = (char) (key13[17] ^ 0x16);
        key13[16] = (char) (key13[1] ^ 0xa);
        key13[5] = (char) (key13[1] ^ 0xb);
        key13[13] = (char) (key13[1] ^ 0);
        key13[4] = (char) (key13[17] ^ 0x1c);
        key13[12] = (char) (key13[5] ^ 0x1d);
        key13[10] = (char) (key13[1] ^ 4);
        key13[9] = (char) (key13[17] ^ 3);
        key13[7] = (char) (key13[9] ^ 0x15);
        key13[18] = (char) (key13[7] ^ 0x11);
        key13[6] = (char) (key13[18] ^ 7);
        key13[3] = (char) (key13[4] ^ 0x1f);
        key13[11] = (char) (key13[3] ^ 2);
        key13[0] = (char) (key13[5] ^ 0x1c);
        key13[15] = (char) (key13[0] ^ 0x11);
        key13[14] = (char) (key13[18] ^ 0x2b);
        key13[8] = (char) (key13[13] ^ 0x3a);
        key13[2] = (char) (key13[11] ^ 1);
        target.thirteenthLongValue = json.optLong(new String(key13).intern());
        // 13-slot key seeded at slot 4. Slots 6 and 9 are both slot 5 ^ 0x1d.
        char[] key14 = new char[13];
        key14[4] = (char) (0x14cd ^ 0x14a2);
        key14[8] = (char) (key14[4] ^ 0x30);
        key14[10] = (char) (key14[4] ^ 6);
        key14[5] = (char) (key14[8] ^ 0x31);
        key14[6] = (char) (key14[5] ^ 0x1d);
        key14[11] = (char) (key14[10] ^ 0x13);
        key14[9] = (char) (key14[5] ^ 0x1d);
        key14[1] = (char) (key14[4] ^ 0xa);
        key14[0] = (char) (key14[10] ^ 0x1b);
        key14[2] = (char) (key14[10] ^ 0x1a);
        key14[7] = (char) (key14[2] ^ 0x16);
        key14[3] = (char) (key14[7] ^ 0x15);
        key14[12] = (char) (key14[0] ^ 0x17);
        target.fourteenthLongValue = json.optLong(new String(key14).intern());
        // 21-slot key seeded at slot 13. Slot 5 is slot 4 ^ 7, and slot 4 is the seed ^ 7, so slot
        // 5 equals the seed.
        char[] key15 = new char[21];
        key15[13] = (char) (0x1a4e ^ 0x1a20);
        key15[9] = (char) (key15[13] ^ 0xb);
        key15[3] = (char) (key15[13] ^ 0x1a);
        key15[7] = (char) (key15[13] ^ 0x31);
        key15[4] = (char) (key15[13] ^ 7);
        key15[5] = (char) (key15[4] ^ 7);
        key15[17] = (char) (key15[9] ^ 6);
        key15[11] = (char) (key15[4] ^ 0x19);
        key15[15] = (char) (key15[5] ^ 0xb);
        key15[10] = (char) (key15[15] ^ 0x16);
        key15[14] = (char) (key15[7] ^ 0x2c);
        key15[6] = (char) (key15[17] ^ 4);
        key15[0] = (char) (key15[11] ^ 7);
        key15[19] = (char) (key15[13] ^ 0x1d);
        key15[12] = (char) (key15[19] ^ 0x1c);
        key15[8] = (char) (key15[5] ^ 0x1c);
        key15[2] = (char) (key15[11] ^ 0x19);
        key15[1] = (char) (key15[12] ^ 0xe);
        key15[18] = (char) (key15[0] ^ 0x18);
        key15[20] = (char) (key15[7] ^ 0x2b);
        key15[16] = (char) (key15[1] ^ 0x3e);
        target.fifteenthLongValue = json.optLong(new String(key15).intern());
        // 10-slot key seeded at slot 9. Slots 1 and 7 are both slot 9 ^ 0x1b, and slots 0 and 2
        // are both slot 3 ^ 0x15.
        char[] key16 = new char[10];
        key16[9] = (char) (0xffffc68e ^ 0xffffc6fa);
        key16[1] = (char) (key16[9] ^ 0x1b);
        key16[7] = (char) (key16[9] ^ 0x1b);
        key16[3] = (char) (key16[9] ^ 0x15);
        key16[8] = (char) (key16[1] ^ 0x1c);
        key16[5] = (char) (key16[3] ^ 0x3e);
        key16[4] = (char) (key16[8] ^ 0x1f);
        key16[0] = (char) (key16[3] ^ 0x15);
        key16[6] = (char) (key16[0] ^ 0x17);
        key16[2] = (char) (key16[3] ^ 0x15);
        target.sixteenthLongValue = json.optLong(new String(key16).intern());
        // 10-slot key for the second int field, seeded at slot 7. It is built mostly as one linear
        // chain through slots 8, 5, 6, 4, 9 and 1.
        char[] key17 = new char[10];
        key17[7] = (char) (0x2641 ^ 0x2632);
        key17[8] = (char) (key17[7] ^ 0x16);
        key17[5] = (char) (key17[8] ^ 0x3a);
        key17[6] = (char) (key17[5] ^ 0x2a);
        key17[4] = (char) (key17[6] ^ 0xc);
        key17[9] = (char) (key17[4] ^ 0x1d);
        key17[1] = (char) (key17[9] ^ 0x16);
        key17[2] = (char) (key17[6] ^ 0x1a);
        key17[0] = (char) (key17[7] ^ 3);
        key17[3] = (char) (key17[2] ^ 0x17);
        target.secondIntValue = json.optInt(new String(key17).intern());
        // 10-slot key for the first string field, seeded at slot 4. Slot 1 is slot 8 ^ 0xc, and
        // slot 8 is the seed ^ 0xc, so slot 1 equals the seed.
        char[] key18 = new char[10];
        key18[4] = (char) (0x7fde ^ 0x7fbb);
        key18[8] = (char) (key18[4] ^ 0xc);
        key18[1] = (char) (key18[8] ^ 0xc);
        key18[2] = (char) (key18[1] ^ 0x14);
        key18[5] = (char) (key18[1] ^ 0x16);
        key18[6] = (char) (key18[5] ^ 7);
        key18[9] = (char) (key18[6] ^ 0x10);
        key18[7] = (char) (key18[4] ^ 0x3a);
        key18[3] = (char) (key18[7] ^ 0x2a);
        key18[0] = (char) (key18[3] ^ 7);
        // optString gives an empty string for a missing key. For a key holding JSON null,
        // Android's org.json can instead return the text of JSONObject.NULL, which the next lines
        // undo.
        target.firstStringValue = json.optString(new String(key18).intern());
        // The check compares against the sentinel's own toString() rather than a literal, so it
        // matches whatever text that sentinel prints.
        String valueStr = JSONObject.NULL.toString();

        // The sentinel text is on the receiver side of equals, so a null firstStringValue gives
        // false instead of throwing. A real string whose text happens to equal the sentinel's is
        // replaced too.
        boolean equals = valueStr.equals(target.firstStringValue);
        // A zero-length array gives the replacement string. Interning it yields the pooled
        // instance, which the second string field below reuses.
        char[] Empty = new char[]{};
        String JsonEmpty = new String(Empty).intern();

        // Example: json holds JSON null under this key, optString returns the sentinel text,
        // equals is true, and the field becomes the empty replacement. writeFields then skips it,
        // so the key is not written back.
        if (equals) {
            target.firstStringValue = JsonEmpty;
        }

        // 11-slot key for the third int field, seeded at slot 9. Slot 5 copies slot 7.
        char[] key19 = new char[11];
        key19[9] = (char) (0xffffabf3 ^ 0xffffab85);
        key19[8] = (char) (key19[9] ^ 0x29);
        key19[1] = (char) (key19[9] ^ 0x17);
        key19[4] = (char) (key19[1] ^ 5);
        key19[0] = (char) (key19[4] ^ 0xc);
        key19[6] = (char) (key19[9] ^ 2);
        key19[7] = (char) (key19[8] ^ 0x3e);
        key19[2] = (char) (key19[4] ^ 0x17);
        key19[5] = (char) (key19[7] ^ 0);
        key19[3] = (char) (key19[9] ^ 0x29);
        key19[10] = (char) (key19[9] ^ 0x44);
        target.thirdIntValue = json.optInt(new String(key19).intern());
        // Six-slot key for the result field, the shortest in this method. Apart from the seed in
        // slot 4, every slot is derived from slot 4, slot 0 or slot 3.
        char[] key20 = new char[6];
        key20[4] = (char) (0xffffa1b5 ^ 0xffffa1d9);
        key20[0] = (char) (key20[4] ^ 0x1e);
        key20[3] = (char) (key20[4] ^ 0x19);
        key20[2] = (char) (key20[3] ^ 6);
        key20[1] = (char) (key20[4] ^ 9);
        key20[5] = (char) (key20[0] ^ 6);
        // result is read with optInt, so it is 0 when absent. writeFields omits it when it is 0,
        // so a zero result and a missing key cannot be told apart after a round trip.
        target.result = json.optInt(new String(key20).intern());
        // 18-slot key for the seventeenth long field, seeded at slot 15. Slot 16 copies slot 2,
        // and slots 12, 2 and 7 form a chain of ^ 0x16 steps.
        char[] key21 = new char[18];
        key21[15] = (char) (0x7a6c ^ 0x7a03);
        key21[6] = (char) (key21[15] ^ 0x1c);
        key21[12] = (char) (key21[6] ^ 0x16);
        key21[2] = (char) (key21[12] ^ 0x16);
        key21[7] = (char) (key21[2] ^ 0x16);
        key21[13] = (char) (key21[15] ^ 0x30);
        key21[5] = (char) (key21[13] ^ 0x31);
        key21[0] = (char) (key21[7] ^ 0x17);
        key21[10] = (char) (key21[12] ^ 0xa);
        key21[1] = (char) (key21[5] ^ 0xb);
        key21[11] = (char) (key21[13] ^ 0x31);
        key21[17] = (char) (key21[7] ^ 0x11);
        key21[16] = (char) (key21[2] ^ 0);
        key21[8] = (char) (key21[12] ^ 0x3a);
        key21[14] = (char) (key21[13] ^ 0x3c);
        key21[9] = (char) (key21[11] ^ 0xa);
        key21[3] = (char) (key21[13] ^ 0x2f);
        key21[4] = (char) (key21[2] ^ 0x1c);
        target.seventeenthLongValue = json.optLong(new String(key21).intern());
        // Seven-slot key for the second string field, seeded at slot 1.
        char[] key22 = new char[7];
        key22[1] = (char) (0x138e ^ 0x13e1);
        key22[5] = (char) (key22[1] ^ 6);
        key22[4] = (char) (key22[5] ^ 0x36);
        key22[3] = (char) (key22[4] ^ 0x2b);
        key22[0] = (char) (key22[5] ^ 1);
        key22[2] = (char) (key22[0] ^ 0x1b);
        key22[6] = (char) (key22[1] ^ 0x1f);
        target.secondStringValue = json.optString(new String(key22).intern());
        // Same sentinel-text replacement as for firstStringValue, written inline. It reuses the
        // JsonEmpty computed above, so that variable must stay declared before this line.
        if (JSONObject.NULL.toString().equals(target.secondStringValue)) {
            target.secondStringValue = JsonEmpty;
        }
        // Seven-slot key for the fourth int field, seeded at slot 2. Slot 1 copies slot 5.
        char[] key23 = new char[7];
        key23[2] = (char) (0xffffab46 ^ 0xffffab19);
        key23[0] = (char) (key23[2] ^ 0x36);
        key23[5] = (char) (key23[2] ^ 0x2f);
        key23[6] = (char) (key23[5] ^ 0x15);
        key23[1] = (char) (key23[5] ^ 0);
        key23[4] = (char) (key23[5] ^ 9);
        key23[3] = (char) (key23[6] ^ 0x11);
        target.fourthIntValue = json.optInt(new String(key23).intern());
        // 19-slot key for the fifth int field, seeded at slot 5. Slot 18 copies slot 6.
        char[] key24 = new char[19];
        key24[5] = (char) (0xffff92dd ^ 0xffff92b0);
        key24[1] = (char) (key24[5] ^ 8);
        key24[14] = (char) (key24[1] ^ 0x3a);
        key24[10] = (char) (key24[5] ^ 0x1d);
        key24[6] = (char) (key24[10] ^ 0x15);
        key24[11] = (char) (key24[10] ^ 0x19);
        key24[15] = (char) (key24[10] ^ 4);
        key24[8] = (char) (key24[1] ^ 1);
        key24[17] = (char) (key24[6] ^ 8);
        key24[13] = (char) (key24[11] ^ 0xe);
        key24[4] = (char) (key24[10] ^ 0x1d);
        key24[0] = (char) (key24[17] ^ 0x1f);
        key24[18] = (char) (key24[6] ^ 0);
        key24[9] = (char) (key24[13] ^ 0x38);
        key24[12] = (char) (key24[8] ^ 0xa);
        key24[7] = (char) (key24[18] ^ 0xb);
        key24[2] = (char) (key24[17] ^ 0xe);
        key24[3] = (char) (key24[8] ^ 0xb);
        key24[16] = (char) (key24[5] ^ 4);
        target.fifthIntValue = json.optInt(new String(key24).intern());
        // 16-slot key for the sixth int field, seeded at slot 6. Slots 0 and 2 differ only in
        // their lowest bit.
        char[] key25 = new char[16];
        key25[6] = (char) (0xffffe8dd ^ 0xffffe882);
        key25[13] = (char) (key25[6] ^ 0x36);
        key25[1] = (char) (key25[6] ^ 0x3e);
        key25[9] = (char) (key25[13] ^ 7);
        key25[0] = (char) (key25[13] ^ 0xb);
        key25[2] = (char) (key25[0] ^ 1);
        key25[4] = (char) (key25[6] ^ 0x2a);
        key25[5] = (char) (key25[13] ^ 0x19);
        key25[10] = (char) (key25[2] ^ 4);
        key25[7] = (char) (key25[4] ^ 5);
        key25[11] = (char) (key25[2] ^ 0x3c);
        key25[8] = (char) (key25[11] ^ 0x36);
        key25[3] = (char) (key25[6] ^ 0x34);
        key25[15] = (char) (key25[3] ^ 0xe);
        key25[12] = (char) (key25[13] ^ 0x1d);
        key25[14] = (char) (key25[4] ^ 0x18);
        target.sixthIntValue = json.optInt(new String(key25).intern());
        // 15-slot key for the seventh int field, seeded at slot 11. This is the last lookup; after
        // it, target has been assigned a value for every field this converter reads.
        char[] key26 = new char[15];
        key26[11] = (char) (0xffffb921 ^ 0xffffb955);
        key26[2] = (char) (key26[11] ^ 0x1c);
        key26[3] = (char) (key26[2] ^ 0xd);
        key26[5] = (char) (key26[3] ^ 0x3a);
        key26[14] = (char) (key26[11] ^ 0x11);
        key26[12] = (char) (key26[3] ^ 0xc);
        key26[8] = (char) (key26[14] ^ 0xb);
        key26[1] = (char) (key26[8] ^ 0x1a);
        key26[13] = (char) (key26[12] ^ 4);
        key26[0] = (char) (key26[3] ^ 0xa);
        key26[9] = (char) (key26[11] ^ 0x13);
        key26[6] = (char) (key26[9] ^ 0x17);
        key26[10] = (char) (key26[11] ^ 0x2b);
        key26[4] = (char) (key26[0] ^ 0x1d);
        key26[7] = (char) (key26[10] ^ 0x36);
        target.seventhIntValue = json.optInt(new String(key26).intern());

    }

    /**
     * Writes each non-default field of target into jsonObject and returns that same object, or a
     * new one when null is passed. Fields equal to 0 are skipped, as are strings that are null or
     * equal to the interned empty string. An entry the passed object already holds under a skipped
     * key is left untouched. The keys are rebuilt here with their own seeds and step orders,
     * independently of readFields.
     */
    private static JSONObject writeFields(NetworkRequestInfo target, JSONObject jsonObject) {
        // A null argument is replaced with a fresh object, and that new object is what the method
        // returns.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Zero means unset here. Example: a firstLongValue of 0 emits nothing, and readFields
        // later reads the missing key as 0 again. A value of 42 is written and reads back as 42.
        if (target.firstLongValue != 0) {
            // Same 20 slots as the reader's key for this field, but seeded at slot 15 with a
            // different chain. Both must spell the same key text.
            char[] key = new char[20];
            key[15] = (char) (0xffffd96a ^ 0xffffd935);
            key[16] = (char) (key[15] ^ 0x3c);
            key[9] = (char) (key[15] ^ 0x2d);
            key[3] = (char) (key[9] ^ 7);
            key[11] = (char) (key[15] ^ 0x2f);
            key[6] = (char) (key[3] ^ 1);
            key[5] = (char) (key[6] ^ 7);
            key[7] = (char) (key[3] ^ 0x2a);
            key[17] = (char) (key[3] ^ 0x1a);
            key[0] = (char) (key[7] ^ 0x2d);
            key[13] = (char) (key[9] ^ 0);
            key[2] = (char) (key[13] ^ 3);
            key[18] = (char) (key[11] ^ 3);
            key[1] = (char) (key[5] ^ 0x16);
            key[4] = (char) (key[18] ^ 0x16);
            key[10] = (char) (key[1] ^ 0);
            key[19] = (char) (key[17] ^ 0x1b);
            key[8] = (char) (key[11] ^ 0);
            key[14] = (char) (key[6] ^ 0x11);
            key[12] = (char) (key[0] ^ 0x13);
            // The value is passed to JsonUtils.putValue under the interned key; that pattern
            // repeats for every field below.
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.firstLongValue);
        }
        // Only exactly 0 is skipped, so a negative secondLongValue is still written.
        if (target.secondLongValue != 0) {
            // 23 slots seeded at slot 14. Slots 1 and 4 are both slot 14 ^ 0x17, and slot 18
            // copies slot 7.
            char[] key = new char[23];
            key[14] = (char) (0xffffe21c ^ 0xffffe26e);
            key[7] = (char) (key[14] ^ 0x2d);
            key[1] = (char) (key[14] ^ 0x17);
            key[4] = (char) (key[14] ^ 0x17);
            key[11] = (char) (key[1] ^ 0x3a);
            key[8] = (char) (key[14] ^ 0x13);
            key[18] = (char) (key[7] ^ 0);
            key[2] = (char) (key[7] ^ 0x2e);
            key[10] = (char) (key[7] ^ 0x3b);
            key[9] = (char) (key[11] ^ 0x3b);
            key[0] = (char) (key[2] ^ 3);
            key[21] = (char) (key[11] ^ 0x2c);
            key[16] = (char) (key[11] ^ 0x32);
            key[6] = (char) (key[10] ^ 0x10);
            key[12] = (char) (key[18] ^ 0x2f);
            key[20] = (char) (key[4] ^ 0xa);
            key[19] = (char) (key[8] ^ 2);
            key[3] = (char) (key[12] ^ 5);
            key[17] = (char) (key[19] ^ 0x10);
            key[22] = (char) (key[18] ^ 0x2b);
            key[13] = (char) (key[19] ^ 2);
            key[15] = (char) (key[16] ^ 0xc);
            key[5] = (char) (key[7] ^ 0x2c);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.secondLongValue);
        }
        if (target.thirdLongValue != 0) {
            // 19 slots seeded at slot 14. Slot 13 copies slot 1, and slots 0 and 9 are both slot 3
            // ^ 7.
            char[] key = new char[19];
            key[14] = (char) (0xffffb988 ^ 0xffffb9d7);
            key[15] = (char) (key[14] ^ 0x3c);
            key[6] = (char) (key[15] ^ 0x17);
            key[11] = (char) (key[14] ^ 0x3e);
            key[8] = (char) (key[11] ^ 2);
            key[3] = (char) (key[8] ^ 0x16);
            key[1] = (char) (key[6] ^ 0x11);
            key[16] = (char) (key[1] ^ 0xa);
            key[12] = (char) (key[14] ^ 0x2b);
            key[0] = (char) (key[3] ^ 7);
            key[2] = (char) (key[14] ^ 0x2e);
            key[10] = (char) (key[11] ^ 4);
            key[9] = (char) (key[3] ^ 7);
            key[17] = (char) (key[0] ^ 1);
            key[4] = (char) (key[9] ^ 0x17);
            key[7] = (char) (key[11] ^ 0x3e);
            key[13] = (char) (key[1] ^ 0);
            key[18] = (char) (key[13] ^ 0x11);
            key[5] = (char) (key[2] ^ 2);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.thirdLongValue);
        }
        // firstIntValue goes through putValue as an int, matching the optInt that reads it back.
        if (target.firstIntValue != 0) {
            // 10 slots seeded at slot 5. Slots 2 and 9 are both slot 0 ^ 0xe.
            char[] key = new char[10];
            key[5] = (char) (0xffffe637 ^ 0xffffe656);
            key[7] = (char) (key[5] ^ 8);
            key[0] = (char) (key[5] ^ 0xa);
            key[2] = (char) (key[0] ^ 0xe);
            key[9] = (char) (key[0] ^ 0xe);
            key[6] = (char) (key[9] ^ 9);
            key[4] = (char) (key[6] ^ 0x33);
            key[1] = (char) (key[7] ^ 0xc);
            key[3] = (char) (key[0] ^ 0x1b);
            key[8] = (char) (key[1] ^ 0x13);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.firstIntValue);
        }
        if (target.fourthLongValue != 0) {
            // 9 slots seeded at slot 8 from positive constants. Slots 4 and 2 are both slot 0 ^
            // 0x17.
            char[] key = new char[9];
            key[8] = (char) (0x6fc ^ 0x688);
            key[0] = (char) (key[8] ^ 0x10);
            key[6] = (char) (key[8] ^ 0x15);
            key[4] = (char) (key[0] ^ 0x17);
            key[5] = (char) (key[0] ^ 0x10);
            key[2] = (char) (key[0] ^ 0x17);
            key[7] = (char) (key[4] ^ 1);
            key[3] = (char) (key[0] ^ 0x3b);
            key[1] = (char) (key[6] ^ 0xf);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.fourthLongValue);
        }
        if (target.fifthLongValue != 0) {
            // 8 slots seeded at slot 0. Slot 1 and slot 5 both hang directly off the seed.
            char[] key = new char[8];
            key[0] = (char) (0x461c ^ 0x4678);
            key[5] = (char) (key[0] ^ 0xb);
            key[7] = (char) (key[5] ^ 0x1b);
            key[3] = (char) (key[0] ^ 0x3b);
            key[2] = (char) (key[3] ^ 0x2c);
            key[6] = (char) (key[7] ^ 7);
            key[4] = (char) (key[5] ^ 0xc);
            key[1] = (char) (key[0] ^ 0xa);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.fifthLongValue);
        }
        if (target.sixthLongValue != 0) {
            // 23 slots seeded at slot 2. Slot 11 copies slot 20, slot 22 copies slot 10, and slot
            // 19 copies slot 6.
            char[] key = new char[23];
            key[2] = (char) (0xffffb9cc ^ 0xffffb9a2);
            key[21] = (char) (key[2] ^ 0x1c);
            key[10] = (char) (key[2] ^ 0x1a);
            key[3] = (char) (key[10] ^ 0x1a);
            key[17] = (char) (key[3] ^ 0x31);
            key[8] = (char) (key[10] ^ 0x11);
            key[18] = (char) (key[8] ^ 0x16);
            key[13] = (char) (key[18] ^ 0x1f);
            key[12] = (char) (key[2] ^ 0xc);
            key[1] = (char) (key[3] ^ 1);
            key[20] = (char) (key[18] ^ 0x12);
            key[11] = (char) (key[20] ^ 0);
            key[0] = (char) (key[13] ^ 0xf);
            key[7] = (char) (key[2] ^ 0x31);
            key[15] = (char) (key[0] ^ 0x10);
            key[16] = (char) (key[12] ^ 0xa);
            key[5] = (char) (key[3] ^ 0xd);
            key[22] = (char) (key[10] ^ 0);
            key[4] = (char) (key[1] ^ 0xa);
            key[14] = (char) (key[5] ^ 0xa);
            key[9] = (char) (key[17] ^ 0x2c);
            key[6] = (char) (key[14] ^ 0x1d);
            key[19] = (char) (key[6] ^ 0);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.sixthLongValue);
        }
        if (target.seventhLongValue != 0) {
            // 22 slots seeded at slot 11. Slots 10 and 9 copy slots 21 and 20, and slots 8 and 4
            // are both slot 17 ^ 0x3a.
            char[] key = new char[22];
            key[11] = (char) (0xfffff972 ^ 0xfffff913);
            key[17] = (char) (key[11] ^ 0x3e);
            key[21] = (char) (key[17] ^ 0x2b);
            key[20] = (char) (key[21] ^ 7);
            key[1] = (char) (key[20] ^ 0x1c);
            key[16] = (char) (key[17] ^ 0x37);
            key[8] = (char) (key[17] ^ 0x3a);
            key[3] = (char) (key[8] ^ 0xb);
            key[19] = (char) (key[8] ^ 0xa);
            key[10] = (char) (key[21] ^ 0);
            key[9] = (char) (key[20] ^ 0);
            key[2] = (char) (key[1] ^ 1);
            key[0] = (char) (key[10] ^ 0x17);
            key[15] = (char) (key[21] ^ 7);
            key[13] = (char) (key[3] ^ 2);
            key[12] = (char) (key[20] ^ 0x11);
            key[5] = (char) (key[9] ^ 0x10);
            key[7] = (char) (key[20] ^ 0x2c);
            key[4] = (char) (key[17] ^ 0x3a);
            key[18] = (char) (key[12] ^ 1);
            key[14] = (char) (key[11] ^ 8);
            key[6] = (char) (key[7] ^ 0x2b);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.seventhLongValue);
        }
        if (target.eighthLongValue != 0) {
            // 13 slots seeded at slot 7. Slots 12 and 9 are both slot 7 ^ 0x2b.
            char[] key = new char[13];
            key[7] = (char) (0x7901 ^ 0x795e);
            key[3] = (char) (key[7] ^ 0x2a);
            key[2] = (char) (key[7] ^ 0x2e);
            key[12] = (char) (key[7] ^ 0x2b);
            key[1] = (char) (key[12] ^ 0x11);
            key[6] = (char) (key[3] ^ 1);
            key[0] = (char) (key[7] ^ 0x2d);
            key[8] = (char) (key[1] ^ 0x16);
            key[11] = (char) (key[2] ^ 3);
            key[9] = (char) (key[7] ^ 0x2b);
            key[5] = (char) (key[11] ^ 1);
            key[10] = (char) (key[12] ^ 0x15);
            key[4] = (char) (key[3] ^ 0x10);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.eighthLongValue);
        }
        if (target.ninthLongValue != 0) {
            // 12 slots seeded at slot 11. Slots 5 and 10 are both slot 11 ^ 7. Slot 3 is the seed
            // ^ 1 and slot 6 is slot 3 ^ 1, so slot 6 equals the seed.
            char[] key = new char[12];
            key[11] = (char) (0xffffb4bc ^ 0xffffb4c8);
            key[3] = (char) (key[11] ^ 1);
            key[0] = (char) (key[11] ^ 6);
            key[5] = (char) (key[11] ^ 7);
            key[10] = (char) (key[11] ^ 7);
            key[1] = (char) (key[10] ^ 0x16);
            key[4] = (char) (key[0] ^ 0x17);
            key[7] = (char) (key[1] ^ 0x3a);
            key[9] = (char) (key[5] ^ 0x1c);
            key[8] = (char) (key[3] ^ 0x16);
            key[2] = (char) (key[7] ^ 0x2e);
            key[6] = (char) (key[3] ^ 1);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.ninthLongValue);
        }
        if (target.tenthLongValue != 0) {
            // 12 slots seeded at slot 4. Slot 7 is the seed ^ 0x3a, and both slot 1 and slot 11
            // are slot 7 ^ 0x3a, so each of them equals the seed.
            char[] key = new char[12];
            key[4] = (char) (0x35e7 ^ 0x3582);
            key[7] = (char) (key[4] ^ 0x3a);
            key[1] = (char) (key[7] ^ 0x3a);
            key[9] = (char) (key[7] ^ 0x36);
            key[0] = (char) (key[4] ^ 0x17);
            key[11] = (char) (key[7] ^ 0x3a);
            key[8] = (char) (key[11] ^ 0x16);
            key[10] = (char) (key[4] ^ 0x1f);
            key[6] = (char) (key[1] ^ 0x11);
            key[5] = (char) (key[6] ^ 7);
            key[2] = (char) (key[0] ^ 3);
            key[3] = (char) (key[8] ^ 6);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.tenthLongValue);
        }
        if (target.eleventhLongValue != 0) {
            // 14 slots seeded at slot 13. Slot 10 copies the seed.
            char[] key = new char[14];
            key[13] = (char) (0xffffdaf1 ^ 0xffffda85);
            key[4] = (char) (key[13] ^ 0x1b);
            key[11] = (char) (key[4] ^ 0xe);
            key[12] = (char) (key[4] ^ 0x1d);
            key[10] = (char) (key[13] ^ 0);
            key[8] = (char) (key[4] ^ 0x30);
            key[7] = (char) (key[10] ^ 0x11);
            key[2] = (char) (key[8] ^ 0x2c);
            key[1] = (char) (key[4] ^ 0xa);
            key[5] = (char) (key[2] ^ 0x1d);
            key[0] = (char) (key[13] ^ 6);
            key[3] = (char) (key[2] ^ 3);
            key[9] = (char) (key[12] ^ 1);
            key[6] = (char) (key[10] ^ 7);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.eleventhLongValue);
        }
        if (target.twelfthLongValue != 0) {
            // 13 slots seeded at slot 8. Slots 10 and 4 are both slot 8 ^ 0x30, and slot 6 copies
            // slot 2.
            char[] key = new char[13];
            key[8] = (char) (0x4f20 ^ 0x4f7f);
            key[3] = (char) (key[8] ^ 0x2f);
            key[10] = (char) (key[8] ^ 0x30);
            key[11] = (char) (key[8] ^ 0x2c);
            key[12] = (char) (key[8] ^ 0x2b);
            key[7] = (char) (key[8] ^ 0x3a);
            key[4] = (char) (key[8] ^ 0x30);
            key[1] = (char) (key[10] ^ 0xa);
            key[9] = (char) (key[3] ^ 0x13);
            key[5] = (char) (key[1] ^ 0xb);
            key[0] = (char) (key[4] ^ 0x1d);
            key[2] = (char) (key[7] ^ 0x16);
            key[6] = (char) (key[2] ^ 0);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.twelfthLongValue);
        }
        if (target.thirteenthLongValue != 0) {
            // 19 slots seeded at slot 9. Slots 8 and 14 are both slot 9 ^ 0x2f.
            char[] key = new char[19];
            key[9] = (char) (0x3973 ^ 0x3903);
            key[8] = (char) (key[9] ^ 0x2f);
            key[5] = (char) (key[9] ^ 0x1e);
            key[16] = (char) (key[9] ^ 0x1f);
            key[13] = (char) (key[8] ^ 0x3a);
            key[4] = (char) (key[8] ^ 0x30);
            key[14] = (char) (key[9] ^ 0x2f);
            key[7] = (char) (key[4] ^ 0xa);
            key[0] = (char) (key[5] ^ 0x1c);
            key[12] = (char) (key[9] ^ 3);
            key[2] = (char) (key[4] ^ 0x1c);
            key[1] = (char) (key[2] ^ 0x16);
            key[11] = (char) (key[2] ^ 1);
            key[17] = (char) (key[5] ^ 0x1d);
            key[15] = (char) (key[13] ^ 6);
            key[3] = (char) (key[0] ^ 2);
            key[10] = (char) (key[4] ^ 0xe);
            key[18] = (char) (key[4] ^ 0x1b);
            key[6] = (char) (key[7] ^ 0x16);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.thirteenthLongValue);
        }
        if (target.fourteenthLongValue != 0) {
            // 13 slots seeded at slot 4, the same length as the reader's key for
            // fourteenthLongValue.
            char[] key = new char[13];
            key[4] = (char) (0x14d9 ^ 0x14b6);
            key[8] = (char) (key[4] ^ 0x30);
            key[5] = (char) (key[8] ^ 0x31);
            key[10] = (char) (key[4] ^ 6);
            key[1] = (char) (key[4] ^ 0xa);
            key[3] = (char) (key[10] ^ 0x19);
            key[2] = (char) (key[8] ^ 0x2c);
            key[7] = (char) (key[5] ^ 0xb);
            key[0] = (char) (key[4] ^ 0x1d);
            key[6] = (char) (key[7] ^ 0x16);
            key[11] = (char) (key[10] ^ 0x13);
            key[9] = (char) (key[3] ^ 3);
            key[12] = (char) (key[3] ^ 0x15);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.fourteenthLongValue);
        }
        if (target.fifteenthLongValue != 0) {
            // 21 slots seeded at slot 3. Most slots branch off slots 5, 7 and 9.
            char[] key = new char[21];
            key[3] = (char) (0x5c80 ^ 0x5cf4);
            key[7] = (char) (key[3] ^ 0x2b);
            key[5] = (char) (key[7] ^ 0x31);
            key[9] = (char) (key[5] ^ 0xb);
            key[4] = (char) (key[5] ^ 7);
            key[12] = (char) (key[5] ^ 1);
            key[6] = (char) (key[7] ^ 0x38);
            key[17] = (char) (key[7] ^ 0x3c);
            key[11] = (char) (key[9] ^ 0x15);
            key[14] = (char) (key[7] ^ 0x2c);
            key[19] = (char) (key[4] ^ 0x1a);
            key[16] = (char) (key[9] ^ 0x3a);
            key[20] = (char) (key[14] ^ 7);
            key[18] = (char) (key[3] ^ 0x1b);
            key[0] = (char) (key[11] ^ 7);
            key[13] = (char) (key[6] ^ 9);
            key[2] = (char) (key[9] ^ 0xc);
            key[15] = (char) (key[3] ^ 0x11);
            key[10] = (char) (key[11] ^ 3);
            key[8] = (char) (key[2] ^ 0x1b);
            key[1] = (char) (key[11] ^ 0x11);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.fifteenthLongValue);
        }
        if (target.sixteenthLongValue != 0) {
            // 10 slots seeded at slot 0. Slot 8 is the seed ^ 7, and slots 9 and 2 are both slot 8
            // ^ 7, so each equals the seed.
            char[] key = new char[10];
            key[0] = (char) (0x27f3 ^ 0x2787);
            key[8] = (char) (key[0] ^ 7);
            key[6] = (char) (key[0] ^ 0x17);
            key[7] = (char) (key[8] ^ 0x1c);
            key[9] = (char) (key[8] ^ 7);
            key[2] = (char) (key[8] ^ 7);
            key[3] = (char) (key[6] ^ 2);
            key[4] = (char) (key[0] ^ 0x18);
            key[1] = (char) (key[6] ^ 0xc);
            key[5] = (char) (key[4] ^ 0x33);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.sixteenthLongValue);
        }
        if (target.secondIntValue != 0) {
            // 10 slots seeded at slot 3, matching the reader's 10-slot key for secondIntValue.
            char[] key = new char[10];
            key[3] = (char) (0x4de1 ^ 0x4d99);
            key[9] = (char) (key[3] ^ 0x1c);
            key[4] = (char) (key[3] ^ 1);
            key[0] = (char) (key[9] ^ 0x14);
            key[6] = (char) (key[3] ^ 0xd);
            key[1] = (char) (key[3] ^ 0xa);
            key[7] = (char) (key[1] ^ 1);
            key[5] = (char) (key[1] ^ 0x2d);
            key[8] = (char) (key[6] ^ 0x10);
            key[2] = (char) (key[8] ^ 0xa);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.secondIntValue);
        }
        // The empty replacement is rebuilt here the same way as in readFields, so a string that
        // readFields turned into it is recognized and left out.
        char[] Empty = new char[]{};
        String JsonEmpty = new String(Empty).intern();
        // Both null and the empty replacement skip the key. The null test comes first, so equals
        // is never called on a null reference.
        if (target.firstStringValue != null && !target.firstStringValue.equals(JsonEmpty)) {
            // 10 slots seeded at slot 1. Slot 4 copies the seed.
            char[] key = new char[10];
            key[1] = (char) (0xfffff976 ^ 0xfffff913);
            key[4] = (char) (key[1] ^ 0);
            key[2] = (char) (key[1] ^ 0x14);
            key[3] = (char) (key[2] ^ 4);
            key[0] = (char) (key[2] ^ 3);
            key[7] = (char) (key[2] ^ 0x2e);
            key[9] = (char) (key[7] ^ 0x3b);
            key[5] = (char) (key[7] ^ 0x2c);
            key[6] = (char) (key[2] ^ 5);
            key[8] = (char) (key[6] ^ 0x1d);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.firstStringValue);
        }
        if (target.thirdIntValue != 0) {
            // 11 slots seeded at slot 9. Slot 10 is slot 6 ^ 0x46, a larger step than the others
            // in this chain.
            char[] key = new char[11];
            key[9] = (char) (0xfffff48c ^ 0xfffff4fa);
            key[0] = (char) (key[9] ^ 0x1e);
            key[4] = (char) (key[9] ^ 0x12);
            key[1] = (char) (key[9] ^ 0x17);
            key[2] = (char) (key[1] ^ 0x12);
            key[3] = (char) (key[0] ^ 0x37);
            key[5] = (char) (key[4] ^ 5);
            key[8] = (char) (key[9] ^ 0x29);
            key[6] = (char) (key[4] ^ 0x10);
            key[10] = (char) (key[6] ^ 0x46);
            key[7] = (char) (key[3] ^ 0x3e);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.thirdIntValue);
        }
        if (target.result != 0) {
            // 6 slots for result, each derived directly from the seed in slot 0 except that none
            // depends on another derived slot.
            char[] key = new char[6];
            key[0] = (char) (0x5d4b ^ 0x5d39);
            key[5] = (char) (key[0] ^ 6);
            key[1] = (char) (key[0] ^ 0x17);
            key[4] = (char) (key[0] ^ 0x1e);
            key[3] = (char) (key[0] ^ 7);
            key[2] = (char) (key[0] ^ 1);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.result);
        }
        if (target.seventeenthLongValue != 0) {
            // 18 slots seeded at slot 13. Slot 8 copies the seed, and slot 7 copies slot 12.
            char[] key = new char[18];
            key[13] = (char) (0x7e22 ^ 0x7e7d);
            key[17] = (char) (key[13] ^ 0x2b);
            key[4] = (char) (key[13] ^ 0x30);
            key[8] = (char) (key[13] ^ 0);
            key[9] = (char) (key[4] ^ 0xb);
            key[12] = (char) (key[17] ^ 0x11);
            key[7] = (char) (key[12] ^ 0);
            key[16] = (char) (key[12] ^ 0x16);
            key[2] = (char) (key[9] ^ 0x17);
            key[14] = (char) (key[13] ^ 0x3c);
            key[3] = (char) (key[4] ^ 0x1f);
            key[6] = (char) (key[12] ^ 0x16);
            key[11] = (char) (key[2] ^ 0x1d);
            key[1] = (char) (key[3] ^ 0x15);
            key[0] = (char) (key[14] ^ 0x11);
            key[10] = (char) (key[4] ^ 0);
            key[5] = (char) (key[17] ^ 0x1a);
            key[15] = (char) (key[7] ^ 0xa);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.seventeenthLongValue);
        }
        // Same rule as for the first string: a null value or the empty replacement means the key
        // is left out.
        if (target.secondStringValue != null && !target.secondStringValue.equals(JsonEmpty)) {
            // 7 slots seeded at slot 2. Slot 1 is slot 0 ^ 7, and slot 0 is the seed ^ 0x1b.
            char[] key = new char[7];
            key[2] = (char) (0x44eb ^ 0x4498);
            key[0] = (char) (key[2] ^ 0x1b);
            key[1] = (char) (key[0] ^ 7);
            key[4] = (char) (key[2] ^ 0x2c);
            key[6] = (char) (key[2] ^ 3);
            key[5] = (char) (key[4] ^ 0x36);
            key[3] = (char) (key[4] ^ 0x2b);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.secondStringValue);
        }
        if (target.fourthIntValue != 0) {
            // 7 slots seeded at slot 2 from small positive constants. Slot 1 copies slot 5.
            char[] key = new char[7];
            key[2] = (char) (0x151 ^ 0x10e);
            key[5] = (char) (key[2] ^ 0x2f);
            key[3] = (char) (key[2] ^ 0x2b);
            key[4] = (char) (key[5] ^ 9);
            key[1] = (char) (key[5] ^ 0);
            key[0] = (char) (key[1] ^ 0x19);
            key[6] = (char) (key[5] ^ 0x15);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.fourthIntValue);
        }
        if (target.fifthIntValue != 0) {
            // 19 slots seeded at slot 13. Slot 9 copies slot 14, and slots 12 and 7 are both slot
            // 13 ^ 9.
            char[] key = new char[19];
            key[13] = (char) (0x11fc ^ 0x119b);
            key[11] = (char) (key[13] ^ 0xe);
            key[12] = (char) (key[13] ^ 9);
            key[10] = (char) (key[13] ^ 0x17);
            key[14] = (char) (key[11] ^ 0x36);
            key[5] = (char) (key[13] ^ 0xa);
            key[4] = (char) (key[10] ^ 0x1d);
            key[8] = (char) (key[12] ^ 0xa);
            key[16] = (char) (key[14] ^ 0x36);
            key[3] = (char) (key[5] ^ 2);
            key[1] = (char) (key[14] ^ 0x3a);
            key[7] = (char) (key[13] ^ 9);
            key[15] = (char) (key[7] ^ 0x1a);
            key[18] = (char) (key[10] ^ 0x15);
            key[0] = (char) (key[11] ^ 0x1b);
            key[6] = (char) (key[13] ^ 2);
            key[17] = (char) (key[16] ^ 4);
            key[9] = (char) (key[14] ^ 0);
            key[2] = (char) (key[0] ^ 0x11);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.fifthIntValue);
        }
        if (target.sixthIntValue != 0) {
            // 16 slots seeded at slot 12. Slot 9 is reached through slot 2, and several later
            // slots hang off it.
            char[] key = new char[16];
            key[12] = (char) (0xffffe100 ^ 0xffffe174);
            key[2] = (char) (key[12] ^ 0x17);
            key[9] = (char) (key[2] ^ 0xd);
            key[15] = (char) (key[9] ^ 0xb);
            key[4] = (char) (key[2] ^ 0x16);
            key[14] = (char) (key[4] ^ 0x18);
            key[3] = (char) (key[15] ^ 0xe);
            key[13] = (char) (key[12] ^ 0x1d);
            key[1] = (char) (key[14] ^ 0xc);
            key[7] = (char) (key[13] ^ 0x19);
            key[6] = (char) (key[1] ^ 0x3e);
            key[5] = (char) (key[1] ^ 0x11);
            key[0] = (char) (key[9] ^ 0xc);
            key[10] = (char) (key[13] ^ 0xe);
            key[11] = (char) (key[0] ^ 0x3d);
            key[8] = (char) (key[3] ^ 2);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.sixthIntValue);
        }
        if (target.seventhIntValue != 0) {
            // 15 slots seeded at slot 4. Slots 12 and 7 are both slot 14 ^ 0xc.
            char[] key = new char[15];
            key[4] = (char) (0xffffb070 ^ 0xffffb002);
            key[8] = (char) (key[4] ^ 0x1c);
            key[6] = (char) (key[8] ^ 0x1e);
            key[9] = (char) (key[8] ^ 9);
            key[11] = (char) (key[4] ^ 6);
            key[2] = (char) (key[6] ^ 0x18);
            key[5] = (char) (key[2] ^ 0x37);
            key[3] = (char) (key[2] ^ 0xd);
            key[10] = (char) (key[11] ^ 0x2b);
            key[14] = (char) (key[5] ^ 0x3a);
            key[0] = (char) (key[8] ^ 1);
            key[12] = (char) (key[14] ^ 0xc);
            key[1] = (char) (key[3] ^ 0x11);
            key[13] = (char) (key[12] ^ 4);
            key[7] = (char) (key[14] ^ 0xc);
            JsonUtils.putValue(jsonObject, new String(key).intern(), target.seventhIntValue);
        }

        // Returns the object that was written into: the caller's own instance when one was passed,
        // otherwise the one created above.
        return jsonObject;
    }

    /**
     * Casts without checking, so a JsonModel that is not a NetworkRequestInfo raises
     * ClassCastException. A null model with a non-null json fails once readFields assigns the
     * first field.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((NetworkRequestInfo) model, json);
    }

    /**
     * Same unchecked cast. json is passed through unchanged, so writeFields either fills the
     * caller's object or creates a new one.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((NetworkRequestInfo) model, json);
    }
}
