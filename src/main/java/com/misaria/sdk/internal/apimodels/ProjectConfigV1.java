package com.misaria.sdk.internal.apimodels;

import unnamed.bj5;
import unnamed.zi5;

public final class ProjectConfigV1 {

    @bj5("project_name")
    @zi5
    public String projectName;

    @bj5("min_sdk_version")
    @zi5
    public Double minSdkVersion;

    @bj5("supported_languages")
    @zi5
    public String supportedLanguages;

    @bj5("assistant_animation")
    @zi5
    public Integer assistantAnimation;

    @bj5("assistant_size")
    @zi5
    public String assistantSize;

    @bj5("default_assistant_location")
    @zi5
    public String defaultAssistantLocation;

    @bj5("disable_assistant")
    @zi5
    public boolean disable_assistant;

    @bj5("assistant_gender")
    @zi5
    public String assistantGender;

    @bj5("language_screen_gradient")
    @zi5
    public String languageScreenGradient;

    @bj5("language_item_highlight_color")
    @zi5
    public String languageItemHighlightColor;

    @bj5("cva_elevation")
    @zi5
    public String assistantElevation;

    @bj5("assistant_speaking_animation")
    @zi5
    public String assistantSpeakingAnimation;

    @bj5("assistant_highlight_animation")
    @zi5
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
     * The getter and setter names follow the underscored field name.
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
     * Declared after the getters, but it is read like the fields above. Declaration position has
     * no effect on the mapping.
     */
    @bj5("language_title_color")
    @zi5
    public String languageTitleColor;

    @bj5("show_language_selector")
    @zi5
    public Boolean showLanguageSelector;

    public String getLanguageTitleColor() { return languageTitleColor; }

    public void setLanguageTitleColor(String languageTitleColor) { this.languageTitleColor = languageTitleColor;  }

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
