// Stand-in for the Pangle ad SDK's plug-in bridge protocol (com.bykv, not served): an event's result (no member is called here).
package com.bykv.vk.openvk.api.proto;

public interface Result {
}
