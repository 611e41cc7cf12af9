package com.ss.android.downloadlib.jump;

// Each helper rebuilds a character sequence from an integer key by chaining XORs over its slots.
public class AppOpener {
    /**
     * Every character here depends on the key only through slot 16. If the key changes by a mask
     * m, every returned character flips by the same m & 0xffff. Bits of the key above the low 16
     * never reach the result.
     */
    private static char[] decodeCharsA(int key) {
        char[] chars = new char[23];
        // The (char) cast keeps only the low 16 bits, so the leading ffff of this negative
        // constant has no effect. (char) (0xffffcbf4 ^ key) equals (char) (0xcbf4 ^ key) for any
        // key.
        chars[16] = (char) (0xffffcbf4 ^ key);
        chars[18] = (char) (chars[16] ^ 0x14);
        // Offsets compose along a chain: if slot 16 holds c, slot 18 holds c ^ 0x14 and this slot
        // holds c ^ 0x14 ^ 9 = c ^ 0x1d.
        chars[15] = (char) (chars[18] ^ 9);
        chars[20] = (char) (chars[16] ^ 0x1c);
        chars[19] = (char) (chars[18] ^ 1);
        chars[12] = (char) (chars[16] ^ 0x2f);
        // XOR with 0 copies the value, so slots 4 and 12 always hold the same character.
        chars[4] = (char) (chars[12] ^ 0);
        chars[21] = (char) (chars[4] ^ 0x3e);
        chars[10] = (char) (chars[21] ^ 4);
        chars[8] = (char) (chars[18] ^ 0x13);
        chars[5] = (char) (chars[19] ^ 7);
        chars[7] = (char) (chars[15] ^ 2);
        chars[11] = (char) (chars[21] ^ 0x13);
        chars[2] = (char) (chars[7] ^ 0x1f);
        chars[9] = (char) (chars[16] ^ 3);
        chars[14] = (char) (chars[10] ^ 0x10);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[9] ^ 3);
        chars[17] = (char) (chars[16] ^ 0x2f);
        chars[3] = (char) (chars[20] ^ 3);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[22] = (char) (chars[9] ^ 0xa);
        chars[13] = (char) (chars[22] ^ 0x13);
        return chars;
    }

    private static char[] decodeCharsB(int key) {
        char[] chars = new char[26];
        // Only the low 16 bits of 0x5ce4 ^ key survive the cast; a positive constant of at most 16
        // bits is used unchanged.
        chars[5] = (char) (0x5ce4 ^ key);
        chars[12] = (char) (chars[5] ^ 7);
        chars[21] = (char) (chars[5] ^ 0x47);
        // Slots 1 and 12 are both slot 5 ^ 7, so they are always equal.
        chars[1] = (char) (chars[5] ^ 7);
        chars[16] = (char) (chars[12] ^ 0xd);
        chars[17] = (char) (chars[1] ^ 0x1a);
        chars[2] = (char) (chars[17] ^ 0x10);
        chars[20] = (char) (chars[17] ^ 0x1a);
        // XOR with 0 makes slot 18 a copy of slot 5.
        chars[18] = (char) (chars[5] ^ 0);
        chars[14] = (char) (chars[20] ^ 0x40);
        chars[13] = (char) (chars[20] ^ 0x1a);
        chars[4] = (char) (chars[13] ^ 0x1b);
        chars[15] = (char) (chars[2] ^ 5);
        chars[10] = (char) (chars[15] ^ 0x15);
        chars[7] = (char) (chars[12] ^ 0x40);
        chars[9] = (char) (chars[7] ^ 0x40);
        chars[6] = (char) (chars[15] ^ 5);
        chars[25] = (char) (chars[4] ^ 0x38);
        chars[0] = (char) (chars[13] ^ 0x15);
        chars[11] = (char) (chars[17] ^ 0x11);
        chars[8] = (char) (chars[21] ^ 0x47);
        chars[19] = (char) (chars[13] ^ 0x1b);
        chars[24] = (char) (chars[4] ^ 0x2a);
        chars[3] = (char) (chars[11] ^ 0x17);
        chars[22] = (char) (chars[6] ^ 0x32);
        chars[23] = (char) (chars[5] ^ 0x20);
        return chars;
    }

    /**
     * The two characters always differ in exactly the bits of 0x17, whatever the key.
     */
    private static char[] decodeCharsC(int key) {
        char[] chars = new char[2];
        // Only the low 16 bits of the key matter: (char) (0xfffff71c ^ key) equals (char) (0xf71c
        // ^ key).
        chars[0] = (char) (0xfffff71c ^ key);
        chars[1] = (char) (chars[0] ^ 0x17);
        return chars;
    }

    /**
     * The two characters always differ in exactly the bits of 0xb.
     */
    private static char[] decodeCharsD(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x1199 ^ key);
        chars[1] = (char) (chars[0] ^ 0xb);
        return chars;
    }

    /**
     * Seeded at slot 7. Slots 13 and 17 are both slot 7 ^ 0x46, so they always match.
     */
    private static char[] decodeCharsE(int key) {
        char[] chars = new char[20];
        chars[7] = (char) (0xffffbb9c ^ key);
        chars[18] = (char) (chars[7] ^ 0x4b);
        chars[17] = (char) (chars[7] ^ 0x46);
        chars[5] = (char) (chars[7] ^ 0x5b);
        chars[11] = (char) (chars[17] ^ 0x1d);
        chars[4] = (char) (chars[11] ^ 0x11);
        chars[9] = (char) (chars[11] ^ 0x10);
        chars[19] = (char) (chars[7] ^ 0x12);
        // Same expression as slot 17, hence the same character.
        chars[13] = (char) (chars[7] ^ 0x46);
        chars[12] = (char) (chars[17] ^ 8);
        chars[3] = (char) (chars[11] ^ 0x1f);
        chars[6] = (char) (chars[3] ^ 0x51);
        chars[16] = (char) (chars[6] ^ 5);
        chars[2] = (char) (chars[18] ^ 0x16);
        chars[8] = (char) (chars[11] ^ 0x5b);
        chars[14] = (char) (chars[6] ^ 0x56);
        chars[1] = (char) (chars[6] ^ 0x5b);
        chars[0] = (char) (chars[19] ^ 0x50);
        chars[15] = (char) (chars[8] ^ 0x5c);
        chars[10] = (char) (chars[9] ^ 1);
        return chars;
    }

    /**
     * Slot 1 is slot 0 ^ 0x3d ^ 0x2c, which works out to slot 0 ^ 0x11.
     */
    private static char[] decodeCharsF(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x1954 ^ key);
        chars[2] = (char) (chars[0] ^ 0x3d);
        chars[3] = (char) (chars[0] ^ 0x53);
        chars[1] = (char) (chars[2] ^ 0x2c);
        return chars;
    }

    /**
     * Seeded at slot 13. Several slots repeat another because of XOR with 0: slot 15 copies slot
     * 0, 20 copies 9 and 10 copies 17.
     */
    private static char[] decodeCharsG(int key) {
        char[] chars = new char[26];
        chars[13] = (char) (0x1d65 ^ key);
        chars[0] = (char) (chars[13] ^ 0x15);
        chars[15] = (char) (chars[0] ^ 0);
        chars[12] = (char) (chars[13] ^ 0x1a);
        chars[22] = (char) (chars[13] ^ 0x22);
        chars[18] = (char) (chars[22] ^ 0x3f);
        chars[23] = (char) (chars[15] ^ 0x28);
        chars[8] = (char) (chars[13] ^ 0x1d);
        chars[9] = (char) (chars[0] ^ 0xf);
        chars[5] = (char) (chars[0] ^ 8);
        chars[3] = (char) (chars[15] ^ 0x13);
        chars[2] = (char) (chars[12] ^ 0xa);
        chars[7] = (char) (chars[15] ^ 0x4f);
        chars[19] = (char) (chars[13] ^ 0x1b);
        chars[24] = (char) (chars[3] ^ 0x37);
        chars[17] = (char) (chars[3] ^ 6);
        chars[20] = (char) (chars[9] ^ 0);
        chars[14] = (char) (chars[20] ^ 0x40);
        chars[6] = (char) (chars[14] ^ 0x4a);
        chars[21] = (char) (chars[22] ^ 0x78);
        chars[16] = (char) (chars[13] ^ 0x17);
        chars[10] = (char) (chars[17] ^ 0);
        chars[4] = (char) (chars[6] ^ 0xb);
        chars[1] = (char) (chars[10] ^ 0x1a);
        chars[11] = (char) (chars[12] ^ 0xb);
        chars[25] = (char) (chars[0] ^ 0x36);
        return chars;
    }

    /**
     * The single character is the key XORed with the constant's low 16 bits, so each key gives a
     * distinct character.
     */
    private static char[] decodeCharsH(int key) {
        return new char[]{(char) (0xffff921e ^ key)};
    }

    /**
     * Slots 7 and 9 are both slot 15 ^ 0x18, so they always match.
     */
    private static char[] decodeCharsI(int key) {
        char[] chars = new char[19];
        chars[15] = (char) (0xffffc0ca ^ key);
        chars[11] = (char) (chars[15] ^ 0x59);
        chars[5] = (char) (chars[11] ^ 0x41);
        chars[6] = (char) (chars[11] ^ 0x42);
        chars[4] = (char) (chars[6] ^ 0xf);
        chars[7] = (char) (chars[15] ^ 0x18);
        chars[9] = (char) (chars[15] ^ 0x18);
        chars[2] = (char) (chars[9] ^ 2);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[18] = (char) (chars[6] ^ 0x1e);
        chars[1] = (char) (chars[2] ^ 2);
        chars[17] = (char) (chars[5] ^ 0xa);
        chars[16] = (char) (chars[2] ^ 0x1e);
        chars[10] = (char) (chars[11] ^ 0x5d);
        chars[14] = (char) (chars[4] ^ 0xc);
        chars[13] = (char) (chars[7] ^ 0x1d);
        chars[3] = (char) (chars[17] ^ 0x4b);
        chars[12] = (char) (chars[14] ^ 0xd);
        chars[8] = (char) (chars[16] ^ 1);
        return chars;
    }

    /**
     * Seeded at slot 7. Slot 1 is a copy of slot 20 because it is XORed with 0.
     */
    private static char[] decodeCharsJ(int key) {
        char[] chars = new char[26];
        chars[7] = (char) (0xffffb2cd ^ key);
        chars[0] = (char) (chars[7] ^ 0x4f);
        chars[2] = (char) (chars[0] ^ 5);
        chars[14] = (char) (chars[0] ^ 0x4f);
        chars[20] = (char) (chars[2] ^ 0xa);
        chars[4] = (char) (chars[7] ^ 0x41);
        chars[9] = (char) (chars[0] ^ 0xf);
        chars[17] = (char) (chars[9] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[19] = (char) (chars[0] ^ 0xe);
        chars[6] = (char) (chars[19] ^ 0xb);
        chars[13] = (char) (chars[2] ^ 0x10);
        chars[11] = (char) (chars[3] ^ 0x17);
        chars[16] = (char) (chars[9] ^ 0xd);
        chars[18] = (char) (chars[3] ^ 0x1b);
        chars[24] = (char) (chars[14] ^ 0x6b);
        chars[1] = (char) (chars[20] ^ 0);
        chars[10] = (char) (chars[24] ^ 0x31);
        chars[8] = (char) (chars[9] ^ 7);
        chars[21] = (char) (chars[1] ^ 0x40);
        chars[15] = (char) (chars[1] ^ 0xf);
        chars[25] = (char) (chars[11] ^ 0x32);
        chars[22] = (char) (chars[25] ^ 1);
        chars[12] = (char) (chars[6] ^ 0xa);
        chars[23] = (char) (chars[19] ^ 0x26);
        chars[5] = (char) (chars[16] ^ 0xa);
        return chars;
    }

    /**
     * Seeded at slot 5. Slot 8 copies slot 18 and slot 15 copies slot 6.
     */
    private static char[] decodeCharsK(int key) {
        char[] chars = new char[20];
        chars[5] = (char) (0x551b ^ key);
        chars[4] = (char) (chars[5] ^ 0x1d);
        chars[18] = (char) (chars[5] ^ 0x10);
        chars[19] = (char) (chars[4] ^ 0x1c);
        chars[8] = (char) (chars[18] ^ 0);
        chars[10] = (char) (chars[4] ^ 0x46);
        chars[16] = (char) (chars[19] ^ 6);
        chars[13] = (char) (chars[16] ^ 2);
        chars[12] = (char) (chars[18] ^ 0x15);
        chars[6] = (char) (chars[12] ^ 0x11);
        chars[9] = (char) (chars[12] ^ 0x19);
        chars[15] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[6] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 0x46);
        chars[14] = (char) (chars[4] ^ 5);
        chars[17] = (char) (chars[6] ^ 0xa);
        chars[0] = (char) (chars[15] ^ 2);
        chars[2] = (char) (chars[13] ^ 0x1d);
        chars[11] = (char) (chars[13] ^ 0x11);
        chars[1] = (char) (chars[11] ^ 0xe);
        return chars;
    }

    /**
     * The longest array, 31 slots seeded at slot 2. Slots 21 and 27 are both slot 10 ^ 5, so they
     * always match.
     */
    private static char[] decodeCharsL(int key) {
        char[] chars = new char[31];
        chars[2] = (char) (0xffff88db ^ key);
        chars[30] = (char) (chars[2] ^ 0x1e);
        chars[10] = (char) (chars[2] ^ 9);
        chars[25] = (char) (chars[10] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 0xe);
        chars[26] = (char) (chars[10] ^ 3);
        chars[9] = (char) (chars[30] ^ 0x1d);
        chars[21] = (char) (chars[10] ^ 5);
        chars[29] = (char) (chars[6] ^ 0x13);
        chars[20] = (char) (chars[26] ^ 0x14);
        chars[8] = (char) (chars[29] ^ 0x11);
        chars[13] = (char) (chars[2] ^ 4);
        chars[27] = (char) (chars[10] ^ 5);
        chars[5] = (char) (chars[20] ^ 0x16);
        chars[15] = (char) (chars[10] ^ 0x4a);
        chars[28] = (char) (chars[13] ^ 0x19);
        chars[12] = (char) (chars[26] ^ 8);
        chars[11] = (char) (chars[28] ^ 2);
        chars[18] = (char) (chars[15] ^ 0x5e);
        chars[23] = (char) (chars[11] ^ 1);
        chars[0] = (char) (chars[21] ^ 2);
        chars[7] = (char) (chars[27] ^ 0x4f);
        chars[24] = (char) (chars[27] ^ 0x14);
        chars[22] = (char) (chars[23] ^ 0x1e);
        chars[17] = (char) (chars[11] ^ 2);
        chars[4] = (char) (chars[27] ^ 0x12);
        chars[19] = (char) (chars[21] ^ 0x4f);
        chars[1] = (char) (chars[19] ^ 0x41);
        chars[14] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[18] ^ 0x5e);
        chars[16] = (char) (chars[11] ^ 0x13);
        return chars;
    }

    /**
     * XOR with 0 means both characters are always identical, for any key.
     */
    private static char[] decodeCharsM(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x74d7 ^ key);
        chars[1] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Seeded at slot 3. Slots 14 and 21 copy slot 7 and slot 12 copies slot 9. Slot 5 is slot 7 ^
     * 0x47 = slot 8 ^ 0x47 ^ 0x47, so it equals slot 8.
     */
    private static char[] decodeCharsN(int key) {
        char[] chars = new char[26];
        chars[3] = (char) (0x361f ^ key);
        chars[20] = (char) (chars[3] ^ 0x1c);
        chars[13] = (char) (chars[20] ^ 0x1a);
        chars[11] = (char) (chars[20] ^ 0xb);
        chars[17] = (char) (chars[3] ^ 6);
        chars[18] = (char) (chars[13] ^ 0x1d);
        chars[22] = (char) (chars[17] ^ 0x22);
        chars[0] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[11] ^ 0xb);
        chars[8] = (char) (chars[0] ^ 8);
        chars[16] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[4] ^ 0xb);
        chars[7] = (char) (chars[8] ^ 0x47);
        chars[25] = (char) (chars[17] ^ 0x23);
        chars[14] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[18] ^ 8);
        chars[1] = (char) (chars[15] ^ 0xf);
        chars[23] = (char) (chars[13] ^ 0x3d);
        chars[19] = (char) (chars[20] ^ 1);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[10] = (char) (chars[18] ^ 0x1d);
        chars[6] = (char) (chars[23] ^ 0x2d);
        chars[12] = (char) (chars[9] ^ 0);
        chars[24] = (char) (chars[19] ^ 0x2a);
        chars[21] = (char) (chars[14] ^ 0);
        return chars;
    }

    /**
     * Seeded at slot 2. Slots 3 and 7 are both slot 14 ^ 0x5c, so they always match.
     */
    private static char[] decodeCharsO(int key) {
        char[] chars = new char[16];
        chars[2] = (char) (0x4ed0 ^ key);
        chars[13] = (char) (chars[2] ^ 2);
        chars[10] = (char) (chars[13] ^ 0x1f);
        chars[14] = (char) (chars[13] ^ 0x1d);
        chars[7] = (char) (chars[14] ^ 0x5c);
        chars[12] = (char) (chars[2] ^ 0x19);
        chars[1] = (char) (chars[12] ^ 0x1b);
        chars[5] = (char) (chars[12] ^ 0x16);
        chars[6] = (char) (chars[13] ^ 4);
        chars[0] = (char) (chars[12] ^ 0x17);
        chars[3] = (char) (chars[14] ^ 0x5c);
        chars[9] = (char) (chars[0] ^ 0x13);
        chars[15] = (char) (chars[1] ^ 0xa);
        chars[11] = (char) (chars[3] ^ 0x5d);
        chars[4] = (char) (chars[15] ^ 7);
        chars[8] = (char) (chars[6] ^ 0xa);
        return chars;
    }

    /**
     * Slots 1, 3 and 5 are always the same character because both copies XOR with 0.
     */
    private static char[] decodeCharsP(int key) {
        char[] chars = new char[7];
        chars[5] = (char) (0xffffcdc0 ^ key);
        chars[3] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[1] ^ 0x1e);
        chars[4] = (char) (chars[6] ^ 2);
        chars[0] = (char) (chars[6] ^ 8);
        // Slot 2 is slot 6 ^ 2 ^ 5, i.e. slot 6 ^ 7.
        chars[2] = (char) (chars[4] ^ 5);
        return chars;
    }

    /**
     * 31 slots seeded at slot 17. Slot 3 copies slot 19, and slots 2 and 22 are both slot 23 ^
     * 0x1e.
     */
    private static char[] decodeCharsQ(int key) {
        char[] chars = new char[31];
        chars[17] = (char) (0xfffffb24 ^ key);
        chars[1] = (char) (chars[17] ^ 0x1f);
        chars[19] = (char) (chars[1] ^ 0x41);
        chars[23] = (char) (chars[17] ^ 3);
        chars[29] = (char) (chars[1] ^ 0x1f);
        chars[13] = (char) (chars[17] ^ 0x19);
        chars[2] = (char) (chars[23] ^ 0x1e);
        chars[5] = (char) (chars[29] ^ 0x15);
        chars[21] = (char) (chars[23] ^ 0x12);
        chars[26] = (char) (chars[29] ^ 0x17);
        chars[3] = (char) (chars[19] ^ 0);
        chars[7] = (char) (chars[29] ^ 0x5e);
        chars[22] = (char) (chars[23] ^ 0x1e);
        chars[16] = (char) (chars[22] ^ 0xc);
        chars[27] = (char) (chars[29] ^ 0x11);
        chars[28] = (char) (chars[19] ^ 0x5e);
        chars[6] = (char) (chars[23] ^ 0x10);
        chars[15] = (char) (chars[6] ^ 0x4d);
        chars[10] = (char) (chars[5] ^ 1);
        chars[12] = (char) (chars[16] ^ 0xe);
        chars[4] = (char) (chars[5] ^ 0x16);
        chars[9] = (char) (chars[15] ^ 0x40);
        chars[18] = (char) (chars[5] ^ 0x15);
        chars[25] = (char) (chars[29] ^ 0x1e);
        chars[30] = (char) (chars[10] ^ 0x17);
        chars[11] = (char) (chars[23] ^ 1);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[24] = (char) (chars[6] ^ 0x16);
        chars[14] = (char) (chars[0] ^ 7);
        chars[20] = (char) (chars[13] ^ 0x1a);
        chars[8] = (char) (chars[30] ^ 0x12);
        return chars;
    }

    /**
     * The two characters always differ only in bit 0x2.
     */
    private static char[] decodeCharsR(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x439a ^ key);
        chars[1] = (char) (chars[0] ^ 2);
        return chars;
    }

    /**
     * Seeded at slot 19. Slot 7 copies slot 21. Slots 10 and 17 are both slot 19 ^ 0x1b. Slot 14
     * is slot 21 ^ 0x40 ^ 0x40, so it equals slot 21.
     */
    private static char[] decodeCharsS(int key) {
        char[] chars = new char[26];
        chars[19] = (char) (0xffffd364 ^ key);
        chars[21] = (char) (chars[19] ^ 0x41);
        chars[7] = (char) (chars[21] ^ 0);
        chars[16] = (char) (chars[21] ^ 0x4d);
        chars[15] = (char) (chars[16] ^ 2);
        chars[12] = (char) (chars[7] ^ 0x40);
        chars[9] = (char) (chars[21] ^ 0x40);
        chars[14] = (char) (chars[9] ^ 0x40);
        chars[0] = (char) (chars[7] ^ 0x4f);
        chars[23] = (char) (chars[9] ^ 0x27);
        chars[18] = (char) (chars[23] ^ 0x20);
        chars[17] = (char) (chars[19] ^ 0x1b);
        chars[10] = (char) (chars[19] ^ 0x1b);
        chars[8] = (char) (chars[21] ^ 0x47);
        chars[4] = (char) (chars[14] ^ 0x41);
        chars[22] = (char) (chars[14] ^ 0x78);
        chars[6] = (char) (chars[22] ^ 0x32);
        chars[11] = (char) (chars[10] ^ 0x11);
        chars[3] = (char) (chars[11] ^ 0x17);
        chars[2] = (char) (chars[21] ^ 0x4a);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[1] = (char) (chars[14] ^ 0x40);
        chars[24] = (char) (chars[15] ^ 0x24);
        chars[25] = (char) (chars[11] ^ 0x32);
        chars[20] = (char) (chars[21] ^ 0x40);
        chars[13] = (char) (chars[8] ^ 0x1d);
        return chars;
    }

    /**
     * Slot 1 is slot 0 ^ 0x51 ^ 0x6c ^ 0x2c, which works out to slot 0 ^ 0x11.
     */
    private static char[] decodeCharsLowerA(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffffab8a ^ key);
        chars[3] = (char) (chars[0] ^ 0x51);
        chars[2] = (char) (chars[3] ^ 0x6c);
        chars[1] = (char) (chars[2] ^ 0x2c);
        return chars;
    }

    /**
     * Seeded at slot 1 rather than slot 0. Slot 0 is slot 1 ^ 0xc ^ 0x17 = slot 1 ^ 0x1b.
     */
    private static char[] decodeCharsLowerB(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffef0b ^ key);
        chars[3] = (char) (chars[1] ^ 0x56);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[2] ^ 0x17);
        return chars;
    }

    /**
     * The two characters always differ only in bit 0x4.
     */
    private static char[] decodeCharsLowerC(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xea2 ^ key);
        chars[1] = (char) (chars[0] ^ 4);
        return chars;
    }

    /**
     * The two characters always differ in exactly the bits of 0x7.
     */
    private static char[] decodeCharsLowerD(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x611d ^ key);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }
}
