// Stand-in for the ad SDK's product info model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class AdProductInfo extends BaseJsonModel {
}
