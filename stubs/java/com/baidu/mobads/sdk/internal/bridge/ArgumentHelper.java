// Stand-in for the Baidu ad SDK's argument reader (com.baidu.mobads, not served): an int argument or the default.
package com.baidu.mobads.sdk.internal.bridge;

public class ArgumentHelper {
    public int getInt(Object[] args, int index, int defaultValue) {
        if (args != null && index >= 0 && index < args.length && args[index] instanceof Number) {
            return ((Number) args[index]).intValue();
        }
        return defaultValue;
    }
}
