/*
 * Gson reads a post's campaign state and its three counters from one JSON object; the class only
 * stores them.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.BooleanStringType;
import com.google.gson.annotations.SerializedName;

/**
 * The boost campaign of a post: whether the post is boosted, the campaign's id and end date, and
 * how many saw it, engaged with it and clicked it.
 */
public class PostCampaignDetails {

    /**
     * A String id, null when the JSON has no campaignId key.
     */
    @SerializedName("campaignId")
    private String campaignId;
    /**
     * An enum rather than a boolean, and null when the key is absent. Test it against a constant,
     * since null is neither yes nor no.
     */
    @SerializedName("isBoosted")
    private BooleanStringType isBoosted;
    /**
     * The end date is the raw string read. Nothing here parses it or compares it with the current
     * time.
     */
    @SerializedName("endDate")
    private String endDate;
    /**
     * The counters are primitive ints, so a missing key gives 0, the same as a campaign nobody
     * saw. For example, a payload with only totalClicks 5 yields 0 impressions, 0 engagements and
     * 5 clicks.
     */
    @SerializedName("totalImpressions")
    private int totalImpressions;
    @SerializedName("totalEngagements")
    private int totalEngagements;
    @SerializedName("totalClicks")
    private int totalClicks;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public BooleanStringType getIsBoosted() {
        return isBoosted;
    }

    public void setIsBoosted(BooleanStringType isBoosted) {
        this.isBoosted = isBoosted;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getTotalImpressions() {
        return totalImpressions;
    }

    public void setTotalImpressions(int totalImpressions) {
        this.totalImpressions = totalImpressions;
    }

    public int getTotalEngagements() {
        return totalEngagements;
    }

    public void setTotalEngagements(int totalEngagements) {
        this.totalEngagements = totalEngagements;
    }

    public int getTotalClicks() {
        return totalClicks;
    }

    public void setTotalClicks(int totalClicks) {
        this.totalClicks = totalClicks;
    }

}
