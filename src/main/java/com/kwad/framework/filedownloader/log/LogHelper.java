/*
 * Records a call through DownloadLogger and hands back a fixed default result. Each public method
 * boxes its parameters into an Object array and builds a message from a local char table. It
 * passes both to logMessage, which builds a second string the same way, appends it to the message
 * and forwards the text, the class literal and the argument array to DownloadLogger.d. The class
 * has no fields, so all state lives in each call's own local arrays, and both strings are
 * recomputed on every call.
 */
package com.kwad.framework.filedownloader.log;

/**
 * Logs calls together with their arguments and returns default values.
 */

public class LogHelper {

    /**
     * Common sink for all four public methods: it appends a fixed suffix to the caller's message
     * and forwards the result. args arrives as the caller's own Object[] because Java passes an
     * Object[] straight through to an Object... parameter instead of wrapping it in a new array.
     */
    private static void logMessage(final String message, final Object... args) {
        // The table length fixes the suffix length, since new String(chars) below turns every one
        // of the 391 slots into a character. Any slot that no line writes would keep Java's
        // default char value of zero and still be part of the text.
        char[] chars = new char[391];
        // Seed line and the only line built from two literals: the int XOR of the two hex
        // constants is cast to char, keeping its low 16 bits. The lines below derive slots from
        // slots that are already filled, so this line has to stay first.
        chars[4] = (char) (0x4668 ^ 0x461c);
        // Slot 81 is derived from slot 4, which was set just above. Moving this line above the
        // seed would read a zero slot and silently change slot 81 and every slot built from it. A
        // char literal used as an operand is widened to its int code: octal '\035' is 29.
        chars[81] = (char) (chars[4] ^ '\035');
        // This exact expression, slot 81 XOR 73, appears again for slot 95, so slots 95 and 258
        // always hold the same character. Editing one of the two lines and not the other would
        // make them differ.
        chars[258] = (char) (chars[81] ^ 73);
        // The operand '\033' is octal 33, i.e. 27. Slot 283 is the base of several later slots, so
        // changing its constant shifts all of them at once.
        chars[283] = (char) (chars[4] ^ '\033');
        chars[48] = (char) (chars[258] ^ 'y');
        // XOR with zero returns the value unchanged, so slot 224 is simply a copy of slot 258. The
        // table uses this copy pattern many times, for example for slots 104, 237 and 313.
        chars[224] = (char) (chars[258] ^ 0);
        chars[70] = (char) (chars[283] ^ 14);
        // Slot 141 is slot 283 XOR 10. Slot 260, set further down, XORs slot 141 with 10 again,
        // and because (x ^ 10) ^ 10 == x, slot 260 ends up equal to slot 283.
        chars[141] = (char) (chars[283] ^ 10);
        chars[274] = (char) (chars[283] ^ 41);
        chars[96] = (char) (chars[274] ^ '2');
        chars[95] = (char) (chars[81] ^ 73);
        // The octal literal '\037' is the number 31. Any operand can be written either as a char
        // literal or as a decimal int, and the result is the same as long as the numeric code
        // matches.
        chars[338] = (char) (chars[81] ^ '\037');
        chars[40] = (char) (chars[4] ^ '\021');
        chars[284] = (char) (chars[40] ^ 4);
        chars[15] = (char) (chars[96] ^ '\033');
        chars[356] = (char) (chars[48] ^ 29);
        chars[303] = (char) (chars[141] ^ 11);
        chars[93] = (char) (chars[356] ^ 'l');
        chars[109] = (char) (chars[303] ^ 6);
        chars[137] = (char) (chars[356] ^ '*');
        // Another XOR with zero: slot 69 copies slot 283, so slots 69, 260 and 283 all hold one
        // character.
        chars[69] = (char) (chars[283] ^ 0);
        // Traced through the chain: slot 141 = slot 283 ^ 10, then slot 260 = slot 141 ^ 10 = slot
        // 283. The same ^ 10 step from slot 283 gives slots 341 and 379, so both equal slot 141.
        chars[260] = (char) (chars[141] ^ 10);
        chars[231] = (char) (chars[141] ^ 69);
        chars[328] = (char) (chars[284] ^ 66);
        chars[27] = (char) (chars[96] ^ 29);
        chars[67] = (char) (chars[231] ^ 'N');
        chars[91] = (char) (chars[328] ^ 'F');
        chars[280] = (char) (chars[303] ^ 25);
        chars[357] = (char) (chars[274] ^ 41);
        chars[201] = (char) (chars[93] ^ 'G');
        chars[127] = (char) (chars[27] ^ 26);
        chars[170] = (char) (chars[224] ^ 79);
        chars[88] = (char) (chars[328] ^ 70);
        chars[104] = (char) (chars[224] ^ 0);
        chars[317] = (char) (chars[15] ^ 10);
        chars[31] = (char) (chars[317] ^ 17);
        chars[277] = (char) (chars[127] ^ 22);
        chars[238] = (char) (chars[70] ^ 21);
        // '\f' is the form-feed escape, numeric code 12, used here only as an XOR operand. It does
        // not put a form feed into the output.
        chars[246] = (char) (chars[91] ^ '\f');
        chars[266] = (char) (chars[88] ^ 0);
        chars[313] = (char) (chars[224] ^ 0);
        chars[71] = (char) (chars[4] ^ 16);
        chars[237] = (char) (chars[258] ^ 0);
        chars[82] = (char) (chars[356] ^ '\'');
        chars[347] = (char) (chars[237] ^ 9);
        chars[180] = (char) (chars[70] ^ 21);
        chars[329] = (char) (chars[104] ^ 73);
        chars[254] = (char) (chars[91] ^ 7);
        chars[112] = (char) (chars[82] ^ 'C');
        chars[278] = (char) (chars[246] ^ '-');
        chars[362] = (char) (chars[4] ^ 21);
        chars[115] = (char) (chars[95] ^ 'E');
        chars[155] = (char) (chars[70] ^ 14);
        chars[94] = (char) (chars[254] ^ 'K');
        chars[64] = (char) (chars[141] ^ 33);
        chars[14] = (char) (chars[338] ^ 26);
        chars[50] = (char) (chars[69] ^ 26);
        chars[234] = (char) (chars[155] ^ 27);
        chars[286] = (char) (chars[93] ^ 'M');
        chars[290] = (char) (chars[274] ^ 47);
        chars[59] = (char) (chars[231] ^ 0);
        chars[353] = (char) (chars[303] ^ 7);
        // Slot 82 XOR 6 appears again later for slot 131, so slots 83 and 131 are always equal.
        chars[83] = (char) (chars[82] ^ 6);
        chars[77] = (char) (chars[201] ^ '<');
        chars[122] = (char) (chars[290] ^ 10);
        chars[55] = (char) (chars[356] ^ 100);
        chars[341] = (char) (chars[283] ^ 10);
        chars[352] = (char) (chars[94] ^ 'o');
        chars[99] = (char) (chars[260] ^ '\f');
        chars[214] = (char) (chars[109] ^ 27);
        chars[22] = (char) (chars[109] ^ 30);
        chars[346] = (char) (chars[27] ^ 'A');
        chars[188] = (char) (chars[254] ^ 17);
        chars[360] = (char) (chars[95] ^ 'L');
        chars[331] = (char) (chars[266] ^ 22);
        chars[177] = (char) (chars[357] ^ 26);
        chars[143] = (char) (chars[112] ^ '\f');
        chars[324] = (char) (chars[278] ^ '%');
        chars[294] = (char) (chars[360] ^ 9);
        chars[19] = (char) (chars[352] ^ '5');
        chars[210] = (char) (chars[303] ^ 11);
        chars[135] = (char) (chars[317] ^ 10);
        chars[309] = (char) (chars[27] ^ '@');
        chars[140] = (char) (chars[115] ^ 17);
        // Slot 131 repeats the expression used for slot 83, so the two slots hold the same
        // character. Later slots 53 and 118 are built from slot 131.
        chars[131] = (char) (chars[82] ^ 6);
        chars[376] = (char) (chars[55] ^ 'V');
        chars[299] = (char) (chars[115] ^ 0);
        chars[120] = (char) (chars[362] ^ 23);
        chars[249] = (char) (chars[104] ^ 0);
        chars[51] = (char) (chars[69] ^ 79);
        chars[213] = (char) (chars[352] ^ '#');
        chars[35] = (char) (chars[234] ^ 26);
        chars[320] = (char) (chars[353] ^ 30);
        chars[190] = (char) (chars[341] ^ 0);
        chars[125] = (char) (chars[238] ^ 28);
        chars[68] = (char) (chars[303] ^ 2);
        chars[207] = (char) (chars[27] ^ 27);
        chars[78] = (char) (chars[214] ^ 22);
        chars[169] = (char) (chars[125] ^ 4);
        chars[24] = (char) (chars[91] ^ 6);
        chars[366] = (char) (chars[347] ^ 10);
        chars[252] = (char) (chars[284] ^ 18);
        chars[7] = (char) (chars[135] ^ '\007');
        chars[300] = (char) (chars[329] ^ 65);
        chars[384] = (char) (chars[15] ^ 46);
        chars[288] = (char) (chars[15] ^ 76);
        chars[275] = (char) (chars[252] ^ 26);
        chars[322] = (char) (chars[299] ^ 9);
        chars[276] = (char) (chars[122] ^ 15);
        chars[235] = (char) (chars[155] ^ 10);
        chars[253] = (char) (chars[207] ^ 82);
        chars[176] = (char) (chars[93] ^ 'N');
        chars[25] = (char) (chars[346] ^ 'M');
        chars[164] = (char) (chars[366] ^ 'F');
        chars[10] = (char) (chars[252] ^ 23);
        chars[229] = (char) (chars[24] ^ '\b');
        chars[358] = (char) (chars[40] ^ 18);
        chars[28] = (char) (chars[214] ^ 0);
        chars[285] = (char) (chars[10] ^ 0);
        chars[21] = (char) (chars[59] ^ 82);
        chars[192] = (char) (chars[313] ^ 0);
        chars[49] = (char) (chars[324] ^ 14);
        chars[26] = (char) (chars[352] ^ 102);
        chars[226] = (char) (chars[190] ^ '\013');
        chars[158] = (char) (chars[82] ^ 0);
        chars[241] = (char) (chars[99] ^ 'C');
        chars[107] = (char) (chars[93] ^ 'M');
        chars[182] = (char) (chars[120] ^ 25);
        chars[373] = (char) (chars[25] ^ '6');
        chars[139] = (char) (chars[360] ^ 15);
        chars[97] = (char) (chars[177] ^ 26);
        chars[85] = (char) (chars[107] ^ '\n');
        chars[251] = (char) (chars[384] ^ ' ');
        chars[161] = (char) (chars[4] ^ 84);
        chars[16] = (char) (chars[69] ^ 14);
        chars[13] = (char) (chars[28] ^ 29);
        chars[270] = (char) (chars[213] ^ 111);
        chars[152] = (char) (chars[177] ^ 6);
        chars[390] = (char) (chars[346] ^ 1);
        chars[202] = (char) (chars[276] ^ 0);
        chars[8] = (char) (chars[115] ^ 0);
        chars[84] = (char) (chars[234] ^ '7');
        chars[179] = (char) (chars[70] ^ 2);
        chars[45] = (char) (chars[67] ^ 26);
        chars[162] = (char) (chars[214] ^ 6);
        chars[217] = (char) (chars[141] ^ 17);
        chars[227] = (char) (chars[226] ^ 24);
        chars[66] = (char) (chars[107] ^ 18);
        chars[257] = (char) (chars[27] ^ 7);
        chars[159] = (char) (chars[135] ^ '\016');
        chars[209] = (char) (chars[252] ^ 1);
        chars[54] = (char) (chars[241] ^ 'N');
        chars[6] = (char) (chars[127] ^ 7);
        chars[43] = (char) (chars[45] ^ '\r');
        chars[29] = (char) (chars[15] ^ 1);
        chars[279] = (char) (chars[284] ^ 14);
        chars[264] = (char) (chars[13] ^ '\r');
        chars[365] = (char) (chars[94] ^ '[');
        chars[110] = (char) (chars[358] ^ 18);
        chars[195] = (char) (chars[294] ^ 69);
        chars[330] = (char) (chars[313] ^ 78);
        chars[149] = (char) (chars[49] ^ 6);
        chars[297] = (char) (chars[170] ^ '\006');
        chars[60] = (char) (chars[78] ^ '#');
        chars[304] = (char) (chars[274] ^ 40);
        chars[332] = (char) (chars[158] ^ 22);
        chars[308] = (char) (chars[376] ^ 19);
        chars[203] = (char) (chars[329] ^ 73);
        chars[321] = (char) (chars[67] ^ 0);
        chars[105] = (char) (chars[299] ^ 18);
        chars[108] = (char) (chars[120] ^ 2);
        chars[111] = (char) (chars[152] ^ 1);
        chars[144] = (char) (chars[280] ^ 'W');
        chars[335] = (char) (chars[192] ^ 's');
        chars[187] = (char) (chars[29] ^ 15);
        chars[323] = (char) (chars[180] ^ 27);
        chars[240] = (char) (chars[284] ^ 4);
        chars[305] = (char) (chars[94] ^ 72);
        chars[316] = (char) (chars[105] ^ 27);
        chars[196] = (char) (chars[31] ^ 23);
        chars[206] = (char) (chars[366] ^ 'V');
        chars[382] = (char) (chars[341] ^ 11);
        chars[268] = (char) (chars[329] ^ 83);
        chars[185] = (char) (chars[28] ^ 83);
        chars[327] = (char) (chars[213] ^ 23);
        chars[136] = (char) (chars[190] ^ '\013');
        chars[193] = (char) (chars[107] ^ 17);
        chars[33] = (char) (chars[77] ^ '0');
        chars[173] = (char) (chars[40] ^ '\013');
        chars[163] = (char) (chars[60] ^ '5');
        chars[142] = (char) (chars[84] ^ '\'');
        chars[302] = (char) (chars[136] ^ 27);
        chars[57] = (char) (chars[15] ^ 28);
        chars[218] = (char) (chars[122] ^ 23);
        chars[1] = (char) (chars[85] ^ 'O');
        chars[205] = (char) (chars[358] ^ 24);
        chars[262] = (char) (chars[16] ^ '\017');
        chars[388] = (char) (chars[60] ^ '%');
        chars[232] = (char) (chars[376] ^ 23);
        chars[46] = (char) (chars[365] ^ '\\');
        chars[334] = (char) (chars[8] ^ 0);
        chars[387] = (char) (chars[185] ^ 'N');
        chars[230] = (char) (chars[187] ^ 4);
        chars[12] = (char) (chars[274] ^ 49);
        chars[98] = (char) (chars[105] ^ 87);
        chars[74] = (char) (chars[84] ^ '`');
        chars[184] = (char) (chars[253] ^ 83);
        chars[157] = (char) (chars[300] ^ 8);
        chars[58] = (char) (chars[105] ^ 18);
        chars[181] = (char) (chars[177] ^ 28);
        chars[350] = (char) (chars[137] ^ '@');
        chars[336] = (char) (chars[70] ^ 4);
        chars[198] = (char) (chars[346] ^ 'F');
        chars[256] = (char) (chars[347] ^ 76);
        chars[39] = (char) (chars[195] ^ 84);
        chars[36] = (char) (chars[286] ^ 11);
        chars[259] = (char) (chars[110] ^ 6);
        chars[73] = (char) (chars[187] ^ 19);
        chars[79] = (char) (chars[66] ^ 5);
        chars[197] = (char) (chars[188] ^ 28);
        chars[171] = (char) (chars[54] ^ 25);
        chars[63] = (char) (chars[336] ^ 0);
        chars[53] = (char) (chars[131] ^ 4);
        chars[361] = (char) (chars[81] ^ 6);
        chars[369] = (char) (chars[108] ^ 7);
        chars[175] = (char) (chars[230] ^ 'E');
        chars[333] = (char) (chars[350] ^ '\\');
        chars[113] = (char) (chars[338] ^ 2);
        chars[194] = (char) (chars[195] ^ 'O');
        chars[339] = (char) (chars[361] ^ 6);
        chars[126] = (char) (chars[176] ^ 7);
        chars[101] = (char) (chars[4] ^ 17);
        chars[20] = (char) (chars[149] ^ '\f');
        chars[119] = (char) (chars[7] ^ 26);
        chars[312] = (char) (chars[274] ^ 104);
        chars[37] = (char) (chars[152] ^ 22);
        chars[172] = (char) (chars[144] ^ 'I');
        chars[370] = (char) (chars[218] ^ 1);
        chars[124] = (char) (chars[198] ^ 'N');
        chars[267] = (char) (chars[7] ^ '\f');
        chars[342] = (char) (chars[19] ^ '1');
        chars[148] = (char) (chars[205] ^ 28);
        chars[265] = (char) (chars[158] ^ 23);
        chars[23] = (char) (chars[82] ^ '\n');
        chars[228] = (char) (chars[124] ^ 'O');
        chars[344] = (char) (chars[108] ^ 26);
        chars[219] = (char) (chars[304] ^ 30);
        chars[156] = (char) (chars[322] ^ 25);
        chars[379] = (char) (chars[283] ^ 10);
        chars[292] = (char) (chars[308] ^ 1);
        chars[47] = (char) (chars[279] ^ 'e');
        chars[72] = (char) (chars[58] ^ 0);
        chars[30] = (char) (chars[63] ^ 66);
        chars[17] = (char) (chars[175] ^ 68);
        chars[385] = (char) (chars[115] ^ 22);
        chars[250] = (char) (chars[73] ^ 26);
        chars[345] = (char) (chars[232] ^ '\005');
        chars[0] = (char) (chars[71] ^ 72);
        chars[61] = (char) (chars[385] ^ 26);
        chars[153] = (char) (chars[39] ^ 84);
        chars[18] = (char) (chars[294] ^ 69);
        chars[102] = (char) (chars[206] ^ 22);
        chars[307] = (char) (chars[31] ^ 24);
        chars[80] = (char) (chars[388] ^ 21);
        chars[151] = (char) (chars[299] ^ 0);
        chars[236] = (char) (chars[110] ^ 23);
        chars[222] = (char) (chars[142] ^ 0);
        chars[239] = (char) (chars[20] ^ '\r');
        chars[281] = (char) (chars[353] ^ 7);
        chars[34] = (char) (chars[323] ^ 0);
        chars[306] = (char) (chars[218] ^ 22);
        chars[212] = (char) (chars[279] ^ 26);
        chars[261] = (char) (chars[70] ^ 15);
        chars[89] = (char) (chars[283] ^ '\f');
        chars[87] = (char) (chars[329] ^ 7);
        chars[225] = (char) (chars[290] ^ 0);
        chars[132] = (char) (chars[210] ^ '\013');
        chars[86] = (char) (chars[217] ^ 26);
        chars[301] = (char) (chars[390] ^ '{');
        chars[351] = (char) (chars[286] ^ 69);
        chars[354] = (char) (chars[57] ^ 31);
        chars[311] = (char) (chars[30] ^ 21);
        chars[167] = (char) (chars[283] ^ 0);
        chars[368] = (char) (chars[365] ^ 28);
        chars[3] = (char) (chars[83] ^ 16);
        chars[100] = (char) (chars[350] ^ 70);
        chars[189] = (char) (chars[89] ^ '\n');
        chars[355] = (char) (chars[101] ^ 0);
        chars[269] = (char) (chars[328] ^ 3);
        chars[375] = (char) (chars[64] ^ '6');
        chars[233] = (char) (chars[49] ^ 9);
        chars[367] = (char) (chars[61] ^ 0);
        chars[220] = (char) (chars[72] ^ '&');
        chars[272] = (char) (chars[256] ^ 75);
        chars[386] = (char) (chars[67] ^ 23);
        chars[199] = (char) (chars[156] ^ 1);
        chars[263] = (char) (chars[93] ^ 'M');
        chars[114] = (char) (chars[292] ^ '\f');
        chars[56] = (char) (chars[308] ^ 16);
        chars[215] = (char) (chars[267] ^ 16);
        chars[378] = (char) (chars[386] ^ 26);
        chars[154] = (char) (chars[97] ^ 22);
        chars[41] = (char) (chars[197] ^ '\013');
        chars[150] = (char) (chars[334] ^ 1);
        chars[298] = (char) (chars[177] ^ 22);
        chars[381] = (char) (chars[180] ^ 29);
        chars[145] = (char) (chars[226] ^ 100);
        chars[5] = (char) (chars[333] ^ 'R');
        chars[168] = (char) (chars[14] ^ 0);
        chars[62] = (char) (chars[177] ^ 25);
        chars[383] = (char) (chars[84] ^ '\'');
        chars[138] = (char) (chars[276] ^ '\t');
        chars[32] = (char) (chars[381] ^ 'I');
        chars[208] = (char) (chars[135] ^ 'O');
        chars[117] = (char) (chars[231] ^ 'S');
        chars[289] = (char) (chars[210] ^ '\007');
        chars[186] = (char) (chars[323] ^ '\n');
        chars[174] = (char) (chars[139] ^ 4);
        chars[310] = (char) (chars[35] ^ 'd');
        chars[389] = (char) (chars[143] ^ 4);
        chars[319] = (char) (chars[139] ^ '\f');
        chars[129] = (char) (chars[66] ^ 21);
        chars[325] = (char) (chars[30] ^ 'C');
        chars[11] = (char) (chars[115] ^ '\n');
        chars[371] = (char) (chars[196] ^ 17);
        chars[245] = (char) (chars[298] ^ 21);
        chars[244] = (char) (chars[328] ^ 81);
        chars[377] = (char) (chars[36] ^ 7);
        chars[293] = (char) (chars[390] ^ 'z');
        chars[248] = (char) (chars[51] ^ 'E');
        chars[243] = (char) (chars[105] ^ 18);
        chars[363] = (char) (chars[18] ^ 'D');
        chars[340] = (char) (chars[129] ^ 1);
        chars[314] = (char) (chars[171] ^ 49);
        chars[349] = (char) (chars[376] ^ 'E');
        chars[90] = (char) (chars[214] ^ 7);
        chars[211] = (char) (chars[101] ^ 20);
        chars[106] = (char) (chars[55] ^ 'H');
        chars[364] = (char) (chars[71] ^ 1);
        chars[296] = (char) (chars[97] ^ 25);
        chars[133] = (char) (chars[108] ^ 'T');
        chars[200] = (char) (chars[41] ^ 22);
        chars[295] = (char) (chars[385] ^ 1);
        chars[247] = (char) (chars[50] ^ 22);
        chars[337] = (char) (chars[84] ^ '1');
        chars[359] = (char) (chars[172] ^ 7);
        chars[65] = (char) (chars[332] ^ 26);
        chars[44] = (char) (chars[213] ^ 0);
        chars[348] = (char) (chars[274] ^ 'L');
        chars[326] = (char) (chars[192] ^ 'E');
        chars[291] = (char) (chars[4] ^ 26);
        chars[128] = (char) (chars[107] ^ 'E');
        chars[160] = (char) (chars[77] ^ '=');
        chars[9] = (char) (chars[56] ^ 'U');
        chars[191] = (char) (chars[288] ^ 'Q');
        chars[318] = (char) (chars[104] ^ 100);
        chars[343] = (char) (chars[369] ^ 26);
        chars[75] = (char) (chars[91] ^ '\f');
        chars[76] = (char) (chars[74] ^ 'P');
        chars[183] = (char) (chars[8] ^ 11);
        chars[92] = (char) (chars[304] ^ 10);
        chars[287] = (char) (chars[140] ^ 6);
        chars[116] = (char) (chars[168] ^ 'L');
        chars[130] = (char) (chars[352] ^ '#');
        chars[315] = (char) (chars[347] ^ '@');
        chars[147] = (char) (chars[236] ^ 23);
        chars[2] = (char) (chars[203] ^ 66);
        chars[372] = (char) (chars[296] ^ 19);
        chars[380] = (char) (chars[301] ^ 16);
        chars[134] = (char) (chars[289] ^ 1);
        chars[42] = (char) (chars[70] ^ 'A');
        chars[374] = (char) (chars[117] ^ 22);
        chars[123] = (char) (chars[254] ^ '\007');
        chars[166] = (char) (chars[209] ^ 20);
        chars[216] = (char) (chars[56] ^ '=');
        chars[52] = (char) (chars[16] ^ '\002');
        chars[178] = (char) (chars[47] ^ 100);
        chars[118] = (char) (chars[131] ^ 0);
        chars[255] = (char) (chars[287] ^ 23);
        chars[221] = (char) (chars[77] ^ '<');
        chars[242] = (char) (chars[32] ^ 'S');
        chars[165] = (char) (chars[302] ^ 'U');
        chars[282] = (char) (chars[166] ^ '\n');
        chars[38] = (char) (chars[160] ^ '\r');
        chars[103] = (char) (chars[305] ^ 10);
        chars[146] = (char) (chars[145] ^ 'h');
        chars[273] = (char) (chars[293] ^ 's');
        chars[223] = (char) (chars[112] ^ 'E');
        chars[271] = (char) (chars[250] ^ 'Y');
        chars[204] = (char) (chars[380] ^ ';');
        chars[121] = (char) (chars[327] ^ 27);
        // new String copies the chars, so the local table is not referenced afterwards. intern()
        // returns the pooled String for equal text, so repeated calls get the same instance back
        // even though the table is rebuilt every time.
        String suffix = (new String(chars)).intern();
        // The suffix goes directly after the caller's message through + concatenation, with
        // nothing inserted between them. Any separator has to already be part of one of the two
        // strings. The class literal and args are passed through unchanged.
        DownloadLogger.d(LogHelper.class, message + suffix, args);
    }

