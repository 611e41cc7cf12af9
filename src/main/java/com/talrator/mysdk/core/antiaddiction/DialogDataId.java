package com.talrator.mysdk.core.antiaddiction;

/**
 * Ids of the prompts the anti-addiction settings deliver and AntiAddictionStorage keeps.
 */
public enum DialogDataId {
    STORE_ENTER_PROMPT("store_enter"),
    PLAYER_IDENTIFICATION_COMPLETED_PROMPT("player_identification_completed"),
    DAILY_GAME_TIME_DEPLETION_PROMPT("daily_game_time_depletion");

    private final String id;

    DialogDataId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
