/*
 * Maps the top-level "results" array and "status" string of a lookup reply. Both fields hold
 * whatever the JSON supplies, and each is null when its key is missing.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.LocationDetails;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the geocoder: the places found for a point or a place id, best first, and the status
 * of the lookup.
 */
public class LocationDetailsResponseModel {

    @SerializedName("results")
    private List<LocationDetails> results;
    /**
     * Kept as a raw String. Nothing here interprets it, so a caller must test it itself before
     * relying on results.
     */
    @SerializedName("status")
    private String status;

    public List<LocationDetails> getResults() {
        return results;
    }

    public void setResults(List<LocationDetails> results) {
        this.results = results;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
