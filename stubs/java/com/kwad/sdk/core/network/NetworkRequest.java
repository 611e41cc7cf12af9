// Stand-in for the ad SDK's network request base (not in the tree).
package com.kwad.sdk.core.network;

public class NetworkRequest {
}
