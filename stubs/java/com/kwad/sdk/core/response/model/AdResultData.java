// Stand-in for the ad SDK's ad result model (not in the tree): the fields the code reads.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends BaseResultData {
    public long posId;

    private List<AdTemplate> adTemplateList = new ArrayList<>();

    public void setAdTemplateList(List<AdTemplate> adTemplateList) {
        this.adTemplateList = adTemplateList;
    }

    public List<AdTemplate> getProceedTemplateList() {
        return adTemplateList;
    }

    public long getPosId() {
        return posId;
    }
}
