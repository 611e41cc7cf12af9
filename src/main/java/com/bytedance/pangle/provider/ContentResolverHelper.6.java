/*
 * Holds four private static helpers that each turn an int key into a fixed-length char array
 * through a chain of XOR steps. In each helper, one slot is seeded from the key, and every later
 * slot is computed from a slot that was filled earlier. The helpers share no state and call
 * nothing else, so each result depends only on the key argument and on the constants written
 * inside the method. The statements must run in their written order, because every step reads a
 * slot that an earlier step has already set.
 */
package com.bytedance.pangle.provider;

import androidx.annotation.Keep;

// The xorDecode helpers each build a table of chars from an int key.
@Keep
public class ContentResolverHelper {

    /**
     * Builds an 85-char table from key, with every slot tied to the key by XOR. XOR is reversible,
     * so each slot ends up equal to the low 16 bits of key XOR some fixed constant. Flipping one
     * bit of the key therefore flips that same bit in every slot.
     */
    private static char[] xorDecodeFirst(int key) {
        // A new char array starts as all '\0'. A slot that no statement below writes would keep
        // that value, and so would any read of a slot before it is set.
        char[] chars = new char[85];
        // The seed for the whole chain. The cast to char keeps only the low 16 bits, so keys that
        // differ only above bit 15 (for example k and k + 65536) produce identical tables.
        chars[76] = (char) (key ^ 41593);
        chars[14] = (char) (chars[76] ^ 27);
        chars[54] = (char) (chars[14] ^ 31);
        chars[83] = (char) (chars[14] ^ 72);
        chars[82] = (char) (chars[54] ^ 87);
        chars[62] = (char) (chars[76] ^ 7);
        chars[79] = (char) (chars[62] ^ 6);
        chars[10] = (char) (chars[83] ^ 81);
        chars[20] = (char) (chars[79] ^ 5);
        chars[40] = (char) (chars[54] ^ 2);
        chars[37] = (char) (chars[10] ^ 24);
        chars[43] = (char) (chars[79] ^ 28);
        // XOR with 0 copies the value, so chars[28] always equals chars[62].
        chars[28] = (char) (chars[62] ^ 0);
        chars[13] = (char) (chars[62] ^ 18);
        chars[41] = (char) (chars[83] ^ 1);
        chars[17] = (char) (chars[76] ^ 2);
        chars[15] = (char) (chars[17] ^ 30);
        chars[22] = (char) (chars[37] ^ 12);
        chars[19] = (char) (chars[17] ^ 31);
        chars[73] = (char) (chars[20] ^ 86);
        chars[74] = (char) (chars[83] ^ 81);
        chars[63] = (char) (chars[28] ^ 1);
        chars[77] = (char) (chars[40] ^ 21);
        chars[32] = (char) (chars[76] ^ 29);
        chars[57] = (char) (chars[54] ^ 86);
        chars[84] = (char) (chars[32] ^ 78);
        chars[59] = (char) (chars[43] ^ 23);
        chars[45] = (char) (chars[76] ^ 6);
        chars[9] = (char) (chars[10] ^ 80);
        chars[25] = (char) (chars[63] ^ 88);
        chars[46] = (char) (chars[20] ^ 19);
        chars[69] = (char) (chars[84] ^ 83);
        chars[68] = (char) (chars[54] ^ 19);
        chars[56] = (char) (chars[10] ^ 2);
        chars[24] = (char) (chars[22] ^ 22);
        chars[67] = (char) (chars[15] ^ 27);
        chars[61] = (char) (chars[74] ^ 19);
        chars[72] = (char) (chars[68] ^ 83);
        chars[64] = (char) (chars[72] ^ 83);
        chars[55] = (char) (chars[14] ^ 12);
        chars[78] = (char) (chars[82] ^ 76);
        chars[16] = (char) (chars[78] ^ 77);
        chars[49] = (char) (chars[54] ^ 36);
        chars[4] = (char) (chars[63] ^ 18);
        chars[60] = (char) (chars[46] ^ 0);
        chars[75] = (char) (chars[54] ^ 23);
        chars[8] = (char) (chars[69] ^ 22);
        chars[80] = (char) (chars[75] ^ 72);
        chars[50] = (char) (chars[83] ^ 68);
        chars[52] = (char) (chars[43] ^ 0);
        chars[26] = (char) (chars[68] ^ 69);
        chars[23] = (char) (chars[78] ^ 8);
        chars[0] = (char) (chars[40] ^ 26);
        chars[31] = (char) (chars[75] ^ 7);
        chars[51] = (char) (chars[79] ^ 0);
        chars[36] = (char) (chars[20] ^ 86);
        chars[48] = (char) (chars[8] ^ 16);
        chars[30] = (char) (chars[48] ^ 84);
        chars[71] = (char) (chars[31] ^ 78);
        chars[39] = (char) (chars[30] ^ 83);
        chars[12] = (char) (chars[40] ^ 1);
        chars[34] = (char) (chars[75] ^ 15);
        chars[58] = (char) (chars[72] ^ 83);
        chars[70] = (char) (chars[62] ^ 12);
        chars[5] = (char) (chars[57] ^ 79);
        chars[21] = (char) (chars[64] ^ 12);
        chars[6] = (char) (chars[75] ^ 20);
        chars[35] = (char) (chars[46] ^ 1);
        chars[81] = (char) (chars[59] ^ 88);
        chars[1] = (char) (chars[13] ^ 8);
        chars[29] = (char) (chars[25] ^ 88);
        chars[42] = (char) (chars[41] ^ 99);
        chars[3] = (char) (chars[48] ^ 84);
        chars[65] = (char) (chars[73] ^ 0);
        chars[7] = (char) (chars[26] ^ 78);
        chars[66] = (char) (chars[10] ^ 1);
        chars[2] = (char) (chars[29] ^ 0);
        chars[27] = (char) (chars[58] ^ 7);
        chars[47] = (char) (chars[9] ^ 78);
        chars[44] = (char) (chars[21] ^ 7);
        chars[53] = (char) (chars[60] ^ 9);
        chars[38] = (char) (chars[59] ^ 23);
        chars[11] = (char) (chars[52] ^ 3);
        chars[33] = (char) (chars[9] ^ 85);
        chars[18] = (char) (chars[45] ^ 6);
        // A new array is allocated on every call, so a caller can modify the result without
        // affecting any other call.
        return chars;
    }

