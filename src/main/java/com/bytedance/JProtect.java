package com.bytedance;

/**
 * Marker that TokenUtils puts on its encrypting methods for the SDK's code protector; it carries
 * no values and changes nothing at run time.
 */
public @interface JProtect {
}
