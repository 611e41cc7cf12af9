/*
 * Holds the description of one loadable module: its file and source paths, version, checksum,
 * timestamp, flags, dependency and excluded-package lists, free-form properties and an attached
 * class loader. All state lives in public mutable fields that callers fill and read directly, with
 * no synchronization. toString rebuilds each field label at runtime from character arrays computed
 * by XOR, then chains the labels and field values into one string. Instances order themselves
 * through compareTo by version string, descending, so every compared instance needs a non-null
 * version.
 */
package com.kwad.library.solder.lib.info;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

/**
 * Declared final, so no subclass can override toString or the ordering.
 */
public final class ModuleInfo implements Comparable {

    public String name;
    public String filePath;
    public String checksum;
    public String sourcePath;
    public String version;
    public long timestamp;

    public boolean debuggable;
    public boolean enabled;
    /**
     * Starts false, so a reload is forced only when a caller sets it.
     */
    public boolean forceReload = false;
    /**
     * Starts true, unlike the other boolean flags, which begin false by Java's field defaults.
     */
    public boolean checkSignature = true;

    public List<String> dependencies;
    public List<String> excludedPackages;

    /**
     * Created eagerly with initial capacity 10, so this map is non-null on every new instance; the
     * other reference fields start null.
     */
    public HashMap<String, String> properties = new HashMap<String, String>(10);

    public ClassLoader classLoader;

