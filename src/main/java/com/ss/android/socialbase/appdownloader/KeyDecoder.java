/*
 * Builds resource names at run time and turns them into integer ids through ResourceIdResolver.
 * Each public static method fills a fixed-length char array from one seed character, which comes
 * from XORing two int constants. Each further slot is then derived by XORing a slot filled earlier
 * with a small constant. The finished array becomes a String, is interned, and goes to one of the
 * resolver's lookup methods, whose int result is returned unchanged. The class has no fields, so
 * its methods share no state and need no calling order; only the order of statements inside each
 * method matters.
 */
package com.ss.android.socialbase.appdownloader;

/**
 * Holds twenty-three static lookups and nothing else. Eighteen of them build one name. The five
 * Pair methods build two names and pass both to a two-argument resolver method. No result is
 * cached here, so each call rebuilds its names and repeats the resolver call.
 */
public class KeyDecoder {

    public static int resolveKeyOne() {
        char[] builder = new char[32];
        // Both operands share the upper 16 bits 0xffff9, so those bits cancel in the XOR and the
        // result fits in a char. The cast keeps only the low 16 bits, so the sign of the int
        // literals has no effect on the seed.
        builder[13] = (char) (0xffff924b ^ 0xffff922f);
        // XOR chains compose: slot 15 is seed ^ 0x16, and slot 20 on the next line is slot 15 ^
        // 0x1c, which equals seed ^ 0x0a, because XORing the two constants gives 0x16 ^ 0x1c =
        // 0x0a.
        builder[15] = (char) (builder[13] ^ 0x16);
        builder[20] = (char) (builder[15] ^ 0x1c);
        builder[4] = (char) (builder[13] ^ 0x14);
        builder[17] = (char) (builder[4] ^ 0x14);
        builder[27] = (char) (builder[15] ^ 0x06);
        builder[14] = (char) (builder[27] ^ 0x11);
        builder[22] = (char) (builder[14] ^ 0x0a);
        builder[12] = (char) (builder[22] ^ 0x0e);
        builder[31] = (char) (builder[27] ^ 0x07);
        builder[11] = (char) (builder[14] ^ 0x0a);
        builder[3] = (char) (builder[4] ^ 0x11);
        builder[0] = (char) (builder[22] ^ 0x1b);
        builder[24] = (char) (builder[3] ^ 0x05);
        builder[6] = (char) (builder[24] ^ 0x00);
        builder[28] = (char) (builder[12] ^ 0x00);
        builder[21] = (char) (builder[17] ^ 0x08);
        builder[1] = (char) (builder[31] ^ 0x07);
        // Slot 9 repeats the expression used for slot 20 (slot 15 ^ 0x1c), so the two positions
        // always hold the same character. Changing one constant without the other would make them
        // differ.
        builder[9] = (char) (builder[15] ^ 0x1c);
        builder[29] = (char) (builder[3] ^ 0x15);
        builder[18] = (char) (builder[13] ^ 0x0b);
        builder[30] = (char) (builder[20] ^ 0x1b);
        builder[23] = (char) (builder[21] ^ 0x0d);
        builder[2] = (char) (builder[21] ^ 0x33);
        builder[26] = (char) (builder[27] ^ 0x07);
        builder[25] = (char) (builder[24] ^ 0x3b);
        builder[7] = (char) (builder[21] ^ 0x03);
        builder[8] = (char) (builder[26] ^ 0x04);
        builder[19] = (char) (builder[25] ^ 0x28);
        builder[5] = (char) (builder[24] ^ 0x14);
        builder[16] = (char) (builder[20] ^ 0x31);
        builder[10] = (char) (builder[3] ^ 0x0d);
        // The String constructor copies the array, so later writes to builder could not affect
        // keyName. Interning returns the pooled instance for this content, so repeated calls yield
        // the same String object.
        String keyName = new String(builder).intern();
        // The resolver's int is passed back untouched; this method adds no check or fallback of
        // its own.
        return ResourceIdResolver.resolveResourceIdB(keyName);
    }

    /**
     * Builds a 55-char name and resolves it with resolveResourceIdA rather than the B variant used
     * by most siblings. The seed goes into slot 4, and the rest of the array is reached by chains
     * of XORs that start from that slot.
     */
    public static int resolveKeyTwo() {
        char[] builder = new char[55];
        // As in the other methods, the identical 0xffff high halves of the two literals cancel,
        // and the cast to char keeps only the low 16 bits.
        builder[4] = (char) (0xffff920e ^ 0xffff927e);
        builder[49] = (char) (builder[4] ^ 0x2f);
        // Slot 18 is slot 49 ^ 0x30, and slot 49 is seed ^ 0x2f, so slot 18 works out to seed ^
        // (0x2f ^ 0x30) = seed ^ 0x1f.
        builder[18] = (char) (builder[49] ^ 0x30);
        builder[25] = (char) (builder[49] ^ 0x2b);
        builder[14] = (char) (builder[18] ^ 0x0a);
        builder[24] = (char) (builder[49] ^ 0x3e);
        builder[22] = (char) (builder[25] ^ 0x1d);
        builder[36] = (char) (builder[14] ^ 0x04);
        builder[10] = (char) (builder[49] ^ 0x33);
        builder[19] = (char) (builder[36] ^ 0x15);
        builder[2] = (char) (builder[24] ^ 0x3e);
        builder[37] = (char) (builder[25] ^ 0x18);
        builder[9] = (char) (builder[10] ^ 0x02);
        builder[32] = (char) (builder[9] ^ 0x1a);
        builder[39] = (char) (builder[10] ^ 0x0e);
        builder[30] = (char) (builder[2] ^ 0x32);
        builder[50] = (char) (builder[2] ^ 0x3c);
        builder[41] = (char) (builder[25] ^ 0x17);
        builder[34] = (char) (builder[50] ^ 0x11);
        builder[45] = (char) (builder[22] ^ 0x06);
        builder[28] = (char) (builder[36] ^ 0xf);
        builder[42] = (char) (builder[49] ^ 0x34);
        builder[43] = (char) (builder[19] ^ 0x13);
        builder[15] = (char) (builder[14] ^ 0x17);
        builder[35] = (char) (builder[28] ^ 0x07);
        builder[16] = (char) (builder[15] ^ 0x2d);
        builder[31] = (char) (builder[24] ^ 0x00);
        builder[5] = (char) (builder[22] ^ 0x19);
        builder[46] = (char) (builder[42] ^ 0x1e);
        builder[33] = (char) (builder[16] ^ 0x3a);
        builder[6] = (char) (builder[32] ^ 0x10);
        builder[53] = (char) (builder[22] ^ 0x06);
        builder[12] = (char) (builder[50] ^ 0x02);
        builder[27] = (char) (builder[41] ^ 0xc);
        builder[48] = (char) (builder[31] ^ 0x05);
        builder[23] = (char) (builder[25] ^ 0x17);
        builder[44] = (char) (builder[2] ^ 0x2d);
        builder[20] = (char) (builder[18] ^ 0x06);
        builder[3] = (char) (builder[41] ^ 0x02);
        builder[21] = (char) (builder[49] ^ 0x39);
        builder[1] = (char) (builder[22] ^ 0x1d);
        builder[54] = (char) (builder[30] ^ 0x1f);
        builder[52] = (char) (builder[48] ^ 0x08);
        builder[29] = (char) (builder[6] ^ 0x3b);
        builder[26] = (char) (builder[16] ^ 0x36);
        builder[38] = (char) (builder[53] ^ 0x30);
        builder[8] = (char) (builder[54] ^ 0x05);
        builder[17] = (char) (builder[49] ^ 0x31);
        builder[0] = (char) (builder[10] ^ 0x18);
        // An XOR with 0x00 copies a value. Slot 51 copies slot 18, slot 11 copies slot 51, and
        // slot 47 then flips only the lowest bit of that shared value with ^ 0x01.
        builder[51] = (char) (builder[18] ^ 0x00);
        builder[11] = (char) (builder[51] ^ 0x00);
        builder[47] = (char) (builder[11] ^ 0x01);
        builder[7] = (char) (builder[30] ^ 0x02);
        builder[13] = (char) (builder[2] ^ 0x3b);
        builder[40] = (char) (builder[5] ^ 0x11);
        // Interning only makes equal names share one instance; the content passed to the resolver
        // is the array as built.
        String resourceName = new String(builder).intern();
        return ResourceIdResolver.resolveResourceIdA(resourceName);
    }

