package com.talrator.mysdk.core.log;

/**
 * Receives every log call made through any Logger.
 */
public interface Handler {

    /**
     * Called on each handler already registered when a new one is added.
     */
    void onAnotherHandlerAdded(Handler handler);

    /**
     * @param text the name of the logger that made the call
     */
    void onLog(Level level, String text, String tag, String message);
}
