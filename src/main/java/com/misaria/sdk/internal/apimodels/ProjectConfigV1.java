/*
 * Gson model for the version-one project config. It has every key of ProjectConfigSchema plus
 * disable_assistant, assistant_gender, cva_elevation, language_title_color and
 * show_language_selector. All fields are public, with plain getters and setters, and nothing is
 * validated; absent keys leave the String and boxed fields null.
 */
package com.misaria.sdk.internal.apimodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson does not depend on field order, so the two fields declared after the methods are parsed the
 * same as the others.
 */
public final class ProjectConfigV1 {

    @SerializedName("project_name")
    @Expose
    public String projectName;

    /**
     * A boxed Double; null when the key is absent.
     */
    @SerializedName("min_sdk_version")
    @Expose
    public Double minSdkVersion;

    @SerializedName("supported_languages")
    @Expose
    public String supportedLanguages;

    /**
     * An Integer; unboxing a null value throws NullPointerException.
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
     * A primitive boolean: a missing disable_assistant reads false, so an absent key and an
     * explicit false look the same.
     */
    @SerializedName("disable_assistant")
    @Expose
    public boolean disable_assistant;

    /**
     * Stored as sent; no set of allowed values is enforced here.
     */
    @SerializedName("assistant_gender")
    @Expose
    public String assistantGender;

    @SerializedName("language_screen_gradient")
    @Expose
    public String languageScreenGradient;

    @SerializedName("language_item_highlight_color")
    @Expose
    public String languageItemHighlightColor;

    /**
     * The JSON key is cva_elevation while the field and its accessors say assistantElevation;
     * renaming the field keeps parsing working, but changing the SerializedName value changes
     * which key is read.
     */
    @SerializedName("cva_elevation")
    @Expose
    public String assistantElevation;

    /**
     * A String, while assistant_animation is an Integer.
     */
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

    public Double getMinSdkVersion() {
        return minSdkVersion;
    }

    public void setMinSdkVersion(Double minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }

    public String getSupportedLanguages() {
        return supportedLanguages;
    }

    public void setSupportedLanguages(String supportedLanguages) { this.supportedLanguages = supportedLanguages; }

    public Integer getAssistantAnimation() { return assistantAnimation; }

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

    /**
     * The getter and setter keep the underscore from the field name.
     */
    public boolean isDisable_assistant() { return disable_assistant; }

    public void setDisable_assistant(boolean disable_assistant) { this.disable_assistant = disable_assistant;  }

    public String getAssistantGender() {
        return assistantGender;
    }

    public void setAssistantGender(String assistantGender){
        this.assistantGender = assistantGender; }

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

    public String getAssistantElevation() { return assistantElevation; }

    public void setAssistantElevation(String assistantElevation){ this.assistantElevation = assistantElevation; }

    /**
     * Declared after the methods but parsed like the rest.
     */
    @SerializedName("language_title_color")
    @Expose
    public String languageTitleColor;

    /**
     * A boxed Boolean with three states: true, false, or null when the key is absent, unlike the
     * primitive disable_assistant.
     */
    @SerializedName("show_language_selector")
    @Expose
    public Boolean showLanguageSelector;

    public String getLanguageTitleColor() { return languageTitleColor; }

    public void setLanguageTitleColor(String languageTitleColor) { this.languageTitleColor = languageTitleColor;  }

    /**
     * May return null; using it directly as an if condition unboxes it and throws
     * NullPointerException.
     */
    public Boolean getShowLanguageSelector() { return showLanguageSelector; }

    public void setShowLanguageSelector(Boolean showLanguageSelector) { this.showLanguageSelector = showLanguageSelector;  }

    public String getAssistantSpeakingAnimation() {
        return assistantSpeakingAnimation;
    }

    public void setAssistantSpeakingAnimation(String assistantSpeakingAnimation){ this.assistantSpeakingAnimation = assistantSpeakingAnimation; }

    public String getAssistantHighlightAnimation() {
        return assistantHighlightAnimation;
    }

    public void setAssistantHighlightAnimation(String assistantHighlightAnimation){ this.assistantHighlightAnimation = assistantHighlightAnimation; }

}