    /**
     * Builds a 40-char name from a seed stored in slot 32 and resolves it with resolveResourceIdB.
     * Slot 32 has to be assigned first, because the next several lines read it directly.
     */
    public static int resolveKeyThree() {
        char[] builder = new char[40];
        builder[32] = (char) (0xffff8ce0 ^ 0xffff8c93);
        // Slots 3 and 12 are both slot 32 ^ 0x12, so they always match, and slot 23 on a later
        // line copies slot 3 with ^ 0x00, making three equal positions.
        builder[3] = (char) (builder[32] ^ 0x12);
        builder[14] = (char) (builder[3] ^ 0x04);
        builder[12] = (char) (builder[32] ^ 0x12);
        builder[29] = (char) (builder[14] ^ 0x06);
        builder[7] = (char) (builder[12] ^ 0x0e);
        builder[27] = (char) (builder[32] ^ 0x06);
        builder[30] = (char) (builder[29] ^ 0x06);
        builder[5] = (char) (builder[12] ^ 0x11);
        builder[2] = (char) (builder[5] ^ 0x2f);
        builder[35] = (char) (builder[29] ^ 0x17);
        builder[21] = (char) (builder[12] ^ 0x0d);
        // Slot 33 copies slot 2 through ^ 0x00; slot 2 itself comes from slot 5, so this value is
        // three links from the seed: slot 32 → 12 → 5 → 2 → 33.
        builder[33] = (char) (builder[2] ^ 0x00);
        builder[15] = (char) (builder[29] ^ 0x11);
        builder[34] = (char) (builder[33] ^ 0x2c);
        builder[22] = (char) (builder[5] ^ 0x1f);
        builder[19] = (char) (builder[32] ^ 0x04);
        builder[39] = (char) (builder[14] ^ 0x16);
        builder[37] = (char) (builder[21] ^ 0x18);
        builder[23] = (char) (builder[3] ^ 0x00);
        builder[18] = (char) (builder[29] ^ 0x0c);
        builder[20] = (char) (builder[30] ^ 0x0b);
        builder[16] = (char) (builder[5] ^ 0x2f);
        builder[10] = (char) (builder[19] ^ 0x1b);
        builder[24] = (char) (builder[30] ^ 0x01);
        builder[9] = (char) (builder[12] ^ 0x0f);
        builder[25] = (char) (builder[29] ^ 0x3c);
        builder[11] = (char) (builder[2] ^ 0x30);
        builder[17] = (char) (builder[3] ^ 0x05);
        builder[0] = (char) (builder[17] ^ 0x10);
        builder[6] = (char) (builder[35] ^ 0x10);
        builder[8] = (char) (builder[0] ^ 0x03);
        builder[28] = (char) (builder[9] ^ 0x0d);
        builder[13] = (char) (builder[18] ^ 0x0b);
        builder[31] = (char) (builder[5] ^ 0x03);
        builder[4] = (char) (builder[15] ^ 0x02);
        builder[36] = (char) (builder[21] ^ 0xd);
        builder[38] = (char) (builder[30] ^ 0x10);
        builder[1] = (char) (builder[29] ^ 0x17);
        builder[26] = (char) (builder[19] ^ 0x04);
        // The interned name goes to resolveResourceIdB in the same way as resolveKeyOne; only the
        // array contents differ.
        String drainer = new String(builder).intern();
        return ResourceIdResolver.resolveResourceIdB(drainer);
    }

    /**
     * Builds a 30-char name and resolves it with resolveResourceIdB. The seed is stored in slot 21
     * and each later slot depends on one already filled.
     */
    public static int resolveKeyFour() {
        char[] induction = new char[30];
        // These literals have no 0xffff prefix, but the shared upper byte 0x66 cancels in the same
        // way and leaves a value below 0x100 for the seed.
        induction[21] = (char) (0x6679 ^ 0x6615);
        induction[15] = (char) (induction[21] ^ 0x1e);
        induction[14] = (char) (induction[21] ^ 0x09);
        induction[25] = (char) (induction[15] ^ 0x2d);
        induction[11] = (char) (induction[15] ^ 0x1d);
        induction[8] = (char) (induction[14] ^ 0x12);
        induction[26] = (char) (induction[8] ^ 0x04);
        induction[5] = (char) (induction[8] ^ 0x07);
        induction[2] = (char) (induction[15] ^ 0x2d);
        induction[28] = (char) (induction[14] ^ 0x1f);
        induction[16] = (char) (induction[25] ^ 0x00);
        induction[3] = (char) (induction[26] ^ 0x12);
        induction[7] = (char) (induction[25] ^ 0x30);
        induction[1] = (char) (induction[7] ^ 0x1b);
        induction[18] = (char) (induction[1] ^ 0x1b);
        induction[22] = (char) (induction[8] ^ 0x18);
        induction[27] = (char) (induction[18] ^ 0x06);
        induction[23] = (char) (induction[27] ^ 0x08);
        induction[6] = (char) (induction[1] ^ 0x10);
        induction[13] = (char) (induction[21] ^ 0x08);
        induction[17] = (char) (induction[25] ^ 0x3b);
        induction[12] = (char) (induction[21] ^ 0x0d);
        induction[0] = (char) (induction[25] ^ 0x2b);
        induction[29] = (char) (induction[18] ^ 0x0a);
        induction[19] = (char) (induction[16] ^ 0x28);
        induction[24] = (char) (induction[3] ^ 0x05);
        induction[10] = (char) (induction[12] ^ 0x0d);
        induction[4] = (char) (induction[11] ^ 0x1f);
        induction[20] = (char) (induction[28] ^ 0x14);
        induction[9] = (char) (induction[19] ^ 0x19);
        // Interning here adds no filtering; the name is used exactly as the XOR chain left it.
        String monstrosity = new String(induction).intern();
        return ResourceIdResolver.resolveResourceIdB(monstrosity);
    }

