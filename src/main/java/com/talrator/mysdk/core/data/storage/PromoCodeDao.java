package com.talrator.mysdk.core.data.storage;

import androidx.room.Dao;

import java.util.List;

/**
 * Promo codes used on this device (table usedpromocodes). PromoCodeDao_Impl holds the queries.
 */
@Dao
public interface PromoCodeDao {
    void delete(PromoCodeEntity promoCode);

    List<PromoCodeEntity> getNotConsumed();

    void insert(PromoCodeEntity promoCode);

    void insertAll(List<PromoCodeEntity> promoCodes);

    PromoCodeEntity select(String code);

    void update(PromoCodeEntity promoCode);

    int updateConsumed(String code);

    int updateUsed(String code);
}
