// Stand-in for the Pangle ad SDK's plug-in bridge protocol (com.bykv, not served): a numbered call and its values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> type);

    ValueSet values();
}