    /**
     * Builds a 21-char name from a seed in slot 5 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeyFive() {
        char[] aggregate = new char[21];
        aggregate[5] = (char) (0x2821 ^ 0x2851);
        aggregate[15] = (char) (aggregate[5] ^ 0x02);
        // Slot 15 is seed ^ 0x02, and slot 4 applies ^ 0x02 again, so the two flips cancel and
        // slot 4 equals slot 5, the seed itself.
        aggregate[4] = (char) (aggregate[15] ^ 0x02);
        aggregate[3] = (char) (aggregate[15] ^ 0x13);
        aggregate[8] = (char) (aggregate[15] ^ 0x05);
        aggregate[6] = (char) (aggregate[3] ^ 0x05);
        // Slot 13 copies slot 6 with ^ 0x00, and slot 14 then differs from both only in the lowest
        // bit.
        aggregate[13] = (char) (aggregate[6] ^ 0x00);
        aggregate[2] = (char) (aggregate[6] ^ 0x3b);
        aggregate[7] = (char) (aggregate[4] ^ 0x1f);
        aggregate[14] = (char) (aggregate[13] ^ 0x01);
        aggregate[9] = (char) (aggregate[5] ^ 0x1e);
        aggregate[11] = (char) (aggregate[5] ^ 0x1f);
        aggregate[20] = (char) (aggregate[15] ^ 0x11);
        aggregate[10] = (char) (aggregate[8] ^ 0x1b);
        aggregate[16] = (char) (aggregate[2] ^ 0x00);
        aggregate[12] = (char) (aggregate[5] ^ 0x11);
        aggregate[1] = (char) (aggregate[15] ^ 0x06);
        aggregate[0] = (char) (aggregate[12] ^ 0x15);
        aggregate[19] = (char) (aggregate[15] ^ 0x01);
        aggregate[17] = (char) (aggregate[3] ^ 0x05);
        aggregate[18] = (char) (aggregate[0] ^ 0x11);
        // The result of the B lookup is returned directly, with no change to the int.
        String resourceName = new String(aggregate).intern();
        return ResourceIdResolver.resolveResourceIdB(resourceName);
    }

    /**
     * Builds two names, a 17-char one in vector and a 7-char one in impersonation, then passes
     * them in that order to resolveResourceIdInPackageE. Swapping the two arguments would ask the
     * resolver for a different pair.
     */
    public static int resolveKeyPairOne() {
        char[] vector = new char[17];
        // The seed for the first name sits in slot 6; slots 3, 5 and 11 on the next lines each
        // take it with a different small XOR.
        vector[6] = (char) (0xffffc739 ^ 0xffffc740);
        vector[3] = (char) (vector[6] ^ 0x0d);
        vector[5] = (char) (vector[6] ^ 0x0a);
        vector[11] = (char) (vector[6] ^ 0x0e);
        vector[2] = (char) (vector[5] ^ 0x12);
        vector[12] = (char) (vector[11] ^ 0x19);
        vector[13] = (char) (vector[6] ^ 0x15);
        vector[15] = (char) (vector[3] ^ 0x15);
        vector[0] = (char) (vector[12] ^ 0x1d);
        vector[4] = (char) (vector[0] ^ 0x2c);
        vector[14] = (char) (vector[0] ^ 0x1c);
        vector[8] = (char) (vector[2] ^ 0x3e);
        vector[7] = (char) (vector[15] ^ 0x12);
        vector[10] = (char) (vector[14] ^ 0x00);
        vector[1] = (char) (vector[8] ^ 0x2b);
        vector[9] = (char) (vector[3] ^ 0x10);
        vector[16] = (char) (vector[8] ^ 0x3b);
        String propulsion = new String(vector).intern();
        char[] impersonation = new char[7];
        // The second array has its own seed, independent of the first, computed from two literals
        // whose 0xffff halves cancel.
        impersonation[0] = (char) (0xffffa473 ^ 0xffffa412);
        impersonation[3] = (char) (impersonation[0] ^ 0x13);
        impersonation[4] = (char) (impersonation[3] ^ 0x1d);
        impersonation[5] = (char) (impersonation[0] ^ 0x08);
        impersonation[1] = (char) (impersonation[3] ^ 0x1c);
        // Slots 6 and 2 both use slot 3 ^ 0x16, so they always hold the same character.
        impersonation[6] = (char) (impersonation[3] ^ 0x16);
        impersonation[2] = (char) (impersonation[3] ^ 0x16);
        String disposition = new String(impersonation).intern();
        // The first argument is the 17-char name and the second is the 7-char one; the resolver's
        // int is returned as is.
        return ResourceIdResolver.resolveResourceIdInPackageE(propulsion, disposition);
    }

    /**
     * Builds a 21-char name whose seed is slot 0 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeySix() {
        char[] configuration = new char[21];
        configuration[0] = (char) (0xffff89cd ^ 0xffff89b9);
        configuration[7] = (char) (configuration[0] ^ 0x1b);
        configuration[16] = (char) (configuration[7] ^ 0x30);
        configuration[8] = (char) (configuration[7] ^ 0x18);
        configuration[17] = (char) (configuration[16] ^ 0x2d);
        configuration[3] = (char) (configuration[7] ^ 0x0e);
        // Slot 18 copies slot 7 unchanged through ^ 0x00.
        configuration[18] = (char) (configuration[7] ^ 0x00);
        configuration[20] = (char) (configuration[3] ^ 0x15);
        configuration[14] = (char) (configuration[0] ^ 0x11);
        configuration[11] = (char) (configuration[16] ^ 0x30);
        configuration[12] = (char) (configuration[3] ^ 0x00);
        configuration[13] = (char) (configuration[3] ^ 0x05);
        configuration[4] = (char) (configuration[0] ^ 0x04);
        configuration[10] = (char) (configuration[8] ^ 0x1b);
        configuration[9] = (char) (configuration[16] ^ 0x31);
        configuration[5] = (char) (configuration[18] ^ 0x1f);
        configuration[1] = (char) (configuration[17] ^ 0x06);
        configuration[15] = (char) (configuration[4] ^ 0x02);
        configuration[6] = (char) (configuration[7] ^ 0x0b);
        configuration[2] = (char) (configuration[11] ^ 0x30);
        configuration[19] = (char) (configuration[4] ^ 0x1f);
        // The interned name is resolved through resolveResourceIdB like most single-name methods
        // here.
        String exploration = new String(configuration).intern();
        return ResourceIdResolver.resolveResourceIdB(exploration);
    }

    /**
     * Builds a 33-char name seeded in slot 1 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeySeven() {
        char[] construction = new char[33];
        construction[1] = (char) (0x57fc ^ 0x5788);
        construction[22] = (char) (construction[1] ^ 0x1b);
        construction[5] = (char) (construction[22] ^ 0x1f);
        // Slot 5 is slot 22 ^ 0x1f, and slot 18 applies ^ 0x1f again, so slot 18 ends up equal to
        // slot 22.
        construction[18] = (char) (construction[5] ^ 0x1f);
        construction[2] = (char) (construction[1] ^ 0x2b);
        construction[26] = (char) (construction[22] ^ 0x1c);
        construction[16] = (char) (construction[22] ^ 0x30);
        construction[20] = (char) (construction[2] ^ 0x31);
        construction[21] = (char) (construction[26] ^ 0x1f);
        construction[15] = (char) (construction[16] ^ 0x2d);
        construction[6] = (char) (construction[15] ^ 0x16);
        construction[30] = (char) (construction[6] ^ 0x01);
        construction[28] = (char) (construction[15] ^ 0x11);
        construction[17] = (char) (construction[2] ^ 0x3b);
        construction[13] = (char) (construction[22] ^ 0x0b);
        construction[7] = (char) (construction[17] ^ 0x0b);
        construction[29] = (char) (construction[5] ^ 0x13);
        construction[32] = (char) (construction[28] ^ 0x10);
        construction[11] = (char) (construction[30] ^ 0x0a);
        construction[8] = (char) (construction[5] ^ 0x07);
        construction[19] = (char) (construction[29] ^ 0x14);
        construction[27] = (char) (construction[26] ^ 0x06);
        construction[9] = (char) (construction[19] ^ 0x19);
        construction[23] = (char) (construction[16] ^ 0x3e);
        construction[12] = (char) (construction[9] ^ 0x0f);
        construction[0] = (char) (construction[28] ^ 0x17);
        construction[31] = (char) (construction[23] ^ 0x12);
        construction[24] = (char) (construction[16] ^ 0x3b);
        construction[3] = (char) (construction[5] ^ 0x11);
        construction[14] = (char) (construction[17] ^ 0x01);
        construction[10] = (char) (construction[2] ^ 0x33);
        construction[4] = (char) (construction[15] ^ 0x02);
        construction[25] = (char) (construction[17] ^ 0x3b);
        // Once interned, the name is passed to the B lookup and its int is returned unchanged.
        String manipulation = new String(construction).intern();
        return ResourceIdResolver.resolveResourceIdB(manipulation);
    }

    /**
     * Builds a 9-char name in perfection and a 7-char name in denomination, then resolves the pair
     * with resolveResourceIdInPackageName in that order.
     */
    public static int resolveKeyPairTwo() {
        char[] perfection = new char[9];
        perfection[2] = (char) (0xffffd5ff ^ 0xffffd587);
        perfection[6] = (char) (perfection[2] ^ 0x14);
        perfection[7] = (char) (perfection[6] ^ 0x03);
        perfection[8] = (char) (perfection[6] ^ 0x1e);
        perfection[4] = (char) (perfection[2] ^ 0x3b);
        // Slot 5 copies slot 7 with ^ 0x00, and slot 3 is derived from slot 5, so it depends on
        // slot 7 indirectly.
        perfection[5] = (char) (perfection[7] ^ 0x00);
        perfection[1] = (char) (perfection[2] ^ 0x1d);
        perfection[0] = (char) (perfection[2] ^ 0x0c);
        perfection[3] = (char) (perfection[5] ^ 0x1b);
        String reception = new String(perfection).intern();
        char[] denomination = new char[7];
        // The second name is seeded in slot 6 rather than slot 0; its other six slots are all
        // taken from slot 6 directly or from slots derived from it.
        denomination[6] = (char) (0x5f88 ^ 0x5fec);
        denomination[1] = (char) (denomination[6] ^ 0x0a);
        denomination[0] = (char) (denomination[6] ^ 0x05);
        denomination[4] = (char) (denomination[6] ^ 0x0b);
        denomination[3] = (char) (denomination[1] ^ 0x1c);
        denomination[5] = (char) (denomination[1] ^ 0x07);
        denomination[2] = (char) (denomination[4] ^ 0x0b);
        String concretion = new String(denomination).intern();
        // The 9-char name goes first and the 7-char name second; whatever int the resolver returns
        // is passed through.
        return ResourceIdResolver.resolveResourceIdInPackageName(reception, concretion);
    }

