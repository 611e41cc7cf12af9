/*
 * Defines a Room row for table openpurchases that records one purchase per receipt id, with the
 * player, the billing source, a transaction number and whether goods were delivered. Room maps
 * each private field to the column named in its ColumnInfo annotation. It builds and reads rows
 * through the public constructor and accessors. toString joins every field after a generated
 * label, for logging.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The receipt id is the primary key, so at most one row exists per receipt id.
 */
@Entity(tableName = "openpurchases")
public class OpenPurchaseEntity {

    /**
     * This field is not annotated NonNull, so the column accepts null even though the constructor
     * parameter is annotated; setPlayerId can store null.
     */
    @ColumnInfo(name = "playerid")
    private String mPlayerId;

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "receiptid")
    private String mReceiptId;

    /**
     * Room declares this column NOT NULL because of the NonNull annotation.
     */
    @NonNull
    @ColumnInfo(name = "biller")
    private String mBiller;
    
    /**
     * The column is nullable. The migrator in this package always supplies its default value here
     * rather than one read from stored data.
     */
    @ColumnInfo(name = "transNo")
    private String mTransNo;

    /**
     * Room stores this as an integer column; it is false unless the caller passes true.
     */
    @ColumnInfo(name = "goodsgiven")
    private boolean mGoodsGiven;

    /**
     * The receipt id comes first even though the fields are declared player first. receiptId,
     * playerId and biller are all Strings, so swapping them still compiles and silently stores
     * wrong columns.
     */
    public OpenPurchaseEntity(@NonNull String receiptId, @NonNull String playerId, @NonNull String biller, String transNo, boolean goodsGiven) {
        mPlayerId = playerId;
        mReceiptId = receiptId;
        mBiller = biller;
        mTransNo = transNo;
        mGoodsGiven = goodsGiven;
    }

    public String getBiller() {
        return mBiller;
    }

    public boolean getGoodsGiven() {
        return mGoodsGiven;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    public String getReceiptId() {
        return mReceiptId;
    }
    
    public String getTransNo() {
        return mTransNo;
    }
    
    public void setBiller(String biller) {
        this.mBiller = biller;
    }

    public void setGoodsGiven(boolean goodsGiven) {
        this.mGoodsGiven = goodsGiven;
    }

    public void setPlayerId(String playerId) {
        this.mPlayerId = playerId;
    }

    public void setReceiptId(String receiptId) {
        this.mReceiptId = receiptId;
    }
    
    public void setTransNo(String transNo) {
        this.mTransNo = transNo;
    }

    @NonNull
    @Override
    public String toString() {
        // Field labels are assembled from encoded characters at runtime.
        char[] receiptIdPrefix = new char[11];
        // Each label array is filled by a chain of XORs in which later slots are derived from
        // slots set earlier, so reordering the statements changes the text. intern returns the
        // pooled copy of the finished label.
        receiptIdPrefix[0] = (char) (0xffffef5c ^ 0xffffef7c);
        receiptIdPrefix[1] = (char) (receiptIdPrefix[0] ^ 0x52);
        receiptIdPrefix[8] = (char) (receiptIdPrefix[1] ^ 0x1b);
        receiptIdPrefix[4] = (char) (receiptIdPrefix[0] ^ 0x45);
        receiptIdPrefix[5] = (char) (receiptIdPrefix[0] ^ 0x49);
        receiptIdPrefix[2] = (char) (receiptIdPrefix[1] ^ 0x17);
        receiptIdPrefix[7] = (char) (receiptIdPrefix[5] ^ 0x1d);
        receiptIdPrefix[6] = (char) (receiptIdPrefix[7] ^ 4);
        receiptIdPrefix[3] = (char) (receiptIdPrefix[0] ^ 0x43);
        receiptIdPrefix[9] = (char) (receiptIdPrefix[3] ^ 7);
        receiptIdPrefix[10] = (char) (receiptIdPrefix[0] ^ 0x1a);
        // StringBuilder.append writes the word null for a null field, so the output stays readable
        // when playerId or transNo is unset.
        StringBuilder builder = new StringBuilder(new String(receiptIdPrefix).intern()).append(mReceiptId);

        char[] playerIdPrefix = new char[10];
        playerIdPrefix[2] = (char) (0xffff8117 ^ 0xffff817b);
        playerIdPrefix[3] = (char) (playerIdPrefix[2] ^ 0xd);
        playerIdPrefix[4] = (char) (playerIdPrefix[3] ^ 0x18);
        playerIdPrefix[7] = (char) (playerIdPrefix[2] ^ 5);
        playerIdPrefix[1] = (char) (playerIdPrefix[2] ^ 0x1c);
        playerIdPrefix[9] = (char) (playerIdPrefix[7] ^ 0x53);
        playerIdPrefix[8] = (char) (playerIdPrefix[9] ^ 0x5e);
        playerIdPrefix[5] = (char) (playerIdPrefix[7] ^ 0xc);
        playerIdPrefix[0] = (char) (playerIdPrefix[9] ^ 0x1a);
        playerIdPrefix[6] = (char) (playerIdPrefix[2] ^ 0x1e);
        builder.append(new String(playerIdPrefix).intern()).append(mPlayerId);

        char[] billerPrefix = new char[8];
        billerPrefix[4] = (char) (0xfffffd5c ^ 0xfffffd30);
        billerPrefix[5] = (char) (billerPrefix[4] ^ 9);
        billerPrefix[6] = (char) (billerPrefix[4] ^ 0x1e);
        billerPrefix[2] = (char) (billerPrefix[4] ^ 5);
        billerPrefix[7] = (char) (billerPrefix[6] ^ 0x48);
        billerPrefix[1] = (char) (billerPrefix[6] ^ 0x10);
        billerPrefix[3] = (char) (billerPrefix[1] ^ 0xe);
        billerPrefix[0] = (char) (billerPrefix[5] ^ 0x45);
        builder.append(new String(billerPrefix).intern()).append(mBiller);

        char[] transNoPrefix = new char[9];
        transNoPrefix[6] = (char) (0xffffc5f0 ^ 0xffffc5be);
        transNoPrefix[8] = (char) (transNoPrefix[6] ^ 0x74);
        transNoPrefix[1] = (char) (transNoPrefix[6] ^ 0x3a);
        transNoPrefix[3] = (char) (transNoPrefix[6] ^ 0x2f);
        transNoPrefix[2] = (char) (transNoPrefix[6] ^ 0x3c);
        transNoPrefix[5] = (char) (transNoPrefix[2] ^ 1);
        transNoPrefix[7] = (char) (transNoPrefix[6] ^ 0x21);
        transNoPrefix[0] = (char) (transNoPrefix[8] ^ 0x1a);
        transNoPrefix[4] = (char) (transNoPrefix[5] ^ 0x1d);
        builder.append(new String(transNoPrefix).intern()).append(mTransNo);

        char[] goodsGivenPrefix = new char[12];
        goodsGivenPrefix[5] = (char) (0xffff8aba ^ 0xffff8ac9);
        goodsGivenPrefix[1] = (char) (goodsGivenPrefix[5] ^ 0x14);
        goodsGivenPrefix[7] = (char) (goodsGivenPrefix[5] ^ 0x1a);
        goodsGivenPrefix[9] = (char) (goodsGivenPrefix[5] ^ 0x16);
        goodsGivenPrefix[4] = (char) (goodsGivenPrefix[7] ^ 0xd);
        goodsGivenPrefix[11] = (char) (goodsGivenPrefix[1] ^ 0x5d);
        goodsGivenPrefix[6] = (char) (goodsGivenPrefix[5] ^ 0x14);
        goodsGivenPrefix[2] = (char) (goodsGivenPrefix[7] ^ 6);
        goodsGivenPrefix[0] = (char) (goodsGivenPrefix[4] ^ 0x44);
        goodsGivenPrefix[10] = (char) (goodsGivenPrefix[11] ^ 0x54);
        goodsGivenPrefix[3] = (char) (goodsGivenPrefix[6] ^ 8);
        goodsGivenPrefix[8] = (char) (goodsGivenPrefix[9] ^ 0x13);
        // The boolean is appended as true or false. The result is the five labels and values in
        // the order receipt id, player, biller, transaction number, goods given.
        return builder.append(new String(goodsGivenPrefix).intern()).append(mGoodsGiven).toString();
    }
}