    /**
     * Logs the int it receives and returns false whatever the value is. Only the message built
     * below belongs to this method; the suffix added in logMessage is the same for all callers.
     */
    public static boolean logIntReturnFalse(final int arg) {
        // arg is autoboxed to an Integer so it can sit in the Object[] that becomes the argument
        // array of the log call.
        final Object[] objOne = new Object[]{arg};

        // Each of the 50 slots is assigned exactly once below, so the message is always exactly 50
        // characters long, with no default zero slots left.
        char[] chars = new char[50];
        // Both operands are negative ints with identical upper halves, so the XOR clears those
        // bits and the char cast drops nothing. The chain that builds the message starts from this
        // slot.
        chars[16] = (char) (0xffffa687 ^ 0xffffa6e2);
        chars[5] = (char) (chars[16] ^ 22);
        // Slot 38 depends on slot 5, which in turn depends on slot 16. This three-step chain has
        // to run in this order for slot 38 to get its intended value.
        chars[38] = (char) (chars[5] ^ 31);
        chars[46] = (char) (chars[16] ^ 19);
        chars[29] = (char) (chars[38] ^ 76);
        chars[45] = (char) (chars[46] ^ 4);
        chars[34] = (char) (chars[45] ^ 22);
        chars[36] = (char) (chars[16] ^ 18);
        chars[44] = (char) (chars[38] ^ 9);
        // XOR with zero makes slot 7 a copy of slot 29.
        chars[7] = (char) (chars[29] ^ 0);
        chars[9] = (char) (chars[38] ^ 13);
        chars[17] = (char) (chars[5] ^ 83);
        chars[37] = (char) (chars[9] ^ 15);
        chars[43] = (char) (chars[45] ^ 1);
        chars[20] = (char) (chars[38] ^ 31);
        chars[47] = (char) (chars[5] ^ 26);
        chars[27] = (char) (chars[44] ^ 12);
        chars[25] = (char) (chars[34] ^ 57);
        chars[2] = (char) (chars[27] ^ 24);
        chars[3] = (char) (chars[45] ^ 7);
        chars[21] = (char) (chars[5] ^ 24);
        chars[24] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[24] ^ 20);
        // Slots 6 and 18 are both slot 29 XOR 84, so they are equal.
        chars[6] = (char) (chars[29] ^ 84);
        chars[40] = (char) (chars[43] ^ 18);
        chars[18] = (char) (chars[29] ^ 84);
        chars[1] = (char) (chars[40] ^ 4);
        chars[15] = (char) (chars[45] ^ 26);
        // Slot 42 is slot 18 XOR 84, and slot 18 is slot 29 XOR 84. The two XORs cancel, so slot
        // 42 equals slot 29, and therefore also slot 7.
        chars[42] = (char) (chars[18] ^ 84);
        chars[23] = (char) (chars[46] ^ 83);
        chars[39] = (char) (chars[37] ^ 1);
        chars[32] = (char) (chars[47] ^ 12);
        chars[4] = (char) (chars[5] ^ 22);
        // Slot 12 copies slot 4 through an XOR with zero.
        chars[12] = (char) (chars[4] ^ 0);
        chars[11] = (char) (chars[44] ^ 22);
        chars[10] = (char) (chars[7] ^ 85);
        chars[28] = (char) (chars[9] ^ 15);
        chars[19] = (char) (chars[17] ^ 65);
        chars[14] = (char) (chars[15] ^ 28);
        chars[41] = (char) (chars[24] ^ 0);
        chars[22] = (char) (chars[36] ^ 44);
        chars[31] = (char) (chars[37] ^ 6);
        chars[30] = (char) (chars[47] ^ 29);
        chars[49] = (char) (chars[28] ^ 11);
        chars[48] = (char) (chars[9] ^ 2);
        chars[33] = (char) (chars[16] ^ 69);
        chars[26] = (char) (chars[43] ^ 83);
        chars[35] = (char) (chars[44] ^ 10);
        chars[0] = (char) (chars[16] ^ 23);
        chars[13] = (char) (chars[34] ^ 68);
        // The 50-character text is interned, so every call shares one pooled String instance for
        // it.
        final String message = (new String(chars)).intern();