    /**
     * Builds a 38-char name from a seed in slot 5 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeyEight() {
        char[] combustion = new char[38];
        combustion[5] = (char) (0x6b2d ^ 0x6b5d);
        // Slot 4 copies the seed through ^ 0x00, and many later slots read slot 4, so they are
        // effectively seed ^ constant.
        combustion[4] = (char) (combustion[5] ^ 0x00);
        combustion[11] = (char) (combustion[5] ^ 0x1f);
        combustion[21] = (char) (combustion[4] ^ 0x1c);
        combustion[24] = (char) (combustion[4] ^ 0x14);
        combustion[32] = (char) (combustion[4] ^ 0x03);
        combustion[19] = (char) (combustion[24] ^ 0x13);
        combustion[31] = (char) (combustion[19] ^ 0x04);
        combustion[23] = (char) (combustion[4] ^ 0x11);
        combustion[8] = (char) (combustion[4] ^ 0x07);
        combustion[0] = (char) (combustion[8] ^ 0x03);
        combustion[33] = (char) (combustion[11] ^ 0x30);
        combustion[28] = (char) (combustion[19] ^ 0x14);
        combustion[12] = (char) (combustion[0] ^ 0x15);
        combustion[13] = (char) (combustion[0] ^ 0x10);
        combustion[17] = (char) (combustion[33] ^ 0x3b);
        combustion[26] = (char) (combustion[28] ^ 0x10);
        combustion[29] = (char) (combustion[24] ^ 0x07);
        combustion[18] = (char) (combustion[8] ^ 0x18);
        combustion[10] = (char) (combustion[11] ^ 0x03);
        combustion[30] = (char) (combustion[29] ^ 0x06);
        combustion[36] = (char) (combustion[4] ^ 0x0a);
        combustion[20] = (char) (combustion[13] ^ 0x0a);
        combustion[6] = (char) (combustion[13] ^ 0x00);
        combustion[25] = (char) (combustion[5] ^ 0x2f);
        combustion[34] = (char) (combustion[29] ^ 0x10);
        combustion[22] = (char) (combustion[30] ^ 0x0a);
        combustion[7] = (char) (combustion[11] ^ 0x00);
        combustion[37] = (char) (combustion[13] ^ 0x01);
        combustion[15] = (char) (combustion[11] ^ 0x1d);
        combustion[3] = (char) (combustion[10] ^ 0x0d);
        combustion[16] = (char) (combustion[7] ^ 0x30);
        combustion[9] = (char) (combustion[12] ^ 0x0f);
        combustion[2] = (char) (combustion[0] ^ 0x2b);
        combustion[1] = (char) (combustion[25] ^ 0x2b);
        combustion[14] = (char) (combustion[18] ^ 0x0a);
        combustion[35] = (char) (combustion[4] ^ 0x19);
        combustion[27] = (char) (combustion[7] ^ 0x1a);
        // The interned 38-char name is the only input to the B lookup.
        String combustion1 = new String(combustion).intern();
        return ResourceIdResolver.resolveResourceIdB(combustion1);
    }

    /**
     * Builds a 38-char name seeded in slot 22 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeyNine() {
        char[] aggregation = new char[38];
        aggregation[22] = (char) (0x7c22 ^ 0x7c4d);
        // Slot 28 copies the seed, so reading slot 28 later is the same as reading slot 22.
        aggregation[28] = (char) (aggregation[22] ^ 0x00);
        aggregation[16] = (char) (aggregation[22] ^ 0x30);
        aggregation[24] = (char) (aggregation[28] ^ 0x0b);
        aggregation[3] = (char) (aggregation[22] ^ 0x0e);
        aggregation[4] = (char) (aggregation[28] ^ 0x1f);
        aggregation[17] = (char) (aggregation[16] ^ 0x3b);
        aggregation[27] = (char) (aggregation[24] ^ 0x16);
        aggregation[9] = (char) (aggregation[3] ^ 0x0f);
        aggregation[34] = (char) (aggregation[28] ^ 0x30);
        aggregation[10] = (char) (aggregation[34] ^ 0x33);
        aggregation[37] = (char) (aggregation[22] ^ 0x18);
        aggregation[26] = (char) (aggregation[27] ^ 0x02);
        aggregation[31] = (char) (aggregation[24] ^ 0x01);
        aggregation[7] = (char) (aggregation[4] ^ 0x1f);
        aggregation[15] = (char) (aggregation[27] ^ 0x00);
        aggregation[25] = (char) (aggregation[15] ^ 0x2d);
        aggregation[23] = (char) (aggregation[28] ^ 0x0e);
        aggregation[12] = (char) (aggregation[17] ^ 0x05);
        aggregation[30] = (char) (aggregation[9] ^ 0x1c);
        aggregation[6] = (char) (aggregation[16] ^ 0x3b);
        aggregation[33] = (char) (aggregation[15] ^ 0x01);
        aggregation[5] = (char) (aggregation[24] ^ 0x14);
        aggregation[35] = (char) (aggregation[3] ^ 0x0f);
        aggregation[11] = (char) (aggregation[31] ^ 0x0a);
        aggregation[13] = (char) (aggregation[34] ^ 0x3b);
        aggregation[29] = (char) (aggregation[10] ^ 0x0b);
        aggregation[19] = (char) (aggregation[3] ^ 0x16);
        aggregation[8] = (char) (aggregation[34] ^ 0x28);
        aggregation[32] = (char) (aggregation[30] ^ 0x01);
        aggregation[2] = (char) (aggregation[11] ^ 0x30);
        aggregation[14] = (char) (aggregation[11] ^ 0x0a);
        aggregation[20] = (char) (aggregation[27] ^ 0x1c);
        aggregation[0] = (char) (aggregation[20] ^ 0x1a);
        aggregation[18] = (char) (aggregation[35] ^ 0x01);
        aggregation[1] = (char) (aggregation[34] ^ 0x2b);
        aggregation[36] = (char) (aggregation[29] ^ 0x02);
        aggregation[21] = (char) (aggregation[1] ^ 0x18);
        // The name is resolved by the B variant, and its int result is returned without a check.
        String aggregation1 = new String(aggregation).intern();
        return ResourceIdResolver.resolveResourceIdB(aggregation1);
    }

    /**
     * Builds a 16-char name and a 7-char name and resolves the pair with
     * resolveResourceIdInPackageE, in the same way as resolveKeyPairOne.
     */
    public static int resolveKeyPairThree() {
        char[] resolution = new char[16];
        resolution[1] = (char) (0x1fea ^ 0x1f9e);
        resolution[4] = (char) (resolution[1] ^ 0x2b);
        resolution[12] = (char) (resolution[4] ^ 0x31);
        resolution[0] = (char) (resolution[4] ^ 0x2c);
        resolution[11] = (char) (resolution[12] ^ 0x1c);
        resolution[10] = (char) (resolution[0] ^ 0x12);
        resolution[7] = (char) (resolution[4] ^ 0x2c);
        resolution[3] = (char) (resolution[0] ^ 0x07);
        resolution[5] = (char) (resolution[11] ^ 0x01);
        resolution[14] = (char) (resolution[1] ^ 0x1a);
        resolution[6] = (char) (resolution[11] ^ 0x0b);
        resolution[13] = (char) (resolution[5] ^ 0x1a);
        resolution[15] = (char) (resolution[7] ^ 0x14);
        resolution[8] = (char) (resolution[10] ^ 0x3e);
        resolution[9] = (char) (resolution[6] ^ 0x0e);
        resolution[2] = (char) (resolution[8] ^ 0x3e);
        String resolution1 = new String(resolution).intern();
        char[] resolution2 = new char[7];
        // The second array's seed sits in slot 0; slot 6 is seed ^ 0x05 and slot 2 copies slot 6.
        resolution2[0] = (char) (0x200a ^ 0x206b);
        resolution2[6] = (char) (resolution2[0] ^ 0x05);
        resolution2[2] = (char) (resolution2[6] ^ 0x00);
        resolution2[4] = (char) (resolution2[2] ^ 0x0b);
        resolution2[3] = (char) (resolution2[4] ^ 0x1d);
        resolution2[5] = (char) (resolution2[0] ^ 0x08);
        resolution2[1] = (char) (resolution2[5] ^ 0x07);
        String resolution3 = new String(resolution2).intern();
        // The 16-char name is passed first and the 7-char name second.
        return ResourceIdResolver.resolveResourceIdInPackageE(resolution1, resolution3);
    }

