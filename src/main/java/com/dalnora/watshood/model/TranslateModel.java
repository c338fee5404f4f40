/*
 * Gson reads a translated text and a detected source language from one result object; both stay
 * plain strings.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * One translation of a text.
 */
public class TranslateModel {

    @SerializedName("translatedText")
    private String translatedText;
    /**
     * Null when the JSON has no detectedSourceLanguage key, so callers cannot rely on it being
     * set.
     */
    @SerializedName("detectedSourceLanguage")
    private String detectedSourceLanguage;

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getDetectedSourceLanguage() {
        return detectedSourceLanguage;
    }

    public void setDetectedSourceLanguage(String detectedSourceLanguage) {
        this.detectedSourceLanguage = detectedSourceLanguage;
    }

}
