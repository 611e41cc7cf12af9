/*
 * Builds and returns a map from strings to int values read from fields of R.anim, with nine
 * entries. No key appears as a literal. Each key is assembled in its own brace block: a char array
 * is filled through a chain of XOR steps, turned into a String and interned, then stored against
 * that block's value. The blocks share only the map and run top to bottom, and within each block
 * the order of the assignments is what makes the chain work. A new map is created on every call,
 * so each caller gets a separate instance.
 */
package com.bytedance.android.openliveplugin;

import com.bytedance.sdk.openadsdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only a static method and no fields, so no instance or shared state is involved.
 */
public class LiveApiUtils {

    // Each key is assembled at runtime from XOR-chained characters.
    public static Map<String, Integer> getCJPayAnimationResourceMap() {
        // Created fresh on every call and returned directly, so the caller owns it and can change
        // it without affecting later calls. Nine puts into a default-capacity HashMap stay under
        // its resize threshold of 12, so the map never rehashes while it is filled.
        HashMap<String, Integer> mAnimationResourceMap = new HashMap<>();

        {
            // The int field is autoboxed to Integer here. The braces around each block give value,
            // key and s their own scope, which lets every block reuse the same names.
            Integer value = R.anim.cj_pay_activity_add_in_animation;
            // The length 40 matches the 40 assignments that follow. A slot left unwritten would
            // keep char zero and would end up inside the finished key without any error.
            char[]  key = new char[40];
            // The chain starts from one seed built by XORing two int literals that share their
            // upper hex digits. Those digits cancel, so only a small value remains, and the char
            // cast keeps the low 16 bits of the int result. Every later line reads a slot that an
            // earlier line has already written. Moving a line above the one that fills its source
            // would read char zero and silently change the key.
            key[13] = (char)(0x6347^0x632e);
            // Each derived slot differs from its source only in the bits set in the constant,
            // because XOR flips exactly those bits. Every slot traces back to the seed, so
            // changing the seed shifts every character that comes after it.
            key[34] = (char)(key[13]^0x1a);
            key[39] = (char)(key[34]^0x16);
            key[5] = (char)(key[13]^8);
            key[3] = (char)(key[5]^0x2b);
            key[36] = (char)(key[3]^0x3f);
            key[11] = (char)(key[5]^2);
            key[14] = (char)(key[39]^0x13);
            key[32] = (char)(key[39]^0x37);
            key[8] = (char)(key[5]^4);
            key[12] = (char)(key[14]^2);
            key[16] = (char)(key[36]^1);
            key[2] = (char)(key[32]^0x11);
            key[4] = (char)(key[34]^0x23);
            key[1] = (char)(key[8]^0x31);
            key[29] = (char)(key[4]^0x39);
            key[10] = (char)(key[4]^0x11);
            key[37] = (char)(key[14]^4);
            key[7] = (char)(key[37]^0x39);
            key[20] = (char)(key[36]^0x11);
            key[38] = (char)(key[2]^0x20);
            key[35] = (char)(key[37]^0x1d);
            key[21] = (char)(key[12]^0x3d);
            key[18] = (char)(key[13]^0x28);
            key[17] = (char)(key[11]^0x1a);
            // XOR with 0 just copies the source, so this slot always equals key[29].
            key[25] = (char)(key[29]^0);
            key[22] = (char)(key[4]^0x3e);
            key[23] = (char)(key[2]^2);
            key[24] = (char)(key[14]^0x18);
            key[30] = (char)(key[4]^0x3f);
            key[6] = (char)(key[13]^0x10);
            key[15] = (char)(key[30]^6);
            key[33] = (char)(key[37]^0x17);
            key[19] = (char)(key[20]^0);
            key[26] = (char)(key[2]^0x2e);
            key[31] = (char)(key[21]^0x27);
            key[9] = (char)(key[32]^0x2b);
            key[0] = (char)(key[14]^0x22);
            key[28] = (char)(key[4]^0x24);
            key[27] = (char)(key[9]^0x18);
            // new String copies the whole array, so the string's length equals the array length.
            // intern returns the pooled instance for equal contents. HashMap lookups use equals
            // and hashCode, so interning does not change which keys match.
            String s = new String(key).intern();
            // put replaces any earlier value under an equal key. If two blocks ever produced the
            // same string, only the later int would remain and the map would hold fewer than nine
            // entries.
            mAnimationResourceMap.put(s, value);
        }

        {
            Integer value = R.anim.cj_pay_activity_remove_out_animation;
            // 44 slots, one for each assignment below. The seed for this block goes into slot 41
            // rather than slot 0, because each block seeds a different index and fills the rest
            // out of index order.
            char[] key = new char[44];
            // Seed for the second chain. The two literals share their upper bits, which cancel in
            // the XOR and leave the small start value from which every other slot here is derived.
            key[41] = (char)(0x5e3^0x591);
            key[7] = (char)(key[41]^0x39);
            key[5] = (char)(key[41]^0x13);
            key[15] = (char)(key[7]^0x22);
            key[21] = (char)(key[5]^0xe);
            key[25] = (char)(key[7]^0x3e);
            key[0] = (char)(key[25]^0x21);
            key[18] = (char)(key[0]^6);
            key[13] = (char)(key[5]^8);
            key[30] = (char)(key[5]^0xc);
            key[37] = (char)(key[0]^0x31);
            key[9] = (char)(key[0]^0x2d);
            key[33] = (char)(key[21]^6);
            key[22] = (char)(key[9]^0xf);
            key[29] = (char)(key[33]^0);
            key[3] = (char)(key[13]^0x23);
            key[14] = (char)(key[25]^3);
            key[26] = (char)(key[9]^0xd);
            key[40] = (char)(key[3]^0x3f);
            key[1] = (char)(key[30]^0x39);
            key[27] = (char)(key[7]^0xa);
            key[36] = (char)(key[27]^0x13);
            key[42] = (char)(key[30]^0xe);
            key[34] = (char)(key[13]^6);
            key[38] = (char)(key[5]^0x12);
            key[43] = (char)(key[33]^0xc);
            key[2] = (char)(key[5]^0x22);
            key[19] = (char)(key[22]^0x13);
            key[8] = (char)(key[25]^0x10);
            key[17] = (char)(key[34]^0x16);
            key[39] = (char)(key[13]^6);
            key[31] = (char)(key[13]^8);
            key[11] = (char)(key[17]^0x1a);
            // Another XOR with 0, so key[10] is a plain copy of key[27] and must be assigned after
            // it.
            key[10] = (char)(key[27]^0);
            key[16] = (char)(key[9]^0xd);
            key[32] = (char)(key[21]^0x1b);
            key[20] = (char)(key[0]^0x39);
            key[12] = (char)(key[13]^0x1d);
            key[28] = (char)(key[18]^0x3c);
            key[24] = (char)(key[2]^0xc);
            key[35] = (char)(key[2]^0x2d);
            key[6] = (char)(key[35]^0x17);
            key[4] = (char)(key[25]^0x25);
            key[23] = (char)(key[11]^6);
            String s = new String(key).intern();
            mAnimationResourceMap.put(s, value);
        }
        {
            // Third entry, built the same way: box the field, build a 41-char key, intern it and
            // put it.
            Integer value = R.anim.cj_pay_activity_fade_in_animation;
            char[] key = new char[41];
            // The seed sits at index 33, and the chain only reaches index 0 near the end. What
            // must be kept is the order of these lines, not the index order.
            key[33] = (char)(0x26a6^0x26f4);
            key[38] = (char)(key[33]^0x20);
            key[3] = (char)(key[38]^0x38);
            key[20] = (char)(key[38]^0x16);
            key[2] = (char)(key[33]^0x11);
            key[28] = (char)(key[3]^0x2b);
            key[6] = (char)(key[20]^0x1d);
            key[36] = (char)(key[28]^0xe);
            key[39] = (char)(key[3]^0x29);
            key[9] = (char)(key[28]^0x18);
            key[13] = (char)(key[9]^0x10);
            key[18] = (char)(key[33]^0x14);
            key[23] = (char)(key[13]^7);
            key[35] = (char)(key[36]^0x1c);
            key[31] = (char)(key[38]^0x1d);
            key[5] = (char)(key[31]^0xe);
            key[16] = (char)(key[13]^0x1d);
            key[7] = (char)(key[28]^0x2a);
            key[1] = (char)(key[2]^0x17);
            key[15] = (char)(key[38]^0x1b);
            key[4] = (char)(key[16]^0x24);
            key[32] = (char)(key[16]^0x1a);
            key[29] = (char)(key[38]^6);
            key[27] = (char)(key[39]^0xe);
            key[22] = (char)(key[9]^0x30);
            key[21] = (char)(key[5]^4);
            key[14] = (char)(key[28]^0x17);
            key[19] = (char)(key[32]^0xf);
            key[25] = (char)(key[6]^0x17);
            key[10] = (char)(key[18]^7);
            key[24] = (char)(key[32]^0x2f);
            key[30] = (char)(key[3]^0x23);
            key[40] = (char)(key[4]^0x35);
            key[12] = (char)(key[18]^0x32);
            key[17] = (char)(key[27]^0x14);
            key[37] = (char)(key[15]^0x1c);
            key[34] = (char)(key[31]^0xa);
            key[0] = (char)(key[10]^0x15);
            key[26] = (char)(key[6]^0x10);
            key[11] = (char)(key[17]^0x1a);
            key[8] = (char)(key[29]^0x11);
            String s = new String(key).intern();
            mAnimationResourceMap.put(s, value);
        }
        {
            // Fourth entry, with a 42-slot key.
            Integer value = R.anim.cj_pay_activity_fade_out_animation;
            char[] key = new char[42];
            // Seed at index 11. Several slots below XOR with 0 and so only copy an earlier slot;
            // for example, key[40] always equals this seed.
            key[11] = (char)(0x9d6^0x9b5);
            key[1] = (char)(key[11]^0x37);
            key[37] = (char)(key[1]^0x3b);
            key[9] = (char)(key[37]^0x16);
            key[26] = (char)(key[37]^1);
            key[31] = (char)(key[26]^7);
            key[29] = (char)(key[11]^2);
            key[3] = (char)(key[29]^0x2b);
            key[10] = (char)(key[29]^0x20);
            key[28] = (char)(key[3]^0x27);
            key[12] = (char)(key[1]^0x20);
            key[6] = (char)(key[11]^0x1a);
            key[7] = (char)(key[12]^0x3f);
            key[2] = (char)(key[11]^0x20);
            key[39] = (char)(key[26]^0x1c);
            key[32] = (char)(key[37]^0);
            key[19] = (char)(key[29]^0);
            key[24] = (char)(key[32]^0x1b);
            key[25] = (char)(key[32]^0x2e);
            key[16] = (char)(key[1]^0x20);
            key[18] = (char)(key[10]^7);
            key[0] = (char)(key[2]^0x17);
            key[15] = (char)(key[29]^8);
            // Copies the seed unchanged, so key[41], derived from this slot next, depends directly
            // on the seed value.
            key[40] = (char)(key[11]^0);
            key[35] = (char)(key[10]^0x24);
            key[21] = (char)(key[3]^0x2f);
            key[20] = (char)(key[2]^0x27);
            key[36] = (char)(key[7]^0x38);
            key[30] = (char)(key[35]^0x11);
            key[33] = (char)(key[28]^3);
            key[34] = (char)(key[24]^0x26);
            key[38] = (char)(key[21]^0x10);
            key[22] = (char)(key[9]^0x36);
            key[41] = (char)(key[40]^6);
            key[4] = (char)(key[28]^0x3d);
            key[5] = (char)(key[9]^0x18);
            key[27] = (char)(key[7]^0x22);
            key[13] = (char)(key[4]^0x39);
            key[17] = (char)(key[29]^0x18);
            key[23] = (char)(key[18]^0x33);
            key[8] = (char)(key[11]^6);
            key[14] = (char)(key[5]^0x17);
            String s = new String(key).intern();
            mAnimationResourceMap.put(s, value);
        }
        {
            // Fifth entry, whose key has 44 slots.
            Integer value = R.anim.cj_pay_slide_in_from_bottom_with_bezier;
            char[] key = new char[44];
            // Both literals are negative ints with identical upper bits. XOR clears those bits, so
            // the result is a small non-negative int and the char cast loses nothing.
            key[21] = (char)(0xfffffbbd^0xfffffbff);
            key[35] = (char)(key[21]^0x2c);
            key[3] = (char)(key[35]^0x24);
            key[9] = (char)(key[3]^0x33);
            key[8] = (char)(key[21]^0x27);
            key[41] = (char)(key[21]^0x30);
            key[11] = (char)(key[9]^0x15);
            key[19] = (char)(key[35]^1);
            key[38] = (char)(key[8]^0x16);
            key[15] = (char)(key[9]^0x30);
            key[2] = (char)(key[8]^0x26);
            key[36] = (char)(key[15]^0x1b);
            key[42] = (char)(key[38]^0x10);
            key[20] = (char)(key[11]^1);
            key[12] = (char)(key[8]^0xc);
            key[30] = (char)(key[9]^0x14);
            key[1] = (char)(key[19]^0x3b);
            key[23] = (char)(key[2]^0x37);
            key[29] = (char)(key[30]^4);
            key[32] = (char)(key[36]^0x26);
            key[0] = (char)(key[15]^0x1d);
            key[25] = (char)(key[8]^0xa);
            key[4] = (char)(key[3]^0x1a);
            key[39] = (char)(key[8]^0xa);
            key[34] = (char)(key[11]^3);
            key[10] = (char)(key[3]^0x19);
            key[13] = (char)(key[10]^0x37);
            key[16] = (char)(key[3]^0x24);
            key[37] = (char)(key[8]^0);
            key[33] = (char)(key[16]^7);
            key[14] = (char)(key[11]^9);
            key[24] = (char)(key[4]^0x24);
            key[28] = (char)(key[15]^0x27);
            key[5] = (char)(key[20]^0xc);
            key[17] = (char)(key[28]^0x28);
            key[6] = (char)(key[15]^0x30);
            key[40] = (char)(key[24]^1);
            key[7] = (char)(key[28]^0x25);
            key[22] = (char)(key[40]^0x1a);
            key[18] = (char)(key[11]^0x1e);
            key[27] = (char)(key[36]^0x13);
            key[43] = (char)(key[38]^0x16);
            key[31] = (char)(key[15]^0x28);
            key[26] = (char)(key[24]^0x19);
            String s = new String(key).intern();
            mAnimationResourceMap.put(s, value);
        }
        {
            // Sixth entry, with a 43-slot key.
            Integer value = R.anim.cj_pay_slide_out_to_bottom_with_bezier;
            char[] key = new char[43];
            // Uses the same sign-cancelling seed construction as the previous block, but places
            // the seed at index 31.
            key[31] = (char)(0xffff8c05^0xffff8c71);
            key[15] = (char)(key[31]^0x3b);
            key[6] = (char)(key[15]^0x36);
            key[39] = (char)(key[6]^0xc);
            key[5] = (char)(key[31]^0x15);
            key[36] = (char)(key[39]^0x10);
            key[38] = (char)(key[39]^0x1a);
            key[23] = (char)(key[39]^1);
            key[10] = (char)(key[38]^0x3c);
            key[20] = (char)(key[38]^0x2d);
            key[17] = (char)(key[38]^0x1b);
            key[14] = (char)(key[5]^4);
            key[16] = (char)(key[15]^0x3a);
            key[24] = (char)(key[31]^0x1b);
            key[7] = (char)(key[15]^4);
            key[41] = (char)(key[20]^0x21);
            key[19] = (char)(key[17]^0x1b);
            key[37] = (char)(key[36]^0x16);
            key[29] = (char)(key[17]^0x19);
            key[27] = (char)(key[14]^0xb);
            key[32] = (char)(key[24]^6);
            key[30] = (char)(key[32]^8);
            key[18] = (char)(key[17]^0x20);
            key[11] = (char)(key[36]^9);
            key[22] = (char)(key[38]^0x1b);
            key[42] = (char)(key[41]^6);
            key[9] = (char)(key[27]^0x17);
            key[4] = (char)(key[10]^3);
            key[34] = (char)(key[9]^0x17);
            key[21] = (char)(key[17]^0x1b);
            key[3] = (char)(key[36]^0x2f);
            key[1] = (char)(key[30]^0x35);
            key[8] = (char)(key[11]^9);
            key[28] = (char)(key[10]^0x3a);
            key[13] = (char)(key[29]^9);
            key[40] = (char)(key[34]^0x1c);
            key[2] = (char)(key[42]^0x26);
            key[33] = (char)(key[11]^3);
            key[26] = (char)(key[10]^0x12);
            key[0] = (char)(key[10]^7);
            key[25] = (char)(key[3]^0x27);
            key[35] = (char)(key[9]^0x2b);
            key[12] = (char)(key[5]^8);
            String s = new String(key).intern();
            mAnimationResourceMap.put(s, value);
        }
        {
            // Seventh entry. At 39 slots, it shares the shortest key length in this method with
            // the next block.
            Integer value = R.anim.cj_pay_slide_right_in;
            char[] key = new char[39];
            // Seed at index 7, built again from positive literals whose shared upper digits
            // cancel.
            key[7] = (char)(0x77fa^0x77b1);
            key[15] = (char)(key[7]^0x19);
            key[25] = (char)(key[15]^0x3f);
            key[17] = (char)(key[7]^0x2c);
            key[29] = (char)(key[25]^2);
            key[2] = (char)(key[17]^0x24);
            key[8] = (char)(key[2]^0x26);
            key[4] = (char)(key[8]^0x35);
            key[21] = (char)(key[29]^1);
            key[28] = (char)(key[8]^0xc);
            key[1] = (char)(key[4]^4);
            key[3] = (char)(key[7]^1);
            key[13] = (char)(key[1]^0x30);
            key[34] = (char)(key[3]^0x25);
            key[22] = (char)(key[3]^0xb);
            key[10] = (char)(key[8]^0x36);
            key[35] = (char)(key[10]^0x26);
            key[38] = (char)(key[28]^0xc);
            key[18] = (char)(key[21]^6);
            key[5] = (char)(key[25]^0xc);
            key[23] = (char)(key[25]^3);
            key[11] = (char)(key[3]^0x26);
            key[12] = (char)(key[5]^8);
            key[26] = (char)(key[18]^9);
            key[20] = (char)(key[12]^0x20);
            key[31] = (char)(key[18]^0x3a);
            key[30] = (char)(key[18]^6);
            key[9] = (char)(key[21]^0x17);
            key[27] = (char)(key[31]^0x26);
            key[37] = (char)(key[12]^0xa);
            key[32] = (char)(key[3]^0x2f);
            key[0] = (char)(key[11]^0x38);
            key[33] = (char)(key[3]^0x39);
            key[24] = (char)(key[35]^0x1c);
            key[19] = (char)(key[31]^0x26);
            key[14] = (char)(key[2]^0x26);
            key[6] = (char)(key[32]^0x1c);
            key[16] = (char)(key[17]^0xe);
            key[36] = (char)(key[18]^0x1a);
            String s = new String(key).intern();
            mAnimationResourceMap.put(s, value);
        }
        {
            // Eighth entry, with a 39-slot key.
            Integer value = R.anim.cj_pay_fragment_up_in_animation;
            char[] key = new char[39];
            // Seed at index 11. As in the fifth block, the negative literals cancel in their upper
            // bits, leaving a small positive start value.
            key[11] = (char)(0xffffc0a2^0xffffc0d0);
            key[38] = (char)(key[11]^0x17);
            key[14] = (char)(key[11]^0x1f);
            key[25] = (char)(key[38]^8);
            key[31] = (char)(key[14]^0x3f);
            key[9] = (char)(key[11]^0xb);
            key[2] = (char)(key[25]^0x2e);
            key[35] = (char)(key[2]^0x36);
            key[30] = (char)(key[2]^0x2d);
            key[3] = (char)(key[14]^0x27);
            key[4] = (char)(key[9]^0x29);
            key[32] = (char)(key[11]^0x17);
            key[24] = (char)(key[25]^4);
            key[20] = (char)(key[35]^0x3c);
            key[21] = (char)(key[30]^0);
            key[36] = (char)(key[38]^0x17);
            key[6] = (char)(key[38]^0x1c);
            key[28] = (char)(key[6]^0x10);
            key[15] = (char)(key[32]^0);
            key[5] = (char)(key[9]^0x18);
            key[17] = (char)(key[3]^0x3e);
            key[8] = (char)(key[36]^0x17);
            key[33] = (char)(key[31]^0x21);
            key[1] = (char)(key[30]^0x3a);
            key[19] = (char)(key[17]^4);
            key[29] = (char)(key[15]^0xa);
            key[26] = (char)(key[38]^4);
            key[27] = (char)(key[15]^0x11);
            key[18] = (char)(key[17]^0x21);
            key[37] = (char)(key[28]^0xa);
            key[13] = (char)(key[36]^0x15);
            key[10] = (char)(key[28]^0x2f);
            key[23] = (char)(key[32]^0xb);
            key[12] = (char)(key[30]^0xf);
            key[34] = (char)(key[2]^0x2c);
            key[22] = (char)(key[9]^0x38);
            key[7] = (char)(key[24]^0x22);
            key[0] = (char)(key[37]^0x37);
            key[16] = (char)(key[22]^0x2f);
            String s = new String(key).intern();
            mAnimationResourceMap.put(s, value);
        }
        {
            // Last entry, with a 42-slot key.
            Integer value = R.anim.cj_pay_fragment_down_out_animation;
            char[] key = new char[42];
            // Seed at index 4. Many of the next lines derive straight from this seed, so a change
            // to it would alter most of the key's characters.
            key[4] = (char)(0xffffa3fa^0xffffa3aa);
            key[19] = (char)(key[4]^0x3f);
            key[0] = (char)(key[4]^4);
            key[26] = (char)(key[4]^0x3e);
            key[23] = (char)(key[4]^0x25);
            key[1] = (char)(key[26]^0x3a);
            key[37] = (char)(key[4]^0x3f);
            key[31] = (char)(key[4]^0x39);
            key[33] = (char)(key[37]^1);
            key[24] = (char)(key[4]^0x24);
            key[18] = (char)(key[24]^0x30);
            key[12] = (char)(key[26]^0xf);
            key[14] = (char)(key[18]^0x29);
            key[28] = (char)(key[1]^0x39);
            key[40] = (char)(key[12]^2);
            key[36] = (char)(key[12]^0x12);
            key[15] = (char)(key[26]^0xb);
            key[11] = (char)(key[4]^0x22);
            key[13] = (char)(key[23]^0x12);
            key[20] = (char)(key[33]^0x19);
            key[7] = (char)(key[1]^0x1f);
            key[30] = (char)(key[36]^7);
            key[6] = (char)(key[23]^0xc);
            key[32] = (char)(key[14]^2);
            key[8] = (char)(key[28]^8);
            key[27] = (char)(key[20]^0x1e);
            key[2] = (char)(key[27]^0x2a);
            key[9] = (char)(key[26]^0x17);
            key[29] = (char)(key[32]^0xe);
            key[22] = (char)(key[31]^0x26);
            key[25] = (char)(key[18]^5);
            key[34] = (char)(key[7]^0x19);
            key[38] = (char)(key[7]^0x3e);
            key[10] = (char)(key[30]^0x32);
            key[21] = (char)(key[34]^0x3c);
            key[35] = (char)(key[29]^4);
            key[39] = (char)(key[33]^0x1c);
            key[17] = (char)(key[32]^0x1b);
            key[41] = (char)(key[7]^0x2e);
            key[5] = (char)(key[17]^0x15);
            key[3] = (char)(key[41]^0x2f);
            key[16] = (char)(key[3]^0x24);
            // Last of the nine puts. No block checks whether its key is already present before
            // storing.
            String s = new String(key).intern();
            mAnimationResourceMap.put(s, value);
        }
        // Returned as a plain mutable HashMap typed as Map, and no reference to it is kept here.
        // Each call's result is therefore independent. Its iteration order follows HashMap
        // hashing, not the order of the blocks.
        return mAnimationResourceMap;
    }
}
