package com.bytedance.sdk.openadsdk.downloadnew;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.ss.android.downloadad.api.download.AdDownloadModel;

// Each private helper below rebuilds a fixed char array from a seed through chained xor steps.
public final class AdDownloadBridge implements Bridge {
    private AdDownloadModel downloadModel;

    /**
     * Every slot is the first slot xored with a fixed constant, so the seed sets the whole array.
     * Each step reads only slots already written. Moving a line above the step that fills its
     * source would read a default zero char and give a different result.
     */
    private char[] buildChars9F21(int seed) {
        char[] chars = new char[24];
        // The cast to char keeps only the low 16 bits, so the 0xFFFF prefix has no effect: (char)
        // (0xFFFF9F21 ^ seed) equals (char) (0x9F21 ^ seed). Seed bits above bit 15 are dropped
        // the same way, so seed 0x10000 gives the same array as seed 0.
        chars[7] = (char) (0xFFFF9F21 ^ seed);
        chars[2] = (char) (chars[7] ^ 0x2E);
        chars[9] = (char) (chars[7] ^ 0x01);
        chars[19] = (char) (chars[2] ^ 0x25);
        chars[15] = (char) (chars[2] ^ 0x2F);
        chars[20] = (char) (chars[19] ^ 0x37);
        chars[4] = (char) (chars[9] ^ 0x1A);
        chars[17] = (char) (chars[19] ^ 0x05);
        chars[8] = (char) (chars[4] ^ 0x03);
        chars[3] = (char) (chars[20] ^ 0x26);
        chars[0] = (char) (chars[3] ^ 0x1C);
        chars[16] = (char) (chars[17] ^ 0x22);
        chars[21] = (char) (chars[20] ^ 0x3B);
        chars[13] = (char) (chars[4] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 0x1A);
        chars[5] = (char) (chars[19] ^ 0x0B);
        // Xor with 0x00 copies the slot, so chars[23] always equals chars[8].
        chars[23] = (char) (chars[8] ^ 0x00);
        chars[12] = (char) (chars[17] ^ 0x00);
        chars[14] = (char) (chars[5] ^ 0x20);
        chars[11] = (char) (chars[19] ^ 0x0B);
        chars[10] = (char) (chars[3] ^ 0x19);
        chars[18] = (char) (chars[3] ^ 0x07);
        chars[22] = (char) (chars[17] ^ 0x0E);
        chars[6] = (char) (chars[21] ^ 0x2C);
        return chars;
    }

