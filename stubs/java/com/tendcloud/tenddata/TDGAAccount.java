/**
 * Stand-in for TalkingData's game-analytics account (the TalkingData SDK is not served): it keeps
 * the level that the game reports and sends nothing.
 */
package com.tendcloud.tenddata;

public class TDGAAccount {

    private int level;

    public void setLevel(int level) {
        this.level = level;
    }
}
