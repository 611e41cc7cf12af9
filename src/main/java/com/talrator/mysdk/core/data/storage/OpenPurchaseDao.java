package com.talrator.mysdk.core.data.storage;

import androidx.room.Dao;

import java.util.List;

/**
 * Purchases whose goods are not confirmed yet (table openpurchases). OpenPurchaseDao_Impl holds
 * the queries.
 */
@Dao
public interface OpenPurchaseDao {
    void insert(OpenPurchaseEntity openPurchase);

    void insertAll(List<OpenPurchaseEntity> openPurchases);

    void update(OpenPurchaseEntity openPurchase);

    int setGoodsGiven(String receiptId);

    int delete(String receiptId);

    List<OpenPurchaseEntity> selectAll();

    OpenPurchaseEntity select(String receiptId);

    List<OpenPurchaseEntity> selectNotGiven(String biller);
}
