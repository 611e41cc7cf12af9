/*
 * Defines a Room row for table usedpromocodes, keyed by the promo code, that records the owning
 * player and two flags, used and consumed. The code is final and has no setter, while the player
 * and the flags can change after construction. toString lists all four fields after generated
 * labels.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The promo code is the primary key, so the table holds at most one row per code regardless of
 * player.
 */
@Entity(tableName = "usedpromocodes")
public class PromoCodeEntity {

    /**
     * The field is final with no setter, so changing a code means building a new entity; the
     * constructor is the only place Room can supply it.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "promocode")
    private final String mPromoCode;

    @ColumnInfo(name = "playerid")
    private String mPlayerId;

    /**
     * Nothing in this class links used and consumed, so each setter changes only its own flag.
     */
    @ColumnInfo(name = "used")
    private boolean mUsed;

    @ColumnInfo(name = "consumed")
    private boolean mConsumed;

    /**
     * playerId may be null because its column is not NonNull; the promo code must not be null.
     */
    public PromoCodeEntity(@NonNull String promoCode,
                       String playerId,
                       boolean used,
                       boolean consumed) {
        this.mPromoCode = promoCode;
        this.mPlayerId = playerId;
        this.mUsed = used;
        this.mConsumed = consumed;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    public String getPromoCode() {
        return mPromoCode;
    }

    public boolean isConsumed() {
        return mConsumed;
    }

    public boolean isUsed() {
        return mUsed;
    }

    public void setConsumed(boolean consumed) {
        mConsumed = consumed;
    }

    /**
     * This setter is package-private, unlike the other setters, so only code in this storage
     * package can reassign the player.
     */
    void setPlayerId(String playerId) {
        mPlayerId = playerId;
    }

    public void setUsed(boolean used) {
        mUsed = used;
    }

    @NonNull
    @Override
    public String toString() {
        // Field labels are assembled from encoded characters at runtime.
        char[] promoCodePrefix = new char[10];
        // Each label slot is derived from one set earlier, so the statement order fixes the text.
        promoCodePrefix[5] = (char) (0xda6 ^ 0xdc5);
        promoCodePrefix[2] = (char) (promoCodePrefix[5] ^ 0xc);
        promoCodePrefix[4] = (char) (promoCodePrefix[5] ^ 0xc);
        promoCodePrefix[1] = (char) (promoCodePrefix[4] ^ 0x1d);
        promoCodePrefix[3] = (char) (promoCodePrefix[4] ^ 2);
        promoCodePrefix[0] = (char) (promoCodePrefix[4] ^ 0x1f);
        promoCodePrefix[6] = (char) (promoCodePrefix[3] ^ 2);
        promoCodePrefix[7] = (char) (promoCodePrefix[5] ^ 7);
        promoCodePrefix[8] = (char) (promoCodePrefix[5] ^ 6);
        promoCodePrefix[9] = (char) (promoCodePrefix[7] ^ 0x5e);
        StringBuilder builder = new StringBuilder(new String(promoCodePrefix).intern()).append(mPromoCode);

        char[] playerIdPrefix = new char[10];
        playerIdPrefix[3] = (char) (0x3ac7 ^ 0x3aa6);
        playerIdPrefix[5] = (char) (playerIdPrefix[3] ^ 4);
        playerIdPrefix[4] = (char) (playerIdPrefix[5] ^ 0x1c);
        playerIdPrefix[0] = (char) (playerIdPrefix[4] ^ 0x59);
        playerIdPrefix[6] = (char) (playerIdPrefix[3] ^ 0x13);
        playerIdPrefix[9] = (char) (playerIdPrefix[6] ^ 0x48);
        playerIdPrefix[1] = (char) (playerIdPrefix[0] ^ 0x50);
        playerIdPrefix[7] = (char) (playerIdPrefix[4] ^ 0x10);
        playerIdPrefix[2] = (char) (playerIdPrefix[4] ^ 0x15);
        playerIdPrefix[8] = (char) (playerIdPrefix[2] ^ 8);
        builder.append(new String(playerIdPrefix).intern()).append(mPlayerId);

        char[] usedPrefix = new char[6];
        usedPrefix[2] = (char) (0xffffc7db ^ 0xffffc7a8);
        usedPrefix[0] = (char) (usedPrefix[2] ^ 0x53);
        usedPrefix[4] = (char) (usedPrefix[0] ^ 0x44);
        usedPrefix[5] = (char) (usedPrefix[2] ^ 0x49);
        usedPrefix[1] = (char) (usedPrefix[2] ^ 6);
        usedPrefix[3] = (char) (usedPrefix[2] ^ 0x16);
        builder.append(new String(usedPrefix).intern()).append(mUsed);

        char[] consumedPrefix = new char[10];
        consumedPrefix[8] = (char) (0xffffc0e6 ^ 0xffffc082);
        consumedPrefix[1] = (char) (consumedPrefix[8] ^ 7);
        consumedPrefix[0] = (char) (consumedPrefix[1] ^ 0x43);
        consumedPrefix[2] = (char) (consumedPrefix[0] ^ 0x4f);
        consumedPrefix[9] = (char) (consumedPrefix[2] ^ 0x55);
        consumedPrefix[6] = (char) (consumedPrefix[2] ^ 2);
        consumedPrefix[4] = (char) (consumedPrefix[2] ^ 0x1c);
        consumedPrefix[5] = (char) (consumedPrefix[0] ^ 0x55);
        consumedPrefix[3] = (char) (consumedPrefix[0] ^ 0x4e);
        consumedPrefix[7] = (char) (consumedPrefix[1] ^ 6);
        // The output order is code, player, used, consumed. A null player appears as the word
        // null, and the flags appear as true or false.
        return builder.append(new String(consumedPrefix).intern()).append(mConsumed).toString();
    }
}
