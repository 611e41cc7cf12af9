/*
 * Holds a set of settings values: a modification timestamp, a refresh rate and three lists of
 * prompt strings. The constructor sets them once and getters read them back. toString rebuilds a
 * labelled text form. It builds each label from a char array whose entries are chained by XOR from
 * one seed, then appends the matching field value after it. No field is ever reassigned. The lists
 * are kept as the references passed in, so their contents stay fixed only as long as the caller
 * leaves them unchanged.
 */
package com.talrator.mysdk.core.antiaddiction.api.response;

import java.util.List;

public class SettingsResponse {

    /**
     * Only stored and printed here; this class fixes no unit or epoch for it, and refreshRate is
     * handled the same way.
     */
    private final long modifiedTs;
    private final int refreshRate;
    private final List<String> guestPrompts;
    private final List<String> defaultPrompts;
    private final List<String> ageSpecificPrompts;

    /**
     * Stores every argument as given, with no null checks or copying, so a null list stays null
     * and later prints as the text null in toString.
     */
    public SettingsResponse(long modifiedTs, int refreshRate, 
                            List<String> guestPrompts, List<String> defaultPrompts, List<String> ageSpecificPrompts) {
        this.modifiedTs = modifiedTs;
        this.refreshRate = refreshRate;
        this.guestPrompts = guestPrompts;
        this.defaultPrompts = defaultPrompts;
        this.ageSpecificPrompts = ageSpecificPrompts;
    }

    /**
     * Returns the very list reference the constructor received, as do the other list getters;
     * changes made through it are seen by every holder and by toString.
     */
    public List<String> getAgeSpecificPrompts() {
        return ageSpecificPrompts;
    }

    public List<String> getDefaultPrompts() {
        return defaultPrompts;
    }

    public List<String> getGuestPrompts() {
        return guestPrompts;
    }

    public long getModifiedTs() {
        return modifiedTs;
    }

    public int getRefreshRate() {
        return refreshRate;
    }

