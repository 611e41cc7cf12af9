package com.talrator.mysdk.core.advertising;

import com.talrator.mysdk.api.advertising.AdReadyListener;

/**
 * A source of ads of type T. The provider tells its listener each time an ad has loaded.
 */
public interface AdProvider<T> {
    void setAdReadyListener(AdReadyListener<T> adReadyListener);
}
