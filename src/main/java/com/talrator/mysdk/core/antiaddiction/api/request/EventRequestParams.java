/*
 * Immutable record of one purchase event, made of a timestamp, an amount in fen and three IAP text
 * fields, all fixed in the constructor and exposed through getters. toString emits them in the
 * order timestamp, amountFen, iapName, iapId, iapDesc, each after a separator assembled at runtime
 * from a char array. Each array's slots are XORed from a seed or from slots filled earlier. The
 * output ends with a two-character closing segment.
 */
package com.talrator.mysdk.core.antiaddiction.api.request;

public class EventRequestParams {
    /**
     * The amount is an int count of fen; nothing here checks its sign or range.
     */
    private final int amountFen;
    private final String iapDesc;
    private final String iapId;
    private final String iapName;
    private final long timestamp;

    /**
     * The timestamp comes first in the signature, although the fields are declared in alphabetical
     * order. Values are stored as given, nulls included.
     */
    public EventRequestParams(long timestamp, int amountFen, String iapName, String iapId, String iapDesc) {
        this.timestamp = timestamp;
        this.amountFen = amountFen;
        this.iapName = iapName;
        this.iapId = iapId;
        this.iapDesc = iapDesc;
    }

    public int getAmountFen() {
        return amountFen;
    }

    public String getIapDesc() {
        return iapDesc;
    }

    public String getIapId() {
        return iapId;
    }

