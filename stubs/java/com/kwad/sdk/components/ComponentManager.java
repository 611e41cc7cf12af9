// Stand-in for the ad SDK's component registry (not in the tree): no optional component is installed.
package com.kwad.sdk.components;

public final class ComponentManager {
    private ComponentManager() {
    }

    public static <T> T get(Class<T> componentClass) {
        return null;
    }
}