    private char[] buildChars601B(int seed) {
        char[] chars = new char[11];
        // Any int seed is accepted. Each call allocates a new array, so a caller that changes it
        // does not affect later calls.
        chars[8] = (char) (0x601B ^ seed);
        chars[2] = (char) (chars[8] ^ 0x22);
        chars[3] = (char) (chars[2] ^ 0x19);
        chars[9] = (char) (chars[3] ^ 0x1C);
        chars[7] = (char) (chars[2] ^ 0x13);
        chars[0] = (char) (chars[9] ^ 0x16);
        chars[1] = (char) (chars[3] ^ 0x01);
        chars[4] = (char) (chars[8] ^ 0x39);
        // This uses the same source and constant as chars[4], so slots 4 and 10 always hold the
        // same char.
        chars[10] = (char) (chars[8] ^ 0x39);
        chars[5] = (char) (chars[9] ^ 0x1D);
        chars[6] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    private char[] buildCharsE81D(int seed) {
        char[] chars = new char[2];
        // With two slots, chars[0] and chars[1] always differ by exactly 0x0D, whatever the seed.
        chars[1] = (char) (0xFFFFE81D ^ seed);
        chars[0] = (char) (chars[1] ^ 0x0D);
        return chars;
    }

    private char[] buildChars4C0E(int seed) {
        char[] chars = new char[18];
        chars[7] = (char) (0x4C0E ^ seed);
        // Slots 7, 14 and 15 always hold the same char, because both 14 and 15 are copies through
        // 0x00.
        chars[14] = (char) (chars[7] ^ 0x00);
        chars[16] = (char) (chars[7] ^ 0x1B);
        chars[0] = (char) (chars[7] ^ 0x15);
        chars[12] = (char) (chars[0] ^ 0x03);
        chars[13] = (char) (chars[16] ^ 0x1A);
        chars[5] = (char) (chars[14] ^ 0x1A);
        chars[10] = (char) (chars[13] ^ 0x10);
        chars[1] = (char) (chars[13] ^ 0x16);
        chars[17] = (char) (chars[7] ^ 0x1A);
        chars[15] = (char) (chars[14] ^ 0x00);
        chars[8] = (char) (chars[13] ^ 0x0C);
        chars[11] = (char) (chars[7] ^ 0x2B);
        chars[6] = (char) (chars[16] ^ 0x30);
        chars[2] = (char) (chars[0] ^ 0x15);
        chars[3] = (char) (chars[11] ^ 0x36);
        chars[9] = (char) (chars[12] ^ 0x12);
        chars[4] = (char) (chars[5] ^ 0x01);
        return chars;
    }

    private char[] buildChars09D3(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (0x09D3 ^ seed);
        chars[3] = (char) (chars[5] ^ 0x26);
        chars[1] = (char) (chars[5] ^ 0x1F);
        chars[4] = (char) (chars[5] ^ 0x0C);
        chars[0] = (char) (chars[5] ^ 0x0E);
        chars[2] = (char) (chars[0] ^ 0x11);
        chars[6] = (char) (chars[1] ^ 0x1E);
        return chars;
    }

    private char[] buildCharsE069(int seed) {
        char[] chars = new char[22];
        chars[2] = (char) (0xFFFFE069 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x1C);
        chars[4] = (char) (chars[2] ^ 0x02);
        chars[9] = (char) (chars[4] ^ 0x04);
        chars[8] = (char) (chars[1] ^ 0x38);
        chars[3] = (char) (chars[2] ^ 0x0A);
        chars[7] = (char) (chars[8] ^ 0x3D);
        chars[11] = (char) (chars[3] ^ 0x06);
        chars[20] = (char) (chars[1] ^ 0x01);
        // This repeats the step for chars[7], so slots 6 and 7 are always equal.
        chars[6] = (char) (chars[8] ^ 0x3D);
        chars[13] = (char) (chars[7] ^ 0x35);
        chars[14] = (char) (chars[13] ^ 0x3D);
        chars[19] = (char) (chars[7] ^ 0x11);
        chars[21] = (char) (chars[20] ^ 0x15);
        chars[0] = (char) (chars[7] ^ 0x01);
        chars[17] = (char) (chars[9] ^ 0x0E);
        chars[18] = (char) (chars[1] ^ 0x31);
        chars[5] = (char) (chars[2] ^ 0x28);
        chars[16] = (char) (chars[19] ^ 0x13);
        chars[10] = (char) (chars[5] ^ 0x25);
        chars[15] = (char) (chars[14] ^ 0x0C);
        chars[12] = (char) (chars[0] ^ 0x1D);
        return chars;
    }

    private char[] buildChars57FC(int seed) {
        char[] chars = new char[10];
        chars[5] = (char) (0x57FC ^ seed);
        chars[1] = (char) (chars[5] ^ 0x12);
        // Xor undoes itself: chars[7] = chars[5] ^ 0x12 ^ 0x12 = chars[5], and in the next step
        // chars[3] comes back to chars[1].
        chars[7] = (char) (chars[1] ^ 0x12);
        chars[3] = (char) (chars[7] ^ 0x12);
        chars[2] = (char) (chars[7] ^ 0x01);
        chars[8] = (char) (chars[1] ^ 0x0E);
        chars[6] = (char) (chars[5] ^ 0x39);
        chars[4] = (char) (chars[2] ^ 0x1F);
        chars[0] = (char) (chars[4] ^ 0x1D);
        chars[9] = (char) (chars[5] ^ 0x1D);
        return chars;
    }

    private char[] buildChars7026(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0x7026 ^ seed);
        // chars[1] and chars[0] differ by 0x0D ^ 0x0C = 0x01 for every seed, because both come
        // from chars[2].
        chars[1] = (char) (chars[2] ^ 0x0D);
        chars[0] = (char) (chars[2] ^ 0x0C);
        return chars;
    }

