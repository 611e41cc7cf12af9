package com.bytedance.sdk.openadsdk.downloadnew;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.ss.android.downloadad.api.download.AdDownloadModel;

// Private helpers that each build and return a char array from an int key, using XOR steps between entries.
public final class AdDownloadBridge implements Bridge {

    private AdDownloadModel downloadModel;

    /**
     * Every slot is derived from the seed at index 3, so each equals the seed XOR a fixed
     * constant. If the key changes by XOR d, every char changes by the same d. Each call returns a
     * new array, so the caller may modify it.
     */
    private char[] decodeChars11(int key){
        char[] chars = new char[11];
        // The cast keeps only the low 16 bits. The low bits of -16323 are 0xC03D, so any two keys
        // that differ only above bit 15 give the same array.
        chars[3] = (char) (-16323 ^ key);
        chars[6] = (char) (chars[3] ^ 60);
        chars[1] = (char) (chars[3] ^ 27);
        chars[0] = (char) (chars[3] ^ 1);
        // The chain folds into one constant: chars[5] = chars[3] ^ 60 ^ 35 = chars[3] ^ 31.
        chars[5] = (char) (chars[6] ^ 35);
        chars[10] = (char) (chars[1] ^ 7);
        chars[8] = (char) (chars[3] ^ 9);
        chars[7] = (char) (chars[3] ^ 7);
        // This must stay after the lines that set chars[10] and chars[1], because it reads
        // chars[10]. Folded, chars[2] = chars[3] ^ 27 ^ 7 ^ 39 = chars[3] ^ 59.
        chars[2] = (char) (chars[10] ^ 39);
        chars[9] = (char) (chars[0] ^ 26);
        chars[4] = (char) (chars[2] ^ 60);
        return chars;
    }

    /**
     * Same scheme with the seed at index 13. Line order is a dependency order: each line reads
     * only slots already written in this method.
     */
    private char[] decodeChars24(int key){
        char[] chars = new char[24];
        chars[13] = (char) (-10240 ^ key);
        chars[12] = (char) (chars[13] ^ 10);
        chars[6] = (char) (chars[13] ^ 45);
        chars[18] = (char) (chars[6] ^ 59);
        chars[0] = (char) (chars[6] ^ 32);
        chars[16] = (char) (chars[0] ^ 29);
        chars[4] = (char) (chars[0] ^ 12);
        chars[17] = (char) (chars[13] ^ 52);
        chars[22] = (char) (chars[0] ^ 26);
        chars[3] = (char) (chars[18] ^ 23);
        chars[10] = (char) (chars[0] ^ 25);
        chars[5] = (char) (chars[17] ^ 52);
        // XOR with 0 copies the value, so chars[11] always equals chars[3].
        chars[11] = (char) (chars[3] ^ 0);
        chars[21] = (char) (chars[17] ^ 53);
        chars[9] = (char) (chars[10] ^ 21);
        chars[19] = (char) (chars[6] ^ 38);
        // chars[9] is set two lines above. If this line moved above it, it would read the array
        // default 0 and produce 11 instead of a key-dependent char.
        chars[7] = (char) (chars[9] ^ 11);
        chars[23] = (char) (chars[7] ^ 29);
        chars[20] = (char) (chars[10] ^ 19);
        chars[15] = (char) (chars[17] ^ 62);
        chars[14] = (char) (chars[6] ^ 44);
        chars[8] = (char) (chars[21] ^ 1);
        chars[1] = (char) (chars[9] ^ 22);
        chars[2] = (char) (chars[13] ^ 42);
        return chars;
    }

    /**
     * Six slots derived from the seed at index 0. As in the other methods, only the key's low 16
     * bits affect the result.
     */
    private char[] decodeChars6(int key){
        char[] chars = new char[6];
        chars[0] = (char) (30038 ^ key);
        chars[5] = (char) (chars[0] ^ 27);
        chars[4] = (char) (chars[0] ^ 5);
        chars[1] = (char) (chars[4] ^ 23);
        chars[2] = (char) (chars[5] ^ 14);
        chars[3] = (char) (chars[1] ^ 48);
        return chars;
    }