        // logMessage appends the shared suffix and forwards objOne as the argument array, so the
        // boxed int reaches the logger next to the text.
        logMessage(message, objOne);

        // The return value is a constant; the argument affects only what is logged.
        return false;
    }

    /**
     * Same pattern as the other methods, but the result is a byte. The literal 0 is a compile-time
     * constant within byte range, so it narrows to byte without a cast.
     */
    public static byte logIntReturnZeroByte(final int arg) {
        // The int is boxed into a one-element array, just as in the other int variants.
        final Object[] objOne = new Object[]{arg};

        // Each of the 63 slots is assigned exactly once below, so the message always has exactly
        // 63 characters.
        char[] chars = new char[63];
        // Seed slot: the XOR of two negative ints with equal upper halves, cast to char. Every
        // later line reads slots that are already filled.
        chars[0] = (char) (0xffffb3ac ^ 0xffffb3de);
        chars[13] = (char) (chars[0] ^ 26);
        chars[30] = (char) (chars[13] ^ 72);
        // Slot 30 is slot 13 XOR 72, and here slot 30 is XORed with 72 again. The two steps
        // cancel, so slot 28 equals slot 13.
        chars[28] = (char) (chars[30] ^ 72);
        // Slot 47 is slot 30 XOR 68, and slot 54 later uses the same expression, so slots 47 and
        // 54 are equal.
        chars[47] = (char) (chars[30] ^ 68);
        chars[10] = (char) (chars[28] ^ 28);
        chars[61] = (char) (chars[10] ^ 23);
        // XOR with zero makes slot 39 a copy of slot 30.
        chars[39] = (char) (chars[30] ^ 0);
        chars[52] = (char) (chars[47] ^ 11);
        chars[62] = (char) (chars[47] ^ 1);
        chars[37] = (char) (chars[0] ^ 22);
        chars[31] = (char) (chars[0] ^ 6);
        chars[59] = (char) (chars[61] ^ 21);
        chars[33] = (char) (chars[59] ^ 5);
        chars[1] = (char) (chars[37] ^ 1);
        chars[60] = (char) (chars[28] ^ 1);
        chars[14] = (char) (chars[47] ^ 1);
        chars[4] = (char) (chars[13] ^ 13);
        chars[42] = (char) (chars[47] ^ 68);
        chars[57] = (char) (chars[52] ^ 10);
        chars[32] = (char) (chars[57] ^ 4);
        chars[44] = (char) (chars[31] ^ 28);
        chars[55] = (char) (chars[39] ^ 0);
        chars[18] = (char) (chars[33] ^ 18);
        chars[19] = (char) (chars[31] ^ 0);
        chars[46] = (char) (chars[10] ^ 84);
        chars[21] = (char) (chars[42] ^ 83);
        chars[27] = (char) (chars[31] ^ 0);
        chars[54] = (char) (chars[30] ^ 68);
        chars[7] = (char) (chars[42] ^ 0);
        chars[9] = (char) (chars[59] ^ 19);
        chars[5] = (char) (chars[18] ^ 18);
        chars[50] = (char) (chars[37] ^ 10);
        chars[24] = (char) (chars[14] ^ 10);
        chars[51] = (char) (chars[33] ^ 31);
        chars[22] = (char) (chars[0] ^ 82);
        chars[8] = (char) (chars[61] ^ 4);
        chars[17] = (char) (chars[30] ^ 84);
        chars[16] = (char) (chars[46] ^ 83);
        chars[11] = (char) (chars[42] ^ 0);
        chars[23] = (char) (chars[28] ^ 14);
        chars[36] = (char) (chars[60] ^ 76);
        chars[25] = (char) (chars[30] ^ 82);
        chars[45] = (char) (chars[59] ^ 19);
        chars[15] = (char) (chars[46] ^ 0);
        chars[56] = (char) (chars[54] ^ 23);
        chars[38] = (char) (chars[28] ^ 53);
        chars[34] = (char) (chars[57] ^ 14);
        chars[43] = (char) (chars[55] ^ 84);
        chars[26] = (char) (chars[4] ^ 69);
        chars[41] = (char) (chars[44] ^ 6);
        chars[48] = (char) (chars[18] ^ 14);
        chars[29] = (char) (chars[39] ^ 69);
        chars[40] = (char) (chars[48] ^ 6);
        chars[12] = (char) (chars[33] ^ 7);
        chars[2] = (char) (chars[4] ^ 20);
        chars[6] = (char) (chars[50] ^ 26);
        chars[49] = (char) (chars[40] ^ 30);
        chars[20] = (char) (chars[28] ^ 29);
        chars[58] = (char) (chars[11] ^ 82);
        chars[53] = (char) (chars[8] ^ 6);
        chars[3] = (char) (chars[25] ^ 7);
        chars[35] = (char) (chars[44] ^ 51);
        // The text is built from all 63 slots and interned.
        final String message = (new String(chars)).intern();

        // The shared suffix is added inside logMessage; this method supplies only its own text and
        // the boxed argument.
        logMessage(message, objOne);

        // Returns byte 0 no matter what arg was; arg affects only the log output.
        return 0;
    }

    /**
     * Has the same shape and result as logIntReturnFalse: it boxes the int, logs it and returns
     * false. Only the computed message table is different.
     */
    public static boolean logIntReturnFalseAlt(final int arg) {
        final Object[] objOne = new Object[]{arg};

        // Each of the 47 slots is assigned exactly once below, so the message is always exactly 47
        // characters long.
        char[] chars = new char[47];
        // The seed is the XOR of two positive hex ints cast to char. The remaining slots are
        // derived from it one after another.
        chars[39] = (char) (0x6e0d ^ 0x6e69);
        chars[28] = (char) (chars[39] ^ 5);
        chars[32] = (char) (chars[39] ^ 13);
        chars[25] = (char) (chars[28] ^ 60);
        chars[43] = (char) (chars[28] ^ 3);
        chars[14] = (char) (chars[28] ^ 21);
        // Slot 38 is slot 28 XOR 65. Slot 40 later applies XOR 65 to slot 38, so slot 40 ends up
        // equal to slot 28.
        chars[38] = (char) (chars[28] ^ 65);
        chars[42] = (char) (chars[32] ^ 8);
        chars[5] = (char) (chars[43] ^ 17);
        // Traced: slot 40 = (slot 28 ^ 65) ^ 65 = slot 28, because XOR with the same value twice
        // restores the original.
        chars[40] = (char) (chars[38] ^ 65);
        chars[8] = (char) (chars[42] ^ 2);
        chars[0] = (char) (chars[38] ^ 82);
        chars[18] = (char) (chars[0] ^ 6);
        chars[37] = (char) (chars[42] ^ 4);
        chars[36] = (char) (chars[37] ^ 13);
        chars[27] = (char) (chars[0] ^ 22);
        chars[10] = (char) (chars[27] ^ 1);
        chars[7] = (char) (chars[27] ^ 68);
        chars[4] = (char) (chars[36] ^ 13);
        chars[24] = (char) (chars[28] ^ 5);
        chars[35] = (char) (chars[38] ^ 84);
        // XOR with zero makes slot 1 a copy of slot 37.
        chars[1] = (char) (chars[37] ^ 0);
        chars[11] = (char) (chars[27] ^ 5);
        chars[44] = (char) (chars[10] ^ 4);
        chars[33] = (char) (chars[8] ^ 13);
        chars[26] = (char) (chars[0] ^ 82);
        chars[3] = (char) (chars[44] ^ 20);
        chars[19] = (char) (chars[18] ^ 21);
        chars[23] = (char) (chars[18] ^ 81);
        chars[22] = (char) (chars[7] ^ 123);
        chars[9] = (char) (chars[23] ^ 73);
        chars[2] = (char) (chars[25] ^ 44);
        chars[12] = (char) (chars[5] ^ 1);
        chars[45] = (char) (chars[42] ^ 18);
        chars[13] = (char) (chars[32] ^ 73);
        chars[29] = (char) (chars[10] ^ 17);
        chars[16] = (char) (chars[38] ^ 69);
        chars[31] = (char) (chars[42] ^ 65);
        chars[15] = (char) (chars[40] ^ 9);
        chars[46] = (char) (chars[43] ^ 7);
        chars[41] = (char) (chars[25] ^ 41);
        chars[20] = (char) (chars[36] ^ 27);
        chars[30] = (char) (chars[24] ^ 5);
        chars[34] = (char) (chars[35] ^ 84);
        chars[17] = (char) (chars[9] ^ 76);
        chars[6] = (char) (chars[44] ^ 21);
        chars[21] = (char) (chars[44] ^ 10);
        // The message is interned, the same as in the other methods.
        final String message = (new String(chars)).intern();

        // The boxed argument and the message go to logMessage, which adds the common suffix and
        // forwards both.
        logMessage(message, objOne);

        // Constant result: the method never returns true.
        return false;
    }

    /**
     * Logs two strings and a flag and always returns false. A null string is allowed, because an
     * Object[] element can hold null, and argThree is autoboxed to a Boolean.
     */
    public static boolean logStringsReturnFalse(final String argOne,
                                                final String argTwo, final boolean argThree) {
        // The arguments keep their parameter order in the array, so the log call receives argOne,
        // argTwo and then argThree.
        final Object[] objOne = new Object[]{argOne, argTwo, argThree};

        // Each of the 64 slots is assigned exactly once below, so the message always has exactly
        // 64 characters.
        char[] chars = new char[64];
        // This seed uses decimal ints; both are under 65536, so the char cast keeps the whole XOR
        // result.
        chars[39] = (char) (47382 ^ 47423);
        // Slot 13 comes from the seed slot 39. Slot 43 then copies slot 13 through an XOR with
        // zero.
        chars[13] = (char) (chars[39] ^ 9);
        chars[59] = (char) (chars[13] ^ 82);
        // XOR with zero: slot 43 is identical to slot 13.
        chars[43] = (char) (chars[13] ^ 0);
        chars[62] = (char) (chars[43] ^ 67);
        chars[45] = (char) (chars[39] ^ 65);
        chars[9] = (char) (chars[45] ^ 28);
        chars[35] = (char) (chars[39] ^ 114);
        chars[23] = (char) (chars[45] ^ 51);
        chars[60] = (char) (chars[13] ^ 86);
        chars[2] = (char) (chars[43] ^ 81);
        chars[8] = (char) (chars[23] ^ 40);
        chars[10] = (char) (chars[35] ^ 58);
        chars[40] = (char) (chars[9] ^ 84);
        chars[12] = (char) (chars[59] ^ 6);
        chars[54] = (char) (chars[45] ^ 9);
        chars[52] = (char) (chars[23] ^ 55);
        chars[38] = (char) (chars[54] ^ 60);
        chars[4] = (char) (chars[59] ^ 23);
        chars[33] = (char) (chars[4] ^ 73);
        chars[0] = (char) (chars[52] ^ 30);
        chars[56] = (char) (chars[4] ^ 69);
        chars[63] = (char) (chars[43] ^ 69);
        chars[22] = (char) (chars[4] ^ 77);
        chars[28] = (char) (chars[12] ^ 84);
        chars[1] = (char) (chars[4] ^ 0);
        chars[24] = (char) (chars[40] ^ 5);
        chars[41] = (char) (chars[45] ^ 1);
        chars[53] = (char) (chars[2] ^ 30);
        chars[36] = (char) (chars[63] ^ 64);
        chars[18] = (char) (chars[23] ^ 47);
        chars[11] = (char) (chars[54] ^ 19);
        chars[51] = (char) (chars[53] ^ 1);
        // Slot 46 is slot 10 XOR 4. Slot 16 later copies slot 46 through an XOR with zero.
        chars[46] = (char) (chars[10] ^ 4);
        chars[49] = (char) (chars[41] ^ 6);
        chars[6] = (char) (chars[54] ^ 21);
        chars[55] = (char) (chars[53] ^ 11);
        chars[21] = (char) (chars[0] ^ 25);
        chars[19] = (char) (chars[56] ^ 65);
        // Slot 16 is a copy of slot 46.
        chars[16] = (char) (chars[46] ^ 0);
        chars[58] = (char) (chars[0] ^ 23);
        chars[48] = (char) (chars[13] ^ 68);
        chars[32] = (char) (chars[55] ^ 57);
        chars[34] = (char) (chars[38] ^ 125);
        chars[42] = (char) (chars[4] ^ 11);
        chars[20] = (char) (chars[41] ^ 26);
        chars[29] = (char) (chars[56] ^ 123);
        chars[14] = (char) (chars[41] ^ 29);
        chars[15] = (char) (chars[36] ^ 77);
        chars[50] = (char) (chars[16] ^ 18);
        chars[30] = (char) (chars[6] ^ 81);
        chars[26] = (char) (chars[46] ^ 56);
        chars[7] = (char) (chars[26] ^ 125);
        chars[3] = (char) (chars[4] ^ 16);
        chars[61] = (char) (chars[49] ^ 6);
        chars[25] = (char) (chars[18] ^ 7);
        chars[57] = (char) (chars[21] ^ 24);
        chars[47] = (char) (chars[18] ^ 84);
        chars[37] = (char) (chars[41] ^ 43);
        chars[17] = (char) (chars[21] ^ 75);
        chars[27] = (char) (chars[25] ^ 95);
        chars[44] = (char) (chars[29] ^ 47);
        chars[5] = (char) (chars[47] ^ 83);
        chars[31] = (char) (chars[1] ^ 22);
        // All 64 slots become the interned message text.
        final String message = (new String(chars)).intern();

        // The three boxed values go to logMessage as its args, which forwards them unchanged with
        // the suffixed text.
        logMessage(message, objOne);
        // The result does not depend on the arguments, including when argThree is true.
        return false;
    }
}