    private char[] buildChars117E(int seed) {
        char[] chars = new char[13];
        chars[3] = (char) (0x117E ^ seed);
        chars[4] = (char) (chars[3] ^ 0x02);
        chars[10] = (char) (chars[3] ^ 0x0B);
        chars[5] = (char) (chars[10] ^ 0x0A);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[9] = (char) (chars[10] ^ 0x06);
        chars[12] = (char) (chars[4] ^ 0x09);
        chars[8] = (char) (chars[2] ^ 0x24);
        chars[7] = (char) (chars[3] ^ 0x0A);
        chars[11] = (char) (chars[2] ^ 0x19);
        chars[6] = (char) (chars[9] ^ 0x02);
        chars[1] = (char) (chars[9] ^ 0x0C);
        chars[0] = (char) (chars[10] ^ 0x01);
        return chars;
    }

    private char[] buildCharsC85E(int seed) {
        char[] chars = new char[8];
        chars[2] = (char) (0xFFFFC85E ^ seed);
        chars[5] = (char) (chars[2] ^ 0x0D);
        chars[4] = (char) (chars[5] ^ 0x2F);
        chars[0] = (char) (chars[2] ^ 0x0A);
        chars[7] = (char) (chars[2] ^ 0x09);
        chars[1] = (char) (chars[5] ^ 0x08);
        // This is the same step as chars[7], so slots 3 and 7 always match.
        chars[3] = (char) (chars[2] ^ 0x09);
        chars[6] = (char) (chars[3] ^ 0x08);
        return chars;
    }

    private char[] buildCharsEC9C(int seed) {
        char[] chars = new char[15];
        chars[11] = (char) (0xFFFFEC9C ^ seed);
        chars[3] = (char) (chars[11] ^ 0x18);
        chars[14] = (char) (chars[3] ^ 0x1A);
        chars[9] = (char) (chars[11] ^ 0x45);
        chars[4] = (char) (chars[11] ^ 0x17);
        chars[13] = (char) (chars[14] ^ 0x1A);
        chars[7] = (char) (chars[3] ^ 0x0B);
        chars[1] = (char) (chars[14] ^ 0x07);
        chars[8] = (char) (chars[1] ^ 0x25);
        chars[0] = (char) (chars[7] ^ 0x0C);
        chars[10] = (char) (chars[4] ^ 0x24);
        chars[5] = (char) (chars[8] ^ 0x34);
        chars[6] = (char) (chars[14] ^ 0x18);
        chars[12] = (char) (chars[5] ^ 0x07);
        chars[2] = (char) (chars[3] ^ 0x2B);
        return chars;
    }

    private char[] buildChars3FC1(int seed) {
        char[] chars = new char[8];
        chars[0] = (char) (0x3FC1 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x15);
        chars[7] = (char) (chars[2] ^ 0x0D);
        chars[3] = (char) (chars[2] ^ 0x1D);
        chars[4] = (char) (chars[3] ^ 0x1F);
        chars[1] = (char) (chars[0] ^ 0x02);
        // The two 0x0D steps cancel, so chars[6] always equals chars[2].
        chars[6] = (char) (chars[7] ^ 0x0D);
        // This repeats the step for chars[3], so slots 3 and 5 are always equal.
        chars[5] = (char) (chars[2] ^ 0x1D);
        return chars;
    }

    private char[] buildChars2C67(int seed) {
        char[] chars = new char[26];
        chars[19] = (char) (0x2C67 ^ seed);
        chars[25] = (char) (chars[19] ^ 0x02);
        chars[22] = (char) (chars[19] ^ 0x04);
        chars[1] = (char) (chars[19] ^ 0x0B);
        chars[24] = (char) (chars[25] ^ 0x08);
        chars[13] = (char) (chars[22] ^ 0x11);
        // This is the same source and constant as chars[24], so slots 8 and 24 always match.
        chars[8] = (char) (chars[25] ^ 0x08);
        chars[0] = (char) (chars[1] ^ 0x0B);
        chars[4] = (char) (chars[19] ^ 0x09);
        chars[7] = (char) (chars[0] ^ 0x0D);
        chars[16] = (char) (chars[24] ^ 0x0E);
        chars[3] = (char) (chars[7] ^ 0x0A);
        chars[14] = (char) (chars[8] ^ 0x03);
        chars[15] = (char) (chars[25] ^ 0x0E);
        chars[6] = (char) (chars[0] ^ 0x36);
        chars[17] = (char) (chars[14] ^ 0x02);
        chars[18] = (char) (chars[24] ^ 0x0C);
        chars[11] = (char) (chars[15] ^ 0x06);
        chars[5] = (char) (chars[15] ^ 0x0C);
        chars[12] = (char) (chars[1] ^ 0x03);
        chars[9] = (char) (chars[12] ^ 0x1A);
        chars[21] = (char) (chars[1] ^ 0x07);
        chars[2] = (char) (chars[5] ^ 0x04);
        chars[23] = (char) (chars[7] ^ 0x04);
        chars[20] = (char) (chars[12] ^ 0x29);
        chars[10] = (char) (chars[24] ^ 0x2C);
        return chars;
    }

