/*
 * Checked exception that carries an integer code alongside its message, read back through getCode.
 */
package com.bytedance.sdk.openadsdk.api.plugin;

public class PluginException extends Exception {
    private final int code;

    public PluginException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
