// Stand-in for the Pangle ad SDK's plug-in bridge protocol (com.bykv, not served): values by number.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int intValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
