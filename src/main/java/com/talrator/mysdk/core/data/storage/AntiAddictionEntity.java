/*
 * Keeps one Room row per player in table antiaddiction, holding a birthday string, a monthly
 * purchase amount and a timestamp stored with that amount. The player id is final and has no
 * setter, so a row's key is fixed when the entity is built, and moving data to another player
 * needs a new entity. The other three columns can be changed in place through their setters.
 * toString joins the four columns into one line of text.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "antiaddiction")
public class AntiAddictionEntity {

    /**
     * The only constructor takes every column, so any code that builds an entity, Room included,
     * must supply all four values.
     */
    public AntiAddictionEntity(@NonNull String playerId, @NonNull String birthday, int monthlyPurchaseAmount, long monthlyPurchaseAmountTimestamp) {
        this.mPlayerId = playerId;
        this.mBirthday = birthday;
        this.mMonthlyPurchaseAmount = monthlyPurchaseAmount;
        this.mMonthlyPurchaseAmountTimestamp = monthlyPurchaseAmountTimestamp;
    }

    /**
     * Primary key, and final: with no setter, the key of an entity never changes once it has been
     * built.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "playerid")
    private final String mPlayerId;

    /**
     * Kept as a string exactly as passed; nothing in this class parses or checks its format.
     */
    @ColumnInfo(name = "birthday")
    private String mBirthday;

    /**
     * Held as an int, so it covers the int range only; no unit is given in this class.
     */
    @ColumnInfo(name = "monthly_purchase_amount")
    private int mMonthlyPurchaseAmount;

    /**
     * Stored as its own column; nothing here ties it to the amount, so callers update the pair
     * through the two setters.
     */
    @ColumnInfo(name = "monthly_purchase_amount_timestamp")
    private long mMonthlyPurchaseAmountTimestamp;

    public String getBirthday() {
        return mBirthday;
    }

    public int getMonthlyPurchaseAmount() {
        return mMonthlyPurchaseAmount;
    }

    public long getMonthlyPurchaseAmountTimestamp() {
        return mMonthlyPurchaseAmountTimestamp;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    /**
     * The parameter shadows the field, so this. is what writes the field instead of reassigning
     * the parameter.
     */
    public void setBirthday(String mBirthday) {
        this.mBirthday = mBirthday;
    }

    public void setMonthlyPurchaseAmount(int amount) {
        this.mMonthlyPurchaseAmount = amount;
    }

    public void setMonthlyPurchaseAmountTimestamp(long timestamp) {
        this.mMonthlyPurchaseAmountTimestamp = timestamp;
    }

    // Field labels are assembled from encoded characters.
    @NonNull
    @Override
    public String toString() {
        // Builds four label and value pairs: player id, birthday, monthly amount, amount
        // timestamp. Each label char array is filled before its value is appended.
        char[] cs = new char[9];
        // The seed slot is set first, and each later slot XORs one already set, so the order of
        // these lines matters.
        cs[4] = (char) (0x67 ^ 2);
        cs[0] = (char) (cs[4] ^ 0x15);
        cs[5] = (char) (cs[4] ^ 0x17);
        cs[8] = (char) (cs[0] ^ 0x4a);
        cs[7] = (char) (cs[0] ^ 0x14);
        cs[3] = (char) (cs[4] ^ 0x1c);
        cs[2] = (char) (cs[3] ^ 0x18);
        cs[6] = (char) (cs[5] ^ 0x1b);
        cs[1] = (char) (cs[8] ^ 0x56);
        // Interning returns the pooled string, so repeated toString calls reuse the same label
        // instance.
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(mPlayerId);
        char[] cs1 = new char[10];
        cs1[0] = (char) (0xffffd2d5 ^ 0xffffd2f5);
        cs1[3] = (char) (cs1[0] ^ 0x52);
        cs1[4] = (char) (cs1[0] ^ 0x54);
        cs1[7] = (char) (cs1[4] ^ 0x15);
        cs1[8] = (char) (cs1[7] ^ 0x18);
        cs1[9] = (char) (cs1[0] ^ 0x1d);
        cs1[6] = (char) (cs1[7] ^ 5);
        cs1[5] = (char) (cs1[7] ^ 9);
        cs1[2] = (char) (cs1[0] ^ 0x49);
        cs1[1] = (char) (cs1[4] ^ 0x16);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(mBirthday);
        char[] cs2 = new char[25];
        cs2[12] = (char) (0xffffdb6f ^ 0xffffdb0c);
        cs2[23] = (char) (cs2[12] ^ 0x17);
        cs2[5] = (char) (cs2[12] ^ 0xb);
        cs2[19] = (char) (cs2[23] ^ 0x19);
        cs2[22] = (char) (cs2[12] ^ 0xd);
        cs2[9] = (char) (cs2[12] ^ 0x13);
        cs2[14] = (char) (cs2[22] ^ 0xf);
        cs2[11] = (char) (cs2[22] ^ 0x1c);
        cs2[8] = (char) (cs2[9] ^ 0x2f);
        cs2[2] = (char) (cs2[22] ^ 1);
        cs2[24] = (char) (cs2[11] ^ 0x48);
        cs2[16] = (char) (cs2[14] ^ 4);
        cs2[15] = (char) (cs2[9] ^ 3);
        cs2[17] = (char) (cs2[16] ^ 0x3a);
        cs2[21] = (char) (cs2[11] ^ 7);
        cs2[0] = (char) (cs2[12] ^ 0x43);
        cs2[13] = (char) (cs2[15] ^ 0x1b);
        cs2[7] = (char) (cs2[0] ^ 0x59);
        cs2[10] = (char) (cs2[2] ^ 0x1a);
        cs2[1] = (char) (cs2[11] ^ 0x1f);
        cs2[6] = (char) (cs2[9] ^ 0x1c);
        cs2[3] = (char) (cs2[10] ^ 0x1b);
        cs2[20] = (char) (cs2[1] ^ 2);
        cs2[18] = (char) (cs2[21] ^ 0x14);
        cs2[4] = (char) (cs2[9] ^ 4);
        // The int amount is appended as decimal digits.
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(mMonthlyPurchaseAmount);
        char[] cs3 = new char[35];
        cs3[16] = (char) (0xfffff43a ^ 0xfffff45f);
        cs3[29] = (char) (cs3[16] ^ 0x16);
        cs3[31] = (char) (cs3[29] ^ 0x12);
        cs3[19] = (char) (cs3[31] ^ 0xc);
        cs3[1] = (char) (cs3[19] ^ 0);
        cs3[17] = (char) (cs3[19] ^ 0x32);
        cs3[22] = (char) (cs3[1] ^ 3);
        cs3[13] = (char) (cs3[17] ^ 0x37);
        cs3[14] = (char) (cs3[29] ^ 0x12);
        cs3[4] = (char) (cs3[19] ^ 0x19);
        cs3[8] = (char) (cs3[17] ^ 0);
        cs3[9] = (char) (cs3[14] ^ 0x11);
        cs3[5] = (char) (cs3[22] ^ 6);
        cs3[34] = (char) (cs3[5] ^ 0x52);
        cs3[28] = (char) (cs3[8] ^ 0x3a);
        cs3[6] = (char) (cs3[31] ^ 0xd);
        cs3[26] = (char) (cs3[6] ^ 5);
        cs3[12] = (char) (cs3[31] ^ 2);
        cs3[10] = (char) (cs3[34] ^ 0x4f);
        cs3[23] = (char) (cs3[29] ^ 7);
        cs3[7] = (char) (cs3[4] ^ 0xd);
        cs3[24] = (char) (cs3[13] ^ 0x37);
        cs3[25] = (char) (cs3[28] ^ 0x11);
        cs3[3] = (char) (cs3[22] ^ 0);
        cs3[27] = (char) (cs3[14] ^ 0xc);
        cs3[32] = (char) (cs3[25] ^ 0x19);
        cs3[15] = (char) (cs3[13] ^ 0x1b);
        cs3[2] = (char) (cs3[23] ^ 0x1b);
        cs3[11] = (char) (cs3[9] ^ 2);
        cs3[21] = (char) (cs3[32] ^ 0x18);
        cs3[33] = (char) (cs3[31] ^ 0x11);
        cs3[30] = (char) (cs3[11] ^ 6);
        cs3[0] = (char) (cs3[24] ^ 0x7f);
        cs3[18] = (char) (cs3[6] ^ 0xd);
        cs3[20] = (char) (cs3[5] ^ 7);
        // The timestamp is appended as a plain decimal long, with no date formatting.
        return builder2.append(new String(cs3).intern()).append(mMonthlyPurchaseAmountTimestamp).toString();
    }
}
