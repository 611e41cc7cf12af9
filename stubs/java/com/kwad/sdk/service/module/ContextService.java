// Stand-in for the ad SDK's context module switch (not in the tree): off.
package com.kwad.sdk.service.module;

public class ContextService {
    public boolean isEnabled() {
        return false;
    }
}
