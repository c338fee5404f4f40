/*
 * Holds one campaign package. Each field is bound to the JSON key of the same name, so Gson fills
 * it directly, and the setters let it be filled in code as well. Nothing here checks the values.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * A package a post can be boosted with: its title, what it gives, its price and how many days
 * it runs.
 */
public class CampaignPackage {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * The price as a double; no currency is stored with it.
     */
    @SerializedName("amount")
    private double amount;
    /**
     * How long the campaign runs, in whole days.
     */
    @SerializedName("days")
    private int days;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

}
