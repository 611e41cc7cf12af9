// Stand-in for the Baidu ad SDK's listener of its remote code (com.baidu.mobads, not served; no member is called here).
package com.baidu.mobads.sdk.api;

public interface IAdInterListener {
}
