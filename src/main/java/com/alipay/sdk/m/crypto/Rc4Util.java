/*
 * Implements RC4 over byte arrays. initState runs key scheduling to turn a key string into a
 * shuffled 256-entry table. applyKeystream runs the output generator over a buffer and XORs it in
 * place. decrypt builds a fixed 256-character key, schedules a fresh state from it and passes the
 * buffer to applyKeystream. An Rc4State carries the generator position from one applyKeystream
 * call to the next, so it must come from initState before use. Callers that expect independent
 * streams need separate states.
 */
package com.alipay.sdk.m.crypto;

public class Rc4Util {
    /**
     * Generator state: sbox is the permutation table, and readIndex and writeIndex are the two
     * running indexes (i and j) that applyKeystream saves between calls.
     */
    public static class Rc4State {
        public int readIndex;
        public int[] sbox;
        public int writeIndex;

        /**
         * The table starts as 256 zeros and only holds a permutation once initState has filled and
         * shuffled it.
         */
        public Rc4State() {
            this.sbox = new int[256];
        }
    }

    // RC4 key scheduling; returns null for a null or empty key
    public static Rc4State initState(String keyStr) {
        // A null key returns null before anything is allocated; an empty key is handled by the
        // catch below.
        if (keyStr == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        // Start from the identity permutation, sbox[i] = i, which the keyed swaps then shuffle.
        for (int i = 0; i < 256; i++) {
            state.sbox[i] = i;
        }
        // A freshly keyed stream starts both generator indexes at 0.
        state.readIndex = 0;
        state.writeIndex = 0;
        int keyPos = 0;
        int j = 0;
        // One pass over all 256 slots swaps slot t with slot j, where j accumulates key characters
        // and table values.
        for (int t = 0; t < 256; t++) {
            try {
                // Key chars can exceed 255, but every term is non-negative, so % 256 keeps j in
                // 0..255. Example: on the first step with key char 'a' (97), sbox[0] = 0 and j =
                // 0, so j becomes 97 and slots 0 and 97 swap.
                j = (keyStr.charAt(keyPos) + state.sbox[t] + j) % 256;
                int k = state.sbox[t];
                state.sbox[t] = state.sbox[j];
                state.sbox[j] = k;
                keyPos++;
                // keyPos wraps so that a key shorter than 256 chars repeats: for "ab" the
                // positions run 0,1,0,1 and so on. A 256-char key uses each char once.
                keyPos %= keyStr.length();
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    // Decrypts in place with a built-in key
    public static byte[] decrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        // The 256-char key is filled by a chain of XORs from a single seed value, with later
        // entries derived from entries set above them, so the order of these assignments is part
        // of the key.
        char[] keyChars = new char[256];
        keyChars[163] = (char) (0xfffffced ^ 0xfffffc89);
        keyChars[192] = (char) (keyChars[163] ^ 84);
        keyChars[181] = (char) (keyChars[163] ^ 62);
        keyChars[133] = (char) (keyChars[181] ^ 17);
        keyChars[132] = (char) (keyChars[192] ^ 83);
        keyChars[203] = (char) (keyChars[133] ^ 41);
        keyChars[195] = (char) (keyChars[203] ^ 52);
        keyChars[48] = (char) (keyChars[133] ^ 37);
        keyChars[27] = (char) (keyChars[203] ^ 7);
        keyChars[198] = (char) (keyChars[195] ^ 44);
        keyChars[91] = (char) (keyChars[132] ^ 86);
        keyChars[222] = (char) (keyChars[181] ^ 14);
        keyChars[86] = (char) (keyChars[133] ^ 39);
        keyChars[60] = (char) (keyChars[203] ^ 0);
        keyChars[247] = (char) (keyChars[198] ^ 16);
        keyChars[22] = (char) (keyChars[60] ^ 9);
        keyChars[184] = (char) (keyChars[195] ^ 111);
        keyChars[182] = (char) (keyChars[192] ^ 99);
        keyChars[154] = (char) (keyChars[247] ^ 35);
        keyChars[24] = (char) (keyChars[22] ^ 17);
        keyChars[237] = (char) (keyChars[133] ^ 25);
        keyChars[158] = (char) (keyChars[27] ^ 53);
        keyChars[42] = (char) (keyChars[192] ^ 71);
        keyChars[99] = (char) (keyChars[132] ^ 5);
        keyChars[190] = (char) (keyChars[27] ^ 39);
        keyChars[176] = (char) (keyChars[24] ^ '\u0016');
        keyChars[8] = (char) (keyChars[48] ^ 55);
        keyChars[155] = (char) (keyChars[22] ^ 15);
        keyChars[31] = (char) (keyChars[195] ^ 56);
        keyChars[39] = (char) (keyChars[237] ^ 106);
        keyChars[117] = (char) (keyChars[42] ^ 71);
        keyChars[113] = (char) (keyChars[192] ^ 73);
        keyChars[3] = (char) (keyChars[195] ^ 49);
        keyChars[53] = (char) (keyChars[154] ^ 'z');
        keyChars[129] = (char) (keyChars[91] ^ 116);
        keyChars[168] = (char) (keyChars[237] ^ 16);
        keyChars[97] = (char) (keyChars[163] ^ 62);
        keyChars[14] = (char) (keyChars[155] ^ 62);
        keyChars[200] = (char) (keyChars[192] ^ 64);
        keyChars[123] = (char) (keyChars[91] ^ 76);
        keyChars[126] = (char) (keyChars[3] ^ 38);
        keyChars[149] = (char) (keyChars[113] ^ 0);
        keyChars[162] = (char) (keyChars[8] ^ 10);
        keyChars[231] = (char) (keyChars[133] ^ 10);
        keyChars[177] = (char) (keyChars[123] ^ 35);
        keyChars[89] = (char) (keyChars[91] ^ 0);
        keyChars[216] = (char) (keyChars[8] ^ 62);
        keyChars[102] = (char) (keyChars[149] ^ 60);
        keyChars[61] = (char) (keyChars[163] ^ 9);
        keyChars[221] = (char) (keyChars[53] ^ 87);
        keyChars[11] = (char) (keyChars[149] ^ 45);
        keyChars[140] = (char) (keyChars[200] ^ 21);
        keyChars[148] = (char) (keyChars[237] ^ 54);
        keyChars[252] = (char) (keyChars[149] ^ 79);
        keyChars[249] = (char) (keyChars[129] ^ 44);
        keyChars[37] = (char) (keyChars[140] ^ 41);
        keyChars[165] = (char) (keyChars[184] ^ 94);
        keyChars[51] = (char) (keyChars[48] ^ 13);
        keyChars[100] = (char) (keyChars[155] ^ 81);
        keyChars[16] = (char) (keyChars[61] ^ 88);
        keyChars[180] = (char) (keyChars[198] ^ 0);
        keyChars[232] = (char) (keyChars[133] ^ 14);
        keyChars[152] = (char) (keyChars[155] ^ 5);
        keyChars[210] = (char) (keyChars[16] ^ 88);
        keyChars[205] = (char) (keyChars[89] ^ 6);
        keyChars[52] = (char) (keyChars[149] ^ 26);
        keyChars[2] = (char) (keyChars[8] ^ 20);
        keyChars[124] = (char) (keyChars[42] ^ 65);
        keyChars[199] = (char) (keyChars[91] ^ 5);
        keyChars[1] = (char) (keyChars[247] ^ 24);
        keyChars[145] = (char) (keyChars[1] ^ 22);
        keyChars[65] = (char) (keyChars[168] ^ 16);
        keyChars[239] = (char) (keyChars[37] ^ 11);
        keyChars[0] = (char) (keyChars[65] ^ 3);
        keyChars[83] = (char) (keyChars[163] ^ 93);
        keyChars[223] = (char) (keyChars[239] ^ 36);
        keyChars[134] = (char) (keyChars[192] ^ 96);
        keyChars[66] = (char) (keyChars[132] ^ 41);
        keyChars[159] = (char) (keyChars[126] ^ 53);
        keyChars[118] = (char) (keyChars[22] ^ 38);
        keyChars[47] = (char) (keyChars[2] ^ 24);
        keyChars[142] = (char) (keyChars[159] ^ 35);
        keyChars[136] = (char) (keyChars[1] ^ 33);
        keyChars[161] = (char) (keyChars[8] ^ 59);
        keyChars[135] = (char) (keyChars[16] ^ 5);
        keyChars[208] = (char) (keyChars[140] ^ 22);
        keyChars[241] = (char) (keyChars[24] ^ 8);
        keyChars[219] = (char) (keyChars[53] ^ 89);
        keyChars[32] = (char) (keyChars[198] ^ 73);
        keyChars[96] = (char) (keyChars[165] ^ 50);
        keyChars[29] = (char) (keyChars[208] ^ 3);
        keyChars[147] = (char) (keyChars[123] ^ 59);
        keyChars[30] = (char) (keyChars[216] ^ 33);
        keyChars[63] = (char) (keyChars[140] ^ 36);
        keyChars[185] = (char) (keyChars[11] ^ 48);
        keyChars[68] = (char) (keyChars[132] ^ 58);
        keyChars[186] = (char) (keyChars[162] ^ 62);
        keyChars[112] = (char) (keyChars[192] ^ 7);
        keyChars[10] = (char) (keyChars[208] ^ 69);
        keyChars[5] = (char) (keyChars[61] ^ 85);
        keyChars[138] = (char) (keyChars[126] ^ 14);
        keyChars[213] = (char) (keyChars[133] ^ 4);
        keyChars[244] = (char) (keyChars[149] ^ 44);
        keyChars[107] = (char) (keyChars[32] ^ 6);
        keyChars[35] = (char) (keyChars[10] ^ 124);
        keyChars[95] = (char) (keyChars[163] ^ 9);
        keyChars[20] = (char) (keyChars[185] ^ 16);
        keyChars[54] = (char) (keyChars[219] ^ 11);
        keyChars[243] = (char) (keyChars[142] ^ 46);
        keyChars[57] = (char) (keyChars[163] ^ 23);
        keyChars[143] = (char) (keyChars[165] ^ 31);
        keyChars[127] = (char) (keyChars[52] ^ 23);
        keyChars[67] = (char) (keyChars[32] ^ 86);
        keyChars[214] = (char) (keyChars[16] ^ 122);
        keyChars[164] = (char) (keyChars[205] ^ 119);
        keyChars[77] = (char) (keyChars[132] ^ 52);
        keyChars[171] = (char) (keyChars[199] ^ 126);
        keyChars[250] = (char) (keyChars[162] ^ 36);
        keyChars[92] = (char) (keyChars[61] ^ 32);
        keyChars[12] = (char) (keyChars[252] ^ 3);
        keyChars[15] = (char) (keyChars[126] ^ 24);
        keyChars[70] = (char) (keyChars[63] ^ 53);
        keyChars[7] = (char) (keyChars[124] ^ 113);
        keyChars[169] = (char) (keyChars[163] ^ 32);
        keyChars[98] = (char) (keyChars[47] ^ 27);
        keyChars[9] = (char) (keyChars[65] ^ 27);
        keyChars[19] = (char) (keyChars[47] ^ 61);
        keyChars[179] = (char) (keyChars[11] ^ 1);
        keyChars[193] = (char) (keyChars[221] ^ 51);
        keyChars[33] = (char) (keyChars[27] ^ 15);
        keyChars[116] = (char) (keyChars[138] ^ 8);
        keyChars[13] = (char) (keyChars[241] ^ 64);
        keyChars[225] = (char) (keyChars[15] ^ 29);
        keyChars[160] = (char) (keyChars[60] ^ 27);
        keyChars[234] = (char) (keyChars[140] ^ 31);
        keyChars[4] = (char) (keyChars[14] ^ 46);
        keyChars[111] = (char) (keyChars[67] ^ 10);
        keyChars[79] = (char) (keyChars[200] ^ 71);
        keyChars[36] = (char) (keyChars[124] ^ 115);
        keyChars[183] = (char) (keyChars[181] ^ 9);
        keyChars[189] = (char) (keyChars[247] ^ 6);
        keyChars[44] = (char) (keyChars[86] ^ 45);
        keyChars[106] = (char) (keyChars[14] ^ 8);
        keyChars[28] = (char) (keyChars[42] ^ 16);
        keyChars[125] = (char) (keyChars[143] ^ 17);
        keyChars[229] = (char) (keyChars[168] ^ 50);
        keyChars[59] = (char) (keyChars[32] ^ 97);
        keyChars[105] = (char) (keyChars[29] ^ 2);
        keyChars[114] = (char) (keyChars[48] ^ 36);
        keyChars[108] = (char) (keyChars[195] ^ 34);
        keyChars[46] = (char) (keyChars[193] ^ 53);
        keyChars[56] = (char) (keyChars[28] ^ 51);
        keyChars[62] = (char) (keyChars[91] ^ 94);
        keyChars[217] = (char) (keyChars[89] ^ 93);
        keyChars[69] = (char) (keyChars[44] ^ 35);
        keyChars[170] = (char) (keyChars[127] ^ 1);
        keyChars[173] = (char) (keyChars[138] ^ 6);
        keyChars[81] = (char) (keyChars[96] ^ 23);
        keyChars[34] = (char) (keyChars[114] ^ 127);
        keyChars[121] = (char) (keyChars[79] ^ 96);
        keyChars[218] = (char) (keyChars[15] ^ 40);
        keyChars[41] = (char) (keyChars[99] ^ 80);
        keyChars[101] = (char) (keyChars[158] ^ 1);
        keyChars[188] = (char) (keyChars[32] ^ 11);
        keyChars[254] = (char) (keyChars[145] ^ 42);
        keyChars[90] = (char) (keyChars[16] ^ 92);
        keyChars[251] = (char) (keyChars[161] ^ 11);
        keyChars[175] = (char) (keyChars[121] ^ 58);
        keyChars[194] = (char) (keyChars[219] ^ 62);
        keyChars[235] = (char) (keyChars[171] ^ 0);
        keyChars[151] = (char) (keyChars[99] ^ 30);
        keyChars[94] = (char) (keyChars[36] ^ 11);
        keyChars[21] = (char) (keyChars[67] ^ 29);
        keyChars[23] = (char) (keyChars[225] ^ 8);
        keyChars[146] = (char) (keyChars[77] ^ 36);
        keyChars[88] = (char) (keyChars[7] ^ 62);
        keyChars[74] = (char) (keyChars[235] ^ 2);
        keyChars[139] = (char) (keyChars[232] ^ 16);
        keyChars[230] = (char) (keyChars[77] ^ 25);
        keyChars[25] = (char) (keyChars[181] ^ 56);
        keyChars[238] = (char) (keyChars[216] ^ 42);
        keyChars[115] = (char) (keyChars[92] ^ 127);
        keyChars[246] = (char) (keyChars[97] ^ 18);
        keyChars[58] = (char) (keyChars[169] ^ 16);
        keyChars[224] = (char) (keyChars[44] ^ 56);
        keyChars[104] = (char) (keyChars[238] ^ 56);
        keyChars[64] = (char) (keyChars[60] ^ 9);
        keyChars[228] = (char) (keyChars[152] ^ 27);
        keyChars[191] = (char) (keyChars[79] ^ 115);
        keyChars[187] = (char) (keyChars[24] ^ 52);
        keyChars[6] = (char) (keyChars[118] ^ 10);
        keyChars[17] = (char) (keyChars[222] ^ 21);
        keyChars[211] = (char) (keyChars[169] ^ 22);
        keyChars[201] = (char) (keyChars[62] ^ 57);
        keyChars[240] = (char) (keyChars[127] ^ 30);
        keyChars[197] = (char) (keyChars[231] ^ 12);
        keyChars[72] = (char) (keyChars[200] ^ 73);
        keyChars[253] = (char) (keyChars[58] ^ 13);
        keyChars[109] = (char) (keyChars[238] ^ 10);
        keyChars[76] = (char) (keyChars[234] ^ 56);
        keyChars[209] = (char) (keyChars[240] ^ 5);
        keyChars[50] = (char) (keyChars[161] ^ 87);
        keyChars[130] = (char) (keyChars[92] ^ 47);
        keyChars[82] = (char) (keyChars[23] ^ 3);
        keyChars[226] = (char) (keyChars[247] ^ 35);
        keyChars[137] = (char) (keyChars[34] ^ 'B');
        keyChars[202] = (char) (keyChars[240] ^ 48);
        keyChars[220] = (char) (keyChars[137] ^ 61);
        keyChars[43] = (char) (keyChars[99] ^ 18);
        keyChars[153] = (char) (keyChars[225] ^ 115);
        keyChars[45] = (char) (keyChars[177] ^ 25);
        keyChars[212] = (char) (keyChars[47] ^ 13);
        keyChars[110] = (char) (keyChars[163] ^ 29);
        keyChars[119] = (char) (keyChars[223] ^ 33);
        keyChars[166] = (char) (keyChars[119] ^ 43);
        keyChars[215] = (char) (keyChars[113] ^ 72);
        keyChars[141] = (char) (keyChars[111] ^ 58);
        keyChars[196] = (char) (keyChars[102] ^ 10);
        keyChars[144] = (char) (keyChars[29] ^ 69);
        keyChars[18] = (char) (keyChars[143] ^ 22);
        keyChars[73] = (char) (keyChars[118] ^ 127);
        keyChars[204] = (char) (keyChars[229] ^ 34);
        keyChars[128] = (char) (keyChars[244] ^ 57);
        keyChars[207] = (char) (keyChars[209] ^ 22);
        keyChars[178] = (char) (keyChars[41] ^ 112);
        keyChars[85] = (char) (keyChars[254] ^ 7);
        keyChars[80] = (char) (keyChars[51] ^ 13);
        keyChars[174] = (char) (keyChars[79] ^ 7);
        keyChars[55] = (char) (keyChars[225] ^ 29);
        keyChars[75] = (char) (keyChars[246] ^ 24);
        keyChars[26] = (char) (keyChars[199] ^ 8);
        keyChars[131] = (char) (keyChars[219] ^ 11);
        keyChars[38] = (char) (keyChars[186] ^ 36);
        keyChars[172] = (char) (keyChars[169] ^ 46);
        keyChars[248] = (char) (keyChars[246] ^ 42);
        keyChars[255] = (char) (keyChars[65] ^ 25);
        keyChars[71] = (char) (keyChars[229] ^ 8);
        keyChars[227] = (char) (keyChars[207] ^ 1);
        keyChars[93] = (char) (keyChars[106] ^ 3);
        keyChars[78] = (char) (keyChars[195] ^ 59);
        keyChars[242] = (char) (keyChars[237] ^ 40);
        keyChars[84] = (char) (keyChars[38] ^ 28);
        keyChars[206] = (char) (keyChars[88] ^ 26);
        keyChars[40] = (char) (keyChars[179] ^ 29);
        keyChars[233] = (char) (keyChars[113] ^ 10);
        keyChars[236] = (char) (keyChars[148] ^ 92);
        keyChars[120] = (char) (keyChars[246] ^ 34);
        keyChars[87] = (char) (keyChars[40] ^ 127);
        keyChars[167] = (char) (keyChars[235] ^ 45);
        keyChars[245] = (char) (keyChars[3] ^ 80);
        keyChars[150] = (char) (keyChars[169] ^ 44);
        keyChars[103] = (char) (keyChars[227] ^ 54);
        keyChars[157] = (char) (keyChars[66] ^ 11);
        keyChars[156] = (char) (keyChars[94] ^ 127);
        keyChars[122] = (char) (keyChars[176] ^ 26);
        keyChars[49] = (char) (keyChars[171] ^ 20);
        // Because the key is 256 chars long, initState's keyPos reaches every key char exactly
        // once during scheduling. A null state means scheduling threw, and in that case decrypt
        // returns null.
        Rc4State state = initState(new String(keyChars).intern());
        if (state != null) {
            return applyKeystream(data, state);
        }
        return null;
    }

    // RC4 keystream XOR, applied in place; the state carries over between calls
    public static byte[] applyKeystream(byte[] data, Rc4State state) {
        // If either argument is null, the method returns null without touching the data or the
        // state.
        if (data == null || state == null) {
            return null;
        }
        // Resuming from the saved indexes makes consecutive calls continue one stream: applying it
        // to 10 bytes and then 6 bytes gives the same output as a single call on all 16.
        int i = state.readIndex;
        int j = state.writeIndex;
        int pos = 0;
        // Empty data skips the loop and returns the same array with the state unchanged.
        while (pos < data.length) {
            // Advance i and swap sbox[i] with sbox[j]; t keeps the old sbox[i], which after the
            // swap sits at sbox[j].
            i = (i + 1) % 256;
            int t = state.sbox[i];
            j = (j + t) % 256;
            state.sbox[i] = state.sbox[j];
            state.sbox[j] = t;
            // sbox[i] and t are each below 256, so their sum is below 510 and % 256 brings it back
            // into the table's range. data[pos] is sign-extended when widened to int, so & 255
            // trims the XOR to one byte. Example: byte -1 XOR 0x0F gives ...FFF0, which masks to
            // 240 and is stored as byte -16.
            int k = (state.sbox[(state.sbox[i] + t) % 256] ^ data[pos]) & 255;
            data[pos] = (byte) k;
            pos++;
        }
        // Writing the indexes back is what lets the next call continue the stream; without it, the
        // next call would reuse the old i and j against a table that has already moved on.
        state.readIndex = i;
        state.writeIndex = j;
        return data;
    }
}
