// Stand-in for the Pangle ad SDK's bridge provider (com.bytedance.sdk.openadsdk, not served): the plug-in's bridges by number.
package com.bytedance.sdk.openadsdk.lifecycle;

import com.bykv.vk.openvk.api.proto.Bridge;

public interface BridgeProvider {
    Bridge getBridge(int id);
}
