/*
 * Gson-mapped wrapper for the list of translations under the "translations" key, which stays null
 * when that key is absent.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.model.TranslateModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslateResponseModel {

    @SerializedName("translations")
    private List<TranslateModel> translations;

    public List<TranslateModel> getTranslations() {
        return translations;
    }

    public void setTranslations(List<TranslateModel> translations) {
        this.translations = translations;
    }

}