    /**
     * Builds the result in a fixed order: header and modifiedTs, then a label and refreshRate,
     * then a label before each of guestPrompts, defaultPrompts and ageSpecificPrompts, and a
     * closing brace. Each list is appended through its own toString, so an empty list adds [] and
     * a null list adds null.
     */
    @Override
    public String toString() {
        // The text parts are assembled character by character
        char[] headerChars = new char[28];
        // The seed is an XOR of two constants whose high bits cancel, and the cast to char keeps
        // the low 16 bits. Every later entry XORs an entry already set with a small constant, so
        // each statement must stay after the one that sets the entry it reads, or it would read
        // the default value zero.
        headerChars[19] = (char) (0xffffdb3c ^ 0xffffdb58);
        headerChars[4] = (char) (headerChars[19] ^ 0xd);
        headerChars[10] = (char) (headerChars[19] ^ 0x17);
        headerChars[26] = (char) (headerChars[4] ^ 0x1a);
        headerChars[25] = (char) (headerChars[26] ^ 0x27);
        headerChars[15] = (char) (headerChars[4] ^ 0xc);
        headerChars[2] = (char) (headerChars[15] ^ 0x11);
        headerChars[7] = (char) (headerChars[25] ^ 0x27);
        headerChars[8] = (char) (headerChars[25] ^ 6);
        headerChars[9] = (char) (headerChars[19] ^ 1);
        headerChars[3] = (char) (headerChars[8] ^ 0x26);
        headerChars[11] = (char) (headerChars[10] ^ 3);
        headerChars[20] = (char) (headerChars[9] ^ 0xc);
        headerChars[23] = (char) (headerChars[15] ^ 0);
        headerChars[14] = (char) (headerChars[4] ^ 0x1a);
        headerChars[16] = (char) (headerChars[8] ^ 0x29);
        headerChars[5] = (char) (headerChars[25] ^ 0x3a);
        headerChars[18] = (char) (headerChars[3] ^ 0x1b);
        headerChars[24] = (char) (headerChars[10] ^ 0x17);
        headerChars[13] = (char) (headerChars[10] ^ 0x1d);
        headerChars[27] = (char) (headerChars[2] ^ 0x49);
        headerChars[17] = (char) (headerChars[19] ^ 9);
        headerChars[21] = (char) (headerChars[2] ^ 0x12);
        headerChars[1] = (char) (headerChars[15] ^ 0);
        headerChars[22] = (char) (headerChars[25] ^ 0x3d);
        headerChars[0] = (char) (headerChars[18] ^ 0x3c);
        headerChars[6] = (char) (headerChars[1] ^ 2);
        headerChars[12] = (char) (headerChars[11] ^ 0x1f);
        // All 28 entries are assigned by now; intern returns the pooled String for this content,
        // so repeated calls share one header instance.
        String header = new String(headerChars).intern();
        // The long is written as decimal digits, e.g. 1500 adds the text 1500 directly after the
        // header.
        StringBuilder builder = new StringBuilder(header).append(modifiedTs);

        char[] firstSeparatorChars = new char[14];
        // One seed entry, then 13 entries, each derived from one set earlier, so the relative
        // order of dependent statements must be kept.
        firstSeparatorChars[6] = (char) (0xffffb793 ^ 0xffffb7f6);
        firstSeparatorChars[2] = (char) (firstSeparatorChars[6] ^ 0x17);
        firstSeparatorChars[7] = (char) (firstSeparatorChars[2] ^ 1);
        firstSeparatorChars[4] = (char) (firstSeparatorChars[2] ^ 0x14);
        firstSeparatorChars[11] = (char) (firstSeparatorChars[2] ^ 6);
        firstSeparatorChars[3] = (char) (firstSeparatorChars[6] ^ 0);
        firstSeparatorChars[13] = (char) (firstSeparatorChars[11] ^ 0x49);
        firstSeparatorChars[10] = (char) (firstSeparatorChars[6] ^ 4);
        firstSeparatorChars[9] = (char) (firstSeparatorChars[4] ^ 0x34);
        firstSeparatorChars[5] = (char) (firstSeparatorChars[10] ^ 0x13);
        firstSeparatorChars[1] = (char) (firstSeparatorChars[4] ^ 0x46);
        firstSeparatorChars[8] = (char) (firstSeparatorChars[10] ^ 9);
        firstSeparatorChars[12] = (char) (firstSeparatorChars[8] ^ 0xd);
        firstSeparatorChars[0] = (char) (firstSeparatorChars[4] ^ 0x4a);
        // refreshRate is appended as a decimal int, so a value of 30 adds the two characters 3 and
        // 0 after the label.
        builder.append(new String(firstSeparatorChars).intern()).append(refreshRate);

        char[] secondSeparatorChars = new char[15];
        // These seed constants carry no high bits, unlike the other arrays, but the XOR still
        // yields one 16-bit char and the chaining rule is the same.
        secondSeparatorChars[6] = (char) (0x37b8 ^ 0x37cc);
        secondSeparatorChars[8] = (char) (secondSeparatorChars[6] ^ 6);
        secondSeparatorChars[11] = (char) (secondSeparatorChars[8] ^ 2);
        secondSeparatorChars[5] = (char) (secondSeparatorChars[6] ^ 7);
        secondSeparatorChars[3] = (char) (secondSeparatorChars[11] ^ 5);
        secondSeparatorChars[7] = (char) (secondSeparatorChars[6] ^ 0x24);
        secondSeparatorChars[10] = (char) (secondSeparatorChars[11] ^ 0x1d);
        secondSeparatorChars[2] = (char) (secondSeparatorChars[3] ^ 0x12);
        secondSeparatorChars[4] = (char) (secondSeparatorChars[10] ^ 8);
        secondSeparatorChars[12] = (char) (secondSeparatorChars[3] ^ 1);
        secondSeparatorChars[14] = (char) (secondSeparatorChars[3] ^ 0x48);
        secondSeparatorChars[1] = (char) (secondSeparatorChars[3] ^ 0x55);
        secondSeparatorChars[9] = (char) (secondSeparatorChars[12] ^ 0x1b);
        secondSeparatorChars[0] = (char) (secondSeparatorChars[9] ^ 0x43);
        secondSeparatorChars[13] = (char) (secondSeparatorChars[2] ^ 0x14);
        // guestPrompts goes in through List.toString, so its elements are printed using their own
        // text, separated as that method does.
        builder.append(new String(secondSeparatorChars).intern()).append(guestPrompts);

        char[] thirdSeparatorChars = new char[17];
        thirdSeparatorChars[5] = (char) (0xffffa6c9 ^ 0xffffa6a8);
        thirdSeparatorChars[16] = (char) (thirdSeparatorChars[5] ^ 0x5c);
        thirdSeparatorChars[10] = (char) (thirdSeparatorChars[5] ^ 0x13);
        thirdSeparatorChars[7] = (char) (thirdSeparatorChars[5] ^ 0xd);
        thirdSeparatorChars[14] = (char) (thirdSeparatorChars[5] ^ 0x15);
        thirdSeparatorChars[9] = (char) (thirdSeparatorChars[7] ^ 0x3c);
        thirdSeparatorChars[4] = (char) (thirdSeparatorChars[16] ^ 0x5b);
        thirdSeparatorChars[13] = (char) (thirdSeparatorChars[16] ^ 0x4d);
        thirdSeparatorChars[15] = (char) (thirdSeparatorChars[14] ^ 7);
        thirdSeparatorChars[3] = (char) (thirdSeparatorChars[10] ^ 0x17);
        thirdSeparatorChars[6] = (char) (thirdSeparatorChars[14] ^ 1);
        thirdSeparatorChars[1] = (char) (thirdSeparatorChars[13] ^ 0x50);
        thirdSeparatorChars[12] = (char) (thirdSeparatorChars[4] ^ 0xb);
        thirdSeparatorChars[0] = (char) (thirdSeparatorChars[1] ^ 0xc);
        thirdSeparatorChars[8] = (char) (thirdSeparatorChars[13] ^ 4);
        thirdSeparatorChars[11] = (char) (thirdSeparatorChars[7] ^ 3);
        thirdSeparatorChars[2] = (char) (thirdSeparatorChars[12] ^ 9);
        // defaultPrompts follows the 17-entry label, appended the same way as guestPrompts.
        builder.append(new String(thirdSeparatorChars).intern()).append(defaultPrompts);

        char[] fourthSeparatorChars = new char[21];
        // For the last label, entry 1 reads entry 13, which reads entry 6, which reads the seed at
        // entry 12, so those four statements must keep that relative order.
        fourthSeparatorChars[12] = (char) (0xfffff5a4 ^ 0xfffff5c7);
        fourthSeparatorChars[6] = (char) (fourthSeparatorChars[12] ^ 0x13);
        fourthSeparatorChars[13] = (char) (fourthSeparatorChars[6] ^ 0x20);
        fourthSeparatorChars[1] = (char) (fourthSeparatorChars[13] ^ 0x70);
        fourthSeparatorChars[3] = (char) (fourthSeparatorChars[6] ^ 0x17);
        fourthSeparatorChars[20] = (char) (fourthSeparatorChars[6] ^ 0x4d);
        fourthSeparatorChars[17] = (char) (fourthSeparatorChars[12] ^ 0x13);
        fourthSeparatorChars[19] = (char) (fourthSeparatorChars[20] ^ 0x4e);
        fourthSeparatorChars[5] = (char) (fourthSeparatorChars[20] ^ 0x6e);
        fourthSeparatorChars[16] = (char) (fourthSeparatorChars[1] ^ 0x4d);
        fourthSeparatorChars[2] = (char) (fourthSeparatorChars[1] ^ 0x41);
        fourthSeparatorChars[8] = (char) (fourthSeparatorChars[19] ^ 0x10);
        fourthSeparatorChars[15] = (char) (fourthSeparatorChars[19] ^ 0x1c);
        fourthSeparatorChars[4] = (char) (fourthSeparatorChars[16] ^ 8);
        fourthSeparatorChars[9] = (char) (fourthSeparatorChars[17] ^ 0x19);
        fourthSeparatorChars[0] = (char) (fourthSeparatorChars[20] ^ 0x11);
        fourthSeparatorChars[18] = (char) (fourthSeparatorChars[0] ^ 0x58);
        fourthSeparatorChars[10] = (char) (fourthSeparatorChars[19] ^ 0x15);
        fourthSeparatorChars[7] = (char) (fourthSeparatorChars[15] ^ 0xa);
        fourthSeparatorChars[11] = (char) (fourthSeparatorChars[17] ^ 0x19);
        fourthSeparatorChars[14] = (char) (fourthSeparatorChars[7] ^ 0x17);
        // The closing brace is appended as a single char after the last list, so the text ends
        // with a brace even when ageSpecificPrompts is null.
        return builder.append(new String(fourthSeparatorChars).intern()).append(ageSpecificPrompts).append('}').toString();
    }
}