    /**
     * Builds a 41-char name from a seed in slot 29 and resolves it with resolveResourceIdC, the
     * only method here that uses that variant.
     */
    public static int resolveKeyTen() {
        char[] resolution = new char[41];
        resolution[29] = (char) (0x17cc ^ 0x17af);
        resolution[31] = (char) (resolution[29] ^ 0x17);
        resolution[36] = (char) (resolution[31] ^ 0x00);
        resolution[34] = (char) (resolution[31] ^ 0x1a);
        resolution[19] = (char) (resolution[34] ^ 0x17);
        resolution[10] = (char) (resolution[31] ^ 0x18);
        resolution[3] = (char) (resolution[31] ^ 0x15);
        resolution[23] = (char) (resolution[36] ^ 0x1a);
        resolution[14] = (char) (resolution[23] ^ 0x0b);
        resolution[6] = (char) (resolution[10] ^ 0x08);
        resolution[8] = (char) (resolution[36] ^ 0x03);
        resolution[39] = (char) (resolution[31] ^ 0x18);
        resolution[17] = (char) (resolution[23] ^ 0x1d);
        resolution[26] = (char) (resolution[10] ^ 0x05);
        resolution[13] = (char) (resolution[3] ^ 0x05);
        resolution[5] = (char) (resolution[19] ^ 0x09);
        resolution[7] = (char) (resolution[10] ^ 0x03);
        resolution[27] = (char) (resolution[3] ^ 0x07);
        resolution[9] = (char) (resolution[3] ^ 0x0f);
        resolution[4] = (char) (resolution[5] ^ 0x00);
        resolution[22] = (char) (resolution[3] ^ 0x3e);
        resolution[11] = (char) (resolution[29] ^ 0x0c);
        resolution[15] = (char) (resolution[10] ^ 0x1e);
        resolution[33] = (char) (resolution[11] ^ 0x00);
        resolution[0] = (char) (resolution[31] ^ 0x00);
        resolution[16] = (char) (resolution[33] ^ 0x30);
        resolution[28] = (char) (resolution[8] ^ 0x1e);
        resolution[30] = (char) (resolution[28] ^ 0x08);
        resolution[24] = (char) (resolution[33] ^ 0x00);
        resolution[2] = (char) (resolution[7] ^ 0x30);
        resolution[32] = (char) (resolution[9] ^ 0x07);
        resolution[12] = (char) (resolution[27] ^ 0x07);
        resolution[37] = (char) (resolution[12] ^ 0x08);
        resolution[38] = (char) (resolution[23] ^ 0x1a);
        resolution[35] = (char) (resolution[27] ^ 0x39);
        resolution[25] = (char) (resolution[13] ^ 0x10);
        resolution[18] = (char) (resolution[3] ^ 0x15);
        resolution[20] = (char) (resolution[31] ^ 0x18);
        resolution[21] = (char) (resolution[23] ^ 0x0b);
        resolution[1] = (char) (resolution[16] ^ 0x2b);
        resolution[40] = (char) (resolution[25] ^ 0x11);
        // Interning does not change the content; only the resolver choice sets this method apart
        // from the B-based ones.
        String resolution1 = new String(resolution).intern();
        return ResourceIdResolver.resolveResourceIdC(resolution1);
    }

    /**
     * Builds an 8-char name and a 7-char name and passes them, in that order, to
     * resolveResourceIdInPackageName, the same call used by resolveKeyPairTwo.
     */
    public static int resolveKeyPairFour() {
        char[] characters = new char[8];
        // The first name's seed is in slot 2; slots 4, 5 and 0 each XOR it with a different
        // constant.
        characters[2] = (char) (0xffffdc87 ^ 0xffffdcff);
        characters[4] = (char) (characters[2] ^ 0x2b);
        characters[5] = (char) (characters[2] ^ 0x11);
        characters[3] = (char) (characters[4] ^ 0x27);
        characters[0] = (char) (characters[2] ^ 0x0c);
        characters[1] = (char) (characters[4] ^ 0x36);
        characters[7] = (char) (characters[5] ^ 0x0c);
        characters[6] = (char) (characters[5] ^ 0x13);
        String characters1 = new String(characters).intern();
        char[] characters2 = new char[7];
        // The second name starts from its own seed in slot 0, built from literals whose 0xffff
        // halves cancel.
        characters2[0] = (char) (0xffff9136 ^ 0xffff9157);
        characters2[2] = (char) (characters2[0] ^ 0x05);
        characters2[3] = (char) (characters2[2] ^ 0x16);
        characters2[4] = (char) (characters2[2] ^ 0x0b);
        characters2[5] = (char) (characters2[4] ^ 0x06);
        characters2[6] = (char) (characters2[3] ^ 0x16);
        characters2[1] = (char) (characters2[6] ^ 0x0a);
        String characters3 = new String(characters2).intern();
        // The resolver's int result is returned directly.
        return ResourceIdResolver.resolveResourceIdInPackageName(characters1, characters3);
    }

