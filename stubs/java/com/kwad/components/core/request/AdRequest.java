// Stand-in for the ad SDK's ad request (not in the tree).
package com.kwad.components.core.request;

import com.kwad.sdk.core.network.NetworkRequest;

public class AdRequest extends NetworkRequest {
}
