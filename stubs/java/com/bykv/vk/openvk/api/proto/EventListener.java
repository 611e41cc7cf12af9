// Stand-in for the Pangle ad SDK's plug-in bridge protocol (com.bykv, not served): an event sent across the bridge.
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
    ValueSet onEvent(int id, Result result);
}