    /**
     * Builds a 23-char name seeded in slot 1 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeyEleven() {
        char[] apprentice = new char[23];
        apprentice[1] = (char) (0x528a ^ 0x52fe);
        // Slots 12, 17 and 3 are each slot 1 ^ 0x15. Slot 19 and slot 0 then apply ^ 0x15 again,
        // so both equal slot 1.
        apprentice[12] = (char) (apprentice[1] ^ 0x15);
        apprentice[17] = (char) (apprentice[1] ^ 0x15);
        apprentice[19] = (char) (apprentice[17] ^ 0x15);
        apprentice[3] = (char) (apprentice[1] ^ 0x15);
        apprentice[5] = (char) (apprentice[1] ^ 0x04);
        apprentice[0] = (char) (apprentice[12] ^ 0x15);
        apprentice[6] = (char) (apprentice[0] ^ 0x10);
        apprentice[4] = (char) (apprentice[1] ^ 0x04);
        apprentice[16] = (char) (apprentice[6] ^ 0x3b);
        apprentice[10] = (char) (apprentice[16] ^ 0x33);
        apprentice[15] = (char) (apprentice[19] ^ 0x06);
        apprentice[22] = (char) (apprentice[5] ^ 0x1e);
        apprentice[8] = (char) (apprentice[1] ^ 0x03);
        apprentice[20] = (char) (apprentice[1] ^ 0x1d);
        apprentice[9] = (char) (apprentice[6] ^ 0x0a);
        apprentice[13] = (char) (apprentice[16] ^ 0x3b);
        apprentice[7] = (char) (apprentice[13] ^ 0x0b);
        apprentice[2] = (char) (apprentice[19] ^ 0x2b);
        apprentice[11] = (char) (apprentice[17] ^ 0x0e);
        apprentice[18] = (char) (apprentice[19] ^ 0x17);
        apprentice[21] = (char) (apprentice[17] ^ 0x0e);
        apprentice[14] = (char) (apprentice[19] ^ 0x11);
        // The name is resolved through the B lookup like most single-name methods.
        String apprentice1 = new String(apprentice).intern();
        return ResourceIdResolver.resolveResourceIdB(apprentice1);
    }

    /**
     * Builds a 21-char name seeded in slot 6 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeyTwelve() {
        char[] tuition = new char[21];
        tuition[6] = (char) (0x5137 ^ 0x5153);
        // Slot 13 copies the seed, and most of the following lines read slot 13 rather than slot
        // 6, with the same result.
        tuition[13] = (char) (tuition[6] ^ 0x00);
        tuition[17] = (char) (tuition[6] ^ 0x0d);
        tuition[20] = (char) (tuition[13] ^ 0x0a);
        tuition[8] = (char) (tuition[13] ^ 0x13);
        tuition[2] = (char) (tuition[13] ^ 0x3b);
        tuition[9] = (char) (tuition[13] ^ 0x0a);
        tuition[4] = (char) (tuition[13] ^ 0x14);
        tuition[16] = (char) (tuition[9] ^ 0x31);
        tuition[1] = (char) (tuition[20] ^ 0x1a);
        tuition[18] = (char) (tuition[4] ^ 0x13);
        tuition[14] = (char) (tuition[20] ^ 0x0b);
        tuition[7] = (char) (tuition[14] ^ 0x0a);
        tuition[10] = (char) (tuition[17] ^ 0x05);
        tuition[19] = (char) (tuition[13] ^ 0x0b);
        // Slot 0 copies slot 1 and slot 11 on the next line copies slot 7; both are plain ^ 0x00
        // copies.
        tuition[0] = (char) (tuition[1] ^ 0x00);
        tuition[11] = (char) (tuition[7] ^ 0x00);
        tuition[3] = (char) (tuition[7] ^ 0x0e);
        tuition[15] = (char) (tuition[4] ^ 0x02);
        tuition[5] = (char) (tuition[10] ^ 0x1c);
        tuition[12] = (char) (tuition[5] ^ 0x11);
        // The interned name is the B lookup's only argument.
        String tuition1 = new String(tuition).intern();
        return ResourceIdResolver.resolveResourceIdB(tuition1);
    }

    /**
     * Builds a 34-char name seeded in slot 8 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeyThirteen() {
        char[] coalition = new char[34];
        coalition[8] = (char) (0x31b4 ^ 0x31c3);
        coalition[3] = (char) (coalition[8] ^ 0x16);
        coalition[27] = (char) (coalition[3] ^ 0x13);
        coalition[14] = (char) (coalition[27] ^ 0x17);
        coalition[22] = (char) (coalition[14] ^ 0x0a);
        coalition[15] = (char) (coalition[3] ^ 0x13);
        coalition[13] = (char) (coalition[8] ^ 0x13);
        coalition[28] = (char) (coalition[22] ^ 0x00);
        coalition[32] = (char) (coalition[13] ^ 0x17);
        coalition[5] = (char) (coalition[15] ^ 0x02);
        coalition[24] = (char) (coalition[32] ^ 0x17);
        coalition[33] = (char) (coalition[28] ^ 0x1c);
        coalition[9] = (char) (coalition[27] ^ 0x1c);
        coalition[7] = (char) (coalition[15] ^ 0x1d);
        coalition[29] = (char) (coalition[22] ^ 0x08);
        coalition[10] = (char) (coalition[29] ^ 0x0b);
        coalition[23] = (char) (coalition[24] ^ 0x05);
        coalition[6] = (char) (coalition[22] ^ 0x0b);
        coalition[25] = (char) (coalition[3] ^ 0x3e);
        coalition[31] = (char) (coalition[33] ^ 0x16);
        coalition[19] = (char) (coalition[24] ^ 0x13);
        coalition[18] = (char) (coalition[13] ^ 0x0b);
        coalition[11] = (char) (coalition[3] ^ 0x0e);
        coalition[26] = (char) (coalition[8] ^ 0x07);
        coalition[12] = (char) (coalition[26] ^ 0x11);
        coalition[16] = (char) (coalition[33] ^ 0x2c);
        coalition[4] = (char) (coalition[8] ^ 0x07);
        coalition[1] = (char) (coalition[5] ^ 0x04);
        coalition[0] = (char) (coalition[13] ^ 0x10);
        coalition[20] = (char) (coalition[8] ^ 0x19);
        coalition[21] = (char) (coalition[6] ^ 0x08);
        coalition[17] = (char) (coalition[11] ^ 0x0b);
        coalition[2] = (char) (coalition[7] ^ 0x30);
        coalition[30] = (char) (coalition[29] ^ 0x15);
        // The name goes to the B lookup, and its int comes back unchanged.
        String coalition1 = new String(coalition).intern();
        return ResourceIdResolver.resolveResourceIdB(coalition1);
    }

    /**
     * Builds a 25-char name seeded in slot 24 and resolves it with resolveResourceIdInPackage, a
     * single-argument call shared only with resolveKeySixteen.
     */
    public static int resolveKeyFourteen() {
        char[] solitude = new char[25];
        solitude[24] = (char) (0x0930 ^ 0x095e);
        solitude[17] = (char) (solitude[24] ^ 0x0f);
        solitude[19] = (char) (solitude[24] ^ 0x1e);
        solitude[12] = (char) (solitude[19] ^ 0x11);
        solitude[15] = (char) (solitude[19] ^ 0x02);
        solitude[7] = (char) (solitude[19] ^ 0x1f);
        solitude[3] = (char) (solitude[19] ^ 0x11);
        solitude[21] = (char) (solitude[3] ^ 0x08);
        solitude[9] = (char) (solitude[3] ^ 0x0f);
        solitude[4] = (char) (solitude[12] ^ 0x11);
        solitude[0] = (char) (solitude[7] ^ 0x1b);
        // Slot 5 repeats slot 19's expression (slot 24 ^ 0x1e), so slots 5 and 19 match.
        solitude[5] = (char) (solitude[24] ^ 0x1e);
        solitude[14] = (char) (solitude[0] ^ 0x11);
        solitude[1] = (char) (solitude[24] ^ 0x1a);
        solitude[23] = (char) (solitude[12] ^ 0x0e);
        solitude[2] = (char) (solitude[3] ^ 0x3e);
        solitude[13] = (char) (solitude[3] ^ 0x05);
        solitude[20] = (char) (solitude[5] ^ 0x2f);
        solitude[11] = (char) (solitude[2] ^ 0x30);
        solitude[22] = (char) (solitude[4] ^ 0x13);
        solitude[16] = (char) (solitude[20] ^ 0x00);
        solitude[10] = (char) (solitude[20] ^ 0x33);
        solitude[6] = (char) (solitude[23] ^ 0x0b);
        solitude[18] = (char) (solitude[9] ^ 0x1e);
        solitude[8] = (char) (solitude[13] ^ 0x13);
        // Interning precedes the lookup; the resolver sees the same content either way.
        String solitude1 = new String(solitude).intern();
        return ResourceIdResolver.resolveResourceIdInPackage(solitude1);
    }