    @Override
    public final String toString() {
        // Each label is built the same way. A char array is filled by XOR: the first entry comes
        // from two constants whose high bits cancel, and each later entry comes from an entry set
        // on an earlier line. Reordering these assignments would read an unset entry, which is 0,
        // and change the text.
        char[] cs = new char[27];
        cs[6] = (char) (0xffffe55a ^ 0xffffe50a);
        cs[16] = (char) (cs[6] ^ 0x2b);
        cs[5] = (char) (cs[16] ^ 0x1e);
        cs[23] = (char) (cs[5] ^ 0x2c);
        cs[14] = (char) (cs[16] ^ 0x1d);
        cs[15] = (char) (cs[14] ^ 9);
        cs[9] = (char) (cs[14] ^ 1);
        cs[12] = (char) (cs[6] ^ 0x19);
        cs[2] = (char) (cs[9] ^ 0xa);
        cs[4] = (char) (cs[2] ^ 0x19);
        cs[13] = (char) (cs[15] ^ 1);
        cs[17] = (char) (cs[13] ^ 0x1e);
        cs[24] = (char) (cs[17] ^ 0x14);
        cs[20] = (char) (cs[15] ^ 8);
        cs[7] = (char) (cs[4] ^ 0x18);
        cs[25] = (char) (cs[5] ^ 0x58);
        cs[18] = (char) (cs[13] ^ 2);
        cs[21] = (char) (cs[12] ^ 0x20);
        cs[0] = (char) (cs[13] ^ 0x3c);
        cs[22] = (char) (cs[15] ^ 1);
        cs[11] = (char) (cs[4] ^ 0x1a);
        cs[1] = (char) (cs[25] ^ 0x58);
        cs[3] = (char) (cs[16] ^ 0x14);
        cs[10] = (char) (cs[9] ^ 0xe);
        cs[26] = (char) (cs[13] ^ 0x49);
        cs[19] = (char) (cs[17] ^ 5);
        cs[8] = (char) (cs[22] ^ 0x1b);
        // intern hands back the pooled instance, so repeated calls reuse one String for this label
        // instead of keeping a fresh copy.
        String s = new String(cs).intern();
        // StringBuilder writes a null filePath, or any other null field below, as the text null.
        // Unset fields therefore never make toString throw.
        StringBuilder builder = new StringBuilder(s).append(filePath);
        char[] cs1 = new char[12];
        cs1[6] = (char) (0xffffcf68 ^ 0xffffcf1b);
        cs1[2] = (char) (cs1[6] ^ 0x53);
        cs1[7] = (char) (cs1[6] ^ 0x1a);
        cs1[0] = (char) (cs1[2] ^ 7);
        cs1[11] = (char) (cs1[6] ^ 0x54);
        cs1[8] = (char) (cs1[0] ^ 0x48);
        cs1[4] = (char) (cs1[2] ^ 0x45);
        cs1[1] = (char) (cs1[11] ^ 0xb);
        cs1[10] = (char) (cs1[8] ^ 0x52);
        cs1[5] = (char) (cs1[10] ^ 0x4f);
        cs1[3] = (char) (cs1[6] ^ 5);
        cs1[9] = (char) (cs1[2] ^ 0x4e);
        // The second label goes between filePath and version; the chain continues on the same
        // builder, so each append keeps the earlier output intact.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(version);
        char[] cs2 = new char[16];
        cs2[11] = (char) (0x1739 ^ 0x176c);
        cs2[7] = (char) (cs2[11] ^ 0x39);
        cs2[10] = (char) (cs2[11] ^ 0x31);
        cs2[6] = (char) (cs2[10] ^ 0xa);
        cs2[4] = (char) (cs2[7] ^ 3);
        cs2[3] = (char) (cs2[10] ^ 0);
        cs2[13] = (char) (cs2[7] ^ 0);
        cs2[2] = (char) (cs2[11] ^ 0x75);
        cs2[15] = (char) (cs2[11] ^ 0x72);
        cs2[5] = (char) (cs2[13] ^ 0x1b);
        cs2[9] = (char) (cs2[2] ^ 0x41);
        cs2[0] = (char) (cs2[5] ^ 0x50);
        cs2[14] = (char) (cs2[2] ^ 0x1d);
        cs2[8] = (char) (cs2[6] ^ 1);
        cs2[1] = (char) (cs2[15] ^ 0xb);
        cs2[12] = (char) (cs2[15] ^ 0x55);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(sourcePath);
        char[] cs3 = new char[12];
        cs3[1] = (char) (0x6e81 ^ 0x6ead);
        cs3[3] = (char) (cs3[1] ^ 0x4a);
        cs3[2] = (char) (cs3[3] ^ 0x46);
        cs3[8] = (char) (cs3[3] ^ 0xf);
        cs3[10] = (char) (cs3[2] ^ 0x45);
        cs3[9] = (char) (cs3[3] ^ 0x1c);
        cs3[4] = (char) (cs3[8] ^ 0);
        cs3[0] = (char) (cs3[3] ^ 0x41);
        cs3[7] = (char) (cs3[10] ^ 0x36);
        cs3[5] = (char) (cs3[3] ^ 0xa);
        cs3[11] = (char) (cs3[9] ^ 0x47);
        cs3[6] = (char) (cs3[3] ^ 3);
        // timestamp is appended as a plain decimal long, with no date formatting.
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(timestamp);
        char[] cs4 = new char[9];
        cs4[1] = (char) (0xffffea1d ^ 0xffffea3d);
        cs4[2] = (char) (cs4[1] ^ 0x45);
        cs4[5] = (char) (cs4[2] ^ 7);
        cs4[7] = (char) (cs4[2] ^ 0);
        cs4[3] = (char) (cs4[5] ^ 0xc);
        cs4[4] = (char) (cs4[3] ^ 0xf);
        cs4[0] = (char) (cs4[5] ^ 0x4e);
        cs4[8] = (char) (cs4[5] ^ 0x5f);
        cs4[6] = (char) (cs4[4] ^ 0xd);
        // Booleans appear as the literal words true or false.
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(debuggable);
        char[] cs5 = new char[10];
        cs5[7] = (char) (0xffff888c ^ 0xffff88e1);
        cs5[5] = (char) (cs5[7] ^ 0x1e);
        cs5[1] = (char) (cs5[5] ^ 0x53);
        cs5[9] = (char) (cs5[5] ^ 0x54);
        cs5[8] = (char) (cs5[5] ^ 0x4e);
        cs5[6] = (char) (cs5[8] ^ 0x48);
        cs5[2] = (char) (cs5[6] ^ 0x18);
        cs5[3] = (char) (cs5[1] ^ 0x44);
        cs5[0] = (char) (cs5[1] ^ 0xc);
        cs5[4] = (char) (cs5[6] ^ 0x40);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(checksum);
        char[] cs6 = new char[20];
        cs6[4] = (char) (0x5a89 ^ 0x5ae7);
        cs6[0] = (char) (cs6[4] ^ 0x49);
        cs6[12] = (char) (cs6[4] ^ 1);
        cs6[19] = (char) (cs6[4] ^ 0x53);
        cs6[15] = (char) (cs6[12] ^ 3);
        cs6[5] = (char) (cs6[15] ^ 0);
        cs6[10] = (char) (cs6[5] ^ 5);
        cs6[8] = (char) (cs6[5] ^ 5);
        cs6[7] = (char) (cs6[10] ^ 0x3e);
        cs6[13] = (char) (cs6[10] ^ 0x1e);
        cs6[14] = (char) (cs6[15] ^ 2);
        cs6[2] = (char) (cs6[14] ^ 0x4e);
        cs6[18] = (char) (cs6[4] ^ 0xa);
        cs6[6] = (char) (cs6[12] ^ 0x16);
        cs6[9] = (char) (cs6[7] ^ 0x31);
        cs6[17] = (char) (cs6[4] ^ 0xf);
        cs6[3] = (char) (cs6[9] ^ 9);
        cs6[11] = (char) (cs6[18] ^ 0x20);
        cs6[1] = (char) (cs6[3] ^ 0x43);
        cs6[16] = (char) (cs6[2] ^ 0x4f);
        // forceReload follows checksum, and checkSignature follows it on the next label, keeping
        // both flags adjacent in the output.
        StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(forceReload);
        char[] cs7 = new char[24];
        cs7[5] = (char) (0xffffe1f1 ^ 0xffffe188);
        cs7[22] = (char) (cs7[5] ^ 0x1d);
        cs7[8] = (char) (cs7[22] ^ 2);
        cs7[21] = (char) (cs7[5] ^ 0x18);
        cs7[14] = (char) (cs7[5] ^ 0);
        cs7[17] = (char) (cs7[14] ^ 0xe);
        cs7[15] = (char) (cs7[21] ^ 0x25);
        cs7[20] = (char) (cs7[8] ^ 9);
        cs7[16] = (char) (cs7[15] ^ 0x2b);
        cs7[0] = (char) (cs7[21] ^ 0x4d);
        cs7[7] = (char) (cs7[15] ^ 0x2d);
        cs7[10] = (char) (cs7[0] ^ 0x7e);
        cs7[18] = (char) (cs7[17] ^ 0x19);
        cs7[12] = (char) (cs7[5] ^ 0xd);
        cs7[2] = (char) (cs7[7] ^ 6);
        cs7[1] = (char) (cs7[8] ^ 0x46);
        cs7[4] = (char) (cs7[8] ^ 0xa);
        cs7[3] = (char) (cs7[1] ^ 0x4e);
        cs7[23] = (char) (cs7[7] ^ 0x54);
        cs7[19] = (char) (cs7[23] ^ 0x51);
        cs7[6] = (char) (cs7[2] ^ 0x38);
        cs7[11] = (char) (cs7[3] ^ 0xb);
        cs7[9] = (char) (cs7[15] ^ 0x2d);
        cs7[13] = (char) (cs7[1] ^ 0x52);
        StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(checkSignature);
        char[] cs8 = new char[9];
        cs8[4] = (char) (0x6eb8 ^ 0x6ef5);
        cs8[7] = (char) (cs8[4] ^ 0x3e);
        cs8[1] = (char) (cs8[7] ^ 0x53);
        cs8[3] = (char) (cs8[7] ^ 0x1c);
        cs8[5] = (char) (cs8[3] ^ 0xb);
        cs8[0] = (char) (cs8[7] ^ 0x5f);
        cs8[6] = (char) (cs8[3] ^ 0x5a);
        cs8[8] = (char) (cs8[1] ^ 0x1d);
        cs8[2] = (char) (cs8[3] ^ 0x1c);
        // properties goes through HashMap.toString, so entries print as {key=value, ...} in hash
        // order, not insertion order.
        StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(properties);
        char[] cs9 = new char[15];
        cs9[1] = (char) (0x4070 ^ 0x4050);
        cs9[6] = (char) (cs9[1] ^ 0x70);
        cs9[4] = (char) (cs9[1] ^ 0x53);
        cs9[2] = (char) (cs9[1] ^ 0x48);
        cs9[9] = (char) (cs9[2] ^ 3);
        cs9[10] = (char) (cs9[9] ^ 0xa);
        cs9[3] = (char) (cs9[9] ^ 4);
        cs9[12] = (char) (cs9[4] ^ 0x16);
        cs9[7] = (char) (cs9[2] ^ 9);
        cs9[11] = (char) (cs9[6] ^ 0x37);
        cs9[14] = (char) (cs9[12] ^ 0x58);
        cs9[13] = (char) (cs9[9] ^ 0x18);
        cs9[5] = (char) (cs9[12] ^ 0x11);
        cs9[0] = (char) (cs9[3] ^ 0x43);
        cs9[8] = (char) (cs9[0] ^ 0x4f);
        // dependencies and excludedPackages use List.toString, giving a bracketed, comma-separated
        // list, or null when unset.
        StringBuilder builder9 = builder8.append(new String(cs9).intern()).append(dependencies);
        char[] cs10 = new char[17];
        cs10[11] = (char) (0x4f58 ^ 0x4f3e);
        cs10[6] = (char) (cs10[11] ^ 0x2f);
        cs10[10] = (char) (cs10[11] ^ 0x14);
        cs10[4] = (char) (cs10[10] ^ 1);
        cs10[1] = (char) (cs10[6] ^ 0x69);
        cs10[13] = (char) (cs10[1] ^ 0x43);
        cs10[14] = (char) (cs10[13] ^ 6);
        cs10[15] = (char) (cs10[1] ^ 0x53);
        cs10[0] = (char) (cs10[10] ^ 0x5e);
        cs10[2] = (char) (cs10[11] ^ 0xe);
        cs10[3] = (char) (cs10[13] ^ 0xc);
        cs10[5] = (char) (cs10[2] ^ 0x1c);
        cs10[16] = (char) (cs10[14] ^ 0x58);
        cs10[7] = (char) (cs10[14] ^ 0xb);
        cs10[8] = (char) (cs10[15] ^ 7);
        cs10[9] = (char) (cs10[7] ^ 0xb);
        cs10[12] = (char) (cs10[3] ^ 0xe);
        // The closing brace is appended as a single char. The output covers filePath, version,
        // sourcePath, timestamp, debuggable, checksum, forceReload, checkSignature, properties,
        // dependencies and excludedPackages in that order; name, enabled and classLoader are not
        // included.
        return builder9.append(new String(cs10).intern()).append(excludedPackages).append('}').toString();
    }

    @Override
    public final int compareTo(@NonNull Object another) {
        // Comparable is implemented raw, so the argument arrives as Object and is cast. Passing
        // anything other than a ModuleInfo throws ClassCastException.
        return compareVersion((ModuleInfo) another);
    }

    // Descending order by version string
    private int compareVersion(@NonNull ModuleInfo another) {
        // String.compareTo works character by character, not numerically. For "10" against "9" it
        // returns '1' - '9' = -8, which is negated to 8, so "9" sorts ahead of "10". A null
        // version on either side throws NullPointerException.
        return -(version.compareTo(another.version));
    }
}
