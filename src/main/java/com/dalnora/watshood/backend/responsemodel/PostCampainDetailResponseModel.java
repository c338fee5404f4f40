/*
 * Gson-mapped response pairing the campaign packages offered for a post, read from "packages",
 * with the post campaign's details, read from "details".
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.CampaignPackage;
import com.dalnora.watshood.model.PostCampaignDetails;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostCampainDetailResponseModel {

    /**
     * The field name differs from its key; parsing depends only on the annotation, so renaming the
     * field is safe while the annotation stays.
     */
    @SerializedName("packages")
    private List<CampaignPackage> campainPackages;
    @SerializedName("details")
    private PostCampaignDetails details;

    public List<CampaignPackage> getCampainPackages() {
        return campainPackages;
    }

    public void setCampainPackages(List<CampaignPackage> campainPackages) {
        this.campainPackages = campainPackages;
    }

    public PostCampaignDetails getDetails() {
        return details;
    }

    public void setDetails(PostCampaignDetails details) {
        this.details = details;
    }

}
