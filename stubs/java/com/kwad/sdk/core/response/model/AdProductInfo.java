// Stand-in for the ad SDK's product info model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

public class AdProductInfo {
}