    /**
     * Builds a second 85-char table by the same scheme, seeded with a different constant and using
     * its own order and XOR values. Its output for a given key has no fixed relation to
     * xorDecodeFirst's output, apart from both being XOR-linear in the key.
     */
    private static char[] xorDecodeSecond(int key) {
        char[] chars = new char[85];
        // As in the first helper, only the low 16 bits of key affect the table, because the seed
        // is cast to char here.
        chars[60] = (char) (key ^ 25848);
        // XOR with 0 makes chars[55] a plain copy of the seed chars[60].
        chars[55] = (char) (chars[60] ^ 0);
        chars[16] = (char) (chars[55] ^ 69);
        chars[65] = (char) (chars[55] ^ 69);
        chars[62] = (char) (chars[16] ^ 85);
        chars[48] = (char) (chars[16] ^ 84);
        chars[61] = (char) (chars[62] ^ 22);
        chars[5] = (char) (chars[55] ^ 10);
        chars[36] = (char) (chars[62] ^ 85);
        // chars[5] is chars[55] ^ 10, so XORing it with 10 again gives chars[64] the value of
        // chars[55].
        chars[64] = (char) (chars[5] ^ 10);
        chars[31] = (char) (chars[62] ^ 19);
        chars[17] = (char) (chars[16] ^ 80);
        chars[72] = (char) (chars[48] ^ 65);
        chars[49] = (char) (chars[64] ^ 55);
        chars[79] = (char) (chars[48] ^ 7);
        chars[47] = (char) (chars[60] ^ 11);
        chars[9] = (char) (chars[79] ^ 83);
        chars[50] = (char) (chars[17] ^ 21);
        chars[53] = (char) (chars[9] ^ 76);
        chars[73] = (char) (chars[62] ^ 85);
        chars[15] = (char) (chars[55] ^ 11);
        chars[41] = (char) (chars[49] ^ 114);
        chars[1] = (char) (chars[17] ^ 31);
        chars[20] = (char) (chars[47] ^ 24);
        chars[58] = (char) (chars[31] ^ 3);
        chars[82] = (char) (chars[48] ^ 85);
        chars[39] = (char) (chars[36] ^ 83);
        chars[30] = (char) (chars[53] ^ 76);
        chars[67] = (char) (chars[48] ^ 1);
        chars[8] = (char) (chars[49] ^ 54);
        chars[78] = (char) (chars[61] ^ 14);
        chars[84] = (char) (chars[47] ^ 79);
        chars[42] = (char) (chars[17] ^ 51);
        chars[69] = (char) (chars[61] ^ 17);
        chars[75] = (char) (chars[72] ^ 84);
        chars[74] = (char) (chars[49] ^ 34);
        chars[56] = (char) (chars[60] ^ 23);
        chars[68] = (char) (chars[42] ^ 38);
        chars[52] = (char) (chars[30] ^ 79);
        chars[24] = (char) (chars[60] ^ 23);
        chars[27] = (char) (chars[17] ^ 18);
        chars[6] = (char) (chars[56] ^ 7);
        chars[81] = (char) (chars[75] ^ 65);
        chars[26] = (char) (chars[20] ^ 86);
        chars[43] = (char) (chars[15] ^ 1);
        chars[14] = (char) (chars[50] ^ 12);
        chars[10] = (char) (chars[52] ^ 31);
        chars[11] = (char) (chars[69] ^ 30);
        chars[54] = (char) (chars[17] ^ 6);
        chars[37] = (char) (chars[50] ^ 13);
        chars[51] = (char) (chars[31] ^ 21);
        chars[35] = (char) (chars[48] ^ 16);
        chars[13] = (char) (chars[39] ^ 20);
        chars[59] = (char) (chars[37] ^ 16);
        chars[29] = (char) (chars[31] ^ 18);
        chars[57] = (char) (chars[78] ^ 77);
        chars[19] = (char) (chars[49] ^ 61);
        chars[7] = (char) (chars[68] ^ 11);
        chars[40] = (char) (chars[69] ^ 6);
        chars[46] = (char) (chars[20] ^ 19);
        chars[23] = (char) (chars[50] ^ 0);
        chars[4] = (char) (chars[29] ^ 18);
        chars[33] = (char) (chars[75] ^ 20);
        chars[28] = (char) (chars[31] ^ 19);
        chars[32] = (char) (chars[35] ^ 11);
        chars[2] = (char) (chars[46] ^ 17);
        chars[66] = (char) (chars[60] ^ 20);
        chars[38] = (char) (chars[5] ^ 0);
        chars[45] = (char) (chars[32] ^ 27);
        chars[70] = (char) (chars[9] ^ 89);
        chars[0] = (char) (chars[62] ^ 27);
        chars[83] = (char) (chars[70] ^ 88);
        chars[80] = (char) (chars[27] ^ 75);
        chars[71] = (char) (chars[47] ^ 70);
        chars[34] = (char) (chars[49] ^ 60);
        chars[44] = (char) (chars[1] ^ 1);
        chars[25] = (char) (chars[23] ^ 73);
        chars[21] = (char) (chars[64] ^ 12);
        chars[22] = (char) (chars[81] ^ 68);
        chars[18] = (char) (chars[70] ^ 11);
        chars[3] = (char) (chars[1] ^ 79);
        chars[76] = (char) (chars[22] ^ 22);
        chars[12] = (char) (chars[72] ^ 64);
        chars[77] = (char) (chars[1] ^ 14);
        chars[63] = (char) (chars[8] ^ 16);
        // The returned array is private to this call, just as in the first helper.
        return chars;
    }

