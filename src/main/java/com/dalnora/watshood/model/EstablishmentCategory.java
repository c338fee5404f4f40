/*
 * Holds a category's id, title and status, which Gson reads from JSON. The constructor sets all
 * three at once when a category is built in code.
 */
package com.dalnora.watshood.model;

import com.dalnora.watshood.enums.CategoryStatus;
import com.google.gson.annotations.SerializedName;

/**
 * A category an establishment can be filed under.
 */
public class EstablishmentCategory {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * When Gson builds this object the three-argument constructor is not run, so a missing key
     * leaves id at 0 and leaves title and status null.
     */
    @SerializedName("status")
    private CategoryStatus status;

    public EstablishmentCategory(int id, String title, CategoryStatus status) {
        this.id = id;
        this.title = title;
        this.status = status;
    }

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

    public CategoryStatus getStatus() {
        return status;
    }

    public void setStatus(CategoryStatus status) {
        this.status = status;
    }

}
