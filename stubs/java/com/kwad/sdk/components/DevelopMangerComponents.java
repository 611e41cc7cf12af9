// Stand-in for the ad SDK's developer component (not in the tree).
package com.kwad.sdk.components;

public interface DevelopMangerComponents {
}