    public String getIapName() {
        return iapName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * timestamp and amountFen are appended as decimal numbers by StringBuilder, and a null IAP
     * field prints as the text null.
     */
    @Override
    public String toString() {
        // 29-character prefix placed before timestamp, seeded at index 15. Indexes 25, 9 and 10
        // copy other slots through XOR with zero, so changing those sources changes them too.
        char[] prefixChars = new char[29];
        prefixChars[15] = (char) (0x3eb2 ^ 0x3ed3);
        prefixChars[25] = (char) (prefixChars[15] ^ 0);
        prefixChars[23] = (char) (prefixChars[15] ^ 0x12);
        prefixChars[19] = (char) (prefixChars[25] ^ 0x15);
        prefixChars[24] = (char) (prefixChars[15] ^ 0x15);
        prefixChars[13] = (char) (prefixChars[23] ^ 0x12);
        prefixChars[0] = (char) (prefixChars[25] ^ 0x24);
        prefixChars[12] = (char) (prefixChars[24] ^ 0x24);
        prefixChars[6] = (char) (prefixChars[15] ^ 4);
        prefixChars[16] = (char) (prefixChars[0] ^ 0x28);
        prefixChars[27] = (char) (prefixChars[23] ^ 3);
        prefixChars[21] = (char) (prefixChars[24] ^ 0x19);
        prefixChars[7] = (char) (prefixChars[25] ^ 0x10);
        prefixChars[9] = (char) (prefixChars[6] ^ 0);
        prefixChars[26] = (char) (prefixChars[0] ^ 0x28);
        prefixChars[11] = (char) (prefixChars[27] ^ 4);
        prefixChars[28] = (char) (prefixChars[12] ^ 0x6d);
        prefixChars[3] = (char) (prefixChars[23] ^ 0x1d);
        prefixChars[20] = (char) (prefixChars[16] ^ 4);
        prefixChars[2] = (char) (prefixChars[13] ^ 4);
        prefixChars[18] = (char) (prefixChars[6] ^ 0x1e);
        prefixChars[17] = (char) (prefixChars[24] ^ 7);
        prefixChars[8] = (char) (prefixChars[16] ^ 0x18);
        prefixChars[22] = (char) (prefixChars[7] ^ 0x14);
        prefixChars[14] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[5] = (char) (prefixChars[16] ^ 0x3f);
        prefixChars[10] = (char) (prefixChars[23] ^ 0);
        prefixChars[1] = (char) (prefixChars[13] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x1a);
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(timestamp);

        // Twelve-character separator placed before amountFen, seeded at index 0; indexes 6 and 10
        // get the same value from the same XOR.
        char[] beforeAmountFenChars = new char[12];
        beforeAmountFenChars[0] = (char) (0xffff9a71 ^ 0xffff9a5d);
        beforeAmountFenChars[1] = (char) (beforeAmountFenChars[0] ^ 0xc);
        beforeAmountFenChars[6] = (char) (beforeAmountFenChars[0] ^ 0x42);
        beforeAmountFenChars[10] = (char) (beforeAmountFenChars[0] ^ 0x42);
        beforeAmountFenChars[5] = (char) (beforeAmountFenChars[6] ^ 0x1b);
        beforeAmountFenChars[3] = (char) (beforeAmountFenChars[6] ^ 3);
        beforeAmountFenChars[8] = (char) (beforeAmountFenChars[10] ^ 0x28);
        beforeAmountFenChars[7] = (char) (beforeAmountFenChars[6] ^ 0x1a);
        beforeAmountFenChars[9] = (char) (beforeAmountFenChars[1] ^ 0x45);
        beforeAmountFenChars[4] = (char) (beforeAmountFenChars[5] ^ 0x1a);
        beforeAmountFenChars[2] = (char) (beforeAmountFenChars[1] ^ 0x41);
        beforeAmountFenChars[11] = (char) (beforeAmountFenChars[2] ^ 0x5c);
        builder.append(new String(beforeAmountFenChars).intern()).append(amountFen);

        // Eleven-character separator placed before iapName, seeded at index 6; index 0 feeds three
        // later slots.
        char[] beforeIapNameChars = new char[11];
        beforeIapNameChars[6] = (char) (0x1769 ^ 0x1708);
        beforeIapNameChars[5] = (char) (beforeIapNameChars[6] ^ 0x2f);
        beforeIapNameChars[4] = (char) (beforeIapNameChars[6] ^ 0x11);
        beforeIapNameChars[0] = (char) (beforeIapNameChars[6] ^ 0x4d);
        beforeIapNameChars[9] = (char) (beforeIapNameChars[4] ^ 0x4d);
        beforeIapNameChars[2] = (char) (beforeIapNameChars[0] ^ 0x45);
        beforeIapNameChars[7] = (char) (beforeIapNameChars[9] ^ 0x50);
        beforeIapNameChars[8] = (char) (beforeIapNameChars[0] ^ 0x49);
        beforeIapNameChars[10] = (char) (beforeIapNameChars[9] ^ 0x1a);
        beforeIapNameChars[3] = (char) (beforeIapNameChars[0] ^ 0x4d);
        beforeIapNameChars[1] = (char) (beforeIapNameChars[5] ^ 0x6e);
        builder.append(new String(beforeIapNameChars).intern()).append(iapName);

        // Ten-character separator placed before iapId, seeded at index 4, with index 7 as the main
        // source for later slots.
        char[] beforeIapIdChars = new char[10];
        beforeIapIdChars[4] = (char) (0x5f18 ^ 0x5f79);
        beforeIapIdChars[7] = (char) (beforeIapIdChars[4] ^ 5);
        beforeIapIdChars[8] = (char) (beforeIapIdChars[7] ^ 0x59);
        beforeIapIdChars[1] = (char) (beforeIapIdChars[4] ^ 0x4d);
        beforeIapIdChars[6] = (char) (beforeIapIdChars[7] ^ 0x2d);
        beforeIapIdChars[5] = (char) (beforeIapIdChars[8] ^ 0x4d);
        beforeIapIdChars[0] = (char) (beforeIapIdChars[8] ^ 0x1a);
        beforeIapIdChars[9] = (char) (beforeIapIdChars[7] ^ 0x43);
        beforeIapIdChars[2] = (char) (beforeIapIdChars[7] ^ 0x44);
        beforeIapIdChars[3] = (char) (beforeIapIdChars[9] ^ 0x4e);
        builder.append(new String(beforeIapIdChars).intern()).append(iapId);

        // Twelve-character separator placed before iapDesc, seeded at index 2; index 10 is derived
        // first and feeds four more slots.
        char[] beforeIapDescChars = new char[12];
        beforeIapDescChars[2] = (char) (0x287b ^ 0x285b);
        beforeIapDescChars[10] = (char) (beforeIapDescChars[2] ^ 0x1d);
        beforeIapDescChars[9] = (char) (beforeIapDescChars[10] ^ 0x5e);
        beforeIapDescChars[8] = (char) (beforeIapDescChars[2] ^ 0x53);
        beforeIapDescChars[3] = (char) (beforeIapDescChars[10] ^ 0x54);
        beforeIapDescChars[0] = (char) (beforeIapDescChars[9] ^ 0x44);
        beforeIapDescChars[1] = (char) (beforeIapDescChars[9] ^ 0x4f);
        beforeIapDescChars[7] = (char) (beforeIapDescChars[8] ^ 0x16);
        beforeIapDescChars[5] = (char) (beforeIapDescChars[2] ^ 0x50);
        beforeIapDescChars[11] = (char) (beforeIapDescChars[10] ^ 0x1a);
        beforeIapDescChars[4] = (char) (beforeIapDescChars[10] ^ 0x5c);
        beforeIapDescChars[6] = (char) (beforeIapDescChars[4] ^ 0x25);
        builder.append(new String(beforeIapDescChars).intern()).append(iapDesc);

        // Closing segment: index 0 is seeded, and index 1 is XORed from it with 0x5a.
        char[] suffixChars = new char[2];
        suffixChars[0] = (char) (0x3cfa ^ 0x3cdd);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x5a);
        return builder.append(new String(suffixChars).intern()).toString();
    }
}