    private char[] decodeChars12(int key){
        char[] chars = new char[12];
        // For a negative constant, int XOR sign-extends, but the char cast discards everything
        // above bit 15.
        chars[0] = (char) (-686 ^ key);
        chars[11] = (char) (chars[0] ^ 4);
        chars[5] = (char) (chars[0] ^ 42);
        chars[8] = (char) (chars[11] ^ 10);
        chars[9] = (char) (chars[5] ^ 29);
        chars[10] = (char) (chars[11] ^ 6);
        chars[1] = (char) (chars[9] ^ 56);
        chars[4] = (char) (chars[8] ^ 6);
        chars[6] = (char) (chars[11] ^ 19);
        chars[2] = (char) (chars[1] ^ 5);
        chars[7] = (char) (chars[8] ^ 8);
        chars[3] = (char) (chars[7] ^ 6);
        return chars;
    }

    private char[] decodeChars20(int key){
        char[] chars = new char[20];
        // The seed sits at index 16, and the array is filled out of index order. Inserting a slot
        // means checking every line that reads it.
        chars[16] = (char) (-14928 ^ key);
        chars[8] = (char) (chars[16] ^ 44);
        chars[1] = (char) (chars[16] ^ 60);
        chars[14] = (char) (chars[16] ^ 56);
        chars[13] = (char) (chars[14] ^ 6);
        chars[4] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[14] ^ 23);
        chars[2] = (char) (chars[16] ^ 47);
        chars[11] = (char) (chars[16] ^ 15);
        chars[5] = (char) (chars[16] ^ 9);
        chars[9] = (char) (chars[11] ^ 44);
        chars[10] = (char) (chars[14] ^ 21);
        chars[12] = (char) (chars[2] ^ 29);
        chars[7] = (char) (chars[5] ^ 45);
        chars[19] = (char) (chars[2] ^ 11);
        // XOR with 0 makes chars[3] a copy of chars[7].
        chars[3] = (char) (chars[7] ^ 0);
        chars[17] = (char) (chars[5] ^ 48);
        chars[15] = (char) (chars[14] ^ 19);
        chars[18] = (char) (chars[17] ^ 28);
        chars[6] = (char) (chars[19] ^ 1);
        return chars;
    }

    private char[] decodeChars10(int key){
        char[] chars = new char[10];
        chars[8] = (char) (3904 ^ key);
        chars[7] = (char) (chars[8] ^ 28);
        chars[3] = (char) (chars[8] ^ 14);
        chars[4] = (char) (chars[3] ^ 12);
        chars[2] = (char) (chars[8] ^ 29);
        chars[6] = (char) (chars[7] ^ 57);
        chars[1] = (char) (chars[2] ^ 19);
        chars[9] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[8] ^ 31);
        chars[5] = (char) (chars[9] ^ 29);
        return chars;
    }

    /**
     * Slots 4 and 8 are both chars[1] ^ 0, so chars[1], chars[4] and chars[8] are always equal.
     */
    private char[] decodeChars11Second(int key){
        char[] chars = new char[11];
        chars[7] = (char) (-15424 ^ key);
        chars[9] = (char) (chars[7] ^ 35);
        chars[2] = (char) (chars[9] ^ 14);
        chars[6] = (char) (chars[7] ^ 43);
        chars[1] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[1] ^ 17);
        chars[8] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[7] ^ 37);
        chars[5] = (char) (chars[10] ^ 2);
        return chars;
    }

    private char[] decodeChars11Third(int key){
        char[] chars = new char[11];
        // Here the seed is index 0, and every other slot is at most three XOR steps away from it.
        chars[0] = (char) (3767 ^ key);
        chars[3] = (char) (chars[0] ^ 27);
        chars[2] = (char) (chars[3] ^ 8);
        chars[8] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[0] ^ 17);
        chars[10] = (char) (chars[3] ^ 14);
        chars[5] = (char) (chars[0] ^ 23);
        chars[6] = (char) (chars[0] ^ 21);
        chars[4] = (char) (chars[2] ^ 2);
        chars[9] = (char) (chars[2] ^ 14);
        chars[7] = (char) (chars[1] ^ 47);
        return chars;
    }

    private char[] decodeChars16(int key){
        char[] chars = new char[16];
        chars[11] = (char) (-31262 ^ key);
        chars[1] = (char) (chars[11] ^ 27);
        chars[6] = (char) (chars[11] ^ 21);
        chars[7] = (char) (chars[11] ^ 16);
        chars[9] = (char) (chars[7] ^ 1);
        chars[3] = (char) (chars[9] ^ 11);
        // chars[0] is a copy of chars[7], and chars[13] below is a copy of chars[3].
        chars[0] = (char) (chars[7] ^ 0);
        chars[14] = (char) (chars[7] ^ 3);
        chars[12] = (char) (chars[9] ^ 12);
        chars[10] = (char) (chars[6] ^ 21);
        chars[2] = (char) (chars[6] ^ 22);
        chars[15] = (char) (chars[14] ^ 20);
        chars[5] = (char) (chars[0] ^ 11);
        chars[8] = (char) (chars[11] ^ 39);
        chars[4] = (char) (chars[3] ^ 2);
        chars[13] = (char) (chars[3] ^ 0);
        return chars;
    }

    private char[] decodeChars8(int key){
        char[] chars = new char[8];
        chars[5] = (char) (26995 ^ key);
        chars[0] = (char) (chars[5] ^ 20);
        chars[7] = (char) (chars[5] ^ 28);
        chars[6] = (char) (chars[7] ^ 21);
        // chars[3] copies chars[7], so chars[2] = chars[7] ^ 8 and chars[4] = chars[7] ^ 49.
        chars[3] = (char) (chars[7] ^ 0);
        chars[2] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[3] ^ 49);
        chars[1] = (char) (chars[2] ^ 4);
        return chars;
    }

    /**
     * The seed is at index 6. Several slots below hold identical values because their XOR chains
     * fold to the same constant.
     */
    private char[] decodeChars32(int key){
        char[] chars = new char[32];
        chars[6] = (char) (26251 ^ key);
        chars[24] = (char) (chars[6] ^ 47);
        chars[5] = (char) (chars[6] ^ 38);
        chars[26] = (char) (chars[24] ^ 5);
        chars[8] = (char) (chars[24] ^ 21);
        // Same expression as chars[5], so chars[30] always equals chars[5].
        chars[30] = (char) (chars[6] ^ 38);
        chars[16] = (char) (chars[5] ^ 7);
        chars[11] = (char) (chars[26] ^ 15);
        chars[15] = (char) (chars[6] ^ 61);
        chars[17] = (char) (chars[8] ^ 28);
        chars[12] = (char) (chars[8] ^ 31);
        chars[29] = (char) (chars[15] ^ 29);
        chars[13] = (char) (chars[6] ^ 30);
        chars[28] = (char) (chars[13] ^ 35);
        chars[3] = (char) (chars[29] ^ 28);
        chars[20] = (char) (chars[6] ^ 7);
        chars[14] = (char) (chars[5] ^ 6);
        chars[9] = (char) (chars[5] ^ 27);
        chars[7] = (char) (chars[9] ^ 26);
        chars[1] = (char) (chars[3] ^ 6);
        // Same expression as chars[9], so chars[4] always equals chars[9]. It must stay after
        // chars[5] is set.
        chars[4] = (char) (chars[5] ^ 27);
        chars[31] = (char) (chars[12] ^ 2);
        chars[0] = (char) (chars[6] ^ 32);
        chars[18] = (char) (chars[12] ^ 25);
        chars[27] = (char) (chars[5] ^ 14);
        chars[2] = (char) (chars[11] ^ 45);
        chars[22] = (char) (chars[20] ^ 58);
        chars[10] = (char) (chars[6] ^ 40);
        chars[23] = (char) (chars[4] ^ 29);
        // chars[25] is a copy of chars[23], which must already be written.
        chars[25] = (char) (chars[23] ^ 0);
        chars[19] = (char) (chars[2] ^ 53);
        chars[21] = (char) (chars[12] ^ 3);
        return chars;
    }

    private char[] decodeChars32Second(int key){
        char[] chars = new char[32];
        // The seed is at index 21, and chars[5] below is an exact copy of it.
        chars[21] = (char) (25407 ^ key);
        chars[5] = (char) (chars[21] ^ 0);
        chars[10] = (char) (chars[5] ^ 14);
        chars[0] = (char) (chars[21] ^ 6);
        chars[25] = (char) (chars[10] ^ 8);
        chars[6] = (char) (chars[10] ^ 40);
        chars[27] = (char) (chars[6] ^ 40);
        chars[20] = (char) (chars[5] ^ 33);
        chars[9] = (char) (chars[0] ^ 29);
        chars[19] = (char) (chars[25] ^ 29);
        chars[26] = (char) (chars[27] ^ 2);
        chars[29] = (char) (chars[9] ^ 29);
        chars[11] = (char) (chars[29] ^ 5);
        chars[22] = (char) (chars[27] ^ 21);
        chars[17] = (char) (chars[19] ^ 27);
        chars[31] = (char) (chars[27] ^ 15);
        chars[24] = (char) (chars[11] ^ 10);
        chars[23] = (char) (chars[22] ^ 29);
        chars[7] = (char) (chars[23] ^ 7);
        chars[13] = (char) (chars[31] ^ 57);
        // chars[15] copies chars[9], which was derived earlier from chars[0].
        chars[15] = (char) (chars[9] ^ 0);
        chars[16] = (char) (chars[26] ^ 11);
        chars[2] = (char) (chars[19] ^ 53);
        chars[4] = (char) (chars[25] ^ 29);
        // chars[14] copies chars[25].
        chars[14] = (char) (chars[25] ^ 0);
        chars[1] = (char) (chars[7] ^ 29);
        chars[8] = (char) (chars[31] ^ 29);
        chars[3] = (char) (chars[5] ^ 26);
        chars[28] = (char) (chars[5] ^ 27);
        chars[30] = (char) (chars[4] ^ 27);
        chars[18] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[13] ^ 59);
        return chars;
    }

    private char[] decodeChars19(int key){
        char[] chars = new char[19];
        // The seed is at index 6. chars[10] below uses the same step as chars[13] (chars[15] ^
        // 51), so the two are equal.
        chars[6] = (char) (-2911 ^ key);
        chars[14] = (char) (chars[6] ^ 55);
        chars[9] = (char) (chars[14] ^ 44);
        chars[15] = (char) (chars[6] ^ 3);
        chars[13] = (char) (chars[15] ^ 51);
        chars[8] = (char) (chars[9] ^ 43);
        chars[4] = (char) (chars[14] ^ 14);
        chars[3] = (char) (chars[15] ^ 35);
        chars[0] = (char) (chars[9] ^ 61);
        chars[18] = (char) (chars[9] ^ 57);
        chars[10] = (char) (chars[15] ^ 51);
        chars[16] = (char) (chars[10] ^ 12);
        chars[17] = (char) (chars[18] ^ 18);
        chars[11] = (char) (chars[0] ^ 4);
        chars[7] = (char) (chars[6] ^ 38);
        chars[12] = (char) (chars[15] ^ 1);
        chars[1] = (char) (chars[14] ^ 10);
        chars[2] = (char) (chars[13] ^ 10);
        chars[5] = (char) (chars[18] ^ 19);
        return chars;
    }

    private char[] decodeChars9(int key){
        char[] chars = new char[9];
        chars[4] = (char) (-10170 ^ key);
        chars[1] = (char) (chars[4] ^ 25);
        chars[6] = (char) (chars[1] ^ 11);
        chars[2] = (char) (chars[6] ^ 7);
        chars[8] = (char) (chars[2] ^ 26);
        chars[3] = (char) (chars[1] ^ 10);
        chars[7] = (char) (chars[2] ^ 27);
        chars[5] = (char) (chars[7] ^ 37);
        chars[0] = (char) (chars[4] ^ 4);
        return chars;
    }

    private char[] decodeChars16Second(int key){
        char[] chars = new char[16];
        // Every slot except chars[0], chars[3], chars[7], chars[10], chars[11], chars[14] and
        // chars[15] is one XOR away from the seed at index 5.
        chars[5] = (char) (-13541 ^ key);
        chars[2] = (char) (chars[5] ^ 8);
        chars[6] = (char) (chars[2] ^ 10);
        chars[12] = (char) (chars[5] ^ 6);
        chars[4] = (char) (chars[6] ^ 4);
        chars[8] = (char) (chars[5] ^ 2);
        chars[9] = (char) (chars[5] ^ 9);
        chars[1] = (char) (chars[5] ^ 19);
        chars[10] = (char) (chars[12] ^ 24);
        chars[13] = (char) (chars[5] ^ 5);
        chars[0] = (char) (chars[9] ^ 29);
        chars[3] = (char) (chars[13] ^ 16);
        chars[14] = (char) (chars[4] ^ 4);
        chars[11] = (char) (chars[6] ^ 41);
        chars[15] = (char) (chars[9] ^ 2);
        chars[7] = (char) (chars[8] ^ 33);
        return chars;
    }

    private char[] decodeChars11Fourth(int key){
        char[] chars = new char[11];
        chars[3] = (char) (12902 ^ key);
        chars[7] = (char) (chars[3] ^ 37);
        chars[6] = (char) (chars[7] ^ 43);
        chars[1] = (char) (chars[3] ^ 10);
        chars[2] = (char) (chars[7] ^ 45);
        chars[5] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[1] ^ 17);
        // chars[4] copies chars[1]. Also chars[10] and chars[6] are both chars[7] ^ 43, so they
        // are always equal.
        chars[4] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[7] ^ 43);
        chars[8] = (char) (chars[6] ^ 4);
        chars[9] = (char) (chars[5] ^ 10);
        return chars;
    }

    private char[] decodeChars10Second(int key){
        char[] chars = new char[10];
        // The seed is at index 8. Only index 8 reads the key directly, and all other slots read
        // earlier slots.
        chars[8] = (char) (23801 ^ key);
        chars[3] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[3] ^ 23);
        chars[2] = (char) (chars[8] ^ 1);
        chars[6] = (char) (chars[8] ^ 20);
        chars[7] = (char) (chars[8] ^ 25);
        chars[5] = (char) (chars[6] ^ 55);
        chars[1] = (char) (chars[5] ^ 46);
        chars[0] = (char) (chars[5] ^ 51);
        chars[4] = (char) (chars[9] ^ 4);
        return chars;
    }

    private char[] decodeChars18(int key){
        char[] chars = new char[18];
        chars[0] = (char) (-25855 ^ key);
        chars[6] = (char) (chars[0] ^ 5);
        chars[11] = (char) (chars[6] ^ 21);
        chars[16] = (char) (chars[0] ^ 1);
        chars[14] = (char) (chars[16] ^ 9);
        chars[1] = (char) (chars[0] ^ 11);
        chars[15] = (char) (chars[1] ^ 3);
        chars[5] = (char) (chars[11] ^ 27);
        chars[17] = (char) (chars[1] ^ 29);
        chars[8] = (char) (chars[14] ^ 47);
        // chars[13] copies chars[1], so chars[12] = chars[1] ^ 29.
        chars[13] = (char) (chars[1] ^ 0);
        chars[9] = (char) (chars[11] ^ 27);
        chars[2] = (char) (chars[5] ^ 24);
        chars[10] = (char) (chars[0] ^ 10);
        chars[7] = (char) (chars[1] ^ 11);
        chars[12] = (char) (chars[13] ^ 29);
        chars[4] = (char) (chars[10] ^ 2);
        chars[3] = (char) (chars[15] ^ 2);
        return chars;
    }

    private char[] decodeChars10Third(int key){
        char[] chars = new char[10];
        // The seed is at index 6. Each later slot reads one slot written above it.
        chars[6] = (char) (22274 ^ key);
        chars[4] = (char) (chars[6] ^ 13);
        chars[2] = (char) (chars[4] ^ 36);
        chars[3] = (char) (chars[2] ^ 43);
        chars[8] = (char) (chars[4] ^ 32);
        chars[1] = (char) (chars[3] ^ 29);
        chars[5] = (char) (chars[8] ^ 35);
        chars[7] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[8] ^ 40);
        chars[9] = (char) (chars[0] ^ 33);
        return chars;
    }

    private char[] decodeChars8Second(int key){
        char[] chars = new char[8];
        // Eight slots derived from the seed at index 7. Changing one step constant changes every
        // slot derived from it.
        chars[7] = (char) (-21589 ^ key);
        chars[6] = (char) (chars[7] ^ 28);
        chars[1] = (char) (chars[7] ^ 1);
        chars[5] = (char) (chars[6] ^ 21);
        chars[2] = (char) (chars[5] ^ 13);
        chars[3] = (char) (chars[6] ^ 17);
        chars[0] = (char) (chars[1] ^ 15);
        chars[4] = (char) (chars[5] ^ 49);
        return chars;
    }

    private char[] decodeChars8Third(int key){
        char[] chars = new char[8];
        // The seed is at index 6. chars[5] depends on chars[3], which depends on chars[4].
        chars[6] = (char) (-30874 ^ key);
        chars[4] = (char) (chars[6] ^ 5);
        chars[7] = (char) (chars[4] ^ 12);
        chars[3] = (char) (chars[4] ^ 61);
        chars[0] = (char) (chars[6] ^ 27);
        chars[1] = (char) (chars[0] ^ 18);
        chars[2] = (char) (chars[1] ^ 7);
        chars[5] = (char) (chars[3] ^ 32);
        return chars;
    }

    private char[] decodeChars8Fourth(int key){
        char[] chars = new char[8];
        // The seed is at index 4. chars[5] is the hub for every other slot except chars[1] and
        // chars[2], which are reached through chars[6] and chars[0].
        chars[4] = (char) (-25865 ^ key);
        chars[5] = (char) (chars[4] ^ 34);
        chars[6] = (char) (chars[5] ^ 11);
        chars[7] = (char) (chars[5] ^ 10);
        chars[0] = (char) (chars[5] ^ 3);
        chars[2] = (char) (chars[0] ^ 2);
        chars[3] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[6] ^ 13);
        return chars;
    }

}