    private char[] buildCharsA519(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0xFFFFA519 ^ seed);
        chars[2] = (char) (chars[3] ^ 0x25);
        chars[1] = (char) (chars[3] ^ 0x17);
        chars[0] = (char) (chars[1] ^ 0x1A);
        return chars;
    }

    private char[] buildChars2294(int seed) {
        char[] chars = new char[13];
        chars[12] = (char) (0x2294 ^ seed);
        chars[1] = (char) (chars[12] ^ 0x09);
        chars[5] = (char) (chars[1] ^ 0x0D);
        chars[11] = (char) (chars[12] ^ 0x06);
        chars[4] = (char) (chars[12] ^ 0x15);
        chars[8] = (char) (chars[4] ^ 0x06);
        chars[6] = (char) (chars[1] ^ 0x0B);
        chars[2] = (char) (chars[5] ^ 0x17);
        chars[9] = (char) (chars[5] ^ 0x25);
        chars[10] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[4] ^ 0x1B);
        chars[7] = (char) (chars[9] ^ 0x36);
        chars[3] = (char) (chars[8] ^ 0x11);
        return chars;
    }

    private char[] buildCharsFB8F(int seed) {
        char[] chars = new char[27];
        chars[15] = (char) (0xFFFFFB8F ^ seed);
        chars[24] = (char) (chars[15] ^ 0x02);
        chars[10] = (char) (chars[15] ^ 0x18);
        // Slot 3 copies slot 24, and slot 13 below repeats the step for slot 24, so slots 3, 13
        // and 24 always hold the same char.
        chars[3] = (char) (chars[24] ^ 0x00);
        chars[5] = (char) (chars[15] ^ 0x03);
        chars[11] = (char) (chars[3] ^ 0x1A);
        chars[19] = (char) (chars[15] ^ 0x20);
        chars[21] = (char) (chars[3] ^ 0x1D);
        chars[13] = (char) (chars[15] ^ 0x02);
        chars[6] = (char) (chars[11] ^ 0x15);
        chars[4] = (char) (chars[3] ^ 0x02);
        chars[12] = (char) (chars[4] ^ 0x03);
        chars[17] = (char) (chars[10] ^ 0x17);
        chars[0] = (char) (chars[3] ^ 0x0A);
        chars[2] = (char) (chars[13] ^ 0x19);
        chars[1] = (char) (chars[3] ^ 0x01);
        chars[26] = (char) (chars[19] ^ 0x3E);
        chars[16] = (char) (chars[10] ^ 0x1D);
        chars[8] = (char) (chars[11] ^ 0x36);
        chars[20] = (char) (chars[1] ^ 0x06);
        chars[18] = (char) (chars[21] ^ 0x18);
        chars[14] = (char) (chars[24] ^ 0x2D);
        chars[25] = (char) (chars[13] ^ 0x0B);
        chars[7] = (char) (chars[13] ^ 0x0A);
        chars[9] = (char) (chars[12] ^ 0x1A);
        chars[23] = (char) (chars[6] ^ 0x04);
        chars[22] = (char) (chars[23] ^ 0x11);
        return chars;
    }

    private char[] buildChars16CB(int seed) {
        char[] chars = new char[9];
        chars[6] = (char) (0x16CB ^ seed);
        chars[8] = (char) (chars[6] ^ 0x1C);
        // Xor with 0x00 makes chars[3] a copy of chars[8].
        chars[3] = (char) (chars[8] ^ 0x00);
        chars[4] = (char) (chars[6] ^ 0x15);
        chars[2] = (char) (chars[3] ^ 0x01);
        chars[7] = (char) (chars[3] ^ 0x15);
        chars[1] = (char) (chars[7] ^ 0x1F);
        chars[0] = (char) (chars[7] ^ 0x1D);
        chars[5] = (char) (chars[0] ^ 0x39);
        return chars;
    }

    private char[] buildChars1062(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0x1062 ^ seed);
        // chars[1] copies chars[2], and chars[0] below copies chars[4].
        chars[1] = (char) (chars[2] ^ 0x00);
        chars[3] = (char) (chars[2] ^ 0x3E);
        chars[6] = (char) (chars[3] ^ 0x2B);
        chars[4] = (char) (chars[3] ^ 0x2F);
        chars[5] = (char) (chars[1] ^ 0x1D);
        chars[0] = (char) (chars[4] ^ 0x00);
        return chars;
    }

    private char[] buildCharsB2A6(int seed) {
        char[] chars = new char[15];
        chars[8] = (char) (0xFFFFB2A6 ^ seed);
        chars[5] = (char) (chars[8] ^ 0x04);
        chars[4] = (char) (chars[5] ^ 0x12);
        chars[6] = (char) (chars[8] ^ 0x07);
        chars[11] = (char) (chars[6] ^ 0x03);
        chars[9] = (char) (chars[5] ^ 0x25);
        chars[3] = (char) (chars[4] ^ 0x1A);
        chars[13] = (char) (chars[8] ^ 0x0A);
        // Xor with 0x00 makes chars[0] a copy of chars[3].
        chars[0] = (char) (chars[3] ^ 0x00);
        chars[1] = (char) (chars[13] ^ 0x1C);
        chars[14] = (char) (chars[1] ^ 0x14);
        chars[7] = (char) (chars[11] ^ 0x0D);
        chars[10] = (char) (chars[14] ^ 0x0E);
        chars[12] = (char) (chars[14] ^ 0x0B);
        chars[2] = (char) (chars[4] ^ 0x37);
        return chars;
    }

    private char[] buildChars7358(int seed) {
        char[] chars = new char[9];
        chars[7] = (char) (0x7358 ^ seed);
        chars[6] = (char) (chars[7] ^ 0x1C);
        chars[5] = (char) (chars[7] ^ 0x25);
        chars[8] = (char) (chars[5] ^ 0x24);
        chars[3] = (char) (chars[6] ^ 0x01);
        chars[0] = (char) (chars[7] ^ 0x0A);
        chars[1] = (char) (chars[3] ^ 0x0A);
        chars[2] = (char) (chars[7] ^ 0x1B);
        chars[4] = (char) (chars[3] ^ 0x13);
        return chars;
    }

    private char[] buildCharsF845(int seed) {
        char[] chars = new char[12];
        chars[11] = (char) (0xFFFFF845 ^ seed);
        chars[1] = (char) (chars[11] ^ 0x0A);
        chars[10] = (char) (chars[11] ^ 0x01);
        // chars[0] copies chars[10]. chars[9] below repeats the step for chars[1], so slots 1 and
        // 9 are always equal too.
        chars[0] = (char) (chars[10] ^ 0x00);
        chars[6] = (char) (chars[10] ^ 0x05);
        chars[9] = (char) (chars[11] ^ 0x0A);
        chars[2] = (char) (chars[9] ^ 0x18);
        chars[3] = (char) (chars[10] ^ 0x0A);
        chars[7] = (char) (chars[2] ^ 0x13);
        chars[5] = (char) (chars[3] ^ 0x01);
        chars[8] = (char) (chars[9] ^ 0x22);
        chars[4] = (char) (chars[11] ^ 0x09);
        return chars;
    }

    private char[] buildChars2F5C(int seed) {
        char[] chars = new char[13];
        chars[0] = (char) (0x2F5C ^ seed);
        chars[4] = (char) (chars[0] ^ 0x08);
        chars[5] = (char) (chars[4] ^ 0x3F);
        chars[1] = (char) (chars[4] ^ 0x07);
        chars[7] = (char) (chars[5] ^ 0x35);
        chars[6] = (char) (chars[7] ^ 0x13);
        chars[9] = (char) (chars[6] ^ 0x19);
        chars[3] = (char) (chars[5] ^ 0x37);
        // Xor with 0x00 makes chars[8] a copy of chars[3].
        chars[8] = (char) (chars[3] ^ 0x00);
        chars[10] = (char) (chars[5] ^ 0x01);
        chars[11] = (char) (chars[1] ^ 0x1E);
        chars[2] = (char) (chars[1] ^ 0x05);
        chars[12] = (char) (chars[9] ^ 0x07);
        return chars;
    }

    private char[] buildCharsEC79(int seed) {
        char[] chars = new char[8];
        chars[5] = (char) (0xFFFFEC79 ^ seed);
        chars[7] = (char) (chars[5] ^ 0x15);
        chars[2] = (char) (chars[5] ^ 0x13);
        chars[0] = (char) (chars[5] ^ 0x18);
        chars[4] = (char) (chars[0] ^ 0x14);
        chars[3] = (char) (chars[7] ^ 0x24);
        chars[1] = (char) (chars[4] ^ 0x17);
        chars[6] = (char) (chars[2] ^ 0x15);
        return chars;
    }

    private char[] buildCharsEC15(int seed) {
        char[] chars = new char[15];
        chars[1] = (char) (0xFFFFEC15 ^ seed);
        chars[11] = (char) (chars[1] ^ 0x0D);
        chars[9] = (char) (chars[11] ^ 0x15);
        chars[5] = (char) (chars[1] ^ 0x3F);
        chars[13] = (char) (chars[11] ^ 0x04);
        chars[0] = (char) (chars[1] ^ 0x0F);
        chars[8] = (char) (chars[13] ^ 0x17);
        chars[2] = (char) (chars[5] ^ 0x3A);
        chars[7] = (char) (chars[2] ^ 0x08);
        chars[12] = (char) (chars[8] ^ 0x10);
        // This repeats the step for chars[0], so slots 0 and 3 always match. chars[14] below xors
        // 0x0F onto chars[0] again, which brings it back to chars[1].
        chars[3] = (char) (chars[1] ^ 0x0F);
        chars[4] = (char) (chars[5] ^ 0x38);
        chars[10] = (char) (chars[1] ^ 0x20);
        chars[14] = (char) (chars[0] ^ 0x0F);
        chars[6] = (char) (chars[2] ^ 0x1D);
        return chars;
    }

    private char[] buildChars90D7(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xFFFF90D7 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x58);
        chars[1] = (char) (chars[2] ^ 0x51);
        return chars;
    }

    private char[] buildChars5ABB(int seed) {
        char[] chars = new char[19];
        chars[14] = (char) (0x5ABB ^ seed);
        chars[7] = (char) (chars[14] ^ 0x0B);
        chars[3] = (char) (chars[14] ^ 0x01);
        chars[13] = (char) (chars[7] ^ 0x27);
        chars[8] = (char) (chars[13] ^ 0x06);
        chars[11] = (char) (chars[13] ^ 0x2D);
        // chars[13] is chars[7] ^ 0x27, so xoring 0x27 again makes chars[0] always equal to
        // chars[7].
        chars[0] = (char) (chars[13] ^ 0x27);
        chars[4] = (char) (chars[0] ^ 0x08);
        chars[1] = (char) (chars[13] ^ 0x2C);
        chars[16] = (char) (chars[4] ^ 0x0A);
        chars[18] = (char) (chars[1] ^ 0x08);
        chars[2] = (char) (chars[3] ^ 0x19);
        chars[6] = (char) (chars[11] ^ 0x0F);
        chars[12] = (char) (chars[18] ^ 0x13);
        chars[5] = (char) (chars[12] ^ 0x1B);
        chars[10] = (char) (chars[12] ^ 0x11);
        chars[15] = (char) (chars[2] ^ 0x19);
        chars[9] = (char) (chars[18] ^ 0x11);
        chars[17] = (char) (chars[4] ^ 0x05);
        return chars;
    }
}
