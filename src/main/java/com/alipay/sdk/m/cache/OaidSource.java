package com.alipay.sdk.m.cache;

import android.content.Context;

/**
 * One vendor's way to read the OAID; RomDetector picks the source for the ROM and ProviderCache
 * keeps it.
 */
public interface OaidSource {
    String getOaid(Context context);
}
