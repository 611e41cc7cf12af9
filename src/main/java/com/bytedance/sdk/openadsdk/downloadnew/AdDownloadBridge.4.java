package com.bytedance.sdk.openadsdk.downloadnew;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.ss.android.downloadad.api.download.AdDownloadModel;

// Private helpers that each build a char array from an int key by XOR-chaining its entries.
public final class AdDownloadBridge implements Bridge {
    private AdDownloadModel adDownloadModel;

    /**
     * Fills a fresh 16-slot array on every call. Only chars[9] is taken from the key; every other
     * slot is a previous slot XOR a small constant. Each line reads a slot set earlier, so the
     * lines must keep this order. A slot read before it is written would still hold the default
     * '\0'.
     */
    private char[] decodeCharsCfb3(int key) {
        char[] chars = new char[16];
        // The char cast keeps only the low 16 bits. -12365 is 0xFFFFCFB3 as an int, so only 0xCFB3
        // matters, and keys that differ by a multiple of 65536 give the same array.
        chars[9] = (char)(key ^ -12365);
        chars[2] = (char)(chars[9] ^ 21);
        chars[4] = (char)(chars[2] ^ 19);
        chars[15] = (char)(chars[2] ^ 24);
        chars[11] = (char)(chars[15] ^ 13);
        chars[5] = (char)(chars[9] ^ 17);
        chars[14] = (char)(chars[11] ^ 17);
        chars[13] = (char)(chars[5] ^ 19);
        chars[3] = (char)(chars[13] ^ 2);
        chars[8] = (char)(chars[4] ^ 15);
        chars[7] = (char)(chars[8] ^ 5);
        chars[10] = (char)(chars[14] ^ 56);
        chars[1] = (char)(chars[4] ^ 27);
        chars[12] = (char)(chars[1] ^ 22);
        chars[6] = (char)(chars[8] ^ 42);
        // XOR with 0 makes chars[0] an exact copy of chars[9].
        chars[0] = (char)(chars[9] ^ 0);
        return chars;
    }

    /**
     * Same scheme with 18 slots seeded at chars[17]. Here -31123 reduces to 0x866D in the low 16
     * bits.
     */
    private char[] decodeChars866d(int key) {
        char[] chars = new char[18];
        chars[17] = (char)(key ^ -31123);
        chars[10] = (char)(chars[17] ^ 8);
        chars[7] = (char)(chars[10] ^ 9);
        chars[8] = (char)(chars[10] ^ 18);
        chars[6] = (char)(chars[7] ^ 33);
        chars[0] = (char)(chars[17] ^ 7);
        chars[3] = (char)(chars[0] ^ 1);
        chars[2] = (char)(chars[6] ^ 29);
        chars[15] = (char)(chars[8] ^ 29);
        chars[4] = (char)(chars[0] ^ 6);
        chars[1] = (char)(chars[4] ^ 28);
        chars[11] = (char)(chars[1] ^ 26);
        chars[13] = (char)(chars[17] ^ 15);
        chars[16] = (char)(chars[11] ^ 6);
        chars[14] = (char)(chars[4] ^ 27);
        chars[5] = (char)(chars[0] ^ 30);
        chars[12] = (char)(chars[15] ^ 10);
        chars[9] = (char)(chars[1] ^ 26);
        return chars;
    }

    /**
     * Seven slots seeded at chars[4]. The positive constant 30357 fits in 16 bits, so the key's
     * low 16 bits are XORed with it unchanged.
     */
    private char[] decodeChars7695(int key) {
        char[] chars = new char[7];
        chars[4] = (char)(key ^ 30357);
        chars[3] = (char)(chars[4] ^ 59);
        chars[6] = (char)(chars[3] ^ 2);
        chars[2] = (char)(chars[6] ^ 9);
        chars[5] = (char)(chars[3] ^ 28);
        chars[1] = (char)(chars[6] ^ 28);
        chars[0] = (char)(chars[4] ^ 58);
        return chars;
    }

