// Stand-in for the GDT ad SDK (com.qq.e, not served): only the members the app calls. It
// initialises and answers every ad request with "no ad".
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {

    /** 0: personalised ads on, 1: off. */
    private static volatile int personalizedState = 0;

    private GlobalSetting() {
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static int getPersonalizedState() {
        return personalizedState;
    }
}
