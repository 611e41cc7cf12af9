// Stand-in for the ad SDK's SDK interface (not in the tree): only its type is used.
package com.kwad.sdk.api.core;

public interface IKsAdSDK {
}