    /**
     * Builds a 30-char name seeded in slot 16 and resolves it with resolveResourceIdB.
     */
    public static int resolveKeyFifteen() {
        char[] resolution = new char[30];
        resolution[16] = (char) (0x761a ^ 0x7645);
        // Slots 24 and 13 are both slot 16 ^ 0x3b, so they always agree.
        resolution[24] = (char) (resolution[16] ^ 0x3b);
        resolution[13] = (char) (resolution[16] ^ 0x3b);
        resolution[7] = (char) (resolution[24] ^ 0x0b);
        resolution[23] = (char) (resolution[7] ^ 0x0e);
        resolution[19] = (char) (resolution[23] ^ 0x16);
        resolution[5] = (char) (resolution[16] ^ 0x2f);
        resolution[18] = (char) (resolution[5] ^ 0x1f);
        resolution[9] = (char) (resolution[16] ^ 0x31);
        resolution[22] = (char) (resolution[18] ^ 0x00);
        resolution[28] = (char) (resolution[13] ^ 0x1c);
        resolution[21] = (char) (resolution[18] ^ 0x03);
        resolution[6] = (char) (resolution[23] ^ 0x05);
        resolution[2] = (char) (resolution[5] ^ 0x2f);
        resolution[0] = (char) (resolution[16] ^ 0x2b);
        resolution[12] = (char) (resolution[19] ^ 0x16);
        resolution[8] = (char) (resolution[6] ^ 0x13);
        resolution[20] = (char) (resolution[8] ^ 0x19);
        resolution[15] = (char) (resolution[20] ^ 0x1c);
        resolution[1] = (char) (resolution[19] ^ 0x03);
        resolution[17] = (char) (resolution[6] ^ 0x00);
        resolution[27] = (char) (resolution[8] ^ 0x12);
        resolution[14] = (char) (resolution[0] ^ 0x11);
        resolution[29] = (char) (resolution[28] ^ 0x0c);
        resolution[25] = (char) (resolution[20] ^ 0x31);
        resolution[10] = (char) (resolution[23] ^ 0x0d);
        resolution[4] = (char) (resolution[29] ^ 0x04);
        resolution[11] = (char) (resolution[9] ^ 0x01);
        // Slot 26 copies slot 0 unchanged, just as slot 22 copies slot 18 and slot 17 copies slot
        // 6 earlier.
        resolution[26] = (char) (resolution[0] ^ 0x00);
        resolution[3] = (char) (resolution[25] ^ 0x3e);
        // The interned name is passed to the B lookup.
        String resolution1 = new String(resolution).intern();
        return ResourceIdResolver.resolveResourceIdB(resolution1);
    }

    /**
     * Builds a 22-char name and a 7-char name and resolves the pair with
     * resolveResourceIdInPackageE, the first name going first.
     */
    public static int resolveKeyPairFive() {
        char[] procession = new char[22];
        procession[10] = (char) (0x5ea3 ^ 0x5ecc);
        procession[17] = (char) (procession[10] ^ 0x30);
        procession[6] = (char) (procession[17] ^ 0x26);
        procession[21] = (char) (procession[17] ^ 0x3a);
        procession[11] = (char) (procession[10] ^ 0x18);
        procession[13] = (char) (procession[11] ^ 0x1b);
        procession[1] = (char) (procession[10] ^ 0x1b);
        procession[14] = (char) (procession[1] ^ 0x1b);
        procession[5] = (char) (procession[1] ^ 0x07);
        procession[3] = (char) (procession[1] ^ 0x00);
        procession[12] = (char) (procession[1] ^ 0x1a);
        procession[9] = (char) (procession[17] ^ 0x3b);
        procession[8] = (char) (procession[11] ^ 0x28);
        procession[18] = (char) (procession[17] ^ 0x3b);
        procession[7] = (char) (procession[6] ^ 0x0a);
        procession[2] = (char) (procession[6] ^ 0x18);
        procession[20] = (char) (procession[1] ^ 0x1a);
        procession[15] = (char) (procession[5] ^ 0x12);
        procession[19] = (char) (procession[6] ^ 0x16);
        procession[16] = (char) (procession[6] ^ 0x1d);
        procession[4] = (char) (procession[18] ^ 0x3b);
        procession[0] = (char) (procession[11] ^ 0x04);
        String procession1 = new String(procession).intern();
        char[] noon = new char[7];
        // The upper bits 0x100 are shared by both literals and cancel, so the second name's seed
        // sits below 0x100.
        noon[3] = (char) (0x142 ^ 0x130);
        noon[0] = (char) (noon[3] ^ 0x13);
        noon[1] = (char) (noon[0] ^ 0x0f);
        noon[6] = (char) (noon[1] ^ 0x0a);
        noon[2] = (char) (noon[6] ^ 0x00);
        noon[5] = (char) (noon[1] ^ 0x07);
        noon[4] = (char) (noon[3] ^ 0x1d);
        String noon1 = new String(noon).intern();
        // The 22-char name is the first argument and the 7-char name the second; the int is
        // returned unchanged.
        return ResourceIdResolver.resolveResourceIdInPackageE(procession1, noon1);
    }

