// Stand-in for the ad SDK's result model base (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.BaseJsonModel;

public class BaseResultData extends BaseJsonModel {
}
