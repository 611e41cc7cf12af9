/*
 * Carries three integer counters on top of the fields inherited from CommercialReportInfo, and the
 * class is annotated @KsJson. toString joins fixed text segments with the three counters in their
 * declared order and ends with a closing brace.
 */
package com.kwad.sdk.utils.stats;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.report.CommercialReportInfo;

@KsJson
public class ExtraCounter extends CommercialReportInfo {

    /**
     * Starts at -1 and keeps that value until assigned, so toString shows -1 for a counter that
     * was never set; the same holds for the two fields below.
     */
    public int pageIndex = -1;

    public int pageCount = -1;

    public int totalItems = -1;

    @Override
    public String toString() {
        // Each text segment is rebuilt on every call inside a char array. The first element set
        // comes from XOR of two constants, and each later element is an XOR of an element already
        // filled with a small constant. That makes the order of these assignments matter, since
        // every line reads a slot written above it.
        char[] cs = new char[27];
        cs[6] = (char)(0xffffec92 ^ 0xffffecf3);
        cs[13] = (char)(cs[6] ^ 2);
        cs[4] = (char)(cs[6] ^ 4);
        cs[7] = (char)(cs[6] ^ 21);
        cs[9] = (char)(cs[13] ^ 12);
        cs[3] = (char)(cs[13] ^ 19);
        cs[11] = (char)(cs[3] ^ 34);
        cs[22] = (char)(cs[4] ^ 10);
        cs[1] = (char)(cs[11] ^ 36);
        cs[15] = (char)(cs[4] ^ 23);
        cs[2] = (char)(cs[4] ^ 42);
        cs[5] = (char)(cs[2] ^ 61);
        cs[8] = (char)(cs[9] ^ 6);
        cs[0] = (char)(cs[22] ^ 36);
        cs[20] = (char)(cs[15] ^ '\006');
        cs[24] = (char)(cs[0] ^ 37);
        cs[19] = (char)(cs[8] ^ 28);
        cs[14] = (char)(cs[6] ^ 14);
        cs[10] = (char)(cs[20] ^ 26);
        cs[12] = (char)(cs[11] ^ 55);
        cs[25] = (char)(cs[0] ^ 63);
        cs[21] = (char)(cs[7] ^ 55);
        cs[26] = (char)(cs[12] ^ 88);
        cs[16] = (char)(cs[4] ^ 1);
        cs[23] = (char)(cs[20] ^ 1);
        cs[17] = (char)(cs[13] ^ 24);
        cs[18] = (char)(cs[3] ^ 0);
        // intern returns the pooled String with this content, so repeated calls share one instance
        // of each segment instead of keeping fresh copies.
        String string = new String(cs).intern();
        // Output order is segment, pageIndex, segment, pageCount, segment, totalItems, then '}'.
        // Ints are appended in decimal, so unset counters appear as -1.
        StringBuilder sb = new StringBuilder(string).append(pageIndex);
        char[] cs2 = new char[17];
        cs2[8] = (char)(0xffff89da ^ 0xffff89b6);
        cs2[12] = (char)(cs2[8] ^ 3);
        cs2[5] = (char)(cs2[12] ^ 41);
        cs2[16] = (char)(cs2[8] ^ 81);
        cs2[9] = (char)(cs2[8] ^ 9);
        cs2[1] = (char)(cs2[16] ^ 29);
        cs2[2] = (char)(cs2[12] ^ 8);
        cs2[11] = (char)(cs2[5] ^ 5);
        cs2[7] = (char)(cs2[1] ^ 'I');
        cs2[4] = (char)(cs2[8] ^ 24);
        cs2[6] = (char)(cs2[7] ^ 8);
        cs2[14] = (char)(cs2[5] ^ 40);
        cs2[10] = (char)(cs2[5] ^ 34);
        cs2[3] = (char)(cs2[12] ^ 10);
        cs2[13] = (char)(cs2[8] ^ 25);
        cs2[0] = (char)(cs2[2] ^ 75);
        cs2[15] = (char)(cs2[9] ^ 17);
        sb = sb.append(new String(cs2).intern()).append(pageCount);
        char[] cs3 = new char[18];
        cs3[7] = (char)(0xffffac09 ^ 0xffffac6a);
        cs3[6] = (char)(cs3[7] ^ 22);
        cs3[5] = (char)(cs3[7] ^ 48);
        cs3[11] = (char)(cs3[6] ^ 6);
        cs3[1] = (char)(cs3[11] ^ 83);
        cs3[0] = (char)(cs3[1] ^ 12);
        cs3[8] = (char)(cs3[1] ^ 67);
        cs3[3] = (char)(cs3[0] ^ 73);
        cs3[17] = (char)(cs3[0] ^ 17);
        cs3[10] = (char)(cs3[6] ^ 6);
        cs3[2] = (char)(cs3[10] ^ '\024');
        cs3[15] = (char)(cs3[0] ^ 66);
        cs3[12] = (char)(cs3[1] ^ 99);
        cs3[4] = (char)(cs3[10] ^ '\007');
        cs3[9] = (char)(cs3[0] ^ 73);
        cs3[16] = (char)(cs3[1] ^ 84);
        cs3[13] = (char)(cs3[3] ^ 10);
        cs3[14] = (char)(cs3[12] ^ 54);
        sb = sb.append(new String(cs3).intern()).append(totalItems).append('}');
        return sb.toString();
    }
}
