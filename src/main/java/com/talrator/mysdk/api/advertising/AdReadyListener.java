package com.talrator.mysdk.api.advertising;

/**
 * Told when an ad of type T has loaded and can be shown.
 */
public interface AdReadyListener<T> {
    void onAdReady(T ad);
}
