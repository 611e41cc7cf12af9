package com.talrator.mysdk.core.data.storage;

import android.content.Context;

import androidx.room.Room;

/**
 * Owns the SDK's single Room database. init must run once at start-up, before any storage class
 * asks for the database.
 */
public enum MyStorageManager {
    INSTANCE;

    private static final String DATABASE_NAME = "mysdk_storage.db";

    private volatile DatabaseStorageManager databaseStorageManager;

    public synchronized void init(Context context) {
        if (databaseStorageManager == null) {
            databaseStorageManager = Room.databaseBuilder(context.getApplicationContext(),
                    DatabaseStorageManager.class, DATABASE_NAME).build();
        }
    }

    /**
     * @throws IllegalStateException before init has run
     */
    public DatabaseStorageManager getDatabaseStorageManager() {
        DatabaseStorageManager database = databaseStorageManager;
        if (database == null) {
            throw new IllegalStateException("MyStorageManager is not initialized");
        }
        return database;
    }
}
