// Stand-in for the download library's ad API (com.ss.android.downloadad.api, not served): whether an ad record's prompts are on.
package com.ss.android.downloadad.api.model;

public interface AdConfig {
    boolean isEnabled();
}
