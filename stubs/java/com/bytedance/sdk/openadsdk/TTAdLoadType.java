// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
// app calls. It initialises and answers every ad request with "no ad".
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
