package com.talrator.mysdk.api;

import com.talrator.mysdk.core.app.AppManager;

/**
 * Application-level calls for the game.
 */
public class App {

    private App() {
    }

    /**
     * Closes every activity of the app and ends its process.
     */
    public static void exitApp() {
        AppManager.INSTANCE.closeApp();
    }
}
