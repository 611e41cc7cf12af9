package com.talrator.mysdk.core.data.storage;

import androidx.room.Dao;

import java.util.List;

/**
 * Anti-addiction dialog prompts (table prompts): one row per prompt id and mask.
 */
@Dao
public interface DialogPromptDao {
    /**
     * Rows with the same id and mask replace the stored ones.
     */
    void insertAll(List<DialogPromptEntity> prompts);

    /**
     * Every row of one prompt id, one per mask.
     */
    List<DialogPromptEntity> select(String id);
}
