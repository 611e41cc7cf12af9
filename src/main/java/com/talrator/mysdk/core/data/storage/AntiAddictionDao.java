/*
 * Room interface for anti-addiction records keyed by player id. It writes whole entities, and
 * reads or updates single columns: the birthday, the monthly purchase amount and that amount's
 * timestamp.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.room.Dao;

import java.util.List;

/**
 * Per-player anti-addiction data (table antiaddiction). AntiAddictionDao_Impl holds the queries.
 */
@Dao
public interface AntiAddictionDao {
    void insert(AntiAddictionEntity antiAddictionEntity);

    void insertAll(List<AntiAddictionEntity> antiAddictionEntities);

    void delete(AntiAddictionEntity antiAddictionEntity);

    void update(AntiAddictionEntity antiAddictionEntity);

    int updateMonthlyPurchaseAmount(String playerId, int monthly_purchase_amount);

    /**
     * Sets the amount and its timestamp in one call. Use it rather than the two single-column
     * updates when both change together.
     */
    int updateMonthlyPurchaseAmountAndTimestamp(String playerId, int monthly_purchase_amount, long monthly_purchase_amount_timestamp);

    int updateMonthlyPurchaseAmountTimestamp(String playerId, long monthly_purchase_amount_timestamp);

    int updateBirthday(String playerId, String birthday);

    AntiAddictionEntity select(String playerId);

    /**
     * The return type is a primitive int, so the result cannot be null.
     */
    int selectMonthlyPurchaseAmount(String playerId);

    String selectBirthday(String playerId);

    long selectMonthlyPurchaseAmountTimestamp(String playerId);
}