    /**
     * Builds a shorter 55-char table by the same seed-then-chain scheme, using its own constant
     * and its own order of steps.
     */
    private static char[] xorDecodeThird(int key) {
        // The length is 55 here. The indices used below must stay under 55, or the call throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[55];
        // The seed constant 46116 fits in 16 bits, so the seed is simply the low 16 bits of key
        // XOR 46116.
        chars[34] = (char) (key ^ 46116);
        // XOR with 0 makes chars[16] a copy of the seed chars[34].
        chars[16] = (char) (chars[34] ^ 0);
        chars[43] = (char) (chars[16] ^ 22);
        chars[2] = (char) (chars[16] ^ 15);
        chars[6] = (char) (chars[2] ^ 26);
        chars[20] = (char) (chars[6] ^ 17);
        chars[17] = (char) (chars[6] ^ 26);
        chars[15] = (char) (chars[6] ^ 57);
        chars[42] = (char) (chars[34] ^ 14);
        chars[13] = (char) (chars[2] ^ 11);
        chars[28] = (char) (chars[6] ^ 92);
        chars[27] = (char) (chars[16] ^ 24);
        chars[14] = (char) (chars[42] ^ 29);
        chars[39] = (char) (chars[14] ^ 6);
        chars[24] = (char) (chars[2] ^ 27);
        chars[0] = (char) (chars[13] ^ 38);
        chars[8] = (char) (chars[17] ^ 28);
        chars[23] = (char) (chars[13] ^ 20);
        chars[29] = (char) (chars[2] ^ 91);
        chars[11] = (char) (chars[15] ^ 36);
        chars[52] = (char) (chars[39] ^ 27);
        chars[53] = (char) (chars[23] ^ 31);
        chars[48] = (char) (chars[27] ^ 28);
        chars[35] = (char) (chars[8] ^ 31);
        chars[30] = (char) (chars[24] ^ 85);
        chars[44] = (char) (chars[15] ^ 109);
        chars[3] = (char) (chars[44] ^ 84);
        chars[1] = (char) (chars[20] ^ 10);
        chars[22] = (char) (chars[44] ^ 3);
        chars[5] = (char) (chars[24] ^ 27);
        chars[33] = (char) (chars[22] ^ 81);
        chars[40] = (char) (chars[43] ^ 31);
        chars[37] = (char) (chars[20] ^ 76);
        chars[36] = (char) (chars[52] ^ 28);
        chars[51] = (char) (chars[42] ^ 6);
        chars[49] = (char) (chars[44] ^ 80);
        chars[25] = (char) (chars[0] ^ 38);
        chars[31] = (char) (chars[13] ^ 21);
        chars[18] = (char) (chars[22] ^ 66);
        chars[9] = (char) (chars[34] ^ 14);
        chars[47] = (char) (chars[35] ^ 14);
        chars[4] = (char) (chars[11] ^ 12);
        chars[21] = (char) (chars[47] ^ 17);
        chars[7] = (char) (chars[27] ^ 41);
        chars[45] = (char) (chars[39] ^ 17);
        chars[12] = (char) (chars[0] ^ 39);
        chars[38] = (char) (chars[25] ^ 69);
        chars[46] = (char) (chars[38] ^ 88);
        chars[26] = (char) (chars[20] ^ 23);
        chars[10] = (char) (chars[20] ^ 19);
        chars[32] = (char) (chars[48] ^ 4);
        chars[50] = (char) (chars[4] ^ 17);
        chars[54] = (char) (chars[35] ^ 87);
        chars[19] = (char) (chars[20] ^ 2);
        chars[41] = (char) (chars[44] ^ 82);
        // The caller receives a fresh 55-slot array on every call.
        return chars;
    }

