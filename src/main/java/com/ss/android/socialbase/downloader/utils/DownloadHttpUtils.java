/*
 * Turns an integer code into a fixed string by building a character array with XOR arithmetic at
 * call time and interning it. Codes without a matching case get a zero-length string. Six nested
 * switch statements handle the codes in bands: 100–102, then 200–207, 300–307, 400–418, 421–426
 * and 500–507, each default handing the code to the next band. The outer switch also labels 449,
 * 451, 509, 510 and 600 directly. Nothing is kept between calls, so the method can be called from
 * any thread in any order.
 */
package com.ss.android.socialbase.downloader.utils;

/**
 * Holds a single static method and declares no fields, so the class carries no state.
 */
public class DownloadHttpUtils {
    public static String httpCodeToMessage(int httpCode) {
        // Java jumps straight to the matching label wherever it appears, so 600, 451, 509, 510 and
        // 449, written after default, are caught here and never enter the nested switches. The
        // default branch returns on every path, so control never falls through from it into case
        // 600.
        switch (httpCode) {
            case 100:
                char[] cArr = new char[8];
                // The two literals are XORed as ints, and the char cast drops everything above bit
                // 15, giving the seed character for this case.
                cArr[7] = (char) (0xffffd71d ^ 0xffffd778);
                cArr[5] = (char) (cArr[7] ^ 11);
                cArr[6] = (char) (cArr[5] ^ 27);
                // XOR with 0 leaves a value unchanged, so slot 2 is a plain copy of slot 5.
                cArr[2] = (char) (cArr[5] ^ 0);
                cArr[3] = (char) (cArr[5] ^ 26);
                cArr[0] = (char) (cArr[7] ^ 38);
                cArr[1] = (char) (cArr[5] ^ 1);
                cArr[4] = (char) (cArr[5] ^ 7);
                // new String copies the array's characters, and intern then returns the pooled
                // instance for that content, so repeated calls with the same code give back one
                // shared String object.
                return new String(cArr).intern();
            // Builds a 19-character result seeded at slot 17. The longest chains run 17→0→5→1,
            // with slot 1 then feeding 15, 8 and 6, and 17→9→7→12. Slot 18 comes from slot 0 and
            // in turn feeds slot 11, so those three lines must stay in that order.
            case 101:
                char[] cArr2 = new char[19];
                cArr2[17] = (char) (0xffff8b4f ^ 0xffff8b23);
                cArr2[0] = (char) (cArr2[17] ^ 63);
                cArr2[10] = (char) (cArr2[17] ^ 60);
                cArr2[4] = (char) (cArr2[17] ^ 15);
                cArr2[18] = (char) (cArr2[0] ^ 32);
                cArr2[11] = (char) (cArr2[18] ^ 1);
                cArr2[13] = (char) (cArr2[0] ^ 39);
                cArr2[5] = (char) (cArr2[0] ^ 59);
                cArr2[1] = (char) (cArr2[5] ^ 31);
                cArr2[15] = (char) (cArr2[1] ^ 20);
                cArr2[8] = (char) (cArr2[1] ^ 16);
                cArr2[9] = (char) (cArr2[17] ^ 76);
                cArr2[2] = (char) (cArr2[17] ^ 5);
                cArr2[7] = (char) (cArr2[9] ^ 78);
                cArr2[3] = (char) (cArr2[2] ^ 29);
                cArr2[12] = (char) (cArr2[7] ^ 1);
                cArr2[6] = (char) (cArr2[1] ^ 30);
                cArr2[16] = (char) (cArr2[10] ^ 63);
                cArr2[14] = (char) (cArr2[13] ^ 27);
                return new String(cArr2).intern();
            // Builds a 10-character result seeded at slot 4. Slot 4 feeds 8 and 9, slot 8 feeds 6
            // and 3, and slot 6 feeds 1, 0 and 5, with slot 5 an exact copy via XOR 0. Slot 9
            // feeds 7, and slot 3 feeds 2.
            case 102:
                char[] cArr3 = new char[10];
                cArr3[4] = (char) (0xfffffc0c ^ 0xfffffc69);
                cArr3[8] = (char) (cArr3[4] ^ 11);
                cArr3[6] = (char) (cArr3[8] ^ 29);
                cArr3[9] = (char) (cArr3[4] ^ 2);
                cArr3[1] = (char) (cArr3[6] ^ 1);
                cArr3[0] = (char) (cArr3[6] ^ 35);
                cArr3[3] = (char) (cArr3[8] ^ 13);
                cArr3[7] = (char) (cArr3[9] ^ 14);
                cArr3[2] = (char) (cArr3[3] ^ 12);
                cArr3[5] = (char) (cArr3[6] ^ 0);
                return new String(cArr3).intern();
            // Any code other than 100–102 and the five labels placed after this default goes
            // through the chain of nested switches. That chain either returns a built string or
            // reaches the innermost default's empty result.
            default:
                // The second band handles 200–207. Codes outside it go on to this switch's own
                // default.
                switch (httpCode) {
                    case 200:
                        char[] cArr4 = new char[2];
                        cArr4[1] = (char) (0x3e8 ^ 0x3a3);
                        cArr4[0] = (char) (cArr4[1] ^ 4);
                        return new String(cArr4).intern();
                    // Builds a 7-character result seeded at slot 0, the only case in this band
                    // seeded at the first index. Slots 5 and 2 are both slot 4 XOR 17, so the
                    // result repeats that character at positions 2 and 5.
                    case 201:
                        char[] cArr5 = new char[7];
                        cArr5[0] = (char) (0xffffc084 ^ 0xffffc0c7);
                        cArr5[4] = (char) (cArr5[0] ^ 55);
                        cArr5[6] = (char) (cArr5[0] ^ 39);
                        cArr5[3] = (char) (cArr5[6] ^ 5);
                        cArr5[1] = (char) (cArr5[0] ^ 49);
                        cArr5[5] = (char) (cArr5[4] ^ 17);
                        cArr5[2] = (char) (cArr5[4] ^ 17);
                        return new String(cArr5).intern();
                    // Builds an 8-character result seeded at slot 7. Slot 6 copies slot 3 and slot
                    // 2 copies slot 1, both by XOR 0. Slot 0 comes from slot 1 and slot 5 from
                    // slot 0, a three-step chain back to the seed.
                    case 202:
                        char[] cArr6 = new char[8];
                        cArr6[7] = (char) (0xffffb165 ^ 0xffffb101);
                        cArr6[3] = (char) (cArr6[7] ^ 1);
                        cArr6[1] = (char) (cArr6[7] ^ 7);
                        cArr6[6] = (char) (cArr6[3] ^ 0);
                        cArr6[2] = (char) (cArr6[1] ^ 0);
                        cArr6[0] = (char) (cArr6[1] ^ 34);
                        cArr6[4] = (char) (cArr6[2] ^ 19);
                        cArr6[5] = (char) (cArr6[0] ^ 53);
                        return new String(cArr6).intern();
                    // Builds a 29-character result seeded at slot 3. Slots 13 and 11 are both slot
                    // 4 XOR 53, and slot 28 copies slot 19. One chain runs 3→16→10→19→21 and
                    // another 3→8→4→11→7, so the later slots depend on several earlier lines being
                    // in place first.
                    case 203:
                        char[] cArr7 = new char[29];
                        cArr7[3] = (char) (0x39e3 ^ 0x39ce);
                        cArr7[8] = (char) (cArr7[3] ^ 66);
                        cArr7[4] = (char) (cArr7[8] ^ 46);
                        cArr7[26] = (char) (cArr7[8] ^ 6);
                        cArr7[16] = (char) (cArr7[3] ^ 72);
                        cArr7[10] = (char) (cArr7[16] ^ 12);
                        cArr7[13] = (char) (cArr7[4] ^ 53);
                        cArr7[11] = (char) (cArr7[4] ^ 53);
                        cArr7[24] = (char) (cArr7[16] ^ 4);
                        cArr7[19] = (char) (cArr7[10] ^ 7);
                        cArr7[7] = (char) (cArr7[11] ^ 28);
                        cArr7[15] = (char) (cArr7[24] ^ 23);
                        cArr7[21] = (char) (cArr7[19] ^ 1);
                        cArr7[23] = (char) (cArr7[4] ^ 44);
                        cArr7[6] = (char) (cArr7[3] ^ 89);
                        cArr7[28] = (char) (cArr7[19] ^ 0);
                        cArr7[0] = (char) (cArr7[6] ^ 58);
                        cArr7[17] = (char) (cArr7[15] ^ 86);
                        cArr7[9] = (char) (cArr7[26] ^ 27);
                        cArr7[25] = (char) (cArr7[24] ^ 21);
                        cArr7[2] = (char) (cArr7[6] ^ 26);
                        cArr7[22] = (char) (cArr7[26] ^ 27);
                        cArr7[5] = (char) (cArr7[17] ^ 85);
                        cArr7[1] = (char) (cArr7[3] ^ 66);
                        cArr7[20] = (char) (cArr7[25] ^ 18);
                        cArr7[12] = (char) (cArr7[9] ^ 19);
                        cArr7[27] = (char) (cArr7[11] ^ 27);
                        cArr7[14] = (char) (cArr7[9] ^ 27);
                        cArr7[18] = (char) (cArr7[25] ^ 61);
                        return new String(cArr7).intern();
                    // Builds a 10-character result seeded at slot 5. Slot 8 copies slot 5. Slot 0
                    // comes from slot 5, slot 4 from slot 0, and slot 1 copies slot 4. Slots 6 and
                    // 3 then branch off slot 1.
                    case 204:
                        char[] cArr8 = new char[10];
                        cArr8[5] = (char) (0x6540 ^ 0x652e);
                        cArr8[8] = (char) (cArr8[5] ^ 0);
                        cArr8[0] = (char) (cArr8[5] ^ 32);
                        cArr8[4] = (char) (cArr8[0] ^ 33);
                        cArr8[1] = (char) (cArr8[4] ^ 0);
                        cArr8[6] = (char) (cArr8[1] ^ 27);
                        cArr8[3] = (char) (cArr8[1] ^ 44);
                        cArr8[7] = (char) (cArr8[0] ^ 43);
                        cArr8[9] = (char) (cArr8[5] ^ 26);
                        cArr8[2] = (char) (cArr8[7] ^ 69);
                        return new String(cArr8).intern();
                    // Builds a 13-character result seeded at slot 9. Slot 8 copies slot 11 and
                    // slot 10 copies slot 1. Slots 12 and 4 are both slot 7 XOR 27, so positions 4
                    // and 12 hold the same character.
                    case 205:
                        char[] cArr9 = new char[13];
                        cArr9[9] = (char) (0x86c ^ 0x818);
                        cArr9[5] = (char) (cArr9[9] ^ 84);
                        cArr9[7] = (char) (cArr9[9] ^ 27);
                        cArr9[11] = (char) (cArr9[5] ^ 78);
                        cArr9[12] = (char) (cArr9[7] ^ 27);
                        cArr9[1] = (char) (cArr9[7] ^ 10);
                        cArr9[8] = (char) (cArr9[11] ^ 0);
                        cArr9[6] = (char) (cArr9[5] ^ 99);
                        cArr9[10] = (char) (cArr9[1] ^ 0);
                        cArr9[2] = (char) (cArr9[9] ^ 7);
                        cArr9[0] = (char) (cArr9[9] ^ 38);
                        cArr9[4] = (char) (cArr9[7] ^ 27);
                        cArr9[3] = (char) (cArr9[8] ^ 11);
                        return new String(cArr9).intern();
                    // Builds a 15-character result seeded at slot 4. The deepest chain is
                    // 4→13→12→11→10→2→14, six derivations long, so slot 14 depends on every line
                    // before it in that chain.
                    case 206:
                        char[] cArr10 = new char[15];
                        cArr10[4] = (char) (0x3c80 ^ 0x3ce9);
                        cArr10[13] = (char) (cArr10[4] ^ 7);
                        cArr10[12] = (char) (cArr10[13] ^ 11);
                        cArr10[5] = (char) (cArr10[4] ^ 8);
                        cArr10[11] = (char) (cArr10[12] ^ 17);
                        cArr10[10] = (char) (cArr10[11] ^ 26);
                        cArr10[6] = (char) (cArr10[12] ^ 9);
                        cArr10[8] = (char) (cArr10[6] ^ 47);
                        cArr10[2] = (char) (cArr10[10] ^ 28);
                        cArr10[7] = (char) (cArr10[8] ^ 99);
                        cArr10[9] = (char) (cArr10[12] ^ 10);
                        cArr10[0] = (char) (cArr10[8] ^ 19);
                        cArr10[14] = (char) (cArr10[2] ^ 6);
                        cArr10[3] = (char) (cArr10[12] ^ 17);
                        cArr10[1] = (char) (cArr10[6] ^ 13);
                        return new String(cArr10).intern();
                    // Builds a 12-character result seeded at slot 3. Slot 1 copies slot 10 via XOR
                    // 0. Slot 0 is reached through 3→10→11→5→0, so its line must come after all
                    // three intermediate assignments.
                    case 207:
                        char[] cArr11 = new char[12];
                        cArr11[3] = (char) (0x402a ^ 0x405e);
                        cArr11[10] = (char) (cArr11[3] ^ 1);
                        cArr11[8] = (char) (cArr11[10] ^ 20);
                        cArr11[4] = (char) (cArr11[3] ^ 29);
                        cArr11[11] = (char) (cArr11[10] ^ 6);
                        cArr11[1] = (char) (cArr11[10] ^ 0);
                        cArr11[5] = (char) (cArr11[11] ^ 94);
                        cArr11[6] = (char) (cArr11[10] ^ 38);
                        cArr11[2] = (char) (cArr11[3] ^ 24);
                        cArr11[7] = (char) (cArr11[8] ^ 21);
                        cArr11[0] = (char) (cArr11[5] ^ 96);
                        cArr11[9] = (char) (cArr11[10] ^ 1);
                        return new String(cArr11).intern();
                    // Codes outside 200–207 arrive here and are tried against the 300 band.
                    default:
                        // The third band handles 300–307.
                        switch (httpCode) {
                            // Builds a 16-character result seeded at slot 6. Slot 2 is a copy of
                            // slot 6. The chain 6→14→0→1→15→4→5 is the longest, and slots 7 and 8
                            // hang off slots 4 and 15 within it.
                            case 300:
                                char[] cArr12 = new char[16];
                                cArr12[6] = (char) (0xfffffadd ^ 0xfffffab1);
                                cArr12[14] = (char) (cArr12[6] ^ 9);
                                cArr12[3] = (char) (cArr12[14] ^ 17);
                                cArr12[0] = (char) (cArr12[14] ^ 40);
                                cArr12[1] = (char) (cArr12[0] ^ 56);
                                cArr12[15] = (char) (cArr12[1] ^ 6);
                                cArr12[4] = (char) (cArr12[15] ^ 26);
                                cArr12[2] = (char) (cArr12[6] ^ 0);
                                cArr12[5] = (char) (cArr12[4] ^ 25);
                                cArr12[10] = (char) (cArr12[6] ^ 4);
                                cArr12[12] = (char) (cArr12[6] ^ 5);
                                cArr12[9] = (char) (cArr12[2] ^ 47);
                                cArr12[13] = (char) (cArr12[12] ^ 10);
                                cArr12[8] = (char) (cArr12[15] ^ 83);
                                cArr12[11] = (char) (cArr12[12] ^ 6);
                                cArr12[7] = (char) (cArr12[4] ^ 12);
                                return new String(cArr12).intern();
                            // Builds a 17-character result seeded at slot 12. Slot 9 comes from
                            // slot 12, slot 13 from slot 9, slot 5 from slot 13 and slot 8 from
                            // slot 5. Slot 6 is a second branch from slot 12 that feeds slots 3,
                            // 14 and 0.
                            case 301:
                                char[] cArr13 = new char[17];
                                cArr13[12] = (char) (0xffffa3e6 ^ 0xffffa383);
                                cArr13[9] = (char) (cArr13[12] ^ 8);
                                cArr13[13] = (char) (cArr13[9] ^ 3);
                                cArr13[6] = (char) (cArr13[12] ^ 53);
                                cArr13[5] = (char) (cArr13[13] ^ 78);
                                cArr13[3] = (char) (cArr13[6] ^ 53);
                                cArr13[7] = (char) (cArr13[13] ^ 11);
                                cArr13[10] = (char) (cArr13[3] ^ 4);
                                cArr13[11] = (char) (cArr13[12] ^ 11);
                                cArr13[14] = (char) (cArr13[6] ^ 36);
                                cArr13[16] = (char) (cArr13[3] ^ 28);
                                cArr13[0] = (char) (cArr13[6] ^ 29);
                                cArr13[8] = (char) (cArr13[5] ^ 82);
                                cArr13[1] = (char) (cArr13[10] ^ 14);
                                cArr13[2] = (char) (cArr13[9] ^ 27);
                                cArr13[15] = (char) (cArr13[3] ^ 9);
                                cArr13[4] = (char) (cArr13[10] ^ 5);
                                return new String(cArr13).intern();
                            // Builds a 16-character result seeded at slot 13. Two branches leave
                            // slot 12: 12→8→4 and 12→7→9→0→6→10. Slot 15 is reached through slot
                            // 5, which itself comes from slot 9.
                            case 302:
                                char[] cArr14 = new char[16];
                                cArr14[13] = (char) (0x484e ^ 0x4827);
                                cArr14[12] = (char) (cArr14[13] ^ 27);
                                cArr14[8] = (char) (cArr14[12] ^ 2);
                                cArr14[7] = (char) (cArr14[12] ^ 31);
                                cArr14[9] = (char) (cArr14[7] ^ 2);
                                cArr14[4] = (char) (cArr14[8] ^ 80);
                                cArr14[0] = (char) (cArr14[9] ^ 34);
                                cArr14[5] = (char) (cArr14[9] ^ 59);
                                cArr14[6] = (char) (cArr14[0] ^ 40);
                                cArr14[10] = (char) (cArr14[6] ^ 23);
                                cArr14[11] = (char) (cArr14[13] ^ 8);
                                cArr14[1] = (char) (cArr14[8] ^ 31);
                                cArr14[15] = (char) (cArr14[5] ^ 45);
                                cArr14[2] = (char) (cArr14[1] ^ 25);
                                cArr14[3] = (char) (cArr14[7] ^ 8);
                                cArr14[14] = (char) (cArr14[0] ^ 33);
                                return new String(cArr14).intern();
                            // Builds a 9-character result seeded at slot 3. Slots 0 and 1 come
                            // straight from the seed. Slot 1 feeds 4 and 8, slot 0 feeds 6 and 5,
                            // slot 6 feeds 2, and slot 4 feeds 7.
                            case 303:
                                char[] cArr15 = new char[9];
                                cArr15[3] = (char) (0xffffd92b ^ 0xffffd90b);
                                cArr15[0] = (char) (cArr15[3] ^ 115);
                                cArr15[1] = (char) (cArr15[3] ^ 69);
                                cArr15[4] = (char) (cArr15[1] ^ 42);
                                cArr15[8] = (char) (cArr15[1] ^ 23);
                                cArr15[6] = (char) (cArr15[0] ^ 59);
                                cArr15[2] = (char) (cArr15[6] ^ 13);
                                cArr15[5] = (char) (cArr15[0] ^ 39);
                                cArr15[7] = (char) (cArr15[4] ^ 42);
                                return new String(cArr15).intern();
                            // Builds a 12-character result seeded at slot 7. Slot 9 copies slot 7
                            // and slot 5 copies slot 1, both by XOR 0. Slot 2 comes at the end of
                            // 1→8→6→3→2.
                            case 304:
                                char[] cArr16 = new char[12];
                                cArr16[7] = (char) (0xffffb3cb ^ 0xffffb3a2);
                                cArr16[9] = (char) (cArr16[7] ^ 0);
                                cArr16[1] = (char) (cArr16[9] ^ 6);
                                cArr16[5] = (char) (cArr16[1] ^ 0);
                                cArr16[10] = (char) (cArr16[9] ^ 12);
                                cArr16[8] = (char) (cArr16[1] ^ 9);
                                cArr16[0] = (char) (cArr16[9] ^ 39);
                                cArr16[6] = (char) (cArr16[8] ^ 2);
                                cArr16[11] = (char) (cArr16[7] ^ 13);
                                cArr16[3] = (char) (cArr16[6] ^ 68);
                                cArr16[2] = (char) (cArr16[3] ^ 84);
                                cArr16[4] = (char) (cArr16[11] ^ 41);
                                return new String(cArr16).intern();
                            // Builds a 9-character result seeded at slot 2. One chain runs 2→3→5→6
                            // and another 2→8→1→0→4. Slot 7 branches from slot 3.
                            case 305:
                                char[] cArr17 = new char[9];
                                cArr17[2] = (char) (0xffffe8fe ^ 0xffffe89b);
                                cArr17[3] = (char) (cArr17[2] ^ 69);
                                cArr17[5] = (char) (cArr17[3] ^ 82);
                                cArr17[8] = (char) (cArr17[2] ^ 28);
                                cArr17[1] = (char) (cArr17[8] ^ 10);
                                cArr17[7] = (char) (cArr17[3] ^ 88);
                                cArr17[6] = (char) (cArr17[5] ^ 29);
                                cArr17[0] = (char) (cArr17[1] ^ 38);
                                cArr17[4] = (char) (cArr17[0] ^ 5);
                                return new String(cArr17).intern();
                            // Builds a 12-character result seeded at slot 3. Slot 11 comes from
                            // the seed and feeds 4, 10 and 5. Slot 10 then feeds 9 and 1, and slot
                            // 8 comes from slot 4.
                            case 306:
                                char[] cArr18 = new char[12];
                                cArr18[3] = (char) (0x483 ^ 0x4f7);
                                cArr18[11] = (char) (cArr18[3] ^ 13);
                                cArr18[4] = (char) (cArr18[11] ^ 26);
                                cArr18[7] = (char) (cArr18[3] ^ 36);
                                cArr18[10] = (char) (cArr18[11] ^ 1);
                                cArr18[2] = (char) (cArr18[3] ^ 29);
                                cArr18[5] = (char) (cArr18[11] ^ 17);
                                cArr18[0] = (char) (cArr18[7] ^ 3);
                                cArr18[8] = (char) (cArr18[4] ^ 17);
                                cArr18[9] = (char) (cArr18[10] ^ 23);
                                cArr18[6] = (char) (cArr18[11] ^ 89);
                                cArr18[1] = (char) (cArr18[10] ^ 15);
                                return new String(cArr18).intern();
                            // Builds an 18-character result seeded at slot 17. Slot 5 copies slot
                            // 7 via XOR 0. Slot 5 sits at the end of 17→12→0→3→7→5, and slot 8 is
                            // reached through 13→9→1→8.
                            case 307:
                                char[] cArr19 = new char[18];
                                cArr19[17] = (char) (0xffffec2b ^ 0xffffec5f);
                                cArr19[16] = (char) (cArr19[17] ^ 23);
                                cArr19[15] = (char) (cArr19[17] ^ 17);
                                cArr19[12] = (char) (cArr19[17] ^ 16);
                                cArr19[13] = (char) (cArr19[15] ^ 12);
                                cArr19[0] = (char) (cArr19[12] ^ 48);
                                cArr19[2] = (char) (cArr19[16] ^ 14);
                                cArr19[6] = (char) (cArr19[0] ^ 53);
                                cArr19[3] = (char) (cArr19[0] ^ 36);
                                cArr19[7] = (char) (cArr19[3] ^ 2);
                                cArr19[9] = (char) (cArr19[13] ^ 73);
                                cArr19[10] = (char) (cArr19[2] ^ 63);
                                cArr19[5] = (char) (cArr19[7] ^ 0);
                                cArr19[1] = (char) (cArr19[9] ^ 69);
                                cArr19[4] = (char) (cArr19[12] ^ 11);
                                cArr19[11] = (char) (cArr19[0] ^ 49);
                                cArr19[14] = (char) (cArr19[12] ^ 22);
                                cArr19[8] = (char) (cArr19[1] ^ 28);
                                return new String(cArr19).intern();
                            // Codes outside the 300 band drop to the 400 band.
                            default:
                                // The fourth band handles 400–418. Codes 419 and 420 have no label
                                // here or in the next band, so they fall through to the final
                                // empty result.
                                switch (httpCode) {
                                    // Builds an 11-character result seeded at slot 7. Slots 5 and
                                    // 8 are both slot 7 XOR 16 and so equal. Slot 3 comes from
                                    // slot 8 and feeds slots 2, 4 and 9, and slot 2 feeds slots 10
                                    // and 0.
                                    case 400:
                                        char[] cArr20 = new char[11];
                                        cArr20[7] = (char) (0x24fc ^ 0x2489);
                                        cArr20[5] = (char) (cArr20[7] ^ 16);
                                        cArr20[8] = (char) (cArr20[7] ^ 16);
                                        cArr20[3] = (char) (cArr20[8] ^ 69);
                                        cArr20[2] = (char) (cArr20[3] ^ 68);
                                        cArr20[4] = (char) (cArr20[3] ^ 114);
                                        cArr20[9] = (char) (cArr20[3] ^ 83);
                                        cArr20[1] = (char) (cArr20[9] ^ 18);
                                        cArr20[10] = (char) (cArr20[2] ^ 16);
                                        cArr20[6] = (char) (cArr20[8] ^ 20);
                                        cArr20[0] = (char) (cArr20[2] ^ 38);
                                        return new String(cArr20).intern();
                                    // Builds a 12-character result seeded at slot 8. Slot 11 feeds
                                    // slot 4, which feeds slots 2, 1 and 9. Separately, slot 7
                                    // feeds slots 6 and 3, and slot 10 comes from slot 6.
                                    case  401:
                                        char[] cArr21 = new char[12];
                                        cArr21[8] = (char) (0x90b ^ 0x962);
                                        cArr21[11] = (char) (cArr21[8] ^ 13);
                                        cArr21[7] = (char) (cArr21[8] ^ 27);
                                        cArr21[6] = (char) (cArr21[7] ^ 29);
                                        cArr21[0] = (char) (cArr21[11] ^ 49);
                                        cArr21[5] = (char) (cArr21[11] ^ 12);
                                        cArr21[4] = (char) (cArr21[11] ^ 16);
                                        cArr21[2] = (char) (cArr21[4] ^ 21);
                                        cArr21[1] = (char) (cArr21[4] ^ 26);
                                        cArr21[9] = (char) (cArr21[4] ^ 14);
                                        cArr21[10] = (char) (cArr21[6] ^ 10);
                                        cArr21[3] = (char) (cArr21[7] ^ 7);
                                        return new String(cArr21).intern();
                                    // Builds a 16-character result seeded at slot 1. Slot 6 comes
                                    // from the seed and feeds slots 2 and 15. Slot 5 sits at the
                                    // end of 6→15→12→4→5, so all four intermediate lines must
                                    // precede it.
                                    case 402:
                                        char[] cArr22 = new char[16];
                                        cArr22[1] = (char) (0xffffc159 ^ 0xffffc138);
                                        cArr22[6] = (char) (cArr22[1] ^ 21);
                                        cArr22[14] = (char) (cArr22[1] ^ 4);
                                        cArr22[2] = (char) (cArr22[6] ^ 13);
                                        cArr22[0] = (char) (cArr22[1] ^ 49);
                                        cArr22[15] = (char) (cArr22[6] ^ 16);
                                        cArr22[3] = (char) (cArr22[0] ^ 61);
                                        cArr22[7] = (char) (cArr22[2] ^ 89);
                                        cArr22[10] = (char) (cArr22[2] ^ 8);
                                        cArr22[11] = (char) (cArr22[14] ^ 16);
                                        cArr22[12] = (char) (cArr22[15] ^ 13);
                                        cArr22[8] = (char) (cArr22[14] ^ 55);
                                        cArr22[13] = (char) (cArr22[1] ^ 19);
                                        cArr22[9] = (char) (cArr22[3] ^ 8);
                                        cArr22[4] = (char) (cArr22[12] ^ 12);
                                        cArr22[5] = (char) (cArr22[4] ^ 11);
                                        return new String(cArr22).intern();
                                    // Builds a 9-character result seeded at slot 2. Slot 3 is
                                    // reached through 2→1→7→0→3. Slots 6 and 8 branch directly off
                                    // slot 1, and slots 5 and 4 off the seed.
                                    case 403:
                                        char[] cArr23 = new char[9];
                                        cArr23[2] = (char) (0x8eb ^ 0x899);
                                        cArr23[1] = (char) (cArr23[2] ^ 29);
                                        cArr23[7] = (char) (cArr23[1] ^ 10);
                                        cArr23[0] = (char) (cArr23[7] ^ 35);
                                        cArr23[3] = (char) (cArr23[0] ^ 36);
                                        cArr23[6] = (char) (cArr23[1] ^ 11);
                                        cArr23[8] = (char) (cArr23[1] ^ 1);
                                        cArr23[5] = (char) (cArr23[2] ^ 22);
                                        cArr23[4] = (char) (cArr23[2] ^ 27);
                                        return new String(cArr23).intern();
                                    // Builds a 9-character result seeded at slot 2. Slot 4 comes
                                    // from the seed and feeds slots 3 and 8. Slot 3 feeds slots 1
                                    // and 6, and slot 8 feeds slot 5, which feeds slot 7.
                                    case 404:
                                        char[] cArr24 = new char[9];
                                        cArr24[2] = (char) (0xffff9a0f ^ 0xffff9a7b);
                                        cArr24[4] = (char) (cArr24[2] ^ 50);
                                        cArr24[3] = (char) (cArr24[4] ^ 102);
                                        cArr24[0] = (char) (cArr24[2] ^ 58);
                                        cArr24[8] = (char) (cArr24[4] ^ 34);
                                        cArr24[1] = (char) (cArr24[3] ^ 79);
                                        cArr24[5] = (char) (cArr24[8] ^ 11);
                                        cArr24[6] = (char) (cArr24[3] ^ 85);
                                        cArr24[7] = (char) (cArr24[5] ^ 1);
                                        return new String(cArr24).intern();
                                    // Builds an 18-character result seeded at slot 1. Slot 12
                                    // feeds slot 4, which feeds slots 3, 5 and 2. Slot 3 in turn
                                    // feeds slots 7, 17 and 15, and slot 11 comes through slot 16.
                                    case 405:
                                        char[] cArr25 = new char[18];
                                        cArr25[1] = (char) (0x3d15 ^ 0x3d70);
                                        cArr25[12] = (char) (cArr25[1] ^ 9);
                                        cArr25[14] = (char) (cArr25[1] ^ 10);
                                        cArr25[16] = (char) (cArr25[12] ^ 9);
                                        cArr25[4] = (char) (cArr25[12] ^ 3);
                                        cArr25[3] = (char) (cArr25[4] ^ 7);
                                        cArr25[7] = (char) (cArr25[3] ^ 38);
                                        cArr25[17] = (char) (cArr25[3] ^ 12);
                                        cArr25[5] = (char) (cArr25[4] ^ 11);
                                        cArr25[2] = (char) (cArr25[4] ^ 27);
                                        cArr25[8] = (char) (cArr25[5] ^ 11);
                                        cArr25[13] = (char) (cArr25[2] ^ 24);
                                        cArr25[9] = (char) (cArr25[1] ^ 17);
                                        cArr25[10] = (char) (cArr25[5] ^ 68);
                                        cArr25[6] = (char) (cArr25[4] ^ 79);
                                        cArr25[0] = (char) (cArr25[2] ^ 57);
                                        cArr25[15] = (char) (cArr25[3] ^ 31);
                                        cArr25[11] = (char) (cArr25[16] ^ 36);
                                        return new String(cArr25).intern();
                                    // Builds a 14-character result seeded at slot 8. The chain
                                    // 8→11→5→4 leads to slots 0 and 3, which both branch from slot
                                    // 4. Slot 12 comes from slot 13, which also derives from the
                                    // seed.
                                    case 406:
                                        char[] cArr26 = new char[14];
                                        cArr26[8] = (char) (0x2c3f ^ 0x2c4f);
                                        cArr26[11] = (char) (cArr26[8] ^ 18);
                                        cArr26[6] = (char) (cArr26[8] ^ 19);
                                        cArr26[5] = (char) (cArr26[11] ^ 1);
                                        cArr26[4] = (char) (cArr26[5] ^ 34);
                                        cArr26[10] = (char) (cArr26[8] ^ 17);
                                        cArr26[2] = (char) (cArr26[5] ^ 23);
                                        cArr26[13] = (char) (cArr26[8] ^ 21);
                                        cArr26[1] = (char) (cArr26[11] ^ 13);
                                        cArr26[0] = (char) (cArr26[4] ^ 15);
                                        cArr26[7] = (char) (cArr26[6] ^ 6);
                                        cArr26[3] = (char) (cArr26[4] ^ 97);
                                        cArr26[9] = (char) (cArr26[7] ^ 17);
                                        cArr26[12] = (char) (cArr26[13] ^ 9);
                                        return new String(cArr26).intern();
                                    // Builds a 29-character result seeded at slot 26. Slot 27
                                    // copies slot 22 and slot 12 copies slot 16, both by XOR 0.
                                    // Slot 5 comes from the seed and fans out to several slots,
                                    // including 4, 0, 16, 6, 24 and 14.
                                    case 407:
                                        char[] cArr27 = new char[29];
                                        cArr27[26] = (char) (0x4e89 ^ 0x4efb);
                                        cArr27[22] = (char) (cArr27[26] ^ 23);
                                        cArr27[19] = (char) (cArr27[26] ^ 28);
                                        cArr27[5] = (char) (cArr27[26] ^ 82);
                                        cArr27[27] = (char) (cArr27[22] ^ 0);
                                        cArr27[28] = (char) (cArr27[22] ^ 1);
                                        cArr27[4] = (char) (cArr27[5] ^ 89);
                                        cArr27[0] = (char) (cArr27[5] ^ 112);
                                        cArr27[17] = (char) (cArr27[27] ^ 12);
                                        cArr27[8] = (char) (cArr27[26] ^ 6);
                                        cArr27[16] = (char) (cArr27[5] ^ 84);
                                        cArr27[3] = (char) (cArr27[22] ^ 29);
                                        cArr27[11] = (char) (cArr27[22] ^ 11);
                                        cArr27[9] = (char) (cArr27[11] ^ 6);
                                        cArr27[18] = (char) (cArr27[3] ^ 23);
                                        cArr27[6] = (char) (cArr27[5] ^ 97);
                                        cArr27[24] = (char) (cArr27[5] ^ 85);
                                        cArr27[20] = (char) (cArr27[18] ^ 79);
                                        cArr27[7] = (char) (cArr27[27] ^ 16);
                                        cArr27[1] = (char) (cArr27[0] ^ 34);
                                        cArr27[14] = (char) (cArr27[5] ^ 67);
                                        cArr27[23] = (char) (cArr27[28] ^ 21);
                                        cArr27[13] = (char) (cArr27[0] ^ 57);
                                        cArr27[15] = (char) (cArr27[19] ^ 15);
                                        cArr27[10] = (char) (cArr27[16] ^ 17);
                                        cArr27[21] = (char) (cArr27[15] ^ 51);
                                        cArr27[2] = (char) (cArr27[9] ^ 7);
                                        cArr27[12] = (char) (cArr27[16] ^ 0);
                                        cArr27[25] = (char) (cArr27[14] ^ 10);
                                        return new String(cArr27).intern();
                                    // Builds a 15-character result seeded at slot 8. Slot 11
                                    // copies slot 4 via XOR 0. Slot 9 is reached through
                                    // 8→2→14→0→9, and slot 6 through 2→4→12→6.
                                    case 408:
                                        char[] cArr28 = new char[15];
                                        cArr28[8] = (char) (0x371c ^ 0x3748);
                                        cArr28[1] = (char) (cArr28[8] ^ 49);
                                        cArr28[2] = (char) (cArr28[8] ^ 37);
                                        cArr28[14] = (char) (cArr28[2] ^ 5);
                                        cArr28[4] = (char) (cArr28[2] ^ 20);
                                        cArr28[12] = (char) (cArr28[4] ^ 10);
                                        cArr28[5] = (char) (cArr28[8] ^ 39);
                                        cArr28[0] = (char) (cArr28[14] ^ 38);
                                        cArr28[11] = (char) (cArr28[4] ^ 0);
                                        cArr28[3] = (char) (cArr28[11] ^ 16);
                                        cArr28[9] = (char) (cArr28[0] ^ 59);
                                        cArr28[13] = (char) (cArr28[1] ^ 16);
                                        cArr28[6] = (char) (cArr28[12] ^ 27);
                                        cArr28[10] = (char) (cArr28[8] ^ 57);
                                        cArr28[7] = (char) (cArr28[14] ^ 84);
                                        return new String(cArr28).intern();
                                    // Builds an 8-character result seeded at slot 0. Slot 4 comes
                                    // from the seed and feeds slots 3 and 7. Slots 6 and 1 both
                                    // come from slot 3.
                                    case 409:
                                        char[] cArr29 = new char[8];
                                        cArr29[0] = (char) (0x5b3a ^ 0x5b79);
                                        cArr29[2] = (char) (cArr29[0] ^ 45);
                                        cArr29[4] = (char) (cArr29[0] ^ 47);
                                        cArr29[5] = (char) (cArr29[0] ^ 42);
                                        cArr29[3] = (char) (cArr29[4] ^ 10);
                                        cArr29[7] = (char) (cArr29[4] ^ 24);
                                        cArr29[6] = (char) (cArr29[3] ^ 5);
                                        cArr29[1] = (char) (cArr29[3] ^ 9);
                                        return new String(cArr29).intern();
                                    // Builds a 4-character result seeded at slot 3. Slots 0 and 2
                                    // come from the seed, and slot 1 comes from slot 0, so the
                                    // line for slot 0 must run before the line for slot 1.
                                    case 410:
                                        char[] cArr30 = new char[4];
                                        cArr30[3] = (char) (0xffffdc1b ^ 0xffffdc7e);
                                        cArr30[0] = (char) (cArr30[3] ^ 34);
                                        cArr30[2] = (char) (cArr30[3] ^ 11);
                                        cArr30[1] = (char) (cArr30[0] ^ 40);
                                        return new String(cArr30).intern();
                                    // Builds a 15-character result seeded at slot 0. Slot 6 feeds
                                    // slots 12, 2, 8, 10, 11 and 3. Slot 2 feeds slots 9 and 7,
                                    // and slot 5 feeds slots 13 and 4.
                                    case 411:
                                        char[] cArr31 = new char[15];
                                        cArr31[0] = (char) (0xffffd7b5 ^ 0xffffd7f9);
                                        cArr31[5] = (char) (cArr31[0] ^ 36);
                                        cArr31[13] = (char) (cArr31[5] ^ 13);
                                        cArr31[4] = (char) (cArr31[5] ^ 28);
                                        cArr31[6] = (char) (cArr31[0] ^ 108);
                                        cArr31[12] = (char) (cArr31[6] ^ 82);
                                        cArr31[1] = (char) (cArr31[4] ^ 17);
                                        cArr31[2] = (char) (cArr31[6] ^ 78);
                                        cArr31[9] = (char) (cArr31[2] ^ 31);
                                        cArr31[8] = (char) (cArr31[6] ^ 69);
                                        cArr31[10] = (char) (cArr31[6] ^ 85);
                                        cArr31[11] = (char) (cArr31[6] ^ 73);
                                        cArr31[14] = (char) (cArr31[4] ^ 16);
                                        cArr31[7] = (char) (cArr31[2] ^ 60);
                                        cArr31[3] = (char) (cArr31[6] ^ 71);
                                        return new String(cArr31).intern();
                                    // Builds a 19-character result seeded at slot 0. Slots 9 and
                                    // 15 are both slot 8 XOR 29 and so equal. Slot 8 is reached
                                    // through 0→12→3→6→8, and slot 17 through slot 1, which comes
                                    // from slot 12.
                                    case 412:
                                        char[] cArr32 = new char[19];
                                        cArr32[0] = (char) (0xffffaeea ^ 0xffffaeba);
                                        cArr32[12] = (char) (cArr32[0] ^ 112);
                                        cArr32[3] = (char) (cArr32[12] ^ 67);
                                        cArr32[16] = (char) (cArr32[0] ^ 60);
                                        cArr32[18] = (char) (cArr32[16] ^ 8);
                                        cArr32[11] = (char) (cArr32[12] ^ 78);
                                        cArr32[6] = (char) (cArr32[3] ^ 7);
                                        cArr32[14] = (char) (cArr32[11] ^ 15);
                                        cArr32[8] = (char) (cArr32[6] ^ 16);
                                        cArr32[9] = (char) (cArr32[8] ^ 29);
                                        cArr32[5] = (char) (cArr32[6] ^ 10);
                                        cArr32[10] = (char) (cArr32[18] ^ 11);
                                        cArr32[15] = (char) (cArr32[8] ^ 29);
                                        cArr32[7] = (char) (cArr32[0] ^ 57);
                                        cArr32[1] = (char) (cArr32[12] ^ 82);
                                        cArr32[2] = (char) (cArr32[3] ^ 6);
                                        cArr32[13] = (char) (cArr32[3] ^ 37);
                                        cArr32[4] = (char) (cArr32[1] ^ 29);
                                        cArr32[17] = (char) (cArr32[1] ^ 23);
                                        return new String(cArr32).intern();
                                    // Builds a 24-character result seeded at slot 5. One chain
                                    // runs 5→23→2→1→10→19 and another 23→21→16→11→15→9. Slot 0 is
                                    // reached through slot 20, which comes from slot 12 via slot
                                    // 8.
                                    case 413:
                                        char[] cArr33 = new char[24];
                                        cArr33[5] = (char) (0xffffe7cf ^ 0xffffe7bc);
                                        cArr33[17] = (char) (cArr33[5] ^ 28);
                                        cArr33[23] = (char) (cArr33[5] ^ 22);
                                        cArr33[18] = (char) (cArr33[5] ^ 83);
                                        cArr33[2] = (char) (cArr33[23] ^ 20);
                                        cArr33[21] = (char) (cArr33[23] ^ 23);
                                        cArr33[16] = (char) (cArr33[21] ^ 29);
                                        cArr33[1] = (char) (cArr33[2] ^ 20);
                                        cArr33[4] = (char) (cArr33[21] ^ 23);
                                        cArr33[13] = (char) (cArr33[1] ^ 28);
                                        cArr33[6] = (char) (cArr33[18] ^ 84);
                                        cArr33[8] = (char) (cArr33[21] ^ 55);
                                        cArr33[3] = (char) (cArr33[1] ^ 16);
                                        cArr33[7] = (char) (cArr33[4] ^ 69);
                                        cArr33[11] = (char) (cArr33[16] ^ 6);
                                        cArr33[12] = (char) (cArr33[8] ^ 49);
                                        cArr33[10] = (char) (cArr33[1] ^ 17);
                                        cArr33[15] = (char) (cArr33[11] ^ 61);
                                        cArr33[20] = (char) (cArr33[12] ^ 21);
                                        cArr33[14] = (char) (cArr33[17] ^ 79);
                                        cArr33[22] = (char) (cArr33[23] ^ 2);
                                        cArr33[9] = (char) (cArr33[15] ^ 58);
                                        cArr33[0] = (char) (cArr33[20] ^ 51);
                                        cArr33[19] = (char) (cArr33[10] ^ 56);
                                        return new String(cArr33).intern();
                                    // Builds a 20-character result seeded at slot 16. Slot 9
                                    // copies slot 0 via XOR 0. Slot 13 sits at the end of
                                    // 16→19→15→13, and slot 14 at the end of 0→8→5→12→14.
                                    case 414:
                                        char[] cArr34 = new char[20];
                                        cArr34[16] = (char) (0xffffef35 ^ 0xffffef79);
                                        cArr34[0] = (char) (cArr34[16] ^ 30);
                                        cArr34[6] = (char) (cArr34[0] ^ 38);
                                        cArr34[19] = (char) (cArr34[16] ^ 43);
                                        cArr34[15] = (char) (cArr34[19] ^ 71);
                                        cArr34[11] = (char) (cArr34[0] ^ 114);
                                        cArr34[8] = (char) (cArr34[0] ^ 7);
                                        cArr34[10] = (char) (cArr34[8] ^ 28);
                                        cArr34[1] = (char) (cArr34[16] ^ 41);
                                        cArr34[3] = (char) (cArr34[6] ^ 1);
                                        cArr34[17] = (char) (cArr34[16] ^ 35);
                                        cArr34[13] = (char) (cArr34[15] ^ 79);
                                        cArr34[18] = (char) (cArr34[16] ^ 34);
                                        cArr34[9] = (char) (cArr34[0] ^ 0);
                                        cArr34[5] = (char) (cArr34[8] ^ 38);
                                        cArr34[7] = (char) (cArr34[18] ^ 67);
                                        cArr34[2] = (char) (cArr34[5] ^ 2);
                                        cArr34[12] = (char) (cArr34[5] ^ 39);
                                        cArr34[4] = (char) (cArr34[0] ^ 55);
                                        cArr34[14] = (char) (cArr34[12] ^ 59);
                                        return new String(cArr34).intern();
                                    // Builds a 22-character result seeded at slot 5. The chain
                                    // 5→11→18→17 feeds slots 16 and 20, and slot 7 comes from slot
                                    // 20. Slot 19 comes from slot 4, which derives from slot 11.
                                    case 415:
                                        char[] cArr35 = new char[22];
                                        cArr35[5] = (char) (0xffff9bc5 ^ 0xffff9bb5);
                                        cArr35[11] = (char) (cArr35[5] ^ 80);
                                        cArr35[18] = (char) (cArr35[11] ^ 116);
                                        cArr35[21] = (char) (cArr35[5] ^ 21);
                                        cArr35[2] = (char) (cArr35[5] ^ 3);
                                        cArr35[17] = (char) (cArr35[18] ^ 116);
                                        cArr35[16] = (char) (cArr35[17] ^ 65);
                                        cArr35[6] = (char) (cArr35[18] ^ 59);
                                        cArr35[20] = (char) (cArr35[17] ^ 80);
                                        cArr35[14] = (char) (cArr35[18] ^ 48);
                                        cArr35[15] = (char) (cArr35[17] ^ 73);
                                        cArr35[9] = (char) (cArr35[11] ^ 69);
                                        cArr35[10] = (char) (cArr35[2] ^ 23);
                                        cArr35[1] = (char) (cArr35[21] ^ 11);
                                        cArr35[3] = (char) (cArr35[9] ^ 16);
                                        cArr35[12] = (char) (cArr35[9] ^ 40);
                                        cArr35[7] = (char) (cArr35[20] ^ 2);
                                        cArr35[0] = (char) (cArr35[1] ^ 59);
                                        cArr35[13] = (char) (cArr35[2] ^ 22);
                                        cArr35[4] = (char) (cArr35[11] ^ 80);
                                        cArr35[8] = (char) (cArr35[13] ^ 17);
                                        cArr35[19] = (char) (cArr35[4] ^ 9);
                                        return new String(cArr35).intern();
                                    // Builds a 31-character result seeded at slot 29. Slots 0 and
                                    // 10 are both slot 29 XOR 62, and slots 1 and 4 are both slot
                                    // 10 XOR 55, so each pair holds equal characters. Slot 16 sits
                                    // at the end of 29→19→14→13→8→25→2→16.
                                    case 416:
                                        char[] cArr36 = new char[31];
                                        cArr36[29] = (char) (0xffffd3ad ^ 0xffffd3c1);
                                        cArr36[19] = (char) (cArr36[29] ^ 76);
                                        cArr36[20] = (char) (cArr36[19] ^ 115);
                                        cArr36[14] = (char) (cArr36[19] ^ 69);
                                        cArr36[0] = (char) (cArr36[29] ^ 62);
                                        cArr36[13] = (char) (cArr36[14] ^ 2);
                                        cArr36[12] = (char) (cArr36[19] ^ 78);
                                        cArr36[28] = (char) (cArr36[12] ^ 12);
                                        cArr36[3] = (char) (cArr36[0] ^ 39);
                                        cArr36[10] = (char) (cArr36[29] ^ 62);
                                        cArr36[7] = (char) (cArr36[28] ^ 7);
                                        cArr36[8] = (char) (cArr36[13] ^ 3);
                                        cArr36[25] = (char) (cArr36[8] ^ 2);
                                        cArr36[9] = (char) (cArr36[14] ^ 69);
                                        cArr36[27] = (char) (cArr36[28] ^ 3);
                                        cArr36[21] = (char) (cArr36[0] ^ 51);
                                        cArr36[1] = (char) (cArr36[10] ^ 55);
                                        cArr36[15] = (char) (cArr36[7] ^ 69);
                                        cArr36[18] = (char) (cArr36[21] ^ 21);
                                        cArr36[17] = (char) (cArr36[8] ^ 11);
                                        cArr36[6] = (char) (cArr36[7] ^ 17);
                                        cArr36[30] = (char) (cArr36[3] ^ 16);
                                        cArr36[24] = (char) (cArr36[15] ^ 83);
                                        cArr36[26] = (char) (cArr36[27] ^ 8);
                                        cArr36[11] = (char) (cArr36[10] ^ 51);
                                        cArr36[23] = (char) (cArr36[30] ^ 12);
                                        cArr36[22] = (char) (cArr36[19] ^ 84);
                                        cArr36[2] = (char) (cArr36[25] ^ 23);
                                        cArr36[16] = (char) (cArr36[2] ^ 63);
                                        cArr36[5] = (char) (cArr36[7] ^ 22);
                                        cArr36[4] = (char) (cArr36[10] ^ 55);
                                        return new String(cArr36).intern();
                                    // Builds an 18-character result seeded at slot 4. Slots 14 and
                                    // 8 are both slot 2 XOR 25 and so equal. Slot 0 is reached
                                    // through 4→7→12→9→0, and slot 5 through 14→10→5.
                                    case 417:
                                        char[] cArr37 = new char[18];
                                        cArr37[4] = (char) (0xffff8564 ^ 0xffff8507);
                                        cArr37[7] = (char) (cArr37[4] ^ 23);
                                        cArr37[12] = (char) (cArr37[7] ^ 50);
                                        cArr37[9] = (char) (cArr37[12] ^ 41);
                                        cArr37[16] = (char) (cArr37[4] ^ 6);
                                        cArr37[1] = (char) (cArr37[16] ^ 29);
                                        cArr37[2] = (char) (cArr37[16] ^ 21);
                                        cArr37[3] = (char) (cArr37[1] ^ 29);
                                        cArr37[0] = (char) (cArr37[9] ^ 42);
                                        cArr37[14] = (char) (cArr37[2] ^ 25);
                                        cArr37[8] = (char) (cArr37[2] ^ 25);
                                        cArr37[11] = (char) (cArr37[8] ^ 73);
                                        cArr37[13] = (char) (cArr37[7] ^ 21);
                                        cArr37[17] = (char) (cArr37[4] ^ 7);
                                        cArr37[15] = (char) (cArr37[3] ^ 9);
                                        cArr37[10] = (char) (cArr37[14] ^ 7);
                                        cArr37[5] = (char) (cArr37[10] ^ 26);
                                        cArr37[6] = (char) (cArr37[2] ^ 17);
                                        return new String(cArr37).intern();
                                    // Builds a 12-character result seeded at slot 0. Slots 8 and 4
                                    // are both slot 0 XOR 40 and so equal. Slot 11 sits at the end
                                    // of 0→10→3→7→11, and slot 5 comes from slot 4.
                                    case 418:
                                        char[] cArr38 = new char[12];
                                        cArr38[0] = (char) (0x414f ^ 0x4106);
                                        cArr38[10] = (char) (cArr38[0] ^ 38);
                                        cArr38[8] = (char) (cArr38[0] ^ 40);
                                        cArr38[1] = (char) (cArr38[10] ^ 72);
                                        cArr38[3] = (char) (cArr38[10] ^ 79);
                                        cArr38[7] = (char) (cArr38[3] ^ 69);
                                        cArr38[9] = (char) (cArr38[0] ^ 57);
                                        cArr38[6] = (char) (cArr38[1] ^ 83);
                                        cArr38[4] = (char) (cArr38[0] ^ 40);
                                        cArr38[2] = (char) (cArr38[1] ^ 74);
                                        cArr38[11] = (char) (cArr38[7] ^ 17);
                                        cArr38[5] = (char) (cArr38[4] ^ 65);
                                        return new String(cArr38).intern();
                                    // Codes outside 400–418 continue to the 421–426 band.
                                    default:
                                        // The fifth band handles 421–426. Codes such as 427 to 448
                                        // match nothing here or below and end with the empty
                                        // result.
                                        switch (httpCode) {
                                            // Builds a 20-character result seeded at slot 4. Slots
                                            // 18 and 11 are both slot 4 XOR 35. Slots 8 and 1 are
                                            // reached through 4→10→16→13→19→7, and slot 17 through
                                            // slots 11 and 15.
                                            case 421:
                                                char[] cArr39 = new char[20];
                                                cArr39[4] = (char) (0x539c ^ 0x53d1);
                                                cArr39[10] = (char) (cArr39[4] ^ 34);
                                                cArr39[16] = (char) (cArr39[10] ^ 6);
                                                cArr39[13] = (char) (cArr39[16] ^ 12);
                                                cArr39[14] = (char) (cArr39[4] ^ 46);
                                                cArr39[19] = (char) (cArr39[13] ^ 22);
                                                cArr39[7] = (char) (cArr39[19] ^ 10);
                                                cArr39[3] = (char) (cArr39[13] ^ 69);
                                                cArr39[18] = (char) (cArr39[4] ^ 35);
                                                cArr39[8] = (char) (cArr39[7] ^ 89);
                                                cArr39[1] = (char) (cArr39[7] ^ 22);
                                                cArr39[11] = (char) (cArr39[4] ^ 35);
                                                cArr39[5] = (char) (cArr39[18] ^ 15);
                                                cArr39[9] = (char) (cArr39[5] ^ 34);
                                                cArr39[12] = (char) (cArr39[14] ^ 13);
                                                cArr39[6] = (char) (cArr39[9] ^ 45);
                                                cArr39[2] = (char) (cArr39[6] ^ 1);
                                                cArr39[15] = (char) (cArr39[11] ^ 26);
                                                cArr39[0] = (char) (cArr39[12] ^ 58);
                                                cArr39[17] = (char) (cArr39[15] ^ 27);
                                                return new String(cArr39).intern();
                                            // Builds a 20-character result seeded at slot 10.
                                            // Slots 1 and 15 are both slot 10 XOR 12 and so equal.
                                            // Slot 12 comes at the end of 10→1→6→4→8→3→12, and
                                            // slot 14 through 17→9→5→14.
                                            case 422:
                                                char[] cArr40 = new char[20];
                                                cArr40[10] = (char) (0xffffb88a ^ 0xffffb8e8);
                                                cArr40[1] = (char) (cArr40[10] ^ 12);
                                                cArr40[15] = (char) (cArr40[10] ^ 12);
                                                cArr40[6] = (char) (cArr40[1] ^ 11);
                                                cArr40[11] = (char) (cArr40[6] ^ 9);
                                                cArr40[0] = (char) (cArr40[1] ^ 59);
                                                cArr40[4] = (char) (cArr40[6] ^ 10);
                                                cArr40[2] = (char) (cArr40[1] ^ 30);
                                                cArr40[13] = (char) (cArr40[6] ^ 69);
                                                cArr40[17] = (char) (cArr40[6] ^ 12);
                                                cArr40[8] = (char) (cArr40[4] ^ 28);
                                                cArr40[3] = (char) (cArr40[8] ^ 1);
                                                cArr40[18] = (char) (cArr40[15] ^ 26);
                                                cArr40[16] = (char) (cArr40[2] ^ 4);
                                                cArr40[12] = (char) (cArr40[3] ^ 23);
                                                cArr40[9] = (char) (cArr40[17] ^ 8);
                                                cArr40[19] = (char) (cArr40[11] ^ 21);
                                                cArr40[5] = (char) (cArr40[9] ^ 2);
                                                cArr40[14] = (char) (cArr40[5] ^ 38);
                                                cArr40[7] = (char) (cArr40[16] ^ 7);
                                                return new String(cArr40).intern();
                                            // Builds a 6-character result seeded at slot 3. Slot 0
                                            // feeds slot 5, and slot 5 feeds slot 4. Slots 1 and 2
                                            // come directly from the seed.
                                            case 423:
                                                char[] cArr41 = new char[6];
                                                cArr41[3] = (char) (0x646c ^ 0x6407);
                                                cArr41[0] = (char) (cArr41[3] ^ 39);
                                                cArr41[5] = (char) (cArr41[0] ^ 40);
                                                cArr41[1] = (char) (cArr41[3] ^ 4);
                                                cArr41[4] = (char) (cArr41[5] ^ 1);
                                                cArr41[2] = (char) (cArr41[3] ^ 8);
                                                return new String(cArr41).intern();
                                            // Builds a 17-character result seeded at slot 12. Slot
                                            // 0 feeds slots 5, 7 and 14, and slot 5 feeds slots 1
                                            // and 10. Slot 16 is reached through 9→3→16, and slot
                                            // 6 through 11→4→6.
                                            case 424:
                                                char[] cArr42 = new char[17];
                                                cArr42[12] = (char) (0xffffe60f ^ 0xffffe66b);
                                                cArr42[11] = (char) (cArr42[12] ^ 10);
                                                cArr42[0] = (char) (cArr42[12] ^ 34);
                                                cArr42[9] = (char) (cArr42[12] ^ 20);
                                                cArr42[15] = (char) (cArr42[12] ^ 7);
                                                cArr42[5] = (char) (cArr42[0] ^ 34);
                                                cArr42[3] = (char) (cArr42[9] ^ 28);
                                                cArr42[1] = (char) (cArr42[5] ^ 5);
                                                cArr42[7] = (char) (cArr42[0] ^ 2);
                                                cArr42[16] = (char) (cArr42[3] ^ 21);
                                                cArr42[14] = (char) (cArr42[0] ^ 40);
                                                cArr42[10] = (char) (cArr42[5] ^ 1);
                                                cArr42[13] = (char) (cArr42[7] ^ 33);
                                                cArr42[4] = (char) (cArr42[11] ^ 11);
                                                cArr42[2] = (char) (cArr42[9] ^ 25);
                                                cArr42[6] = (char) (cArr42[4] ^ 69);
                                                cArr42[8] = (char) (cArr42[14] ^ 11);
                                                return new String(cArr42).intern();
                                            // Builds a 20-character result seeded at slot 19. Slot
                                            // 1 copies the seed via XOR 0. Slot 8 sits at the end
                                            // of 19→18→10→2→8, and slot 13 comes through slot 16,
                                            // which derives from slot 18.
                                            case 425:
                                                char[] cArr43 = new char[20];
                                                cArr43[19] = (char) (0xfffffbd1 ^ 0xfffffbbf);
                                                cArr43[15] = (char) (cArr43[19] ^ 13);
                                                cArr43[4] = (char) (cArr43[19] ^ 10);
                                                cArr43[12] = (char) (cArr43[19] ^ 2);
                                                cArr43[3] = (char) (cArr43[19] ^ 28);
                                                cArr43[18] = (char) (cArr43[19] ^ 1);
                                                cArr43[11] = (char) (cArr43[15] ^ 12);
                                                cArr43[1] = (char) (cArr43[19] ^ 0);
                                                cArr43[17] = (char) (cArr43[18] ^ 6);
                                                cArr43[10] = (char) (cArr43[18] ^ 44);
                                                cArr43[7] = (char) (cArr43[12] ^ 9);
                                                cArr43[2] = (char) (cArr43[10] ^ 44);
                                                cArr43[16] = (char) (cArr43[18] ^ 27);
                                                cArr43[9] = (char) (cArr43[11] ^ 79);
                                                cArr43[8] = (char) (cArr43[2] ^ 11);
                                                cArr43[6] = (char) (cArr43[10] ^ 49);
                                                cArr43[5] = (char) (cArr43[3] ^ 23);
                                                cArr43[14] = (char) (cArr43[19] ^ 11);
                                                cArr43[0] = (char) (cArr43[19] ^ 59);
                                                cArr43[13] = (char) (cArr43[16] ^ 24);
                                                return new String(cArr43).intern();
                                            // Builds a 16-character result seeded at slot 12. Slot
                                            // 5 copies slot 15 via XOR 0, and slot 7 then comes
                                            // from slot 5 and feeds slot 6. Slot 10 is reached
                                            // through 12→15→0→10.
                                            case 426:
                                                char[] cArr44 = new char[16];
                                                cArr44[12] = (char) (0x1f4b ^ 0x1f22);
                                                cArr44[15] = (char) (cArr44[12] ^ 13);
                                                cArr44[0] = (char) (cArr44[15] ^ 49);
                                                cArr44[10] = (char) (cArr44[0] ^ 36);
                                                cArr44[3] = (char) (cArr44[12] ^ 27);
                                                cArr44[11] = (char) (cArr44[3] ^ 7);
                                                cArr44[2] = (char) (cArr44[12] ^ 14);
                                                cArr44[1] = (char) (cArr44[2] ^ 23);
                                                cArr44[9] = (char) (cArr44[2] ^ 2);
                                                cArr44[13] = (char) (cArr44[9] ^ 23);
                                                cArr44[5] = (char) (cArr44[15] ^ 0);
                                                cArr44[7] = (char) (cArr44[5] ^ 68);
                                                cArr44[8] = (char) (cArr44[3] ^ 32);
                                                cArr44[6] = (char) (cArr44[7] ^ 69);
                                                cArr44[14] = (char) (cArr44[11] ^ 16);
                                                cArr44[4] = (char) (cArr44[3] ^ 19);
                                                return new String(cArr44).intern();
                                            // Codes outside 421–426 reach the last band.
                                            default:
                                                // The sixth band handles 500–507. Its default is the
                                                // only place that yields the empty result.
                                                switch (httpCode) {
                                                    // Builds a 21-character result seeded at slot 14.
                                                    // Slots 20, 1, 3 and 18 are XOR-0 copies of slots
                                                    // 14, 5, 10 and 17. Slots 17 and 4 are both slot 7
                                                    // XOR 30 and so equal.
                                                    case 500:
                                                        char[] cArr45 = new char[21];
                                                        cArr45[14] = (char) (0x40b ^ 0x479);
                                                        cArr45[20] = (char) (cArr45[14] ^ 0);
                                                        cArr45[5] = (char) (cArr45[20] ^ 28);
                                                        cArr45[1] = (char) (cArr45[5] ^ 0);
                                                        cArr45[0] = (char) (cArr45[14] ^ 59);
                                                        cArr45[6] = (char) (cArr45[0] ^ 40);
                                                        cArr45[13] = (char) (cArr45[20] ^ 23);
                                                        cArr45[7] = (char) (cArr45[14] ^ 30);
                                                        cArr45[17] = (char) (cArr45[7] ^ 30);
                                                        cArr45[16] = (char) (cArr45[6] ^ 36);
                                                        cArr45[8] = (char) (cArr45[6] ^ 65);
                                                        cArr45[15] = (char) (cArr45[13] ^ 69);
                                                        cArr45[11] = (char) (cArr45[0] ^ 59);
                                                        cArr45[10] = (char) (cArr45[16] ^ 32);
                                                        cArr45[19] = (char) (cArr45[0] ^ 38);
                                                        cArr45[3] = (char) (cArr45[10] ^ 0);
                                                        cArr45[9] = (char) (cArr45[7] ^ 63);
                                                        cArr45[12] = (char) (cArr45[14] ^ 4);
                                                        cArr45[4] = (char) (cArr45[7] ^ 30);
                                                        cArr45[18] = (char) (cArr45[17] ^ 0);
                                                        cArr45[2] = (char) (cArr45[4] ^ 6);
                                                        return new String(cArr45).intern();
                                                    // Builds a 15-character result seeded at slot 2.
                                                    // Slot 9 copies slot 5 via XOR 0. Slot 0 sits at the
                                                    // end of 2→11→5→10→1→4→0, and slot 13 comes through
                                                    // 10→7→6→13.
                                                    case 501:
                                                        char[] cArr46 = new char[15];
                                                        cArr46[2] = (char) (0xe2c ^ 0xe58);
                                                        cArr46[11] = (char) (cArr46[2] ^ 26);
                                                        cArr46[8] = (char) (cArr46[2] ^ 17);
                                                        cArr46[5] = (char) (cArr46[11] ^ 3);
                                                        cArr46[10] = (char) (cArr46[5] ^ 8);
                                                        cArr46[1] = (char) (cArr46[10] ^ 10);
                                                        cArr46[4] = (char) (cArr46[1] ^ 38);
                                                        cArr46[0] = (char) (cArr46[4] ^ 7);
                                                        cArr46[14] = (char) (cArr46[10] ^ 1);
                                                        cArr46[7] = (char) (cArr46[10] ^ 9);
                                                        cArr46[9] = (char) (cArr46[5] ^ 0);
                                                        cArr46[6] = (char) (cArr46[7] ^ 28);
                                                        cArr46[12] = (char) (cArr46[10] ^ 17);
                                                        cArr46[3] = (char) (cArr46[9] ^ 77);
                                                        cArr46[13] = (char) (cArr46[6] ^ 21);

                                                        return new String(cArr46).intern();
                                                    // Builds an 11-character result seeded at slot 7.
                                                    // Slots 1 and 9 are XOR-0 copies of slot 5, so the
                                                    // result repeats one character at positions 1, 5 and
                                                    // 9. Slot 2 comes from slot 1 and feeds slots 3, 4
                                                    // and 6.
                                                    case 502:
                                                        char[] cArr47 = new char[11];
                                                        cArr47[7] = (char) (0xffffb7be ^ 0xffffb7db);
                                                        cArr47[5] = (char) (cArr47[7] ^ 4);
                                                        cArr47[1] = (char) (cArr47[5] ^ 0);
                                                        cArr47[10] = (char) (cArr47[5] ^ 24);
                                                        cArr47[0] = (char) (cArr47[1] ^ 35);
                                                        cArr47[2] = (char) (cArr47[1] ^ 5);
                                                        cArr47[3] = (char) (cArr47[2] ^ 68);
                                                        cArr47[4] = (char) (cArr47[2] ^ 35);
                                                        cArr47[9] = (char) (cArr47[1] ^ 0);
                                                        cArr47[8] = (char) (cArr47[10] ^ 14);
                                                        cArr47[6] = (char) (cArr47[2] ^ 16);
                                                        return new String(cArr47).intern();
                                                    // Builds a 19-character result seeded at slot 1.
                                                    // Slots 15 and 10 are both slot 1 XOR 4, and slot 12
                                                    // copies slot 15. Slots 3 and 11 are both slot 13
                                                    // XOR 31.
                                                    case 503:
                                                        char[] cArr48 = new char[19];
                                                        cArr48[1] = (char) (0x3ee6 ^ 0x3e83);
                                                        cArr48[0] = (char) (cArr48[1] ^ 54);
                                                        cArr48[15] = (char) (cArr48[1] ^ 4);
                                                        cArr48[6] = (char) (cArr48[0] ^ 54);
                                                        cArr48[7] = (char) (cArr48[1] ^ 69);
                                                        cArr48[13] = (char) (cArr48[0] ^ 58);
                                                        cArr48[4] = (char) (cArr48[6] ^ 12);
                                                        cArr48[18] = (char) (cArr48[4] ^ 12);
                                                        cArr48[12] = (char) (cArr48[15] ^ 0);
                                                        cArr48[17] = (char) (cArr48[18] ^ 9);
                                                        cArr48[10] = (char) (cArr48[1] ^ 4);
                                                        cArr48[3] = (char) (cArr48[13] ^ 31);
                                                        cArr48[2] = (char) (cArr48[12] ^ 19);
                                                        cArr48[5] = (char) (cArr48[7] ^ 67);
                                                        cArr48[8] = (char) (cArr48[5] ^ 54);
                                                        cArr48[9] = (char) (cArr48[18] ^ 11);
                                                        cArr48[16] = (char) (cArr48[3] ^ 20);
                                                        cArr48[11] = (char) (cArr48[13] ^ 31);
                                                        cArr48[14] = (char) (cArr48[10] ^ 13);
                                                        return new String(cArr48).intern();
                                                    // Builds a 15-character result seeded at slot 9.
                                                    // Slot 12 is reached through 9→2→4→3→12. Slot 6
                                                    // comes at the end of 9→13→7→8→6.
                                                    case 504:
                                                        char[] cArr49 = new char[15];
                                                        cArr49[9] = (char) (0x63fa ^ 0x6393);
                                                        cArr49[2] = (char) (cArr49[9] ^ 29);
                                                        cArr49[4] = (char) (cArr49[2] ^ 3);
                                                        cArr49[13] = (char) (cArr49[9] ^ 28);
                                                        cArr49[0] = (char) (cArr49[9] ^ 46);
                                                        cArr49[7] = (char) (cArr49[13] ^ 85);
                                                        cArr49[11] = (char) (cArr49[2] ^ 17);
                                                        cArr49[3] = (char) (cArr49[4] ^ 18);
                                                        cArr49[12] = (char) (cArr49[3] ^ 10);
                                                        cArr49[1] = (char) (cArr49[4] ^ 22);
                                                        cArr49[5] = (char) (cArr49[2] ^ 21);
                                                        cArr49[14] = (char) (cArr49[7] ^ 84);
                                                        cArr49[10] = (char) (cArr49[4] ^ 26);
                                                        cArr49[8] = (char) (cArr49[7] ^ 116);
                                                        cArr49[6] = (char) (cArr49[8] ^ 45);
                                                        return new String(cArr49).intern();
                                                    // Builds a 26-character result seeded at slot 1.
                                                    // Slots 23 and 15 are both slot 7 XOR 6, and slot 4
                                                    // copies slot 16. Slot 5 sits at the end of
                                                    // 1→19→0→25→2→8→5.
                                                    case 505:
                                                        char[] cArr50 = new char[26];
                                                        cArr50[1] = (char) (0x3d7f ^ 0x3d2b);
                                                        cArr50[7] = (char) (cArr50[1] ^ 38);
                                                        cArr50[14] = (char) (cArr50[7] ^ 29);
                                                        cArr50[19] = (char) (cArr50[1] ^ 36);
                                                        cArr50[21] = (char) (cArr50[1] ^ 59);
                                                        cArr50[12] = (char) (cArr50[1] ^ 116);
                                                        cArr50[23] = (char) (cArr50[7] ^ 6);
                                                        cArr50[16] = (char) (cArr50[23] ^ 84);
                                                        cArr50[15] = (char) (cArr50[7] ^ 6);
                                                        cArr50[0] = (char) (cArr50[19] ^ 56);
                                                        cArr50[25] = (char) (cArr50[0] ^ 44);
                                                        cArr50[2] = (char) (cArr50[25] ^ 48);
                                                        cArr50[8] = (char) (cArr50[2] ^ 39);
                                                        cArr50[5] = (char) (cArr50[8] ^ 37);
                                                        cArr50[20] = (char) (cArr50[0] ^ 56);
                                                        cArr50[17] = (char) (cArr50[7] ^ 33);
                                                        cArr50[22] = (char) (cArr50[17] ^ 33);
                                                        cArr50[13] = (char) (cArr50[17] ^ 29);
                                                        cArr50[6] = (char) (cArr50[17] ^ 54);
                                                        cArr50[3] = (char) (cArr50[0] ^ 24);
                                                        cArr50[4] = (char) (cArr50[16] ^ 0);
                                                        cArr50[10] = (char) (cArr50[23] ^ 27);
                                                        cArr50[9] = (char) (cArr50[13] ^ 39);
                                                        cArr50[24] = (char) (cArr50[20] ^ 21);
                                                        cArr50[18] = (char) (cArr50[9] ^ 28);
                                                        cArr50[11] = (char) (cArr50[2] ^ 58);
                                                        return new String(cArr50).intern();
                                                    // Builds a 23-character result seeded at slot 16.
                                                    // Slot 4 is slot 16 XOR 14 and slot 11 is slot 4 XOR
                                                    // 14, so slot 11 equals slot 16 because the two XORs
                                                    // cancel. Slot 12 copies slot 7.
                                                    case 506:
                                                        char[] cArr51 = new char[23];
                                                        cArr51[16] = (char) (0x3da4 ^ 0x3dcb);
                                                        cArr51[0] = (char) (cArr51[16] ^ 57);
                                                        cArr51[4] = (char) (cArr51[16] ^ 14);
                                                        cArr51[13] = (char) (cArr51[4] ^ 47);
                                                        cArr51[3] = (char) (cArr51[13] ^ 39);
                                                        cArr51[2] = (char) (cArr51[13] ^ 60);
                                                        cArr51[14] = (char) (cArr51[4] ^ 4);
                                                        cArr51[9] = (char) (cArr51[16] ^ 3);
                                                        cArr51[11] = (char) (cArr51[4] ^ 14);
                                                        cArr51[7] = (char) (cArr51[3] ^ 73);
                                                        cArr51[12] = (char) (cArr51[7] ^ 0);
                                                        cArr51[5] = (char) (cArr51[7] ^ 78);
                                                        cArr51[10] = (char) (cArr51[4] ^ 18);
                                                        cArr51[22] = (char) (cArr51[13] ^ 61);
                                                        cArr51[20] = (char) (cArr51[3] ^ 29);
                                                        cArr51[6] = (char) (cArr51[0] ^ 34);
                                                        cArr51[21] = (char) (cArr51[3] ^ 12);
                                                        cArr51[8] = (char) (cArr51[14] ^ 36);
                                                        cArr51[19] = (char) (cArr51[14] ^ 4);
                                                        cArr51[18] = (char) (cArr51[9] ^ 5);
                                                        cArr51[17] = (char) (cArr51[5] ^ 26);
                                                        cArr51[1] = (char) (cArr51[8] ^ 32);
                                                        cArr51[15] = (char) (cArr51[20] ^ 19);
                                                        return new String(cArr51).intern();
                                                    // Builds a 20-character result seeded at slot 7.
                                                    // Slot 19 comes from slot 12, which comes from slot
                                                    // 0. Slot 19 then feeds slots 10, 13, 18 and 5, and
                                                    // slot 2 is reached through 18→1→2.
                                                    case 507:
                                                        char[] cArr52 = new char[20];
                                                        cArr52[7] = (char) (0xfffffd1c ^ 0xfffffd7f);
                                                        cArr52[0] = (char) (cArr52[7] ^ 42);
                                                        cArr52[12] = (char) (cArr52[0] ^ 105);
                                                        cArr52[19] = (char) (cArr52[12] ^ 69);
                                                        cArr52[10] = (char) (cArr52[19] ^ 11);
                                                        cArr52[17] = (char) (cArr52[7] ^ 2);
                                                        cArr52[13] = (char) (cArr52[19] ^ 54);
                                                        cArr52[9] = (char) (cArr52[7] ^ 6);
                                                        cArr52[18] = (char) (cArr52[19] ^ 2);
                                                        cArr52[5] = (char) (cArr52[19] ^ 3);
                                                        cArr52[1] = (char) (cArr52[18] ^ 9);
                                                        cArr52[4] = (char) (cArr52[9] ^ 3);
                                                        cArr52[8] = (char) (cArr52[0] ^ 32);
                                                        cArr52[6] = (char) (cArr52[18] ^ 14);
                                                        cArr52[16] = (char) (cArr52[5] ^ 20);
                                                        cArr52[2] = (char) (cArr52[1] ^ 29);
                                                        cArr52[3] = (char) (cArr52[8] ^ 28);
                                                        cArr52[11] = (char) (cArr52[13] ^ 39);
                                                        cArr52[14] = (char) (cArr52[6] ^ 29);
                                                        cArr52[15] = (char) (cArr52[5] ^ 9);
                                                        return new String(cArr52).intern();
                                                    // Reached by any code with no label in any band,
                                                    // including zero, negatives, 419, 420 and 508.
                                                    default:
                                                        // A zero-length array gives an empty string, and
                                                        // interning it returns the pooled empty instance.
                                                        return new String(new char[0]).intern();
                                                }
                                        }
                                }
                        }
                }
            // The outer switch jumps here directly for 600. The 28-character result is seeded at
            // slot 12, and slot 18 copies slot 27 via XOR 0. Slot 14 is reached through
            // 12→1→27→21→24→14.
            case 600:
                char[] cArr53 = new char[28];
                cArr53[12] = (char) (0x50d2 ^ 0x5080);
                cArr53[1] = (char) (cArr53[12] ^ 60);
                cArr53[27] = (char) (cArr53[1] ^ 29);
                cArr53[23] = (char) (cArr53[1] ^ 15);
                cArr53[21] = (char) (cArr53[27] ^ 59);
                cArr53[16] = (char) (cArr53[27] ^ 28);
                cArr53[26] = (char) (cArr53[23] ^ 19);
                cArr53[24] = (char) (cArr53[21] ^ 44);
                cArr53[5] = (char) (cArr53[16] ^ 28);
                cArr53[2] = (char) (cArr53[21] ^ 56);
                cArr53[25] = (char) (cArr53[2] ^ 21);
                cArr53[17] = (char) (cArr53[5] ^ 29);
                cArr53[8] = (char) (cArr53[12] ^ 48);
                cArr53[9] = (char) (cArr53[25] ^ 9);
                cArr53[13] = (char) (cArr53[2] ^ 21);
                cArr53[4] = (char) (cArr53[27] ^ 1);
                cArr53[22] = (char) (cArr53[27] ^ 22);
                cArr53[19] = (char) (cArr53[8] ^ 7);
                cArr53[20] = (char) (cArr53[16] ^ 79);
                cArr53[10] = (char) (cArr53[26] ^ 23);
                cArr53[3] = (char) (cArr53[8] ^ 3);
                cArr53[6] = (char) (cArr53[16] ^ 10);
                cArr53[7] = (char) (cArr53[1] ^ 15);
                cArr53[0] = (char) (cArr53[16] ^ 58);
                cArr53[11] = (char) (cArr53[26] ^ 82);
                cArr53[15] = (char) (cArr53[11] ^ 80);
                cArr53[18] = (char) (cArr53[27] ^ 0);
                cArr53[14] = (char) (cArr53[24] ^ 23);
                return new String(cArr53).intern();
            // Matched directly by the outer switch despite following default. The 29-character
            // result is seeded at slot 20. Slots 24, 7 and 19 are all slot 18 XOR 6 and so equal,
            // and slot 17 copies slot 23.
            case 451:
                char[] cArr54 = new char[29];
                cArr54[20] = (char) (0x707 ^ 0x76b);
                cArr54[27] = (char) (cArr54[20] ^ 2);
                cArr54[11] = (char) (cArr54[20] ^ 76);
                cArr54[18] = (char) (cArr54[11] ^ 71);
                cArr54[23] = (char) (cArr54[20] ^ 9);
                cArr54[14] = (char) (cArr54[20] ^ 30);
                cArr54[22] = (char) (cArr54[27] ^ 60);
                cArr54[2] = (char) (cArr54[11] ^ 65);
                cArr54[26] = (char) (cArr54[22] ^ 61);
                cArr54[24] = (char) (cArr54[18] ^ 6);
                cArr54[15] = (char) (cArr54[23] ^ 69);
                cArr54[16] = (char) (cArr54[18] ^ 43);
                cArr54[7] = (char) (cArr54[18] ^ 6);
                cArr54[0] = (char) (cArr54[23] ^ 48);
                cArr54[6] = (char) (cArr54[18] ^ 11);
                cArr54[12] = (char) (cArr54[22] ^ 20);
                cArr54[19] = (char) (cArr54[18] ^ 6);
                cArr54[13] = (char) (cArr54[14] ^ 29);
                cArr54[21] = (char) (cArr54[0] ^ 117);
                cArr54[5] = (char) (cArr54[0] ^ 60);
                cArr54[1] = (char) (cArr54[23] ^ 11);
                cArr54[17] = (char) (cArr54[23] ^ 0);
                cArr54[28] = (char) (cArr54[16] ^ 63);
                cArr54[4] = (char) (cArr54[21] ^ 65);
                cArr54[3] = (char) (cArr54[27] ^ 24);
                cArr54[10] = (char) (cArr54[27] ^ 11);
                cArr54[9] = (char) (cArr54[5] ^ 5);
                cArr54[8] = (char) (cArr54[26] ^ 13);
                cArr54[25] = (char) (cArr54[1] ^ 29);
                return new String(cArr54).intern();
            // Matched directly by the outer switch. The 24-character result is seeded at slot 12.
            // Slot 2 is reached through 12→17→19→15→2, and slot 3 through 9→11→22→3, where slot 9
            // comes from slot 4.
            case 509:
                char[] cArr55 = new char[24];
                cArr55[12] = (char) (0x24a0 ^ 0x24cd);
                cArr55[10] = (char) (cArr55[12] ^ 33);
                cArr55[20] = (char) (cArr55[12] ^ 8);
                cArr55[17] = (char) (cArr55[12] ^ 21);
                cArr55[1] = (char) (cArr55[10] ^ 45);
                cArr55[18] = (char) (cArr55[17] ^ 27);
                cArr55[19] = (char) (cArr55[17] ^ 29);
                cArr55[5] = (char) (cArr55[20] ^ 12);
                cArr55[4] = (char) (cArr55[20] ^ 18);
                cArr55[15] = (char) (cArr55[19] ^ 69);
                cArr55[8] = (char) (cArr55[18] ^ 11);
                cArr55[23] = (char) (cArr55[15] ^ 68);
                cArr55[6] = (char) (cArr55[10] ^ 40);
                cArr55[0] = (char) (cArr55[10] ^ 14);
                cArr55[16] = (char) (cArr55[10] ^ 9);
                cArr55[9] = (char) (cArr55[4] ^ 87);
                cArr55[14] = (char) (cArr55[4] ^ 3);
                cArr55[21] = (char) (cArr55[9] ^ 68);
                cArr55[2] = (char) (cArr55[15] ^ 78);
                cArr55[11] = (char) (cArr55[9] ^ 73);
                cArr55[7] = (char) (cArr55[12] ^ 25);
                cArr55[13] = (char) (cArr55[17] ^ 17);
                cArr55[22] = (char) (cArr55[11] ^ 12);
                cArr55[3] = (char) (cArr55[22] ^ 1);
                return new String(cArr55).intern();
            // Matched directly by the outer switch. The 12-character result is seeded at slot 2.
            // Slots 10 and 7 are both slot 2 XOR 17 and so equal. Slot 6 is reached through
            // 11→3→6.
            case 510:
                char[] cArr56 = new char[12];
                cArr56[2] = (char) (0xffffc8d9 ^ 0xffffc8ad);
                cArr56[10] = (char) (cArr56[2] ^ 17);
                cArr56[11] = (char) (cArr56[2] ^ 16);
                cArr56[4] = (char) (cArr56[2] ^ 49);
                cArr56[7] = (char) (cArr56[2] ^ 17);
                cArr56[9] = (char) (cArr56[4] ^ 33);
                cArr56[3] = (char) (cArr56[11] ^ 68);
                cArr56[5] = (char) (cArr56[11] ^ 28);
                cArr56[8] = (char) (cArr56[5] ^ 22);
                cArr56[0] = (char) (cArr56[11] ^ 42);
                cArr56[1] = (char) (cArr56[11] ^ 11);
                cArr56[6] = (char) (cArr56[3] ^ 84);
                return new String(cArr56).intern();
            // Matched directly by the outer switch. The 10-character result is seeded at slot 6.
            // Slot 4 is reached through 6→3→0→4, slot 7 through 3→1→9→7, and slot 5 through 6→8→5.
            case 449:
                char[] cArr57 = new char[10];
                cArr57[6] = (char) (0xffffcaa0 ^ 0xffffcaf7);
                cArr57[3] = (char) (cArr57[6] ^ 37);
                cArr57[0] = (char) (cArr57[3] ^ 32);
                cArr57[1] = (char) (cArr57[3] ^ 23);
                cArr57[9] = (char) (cArr57[1] ^ 13);
                cArr57[2] = (char) (cArr57[3] ^ 6);
                cArr57[7] = (char) (cArr57[9] ^ 1);
                cArr57[4] = (char) (cArr57[0] ^ 43);
                cArr57[8] = (char) (cArr57[6] ^ 35);
                cArr57[5] = (char) (cArr57[8] ^ 84);
                return new String(cArr57).intern();
        }
    }
}