    /**
     * Eleven slots seeded at chars[9]. Slots 7 and 2 both chain through chars[10], so chars[10]
     * must be set before them.
     */
    private char[] decodeCharsD111(int key) {
        char[] chars = new char[11];
        chars[9] = (char)(key ^ -12015);
        chars[10] = (char)(chars[9] ^ 8);
        chars[6] = (char)(chars[9] ^ 3);
        chars[7] = (char)(chars[10] ^ 43);
        chars[4] = (char)(chars[10] ^ 12);
        chars[8] = (char)(chars[4] ^ 8);
        chars[3] = (char)(chars[9] ^ 30);
        chars[0] = (char)(chars[8] ^ 23);
        chars[5] = (char)(chars[6] ^ 1);
        chars[1] = (char)(chars[6] ^ 11);
        chars[2] = (char)(chars[10] ^ 23);
        return chars;
    }

    /**
     * Ten slots seeded at chars[0]. chars[3] is an intermediate for four later slots and must be
     * written before them.
     */
    private char[] decodeCharsD7c7(int key) {
        char[] chars = new char[10];
        chars[0] = (char)(key ^ -10297);
        chars[6] = (char)(chars[0] ^ 5);
        chars[3] = (char)(chars[6] ^ 2);
        chars[4] = (char)(chars[3] ^ 15);
        chars[5] = (char)(chars[4] ^ 3);
        chars[1] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[3] ^ 43);
        chars[7] = (char)(chars[2] ^ 32);
        chars[9] = (char)(chars[1] ^ 62);
        chars[8] = (char)(chars[2] ^ 4);
        return chars;
    }

    /**
     * Eight slots seeded at chars[1]. chars[7] is a copy of it (XOR 0), and chars[0] is derived
     * from that copy.
     */
    private char[] decodeCharsE655(int key) {
        char[] chars = new char[8];
        chars[1] = (char)(key ^ -6571);
        chars[7] = (char)(chars[1] ^ 0);
        chars[3] = (char)(chars[1] ^ 49);
        chars[2] = (char)(chars[3] ^ 54);
        chars[4] = (char)(chars[2] ^ 11);
        chars[5] = (char)(chars[3] ^ 32);
        chars[0] = (char)(chars[7] ^ 18);
        chars[6] = (char)(chars[2] ^ 14);
        return chars;
    }

    /**
     * Eight slots, all derived directly or at one remove from the seed in chars[3].
     */
    private char[] decodeCharsFe44(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(key ^ -444);
        chars[1] = (char)(chars[3] ^ 12);
        chars[4] = (char)(chars[3] ^ 53);
        chars[0] = (char)(chars[3] ^ 3);
        chars[6] = (char)(chars[3] ^ 17);
        chars[2] = (char)(chars[6] ^ 24);
        chars[5] = (char)(chars[0] ^ 7);
        chars[7] = (char)(chars[6] ^ 28);
        return chars;
    }

    /**
     * Longest chain, 32 slots seeded at chars[22]. Some slots sit four or five links from the
     * seed, so moving one assignment above its source silently zeroes that slot and everything
     * derived from it.
     */
    private char[] decodeCharsDf01(int key) {
        char[] chars = new char[32];
        chars[22] = (char)(key ^ -8447);
        chars[25] = (char)(chars[22] ^ 29);
        chars[8] = (char)(chars[22] ^ 7);
        chars[6] = (char)(chars[25] ^ 32);
        chars[0] = (char)(chars[6] ^ 32);
        chars[14] = (char)(chars[8] ^ 26);
        chars[26] = (char)(chars[8] ^ 16);
        chars[24] = (char)(chars[22] ^ 18);
        chars[7] = (char)(chars[6] ^ 39);
        chars[10] = (char)(chars[7] ^ 15);
        chars[19] = (char)(chars[25] ^ 29);
        chars[18] = (char)(chars[19] ^ 1);
        chars[29] = (char)(chars[24] ^ 15);
        chars[12] = (char)(chars[8] ^ 31);
        chars[4] = (char)(chars[7] ^ 26);
        chars[15] = (char)(chars[24] ^ 18);
        chars[16] = (char)(chars[7] ^ 6);
        chars[5] = (char)(chars[18] ^ 26);
        chars[1] = (char)(chars[4] ^ 7);
        chars[20] = (char)(chars[15] ^ 58);
        chars[28] = (char)(chars[0] ^ 29);
        chars[13] = (char)(chars[1] ^ 36);
        chars[17] = (char)(chars[6] ^ 38);
        chars[23] = (char)(chars[7] ^ 7);
        chars[30] = (char)(chars[13] ^ 56);
        chars[2] = (char)(chars[23] ^ 40);
        chars[21] = (char)(chars[13] ^ 56);
        chars[3] = (char)(chars[19] ^ 1);
        chars[9] = (char)(chars[0] ^ 29);
        chars[27] = (char)(chars[21] ^ 14);
        chars[11] = (char)(chars[15] ^ 24);
        chars[31] = (char)(chars[23] ^ 7);
        return chars;
    }

    /**
     * 26 slots seeded at chars[7]. chars[21] and chars[23] are plain copies (XOR 0) of chars[15]
     * and chars[14].
     */
    private char[] decodeCharsD68c(int key) {
        char[] chars = new char[26];
        chars[7] = (char)(key ^ -10612);
        chars[3] = (char)(chars[7] ^ 10);
        chars[15] = (char)(chars[3] ^ 11);
        chars[4] = (char)(chars[3] ^ 14);
        chars[6] = (char)(chars[3] ^ 49);
        chars[10] = (char)(chars[7] ^ 43);
        chars[21] = (char)(chars[15] ^ 0);
        chars[0] = (char)(chars[7] ^ 13);
        chars[22] = (char)(chars[7] ^ 9);
        chars[19] = (char)(chars[22] ^ 4);
        chars[9] = (char)(chars[22] ^ 22);
        chars[5] = (char)(chars[9] ^ 18);
        chars[25] = (char)(chars[21] ^ 14);
        chars[14] = (char)(chars[10] ^ 47);
        chars[2] = (char)(chars[5] ^ 4);
        chars[1] = (char)(chars[25] ^ 9);
        chars[11] = (char)(chars[22] ^ 14);
        chars[18] = (char)(chars[0] ^ 6);
        chars[17] = (char)(chars[18] ^ 13);
        chars[12] = (char)(chars[9] ^ 26);
        chars[24] = (char)(chars[25] ^ 8);
        chars[23] = (char)(chars[14] ^ 0);
        chars[13] = (char)(chars[10] ^ 51);
        chars[20] = (char)(chars[11] ^ 43);
        chars[16] = (char)(chars[11] ^ 14);
        chars[8] = (char)(chars[17] ^ 1);
        return chars;
    }

    /**
     * 24 slots seeded at chars[22]. chars[7] and chars[5] equal the seed, and chars[9] equals
     * chars[15].
     */
    private char[] decodeChars5e50(int key) {
        char[] chars = new char[24];
        chars[22] = (char)(key ^ 24144);
        chars[7] = (char)(chars[22] ^ 0);
        chars[8] = (char)(chars[22] ^ 24);
        chars[19] = (char)(chars[8] ^ 19);
        chars[5] = (char)(chars[7] ^ 0);
        chars[20] = (char)(chars[7] ^ 60);
        chars[13] = (char)(chars[20] ^ 55);
        chars[3] = (char)(chars[7] ^ 26);
        chars[12] = (char)(chars[20] ^ 50);
        chars[15] = (char)(chars[12] ^ 15);
        chars[6] = (char)(chars[7] ^ 43);
        chars[2] = (char)(chars[22] ^ 46);
        chars[10] = (char)(chars[20] ^ 63);
        chars[17] = (char)(chars[10] ^ 13);
        chars[1] = (char)(chars[6] ^ 55);
        chars[9] = (char)(chars[15] ^ 0);
        chars[16] = (char)(chars[22] ^ 44);
        chars[18] = (char)(chars[13] ^ 22);
        chars[4] = (char)(chars[13] ^ 16);
        chars[23] = (char)(chars[9] ^ 25);
        chars[21] = (char)(chars[20] ^ 59);
        chars[0] = (char)(chars[1] ^ 26);
        chars[14] = (char)(chars[7] ^ 32);
        chars[11] = (char)(chars[18] ^ 29);
        return chars;
    }

    /**
     * 18 slots seeded at chars[13]. chars[9] is a copy of chars[2].
     */
    private char[] decodeChars465b(int key) {
        char[] chars = new char[18];
        chars[13] = (char)(key ^ 18011);
        chars[8] = (char)(chars[13] ^ 56);
        chars[4] = (char)(chars[13] ^ 39);
        chars[12] = (char)(chars[13] ^ 41);
        chars[2] = (char)(chars[4] ^ 2);
        chars[5] = (char)(chars[2] ^ 42);
        chars[7] = (char)(chars[2] ^ 7);
        chars[0] = (char)(chars[2] ^ 10);
        chars[16] = (char)(chars[5] ^ 38);
        chars[3] = (char)(chars[8] ^ 23);
        chars[15] = (char)(chars[13] ^ 46);
        chars[10] = (char)(chars[16] ^ 11);
        chars[6] = (char)(chars[8] ^ 27);
        chars[11] = (char)(chars[12] ^ 16);
        chars[1] = (char)(chars[8] ^ 24);
        chars[14] = (char)(chars[8] ^ 21);
        chars[9] = (char)(chars[2] ^ 0);
        chars[17] = (char)(chars[10] ^ 2);
        return chars;
    }

    /**
     * Ten slots. The seed 16439 stays positive, and chars[2] feeds five of the remaining slots.
     */
    private char[] decodeChars4037(int key) {
        char[] chars = new char[10];
        chars[8] = (char)(key ^ 16439);
        chars[2] = (char)(chars[8] ^ 1);
        chars[0] = (char)(chars[2] ^ 17);
        chars[1] = (char)(chars[2] ^ 12);
        chars[6] = (char)(chars[2] ^ 21);
        chars[5] = (char)(chars[2] ^ 34);
        chars[4] = (char)(chars[5] ^ 55);
        chars[3] = (char)(chars[0] ^ 23);
        chars[7] = (char)(chars[3] ^ 30);
        chars[9] = (char)(chars[6] ^ 4);
        return chars;
    }

    /**
     * Seven slots seeded at chars[4].
     */
    private char[] decodeCharsF5e7(int key) {
        char[] chars = new char[7];
        chars[4] = (char)(key ^ -2585);
        chars[0] = (char)(chars[4] ^ 2);
        chars[2] = (char)(chars[4] ^ 19);
        // Same source and constant as the line above, so chars[1] always equals chars[2].
        chars[1] = (char)(chars[4] ^ 19);
        chars[3] = (char)(chars[0] ^ 40);
        chars[5] = (char)(chars[1] ^ 31);
        chars[6] = (char)(chars[3] ^ 39);
        return chars;
    }

    /**
     * Eleven slots seeded at chars[7]. chars[10] and chars[2] use the same source and constant, so
     * they are always equal.
     */
    private char[] decodeCharsFe82(int key) {
        char[] chars = new char[11];
        chars[7] = (char)(key ^ -382);
        chars[9] = (char)(chars[7] ^ 9);
        chars[6] = (char)(chars[9] ^ 1);
        chars[1] = (char)(chars[7] ^ 18);
        chars[0] = (char)(chars[1] ^ 29);
        chars[10] = (char)(chars[0] ^ 17);
        chars[4] = (char)(chars[0] ^ 4);
        chars[5] = (char)(chars[1] ^ 55);
        chars[8] = (char)(chars[9] ^ 6);
        chars[3] = (char)(chars[7] ^ 24);
        chars[2] = (char)(chars[0] ^ 17);
        return chars;
    }

    /**
     * 15 slots seeded at chars[2]. chars[0] is chars[10] XOR 47, and chars[10] is chars[3] XOR 47,
     * so chars[0] always equals chars[3].
     */
    private char[] decodeCharsCac2(int key) {
        char[] chars = new char[15];
        chars[2] = (char)(key ^ -13630);
        chars[11] = (char)(chars[2] ^ 8);
        chars[1] = (char)(chars[2] ^ 5);
        chars[8] = (char)(chars[1] ^ 31);
        chars[12] = (char)(chars[8] ^ 17);
        chars[7] = (char)(chars[12] ^ 23);
        chars[4] = (char)(chars[1] ^ 7);
        chars[3] = (char)(chars[11] ^ 2);
        chars[9] = (char)(chars[8] ^ 22);
        chars[5] = (char)(chars[8] ^ 35);
        chars[10] = (char)(chars[3] ^ 47);
        chars[14] = (char)(chars[11] ^ 13);
        chars[0] = (char)(chars[10] ^ 47);
        chars[13] = (char)(chars[9] ^ 0);
        chars[6] = (char)(chars[13] ^ 4);
        return chars;
    }

    /**
     * 23 slots seeded at chars[17]. chars[11] and chars[3] are copies of chars[7] and chars[12].
     */
    private char[] decodeChars4dd4(int key) {
        char[] chars = new char[23];
        chars[17] = (char)(key ^ 19924);
        chars[0] = (char)(chars[17] ^ 42);
        chars[6] = (char)(chars[0] ^ 45);
        chars[15] = (char)(chars[0] ^ 13);
        chars[7] = (char)(chars[15] ^ 11);
        chars[16] = (char)(chars[7] ^ 4);
        chars[12] = (char)(chars[0] ^ 8);
        chars[11] = (char)(chars[7] ^ 0);
        chars[18] = (char)(chars[6] ^ 43);
        chars[2] = (char)(chars[7] ^ 39);
        chars[1] = (char)(chars[12] ^ 18);
        chars[3] = (char)(chars[12] ^ 0);
        chars[14] = (char)(chars[16] ^ 56);
        chars[19] = (char)(chars[6] ^ 42);
        chars[4] = (char)(chars[6] ^ 50);
        chars[8] = (char)(chars[2] ^ 63);
        chars[5] = (char)(chars[19] ^ 11);
        chars[20] = (char)(chars[1] ^ 21);
        chars[22] = (char)(chars[0] ^ 14);
        chars[10] = (char)(chars[22] ^ 11);
        chars[13] = (char)(chars[22] ^ 3);
        chars[9] = (char)(chars[1] ^ 29);
        chars[21] = (char)(chars[13] ^ 13);
        return chars;
    }

    /**
     * Eight slots seeded at chars[0]. They form a single chain, so the order cannot be shuffled.
     */
    private char[] decodeChars1f07(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(key ^ 7943);
        chars[4] = (char)(chars[0] ^ 43);
        chars[2] = (char)(chars[4] ^ 48);
        chars[6] = (char)(chars[2] ^ 23);
        chars[5] = (char)(chars[4] ^ 44);
        chars[7] = (char)(chars[2] ^ 22);
        chars[3] = (char)(chars[7] ^ 13);
        chars[1] = (char)(chars[3] ^ 9);
        return chars;
    }

    /**
     * 14 slots seeded at chars[2].
     */
    private char[] decodeChars8068(int key) {
        char[] chars = new char[14];
        chars[2] = (char)(key ^ -32664);
        chars[4] = (char)(chars[2] ^ 21);
        chars[11] = (char)(chars[2] ^ 29);
        chars[0] = (char)(chars[2] ^ 17);
        chars[8] = (char)(chars[4] ^ 19);
        chars[13] = (char)(chars[4] ^ 15);
        chars[1] = (char)(chars[0] ^ 29);
        chars[3] = (char)(chars[13] ^ 28);
        chars[9] = (char)(chars[8] ^ 19);
        chars[6] = (char)(chars[0] ^ 21);
        chars[7] = (char)(chars[9] ^ 4);
        chars[10] = (char)(chars[7] ^ 17);
        chars[12] = (char)(chars[10] ^ 27);
        chars[5] = (char)(chars[13] ^ 33);
        return chars;
    }

    /**
     * 12 slots seeded at chars[1]. chars[6] and chars[9] both come from chars[0] XOR 17 and are
     * always equal.
     */
    private char[] decodeChars3d64(int key) {
        char[] chars = new char[12];
        chars[1] = (char)(key ^ 15716);
        chars[7] = (char)(chars[1] ^ 19);
        chars[0] = (char)(chars[1] ^ 21);
        chars[9] = (char)(chars[0] ^ 17);
        chars[10] = (char)(chars[9] ^ 21);
        chars[2] = (char)(chars[7] ^ 21);
        chars[6] = (char)(chars[0] ^ 17);
        chars[5] = (char)(chars[9] ^ 17);
        chars[3] = (char)(chars[5] ^ 61);
        chars[11] = (char)(chars[6] ^ 17);
        chars[4] = (char)(chars[10] ^ 30);
        chars[8] = (char)(chars[0] ^ 23);
        return chars;
    }

    /**
     * 14 slots seeded at chars[2].
     */
    private char[] decodeCharsFb53(int key) {
        char[] chars = new char[14];
        chars[2] = (char)(key ^ -1197);
        chars[8] = (char)(chars[2] ^ 29);
        chars[1] = (char)(chars[2] ^ 5);
        chars[6] = (char)(chars[1] ^ 25);
        chars[9] = (char)(chars[2] ^ 6);
        chars[12] = (char)(chars[8] ^ 21);
        chars[10] = (char)(chars[12] ^ 15);
        chars[4] = (char)(chars[8] ^ 31);
        chars[13] = (char)(chars[10] ^ 9);
        chars[0] = (char)(chars[10] ^ 13);
        chars[5] = (char)(chars[8] ^ 54);
        chars[3] = (char)(chars[12] ^ 2);
        chars[11] = (char)(chars[8] ^ 32);
        chars[7] = (char)(chars[6] ^ 1);
        return chars;
    }

    /**
     * Three slots. Both later slots derive straight from chars[0], so they can be written in
     * either order.
     */
    private char[] decodeChars8f7a(int key) {
        char[] chars = new char[3];
        chars[0] = (char)(key ^ -28806);
        chars[1] = (char)(chars[0] ^ 9);
        chars[2] = (char)(chars[0] ^ 88);
        return chars;
    }

    /**
     * 17 slots seeded at chars[10]. chars[12] is chars[10] XOR 38, the same as chars[5], and
     * chars[8] copies chars[0].
     */
    private char[] decodeChars9a4a(int key) {
        char[] chars = new char[17];
        chars[10] = (char)(key ^ -26038);
        chars[13] = (char)(chars[10] ^ 44);
        chars[5] = (char)(chars[10] ^ 38);
        chars[0] = (char)(chars[13] ^ 11);
        chars[9] = (char)(chars[5] ^ 9);
        chars[4] = (char)(chars[10] ^ 45);
        chars[6] = (char)(chars[9] ^ 19);
        chars[15] = (char)(chars[5] ^ 11);
        chars[8] = (char)(chars[0] ^ 0);
        chars[2] = (char)(chars[9] ^ 34);
        chars[12] = (char)(chars[10] ^ 38);
        chars[16] = (char)(chars[2] ^ 55);
        chars[7] = (char)(chars[9] ^ 43);
        chars[3] = (char)(chars[8] ^ 25);
        chars[11] = (char)(chars[7] ^ 45);
        chars[1] = (char)(chars[13] ^ 10);
        chars[14] = (char)(chars[0] ^ 3);
        return chars;
    }

    /**
     * Seven slots seeded at chars[1]. chars[4] copies chars[0], and chars[2] is chars[0] XOR 17,
     * which brings it back to chars[1].
     */
    private char[] decodeCharsBb0c(int key) {
        char[] chars = new char[7];
        chars[1] = (char)(key ^ -17652);
        chars[0] = (char)(chars[1] ^ 17);
        chars[3] = (char)(chars[1] ^ 62);
        chars[4] = (char)(chars[0] ^ 0);
        chars[2] = (char)(chars[0] ^ 17);
        chars[5] = (char)(chars[0] ^ 12);
        chars[6] = (char)(chars[1] ^ 21);
        return chars;
    }
}
