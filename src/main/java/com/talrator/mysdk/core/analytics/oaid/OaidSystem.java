package com.talrator.mysdk.core.analytics.oaid;

import com.talrator.mysdk.api.analytics.oaid.OaidRequestCallback;

/**
 * A provider of the device's OAID, registered with OaidManager.
 */
public interface OaidSystem {
    void requestOaidInfo(OaidRequestCallback callback);
}