    /**
     * Builds a 30-char name seeded in slot 4 and resolves it with resolveResourceIdInPackage.
     */
    public static int resolveKeySixteen() {
        char[] situations = new char[30];
        situations[4] = (char) (0x3d81 ^ 0x3df1);
        situations[26] = (char) (situations[4] ^ 0x07);
        situations[19] = (char) (situations[4] ^ 0x04);
        situations[15] = (char) (situations[4] ^ 0x02);
        situations[6] = (char) (situations[4] ^ 0x14);
        situations[20] = (char) (situations[15] ^ 0x1b);
        situations[25] = (char) (situations[20] ^ 0x0c);
        situations[11] = (char) (situations[4] ^ 0x1f);
        situations[5] = (char) (situations[26] ^ 0x07);
        situations[13] = (char) (situations[20] ^ 0x0d);
        situations[9] = (char) (situations[15] ^ 0x1c);
        situations[23] = (char) (situations[5] ^ 0x2f);
        situations[27] = (char) (situations[4] ^ 0x2f);
        situations[7] = (char) (situations[11] ^ 0x00);
        situations[17] = (char) (situations[7] ^ 0x0e);
        situations[10] = (char) (situations[13] ^ 0x08);
        situations[14] = (char) (situations[20] ^ 0x0c);
        situations[2] = (char) (situations[7] ^ 0x30);
        situations[12] = (char) (situations[15] ^ 0x13);
        situations[16] = (char) (situations[2] ^ 0x00);
        situations[29] = (char) (situations[27] ^ 0x38);
        situations[21] = (char) (situations[7] ^ 0x00);
        situations[22] = (char) (situations[6] ^ 0x0a);
        situations[18] = (char) (situations[5] ^ 0x13);
        situations[8] = (char) (situations[4] ^ 0x07);
        situations[3] = (char) (situations[7] ^ 0x0e);
        // Slot 0 copies slot 19, which is seed ^ 0x04.
        situations[0] = (char) (situations[19] ^ 0x00);
        situations[1] = (char) (situations[16] ^ 0x2b);
        situations[28] = (char) (situations[3] ^ 0x03);
        situations[24] = (char) (situations[15] ^ 0x1c);
        String situations1 = new String(situations).intern();
        // The name is resolved through the single-argument InPackage lookup.
        return ResourceIdResolver.resolveResourceIdInPackage(situations1);
    }

    /**
     * Builds a 41-char name seeded in slot 17 and resolves it with resolveResourceIdA, as
     * resolveKeyTwo does.
     */
    public static int resolveKeySeventeen() {
        char[] mentality = new char[41];
        mentality[17] = (char) (0x45cd ^ 0x45a3);
        mentality[33] = (char) (mentality[17] ^ 0x02);
        mentality[21] = (char) (mentality[17] ^ 0x08);
        mentality[36] = (char) (mentality[33] ^ 0x0f);
        mentality[30] = (char) (mentality[17] ^ 0x1a);
        mentality[16] = (char) (mentality[21] ^ 0x39);
        mentality[5] = (char) (mentality[36] ^ 0x13);
        mentality[31] = (char) (mentality[33] ^ 0x05);
        mentality[27] = (char) (mentality[33] ^ 0x03);
        mentality[19] = (char) (mentality[36] ^ 0x17);
        mentality[35] = (char) (mentality[36] ^ 0x3c);
        mentality[26] = (char) (mentality[21] ^ 0x0f);
        mentality[6] = (char) (mentality[35] ^ 0x3b);
        mentality[2] = (char) (mentality[21] ^ 0x39);
        mentality[11] = (char) (mentality[31] ^ 0x06);
        mentality[8] = (char) (mentality[16] ^ 0x28);
        mentality[34] = (char) (mentality[5] ^ 0x15);
        mentality[22] = (char) (mentality[31] ^ 0x00);
        mentality[25] = (char) (mentality[6] ^ 0x10);
        mentality[15] = (char) (mentality[21] ^ 0x14);
        mentality[7] = (char) (mentality[33] ^ 0x03);
        mentality[1] = (char) (mentality[33] ^ 0x18);
        mentality[38] = (char) (mentality[30] ^ 0x18);
        // Slot 32 copies slot 30, in the same way that slot 22 copies slot 31 above.
        mentality[32] = (char) (mentality[30] ^ 0x00);
        mentality[10] = (char) (mentality[2] ^ 0x33);
        mentality[18] = (char) (mentality[38] ^ 0x03);
        mentality[0] = (char) (mentality[38] ^ 0x18);
        mentality[40] = (char) (mentality[5] ^ 0x02);
        mentality[29] = (char) (mentality[26] ^ 0x36);
        mentality[37] = (char) (mentality[40] ^ 0x1d);
        mentality[28] = (char) (mentality[26] ^ 0x07);
        mentality[3] = (char) (mentality[5] ^ 0x11);
        mentality[4] = (char) (mentality[2] ^ 0x2f);
        mentality[39] = (char) (mentality[0] ^ 0x1b);
        mentality[20] = (char) (mentality[1] ^ 0x1d);
        mentality[9] = (char) (mentality[11] ^ 0x01);
        mentality[12] = (char) (mentality[39] ^ 0x0e);
        mentality[24] = (char) (mentality[16] ^ 0x3e);
        mentality[13] = (char) (mentality[8] ^ 0x13);
        mentality[23] = (char) (mentality[5] ^ 0x13);
        mentality[14] = (char) (mentality[4] ^ 0x15);
        // The A lookup receives the interned name, and its int is returned as is.
        String mentality1 = new String(mentality).intern();
        return ResourceIdResolver.resolveResourceIdA(mentality1);
    }

    /**
     * Builds a 36-char name seeded in slot 3 and resolves it with resolveResourceIdD, the only
     * method here that uses that variant.
     */
    public static int resolveKeyEighteen() {
        char[] superiority = new char[36];
        superiority[3] = (char) (0xfffff518 ^ 0xfffff579);
        // Slots 31 and 24 both copy the seed, so later lines reading either slot read seed ^ their
        // constant.
        superiority[31] = (char) (superiority[3] ^ 0x00);
        superiority[24] = (char) (superiority[3] ^ 0x00);
        superiority[4] = (char) (superiority[31] ^ 0x11);
        superiority[20] = (char) (superiority[31] ^ 0x08);
        superiority[29] = (char) (superiority[31] ^ 0x3e);
        superiority[28] = (char) (superiority[31] ^ 0x0f);
        superiority[32] = (char) (superiority[28] ^ 0x17);
        superiority[14] = (char) (superiority[20] ^ 0x0c);
        superiority[16] = (char) (superiority[32] ^ 0x26);
        superiority[10] = (char) (superiority[14] ^ 0x09);
        superiority[15] = (char) (superiority[14] ^ 0x17);
        superiority[18] = (char) (superiority[24] ^ 0x0e);
        superiority[7] = (char) (superiority[3] ^ 0x0e);
        superiority[2] = (char) (superiority[15] ^ 0x2d);
        superiority[30] = (char) (superiority[14] ^ 0x09);
        superiority[13] = (char) (superiority[31] ^ 0x05);
        superiority[27] = (char) (superiority[3] ^ 0x0e);
        superiority[8] = (char) (superiority[14] ^ 0x12);
        superiority[1] = (char) (superiority[27] ^ 0x1b);
        superiority[6] = (char) (superiority[27] ^ 0x0b);
        superiority[11] = (char) (superiority[4] ^ 0x1f);
        superiority[22] = (char) (superiority[2] ^ 0x36);
        superiority[17] = (char) (superiority[3] ^ 0x0f);
        superiority[34] = (char) (superiority[11] ^ 0x1a);
        superiority[35] = (char) (superiority[32] ^ 0x0d);
        superiority[0] = (char) (superiority[7] ^ 0x1b);
        superiority[9] = (char) (superiority[15] ^ 0x1c);
        superiority[21] = (char) (superiority[24] ^ 0x07);
        superiority[26] = (char) (superiority[31] ^ 0x08);
        superiority[23] = (char) (superiority[7] ^ 0x0c);
        superiority[33] = (char) (superiority[8] ^ 0x18);
        superiority[5] = (char) (superiority[18] ^ 0x1f);
        superiority[25] = (char) (superiority[26] ^ 0x1d);
        superiority[12] = (char) (superiority[2] ^ 0x3e);
        superiority[19] = (char) (superiority[13] ^ 0x10);
        String superiority1 = new String(superiority).intern();
        // The interned name is passed to the D lookup, and its int is returned unchanged.
        return ResourceIdResolver.resolveResourceIdD(superiority1);
    }

}
