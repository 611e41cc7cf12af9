/*
 * Abstract Room database at schema version 2 over five entity tables, with one DAO accessor per
 * table. MyStorageManager builds it once from the generated subclass.
 */
package com.talrator.mysdk.core.data.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The SDK's Room database. DatabaseStorageManager_Impl creates and checks its five tables.
 */
@Database(entities = {AnalyticsEventEntity.class, AntiAddictionEntity.class, OpenPurchaseEntity.class,
        PromoCodeEntity.class, DialogPromptEntity.class}, version = 2)
public abstract class DatabaseStorageManager extends RoomDatabase {

    // Fetch DAOs from the instance returned by MyStorageManager.getDatabaseStorageManager.
    public abstract AnalyticsEventDao analyticsEventDao();

    public abstract AntiAddictionDao antiAddictionDao();

    public abstract OpenPurchaseDao openPurchaseDao();

    public abstract PromoCodeDao promoCodeDao();

    public abstract DialogPromptDao dialogPromptsDao();
}
