/*
 * Gson model for assistant appearance settings: project name, minimum SDK version, supported
 * languages, animation choices, size, default location and language screen colours. Each field has
 * a plain getter and setter, and no value is checked.
 */
package com.misaria.sdk.internal.apimodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Numbers are boxed Double and Integer, so a key missing from the JSON leaves null rather than 0.
 * getMinSdkVersion and getAssistantAnimation can therefore return null, and unboxing them without
 * a check throws NullPointerException. Every key here also appears, under the same name, in
 * ProjectConfigV1.
 */
public final class ProjectConfigSchema {

    @SerializedName("project_name")
    @Expose
    public String projectName;

    /**
     * A Double, so a value such as 1.5 keeps its fraction; comparing two boxed values with ==
     * compares references, not numbers.
     */
    @SerializedName("min_sdk_version")
    @Expose
    public Double minSdkVersion;

    /**
     * A single String, not a list; this class does not split it.
     */
    @SerializedName("supported_languages")
    @Expose
    public String supportedLanguages;

    /**
     * An Integer, unlike the speaking and highlight animation fields below, which are Strings.
     */
    @SerializedName("assistant_animation")
    @Expose
    public Integer assistantAnimation;

    @SerializedName("assistant_size")
    @Expose
    public String assistantSize;

    @SerializedName("default_assistant_location")
    @Expose
    public String defaultAssistantLocation;

    /**
     * The gradient and highlight colour are Strings, stored as sent and not checked here.
     */
    @SerializedName("language_screen_gradient")
    @Expose
    public String languageScreenGradient;

    @SerializedName("language_item_highlight_color")
    @Expose
    public String languageItemHighlightColor;


    @SerializedName("assistant_speaking_animation")
    @Expose
    public String assistantSpeakingAnimation;

    @SerializedName("assistant_highlight_animation")
    @Expose
    public String assistantHighlightAnimation;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * May return null when the key was absent.
     */
    public Double getMinSdkVersion() {
        return minSdkVersion;
    }

    public void setMinSdkVersion(Double minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }


    public String getSupportedLanguages() {
        return supportedLanguages;
    }

    public void setSupportedLanguages(String supportedLanguages){ this.supportedLanguages = supportedLanguages; }

    /**
     * May return null; unboxing it into an int throws NullPointerException.
     */
    public Integer getAssistantAnimation() {
        return assistantAnimation;
    }

    public void setAssistantAnimation(Integer assistantAnimation){ this.assistantAnimation = assistantAnimation; }

    public String getAssistantSize() {
        return assistantSize;
    }

    public void setAssistantSize(String assistantSize){ this.assistantSize = assistantSize; }

    public String getDefaultAssistantLocation() {
        return defaultAssistantLocation;
    }

    public void setDefaultAssistantLocation(String defaultAssistantLocation){
        this.defaultAssistantLocation = defaultAssistantLocation; }

    public String getLanguageScreenGradient() {
        return languageScreenGradient;
    }

    public void setLanguageScreenGradient(String languageScreenGradient){
        this.languageScreenGradient = languageScreenGradient; }

    public String getLanguageItemHighlightColor() {
        return languageItemHighlightColor;
    }

    public void setLanguageItemHighlightColor(String languageItemHighlightColor){
        this.languageItemHighlightColor = languageItemHighlightColor; }

    public String getAssistantSpeakingAnimation() {
        return assistantSpeakingAnimation;
    }

    public void setAssistantSpeakingAnimation(String assistantSpeakingAnimation){
        this.assistantSpeakingAnimation = assistantSpeakingAnimation; }

    public String getAssistantHighlightAnimation() {
        return assistantHighlightAnimation;
    }

    public void setAssistantHighlightAnimation(String assistantHighlightAnimation){
        this.assistantHighlightAnimation = assistantHighlightAnimation; }

}