    /**
     * Builds a 79-char table by the same chained XOR scheme, with its own seed constant and order
     * of steps.
     */
    private static char[] xorDecodeFourth(int key) {
        // The length 79 bounds every index used below.
        char[] chars = new char[79];
        // Only the low 16 bits of key reach the table here as well, because of the cast to char.
        chars[34] = (char) (key ^ 52587);
        chars[65] = (char) (chars[34] ^ 4);
        chars[68] = (char) (chars[65] ^ 82);
        chars[37] = (char) (chars[65] ^ 23);
        chars[4] = (char) (chars[68] ^ 70);
        chars[31] = (char) (chars[34] ^ 38);
        chars[70] = (char) (chars[4] ^ 30);
        chars[27] = (char) (chars[31] ^ 36);
        chars[3] = (char) (chars[68] ^ 0);
        chars[63] = (char) (chars[70] ^ 12);
        chars[40] = (char) (chars[65] ^ 19);
        // chars[68] is chars[65] ^ 82, so XORing it with 82 again makes chars[16] equal to
        // chars[65].
        chars[16] = (char) (chars[68] ^ 82);
        chars[19] = (char) (chars[70] ^ 17);
        chars[62] = (char) (chars[27] ^ 84);
        chars[8] = (char) (chars[3] ^ 68);
        chars[13] = (char) (chars[40] ^ 21);
        chars[36] = (char) (chars[27] ^ 16);
        chars[69] = (char) (chars[8] ^ 1);
        chars[43] = (char) (chars[40] ^ 6);
        chars[24] = (char) (chars[27] ^ 55);
        chars[1] = (char) (chars[27] ^ 27);
        chars[55] = (char) (chars[65] ^ 2);
        chars[72] = (char) (chars[8] ^ 1);
        chars[60] = (char) (chars[43] ^ 20);
        chars[77] = (char) (chars[62] ^ 78);
        chars[76] = (char) (chars[24] ^ 44);
        chars[14] = (char) (chars[40] ^ 65);
        chars[17] = (char) (chars[4] ^ 9);
        chars[45] = (char) (chars[63] ^ 6);
        chars[58] = (char) (chars[62] ^ 65);
        chars[29] = (char) (chars[31] ^ 62);
        chars[75] = (char) (chars[31] ^ 57);
        chars[67] = (char) (chars[58] ^ 22);
        chars[2] = (char) (chars[3] ^ 84);
        chars[32] = (char) (chars[58] ^ 19);
        chars[42] = (char) (chars[77] ^ 15);
        chars[38] = (char) (chars[31] ^ 34);
        chars[39] = (char) (chars[2] ^ 57);
        chars[54] = (char) (chars[2] ^ 84);
        chars[74] = (char) (chars[19] ^ 29);
        chars[52] = (char) (chars[8] ^ 76);
        chars[5] = (char) (chars[17] ^ 0);
        chars[44] = (char) (chars[60] ^ 22);
        chars[49] = (char) (chars[1] ^ 10);
        chars[41] = (char) (chars[55] ^ 30);
        chars[59] = (char) (chars[3] ^ 77);
        chars[9] = (char) (chars[55] ^ 80);
        chars[18] = (char) (chars[49] ^ 19);
        chars[11] = (char) (chars[19] ^ 6);
        chars[23] = (char) (chars[68] ^ 13);
        chars[51] = (char) (chars[34] ^ 15);
        chars[64] = (char) (chars[63] ^ 28);
        chars[53] = (char) (chars[2] ^ 66);
        chars[28] = (char) (chars[77] ^ 11);
        chars[47] = (char) (chars[1] ^ 30);
        chars[46] = (char) (chars[69] ^ 70);
        chars[15] = (char) (chars[19] ^ 25);
        chars[73] = (char) (chars[59] ^ 29);
        chars[78] = (char) (chars[40] ^ 91);
        chars[50] = (char) (chars[39] ^ 63);
        chars[57] = (char) (chars[65] ^ 0);
        chars[61] = (char) (chars[32] ^ 91);
        chars[30] = (char) (chars[68] ^ 84);
        chars[48] = (char) (chars[75] ^ 28);
        chars[10] = (char) (chars[58] ^ 9);
        chars[6] = (char) (chars[30] ^ 1);
        chars[56] = (char) (chars[36] ^ 5);
        chars[26] = (char) (chars[58] ^ 15);
        chars[0] = (char) (chars[49] ^ 11);
        chars[22] = (char) (chars[2] ^ 6);
        chars[21] = (char) (chars[38] ^ 23);
        chars[7] = (char) (chars[41] ^ 0);
        chars[71] = (char) (chars[42] ^ 2);
        chars[25] = (char) (chars[9] ^ 79);
        chars[12] = (char) (chars[72] ^ 22);
        chars[33] = (char) (chars[44] ^ 10);
        chars[66] = (char) (chars[65] ^ 29);
        chars[35] = (char) (chars[61] ^ 64);
        chars[20] = (char) (chars[6] ^ 17);
        // As with the other helpers, the array is built anew on each call and returned without
        // being stored.
        return chars;
    }
}
