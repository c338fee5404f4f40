/*
 * Gson fills each country from the keys name, code and dial_code. The class adds nothing beyond
 * accessors and toString, and the list wrapper below is what a whole asset parses into.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A country of the country list asset (country_codes.json): its name, its ISO code and its dial
 * code. The asset is one object whose "countries" holds the list; CountryListModel reads it.
 */
public class CountryCode {

    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("dial_code")
    private String dial_code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDial_code() {
        return dial_code;
    }

    public void setDial_code(String dial_code) {
        this.dial_code = dial_code;
    }

    /**
     * The name shown in the country spinner.
     */
    @Override
    public String toString() {
        // Null when the JSON had no name.
        return name;
    }

    /**
     * The whole country list asset.
     */
    public static class CountryListModel {

        /**
         * Read from countries or countryList; null, not an empty list, when the asset has neither
         * key.
         */
        @SerializedName(value = "countries", alternate = "countryList")
        private List<CountryCode> countryList;

        /**
         * Returns the stored list itself, not a copy, so a caller's changes to it show in this
         * model.
         */
        public List<CountryCode> getCountryList() {
            return countryList;
        }

        public void setCountryList(List<CountryCode> countryList) {
            this.countryList = countryList;
        }
    }
}
